/*
 * Click handler for a page's writeup area; it flips the current card just as a click on the page
 * does.
 */
package com.prilaren.drafter;

import android.view.View;

class WriteupClickListener implements View.OnClickListener {

    final CardPagerFragment fragment;

    WriteupClickListener(CardPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.flipCard();
    }
}
