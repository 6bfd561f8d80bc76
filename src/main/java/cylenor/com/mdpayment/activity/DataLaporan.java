package cylenor.com.mdpayment.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The reports screen; its own screen is not part of this code. */
public class DataLaporan extends AppCompatActivity {
}
