/*
 * Lets one object be run as a Runnable and also receive BLE errors.
 */
package com.torvovio.injectorsdk;

public interface ConnectListener extends BleErrorListener, Runnable{
}
