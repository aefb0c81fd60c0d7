/*
 * Shows a player's picked cards in pick order, reusing the base card row and then replacing its
 * name text with a one-based pick number.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;

class PicksAdapter extends CardListBaseAdapter {
  final PicksFragment fragment;
  PicksAdapter(PicksFragment fragment, Context context, CardList cards) {
    super(context, cards);
    this.fragment = fragment;
  }
  
  @Override
  protected View createView(View view, Card card, CardList cardList, int position) {
    // The base class binds the row first; only the name label is overwritten afterwards, e.g.
    // position 2 becomes "3: " plus the card name.
    view = super.createView(view, card, cardList, position);
    
    TextView textView = (TextView) view.findViewById(R.id.nameText);
    textView.setText((position+1) + ": " + card.name());
    
    return view;
  }
}
