/*
 * Click handler that turns the card on the fragment's current page by calling
 * CardPagerFragment.flipCard, whichever view was clicked.
 */
package com.prilaren.drafter;

import android.view.View;

class CardFlipListener implements View.OnClickListener {

    final CardPagerFragment fragment;
    
    CardFlipListener(CardPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.flipCard();
    }
}
