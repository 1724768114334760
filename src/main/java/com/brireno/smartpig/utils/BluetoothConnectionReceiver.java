package com.brireno.smartpig.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for changes of the Bluetooth connection state. It keeps the last state it was told;
 * nothing in the app registers it yet.
 */
public class BluetoothConnectionReceiver extends BroadcastReceiver {

    private int state = BluetoothAdapter.STATE_DISCONNECTED;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED);
        }
    }
}
