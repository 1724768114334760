/*
 * Lists training records page by page, filtered by earnock search text, a date range, the training
 * result and own-versus-all scope. Every filter change resets page to 1 and calls
 * loadTrainingDataList, which builds a TrainingReqEntity from the shared filter fields and hands
 * it to the presenter. The presenter answers through setTrainingListData, which replaces rows on
 * page 1 and appends them on later pages. Swiping a row offers edit (NewTrainingActivity, request
 * 151) or a confirmed delete that records deleteUid, so the deleteTrainingData callback can drop
 * that row.
 */
package com.brireno.smartpig.module.input.training.newTraining.queryTrainingHistroy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.adapter.TrainingListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TrainingResultEntity;
import com.brireno.smartpig.module.input.training.newTraining.NewTrainingActivity;
import com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining.QueryEarnockForTrainingActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 调教历史记录
 */

public class QueryTrainingHistroyActivity extends AppBaseActivity<IQueryTrainingHistroyPresenter> implements IQueryTrainingHistroyView{
    private static final String TAG = "QueryTrainingHistroyActivity";
    TextView mTxtTitle;
    TextView mTvSearch;
    ImageView mIvDel;
    RelativeLayout mRvBatch;
    TextView mTvResult;
    LinearLayout mLlResult;
    TextView mTvDate;
    LinearLayout mLlDate;
    TextView mTvTotalCount;
    RadioButton mRbSelf;
    RadioButton mRbAll;
    RadioGroup mRgSelfAll;
    LinearLayout mLlNoData;
    SlideListView mLvMain;
    PullToRefreshScrollView mScrollView;
    TextView mTvCountSelected;
    private String selfOrAll = "self"; //按日期查询的时候默认是自己查看    查看自己(self)，查看全部(all)
    /**
     * Result filter options; an index here is the position stored in adapterList, and a key of ""
     * means no result filter is sent.
     */
    private List<SimpleModel> list;


    /**
     * Farm and company are read once when the activity is constructed; a null one is sent as an
     * empty id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();

    private String beginDate ="";
    private String endDate ="";
    /**
     * page is the 1-based page last requested or returned; totalPage and totalCount come from the
     * last non-empty response and are 0 after an empty first page.
     */
    private int page =1;
    private int totalPage = 0;
    private int totalCount = 0;
    // uid of the record whose delete was confirmed; deleteTrainingData removes the row with this uid.
    private String deleteUid = null;
    /**
     * Backing list shared with adapter; it is changed in place and then notifyDataSetChanged is
     * called.
     */
    private ArrayList<TrainingResultEntity.TrainingListItem> items = new ArrayList<>();
    private TrainingListAdapter adapter;

