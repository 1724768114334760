/*
 * Callback pair reporting one overall success or failure result.
 */
package com.brireno.smartpig.utils.upload;

public interface OnAllThreadResultListener {
    void onSuccess();

    void onFailed();
}
