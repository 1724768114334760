/*
 * Shows a paged list of electronic ear tag binding records. The user can filter it by date range,
 * by own versus all records and by one animal, and can delete rows. Each filter change resets page
 * to 1 and calls getRecord, which builds a request from the shared fields page, animalId,
 * selfOrAll, startStr and endStr and hands it to the presenter. The presenter answers through
 * electronicHistroysRlt, which replaces or appends rows in mData depending on page, and through
 * delElectronicHistroysRlt after a delete.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ElecHistroyRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksItem;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageReq;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.module.input.electronic.queryEarnock.ElecQueryEarnockActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

public class ElecHistroyActivity extends AppBaseActivity<IElecHistroyPresenter> implements IElecHistroyView {

    private static final String TAG = "ElecHistroyActivity";

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<ElectronicEarnocksItem> mData;
    private ElecHistroyRecordAdapter mAdapter;
    /**
     * One-based page of the last request; the result handler overwrites it with the page the
     * server reports, and steps it back when a later page comes back empty.
     */
    private int page = 1;
    /**
     * Binding-date bounds sent with every request; both start as today and become the same single
     * day when the intent carries a daily date.
     */
    private String startStr;
    private String endStr;
    /**
     * Page count from the latest non-empty result, read only to stop pull-up loading; it stays 0
     * until such a result arrives.
     */
    private int totalPage;
    private String selfOrAll = "self";
    /**
     * Animal filter from the search screen; null at first and an empty string once the search is
     * cleared.
     */
    private String animalId;
    private String eventDate;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_histroy);
        mData = new ArrayList<>();
        txtTitle.setText("电子耳牌绑定历史记录");
        // The total-count view stays hidden; the loaded/total figure goes to tvCountSelected
        // instead.
        tvTotalCount.setVisibility(View.GONE);
    }

    @Override
    protected IElecHistroyPresenter initPresenter() {
        return new ElecHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarModel calendar = new CalendarModel();
        if (getIntent() != null) {
            eventDate = getIntent().getStringExtra("eventDate");
        }
        // Defaults to a one-day range of today, matching the label set next; the intent can
        // override it below.
        startStr = calendar.currentDay();
        endStr = calendar.currentDay();
        tvDate.setText("今天");
        initAdapter();
        setListener();
        // The radio listener is already attached here, so the setChecked calls below can trigger
        // a load before the one at the end, both using the date from the intent.

        String date = getIntent().getStringExtra("dailyTime");
        // A daily date narrows the range to that one day, and the radio selection follows
        // dailySelfOrAll; any value other than "self" selects all.
        if (!TextUtils.isEmpty(date)) {
            tvDate.setText(date);
            startStr = date;
            endStr = date;
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        getRecord();
    }

    private void initAdapter() {
        mAdapter = new ElecHistroyRecordAdapter(mContext, mData);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
    }

    /**
     * Builds a request for up to 50 rows from the current filter fields; the farm id falls back to
     * an empty string when no farm info is set.
     */
    private void getRecord() {
        ElectronicEarnocksPageReq req = new ElectronicEarnocksPageReq();
        req.setPage(page);
        req.setAnimalId(animalId);
        req.setPageSize(50);
        req.setDataPermissions(selfOrAll);
        req.setBindingDateStart(startStr);
        req.setBindingDateEnd(endStr);
        req.setFarmId(IAppState.Factory.build().getFarmInfo() == null ? "" : IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().electronicHistroys(req);
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts at page 1, so the result handler drops the old rows before
                // adding new ones.
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With page 2 of 2 already loaded, a pull-up stops here; onRefreshComplete is
                // called because no request will end this pull.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                } else {
                    page++;
                    getRecord();
                }
            }
        });

        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the unselected button stays visible, so the group reads as a toggle
                // offering the other option.
                page = 1;
                if (checkedId == R.id.rb_all) {
                    selfOrAll = "all";
                    rbAll.setVisibility(View.GONE);
                    rbSelf.setVisibility(View.VISIBLE);
                    getRecord();
                } else if (checkedId == R.id.rb_self) {
                    selfOrAll = "self";
                    rbSelf.setVisibility(View.GONE);
                    rbAll.setVisibility(View.VISIBLE);
                    getRecord();
                }
            }
        });
        mAdapter.setOnSlideItemClickListenr(new ElecHistroyRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // Only rows whose canEdit is "1" can be deleted; others get an information dialog.
                // The position goes into mPosition so the delete result can remove that row.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    mPosition = position;
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    customizeDialogData.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "录入的耳牌号" + mData.get(position).getEarnock() + " 的绑定记录");
                    customizeDialogData.setCancel("否");
                    customizeDialogData.setOk("是");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            mPosition = position;
                            getPresenter().delElectronicHistroys(mData.get(position).getUid());
                        }
                    });
                    showNewAlertMsg(customizeDialogData);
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
    }

    @OnClick({R.id.img_back, R.id.iv_del, R.id.rv_batch, R.id.fl_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_del:
                tvSearch.setText("耳牌号/电子耳标");
                animalId = "";
                ivDel.setVisibility(View.GONE);
                page = 1;
                getRecord();
                break;
            case R.id.rv_batch:
                // Opens the search screen with request code 149; its answer arrives in
                // onActivityResult.
                startActivityForResult(new Intent(ElecHistroyActivity.this, ElecQueryEarnockActivity.class)
                        .putExtra("editHint", "耳牌号/电子耳标")
                        .putExtra("eventDate", eventDate), 149);
                break;
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String type, String start, String end) {
                        startStr = start;
                        endStr = end;
                        // Both range fields are assigned even if one is null, but a reload happens
                        // only when both are set.
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search clears the animal filter, and both outcomes reload from page 1. A
        // result without earnock still sets animalId but leaves the search label unchanged.
        if (requestCode == 149) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String search = data.getStringExtra("earnock");
                    animalId = data.getStringExtra("animalId");
                    if (search != null) {
                        ivDel.setVisibility(View.VISIBLE);
                        tvSearch.setText(search);
                    }
                }
            } else {
                tvSearch.setText("耳牌号/电子耳标");
                animalId = "";
                ivDel.setVisibility(View.GONE);
            }
            page = 1;
            getRecord();
        }
    }

    @Override
    public void electronicHistroysRlt(ElectronicEarnocksPageResult result) {
        // Ends any pull-refresh whichever way the request went; the presenter also calls this with
        // null on error.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mData.clear();
        }
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            mData.addAll(result.getList());
            // For example, if the server reports 120 records and page 1 brings 50 rows, the
            // counter shows 50/120.
            page = result.getPage();
            totalPage = result.getTotalPage();
            tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
        } else {
            llNoData.setVisibility(View.VISIBLE);
            // The no-data view shows for any empty result, even an empty later page whose earlier
            // rows stay listed. An empty page 1 shows 0/0. An empty later page undoes the pull-up
            // increment: a request for page 3 that brings nothing leaves page at 2.
            if (page == 1) {
                tvCountSelected.setText("0/0");
            } else {
                page--;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Row index picked in the slide-delete dialog, read when the delete succeeds.
     */
    private int mPosition;

    @Override
    public void delElectronicHistroysRlt(String result) {
        // Closes the open slide item, removes the row locally, then reloads the list from the
        // first page.
        lvMain.slideBack();
        showMsg("删除成功");
        // mPosition must still index the deleted row in mData here; the page-1 reload then
        // replaces the whole list.
        mData.remove(mPosition);
        mAdapter.notifyDataSetChanged();
        page = 1;
        getRecord();
    }
}
