/*
 * Shows a set of floating action buttons for product and bill categories and sends each tap to the
 * matching purchase or payment screen. onCreate inflates the layout, sets up the toolbar, looks up
 * each button and attaches the one shared clickListener, which switches on the tapped view's id.
 * Before launching, most branches write a product-type key, and for bills also a payment title,
 * into the SessionManager singleton. The destination screen therefore gets the choice through that
 * shared session, since none of the intents carry extras. The back arrow does not just finish this
 * screen; it relaunches MainActivity instead.
 */
package cylenor.com.mdpayment.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cylenor.com.jeparareload.R;
import cylenor.com.mdpayment.scanner.GenerateQr;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import helper.SessionManager;

public class Lainnya extends AppCompatActivity {

    /**
     * Holds this activity, set in onCreate. The anonymous clickListener uses it to build intents
     * because inside the listener `this` refers to the listener, not the activity.
     */
    private Context context;

    /**
     * Each button is looked up by id in onCreate and given the same clickListener. Dispatch
     * depends only on the view id, so a field name need not match its id. For example,
     * bankTransferButton is bound to R.id.lainnya.
     */
    private FloatingActionButton flashSaleButton, pulsaButton, dataPackageButton, plnTokenButton, gameVoucherButton, plnBillButton, homePhoneButton, bpjsButton, installmentButton,
            televisionBillButton, waterBillButton, pbbButton, insuranceButton, pgnButton, voucherButton, chinaButton, malaysiaButton, philippinesButton,
            singaporeButton, thailandButton, activationButton, gameButton, tvVoucherButton, shoppingVoucherButton, bankTransferButton, entertainmentButton,
            goPayButton, grabButton, ovoButton, digiposButton, etollButton;
    /**
     * Obtained through SessionManager.getInstance in onCreate and null before that. Every product
     * branch of the listener writes to it, so no click may be handled before onCreate has run.
     */
    private SessionManager session;

