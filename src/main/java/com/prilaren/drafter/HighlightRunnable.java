/*
 * Posted after the suggestion scroll. It tints the suggested row if it is visible, then posts a
 * refresh that selects the card and rebinds the list.
 */
package com.prilaren.drafter;

import android.view.View;
import android.widget.ListView;

class HighlightRunnable implements Runnable {
    final DraftPickListFragment fragment;
    final ListView list;
    final int position;

    HighlightRunnable(DraftPickListFragment fragment, ListView list, final int position) {
        this.fragment = fragment;
        this.list = list;
        this.position = position;
    }

    @Override
    public void run() {
        View row = fragment.getChildViewAt(list, position);
        // The row is null when the position is off screen, and then only the selection step
        // follows.
        if (row != null)
            row.setBackgroundColor(row.getResources().getColor(R.color.my_holo_highlight));

        list.post(new RefreshRunnable(this));
    }

}
