/*
 * Tapping a pick list row opens the card pager through the fragment's viewCard, which maps the
 * flat position to a section and row.
 */
package com.prilaren.drafter;

import android.view.View;
import android.widget.AdapterView;

class PickItemClickListener implements AdapterView.OnItemClickListener {
    final DraftPickListFragment fragment;

    PickItemClickListener(DraftPickListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.viewCard(position);
    }
}
