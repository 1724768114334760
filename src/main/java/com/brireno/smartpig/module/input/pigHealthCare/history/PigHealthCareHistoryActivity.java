/*
 * Activity that shows a paged, filterable list of pig health-care records and lets the user open,
 * delete or filter them. Filters live in shared fields: data scope (self or all), a date range, a
 * pig house and a health-care type. Every filter change sets page back to 1 and calls
 * queryHealthList, which packs those fields into one request for the presenter. The presenter
 * answers through the view callbacks: resultOfGetHealthList replaces the rows on page 1 and
 * appends them on later pages. setHealthcareType fills the type picker, and deletePigHeathCare
 * reloads from page 1.
 */
package com.brireno.smartpig.module.input.pigHealthCare.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.HealthySalePigHistoryAdapter;
import com.brireno.smartpig.adapter.SelectHealthTypeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthCareResult;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.brireno.smartpig.module.input.healthsale.history.details.HistoryDetilsActivity;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PigHealthCareHistoryActivity extends AppBaseActivity<IPigHealthCareHistoryPresenter> implements IPigHealthCareHistoryView {

    /**
     * Request code that ties the house picker started from fl_house_query to its branch in
     * onActivityResult.
     */
    private static final int PIGHOUSE_REQUESTCODE = 10086;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.flFarmRecordFirstQuery)
    FrameLayout flFarmRecordFirstQuery;

    @BindView(R.id.house_btn)
    LinearLayout titleLayout;
    @BindView(R.id.tvFarmStrQuery)
    TextView tvFarmStrQuery;
    @BindView(R.id.spFarmInvisibleQuery)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.flFarmRecordQuery)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.tvHouseQuery)
    TextView tvHouseQuery;
    @BindView(R.id.flHouseQuery)
    FrameLayout flHouseQuery;
    @BindView(R.id.llRecordLocationQuery)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.llRecordBatchQuery)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.t_l_batch_hint)
    TextInputLayout tlBatchHint;
    @BindView(R.id.et_batch_code)
    AutoEndEditText etBatchCode;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.v_batch_query)
    View vBatchQuery;
    @BindView(R.id.flLayoutRecord)
    FrameLayout flLayoutRecord;
    @BindView(R.id.flMain)
    FrameLayout flMain;

    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.lvMain)
    SlideListView lvMain;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.batchBtn)
    LinearLayout batchBtn;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.ear_tags_tv)
    TextView earTagsTv;
    @BindView(R.id.ear_tags_iv)
    ImageView earTagsIv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.hose_tv)
    TextView houseTv;
    @BindView(R.id.hose_iv)
    ImageView houseIv;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tvFarmOriginQuery)
    Spinner tvFarmOriginQuery;
    @BindView(R.id.selectLayout)
    LinearLayout selectLayout;
    @BindView(R.id.no_data_layout)
    View noDataLayout;
    @BindView(R.id.data_list)
    ListView dataListView;

    /**
     * Holds either "self" or "all" and is sent unchanged as the request's data permission; the
     * radio group and the dailySelfOrAll extra write it.
     */
    private String dataPermissions = "self";//查询权限
    /**
     * Start and end of the health-care date filter as yyyy-MM-dd text; onCreate sets both to
     * today, so the first query covers a single day.
     */
    private String scrapDateStart;//开始时间
    private String scrapDateEnd;//完毕时间
    /**
     * Uid of the chosen health-care type item, sent as healthcareTypeId; it stays null until the
     * user picks an entry in the type list.
     */
    private String pigType;//保健类型id
    /**
     * Current house filter; it is set from the picker result, reset to an empty string by the
     * clear action, and handed back to the picker when it is reopened.
     */
    private String pigHouseId;//猪舍id

    /**
     * Rows behind lvMain; they are cleared and appended in place, then the adapter is notified.
     */
    private List<HealthCareListItem> dataList = new ArrayList<>();
    private HealthySalePigHistoryAdapter adapter;
    private SelectHealthTypeAdapter boarAdapter;

    /**
     * Page is 1-based and names the page last requested; allPage is read from the page-1 response
     * and decides whether pull-up may request another page.
     */
    private int page = 1;
    private int size = 8;
    private int allPage = 1;
    private String startDate;
    private String endDate;

    /**
     * Choices for the type picker; after setHealthcareType, index 0 is always the "请选择保健类型"
     * placeholder that clears the filter.
     */
    List<DataDefineExResult> boarItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Formats today's date in CommonData.sTimeZones, so the default range follows that zone
        // rather than the device's own.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(CommonData.sTimeZones);
        Date stratDate = new Date(System.currentTimeMillis());
        scrapDateStart = simpleDateFormat.format(stratDate);
        scrapDateEnd = simpleDateFormat.format(stratDate);
        initDDSource();



        //日报保健跳转过来的选中时间
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            dateTv.setText(getIntent().getStringExtra("dailyTime"));
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            scrapDateStart = getIntent().getStringExtra("dailyTime");
            scrapDateEnd = getIntent().getStringExtra("dailyTime");
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                // The assignment stores the extra in dataPermissions before comparing it, so the
                // later query uses the scope taken from the intent.
                if ((dataPermissions = getIntent().getStringExtra("dailySelfOrAll")).equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);

                }
            }
        }

        // The first query runs only after the date range and scope from the intent are settled.
        queryHealthList();
    }

    private void initDDSource() {
        //启动查询字典
        DdSourceReqEntity reqEntity = new DdSourceReqEntity();
        reqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        List<String> codelist = new ArrayList<>();
        codelist.add("health_type");
        reqEntity.setCodeList(codelist);
        getPresenter().loadDdSourceData3(reqEntity);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_healthy_sale_pig_history);

        // Hides parts of the shared layout that this screen does not use and sets the title and
        // house hint.
        tvTotalCount.setVisibility(View.GONE);
        batchBtn.setVisibility(View.GONE);
        tvHistory.setVisibility(View.GONE);
        titleLayout.setBackgroundColor(Color.parseColor("#FFF4F6FA"));
        tvHouseQuery.setText("选择舍");
        flFarmRecordQuery.setVisibility(View.GONE);
        txtTitle.setText("种猪保健历史记录");
        //上下拉刷新
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                queryHealthList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (allPage > page) {
                    page++;
                    queryHealthList();
                } else {
                    showMsg("暂无更多");
                    scrollView.onRefreshComplete();
                }
            }
        });
        adapter = new HealthySalePigHistoryAdapter(dataList);
        lvMain.setAdapter(adapter);
        // Only rows with canEdit == 1 can be deleted. The confirm dialog names the creation date,
        // quantity, pig types and health-care type, and "yes" sends the row's uid to the
        // presenter. Other rows get a dialog with an empty cancel label that only says other
        // users' entries cannot be changed.
        adapter.setClickCallBack(new HealthySalePigHistoryAdapter.clickCallBack() {
            @Override
            public void delClick(int position) {
                CustomizeDialogData data = new CustomizeDialogData();
                if (dataList.get(position).getCanEdit() == 1) {//等于1可编辑
                    data.setTitle("确认删除" + DoDate.getFormatDateNYR(dataList.get(position).getCreateTime()) +
                            "对" + dataList.get(position).getQuantity() + "头" + dataList.get(position).getPigTypeNames()
                            + "的" + dataList.get(position).getHealthTypeName() + "记录？");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            getPresenter().deletePigHeathCare(dataList.get(position).getUid());
                        }
                    });
                } else {
                    data.setCancel("");
                    data.setTitle("不能操作他人录入的数据");
                }
                showNewAlertMsg(data);
            }

            @Override
            public void itemClick(int position) {//查看详情
                // Opens the detail screen with the flag "type" = true and the record's uid as
                // "id".
                Intent intent = new Intent(PigHealthCareHistoryActivity.this, HistoryDetilsActivity.class);
                intent.putExtra("type", true);
                intent.putExtra("id", dataList.get(position).getUid());
                startActivity(intent);
            }
        });
        //全部/仅自己
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        dataPermissions = "all";
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        queryHealthList();
                        break;
                    case R.id.rb_self:
                        dataPermissions = "self";
                        page = 1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        queryHealthList();
                        break;
                }
            }
        });
    }

    @Override
    protected IPigHealthCareHistoryPresenter initPresenter() {
        return new PigHealthCareHistoryPresenter();
    }

    /**
     * Builds the request from the shared filter fields, with page size fixed at 10. Farm id
     * becomes an empty string when no farm info is present, and a null house or type id is passed
     * on as null.
     */
    private void queryHealthList() {
        HealthCarePageReq healthCarePageReq = new HealthCarePageReq();
        healthCarePageReq.setPage(page);//默认第一页
        healthCarePageReq.setPageSize(10);//10条数据
        healthCarePageReq.setDataPermissions(dataPermissions);
        healthCarePageReq.setHouseId(pigHouseId);
        healthCarePageReq.setHealthcareTypeId(pigType);
        healthCarePageReq.setHealthCareDate(scrapDateStart);
        healthCarePageReq.setHealthCareEndDate(scrapDateEnd);
        healthCarePageReq.setFarmId(IAppState.Factory.build().getFarmInfo() == null ? "" : IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().queryHealthList(healthCarePageReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case PIGHOUSE_REQUESTCODE:
                    if (data != null){
                        houseTv.setText(data.getStringExtra("houseName"));
                        houseIv.setImageResource(R.drawable.arrow_drop_down_blue);
                        houseTv.setTextColor(Color.parseColor("#FF2490E8"));
                        pigHouseId = data.getStringExtra("pigHouseId");
                        tvHouseQuery.setText(data.getStringExtra("houseName"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_clear_location, R.id.tv_submit_location, R.id.v_location_query, R.id.date_btn,
            R.id.fl_house_query, R.id.ear_tags_btn, R.id.house_btn, R.id.no_data_layout})
    public void onViewClicked(View view) {
        // Single handler for the back button, the house panel, the date picker and the type panel.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_clear_location:
                // Clearing the house resets the filter and both labels, reloads page 1 with no
                // house, then closes the panel.
                pigHouseId = "";
                houseTv.setText("猪舍");
                tvHouseQuery.setText("选择舍");
                houseTv.setTextColor(Color.parseColor("#65758D"));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                page = 1;
                queryHealthList();
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            case R.id.tv_submit_location:
                // Applies whatever pigHouseId is current, including one just returned by the
                // picker, and closes the panel.
                page = 1;
                queryHealthList();
                houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            // Tapping outside the house panel closes it without querying.
            case R.id.v_location_query:
                houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            case R.id.house_btn:
                // Toggles the house panel, using a blue label and an up arrow while it is open.
                if (llRecordLocationQuery.getVisibility() == View.VISIBLE) {
                    houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                    houseIv.setImageResource(R.drawable.arrow_drop_down);
                    llRecordLocationQuery.setVisibility(View.GONE);
                } else {
                    houseTv.setTextColor(getResources().getColor(R.color.main_blue));
                    houseIv.setImageResource(R.drawable.arrow_drop_up);
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.date_btn:
                // The date callback stores the chosen start and end, colours the date label, and
                // reloads page 1; showSelectDate writes into dateTv.
                DateSelect dateSelect = new DateSelect() {
                    @Override
                    public void okClick(String date, String startDate, String endDate) {
                        scrapDateStart = startDate;
                        scrapDateEnd = endDate;
                        dateTv.setTextColor(Color.parseColor("#2490E8"));
                        page = 1;
                        queryHealthList();
                    }
                };
                showSelectDate(dateTv, dateSelect);
                break;
            case R.id.fl_house_query:
                // Opens the house picker with event type "event_healthcare_pig" and the current
                // house, and waits for a result under PIGHOUSE_REQUESTCODE.
                Intent intent = new Intent(PigHealthCareHistoryActivity.this,SelectPigHouseActivity.class);
                intent.putExtra("eventType", "event_healthcare_pig");
                intent.putExtra("pigHouseId",pigHouseId);
                startActivityForResult(intent,PIGHOUSE_REQUESTCODE);
                break;
            case R.id.ear_tags_btn:
                // The type list and its backdrop always open and close together; they open only
                // when both are hidden, otherwise both close with a slide-down.
                if (noDataLayout.getVisibility() == View.GONE && selectLayout.getVisibility() == View.GONE) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    selectLayout.setAnimation(AnimationUtil.fromBottomToNow());
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                }
                break;
            case R.id.no_data_layout:
                // Tapping the backdrop closes the type list.
                noDataLayout.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
                selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                break;

            default:
                break;
        }
    }

    @Override
    public void resultOfGetHealthList(HealthCareResult result) {
        // Stops the refresh indicator first. Page 1 replaces the rows and refreshes allPage, while
        // later pages append. The empty view shows only on page 1 with no rows, so an empty later
        // page keeps what is already loaded. The counter reads loaded/total; for example, two
        // pages of 10 out of 23 reads "20/23".
        scrollView.onRefreshComplete();
        if (page == 1) {
            dataList.clear();
            allPage = result.getTotalPage();
        }
        if (result != null && result.getList() != null && result.getList().size() > 0)
            dataList.addAll(result.getList());

        if (page == 1 && dataList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            lvMain.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            lvMain.setVisibility(View.VISIBLE);
        }
        tvCountSelected.setText(dataList.size() + "/" + result.getTotalCount());
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed load closes the refresh or load-more indicator and keeps the rows shown; a failed
     * later page steps back, so the next pull-up asks for it again.
     */
    @Override
    public void healthListFailed() {
        scrollView.onRefreshComplete();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void deletePigHeathCare(String uid) {
        // After a delete the list reloads from page 1, so rows, totals and allPage match the
        // server again.
        page=1;
        queryHealthList();
    }

    @Override
    public void setHealthcareType(List<DataDefineExResult> boarItems) {
        // Clears every selection flag on the new items, appends them, and puts a placeholder with
        // an empty ddCode at index 0. A new adapter is then bound to the picker list.
        if (boarItems != null) {
            for (DataDefineExResult std : boarItems) {
                std.setConType(false);
            }
            this.boarItems.addAll(boarItems);
        }
        //列表首项为"请选择保健类型"，用于清除筛选
        DataDefineExResult boarType = new DataDefineExResult();
        boarType.setDdCode("");
        boarType.setConType(false);
        boarType.setName1("请选择保健类型");
        this.boarItems.add(0, boarType);

        boarAdapter = new SelectHealthTypeAdapter(this.boarItems);
        dataListView.setAdapter(boarAdapter);
        dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the tapped item's uid as the type filter; the placeholder gets no uid
                // here. The tapped item is then marked as the only selected one.
                pigType = PigHealthCareHistoryActivity.this.boarItems.get(i).getUid();
                for (DataDefineExResult std : PigHealthCareHistoryActivity.this.boarItems) {
                    std.setConType(false);
                }
                PigHealthCareHistoryActivity.this.boarItems.get(i).setConType(true);

                // The placeholder is recognised by its label text, and choosing it puts the header
                // back to the neutral "保健类型" look.
                if (PigHealthCareHistoryActivity.this.boarItems.get(i).getName1().equals("请选择保健类型")) {
                    earTagsTv.setText("保健类型");
                    earTagsTv.setTextColor(Color.parseColor("#65758D"));
                    earTagsIv.setImageResource(R.drawable.arrow_drop_down);
                } else {
                    earTagsTv.setText(PigHealthCareHistoryActivity.this.boarItems.get(i).getName1());
                    earTagsTv.setTextColor(Color.parseColor("#FF2490E8"));
                    earTagsIv.setImageResource(R.drawable.arrow_drop_down_blue);
                }
                boarAdapter.notifyDataSetChanged();
                // Closes the picker and its backdrop, then reloads page 1 with the new type.
                noDataLayout.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
                selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                page = 1;
                queryHealthList();


            }
        });
        boarAdapter.notifyDataSetChanged();
    }
}
