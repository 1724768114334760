// Stand-in for hatai BluetoothKit SearchResult: a found device (plain fields, so the app's saved JSON reads back).
package com.hatai.bluetooth.library.search;

public class SearchResult {
    private String name;
    private String address;
    private int rssi;

    public SearchResult(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }
}
