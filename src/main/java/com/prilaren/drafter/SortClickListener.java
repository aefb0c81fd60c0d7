/*
 * Each sort radio button triggers a full refresh, which reads the checked option and sorts the
 * pack again.
 */
package com.prilaren.drafter;

import android.view.View;

class SortClickListener implements View.OnClickListener {
    final DraftPickListFragment fragment;

    SortClickListener(DraftPickListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.refresh();
    }
}
