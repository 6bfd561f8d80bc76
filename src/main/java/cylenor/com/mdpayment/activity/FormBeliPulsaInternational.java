/*
 * Titles one shared purchase form with the product type the launching screen stored in the
 * session, so each international pulsa country and each voucher kind gets its own heading.
 */
package cylenor.com.mdpayment.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import helper.SessionManager;

/**
 * The form that the international pulsa and the vouchers share. Only the session's product type
 * tells them apart, and it is shown as the title; the form itself is not part of this code.
 */
public class FormBeliPulsaInternational extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(SessionManager.getInstance(this).getProductType());
    }
}
