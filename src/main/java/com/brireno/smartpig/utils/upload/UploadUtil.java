/*
 * Runs one upload task per queued file on a three-thread pool. Each task's callbacks become
 * main-thread calls on the listener, tagged with the file's key. A count of files still running
 * and a failure flag decide when a round ends and how it is reported. The main-thread posts
 * decrement the count and set the flag. Progress and cancel only pass through, while a finish or
 * an interruption each end one file.
 */
package com.brireno.smartpig.utils.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Uploads queued files (key -> local path), each on its own worker through UploadFile, and reports
 * per file under its key. Files added by several addQueue calls in a row form one round: when the
 * last file of the round ends, onAllSuccess is called if every file of the round got an address,
 * else onAllFailed. All callbacks arrive on the main thread.
 */
public class UploadUtil {

    private final ExecutorService executor = newPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnUploadListener onUploadListener;
    /**
     * Counts files queued but not yet finished or interrupted, and the round ends when it returns
     * to 0. An empty map adds nothing, so no round-end callback follows.
     */
    private int pending;
    /**
     * Set when any file of the current round is interrupted, and cleared when the round ends so
     * the next round starts without it.
     */
    private boolean roundFailed;

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    public void addQueue(HashMap<String, String> files) {
        for (Map.Entry<String, String> entry : files.entrySet()) {
            final String key = entry.getKey();
            pending++;
            // Each callback captures its key, so listener calls name the right file even though
            // tasks end in any order.
            executor.execute(new UploadFile(null, entry.getValue(), new OnThreadResultListener() {
                @Override
                public void onProgressChange(final int progress) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (onUploadListener != null) {
                                onUploadListener.onThreadProgressChange(key, progress);
                            }
                        }
                    });
                }

                @Override
                public void onFinish(final String result) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (onUploadListener != null) {
                                onUploadListener.onThreadFinish(key, result);
                            }
                            // A finish counts as a success whatever the result string holds.
                            fileEnded(false);
                        }
                    });
                }

                @Override
                public void onInterrupted() {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (onUploadListener != null) {
                                onUploadListener.onThreadInterrupted(key);
                            }
                            fileEnded(true);
                        }
                    });
                }

                @Override
                public void uploadFail(Throwable e) {
                    // followed or preceded by onInterrupted, which ends the file
                }

                @Override
                public void cancel(String filename) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (onUploadListener != null) {
                                onUploadListener.onThreadCancel(key);
                            }
                        }
                    });
                }
            }));
        }
    }

    /** Deletes the compressed copies UploadFile leaves in the external cache. */
    public void cleanCacheDir(Context context) {
        // Only direct children of the folder are deleted. listFiles returns null when the folder
        // does not exist, and then nothing happens.
        File dir = new File(context.getExternalCacheDir() + "/compressImage/");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Example: in a round of two files the first is interrupted, so roundFailed becomes true and
     * pending drops from 2 to 1. The second then finishes, pending drops to 0 and onAllFailed is
     * called.
     */
    private void fileEnded(boolean failed) {
        if (failed) {
            roundFailed = true;
        }
        // The guard keeps the count from going below 0.
        if (pending > 0) {
            pending--;
        }
        if (pending == 0) {
            boolean allOk = !roundFailed;
            roundFailed = false;
            if (onUploadListener != null) {
                if (allOk) {
                    onUploadListener.onAllSuccess();
                } else {
                    onUploadListener.onAllFailed();
                }
            }
        }
    }

    private void post(Runnable runnable) {
        // Listener calls and round updates run through the main looper, so they run one at a time.
        mainHandler.post(runnable);
    }

    private static ExecutorService newPool() {
        // At most three uploads run at once, and further files wait in the unbounded queue.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory());
        // Lets the three core threads end after 60 s idle, so an unused pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
