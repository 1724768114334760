/*
 * Computes the screen position for a popup tied to an anchor view. It measures the content view
 * unconstrained and lines up its right edge with the screen's right edge. It places the popup
 * below the anchor, or above it when the space below is too short.
 */
package com.brireno.smartpig.utils;

import android.view.View;

public class PopupWindowUtil {

    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];

        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);

        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());

        // 计算contentView的高宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int holderHeight = contentView.getMeasuredHeight();
        final int holderWidth = contentView.getMeasuredWidth();

        // Example: a screen height of 1920, an anchor top of 1700 and an anchor height of 100
        // leave 120 pixels below. A 200-pixel content view therefore goes above, at y = 1500.
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < holderHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - holderWidth;
            windowPos[1] = anchorLoc[1] - holderHeight;
        } else {
            windowPos[0] = screenWidth - holderWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;

        }

        return windowPos;

    }


}
