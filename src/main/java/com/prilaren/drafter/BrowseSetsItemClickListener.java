/*
 * Opens a screen for a tapped row of a sectioned list. A row in section 0 opens the card list for
 * the set of the pack at that row. A row in section 1 opens the store, and rows in any other
 * section do nothing.
 */
package com.prilaren.drafter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilaren.decked.DraftPack;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

class BrowseSetsItemClickListener implements AdapterView.OnItemClickListener {
    final BrowseSetsActivity activity;
    final List packs;
    final SectionAdapter adapter;

    BrowseSetsItemClickListener(BrowseSetsActivity activity, SectionAdapter sectionAdapter, List list) {
        this.activity = activity;
        adapter = sectionAdapter;
        packs = list;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flat list position is split into a section and a row within it. In section 0 the row
        // indexes packs directly, so packs must be in the same order as that section's rows.
        int section = adapter.getSectionIndex(position);
        int row = adapter.getRowIndex(position);
        if (section == 0) {
            DraftPack pack = (DraftPack) packs.get(row);
            Intent intent = new Intent(activity, CardListActivity.class);
            intent.putExtra("set", pack.set());
            activity.startActivity(intent);
        } else if (section == 1) {
            Intent intent = new Intent(activity, StoreActivity.class);
            activity.startActivity(intent);
        }
    }
}
