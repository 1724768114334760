/*
 * A RecyclerView that installs a vertical LinearLayoutManager in its constructor.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Vertical list for IndexableRecyclerViewAdapter; it brings its own layout manager.
 */
public class IndexableRecyclerView extends RecyclerView {

    public IndexableRecyclerView(Context context) {
        // Delegates so that code-created and inflated instances both get the layout manager.
        this(context, null);
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
