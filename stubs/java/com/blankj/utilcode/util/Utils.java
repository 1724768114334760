// Stand-in for AndroidUtilCode (blankj) Utils: finds the app context and keeps the activity stack for the other utils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class Utils {
    private static final String APP_CLASS = "com.brireno.smartpig.MyApplication";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application sApp;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private Utils() {
    }

    /** Takes the application from a context a caller handed over. */
    static void remember(Context context) {
        if (sApp == null && context != null && context.getApplicationContext() instanceof Application) {
            setApp((Application) context.getApplicationContext());
        }
    }

    /** The application: the app's MyApplication.getInstance(), else one seen through a caller's context. */
    static Application getApp() {
        try {
            // The application is looked up only through this app's own class. The library's Utils
            // can also reach the framework's current application, so here getApp throws when that
            // lookup fails and no context was remembered.
            Object app = Class.forName(APP_CLASS).getMethod("getInstance").invoke(null);
            if (app instanceof Application && app != sApp) setApp((Application) app);
        } catch (Exception ignored) {
        }
        if (sApp == null) throw new IllegalStateException("no application context available");
        return sApp;
    }

    private static void setApp(Application app) {
        sApp = app;
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { track(a); }
            @Override public void onActivityStarted(Activity a) { track(a); }
            @Override public void onActivityResumed(Activity a) { track(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { ACTIVITIES.remove(a); }
        });
    }

    private static void track(Activity activity) {
        if (!ACTIVITIES.contains(activity)) ACTIVITIES.add(activity);
    }

    /** Live activities, oldest first (those seen since the application was found). */
    static List<Activity> getActivityList() {
        if (sApp == null) {
            try {
                getApp();
            } catch (IllegalStateException ignored) {
            }
        }
        return new ArrayList<>(ACTIVITIES);
    }

    static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}
