/*
 * Shows a paged, sortable list of error reasons for one transfer, chosen by the uid and type
 * extras of the launching intent. onCreate builds the adapter over mData, reads the extras and
 * asks the presenter for page 1. The result comes back in errorInformation, which stores the page
 * counters and either replaces or extends mData. Pulling up fetches the next page until totalPage
 * is reached. Tapping the ear-tag header flips the sort rule between ascending and descending and
 * reloads from page 1. Every request is built from the shared page, mSortType and mSortRule
 * fields.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.error;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SubmitErrorReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SubmitErrorReasonResult;
import com.brireno.smartpig.entity.request.SubmitErrorReasonReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class DifBoarRecordErrorActivity extends AppBaseActivity<IDifBoarRecordErrorPresenter> implements IDifBoarRecordErrorView {
    private static final String TAG = DifBoarRecordErrorActivity.class.getSimpleName();
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rb_earnock)
    CheckBox rbEarnock;
    @BindView(R.id.lv_main)
    SlideListView lvMain;

    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;

    private SubmitErrorReasonAdapter mAdapter;
    private List<SubmitErrorReasonResult.OutDetailListBean> mData;

    /**
     * Current page. It starts at 1 and is then overwritten by the page number the server returns,
     * so the next pull-up asks for the page after the one actually received.
     */
    private int page = 1;
    /**
     * Zero until the first result arrives, so a pull-up before then finds page 1 >= 0 and stops
     * with the no-more-data message.
     */
    private int totalPage;
    private String mSortRule;
    private String mSortType;
    private String mUid;
    private String mType;
    /**
     * Arrow state of the ear-tag header. Each tap flips it, and the click handler picks the new
     * sort direction from its old value.
     */
    private boolean earnockUp = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_record_error);
        // The list is created here because initAdapter, run later from onCreate, hands this same
        // instance to the adapter. Later updates change it in place rather than replacing it.
        mData = new ArrayList<>();
        txtTitle.setText("失败错误信息");
    }

    @Override
    protected IDifBoarRecordErrorPresenter initPresenter() {
        return new DifBoarRecordErrorPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);

        // The adapter must exist before the first request, because errorInformation calls
        // notifyDataSetChanged on it.
        initAdapter();
        // Default order is ascending by ear tag, and it is sent with the first page.
        mSortRule = "asc";
        mSortType = "earnock";
        Intent intent = getIntent();
        mUid = intent.getStringExtra("uid");
        mType = intent.getStringExtra("type");
        setOnListener();
        getRecordError();
    }

    private void getRecordError() {
        SubmitErrorReasonReq reasonReq = new SubmitErrorReasonReq();
        reasonReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        reasonReq.setPage(page);
        // Fixed page size of 50 rows. Sort fields, transfer uid and type code are sent on every
        // page so that later pages continue the same query and order.
        reasonReq.setPageSize(50);
        reasonReq.setOrderByType(mSortType);
        reasonReq.setOrderByRule(mSortRule);
        reasonReq.setTypeCode(mType);
        reasonReq.setTransferId(mUid);

        // The presenter delivers the response back through errorInformation on this view.
        getPresenter().errorInformation(reasonReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    private void setOnListener() {
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Stops at the last page. With page 3 and totalPage 3, the spinner is closed and a
                // message shown instead of requesting page 4.
                if (page >= totalPage) {
                    scrollView.onRefreshComplete();
                    showMsg("没有更多数据");
                    return;
                }
                // Only advanced here; errorInformation then replaces it with the page value the
                // server reports.
                page++;
                getRecordError();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new SubmitErrorReasonAdapter(mContext, mData);
        lvMain.setAdapter(mAdapter);
    }

    @Override
    public void errorInformation(SubmitErrorReasonResult data) {
        // A null result or null list returns without changing the list or calling
        // onRefreshComplete.
        if (data != null && data.getOutDetailList() != null) {
            scrollView.onRefreshComplete();
            page = data.getPage();
            totalPage = data.getTotalPage();
            // Page 1 means a fresh load (first open or a new sort), so old rows are dropped. Later
            // pages are appended to what is shown.
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(data.getOutDetailList());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void sortEarnockUp() {
        mSortRule = "asc";
        // Resetting to page 1 makes errorInformation clear the list before adding the re-sorted
        // rows.
        page = 1;
        getRecordError();
        mAdapter.notifyDataSetChanged();
    }

    private void sortEarnockDown() {
        mSortRule = "desc";
        page = 1;
        getRecordError();
    }

    @OnClick({R.id.img_back, R.id.rb_earnock})
    public void onViewClicked(View view) {
        // setCompoundDrawables draws nothing without bounds, so each arrow is sized to its minimum
        // width and height before use.
        Drawable drawableUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_earnock:
                // Branches on the old value: true switches to descending with the down arrow,
                // false switches to ascending with the up arrow.
                if (earnockUp) {
                    rbEarnock.setCompoundDrawables(null, null, drawableDown, null);
                    earnockUp = false;
                    sortEarnockDown();
                } else {
                    rbEarnock.setCompoundDrawables(null, null, drawableUp, null);
                    earnockUp = true;
                    sortEarnockUp();
                }
                break;
            default:
                break;
        }
    }
}
