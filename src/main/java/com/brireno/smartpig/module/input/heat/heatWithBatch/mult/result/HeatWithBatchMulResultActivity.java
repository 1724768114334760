/*
 * Lists the pigs of one batch for a batch heat entry. The user can page, sort, search or scan an
 * ear tag, exclude pigs and take them back, then hand the request on for submission. One
 * BatchEventPigPageReq, filled from the launch intent, is reused by every query; the presenter
 * fetches a page and answers through queryResult, which fills mData. Deleting a row moves it from
 * mData to mRemoveList after a short delay, and each page that arrives later drops ear tags found
 * in mRemoveList. Confirm turns mRemoveList into the request's exclude id list, asks for
 * confirmation when the adapter reports pigs with a wrong heat interval, and starts the submit
 * screen with the request as JSON.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.HeatWithBatchEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoItem;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigPageReq;
import com.brireno.smartpig.module.input.heat.heatWithBatch.remove.HeatWithBatchRemoveActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.submit.HeatWithBatchSubmitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the view for its presenter: it builds page requests and receives pages in queryResult.
 * mData holds the rows the adapter shows and mRemoveList the rows the user excluded; rows move
 * between them by position on delete and by ear tag when a page arrives or excluded pigs come
 * back.
 */
public class HeatWithBatchMulResultActivity extends AppBaseActivity<IHeatWithBatchMulResultPresenter> implements IHeatWithBatchMulResultView {
    private static final String TAG = "HeatWithBatchMulResultActivity";
    /**
     * Request codes that let onActivityResult tell a scanner result from the list returned by the
     * removed-pigs screen.
     */
    private static final int EARNOCK_SCANNER = 145;
    private static final int REMOVE_LIST = 146;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ll_query_earnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.tv_query_btn)
    TextView tvQueryBtn;
    @BindView(R.id.tv_sort_btn)
    TextView tvSortBtn;
    @BindView(R.id.ll_sort_or_query_btn)
    LinearLayout llSortOrQueryBtn;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.lv_earnock)
    ListView lvEarnock;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_sort_or_query)
    LinearLayout llSortOrQuery;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    private ArrayList<BatchEventPigInfoItem> mData, mRemoveList;
    private HeatWithBatchEarnockAdapter mEarnockAdapter;
    @BindView(R.id.tv_remove_status)
    CheckBox tvRemoveStatus;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.rb_status_day)
    RadioButton rbStatusDay;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_removed_list)
    LinearLayout llRemovedList;
    @BindView(R.id.tv_removed_list)
    TextView tvRemovedList;
    @BindView(R.id.ll_pigTransCount)
    LinearLayout llPigTransCount;
    @BindView(R.id.tv_pigTransCount)
    TextView tvPigTransCount;
    @BindView(R.id.tv_queryCount)
    TextView tvQueryCount;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;

    /**
     * Reused for every query, so a field set by one path, such as the ear tag from a search or the
     * status, stays until another path overwrites it; queryPigInfos resets the ear tag and exclude
     * list to null.
     */
    private BatchEventPigPageReq req;
    private String batchId, houseId, pigType, cullsDate, date;
    private ArrayList<String> unitList;
    /**
     * page is 1-based and is set back to 1 by every search or sort, so queryResult replaces mData
     * instead of appending; totalPage and totalCount come only from non-search results.
     */
    private int totalCount, totalPage, page = 1;
    /**
     * With these defaults the first load sorts by ear tag ascending; the sort methods overwrite
     * both before requerying.
     */
    private String sortRule = "asc";
    private String sortType = "earnock";
    /**
     * One direction flag per sort button; false means the next click on that button sorts
     * ascending.
     */
    private boolean earnockUp, dayOfYearUp, statusUp;
    private Handler handler;
    private Runnable runnable;
    /**
     * Row index the delete listener stores for the runnable to act on 200 ms later.
     */
    private int deletePosition;
    /**
     * True while an ear tag search is shown; it stops load-more paging and keeps search results
     * from overwriting totalPage and totalCount.
     */
    private boolean isDoQuery;

    @Override
    protected void initView() {
        // Both lists are created here, so they exist before onCreate builds the adapter on mData
        // and before any result arrives.
        setContentView(R.layout.activity_heat_with_batch_mul_result);
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    @Override
    protected IHeatWithBatchMulResultPresenter initPresenter() {
        return new HeatWithBatchMulResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        txtTitle.setText("批量发情");
        handler = new Handler();
        if (getIntent() != null) {
            Intent intent = getIntent();
            batchId = intent.getStringExtra("batchId");
            houseId = intent.getStringExtra("houseId");
            pigType = intent.getStringExtra("pigType");
            cullsDate = intent.getStringExtra("cullsDate");
            unitList = intent.getStringArrayListExtra("unitIDs");

            // A non-empty status_day extra hides the sort-by-status-day button; date_rutting, when
            // given, is passed to the adapter in initAdapter.
            String status_day = intent.getStringExtra("status_day");
            date = intent.getStringExtra("date_rutting");
            if (!TextUtils.isEmpty(status_day)) {
                rbStatusDay.setVisibility(View.GONE);
            }

        }
        req = new BatchEventPigPageReq();
        // Starts with the list shifted 74 dp to the left; the remove-status checkbox switches
        // between this offset and no offset.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
        tvNodataText1.setText("没有符合条件的耳牌号");
        // setListener must run before any row is deleted, because it creates the runnable that the
        // adapter's delete listener posts.
        setListener();
        initAdapter();
        // The first load uses page 1 and the default ear tag ascending sort.
        queryPigInfos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeDelay(etEarnock);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }


    /**
     * Builds an unfiltered page request from the launch extras and the current sort and page, then
     * asks the presenter for it. Producing sows are requested with status nonpregnant_sow and
     * reserve sows with reserved_sow; for any other pig type the status is left as it was. Ear tag
     * and exclude list are cleared, so a request built here carries no ear tag filter and excluded
     * pigs are dropped locally in queryResult.
     */
    private void queryPigInfos() {
        // The farm id is only set when farm info exists; otherwise the request keeps whatever it
        // held.
        if (IAppState.Factory.build().getFarmInfo() != null) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        req.setBatchId(batchId);
        req.setHouseId(houseId);
        if ("producted_sow".equals(pigType)) {
            req.setStatus("nonpregnant_sow");
        } else if ("reserved_sow".equals(pigType)) {
            req.setStatus("reserved_sow");
        }
        req.setPigType(pigType);
        req.setEventDate(cullsDate);
        //维度
        req.setUnitIDs(unitList);
        //排序
        req.setOrderByType(sortType);
        req.setOrderByRule(sortRule);
        req.setEarnock(null);
        //排除动物id
        req.setExcludeAnimalIdList(null);
        /*正常请求列表**/
        req.setPage(page);
        // Pages hold 50 pigs; the search and scanner paths use the same size.
        req.setPageSize(50);
        getPresenter().batchHeatPigInfoList(req);
    }

    /**
     * The adapter wraps mData itself, so every change to mData must be followed by
     * notifyDataSetChanged for the list to follow.
     */
    private synchronized void initAdapter() {
        mEarnockAdapter = new HeatWithBatchEarnockAdapter(mContext, mData, "");
        if (!TextUtils.isEmpty(date)) {
            mEarnockAdapter.setDate(date);
        }
        mEarnockAdapter.setDeleteListener(new HeatWithBatchEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View v) {
                // The row slides out at once but stays in mData until the posted runnable runs 200
                // ms later. Any still-pending removal is cancelled first, so two deletes within
                // 200 ms move only the row of the second one to mRemoveList.
                v.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                //remove the item after a 200ms delay
                deletePosition = position;

                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 200);
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);
    }

    private void setListener() {
        // Called with the field's text: a non-empty text searches page 1 for that tag, and an
        // empty text leaves search mode and reloads the unfiltered list through queryPigInfos.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                if (earnock.length() > 0) {
                    isDoQuery = true;
                    page = 1;
                    req.setEarnock(earnock);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().batchHeatPigInfoList(req);
                } else if (earnock.length() == 0) {
                    isDoQuery = false;
                    queryPigInfos();
                }
            }
        });

        /*显示移除列表**/
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked removes the -74 dp offset and hides the trash space while keeping its
                // room (INVISIBLE); unchecked restores the offset and collapses the space (GONE).
                // The adapter is redrawn so rows follow the new layout.
                if (isChecked) {
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        // Moves the row at deletePosition from mData to mRemoveList and refreshes the counts;
        // deletePosition must still point at the same row, which holds as long as mData does not
        // change during the 200 ms delay.
        runnable = new Runnable() {
            @Override
            public void run() {
                mRemoveList.add(mData.get(deletePosition));
                mData.remove(deletePosition);
                mEarnockAdapter.notifyDataSetChanged();
                updateCount();

            }
        };
        // Only pulling up to load more is enabled; pull-to-refresh is off.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // During an ear tag search no further pages are fetched: the load is ended without
                // changing page.
                if (isDoQuery) {
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                // Example: with totalPage 3, loads at page 1 and 2 fetch pages 2 and 3; at page 3
                // the footer is marked as having no more data. Before any full result totalPage is
                // 0, so the same branch is taken.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                    return;
                }
                page++;
                queryPigInfos();
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_query_btn, R.id.tv_sort_btn, R.id.iv_cancel, R.id.rb_earnock,
            R.id.rb_day_of_year, R.id.rb_status_day, R.id.tv_confirm, R.id.iv_scanner, R.id.ll_removed_list})
    public void onViewClicked(View view) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        // 这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            //查询按钮
            case R.id.tv_query_btn:
                // Query and sort share one panel: the query button shows it with the ear tag
                // field, the sort button with the sort group; both hide the button row.
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.VISIBLE);
                rgSort.setVisibility(View.GONE);
                break;
            //排序按钮
            case R.id.tv_sort_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.GONE);
                rgSort.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                // Cancelling an active search clears the ear tag field and leaves search mode
                // before the panel closes.
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            // Each sort button flips its own direction on each click while checked: the first
            // click sorts ascending with the up arrow, the next descending with the down arrow.
            // Every sort resets to page 1 and requeries. Other buttons' flags are kept, so
            // returning to a button continues from its last direction.
            case R.id.rb_earnock:
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, drawable2, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, drawable, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, drawable2, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, drawable, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.rb_status_day:
                if (rbStatusDay.isChecked()) {
                    if (statusUp) {
                        rbStatusDay.setCompoundDrawables(null, null, drawable2, null);
                        statusUp = false;
                        sortStatusDown();
                    } else {
                        rbStatusDay.setCompoundDrawables(null, null, drawable, null);
                        statusUp = true;
                        sortStatusUp();
                    }
                } else {
                    statusUp = false;
                    sortStatusDown();
                }
                break;
            // The scan result comes back in onActivityResult under EARNOCK_SCANNER.
            case R.id.iv_scanner:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, EARNOCK_SCANNER);
                break;
            case R.id.tv_confirm:
                if (checkSubmit()) {
                    //正常逻辑
                    todo();
                }
                break;
            // With nothing excluded the click does nothing; otherwise the excluded items are
            // passed as parcelables, and those the user takes back return under REMOVE_LIST.
            case R.id.ll_removed_list:
                //跳转到已移除耳牌号列表
                if (mRemoveList.size() == 0) {
                    return;
                }
                Intent removeIntent = new Intent(mContext, HeatWithBatchRemoveActivity.class);
                removeIntent.putParcelableArrayListExtra("remove", mRemoveList);
                startActivityForResult(removeIntent, REMOVE_LIST);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EARNOCK_SCANNER:
                    if (data != null) {
                        String result = data.getStringExtra("codedContent");
                        // The scanned text goes through Tools.compileEarTag, with null treated as
                        // empty; only the first returned tag is used, and it starts a page-1
                        // search just as typing it would.
                        String[] earTagArr = Tools.compileEarTag(result != null ? result : "");
                        if (earTagArr != null && earTagArr.length > 0) {
                            etEarnock.setText(earTagArr[0]);
                            removeDelay(etEarnock);
                            //查询
                            isDoQuery = true;
                            page = 1;
                            req.setEarnock(earTagArr[0]);
                            req.setPage(page);
                            req.setPageSize(50);
                            getPresenter().batchHeatPigInfoList(req);
                        }
                    } else {
                        // Reached only when the scanner returned RESULT_OK without data.
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REMOVE_LIST:
                    //返回的猪只重新加入列表，并从removeList中删除
                    if (data != null) {
                        List<BatchEventPigInfoItem> returnData = data.getParcelableArrayListExtra("return");
                        if (returnData != null && returnData.size() > 0) {
                            // Returned pigs are appended to the end of the shown list, not put
                            // back in sort order, and each is then dropped from mRemoveList by ear
                            // tag.
                            mData.addAll(returnData);
                            mEarnockAdapter.notifyDataSetChanged();
                            // j-- revisits the index the removal shifted into. Example:
                            // mRemoveList [A, B, A] with A returned removes index 0, rechecks
                            // index 0 (B), then removes the A now at index 1, leaving [B].
                            for (int i = 0; i < returnData.size(); i++) {
                                for (int j = 0; j < mRemoveList.size(); j++) {
                                    if (mRemoveList.get(j).getEarnock().equals(returnData.get(i).getEarnock())) {
                                        mRemoveList.remove(j);
                                        j--;
                                    }
                                }
                            }
                            updateCount();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void queryResult(BatchEventPigInfoPageResult data) {
        // Both finish calls run first so the loading footer stops even when the result is empty.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        // A null result or list shows the empty view but leaves mData and the counts unchanged.
        if (data == null || data.getList() == null) {
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
        //非耳牌号查询时更新总头数和总页数
        if (!isDoQuery) {
            totalPage = data.getTotalPage();
            totalCount = data.getTotalCount();
            updateCount();
        }
        // Page 1 (first load, search, sort) replaces the rows; later pages append.
        if (page == 1) {
            mData.clear();
            mData.addAll(data.getList());
        } else {
            mData.addAll(data.getList());
        }

        //刷新时，排除掉mRemoveList中的耳牌号
        for (int i = 0; i < mRemoveList.size(); i++) {
            // Excluded ear tags are dropped from every page that arrives, since queryPigInfos
            // sends no exclude list. Example: rows [A, B, C] with B excluded end as [A, C].
            for (int j = 0; j < mData.size(); j++) {
                if (mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
                    mData.remove(j);
                    //删除后下标回退
                    j--;
                }
            }
        }
        mEarnockAdapter.notifyDataSetChanged();
        // The empty view follows what is left after exclusion, so a page made only of excluded
        // pigs shows it too.
        if (mData.size() != 0) {
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**********************业务***********************/
    private void todo() {
        // The ids of removed pigs become the exclude list sent to submit; if nothing was removed,
        // the list is cleared.
        if (mRemoveList != null && mRemoveList.size() > 0) {
            //移除的猪只id
            ArrayList<String> animalIds = new ArrayList<>();
            for (int i = 0; i < mRemoveList.size(); i++) {
                animalIds.add(mRemoveList.get(i).getAnimalId());
            }
            req.setExcludeAnimalIdList(animalIds);
        } else {
            req.setExcludeAnimalIdList(null);
        }
        // wrongDatePigs comes from the adapter, which may have been given date_rutting in
        // initAdapter; an empty list submits at once, otherwise the user must confirm in a dialog.
        List<BatchEventPigInfoItem> wrongDate = mEarnockAdapter.wrongDatePigs();
        //存在发情间隔不符合的猪只时弹窗确认，点击确定后提交，取消返回
        if (wrongDate.isEmpty()) {
            Intent intent = new Intent(mContext, HeatWithBatchSubmitActivity.class);
            intent.putExtra("req", Helpers.jsonHelper().toJson(req));
            intent.putExtra("pigType", req.getPigType());
            intent.putExtra("type", "1");
            // The count passed on is totalCount minus excluded pigs, e.g. 120 found and 3 excluded
            // gives 117, the same value updateCount shows.
            intent.putExtra("count", totalCount - mRemoveList.size());
            startActivity(intent);
        } else {
            // The day range in the message comes from the reserve sow heat settings in AppUtils.
            int minDay = AppUtils.getReservedSowHeatMinDays();
            int maxDay = AppUtils.getReservedSowHeatMaxDays();
            String finalMessage;
            List<String> msg = new ArrayList<>();
            // The message lists at most five ear tags in the list's bracketed toString form.
            // Example: 7 wrong pigs show the first five tags, then an ellipsis entry, and the
            // count 7.
            if (wrongDate.size() <= 5) {
                for (BatchEventPigInfoItem item : wrongDate) {
                    msg.add(item.getEarnock());
                }
                finalMessage = String.format("母猪耳牌号%s 发情间隔未在%d-%d天内，请核对猪只信息和发情信息是否正确?", msg.toString(), minDay, maxDay);
            } else {
                for (int i = 0; i < 5; i++) {
                    msg.add(wrongDate.get(i).getEarnock());
                }
                msg.add("...");
                finalMessage = String.format("耳牌号%s %d头母猪发情间隔未在%d-%d天内，请核对猪只信息和发情信息是否正确?", msg.toString(), wrongDate.size(), minDay, maxDay);
            }
            // Cancel only closes the dialog and leaves the screen as it was; OK closes it and
            // starts the submit screen with the same extras as the direct path. finalMessage can
            // be read inside the anonymous class because each branch assigns it exactly once,
            // making it effectively final.
            CustomDialog.show(this, R.layout.dialog_newheat_confirm, new CustomDialog.OnBindView() {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    TextView msgText = v.findViewById(R.id.tv_title);
                    msgText.setText(finalMessage);
                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                        }
                    });

                    v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                            Intent intent = new Intent(mContext, HeatWithBatchSubmitActivity.class);
                            intent.putExtra("req", Helpers.jsonHelper().toJson(req));
                            intent.putExtra("pigType", req.getPigType());
                            intent.putExtra("type", "1");
                            intent.putExtra("count", totalCount - mRemoveList.size());
                            startActivity(intent);
                        }
                    });
                }
            });
        }
    }

    /**
     * Each of the six sort methods sets the order field sent to the server (earnock, ageDay or
     * eventDay) and asc or desc, goes back to page 1 and reloads; queryPigInfos drops any ear tag
     * filter.
     */
    private void sortEarnockUp() {
        sortRule = "asc";
        sortType = "earnock";
        page = 1;
        queryPigInfos();
    }

    private void sortEarnockDown() {
        sortRule = "desc";
        sortType = "earnock";
        page = 1;
        queryPigInfos();
    }

    private void sortDayOfYearUp() {
        sortRule = "asc";
        sortType = "ageDay";
        page = 1;
        queryPigInfos();
    }

    private void sortDayOrYearDown() {
        sortRule = "desc";
        sortType = "ageDay";
        page = 1;
        queryPigInfos();
    }

    private void sortStatusUp() {
        sortRule = "asc";
        sortType = "eventDay";
        page = 1;
        queryPigInfos();
    }

    private void sortStatusDown() {
        sortRule = "desc";
        sortType = "eventDay";
        page = 1;
        queryPigInfos();
    }

    /**
     * Shows the excluded count, the pigs left after exclusion and the total found. totalCount is
     * only updated by non-search results, so during a search it still reflects the last full
     * query.
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());
        int left = totalCount - mRemoveList.size();
        tvPigTransCount.setText(left + "");
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");
    }
}
