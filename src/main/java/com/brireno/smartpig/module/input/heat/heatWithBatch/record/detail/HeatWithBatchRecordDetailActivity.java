/*
 * Shows the heat records of one batch, picked by the "uid" intent extra, in a paged list with
 * slide-to-delete and an ear-tag filter. Pages of 50 come from the presenter into
 * searchRecordDetails, which adds them to mData. The current filter is then reapplied, so
 * mShowList, the list the adapter draws, always holds the rows of mData that match the text box.
 * Typed text and scanned ear tags both go through fuzzyQuery. After a successful delete the row is
 * removed from both lists, and isDelete makes leaving the screen call setUpdate(true).
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record.detail;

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
import com.brireno.smartpig.adapter.HeatWithBatchRecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsItem;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;

public class HeatWithBatchRecordDetailActivity extends AppBaseActivity<IHeatWithBatchRecordDetailPresenter> implements IHeatWithBatchRecordDetailView {

    private static final String TAG = "HeatWithBatchRecordDetailActivity";
    /**
     * Request code that matches the scanner result in onActivityResult to the launch in
     * onViewClicked.
     */
    private static final int REQUEST_CODE_EID = 145;

    TextView txtTitle;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;
    ClearEditText etEarnock;
    SlideListView lvDetail;
    PullToRefreshScrollView mScrollView;

    /**
     * Becomes true after the first successful delete and is never reset, so both exit paths call
     * setUpdate(true) once anything was removed.
     */
    private boolean isDelete = false;
    private String uid;
    private HeatWithBatchRecordDetailAdapter mAdapter;
    /**
     * Position in mShowList of the last row slid open; deleteHeatData uses it when the server
     * confirms the delete.
     */
    private int mPosition;
    /**
     * mData holds every row loaded so far across pages, mShowList is the filtered subset the
     * adapter shows, and mListSearch is scratch space for filter matches.
     */
    private ArrayList<BatchHeatDetailsItem> mData;
    private ArrayList<BatchHeatDetailsItem> mShowList;
    private ArrayList<BatchHeatDetailsItem> mListSearch;
    /**
     * Compared with "1" to decide whether the user created these records and may delete them.
     */
    private String canEdit;
    /**
     * page starts at 1 and goes up one per pull-up; totalPage comes from the last successful
     * result.
     */
    private int totalPage, page = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_heat_with_batch_record_detail);
        tvNodataText2.setText("没有查到相关数据");
        tvNodataText1.setVisibility(View.GONE);
        // The lists are created here because initAdapter hands mShowList itself to the adapter, so
        // later changes to it show after notifyDataSetChanged.
        mData = new ArrayList<>();
        mShowList = new ArrayList<>();
        mListSearch = new ArrayList<>();
    }

    @Override
    protected IHeatWithBatchRecordDetailPresenter initPresenter() {
        return new HeatWithBatchRecordDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("批量发情历史记录详情");
        addActivityToStack(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            uid = intent.getStringExtra("uid");
            canEdit = intent.getStringExtra("canEdit");
        }

        initAdapter();
        // The first load uses page 1, the starting value of page.
        searchRecords();
    }

    private void initAdapter() {
        mAdapter = new HeatWithBatchRecordDetailAdapter(mContext, mShowList);
        lvDetail.initSlideMode(SlideListView.MOD_RIGHT);
        mAdapter.setOnSlideItemClickListenr(new HeatWithBatchRecordDetailAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                mPosition = position;
                // During handover a delete is offered only when canDel() is true and a current
                // section model exists; otherwise the slide does nothing. With a personal data
                // range the user must also be the creator, and with any other range every row may
                // be deleted. Outside handover only the creator check applies.
                if (IAppState.Factory.build().isHand_over()) {
                    //交接班期间
                    if (IAppState.Factory.build().canDel()) {//是否可删除
                        if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                //当前组织权限为个人
                                if ("1".equals(canEdit)) {
                                    //是    本人创建
                                    final String delId = mShowList.get(position).getUid();
                                    CustomizeDialogData dialogData = new CustomizeDialogData();
                                    dialogData.setTitle("确定删除耳牌号为:" + mShowList.get(position).getEarnock() + "的发情记录?");
                                    dialogData.setCancel("取消");
                                    dialogData.setOk("确定删除");
                                    dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            //确定删除
                                            //确定删除后，根据记录ID，调用接口删除当前的记录。
                                            getPresenter().deleteHeatData(delId);
                                        }
                                    });
                                    showNewAlertMsg(dialogData);
                                } else {
                                    //否		提示 不能操作他人录入的数据
                                    CustomizeDialogData dialogData = new CustomizeDialogData();
                                    dialogData.setTitle("不能操作他人录入的数据");
                                    dialogData.setOk("确认");
                                    dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                        }
                                    });
                                    showNewAlertMsg(dialogData);
                                }
                            } else {
                                //当前组织权限为集团/公司/单位
                                //则可以删除
                                final String delId = mShowList.get(position).getUid();
                                CustomizeDialogData dialogData = new CustomizeDialogData();
                                dialogData.setTitle("确定删除耳牌号为:" + mShowList.get(position).getEarnock() + "的发情记录?");
                                dialogData.setCancel("取消");
                                dialogData.setOk("确定删除");
                                dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        //确定删除
                                        //确定删除后，根据记录ID，调用接口删除当前的记录。
                                        getPresenter().deleteHeatData(delId);
                                    }
                                });
                                showNewAlertMsg(dialogData);
                            }

                        }
                    }
                } else {
                    //非交接班期间
                    //删除逻辑分两种  录入人的直接删除   非录入人 弹窗不可以删除
                    if ("1".equals(canEdit)) {
                        //是    本人创建
                        final String delId = mShowList.get(position).getUid();
                        CustomizeDialogData dialogData = new CustomizeDialogData();
                        dialogData.setTitle("确定删除耳牌号为:" + mShowList.get(position).getEarnock() + "的发情记录?");
                        dialogData.setCancel("取消");
                        dialogData.setOk("确定删除");
                        dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                //确定删除
                                //确定删除后，根据记录ID，调用接口删除当前的记录。
                                getPresenter().deleteHeatData(delId);
                            }
                        });
                        showNewAlertMsg(dialogData);
                    } else {
                        //否		提示 不能操作他人录入的数据
                        CustomizeDialogData dialogData = new CustomizeDialogData();
                        dialogData.setTitle("不能操作他人录入的数据");
                        dialogData.setOk("确认");
                        dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                            }
                        });
                        showNewAlertMsg(dialogData);
                    }
                }
            }
        });
        // The slide listener is set before setAdapter so every row drawn already reports delete
        // taps.
        lvDetail.setAdapter(mAdapter);

        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //下拉刷新
                page = 1;
                searchRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //上拉加载
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                } else {
                    page++;
                    searchRecords();
                }
            }
        });

        etEarnock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当单行文字编辑框内容为空时，将所有的数据加载到列表中
                if (s == null || s.length() == 0) {
                    fuzzyQuery("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String earNock = s.toString();
                fuzzyQuery(earNock);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void searchRecords() {//查询记录
        BatchHeatDetailsPageReq req = new BatchHeatDetailsPageReq();
        req.setUid(uid);
        req.setPage(page);
        // Each request asks for 50 rows of the batch given by uid, on the current page.
        req.setPageSize(50);
        getPresenter().batchHeatDetailList(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EID && resultCode == RESULT_OK) {
            if (data != null) {
                // A missing "codedContent" extra becomes an empty string, so compileEarTag never
                // gets null.
                String result = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                String[] s = Tools.compileEarTag(result);
                if (s != null && s.length > 0) {
                    // Only the first ear tag parsed from the scan is used. Setting the text also
                    // fires the TextWatcher, which applies the same filter.
                    etEarnock.setText(s[0]);
                    fuzzyQuery(s[0]);
                    mAdapter.notifyDataSetChanged();
                }
            } else
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Going back with the toolbar arrow has the same effect as exit().
                if (isDelete) {
                    setUpdate(true);
                }
                closed();
                break;
            case R.id.iv_scanner:
                //扫描
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_EID);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    public void exit() {//退出本界面
        if (isDelete) {
            setUpdate(true);
        }
        closed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    /**
     * 模糊查询方法
     */
    private void fuzzyQuery(String earnock) {
        //判断单行的字符串是否为空
        if (!TextUtils.isEmpty(earnock)) {
            //有内容，去没有左右空格的字符串
            String trimmed = earnock.trim();
            // mShowList is emptied here even when the text is only spaces; the blank branch below
            // fills it again.
            mShowList.clear();
            //再判断一次是否为空字符串，有可能会出现一直都是空格
            if (!(TextUtils.isEmpty(trimmed))) {
                //判断是否查询集合是否为null，且不为空
                if (mListSearch != null && mListSearch.size() > 0) {//如果查询返回的数据不为空，则先清空。以防止数据错乱
                    mListSearch.clear();
                }
                //循环返回的集合  根据需求，判断
                for (BatchHeatDetailsItem who : mData) {
                    // Matching is by substring: with loaded ear tags "A1023", "B1100" and "C2000",
                    // the input " 10 " is trimmed to "10" and keeps the first two rows.
                    if (who.getEarnock().contains(trimmed)) {
                        mListSearch.add(who);
                    }
                }
                mShowList.addAll(mListSearch);
                // This branch does not call notifyDataSetChanged; each caller does that after
                // fuzzyQuery returns.
                if (mListSearch != null && mListSearch.size() == 0) {
                    //说明查询不到，显示无数据页面
                    llNoData.setVisibility(View.VISIBLE);
                } else if (mListSearch != null && mListSearch.size() > 0) {
                    //说明有数据显示
                    llNoData.setVisibility(View.GONE);
                }
            }
        }
        // Null, empty or blank input shows every loaded row again and clears the previous matches.
        if (earnock == null || earnock.trim().length() == 0) {

            mListSearch.clear();
            mShowList.clear();
            mShowList.addAll(mData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchRecordDetails(BatchHeatDetailsPageResult result) {
        // The pull indicator is stopped first so it ends on success and failure alike.
        mScrollView.onRefreshComplete();
        if (result != null && result.getList() != null) {
            totalPage = result.getTotalPage();
            llNoData.setVisibility(View.GONE);

            // Page 1 replaces the loaded rows and any later page adds to them; mShowList is filled
            // with the same rows only until the filter below rebuilds it.
            if (page == 1) {
                mData.clear();
                mShowList.clear();
                mData.addAll(result.getList());
                mShowList.addAll(result.getList());
            } else {
                mData.addAll(result.getList());
                mShowList.addAll(result.getList());
            }
            // Reapplying the current text keeps newly loaded rows out of view when they do not
            // match. An empty box resets mShowList to all of mData.
            fuzzyQuery(etEarnock.getText().toString());
            if (mShowList.isEmpty()) {
                llNoData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A failed pull-up gives back its page increment: if loading page 2 fails, page
            // returns to 1 and the next pull-up asks for page 2 again.
            if (page > 1) {
                page--;
            }
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteHeatData(String result) {
        /**
         * 显示返回的提示信息，并从列表中移除已删除的记录
         */
        showMsg(result);

        lvDetail.slideBack();
        isDelete = true;
        // mPosition indexes the filtered mShowList, so the record is found in mData by uid rather
        // than by position.
        String index = mShowList.get(mPosition).getUid();
        for (BatchHeatDetailsItem item : mData) {
            if (item.getUid().equals(index)) {
                mData.remove(item);
                // Stopping right after the remove keeps the for-each loop from advancing over a
                // list that has just changed, which would throw ConcurrentModificationException.
                break;
            }
        }

        // The row is removed by position from mShowList, which the adapter draws, after mData has
        // been updated.
        mShowList.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }
}
