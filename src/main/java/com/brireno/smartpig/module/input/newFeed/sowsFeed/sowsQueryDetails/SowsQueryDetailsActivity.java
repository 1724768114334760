/*
 * Shows the feeding-history details of one breeding-pig record, named by the "uid" intent extra.
 * onCreate sets up the list adapter and then asks the presenter for the details. The presenter
 * answers through setBoarAndSowsFeedingRecordDetails, which appends the rows to the list given to
 * the adapter and refreshes it. Tapping an item's tips area opens a popup that explains three
 * difference bands, placed relative to the tapped view.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FeedingRecordDetailsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.brireno.smartpig.entity.PigEventFeedingRangeDetailResult;
import com.brireno.smartpig.utils.PopupWindowUtil;
import com.brireno.smartpig.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 种猪饲喂 - 种猪饲喂历史页面
 */
public class SowsQueryDetailsActivity extends AppBaseActivity<ISowsQueryDetailsPresenter> implements ISowsQueryDetailsView {

    private static final String TAG = "SowsQueryDetailsActivity";
    private PopupWindow mPopupWindow;
    // 展示数据列表
    private List<PigEventFeedingRangeDetailResult> items = new ArrayList<>();
    private FeedingRecordDetailsAdapter mFeedingRecordDetailsAdapter;

    ImageView mImgBack;
    TextView mTxtTitle;
    PullToRefreshListView mLvData;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sows_query_details);
        mTxtTitle.setText("种猪饲喂历史详情");
    }

    @Override
    protected ISowsQueryDetailsPresenter initPresenter() {
        return new SowsQueryDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the request is sent, so the adapter exists by the time the details
        // callback calls notifyDataSetChanged.
        initData();
        Intent intent = getIntent();
        // Without an intent nothing is requested and the list stays on its empty view; if the uid
        // extra is missing, null is still sent.
        if (intent != null) {
            final String uid = intent.getStringExtra("uid");
            getBoarAndSowsFeedingRecords(uid);
        }
    }


    private void initData() {
        // 设置无数据布局
        View empty = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        // The list shows this layout whenever the adapter has no rows, including after a failed or
        // empty load.
        mLvData.setEmptyView(empty);
        //初始化适配器数据
        mFeedingRecordDetailsAdapter = new FeedingRecordDetailsAdapter(mContext, items);
        // position is not used; every item's tips tap shows the same legend popup, anchored to the
        // tapped view.
        mFeedingRecordDetailsAdapter.setOnTipsItemClickListener(new FeedingRecordDetailsAdapter.OnTipsItemClickListener() {
            @Override
            public void tipsItemClick(View v, int position) {
                showPopupWindow(v);
            }
        });
        mLvData.setAdapter(mFeedingRecordDetailsAdapter);
    }


    private void showPopupWindow(View contentView) {
        View view = getPopupWindowContentView();
        // Each tap builds a new focusable popup, and the field keeps only the most recent one.
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The empty ColorDrawable background lets the popup close on an outside touch or the back
        // key, which some platform versions only allow when a background is set.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = PopupWindowUtil.calculatePopWindowPos(contentView, view);
        // Measuring with 0 specs, which means UNSPECIFIED, gives the content's natural width
        // before it has been laid out.
        view.measure(0, 0);
        int viewWidth = view.getMeasuredWidth();
        // Worked example: on a 1080 px wide screen where dp2px(138) returns 414 and the popup
        // measures 300 px, offsetByDp = (int)(648 - 414) - 150 = 84, so an x of 500 from
        // calculatePopWindowPos becomes 416; a negative offsetByDp moves the popup right instead.
        int offsetPx = ScreenUtils.dp2px(mContext, 276f/2);
        int offsetByDp = (int) (ScreenUtils.getScreenWidth(contentView.getContext()) * 0.6 - offsetPx);
        offsetByDp = offsetByDp - viewWidth / 2;
        location[0] = location[0] - offsetByDp;
        // With START | TOP gravity the x and y are measured from the top-left corner of the
        // window.
        mPopupWindow.showAtLocation(contentView, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_content_layout_feeding, null);
        TextView mTvShow1 = view.findViewById(R.id.tv_show1);
        TextView mTvShow2 = view.findViewById(R.id.tv_show2);
        TextView mTvShow3 = view.findViewById(R.id.tv_show3);
        // Legend for the three difference bands: under 10%, from 10% up to 20%, and 20% or more.
        mTvShow1.setText("差异 < 10%");
        mTvShow2.setText("10% ≤ 差异 < 20%");
        mTvShow3.setText("差异 ≥ 20%");
        return view;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
        }
    }

    /**
     * 查询饲喂记录详情
     *
     * @param uid 网络请求入参
     */
    private void getBoarAndSowsFeedingRecords(String uid) {
        getPresenter().getBoarAndSowsFeedingRecordDetails(uid);
    }

    @Override
    public void setBoarAndSowsFeedingRecordDetails(GetBoarAndSowsFeedingRecordDetailsResult result) {
        if (result != null) {
            // Rows are appended and never replace earlier ones, so a second delivery would show
            // each row twice.
            if (result.getList() != null && result.getList().size() > 0) {
                items.addAll(result.getList());
            }
        }
        // The adapter is notified even when result is null or empty, which leaves the empty view
        // showing.
        mFeedingRecordDetailsAdapter.notifyDataSetChanged();
    }
}
