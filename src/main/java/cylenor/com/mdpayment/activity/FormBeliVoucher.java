package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The voucher purchase form; its own form is not part of this code. */
public class FormBeliVoucher extends AppCompatActivity {
}
