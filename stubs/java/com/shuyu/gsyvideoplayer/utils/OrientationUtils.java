// Stand-in for GSYVideoPlayer OrientationUtils: the stand-in follows no sensor, so there is nothing to release.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    public void releaseListener() {
    }
}
