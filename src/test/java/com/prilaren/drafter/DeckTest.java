/*
 * Exercises the draft's tabs and deck tools through Robolectric. Each test starts a draft through
 * TestSupport and picks twice; the deck tests then replace the human's deck with DEC before
 * building DraftActivity or AddLandsActivity. Rows are read back with lines(), which takes a
 * header's text or a card row's name line. Moves and accepts are checked on screen and again
 * through saved(). BY_COST and DEC also serve as the expected e-mail body and .dec attachment.
 */
package com.prilaren.drafter;

import static com.prilaren.drafter.TestSupport.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.prilaren.decked.Card;
import com.prilaren.decked.CardSet;
import com.prilaren.decked.Deck;
import com.prilaren.decked.Draft;
import com.prilaren.decked.DraftPlayer;
import com.prilaren.prilaren.CardDatabaseHolder;
import com.prilaren.prilaren.cards.FileUtils;
import com.prilaren.prilaren.ui.ChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The Pack tab's sorts, the Deck and Stats tabs, the deck e-mail and adding basic lands. */
@RunWith(RobolectricTestRunner.class)
public class DeckTest {
    /** The deck the deck tests build from the picks, as .dec lines. */
    static final List<String> DEC = asList("2 Ashwick Sentry", "1 Cinderflick", "1 Duskember Envoy", "3 Forest",
            "1 Kilnforged Golem", "1 Pyrecrown Dragon", "1 Recall from the Embers", "1 Smoldering Censer", "SB: 1 Veilburn Hex");
    /**
     * Headers count cards, not rows: "Cost 2: 3" covers two Ashwick Sentry and one Smoldering
     * Censer. Lands form their own group after the costs, and the sideboard comes last.
     */
    static final List<String> BY_COST = asList("Cost 1: 1", "1 x Cinderflick", "Cost 2: 3", "2 x Ashwick Sentry",
            "1 x Smoldering Censer", "Cost 3: 1", "1 x Duskember Envoy", "Cost 4: 2", "1 x Kilnforged Golem",
            "1 x Recall from the Embers", "Cost 6: 1", "1 x Pyrecrown Dragon", "Land: 3", "3 x Forest", "Sideboard: 1", "1 x Veilburn Hex");

    /** The Pack tab's headers: rarity, type and colour sorts, each in its order. */
    static final List<String> HEADERS = asList("Common", "Uncommon", "Rare", "Creature", "Instant", "Sorcery", "Artifact",
            "White", "Blue", "Black", "Red", "Green", "Multicolor", "Colorless");

    /** Each of the Pack tab's sorts shows every card of the current pack once, under its group's header. */
    @Test
    public void packSortsGroupTheCurrentPack() throws Exception {
        // startDraft leaves the human after two picks, so the Pack tab shows the pack at that
        // point.
        Draft draft = startDraft();
        DraftActivity activity = Robolectric.buildActivity(DraftActivity.class).setup().get();
        DraftPickListFragment pack = (DraftPickListFragment) activity.getSupportFragmentManager().findFragmentByTag("Pack");
        List<Card> cards = new ArrayList<>();
        for (int i = 0; i < draft.human().pack().count(); i++)
            cards.add(draft.human().pack().card(i));
        // Name order is the order expected within each group.
        cards.sort(Comparator.comparing(Card::name));
        for (int sort : new int[] {R.id.sortByRarity, R.id.sortByType, R.id.sortByColor}) {
            pack.getView().findViewById(sort).performClick();
            List<String> expected = new ArrayList<>();
            // Headers follow HEADERS order, and each is inserted at the start of its group only
            // when at least one card falls under it. A header that group() never returns for this
            // sort adds nothing.
            for (String header : HEADERS) {
                int at = expected.size();
                for (Card card : cards)
                    if (header.equals(group(sort, card)))
                        expected.add(card.name());
                if (expected.size() > at)
                    expected.add(at, header);
            }
            assertEquals(expected, lines(pack.adapter, pack.getView().findViewById(R.id.listView)));
        }
    }

