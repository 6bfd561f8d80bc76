package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The bank transfer form; its own form is not part of this code. */
public class FormTransferAntarBank extends AppCompatActivity {
}
