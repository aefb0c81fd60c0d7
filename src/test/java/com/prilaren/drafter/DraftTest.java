package com.prilaren.drafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;
import com.prilaren.decked.Draft;
import com.prilaren.decked.DraftManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The draft engine: starting a game, picking through the Pack tab, the Picks tab, and saving. */
@RunWith(RobolectricTestRunner.class)
public class DraftTest {
    /** StartDraftTask with the three Ashen Vale slots starts a draft of eight seats and saves it. */
    @Test
    public void startDraftTaskStartsAndSavesADraft() throws Exception {
        TestSupport.reset();
        TestSupport.store();
        Intent next = TestSupport.startGame(true);

        assertEquals(LoadArtActivity.class.getName(), next.getComponent().getClassName());
        DraftStore store = DraftStore.getInstance(TestSupport.app());
        assertTrue(store.hasSavedDraft(TestSupport.app()));
        Draft draft = store.getDraft();
        assertTrue(draft.isDraft());
        assertEquals(1, draft.packNum());
        assertEquals(1, draft.pickNum());
        assertEquals(1, draft.cardSetCount());
        assertEquals("Ashen Vale", draft.cardSet(0));
        for (int seat = 0; seat < 8; seat++)
            assertEquals(14, draft.players().get(seat).pack().count());
    }

