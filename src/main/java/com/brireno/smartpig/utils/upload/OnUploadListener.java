/*
 * Callbacks keyed by file name for per-file progress, result, interruption and cancellation, plus
 * all-success and all-failed outcomes.
 */
package com.brireno.smartpig.utils.upload;

public interface OnUploadListener {

    void onAllSuccess();

    void onAllFailed();

    void onThreadProgressChange(String filename, int progress);

    void onThreadFinish(String filename, String result);

    void onThreadInterrupted(String filename);

    void onThreadCancel(String filename);
}
