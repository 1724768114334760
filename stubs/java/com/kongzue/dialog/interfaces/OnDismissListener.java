// Stand-in for Kongzue DialogV3 OnDismissListener: called when a dialog closes.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
