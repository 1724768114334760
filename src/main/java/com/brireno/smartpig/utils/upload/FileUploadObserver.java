/*
 * Adapts an RxJava observer to upload callbacks. Each emitted value goes to onUpLoadSuccess, and
 * errors go to onUpLoadFail. Byte counts from the request body become a whole percentage passed to
 * onProgress.
 */
package com.brireno.smartpig.utils.upload;

import io.reactivex.observers.DefaultObserver;

public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T value) {
        onUpLoadSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);

    }


    /**
     * 监听上传进度
     */
    public void onProgressChange(long bytesWritten, long contentLength) {
        // Multiplying before dividing keeps the fraction, e.g. 512 of 2048 bytes gives 51200 /
        // 2048 = 25.
        int progress = (int) (bytesWritten * 100 / contentLength);
        onProgress(progress);
    }

    public abstract void onProgress(int progress);

    public abstract void onUpLoadSuccess(T responseBody);

    public abstract void onUpLoadFail(Throwable e);

}
