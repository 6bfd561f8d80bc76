package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The e-toll top-up form; its own form is not part of this code. */
public class FormBeliSaldoEtoll extends AppCompatActivity {
}
