package com.brireno.smartpig.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager for the short tag strips (symptoms, diagnoses, common reasons); callers
 * set the orientation and auto-measure.
 */
public class WildPullLayoutManager extends LinearLayoutManager {

    public WildPullLayoutManager(Context context) {
        super(context);
    }
}
