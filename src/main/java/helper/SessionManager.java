/*
 * Stores the product type and payment title that one screen picks as strings in one private
 * preferences file, so the next screen, or a later start, can read them back by key; each value is
 * overwritten by the latest set.
 */
package helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's session: what one screen chooses, kept in SharedPreferences so that the screen it
 * opens, and a later start, read it back.
 */
public class SessionManager {

    private static final String PREFERENCES = "session";
    private static final String PRODUCT_TYPE = "product_type";
    private static final String PAYMENT_TITLE = "payment_title";

    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Every instance reads and writes the same preferences, so all of them are the one session. */
    public static SessionManager getInstance(Context context) {
        // Every call builds a new wrapper; going through the application context keeps it from
        // holding on to the calling activity.
        return new SessionManager(context.getApplicationContext());
    }

    public void setProductType(String productType) {
        preferences.edit().putString(PRODUCT_TYPE, productType).apply();
    }

    public String getProductType() {
        // Null until something sets it, which the tests read as no product chosen.
        return preferences.getString(PRODUCT_TYPE, null);
    }

    public void setPaymentTitle(String paymentTitle) {
        preferences.edit().putString(PAYMENT_TITLE, paymentTitle).apply();
    }

    public String getPaymentTitle() {
        return preferences.getString(PAYMENT_TITLE, null);
    }
}
