/*
 * Button handler that moves one copy of the current page's card from the main deck to the human
 * player's sideboard.
 */
package com.prilaren.drafter;

import android.view.View;

class SideboardButtonListener implements View.OnClickListener {

    final DeckCardPagerFragment fragment;
    
    SideboardButtonListener(DeckCardPagerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        fragment.moveToSideboard();
    }
}
