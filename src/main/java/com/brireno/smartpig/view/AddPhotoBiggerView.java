/*
 * Wraps the adapter that AddPhotoView installs, so that each photo cell gains an overlay that
 * removes it. It also sets the grid to three columns after the base constructor has run. A removal
 * edits the base's photo list, hands the list back through setPhotoData, then reports the old
 * position to the screen.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * AddPhotoView with bigger cells: three photos to a row instead of four, and a remove mark on each
 * photo while editable (the photo leaves the list, then Callback.onRemoveClick tells the screen).
 * Data and limits are AddPhotoView's.
 */
public class AddPhotoBiggerView extends AddPhotoView {

    private static final int COLUMN_COUNT = 3;

    private Callback removeCallback;

    public interface Callback extends AddPhotoView.Callback {
        void onRemoveClick(int position);
    }

    public AddPhotoBiggerView(Context context) {
        super(context);
        // Set after super so it replaces the column count the base chose.
        setNumColumns(COLUMN_COUNT);
    }

    public AddPhotoBiggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(COLUMN_COUNT);
    }

    public void setCallback(Callback callback) {
        // Kept with its own type so onRemoveClick can be called, and the base gets the same object
        // for its other callbacks.
        removeCallback = callback;
        super.setCallback(callback);
    }

    /** AddPhotoView sets its grid adapter here; each photo cell is wrapped with a remove mark. */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(new RemoveMarkAdapter(adapter));
    }

    private class RemoveMarkAdapter extends BaseAdapter {

        private final ListAdapter inner;

        RemoveMarkAdapter(ListAdapter inner) {
            this.inner = inner;
            // Relays changes of the base's adapter, so the grid redraws whenever the wrapped data
            // changes.
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled cells are the FrameLayouts made here. The first child is the base's earlier
            // view, handed back to it for reuse. removeAllViews drops the old mark before a new
            // one may be added.
            FrameLayout cell = (FrameLayout) convertView;
            View innerConvert = null;
            if (cell == null) {
                cell = new FrameLayout(parent.getContext());
            } else {
                innerConvert = cell.getChildAt(0);
                cell.removeAllViews();
            }
            cell.addView(inner.getView(position, innerConvert, parent));
            // Only photo positions get a mark, and only while editable. Cells past the photo list
            // stay as the base drew them.
            if (position < getPhotoData().size() && isCanEdit()) {
                TextView remove = new TextView(parent.getContext());
                remove.setText("×");
                remove.setTextColor(Color.WHITE);
                remove.setBackgroundColor(0x88FF0000);
                remove.setGravity(Gravity.CENTER);
                remove.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one bound when the cell was drawn. After the removal the
                        // grid redraws, so later photos get new positions.
                        getPhotoData().remove(position);
                        setPhotoData(getPhotoData());
                        if (removeCallback != null) {
                            removeCallback.onRemoveClick(position);
                        }
                    }
                });
                // 24 dp in pixels, e.g. 48 px at density 2.0.
                int mark = (int) (24 * parent.getResources().getDisplayMetrics().density);
                cell.addView(remove, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
