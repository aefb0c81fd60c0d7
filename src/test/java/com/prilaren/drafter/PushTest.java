package com.prilaren.drafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push: the setup screen's receivers turn a pushed message into a notification and hand a
 * registration to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.store();
        Robolectric.buildActivity(StartDraftActivity.class).setup();
        notifications = shadowOf((NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Sends the push service's broadcast with the package's action to the running setup screen. */
    static void send(String action, Intent intent) {
        TestSupport.app().sendBroadcast(intent.setAction(TestSupport.app().getPackageName() + action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void message(String json) {
        send(".action.PUSH_MESSAGE_RECEIVE", new Intent().putExtra("pw_data_json_string", json));
    }

    static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** A message's title is posted as notification 1, and the next message replaces it. */
    @Test
    public void messagePostsItsTitleAsNotificationOne() {
        message("{\"title\":\"Tideglass Reach is out\"}");
        assertEquals(1, notifications.size());
        assertEquals("Tideglass Reach is out", text(notifications.getNotification(1)));

        message("{\"title\":\"A new draft format\"}");
        assertEquals(1, notifications.size());
        assertEquals("A new draft format", text(notifications.getNotification(1)));
    }

    /** A message without a title, with bad JSON or without a payload posts nothing and does not fail. */
    @Test
    public void messageWithoutTitlePostsNothing() {
        message("{\"body\":\"no title\"}");
        message("not json");
        send(".action.PUSH_MESSAGE_RECEIVE", new Intent());
        assertEquals(0, notifications.size());
    }

    /** A registration broadcast reaches the setup screen, which logs what it carries. */
    @Test
    public void registrationReachesTheSetupScreen() {
        send(".action.REGISTER", new Intent().putExtra("registration_id", "device-42"));
        assertTrue(ShadowLog.getLogsForTag(StartDraftActivity.class.getName()).stream()
                .anyMatch(log -> log.msg.startsWith("Push registration") && log.msg.contains("device-42")));
    }
}
