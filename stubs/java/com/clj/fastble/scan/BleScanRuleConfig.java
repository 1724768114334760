// Stand-in for FastBle BleScanRuleConfig: scan time-out and name filter.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private long mScanTimeOut = 10000;
    private String[] mNames;
    private boolean mFuzzy;

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public String[] getDeviceNames() {
        return mNames;
    }

    public boolean isFuzzy() {
        return mFuzzy;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setScanTimeOut(long timeOut) {
            config.mScanTimeOut = timeOut;
            return this;
        }

        /** Only devices of these names (fuzzy: names containing one of them) are reported. */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.mFuzzy = fuzzy;
            config.mNames = names;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