    //筛选结果
    private SelectedItemWithWindowAdapter adapterList = null;
    /**
     * Created on the first showResult call and reused afterwards.
     */
    private SelectValuePopupWindow2 selectedWindow = null;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_query_training_histroy);
    }

    @Override
    protected IQueryTrainingHistroyPresenter initPresenter() {
        return new QueryTrainingHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("调教历史记录");

        mTvTotalCount.setVisibility(View.GONE);
        // Both ends default to today, so the first load covers a single day.
        beginDate= DoDate.getLocalDate();
        endDate= DoDate.getLocalDate();
        //调教结果
        {
            // Order matters: positions match the popup rows, and the keys "1" and "0" are the
            // values sent as trainResult.
            list = new ArrayList<>();
            list.add(new SimpleModel("", "全部结果"));
            list.add(new SimpleModel("1", "调教成功"));
            list.add(new SimpleModel("0", "调教失败"));
            //筛选结果
            adapterList = new SelectedItemWithWindowAdapter(mContext, list);
            adapterList.setSelected(0);
        }
        // Registers the self/all listener and creates the adapter, both of which the steps below
        // rely on.
        initData();
        //日常中的日期带过来了
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(this.getIntent().getStringExtra("dailyTime"));
            beginDate= this.getIntent().getStringExtra("dailyTime");
            endDate= this.getIntent().getStringExtra("dailyTime");
            setDailyDate(this.getIntent().getStringExtra("dailyTime"));
            if(this.getIntent().getStringExtra("dailySelfOrAll")!=null) {
                selfOrAll = this.getIntent().getStringExtra("dailySelfOrAll");
                // Exactly "self" selects the own-records option; any other non-null value selects
                // all.
                if(selfOrAll.equals("self")){
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                }else{
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }
        // Initial load with the filters set above.
        loadTrainingDataList();
    }

    private void initData() {
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Switching scope hides the now-checked button and shows the other, so only the
                // option not in effect can be tapped; both cases reload from page 1.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        loadTrainingDataList();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        loadTrainingDataList();
                        break;
                }
            }
        });


        // Inflated without a parent and used as the list's empty view; showNoDataLayout toggles
        // mLlNoData separately.
        final View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(view);

        adapter = new TrainingListAdapter(this,items);
        // Rows slide open from the right to reveal the edit and delete actions handled below.
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        adapter.setOnSlideItemClickListenr(new TrainingListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int postion) {
                // Only rows with getCanEdit() == 1 can be edited; others get an alert instead. The
                // editor returns with request code 151, which reloads from page 1.
                TrainingResultEntity.TrainingListItem item = items.get(postion);
                if (item.getCanEdit() == 1) {
                    Intent intent = new Intent(mContext,NewTrainingActivity.class);
                    intent.putExtra("item",item);
                    startActivityForResult(intent,151);
                } else {
                    AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("不能操作他人录入的数据");
                    msg.setCancel("");
                    msg.setOk("确认");
                    showAlertMsg(msg);
                }
            }

            @Override
            public void slideDeleteClick(int postion) {
                TrainingResultEntity.TrainingListItem item = items.get(postion);
                if(item.getCanEdit() == 1){
                    // deleteUid is set only when the user confirms, so a cancelled dialog leaves
                    // it unchanged; deleteTrainingData later matches rows against it.
                    final String uid = item.getUid();
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("确定删除"+item.getTrainingDateStr()+"录入的公猪"+item.getEarnock()+"的调教记录? ");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            deleteUid = uid;
                            getPresenter().deleteTrainingData(uid);
                        }
                    });
                    showNewAlertMsg(data);
                } else {
                    AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("不能操作他人录入的数据");
                    msg.setCancel("");
                    msg.setOk("确认");
                    showAlertMsg(msg);
                }
            }
        });
        mLvMain.setAdapter(adapter);

        mScrollView.setOnRefreshListener(refreshListener);

    }

    /**
     * Pull-down reloads page 1. Pull-up asks for the next page unless page >= totalPage: with
     * totalPage 3, page 2 requests page 3, while page 3 shows a message and calls
     * onRefreshComplete so the indicator stops without a request. After an empty first page
     * totalPage is 0, so pull-up requests nothing more.
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            page = 1;
            loadTrainingDataList();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            if(page >= totalPage){
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
            }else{
                page = page+1;
                loadTrainingDataList();
            }
        }
    };

    /**
     * Builds the request from the current filter fields and page. trainResult is set only for a
     * non-empty key: selection 1 sends "1", selection 0 sends nothing. Each page holds 10 rows.
     */
    private void loadTrainingDataList() {
        TrainingReqEntity reqEntity = new TrainingReqEntity();
        reqEntity.setEarnock(mTvSearch.getText().toString().trim());
        reqEntity.setDataPermissions(selfOrAll);
        reqEntity.setStartDate(beginDate);
        reqEntity.setEndDate(endDate);
        if(!TextUtils.isEmpty(list.get(adapterList.getSelected()).getKey())){
            reqEntity.setTrainResult(list.get(adapterList.getSelected()).getKey());
        }
        reqEntity.setFarmId(farmInfo == null ? "":farmInfo.getUid()); //猪场Id
        reqEntity.setCompanyId(companyInfo != null? companyInfo.getUid():"");
        reqEntity.setPageSize(10);
        reqEntity.setPage(page);

        getPresenter().loadTrainingDataList(reqEntity);
    }

    /**
     * Handles clicks from the bound views. Clearing the search or choosing dates resets page to 1
     * before reloading; the earnock picker answers through onActivityResult with request code 149.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.iv_del:
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                page = 1;
                loadTrainingDataList();
                break;
            case R.id.rv_batch:
                Intent intent=new Intent(this, QueryEarnockForTrainingActivity.class);
                intent.putExtra("editHint", "公猪耳牌号");
                intent.putExtra("searchType", "all");
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_result:
                showResult(v);
                break;
            case R.id.tv_date:
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String result, String begin, String end) {
                        // Both dates are replaced together from the dialog's begin and end.
                        beginDate =begin;
                        endDate = end;
                        page = 1;
                        loadTrainingDataList();
                    }
                });
                break;
        }
    }

    /**
     * adapterList.setSelected must run before loadTrainingDataList, which reads the selected key.
     * Position 0 (no filter) uses the plain text colour; any filtered choice uses the highlight
     * colour.
     */
    private void showResult(View v) {
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    selectedWindow.dismiss();
                    adapterList.setSelected(position);
                    if (position == 0) {
                        mTvResult.setTextColor(ContextCompat.getColor(QueryTrainingHistroyActivity.this, R.color.query_text_color1));
                    } else {
                        mTvResult.setTextColor(ContextCompat.getColor(QueryTrainingHistroyActivity.this, R.color.main_blue));
                    }
                    mTvResult.setText(list.get(position).getValue());
                    page = 1;
                    loadTrainingDataList();
                }
            });
        }
        // Anchored below the result filter row.
        selectedWindow.showAsDropDown(mLlResult, 0, 0);

    }

    @Override
    public void setTrainingListData(TrainingResultEntity resultEntity) {
        // Receives successful pages and errors alike (errors as null), so onRefreshComplete runs
        // first to stop the pull indicator in every case, and page 1 clears old rows before new
        // ones are added.
        mScrollView.onRefreshComplete();
        if(page == 1){
            items.clear();
        }
        // A null or empty result on page 1 resets totalPage and the counter; on a later page it
        // steps page back so the same page is requested again.
        if(resultEntity != null && resultEntity.getList()!= null && resultEntity.getList().size()>0){
            items.addAll(resultEntity.getList());
            // page takes the server's page number, so the next pull-up counts from what was
            // actually returned.
            page = resultEntity.getPage();
            totalPage =  resultEntity.getTotalPage();
            totalCount = resultEntity.getTotalCount();
            // Counter reads loaded/total: 20 rows loaded out of 35 shows "20/35".
            mTvCountSelected.setText(items.size()+"/"+totalCount);
        }else if(page == 1){
            totalPage = 0;
            totalCount = 0;
            mTvCountSelected.setText(items.size()+"/"+totalCount);
        }else{
            page = page-1;
        }
        // Closes any slid-open row before the list is redrawn.
        mLvMain.slideBack();
        adapter.notifyDataSetChanged();
        showNoDataLayout();
    }

    /**
     * Removes the first row whose uid equals deleteUid and lowers the total by one, so "20/35"
     * becomes "19/34".
     */
    @Override
    public void deleteTrainingData(String msg) {
        showMsg(msg);
        if(items.size()> 0){
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getUid(), deleteUid)) {
                    items.remove(i);
                    break;
                }
            }
        }
        showNoDataLayout();
        mLvMain.slideBack();
        adapter.notifyDataSetChanged();
        mTvCountSelected.setText(items.size() + "/" + (--totalCount));
    }

    /**
     * Shows mLlNoData only when items is empty.
     */
    private void showNoDataLayout() {
        if(items == null || items.size()== 0){
            mLlNoData.setVisibility(View.VISIBLE);
        }else{
            mLlNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Only RESULT_OK results are handled. Request 149 needs data and takes the picked earnock as
     * search text, showing the clear icon; request 151 just reloads from page 1 so edits appear.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (149 == requestCode && (data != null)) {
                String earnock =data.getStringExtra("earnock");
                mTvSearch.setText(earnock);
                mIvDel.setVisibility(View.VISIBLE);
                page = 1;
                loadTrainingDataList();
            }
            if(151 == requestCode){
                page = 1;
                loadTrainingDataList();
            }
        }
    }




}
