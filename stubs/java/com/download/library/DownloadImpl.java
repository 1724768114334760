// Stand-in for the AgentWeb Downloader's DownloadImpl: downloads a url to a file on a background thread
// (HttpURLConnection) and reports on the main thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadImpl {
    private static DownloadImpl sInstance;
    private final Context mContext;

    private DownloadImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (sInstance == null) sInstance = new DownloadImpl(context);
        return sInstance;
    }

    public Request url(String url) {
        Request request = new Request();
        request.mUrl = url;
        return request;
    }

    public final class Request extends Extra {
        private boolean uniquePath = true;

        public Request target(String path) {
            mFile = new File(path);
            return this;
        }

        /** With true, a name already taken gets a number added; false overwrites. */
        public Request setUniquePath(boolean uniquePath) {
            this.uniquePath = uniquePath;
            return this;
        }

        public void enqueue(final DownloadListenerAdapter listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            if (mFile == null) {
                String name = Uri.parse(mUrl).getLastPathSegment();
                mFile = new File(mContext.getExternalCacheDir(), name == null ? "download" : name);
            }
            if (uniquePath) {
                File candidate = mFile;
                for (int i = 1; candidate.exists(); i++) candidate = new File(mFile.getParentFile(), i + "_" + mFile.getName());
                mFile = candidate;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Throwable error = null;
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(mUrl).openConnection();
                        final HttpURLConnection c = connection;
                        final long length = c.getContentLengthLong();
                        if (c.getResponseCode() / 100 != 2) throw new IOException("HTTP " + c.getResponseCode());
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onStart(mUrl, System.getProperty("http.agent"),
                                        c.getHeaderField("Content-Disposition"), c.getContentType(), length, Request.this);
                            }
                        });
                        File parent = mFile.getParentFile();
                        if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
                        // No progress is reported while copying here, whereas the Downloader
                        // library calls the listener's onProgress as bytes arrive.
                        try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(mFile)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                        }
                    } catch (Throwable t) {
                        error = t;
                        mFile.delete();
                    } finally {
                        if (connection != null) connection.disconnect();
                    }
                    final Throwable result = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // The boolean that onResult returns is ignored here, whereas the
                            // Downloader library reads true as the listener having handled the
                            // result itself.
                            listener.onResult(result, result == null ? Uri.fromFile(mFile) : null, mUrl, Request.this);
                        }
                    });
                }
            }).start();
        }
    }
}
