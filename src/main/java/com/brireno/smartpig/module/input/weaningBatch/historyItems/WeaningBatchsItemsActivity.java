/*
 * Shows the weaning records of one batch, whose uid and code come from the launching intent.
 * onCreate asks the presenter for up to 200 records, and setWeanPigs adds them to two lists:
 * itemsBase holds every loaded row and items holds the rows on screen. Searching by ear tag
 * rebuilds items from itemsBase, while sorting reorders only items. A right swipe on a row checks
 * its status and the delete permission, then asks for confirmation. A confirmed delete stores its
 * uid in deleteUid, so setResult can drop that row from both lists once the server call has
 * succeeded.
 */
package com.brireno.smartpig.module.input.weaningBatch.historyItems;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.WeaningBatchHistoryItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 描述: 历史断奶信息
 */
public class WeaningBatchsItemsActivity extends AppBaseActivity<IWeaningBatchsItemsPresenter> implements IWeaningBatchsItemsView{

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weaning_batchs_items);
    }

    @Override
    protected IWeaningBatchsItemsPresenter initPresenter() {
        return new WeaningBatchsItemsPresenter();
    }

    TextView mTxtTitle;
    TextView mTvSort;
    TextView mTvSearch;
    RelativeLayout mRvBatch;
    RelativeLayout mRvBatchTrue;
    ClearEditText mClearEtEarnock;
    SlideListView mLvMain;
    PullToRefreshScrollView mScrollView;

    private String uid, batchCode;//传入的批次id
    private FarmInfo farmInfo;
    /**
     * The adapter holds this same list instance. It is only cleared and refilled in place after
     * initData, so the adapter keeps seeing the current rows.
     */
    private ArrayList<WeanResultEntity.WeanEntity> items;
    /**
     * Every loaded record in the order the server returned it. Searching and clearing the search
     * rebuild items from this list, and sorting never touches it.
     */
    private ArrayList<WeanResultEntity.WeanEntity> itemsBase;
    // uid of the record whose delete was confirmed; setResult removes the row with this uid.
    private String deleteUid = null;
    /**
     * True means the next sort click sorts ascending, and each click flips it.
     */
    private boolean dataSort = true;//排序按钮
    private boolean canDelete = false;
    private WeaningBatchHistoryItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // farmInfo may be null here, and queryWeanPigs then sends an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("uid");
            batchCode = getIntent().getStringExtra("batchCode");
            canDelete = getIntent().getBooleanExtra("canDelete",false);
        }
        // If the batchCode extra is missing, string concatenation puts the text "null" into the
        // title.
        mTxtTitle.setText("断奶批次号" + batchCode + "批量断奶详情");
        // initData has to run before queryWeanPigs, because setWeanPigs writes into the lists and
        // the adapter that initData creates.
        initData();
        queryWeanPigs();
    }

    private void initData() {
        itemsBase = new ArrayList<>();
        items = new ArrayList<>();
        // Tapping the clear icon leaves search mode, hides the keyboard and restores the full
        // loaded list.
        mClearEtEarnock.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                mRvBatch.setVisibility(View.VISIBLE);
                mRvBatchTrue.setVisibility(View.GONE);
                Tools.hideSoftKeyboard(mContext, mClearEtEarnock);
                items.clear();
                items.addAll(itemsBase);
                itemAdapter.notifyDataSetChanged();
            }
        });
        mClearEtEarnock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering always starts again from itemsBase, so an earlier sort of items is
                // lost. For example, with ear tags A12, B3 and A7, typing "A" leaves A12 then A7
                // in loaded order, because the match is a case-sensitive substring test.
                items.clear();
                if (!TextUtils.isEmpty(s.toString())) {
                    String str = s.toString();
                    for (WeanResultEntity.WeanEntity entity : itemsBase) {
                        if (entity.getEarnock().contains(str)) {
                            items.add(entity);
                        }
                    }
                } else {
                    items.addAll(itemsBase);
                }
                itemAdapter.notifyDataSetChanged();
            }
        });

        // The empty view also appears when a search matches no row.
        View v = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(v);
        itemAdapter = new WeaningBatchHistoryItemAdapter(this, items);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        itemAdapter.setOnSlideItemClickListenr(new WeaningBatchHistoryItemAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {//删除
                if (items == null) {
                    return;
                }
                // position indexes items, the filtered and sorted list on screen, not itemsBase.
                final WeanResultEntity.WeanEntity weanEntity = items.get(position);
                // Rows still being submitted only get an info dialog and cannot be deleted.
                if ("deleting".equals(weanEntity.getDataStatus())) {
                    CustomizeDialogData dialogData = new CustomizeDialogData();
                    dialogData.setTitle("数据提交中,不能删除.");
                    dialogData.setOk("确认");
                    WeaningBatchsItemsActivity.this.showNewAlertMsg(dialogData);
                } else if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {//交班
                    if (!IAppState.Factory.build().canDel()) {//不能删除
                        return;
                    }
                    //能删除
                    if (IAppState.Factory.build() == null || IAppState.Factory.build().getCurrSecEntityExModel() == null) {
                        return;
                    }
                    //分个人和非个人
                    boolean isCanDel = false;
                    // With the personal data range, only rows whose canEdit is "1" may be deleted.
                    // Any other range allows every row.
                    if ((Constants.DATAAUTHRANGE_PERSONAL).equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                        //个人的情况下还要判断是否是自己的
                        if ("1".equals(items.get(position).getCanEdit())) {
                            isCanDel = true;
                        } else {
                            isCanDel = false;
                        }
                    } else {
                        //非个人的情况下，不判断是否是自己的
                        isCanDel = true;
                    }
                    if (isCanDel) {
                        // The uid is captured when the dialog opens, so the callback deletes that
                        // record even if items changes before the user confirms.
                        final String uid = weanEntity.getUid();
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("确定删除母猪耳牌号" + weanEntity.getEarnock() + "的断奶记录? ");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // The uid is stored only on confirmation, so a cancelled
                                // dialog leaves the previous value.
                                deleteUid = uid;
                                getPresenter().delWeanPigs(uid);
                            }
                        });
                        WeaningBatchsItemsActivity.this.showNewAlertMsg(customizeDialogData);
                    } else {
                        CustomizeDialogData dialogData = new CustomizeDialogData();
                        dialogData.setTitle("不能操作他人录入的数据.");
                        dialogData.setOk("确认");
                        WeaningBatchsItemsActivity.this.showNewAlertMsg(dialogData);
                    }
                } else {
                    // Outside a handover, canEdit "1" alone decides whether the row may be
                    // deleted.
                    if ("1".equals(items.get(position).getCanEdit())) {
                        final String uid = weanEntity.getUid();
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("确定删除母猪耳牌号" + weanEntity.getEarnock() + "的断奶记录? ");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                deleteUid = uid;
                                getPresenter().delWeanPigs(uid);
                            }
                        });
                        WeaningBatchsItemsActivity.this.showNewAlertMsg(customizeDialogData);
                    } else {
                        CustomizeDialogData dialogData = new CustomizeDialogData();
                        dialogData.setTitle("不能操作他人录入的数据.");
                        dialogData.setOk("确认");
                        WeaningBatchsItemsActivity.this.showNewAlertMsg(dialogData);
                    }
                }
            }
        });
        mLvMain.setAdapter(itemAdapter);
    }

    /**
     * 获取断奶记录数据
     */
    private void queryWeanPigs() {
        // Only page 1 with at most 200 records is requested, without a total count, and no later
        // page is fetched here.
        WeanReqEntity reqEntity = new WeanReqEntity();
        reqEntity.setWeanBatchUid(uid);
        reqEntity.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
        reqEntity.setNeedCount(false);
        reqEntity.setPage(1);
        reqEntity.setPageSize(200);
        getPresenter().queryWeanPigs(reqEntity);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_sort:
                if (items != null) {
                    // The first click sorts ascending and shows the up arrow, the next sorts
                    // descending with the down arrow. The ear tags are compared as strings, so
                    // "10" sorts before "9" in ascending order.
                    if (dataSort) {
                        dataSort = false;
                        Collections.sort(items, new SortByEarnockUp());
                        mTvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_sort_up, 0);
                    } else {
                        dataSort = true;
                        Collections.sort(items, new SortByEarnockDown());
                        mTvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_sort_down, 0);
                    }
                    itemAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rv_batch:
            case R.id.tv_search:
                // The batch bar and the search text both switch into search mode: the bar hides,
                // the edit field shows and the keyboard opens.
                mRvBatch.setVisibility(View.GONE);
                mRvBatchTrue.setVisibility(View.VISIBLE);
                Tools.showSoftKeyboard(mContext, mClearEtEarnock);
                break;
        }
    }

    @Override
    public void setWeanPigs(WeanResultEntity weanResultEntity) {
        // The pull-to-refresh indicator stops first, so it also ends when the result is null or
        // empty.
        mScrollView.onRefreshComplete();
        if (weanResultEntity != null && weanResultEntity.getList() != null && weanResultEntity.getList().size() > 0) {
            // Rows are appended to both lists without clearing them first, so each call adds to
            // the rows already loaded.
            itemsBase.addAll(weanResultEntity.getList());
            items.addAll(weanResultEntity.getList());
        }
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void setResult(String msg) {
        // The presenter calls this only after a delete has succeeded.
        setUpdate(true);
        showMsg(msg);
        // Removes the row whose uid matches the confirmed delete from both lists, if it is still
        // listed; filtering or sorting before this response may have moved it in items.
        for (WeanResultEntity.WeanEntity entity : itemsBase) {
            if (TextUtils.equals(entity.getUid(), deleteUid)) {
                itemsBase.remove(entity);
                items.remove(entity);
                // The break is required: removing from itemsBase inside its for-each loop would
                // throw ConcurrentModificationException on the next iteration.
                break;
            }
        }
        // Closes the open slide menu of the deleted row.
        mLvMain.slideBack();//关掉slideMenu
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * 使用自定义的方法 按耳牌号升序排序
     */
    class SortByEarnockUp implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {
            WeanResultEntity.WeanEntity relivewLog1 = (WeanResultEntity.WeanEntity) object1;
            WeanResultEntity.WeanEntity relivewLog2 = (WeanResultEntity.WeanEntity) object2;
            String reason1 = relivewLog1.getEarnock();
            String reason2 = relivewLog2.getEarnock();
            // The raw Comparator casts each element to WeanEntity and orders the rows by
            // String.compareTo of their ear tags, which compares UTF-16 code units.
            return reason1.compareTo(reason2);
        }
    }

    /**
     * 使用自定义的方法 按耳牌号降序排序
     */
    class SortByEarnockDown implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {
            WeanResultEntity.WeanEntity relivewLog1 = (WeanResultEntity.WeanEntity) object1;
            WeanResultEntity.WeanEntity relivewLog2 = (WeanResultEntity.WeanEntity) object2;
            String reason1 = relivewLog1.getEarnock();
            String reason2 = relivewLog2.getEarnock();
            // The arguments are swapped, which reverses the ascending order.
            return reason2.compareTo(reason1);
        }
    }
}
