package io.free.updater.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.free.updater.UpdateConfig;
import io.free.updater.service.DownloadService;

import java.io.File;

/**
 * A Helper class to {@link android.app.NotificationManager}.
 */
public class NotificationHelper {

    /**
     * Show a notification, and specify whether it can be stopped by the user.
     *
     * @param context   Context.
     * @param id        Notification id.
     * @param channelId See {@link NotificationCompat.Builder#NotificationCompat.Builder(Context, String)}.
     * @param channelName Name of the notification channel.
     * @param icon      See {@link NotificationCompat.Builder#setSmallIcon}.
     * @param title     See {@link NotificationCompat.Builder#setContentTitle}.
     * @param text      See {@link NotificationCompat.Builder#setContentText}.
     * @param vibrate   Whether show with vibration.
     * @param sound     Whether show with sound.
     * @param stoppable Whether add a deleteIntent to stop the download service.
     */
    public static void showNotification(Context context,
                                        int id,
                                        String channelId,
                                        String channelName,
                                        int icon,
                                        CharSequence title,
                                        CharSequence text,
                                        boolean vibrate,
                                        boolean sound,
                                        boolean stoppable) {

        // Channels exist only from Android O. Once a channel id exists, creating it again keeps
        // the sound and vibration it was first given, so a later call with other vibrate or sound
        // values does not change them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2(context, channelId, channelName, vibrate, sound);
        }
        NotificationCompat.Builder builder = createBuilder(context, channelId, icon, title, text);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // set sound and vibrate
        if (vibrate && sound) {
            // On O and later the channel's settings decide sound and vibration. These defaults
            // matter on earlier releases.
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
        } else if (vibrate) {
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        } else if (sound) {
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        }

        if (stoppable) {
            // Swiping the notification away fires this intent, and the extra asks DownloadService
            // to stop.
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("stop_download_service", true);
            // The request code is the notification id, so each id gets its own PendingIntent.
            // FLAG_CANCEL_CURRENT drops any earlier one with the same id before this one is made.
            PendingIntent pendingIntent = PendingIntent.getService(context, id, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setDeleteIntent(pendingIntent);
        }

        Notification notification = builder.build();
        // Assigning flags replaces everything build() set, including the ongoing flag from
        // setOngoing(true). Without FLAG_NO_CLEAR the user can swipe the notification away and
        // fire the delete intent. With it, "clear all" leaves the notification in place.
        if (stoppable) {
            // alert only once and stay dismissible
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        } else {
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_NO_CLEAR;
        }
        postNotification(context, id, notification);
    }

