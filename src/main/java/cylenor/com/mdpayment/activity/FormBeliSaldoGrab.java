package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The Grab top-up form; its own form is not part of this code. */
public class FormBeliSaldoGrab extends AppCompatActivity {
}
