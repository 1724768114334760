// Stand-in for ijkplayer's IjkMediaPlayer: the option categories (no native player on this host).
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
}
