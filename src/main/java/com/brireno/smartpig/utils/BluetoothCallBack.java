/*
 * Listener for the stages of a Bluetooth session: adapter on/off, scanning and found devices,
 * bonding results and connection success or failure.
 */
package com.brireno.smartpig.utils;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

public interface BluetoothCallBack {

    public void startScan();

    public void startConn();

    public void bluOpen();

    public void bluClose();

    public void findDevice(ArrayList<BluetoothDevice> devices);

    public void BondSuccess();

    public void Bonding();

    public void finishFind(ArrayList<BluetoothDevice> devices);

    public void BondFail();

    public void connectionFail();

    public void connectionSucc(BluetoothDevice device);


}
