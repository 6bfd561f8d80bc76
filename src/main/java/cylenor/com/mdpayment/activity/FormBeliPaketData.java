package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The data package and flash sale purchase form; its own form is not part of this code. */
public class FormBeliPaketData extends AppCompatActivity {
}
