/*
 * Shows the line records of one history entry, named by the uid in the launching Intent, and lets
 * the user filter, sort and swipe-delete them. onCreate reads the entry fields, builds the adapter
 * and asks the presenter for the lines, which come back through queryDetailView into mBaseList
 * (every loaded row) and mShowList (the rows on screen). Typing or scanning an ear tag rebuilds
 * mShowList from mBaseList, and the two sort buttons reorder mShowList in place. A confirmed swipe
 * delete goes through the presenter and ends in setGestationPositiveDelete, which removes the row
 * from both lists; Back returns whether anything was deleted.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record.detail;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.Transfer3RecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.GesationInfoDetail;
import com.brireno.smartpig.entity.GestationPageResult;
import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.brireno.smartpig.entity.request.GestationLineInfo;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 历史记录详情：按耳号查询、排序及滑动删除
 */
public class ToBornRecordDetail3Activity extends AppBaseActivity<IToBornRecordDetail3Presenter> implements IToBornRecordDetail3View {


    private static final String TAG = "ToBornRecordDetail3Activity";
    /**
     * These views are filled in by ToBornRecordDetail3Activity_ViewBinding when ButterKnife.bind
     * runs in onCreate; they are null before that and again after unbind, so no method here may
     * touch them earlier.
     */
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
     * Built over mShowList in initAdapter; every change to that list is followed by notifyAdapter
     * so the screen matches it.
     */
    private Transfer3RecordDetailAdapter newAdapter;

    private String mUid;
    /**
     * The four values below come from the launching Intent: confirmStatus and the two dates decide
     * whether a row may be swiped away, and createMan is compared with the logged-in uid for
     * personal data rights.
     */
    private String confirmStatus; //状态
    private String createTime; //录入时间
    private String createMan; //录入人
    private String currentDate;//系统时间

    /**
     * mShowList always holds rows taken from mBaseList; filtering rebuilds it from mBaseList, so
     * sorting mShowList never changes the order of mBaseList.
     */
    private ArrayList<GesationInfoDetail> mBaseList;//原始的存放一个list
    private ArrayList<GesationInfoDetail> mShowList;//现实作查询显示的list的
    private String mSortRule; //排序规则
    private String mSortType;//排序类型

    /**
     * Request code that lets onActivityResult pick out the scanner's answer from other results.
     */
    private static final int REQUEST_CODE_EID = 145; // 耳标

    /**
     * queryDetailView clears both lists before adding only while page is 1; with any other value
     * new rows would be appended to the existing ones.
     */
    private int page = 1;
    private int totalPage;
    // uid of the row whose delete was confirmed; setGestationPositiveDelete removes the row with it.
    private String deleteUid = null;

    /**
     * Direction flags for the two sort buttons, flipped on each tap of a checked button; see
     * onViewClicked for the order each value gives.
     */
    private boolean dayOfYearUp;//日龄
    private boolean earnockUp;//耳标
    /**
     * Set once any delete succeeds and handed back to the caller in the Back result.
     */
    private boolean isDelete = false;


