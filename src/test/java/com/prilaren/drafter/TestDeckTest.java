package com.prilaren.drafter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.prilaren.decked.CardList;
import com.prilaren.decked.Draft;
import com.prilaren.prilaren.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The test-deck screen on a drafted deck of ten cards: the zones, swipes between them and taps. */
@RunWith(RobolectricTestRunner.class)
public class TestDeckTest {
    TestDeckActivity activity;
    ListView list;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.startGame(true);
        Draft draft = DraftStore.getInstance(TestSupport.app()).getDraft();
        for (int i = 0; i < 10; i++) {
            draft.playerDraft(0);
        }
        activity = Robolectric.buildActivity(TestDeckActivity.class).setup().get();
        list = activity.getListView();
    }

    /** The section headers as shown, e.g. "Hand: 7". */
    private List<String> headers() {
        List<String> headers = new ArrayList<>();
        for (int p = 0; p < activity.adapter.getCount(); p++) {
            if (activity.adapter.getRowIndex(p) < 0) {
                View header = activity.adapter.getView(p, null, list);
                headers.add(((TextView) header.findViewById(R.id.textView)).getText().toString());
            }
        }
        return headers;
    }

    /** The names of the cards, one for each copy, sorted. */
    private static List<String> names(CardList... lists) {
        List<String> names = new ArrayList<>();
        for (CardList cards : lists) {
            for (int i = 0; i < cards.count(); i++) {
                names.addAll(Collections.nCopies(cards.card(i).qty(), cards.card(i).name()));
            }
        }
        Collections.sort(names);
        return names;
    }

    /** The vertical middle of the row shown at the list position. */
    private float rowY(int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return (row.getTop() + row.getBottom()) / 2f;
    }

    /** A finger moving dx across the list at height y, then the pressed state's time; dx 0 is a tap. */
    private void touch(float y, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f - dx / 2;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /** The zones hold the whole main deck between them, seven of it in the hand. */
    @Test
    public void zonesHoldTheMainDeck() {
        CardList main = new CardList();
        DraftStore.getInstance(activity).getDraft().human().deck().main().getCards(main);
        assertEquals(10, main.qty());
        assertEquals(Arrays.asList("Library: 3", "Hand: 7", "Battlefield: 0", "Graveyard: 0"), headers());
        assertEquals(names(main), names(activity.zones));
    }

    /** A swipe left moves the first hand card to the end of the library, sliding in once; a swipe right takes it back. */
    @Test
    public void swipeMovesACardToTheNextZoneAndBack() {
        String card = activity.zones[1].card(0).name();
        list.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        touch(rowY(activity.adapter.getPosition(1, 0)), -150);
        assertEquals(Arrays.asList("Library: 4", "Hand: 6", "Battlefield: 0", "Graveyard: 0"), headers());
        assertEquals(card, activity.zones[0].card(3).name());
        int moved = activity.adapter.getPosition(0, 3);
        assertEquals(1, shadowOf(list.getChildAt(moved - list.getFirstVisiblePosition())).getAnimations().size());
        assertEquals(-1, activity.selectedZone);

        touch(rowY(moved), 150);
        assertEquals(Arrays.asList("Library: 3", "Hand: 7", "Battlefield: 0", "Graveyard: 0"), headers());
        assertEquals(card, activity.zones[1].card(6).name());
    }

    /** A card moved to a row below the screen slides in once the list has scrolled to it. */
    @Test
    public void moveBelowTheScreenSlidesInAfterTheScroll() {
        assertTrue(list.getLastVisiblePosition() < 12);
        touch(rowY(activity.adapter.getPosition(1, 0)), 150);
        assertEquals(Arrays.asList("Library: 3", "Hand: 6", "Battlefield: 1", "Graveyard: 0"), headers());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int moved = activity.adapter.getPosition(2, 0);
        assertEquals(1, shadowOf(list.getChildAt(moved - list.getFirstVisiblePosition())).getAnimations().size());
        assertEquals(-1, activity.selectedZone);
    }

    /** Swipes off any card row change nothing: below the rows, on a header, and left out of the first zone. */
    @Test
    public void swipesOffACardChangeNothing() {
        String first = activity.zones[0].card(0).name();
        touch(list.getChildAt(list.getChildCount() - 1).getBottom() + 1, 150);
        touch(rowY(0), 150);
        touch(rowY(1), -150);
        assertEquals(Arrays.asList("Library: 3", "Hand: 7", "Battlefield: 0", "Graveyard: 0"), headers());
        assertEquals(first, activity.zones[0].card(0).name());
    }

    /** A tap opens the card pager over the tapped card's zone, at that card. */
    @Test
    public void tapOpensThePagerOnTheCard() {
        touch(rowY(activity.adapter.getPosition(0, 1)), 0);
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardPagerActivity.class.getName(), pager.getComponent().getClassName());
        int[] mvids = pager.getIntArrayExtra("mvids");
        assertArrayEquals(UiUtils.getMvids(activity.zones[0]), mvids);
        assertEquals(activity.zones[0].card(1).mvid(), mvids[pager.getIntExtra("selIdx", -1)]);
    }
}