    /** The Deck tab's four sorts group the main deck, then the sideboard; the count is the main deck's. */
    @Test
    public void deckSortsGroupMainDeckThenSideboard() throws Exception {
        startDeck();
        DeckFragment deck = deckTab();
        // 11 is DEC's main deck, 2+1+1+3+1+1+1+1; the sideboard card is not counted.
        assertEquals("11", text(deck.getView(), R.id.deckCountText));
        assertEquals(BY_COST, lines(deck));
        // Duskember Envoy is Multicolor through its white and black hybrid cost, while Kilnforged
        // Golem and Smoldering Censer are Colorless.
        deck.getView().findViewById(R.id.sortByColor).performClick();
        assertEquals(asList("White: 2", "2 x Ashwick Sentry", "Blue: 1", "1 x Recall from the Embers", "Red: 2",
                "1 x Cinderflick", "1 x Pyrecrown Dragon", "Multicolor: 1", "1 x Duskember Envoy", "Colorless: 2",
                "1 x Kilnforged Golem", "1 x Smoldering Censer", "Land: 3", "3 x Forest", "Sideboard: 1", "1 x Veilburn Hex"), lines(deck));
        // The rarity sort has no Land group, so the three Forests count in "Common: 8".
        deck.getView().findViewById(R.id.sortByRarity).performClick();
        assertEquals(asList("Common: 8", "2 x Ashwick Sentry", "1 x Cinderflick", "3 x Forest", "1 x Recall from the Embers",
                "1 x Smoldering Censer", "Uncommon: 2", "1 x Duskember Envoy", "1 x Kilnforged Golem", "Rare: 1",
                "1 x Pyrecrown Dragon", "Sideboard: 1", "1 x Veilburn Hex"), lines(deck));
        // Kilnforged Golem is listed under Creature, not Artifact.
        deck.getView().findViewById(R.id.sortByType).performClick();
        assertEquals(asList("Creature: 5", "2 x Ashwick Sentry", "1 x Duskember Envoy", "1 x Kilnforged Golem",
                "1 x Pyrecrown Dragon", "Instant: 1", "1 x Cinderflick", "Sorcery: 1", "1 x Recall from the Embers",
                "Artifact: 1", "1 x Smoldering Censer", "Land: 3", "3 x Forest", "Sideboard: 1", "1 x Veilburn Hex"), lines(deck));
    }

    /** Edit mode shows each row's move button; a tap moves one copy, the rows and count follow, and the draft is saved. */
    @Test
    public void editModeMovesOneCopyAndSaves() throws Exception {
        startDeck();
        DeckFragment deck = deckTab();
        ListView list = deck.getView().findViewById(R.id.list_view);
        // Move buttons stay hidden until the edit menu item is clicked.
        assertEquals(View.GONE, row(list, "2 x Ashwick Sentry").findViewById(R.id.sb_btn_layout).getVisibility());
        shadowOf(deck.getActivity()).clickMenuItem(R.id.menu_edit);
        assertEquals(View.VISIBLE, row(list, "2 x Ashwick Sentry").findViewById(R.id.sb_btn_layout).getVisibility());
        // One tap moves one of two copies: the count drops to 10, and rows 14 to 16 show the
        // sideboard with 1 Ashwick Sentry beside Veilburn Hex.
        row(list, "2 x Ashwick Sentry").findViewById(R.id.sb_btn).performClick();
        assertEquals("10", text(deck.getView(), R.id.deckCountText));
        assertEquals(asList("Sideboard: 2", "1 x Ashwick Sentry", "1 x Veilburn Hex"), lines(deck).subList(14, 17));
        // Veilburn Hex moves under Cost 1 beside Cinderflick, its X counting as nothing; the extra
        // main row shifts the sideboard header from row 14 to 15.
        row(list, "1 x Veilburn Hex").findViewById(R.id.main_deck_btn).performClick();
        assertEquals("11", text(deck.getView(), R.id.deckCountText));
        assertEquals(asList("Cost 1: 2", "1 x Cinderflick", "1 x Veilburn Hex"), lines(deck).subList(0, 3));
        assertEquals(asList("Sideboard: 1", "1 x Ashwick Sentry"), lines(deck).subList(15, 17));
        Deck saved = saved();
        assertEquals("1 1", saved.sb().cardQty("Ashwick Sentry") + " " + saved.main().cardQty("Veilburn Hex"));
    }

