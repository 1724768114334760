// Stand-in for FastBle BleScanRuleConfig: scan time-out and name filter.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private long mScanTimeOut = 10000;

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setScanTimeOut(long timeOut) {
            config.mScanTimeOut = timeOut;
            return this;
        }

        /** No device is ever found here, so the name filter has nothing to sift. */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
