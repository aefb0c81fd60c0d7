/*
 * Shows a swipeable set of cards, one page per card, each page a ViewFlipper that bindCard fills
 * with card art, the card row, and a draft rating with its writeup. onActivityCreated builds
 * results either from an mvid list or from a name-sorted search over one set, then attaches
 * CardPagerAdapter, which calls getCardCount, getCard and bindCard for each page. A click on a
 * page or its writeup calls flipCard, which animates the current flipper and keeps the shared
 * showBack flag in step so pages built or updated later show the same face. The options menu
 * starts an email about the current card.
 */
package com.prilaren.drafter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.decked.Card;
import com.prilaren.decked.CardDatabase;
import com.prilaren.decked.CardDraftRec;
import com.prilaren.decked.CardList;
import com.prilaren.decked.SearchCardParams;
import com.prilaren.decked.SearchCardResults;
import com.prilaren.prilaren.CardDatabaseHolder;
import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.cards.CardArtRequest;
import com.prilaren.prilaren.ui.BitmapDecoder;
import com.prilaren.prilaren.ui.CardImageView;
import com.prilaren.prilaren.ui.FlipAnimations;
import com.prilaren.prilaren.ui.FlipDirection;

public class CardPagerFragment extends SherlockFragment {

    /**
     * Cards in page order; null until onActivityCreated fills it, so getCardCount and getCard must
     * not run before then.
     */
    SearchCardResults results;
    /**
     * True while child 2 is showing on the current page; shared by all pages so new and
     * neighbouring pages match it.
     */
    boolean showBack = false;

    /**
     * Returns the arguments bundle to pass to setArguments. onActivityCreated reads "mvids" and
     * "selIdx" from it.
     */
    public static Bundle newArguments(CardList cards, int selIdx) {
        Bundle bundle = new Bundle();
        bundle.putInt("selIdx", selIdx);
        bundle.putIntArray("mvids", UiUtils.getMvids(cards));
        return bundle;
    }

    int getCardCount() {
        return results.count();
    }

    /**
     * Each call fills a new Card from results at idx; nothing is cached here.
     */
    Card getCard(int idx) {
        Card card = new Card();
        CardDatabase db = CardDatabaseHolder.getInstance(getActivity())
                .getDatabase(getActivity());
        results.getCard(db, idx, card);
        return card;
    }

    /**
     * Fills one page: main art, transformed art for day-side cards only, the card row, and the
     * rating, writeup and author picture, then hooks page and writeup clicks to flipCard.
     */
    protected void bindCard(View content, Card card) {
        CardArtRequest req = new CardArtRequest(card, false, true, true);

        ((CardImageView) content.findViewById(R.id.main_card_image_view))
                .setCard(req);
        if (card.isDaySide()) {
            req = new CardArtRequest(card, false, true, true);
            req.setTransformed(true);
            ((CardImageView) content.findViewById(R.id.alt_card_image_view))
                    .setCard(req);
        }

        CardRowBinder.bindView(getActivity(), content.findViewById(R.id.card_row), card);

        CardDraftRec rec = new CardDraftRec();
        CardDatabaseHolder
        .getInstance(getActivity())
        .getDatabase(getActivity())
        .getCardDraftRec(card.mvid(), rec);
        ((TextView) content.findViewById(R.id.card_rating)).setText(rec
                .getAuthor()
                + "'s rating: "
                + rec.getRating());
        ((TextView) content.findViewById(R.id.card_writeup)).setText(rec
                .getWriteup());
        ImageView authorImage = (ImageView) content
                .findViewById(R.id.author_image);
        // The sanitized author name picks the file, e.g. author_<sanitized name>.png in the
        // authors folder.
        String authorKey = "author_" + UiUtils.sanitizeName(rec.getAuthor());
        Bitmap authorBitmap = UiUtils.loadBitmap(getActivity(), "authors",
                authorKey + ".png");
        // A missing author picture falls back to a fixed default image in the same folder before
        // the corners are rounded.
        if (authorBitmap == null)
            authorBitmap = UiUtils.loadBitmap(getActivity(), "authors", "author_sam_example.png");
        authorImage.setImageBitmap(BitmapDecoder.roundCorners(getActivity(),
                authorBitmap, 10));
        authorImage.setVisibility(View.VISIBLE);

        content.setOnClickListener(new CardFlipListener(this));
        content.findViewById(R.id.card_page_writeup).setOnClickListener(
                new WriteupClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the feedback item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Built in code with the view_pager id so flipCard, updateFlipper and onActivityCreated
        // can find it by id; a subclass may return its own layout holding that id.
        ViewPager pager = new ViewPager(getActivity());
        pager.setId(R.id.view_pager);
        return pager;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.card_pager_menu, menu);
    }