    /** Drafting from the Pack tab to the end: title, one card a seat a pick, and every seat's picks. */
    @Test
    public void pickingRunsTheDraftToItsEnd() throws Exception {
        TestSupport.reset();
        TestSupport.store();
        TestSupport.startGame(true);
        DraftActivity activity = Robolectric.buildActivity(DraftActivity.class).setup().get();
        Draft draft = DraftStore.getInstance(activity).getDraft();
        List<Integer> taken = new ArrayList<>();

        for (int round = 1; round <= 3; round++) {
            for (int pick = 1; pick <= 14; pick++) {
                assertEquals("Pack " + round + " Pick " + pick, activity.getSupportActionBar().getTitle());
                for (int seat = 0; seat < 8; seat++)
                    assertEquals(15 - pick, draft.players().get(seat).pack().count());
                // The human's next pack comes from seat 7, in round 2 from seat 1, less that seat's pick.
                List<Integer> passed = mvids(draft.players().get(round == 2 ? 1 : 7).pack());
                if (round == 1 && pick == 5) {
                    // Suggest puts the Draft button on the card the bots' rule takes; the player takes it.
                    shadowOf(activity).clickMenuItem(R.id.menu_suggest);
                    idle();
                    DraftPickListFragment fragment = packTab(activity);
                    Card suggested = draft.human().pack().card(draft.human().suggest());
                    assertEquals(suggested.mvid(), fragment.selectedMvid);
                    taken.add(suggested.mvid());
                    fragment.getChildViewAt(fragment.getView().findViewById(R.id.listView), fragment.positionOfCard(suggested))
                            .findViewById(R.id.sb_btn).performClick();
                    idle();
                } else {
                    taken.add(pickFirstRow(activity, pick == 2));
                }
                if (pick < 14)
                    assertTrue(passed.containsAll(mvids(draft.human().pack())));
            }
        }

        assertEquals("Draft ended", activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, packTab(activity).getView().findViewById(R.id.empty).getVisibility());
        assertEquals(taken, mvids(draft.human().picks()));

        activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(3));
        idle();
        PicksFragment picks = (PicksFragment) activity.getSupportFragmentManager().findFragmentByTag("Picks");
        assertEquals("Player picks", activity.getSupportActionBar().getTitle());
        assertEquals(42, picks.getListAdapter().getCount());
        assertEquals("1: " + draft.human().picks().card(0).name(), firstRow(picks));
        shadowOf(activity).clickMenuItem(R.id.menu_prev);
        idle();
        assertEquals("AI #7 picks", activity.getSupportActionBar().getTitle());
        assertEquals(42, picks.getListAdapter().getCount());
        assertEquals("1: " + draft.players().get(7).picks().card(0).name(), firstRow(picks));
    }

    /** A new DraftStore reads drafter.xml and goes on at the same pick with the same pack. */
    @Test
    public void draftSurvivesARestart() throws Exception {
        TestSupport.reset();
        TestSupport.store();
        TestSupport.startGame(true);
        DraftActivity activity = Robolectric.buildActivity(DraftActivity.class).setup().get();
        pickFirstRow(activity, false);
        pickFirstRow(activity, false);
        List<Integer> inHand = mvids(DraftStore.getInstance(activity).getDraft().human().pack());

        TestSupport.reset();
        Draft draft = DraftStore.getInstance(TestSupport.app()).getDraft();
        assertEquals(3, draft.pickNum());
        assertEquals(inHand, mvids(draft.human().pack()));
        assertEquals(2, draft.human().picks().count());
        DraftActivity again = Robolectric.buildActivity(DraftActivity.class).setup().get();
        assertEquals("Pack 1 Pick 3", again.getSupportActionBar().getTitle());

        // A damaged save leaves an empty draft.
        File save = new File(Environment.getExternalStorageDirectory(), "Android/data/" + TestSupport.app().getPackageName() + "/drafter.xml");
        Files.writeString(save.toPath(), "{\"isDraft\":true,\"players\":[");
        TestSupport.reset();
        assertTrue(DraftStore.getInstance(TestSupport.app()).getDraft().isEmpty());
        assertEquals(0, DraftStore.getInstance(TestSupport.app()).getDraft().human().pack().count());
    }

    /** Bad catalog JSON is refused and leaves the lists empty, as does a format or bundle naming an unknown pack. */
    @Test
    public void badCatalogJsonIsRefused() throws Exception {
        TestSupport.reset();
        DraftManager manager = DraftStore.getInstance(TestSupport.app()).getDraftManager();
        assertFalse(manager.loadPacks("[{\"id\":\"drafthelper.set.ash\","));
        assertFalse(manager.loadPacks("{\"id\":\"drafthelper.set.ash\",\"name\":\"Ashen Vale\",\"set\":\"Ashen Vale\"}"));
        assertFalse(manager.loadPacks("[{\"id\":\"drafthelper.set.ash\",\"name\":\"Ashen Vale\"}]"));
        assertFalse(manager.loadFormats(TestSupport.DRAFT_FORMATS, true));
        assertFalse(manager.loadFormats(TestSupport.SEALED_FORMATS, false));
        assertFalse(manager.loadBundles(TestSupport.BUNDLES));
        assertEquals(0, manager.getPacks().count());
        assertEquals(0, manager.getAvailDraftFormats(true).count() + manager.getAvailDraftFormats(false).count());
        assertEquals(0, manager.getAvailSealedFormats(true).count() + manager.getAvailSealedFormats(false).count());
        assertEquals(0, manager.getAvailBundles().count());
    }

    /** A format is available when all its packs are free or bought; a bundle buys its packs, an unknown SKU nothing. */
    @Test
    public void purchasesMakeFormatsAvailable() throws Exception {
        TestSupport.reset();
        DraftManager manager = TestSupport.catalogs();
        assertEquals("Ashen Vale Draft", manager.getAvailDraftFormats(true).get(0).name());
        assertEquals("Tideglass Draft", manager.getAvailDraftFormats(false).get(0).name());
        assertEquals("Tideglass Reach", manager.getAvailPacks(false).get(0).name());

        manager.purchase("drafthelper.set.unknown");
        assertEquals(1, manager.getAvailDraftFormats(false).count());
        manager.purchase("drafthelper.bundle.tdr");
        assertTrue(manager.isBundlePurchased("drafthelper.bundle.tdr"));
        assertTrue(manager.isPackPurchased("drafthelper.set.tdr"));
        assertEquals(2, manager.getAvailDraftFormats(true).count());
        assertEquals(0, manager.getAvailPacks(false).count());
    }

    /** Drafts the first card row: a long press and its Draft button, or a tap and the card pager's Draft. */
    private static int pickFirstRow(DraftActivity activity, boolean inPager) {
        DraftPickListFragment fragment = packTab(activity);
        ListView list = fragment.getView().findViewById(R.id.listView);
        int mvid = fragment.sorter.list(0).card(0).mvid();
        if (inPager) {
            list.performItemClick(list.getChildAt(1), 1, 1);
            idle();
            shadowOf(activity).clickMenuItem(R.id.menu_draft);
        } else {
            list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
            idle();
            list.getChildAt(1).findViewById(R.id.sb_btn).performClick();
        }
        idle();
        return mvid;
    }

    /** The pick list on screen, under the Pack tab's tag; a pick made in the pager puts up a new one. */
    private static DraftPickListFragment packTab(DraftActivity activity) {
        return (DraftPickListFragment) activity.getSupportFragmentManager().findFragmentByTag("Pack");
    }

    private static String firstRow(PicksFragment picks) {
        return TestSupport.text(picks.getListView().getChildAt(0), R.id.nameText);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Integer> mvids(CardList cards) {
        List<Integer> mvids = new ArrayList<>();
        for (int i = 0; i < cards.count(); i++)
            mvids.add(cards.card(i).mvid());
        return mvids;
    }
}
