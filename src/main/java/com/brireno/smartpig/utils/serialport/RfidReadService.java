package com.brireno.smartpig.utils.serialport;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for the service that drives the handheld's serial-port RFID reader and posts each
 * tag it reads as a RfidReadBean on the EventBus. There is no serial reader here: the service
 * binds, but reads and posts nothing. A test feeds a read by posting a RfidReadBean itself.
 */
public class RfidReadService extends Service {

    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
