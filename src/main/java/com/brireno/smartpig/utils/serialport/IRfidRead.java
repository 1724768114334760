package com.brireno.smartpig.utils.serialport;

/**
 * A screen that takes ear-tag reads from the handheld's serial RFID reader (RfidReadService).
 * AppBaseActivity hands each read to it on the main thread.
 */
public interface IRfidRead {

    void readRfid(RfidReadBean bean);
}
