/*
 * When its broadcast arrives, posts a notification showing one randomly chosen line of Hindi text,
 * which opens MainActivity when tapped. onReceive fills textList, stores a random index in pos,
 * builds the PendingIntent and only then calls buildLocalNotification, which reads both fields, so
 * that order must be kept.
 */
package com.multi.judaishayari.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.multi.judaishayari.R;
import com.multi.judaishayari.activities.MainActivity;
import com.multi.judaishayari.utils.Constants;
import com.multi.judaishayari.utils.Utility;

import java.util.ArrayList;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Candidate notification lines, added only inside onReceive.
     */
    ArrayList<String> textList=new ArrayList<>();
    /**
     * Index into textList chosen by onReceive and read by buildLocalNotification for the content
     * text.
     */
    int pos=0;

    @Override
    public void onReceive(Context context, Intent intent) {
        textList.add("सारी दुनिया को दिखा दो अपना गम");
        textList.add("दिखा दो अपने दिल का दर्द सबको");
        textList.add("बता दो उस बेवफा को की कितना प्यार करते हो तुम उससे");
        textList.add("धोखा मिला है प्यार में दिखा दो सारी दुनिया को");
        textList.add("दिखा दो अपने दिल में छुपा हुआ दर्द का तू\u095eान");
        textList.add("बता दो उसे की इंतजार कर रहे हो आप उसका");
        textList.add("त\u095cप रहे हो उसकी यादों में ? बता दो उसे शायरी से");
        textList.add("ब्रेकअप हो गया ? बता दो दुनिया को की प्यार न करे");
        textList.add("क्या आपको भी मिला कोई बेवफा ? देखिये ये शायरी");
        textList.add("कर रहे किसी का इंतजार? बताइये इस शायरी से");
        textList.add("गुजर रहे है दिन रात किसी की यादों में - शायरी");

        // The list size is passed so the helper can return an index into textList;
        // textList.get(pos) later throws if the value falls outside 0 to size minus 1.
        pos= Utility.getRandomNum(textList.size());

        Intent intentToRepeat = new Intent(context, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are removed, so a tap
        // brings that instance to the front.
        intentToRepeat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT makes an already-existing matching PendingIntent take this intent's
        // extras instead of keeping its old ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NotificationHelper.ALARM_TYPE_RTC, intentToRepeat, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notification = buildLocalNotification(context, pendingIntent);
        Notification repeatedNotification = notification.build();

        // Posting with the same fixed id each time replaces the previous notification rather than
        // adding another one.
        NotificationHelper.getNotificationManager( context).notify( NotificationHelper.ALARM_TYPE_RTC, repeatedNotification);
    }

    /**
     * Requires pos to index an entry of textList; the notification plays the default notification
     * sound and is removed once the user taps it.
     */
    public NotificationCompat.Builder buildLocalNotification(Context context, PendingIntent pendingIntent ) {
        return new NotificationCompat.Builder( context, Constants.CHANNEL_ID)
                .setContentIntent( pendingIntent)
                .setSmallIcon( R.mipmap.ic_notification)
                .setContentTitle( context.getString(R.string.app_name))
                .setContentText( textList.get(pos))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true);
    }
}
