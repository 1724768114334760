// Stand-in for EasyWindow SpringBackDraggable: after a drag the window moves back to the nearer screen side.
package com.hjq.window.draggable;

public class SpringBackDraggable extends BaseDraggable {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private final int mOrientation;

    public SpringBackDraggable(int orientation) {
        mOrientation = orientation;
    }

    /** The stand-in never places the window under a display cutout differently, so this is only kept. */
    public void setAllowMoveToScreenNotch(boolean allow) {
    }

    @Override
    protected void onDragEnd() {
        int x = getViewOnScreenX();
        int[] location = new int[2];
        getEasyWindow().getDecorView().getLocationOnScreen(location);
        int y = location[1];
        if (mOrientation == ORIENTATION_HORIZONTAL) {
            x = x + getViewWidth() / 2 < getWindowWidth() / 2 ? 0 : getWindowWidth() - getViewWidth();
        } else {
            y = y + getViewHeight() / 2 < getWindowHeight() / 2 ? 0 : getWindowHeight() - getViewHeight();
        }
        updateLocation(x, y);
    }
}
