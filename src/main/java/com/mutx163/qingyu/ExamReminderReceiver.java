/*
 * Turns a fired exam alarm into a notification. It ignores other actions, makes sure the channel
 * exists, builds the notification from the intent's title and body, and posts it under the
 * intent's request code; tapping opens MainActivity and removes the notification.
 */
package com.mutx163.qingyu;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bridge.WidgetHelper;
import app.support.AppSupport;

/**
 * Shows an exam reminder when its alarm goes off. The intent comes from AppSupport.createFireIntent.
 */
public class ExamReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast that reaches this receiver is ignored.
        if (!"com.example.qingyu.ACTION_EXAM_REMINDER_FIRE".equals(intent.getAction())) {
            return;
        }
        // The channel must exist before posting on Android versions that have channels, and the
        // alarm can fire when the app has not run.
        AppSupport.createExamChannel(context);
        int requestCode = intent.getIntExtra("requestCode", 0);
        Notification notification = new Notification.Builder(context, "exam_reminder_channel")
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(intent.getStringExtra("title"))
            .setContentText(intent.getStringExtra("body"))
            .setContentIntent(WidgetHelper.buildOpenPendingIntent(context, requestCode))
            .setAutoCancel(true)
            .build();
        // The request code doubles as the notification id, so a later reminder with the same code
        // replaces the earlier one; a missing extra gives 0.
        context.getSystemService(NotificationManager.class).notify(requestCode, notification);
    }
}
