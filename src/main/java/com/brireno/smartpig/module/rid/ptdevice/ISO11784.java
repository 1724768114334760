package com.brireno.smartpig.module.rid.ptdevice;

/**
 * The 64-bit ISO 11784 animal code as FDX-B/HDX send it, least significant bit first: bits 0-37
 * national code, 38-47 country code, 48 data block flag, 49-62 reserved, 63 animal flag. The
 * trailer holds the three bytes that follow the code.
 */
public class ISO11784 extends Tag {
    private long _aid;
    private int[] _trailer = new int[3];

    public ISO11784() { }

    public ISO11784(ISO11784 iso) {
        _aid = iso._aid;
        _trailer = iso._trailer.clone();
    }

    public ISO11784(long tag) {
        _aid = tag;
    }

    public ISO11784(short countryCode, long aid) {
        this(countryCode, aid, (short) 0);
    }

    public ISO11784(short countryCode, long aid, short rfu) {
        _aid = (aid & 0x3FFFFFFFFFL) | ((long) (countryCode & 0x3FF) << 38) | ((long) (rfu & 0x3FFF) << 49);
    }

    public void setAID(long aid) {
        _aid = aid;
    }

    public int[] getTrailer() {
        return _trailer;
    }

    public short getCountryCode() {
        return (short) ((_aid >>> 38) & 0x3FF);
    }

    public long getNationalCode() {
        return _aid & 0x3FFFFFFFFFL;
    }

    @Override
    public String getId() {
        // 3-digit country code and 12-digit national code, e.g. "156000000012345".
        return String.format("%1$03d%2$012d", getCountryCode(), getNationalCode());
    }
}
