/*
 * Lists immune records page by page and lets the user filter them by date range, pig house,
 * illness, batch and own-or-all data, and delete records. onCreate seeds the house and illness
 * pickers with an "all" entry, asks the presenter to fill them, wires the listeners in initData,
 * applies an optional daily date from the intent, then loads page 1. Every filter change writes
 * its shared field, resets page to 1 and calls loadImmuneHistoryData, which builds the request
 * from all those fields. The presenter answers through setImmuneHistoryData, which either replaces
 * or extends listRecords. Deletes go through a confirm dialog, and their callbacks reload page 1.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.brireno.smartpig.adapter.ImmuneHistoryAdapter2;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ImmuneListItem;
import com.brireno.smartpig.entity.ImmuneListResult;
import com.brireno.smartpig.entity.ImmuneQryPageReq;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryBatch.QueryBatchToFinishPigActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

//新版免疫记录
public class NewImmuneHistoryActivity extends AppBaseActivity<INewImmuneHistoryPresenter> implements INewImmuneHistoryView {

    private static final String TAG = NewImmuneHistoryActivity.class.getSimpleName();
    @BindView(R.id.txt_title)      //标题
            TextView mTxtTitle;
    @BindView(R.id.tv_date)   //时间
            TextView mTvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.tv_location)   //位置或塔
            TextView mTvLocation;
    @BindView(R.id.rb_self)
    RadioButton mRbSelf;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rg_SelfAll)
    RadioGroup mRgSelfAll;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_total_count)   //共计
            TextView mTvTotalCount;
    @BindView(R.id.lv_main)
    SlideListView mLvMain;
    @BindView(R.id.tv_immuneType)
    TextView mTvImmuneType;
    @BindView(R.id.ll_ImmuneType)
    LinearLayout mLlImmuneType;
    @BindView(R.id.tv_nodata_text1)
    TextView mTvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView mTvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.rv_batch)
    RelativeLayout mRvBatch;
    @BindView(R.id.tv_countSelected)
    TextView mTvCountSelected;
    @BindView(R.id.fl_mian)
    FrameLayout mFlMain;
    @BindView(R.id.fl_layout_record)
    FrameLayout mFlLayoutRecord;

    private ImmuneHistoryAdapter2 mImmuneHistoryAdapter2;
    /**
     * Read once when the activity is built; its uid is the company id sent in loadBlights.
     */
    private CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
    /**
     * Either "self" or "all", sent as the data permission; the radio group keeps it in step, and
     * the intent extra "dailySelfOrAll" can override it in onCreate.
     */
    private String selfOrAll = "self";

    /**
     * Read once when the activity is built. queryPigHouse and loadImmuneHistoryData both
     * allow a null farm and then send an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * An empty house id means no house filter; it comes from the key of the chosen picker row, and
     * row 0 has an empty key.
     */
    private String pigHouseId = "";  //猪舍id
    private String illness = "";
    private String illnessId = "";
    /**
     * Both dates start as today's local date in onCreate, so the first query covers a single day
     * unless a daily date or the date picker changes them.
     */
    private String beginDate = "";
    private String endDate = "";
    /**
     * Whether the title contains "仔猪" decides the batch types in the query and the feedingType
     * passed to the batch search.
     */
    private String title ="";
    private String from;
    private String batchId="";

    /**
     * Page numbers start at 1; totalPage comes from the last response and stops pull-up paging.
     */
    private int page = 1;
    private int totalPage = 0;

    /**
     * Pig house picker: list row 0 is "全部位置" with an empty key, and houses from
     * setPigHouserListData are appended after it; the popup is built on first use and reused.
     */
    private SelectedItemWithWindowAdapter adapterList = null;
    private List<SimpleModel> list;
    private SelectValuePopupWindow2 selectedWindow = null;

    /**
     * Illness picker, built the same way: row 0 is "全部疾病", and illnesses from setBlights are
     * appended after it.
     */
    private SelectedItemWithWindowAdapter adapterList1 = null;
    private List<SimpleModel> list1;
    private SelectValuePopupWindow2 selectedWindow1 = null;

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<ImmuneListItem> listRecords = new ArrayList<>();

    @Override
    protected void initView() {
        // The layout set here must contain every id bound above.
        setContentView(R.layout.activity_new_immune_history);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent()!=null) {
            from = getIntent().getStringExtra("from");
            title = getIntent().getStringExtra("title");
            // The header text is the incoming title with "历史记录" appended.
            mTxtTitle.setText(title+"历史记录");
        }
        mRvBatch.setVisibility(View.VISIBLE);
        // The count is shown in mTvCountSelected as "loaded/total" instead of in the total count
        // view.
        mTvTotalCount.setVisibility(View.GONE);

        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        // Each picker list starts with its "all" row at index 0, before the presenter results are
        // added, so position 0 always means no filter.
        list = new ArrayList<>();
        list.add(new SimpleModel("", "全部位置"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);

        list1 = new ArrayList<>();
        list1.add(new SimpleModel("", "全部疾病"));
        adapterList1 = new SelectedItemWithWindowAdapter(mContext, list1);

        //查询位置
        queryPigHouse();
        //查询免疫疾病
        loadBlights();
        //view初始化数据
        initData();

        // This runs after initData, so if setChecked below changes the checked state, it fires the
        // radio listener, which also resets the page and loads data.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate=getIntent().getStringExtra("dailyTime");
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
        //加载历史数据
        loadImmuneHistoryData();
    }

    /**
     * 加载历史数据
     */
    private void loadImmuneHistoryData() {
        // Clearing before the request empties the screen at once for a new query; this needs the
        // adapter that initData creates.
        if (page == 1) {
            listRecords.clear();
            mImmuneHistoryAdapter2.notifyDataSetChanged();
        }

        ImmuneQryPageReq req = new ImmuneQryPageReq();
        // With no farm, an empty farm id is sent.
        req.setFarmId(farmInfo==null?"":farmInfo.getUid());
        req.setBatchId(batchId);
        req.setDataPermissions(selfOrAll);
        req.setHouseId(pigHouseId);
        req.setIllness(illness);
        req.setIllnessId(illnessId);
        req.setImmnueStartDate(beginDate);
        req.setImmnueEndDate(endDate);
        req.setPage(page);
        // Ten rows are requested per page; the pig type value is fixed.
        req.setPageSize(10);
        req.setPigBigType("2");
        List<String>  list=new ArrayList<>();
        // A title containing "仔猪" asks only for weaning batches; any other title asks for nursery
        // and finishing batches.
        if(title.contains("仔猪")){
            list.add("weaning_batch");
        }else {
            list.add("nursery_batch");
            list.add("finishing_batch");
        }
        req.setBatchTypeList(list);
        getPresenter().loadImmuneListData(req);
    }


    /**
     * view数据 初始化
     */
    private void initData() {

        // Only the button that switches to the other mode stays visible, because the checked one
        // is hidden. Each change sets selfOrAll, goes back to page 1 and reloads.
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                page = 1;
                switch (i) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        loadImmuneHistoryData();
                        break;
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        loadImmuneHistoryData();
                        break;
                }
            }
        });


        // The inflated empty view is set on the list, while showNoDataLayout separately toggles
        // mLlNoData after each response.
        View vvv = getLayoutInflater().inflate(R.layout.layout_record_nodata,null);
        mLvMain.setEmptyView(vvv);
        mImmuneHistoryAdapter2 = new ImmuneHistoryAdapter2(mContext, listRecords);
        // Right slide mode exposes the per-row delete action handled by the adapter listener
        // below.
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        mLvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                Intent intent = new Intent(NewImmuneHistoryActivity.this, NewImmuneInfoActivity.class);
                intent.putExtra("title", title);
                // The record is passed to the detail screen as a Parcelable extra, so
                // ImmuneListItem must be Parcelable for this cast to work.
                intent.putExtra("immuneInfo", (Parcelable) listRecords.get(i));
                startActivity(intent);

            }
        });
        mImmuneHistoryAdapter2.setOnSlideItemClickListenr(new ImmuneHistoryAdapter2.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int i) {
                // A canEdit value of 1 allows the delete, and any other value shows the message
                // that other people's entries can't be changed.
                if (listRecords != null) {
                    final ImmuneListItem pigImmune = listRecords.get(i);

                    if (pigImmune.getCanEdit() == 1) {
                        //可以编辑
                        final String uid = pigImmune.getUid();
                        // This local shadows the illness filter field and captures the record's
                        // own illness for the dialog callback.
                        final String illness=pigImmune.getIllness();

                        // The dialog text joins the record's date, its herd count and its illness
                        // into one confirmation sentence.
                        String content = pigImmune.getImmuneDateStr() + "对" + pigImmune.getCurrentHerds()
                                + "头商品猪的" + pigImmune.getIllness();

                        CustomizeDialogData data=new CustomizeDialogData();
                        data.setTitle("确认删除" + content + "免疫记录？");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Illness names containing "驯化" go to the plan-tame delete. Other
                                // records choose by restructure version: "V2" uses
                                // deleteImmuneAgain, and anything else, null included, uses
                                // deleteImmune.
                                if (illness != null && illness.contains("驯化")) {
                                    getPresenter().deletePlanTameImmune(uid);
                                } else {
                                    //判断新老版本
                                    if ("V2".equals(pigImmune.getRestructurVersion())) {
                                        getPresenter().deleteImmuneAgain(uid);
                                    } else {
                                        getPresenter().deleteImmune(uid);
                                    }

                                }
                            }
                        });

                        showNewAlertMsg(data);

                    } else {
                        //不可以编辑
                        CustomizeDialogData cuData=new CustomizeDialogData();
                        cuData.setTitle("不能操作他人录入的数据.");
                        showNewAlertMsg(cuData);
                    }
                } else {
                    CustomizeDialogData cuData=new CustomizeDialogData();
                    cuData.setTitle("数据异常,无法操作.");
                    showNewAlertMsg(cuData);
                }
            }

            @Override
            public void slideEditClick(int i) {

            }
        });

        mLvMain.setAdapter(mImmuneHistoryAdapter2);

        // Pulling down reloads from page 1, and pulling up asks for the next page.
        mScrollView.setOnRefreshListener(refreshListener);
    }

    /**
     * 防疫疾病
     */
    private void loadBlights() {
        DdSourceReqEntity reqEntity = new DdSourceReqEntity();
        reqEntity.setCompanyId(mCompanyInfo.getUid());
        // Only the "vaccine_illness" code list is requested; its defined values become the illness
        // picker rows.
        reqEntity.setCodeList(new ArrayList<String>() {
            {
                add("vaccine_illness");
            }
        });
        getPresenter().queryBlights(reqEntity);
    }


    @Override
    protected INewImmuneHistoryPresenter initPresenter() {
        return new NewImmuneHistoryPresenter();
    }

    /**
     * 查询猪舍list
     */
    private void queryPigHouse() {
        PigHouseReqEntity entity = new PigHouseReqEntity();
        // The event type restricts the returned houses to those used for immune events.
        entity.setEventType("event_immune");
        entity.setPigFarmId(farmInfo==null?"":farmInfo.getUid());
        getPresenter().loadPigHouserListData(entity);
    }


    @Override
    public void setPigHouserListData(PigHouseListResultEntity entity) {
        // On an empty answer only a message is shown, and the picker keeps just its "all" row.
        if (entity == null || entity.getHousetList() == null || entity.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
            return;
        } else {
            for (PigHouseListResultEntity.PigHouseModel item : entity.getHousetList()) {
                // Each house becomes a row whose key is its uid, so picking it sets pigHouseId to
                // that uid.
                list.add(new SimpleModel(item.getUid(), item.getName()));
            }
            adapterList.notifyDataSetChanged();

        }
    }

    @Override
    public void setImmuneHistoryData(ImmuneListResult result) {
        // The pull spinner is stopped first, whatever the result.
        mScrollView.onRefreshComplete();
        // Page 1 results replace the list and later pages are appended. For example, after pages 1
        // and 2 with a total of 25, the count reads "20/25".
        if (page == 1) {
            listRecords.clear();
        }
        if (result != null) {
            totalPage = result.getTotalPage();
            int totalCount = result.getTotalCount();
            if (result.getImmuneListItems() != null && result.getImmuneListItems().size() > 0) {
                listRecords.addAll(result.getImmuneListItems());
            }

            mTvCountSelected.setText(listRecords.size() + "/" + totalCount);
        }
        showNoDataLayout();

        mImmuneHistoryAdapter2.notifyDataSetChanged();
        // Closes any row left slid open, since its position may now point at a different record.
        mLvMain.slideBack();
    }

    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            page = 1;
            loadImmuneHistoryData();

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            // Paging stops at the last page. With totalPage 3 and page 3, a pull-up only shows the
            // message; with page 2, it loads page 3.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
                return;
            }
            page += 1;

            //加载历史数据
            loadImmuneHistoryData();
        }
    };

    @Override
    public void setBlights(DdSourceResultEntity result) {
        if (result == null || result.getDdSourceList() == null || result.getDdSourceList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
            return;
        } else {

            // Data definitions from every source are flattened into one picker list, keyed by uid
            // and labelled with name1.
            for (DdSourceExResult item : result.getDdSourceList()) {
                for (DataDefineExResult defineExResult : item.getDataDefineList()) {
                    list1.add(new SimpleModel(defineExResult.getUid(), defineExResult.getName1()));

                }
            }
            adapterList1.notifyDataSetChanged();
        }
    }


    /**
     * After either delete succeeds, setUpdate(true) is called and the list is reloaded from page
     * 1, so the removed record and the count disappear.
     */
    @Override
    public void setDeleteImmune(String result) {
        setUpdate(true);
        page = 1;
        loadImmuneHistoryData();
    }
    @Override
    public void deleteImmuneAgain(String s) {
        setUpdate(true);
        page = 1;
        loadImmuneHistoryData();
    }


    /**
     * The no-data layout is shown only when nothing has been loaded across all pages fetched so
     * far.
     */
    private void showNoDataLayout() {
        if (listRecords == null || listRecords.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
    }


    /**
     * Dispatches clicks by view id to the pickers, the date dialog, the batch search, the batch
     * clear and back.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.tv_location:
                showLocationOrTower(view);
                break;
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_date:
                // The dialog callback's parameters shadow the fields, so the fields are set
                // through the outer instance, and the query restarts at page 1 with the new range.
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String title, String beginDate, String endDate) {
                        NewImmuneHistoryActivity.this.beginDate = beginDate;
                        NewImmuneHistoryActivity.this.endDate = endDate;
                        page = 1;
                        loadImmuneHistoryData();

                    }
                });
                break;
            case R.id.tv_immuneType:
                showBlightsOrTower(view);
                break;
            // Request code 146 is the one onActivityResult checks. The feeding type follows the
            // same title test as the batch types in the query.
            case R.id.rv_batch:
                Intent intent = new Intent(this, QueryBatchToFinishPigActivity.class);
                intent.putExtra("editHint", "批次号");
                if (title.indexOf("仔猪") > -1) {
                    intent.putExtra("feedingType", "suckling_piglet");
                } else {
                    intent.putExtra("feedingType", "sale_pig");
                }
                startActivityForResult(intent, 146);
                break;
            // Clearing the batch removes its text, hides this icon and empties batchId before
            // reloading page 1.
            case R.id.iv_del:
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                batchId = "";
                page = 1;
                loadImmuneHistoryData();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closed();
    }

    /**
     * 显示提示框(位置和塔)
     *
     * @param view
     */
    private void showLocationOrTower(View view) {

        // The popup is created once and keeps a reference to the shared list, so houses added
        // later still appear in it.
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedWindow.dismiss();
                    adapterList.setSelected(position);

                    // Row 0 ("all") is drawn in the muted query colour, and a chosen house is
                    // drawn in blue.
                    if (position == 0) {
                        mTvLocation.setTextColor(ContextCompat.getColor(NewImmuneHistoryActivity.this,R.color.query_text_color1));
                    } else {
                        mTvLocation.setTextColor(ContextCompat.getColor(NewImmuneHistoryActivity.this,R.color.main_blue));

                    }
                    //设置值
                    mTvLocation.setText(list.get(position).getValue());
                    // The key of row 0 is empty, so choosing "all" clears the house filter.
                    pigHouseId = list.get(position).getKey();
                    page = 1;
                    loadImmuneHistoryData();
                }
            });
        }
        selectedWindow.showAsDropDown(mLlLocation, 0, 0);
    }

    /**
     * 显示提示框(免疫疾病)
     *
     * @param view
     */
    private void showBlightsOrTower(View view) {

        if (selectedWindow1 == null) {
            selectedWindow1 = new SelectValuePopupWindow2(mContext, adapterList1, new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedWindow1.dismiss();
                    adapterList1.setSelected(position);

                    //设置值
                    mTvImmuneType.setText(list1.get(position).getValue());

                    if (position  == 0) {
                        mTvImmuneType.setTextColor(ContextCompat.getColor(NewImmuneHistoryActivity.this,R.color.query_text_color1));
                    } else {
                        mTvImmuneType.setTextColor(ContextCompat.getColor(NewImmuneHistoryActivity.this,R.color.main_blue));
                    }

                    // An empty key means row 0, so the illness name is cleared too. Picking "全部疾病"
                    // therefore sends an empty name as well as an empty id, instead of the label
                    // text.
                    illnessId = list1.get(position).getKey();
                    illness=list1.get(position).getValue();
                    if (TextUtils.isEmpty(illnessId)){
                        illness="";
                    }
                    page = 1;
                    loadImmuneHistoryData();

                }
            });
        }

        selectedWindow1.showAsDropDown(mLlImmuneType, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent output) {
        super.onActivityResult(requestCode, resultCode, output);
        // Only a successful return from the batch search with code 146 applies a batch. Its uid
        // becomes the filter, its code is shown, and the delete icon appears so the filter can be
        // cleared.
        if (RESULT_OK == resultCode && 146 == requestCode) {
            if (output != null) {
                batchId = output.getStringExtra("uid");
                String batchCode = output.getStringExtra("batchCode");

                mTvSearch.setText(batchCode);
                mIvDel.setVisibility(View.VISIBLE);
                page = 1;
                loadImmuneHistoryData();
            }
        }
    }

}
