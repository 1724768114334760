package com.brireno.smartpig.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AddPhotoView with bigger cells: three photos to a row instead of four. Callback, data and limits
 * are AddPhotoView's.
 */
public class AddPhotoBiggerView extends AddPhotoView {

    private static final int COLUMN_COUNT = 3;

    public AddPhotoBiggerView(Context context) {
        super(context);
        setNumColumns(COLUMN_COUNT);
    }

    public AddPhotoBiggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(COLUMN_COUNT);
    }
}
