/*
 * Screen that lists semen collection records page by page, filtered by date range, boar ear tag,
 * pass or fail result, and whether only the user's own entries or all entries are shown. Each
 * filter change resets page to 1 and calls getRecord, which packs the current filter fields into a
 * request for the presenter. The presenter answers through showSemenList, which replaces or
 * extends mData and refreshes the adapter. Swiping a row offers edit or delete, allowed only when
 * the row's canEdit is 1; a confirmed delete ends in deleteSemen, which drops the row and reloads
 * page 1. Editing and the ear tag lookup run as child activities whose results arrive in
 * onActivityResult.
 */
package com.brireno.smartpig.module.input.Semen.record;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.adaptertest.SemenRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigItem;
import com.brireno.smartpig.entity.SemenItem;
import com.brireno.smartpig.entity.SemenResult;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.brireno.smartpig.module.input.Semen.NewSemenActivity;
import com.brireno.smartpig.module.input.Semen.record.detail.SemenRecordDetailActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

public class SemenRecordActivity extends AppBaseActivity<ISemenRecordPresenter> implements ISemenRecordView {
    private static final String TAG = "SemenRecordActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.ll_batch_center)
    LinearLayout llBatchCenter;
    @BindView(R.id.tv_in_batch_query)
    TextView tvInBatchQuery;

    @BindView(R.id.tv_date)
    TextView tvDate;


    @BindView(R.id.tv_location)
    TextView tvLocation;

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


    private SemenRecordAdapter mAdapter;

    /**
     * Backing list shared with mAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced by a new list after initAdapter.
     */
    private List<SemenItem> mData;

    /**
     * 1-based page to request next. Pull-up increments it, any filter change resets it to 1, and
     * showSemenList overwrites it with the page the server reports.
     */
    private int page = 1;
    /**
     * Date range sent as the begin and end dates; both start as today's date from CalendarModel.
     */
    private String startStr;
    private String endStr;
    /**
     * Data permission value sent with each request, "self" or "all", kept in step with the radio
     * group.
     */
    private String selfOrAll = "self";
    /**
     * Result filter key from the popup list: empty for all, "true" or "false" otherwise.
     */
    private String result = "";
    /**
     * Animal id and ear tag picked through the ear tag lookup; empty strings mean no animal
     * filter.
     */
    private String mAnimalId = "";
    private String earnock = "";
    /**
     * Total pages reported by the last non-empty response. It stays 0 until then, so a pull-up
     * before any data arrives stops at once, because page 1 is not below 0.
     */
    private int totalPage;

    /**
     * Adapter and popup for the result filter; the popup is built on first use in showResult and
     * reused after that.
     */
    private SelectedItemWithWindowAdapter adapterList = null;
    private SelectValuePopupWindow2 selectedWindow = null;

