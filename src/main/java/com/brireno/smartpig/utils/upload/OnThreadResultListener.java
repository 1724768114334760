/*
 * Callbacks UploadFile drives for one upload: percentage progress, the returned address,
 * interruption and failure.
 */
package com.brireno.smartpig.utils.upload;

public interface OnThreadResultListener {
    void onProgressChange(int progress);

    void onFinish(String result);

    void onInterrupted();

    void uploadFail(Throwable e);

    void cancel(String filename);
}
