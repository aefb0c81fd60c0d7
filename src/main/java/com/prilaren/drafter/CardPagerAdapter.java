/*
 * Supplies the pages of CardPagerFragment's ViewPager. Each page is a ViewFlipper inflated from
 * card_page, tagged with its position and filled by bindCard. The page count and card data come
 * from the fragment's results.
 */
package com.prilaren.drafter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

class CardPagerAdapter extends PagerAdapter {
    final CardPagerFragment fragment;

    @Override
    public int getCount() {
        return fragment.getCardCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is the flipper view itself, so the object returned by instantiateItem is
        // compared by identity.
        return view == object;
    }

    CardPagerAdapter(CardPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewFlipper flipper = (ViewFlipper) LayoutInflater.from(
                fragment.getActivity()).inflate(R.layout.card_page, null);
        // flipCard and updateFlipper find pages by this boxed position tag.
        flipper.setTag(position);
        fragment.bindCard(flipper, fragment.getCard(position));
        container.addView(flipper);
        // A page built after a flip opens on child 2, the same back face that flipCard and
        // updateFlipper use.
        if (fragment.showBack)
            flipper.setDisplayedChild(2);
        return flipper;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
