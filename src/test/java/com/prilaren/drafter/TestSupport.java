package com.prilaren.drafter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.BillingStandIn;
import com.prilaren.decked.DraftManager;
import com.prilaren.prilaren.CardDatabaseHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: fresh singletons, the device's store, catalogs made here (the shipped ones
 * are hidden behind Drafter.decrypt), and waiting for the app's own threads.
 */
final class TestSupport {
    static final String PACKS = "[{\"id\":\"drafthelper.set.ash\",\"name\":\"Ashen Vale\",\"set\":\"Ashen Vale\",\"free\":true,"
            + "\"storeDesc\":\"The vale burns.\",\"storePrice\":\"$0.99\"},"
            + "{\"id\":\"drafthelper.set.tdr\",\"name\":\"Tideglass Reach\",\"set\":\"Tideglass Reach\",\"free\":false,"
            + "\"storeDesc\":\"The tide turns.\",\"storePrice\":\"$1.99\"}]";
    static final String DRAFT_FORMATS = "[{\"name\":\"Ashen Vale Draft\",\"subtitle\":\"Three packs of Ashen Vale\","
            + "\"packs\":[\"drafthelper.set.ash\",\"drafthelper.set.ash\",\"drafthelper.set.ash\"]},"
            + "{\"name\":\"Tideglass Draft\",\"subtitle\":\"Three packs of Tideglass Reach\","
            + "\"packs\":[\"drafthelper.set.tdr\",\"drafthelper.set.tdr\",\"drafthelper.set.tdr\"]}]";
    static final String SEALED_FORMATS = "[{\"name\":\"Ashen Vale Sealed\",\"subtitle\":\"Six packs of Ashen Vale\","
            + "\"packs\":[\"drafthelper.set.ash\",\"drafthelper.set.ash\",\"drafthelper.set.ash\","
            + "\"drafthelper.set.ash\",\"drafthelper.set.ash\",\"drafthelper.set.ash\"]}]";
    static final String BUNDLES = "[{\"id\":\"drafthelper.bundle.tdr\",\"name\":\"Tideglass Bundle\","
            + "\"storeDesc\":\"Every Tideglass pack.\",\"storePrice\":\"$2.99\",\"packs\":[\"drafthelper.set.tdr\"]}]";

    private TestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Drops the process-wide singletons, which would otherwise point at an earlier test's storage,
     * and points the app's HTTP requests at a closed port on this machine until a test serves them.
     */
    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[] {CardDataStore.class, DraftStore.class, CardDatabaseHolder.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        proxy(closed.getLocalPort());
    }

    /** Hands the billing stand-in to the app as the device's store would. */
    static BillingStandIn store() {
        return store(new BillingStandIn(app()));
    }

    static <T extends BillingStandIn> T store(T store) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "BillingService"), store);
        return store;
    }

    /** Loads this class's catalogs into the store's manager, as DraftStore would after decrypting. */
    static DraftManager catalogs() {
        DraftManager manager = DraftStore.getInstance(app()).getDraftManager();
        assertTrue(manager.loadPacks(PACKS));
        assertTrue(manager.loadFormats(DRAFT_FORMATS, true));
        assertTrue(manager.loadFormats(SEALED_FORMATS, false));
        assertTrue(manager.loadBundles(BUNDLES));
        return manager;
    }

    /**
     * Starts a game as a player would: the setup screen takes the first available format of the
     * mode, and Start runs StartDraftTask. Gives the intent of the screen that opens next.
     */
    static Intent startGame(boolean draft) throws InterruptedException {
        catalogs();
        StartDraftActivity setup = Robolectric.buildActivity(StartDraftActivity.class).setup().get();
        setup.spinner.setSelection(draft ? 0 : 1);
        shadowOf(Looper.getMainLooper()).idle();
        setup.selectFirstFormat();
        setup.findViewById(R.id.startBtn).performClick();
        idleUntil("the game to start", () -> shadowOf(setup).peekNextStartedActivity() != null);
        return shadowOf(setup).getNextStartedActivity();
    }

    /** Sends the app's HTTP requests, whose host names stay as written, to a server on this machine's port. */
    static void proxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }


    /** The text of the view's descendant with the given id. */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until done holds, giving the app's threads time; fails after 30 s. */
    static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }
}
