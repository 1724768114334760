// Stand-in for GSYVideoPlayer GSYVideoManager: holds the player options; there is no player to release.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private List<VideoOptionModel> optionModelList;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public static void releaseAllVideos() {
    }
}
