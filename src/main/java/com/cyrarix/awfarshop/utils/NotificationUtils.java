/*
 * Posts a single notification built from a title and a message. On Android O and later it first
 * creates the channel that posting requires, and it wraps the tap intent in a PendingIntent.
 */
package com.cyrarix.awfarshop.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cyrarix.awfarshop.R;

/**
 * Shows a push message as a notification that opens the given intent when tapped.
 */
public class NotificationUtils {

    /**
     * Differs from the id 0 the messaging service uses for its own notification, so both show.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * Used for the PendingIntent, the string lookups, the system service and the builder.
     */
    private Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * imageUrl is not shown.
     */
    public void showNotificationMessage(String title, String message, Intent intent, String imageUrl) {
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call reuses a matching earlier
        // PendingIntent but replaces its extras with the new intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one again with the same id keeps the existing
        // channel rather than adding a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Because the id is fixed, each new message replaces the previous notification instead of
        // stacking; setAutoCancel removes it once tapped.
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.tollbar_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
