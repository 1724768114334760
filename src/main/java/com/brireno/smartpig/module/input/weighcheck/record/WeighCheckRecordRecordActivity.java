/*
 * Shows a paged history of weigh-check records that can be filtered by data scope (self or all), a
 * date range, a pig house with its units, and a batch, and lets the user delete a row by sliding
 * it. onCreate wires the adapters and listeners, then asks the presenter for the house list and
 * the first page of records. Each filter change resets page to 1 and calls loadRecords, which
 * builds one request from the shared filter fields. The presenter answers through the set*
 * callbacks, which fill the lists that back the adapters. Deleting goes from a slide, to a confirm
 * dialog, to a request carrying the row's uid, to a callback that drops that row locally.
 */
package com.brireno.smartpig.module.input.weighcheck.record;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelecteHouseMultBaseExAdapter;
import com.brireno.smartpig.adapter.WeighCheckBatchAdapter;
import com.brireno.smartpig.adapter.WeighDataRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryItemRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListItemRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.PigEventWeighDelReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchBindWeightHistoryReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.DropDownText;
import com.brireno.smartpig.view.SelectMultPopupWindow;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class WeighCheckRecordRecordActivity extends AppBaseActivity<IWeighCheckRecordPresenter> implements IWeighCheckRecordView {

    private static final String TAG = "WeighCheckActivity";
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_houseAndUnit)
    DropDownText mTvHouseAndUnit;
    @BindView(R.id.tv_date)
    DropDownText mTvDate;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.lv_data)
    SlideListView lvData;
    @BindView(R.id.tv_countSelected)
    TextView tvCountSelected;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.pullScrollView)
    PullToRefreshScrollView mPullScrollView;
    /**
     * Rows behind weighDataRecordAdapter; the history callback clears it when page is 1 and
     * appends to it otherwise, so pages accumulate as the user pulls up.
     */
    private ArrayList<PigEventWeighGetBatchBindWeightHistoryItemRsp> data;
    @BindView(R.id.tvBatch)
    AutoEndEditText2 tvBatch;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.llNoData2)
    LinearLayout llNoData2;
    /**
     * Date range sent as event begin and end; onCreate sets both to today, and the date picker
     * replaces them.
     */
    private String startStr;
    private String endStr;
    /**
     * The page being requested; filter changes reset it to 1 and a response with rows overwrites
     * it with the server's page. With page 2 and totalPage 3, a pull-up requests page 3; the next
     * pull-up finds 3 not less than 3 and reports no more data.
     */
    private int page = 1;
    private int totalPage;
    /**
     * Sent as the data-permission filter; tv_data flips it between "self" and "all".
     */
    private String selfOrAll = "self";
    private Drawable drop_down;
    private Drawable drop_down_blue;
    /**
     * House and unit filter set by multPopupWindow.okClick and nulled when the selection is
     * cleared; loadRecords and loadBatchs send them only when present.
     */
    String pigHouseId;
    String pigHouseName;
    ArrayList<String> unitIds;
    ArrayList<String> unitNames;
    /**
     * Created on the first tap of tv_houseAndUnit and reused afterwards, so its height is measured
     * only once.
     */
    private SelectMultPopupWindow selectMultPopupWindow;
    private List<DataDefineExResult> houseType = new ArrayList<>();
    private SelecteHouseMultBaseExAdapter mBaseExAdapter = null;
    /**
     * Houses grouped by type for the popup; it stays empty until setPigHouserListData runs, and
     * until then a tap only shows a toast.
     */
    private ArrayList<PigHouseListResultEntity.PigHouseModel> baseList = new ArrayList<>();
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private int mPosition;
    // uid of the record whose delete was sent; setPigEventWeighBatchBindWeightDel removes the row with this uid.
    private String deleteUid = null;
    /**
     * Set by tapping a batch row and cleared by the batch field's delete button; loadRecords sends
     * it even when null.
     */
    private String batchId;
    private WeighCheckBatchAdapter weighCheckBatchAdapter;
    private WeighDataRecordAdapter weighDataRecordAdapter;
    /**
     * Batch search results backing weighCheckBatchAdapter; each search replaces the whole list.
     */
    private ArrayList<PigEventWeighGetBatchListItemRsp> pigEventWeighGetBatchListItemRsps = new ArrayList<>();

    @OnClick({R.id.img_back, R.id.tv_data, R.id.tv_date, R.id.tv_houseAndUnit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_data:
                // Switching to "all" greys the label and uses the plain icon, while "self" uses
                // the blue colour and icon.
                if ("self".equals(selfOrAll)) {
                    selfOrAll = "all";
                    mTvData.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                    mTvData.setCompoundDrawables(drop_down, null, null, null);
                } else {
                    selfOrAll = "self";
                    mTvData.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                    mTvData.setCompoundDrawables(drop_down_blue, null, null, null);
                }
                // Starting at page 1 makes the history callback replace the list instead of
                // appending to it.
                page = 1;
                loadRecords();
                break;
            case R.id.tv_date:
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String dateType, String startDate, String endDate) {
                        startStr = startDate;
                        endStr = endDate;
                        // Records reload only when the picker returns both ends of the range.
                        if (startStr != null && endStr != null) {
                            page = 1;
                            loadRecords();
                        }
                    }
                });
                break;
            case R.id.tv_houseAndUnit:
                if (null != baseList && baseList.size() > 0) {
                    if (selectMultPopupWindow == null) {
                        int[] location = new int[2];
                        mTvHouseAndUnit.getLocationOnScreen(location);
                        // Popup height runs from a third of the way down the anchor to the screen
                        // bottom; with a 1920 px display, anchor top 300 and anchor height 90, it
                        // is 1920 - 300 - 30 = 1590.
                        int height = getWindowManager().getDefaultDisplay().getHeight() - location[1] - mTvHouseAndUnit.getHeight() / 3;
                        selectMultPopupWindow = new SelectMultPopupWindow(mContext, mBaseExAdapter, height);
                        selectMultPopupWindow.setOkClickBack(new multPopupWindow());
                    }
                    if (selectMultPopupWindow.isShowing()) {
                        selectMultPopupWindow.dismiss();
                    } else {
                        // Below Android N the popup is shown with showAsDropDown; from N on, it is
                        // placed at x 0 and the anchor's on-screen bottom edge with
                        // showAtLocation.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            selectMultPopupWindow.showAsDropDown(mTvHouseAndUnit);
                        } else {
                            int[] a = new int[2];
                            mTvHouseAndUnit.getLocationOnScreen(a);
                            selectMultPopupWindow.showAtLocation(mTvHouseAndUnit, Gravity.NO_GRAVITY, 0, a[1] + mTvHouseAndUnit.getHeight());
                        }
                    }
                } else {
                    ToastUtil.show(mContext, "舍和单元信息获取失败,请回到主页并重新进入当前页面获取数据.");
                }
                break;
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weigh_check_record);
    }

    @Override
    protected IWeighCheckRecordPresenter initPresenter() {
        return new WeighCheckRecordRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("称重盘点历史记录");
        mTvHistory.setVisibility(View.GONE);
        tvTotalCount.setVisibility(View.GONE);
        houseType = IAppState.Factory.build().getResultHouseType();
        // Both ends of the date range default to the same day, so the first load covers today
        // only.
        CalendarModel mToday = new CalendarModel();
        startStr = mToday.currentDay();
        endStr = mToday.currentDay();
        data = new ArrayList<>();
        drop_down = ContextCompat.getDrawable(mContext, R.drawable.icon_mine_other);
        drop_down_blue = ContextCompat.getDrawable(mContext, R.drawable.icon_mine_data);
        // setCompoundDrawables uses the drawables' existing bounds, so without these bounds the
        // icons on tv_data would not appear.
        drop_down.setBounds(0, 0, drop_down.getIntrinsicWidth(), drop_down.getIntrinsicHeight());
        drop_down_blue.setBounds(0, 0, drop_down_blue.getIntrinsicWidth(), drop_down_blue.getIntrinsicHeight());
        mPullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                loadRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Another page is requested only while the last response reported more pages.
                if (page < totalPage) {
                    page++;
                    loadRecords();
                } else {
                    showMsg("没有更多数据...");
                    // No request is sent on this branch, so the refresh indicator must be ended
                    // here or it keeps spinning.
                    mPullScrollView.onRefreshComplete();
                }
            }
        });
        weighDataRecordAdapter = new WeighDataRecordAdapter(mContext, data);
        weighDataRecordAdapter.setOnSlideItemClickListenr(new WeighDataRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int postion) {
                // mPosition is the row index used when sending the delete.
                mPosition = postion;
                // A canEdit of "0" blocks the delete with a toast; any other value, null included,
                // opens the confirm dialog.
                if ("0".equals(data.get(postion).getCanEdit())) {
                    ToastUtil.show(mContext, "不能操作他人录入的数据.");
                } else {
                    deleteItem();
                }
            }
        });
        lvData.setAdapter(weighDataRecordAdapter);
        lvData.initSlideMode(SlideListView.MOD_RIGHT);

        weighCheckBatchAdapter = new WeighCheckBatchAdapter(mContext, pigEventWeighGetBatchListItemRsps);
        weighCheckBatchAdapter.setItemClickCallBack(new WeighCheckBatchAdapter.ItemClickCallBack() {
            @Override
            public void itemClickBack(int position) {
                // Choosing a batch hides the suggestion list and reloads from page 1 filtered by
                // that batch; an empty batch id hides the list without reloading.
                batchId = pigEventWeighGetBatchListItemRsps.get(position).getBatchId();
                rvData.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(batchId)) {
                    page = 1;
                    loadRecords();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(weighCheckBatchAdapter);
        tvBatch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // Empty text sends no query; the adapter gets the keyword before the request,
                // ahead of the results arriving.
                if (!TextUtils.isEmpty(s)) {
                    weighCheckBatchAdapter.setKeyword(s);
                    loadBatchs(s);
                }
            }
        });
        tvBatch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                // Clearing the batch field empties and hides the suggestions and drops batchId,
                // but does not reload the records on its own.
                batchId = null;
                weighCheckBatchAdapter.setKeyword(null);
                pigEventWeighGetBatchListItemRsps.clear();
                weighCheckBatchAdapter.notifyDataSetChanged();
                rvData.setVisibility(View.GONE);
                llNoData2.setVisibility(View.GONE);
            }
        });
        // The house list and the first record page are requested together; their callbacks fill
        // separate lists, so they may arrive in either order.
        queryPigHouse();
        loadRecords();
    }

    private void queryPigHouse() {
        PigHouseReqEntity houseReqEntity = new PigHouseReqEntity();
        houseReqEntity.setEventType("event_weigh");
        houseReqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(houseReqEntity);
    }

    private void loadRecords() {
        PigEventWeighGetBatchBindWeightHistoryReq pigEventWeighGetBatchBindWeightHistoryReq = new PigEventWeighGetBatchBindWeightHistoryReq();
        // The house goes in as a one-element list and units only when the list is non-empty;
        // batch, dates, farm, scope and page are always set, even when null.
        if (!TextUtils.isEmpty(pigHouseId)) {
            pigEventWeighGetBatchBindWeightHistoryReq.setHouseIds(new ArrayList<String>() {{
                add(pigHouseId);
            }});
        }
        if (null != unitIds && unitIds.size() > 0) {
            pigEventWeighGetBatchBindWeightHistoryReq.setUnitIds(unitIds);
        }
        pigEventWeighGetBatchBindWeightHistoryReq.setBatchId(batchId);
        pigEventWeighGetBatchBindWeightHistoryReq.setEventDateBegin(startStr);
        pigEventWeighGetBatchBindWeightHistoryReq.setEventDateEnd(endStr);
        pigEventWeighGetBatchBindWeightHistoryReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        pigEventWeighGetBatchBindWeightHistoryReq.setDataPermissions(selfOrAll);
        pigEventWeighGetBatchBindWeightHistoryReq.setPage(page);
        // A fixed page size of 50 is what page and totalPage count against.
        pigEventWeighGetBatchBindWeightHistoryReq.setPageSize(50);
        getPresenter().pigEventWeighGetBatchBindWeightHistory(pigEventWeighGetBatchBindWeightHistoryReq);

    }

    private void loadBatchs(String batchStr) {
        PigEventWeighGetBatchListReq pigEventWeighGetBatchListReq = new PigEventWeighGetBatchListReq();
        if (!TextUtils.isEmpty(pigHouseId)) {
            pigEventWeighGetBatchListReq.setHouseIds(new ArrayList<String>() {{
                add(pigHouseId);
            }});
        }
        if (null != unitIds && unitIds.size() > 0) {
            pigEventWeighGetBatchListReq.setUnitIds(unitIds);
        }
        pigEventWeighGetBatchListReq.setBatchCode(batchStr);
        pigEventWeighGetBatchListReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        pigEventWeighGetBatchListReq.setSearchType("history");
        // Batch suggestions are fetched as a single page of up to 1000 items with search type
        // "history", so they are never paged.
        pigEventWeighGetBatchListReq.setPage(1);
        pigEventWeighGetBatchListReq.setPageSize(1000);
        getPresenter().pigEventWeighGetBatchList(pigEventWeighGetBatchListReq);
    }


    private void deleteItem() {
        CustomizeDialogData data = new CustomizeDialogData();
        data.setTitle("确认删除该条称重记录?");
        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The row is read at confirm time through mPosition, and its uid is kept in
                // deleteUid for the delete callback.
                if (WeighCheckRecordRecordActivity.this.data != null && WeighCheckRecordRecordActivity.this.data.size() > 0) {
                    PigEventWeighDelReq pigEventWeighDelReq = new PigEventWeighDelReq();
                    deleteUid = WeighCheckRecordRecordActivity.this.data.get(mPosition).getUid();
                    pigEventWeighDelReq.setUid(deleteUid);
                    getPresenter().pigEventWeighBatchBindWeightDel(pigEventWeighDelReq);
                }
            }
        });
        showNewAlertMsg(data);
    }

    @Override
    public void setPigEventWeighGetBatchBindWeightHistory(PigEventWeighGetBatchBindWeightHistoryRsp pigEventWeighGetBatchBindWeightHistoryRsp) {
        // The refresh indicator ends and the empty view is hidden first; the empty view comes back
        // only if the response has no rows.
        mPullScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            data.clear();
        }
        if (null != pigEventWeighGetBatchBindWeightHistoryRsp.getList()) {
            if (pigEventWeighGetBatchBindWeightHistoryRsp.getList().size() > 0) {
                data.addAll(pigEventWeighGetBatchBindWeightHistoryRsp.getList());
                // page and totalPage change only when rows arrive, so an empty response leaves the
                // paging state as it was.
                page = pigEventWeighGetBatchBindWeightHistoryRsp.getPage();
                totalPage = pigEventWeighGetBatchBindWeightHistoryRsp.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }

        weighDataRecordAdapter.notifyDataSetChanged();
        // Shows loaded rows over the server total, e.g. "50/120" after the first page of 120
        // records.
        tvCountSelected.setText(data.size() + "/" + pigEventWeighGetBatchBindWeightHistoryRsp.getTotalCount());
    }

    @Override
    public void setPigEventWeighBatchBindWeightDel(String s) {
        setUpdate(true);
        ToastUtil.show(mContext, s);
        // The deleted row is removed locally by its uid, if it is still listed, rather than by
        // reloading, and slideBack closes the slid-open row.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getUid(), deleteUid)) {
                data.remove(i);
                break;
            }
        }
        weighDataRecordAdapter.notifyDataSetChanged();
        lvData.slideBack();
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity) {
        // Without house types nothing can be grouped, so the popup adapter is never built and the
        // filter stays unusable.
        if (houseType == null) {
            showMsg("获取服务器猪舍数据失败,请重新登录.");
            return;
        }
        // A null or empty house list stops here as well, leaving baseList empty.
        if (pigHouseListResultEntity == null || pigHouseListResultEntity.getHousetList() == null || pigHouseListResultEntity.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息.");
            return;
        }
        // baseList follows the order of houseType; a house whose type matches none of them is left
        // out of the popup.
        for (DataDefineExResult dataDefineExResult : houseType) {
            List<PigHouseListResultEntity.PigHouseModel> exHouses = getHouseTypeWithLetter(dataDefineExResult.getUid(), dataDefineExResult.getShortName1(), pigHouseListResultEntity);
            for (PigHouseListResultEntity.PigHouseModel model : exHouses) {
                // 在每个猪舍的单元列表最前面插入一个代表整舍的条目
                PigHouseListResultEntity.PigUnitExModelList unit = new PigHouseListResultEntity.PigUnitExModelList();
                unit.setName(model.getName());
                unit.setUid(model.getUid());
                model.getPigUnitExModelList().add(0, unit);
                baseList.add(model);
            }
        }
        // The popup takes this adapter when it is first created, so later changes to baseList
        // reach it only through this same list.
        mBaseExAdapter = new SelecteHouseMultBaseExAdapter(mContext, baseList, "", null);
    }

    @Override
    public void setPigEventWeighGetBatchList(PigEventWeighGetBatchListRsp pigEventWeighGetBatchListRsp) {
        // The suggestion list is made visible even when empty, so llNoData2 shows inside it.
        llNoData2.setVisibility(View.GONE);
        pigEventWeighGetBatchListItemRsps.clear();
        if (null != pigEventWeighGetBatchListRsp && null != pigEventWeighGetBatchListRsp.getList() && pigEventWeighGetBatchListRsp.getList().size() > 0) {
            pigEventWeighGetBatchListItemRsps.addAll(pigEventWeighGetBatchListRsp.getList());
        } else {
            llNoData2.setVisibility(View.VISIBLE);
        }
        weighCheckBatchAdapter.notifyDataSetChanged();
        rvData.setVisibility(View.VISIBLE);
    }

    /**
     * @return 按类型拆分
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(String s, String shortName,
                                                                                PigHouseListResultEntity pigHouseListResultEntity) {
        List<PigHouseListResultEntity.PigHouseModel> pigHouseModels = new ArrayList<>();
        if (pigHouseListResultEntity.getHousetList().size() > 0) {
            for (PigHouseListResultEntity.PigHouseModel pigHouseModel : pigHouseListResultEntity.getHousetList()) {
                // Houses are matched on the type uid, not the short name; a house with a null type
                // would throw here.
                if (pigHouseModel.getType().equals(s)) {
                    pigHouseModel.setTypeUid(s);
                    pigHouseModel.setTypeName1(shortName);
                    pigHouseModels.add(pigHouseModel);
                }
            }
        }
        return pigHouseModels;
    }

    /**
     * Receives the popup's selection; a null intent means the selection was cleared, and either
     * way the popup closes and records reload from page 1.
     */
    class multPopupWindow implements SelectMultPopupWindow.OkClickBack {

        @Override
        public void okClick(Intent intent) {
            if (null != intent) {
                pigHouseId = intent.getStringExtra("pigHouseId");
                pigHouseName = intent.getStringExtra("houseName");
                unitIds = intent.getStringArrayListExtra("unitIds");
                unitNames = intent.getStringArrayListExtra("unitNames");
                // The label changes only for a non-empty house id; the unit names are stored but
                // not shown.
                if (!TextUtils.isEmpty(pigHouseId)) {
                    mTvHouseAndUnit.setText(pigHouseName);
                }
            } else {
                pigHouseId = null;
                pigHouseName = null;
                unitIds = null;
                unitNames = null;
                mTvHouseAndUnit.setText("位置");
            }
            if (selectMultPopupWindow != null) {
                selectMultPopupWindow.dismiss();
            }
            page = 1;
            loadRecords();
        }
    }

}
