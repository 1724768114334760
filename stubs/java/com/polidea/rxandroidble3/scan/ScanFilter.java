// Stand-in for RxAndroidBle ScanFilter: the service a scan looks for (no radio here, so nothing reads it).
package com.polidea.rxandroidble3.scan;

import android.os.ParcelUuid;

public class ScanFilter {
    public static class Builder {
        public Builder setServiceUuid(ParcelUuid serviceUuid) {
            return this;
        }

        public ScanFilter build() {
            return new ScanFilter();
        }
    }
}
