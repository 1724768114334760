// Stand-in for AgentWeb AgentWebUIControllerImplBase: the UI hooks callers override (the stand-in's WebView offers no
// file chooser, so onSelectItemsPrompt is never asked).
package com.just.agentweb;

import android.os.Handler;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {
    public void onSelectItemsPrompt(WebView view, String url, String[] ways, Handler.Callback callback) {
    }
}
