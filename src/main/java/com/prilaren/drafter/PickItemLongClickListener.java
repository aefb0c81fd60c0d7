/*
 * A long press selects the pressed card so that its row shows the Draft button. The list is
 * redrawn only when a card was selected, and the same result tells Android whether the press was
 * consumed.
 */
package com.prilaren.drafter;

import android.view.View;
import android.widget.AdapterView;

class PickItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final DraftPickListFragment fragment;

    PickItemLongClickListener(DraftPickListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean result = fragment.selectCard(position);

        if (result) {
            fragment.adapter.notifyDataSetChanged();
        }

        return result;
    }
}
