// Stand-in for RxAndroidBle ScanSettings: scan mode and callback type (no radio here, so nothing reads them).
package com.polidea.rxandroidble3.scan;

public class ScanSettings {
    public static final int SCAN_MODE_LOW_LATENCY = 2;
    public static final int CALLBACK_TYPE_ALL_MATCHES = 1;

    public static class Builder {
        public Builder setScanMode(int scanMode) {
            return this;
        }

        public Builder setCallbackType(int callbackType) {
            return this;
        }

        public ScanSettings build() {
            return new ScanSettings();
        }
    }
}
