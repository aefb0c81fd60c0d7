/*
 * Syncs store purchases during StartActivity startup: it fetches the owned SKUs from
 * BillingHelper, records them in DraftStore, then marks the secondary load as done. If any step
 * throws, the error is logged and setSecondaryLoaded is not called.
 */
package com.prilaren.drafter;

import android.util.Log;

import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.billing.BillingHelper;

class PurchaseSyncTask implements Runnable {
  final BillingHelper purchaseSource;
  final StartActivity activity;
  
  PurchaseSyncTask(StartActivity activity, BillingHelper purchaseSource) {
    this.activity = activity;
    this.purchaseSource = purchaseSource;
  }
  
  @Override
  public void run() {    
    try {
      Log.i(activity.getClass().getName(), "Synching purchases");
      String[] skus = purchaseSource.getOwnedSkus();
      Log.i(activity.getClass().getName(), "Purchases synced count=" + skus.length);
      
      DraftStore.getInstance(activity).purchaseAll(skus);
      
      activity.setSecondaryLoaded();
    }
    catch (Exception ex) {
      UiUtils.logError(activity, "Error synchronzing purchases", ex);
    }    
  }
}
