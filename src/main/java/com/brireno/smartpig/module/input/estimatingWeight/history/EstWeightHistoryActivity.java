/*
 * Shows a paged, filterable history of weight-estimate records, either for market pigs or for
 * farrowing-room piglets, chosen by the typeCon extra. Each filter change (date range, house and
 * units, batch, or self versus all) writes to activity fields, resets page to 1 and calls
 * queryInventoryItems. That method copies every field into one shared request and hands it to the
 * presenter. The presenter answers through setInventoryItems, which replaces the list for page 1
 * and appends for later pages. Editing and deleting are gated by each item's canEdit flag, and a
 * completed delete is reported back to the caller when the screen closes.
 */
package com.brireno.smartpig.module.input.estimatingWeight.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.brireno.smartpig.adapter.EstWeightHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.InventoryListItem;
import com.brireno.smartpig.entity.InventoryResult;
import com.brireno.smartpig.entity.request.EstWeightHistoryReq;
import com.brireno.smartpig.module.input.estimatingWeight.editActivity.NewEditEstWeightActivity;
import com.brireno.smartpig.module.input.estimatingWeight.select_batch.SelectBatchActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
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

public class EstWeightHistoryActivity extends AppBaseActivity<IEstWeightHistoryPresenter> implements IEstWeightHistoryView {

