/*
 * Checks and requests the runtime permissions for external storage and phone state, and works out
 * whether the app may post notifications. requestPermissions reads three grants through
 * checkPermission and, if any one is missing, asks for the whole permissions array under the
 * caller's request code. isNotificationEnabled tries three sources in order: the app-wide
 * importance on Android O and later, an app-ops lookup by reflection on KitKat and later, and
 * NotificationManagerCompat when that lookup throws.
 */
package io.free.updater.util;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PermissionHelper {

    /**
     * The array is public and not final, while requestPermissions names the three permissions
     * directly in its checks, so replacing this array changes what is requested but not what is
     * checked.
     */
    public static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * @return boolean
     * true: have permissions to execute the following code;
     * false: no permission.
     */
    public static boolean requestPermissions(Activity context, int code) {
        int readExternalPermission = checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExternalPermission = checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPhoneStatePermission = checkPermission(context, Manifest.permission.READ_PHONE_STATE);

        if (readExternalPermission != PackageManager.PERMISSION_GRANTED
                || writeExternalPermission != PackageManager.PERMISSION_GRANTED
                || readPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            // no permission
            ActivityCompat.requestPermissions(context, permissions, code);
            // False means the answer arrives later through the activity's permission-result
            // callback with the same code, so the caller should wait for it rather than go on.
            return false;
        }
        return true;
    }

    /**
     * Checks whether the app has valid permissions.
     *
     * @param context An {@link Activity} object.
     * @param permission One of {@link Manifest.permission#READ_EXTERNAL_STORAGE},
     *                   {@link Manifest.permission#WRITE_EXTERNAL_STORAGE},
     *                   {@link Manifest.permission#READ_PHONE_STATE}.
     * @return int Result. {@link PackageManager#PERMISSION_GRANTED} or
     *         {@link PackageManager#PERMISSION_DENIED}.
     */
    public static int checkPermission(Activity context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission);
    }

    /**
     * check whether notifications are enabled
     */
    public static boolean isNotificationEnabled(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = notificationManager.getImportance();
            // IMPORTANCE_NONE means notifications are blocked for the app, so the answer is false
            // at once; any other importance falls through to the app-ops check.
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }


        // checkOpNoThrow with an int op and OP_POST_NOTIFICATION are reached through reflection.
        // If any lookup fails, the catch falls through to the NotificationManagerCompat answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass;

            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // The field is static, so the object passed to get is ignored and only the
                // constant's value is read.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled and any other mode gives false; because this
                // returns directly, the compat check at the end runs only when a lookup throws.
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Before KitKat no app-ops check is made and notifications are reported as enabled.
            return true;
        }

        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
