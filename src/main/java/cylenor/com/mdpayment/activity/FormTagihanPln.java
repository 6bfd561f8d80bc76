/*
 * Titles the shared bill payment form with the payment title the launching screen stored in the
 * session, such as "Bayar PDAM", so each bill kind gets its own heading.
 */
package cylenor.com.mdpayment.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import helper.SessionManager;

/**
 * The bill payment form that every bill shares. Only the session's payment title tells the bills
 * apart, and it is shown as the title; the form itself is not part of this code.
 */
public class FormTagihanPln extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(SessionManager.getInstance(this).getPaymentTitle());
    }
}
