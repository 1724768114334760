package com.selralor.blesyringe;

public interface QuotaListener extends BleErrorListener {

    /**
     * 在 totalQuota 被更改时会回调。
     *
     * @param quota 新 quota 的当前状态。
     */
    void onNewQuota(int quota);

    /**
     * An optional success hook; only onNewQuota must be implemented.
     */
    default void onSetQuotaSuccess() {

    }

}
