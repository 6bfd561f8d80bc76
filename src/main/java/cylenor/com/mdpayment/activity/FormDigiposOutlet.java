package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The Digipos outlet form; its own form is not part of this code. */
public class FormDigiposOutlet extends AppCompatActivity {
}
