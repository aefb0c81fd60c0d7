/*
 * Raises the quantity of one card when its button is clicked; each listener is bound to a single
 * card and reaches the activity through the row adapter.
 */
package com.prilaren.drafter;

import android.view.View;

import com.prilaren.decked.Card;

class IncreaseQtyClickListener implements View.OnClickListener {
  final Card card;
  final CardRowAdapter adapter;
  IncreaseQtyClickListener(CardRowAdapter adapter, Card card) {
    this.adapter = adapter;
    this.card = card;
  }
  
  @Override
  public void onClick(View view) {
    adapter.activity.increaseQty(card);
  }
}
