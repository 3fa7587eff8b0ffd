/*
 * Robolectric tests for the daily notification: one calls AlarmReceiver.onReceive directly and
 * inspects what it posts, and the other sends a boot broadcast and checks that the daily alarm is
 * scheduled again.
 */
package com.multi.judaishayari.notification;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.multi.judaishayari.R;
import com.multi.judaishayari.activities.MainActivity;
import com.multi.judaishayari.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily notification: the alarm's broadcast, and the reschedule after boot. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    Application context = RuntimeEnvironment.getApplication();

    @Test
    public void alarmPostsOneLineThatOpensTheHomeScreen() {
        AlarmReceiver receiver = new AlarmReceiver();
        // The receiver is called directly with an empty intent, so no alarm has to fire; its
        // textList stays readable for the text check below.
        receiver.onReceive(context, new Intent());

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // The notification is posted under ALARM_TYPE_RTC, the same number that serves as the
        // alarm's request code.
        Notification notification = shadowOf(manager).getNotification(NotificationHelper.ALARM_TYPE_RTC);
        assertEquals(Constants.CHANNEL_ID, notification.getChannelId());
        assertEquals(Constants.CHANNEL_NAME, manager.getNotificationChannel(Constants.CHANNEL_ID).getName());
        assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        // The text must be one entry of the receiver's textList, so the check holds whichever
        // entry was picked.
        assertTrue(receiver.textList.contains(notification.extras.getString(Notification.EXTRA_TEXT)));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void bootSchedulesTheDailyAlarmAgain() {
        // Sent through the application context, and idle delivers it to whichever receiver the app
        // registers for boot completion.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();

        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // The rescheduled alarm must repeat daily and fire a broadcast to AlarmReceiver, matching
        // what scheduleRepeatingElapsedNotification sets up.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent fires = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fires.getComponent().getClassName());
    }
}
