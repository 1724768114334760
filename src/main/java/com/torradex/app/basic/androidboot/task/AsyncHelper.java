package com.torradex.app.basic.androidboot.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <pre>
 *     desc   : 异步任务执行
 * </pre>
 */
public class AsyncHelper {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 执行任务 on a pooled thread. A {@link NetworkCallRunnable} gets its onPreCall first, on
     * the main thread (posted there when called from another thread, ahead of the task's result).
     */
    public void executeTask(Runnable task) {
        if (task instanceof NetworkCallRunnable) {
            final NetworkCallRunnable<?> call = (NetworkCallRunnable<?>) task;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                call.onPreCall();
            } else {
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        call.onPreCall();
                    }
                });
            }
        }
        executor.execute(task);
    }
}
