package com.torradex.app.basic.androidboot.task;

import android.os.Handler;
import android.os.Looper;

/**
 * <pre>
 *     desc   : 后台网络任务. {@link AsyncHelper#executeTask} calls onPreCall on the main
 *              thread and runs this on a worker thread: run() calls doBackgroundCall, then hands
 *              its result to onSuccess, or what it threw to onError, on the main thread.
 * </pre>
 *
 * @param <R> 结果类型
 */
public abstract class NetworkCallRunnable<R> implements Runnable {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 任务开始前 (主线程)
     */
    public void onPreCall() {
    }

    /**
     * 后台执行
     */
    public abstract R doBackgroundCall() throws Throwable;

    /**
     * 执行成功 (主线程)
     */
    public abstract void onSuccess(R result);

    /**
     * 执行失败 (主线程)
     */
    public abstract void onError(Throwable exp);

    /**
     * Whether someone still takes the result (main thread); when not, it is dropped: neither onSuccess nor onError runs.
     */
    public boolean isWanted() {
        return true;
    }

    @Override
    public final void run() {
        try {
            final R result = doBackgroundCall();
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (isWanted()) {
                        onSuccess(result);
                    }
                }
            });
        } catch (final Throwable e) {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (isWanted()) {
                        onError(e);
                    }
                }
            });
        }
    }
}
