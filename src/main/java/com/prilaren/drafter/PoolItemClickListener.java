/*
 * Opens a deck card pager on the tapped card when a row in the deck fragment's pool list is
 * clicked. The flat list position is first split into a section and row.
 */
package com.prilaren.drafter;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.prilaren.decked.CardList;

class PoolItemClickListener implements AdapterView.OnItemClickListener {
    final DeckFragment owner;

    PoolItemClickListener(DeckFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int listPosition, long id) {
        int section = this.owner.adapter.getSectionIndex(listPosition);
        int row = this.owner.adapter.getRowIndex(listPosition);
        int position = this.owner.findFlatPosition(section, row);

        // A negative flat position from findFlatPosition would be an invalid index, so the pager
        // starts at the first card instead.
        if (position < 0) {
            position = 0;
        }

        CardList cards = new CardList();
        // The pager gets a new list filled by the sorter's flatten for this section and row.
        this.owner.sorter.flatten(cards, section, row);

        DeckCardPagerFragment fragment = new DeckCardPagerFragment();
        fragment.setArguments(CardPagerFragment.newArguments(cards, position));

        FragmentTransaction trans = this.owner.getFragmentManager().beginTransaction();
        // The pager takes over the activity's content area in place of the pool list.
        trans.replace(android.R.id.content, fragment, "back_frag");
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        trans.commit();
    }
}
