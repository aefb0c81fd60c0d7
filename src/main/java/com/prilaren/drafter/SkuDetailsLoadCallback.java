/*
 * Receives the details asked for by SkuDetailsLoadTask. It stores them on the store activity,
 * redraws the list, and only then unbinds the billing helper.
 */
package com.prilaren.drafter;

import com.prilaren.prilaren.billing.SkuDetailsListener;

import java.util.Map;

class SkuDetailsLoadCallback implements SkuDetailsListener {
    final SkuDetailsLoadTask task;

    SkuDetailsLoadCallback(SkuDetailsLoadTask task) {
        this.task = task;
    }

    @Override
    public void onSkuDetailsReceived(Map respSkus) {
        task.activity.productDetails = respSkus;
        task.activity.adapter.notifyDataSetChanged();
        task.billingHelper.unbind();
    }
}
