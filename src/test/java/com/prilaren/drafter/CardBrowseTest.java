/*
 * Drives the card list, the card pager and AddLandsActivity through Robolectric against the test
 * store's card data, checking what the views show. Each test builds its activity with setup().
 * Where filtering or page creation is posted to the main looper, it waits with idleUntil or idles
 * the looper before reading views. Helpers read names from freshly built adapter rows and find
 * pager pages by their position tag. They name drawn mana symbols by matching pixel colours
 * against the files in the data directory's mana folder.
 */
package com.prilaren.drafter;

import static com.prilaren.drafter.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.ViewFlipper;

import com.prilaren.prilaren.CardDatabaseHolder;
import com.prilaren.prilaren.ui.ManaView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Browsing a set's cards: the card list, the card pager, and the basic lands of AddLandsActivity. */
@RunWith(RobolectricTestRunner.class)
public class CardBrowseTest {
    /**
     * The basic lands in the order AddLandsActivity is expected to hold them; an index pairs each
     * name with lands.cards.
     */
    private static final List<String> LANDS = List.of("Forest", "Mountain", "Swamp", "Plains", "Island");

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.store();
    }

    /** The set's cards are listed by name, with a fast-scroll section for each first letter. */
    @Test
    public void listShowsTheSetsCardsByNameWithLetterSections() {
        ListView list = openSet("Ashen Vale").getListView();
        List<String> names = names(list.getAdapter());

        assertEquals(42, names.size());
        assertEquals("Ashen Oracle", names.get(0));
        assertEquals("Veilburn Hex", names.get(41));
        assertTrue(list.isFastScrollEnabled());
        SectionIndexer sections = (SectionIndexer) list.getAdapter();
        // The sections must be exactly these seventeen letters in this order; the loop then checks
        // that each letter covers the rows that begin with it.
        assertArrayEquals("A B C D E F G H I K L M P R S T V".split(" "), sections.getSections());
        // For each section, its first row must start with the letter and the row just before it
        // must belong to the previous section; section 0 sits at row 0, so every boundary chains,
        // making the sections contiguous and ordered.
        for (int i = 0; i < sections.getSections().length; i++) {
            int first = sections.getPositionForSection(i);
            assertTrue(names.get(first).startsWith((String) sections.getSections()[i]));
            assertTrue(first == 0 || sections.getSectionForPosition(first - 1) == i - 1);
        }
    }

    /** Typed text keeps the names starting with it, in any case, and their sections; no match empties the list; clearing restores it. */
    @Test
    public void typedTextKeepsTheNamesStartingWithIt() throws Exception {
        ListView list = openSet("Ashen Vale").getListView();

        // Mixed-case "aSH" still gives the five Ash names, so the prefix match ignores case; the
        // last argument is the row count to wait for.
        assertEquals(List.of("Ashen Oracle", "Ashroot Boar", "Ashstorm Tactician", "Ashwick Sentry", "Ashwing Crow"),
                filtered(list, "aSH", 5));
        assertEquals(List.of("Vale Warden Captain", "Valeblaze Volley", "Veilburn Hex"), filtered(list, "v", 3));
        // The fast-scroll sections follow the rows shown.
        SectionIndexer sections = (SectionIndexer) list.getAdapter();
        // With only the three V names left, the indexer reports a single V section starting at row
        // 0.
        assertArrayEquals(new String[] {"V"}, sections.getSections());
        assertEquals(0, sections.getPositionForSection(0));
        assertEquals(List.of(), filtered(list, "Ashz", 0));
        // The indexer fetched while filtered is read again after clearing, so it has to follow the
        // rows shown and report the full 17 sections again.
        list.clearTextFilter();
        TestSupport.idleUntil("the whole list", () -> list.getAdapter().getCount() == 42);
        assertEquals(17, sections.getSections().length);
    }

    /** A tap opens the pager on that card: name, type line, cost symbols, power/toughness and the review. */
    @Test
    public void tapOpensThePagerOnTheCardWithItsReview() throws Exception {
        CardListActivity cardList = openSet("Ashen Vale");
        // Clicks position 14 with id 1026; the intent's mvids must hold 1026 at index 14, so pager
        // pages line up with list rows.
        cardList.getListView().performItemClick(null, 14, 1026);
        Intent intent = shadowOf(cardList).getNextStartedActivity();
        assertEquals(CardPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1026, intent.getIntArrayExtra("mvids")[14]);

        CardPagerActivity pager = Robolectric.buildActivity(CardPagerActivity.class, intent).setup().get();
        ViewFlipper page = page(pager, 14);
        assertEquals(14, ((ViewPager) pager.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("Duskember Envoy", text(page, R.id.nameText));
        assertEquals("Human Cleric (2/3)", text(page, R.id.typeText));
        // Each of the two hybrid symbols is drawn as three images, one colour, a slash and the
        // other, after the generic 1.
        assertEquals(List.of("mana_1.png", "mana_w.png", "mana_slash.png", "mana_b.png",
                "mana_w.png", "mana_slash.png", "mana_b.png"), symbols((ManaView) page.findViewById(R.id.manaView)));
        assertEquals("Dov Fenwick's rating: 3", text(page, R.id.card_rating));
        assertEquals("Fits either colour; the lifelink wins races.", text(page, R.id.card_writeup));
        assertEquals(View.VISIBLE, page.findViewById(R.id.author_image).getVisibility());
    }

    /**
     * A tap flips a card to its review and back, and every page follows; a double-faced card shows
     * its other face on the way.
     */
    @Test
    public void flipShowsTheReviewOnEveryPageAndTheOtherFace() {
        Intent intent = new Intent(TestSupport.app(), CardPagerActivity.class)
                .putExtra("mvids", new int[] {1001, 1030});
        CardPagerActivity pager = Robolectric.buildActivity(CardPagerActivity.class, intent).setup().get();
        // Idling lets the pager create its pages before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // A tap on page 0 turns every page to its review, and a tap on the review turns them all
        // back to the front image.
        page(pager, 0).performClick();
        assertShowing(pager, R.id.card_page_writeup, R.id.card_page_writeup);
        page(pager, 0).findViewById(R.id.card_page_writeup).performClick();
        assertShowing(pager, R.id.main_card_image_view, R.id.main_card_image_view);

        ((ViewPager) pager.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // On the double-faced page, the first tap shows its other face while page 0 stays on its
        // front; the second tap brings both pages to the review.
        page(pager, 1).performClick();
        assertShowing(pager, R.id.main_card_image_view, R.id.alt_card_image_view);
        page(pager, 1).performClick();
        assertShowing(pager, R.id.card_page_writeup, R.id.card_page_writeup);
    }

    /** A draft of a set the database lacks (a catalog newer than it) gets any printing of each land. */
    @Test
    public void addLandsTakesAnyPrintingWhenTheFirstSetHasNone() throws Exception {
        // A free Emberfall pack and a three-pack format of it, so the started draft's first set is
        // Emberfall.
        DraftStore.getInstance(TestSupport.app()).getDraftManager().loadPacks(
                "[{\"id\":\"drafthelper.set.emb\",\"name\":\"Emberfall\",\"set\":\"Emberfall\",\"free\":true}]");
        DraftStore.getInstance(TestSupport.app()).getDraftManager().loadFormats("[{\"name\":\"Emberfall Draft\","
                + "\"packs\":[\"drafthelper.set.emb\",\"drafthelper.set.emb\",\"drafthelper.set.emb\"]}]", true);
        TestSupport.startGame(true);
        AddLandsActivity lands = Robolectric.buildActivity(AddLandsActivity.class).setup().get();

        assertEquals("Emberfall", DraftStore.getInstance(TestSupport.app()).getDraft().cardSet(0));
        for (int i = 0; i < 5; i++) {
            assertEquals(LANDS.get(i), lands.cards[i].name());
            assertTrue(lands.cards[i].isLand());
        }
    }

    private static CardListActivity openSet(String set) {
        // setup() runs the activity through create, start and resume, so its list is filled when
        // the helper returns.
        Intent intent = new Intent(TestSupport.app(), CardListActivity.class).putExtra("set", set);
        return Robolectric.buildActivity(CardListActivity.class, intent).setup().get();
    }

    /** Types the text into the list's filter and gives the names shown once count rows remain. */
    private static List<String> filtered(ListView list, String typed, int count) throws InterruptedException {
        // The filter result reaches the adapter on a later looper pass, so names are read only
        // once count rows remain.
        list.setFilterText(typed);
        TestSupport.idleUntil("the filter", () -> list.getAdapter().getCount() == count);
        return names(list.getAdapter());
    }

    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh with no parent, and the name is read from its nameText.
            names.add(text(adapter.getView(i, null, null), R.id.nameText));
        }
        return names;
    }

    private static ViewFlipper page(CardPagerActivity activity, int position) {
        // Idles first so pending page creation and flips have run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // Pages carry their position as a tag; a page not yet created gives null.
        return (ViewFlipper) activity.findViewById(R.id.view_pager).findViewWithTag(position);
    }

    /** Checks the side each of the two pages shows, by a view of the shown child. */
    private static void assertShowing(CardPagerActivity activity, int first, int second) {
        // A ViewFlipper's current view is the side on show, so finding the id inside it shows
        // which side that is.
        assertTrue(page(activity, 0).getCurrentView().findViewById(first) != null);
        assertTrue(page(activity, 1).getCurrentView().findViewById(second) != null);
    }

    /** The mana images the view draws, named by their files; the placeholders differ in colour. */
    @SuppressWarnings("unchecked")
    private static List<String> symbols(ManaView view) throws Exception {
        Map<Integer, String> byColour = new HashMap<>();
        // Each mana file must have its own colour at (8, 8), since that colour is the key used to
        // name a drawn bitmap.
        for (File file : new File(CardDatabaseHolder.getDataDir(TestSupport.app()), "mana").listFiles()) {
            byColour.put(BitmapFactory.decodeFile(file.getPath()).getPixel(8, 8), file.getName());
        }
        // ManaView holds its bitmaps in a private field, read here by reflection; a colour with no
        // matching file gives a null name.
        Field bitmaps = ManaView.class.getDeclaredField("bitmaps");
        bitmaps.setAccessible(true);
        List<String> names = new ArrayList<>();
        for (Bitmap bitmap : (List<Bitmap>) bitmaps.get(view)) {
            names.add(byColour.get(bitmap.getPixel(8, 8)));
        }
        return names;
    }
}
