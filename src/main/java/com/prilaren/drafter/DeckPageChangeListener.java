/*
 * Redraws the deck counts of DeckCardPagerFragment each time a new page is selected, so they
 * describe the card now in view; scroll events are ignored.
 */
package com.prilaren.drafter;

import android.support.v4.view.ViewPager;

class DeckPageChangeListener implements ViewPager.OnPageChangeListener {

    final DeckCardPagerFragment fragment;
    
    DeckPageChangeListener(DeckCardPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
       
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
      
    }

    @Override
    public void onPageSelected(int position) {
        fragment.refreshCounts();
    }
}