    /** A tapped row opens the card pager on that card; its buttons move one copy while there is one, and save. */
    @Test
    public void cardPagerButtonsMoveTheShownCard() throws Exception {
        startDeck();
        DeckFragment deck = deckTab();
        ListView list = deck.getView().findViewById(R.id.list_view);
        DraftActivity activity = (DraftActivity) deck.getActivity();
        // The row's position is passed as both the click position and the item id.
        int position = lines(deck).indexOf("2 x Ashwick Sentry");
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        View pager = activity.getSupportFragmentManager().findFragmentByTag("back_frag").getView();
        ViewPager pages = pager.findViewById(R.id.view_pager);
        assertEquals("Ashwick Sentry", text(pages.findViewWithTag(pages.getCurrentItem()), R.id.nameText));
        assertEquals("2", text(pager, R.id.main_txt));
        // Three taps with two main copies: the third finds none left, so the counts stop at 0 and
        // 2.
        for (int i = 0; i < 3; i++)
            pager.findViewById(R.id.sb_btn).performClick();
        assertEquals("0 2", text(pager, R.id.main_txt) + " " + text(pager, R.id.sb_txt));
        pager.findViewById(R.id.main_btn).performClick();
        assertEquals("1 1", text(pager, R.id.main_txt) + " " + text(pager, R.id.sb_txt));
        assertEquals(1, saved().sb().cardQty("Ashwick Sentry"));
    }

