package com.pelrevio.rfid.bt;

import android.util.Log;

/**
 * Log output of the Bluetooth plug-in.
 */
public class BtLogUtil {

  public static void d(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void e(String tag, String msg) {
    Log.e(tag, msg);
  }
}
