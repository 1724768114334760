/*
 * Shows mating records page by page and lets the user filter them by date range, own-or-all
 * records, a remarks value, a typed or picked earnock, or a scanned RFID or barcode tag. Every
 * filter change resets page to 1 and calls loadHeatDataList, which builds the query from the
 * shared filter fields; setMatingListData then replaces the rows on page 1 or appends them on
 * later pages. onCreate asks for server time, then the remarks dictionary, then the first page.
 * Swipe actions edit a record, change its remarks, or delete it after confirmation. currentPositon
 * and deleteUid carry the affected row across the asynchronous round trip, and sub-screens report
 * back through onActivityResult with request codes 149, 151 and 152.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MatingListNewAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.ModifyAbnormalReq;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating.QuerySowEarnockForMating;
import com.brireno.smartpig.module.input.mating.rowReason.RowReasonActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Also receives RFID and barcode reads through IRfidRead and IScanRead, and turns each one into a
 * search through addTag.
 */
public class QueryMatingHistroyActivity extends AppBaseActivity<IQueryMatingHistroyPresenter> implements IQueryMatingHistroyView, IRfidRead, IScanRead{
    @BindView(R.id.rv_batch)
    RecyclerView mLvMain;

    @BindView(R.id.cb_all_or_self)
    CheckBox cb_all_or_self;

    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;

    /**
     * Used as a filter tab whose checked state marks the open filter; a listener in onCreate keeps
     * it exclusive with mTvResult.
     */
    @BindView(R.id.tv_date)
    CheckBox mTvDate;

    @BindView(R.id.tv_result)
    CheckBox mTvResult;

    /**
     * Drives both pull-to-refresh and load-more; setMatingListData ends both animations.
     */
    @BindView(R.id.refeshLayout)
    SmartRefreshLayout mScrollView;
    @BindView(R.id.ll_filter_view)
    LinearLayout ll_filter_view;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    /**
     * Shows loaded rows over the server total, for example "20/25".
     */
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    private static final String TAG = "QueryMatingHistroyActivity";
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    private MatingListNewAdapter adapter;
    private String selfOrAll = "all";//查询条件-我自己的配种信息：self;全部的配种信息：all;
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Date range sent as the begin and end mating dates; onCreate sets both to today, and the date
     * filter window or the dailyTime extra replaces them.
     */
    private String beginDate = "";
    private String endDate = "";
    /**
     * One-based page of the last request; load-more raises it before asking, and setMatingListData
     * overwrites it from the response or steps it back.
     */
    private int page = 1;
    /**
     * Stays 0 until a non-empty response arrives, so load-more refuses to go past page 1 until
     * then.
     */
    private int totalPage = 0;
    private int totalCount = 0;
    private int currentPositon = 0;//当前操作的记录的位置
    // uid of the record whose delete was confirmed; deleteMatingData removes the row with this uid.
    private String deleteUid = null;
    /**
     * Rows in display order: cleared when page 1 loads and appended for later pages.
     */
    private ArrayList<MatResultEntity.MatListItem> items =new ArrayList<>();

    @BindView(R.id.ll_result)
    LinearLayout mLlResult;

