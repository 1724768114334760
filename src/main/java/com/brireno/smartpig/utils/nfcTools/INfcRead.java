package com.brireno.smartpig.utils.nfcTools;

/**
 * A screen that takes the text of NFC tags held to the device (foreground dispatch).
 */
public interface INfcRead {

    void readNfc(String text);
}
