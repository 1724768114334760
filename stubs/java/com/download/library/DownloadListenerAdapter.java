// Stand-in for the AgentWeb Downloader's DownloadListenerAdapter: start and result callbacks of a download.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength,
                        Extra extra) {
    }

    /** path is the saved file on success; throwable is set on failure. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
