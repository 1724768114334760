// Stand-in for XPopup PopupAnimation: animation names (the stand-in shows popups without animation).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromTop
}