    private static final String TAG = EstWeightHistoryActivity.class.getSimpleName();

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_pig_unit)
    TextView txtPigUnit;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_farm_str_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.tv_farm_origin_query)
    Spinner tvFarmOriginQuery;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.sp_farm_invisible_query)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    @BindView(R.id.iv_dat_btn)
    ImageView dateIv;
    @BindView(R.id.tv_dat_btn)
    TextView dateTv;
    @BindView(R.id.txt_place)
    TextView txtPlace;
    @BindView(R.id.iv_house_btn)
    ImageView houseIv;
    @BindView(R.id.tv_house_btn)
    TextView houseTv;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_batch_btn)
    TextView batchTv;
    @BindView(R.id.fl_Layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.data_list)
    ListView dataList;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.no_data)
    LinearLayout llNoData;
    @BindView(R.id.no_data_layout)
    View noDataLayout;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    @BindView(R.id.et_batch_code)
    AutoEndEditText etBatchCode;
    @BindView(R.id.tl_batch_hint)
    TextInputLayout tlBatchHint;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.v_batch_query)
    View vBatchQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.v_location_query)
    View vLocationQuery;

    /**
     * Backing list shared with the adapter; setInventoryItems mutates it in place and then
     * notifies the adapter, so it must never be reassigned.
     */
    private List<InventoryListItem> datas = new ArrayList<>();
    private EstWeightHistoryAdapter adapter;

    /**
     * page is the page most recently requested and allPage is the total page count from the last
     * page-1 response; together they decide whether a pull-up may fetch more.
     */
    private int page = 1;
    private int allPage = 1;

    @BindView(R.id.select_title_tv)
    TextView selectTitleTv;
    private boolean typeCon;

    private String pigHouseId;
    private ArrayList<String> unitIds = new ArrayList<>();
    /**
     * Read once when the activity is created; if it is null, queryInventoryItems never sets a farm
     * id on the request.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Sent as the request's data-permissions value and switched by the rg_self_all radio group.
     */
    private String selfOrAll = "self";
    private String eventType;
    private String batchCode;
    private String batchId;

    /**
     * One request object is reused for every query, and each field is overwritten from the
     * activity state just before it is sent.
     */
    private EstWeightHistoryReq mInventoryQueryReq = new EstWeightHistoryReq();

    /**
     * Kept distinct from request codes 1 (batch picker) and 2 (edit screen) so that
     * onActivityResult can tell the three results apart.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 147;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_est_weight_history);
        // typeCon decides both the title and eventType, and eventType is sent with every query and
        // with the house picker.
        typeCon = getIntent().getBooleanExtra("typeCon", false);
        tvTotalCount.setVisibility(View.GONE);
        flFarmRecordQuery.setVisibility(View.GONE);
        txtTime.setVisibility(View.GONE);
        tvHouseQuery.setText("舍/单元");
        if (typeCon) {
            txtTitle.setText("商品猪估重历史记录");
            eventType = "event_estimated_weight_sale";
        } else {
            txtTitle.setText("产房仔猪估重历史记录");
            eventType = "event_estimated_weight_piglet";
        }

        adapter = new EstWeightHistoryAdapter(datas);
        // Both actions read datas at the given position, so the position must index the same list
        // the adapter is showing.
        adapter.setItemClick(new EstWeightHistoryAdapter.ItemClick() {
            @Override
            public void editClick(int position) {
                if (datas.get(position).getCanEdit() == 1) {
                    Intent intent = new Intent(EstWeightHistoryActivity.this, NewEditEstWeightActivity.class);
                    intent.putExtra("data", (Parcelable) datas.get(position));
                    // Request code 2: a RESULT_OK from the editor reloads page 1 in
                    // onActivityResult.
                    startActivityForResult(intent, 2);
                } else {
                    CustomizeDialogData data = new CustomizeDialogData();
                    // An empty cancel text is passed so that the dialog serves as a one-button
                    // notice.
                    data.setCancel("");
                    data.setTitle("不能操作他人录入的数据");
                    showNewAlertMsg(data);
                }
            }

            @Override
            public void delClick(int position) {
                CustomizeDialogData data = new CustomizeDialogData();
                // The confirmation title combines the record's creation date and batch code. The
                // delete only runs if the user confirms, and its result comes back through
                // deleteInventoryResult.
                if (datas.get(position).getCanEdit() == 1) {
                    data.setTitle(new StringBuffer("确认删除")
                            .append(DoDate.getFormatDateNYR(datas.get(position).getCreateTime()))
                            .append("录入的").append(datas.get(position).getBatchCode())
                            .append("批次估重记录？").toString());
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            getPresenter().deleteInventory(datas.get(position).getDocNo());
                        }
                    });
                } else {
                    data.setCancel("");
                    data.setTitle("不能操作他人录入的数据");
                }
                showNewAlertMsg(data);
            }
        });
        lvMain.setAdapter(adapter);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                queryInventoryItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with allPage 3 and page 2, the page becomes 3 and is fetched; at page 3
                // no request is made.
                if (page < allPage) {
                    page += 1;
                    queryInventoryItems();
                } else {
                    showMsg("暂无更多");
                    // No request is made on this path, so the refresh must be ended here or the
                    // pull-up indicator would stay active.
                    scrollView.onRefreshComplete();
                }
            }
        });
        // Only one of the two buttons is visible at a time. Checking one hides it and shows the
        // other, so the visible button always offers the mode that is not active.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        queryInventoryItems();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        queryInventoryItems();
                        break;
                }
            }
        });
    }

    @Override
    protected IEstWeightHistoryPresenter initPresenter() {
        return new EstWeightHistoryPresenter();
    }

    /**
     * Both dates default to today, formatted in CommonData.sTimeZones. They are set here after
     * super.onCreate, which is where the bound views are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd");
        sFormat.setTimeZone(CommonData.sTimeZones);
        Date date = new Date(System.currentTimeMillis());

        scrapDateStart = sFormat.format(date);
        scrapDateEnd = sFormat.format(date);

        // A non-empty dailyTime extra narrows both ends of the range to that single day and also
        // shows it on the date button.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            dateTv.setText(getIntent().getStringExtra("dailyTime"));
            scrapDateStart = getIntent().getStringExtra("dailyTime");
            scrapDateEnd = getIntent().getStringExtra("dailyTime");
            // Any dailySelfOrAll value other than "self" checks the all button and leaves
            // selfOrAll empty.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")) {
                    selfOrAll = "self";
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    selfOrAll = "";
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        // Loads the first page once the date range and permission mode are set.
        queryInventoryItems();
    }

    /**
     * Handles the back button, the location filter panel (open or close, clear, submit, and the
     * outside area that closes it), and the house, date and batch filter buttons.
     */
    @OnClick({R.id.img_back, R.id.fl_house_query, R.id.v_location_query, R.id.tv_clear_location, R.id.tv_submit_location, R.id.house_btn, R.id.date_btn, R.id.batch_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // isDeldata is only set after a successful delete; the caller then receives
                // RESULT_OK with isDelData so it knows the records changed.
                if (isDeldata) {
                    Intent intent = new Intent();
                    intent.putExtra("isDelData", isDeldata);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.fl_house_query:
                // Passes eventType and the current house and unit selection to the picker, whose
                // result returns under PIG_HOUSE_REQUESTCODE.
                Intent intent = new Intent(this, SelectPigHouseWithUnitMultActivity.class);
                intent.putExtra("eventType", eventType);
                intent.putExtra("pigHouseId", pigHouseId);
                intent.putStringArrayListExtra("unitIds", unitIds);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            // Tapping outside the location panel only closes it and restores the default button
            // style, without running a query.
            case R.id.v_location_query:
                houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            // Clearing resets the labels, empties the house id and unit list, reloads from page 1,
            // and then closes the panel.
            case R.id.tv_clear_location:
                tvHouseQuery.setText("舍/单元");
                houseTv.setText("位置");
                pigHouseId = "";
                unitIds.clear();
                page = 1;
                queryInventoryItems();
                houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            case R.id.tv_submit_location:
                page = 1;
                queryInventoryItems();
                houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            // Toggles the location panel, highlighting the button and flipping the arrow while the
            // panel is open.
            case R.id.house_btn:
                if (llRecordLocationQuery.getVisibility() != View.VISIBLE) {
                    houseTv.setTextColor(getResources().getColor(R.color.main_blue));
                    houseIv.setImageResource(R.drawable.arrow_drop_up);
                    llRecordLocationQuery.setVisibility(View.VISIBLE);

                } else {
                    houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                    houseIv.setImageResource(R.drawable.arrow_drop_down);
                    llRecordLocationQuery.setVisibility(View.GONE);
                }

                break;
            case R.id.date_btn:
                // The date picker returns a begin and end date that replace the current range,
                // followed by a reload from page 1.
                showSelectDate(dateTv, new AppBaseActivity.DateSelect() {
                    @Override
                    public void okClick(String time1, String beginDate, String endDate) {
                        scrapDateStart = beginDate;
                        scrapDateEnd = endDate;
                        page = 1;
                        queryInventoryItems();
                    }

                });

                break;
            case R.id.batch_btn:
                // 进入批次选择界面
                Intent intent1 = new Intent(this, SelectBatchActivity.class);
                // The current batchCode is passed to the picker. Its result arrives under request
                // code 1, or as result code 3 when the batch is cleared.
                intent1.putExtra("editHint", "批次号");
                intent1.putExtra("type", typeCon);
                intent1.putExtra("batchCode", batchCode);
                startActivityForResult(intent1, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Result code 3 is checked separately from RESULT_OK and from the request code, so any screen
     * returning 3 clears the batch filter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PIG_HOUSE_REQUESTCODE) {
                if (data == null) return;
                String houseName = data.getStringExtra("houseName");
                // An empty or missing house name falls back to the default labels, both here and
                // for tvHouseQuery.
                houseTv.setText(houseName != null && !houseName.isEmpty() ? houseName : "位置");
                houseIv.setImageResource(R.drawable.arrow_drop_up);
                houseTv.setTextColor(Color.parseColor("#FF2490E8"));
                tvHouseQuery.setText(houseName != null && !houseName.isEmpty() ? houseName : "舍/单元");
                // No query runs here; the new house and units take effect once tv_submit_location,
                // or any other filter change, calls queryInventoryItems.
                pigHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                unitIds.clear();
                List<String> unit = data.getStringArrayListExtra("unitIds");
                if (unit != null && unit.size() > 0) {
                    unitIds.addAll(unit);
                }
                // Unit names change the labels: with house "A" and units ["1","2"] they read
                // "A/1...", and with ["1"] they read "A/1". Zero units keep the house name alone.
                List<String> units = data.getStringArrayListExtra("unitNames");
                if (units != null && units.size() > 1) {
                    tvHouseQuery.setText(houseName + "/" + units.get(0) + "...");
                    houseTv.setText(houseName + "/" + units.get(0) + "...");
                } else if (units != null && units.size() == 1) {
                    tvHouseQuery.setText(houseName + "/" + units.get(0));
                    houseTv.setText(houseName + "/" + units.get(0));
                }
            } else if (requestCode == 1) {
                // 获取到批次
                if (data != null) {
                    // Stores both the code, which is shown on the button and passed back to the
                    // picker next time, and the uid, which is sent as batchId.
                    batchCode = data.getStringExtra("batchCode");
                    batchTv.setText(batchCode);
                    batchId = data.getStringExtra("uid");
                    page = 1;
                    queryInventoryItems();
                }
            } else if (requestCode == 2) {
                // The editor returned RESULT_OK, so page 1 is reloaded to show the changes.
                page = 1;
                queryInventoryItems();
            }
        }
        // Resets the batch filter to empty values and the button's default text, then reloads from
        // page 1.
        if (resultCode == 3) {
            batchId = "";
            batchCode = "";
            batchTv.setText("批次号");
            page = 1;
            queryInventoryItems();
        }
    }

    /**
     * Filled in onCreate and replaced by the date picker; both are sent as the request's begin and
     * end dates.
     */
    private String scrapDateStart;
    private String scrapDateEnd;

    /**
     * Writes the current filters and the page into the shared request and asks the presenter to
     * load it. Callers set page beforehand: 1 for any filter change, or the next page for a
     * pull-up.
     */
    private void queryInventoryItems() {
        if (farmInfo != null) {
            mInventoryQueryReq.setFarmId(farmInfo.getUid());
        }
        mInventoryQueryReq.setBeginDate(scrapDateStart);
        mInventoryQueryReq.setEndDate(scrapDateEnd);
        mInventoryQueryReq.setHouseId(pigHouseId);
        mInventoryQueryReq.setUnitIdList(unitIds);
        mInventoryQueryReq.setBatchCode(batchCode);
        mInventoryQueryReq.setBatchId(batchId);
        mInventoryQueryReq.setEventType(eventType);
        mInventoryQueryReq.setDataPermissions(selfOrAll);
        mInventoryQueryReq.setPage(page);
        // A fixed page size of 10 means that, for example, 35 records span 4 pages.
        mInventoryQueryReq.setPageSize(10);
        getPresenter().queryInventoryItems(mInventoryQueryReq);
    }

    /**
     * Called by the presenter with a page of results. A null result means the load failed.
     */
    @Override
    public void setInventoryItems(InventoryResult result) {
        scrollView.onRefreshComplete();
        // The refresh indicator was already ended above, whatever the outcome.
        if (result != null) {
            // Only a page-1 response clears the list and updates allPage; later pages append to
            // the existing items.
            if (page == 1) {
                datas.clear();
                allPage = result.getTotalPage();
            }
            if (result.getPigItems() != null && result.getPigItems().size() > 0) {
                for (InventoryListItem item : result.getPigItems()) {
                    datas.add(item);
                }
            }
            // Shows loaded versus total, for example "20/35" after two pages of a 35-record
            // result.
            tvCountSelected.setText(datas.size() + "/" + result.getTotalCount());
            adapter.notifyDataSetChanged();
        } else if (page > 1) {
            // Rolls back the increment made by the pull-up, so the next pull-up asks for the same
            // page again. For example, page 3 fails, page becomes 2, and the next pull-up retries
            // page 3.
            page -= 1;
        }
    }

    /**
     * Set once a delete succeeds and never cleared. It decides whether leaving the screen returns
     * RESULT_OK.
     */
    private boolean isDeldata;

    /**
     * After a delete the whole list reloads from page 1, because the remaining items shift across
     * pages.
     */
    @Override
    public void deleteInventoryResult(String msg) {
        page = 1;
        queryInventoryItems();
        isDeldata = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // When nothing was deleted, the back key falls through to the default handling
                // with no result set.
                if (isDeldata) {
                    Intent intent = new Intent();
                    intent.putExtra("isDelData", isDeldata);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
