/*
 * Click handler that passes its bundle to submitBundlePurchase on the activity of the adapter that
 * created it.
 */
package com.prilaren.drafter;

import android.view.View;

import com.prilaren.decked.DraftBundle;

class BundleClickListener implements View.OnClickListener {
    final DraftBundleAdapter adapter;
    final DraftBundle bundle;

    BundleClickListener(DraftBundleAdapter adapter, DraftBundle draftBundle) {
        this.adapter = adapter;
        bundle = draftBundle;
    }

    public void onClick(View v) {
        adapter.activity.submitBundlePurchase(bundle);
    }
}
