package com.prilaren.drafter;

import android.view.View;

import com.prilaren.decked.Card;

/**
 * Moves one copy of the row's card from the sideboard to the main deck.
 */
class MinusClickListener implements View.OnClickListener {

    final DeckRowView adapter;
    final Card card;
    
    MinusClickListener(DeckRowView adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }
    
    @Override
    public void onClick(View v) {
        adapter.parent.fragment.moveToMain(card);
    }
}