    /**
     * Both come from the RowReasonActivity result; mBehaveCode is sent as the new remarks and is
     * written into the row once the edit succeeds.
     */
    private String mBehaveCodeId;
    private String mBehaveCode;
    /**
     * Holds the remarks filter options; its selected index picks the remarks value that
     * loadHeatDataList sends.
     */
    private SelectedItemWithWindowAdapter adapterList = null;
    /**
     * Created on the first open in showResult and reused after that.
     */
    private SelectValuePopupWindow2 selectedWindow = null;
    /**
     * Index 0 is the all-records entry added in onCreate; setDdSourceData appends the dictionary
     * entries after it.
     */
    private List<SimpleModel> list;
    /**
     * The mat_remarks dictionary entries, passed to NewMatingActivity as "reasons"; null until
     * setDdSourceData gets a non-empty result.
     */
    private ArrayList<DataDefineExResult> dataDefineList;
    /**
     * Starts as device time; setCurrentDate changes it in place with setTime instead of replacing
     * it, so the object passed to the adapter and the one used by the same-day delete check stay
     * the same object.
     */
    private Date currentDate =new Date();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_mating_histroy);
    }

    @Override
    protected IQueryMatingHistroyPresenter initPresenter() {
        return new QueryMatingHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取服务器最新时间
        getPresenter().getCurrentDate();

        mTxtTitle.setText("配种历史记录");
        mTvTotalCount.setVisibility(View.GONE);

        // Both ends start at today, so the first load shows only today's records.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();

        // The options list and its adapter must exist before initData and the intent handling
        // below, because checking cb_all_or_self fires a listener that calls loadHeatDataList,
        // which reads the selected option.
        list = new ArrayList<>();
        list.add(new SimpleModel("","全部记录"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        adapterList.setSelected(0);

        // Registers the checkbox listener before the intent extras are applied, so a "self" extra
        // that checks the box also triggers a reload.
        initData();

        //跳转带入数据
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    cb_all_or_self.setChecked(true);
                } else {
                    cb_all_or_self.setChecked(false);
                }
            }
        }


        //互斥
        mTvDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) mTvResult.setChecked(false);
            }
        });

        //互斥
        mTvResult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) mTvDate.setChecked(false);
            }
        });

        // Asks for the remarks dictionary, then loads page 1 with no tag-based earnock or pen
        // number.
        loadSowActions();
        loadHeatDataList("","");
    }

    /**
     * 获取母猪状态
     */
    private void loadSowActions(){
        // Requests only the mat_remarks code for the current company, sending an empty company id
        // when none is set; setDdSourceData receives the result.
        DdSourceReqEntity reqEntity = new DdSourceReqEntity();
        List<String> code = new ArrayList<>();
        code.add("mat_remarks");
        reqEntity.setCodeList(code);
        reqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() ==null?"":IAppState.Factory.build().getCompanyInfo().getUid());
        //网络获取
        getPresenter().loadDdSourceData(reqEntity);
    }

    private void initData() {
        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Switches between "self" and "all" and restarts from page 1, so the old rows are
                // cleared when the response arrives.
                if (isChecked) {
                    selfOrAll = "self";
                } else {
                    selfOrAll = "all";
                }
                page=1;
                loadHeatDataList("","");
            }

        });


        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new,null);
        ((TextView)(emptyView.findViewById(R.id.tv_nodata_text1))).setText("暂无记录");
        ((TextView)(emptyView.findViewById(R.id.tv_nodata_text2))).setVisibility(View.GONE);
        // The adapter receives currentDate, so server time set later in setCurrentDate reaches the
        // same object.
        adapter = new MatingListNewAdapter(QueryMatingHistroyActivity.this, items,currentDate);

        adapter.setOnSlideItemClickListenr(new MatingListNewAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEdit2Click(int position) {
                currentPositon = position;
                Intent intent = new Intent(mContext, RowReasonActivity.class);
                intent.putExtra("mBehaveCode", items.get(position).getRemarks());
                startActivityForResult(intent, 152);
            }

            @Override
            public void slideEditClick(int position) {
                MatResultEntity.MatListItem item = items.get(position);
                if ( item.getCanEdit() == 1) {
                    // 跳转到配种编辑界面
                    Intent intent = new Intent(mContext, NewMatingActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("reasons",dataDefineList);
                    startActivityForResult(intent, 151);
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能操作他人录入的数据");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }


            @Override
            public void slideDeleteClick(int position) {
                currentPositon = position;
                //删除记录
                final MatResultEntity.MatListItem item = items.get(position);
                if(IAppState.Factory.build().isHand_over()){
                    if ((IAppState.Factory.build().canDel()
                            || DoDate.isSameDay(item.getCreateTime(),currentDate ))) {
                        if (IAppState.Factory.build() != null
                                && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            // 判断权限
                            if (!Constants.DATAAUTHRANGE_PERSONAL
                                    .equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                final String uid = item.getUid();
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setTitle("确定删除"+ DoDate.getFormatDateNYR(item.getCreateTime()) + "录入的母猪"+item.getSowEarnock()+"的配种记录? ");
                                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        //删除网络数据
                                        deleteUid = uid;
                                        getPresenter().deleteMatingData(uid);
                                    }
                                });
                                showNewAlertMsg(customizeDialogData);
                            }else{
                                if(item.getCanEdit() == 1){
                                    final String uid = item.getUid();
                                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                    customizeDialogData.setTitle("确定删除"+ DoDate.getFormatDateNYR(item.getCreateTime()) + "录入的母猪"+item.getSowEarnock()+"的配种记录? ");
                                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            //删除网络数据
                                            deleteUid = uid;
                                            getPresenter().deleteMatingData(uid);
                                        }
                                    });
                                    showNewAlertMsg(customizeDialogData);
                                }else{
                                    AlertMsg alertMsg = new AlertMsg();
                                    alertMsg.setTitle("系统提示");
                                    alertMsg.setContent("不能操作他人录入的数据");
                                    alertMsg.setCancel("");
                                    alertMsg.setOk("确认");
                                    showAlertMsg(alertMsg);
                                }
                            }
                        }
                    }
                }else {
                    if (item.getCanEdit() == 1) {
                        final String uid = item.getUid();
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(item.getCreateTime()) + "录入的母猪" + item.getSowEarnock() + "的配种记录? ");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                //删除网络数据
                                deleteUid = uid;
                                getPresenter().deleteMatingData(uid);
                            }
                        });
                        showNewAlertMsg(customizeDialogData);
                    } else {
                        AlertMsg alertMsg = new AlertMsg();
                        alertMsg.setTitle("系统提示");
                        alertMsg.setContent("不能操作他人录入的数据");
                        alertMsg.setCancel("");
                        alertMsg.setOk("确认");
                        showAlertMsg(alertMsg);
                    }
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mLvMain.setLayoutManager(linearLayoutManager);
        mLvMain.setAdapter(adapter);


        mScrollView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadHeatDataList("","");
            }
        });
        mScrollView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with totalPage 3 on page 3, or with totalPage still 0, the user
                // gets a message and no request is sent.
                if(page >= totalPage){
                    showMsg("没有更多数据");
                    mScrollView.finishLoadMore();
                    return;
                }else{
                    // The page is raised before the request; if that page comes back empty,
                    // setMatingListData steps it back.
                    page ++;
                    loadHeatDataList("","");
                }
            }
        });
    }


    /**
     * The arguments come only from scanned tags; the search box text is always sent as the
     * earnock, while the electronic earnock and the pen number are set only when non-empty. Ten
     * records are asked for per page.
     */
    private void loadHeatDataList(String earnock, String pigPenNo) {
        MatReqEntity heatQueryReqEntity = new MatReqEntity();
        heatQueryReqEntity.setEarnock(mTvSearch.getText().toString().trim());
        heatQueryReqEntity.setDataPermissions(selfOrAll);
        heatQueryReqEntity.setBeginMatDate(beginDate);
        heatQueryReqEntity.setEndMatDate(endDate);
        heatQueryReqEntity.setFarmId(farmInfo==null? "":farmInfo.getUid());
        // An option with an empty value leaves remarks unset; the all-records value sends empty
        // remarks; any other option sends its value.
        if(!TextUtils.isEmpty(list.get(adapterList.getSelected()).getValue())){
            if("全部记录".equals(list.get(adapterList.getSelected()).getValue())){
                heatQueryReqEntity.setRemarks("");
            }else {
                heatQueryReqEntity.setRemarks(list.get(adapterList.getSelected()).getValue());
            }
        }
        heatQueryReqEntity.setPageSize(10);
        heatQueryReqEntity.setPage(page);

        if(!TextUtils.isEmpty(earnock))
            heatQueryReqEntity.setElectronicEarnock(earnock);
        if(!TextUtils.isEmpty(pigPenNo)){
            heatQueryReqEntity.setPigPenNo(pigPenNo);
        }
        //网络请求
        getPresenter().loadMatingListData(heatQueryReqEntity);
    }

    @OnClick({R.id.img_back, R.id.iv_del, R.id.rv_batch, R.id.tv_date,R.id.tv_result})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.iv_del:
                // Clearing the earnock search hides the clear icon and reloads from page 1.
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);

                page = 1;
                loadHeatDataList("","");
                break;
            case R.id.rv_batch:
                // Opens the earnock picker; the chosen earnock returns under request code 149.
                Intent intent = new Intent(this, QuerySowEarnockForMating.class);
                intent.putExtra("editHint","母猪耳牌号");
                intent.putExtra("searchType","all");
                this.startActivityForResult(intent, 149);
                break;

            case R.id.tv_date:
                // Checks the tab before opening the window so the mutual-exclusion listener
                // unchecks the remarks tab.
                mTvDate.setChecked(true);
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String date, String beginDate, String endDate) {
                        // The qualified names are needed because okClick's parameters share the
                        // field names, so a plain beginDate would assign the parameter to itself.
                        QueryMatingHistroyActivity.this.beginDate = beginDate;
                        QueryMatingHistroyActivity.this.endDate = endDate;
                        page = 1;
                        loadHeatDataList("","");
                    }
                });
                break;

            case R.id.tv_result:
                mTvResult.setChecked(true);
                showResult(view);
                break;
        }

    }

    private void showResult(View view) {
        // The click handler changes the selected index and label, resets to page 1 and reloads
        // with the new remarks filter.
        if(selectedWindow == null){
            selectedWindow = new SelectValuePopupWindow2(mContext,adapterList,new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //选择状态
                    selectedWindow.dismiss();
                    //选择完成后操作view
                    adapterList.setSelected(position);
                    mTvResult.setText(list.get(position).getValue());
                    page = 1;
                    //重新加载数据
                    loadHeatDataList("","");
                }
            });
        }
        // The popup opens under the remarks filter bar.
        selectedWindow.showAsDropDown(mLlResult,0,0);//弹出
    }


    @Override
    public void setMatingListData(MatResultEntity resultEntity) {
        // Either a refresh or a load-more may have started this request, so both animations are
        // ended.
        mScrollView.finishRefresh();
        mScrollView.finishLoadMore();
        if(page == 1){
            items.clear();
        }
        // An empty or failed response on page one resets totalPage and the count label; on a later
        // page it steps page back, so that page is asked for again.
        if( resultEntity != null && resultEntity.getMatListItems() != null && resultEntity.getMatListItems().size() > 0 ){
            items.addAll(resultEntity.getMatListItems());
            // Page and totals are taken from the response; for example, after two pages of a
            // 25-record result the label reads "20/25".
            page = resultEntity.getPage();
            totalPage = resultEntity.getTotalPage();
            totalCount = resultEntity.getTotalCount();
            //刷新总数量
            mTvCountSelected.setText(items.size()+"/"+totalCount);
        }else if(page == 1){
            totalPage = 0;
            totalCount = 0;
            mTvCountSelected.setText(items.size()+"/"+totalCount);
        }else{
            page = page-1;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void modifyAbnormal(String msg) {
        // Updates only the stored row at currentPositon with the chosen remarks instead of
        // reloading; the guard skips this when the list is empty.
        AppUtils.centerToast("编辑成功.");
        if(items != null && items.size() > 0){
            items.get(currentPositon).setRemarks(mBehaveCode);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteMatingData(String msg) {
        showMsg(msg);
        //删除
        if(items.size() > 0){
            // Removes the row whose delete was confirmed, found by uid, and lowers the total by one
            // instead of reloading. For example, 10/25 becomes 9/24.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getUid(), deleteUid)) {
                    items.remove(i);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        //刷新数量
        totalCount-=1;
        mTvCountSelected.setText(items.size()+"/"+totalCount);
    }

    @Override
    public void setCurrentDate(NowDate nowDate) {
        // The server time string is parsed into the shared date, and the list is redrawn after the
        // change; a missing or empty time keeps the device time and shows a message.
        if(nowDate != null && !TextUtils.isEmpty(nowDate.getNow())){
            currentDate.setTime(DoDate.getStringToDate2(nowDate.getNow()).getTime());
            adapter.notifyDataSetChanged();
        }else{
            showMsg("获取服务器时间失败");
        }
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity ddSourceResultEntity) {
        // Only codes for mat_remarks were requested, so the first dictionary entry's defines are
        // used; each is appended as a uid and name pair after the all-records option.
        if(ddSourceResultEntity != null && ddSourceResultEntity.getDdSourceList() != null && ddSourceResultEntity.getDdSourceList().size() > 0){

            dataDefineList = ddSourceResultEntity.getDdSourceList().get(0).getDataDefineList();
            for(DataDefineExResult d : dataDefineList){
                list.add(new SimpleModel(d.getUid(),d.getName1()));
            }
            adapterList.notifyDataSetChanged();
        }else{
            showMsg("数据字典中没有找到母猪表现.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; cancelled or other results change nothing.
        switch (resultCode) {
            case RESULT_OK:
                // A picked earnock fills the search box, shows the clear icon and reloads from
                // page 1.
                if (149 == requestCode && data != null) {
                    String earnock = data.getStringExtra("earnock");
                    mTvSearch.setText(earnock);
                    mIvDel.setVisibility(View.VISIBLE);

                    page = 1;
                    loadHeatDataList("","");
                }
                // After an edit in NewMatingActivity the list reloads from page 1 so the changed
                // record is shown.
                if(151 == requestCode){
                    page = 1;
                    loadHeatDataList("","");
                }
                // Sends the chosen remarks for the row saved by the swipe; modifyAbnormal updates
                // that row when the request succeeds.
                if(152 == requestCode && data != null){
                    mBehaveCodeId = data.getStringExtra("mBehaveCodeId");
                    mBehaveCode = data.getStringExtra("mBehaveCode");
                     ModifyAbnormalReq req = new ModifyAbnormalReq();
                    req.setUid(items.get(currentPositon).getUid());
                    req.setRemarks(mBehaveCode);
                    getPresenter().modifyAbnormal(req);
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    @Override
    public void readRfid(RfidReadBean result) {
        // The nation prefix and the tag data are joined into one tag; reads are used only while
        // this screen is in the foreground, so reads made while another screen is on top are
        // ignored.
        if(result != null  && !TextUtils.isEmpty(result.getData())){
            //获取堆栈顶数据
            if(Tools.isActivityForeground(mContext,"com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy.QueryMatingHistroyActivity")){
                //添加处理逻辑
                addTag(result.getNation() + result.getData());
            }
        }
    }

    @Override
    public void readScan(String result) {
        // Barcode scans follow the same foreground rule as RFID reads and are passed on unchanged.
        if(!TextUtils.isEmpty(result)){
            //获取堆栈顶数据
            if(Tools.isActivityForeground(mContext,"com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy.QueryMatingHistroyActivity")){
                //添加处理逻辑
                addTag(result);
            }
        }
    }

    private void addTag(String result){
        // Takes up to the first three characters, so a two-character tag such as "AB" gives "AB"
        // without an exception; a prefix found in FIELD_TAG_PRE marks a pen tag.
        String mHead = result.substring(0, Math.min(3, result.length()));
        boolean isPen = com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(mHead);

        //search
        if(isPen){
            // The search box is cleared in both branches, so loadHeatDataList sends an empty
            // earnock and only the tag filters the query: a pen number for pen tags, an electronic
            // earnock otherwise.
            mTvSearch.setText("");
            mIvDel.setVisibility(View.GONE);

            page=1;
            loadHeatDataList("",result);
        }else{
            mTvSearch.setText("");
            mIvDel.setVisibility(View.GONE);

            page=1;
            loadHeatDataList(result,"");
        }
    }
}
