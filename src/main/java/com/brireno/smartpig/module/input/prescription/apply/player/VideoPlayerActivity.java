/*
 * Plays a video from a URL passed in the launching Intent. The static starter packs the URL and a
 * file name as extras, and onCreate reads them back. init then pushes a list of ijkplayer format
 * and player options into the shared GSYVideoManager before handing the URL to the player view and
 * starting playback. The lifecycle overrides forward pause and resume to the player, and on
 * destroy they release the videos held by the manager.
 */
package com.brireno.smartpig.module.input.prescription.apply.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brireno.smartpig.R;
import com.brireno.smartpig.utils.AppUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayerActivity extends AppCompatActivity {

    private String docUrl;
    private String filename;
    public StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;

    /**
     * The extra keys written here are the ones onCreate reads, so renaming one means changing both
     * places; path becomes the playback URL.
     */
    public static void startVideoPlayerActivity(Context context, String path, String filename) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("filename", filename);
        intent.putExtra("intent_extra_string", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.resetStatusBarAdjustResize(this);
        setContentView(R.layout.activity_video_player);
        docUrl = getIntent().getStringExtra("intent_extra_string");
        filename = getIntent().getStringExtra("filename");
        init();
    }

    private void init() {
        videoPlayer = findViewById(R.id.videoPlayer);
        // Each option is a category, name and value handed to ijkplayer; the format-category ones
        // tune how the stream is opened and probed, such as forcing RTSP over TCP here, while the
        // last one is a player-category option.
        VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        VideoOptionModel videoOptionModel1 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp");
        VideoOptionModel videoOptionModel2 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video"); //根据媒体类型来配置
        VideoOptionModel videoOptionModel3 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20000);  //设置超时时间
        VideoOptionModel videoOptionModel4 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316);//设置播放前的最大缓冲大小
        VideoOptionModel videoOptionModel5 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1);
        VideoOptionModel videoOptionModel6 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100); //最大分析时长
        VideoOptionModel videoOptionModel7 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240);
        VideoOptionModel videoOptionModel8 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);//刷新緩冲区
        VideoOptionModel videoOptionModel9 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(videoOptionModel1);
        list.add(videoOptionModel2);
        list.add(videoOptionModel3);
        list.add(videoOptionModel4);
        list.add(videoOptionModel5);
        list.add(videoOptionModel6);
        list.add(videoOptionModel7);
        list.add(videoOptionModel8);
        list.add(videoOptionModel9);
        // Options are stored on the process-wide manager rather than on this view, so they must be
        // set before startPlayLogic builds the player for this URL.
        GSYVideoManager.instance().setOptionModelList(list);
        String sourceUrl = docUrl;
        // The second argument asks the library to cache while playing; the title is left empty
        // because the title view is hidden just below.
        videoPlayer.setUp(sourceUrl, true, "");
        //隐藏标题和返回按钮
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.startPlayLogic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by the shared manager, not only this view's, so playback stops
        // once the screen is gone.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before finishing so none of them run against this activity
        // while it closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}
