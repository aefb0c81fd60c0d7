/*
 * Turns an incoming push message into a status bar notification: it parses the JSON carried in the
 * "pw_data_json_string" extra and shows its "title" value as the text under a fixed app title. A
 * missing extra, malformed JSON or missing title ends in the catch block, which only logs, so no
 * notification is shown.
 */
package com.prilaren.drafter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.arellomobile.android.push.BasePushMessageReceiver;
import com.notification.support.compat.builder.NotificationBuilder;

import org.json.JSONObject;

class PushNotificationHandler extends BasePushMessageReceiver {
  final StartDraftActivity activity;
  PushNotificationHandler(StartDraftActivity activity) {
    this.activity = activity;
  }
  
  @Override
  protected void onMessageReceive(Intent intent) {
    try {
      Bundle extras = intent.getExtras();

      JSONObject jsonObject = new JSONObject(extras.getString("pw_data_json_string"));

      NotificationBuilder builder = new NotificationBuilder(activity).setIcon(R.drawable.large_icon).setTitle("Decked Drafter")
          .setText(jsonObject.getString("title"));

      Notification notification = builder.build();
      NotificationManager notificationManager = (NotificationManager) activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
      // The fixed id 1 means each new notification replaces the previous one rather than stacking.
      notificationManager.notify(1, notification);

    }
    catch (Exception ex) {
      Log.e(this.getClass().getName(), "Error processing notification", ex);
    }
  }
}
