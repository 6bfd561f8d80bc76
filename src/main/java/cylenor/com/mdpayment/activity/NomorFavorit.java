package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The favourite numbers list; its own screen is not part of this code. */
public class NomorFavorit extends AppCompatActivity {
}