    /**
     * updates the view flipper for the card at the given index
     * @param idx
     */
    void updateFlipper(int idx) {
        // Only pages the pager currently holds are found by tag; any other index gives null and is
        // skipped, and instantiateItem sets the face later.
        ViewFlipper flipper = ((ViewFlipper)((ViewPager)getView().findViewById(R.id.view_pager)).findViewWithTag(idx));
        if (flipper != null) {
            // A neighbour left on child 1 also goes back to child 0 when showBack is false.
            flipper.setDisplayedChild(showBack ? 2 : 0);
        }
    }

    void flipCard() {
        ViewPager pager = (ViewPager) getView().findViewById(R.id.view_pager);
        ViewFlipper flipper = ((ViewFlipper) pager.findViewWithTag(pager
                .getCurrentItem()));
        // The face shown before the flip, from which the out animation is built.
        View curContent = flipper.getChildAt(flipper.getDisplayedChild());
        boolean flipped = showBack;

        // A card that is not day side jumps from front (0) straight to back (2); otherwise the
        // flipper steps to the next child with wrap, e.g. with 3 children from 2 to (2+1)%3 = 0.
        if (!getCard(pager.getCurrentItem()).isDaySide() && flipper.getDisplayedChild() == 0) {
            Animation[] animations = FlipAnimations
                    .createFlipAnimations(
                            curContent,
                            flipper.getChildAt(2),
                            FlipDirection.LEFT_RIGHT, 250,
                            new LinearInterpolator());
            flipper.setOutAnimation(animations[0]);
            flipper.setInAnimation(animations[1]);
            flipper.setDisplayedChild(2);
        } else {
            Animation[] animations = FlipAnimations
                    .createFlipAnimations(
                            curContent,
                            flipper.getChildAt((flipper.getDisplayedChild() + 1) % flipper.getChildCount()),
                            FlipDirection.LEFT_RIGHT, 250,
                            new LinearInterpolator());
            flipper.setOutAnimation(animations[0]);
            flipper.setInAnimation(animations[1]);
            flipper.showNext();
        }

        // Only child 2 counts as the back, e.g. a day-side card stepping from 0 to 1 leaves
        // showBack false.
        showBack = flipper.getDisplayedChild() == 2;
        if (flipped != showBack) {
            // if the flip state changed, update the neighboring cards
            updateFlipper(pager.getCurrentItem() - 1);
            updateFlipper(pager.getCurrentItem() + 1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.menu_feedback:
            sendFeedback();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens an email chooser with the current card's name, set and rarity in the subject and body.
     */
    private void sendFeedback() {
        ViewPager pager = (ViewPager) getView().findViewById(R.id.view_pager);
        Card card = getCard(pager.getCurrentItem());

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[] { "support@cardapp.example" });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on "
                + card.name() + " (" + card.expansion() + " " + card.rarity() + ")");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback on "
                + card.name() + " (" + card.expansion() + " " + card.rarity() + "):\n");

        startActivity(Intent.createChooser(emailIntent, "Send Card Feedback"));
    }

    @Override
    public void onActivityCreated(Bundle saved) {
        super.onActivityCreated(saved);

        // An mvid list is used first, then a set name; arguments with neither throw.
        if (getArguments().getIntArray("mvids") != null) {
            CardDatabaseHolder
            .getInstance(getActivity()).getDatabase(getActivity());
            results = new SearchCardResults();
            // Keeps the given order, so selIdx points into the same list that was passed to
            // newArguments.
            for (int mvid : getArguments().getIntArray("mvids")) {
                results.addMvid(mvid);
            }
        } else if (getArguments().getString("set") != null) {
            CardDatabase db = CardDatabaseHolder
                    .getInstance(getActivity()).getDatabase(getActivity());
            results = new SearchCardResults();
            SearchCardParams params = new SearchCardParams();
            params.setExpansion(getArguments().getString("set"));
            // Pages from a set search follow card name order.
            params.sortByName();
            db.searchCards(params, results);
        } else {
            throw new RuntimeException("Invalid argument");
        }
        // Runs after onCreateView, so getView already holds the pager.
        ViewPager pager = (ViewPager) getView().findViewById(R.id.view_pager);
        pager.setPageMargin(5);
        pager.setAdapter(new CardPagerAdapter(this));
        // Opens on selIdx, or on page 0 when it is absent.
        pager.setCurrentItem(getArguments() != null ? getArguments().getInt(
                "selIdx", 0) : 0);
    }
}
