package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The downline list; its own screen is not part of this code. */
public class ListDownline extends AppCompatActivity {
}
