/*
 * Event object that BtPluginManager posts to its listeners. It holds an integer type, taken from a
 * BtEventType ordinal. CONNECT_SUCCESS events also carry the connected device, and READ_RFID
 * events carry the digit string that was read. Each constructor leaves the fields it does not take
 * as null.
 */
package com.pelrevio.rfid.bt;

import android.bluetooth.BluetoothDevice;

public class BtEvent {
  private int eventType;
  private BluetoothDevice device;
  private String rfid;

  public BtEvent(int eventType) {
    this.eventType = eventType;
  }

  public BtEvent(int eventType, BluetoothDevice device) {
    this.eventType = eventType;
    this.device = device;
  }

  public BtEvent(int eventType, String rfid) {
    this.eventType = eventType;
    this.rfid = rfid;
  }

  public int getEventType() {
    return eventType;
  }

  public void setEventType(int eventType) {
    this.eventType = eventType;
  }

  public BluetoothDevice getDevice() {
    return device;
  }

  public void setDevice(BluetoothDevice device) {
    this.device = device;
  }

  public String getRfid() {
    return rfid;
  }

  public void setRfid(String rfid) {
    this.rfid = rfid;
  }
}
