package com.prilaren.drafter;

import android.view.View;

import com.prilaren.decked.Card;

/**
 * Moves one copy of the row's card from the sideboard to the main deck.
 */
class MoveToMainClickListener implements View.OnClickListener {

    final DeckCardAdapter adapter;
    final Card card;
    
    MoveToMainClickListener(DeckCardAdapter adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }
    
    @Override
    public void onClick(View v) {
        adapter.factory.fragment.moveToMain(card);
    }
}
