package com.brireno.smartpig.module.rid.ptdevice;

/**
 * A scanned barcode; getId returns the code as read.
 */
public class Barcode extends Tag {
    private String _code;

    public Barcode(String code) {
        _code = code;
    }

    @Override
    public String getId() {
        return _code;
    }
}
