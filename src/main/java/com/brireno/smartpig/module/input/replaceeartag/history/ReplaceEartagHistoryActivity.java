/*
 * Shows a paged, filterable list of ear-tag change records and lets the user delete records they
 * entered. Each filter change, pull gesture, returned selection or successful delete updates
 * fields such as page, the dates, earnock or dataScope, then calls queryHealthList.
 * queryHealthList copies those fields into one reused request and hands it to the presenter. The
 * presenter answers through setHistoryData or delHistoryData. The launching intent's title extra
 * picks the record type ("pig" or "piglet_pig") and is read on every query, delete and selection,
 * so that extra must be present.
 */
package com.brireno.smartpig.module.input.replaceeartag.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ReplaceEartagHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.ReplaceEartagHistoryList;
import com.brireno.smartpig.entity.ReplaceEartagHistoryResult;
import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagMultiplePig;
import com.brireno.smartpig.module.input.selecteartag.SelectEartagActivity;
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

public class ReplaceEartagHistoryActivity extends AppBaseActivity<IReplaceEartagHistoryPresenter>
        implements IReplaceEartagHistoryView{
    TextView txtTitle;
    TextView tvHistory;
    TextView batchTv;
    TextView dateTv;
    ImageView dateIv;
    LinearLayout dateBtn;
    TextView tvTotalCount;
    RadioButton rbSelf;
    RadioButton rbAll;
    RadioGroup rgSelfAll;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;
    SlideListView lvMain;
    PullToRefreshScrollView scrollView;
    TextView tvCountSelected;
    FrameLayout flMain;
    FrameLayout flLayoutRecord;
    Spinner tvFarmOriginQuery;
    FrameLayout flFarmRecordQuery;
    Spinner spFarmInvisibleQuery;
    TextView tvFarmStrQuery;
    FrameLayout flFarmRecordFirstQuery;
    TextView tvHouseQuery;
    FrameLayout flHouseQuery;
    TextView tvClearLocation;
    TextView tvSubmitLocation;
    View vLocationQuery;
    LinearLayout llRecordLocationQuery;
    AutoEndEditText etBatchCode;
    TextInputLayout tlBatchHint;
    TextView tvClearBatch;
    TextView tvSubmitBatch;
    View vBatchQuery;
    LinearLayout llRecordBatchQuery;
    /**
     * page is the 1-based page last requested. allPage is the total page count from the latest
     * page-1 response, and it bounds pull-up loading.
     */
    private int page = 1;
    private int allPage = 1;
    /**
     * Each request asks for 8 records.
     */
    private int pageSize = 8;
    private ReplaceEartagHistoryAdapter adapter;
    /**
     * Date range filter as yyyy-MM-dd strings. onCreate sets both to today.
     */
    private String scrapDateStart, scrapDateEnd;
    /**
     * Ear-tag filter returned by SelectEartagActivity. It stays empty until a selection comes back
     * or is cleared.
     */
    private String earnock = "";
    /**
     * 0 requests the user's own records and 1 requests all records. rgSelfAll switches between
     * them.
     */
    private int dataScope = 0;
    /**
     * Accumulates the loaded pages for the adapter. It is cleared only when a page-1 result
     * arrives.
     */
    private List<ReplaceEartagHistoryList> dataList=new ArrayList<>();
    /**
     * One request instance is reused. queryHealthList sets every filter and paging field on it
     * before each call.
     */
    private ReplaceDartagHistoryReq replaceDartagHistoryReq=new ReplaceDartagHistoryReq();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_replace_eartag_history);
        tvHistory.setVisibility(View.GONE);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                queryHealthList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with allPage 3, pulls on pages 1 and 2 load pages 2 and 3. A pull on
                // page 3 only shows the no-more message.
                if (page < allPage) {//最大页数判断
                    page = page + 1;
                    queryHealthList();
                } else {
                    showMsg("暂无更多");
                    // No request is sent here, so the spinner must be stopped directly or it would
                    // keep spinning.
                    scrollView.onRefreshComplete();
                }
            }
        });
        adapter = new ReplaceEartagHistoryAdapter(dataList);
        adapter.setOnClick(new ReplaceEartagHistoryAdapter.ItemClick() {
            @Override
            public void delClick(final ReplaceEartagHistoryList data) {
                CustomizeDialogData customizeDialogData=new CustomizeDialogData();
                // Only records whose canEdit is "1" get a confirm action. For those, the dialog
                // names the creation date and old ear tag and warns that deleting restores the
                // original tag. Other records get an information dialog with no delete path.
                if (data.getCanEdit().equals("1")){
                    customizeDialogData.setTitle("确认删除"+ DoDate.getFormatDateNYR(DoDate.getStringToDate2(data.getCreateTime()))+"对耳牌号"+data.getOldEarnock()+"种猪的耳牌号变更记录？删除后将恢复为原有耳牌号。");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // Same title-to-type mapping as queryHealthList, so the delete targets
                            // the kind of record being listed.
                            String type="pig";
                            if (!getIntent().getStringExtra("title").equals("更换种猪耳牌号历史记录")){
                                type="piglet_pig";
                            }
                            if (getPresenter()!=null){
                                getPresenter().delHistoryData(type,data.getUid());
                            }
                        }
                    });
                }else {
                    customizeDialogData.setCancel("");
                    customizeDialogData.setTitle("不能操作他人录入的数据");
                }

                showNewAlertMsg(customizeDialogData);
            }

        });
        lvMain.setAdapter(adapter);
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking one option hides it and shows the other, so the single visible button
                // toggles between own and all records. Either way the list reloads from page 1.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self://我的
                        dataScope=0;
                        page=1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        queryHealthList();
                        break;
                    case R.id.rb_all://全部
                        dataScope=1;
                        page=1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        queryHealthList();
                        break;
                }
            }
        });
    }

    private void queryHealthList() {
        replaceDartagHistoryReq.setStartDate(scrapDateStart);
        replaceDartagHistoryReq.setEndDate(scrapDateEnd);
        // Every query is scoped to the current farm from the app state.
        replaceDartagHistoryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        if (getIntent().getStringExtra("title").equals("更换种猪耳牌号历史记录")){
            replaceDartagHistoryReq.setType("pig");
        }else {
            replaceDartagHistoryReq.setType("piglet_pig");
        }
        // Paging and filters come from the fields as they are now. Callers set page first, usually
        // back to 1 when a filter changes.
        replaceDartagHistoryReq.setPage(page);
        replaceDartagHistoryReq.setPageSize(pageSize);
        replaceDartagHistoryReq.setEarnock(earnock);
        replaceDartagHistoryReq.setDataScope(dataScope);
        // The query is skipped while no presenter is attached.
        if (getPresenter() != null) {
            getPresenter().getHistoryData(replaceDartagHistoryReq);
        }
    }

    @Override
    protected IReplaceEartagHistoryPresenter initPresenter() {
        return new ReplaceEartagHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txtTitle.setText(getIntent().getStringExtra("title"));
        // The default filter is today only. Start and end are the same date string, formatted in
        // CommonData.sTimeZones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(CommonData.sTimeZones);
        Date date = new Date(System.currentTimeMillis());
        scrapDateStart = simpleDateFormat.format(date);
        scrapDateEnd = simpleDateFormat.format(date);
        // First load uses today's date, no ear-tag filter and own records.
        queryHealthList();
    }

    /**
     * Click handler the view binding attaches to the back image, the date button and the batch
     * button. It switches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.date_btn://日期筛选
                // The chosen range replaces the date filter, and dateTv turns blue to mark an
                // active filter. The list then restarts at page 1.
                showSelectDate(dateTv, new DateSelect() {
                    @Override
                    public void okClick(String time, String startDate, String endDate) {
                        scrapDateStart = startDate;
                        scrapDateEnd = endDate;
                        dateTv.setTextColor(Color.parseColor("#2490E8"));
                        page = 1;
                        queryHealthList();
                    }
                });
                break;
            case R.id.batch_btn://耳牌号筛选
                // Opens ear-tag selection with request code 0, which onActivityResult matches.
                // Type "1" goes with the breeding-pig title and "0" with any other title.
                Intent intent = new Intent(this, SelectEartagActivity.class);
                intent.putExtra("eventType","earnock_change");
                if (getIntent().getStringExtra("title").equals("更换种猪耳牌号历史记录")){
                    intent.putExtra("type", "1");
                }else {
                    intent.putExtra("type","0");
                }
                startActivityForResult(intent,0);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A result with no intent clears the ear-tag filter and reloads. An intent without
                // the "data" parcel leaves the filter and list as they were.
                case 0:if (data != null) {
                    ReplaceEartagMultiplePig replaceEartagMultiplePig=data.getParcelableExtra("data");
                    if (replaceEartagMultiplePig != null) {
                        earnock=replaceEartagMultiplePig.getEarnock();
                        page = 1;
                        queryHealthList();
                    }
                }else {
                    earnock="";
                    page = 1;
                    queryHealthList();
                }
                    break;
            }
        }

    }

    @Override
    public void setHistoryData(ReplaceEartagHistoryResult result) {
        // Stops the pull spinner first, both on success and on the null result sent after a
        // failure.
        scrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        flMain.setVisibility(View.VISIBLE);
        if (result != null) {
            // Only page 1 resets the list and refreshes allPage and the total label; later pages
            // append. Example: with totalCount 20 and pages of 8, after pages 1 and 2 the counter
            // reads 16/20.
            if (page == 1) {
                allPage = result.getTotalPage();
                tvTotalCount.setText("共" + result.getTotalCount() + "条记录");
                dataList.clear();
            }
            if (result.getList() != null && result.getList().size() > 0) {
                dataList.addAll(result.getList());
            }
            tvCountSelected.setText(dataList.size() + "/" + result.getTotalCount());
            adapter.notifyDataSetChanged();
            // If nothing has accumulated, the no-data view replaces the list.
            if (dataList.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
            }
        } else {
            // A null result comes from a failed load. The no-data view appears, and dataList keeps
            // whatever it held.
            llNoData.setVisibility(View.VISIBLE);
            flMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void delHistoryData(String result) {
        showMsg("删除成功");
        page = 1;
        queryHealthList();
    }
}
