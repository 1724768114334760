/*
 * Host-side callbacks for quitting, rotating, probe connection and live changes, and saved images.
 */
package com.mimero.smartkit.open;

import android.os.Bundle;

public interface SmartCallback {
    void onQuitSmart();
    void onClickRotate();

    void onProbeConnected(boolean probe, String mode, String id);

    void onProbeLive(boolean live);

    void onSaveImage(Bundle bundle);
}
