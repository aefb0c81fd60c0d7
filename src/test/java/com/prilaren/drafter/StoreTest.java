package com.prilaren.drafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.BillingStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The store: prices, owned packs, and buying through the billing service. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    static final String TDR = "drafthelper.set.tdr";
    static final String BUNDLE = "drafthelper.bundle.tdr";

    /**
     * Built fresh in each setUp once the price query has finished; buy() and button() read from
     * this instance.
     */
    StoreActivity store;
    /** The SKUs of each price query, as the billing service got them. */
    final List<List<String>> queries = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.store(new BillingStandIn(TestSupport.app()) {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                // A copy is stored, so the record does not depend on the Bundle object passed in.
                queries.add(new ArrayList<>(skusBundle.getStringArrayList("ITEM_ID_LIST")));
                return super.getSkuDetails(apiVersion, packageName, type, skusBundle);
            }
        });
        // Loaded before the activity is built, so the first price query already covers the
        // catalog's bundle and packs.
        TestSupport.catalogs();
        store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // The price query lets go of the billing service once it has answered.
        TestSupport.idleUntil("the prices", () -> shadowOf(TestSupport.app()).getBoundServiceConnections().isEmpty());
    }

    /** Bundles and packs show the catalog's prices (billing gives none, asked once for all); the free pack reads Available. */
    @Test
    public void storeShowsCatalogPrices() {
        // One inner list means one query for everything, bundle first and then the packs in
        // catalog order.
        assertEquals(List.of(List.of(BUNDLE, "drafthelper.set.ash", TDR)), queries);
        assertEquals(Arrays.asList("Bundles", "Tideglass Bundle", "Packs", "Ashen Vale", "Tideglass Reach"), SetupTest.rows(SetupTest.list(store)));
        assertButton("$2.99", true, "Tideglass Bundle");
        assertButton("$1.99", true, "Tideglass Reach");
        assertButton("Available", false, "Ashen Vale");
    }

    /** Buy starts the billing flow for the pack; the bought pack turns Available here and in the setup dialogs. */
    @Test
    public void boughtPackBecomesAvailable() throws Exception {
        IntentForResult flow = buy("Tideglass Reach");
        assertEquals(1001, flow.requestCode);
        assertEquals("com.android.vending.billing.PURCHASE", flow.intent.getAction());
        assertEquals(TDR, flow.intent.getStringExtra("sku"));

        // Reaches the activity's result handler as if the billing screen had returned; the
        // productId in the data decides what becomes owned.
        shadowOf(store).receiveResult(flow.intent, Activity.RESULT_OK, purchase(TDR));
        assertButton("Available", false, "Tideglass Reach");
        assertButton("$2.99", true, "Tideglass Bundle");

        // A new setup screen reads the same DraftStore singleton, so it sees the purchase made in
        // the store.
        StartDraftActivity setup = Robolectric.buildActivity(StartDraftActivity.class).setup().get();
        SetupTest.tapRow(SetupTest.list(setup), 0);
        // Row 0 opens the formats dialog; Tideglass Draft is listed under Available because its
        // packs are now owned.
        assertEquals(Arrays.asList("Available", "Ashen Vale Draft", "Tideglass Draft", "Unavailable"), SetupTest.rows(SetupTest.dialog()));
        SetupTest.tapRow(SetupTest.list(setup), 1);
        assertEquals(Arrays.asList("Available", "Ashen Vale", "Tideglass Reach", "Unavailable"), SetupTest.rows(SetupTest.dialog()));
    }

    /** A cancelled purchase changes nothing; a bought bundle owns itself and its packs. */
    @Test
    public void cancelledPurchaseChangesNothingAndBundleOwnsItsPacks() throws Exception {
        IntentForResult flow = buy("Tideglass Bundle");
        assertEquals(BUNDLE, flow.intent.getStringExtra("sku"));

        // A cancel carries an empty intent with no purchase data.
        shadowOf(store).receiveResult(flow.intent, Activity.RESULT_CANCELED, new Intent());
        assertButton("$2.99", true, "Tideglass Bundle");
        assertButton("$1.99", true, "Tideglass Reach");
        assertFalse(DraftStore.getInstance(store).getDraftManager().isBundlePurchased(BUNDLE));

        // The same flow intent is reused; only the result code and the data differ from the cancel
        // above.
        shadowOf(store).receiveResult(flow.intent, Activity.RESULT_OK, purchase(BUNDLE));
        assertButton("Available", false, "Tideglass Bundle");
        assertButton("Available", false, "Tideglass Reach");
    }

    /** A store closed while the billing service works out its prices lets go of it. */
    @Test
    public void storeClosedEarlyLetsGoOfBilling() throws Exception {
        // Holds getSkuDetails on its calling thread, so the price query is still unanswered when
        // the activity is destroyed.
        CountDownLatch answer = new CountDownLatch(1);
        TestSupport.store(new BillingStandIn(TestSupport.app()) {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return super.getSkuDetails(apiVersion, packageName, type, skusBundle);
            }
        });
        ActivityController<StoreActivity> early = Robolectric.buildActivity(StoreActivity.class).setup();
        // Lets the pending bind complete, so the connection exists before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(TestSupport.app()).getBoundServiceConnections().size());
        early.destroy();
        assertTrue(shadowOf(TestSupport.app()).getBoundServiceConnections().isEmpty());
        // Releases the blocked billing call so its thread can finish after the test.
        answer.countDown();
    }

    /** Taps the row's Buy button and gives the billing flow it started. */
    IntentForResult buy(String name) throws InterruptedException {
        button(name).performClick();
        // The flow is started only after the app's own thread answers, so this polls rather than
        // idling once.
        TestSupport.idleUntil("the billing flow", () -> shadowOf(store).peekNextStartedActivityForResult() != null);
        return shadowOf(store).getNextStartedActivityForResult();
    }

    static Intent purchase(String sku) {
        return new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + sku + "\"}");
    }

    void assertButton(String text, boolean enabled, String name) {
        Button button = button(name);
        assertEquals(text, button.getText().toString());
        assertEquals(enabled, button.isEnabled());
    }

    /** The Buy button of the row named name, as the list shows it now. */
    Button button(String name) {
        // Flushes pending main-thread work so the rows reflect the latest purchase or price
        // update.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = SetupTest.list(store);
        // Only rows currently laid out are searched; a name scrolled off screen ends in the
        // AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = (TextView) row.findViewById(R.id.textView1);
            // contentEquals is used because getText returns a CharSequence, which need not be a
            // String.
            if (text != null && name.contentEquals(text.getText())) {
                return (Button) row.findViewById(R.id.buyBtn);
            }
        }
        throw new AssertionError(name + " is not shown; rows " + list.getChildCount());
    }
}