    /**
     * Show a notification with progress bar.
     *
     * @param context       Context.
     * @param id            Notification id.
     * @param channelId     Notification channel id.
     * @param icon          See {@link NotificationCompat.Builder#setSmallIcon}.
     * @param title         See {@link NotificationCompat.Builder#setContentTitle}.
     * @param text          See {@link NotificationCompat.Builder#setContentText}.
     * @param progress      See {@link NotificationCompat.Builder#setProgress}.
     * @param max           See {@link NotificationCompat.Builder#setProgress}.
     * @param stoppable     Whether add a deleteIntent to stop the download service.
     */
    public static void showProgressNotification(Context context,
                                                int id,
                                                String channelId,
                                                int icon,
                                                CharSequence title,
                                                CharSequence text,
                                                int progress,
                                                int max,
                                                boolean stoppable) {

        // Reposting with the same id updates the existing notification in place.
        // FLAG_ONLY_ALERT_ONCE keeps each progress step from sounding again.
        NotificationCompat.Builder builder = createBuilderWithProgress(context,
                channelId, icon, title, text, progress, max);

        if (stoppable) {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("stop_download_service", true);
            PendingIntent pendingIntent = PendingIntent.getService(context, id,
                    intent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setDeleteIntent(pendingIntent);
        }

        // Overwrites the builder's flags, as in showNotification: a stoppable progress
        // notification stays dismissible.
        Notification notification = builder.build();
        if (stoppable) {
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        } else {
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_NO_CLEAR;
        }
        postNotification(context, id, notification);
    }

    /**
     * Show a notification that opens the given file when clicked.
     *
     * @param context   See {@link #showNotification}.
     * @param id        See {@link #showNotification}.
     * @param channelId See {@link #showNotification}.
     * @param icon      See {@link #showNotification}.
     * @param title     See {@link #showNotification}.
     * @param text      See {@link #showNotification}.
     * @param file      File to associate with an Intent.
     * @param type      Type to associate with an Intent.
     */
    public static void showFileNotification(Context context,
                                            int id, String channelId, int icon, CharSequence title, CharSequence text, File file,
                                            String type) {
        // Removes what is shown under this id, such as the progress notification, so this one is
        // posted new instead of updating it.
        cancelNotification(context, id);

        NotificationCompat.Builder builder = createBuilder(context, channelId, icon, title, text);
        builder.setAutoCancel(true);
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent for this id and intent is reused and
        // given the new extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                id,
                SrsHttpResponse.createIntent(context, file, type),
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // Replacing the flags drops the ongoing flag set by the builder. Only auto-cancel remains,
        // so a tap or a swipe removes the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        postNotification(context, id, notification);
    }

    /**
     * Show a notification on auto update.
     *
     * @param context    Context.
     * @param id         See {@link #showNotification}.
     * @param channelId     See {@link #showNotification}.
     * @param icon       See {@link #showNotification}.
     * @param title      See {@link #showNotification}.
     * @param text       See {@link #showNotification}.
     * @param reDownload Whether click on the notification will trigger the update.
     * @param config     Update Config to re-download the current file.
     */
    public static void showUpdateNotification(Context context,
                                              int id,
                                              String channelId,
                                              int icon,
                                              CharSequence title,
                                              CharSequence text,
                                              boolean reDownload,
                                              UpdateConfig config) {

        NotificationCompat.Builder builder = createBuilder(context, channelId, icon, title, text);
        builder.setAutoCancel(true);
        // The service gets the config in the intent so it can start the same download again when
        // tapped.
        if (reDownload) {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("app_update_re_download", true);
            intent.putExtra("app_update_config", config);
            PendingIntent pendingIntent = PendingIntent.getService(context, id,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        } else {
            PendingIntent pendingIntent = PendingIntent.getService(context, id,
                    new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();
        // As above, this leaves the notification dismissible and removes it when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        postNotification(context, id, notification);
    }

    /**
     * Cancel a notification.
     *
     * @param context See {@link #showNotification}.
     * @param id      See {@link #showNotification}.
     */
    public static void cancelNotification(Context context, int id) {
        getNotificationManager(context).cancel(id);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * IMPORTANCE_HIGH lets the notification pop up on screen. A null sound makes the channel
     * silent. These settings stick to the channel id after the first creation.
     */
    public static void createNotificationChannel2(Context context, String channelId, String channelName, boolean vibrate, boolean sound) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(vibrate);
        if (!sound) {
            channel.setSound(null, null);
        }
        getNotificationManager(context).createNotificationChannel(channel);
    }

    public static NotificationCompat.Builder createBuilder(Context context, String channelId,
                                                           int icon, CharSequence title, CharSequence text) {
        // -1 for both values means "no progress bar". See the check in createBuilderWithProgress.
        return createBuilderWithProgress(context, channelId, icon, title, text, -1, -1);
    }

    public static NotificationCompat.Builder createBuilderWithProgress(Context context, String channelId, int icon, CharSequence title, CharSequence text, int progress, int max) {
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        // make this notification ongoing
        builder.setOngoing(true);
        // A bar is drawn only when neither value is -1. For example, progress 30 and max 100 shows
        // a determinate bar at 30%.
        if (progress != -1 && max != -1) {
            builder.setProgress(max, progress, false);
        }
        return builder;
    }

    public static void postNotification(Context context, int id, Notification notification) {
        // Posting under an id that is already shown replaces that notification.
        getNotificationManager(context).notify(id, notification);
    }
}
