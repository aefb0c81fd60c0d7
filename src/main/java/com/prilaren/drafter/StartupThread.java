/*
 * Performs startup work off the UI thread in a fixed order: it prepares the card database
 * directory, tells StartActivity the primary load is done, then starts restoring purchases.
 */
package com.prilaren.drafter;

class StartupThread extends Thread {
  final StartActivity activity;
  
  StartupThread(StartActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    CardDataStore.getInstance().getDbDir(activity);
    activity.setPrimaryLoaded();
    
    this.activity.restorePurchases();
  }
}
