// Stand-in for hatai BluetoothKit SearchRequest: how long (ms) and how often to search for BLE / classic devices.
package com.hatai.bluetooth.library.search;

public class SearchRequest {
    private final int duration;

    private SearchRequest(int duration) {
        this.duration = duration;
    }

    /** Total search time in milliseconds. */
    public int getDuration() {
        return duration;
    }

    public static class Builder {
        private int duration;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration += duration * times;
            return this;
        }

        public Builder searchBluetoothClassicDevice(int duration, int times) {
            this.duration += duration * times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration);
        }
    }
}
