/*
 * Shows the piglets of one transfer-to-reserve record as a paged, sortable list that can be
 * filtered by an ear tag picked on another screen, with swipe-to-delete when the caller allows it.
 * Every change of page, sort or filter goes through getDetail, which builds a request from shared
 * fields (page, sort type and rule, ear tag, record uid) and sends it to the presenter. The
 * presenter calls back queryDetail, which replaces the list on page 1 and appends on later pages.
 * A delete stores the tapped row in pos so that deleteSucess can remove that row from the list the
 * adapter shares.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TransBreedRecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.TransBreedRecordDetailResult;
import com.brireno.smartpig.entity.request.TransBreedRecordDetailReq;
import com.brireno.smartpig.module.input.transfer.newbreeding.input.TransNewBreedInputActivity;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class TransNewBreedRecordDetailActivity extends AppBaseActivity<ITransNewBreedRecordDetailPresenter>
        implements ITransNewBreedRecordDetailView {

    private static final String TAG = "TransNewBreedRecordDetailActivity";
    /**
     * Request code for the ear-tag picker, so onActivityResult can tell its result apart.
     */
    private static final int BATCH_CODE = 145;

    ImageView imgBack;
    TextView txtTitle;
    TextView tvTopBatchStr;
    LinearLayout llBatchCenter;
    TextView tvInBatchQuery;
    FrameLayout flBatchCode;
    RadioButton rbEarnock;
    RadioButton rbDayOfYear;
    SlideListView lvMain;
    PullToRefreshScrollView mScrollView;
    TextView tvCountSelected;
    FrameLayout flMain;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;

    /**
     * Record id from the launching intent; it is sent with every query and is the first element of
     * each delete request.
     */
    private String mUid;
    /**
     * Ear-tag filter; it stays null until the picker returns and is set to empty when the picker
     * ends with any result other than OK.
     */
    private String mQueryEarnock;
    /**
     * Each column keeps its own direction flag, even while the other column is in use, so
     * switching back continues from that column's last direction.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;
    private TransBreedRecordDetailAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<TransBreedRecordDetailResult.ListBean> mData;
    private String mSortType;
    private String mSortRule;
    /**
     * 1-based page to request next; it is reset to 1 when the sort or filter changes and is
     * overwritten by the page the server reports.
     */
    private int page = 1;
    private int totalPage;
    /**
     * Adapter position of the row whose delete request is in flight; deleteSucess reads it.
     */
    private int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires the click handlers; every use of those fields below
        // depends on this call.
        ButterKnife.bind(this);
        txtTitle.setText("选猪转后备历史记录详情");
        mUid = getIntent().getStringExtra("uid");
        // Rows can be swiped for delete only when the caller passes delete=true.
        boolean isDelete = getIntent().getBooleanExtra("delete",false);
        if(isDelete){
            lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        }
        // The adapter must exist before the first response arrives, because queryDetail calls
        // notifyDataSetChanged on it.
        initAdapter();
        // The first query sorts by ear tag ascending, but earnockUp starts false, so the first tap
        // on the ear-tag button requests ascending again and shows the up arrow.
        mSortRule = "asc";
        mSortType = "earnock";
        getDetail();

        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // page and totalPage come from the last non-empty response. For example, if the
                // server reports totalPage 4, three pull-ups load pages 2 to 4 and the fourth
                // shows the message. onRefreshComplete is needed here because no request goes out
                // to end the spinner.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                } else {
                    // These rows are appended, because queryDetail clears the list only when page
                    // is 1.
                    page++;
                    getDetail();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result of OK with data sets the filter and shows the chosen tag in place of the
        // placeholder. OK with null data leaves the filter unchanged. Any other result code clears
        // the filter and restores the placeholder.
        if (requestCode == BATCH_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if(data!=null) {
                    tvInBatchQuery.setVisibility(View.VISIBLE);
                    mQueryEarnock = data.getStringExtra("earnock");
                    tvInBatchQuery.setText(mQueryEarnock);
                    llBatchCenter.setVisibility(View.GONE);
                }
            }else {
                llBatchCenter.setVisibility(View.VISIBLE);
                tvInBatchQuery.setVisibility(View.GONE);
                mQueryEarnock = "";
            }
        }
        // This runs for every request code and reloads from page 1 with the filter now in effect.
        page = 1;
        getDetail();
    }

    private void getDetail() {
        // The request is built from the current state fields; the page size is fixed at 10.
        TransBreedRecordDetailReq req = new TransBreedRecordDetailReq();
        req.setEarnock(mQueryEarnock);
        req.setOrderByRule(mSortRule);
        req.setOrderByType(mSortType);
        req.setPage(page);
        req.setPageSize(10);
        req.setUid(mUid);
        getPresenter().queryDetail(req);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_new_breed_record_detail);
        mData = new ArrayList<>();
    }

    @Override
    protected ITransNewBreedRecordDetailPresenter initPresenter() {
        return new TransNewBreedRecordDetailPresenter();
    }

    @Override
    public void queryDetail(TransBreedRecordDetailResult result) {
        // Stops any pull-to-refresh spinner first, whichever branch follows.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // Page 1 means a fresh query (the first load, a new sort or a new filter), so earlier rows
        // are dropped before the new ones are added.
        if (page == 1) {
            mData.clear();
        }
        // A null or empty list shows the no-data view and leaves page and totalPage at their
        // previous values.
        if (result.getList() != null) {
            if (result.getList().size() > 0) {
                mData.addAll(result.getList());
                page = result.getPage();
                totalPage = result.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        // Shows loaded rows over the total, for example 20/35 after two pages of 10.
        tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
    }

    @Override
    public void deleteSucess(String msg) {
        showMsg(msg);
        // Tells the launching screen that the record changed.
        setResult(Activity.RESULT_OK);
        // Closes the open swiped row before the list shifts under it.
        lvMain.slideBack();
        // Removes the row at the position saved when delete was tapped.
        mData.remove(pos);
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mAdapter = new TransBreedRecordDetailAdapter(mContext, mData);
        mAdapter.setOnSlideItemClickListenr(new TransBreedRecordDetailAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // Saved so that deleteSucess knows which row to remove once the server confirms
                // the delete.
                pos = position;
                    // The delete request holds the record uid followed by the piglet id of the
                    // tapped row.
                    getPresenter().deleteDetail(new String[]{mUid,mData.get(position).getPigletId()});
            }
        });
        lvMain.setAdapter(mAdapter);
    }

    @Override
    public void queryRecordEarnock(BreedRecordEarnockResult result) {
        //这里不需要实现
    }

    /**
     * For the sort buttons, the handler resets both arrows, highlights the chosen column, flips
     * that column's direction and reloads from page 1.
     */
    public void onViewClicked(View view) {
        // setCompoundDrawables draws with the bounds already set on each drawable, unlike the
        // WithIntrinsicBounds variant, so the bounds are set here first.
        Drawable drawableUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        int colorDefault = ContextCompat.getColor(mContext, R.color.color_DE65758D);
        int colorHighLight = ContextCompat.getColor(mContext, R.color.main_blue);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_batch_code:
                Intent intent = new Intent(mContext, TransNewBreedInputActivity.class);
                // The type extra makes the input screen act as an ear-tag picker; the chosen tag
                // comes back in the earnock extra.
                intent.putExtra("type","recordEarnock");
                startActivityForResult(intent,BATCH_CODE);
                break;
            case R.id.rb_earnock:
                recoverDrawable();
                rbEarnock.setTextColor(colorHighLight);
                rbDayOfYear.setTextColor(colorDefault);
                // Example: with the up arrow shown and earnockUp true, the next tap shows the down
                // arrow, sets earnockUp false and requests descending. The unchecked branch sorts
                // descending and leaves the neutral arrow.
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, drawableDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, drawableUp, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                }else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                recoverDrawable();
                rbEarnock.setTextColor(colorDefault);
                rbDayOfYear.setTextColor(colorHighLight);
                // The same toggle as the ear-tag button, sorting by age in days through the ageDay
                // type.
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, drawableDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, drawableUp, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                }else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
        }
    }

    /**
     * Puts the neutral arrow on both buttons so that only the column just tapped shows a
     * direction.
     */
    private void recoverDrawable() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, drawable, null);
        rbDayOfYear.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Each sort helper sets the type and rule, resets to page 1 so queryDetail replaces the list,
     * and reloads.
     */
    private void sortEarnockUp() {
        mSortType = "earnock";
        mSortRule = "asc";
        page = 1;
        getDetail();
    }

    private void sortEarnockDown() {
        mSortType = "earnock";
        mSortRule = "desc";
        page = 1;
        getDetail();
    }

    private void sortDayOfYearUp() {
        mSortType = "ageDay";
        mSortRule = "asc";
        page = 1;
        getDetail();
    }

    private void sortDayOrYearDown() {
        mSortType = "ageDay";
        mSortRule = "desc";
        page = 1;
        getDetail();
    }
}
