/*
 * Reads and changes the system screen-brightness settings through a ContentResolver, and can set
 * the brightness of a single window. Writing system settings requires the permission that
 * isCanWrite checks, so callers should check it before calling the put methods.
 * setWindowBrightness affects only the given window and leaves the system setting alone.
 */
package com.brireno.smartpig.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class BrightnessController {

    private static final String SCREEN_BRIGHTNESS_MODE = "screen_brightness_mode";
    private static final String SCREEN_BRIGHTNESS = "screen_brightness";
    private final ContentResolver contentResolver;

    public BrightnessController(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * 设置Screen亮度用于保持此设置
     * @param brightness 亮度值
     */
    public void setBrightness(int brightness) {
        // Switches to manual mode first; with automatic mode still on, the stored brightness would
        // not set the screen level.
        Settings.System.putInt(contentResolver, SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(contentResolver, SCREEN_BRIGHTNESS, brightness);

        Uri uri = Uri.parse("content://" + "settings" + "/" + "system" + "/" + SCREEN_BRIGHTNESS);
        contentResolver.notifyChange(uri, null);
    }

    public boolean isCanWrite(Context context) {
        return Settings.System.canWrite(context);
    }

    public boolean isAutoScreenBrightness() {
        try {
            // A missing setting throws SettingNotFoundException, which is reported as not
            // automatic.
            int m = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            return m == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void openAutoScreenBrightness() {
        Settings.System.putInt(contentResolver, SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    public void closeAutoScreenBrightness() {
        Settings.System.putInt(contentResolver, SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public int getCurrentScreenBrightness() {
        try {
            return Settings.System.getInt(contentResolver, SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Returns 0 when the setting cannot be read.
        return 0;
    }

    public void setScreenBrightness(int value) {
        // Unlike setBrightness, this neither forces manual mode nor notifies observers.
        Settings.System.putInt(contentResolver, SCREEN_BRIGHTNESS, value);
    }

    public static void setWindowBrightness(Window window, int brightness) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps the 0 to 255 scale onto 0.0 to 1.0; for example, 128 becomes about 0.502. Inputs
        // above 255 give values above 1.0.
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }
}
