/*
 * Button handler that moves one copy of the current page's card from the sideboard to the main
 * deck.
 */
package com.prilaren.drafter;

import android.view.View;

class MainButtonListener implements View.OnClickListener {

    final DeckCardPagerFragment fragment;
    
    MainButtonListener(DeckCardPagerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        fragment.moveToMain();
    }
}
