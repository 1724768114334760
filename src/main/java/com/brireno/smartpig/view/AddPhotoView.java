/*
 * Grid of selected photo paths, four columns wide, with an optional add tile at the end. The view
 * owns a GridAdapter that holds the path list, the selection limit and an editable flag. The
 * view's own setters pass these through to the adapter and call notifyDataSetChanged after
 * changing data. Taps go to a Callback: the add tile reports how many slots remain, and a photo
 * reports its position. Without a callback, a photo tap opens PhotoGalleryActivity with deletion
 * turned off. onMeasure lets the grid take the full height of its contents.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.utils.AsyncImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AddPhotoView extends GridView {

    private static final String TAG = "AddPhotoView";

    public interface Callback {
        void onAddClick(int maxCount);

        void onItemClick(int position);
    }

    private final static int COLOMN_COUNT = 4;
    private final static int MAX_DISPLAY_ROW = 3;

    private GridAdapter adapter;

    public AddPhotoView(Context context) {
        super(context);
        init();
    }

    public AddPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 按全部内容测量高度，使所有项都显示
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
        // largest size it can carry. With AT_MOST, the grid measures every row instead of
        // scrolling inside a limited height.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST));
    }

    private void init() {
        adapter = new GridAdapter(this.getContext());
        // Column count is fixed at 4, so a full 9-photo set fills three rows, with one cell in the
        // last.
        this.setNumColumns(this.COLOMN_COUNT);
        this.setAdapter(adapter);
    }

    /**
     * The adapter is created in every constructor through init, so the null branches here and
     * below act only as defaults.
     */
    public boolean isCanEdit() {
        if (adapter != null) {
            return adapter.editable;
        }
        return true;
    }

    public void setCanEdit(boolean editable) {
        if (adapter != null) {
            adapter.setEditable(editable);
        }
    }

    public int getMaxCount() {
        if (adapter != null) {
            return adapter.getMaxCount();
        }
        return 0;
    }

    public void setMaxCount(int maxCount) {
        if (adapter != null) {
            adapter.setMaxCount(maxCount);
        }
    }

    /**
     * Returns the adapter's live list, so a caller that changes it also changes the grid without
     * any refresh. UploadImageActivity copies it before passing it on.
     */
    public List<String> getPhotoData() {
        return adapter.getData();
    }

    public void addPhotoData(String data) {
        adapter.getData().add(data);
        adapter.notifyDataSetChanged();
    }

    public void addPhotoData(List<String> datas) {
        if (datas != null) {
            // A null list is ignored. The new paths are added after the existing ones, and the
            // limit is not checked here.
            adapter.getData().addAll(datas);
            adapter.notifyDataSetChanged();
        }
    }

    public void setPhotoData(List<String> datas) {
        if (datas != null) {
            // Replaces the list reference without copying it, so later changes to the caller's
            // list show up in the grid after the next refresh.
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }

    public Callback getCallback() {
        return adapter.getCallback();
    }

    public void setCallback(Callback callback) {
        adapter.setCallback(callback);
    }

    /**
     * 内部类用来管理数据
     */
    public static class GridAdapter extends BaseAdapter {

        /**
         * Holds file paths. Each one is wrapped as a file URI when shown.
         */
        private List<String> data = new ArrayList<String>();
        private Context context;
        private LayoutInflater inflater;
        /**
         * Default limit of 9 photos. It also decides when the add tile is left out.
         */
        private int maxCount = 9;
        private Callback callback;
        private AsyncImageLoader asyncImageLoader = null;
        private boolean editable = true;

        public GridAdapter(Context context) {
            asyncImageLoader = new AsyncImageLoader(context);
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public Callback getCallback() {
            return callback;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public int getCount() {
            // The add tile is counted only while the grid is editable and under the limit. With a
            // limit of 9 and 3 photos there are 4 cells, with 9 photos there are 9, and when not
            // editable there are 3.
            if (data.size() >= maxCount) {
                return data.size();
            }
            if (!editable) {
                return data.size();
            }
            return data.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            if (position < data.size()) {
                return data.get(position);
            }
            // The add tile has no path, so an empty string is returned for it.
            return "";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        @Override
        public View getView(final int tempPostion, View convertView,
                            final ViewGroup parent) {
            Helpers.imageHelper();

            ViewHolder holder = null;
            // Inflates a cell only when the grid has no recycled one to reuse. The holder saves
            // the findViewById lookup on reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida,
                        parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final OnClickListener ocl = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag set below, not from the listener's creation,
                    // so it always matches the cell's current position.
                    int position = (Integer) v.getTag();
                    // Any position past the last photo is the add tile. It reports maxCount minus
                    // the photo count, e.g. 9 - 3 = 6 free slots. With no callback, the tap does
                    // nothing.
                    if (position >= data.size()) {
                        if (callback != null) {
                            callback.onAddClick(maxCount - data.size());
                            return;
                        }
                    } else {
                        if (callback != null) {
                            callback.onItemClick(position);
                        } else {
                            // Fallback when no callback is set: the gallery gets a copy of the
                            // paths and the tapped position, with deletion turned off.
                            Intent intent = new Intent();
                            intent.setClass(context, PhotoGalleryActivity.class);
                            ArrayList<String> datas = new ArrayList<String>();
                            datas.addAll(data);
                            intent.putStringArrayListExtra("data", datas);
                            intent.putExtra("pos", position);
                            intent.putExtra("delete", false);
                            context.startActivity(intent);
                        }
                    }
                }
            };
            holder.image.setOnClickListener(ocl);
            // The Integer tag marks which position this ImageView shows. The async callback below
            // uses it to find the view.
            holder.image.setTag(tempPostion);
            holder.image.setClickable(true);
            // A position equal to the photo count is the add tile, so it shows the add icon
            // instead of a photo.
            if (tempPostion == data.size()) {
                holder.image.setImageResource(R.drawable.icon_addpic_unfocused);
                if (tempPostion == maxCount) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                holder.image.setTag(tempPostion);
                asyncImageLoader.loadDrawable(data.get(tempPostion),
                        new AsyncImageLoader.ImageCallback() {
                            @Override
                            public void imageLoaded(Bitmap imageDrawable) {
                                // findViewWithTag compares with equals, so the bitmap is set only
                                // on a view whose tag still holds this position. A recycled cell
                                // now showing another photo is not found.
                                ImageView imageViewByTag = (ImageView) parent
                                        .findViewWithTag(tempPostion);
                                if (imageViewByTag != null) {
                                    imageViewByTag.setImageBitmap(imageDrawable);
                                }
                            }

                        });
                // The path is turned into a file URI for Universal Image Loader, which also loads
                // into the same ImageView.
                String mImageUrl = ImageDownloader.Scheme.FILE.wrap(data.get(tempPostion));
                ImageLoader.getInstance().displayImage(mImageUrl, holder.image);
            }

            return convertView;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public class ViewHolder {
            public ImageView image;
        }

    }

    /**
     * Fades an image in on the first load of each URI and leaves later loads of the same URI
     * unanimated.
     */
    private static class AnimateFirstDisplayListener extends
            SimpleImageLoadingListener {

        /**
         * Static and synchronized, so all listeners share one record of shown URIs and can add to
         * it from loader threads.
         */
        static final List<String> displayedImages = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view,
                                      Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    // Fades the image in over 500 ms, and only when a bitmap actually loaded.
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
