// Stand-in for AgentWeb IUrlLoader: loads urls into the WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