    /**
     * The lists must exist before initAdapter passes mShowList to the adapter; the default sort
     * rule and type are also set here.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_record_detail3);
        mBaseList = new ArrayList<>();
        mShowList = new ArrayList<>();
        mSortRule = "asc";
        mSortType = "earnock";
    }


    @Override
    protected IToBornRecordDetail3Presenter initPresenter() {
        return new ToBornRecordDetail3Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view access, including the title text on the next lines.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        txtTitle.setText(title + "历史记录详情");
        mUid = intent.getStringExtra("uid");
        confirmStatus = intent.getStringExtra("confirmStatus");
        createTime = intent.getStringExtra("createTime");
        createMan = intent.getStringExtra("createMan");
        currentDate = intent.getStringExtra("currentDate");
        // The adapter and listeners are set up before the query is sent, so queryDetailView always
        // has an adapter to notify.
        initAdapter();
        getPresenter().queryDetail(mUid);
    }

    //耳标查询,控制显示的数据
    private void queryRecordWithEarnock (String earnock) {
        // Keeps every row whose ear tag contains the typed text anywhere, case-sensitive: "12"
        // keeps both "A1234" and "0012". Rows come back in mBaseList order, so a sort applied
        // earlier is lost while the arrow on the sort button stays as it was.
        mShowList.clear();
        for (GesationInfoDetail earNock : mBaseList) {
            if (earNock.getEarnock().contains(earnock)) {
                mShowList.add(earNock);
            }
        }
        notifyAdapter();
    }

    /**
     * Shows the sort bar, lets list rows slide to the right to reveal a delete action, and
     * installs the delete and ear-tag listeners.
     */
    private void initAdapter() {
        llEarnockAndDayage.setVisibility(View.VISIBLE);

        newAdapter = new Transfer3RecordDetailAdapter(ToBornRecordDetail3Activity.this, mShowList,confirmStatus,createTime,currentDate);
        lvDetail.initSlideMode(SlideListView.MOD_RIGHT);
        newAdapter.setOnSlideItemClickListenr(new Transfer3RecordDetailAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int positon) {
                // The position indexes mShowList because that is the list the adapter draws, even
                // when a filter is active.
                final GesationInfoDetail goodData = mShowList.get(positon);
                // 未确认的记录，有删除权限或录入当天才可删除
                if (("unconfirm".equals(confirmStatus) || "confirm_todo".equals(confirmStatus))
                        && (IAppState.Factory.build().canDel() || DoDate.isSameDay(DoDate.getStringToDate3(createTime), DoDate.getStringToDate(currentDate)))) {
                    if (null == IAppState.Factory.build()) {
                        return;
                    }

                    // Without a current security entity model the swipe does nothing: no dialog
                    // and no message.
                    if (null != IAppState.Factory.build().getCurrSecEntityExModel()) {
                        // 判断 是否有数据权限 删除
                        if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                            // With personal data range, only the user whose uid equals the entry's
                            // createMan may delete; anyone else gets a notice instead.
                            if (IAppState.Factory.build().getloginResult().getUid().equals(createMan)) {
                                // The request is built and sent only when the user taps Yes, so
                                // cancelling leaves both lists unchanged.
                                CustomizeDialogData dialogData = new CustomizeDialogData();
                                dialogData.setTitle("确定删除" + createTime + "录入的记录? ");
                                dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        GestationDeleteReq req = new GestationDeleteReq();
                                        req.setConfirmStatus(confirmStatus);
                                        req.setClientFlag(Constants.CLIENTFLAG_APP);
                                        ArrayList<GestationLineInfo> lineList = new ArrayList<>();
                                        GestationLineInfo lineInfo = new GestationLineInfo();
                                        lineInfo.setAnimalId(goodData.getAnimalId());
                                        lineInfo.setEarnock(goodData.getEarnock());
                                        lineInfo.setUid(goodData.getUid());
                                        lineList.add(lineInfo);
                                        req.setLineList(lineList);
                                        // deleteUid is stored before the request goes out, so the
                                        // success callback can find the same row even if the list
                                        // is filtered or re-sorted meanwhile.
                                        deleteUid = goodData.getUid();
                                        getPresenter().gestationPositiveDelete(req);
                                    }
                                });
                                showNewAlertMsg(dialogData);
                            } else {
                                AlertMsg msg = new AlertMsg();
                                msg.setTitle("系统提示");
                                msg.setContent("不能操作他人录入的数据");
                                msg.setCancel("");
                                msg.setOk("确认");
                                showAlertMsg(msg);
                            }
                        } else { // 机构和组织删除
                            CustomizeDialogData dialogData = new CustomizeDialogData();
                            dialogData.setTitle("确定删除" + createTime + "录入的记录? ");
                            dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    GestationDeleteReq req = new GestationDeleteReq();
                                    req.setConfirmStatus(confirmStatus);
                                    req.setClientFlag(Constants.CLIENTFLAG_APP);
                                    ArrayList<GestationLineInfo> lineList = new ArrayList<>();
                                    GestationLineInfo lineInfo = new GestationLineInfo();
                                    lineInfo.setAnimalId(goodData.getAnimalId());
                                    lineInfo.setEarnock(goodData.getEarnock());
                                    lineInfo.setUid(goodData.getUid());
                                    lineList.add(lineInfo);
                                    req.setLineList(lineList);
                                    deleteUid = goodData.getUid();
                                    getPresenter().gestationPositiveDelete(req);
                                }
                            });
                            showNewAlertMsg(dialogData);
                        }
                    }
                }
            }
        });
        lvDetail.setAdapter(newAdapter);

        // Each change reported by the ear-tag field refilters the list through
        // queryRecordWithEarnock.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                queryRecordWithEarnock(earnock);
            }
        });
    }


    /**
     * Stops the pull-to-refresh indicator before anything else, so it also stops when the result
     * is null or empty. A null result or an empty line list shows the no-data view; otherwise the
     * same rows go into both lists, so the screen starts unfiltered.
     */
    @Override
    public void queryDetailView(GestationPageResult result) {
        scrollView.onRefreshComplete();
        if (page == 1) {
            mBaseList.clear();
            mShowList.clear();
        }
        if (result != null) {
            if (result.getLineList() == null || result.getLineList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                return;
            }
            mBaseList.addAll(result.getLineList());
            mShowList.addAll(result.getLineList());
            llNoData.setVisibility(View.GONE);
            // A reported total of 0 pages is stored as 1; for example 0 gives 1 and 3 stays 3.
            totalPage = result.getTotalPage() == 0 ? 1 : result.getTotalPage();
            notifyAdapter();
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the neutral arrow on both sort buttons, so after a tap only the tapped button shows a
     * direction.
     */
    private void recoverDrawable() {
        Drawable nor = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        nor.setBounds(0, 0, nor.getMinimumWidth(), nor.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, nor, null);
        rbDayOfYear.setCompoundDrawables(null, null, nor, null);
    }

    /**
     * Acts only on the scanner's RESULT_OK; a cancelled scan does nothing. A missing codedContent
     * becomes "", and only the first entry of the array Tools.compileEarTag returns is used, both
     * as field text and as filter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_CODE_EID && resultCode== Activity.RESULT_OK){
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent") != null ?data.getStringExtra("codedContent"):"";
                String[] earNock = Tools.compileEarTag(codedContent);
                if(earNock != null && earNock.length > 0){
                    etEarnock.setText(earNock[0]);
                    // 按扫描到的耳号过滤列表
                    queryRecordWithEarnock(earNock[0]);
                }
            } else {
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called by the binding for Back, the scanner icon and the two sort buttons. For a checked
     * ear-tag button with earnockUp false, the first tap shows the up arrow, sets earnockUp true
     * and sorts descending; the next tap shows the down arrow and sorts ascending. An unchecked
     * button sorts ascending by ear tag, or largest age first, and leaves the arrows neutral.
     */
    public void onViewClicked(View view) {
        Drawable upArrow = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());

        Drawable downArrow = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());

        int checkedColor = ContextCompat.getColor(mContext, R.color.main_blue);
        int unCheckedColor = ContextCompat.getColor(mContext, R.color.color_DE65758D);
        switch (view.getId()) {
            case R.id.img_back:
                // RESULT_OK is returned with isDelete, so the caller can tell whether any row was
                // removed here.
                Intent intent = new Intent();
                intent.putExtra("isDelete", isDelete);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_scanner:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_EID);
                break;
            case R.id.rb_earnock:
                // 耳号
                recoverDrawable();
                rbEarnock.setTextColor(checkedColor);
                rbDayOfYear.setTextColor(unCheckedColor);
                if (rbEarnock.isChecked()) { // 判断是否选中
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, downArrow, null);
                        earnockUp = false;
                        sortEarnockUp();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, upArrow, null);
                        earnockUp = true;
                        sortEarnockDown();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockUp();
                }
                break;

            case R.id.rb_day_of_year:
                // 日龄
                recoverDrawable();
                rbEarnock.setTextColor(unCheckedColor);
                rbDayOfYear.setTextColor(checkedColor);
                if (rbDayOfYear.isChecked()) { // 判断是否选中
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, downArrow, null);
                        dayOfYearUp = false;
                        sortDayOfYearUp();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, upArrow, null);
                        dayOfYearUp = true;
                        sortDayOfYearDown();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOfYearUp();
                }
                break;

            default:
                break;
        }
    }

    // 耳号升序
    private void sortEarnockUp() {
        // Sorts by String.compareTo, so ear tags order by character, not by number: "10" comes
        // before "9". A null ear tag compares equal to any row. An empty list is left as it is and
        // the adapter is not notified.
        if (mShowList != null && mShowList.size() > 0) {
            Collections.sort(mShowList, new Comparator<GesationInfoDetail>() {
                @Override
                public int compare(GesationInfoDetail gesationInfoDetail, GesationInfoDetail newHugeInfoDetail) {
                    if (null == gesationInfoDetail.getEarnock() || null == newHugeInfoDetail.getEarnock()) {
                        return 0;
                    } else {
                        return gesationInfoDetail.getEarnock().compareTo(newHugeInfoDetail.getEarnock());
                    }
                }
            });
            notifyAdapter();
        }
    }

    // 耳号降序
    private void sortEarnockDown() {
        // Same rules as sortEarnockUp with the arguments swapped, giving descending order: "9"
        // before "10".
        if (mShowList != null && mShowList.size() > 0) {
            Collections.sort(mShowList, new Comparator<GesationInfoDetail>() {
                @Override
                public int compare(GesationInfoDetail gesationInfoDetail, GesationInfoDetail newHugeInfoDetail) {
                    if (null == gesationInfoDetail.getEarnock() || null == newHugeInfoDetail.getEarnock()) {
                        return 0;
                    } else {
                        return newHugeInfoDetail.getEarnock().compareTo(gesationInfoDetail.getEarnock());
                    }
                }
            });
            notifyAdapter();
        }
    }


    // 日龄向上：日龄大的在前
    private void sortDayOfYearUp() {
        // The sign comes from an explicit comparison, not from the difference: ages 5, 30, 12
        // become 30, 12, 5. Equal ages keep their relative order because Collections.sort is
        // stable.
        if (mShowList != null && mShowList.size() > 0) {
            Collections.sort(mShowList, new Comparator<GesationInfoDetail>() {
                @Override
                public int compare(GesationInfoDetail gesationInfoDetail, GesationInfoDetail newHugeInfoDetail) {
                    int i = gesationInfoDetail.getAgeDays() - newHugeInfoDetail.getAgeDays();
                    if (i == 0) {
                        return 0;
                    }
                    if (gesationInfoDetail.getAgeDays() > newHugeInfoDetail.getAgeDays()) {
                        return -1;
                    }
                    return 1;
                }
            });
            notifyAdapter();
        }
    }

    // 日龄向下：日龄小的在前
    private void sortDayOfYearDown() {
        // Reverse of sortDayOfYearUp: ages 5, 30, 12 become 5, 12, 30.
        if (mShowList != null && mShowList.size() > 0) {
            Collections.sort(mShowList, new Comparator<GesationInfoDetail>() {
                @Override
                public int compare(GesationInfoDetail gesationInfoDetail, GesationInfoDetail newHugeInfoDetail) {
                    int i = gesationInfoDetail.getAgeDays() - newHugeInfoDetail.getAgeDays();
                    if (i == 0) {
                        return 0;
                    }
                    if (gesationInfoDetail.getAgeDays() > newHugeInfoDetail.getAgeDays()) {
                        return 1;
                    }
                    return -1;
                }
            });
            notifyAdapter();
        }
    }




    /**
     * Single refresh point: the callers change mShowList first and then call this.
     */
    private void notifyAdapter() {
        newAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after the server confirms the delete: it marks isDelete for the Back result, slides the
     * open row closed, and shows the message.
     */
    @Override
    public void setGestationPositiveDelete(String message) {
        isDelete = true;
        lvDetail.slideBack();
        showMsg(message);
        // 在 mBase中移除这个， mShowList中移除这个。
        // The row is found by the uid confirmed for deletion, not by the index stored at swipe time.
        for (int i = 0; i < mBaseList.size(); i++) {
            if (TextUtils.equals(mBaseList.get(i).getUid(), deleteUid)) {
                mBaseList.remove(i);
                break;
            }
        }

        // Removed separately from mShowList because the current filter may have hidden the row;
        // then no uid matches, nothing is removed, and the list still refreshes.
        for (int i = 0; i < mShowList.size(); i++) {
            if (TextUtils.equals(mShowList.get(i).getUid(), deleteUid)) {
                mShowList.remove(i);
                break;
            }
        }
        // 刷新
        notifyAdapter();
    }
}
