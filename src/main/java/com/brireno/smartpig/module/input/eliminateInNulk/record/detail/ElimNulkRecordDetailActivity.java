/*
 * Shows the rows of one batch cull record, named by the uid in the launching intent, as a paged
 * list with swipe-to-delete and an ear tag filter. Rows are requested from the presenter 50 per
 * page and come back through searchRecordDetails, which fills mData (every loaded row) and
 * mShowList (the rows the adapter draws); fuzzyQuery rebuilds mShowList from mData whenever the
 * filter text changes. A confirmed swipe delete stores the row uid in mDeleteUid before calling
 * the presenter, and the deleteBatchSomeOne callback removes that row and sets isDelete, so
 * leaving the screen calls setUpdate(true). Ear tags from the camera scanner, QR reader, hardware
 * scanner or RFID reader all end up as filter text; the last two first go through a pig lookup on
 * the presenter.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ElimNulkRecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsItem;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the reader callbacks IRfidRead, IScanRead and IQrScanRead, so hardware reads arrive
 * in readRfid, readScan and readQrScan.
 */
public class ElimNulkRecordDetailActivity extends AppBaseActivity<IElimNulkRecordDetailPresenter> implements IElimNulkRecordDetailView, IRfidRead, IScanRead, IQrScanRead {

    TextView txtTitle;
    SlideListView lvDetail;
    ClearEditText etEarnock;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;
    PullToRefreshScrollView mScrollView;

    /**
     * Starts as device time and is overwritten in place by setCurrentDate with server time. The
     * adapter holds this same instance, so setTime rather than a new Date keeps both in step. It
     * also decides same-day deletes.
     */
    private Date currentDate = new Date();
    /**
     * mData holds every row loaded so far across pages, mShowList is the list handed to the
     * adapter, and mListSearch collects filter matches before they are copied into mShowList.
     */
    private ArrayList<SowBatchCullsDetailsItem> mData, mShowList, mListSearch;
    private ElimNulkRecordDetailAdapter mAdapter;
    private static final String TAG = "ElimNulkRecordDetailActivity";
    /**
     * Both come from the launching intent. uid names the record whose rows are fetched, and
     * canEdit equal to "1" is required for deletes under personal data scope or when hand-over is
     * off.
     */
    private String uid, canEdit;
    /**
     * Set after any successful delete so that leaving calls setUpdate(true).
     */
    private boolean isDelete = false;
    /**
     * page is the last requested page and starts at 1. totalPage stays 0 until the first result
     * arrives, so a pull-up before then reports no more data.
     */
    private int page = 1, totalPage;
    // Uid of the row whose delete was last confirmed; deleteBatchSomeOne drops that row.
    private String mDeleteUid;
    /**
     * Request code for the camera scan started from iv_scanner; onActivityResult matches on it.
     */
    private static final int REQUEST_CODE_EID = 145;

