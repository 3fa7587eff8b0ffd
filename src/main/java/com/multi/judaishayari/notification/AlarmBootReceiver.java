/*
 * Hands every broadcast it receives to NotificationHelper.scheduleRepeatingElapsedNotification
 * with the receiving context, ignoring the intent's contents.
 */
package com.multi.judaishayari.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        NotificationHelper.scheduleRepeatingElapsedNotification(context);
    }
}
