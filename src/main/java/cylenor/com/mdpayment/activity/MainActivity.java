package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen that Lainnya's up navigation returns to; its own screen is not part of this code. */
public class MainActivity extends AppCompatActivity {
}