    /**
     * Request codes for the edit screen and the ear tag lookup, matched in onActivityResult.
     */
    private static final int EDIT = 145;
    private static final int EAENORK_CODE = 146;
    /**
     * Result filter choices; the key of the chosen entry goes into result and its label into
     * tvLocation.
     */
    private List<SimpleModel> list;
    // uid of the record whose delete was confirmed; deleteSemen removes the row with this uid.
    private String deleteUid = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_semen_record);
        mData = new ArrayList<>();
        txtTitle.setText("采精历史记录");
        tvTotalCount.setVisibility(View.GONE);
    }

    @Override
    protected ISemenRecordPresenter initPresenter() {
        return new SemenRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults the range to today. A non-empty dailyTime extra narrows both ends to that
        // single day and may also carry the self or all choice.
        CalendarModel calendarModel = new CalendarModel();
        startStr = calendarModel.currentDay();
        endStr = calendarModel.currentDay();
        tvDate.setText("今天");

        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");

            setDailyDate(getIntent().getStringExtra("dailyTime"));

            // For "all" the checked button is hidden and the other one shown, so the visible
            // button works as the switch to the other mode, as in the group's listener.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                    rbAll.setVisibility(View.GONE);
                    rbSelf.setVisibility(View.VISIBLE);
                }

            }
        }
        // The adapter must exist before setListener, which attaches the slide listener to it. The
        // radio states above are set before the group's listener is attached, so they do not start
        // a second request.
        initAdapter();
        setListener();
        getRecord();

        // The filter list and its adapter are built after the first request; they are only read
        // once the result popup is opened.
        list = new ArrayList<>();
        list.add(new SimpleModel("", "全部"));
        list.add(new SimpleModel("true", "合格"));
        list.add(new SimpleModel("false", "不合格"));

        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        adapterList.setSelected(0);
    }

    /**
     * Shows the result filter as a drop-down under the tapped view. Choosing an entry stores its
     * key, shows its label (default color for the first entry, blue for the others) and reloads
     * from page 1.
     */
    private void showResult(View view) {
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedWindow.dismiss();
                    adapterList.setSelected(position);
                    if (position == 0) {
                        tvLocation.setTextColor(ContextCompat.getColor(SemenRecordActivity.this, R.color.query_text_color1));
                    } else {
                        tvLocation.setTextColor(ContextCompat.getColor(SemenRecordActivity.this, R.color.main_blue));
                    }
                    result = list.get(position).getKey();
                    tvLocation.setText(list.get(position).getValue());
                    page = 1;
                    getRecord();
                }
            });
        }
        selectedWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Binds mData to the slide list in MOD_RIGHT slide mode. A plain tap opens the detail screen
     * with the tapped item, cast to Parcelable and marked as coming from the record list.
     */
    private void initAdapter() {
        mAdapter = new SemenRecordAdapter(mContext, mData);
        mAdapter.setFromRecord(true);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, SemenRecordDetailActivity.class);
                intent.putExtra("detail", (Parcelable) mData.get(position));
                intent.putExtra("flagForm", "record");
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a request from the current filter fields with 10 rows per page and the current farm's
     * uid. House, order field and semen type are always sent empty. The answer comes back through
     * showSemenList.
     */
    private void getRecord() {
        SeMenCollectQryReq seMenCollectQryReq = new SeMenCollectQryReq();
        seMenCollectQryReq.setPageSize(10);
        seMenCollectQryReq.setPage(page);
        seMenCollectQryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        seMenCollectQryReq.setHouseId("");
        seMenCollectQryReq.setAnimalId(mAnimalId);
        seMenCollectQryReq.setEarnock(earnock);
        seMenCollectQryReq.setDataPermissions(selfOrAll);
        seMenCollectQryReq.setBeginDate(startStr);
        seMenCollectQryReq.setEndDate(endStr);
        seMenCollectQryReq.setResult(result);
        seMenCollectQryReq.setOrderField("");
        seMenCollectQryReq.setSemenType("");
        getPresenter().getSemenList(seMenCollectQryReq);
    }

    private void setListener() {
        // Pull-down reloads page 1. Pull-up asks for the next page only while page is below
        // totalPage. Otherwise it shows a no-more-data message and ends the refresh indicator
        // itself, because no response will arrive to end it.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                }
                page++;
                getRecord();
            }
        });

        // Switching between own and all records resets to page 1, swaps which button is visible,
        // and reloads.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                }

            }
        });

        // Both slide actions first close the swiped row, then act only on rows whose canEdit is 1.
        // For any other value an alert says that data entered by others cannot be changed.
        mAdapter.setOnSlideItemClickListenr(new SemenRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int position) {
                lvMain.slideBack();
                if (1 == mData.get(position).getCanEdit()) {
                    Intent intent = new Intent(mContext, NewSemenActivity.class);
                    intent.putExtra("detail", (Parcelable) mData.get(position));
                    // The edit screen's result comes back to onActivityResult under EDIT.
                    startActivityForResult(intent, EDIT);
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
                lvMain.slideBack();
                if (1 == mData.get(position).getCanEdit()) {
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    // The confirmation text shows the record's creation time and ear number and
                    // warns that related sperm motility records are deleted with it.
                    customizeDialogData.setTitle("确认删除" + DoDate.getFormatDateNYRHM(mData.get(position).getCreateTime()) + "录入的公猪" + mData.get(position).getEarNo() + " 的采精记录,如果有精子活力记录将一并删除.");
                    customizeDialogData.setCancel("否");
                    customizeDialogData.setOk("是");
                    // The delete is sent only after the user confirms. The uid is kept so the
                    // row can be removed on success.
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            deleteUid = mData.get(position).getUid();
                            getPresenter().deleteSemen(deleteUid);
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
        });
    }

    /**
     * Handles one loaded page: page 1 replaces mData and later pages append. page and totalPage
     * are taken from the response only when it has items; a null or empty item list shows the
     * no-data view. The counter shows loaded rows against the server total. For example, 10 rows
     * of 23 after the first page gives "10/23", and "20/23" after the second.
     */
    @Override
    public void showSemenList(SemenResult semenResult) {
        // Ends the pull indicator first, whatever the response holds.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mData.clear();
        }
        if (null != semenResult.getSemenItems()) {
            if (semenResult.getSemenItems().size() > 0) {
                mData.addAll(semenResult.getSemenItems());
                page = semenResult.getPage();
                totalPage = semenResult.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        tvCountSelected.setText(mData.size() + "/" + semenResult.getTotalCount());
    }

    /**
     * An EDIT result is handled only on RESULT_OK. The ear tag lookup is handled on any result
     * code. RESULT_OK with a PigItem switches the header to that ear tag and filters by its animal
     * id; any other code clears the animal filter and restores the header. Both cases reload page
     * 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK || requestCode == EAENORK_CODE) {
            switch (requestCode) {
                case EDIT:
                    setUpdate(true);
                    page = 1;
                    getRecord();
                    break;
                case EAENORK_CODE:
                    if (resultCode == RESULT_OK) {
                        if (null != data) {
                            PigItem pigItem = data.getParcelableExtra("queryResult");
                            if (null != pigItem) {
                                llBatchCenter.setVisibility(View.GONE);
                                tvInBatchQuery.setVisibility(View.VISIBLE);
                                tvInBatchQuery.setText(pigItem.getEarnock());
                                mAnimalId = pigItem.getAnimalId();
                                earnock = pigItem.getEarnock();
                            }

                        }
                    } else {
                        tvInBatchQuery.setText("");
                        earnock = "";
                        mAnimalId = "";
                        tvInBatchQuery.setVisibility(View.GONE);
                        llBatchCenter.setVisibility(View.VISIBLE);
                    }
                    page = 1;
                    getRecord();
                    break;
            }
        }
    }

    @Override
    public void deleteSemen() {
        // Removes the row locally at once, then requests the first page again.
        setUpdate(true);
        showMsg("删除成功");
        // Only the first row with a matching uid is removed; TextUtils.equals also matches when
        // both values are null.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                mData.remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        // Page 1 is reloaded afterwards so that paging and the total count match the server again.
        page = 1;
        getRecord();
    }

    /**
     * Click handler for the four views wired in the view binding. Back closes the screen, the ear
     * tag field opens the lookup, the date field opens the range picker, and the result field
     * opens the filter popup.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.fl_batch_code:
                Intent intent = new Intent(mContext, InputDiePigCodeActivity.class);
                // The lookup opens in its semenEarnock mode, and its result arrives under
                // EAENORK_CODE.
                intent.putExtra("type", "semenEarnock");
                startActivityForResult(intent, EAENORK_CODE);
                break;
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String dis, String start, String end) {
                        startStr = start;
                        endStr = end;
                        // The new range is stored either way, but a reload happens only when the
                        // picker gave both ends.
                        if (null != startStr && null != endStr) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.fl_location:
                showResult(view);
                break;
        }
    }
}
