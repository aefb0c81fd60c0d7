/*
 * Forwards a tap on a deck row to openCardPager on the activity, with the tapped list position.
 */
package com.prilaren.drafter;

import android.view.View;
import android.widget.AdapterView;

class DeckItemClickListener implements AdapterView.OnItemClickListener {
    final TestDeckActivity activity;

    DeckItemClickListener(TestDeckActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.openCardPager(position);
    }
}
