package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The deposit transfer form; its own form is not part of this code. */
public class FormTransferDeposit extends AppCompatActivity {
}