    /** E-mailing the deck opens a chooser over an HTML mail grouped as on screen, with the .dec file attached. */
    @Test
    public void emailHoldsTheDeckAsHtmlAndDec() throws Exception {
        startDeck();
        DeckFragment deck = deckTab();
        shadowOf(deck.getActivity()).clickMenuItem(R.id.menu_email);
        Intent chooser = shadowOf(deck.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The body check below puts a blank line before each header (a word, optionally a space
        // and digit, then ": "), e.g. "Cost 2: 3" or "Land: 3" but not "1 x Forest". The body also
        // ends with two newlines.
        assertEquals("text/html", mail.getType());
        // The body's lines are the screen's, with a blank line after each group.
        assertEquals(String.join("\n", BY_COST).replaceAll("\n(\\w+( \\d)?: )", "\n\n$1") + "\n\n",
                mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        // The attachment is read from the stream Uri's path; its lines are DEC in order, with
        // "SB:" marking the sideboard, plus a final newline.
        File dec = new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(dec.getName().endsWith(".dec"));
        assertEquals(String.join("\n", DEC) + "\n", FileUtils.readFileToString(dec));
    }

    /** The Stats tab counts the main deck only: types, average cost of non-lands, the curve and the coloured mana symbols. */
    @Test
    public void statsCountTheMainDeck() throws Exception {
        startDeck();
        // Veilburn Hex costs {X}{B}: its X is no colour.
        Card hex = new Card();
        CardDatabaseHolder.getInstance(TestSupport.app()).getDatabase(TestSupport.app()).findCardByName("Veilburn Hex", hex);
        // The Hex makes the main deck 12 cards, 9 of them non-land.
        DraftStore.getInstance(TestSupport.app()).getDraft().human().deck().main().addCard(hex, 1);
        DraftActivity activity = Robolectric.buildActivity(DraftActivity.class).setup().get();
        activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        DeckStatsFragment stats = (DeckStatsFragment) activity.getSupportFragmentManager().findFragmentByTag("Stats");
        // 2.78 is 25 over 9 non-lands: Cinderflick 1, Ashwick Sentry 2 twice, Censer 2, Envoy 3,
        // Golem 4, Recall 4, Dragon 6, Hex 1, so 2.777 rounded to two places.
        assertEquals("Average Mana Cost: 2.78", text(stats.getView(), R.id.deck_stat_average_mana_cost));
        ChartView chart = stats.getView().findViewById(R.id.mana_chart);
        // Cards per cost from 0 to 7+: two at 1 (Cinderflick, Hex), three at 2, one at 3, two at 4
        // and one at 6; the Forests add nothing at 0.
        assertArrayEquals(new int[] {0, 2, 3, 1, 2, 0, 1, 0}, chart.values);
        assertEquals("7+", chart.labels[7]);
        List<String> shown = lines(stats.statsAdapter, stats.getView().findViewById(R.id.listView));
        // Rows 1 to 4 follow the "Mana Symbols" header; the TreeMap sorts by symbol name, so the
        // check does not depend on symbolNames' order.
        Map<String, String> symbols = new TreeMap<>();
        for (int i = 0; i < stats.symbolNames.length; i++)
            symbols.put(stats.symbolNames[i], shown.get(1 + i));
        assertEquals("{B= : 3 total, R= : 3 total, U= : 1 total, W= : 4 total}", symbols.toString());
        assertEquals("Mana Symbols", shown.get(0));
        // Percentages are of all 12 main cards: 5/12 rounds to 42% and 2/12 to 17%. Kilnforged
        // Golem counts as both creature and artifact, so the counts add to 13.
        assertEquals(asList("Card Types", "Creatures : 5 cards (42%)", "Spells : 3 cards (25%)", "Artifacts : 2 cards (17%)",
                "Lands : 3 cards (25%)"), shown.subList(5, shown.size()));
    }

    /**
     * Each basic land, as printed in the draft's first set, counts up and down, never below zero,
     * and accepting adds them to the main deck and saves.
     */
    @Test
    public void addLandsCountsAndAddsToTheMainDeck() throws Exception {
        startDeck();
        AddLandsActivity lands = Robolectric.buildActivity(AddLandsActivity.class).setup().get();
        ListView list = lands.getListView();
        // Lands come in LANDS order with mvids 1037 to 1041, the printings in the draft's first
        // set.
        assertEquals(asList("Forest", "Mountain", "Swamp", "Plains", "Island"), lines(list.getAdapter(), list));
        for (int i = 0; i < 5; i++)
            assertEquals(1037 + i, lands.cards[i].mvid());
        View forest = list.getAdapter().getView(0, null, list);
        // Forest: three plus, one minus gives 2. Island: minus at 0 stays at 0, then plus gives 1.
        // So the rows read 2 0 0 0 1.
        for (int i = 0; i < 3; i++)
            forest.findViewById(R.id.plusBtn).performClick();
        forest.findViewById(R.id.minusBtn).performClick();
        View island = list.getAdapter().getView(4, null, list);
        island.findViewById(R.id.minusBtn).performClick();
        island.findViewById(R.id.plusBtn).performClick();
        for (int i = 0; i < 5; i++)
            assertEquals("20001".substring(i, i + 1), text(list.getAdapter().getView(i, null, list), R.id.qtyText));

        // Accepting adds the counts: Forest 3 + 2 = 5, Island 1, and 11 + 3 = 14 main cards.
        shadowOf(lands).clickMenuItem(R.id.menu_add_lands);
        assertTrue(lands.isFinishing());
        CardSet main = saved().main();
        assertEquals("5 1 14", main.cardQty("Forest") + " " + main.cardQty("Island") + " " + main.totalQty());
    }

    /** A sealed game shows the Deck and Stats tabs only, and its help the first time only. */
    @Test
    public void sealedGameShowsDeckAndStatsWithHelpOnce() throws Exception {
        TestSupport.reset();
        TestSupport.store();
        // A sealed game is started directly with startGame(false) rather than through startDraft.
        TestSupport.startGame(false);
        String help = TestSupport.app().getString(R.string.FirstStartSealed);
        for (int open = 1; open <= 2; open++) {
            ActionBar bar = Robolectric.buildActivity(DraftActivity.class).setup().get().getSupportActionBar();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, bar.getTabCount());
            assertEquals("Deck Stats", bar.getTabAt(0).getText() + " " + bar.getTabAt(1).getText());
            // Robolectric keeps every dialog shown during the test, so a count of one on the
            // second opening means the help was not shown again.
            assertEquals(1, ShadowDialog.getShownDialogs().stream().map(dialog -> (View) dialog.findViewById(R.id.message))
                    .filter(message -> message != null && help.equals(text(message, R.id.message))).count());
        }
    }

    /** Starts a draft through the setup screen and has the human pick twice. */
    private static Draft startDraft() throws Exception {
        TestSupport.reset();
        TestSupport.store();
        TestSupport.startGame(true);
        Draft draft = DraftStore.getInstance(TestSupport.app()).getDraft();
        draft.playerDraft(0);
        draft.playerDraft(0);
        return draft;
    }

    /** Starts a draft and, after the picks, makes the human's deck DEC instead. */
    private static void startDeck() throws Exception {
        // One copy of each picked card is removed from the main deck before DEC's lines are added.
        DraftPlayer human = startDraft().human();
        Deck deck = human.deck();
        for (int i = 0; i < human.picks().count(); i++)
            deck.main().removeCard(human.picks().card(i).name(), 1);
        for (String line : DEC) {
            // "SB: 1 Veilburn Hex" becomes "1 Veilburn Hex" and splits at the first space only, so
            // multi-word names stay whole; the SB prefix chooses the sideboard.
            String[] words = line.replace("SB: ", "").split(" ", 2);
            Card card = new Card();
            CardDatabaseHolder.getInstance(TestSupport.app()).getDatabase(TestSupport.app()).findCardByName(words[1], card);
            (line.startsWith("SB") ? deck.sb() : deck.main()).addCard(card, Integer.parseInt(words[0]));
        }
    }

    /** The human's deck as the saved draft holds it. */
    private static Deck saved() throws Exception {
        // Resets TestSupport before reading the draft; the tests call this after their on-screen
        // checks.
        TestSupport.reset();
        return DraftStore.getInstance(TestSupport.app()).getDraft().human().deck();
    }

    private static DeckFragment deckTab() {
        DraftActivity activity = Robolectric.buildActivity(DraftActivity.class).setup().get();
        // Tab 1 is Deck; idling attaches its fragment before the lookup by tag.
        activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        return (DeckFragment) activity.getSupportFragmentManager().findFragmentByTag("Deck");
    }

    /** The header a pack card goes under in a sort, from its rarity, type or the colours of its cost. */
    private static String group(int sort, Card card) {
        if (sort == R.id.sortByRarity)
            return card.rarity();
        if (sort == R.id.sortByType)
            return card.isCreature() ? "Creature" : card.isInstant() ? "Instant" : card.isSorcery() ? "Sorcery" : "Artifact";
        // Keeps only W, U, B, R and G, then drops each letter that appears again later. For
        // example, {1}{W/B}{W/B} gives WBWB, then WB, so Multicolor; a lone R gives HEADERS index
        // 7 + 3, Red.
        String colors = card.manaCost().replaceAll("[^WUBRG]", "").replaceAll("(.)(?=.*\\1)", "");
        return colors.length() != 1 ? (colors.isEmpty() ? "Colorless" : "Multicolor") : HEADERS.get(7 + "WUBRG".indexOf(colors));
    }

    private static List<String> lines(DeckFragment deck) {
        return lines(deck.adapter, deck.getView().findViewById(R.id.list_view));
    }

    /** What a list shows: each header's text, each card row's name line, each other row's first text. */
    private static List<String> lines(ListAdapter adapter, ListView list) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, list);
            TextView name = view.findViewById(R.id.nameText);
            TextView number = view.findViewById(R.id.deck_stat_symbol_mana_number);
            // A card row has nameText, a mana symbol row has the symbol number text, and a header
            // row is itself a TextView.
            lines.add(String.valueOf((name != null ? name : number != null ? number : (TextView) view).getText()));
        }
        return lines;
    }

    private static View row(ListView list, String line) {
        // The line must be on screen, since its index in lines() is used as the adapter position.
        return list.getAdapter().getView(lines(list.getAdapter(), list).indexOf(line), null, list);
    }
}
