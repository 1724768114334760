/*
 * Connection states; getConnectState reports the ordinal: DISCONNECT is 0, CONNECTED is 1.
 */
package com.pelrevio.rfid.bt;

public enum BtConnectState {
  DISCONNECT,
  CONNECTED
}
