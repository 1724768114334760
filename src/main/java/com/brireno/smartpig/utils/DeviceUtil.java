/*
 * Static helpers with no state that read from the Context's resources, the package manager, Build
 * and Environment. The version lookups share packageInfo. If the app's own package is not found,
 * they return "" or 0 instead of throwing.
 */
package com.brireno.smartpig.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

/**
 * Facts about the device and the installed app, sent with the login and used for sizing.
 */
public class DeviceUtil {

    public static int deviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int deviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel; for example, 10dp at density 1.5
     * gives 15.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp to px for layout sizes, never less than 1px for a positive dp. */
    public static int adpToPx(Context context, int dp) {
        int px = dp2px(context, dp);
        // At low density a small dp can round to 0 (1dp at density 0.4 gives 0.9, which truncates
        // to 0); that result is raised to 1. A zero or negative dp is returned as computed.
        return dp > 0 && px < 1 ? 1 : px;
    }

    public static boolean isSDCardAvailable() {
        // Only MEDIA_MOUNTED counts as available; MEDIA_MOUNTED_READ_ONLY and every other state
        // return false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        // The null check means the result is never null.
        return label != null ? label.toString() : "";
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static int getBuildLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks only for the basic package fields, which include versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
