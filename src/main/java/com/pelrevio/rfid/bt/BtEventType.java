/*
 * Event kinds sent as ordinals: CONNECT_SUCCESS 0, CONNECT_FAIL 1, READ_RFID 2, DISCONNECT 3.
 */
package com.pelrevio.rfid.bt;

public enum  BtEventType {
  CONNECT_SUCCESS,
  CONNECT_FAIL,
  READ_RFID,
  DISCONNECT
}
