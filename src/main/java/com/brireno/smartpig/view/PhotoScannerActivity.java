/*
 * Read-only, full-screen pager for viewing a list of image addresses passed in the Intent, opening
 * at the given index. It shows no buttons and returns no result. Its page-change callbacks refresh
 * the adapter but change no labels. The nested adapter creates one zoomable PhotoView per page,
 * fitted to the center, and loads each image through the app's image helper.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.senab.photoview.PhotoView;

public class PhotoScannerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * 全局原始图片地址集合
     */
    public static final String INTENT_NAME_DATA = "data";
    /**
     * 返回编辑好的图片集合
     */
    public static final String INTENT_NAME_RESULT = "result";
    /**
     * 选中图片的位置
     */
    public static final String INTENT_NAME_POS = "pos";
    /**
     * 功能，是否删除
     */
    public static final String INTENT_NAME_EDIT = "delete";
    /**
     * Bound as a ViewPagerFixed, so the layout's view with this id must be of that type or binding
     * throws.
     */
    @BindView(R.id.vp_photo_gallery_pager)
    ViewPagerFixed mViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_scanner);
        AppUtils.initStatusBar(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null when the caller sent no list; replaced by an empty list so the pager simply has no
        // pages.
        List<String> source = getIntent().getStringArrayListExtra(INTENT_NAME_DATA);
        getIntent().getBooleanExtra(INTENT_NAME_EDIT, true);
        if (source == null) {
            source = new ArrayList<>();
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, source);
        mViewPager.setAdapter(adapter);
        // Start page index, 0 when the extra is absent.
        mViewPager.setCurrentItem(getIntent().getIntExtra(INTENT_NAME_POS, 0));
        mViewPager.addOnPageChangeListener(this);

        ((ViewPagerAdapter) mViewPager.getAdapter()).getData();
        mViewPager.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ((ViewPagerAdapter) mViewPager.getAdapter()).getData();

        mViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Same page model as the gallery's adapter: one view per list entry, removed on destroy, and
     * every page reported as changed so a refresh rebuilds it.
     */
    static class ViewPagerAdapter extends PagerAdapter {

        Handler mHandler = new Handler();
        ExecutorService executorService = Executors.newFixedThreadPool(2);
        private List<String> data = new ArrayList<>();
        private Context context;

        /**
         * A null list keeps the empty default; otherwise the caller's list is used directly.
         */
        public ViewPagerAdapter(Context context, List<String> data) {
            if (data != null) {
                this.data = data;
            }
            this.context = context;
        }

        public int getCount() {
            return data.size();
        }

        public List<String> getData() {
            return data;
        }

        /**
         * data.get(position) relies on ViewPager asking only for positions below getCount.
         */
        public Object instantiateItem(ViewGroup view, final int position) {
            PhotoView photoView = new PhotoView(context);
            // FIT_CENTER scales each image to fit the page while keeping its aspect ratio.
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The default ViewPager.LayoutParams are MATCH_PARENT in both directions.
            photoView.setLayoutParams(new ViewPager.LayoutParams());

            Helpers.imageHelper()
                    .displayImage(data.get(position), photoView);

            view.addView(photoView);

            return photoView;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged, including the one in onPageSelected,
            // drop and recreate the pages.
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Pages are keyed by the view itself, matching what instantiateItem returns.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
