/*
 * Shows a content layout once the text typed into the fragment's advancedInput matches the probe's
 * display name. On a match the input layout is hidden; otherwise a short sn_error toast appears.
 */
package com.mimero.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mimero.imaging.ProbeConfig;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.SmartFragment;

public class SerialNumberListener implements View.OnClickListener {

    public final ProbeConfig serialInfo;
    public final LinearLayout inputLayout;
    public final LinearLayout contentLayout;
    public final SmartFragment fragment;

    public SerialNumberListener(SmartFragment fragment, ProbeConfig serialInfo, LinearLayout inputLayout, LinearLayout contentLayout) {
        this.fragment = fragment;
        this.serialInfo = serialInfo;
        this.inputLayout = inputLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public void onClick(View v) {
        // Both sides are lower-cased but not trimmed, so "AB1" matches "ab1", while "ab1 " with a
        // trailing space fails.
        String text = fragment.advancedInput.getText().toString().toLowerCase();
        if (serialInfo.displayName.toLowerCase().equals(text)) {
            inputLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(fragment.hostActivity, fragment.getResources().getString(SmartSetting.getId("string", "sn_error")), Toast.LENGTH_SHORT).show();
        }
    }
}
