package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The game voucher purchase form; its own form is not part of this code. */
public class FormBeliVoucherGame extends AppCompatActivity {
}
