// Stand-in for Kongzue DialogV3 DialogSettings: the dialog style names (the stand-in draws one plain style).
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE {
        STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI
    }
}
