package cylenor.com.mdpayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylenor.com.jeparareload.R;
import cylenor.com.mdpayment.scanner.GenerateQr;

import helper.SessionManager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Drives the Lainnya menu under Robolectric: each test clicks a menu button, or calls the
 * activity's click listener directly for ids with no view, then checks which activity was started,
 * its request code and flags, and the product type and payment title left in the session. Shared
 * forms are also opened from the captured intent to check the title they read back. Robolectric
 * starts each test with empty preferences, so any session value comes from clicks in that same
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class LainnyaTest {

    /**
     * Robolectric reports a start made without a result request with request code -1.
     */
    private static final int PLAIN_START = -1;
    private static final int NO_ANIMATION = Intent.FLAG_ACTIVITY_NO_ANIMATION;
    /**
     * The flags most shared forms are launched with: no animation plus clearing activities above
     * the target.
     */
    private static final int SHARED_LAUNCH = NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    private Intent launch;
    private Lainnya screen;
    private SessionManager session;

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        screen = Robolectric.buildActivity(Lainnya.class, launch).setup().get();
        session = SessionManager.getInstance(screen);
    }

    @Test
    public void opensTheMenuWithEveryButtonAndItsWord() throws Exception {
        assertEquals(Lainnya.class.getName(), launch.getComponent().getClassName());
        assertEquals("Lainnya", screen.getSupportActionBar().getTitle());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals(R.drawable.ic_back_toolbar, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        int buttons = 0;
        // Each FloatingActionButton field is taken as a menu button whose label is the next child
        // in the same parent, e.g. a button at index 4 expects its label at index 5.
        for (Field field : Lainnya.class.getDeclaredFields()) {
            if (field.getType() == FloatingActionButton.class) {
                field.setAccessible(true);
                View button = (View) field.get(screen);
                ViewGroup grid = (ViewGroup) button.getParent();
                TextView word = (TextView) grid.getChildAt(grid.indexOfChild(button) + 1);
                assertTrue(field.getName(), button.isShown() && word.isShown() && word.length() > 0);
                buttons++;
            }
        }
        // Adding or removing a button field in Lainnya changes this count.
        assertEquals(31, buttons);
    }

    @Test
    public void goesBackHomeFromTheToolbar() {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The navigation icon is drawn by an ImageButton inside the toolbar, so clicking it
        // triggers up navigation; the start is then checked with id 0.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Intent home = assertStarts(0, MainActivity.class, PLAIN_START, Intent.FLAG_ACTIVITY_CLEAR_TOP | NO_ANIMATION, null, null);
        assertTrue(home.getBooleanExtra("issplash", false));
    }

    @Test
    public void prepaidProductsOpenTheirForms() {
        assertStarts(R.id.pulsa1, FormBeliPulsa.class, 0, SHARED_LAUNCH, "pulsa", null);
        assertStarts(R.id.paketdata1, FormBeliPaketData.class, 0, NO_ANIMATION, "paket_data", null);
        // Flash sale reuses the data package form but is started without a result request.
        assertStarts(R.id.flashsale, FormBeliPaketData.class, PLAIN_START, NO_ANIMATION, "flash_sale", null);
        assertStarts(R.id.tokenpln, FormBeliTokenPln.class, 0, NO_ANIMATION, "token_pln", null);
        assertStarts(R.id.vouchergame1, FormBeliVoucherGame.class, 0, NO_ANIMATION, "voucher_game", null);
        assertStarts(R.id.voucher, FormBeliVoucher.class, 0, NO_ANIMATION, "voucher", null);
    }

    @Test
    public void eWalletTopUpsOpenTheirForms() {
        assertStarts(R.id.gopay, FormBeliSaldoGoPay.class, PLAIN_START, Intent.FLAG_ACTIVITY_SINGLE_TOP, "gopay", null);
        assertStarts(R.id.grab, FormBeliSaldoGrab.class, 0, NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK, "grab", null);
        assertStarts(R.id.ovo, FormBeliOvo.class, 0, NO_ANIMATION, "ovo", null);
        assertStarts(R.id.etoll, FormBeliSaldoEtoll.class, 0, NO_ANIMATION, "etoll", null);
    }

    @Test
    public void internationalPulsaSharesOneFormTitledByProductType() {
        // These ids are looked up by resource name; each country name doubles as the product type
        // and, through the form, the expected title.
        for (String country : new String[] {"china", "malaysia", "philippines", "singapore", "thailand"}) {
            int id = screen.getResources().getIdentifier(country, "id", screen.getPackageName());
            assertEquals(country, sharedFormTitle(id, FormBeliPulsaInternational.class, country, null));
        }
    }

    @Test
    public void vouchersShareTheInternationalForm() {
        int[] ids = {R.id.vaktivasi, R.id.vgame, R.id.vtv, R.id.vbelanja, R.id.vhiburan};
        String[] types = {"aktivasi", "vgame", "vtv", "vbelanja", "vhiburan"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(types[i], sharedFormTitle(ids[i], FormBeliPulsaInternational.class, types[i], null));
        }
    }

    @Test
    public void billsShareOneFormTitledByPaymentTitle() {
        int[] ids = {R.id.tagihanpln1, R.id.teleponrumah1, R.id.cicilan1, R.id.bpjs1, R.id.tv1, R.id.pdam1, R.id.pbb, R.id.asuransi, R.id.pgn};
        String[] types = {"pln", "telepon", "finance", "bpjs", "tv", "pdam", "pbb", "asuransi", "pgn"};
        String[] titles = {"Bayar Tagihan Listrik", "Bayar Tagihan Telepon", "Bayar Cicilan", "Bayar BPJS", "Bayar Televisi",
                "Bayar PDAM", "Bayar PBB", "Bayar Asuransi", "Bayar PGN"};
        for (int i = 0; i < ids.length; i++) {
            // Bills set both values: e.g. pdam1 stores type "pdam" and title "Bayar PDAM", and the
            // form shows the title, not the type.
            assertEquals(titles[i], sharedFormTitle(ids[i], FormTagihanPln.class, types[i], titles[i]));
        }
    }

    @Test
    public void bankTransferAndDigiposOpenTheirForms() {
        assertStarts(R.id.lainnya, FormTransferAntarBank.class, 0, NO_ANIMATION, "trfbank", null);
        assertStarts(R.id.digipos, FormDigiposOutlet.class, 0, SHARED_LAUNCH, "digipos", null);
    }

    @Test
    public void idsWithNoViewHereOpenTheirScreensThroughTheListener() {
        // None of these ids has a view in the menu, so assertStarts hands the listener a bare View
        // carrying the id; the null session values show these starts leave the session untouched.
        assertStarts(R.id.nav_favorit, NomorFavorit.class, 99, 0, null, null);
        assertStarts(R.id.transfer, FormTransferDeposit.class, 99, 0, null, null);
        assertStarts(R.id.scanner, GenerateQr.class, 123, Intent.FLAG_ACTIVITY_CLEAR_TOP, null, null);
        assertStarts(R.id.downline, ListDownline.class, 99, SHARED_LAUNCH, null, null);
        assertStarts(R.id.laporan, DataLaporan.class, 0, NO_ANIMATION, null, null);
    }

    @Test
    public void anIdWithNoCaseStartsNothing() {
        // The toolbar's id has no case in the listener, so nothing starts and no product type is
        // stored.
        screen.clickListener.onClick(screen.findViewById(R.id.toolbar));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(session.getProductType());
    }

    /** Clicks id (0: clicked already; no view here: through the listener), checks the start and the session. */
    private Intent assertStarts(int id, Class<?> form, int requestCode, int flags, String productType, String paymentTitle) {
        if (id != 0) {
            View button = screen.findViewById(id);
            // A null lookup means the layout has no such view; a fresh View given the id still
            // lets the listener see that id.
            if (button == null) {
                button = new View(screen);
                button.setId(id);
                screen.clickListener.onClick(button);
            } else {
                button.performClick();
            }
        }
        // Each call takes the oldest unchecked start from Robolectric's queue, so every click's
        // start must be checked in order, once.
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(form.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        assertEquals(flags, started.intent.getFlags());
        // Both session values are checked after every start, so a value left over from an earlier
        // click in the same test must still match.
        assertEquals(productType, session.getProductType());
        assertEquals(paymentTitle, session.getPaymentTitle());
        return started.intent;
    }

    /** Clicks id, checks the shared launch of form, opens form from that intent and gives its title. */
    private String sharedFormTitle(int id, Class<? extends AppCompatActivity> form, String productType, String paymentTitle) {
        // Every shared form is expected with request code 0 and SHARED_LAUNCH.
        Intent intent = assertStarts(id, form, 0, SHARED_LAUNCH, productType, paymentTitle);
        // The form is built from the captured intent, so it reads the session the click just
        // wrote; String.valueOf turns the CharSequence title, or null, into a comparable string.
        return String.valueOf(Robolectric.buildActivity(form, intent).setup().get().getSupportActionBar().getTitle());
    }
}
