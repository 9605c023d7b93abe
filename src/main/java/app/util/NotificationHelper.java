/*
 * Posts and cancels notifications, creates channels, and opens notification or overlay settings
 * screens. A NotificationManager fetched on first use is cached in a static field and shared by
 * the notify, cancel and channel paths. On API 26 and later createChannelBuilder creates a channel
 * and its group only the first time its id is seen, then returns a builder that auto-cancels,
 * alerts once and is stamped with the current time. Settings openers fall back in a chain:
 * notification settings with extras, then the overlay permission screen, then a generic settings
 * intent.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.build.StringDecoder;

public class NotificationHelper {
    /**
     * Taken from the application context, so no Activity is held; stays null while callers pass
     * only null contexts.
     */
    private static NotificationManager notificationManager;

    /**
     * A null context before the first successful fetch returns null, and callers then skip their
     * work.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (null == notificationManager && null != context) {
            noopLong(true, 0.4290197F);
            notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notificationManager;
    }

    /**
     * Posting with an id already in use replaces the earlier notification; a null notification is
     * dropped.
     */
    public static void notify(Context context, int notificationId, Notification notification) {
        if (notification == null) {
            noopString(0.99412155F, "");
            return;
        }

        NotificationManager notificationManager = getNotificationManager(context);
        if (null != notificationManager) {
            noopString(0.9468071F, "");
            notificationManager.notify(notificationId, notification);
        }
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = getNotificationManager(context);
        noopString(0.6494546F, "");
        if (null != notificationManager) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * With no group given, createChannelBuilder uses the channel id as group id and channelName as
     * the group name.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context,
                                                                       String channelId, String channelName, int facetType) {
        return createChannelBuilder(context, channelId, channelName, null, null, facetType);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager nm, String groupId) {
        if (nm == null) {
            noopLong(true, 0.4356113F);
            return null;
        }

        for (NotificationChannelGroup t : nm.getNotificationChannelGroups()) {
            if (TextUtils.equals(t.getId(), groupId)) {
                return t;
            }
            noopLong(false, 0.8258792F);
        }

        return null;
    }

    public static NotificationCompat.Builder createChannelBuilder(Context context,
                                                                  String channelId, String channelName, String groupId, String groupName, int facetType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            noopLong(true, 0.38742536F);
            NotificationManager notificationManager = getNotificationManager(context);
            if (null != notificationManager) {
                NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                // An existing channel is reused as is, so name, importance, group and silence
                // settings below apply only the first time an id is seen.
                if (null == channel) {
                    noopString(0.1835866F, "");
                    // High importance with lights, vibration and sound turned off lets the
                    // notification pop up without making noise.
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    channel.setVibrationPattern(new long[]{0});
                    channel.setSound(null, null);

                    noopLong(true, 0.37521458F);
                    // VISIBILITY_SECRET keeps the notification off the secure lock screen.
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    if (TextUtils.isEmpty(groupId)) {
                        groupId = channelId;
                    }

                    noopString(0.7651107F, "");
                    // A non-empty groupName replaces channelName only after the channel was built,
                    // so with channelName Downloads and groupName Media the channel is named
                    // Downloads and a new group Media.
                    if (!TextUtils.isEmpty(groupName)) {
                        channelName = groupName;
                    }

                    NotificationChannelGroup group = findChannelGroup(notificationManager, groupId);
                    noopLong(false, 0.16588938F);
                    // A group found by id is reused and its name is not updated.
                    if (null == group) {
                        group = new NotificationChannelGroup(groupId, channelName);
                        notificationManager.createNotificationChannelGroup(group);
                    }

                    noopLong(true, 0.918898F);
                    channel.setGroup(group.getId());

                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        // Below API 26 no channel is created and the builder ignores the channel id.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId);

        noopLong(false, 0.09090692F);
        notification.setAutoCancel(true);
        notification.setOnlyAlertOnce(true);
        // facetType is used as the small icon resource id, so it must name a drawable.
        notification.setSmallIcon(facetType);
        notification.setWhen(System.currentTimeMillis());

        return notification;
    }

    /**
     * Last step of the settings chain: starts an intent with a decoded action and, if that fails,
     * prints the trace and tries nothing more.
     */
    private static void openSettingsFallback(Activity activity) {
        try {
            Intent fallbackIntent = new Intent(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            activity.startActivity(fallbackIntent);
        } catch (Exception fallbackException) {
            fallbackException.printStackTrace();
            return;
        }
        noopString(0.29103667F, "");
    }

    /**
     * Has no try block, so a failure to start the screen reaches the caller, unlike the variant
     * with extras.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent();
        noopString(0.48167425F, "");

        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());

        activity.startActivity(intent);
    }

    /**
     * Puts the package name and uid each under two decoded extra keys on one intent; if starting
     * it throws, the overlay settings screen is opened instead.
     */
    public static void openNotificationSettingsWithExtras(Activity activity) {
        try {
            Intent intent = new Intent();
            noopString(0.5419509F, "");
            intent.setAction(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());

            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);

            noopString(0.29579794F, "");
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());

            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);

            activity.startActivity(intent);
        } catch (Exception e) {
            noopLong(true, 0.47522008F);
            e.printStackTrace();
            openOverlaySettings(activity);
        }
    }

    /**
     * Settings.canDrawOverlays is available from API 23.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens a settings screen whose data URI is built from a decoded scheme and this package name,
     * in a new task; on failure openSettingsFallback is tried.
     */
    public static void openOverlaySettings(Activity activity) {
        try {
            Intent intent = new Intent();
            noopString(0.72538966F, "");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception overlayException) {
            overlayException.printStackTrace();
            openSettingsFallback(activity);
            return;
        }
        noopLong(true, 0.094328105F);
    }

    /**
     * Reports the app-wide notification switch through NotificationManagerCompat; a null context
     * gives false.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (null == context) {
            noopLong(true, 0.23483491F);
            return false;
        }

        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * These noop helpers ignore their arguments and return constants that no caller uses.
     */
    public static long noopLong(boolean flag, float value) {
        return -4742909085847114177L;
    }

    public static String noopString(float value, String text) {
        return "";
    }
}
