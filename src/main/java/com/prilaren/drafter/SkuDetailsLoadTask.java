package com.prilaren.drafter;

import com.prilaren.prilaren.billing.BillingHelper;

import java.util.ArrayList;

/**
 * Runnable that asks the billing helper for details of the given SKUs. The answer arrives in
 * SkuDetailsLoadCallback.
 */
class SkuDetailsLoadTask implements Runnable {
    final StoreActivity activity;
    final BillingHelper billingHelper;
    final ArrayList skus;

    SkuDetailsLoadTask(StoreActivity activity, BillingHelper billingHelper, ArrayList skus) {
        this.activity = activity;
        this.billingHelper = billingHelper;
        this.skus = skus;
    }

    public void run() {
        // Every element of the raw list must be a String, or toArray throws ArrayStoreException.
        billingHelper.querySkuDetails((String[]) skus.toArray(new String[skus.size()]),
                new SkuDetailsLoadCallback(this));
    }
}
