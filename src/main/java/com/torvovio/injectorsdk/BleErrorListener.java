/*
 * Single error callback that every listener interface shown here extends.
 */
package com.torvovio.injectorsdk;

public interface BleErrorListener {
    void onBLEError(BLEError error);
}
