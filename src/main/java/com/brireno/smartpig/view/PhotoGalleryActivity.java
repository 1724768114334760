/*
 * Full-screen pager for browsing a list of image addresses. It has an OK button showing
 * position/total, an optional delete button and a back button. The caller passes the list, the
 * start index and whether deletion is allowed as Intent extras. Deleting removes entries from the
 * adapter's list in place. OK returns a copy of the remaining list under INTENT_NAME_RESULT with
 * RESULT_OK, while back finishes without setting a result. The nested adapter builds one zoomable
 * PhotoView per page and loads each image through the app's image helper.
 */
package com.brireno.smartpig.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

public class PhotoGalleryActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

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

    @BindView(R.id.vp_photo_gallery_pager)
    ViewPager mViewPager;

    @BindView(R.id.btn_photo_gallery_ok)
    Button mBtnOK;

    @BindView(R.id.btn_photo_gallery_delete)
    Button mBtnDelete;

    @BindView(R.id.btn_photo_gallery_back)
    Button mBtnBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        AppUtils.initStatusBar(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra gives null, which is replaced below by an empty list so the adapter and
        // the count label still work.
        List<String> source = getIntent().getStringArrayListExtra(INTENT_NAME_DATA);
        // Defaults to true, so deletion is offered unless the caller passes false.
        boolean isEdit = getIntent().getBooleanExtra(INTENT_NAME_EDIT, true);
        if (isEdit) {
            mBtnDelete.setVisibility(View.VISIBLE);
        } else {
            mBtnDelete.setVisibility(View.GONE);
        }
        if (source == null) {
            source = new ArrayList<>();
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, source);
        mViewPager.setAdapter(adapter);
        // The listener is attached after this call, so onPageSelected does not fire for the
        // starting page.
        mViewPager.setCurrentItem(getIntent().getIntExtra(INTENT_NAME_POS, 0));
        mViewPager.addOnPageChangeListener(this);

        //当前位置显示
        List<String> uri = ((ViewPagerAdapter) mViewPager.getAdapter()).getData();
        // Set by hand for the starting page because no callback fires for it. The label is
        // 1-based: start index 2 of 5 images reads 3/5.
        mBtnOK.setText(("确定(" + (mViewPager.getCurrentItem() + 1) + "/" + uri.size()) + ")");
        mViewPager.getAdapter().notifyDataSetChanged();

        mBtnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> data = ((ViewPagerAdapter) mViewPager.getAdapter()).getData();

                //返回数据
                Intent intent = new Intent();
                // Copied into a fresh ArrayList because putStringArrayListExtra needs an ArrayList
                // and getData returns a List.
                ArrayList<String> result = new ArrayList<>();
                result.addAll(data);
                intent.putStringArrayListExtra(INTENT_NAME_RESULT, result);
                setResult(Activity.RESULT_OK, intent);

                finish();
            }
        });

        mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays 0 when there is nothing to delete, so the label then reads 0/0.
                int curCount = 0;
                List<String> data = ((ViewPagerAdapter) mViewPager.getAdapter()).getData();

                if (data.size() > 0) {
                    // Removes from the adapter's own list, which is the list read from the Intent,
                    // so OK later returns the shortened list.
                    data.remove(mViewPager.getCurrentItem());
                    // getItemPosition returns POSITION_NONE, so this refresh rebuilds every live
                    // page and the removed image disappears.
                    mViewPager.getAdapter().notifyDataSetChanged();

                    //当前位置
                    curCount = mViewPager.getCurrentItem() + 1;
                    // Clamped so the label never shows a position past the end; with 2 items left
                    // it never reads 3/2.
                    if (curCount > data.size()) {
                        curCount = data.size();
                    }
                }

                int count = data.size();
                // Positional format: 1$ is the 1-based position and 2$ the remaining count.
                mBtnOK.setText(String.format("确定(%1$d/%2$d)", curCount, count));
            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Pages map one-to-one to data entries. The list is shared with the Activity, which changes it
     * for deletes.
     */
    static class ViewPagerAdapter extends PagerAdapter {

        /**
         * Empty default used when the constructor gets null, so getCount never dereferences null.
         */
        private List<String> data = new ArrayList<>();
        private Context context;

        /**
         * Keeps the given list itself, so changes made through getData show up in the pager after
         * notifyDataSetChanged.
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

        Handler mHandler = new Handler();
        ExecutorService executorService = Executors.newFixedThreadPool(2);

        /**
         * Called by ViewPager for each page it keeps near the current one. The view is added to
         * the container and also returned as the page key, which isViewFromObject checks by
         * identity.
         */
        public Object instantiateItem(ViewGroup view, final int position) {
            PhotoView photoView = new PhotoView(context);

            // The default ViewPager.LayoutParams fill the pager in both directions.
            photoView.setLayoutParams(new ViewPager.LayoutParams());

            Helpers.imageHelper()
                    .displayImage(data.get(position), photoView);

            view.addView(photoView);

            return photoView;
        }

        /**
         * Removes the same view that instantiateItem returned for this page.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Reporting every page as gone makes each notifyDataSetChanged discard and rebuild all
         * live pages. Without it, a deletion would leave old images at shifted positions.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the label in step when the user swipes. position is 0-based, so page 0 of 4 shows
        // 1/4.
        List<String> uri = ((ViewPagerAdapter) mViewPager.getAdapter()).getData();
        mBtnOK.setText(("确定(" + (position + 1) + "/" + uri.size()) + ")");
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
