/*
 * Shows the paged, sortable items of one transfer record, with an ear-tag filter, a scanner and
 * slide-to-delete. onCreate reads the record uid, confirm status, dates and creator from the
 * intent, builds the adapter and asks for page 1. Every query goes through getRecordDetail, which
 * reads the shared page, sort and filter fields, so each new filter or sort first sets page back
 * to 1. The presenter answers through two callbacks. queryDetailView replaces the rows on page 1
 * and appends later pages, and deleteTransData removes the row saved in deleteUid.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.Transfer2RecordAdapter;
import com.brireno.smartpig.adapter.Transfer2RecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.TransferConfirmDetailItem;
import com.brireno.smartpig.entity.TransferDetailPageResult;
import com.brireno.smartpig.entity.request.DeleteConfirmTransferItemReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

public class ToBornRecordDetail2Activity extends AppBaseActivity<IToBornRecordDetailPresenter> implements IToBornRecordDetailView {


    private final static String TAG = "ToBornRecordDetailActivity";

    /**
     * Request code for the scanner activity; onActivityResult matches on it to read the scanned
     * ear tag.
     */
    private static final int REQUEST_CODE_EID = 145;

    /**
     * 1-based page to request next. Every new filter or sort resets it to 1, and pull-up loading
     * raises it by one.
     */
    private int page = 1;


    /**
     * Rows shown in the list. queryDetailView appends to it and deleteTransData removes from it,
     * and each then refreshes the adapter.
     */
    private List<TransferConfirmDetailItem> mShowList;


    private String currentDate;
    private String mConfirmStatus;
    private Transfer2RecordDetailAdapter newAdapter;


    private String mainUid;
    // uid of the row whose delete was confirmed; deleteTransData removes the row with this uid.
    private String deleteUid = null;
    /**
     * Sort rule and sort field sent with each query, "asc"/"desc" and "earnock"/"ageDay", set by
     * the sort helpers; the defaults are "asc" and "earnock" from initView.
     */
    private String mSortRule;
    private String mSortType;
    private String createTime;
    private String createMan;

    /**
     * Whether the last sort on each column was ascending; the next click on a checked column flips
     * it.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;

    ImageView imgBack;
    TextView txtTitle;
    ImageView ivScanner;
    LinearLayout llQueryEarnock;
    RadioButton rbEarnock;
    FrameLayout flEarnock;
    RadioButton rbDayOfYear;
    FrameLayout flDayOfYear;
    LinearLayout llEarnockAndDayage;
    SlideListView lvDetail;
    LinearLayout llNoData;
    AutoEndEditText2 etEarnock;
    PullToRefreshScrollView scrollView;
    /**
     * Page count from the last non-empty result, never below 1; pull-up loading stops once page
     * reaches it.
     */
    private int totalPage;
    /**
     * Set once a delete succeeds, and returned to the caller as the "isDelete" extra when leaving
     * through the back button.
     */
    private boolean isDelete=false;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_record_detail2);
        mShowList = new ArrayList<>();
        mSortRule = "asc";
        mSortType = "earnock";
        // Only pull-up is handled: it loads the next page, or tells the user there is no more data
        // once page has reached totalPage. Example: with totalPage 3 and page 1, two pulls request
        // pages 2 and 3, and a third pull shows the message.
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    // Ends the pull animation here, because no request is sent and so
                    // queryDetailView will not end it.
                    scrollView.onRefreshComplete();
                    return;
                }
                page++;
                getRecordDetail();
            }
        });
    }

    @Override
    protected IToBornRecordDetailPresenter initPresenter() {
        return new TobornRecordDetailPresenter();
    }

    @Override
    public void queryDetailView(TransferDetailPageResult result) {
        // Stops the pull-to-refresh spinner whatever the result.
        scrollView.onRefreshComplete();
        // Page 1 means a new query (first load, filter or sort), so the old rows are dropped
        // before any new rows are appended.
        if (page == 1) {
            mShowList.clear();
            notifyAdapter();
        }
        if (result != null) {
            // An empty page shows the no-data view and leaves totalPage untouched.
            if (result.getList() == null || result.getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                return;
            }
            mShowList.addAll(result.getList());
            llNoData.setVisibility(View.GONE);
            // A reported total of 0 is stored as 1, so the next pull-up reports no more data
            // instead of asking for page 2.
            totalPage = result.getTotalPage() != 0 ? result.getTotalPage() : 1;
            notifyAdapter();
        } else {
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
    }

    @Override
    public void deleteTransData(String msg) {
        isDelete=true;
        showMsg(msg);
        if (mShowList.size() > 0) {
            // Removes the row whose uid matches the confirmed delete, if it is still listed. An
            // empty list skips the removal.
            for (int i = 0; i < mShowList.size(); i++) {
                if (TextUtils.equals(mShowList.get(i).getUid(), deleteUid)) {
                    mShowList.remove(i);
                    break;
                }
            }
        }
        lvDetail.slideBack();
        newAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        txtTitle.setText(title + "详情");
        mainUid = intent.getStringExtra("uid");
        mConfirmStatus = intent.getStringExtra("confirmStatus");
        currentDate = intent.getStringExtra("currentDate");//自定义日期
        createTime = intent.getStringExtra("createTime");
        createMan = intent.getStringExtra("createMan");
        // The adapter must exist before the first query, because queryDetailView refreshes it.
        initAdapter();
        getRecordDetail();
    }

    private void getRecordDetail() {
        TransBoarRecordDetailReq req = new TransBoarRecordDetailReq();
        // The ear-tag filter is set on the request only when the field has text; otherwise it
        // stays unset.
        if (!TextUtils.isEmpty(etEarnock.getText())) {
            req.setEarnock(etEarnock.getText().toString());
        }
        // Page size is fixed at 50 rows; the other values come from the intent and the current
        // sort state.
        req.setConfirmStatus(mConfirmStatus);
        req.setPage(page);
        req.setPageSize(50);
        req.setUid(mainUid);
        req.setOrderByRule(mSortRule);
        req.setOrderByType(mSortType);
        getPresenter().queryDetail(req);
    }

    private void initAdapter() {
        llEarnockAndDayage.setVisibility(View.VISIBLE);
        lvDetail.initSlideMode(SlideListView.MOD_RIGHT);
        newAdapter = new Transfer2RecordDetailAdapter(this, mShowList, DoDate.getStringToDate(currentDate), mConfirmStatus, createTime);


        newAdapter.setOnSlideItemClickListenr(new Transfer2RecordAdapter.OnSlideItemClickListenr() {

            @Override
            public void slideDeleteClick(int position) {
                // The row is read before any checks so that its uid can be captured by the confirm
                // dialog below.
                final TransferConfirmDetailItem item = mShowList.get(position);

                // Deletion is only offered for records that are "unconfirm" or "confirm_todo"; for
                // any other status the slide click does nothing.
                if ("unconfirm".equals(mConfirmStatus) || "confirm_todo".equals(mConfirmStatus)) {

                    //判断权限
                    if (!IAppState.Factory.build().canDel() && !DoDate.isSameDay(DoDate.getStringToDate(createTime), DoDate.getStringToDate(currentDate))) {
                        return;
                    }

                    // Without a current data-scope model the scope cannot be checked, so nothing
                    // is deleted.
                    if (IAppState.Factory.build() == null || IAppState.Factory.build().getCurrSecEntityExModel() == null) {
                        return;
                    }

                    // The data scope picks the branch: the personal scope compares createMan with
                    // the logged-in user's uid, and any other scope skips that check.
                    boolean isPerson = Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange());
                    String text = "若该猪只存在后续调栏操作，也会被删除，且删除不可恢复，确认是否删除？";
                    if (isPerson) {//只能删除自己的录入数据
                        if (IAppState.Factory.build().getloginResult().getUid().equals(createMan)) {
                            final String uid = item.getUid();
                            String msg = "确定删除" + createTime + "录入的记录? ";
                           // When the pen_banding_farms setting contains the current farm's uid (a
                           // substring match on the setting text), the prompt instead warns that
                           // the pig's later pen moves are deleted too and cannot be restored.
                           String penbandingFarms = AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms");
                            if(penbandingFarms!=null&&penbandingFarms.contains(AppUtils.getAppFarmInfo().getUid())){
                                msg=text;
                            }

                            CustomizeDialogData data = new CustomizeDialogData();
                            data.setTitle(msg);
                            data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    // deleteUid is set only when the user confirms, so the row
                                    // removed in deleteTransData is the one confirmed last.
                                    DeleteConfirmTransferItemReq req = new DeleteConfirmTransferItemReq();
                                    req.setConfirmMainId(mainUid);
                                    req.setConfirmId(uid);
                                    deleteUid = uid;
                                    getPresenter().deleteTransData(req);
                                }
                            });
                            showNewAlertMsg(data);
                        } else {
                            // Rows created by another user only get an information dialog; no
                            // delete request is sent.
                            AlertMsg msg = new AlertMsg();
                            msg.setTitle("系统提示");
                            msg.setContent("不能操作他人录入的数据");
                            msg.setCancel("");
                            msg.setOk("确认");
                            showAlertMsg(msg);
                        }

                    } else {//删除所有录入数据
                        // Same confirm-then-delete flow as the personal branch, without the
                        // creator check.
                        final String uid = item.getUid();
                        String msg = "确定删除" + createTime + "录入的记录? ";
                        String penbandingFarms = AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms");
                        if(penbandingFarms!=null&&penbandingFarms.contains(AppUtils.getAppFarmInfo().getUid())){
                            msg=text;
                        }

                        CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle(msg);
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                DeleteConfirmTransferItemReq req = new DeleteConfirmTransferItemReq();
                                req.setConfirmMainId(mainUid);
                                req.setConfirmId(uid);
                                deleteUid = uid;
                                getPresenter().deleteTransData(req);
                            }
                        });
                        showNewAlertMsg(data);

                    }
                }
            }
        });

        lvDetail.setAdapter(newAdapter);
        // Editing the ear-tag field restarts the query from page 1 with the new filter.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String text) {
                page = 1;
                getRecordDetail();
            }
        });
    }

    /**
     * 恢复默认排序图标
     */
    private void recoverDrawable() {
        // setBounds is needed because setCompoundDrawables draws nothing for a drawable that has
        // no bounds.
        Drawable nor = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        nor.setBounds(0, 0, nor.getMinimumWidth(), nor.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, nor, null);
        rbDayOfYear.setCompoundDrawables(null, null, nor, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EID && resultCode == RESULT_OK) {//耳号
            if (data != null) {
                // A missing codedContent extra becomes an empty string before parsing.
                String ear = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";

                // Only the first tag parsed from the scan goes into the filter field. The query
                // reruns from page 1 even when nothing was parsed.
                String earnoNeed[] = Tools.compileEarTag(ear);
                if (earnoNeed != null && earnoNeed.length > 0) {
                    etEarnock.setText(earnoNeed[0]);
                }
                page = 1;
                getRecordDetail();
                return;
            }
            // Reached only for RESULT_OK with no data intent; a cancelled scan shows nothing.
            Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Handles clicks on back, the scanner and both sort buttons. A sort click resets both icons,
     * highlights the clicked label and mutes the other, then toggles the direction of a checked
     * button. earnockUp starts false, so the first ear-tag click sorts ascending with an up arrow
     * and the second sorts descending with a down arrow.
     */
    public void onViewClicked(View view) {


        Drawable up = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        Drawable down = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());

        int color = ContextCompat.getColor(mContext, R.color.color_DE65758D);
        int themeColor = ContextCompat.getColor(mContext, R.color.main_blue);
        switch (view.getId()) {
            case R.id.img_back:
                // Back returns RESULT_OK with isDelete, so the caller can tell whether a row was
                // removed.
                Intent intent=new Intent();
                intent.putExtra("isDelete",isDelete);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.iv_scanner:
                Intent intent1 = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_EID);
                break;
            case R.id.rb_earnock:
                recoverDrawable();
                rbEarnock.setTextColor(themeColor);
                rbDayOfYear.setTextColor(color);
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, down, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, up, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }

                } else {
                    // An unchecked button sorts descending and keeps the neutral icon set by
                    // recoverDrawable.
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;

            case R.id.rb_day_of_year:
                recoverDrawable();
                rbEarnock.setTextColor(color);
                rbDayOfYear.setTextColor(themeColor);
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, down, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, up, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }

                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each sort helper sets the type and rule, then restarts from page 1 so that queryDetailView
     * replaces the list instead of appending to it.
     */
    private void sortEarnockUp() {
        mSortType = "earnock";
        mSortRule = "asc";
        page = 1;
        getRecordDetail();
    }

    private void sortEarnockDown() {
        mSortType = "earnock";
        mSortRule = "desc";
        page = 1;
        getRecordDetail();
    }

    private void sortDayOfYearUp() {
        mSortType = "ageDay";
        mSortRule = "asc";
        page = 1;
        getRecordDetail();
    }

    private void sortDayOrYearDown() {
        mSortType = "ageDay";
        mSortRule = "desc";
        page = 1;
        getRecordDetail();
    }

    private void notifyAdapter() {
        newAdapter.notifyDataSetChanged();
    }

}
