/*
 * Extends the card pager for deck building: each page also shows how many copies of the card the
 * human player's deck holds in main and sideboard, with buttons to move one copy across. A move
 * changes the draft held by DraftStore and saves it right away. refreshCounts redraws the counts
 * on resume, after each move and when the page changes.
 */
package com.prilaren.drafter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prilaren.decked.Card;
import com.prilaren.decked.Deck;

public class DeckCardPagerFragment extends CardPagerFragment {

    void moveToMain() {
        ViewPager pager = (ViewPager) getView().findViewById(R.id.view_pager);
        Card card = getCard(pager.getCurrentItem());
        Deck deck = DraftStore.getInstance(getActivity()).getDraft().human()
                .deck();
        // Does nothing unless the sideboard holds at least one copy under this card's name.
        if (deck.sb().cardQty(card.name()) > 0) {
            deck.main().addCard(card, 1);
            deck.sb().removeCard(card.name(), 1);
            refreshCounts();
            DraftStore.getInstance(getActivity())
                    .saveDraft(getSherlockActivity());
        }
    }

    void moveToSideboard() {
        ViewPager pager = (ViewPager) getView().findViewById(R.id.view_pager);
        Card card = getCard(pager.getCurrentItem());
        Deck deck = DraftStore.getInstance(getActivity()).getDraft().human()
                .deck();
        // Does nothing unless the main deck holds at least one copy under this card's name.
        if (deck.main().cardQty(card.name()) > 0) {
            deck.sb().addCard(card, 1);
            deck.main().removeCard(card.name(), 1);
            refreshCounts();
            DraftStore.getInstance(getActivity())
                    .saveDraft(getSherlockActivity());
        }

    }

    /**
     * Counts are looked up by card name for the current page; the two text views sit outside the
     * pager, so one pair serves all pages.
     */
    void refreshCounts() {
        ViewPager pager = (ViewPager) getView().findViewById(R.id.view_pager);
        Card card = getCard(pager.getCurrentItem());
        Deck deck = DraftStore.getInstance(getActivity()).getDraft().human()
                .deck();
        int mainCount = deck.main().cardQty(card.name());
        int sbCount = deck.sb().cardQty(card.name());
        TextView txt = (TextView) getView().findViewById(R.id.main_txt);
        txt.setText(String.valueOf(mainCount));
        txt = (TextView) getView().findViewById(R.id.sb_txt);
        txt.setText(String.valueOf(sbCount));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawn here so changes made to the deck while the fragment was paused appear.
        refreshCounts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // This layout must contain view_pager, main_txt, sb_txt and both buttons, since they are
        // found by id here and in refreshCounts.
        View v = inflater.inflate(R.layout.deck_card_pager, container, false);
        ((ViewPager) v.findViewById(R.id.view_pager))
                .setOnPageChangeListener(new DeckPageChangeListener(this));
        ((Button) v.findViewById(R.id.main_btn))
                .setOnClickListener(new MainButtonListener(this));
        ((Button) v.findViewById(R.id.sb_btn))
                .setOnClickListener(new SideboardButtonListener(this));

        return v;
    }
}
