package cylenor.com.mdpayment.scanner;

import androidx.appcompat.app.AppCompatActivity;

/** The QR code screen; its own screen is not part of this code. */
public class GenerateQr extends AppCompatActivity {
}
