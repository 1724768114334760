/*
 * Reacts to a choice in the connection-mode radio group. It stages the matching mode on the
 * current probe device, shows the tips for that mode and closes the dialog.
 */
package com.mimero.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.RadioGroup;

import com.mimero.imaging.ProbeDevice;
import com.mimero.imaging.ProbeManager;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.SmartFragment;

public class ConnectionModeListener implements RadioGroup.OnCheckedChangeListener {

    public final SmartFragment fragment;
    public final AlertDialog dialog;

    public ConnectionModeListener(SmartFragment fragment, AlertDialog dialogs) {
        this.fragment = fragment;
        this.dialog = dialogs;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // With no current device it returns before dismissing, so the dialog stays open.
        ProbeDevice device = ProbeManager.getInstance((Context) null).currentDevice;
        if (device == null) {
            return;
        }
        // mode 1: Wi-Fi, mode 2: P2P
        if (checkedId == SmartSetting.getId("id", "radio_wifi")) {
            // The mode is staged through pendingDepth plus the depthChanged flag only when the
            // device is attached; the tips appear either way.
            if (device.attached) {
                device.pendingDepth = 1;
                device.depthChanged = true;
            }
            SmartFragment.showWifiModeTips(fragment, 1);
        } else if (checkedId == SmartSetting.getId("id", "radio_p2p")) {
            if (device.attached) {
                device.pendingDepth = 2;
                device.depthChanged = true;
            }
            SmartFragment.showWifiModeTips(fragment, 2);
        }
        dialog.dismiss();
    }
}
