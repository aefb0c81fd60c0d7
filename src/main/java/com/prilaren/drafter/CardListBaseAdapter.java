/*
 * Adapter over one CardList with a single row type. Each row's id is its position, and rows are
 * bound by CardRowBinder through createView, which a subclass can override.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;

public class CardListBaseAdapter extends BaseAdapter {
    CardList cards;
    Context context;

    public CardListBaseAdapter(Context ctx, CardList cards) {
        this.cards = cards;
        this.context = ctx;
    }

    /**
     * Only the list is swapped here, with no notification, so the caller must refresh the list
     * view itself.
     */
    public void setCards(CardList cards) {
        this.cards = cards;
    }

    public int getCount() {
        return cards.count();
    }

    public Object getItem(int pos) {
        return cards.card(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int pos) {
        return 0;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        return createView(convertView, (Card)getItem(pos), cards, pos);
    }

    /**
     * Creates the row view for the given card, reusing convertView when possible.
     */
    protected View createView(View convertView, Card card, CardList cardList, int idx) {
        // The list and index are passed on for subclasses; this version binds only the card.
        return CardRowBinder.bindView(context, convertView, card);
    }
}
