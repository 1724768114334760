package com.selralor.blesyringe;

/**
 * A quota write listener for either SDK's setQuota: the quota read back after the write reports
 * SUCCESS, a failure (no answer read back) reports CALLBACK_TIMEOUT.
 */
public abstract class AbstractWriteListener implements QuotaListener, com.torvovio.injectorsdk.QuotaListener {

    public abstract void onResponseStates(ResponseStates reason);

    @Override
    public void onNewQuota(int quota) {
        onResponseStates(ResponseStates.SUCCESS);
    }

    @Override
    public void onBLEError(BLEError error) {
        onResponseStates(ResponseStates.CALLBACK_TIMEOUT);
    }

    @Override
    public void onBLEError(com.torvovio.injectorsdk.BLEError error) {
        onResponseStates(ResponseStates.CALLBACK_TIMEOUT);
    }
}
