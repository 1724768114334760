// Stand-in for the AgentWeb Downloader's Extra: what a download was asked for.
package com.download.library;

import java.io.File;

public class Extra {
    protected String mUrl;
    protected File mFile;

    public String getUrl() {
        return mUrl;
    }

    public File getFile() {
        return mFile;
    }
}
