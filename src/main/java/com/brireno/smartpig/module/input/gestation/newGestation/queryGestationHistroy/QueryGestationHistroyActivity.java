/*
 * Shows a paged, filterable list of pregnancy-check records for the current farm and lets the user
 * edit or delete a row by sliding it. onCreate sets the date range to today, or to a day passed in
 * the intent, asks the presenter for server time and the result dictionary, then loads page 1.
 * Every filter change (self/all, sow, date range, result) resets page to 1 and calls
 * loadGestationDataList, and the presenter answers through setGestationListData. The fields page,
 * totalPage, totalCount and items are the shared paging state: a first page replaces items and a
 * later page appends to them. A delete goes through a confirm dialog that stores deleteUid, and
 * the presenter's reply through deleteGestationData removes the matching row.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy;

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
import com.brireno.smartpig.adapter.GestationListAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * View side of a presenter pair: the activity builds request entities from its filter fields and
 * hands them to the presenter, which reports back through setGestationListData,
 * deleteGestationData, setCurrentDate and setDdSourceData.
 */
public class QueryGestationHistroyActivity extends AppBaseActivity<IQueryGestationHistroyPresenter> implements IQueryGestationHistroyView {

    private static final String TAG = QueryGestationHistroyActivity.class.getSimpleName();
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rb_self)
    RadioButton mRbSelf;
    @BindView(R.id.rg_self_all)
    RadioGroup mRgSelfAll;
    @BindView(R.id.rv_batch)
    RelativeLayout mRvBatch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.lv_main)
    SlideListView mLvMain;

    private String selfOrAll = "self";//self自己录入的  all全部
    /**
     * Read once when the activity is constructed; if it is null, the list request is sent with an
     * empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * beginDate and endDate are sent as the query range; onCreate sets both to
     * DoDate.getLocalDate(), so by default the range is a single day.
     */
    private String beginDate = "";
    private String endDate = "";
    /**
     * An empty animalId means no sow filter; it is set from the sow-picker result (request 149)
     * and cleared by iv_del.
     */
    private String animalId = "";
    /**
     * Page numbers start at 1; totalPage and totalCount come from the last non-empty reply, and
     * pull-up stops once page reaches totalPage.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;
    // uid of the record whose delete was confirmed; deleteGestationData removes the row with this uid.
    private String deleteUid = null;
    private ArrayList<GestationResultEntity.GestationEntity> items = new ArrayList<>();
    private GestationListAdapter adapter;
    private SelectedItemWithWindowAdapter adapterList = null;
    /**
     * Result filter options; index 0 is the "全部结果" entry with an empty key, and setDdSourceData
     * appends dictionary entries after it, so indices here match adapterList positions.
     */
    private List<SimpleModel> list;
    /**
     * Created on first use in showResult and reused after that.
     */
    private SelectValuePopupWindow2 selectedWindow = null;
    /**
     * The same Date instance is passed to the adapter and later changed in place by
     * setCurrentDate, so the adapter sees server time without being rebuilt; the same-day delete
     * check also reads it.
     */
    private Date currentDate = new Date();
    /**
     * Raw dictionary entries from setDdSourceData; a filtered copy is passed to the edit screen.
     */
    private ArrayList<DataDefineExResult> dataDefineList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_gestation_histroy);
    }

    @Override
    protected IQueryGestationHistroyPresenter initPresenter() {
        return new QueryGestationHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reply arrives through setCurrentDate, which overwrites currentDate with server time.
        getPresenter().getCurrentDate();
        mTxtTitle.setText("妊娠检查历史记录");
        mTvTotalCount.setVisibility(View.GONE);
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        // list and its selection must exist before any load, because loadGestationDataList reads
        // list.get(adapterList.getSelected()); selecting 0 makes the default filter "all results".
        list = new ArrayList<>();
        list.add(new SimpleModel("", "全部结果"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        adapterList.setSelected(0);
        // initData attaches the radio-group listener first, so when the checked button changes in
        // the setChecked calls below, that listener can start a load in addition to the one at the
        // end of onCreate.
        initData();
        //查询日期上一个页面传过来
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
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
        loadGestationDataList();
    }

    /**
     * Asks for the preg_check_result dictionary of the current company, with an empty id when
     * there is no company info; setDdSourceData uses the reply to fill the result filter and
     * dataDefineList.
     */
    private void loadSowActions() {
        DdSourceReqEntity entity = new DdSourceReqEntity();
        List<String> list = new ArrayList<>();
        list.add("preg_check_result");
        entity.setCodeList(list);
        entity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(entity);
    }

    private void initData() {
        // Switching self/all restarts paging at page 1 and hides the button just checked, so only
        // the other choice stays visible as a toggle.
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all://全部的
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        loadGestationDataList();
                        break;
                    case R.id.rb_self://自己录入的
                        selfOrAll = "self";
                        page = 1;
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        loadGestationDataList();
                        break;
                    default:
                        break;
                }
            }
        });

        View inflate = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(inflate);
        // The adapter is given the items list and currentDate themselves, so changing items and
        // then calling notifyDataSetChanged is how every method here refreshes the rows.
        adapter = new GestationListAdapter(this, items, currentDate);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        adapter.setOnSlideItemClickListenr(new GestationListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int position) {
                // Only rows whose canEdit is 1 open the edit screen; any other row gets an alert
                // instead.
                GestationResultEntity.GestationEntity entity = items.get(position);
                if (entity.getCanEdit() == 1) {
                    // ArrayList.clone makes a shallow copy, so removing the "阳性" entries here
                    // changes only the list passed as "reasons", not dataDefineList.
                    ArrayList<DataDefineExResult> clone = dataDefineList == null ? null : (ArrayList<DataDefineExResult>) dataDefineList.clone();
                    if (clone != null) {
                        for (int i = 0; i < clone.size(); i++) {
                            if ("阳性".equals(clone.get(i).getName1())) {
                                clone.remove(i);
                            }
                        }
                    }
                    Intent intent = new Intent(mContext, NewGestationActivity.class);
                    intent.putExtra("item", entity);
                    intent.putExtra("reasons", clone);
                    // Request code 151; on RESULT_OK, onActivityResult reloads from page 1 so the
                    // edited row is refetched.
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
                // Remember the row; deleteGestationData removes the row by the confirmed uid.
                final GestationResultEntity.GestationEntity entity = items.get(position);
                // With hand_over on, deleting needs canDel or a record created on the same day as
                // currentDate; then a personal data-auth range also needs canEdit 1, while other
                // ranges allow any row. With hand_over off, canEdit 1 is required. When hand_over
                // is on but neither date rule holds, or there is no current sec entity model, no
                // dialog or message is shown.
                if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
                    if (IAppState.Factory.build().canDel() || DoDate.isSameDay(entity.getCreateTime(), currentDate)) {
                        if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                if (entity.getCanEdit() == 1) {
                                    // The uid is captured as a final so that the dialog callback
                                    // deletes the row the user confirmed, whatever happens to
                                    // items before the click.
                                    final String uid = entity.getUid();
                                    CustomizeDialogData dialogData = new CustomizeDialogData();
                                    dialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(entity.getCreateTime()) + "录入的母猪" + entity.getEarnock() + "的妊娠检查记录? ");
                                    dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            // deleteUid is set before the request so that the
                                            // presenter's reply in deleteGestationData can find
                                            // the row.
                                            deleteUid = uid;
                                            getPresenter().deleteGestationData(uid);
                                        }
                                    });
                                    showNewAlertMsg(dialogData);
                                } else {
                                    AlertMsg alertMsg = new AlertMsg();
                                    alertMsg.setTitle("系统提示");
                                    alertMsg.setContent("不能操作他人录入的数据");
                                    alertMsg.setCancel("");
                                    alertMsg.setOk("确认");
                                    showAlertMsg(alertMsg);
                                }
                            } else {
                                final String uid = entity.getUid();
                                CustomizeDialogData dialogData = new CustomizeDialogData();
                                dialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(entity.getCreateTime()) + "录入的母猪" + entity.getEarnock() + "的妊娠检查记录? ");
                                dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        deleteUid = uid;
                                        getPresenter().deleteGestationData(uid);
                                    }
                                });
                                showNewAlertMsg(dialogData);
                            }
                        }
                    }
                } else {
                    if (entity.getCanEdit() == 1) {
                        final String uid = entity.getUid();
                        CustomizeDialogData dialogData = new CustomizeDialogData();
                        dialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(entity.getCreateTime()) + "录入的母猪" + entity.getEarnock() + "的妊娠检查记录? ");
                        dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                deleteUid = uid;
                                getPresenter().deleteGestationData(uid);
                            }
                        });
                        showNewAlertMsg(dialogData);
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
        mLvMain.setAdapter(adapter);
        mScrollView.setOnRefreshListener(refreshListener);
    }

    /**
     * Pull-down restarts at page 1. Pull-up loads the next page unless the last page is already
     * loaded; for example, with totalPage 3 and page 3 it only shows the message and calls
     * onRefreshComplete, because no request will arrive to stop the indicator.
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            page = 1;
            loadGestationDataList();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
                return;
            }
            // page is raised before the request; if that page comes back empty,
            // setGestationListData steps it back, so 2 becomes 3 for the request and then returns
            // to 2.
            page++;
            loadGestationDataList();
        }
    };

    /**
     * Builds the request only from the current filter fields with a fixed page size of 10, so
     * every caller must update those fields, and reset page where needed, before calling it.
     */
    private void loadGestationDataList() {
        GestationReqEntity entity = new GestationReqEntity();
        entity.setAnimalId(animalId);
        entity.setDataPermissions(selfOrAll);
        entity.setBeginDate(beginDate);
        entity.setEndDate(endDate);
        entity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // The selected index picks the key; at index 0 the key is the empty string of "全部结果".
        entity.setGestationResult(list.get(adapterList.getSelected()).getKey());
        entity.setPageSize(10);
        entity.setPage(page);
        getPresenter().loadGestationListData(entity);
    }

    @OnClick({R.id.img_back, R.id.rv_batch, R.id.iv_del, R.id.tv_date, R.id.tv_result})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.rv_batch:
                // Opens the sow picker as request 149; its result supplies the earnock shown in
                // mTvSearch and the animalId used as the filter.
                Intent intent = new Intent(QueryGestationHistroyActivity.this, QueryEarnockForHeatActivity.class);
                intent.putExtra("editHint", "母猪耳牌号");
                intent.putExtra("searchType", "all");
                startActivityForResult(intent, 149);
                break;
            case R.id.iv_del:
                // Clearing the sow filter also hides the clear button and reloads from page 1.
                animalId = "";
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                page = 1;
                loadGestationDataList();
                break;
            case R.id.tv_date:
                // The callback's begin and end become the query range, and paging restarts at page
                // 1.
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String date, String begin, String end) {
                        beginDate = begin;
                        endDate = end;
                        page = 1;
                        loadGestationDataList();
                    }
                });
                break;
            case R.id.tv_result:
                showResult(v);
                break;
            default:
                break;
        }
    }

    private void showResult(View view) {
        if (selectedWindow == null) {
            // The window and its listener are built once; the listener reads list and adapterList,
            // so entries that setDdSourceData appends later are still picked up.
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    selectedWindow.dismiss();
                    adapterList.setSelected(position);
                    // Position 0 ("all results") keeps the neutral colour; any specific result is
                    // shown in main_blue.
                    if (position == 0) {
                        mTvResult.setTextColor(ContextCompat.getColor(QueryGestationHistroyActivity.this, R.color.query_text_color1));
                    } else {
                        mTvResult.setTextColor(ContextCompat.getColor(QueryGestationHistroyActivity.this, R.color.main_blue));
                    }
                    mTvResult.setText(list.get(position).getValue());
                    page = 1;
                    loadGestationDataList();
                }
            });
        }
        selectedWindow.showAsDropDown(mLlResult, 0, 0);
    }

    @Override
    public void setGestationListData(GestationResultEntity data) {
        // The refresh indicator is stopped first so that every reply, including an empty one, ends
        // the pull gesture.
        mScrollView.onRefreshComplete();
        if (page == 1) {
            // On page 1 the old rows are dropped, so a refresh or a filter change replaces the
            // list instead of appending to it.
            items.clear();
        }
        // Paging state and the count change when rows arrive. An empty first page clears the
        // list and resets them; an empty or failed later page steps page back.
        if (data != null && data.getListGestation() != null && data.getListGestation().size() > 0) {
            items.addAll(data.getListGestation());
            // The page number is taken from the reply, not from the local counter.
            page = data.getPage();
            totalPage = data.getTotalPage();
            totalCount = data.getTotalCount();
            // Shows loaded/total; for example, after two pages of 10 out of 37 records it reads
            // "20/37".
            mTvCountSelected.setText(items.size() + "/" + totalCount);
        } else if (page == 1) {
            totalPage = 0;
            totalCount = 0;
            mTvCountSelected.setText(items.size() + "/" + totalCount);
        } else {
            page--;
        }
        // slideBack closes any row left slid open before the rows are redrawn.
        mLvMain.slideBack();
        adapter.notifyDataSetChanged();
        showNoDataLayout();
    }

    @Override
    public void deleteGestationData(String entity) {
        // Shows the text the presenter passes back for the delete.
        showMsg(entity);
        // Guard against removing from an empty list. The row removed is the one whose uid matches
        // the confirmed delete, if it is still listed.
        if (items.size() > 0) {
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
        // The total drops by one per delete reply; for example, 37 becomes 36 and, with 19 rows
        // left, the text reads "19/36".
        totalCount--;
        mTvCountSelected.setText(items.size() + "/" + totalCount);
    }

    @Override
    public void setCurrentDate(NowDate nowDate) {
        // A missing or empty server time leaves currentDate at device time; otherwise the parsed
        // time is copied in and the adapter is redrawn because it holds this same Date.
        if (nowDate != null && !TextUtils.isEmpty(nowDate.getNow())) {
            currentDate.setTime(DoDate.getStringToDate2(nowDate.getNow()).getTime());
            adapter.notifyDataSetChanged();
        } else {
            showMsg("获取服务器时间失败");
        }
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity data) {
        // Only the first dictionary source is used; its entries are appended after "全部结果" and kept
        // in dataDefineList for the edit screen.
        if (data != null && data.getDdSourceList() != null && data.getDdSourceList().size() > 0) {
            DdSourceExResult ddSourceExResult = data.getDdSourceList().get(0);
            dataDefineList = ddSourceExResult.getDataDefineList();
            for (DataDefineExResult entity : dataDefineList) {
                list.add(new SimpleModel(entity.getDdCode(), entity.getName1()));
            }
            adapterList.notifyDataSetChanged();
        } else {
            showMsg("数据字典中没有找到妊检结果.");
        }
    }

    /**
     * Driven only by items, so it must be called after any change to items: a load, a delete or a
     * cleared first page.
     */
    private void showNoDataLayout() {
        if (items == null || items.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act: 149 applies the picked sow as a filter, and 151 reloads after an
        // edit.
        if (RESULT_OK == resultCode) {
            if (149 == requestCode) {//选择母猪回调
                if (data != null) {
                    String stringExtra = data.getStringExtra("earnock");
                    animalId = data.getStringExtra("animalId");
                    mTvSearch.setText(stringExtra);
                    mIvDel.setVisibility(View.VISIBLE);
                    page = 1;
                    loadGestationDataList();
                }
            }
            if (151 == requestCode) {//编辑之后回调
                page = 1;
                loadGestationDataList();
            }
        }
    }

}
