// Stand-in for XPopup 1.x (with the app's asBottomListWithSearch): builds and shows popups in android Dialogs; no animations, icons not drawn.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private final Context context;
    private BasePopupView popupView;
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;
    private View atView;

    private XPopup(Context context) {
        this.context = context;
    }

    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    public XPopup asCustom(BasePopupView popupView) {
        this.popupView = popupView;
        return this;
    }

    /**
     * iconIds is ignored in this stub, so items show text only, whereas XPopup draws the given
     * icons beside them.
     */
    public XPopup asBottomList(String title, String[] data, int[] iconIds, int checkedPosition,
                               OnSelectListener selectListener) {
        popupView = new ListPopupView(context, title, data, checkedPosition, false, true, selectListener);
        return this;
    }

    public XPopup asBottomListWithSearch(String title, String[] data, int[] iconIds, int checkedPosition,
                                         OnSelectListener selectListener) {
        popupView = new ListPopupView(context, title, data, checkedPosition, true, true, selectListener);
        return this;
    }

    public XPopup asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
        popupView = new ListPopupView(context, null, data, -1, false, false, selectListener);
        return this;
    }

    public XPopup atView(View view) {
        atView = view;
        return this;
    }

    public XPopup hasShadowBg(boolean hasShadowBg) {
        this.hasShadowBg = hasShadowBg;
        return this;
    }

    /**
     * The animation argument is ignored in this stub and the popup simply appears, unlike XPopup,
     * which plays the chosen animation.
     */
    public XPopup popupAnimation(PopupAnimation popupAnimation) {
        return this;
    }

    public XPopup dismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public void show() {
        if (popupView == null) return;
        popupView.dismissOnTouchOutside = dismissOnTouchOutside;
        popupView.hasShadowBg = hasShadowBg;
        popupView.atView = atView;
        popupView.show();
    }

    public void dismiss() {
        if (popupView != null) popupView.dismiss();
    }
}
