package com.brireno.smartpig.utils.nfcTools;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * NFC availability and the text of NDEF tags.
 */
public class ReadNfcTools {

    public static boolean isNfcSupported(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /**
     * The text of the first NDEF text record in a tag-discovered intent, without its language
     * code; null when the intent carries none.
     */
    public static String readNfcTag(Intent intent) {
        Parcelable[] raw = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (raw == null) {
            return null;
        }
        for (Parcelable p : raw) {
            for (NdefRecord record : ((NdefMessage) p).getRecords()) {
                if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                    byte[] payload = record.getPayload();
                    // status byte: bit 7 = UTF-16, bits 0-5 = length of the language code
                    Charset charset = Charset.forName((payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16");
                    int langLength = payload[0] & 0x3F;
                    return new String(payload, 1 + langLength, payload.length - 1 - langLength, charset);
                }
            }
        }
        return null;
    }
}
