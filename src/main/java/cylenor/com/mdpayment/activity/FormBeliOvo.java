package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The OVO top-up form; its own form is not part of this code. */
public class FormBeliOvo extends AppCompatActivity {
}
