/*
 * Click handler that passes its pack to submitPurchase on the activity of the adapter that created
 * it.
 */
package com.prilaren.drafter;

import android.view.View;

import com.prilaren.decked.DraftPack;

class PackClickListener implements View.OnClickListener {
    final StorePackAdapter adapter;
    final DraftPack pack;

    PackClickListener(StorePackAdapter adapter, DraftPack draftPack) {
        this.adapter = adapter;
        pack = draftPack;
    }

    public void onClick(View v) {
        adapter.activity.submitPurchase(pack);
    }
}