    /**
     * Creates the three lists empty. initAdapter later hands mShowList to the adapter, so these
     * instances must only be cleared or refilled, never reassigned.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_elim_nulk_record_detail);

        tvNodataText2.setText("没有查到相关数据");
        tvNodataText1.setVisibility(View.GONE);

        mData = new ArrayList<>();
        mShowList = new ArrayList<>();
        mListSearch = new ArrayList<>();
    }

    @Override
    protected IElimNulkRecordDetailPresenter initPresenter() {
        return new ElimNulkRecordDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("批量淘汰历史记录详情");
        addActivityToStack(this);
        if (getIntent() != null) {
            Intent intentData = getIntent();
            uid = intentData.getStringExtra("uid");
            canEdit = intentData.getStringExtra("canEdit");
        }
        // Server time is requested before anything else; until setCurrentDate answers, same-day
        // checks use device time.
        getPresenter().getCurrentDate();
        initAdapter();
        // Loads page 1 with the uid read above; uid stays null if the intent had no such extra.
        searchRecords();

    }

    private void initAdapter() {
        mAdapter = new ElimNulkRecordDetailAdapter(mContext, mShowList, currentDate);
        lvDetail.initSlideMode(SlideListView.MOD_RIGHT);
        mAdapter.setOnSlideItemClickListenr(new ElimNulkRecordDetailAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // Delete rules. With hand-over on, the row must pass canDel or have been created
                // on the same day as currentDate. Then, under personal data scope, canEdit must be
                // "1", otherwise an alert is shown; other scopes may delete. With hand-over off,
                // only canEdit "1" matters. Every other failing case returns with no message.
                if (IAppState.Factory.build().isHand_over()) {
                    if (IAppState.Factory.build().canDel() ||
                            DoDate.isSameDay(mShowList.get(position).getCreateTime(), currentDate)) {
                        if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                if ("1".equals(canEdit)) {
                                    final String uid = mShowList.get(position).getUid();
                                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                    customizeDialogData.setTitle("确定删除耳牌号为:" + mShowList.get(position).getEarnock() + "的淘汰记录?");
                                    customizeDialogData.setCancel("取消");
                                    customizeDialogData.setOk("确定删除");
                                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            // mDeleteUid is set before the presenter call because
                                            // the success callback only receives a message, not
                                            // the uid. The uid is captured when the dialog is
                                            // built, so the delete targets the swiped row.
                                            mDeleteUid = uid;
                                            getPresenter().deleteBatchSomeOne(uid);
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
                            } else {
                                final String uid = mShowList.get(position).getUid();
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setTitle("确定删除耳牌号为:" + mShowList.get(position).getEarnock() + "的淘汰记录?");
                                customizeDialogData.setCancel("取消");
                                customizeDialogData.setOk("确定删除");
                                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mDeleteUid = uid;
                                        getPresenter().deleteBatchSomeOne(uid);
                                    }
                                });
                                showNewAlertMsg(customizeDialogData);
                            }
                        }
                    }
                } else {
                    if ("1".equals(canEdit)) {
                        final String uid = mShowList.get(position).getUid();
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("确定删除耳牌号为:" + mShowList.get(position).getEarnock() + "的淘汰记录?");
                        customizeDialogData.setCancel("取消");
                        customizeDialogData.setOk("确定删除");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mDeleteUid = uid;
                                getPresenter().deleteBatchSomeOne(uid);
                            }
                        });
                        showNewAlertMsg(customizeDialogData);
                    }
                }
            }
        });
        lvDetail.setAdapter(mAdapter);

        // Pull-down restarts at page 1, which replaces all loaded rows. Pull-up advances one page
        // unless the last known page was reached. Example: with totalPage 3 and page 3, it shows
        // the message and only ends the refresh animation.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                searchRecords();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    // No request is made on this path, so the refresh indicator has to be stopped
                    // here.
                    mScrollView.onRefreshComplete();
                } else {
                    page++;
                    searchRecords();
                }
            }
        });
        // Clearing the field restores every row through onTextChanged. afterTextChanged refilters
        // on each edit using the whole current text.
        etEarnock.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) {
                    fuzzyQuery("");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                fuzzyQuery(e.toString());
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Builds the page request from the farm id (only when farm info exists), the record uid, the
     * current page and a fixed page size of 50. The answer arrives in searchRecordDetails.
     */
    private void searchRecords() {
        SowBatchCullsDetailsPageReq res = new SowBatchCullsDetailsPageReq();
        if (IAppState.Factory.build().getFarmInfo() != null)
            res.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        res.setUid(uid);
        res.setPage(page);
        res.setPageSize(50);
        getPresenter().searchRecordDetails(res);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan is ignored without a message.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_EID) {
                if (data != null) {
                    // A missing codedContent becomes an empty string, so compileEarTag never gets
                    // null. The first element it returns is used as the ear tag.
                    String eid = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] strArray = Tools.compileEarTag(eid);
                    if (strArray != null && strArray.length > 0) {
                        etEarnock.setText(strArray[0]);
                        fuzzyQuery(strArray[0]);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Click handler wired to img_back and iv_scanner by ElimNulkRecordDetailActivity_ViewBinding.
     * Back behaves like exit; the scanner opens CaptureActivity, and its result returns to
     * onActivityResult.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                if (isDelete) {
                    setUpdate(true);
                }
                closed();
                break;
            case R.id.iv_scanner:
                Intent qr_open = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(qr_open, REQUEST_CODE_EID);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Shared by the back key and img_back. setUpdate(true) is called only if at least one row was
     * deleted during this visit; then the screen closes.
     */
    public void exit() {
        if (isDelete) {
            setUpdate(true);
        }
        closed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the stack entry added by addActivityToStack in onCreate.
        outStack(this);
    }

    /**
     * Empty, blank or null text restores all loaded rows. Other text is trimmed and matched as a
     * substring of each ear tag within the loaded pages only.
     */
    private void fuzzyQuery(String searchText) {
        if (!TextUtils.isEmpty(searchText)) {
            String trimmedText = searchText.trim();
            mShowList.clear();
            if (!TextUtils.isEmpty(trimmedText)) {
                if (mListSearch != null && mListSearch.size() > 0) {
                    mListSearch.clear();
                }
                // Matching is a case-sensitive String.contains over mData, so rows from later
                // pages are searched once they are loaded. Example: text "12" matches ear tags
                // "A120" and "312" but not "1-2".
                for (SowBatchCullsDetailsItem record : mData) {
                    if (record.getEarnock().contains(trimmedText)) {
                        mListSearch.add(record);
                    }
                }
                mShowList.addAll(mListSearch);
                if (mListSearch != null && mListSearch.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else if (mListSearch != null && mListSearch.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                }
            }
        }
        // Also runs for text that is non-empty only before trimming. Example: for "  ", the block
        // above clears mShowList, and this block refills it with every loaded row.
        if (searchText == null || searchText.trim().length() == 0) {
            mListSearch.clear();
            mShowList.clear();
            mShowList.addAll(mData);
            llNoData.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Presenter callback for searchRecords. The refresh indicator is stopped first, so it ends
     * even when the result is null. totalPage is updated from every non-null result.
     */
    @Override
    public void searchRecordDetails(SowBatchCullsDetailsPageResult sowBatchCullsDetailsPageResult) {
        mScrollView.onRefreshComplete();
        if (sowBatchCullsDetailsPageResult != null && sowBatchCullsDetailsPageResult.getList() != null) {
            totalPage = sowBatchCullsDetailsPageResult.getTotalPage();
            // Only an empty page 1 shows the no-data view. Later pages hide it here, but
            // fuzzyQuery may show it again if no loaded row matches the filter.
            llNoData.setVisibility(page == 1 && sowBatchCullsDetailsPageResult.getList().isEmpty() ? View.VISIBLE : View.GONE);
            // Page 1 replaces everything. Later pages are appended to mData and shown through the
            // ear tag filter.
            if (page == 1) {
                mData.clear();
                mShowList.clear();
                mData.addAll(sowBatchCullsDetailsPageResult.getList());
                mShowList.addAll(sowBatchCullsDetailsPageResult.getList());
            } else {
                mData.addAll(sowBatchCullsDetailsPageResult.getList());
                fuzzyQuery(etEarnock.getText().toString());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A null result or null list shows the no-data view but keeps any rows already loaded.
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the presenter after a delete succeeds, with a message to show. The swiped row
     * slides back, and the row matching mDeleteUid is removed from both lists. The loop breaks
     * right after the removal, because going on with a for-each after remove would throw
     * ConcurrentModificationException.
     */
    @Override
    public void deleteBatchSomeOne(String s) {
        showMsg(s);
        lvDetail.slideBack();
        isDelete = true;
        String tempUid = mDeleteUid;
        for (SowBatchCullsDetailsItem item : mData) {
            if (item.getUid().equals(tempUid)) {
                mData.remove(item);
                mShowList.remove(item);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Parses the server's "now" string with DoDate.getStringToDate2, copies its time into
     * currentDate, then redraws so the adapter uses it. An empty answer keeps device time and
     * shows a message.
     */
    @Override
    public void setCurrentDate(NowDate date) {
        if (date != null && !TextUtils.isEmpty(date.getNow())) {
            currentDate.setTime(DoDate.getStringToDate2(date.getNow()).getTime());
            mAdapter.notifyDataSetChanged();
        } else {
            showMsg("获取服务器时间失败");
        }
    }

    /**
     * Answer to the lookup started by addTag. The pig's ear tag goes into the filter field, and
     * the list is filtered to it.
     */
    @Override
    public void searchPigDocInfo(PigPenPigInfoRes pigPenPigInfoRes) {
        if (pigPenPigInfoRes != null && !TextUtils.isEmpty(pigPenPigInfoRes.getEarnock())) {
            etEarnock.setText(pigPenPigInfoRes.getEarnock());
            fuzzyQuery(pigPenPigInfoRes.getEarnock());
            mAdapter.notifyDataSetChanged();
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    /**
     * The tag passed on is the nation part followed by the data part. Reads are ignored unless
     * Tools.isActivityForeground reports this activity in front; readScan applies the same check.
     */
    @Override
    public void readRfid(RfidReadBean data) {
        if (data != null && !TextUtils.isEmpty(data.getData()) && Tools.isActivityForeground(mContext,
                "com.brireno.smartpig.module.input.eliminateInNulk.record.detail.ElimNulkRecordDetailActivity")) {
            String tag = data.getNation() + data.getData();
            addTag(tag);
        }
    }

    @Override
    public void readScan(String data) {
        if (!TextUtils.isEmpty(data) && Tools.isActivityForeground(mContext,
                "com.brireno.smartpig.module.input.eliminateInNulk.record.detail.ElimNulkRecordDetailActivity")) {
            addTag(data);
        }
    }

    /**
     * compileEarTag must yield at least two parts for the code to count as valid. Only the first
     * part is used, as the ear tag, and an empty first part is ignored with no message.
     */
    @Override
    public void readQrScan(Barcode data) {
        String[] tags = Tools.compileEarTag(data.barcode);
        if (tags != null && tags.length >= 2) {
            if (tags != null && !TextUtils.isEmpty(tags[0])) {
                etEarnock.setText(tags[0]);
                fuzzyQuery(tags[0]);
                mAdapter.notifyDataSetChanged();
            } else {
                return;
            }
        } else {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
    }

    /**
     * Its first three characters decide whether it is sent as a pen RFID number (a prefix in
     * FIELD_TAG_PRE) or as an electronic ear tag; a shorter tag goes as an ear tag.
     */
    private void addTag(String tag) {
        // Example: "ABC123" gives the prefix "ABC", while a two-character tag such as "AB" is used
        // whole.
        String pre = tag.substring(0, Math.min(3, tag.length()));
        if (com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(pre)) {
            playSuccessVoice();
            searchPigDocInfo(null, tag);
        } else {
            playSuccessVoice();
            searchPigDocInfo(tag, null);
        }

    }

    /**
     * When called from addTag, exactly one of the two identifiers is non-null. House and unit are
     * left null. Farm info must be present here, because its uid is read directly.
     */
    private void searchPigDocInfo(String electronicEarnock, String penRfidNo) {
        SearchPigDocInfoReq res = new SearchPigDocInfoReq();
        res.setElectronicEarnock(electronicEarnock);
        res.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        res.setHouseId(null);
        res.setUnitId(null);
        res.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(res);
    }
}
