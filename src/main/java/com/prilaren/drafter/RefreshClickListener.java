package com.prilaren.drafter;

import android.view.View;

/**
 * Any sort button rebuilds the deck list; refreshDeck reads which one is checked.
 */
class RefreshClickListener implements View.OnClickListener {
    final DeckFragment fragment;

    RefreshClickListener(DeckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.refreshDeck();
    }
}
