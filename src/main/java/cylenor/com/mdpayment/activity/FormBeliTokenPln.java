package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The PLN token purchase form; its own form is not part of this code. */
public class FormBeliTokenPln extends AppCompatActivity {
}
