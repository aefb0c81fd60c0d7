/*
 * Runnable that starts the billing purchase flow for one SKU, always with the same fixed payload
 * string.
 */
package com.prilaren.drafter;

import com.prilaren.prilaren.billing.BillingHelper;

class PayloadTask implements Runnable {
    final StoreActivity activity;
    final BillingHelper billingHelper;
    final String sku;

    PayloadTask(StoreActivity storeActivity, BillingHelper billingHelper, String str) {
        activity = storeActivity;
        this.billingHelper = billingHelper;
        sku = str;
    }

    public void run() {
        billingHelper.launchPurchaseFlow(sku, "somepayload");
    }
}
