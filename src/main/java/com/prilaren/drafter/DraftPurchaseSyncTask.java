/*
 * Syncs store purchases for StartDraftActivity: it asks BillingHelper for the owned SKUs, records
 * all of them in DraftStore, then rebuilds the activity's views so newly owned content shows. Any
 * exception in these steps is logged through UiUtils.logError and the views are not rebuilt.
 */
package com.prilaren.drafter;

import android.util.Log;

import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.billing.BillingHelper;

class DraftPurchaseSyncTask implements Runnable {
  final BillingHelper purchaseSource;
  final StartDraftActivity activity;
  
  DraftPurchaseSyncTask(StartDraftActivity activity, BillingHelper purchaseSource) {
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
      
      activity.initViews();
    }
    catch (Exception ex) {
      UiUtils.logError(activity, "Error synchronzing purchases", ex);
    }    
  }
}
