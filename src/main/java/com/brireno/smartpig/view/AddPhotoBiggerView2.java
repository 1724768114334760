/*
 * Keeps its own list of AttachmentResult items and a BaseAdapter that draws one cell per item plus
 * an add cell. getView builds every cell anew. Taps go to the Callback as add, photo, count or
 * remove, each with a position. Screens change items through the live list from getPhotoData and
 * redraw with refreshData, while addPhotoData and the remove mark redraw by themselves.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.entity.AttachmentResult;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of counted photos for weight estimation, three to a row, measuring to its full height.
 * Each cell shows the photo, the head count the user confirmed (tap it to edit) and a remove mark;
 * a trailing "+" cell adds a photo while fewer than getMaxCount() are shown.
 */
public class AddPhotoBiggerView2 extends GridView {

    private static final int MAX_COUNT = 9;

    private final List<AttachmentResult> data = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();
    private Callback callback;

    public AddPhotoBiggerView2(Context context) {
        this(context, null);
    }

    public AddPhotoBiggerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size makes GridView measure every row, so inside a
        // scroll view it shows all cells at once. The shift by two keeps the size clear of the
        // measure spec's two mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public int getMaxCount() {
        return MAX_COUNT;
    }

    /** The live list of photos; call refreshData after changing an item. */
    public List<AttachmentResult> getPhotoData() {
        return data;
    }

    public void addPhotoData(AttachmentResult result) {
        data.add(result);
        adapter.notifyDataSetChanged();
    }

    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The add cell exists only below the limit: 8 photos give 9 cells with "+" last, and 9
            // photos give 9 cells with no add cell.
            return data.size() < MAX_COUNT ? data.size() + 1 : data.size();
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item.
            return position < data.size() ? data.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // The grid's column width, set before its cells are measured (its own width may not be laid out yet).
            int size = getColumnWidth() > 0 ? getColumnWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            // A new cell is built on every call and convertView is not used, so nothing carries
            // over between positions.
            FrameLayout cell = new FrameLayout(context);
            // The height equals the column width, which gives square cells. Before the grid has a
            // column width, the height wraps.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A position at or past the list size can only be the add cell.
            if (position >= data.size()) {
                image.setImageResource(android.R.drawable.ic_input_add);
                image.setScaleType(ImageView.ScaleType.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // Passes the current photo count, so the screen can tell how many more
                            // photos fit under getMaxCount.
                            callback.onAddClick(data.size());
                        }
                    }
                });
                return cell;
            }
            AttachmentResult item = data.get(position);
            // Glide loads whatever getAddress returns into the image.
            Glide.with(context).load(item.getAddress()).into(image);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(position);
                    }
                }
            });

            TextView count = new TextView(context);
            count.setText(item.getUserPigCount() + "头");
            count.setTextColor(Color.WHITE);
            count.setBackgroundColor(0x88000000);
            count.setGravity(Gravity.CENTER);
            count.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onEditClick(position);
                    }
                }
            });
            // Bottom-aligned strip over the photo. Its own click listener takes taps on it, so
            // they reach onEditClick instead of onItemClick.
            cell.addView(count, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

            TextView remove = new TextView(context);
            remove.setText("×");
            remove.setTextColor(Color.WHITE);
            remove.setBackgroundColor(0x88FF0000);
            remove.setGravity(Gravity.CENTER);
            remove.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the photo from the live list and redraws before telling the screen,
                    // which receives the position the photo had.
                    data.remove(position);
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.onRemoveClick(position);
                    }
                }
            });
            // 24 dp in pixels, e.g. 72 px at density 3.0.
            int mark = (int) (24 * context.getResources().getDisplayMetrics().density);
            cell.addView(remove, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
            return cell;
        }
    }

    /**
     * The position in each method is the index into getPhotoData as it was when the cell was
     * drawn.
     */
    public interface Callback {
        void onAddClick(int currentCount);

        void onItemClick(int position);

        void onRemoveClick(int position);

        void onEditClick(int position);
    }
}