    /**
     * Must run after setContentView, because findViewById returns null until the layout is
     * inflated. Enabling the home-as-up display shows the navigation icon, and tapping it calls
     * onSupportNavigateUp.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setTitle("Lainnya");
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if MainActivity is already in the back stack, the
     * activities above it, this one included, are finished and that instance is brought forward.
     * The issplash extra is passed to MainActivity as is. Returning true reports that the up
     * navigation was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).putExtra("issplash", true));
        return true;
    }

    /**
     * The order matters: the layout first, then context and session, then the toolbar and button
     * lookups. Every lookup needs the inflated views, and every click needs context and session.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_dashboard_all);
        context = this;
        session = SessionManager.getInstance(this);
        setupToolbar();

        // If an id were missing from menu_dashboard_all, findViewById would return null and the
        // setOnClickListener call right after it would throw a NullPointerException while the
        // screen is being created.
        grabButton = findViewById(R.id.grab);
        grabButton.setOnClickListener(clickListener);
        ovoButton = findViewById(R.id.ovo);
        ovoButton.setOnClickListener(clickListener);
        goPayButton = findViewById(R.id.gopay);
        goPayButton.setOnClickListener(clickListener);
        voucherButton = findViewById(R.id.voucher);
        voucherButton.setOnClickListener(clickListener);
        etollButton = findViewById(R.id.etoll);
        etollButton.setOnClickListener(clickListener);
        digiposButton = findViewById(R.id.digipos);
        digiposButton.setOnClickListener(clickListener);
        // R.id.lainnya is the id the listener routes to the bank-transfer form with the key
        // "trfbank". Only the field name refers to bank transfer.
        bankTransferButton = findViewById(R.id.lainnya);
        bankTransferButton.setOnClickListener(clickListener);
        // These five are looked up first and wired a few lines later. The split order has no
        // effect, because no click can be delivered until onCreate returns.
        flashSaleButton = findViewById(R.id.flashsale);
        pulsaButton = findViewById(R.id.pulsa1);
        dataPackageButton = findViewById(R.id.paketdata1);
        plnTokenButton = findViewById(R.id.tokenpln);
        gameVoucherButton = findViewById(R.id.vouchergame1);
        flashSaleButton.setOnClickListener(clickListener);
        pulsaButton.setOnClickListener(clickListener);
        dataPackageButton.setOnClickListener(clickListener);
        gameVoucherButton.setOnClickListener(clickListener);
        plnTokenButton.setOnClickListener(clickListener);
        plnBillButton = findViewById(R.id.tagihanpln1);
        plnBillButton.setOnClickListener(clickListener);
        homePhoneButton = findViewById(R.id.teleponrumah1);
        homePhoneButton.setOnClickListener(clickListener);
        installmentButton = findViewById(R.id.cicilan1);
        installmentButton.setOnClickListener(clickListener);
        bpjsButton = findViewById(R.id.bpjs1);
        bpjsButton.setOnClickListener(clickListener);
        televisionBillButton = findViewById(R.id.tv1);
        televisionBillButton.setOnClickListener(clickListener);
        waterBillButton = findViewById(R.id.pdam1);
        waterBillButton.setOnClickListener(clickListener);
        pbbButton = findViewById(R.id.pbb);
        pbbButton.setOnClickListener(clickListener);
        insuranceButton = findViewById(R.id.asuransi);
        insuranceButton.setOnClickListener(clickListener);
        pgnButton = findViewById(R.id.pgn);
        pgnButton.setOnClickListener(clickListener);
        chinaButton = findViewById(R.id.china);
        chinaButton.setOnClickListener(clickListener);
        malaysiaButton = findViewById(R.id.malaysia);
        malaysiaButton.setOnClickListener(clickListener);
        philippinesButton = findViewById(R.id.philippines);
        philippinesButton.setOnClickListener(clickListener);
        singaporeButton = findViewById(R.id.singapore);
        singaporeButton.setOnClickListener(clickListener);
        thailandButton = findViewById(R.id.thailand);
        thailandButton.setOnClickListener(clickListener);
        activationButton = findViewById(R.id.vaktivasi);
        activationButton.setOnClickListener(clickListener);
        gameButton = findViewById(R.id.vgame);
        gameButton.setOnClickListener(clickListener);
        tvVoucherButton = findViewById(R.id.vtv);
        tvVoucherButton.setOnClickListener(clickListener);
        shoppingVoucherButton = findViewById(R.id.vbelanja);
        shoppingVoucherButton.setOnClickListener(clickListener);
        entertainmentButton = findViewById(R.id.vhiburan);
        entertainmentButton.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This field initializer runs when the activity is constructed, before onCreate. It reads
     * context and session only when a click arrives, by which point onCreate has assigned them.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every case that breaks out of the switch assigns myIntent, and every other case
            // returns, so the shared tail below never sees null.
            Intent myIntent = null;
            // There are two exits. Cases that return launch the screen themselves with their own
            // flags and request code. Cases that break fall through to the shared tail, which adds
            // NO_ANIMATION and CLEAR_TOP and starts the screen for result with code 0. For
            // example, tapping pdam1 sets the title "Bayar PDAM" and the key "pdam", builds the
            // bill-form intent, breaks, and is launched by the tail.
            switch (v.getId()) {
                // Cases with no product type (nav_favorit, transfer, scanner, downline, laporan)
                // only open a screen and leave the session unchanged. The first two use request
                // code 99.
                case R.id.nav_favorit:
                    myIntent = new Intent(context, NomorFavorit.class);
                    startActivityForResult(myIntent, 99);
                    return;
                case R.id.transfer:
                    myIntent = new Intent(context, FormTransferDeposit.class);
                    startActivityForResult(myIntent, 99);
                    return;
                // Launched here with NO_ANIMATION only, so unlike the shared tail it does not add
                // CLEAR_TOP.
                case R.id.tokenpln:
                    session.setProductType("token_pln");
                    myIntent = new Intent(context, FormBeliTokenPln.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(myIntent, 0);
                    return;
                // The voucher categories and the country cases all open FormBeliPulsaInternational
                // through the shared tail. The key written to the session is the only thing that
                // tells them apart.
                case R.id.vhiburan:
                    session.setProductType("vhiburan");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.vbelanja:
                    session.setProductType("vbelanja");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                // setFlags replaces all flags rather than adding to them, so this intent carries
                // only SINGLE_TOP. An existing instance already at the top of the task is reused
                // instead of stacked. It uses plain startActivity, so no result is requested.
                case R.id.gopay:
                    session.setProductType("gopay");
                    myIntent = new Intent(context, FormBeliSaldoGoPay.class);
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(myIntent);
                    return;
                case R.id.grab:
                    session.setProductType("grab");
                    myIntent = new Intent(context, FormBeliSaldoGrab.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityForResult(myIntent, 0);
                    return;
                // Opens the same form as paketdata1, with "flash_sale" in place of "paket_data" as
                // the only difference. It goes through context.startActivity, so, unlike the
                // data-package case, no result is requested.
                case R.id.flashsale:
                    session.setProductType("flash_sale");
                    myIntent = new Intent(context, FormBeliPaketData.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(myIntent);
                    return;
                case R.id.vgame:
                    session.setProductType("vgame");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.vtv:
                    session.setProductType("vtv");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.voucher:
                    session.setProductType("voucher");
                    myIntent = new Intent(context, FormBeliVoucher.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(myIntent, 0);
                    return;
                case R.id.vaktivasi:
                    session.setProductType("aktivasi");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.etoll:
                    session.setProductType("etoll");
                    myIntent = new Intent(context, FormBeliSaldoEtoll.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(myIntent, 0);
                    return;
                // Each bill case sets a payment title as well as a product type and then shares
                // FormTagihanPln through the tail. The title and key pair is all that separates
                // asuransi, pbb, pgn and the other bills.
                case R.id.asuransi:
                    session.setPaymentTitle("Bayar Asuransi");
                    session.setProductType("asuransi");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                case R.id.pbb:
                    session.setPaymentTitle("Bayar PBB");
                    session.setProductType("pbb");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                case R.id.pgn:
                    session.setPaymentTitle("Bayar PGN");
                    session.setProductType("pgn");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                // Uses its own local intent rather than myIntent and returns at once, with request
                // code 123 and CLEAR_TOP but no NO_ANIMATION.
                case R.id.scanner:
                    Intent scannerIntent = new Intent(context, GenerateQr.class);
                    scannerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(scannerIntent, 123);
                    return;
                case R.id.china:
                    session.setProductType("china");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.malaysia:
                    session.setProductType("malaysia");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.singapore:
                    session.setProductType("singapore");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.thailand:
                    session.setProductType("thailand");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.philippines:
                    session.setProductType("philippines");
                    myIntent = new Intent(context, FormBeliPulsaInternational.class);
                    break;
                case R.id.ovo:
                    session.setProductType("ovo");
                    myIntent = new Intent(context, FormBeliOvo.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(myIntent, 0);
                    return;
                case R.id.pulsa1:
                    session.setProductType("pulsa");
                    myIntent = new Intent(context, FormBeliPulsa.class);
                    break;
                case R.id.paketdata1:
                    session.setProductType("paket_data");
                    myIntent = new Intent(context, FormBeliPaketData.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(myIntent, 0);
                    return;
                // The key stored here is "pln", while the token case stores "token_pln" and opens
                // a different form. The two must stay distinct.
                case R.id.tagihanpln1:
                    session.setPaymentTitle("Bayar Tagihan Listrik");
                    session.setProductType("pln");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                case R.id.pdam1:
                    session.setPaymentTitle("Bayar PDAM");
                    session.setProductType("pdam");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                case R.id.bpjs1:
                    session.setPaymentTitle("Bayar BPJS");
                    session.setProductType("bpjs");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                case R.id.teleponrumah1:
                    session.setPaymentTitle("Bayar Tagihan Telepon");
                    session.setProductType("telepon");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                case R.id.tv1:
                    session.setPaymentTitle("Bayar Televisi");
                    session.setProductType("tv");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                // The key "finance" differs from the id name cicilan1. The key alone is what
                // reaches the session.
                case R.id.cicilan1:
                    session.setPaymentTitle("Bayar Cicilan");
                    session.setProductType("finance");
                    myIntent = new Intent(context, FormTagihanPln.class);
                    break;
                case R.id.vouchergame1:
                    session.setProductType("voucher_game");
                    myIntent = new Intent(context, FormBeliVoucherGame.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(myIntent, 0);
                    return;
                // Adds both NO_ANIMATION and CLEAR_TOP, the same flags as the tail, but uses
                // request code 99 instead of 0.
                case R.id.downline:
                    myIntent = new Intent(context, ListDownline.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(myIntent, 99);
                    return;
                case R.id.lainnya:
                    session.setProductType("trfbank");
                    myIntent = new Intent(context, FormTransferAntarBank.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(myIntent, 0);
                    return;
                // Falls through to the tail, so the outlet form is opened with NO_ANIMATION,
                // CLEAR_TOP and request code 0.
                case R.id.digipos:
                    session.setProductType("digipos");
                    myIntent = new Intent(context, FormDigiposOutlet.class);
                    break;
                case R.id.laporan:
                    myIntent = new Intent(context, DataLaporan.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(myIntent, 0);
                    return;
                // Ids with no matching case are ignored. A new button wired to clickListener
                // without its own case does nothing when tapped.
                default:
                    return;
            }
            // The shared launch for every case that breaks. With CLEAR_TOP, if the target form is
            // already in the back stack, the screens above it are finished rather than a second
            // copy being stacked.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(myIntent, 0);
        }
    };

}
