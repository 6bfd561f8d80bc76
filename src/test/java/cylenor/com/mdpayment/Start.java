/*
 * Opens the app's launcher activity under Robolectric, prints its title and saves a PNG of its
 * drawn window. When the tap system property names a view id, it clicks that view, prints the
 * session values and the intent that was started, then opens and captures that screen the same
 * way.
 */
package cylenor.com.mdpayment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import helper.SessionManager;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The README's start, left out of the test run: opens the launcher activity and, given -Dtap=id, what that view starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity menu = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // With no -Dtap property only the launcher screen is captured.
        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        // The id is resolved by its resource name, so -Dtap=pulsa1 clicks the view whose id is
        // R.id.pulsa1.
        menu.findViewById(menu.getResources().getIdentifier(tap, "id", menu.getPackageName())).performClick();
        // Robolectric records plain starts here too, with request code -1; null means the click
        // started nothing.
        IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        SessionManager session = SessionManager.getInstance(menu);
        System.out.println("Session: product type " + session.getProductType() + ", payment title " + session.getPaymentTitle());
        if (started == null) {
            System.out.println("Started: nothing");
            return;
        }
        Intent intent = started.intent;
        // A negative request code is printed as none, so a plain start reads "request code none"
        // while a start for result with 0 reads "request code 0".
        System.out.println("Started: " + intent.getComponent().getClassName() + ", request code "
                + (started.requestCode < 0 ? "none" : started.requestCode) + ", flags 0x"
                + Integer.toHexString(intent.getFlags()) + ", extras " + intent.getExtras());
        open(intent);
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println(type.getSimpleName() + " (target/" + type.getSimpleName() + ".png): titled "
                + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        View screen = activity.getWindow().getDecorView();
        // setup() has laid the window out, so the decor view has its real size; native graphics
        // mode makes the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Writes to target/ under the working directory, named after the activity, so a later run
        // overwrites the same file.
        try (FileOutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
