package com.torradex.app.basic.androidboot.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <pre>
 *     desc   : 异步任务执行
 * </pre>
 */
public class AsyncHelper {

    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 执行任务 on a pooled thread. A {@link NetworkCallRunnable} gets its onPreCall first, on
     * the calling thread.
     */
    public void executeTask(Runnable task) {
        if (task instanceof NetworkCallRunnable) {
            ((NetworkCallRunnable<?>) task).onPreCall();
        }
        executor.execute(task);
    }
}
