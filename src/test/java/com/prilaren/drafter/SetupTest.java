package com.prilaren.drafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilaren.decked.Draft;
import com.prilaren.prilaren.billing.BillingHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The draft setup screen (formats, pack slots, Start, help, menu) and browsing sets. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    static final String TDR = "drafthelper.set.tdr";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.store();
    }

    /** The format dialog lists the mode's formats under Available and Unavailable; a paid one opens the store. */
    @Test
    public void formatDialogShowsEachFormatInItsSection() {
        TestSupport.catalogs();
        StartDraftActivity setup = Robolectric.buildActivity(StartDraftActivity.class).setup().get();
        tapRow(list(setup), 0);
        assertEquals(Arrays.asList("Available", "Ashen Vale Draft", "Unavailable", "Tideglass Draft"), rows(dialog()));
        tap(dialog(), "Tideglass Draft");
        assertEquals(StoreActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());

        setup.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ashen Vale Sealed", rows(list(setup)).get(0));
        // A purchase sync that answers after the choice keeps Sealed.
        BillingHelper sync = new BillingHelper();
        sync.bind(setup, true, new DraftPurchaseSyncTask(setup, sync));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sealed", setup.spinner.getSelectedItem());
        assertEquals("Ashen Vale Sealed", rows(list(setup)).get(0));
        assertEquals(6, setup.packs.size());
        tapRow(list(setup), 0);
        assertEquals(Arrays.asList("Available", "Ashen Vale Sealed", "Unavailable"), rows(dialog()));
    }

    /**
     * A pack the device's store owns is synced in, an available format fills the slots, slot 2's
     * dialog replaces only slot 2, and Start deals those packs.
     */
    @Test
    public void formatAndReplacedSlotGoIntoTheDraft() throws Exception {
        TestSupport.catalogs();
        TestSupport.store().own(TDR);
        StartDraftActivity setup = Robolectric.buildActivity(StartDraftActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DraftStore.getInstance(setup).getDraftManager().isPackPurchased(TDR));
        tapRow(list(setup), 0);
        tap(dialog(), "Tideglass Draft");
        assertEquals(Arrays.asList("Tideglass Draft", "1: Tideglass Reach", "2: Tideglass Reach", "3: Tideglass Reach"), rows(list(setup)));
        tapRow(list(setup), 2);
        assertEquals(Arrays.asList("Available", "Ashen Vale", "Tideglass Reach", "Unavailable"), rows(dialog()));
        tap(dialog(), "Ashen Vale");
        assertEquals(Arrays.asList("Custom", "1: Tideglass Reach", "2: Ashen Vale", "3: Tideglass Reach"), rows(list(setup)));

        setup.findViewById(R.id.startBtn).performClick();
        TestSupport.idleUntil("the game to start", () -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(LoadArtActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        Draft draft = DraftStore.getInstance(setup).getDraft();
        assertTrue(draft.isDraft());
        assertEquals(Arrays.asList("Tideglass Reach", "Ashen Vale"), Arrays.asList(draft.cardSet(0), draft.cardSet(1)));
        assertEquals(2, draft.cardSetCount());
    }

    /** Sealed mode opens all six packs into the pool and main deck, and the setup screen then offers to continue. */
    @Test
    public void sealedModeStartsASealedGame() throws Exception {
        assertEquals(LoadArtActivity.class.getName(), TestSupport.startGame(false).getComponent().getClassName());
        Draft draft = DraftStore.getInstance(TestSupport.app()).getDraft();
        assertFalse(draft.isDraft());
        assertEquals("Ashen Vale", draft.cardSet(0));
        assertEquals(6 * 14, draft.human().picks().count());
        assertEquals(6 * 14, draft.human().deck().main().totalQty());

        StartDraftActivity setup = Robolectric.buildActivity(StartDraftActivity.class).setup().get();
        View resume = setup.findViewById(R.id.continueBtn);
        assertEquals(View.VISIBLE, resume.getVisibility());
        resume.performClick();
        assertEquals(SealedActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Start's work runs once though the user leaves and comes back while it runs, and the next
     * screen opens when the work ends with the setup screen stopped again.
     */
    @Test
    public void startRunsOnceWhileTheUserComesAndGoes() throws Exception {
        TestSupport.catalogs();
        ActivityController<StartDraftActivity> controller = Robolectric.buildActivity(StartDraftActivity.class).setup();
        StartDraftActivity setup = controller.get();
        List<Runnable> work = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(work::add);
        setup.findViewById(R.id.startBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().restart().start().resume();
        controller.pause().stop().saveInstanceState(new Bundle());
        for (Runnable r : work)
            new Thread(r).start();
        TestSupport.idleUntil("the game to start", () -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(LoadArtActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    }

    /** A slot's dialog lists packs by section; a paid pack opens the store and leaves the slots as they were. */
    @Test
    public void paidPackLeadsToTheStore() {
        TestSupport.catalogs();
        StartDraftActivity setup = Robolectric.buildActivity(StartDraftActivity.class).setup().get();
        tapRow(list(setup), 1);
        assertEquals(Arrays.asList("Available", "Ashen Vale", "Unavailable", "Tideglass Reach"), rows(dialog()));
        tap(dialog(), "Tideglass Reach");
        assertEquals(StoreActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("Ashen Vale Draft", "1: Ashen Vale", "2: Ashen Vale", "3: Ashen Vale"), rows(list(setup)));
    }

    /** Without catalogs (the shipped ones stay hidden) every list is empty and nothing fails. */
    @Test
    public void noCatalogsShowEmptyLists() {
        StartDraftActivity setup = Robolectric.buildActivity(StartDraftActivity.class).setup().get();
        assertEquals(Arrays.asList("Custom"), rows(list(setup)));
        tapRow(list(setup), 0);
        assertEquals(Arrays.asList("Available", "Unavailable"), rows(dialog()));
        assertEquals(Arrays.asList("Available", "Unavailable"), rows(Robolectric.buildActivity(BrowseSetsActivity.class).setup().get().getListView()));
        assertEquals(Arrays.asList("Bundles", "Packs"), rows(list(Robolectric.buildActivity(StoreActivity.class).setup().get())));
    }

    /** Help shows its dialog; the menu opens the store, browse sets and the database update. */
    @Test
    public void helpAndMenuOpenTheirScreens() {
        StartDraftActivity setup = Robolectric.buildActivity(StartDraftActivity.class).setup().get();
        setup.findViewById(R.id.helpBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View help = setup.getSupportFragmentManager().findFragmentByTag("tag").getView();
        assertEquals("Help", ((TextView) help.findViewById(R.id.alertTitle)).getText().toString());

        List<String> opened = new ArrayList<String>();
        for (int id : new int[] {R.id.menu_store, R.id.menu_browse_sets, R.id.menu_update_db}) {
            assertTrue(shadowOf(setup).clickMenuItem(id));
            opened.add(shadowOf(setup).getNextStartedActivity().getComponent().getShortClassName());
        }
        assertEquals(Arrays.asList(".StoreActivity", ".BrowseSetsActivity", ".UpdateDbActivity"), opened);
    }

    /** Browse sets lists packs by section; an available set opens its card list, an unavailable one the store. */
    @Test
    public void browseSetsOpensCardListOrStore() {
        TestSupport.catalogs();
        BrowseSetsActivity browse = Robolectric.buildActivity(BrowseSetsActivity.class).setup().get();
        assertEquals(Arrays.asList("Available", "Ashen Vale", "Unavailable", "Tideglass Reach"), rows(browse.getListView()));
        tap(browse.getListView(), "Ashen Vale");
        Intent cards = shadowOf(browse).getNextStartedActivity();
        assertEquals(CardListActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("Ashen Vale", cards.getStringExtra("set"));
        tap(browse.getListView(), "Tideglass Reach");
        assertEquals(StoreActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
    }

    static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.listView);
    }

    /** The list of the dialog showing last. */
    static ListView dialog() {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    /** The text of each row on screen: section titles, then format or pack names. */
    static List<String> rows(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = (TextView) row.findViewById(R.id.textView);
            rows.add((text != null ? text : (TextView) row.findViewById(R.id.textView1)).getText().toString());
        }
        return rows;
    }

    static void tap(ListView list, String row) {
        tapRow(list, rows(list).indexOf(row));
    }

    static void tapRow(ListView list, int position) {
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
