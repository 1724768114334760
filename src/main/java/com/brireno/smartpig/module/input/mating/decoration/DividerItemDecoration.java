package com.brireno.smartpig.module.input.mating.decoration;

import android.content.Context;

/**
 * Divider between the rows of the farm list; orientation 1 draws horizontal lines between
 * vertically stacked rows, as the support library's decoration does.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
