// Stand-in for AgentWeb WebLifeCycle: passes the screen's lifecycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
