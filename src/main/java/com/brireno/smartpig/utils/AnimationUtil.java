package com.brireno.smartpig.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for panels and list rows. Distances are fractions of the animated view's own
 * size, so a panel slides exactly its width or height.
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    /** Moves out from its place to the left by its whole width (a removed row). */
    public static Animation fromNowToLeft() {
        return slide(0f, -1f, 0f, 0f);
    }

    /** Slides rightwards into its place from one width to the left. */
    public static Animation fromNowToRight() {
        return slide(-1f, 0f, 0f, 0f);
    }

    /** Rises into its place from one height below (a bottom panel opening). */
    public static Animation fromBottomToNow() {
        return slide(0f, 0f, 1f, 0f);
    }

    /** Sinks from its place by one height (a bottom panel closing). */
    public static Animation fromNowToBottom() {
        return slide(0f, 0f, 0f, 1f);
    }

    /** Drops down into its place from one height above (a top filter panel opening). */
    public static Animation moveToViewBottom() {
        return slide(0f, 0f, -1f, 0f);
    }

    /** Moves up from its place by one height (a top filter panel closing). */
    public static Animation moveToViewLocation() {
        return slide(0f, 0f, 0f, -1f);
    }

    /** Drops down into its place from one height above. */
    public static Animation moveToViewAboutOpen() {
        return slide(0f, 0f, -1f, 0f);
    }

    /** Moves up from its place by one height. */
    public static Animation moveToViewAboutCloes() {
        return slide(0f, 0f, 0f, -1f);
    }

    private static Animation slide(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
