/*
 * Feeds a list view with the card search results held by its CardListActivity. Each row's card is
 * loaded from the card database when asked for and bound through CardRowBinder. Fast-scroll
 * sections come from the activity's sectionLetters and letterPositions, which CardListFilter
 * rebuilds whenever it publishes new results.
 */
package com.prilaren.drafter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.prilaren.decked.Card;
import com.prilaren.decked.CardDatabase;
import com.prilaren.prilaren.CardDatabaseHolder;

class CardListAdapter extends BaseAdapter implements Filterable, SectionIndexer {
    final CardListActivity activity;
    /** One filter for all typing, so its searches run in turn and the last text typed wins. */
    final CardListFilter filter = new CardListFilter(this);

    CardListAdapter(CardListActivity activity) {
        this.activity = activity;
    }

    public int getCount() {
        return activity.results.count();
    }

    public Object getItem(int position) {
        // A new Card is filled on every call, so rows never share a card object.
        Card card = new Card();
        CardDatabase db = CardDatabaseHolder.getInstance(activity).getDatabase(activity);
        activity.results.getCard(db, position, card);
        return card;
    }

    public long getItemId(int position) {
        // Row ids are the card's mvid, not its position.
        return activity.results.getMvid(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return CardRowBinder.bindView(activity, convertView, (Card) getItem(position));
    }

    public Filter getFilter() {
        return filter;
    }

    public Object[] getSections() {
        return activity.sectionLetters;
    }

    public int getPositionForSection(int sectionIndex) {
        String key = activity.sectionLetters[sectionIndex];
        // The stored Integer is unboxed, so every letter in sectionLetters needs an entry in
        // letterPositions. CardListFilter fills both in the same pass.
        return activity.letterPositions.get(key);
    }

    public int getSectionForPosition(int position) {
        String cardName = activity.results.getCardName(position);
        // Example: a card named "bolt" gives "B". A letter found in no section falls back to
        // section 0.
        String firstLetter = String.valueOf(Character.toUpperCase(cardName.charAt(0)));

        for (int i = 0; i < activity.sectionLetters.length; i++) {
            if (activity.sectionLetters[i].equals(firstLetter)) {
                return i;
            }
        }

        return 0;
    }
}
