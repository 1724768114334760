// Stand-in for GSYVideoPlayer VideoAllCallBack: playback events (the stand-in only ever reports an error).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPlayError(String url, Object... objects);
}
