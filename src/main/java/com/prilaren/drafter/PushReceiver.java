/*
 * Passes push registration broadcasts on to StartDraftActivity.handlePushIntent.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.content.Intent;

import com.arellomobile.android.push.utils.RegisterBroadcastReceiver;

class PushReceiver extends RegisterBroadcastReceiver {
  final StartDraftActivity activity;
  
  PushReceiver(StartDraftActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onRegisterActionReceive(Context context, Intent intent) {
    activity.handlePushIntent(intent);
  }
}
