/*
 * Shows a paged list of sow heat records, filtered by ear tag, date range, behaviour and
 * own-versus-all scope, and lets permitted rows be deleted by sliding them open. Each filter
 * change, pull gesture or returned search first sets the page field and then calls
 * loadHeatDataList, which builds one HeatReqEntity from the shared filter fields and passes it to
 * the presenter. The presenter answers through the view callbacks. setHeatListData fills or
 * extends items, setDdSource appends behaviour choices to the popup list, setCurrentDate updates
 * the Date held by the adapter, and deleteHeatData removes the row named by deleteUid. initData
 * creates the adapter and listeners that these callbacks and loads rely on.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryHeatHistroy;

import android.content.Intent;
import android.os.Bundle;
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
import com.brireno.smartpig.adapter.HeatListAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.HeatResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat.QueryEarnockForHeatActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QueryHeatHistroyActivity extends AppBaseActivity<IQueryHeatHistroyPresenter> implements IQueryHeatHistroyView {

    private static final String TAG = "QueryHeatHistroyActivity";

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


    /**
     * Sent as the data permission of every request; onCreate may replace it with the
     * dailySelfOrAll extra, and the radio group listener sets it to self or all.
     */
    private String selfOrAll = "self";//个人自己or部门所有 self切换成all

    //查询条件
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Farm and company are read once when the activity is constructed; when either is null,
     * requests send an empty id instead.
     */
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    // 开始结束日期
    private String beginDate = "", endDate = "";
    //数据列表
    private int page = 1, totalPage = 0;
    /**
     * Total reported by the last non-empty reply; deleteHeatData lowers it locally so the count
     * text stays in step without a reload.
     */
    private int totalCount = 0 ;
    // uid of the record whose delete was confirmed; deleteHeatData removes the row with this uid.
    private String deleteUid = null;
    /**
     * The same list object is handed to HeatListAdapter and is only cleared, extended or shrunk in
     * place, never reassigned.
     */
    private ArrayList<HeatResultEntity.HeatListItem> items = new ArrayList<>();
    //表现数据字典
    private ArrayList<DataDefineExResult> dataDefineList;
    private HeatListAdapter adapter;

    /**
     * Its selected index picks the entry of list whose key filters each request; onCreate starts
     * it at 0.
     */
    private SelectedItemWithWindowAdapter adapterList = null;
    private SelectValuePopupWindow2 selectedWindow = null;
    /**
     * Entry 0 has an empty key and means all behaviours, so no behave filter is sent for it;
     * dictionary entries are appended after it.
     */
    private List<SimpleModel> list;
    //当前服务器时间
    private Date currentDate = new Date();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_heat_histroy);
    }

    @Override
    protected IQueryHeatHistroyPresenter initPresenter() {
        return new QueryHeatHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for server time; setCurrentDate later writes it into the Date object the adapter
        // was given.
        getPresenter().getCurrentDate();
        mTxtTitle.setText("发情历史记录");
        mTvTotalCount.setVisibility(View.GONE);
        // By default both range ends are today's local date, so the first query covers a single
        // day.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();

        //列表和选择行为
        list = new ArrayList<>();
        list.add(new SimpleModel("", "全部表现"));

        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        adapterList.setSelected(0);

        // Sets up the radio group listener and the adapter before any branch below can trigger a
        // load.
        initData();

        // A non-empty dailyTime extra narrows the range to that one day; a dailySelfOrAll extra
        // additionally sets the scope, and without it the default self is kept.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate=getIntent().getStringExtra("dailyTime");
            endDate=getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                // If this changes a button's checked state, the group listener from initData also
                // runs, resetting to page 1 and starting a load.
                if (selfOrAll.equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }

        loadSowActions();

        loadHeatDataList();
    }

    //查询母猪发情表现数据字典
    private void loadSowActions() {
        // Requests the heat_behave dictionary for the company currently in IAppState, read again
        // here rather than from the companyInfo field; setDdSource handles the reply.
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> ddCode = new ArrayList<>();
        ddCode.add("heat_behave");
        ddSourceReqEntity.setCodeList(ddCode);
        String companyId = IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid();
        ddSourceReqEntity.setCompanyId(companyId);
        getPresenter().loadDdSourceData(ddSourceReqEntity);
    }

    //初始化数据
    private void initData() {
        // Either scope choice resets to page 1, hides the button just checked so only the other
        // choice is visible, and reloads.
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                page = 1;
                switch (id) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        loadHeatDataList();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        loadHeatDataList();
                        break;
                    default:
                        break;
                }
            }
        });

        // Empty view for the list itself; mLlNoData is a separate layout toggled by
        // showNoDataLayout.
        View view=getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(view);
        // The activity changes items and currentDate in place and then calls notifyDataSetChanged;
        // it never hands the adapter new objects.
        adapter = new HeatListAdapter(this, items,currentDate);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        adapter.setOnSlideItemClickListenr(new HeatListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // position indexes items directly, which matches the rows the adapter shows.
                HeatResultEntity.HeatListItem item=items.get(position);
                // With hand-over on, a delete first needs canDel or a record created on the same
                // day as currentDate. Under the personal data range it also needs canEdit 1; other
                // ranges skip that check. If the first conditions fail, neither a dialog nor a
                // message appears.
                if(IAppState.Factory.build().isHand_over()){
                    //手机交接班
                    if(IAppState.Factory.build().canDel()||DoDate.isSameDay(item.getCreateTime(),currentDate)) {
                        if(IAppState.Factory.build()!=null&&IAppState.Factory.build().getCurrSecEntityExModel()!=null){
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                if(item.getCanEdit()==1) {
                                    // uid is captured now so the confirmed delete targets this
                                    // record even if the list changes before the user answers.
                                    final String uid =item.getUid();
                                    CustomizeDialogData data = new CustomizeDialogData();
                                    data.setTitle("确定删除" + DoDate.getFormatDateNYR(item.getCreateTime())+"录入的母猪"+item.getEarnock()+"的发情记录? ");
                                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            // deleteUid is set before the request so
                                            // deleteHeatData can find the row when the reply
                                            // arrives.
                                            deleteUid = uid;
                                            getPresenter().deleteHeatData(uid);
                                        }
                                    });
                                    showNewAlertMsg(data);
                                }else{
                                    AlertMsg msg = new AlertMsg();
                                    msg.setTitle("系统提示");
                                    msg.setContent("不能操作他人录入的数据");
                                    msg.setCancel("");
                                    msg.setOk("确认");
                                    showAlertMsg(msg);
                                }
                            } else {
                                final String uid =item.getUid();
                                CustomizeDialogData data = new CustomizeDialogData();
                                data.setTitle("确定删除" + DoDate.getFormatDateNYR(item.getCreateTime())+"录入的母猪"+item.getEarnock()+"的发情记录? ");
                                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        deleteUid = uid;
                                        getPresenter().deleteHeatData(uid);
                                    }
                                });
                                showNewAlertMsg(data);
                            }
                        }
                    }
                }else{
                    // Without hand-over only the canEdit flag decides; rows not marked editable
                    // get a notice instead of a dialog.
                    if(item.getCanEdit()==1) {
                        final String uid =item.getUid();
                        CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle("确定删除" + DoDate.getFormatDateNYR(item.getCreateTime())+"录入的母猪"+item.getEarnock()+"的发情记录? ");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                deleteUid = uid;
                                getPresenter().deleteHeatData(uid);
                            }
                        });
                        showNewAlertMsg(data);
                    }else{
                        AlertMsg msg = new AlertMsg();
                        msg.setTitle("系统提示");
                        msg.setContent("不能操作他人录入的数据");
                        msg.setCancel("");
                        msg.setOk("确认");
                        showAlertMsg(msg);
                    }
                }
            }
        });
        mLvMain.setAdapter(adapter);
        // Pull down reloads page 1; pull up asks for the next page if one remains.
        mScrollView.setOnRefreshListener(refreshListener);
    }

    //获取发情历史记录
    private void loadHeatDataList() {
        // Each query sends every current filter together, a page size of 10 and the page field, so
        // callers set page before calling.
        HeatReqEntity heatReqEntity = new HeatReqEntity();
        // An empty search field sends an empty ear tag.
        heatReqEntity.setEarnock(mTvSearch.getText().toString().trim());
        heatReqEntity.setDataPermissions(selfOrAll);
        heatReqEntity.setBeginHeatDate(beginDate);
        heatReqEntity.setEndHeatDate(endDate);
        heatReqEntity.setFarmId(farmInfo == null ? "" : this.farmInfo.getUid());
        heatReqEntity.setCompanyId(companyInfo != null ? companyInfo.getUid() : "");
        //按所选表现筛选
        if (!TextUtils.isEmpty(list.get(adapterList.getSelected()).getKey())) {
            ArrayList<String> behaveList = new ArrayList<>();
            behaveList.add(list.get(adapterList.getSelected()).getKey());
            heatReqEntity.setBehaveList(behaveList);
        }
        heatReqEntity.setPageSize(10);
        heatReqEntity.setPage(page);
        getPresenter().loadHeatListData(heatReqEntity);
    }

    /**
     * iv_del clears the ear tag filter and reloads from page 1; rv_batch opens the ear tag search
     * under request code 149, whose result onActivityResult applies.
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
                loadHeatDataList();
                break;
            case R.id.rv_batch:
                Intent query = new Intent(this, QueryEarnockForHeatActivity.class);
                query.putExtra("editHint", "母猪耳牌号");
                //入口
                query.putExtra("searchType", "all");
                startActivityForResult(query, 149);
                break;
            case R.id.tv_date:
                // The picker callback replaces both range ends with its start and end and reloads
                // from page 1; the string s is not used.
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String s, String start, String end) {
                        beginDate = start;
                        endDate = end;
                        page = 1;
                        loadHeatDataList();
                    }
                });
                break;
            case R.id.tv_result:
                showResult(v);
                break;
        }
    }

    //选择表现
    private void showResult(View v) {
        // The popup is built on the first call and reused; later calls only show it again below
        // mLlResult.
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedWindow.dismiss();
                    adapterList.setSelected(i);
                    // Index 0 (all behaviours) gets the plain text colour, any chosen behaviour
                    // gets the highlight colour, so an active filter stands out.
                    if (i == 0) {
                        mTvResult.setTextColor(ContextCompat.getColor(QueryHeatHistroyActivity.this,R.color.query_text_color1));
                    } else {
                        mTvResult.setTextColor(ContextCompat.getColor(QueryHeatHistroyActivity.this,R.color.main_blue));
                    }
                    mTvResult.setText(list.get(i).getValue());
                    page = 1;
                    loadHeatDataList();
                }
            }
            );
        }
        selectedWindow.showAsDropDown(mLlResult, 0, 0);
    }


    @Override
    public void setHeatListData(HeatResultEntity body) {
        // Ends the pull animation first, so it stops whether or not the reply has rows.
        mScrollView.onRefreshComplete();
        // A page 1 reply replaces the list, while later pages add to it.
        if (page == 1)
            items.clear();
        // Paging fields and the count text change only when rows arrive. On an empty or null
        // reply to a later page, page steps back, so that page is asked for again.
        if (body != null && body.getList() != null && body.getList().size() > 0) {
             items.addAll(body.getList());
             // Paging values come from the reply, so onPullUpToRefresh compares against the
             // server's totals; e.g. page 3 of totalPage 3 makes the next pull up stop.
             this.page = body.getPage();
             this.totalPage = body.getTotalPage();
             this.totalCount = body.getTotalCount();
             mTvCountSelected.setText(items.size() + "/" + this.totalCount);
         } else if (page > 1) {
             page--;
         }
         mLvMain.slideBack();
         adapter.notifyDataSetChanged();
         showNoDataLayout();
    }

    @Override
    public void deleteHeatData(String tips) {
        // tips is the presenter's message, shown as is before the list is updated.
        showMsg(tips);
        if(items.size()>0){
            // Removes the row whose uid matches the confirmed delete, if it is still listed. The
            // guard only skips removal when the list is empty.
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
        // The count drops by one here without a reload, e.g. 7/20 becomes 6/19 after one row is
        // removed.
        totalCount -= 1;

        mTvCountSelected.setText(items.size() + "/" + this.totalCount);

    }

    @Override
    public void setCurrentDate(NowDate nowDate) {
        // On a null or empty reply, currentDate keeps the device time it got at construction.
        if(nowDate==null || TextUtils.isEmpty(nowDate.getNow())){
            showMsg("获取服务器时间失败");
        }else{
            // setTime changes the shared Date in place, so the adapter and isSameDay in
            // slideDeleteClick both see server time without a new object.
            currentDate.setTime(DoDate.getStringToDate2(nowDate.getNow()).getTime());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDdSource(DdSourceResultEntity body) {
        // Only the first dictionary source is read; each entry's ddCode becomes a choice key and
        // its name1 the label, appended after the all-behaviours entry.
        if (body != null && body.getDdSourceList() != null && body.getDdSourceList().size() > 0) {
            //成功
            dataDefineList =body.getDdSourceList().get(0).getDataDefineList();
            String ddCode;
            String name;
            for (DataDefineExResult result : dataDefineList) {
                ddCode = result.getDdCode();
                name = result.getName1();
                list.add(new SimpleModel(ddCode, name));
            }
            adapterList.notifyDataSetChanged();
        }else{
            showMsg("数据字典中没有找到母猪表现.");
        }
    }


    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            page=1;
            loadHeatDataList();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // E.g. with page 2 of totalPage 2 shown, or totalPage still 0 before any rows arrived,
            // pull up ends the refresh here without sending a request.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
                return;
            }
            // page is raised before the request; setHeatListData steps it back if that page comes
            // back empty.
            page++;
            loadHeatDataList();
        }
    };

    /**
     * Shows mLlNoData exactly when items is empty or null, otherwise hides it.
     */
    private void showNoDataLayout(){
        if(items==null||items.size()==0){
            mLlNoData.setVisibility(View.VISIBLE);
        }else{
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reload. Code 149 puts the picked ear tag into the search field
        // and shows the clear icon; code 151 reloads page 1 with the filters unchanged.
        if (RESULT_OK == resultCode) {
            if (149 == requestCode && data != null) {
                String earnock = data.getStringExtra("earnock");
                mTvSearch.setText(earnock);
                mIvDel.setVisibility(View.VISIBLE);
                page = 1;
                loadHeatDataList();
            }
            if (151 == requestCode) {
                page = 1;
                loadHeatDataList();
            }
        }
    }
}
