/*
 * HDX tag that adds only forwarding constructors and a hex parser to ISO11784.
 */
package com.brireno.smartpig.module.rid.ptdevice;

public class HDX  extends ISO11784{

    public HDX() { }

    public HDX(ISO11784 iso) {
        super(iso);
    }

    public HDX(long tag) {
        super(tag);
    }

    public HDX(short countryCode, long aid) {
        super(countryCode, aid);
    }

    public HDX(short countryCode, long aid, short rfu) {
        super(countryCode, aid, rfu);
    }

    /**
     * Converts the hex text to bytes and builds the tag from the long that
     * Assistant.byteArrayToLong reads from offset 0.
     */
    public static HDX parseRaw(String data) {
        int[] buff = Assistant.hexStringToBytes(data);

        return new HDX(Assistant.byteArrayToLong(buff, 0, true));
    }


}
