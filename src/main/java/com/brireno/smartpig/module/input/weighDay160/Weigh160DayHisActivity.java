/*
 * Shows the history of 160-day reserve weighings as a paged list that can be filtered by date
 * range, batch and own-versus-all records, and lets a row be deleted. Filter state lives in
 * beginDate, endDate, batchId, selfOrAll and page. Each filter change resets page to 1 and calls
 * loadDataRecords, which builds a request for the presenter. The presenter answers through
 * setWeight160History, which replaces or appends rows and advances page. Deletion goes through a
 * confirmation dialog to the presenter, which answers through deleteWeight160HistorySuccess with
 * the row position it was given.
 */
package com.brireno.smartpig.module.input.weighDay160;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.module.input.weighDay160.adapter.Weight160HisAdapter;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.ipresenter.IWeigh160DayHisActivityPresenter;
import com.brireno.smartpig.module.input.weighDay160.ipresenter.Weigh160DayHisActivityPresenterImpl;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayHisActivityView;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 160日后备称重历史查询页
 */
public class Weigh160DayHisActivity extends AppBaseActivity<IWeigh160DayHisActivityPresenter>
        implements IWeigh160DayHisActivityView {

    @BindView(R.id.img_back)
    ImageView mImgBack;

    @BindView(R.id.tv_tittle_record)
    TextView tv_tittle_record;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    /**
     * The date filter is a CheckBox that viewClick checks when the date popup is opened.
     */
    @BindView(R.id.tv_date)   //时间
            CheckBox mTvDate;

    /**
     * Shows the chosen batch code; clicking it opens the batch picker.
     */
    @BindView(R.id.rv_batch)
    TextView mTvSearch;

    @BindView(R.id.lv_main)
    RecyclerView mLvMain;

    @BindView(R.id.iv_del)
    ImageView mIvDel;

    /**
     * Shows "loaded rows/total records".
     */
    @BindView(R.id.tv_count_selected) //  总数量
            TextView mTvCountSelected;

    @BindView(R.id.cb_all_or_self)
    CheckBox cb_all_or_self;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.ll_filter_view)
    LinearLayout ll_filter_view;

    /**
     * Matched in onActivityResult to recognise the batch picker's reply.
     */
    private final int FLAG_QUERYBATCHTOFEEDINGACTIVITY = 146;   //查询批次信息

    /**
     * Number of the next page to request: reset to 1 on refresh or any filter change, and
     * increased after each response that carries a list.
     */
    int page = 1;//用于分页

    Weight160HisAdapter weight160HisAdapter;

    List<RespWeight160HisBean> datas = new ArrayList<>();

    private String beginDate = "";
    private String endDate = "";
    /**
     * Empty means no batch filter; loadDataRecords then leaves the batch id off the request.
     */
    private String batchId = "";

    /**
     * Sent as dataPermissions; the checkbox toggles it between "self" and "all".
     */
    private String selfOrAll = "all";   //是否全部   all   self

    /**
     * Kept separately so a deletion can decrease it without reloading.
     */
    private int totalCount = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weigh160_day_his);;
        setViewAfterSetContent();
        initListener();   //初始化 监听
        // Sets both date bounds before onCreate's first load, so the first query covers today.
        initDate();   //初始化 日期
        initSmartRefresh();
        initRecylerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First page load, using the defaults set up in initView.
        loadDataRecords();
    }

    private void initRecylerView() {
        // The adapter shows this view whenever it has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_new, null, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        weight160HisAdapter = new Weight160HisAdapter(datas);
        weight160HisAdapter.setEmptyView(emptyView);
        weight160HisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the slide-out delete control reacts; other child clicks are ignored.
                if (view.getId() == R.id.tv_slide_delete_item) {
                    deleteItem((RespWeight160HisBean) adapter.getItem(position), position);
                }
            }
        });
        mLvMain.setLayoutManager(manager);
        mLvMain.setAdapter(weight160HisAdapter);
    }

    private void deleteItem(RespWeight160HisBean data, int pos) {
        CustomizeDialogData dialogData = new CustomizeDialogData();
        dialogData.setTitle("确认删除该条160D称重记录?");
        dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (data != null) {
                    slideDel(data, pos);
                }
            }
        });
        showNewAlertMsg(dialogData);

    }

    private void slideDel(RespWeight160HisBean bean, int position) {
        // The position travels through the presenter so its success callback removes that same
        // row.
        getPresenter().deleteWeigh160History(bean.getUid(), position);
    }


    private void initSmartRefresh() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1, while load-more reuses page as already
                // advanced by the last response.
                page = 1;
                loadDataRecords();
            }
        });
        smart_refresh.setOnLoadMoreListener(refreshLayout -> loadDataRecords());
    }

    void initDate() {
        // Both bounds default to today, shown as "今天".
        beginDate = DoDate.getLocalDate();   //起止日期默认都是今天
        endDate = DoDate.getLocalDate();
        mTvDate.setText("今天");
    }

    private void setViewAfterSetContent() {
        // The history link is hidden because this is already the history screen.
        tv_tittle_record.setVisibility(View.GONE);
        mTxtTitle.setText("160D后备称重");
    }

    @Override
    protected IWeigh160DayHisActivityPresenter initPresenter() {
        return new Weigh160DayHisActivityPresenterImpl();
    }

    @OnClick({R.id.img_back, R.id.rv_batch, R.id.tv_date})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.rv_batch:   //查询批次信息
                Intent intent = new Intent(this, Weigh160DayQueryBatchInfoActivity.class);
                // Unlike the entry screen, no date is passed here, only this boolean flag.
                intent.putExtra("intent_extra_boolean", true);
                startActivityForResult(intent, FLAG_QUERYBATCHTOFEEDINGACTIVITY);  //选择批次
                break;
            case R.id.tv_date:
                mTvDate.setChecked(true);
                // The callback gets a label plus the two bounds; only the bounds are stored before
                // reloading from page 1.
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String str, String beginDate1, String endDate1) {
                        beginDate = beginDate1;
                        endDate = endDate1;
                        page = 1;
                        loadDataRecords();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 功能：初始化监听
     */
    private void initListener() {
        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Checked means only the user's own records; unchecked means all records.
                if (isCheck) {
                    selfOrAll = "self";
                } else {
                    selfOrAll = "all";
                }
                page = 1;
                loadDataRecords();
            }
        });
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the batch filter and reloads the list without it.
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                batchId = "";
                page = 1;
                loadDataRecords();
            }
        });
    }

    private void loadDataRecords() {
        ReqWeight160HisBean req = new ReqWeight160HisBean();
        req.setDataPermissions(selfOrAll); //是否查看全部
        req.setEventDateBegin(beginDate);
        req.setEventDateEnd(endDate);
        req.setPage(page);
        // Page size 10 matches the "fewer than 10 rows" end test in setWeight160History.
        req.setPageSize(10);
        req.setFarmId(AppUtils.getAppFarmInfo().getUid());
        if (!TextUtils.isEmpty(batchId)) {
            req.setBatchId(batchId);
        } //批次信息
        getPresenter().reserveWeigh160History(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result is applied only when it is OK, matches the request code and carries an intent.
        if (RESULT_OK == resultCode && FLAG_QUERYBATCHTOFEEDINGACTIVITY == requestCode && intent != null) {
            RespBatch160QueryBean data = intent.getParcelableExtra("LstBatchInfoBean");
            mTvSearch.setText(data.getBatchCode());
            mIvDel.setVisibility(View.VISIBLE);
            batchId = data.getBatchId();
            page = 1;
            loadDataRecords();
        }
    }

    @Override
    public void setWeight160History(BasePageResult<RespWeight160HisBean> data) {
        // Both indicators are stopped because the response may answer either a refresh or a
        // load-more.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
        if (data != null && data.getList() != null) {
            // Page 1 replaces the list and any other page appends to it; a page with fewer than 10
            // rows marks the end. For example, 7 rows on page 1 means no more data, and 10 rows on
            // page 2 moves page to 3 with load-more still allowed.
            if (page == 1) {
                weight160HisAdapter.setNewData(data.getList());
                if (data.getList().size() < 10) {
                    smart_refresh.finishRefreshWithNoMoreData();
                }
            } else {
                weight160HisAdapter.addData(data.getList());
                if (data.getList().size() < 10) {
                    smart_refresh.finishLoadMoreWithNoMoreData();
                }
            }
            page++;
            totalCount = data.getTotalCount();  //更新页面总数
            // 适配器在 setNewData 后持有新列表，需从适配器取当前条数
            mTvCountSelected.setText(weight160HisAdapter.getData().size() + "/" + data.getTotalCount());

        } else {
            // A missing list does not advance page: on page 1 the list is cleared and "0/0" shown;
            // on later pages only load-more is stopped.
            if (page == 1) {
                weight160HisAdapter.setNewData(null);
                totalCount = 0;
                mTvCountSelected.setText("0/0");
                smart_refresh.finishRefreshWithNoMoreData();
            } else
                smart_refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void deleteWeight160HistorySuccess(int position) {
        weight160HisAdapter.remove(position);
        // The total is decreased before display, so "10/23" becomes "9/22" after one deletion.
        mTvCountSelected.setText(weight160HisAdapter.getData().size() + "/" + (--totalCount));
        AppUtils.centerToast("删除成功");
    }
}
