package com.prilaren.drafter;

import android.view.View;

import com.prilaren.decked.Card;

/**
 * Click handler that hands its card to the owning adapter's activity to lower its quantity.
 */
class DecreaseQtyClickListener implements View.OnClickListener {
    final CardRowAdapter adapter;
    final Card card;

    DecreaseQtyClickListener(CardRowAdapter adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    public void onClick(View v) {
        adapter.activity.decreaseQty(card);
    }
}
