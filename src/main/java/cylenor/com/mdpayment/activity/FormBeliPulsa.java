package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The pulsa purchase form; its own form is not part of this code. */
public class FormBeliPulsa extends AppCompatActivity {
}
