/*
 * Shows a farm's pig batches for weigh checks and links unbound scale weight records to a chosen
 * batch. On create it asks the presenter for the house list, which fills the house/unit filter,
 * and for the first page of batches; results come back through the set* callbacks. A batch row
 * action stores the row index, the batch birth date, the weigh type (GROW, WEAK or LEADER) and the
 * popup title, then loads that batch's unbound weights. The response opens a popup in which
 * records are checked; addWeighCheck validates the choice for the weigh type, possibly through
 * confirm dialogs, and toSubmit sends the bind request. A successful bind clears the selection,
 * closes the popup and reloads batches from page 1.
 */
package com.brireno.smartpig.module.input.weighcheck;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelecteHouseMultBaseExAdapter;
import com.brireno.smartpig.adapter.SelectedBatchWeighDataAdapter;
import com.brireno.smartpig.adapter.SelectedItemWeighDataAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListItemRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataItemRsp;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataRsp;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.PigEventWeighAddReq;
import com.brireno.smartpig.entity.request.PigEventWeighBatchBindWeightAddItemReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetUnBindWeightDataReq;
import com.brireno.smartpig.module.input.weighcheck.adapter.DelWeightInfoAdapter;
import com.brireno.smartpig.module.input.weighcheck.record.WeighCheckRecordRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.DropDownText;
import com.brireno.smartpig.view.SelectMultPopupWindow;
import com.brireno.smartpig.view.SelectWeighCheckPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class WeighCheckActivity extends AppBaseActivity<IWeighCheckPresenter> implements IWeighCheckView {
    /**
     * Current batch page, 1-based; reset to 1 on refresh, after a bind and after returning from
     * the record screen.
     */
    private int page = 1;
    /**
     * Load-more stops once page has reached this value.
     */
    private int totalPage = 0;

    @BindView(R.id.tv_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_houseAndUnit)
    DropDownText mTvHouseAndUnit;
    @BindView(R.id.smart_refresh_layout_batch)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private static final String TAG = "WeighCheckActivity";

    /**
     * Read once when the activity object is created; each request sends an empty farm id when this
     * is null.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo(); //当前猪场信息

    /**
     * House type definitions from app state; setPigHouserListData groups houses by these and stops
     * with a message when the list is null.
     */
    private List<DataDefineExResult> houseType = new ArrayList<>();
    private SelecteHouseMultBaseExAdapter mBaseExAdapter = null;

    /**
     * Houses kept for the filter popup, grouped by type, each with an extra unit entry at index 0.
     */
    private ArrayList<PigHouseListResultEntity.PigHouseModel> baseList = new ArrayList<>();

    private SelectMultPopupWindow selectMultPopupWindow;
    /**
     * Filter from the house/unit popup; null or empty means no house or unit restriction is sent
     * with the batch query.
     */
    String pigHouseId;
    String pigHouseName;
    ArrayList<String> unitIds;
    ArrayList<String> unitNames;
    private SelectedBatchWeighDataAdapter selectedBatchWeighDataAdapter;
    private SelectedItemWeighDataAdapter selectedItemWeighDataAdapter;
    /**
     * Unbound weight records of the batch whose popup is open; cleared and refilled on each
     * response, and shared with the row adapter.
     */
    private List<PigEventWeighGetUnBindWeightDataItemRsp> listBatchsData = new ArrayList<>();
    /**
     * Batch rows backing the list view; positionBatch indexes into this list when building bind
     * requests.
     */
    ArrayList<PigEventWeighGetBatchListItemRsp> listBatchs = new ArrayList<>();

    /**
     * Birth date of the selected batch, used to work out the age in days of a weight record before
     * a WEAK or LEADER bind.
     */
    private String batchBirthDate;
    /**
     * Index of the batch in listBatchs that the open popup belongs to; set before every
     * unbound-weight load.
     */
    private int positionBatch = 0;

    SelectWeighCheckPopupWindow selectWeighCheckPopupWindow;
    private String myWeighType = "GROW"; //生长=GROW,弱猪=WEAK,头猪=LEADER
    private String windowTitle="关联体重";//弹窗标题,随称重类型变化

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weigh_check);
    }

    @Override
    protected IWeighCheckPresenter initPresenter() {
        return new WeighCheckPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTxtTitle.setText("称重盘点");
        houseType = IAppState.Factory.build().getResultHouseType();

        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);

        // Pull to refresh restarts from page 1 so setPigEventWeighGetBatchList clears the old
        // rows.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                page = 1;
                loadBatchs();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // At or past the last page, end the footer with no-more-data instead of requesting
                // again.
                if (page >= totalPage) {
                    showMsg("没有更多数据.");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                page++;
                loadBatchs();
            }
        });

        selectedBatchWeighDataAdapter = new SelectedBatchWeighDataAdapter(mContext, listBatchs);

        // The adapter reports three row actions: another weigh type, a growth weigh, and a tap on
        // deleted-link info.
        selectedBatchWeighDataAdapter.setOnItemDoConnection(new SelectedBatchWeighDataAdapter.OnItemDoConnection() {
            @Override
            public void doConnectionOther(View view, int position) {
                // Row index and birth date are stored before the type menu opens, because the menu
                // callback reads positionBatch later.
                positionBatch = position;
                batchBirthDate = listBatchs.get(position).getBatchBirthDate();
                showWindow(view);
            }

            @Override
            public void doConnection(int position) {
                // The growth path sets type and title directly and skips the menu; these values
                // must be set before loading, since the response builds the popup from
                // windowTitle.
                myWeighType = "GROW";
                positionBatch = position;
                batchBirthDate = listBatchs.get(position).getBatchBirthDate();
                windowTitle="关联体重";
                loadBatchsData(listBatchs.get(position).getBatchId());
            }

            @Override
            public void deleteHintClick(List<PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp> item) {
                showBottomDelInfoDialog(item);
            }
        });

        // The list view shares listBatchs with this adapter, so later changes only need
        // notifyDataSetChanged.
        lvData.setAdapter(selectedBatchWeighDataAdapter);

        // House list and first batch page are requested together; each answer arrives in its own
        // callback.
        queryPigHouse();
        loadBatchs();
    }

    /**
     * Anchored two-item menu under the tapped row: item 0 picks WEAK, any other item picks LEADER,
     * then the unbound weights of the batch at positionBatch are loaded.
     */
    private void showWindow(View view) {
        XPopup.get(this)
                .hasShadowBg(false) // 去掉半透明背景
                .atView(view)
                .asAttachList(new String[]{"关联弱猪体重", "关联头猪体重"},
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    windowTitle="关联弱猪体重";
                                    myWeighType = "WEAK";
                                } else {
                                    windowTitle="关联头猪体重";
                                    myWeighType = "LEADER";
                                }
                                loadBatchsData(listBatchs.get(positionBatch).getBatchId());
                            }
                        })
                .show();
    }

    /**
     * Requests houses for the weigh event of the current farm; the answer arrives in
     * setPigHouserListData.
     */
    private void queryPigHouse() {
        PigHouseReqEntity reqEntity = new PigHouseReqEntity();
        reqEntity.setEventType("event_weigh");
        reqEntity.setPigFarmId((farmInfo == null ? "" : farmInfo.getUid()));
        getPresenter().loadPigHouserListData(reqEntity);
    }

    /**
     * Builds the batch query from the current filter and page; the house id is sent as a
     * one-element list only when set, and unit ids only when the list is non-empty.
     */
    private void loadBatchs() {
        PigEventWeighGetBatchListReq reqEntity = new PigEventWeighGetBatchListReq();
        if (!TextUtils.isEmpty(pigHouseId)) {
            reqEntity.setHouseIds(new ArrayList<String>() {{
                add(pigHouseId);
            }});
        }
        if (unitIds != null && unitIds.size() > 0) {
            reqEntity.setUnitIds(unitIds);
        }
        reqEntity.setFarmId((farmInfo == null ? "" : farmInfo.getUid()));
        reqEntity.setSearchType("list");
        reqEntity.setPage(page);
        // Page size 1000 asks for many rows per page, so one page usually covers a farm.
        reqEntity.setPageSize(1000);
        getPresenter().pigEventWeighGetBatchList(reqEntity);
    }

    /**
     * Requests the unbound weight records of one batch; the result arrives in
     * setPigEventWeighGetUnBindWeightData, which opens the selection popup.
     */
    private void loadBatchsData(String batchBirthId) {
        PigEventWeighGetUnBindWeightDataReq reqEntity = new PigEventWeighGetUnBindWeightDataReq();
        reqEntity.setFarmId((farmInfo == null ? "" : farmInfo.getUid()));
        reqEntity.setBatchId(batchBirthId);
        // Sends the same page counter used for the batch list.
        reqEntity.setPage(page);
        reqEntity.setPageSize(1000);
        getPresenter().pigEventWeighGetUnBindWeightData(reqEntity);
    }

    /**
     * Two entry points: a non-null itemRsp binds that one record straight away with no type
     * checks; null binds the records checked in the popup after type-specific checks.
     */
    private void addWeighCheck(PigEventWeighGetUnBindWeightDataItemRsp itemRsp) {
        // Nothing is sent when the batch list is empty, since there is no row for positionBatch to
        // index.
        if (listBatchs != null && listBatchs.size() > 0) {
            if (null != itemRsp) {
                // Batch fields are copied from the row chosen when the popup opened, not from the
                // record.
                PigEventWeighGetBatchListItemRsp batchInfo = listBatchs.get(positionBatch);

                PigEventWeighAddReq pigEventWeighAddReq = new PigEventWeighAddReq();
                pigEventWeighAddReq.setBatchAge(batchInfo.getBatchAge());
                pigEventWeighAddReq.setBatchHerds(batchInfo.getBatchHerds());
                pigEventWeighAddReq.setBatchId(batchInfo.getBatchId());
                pigEventWeighAddReq.setHouseId(batchInfo.getHouseId());
                pigEventWeighAddReq.setUnitIds(batchInfo.getUnitIds());
                pigEventWeighAddReq.setWeighType(myWeighType);
                pigEventWeighAddReq.setFarmId((farmInfo == null ? "" : farmInfo.getUid()));

                ArrayList<PigEventWeighBatchBindWeightAddItemReq> itemReqs = new ArrayList<>();
                PigEventWeighBatchBindWeightAddItemReq item = new PigEventWeighBatchBindWeightAddItemReq();
                item.setPostTimeMillisecond(itemRsp.getPostTimeMillisecond());
                item.setQuantity(itemRsp.getQuantity());
                item.setWeight(itemRsp.getWeight());
                itemReqs.add(item);
                pigEventWeighAddReq.setWeightList(itemReqs);
                getPresenter().pigEventWeighBatchBindWeightAdd(pigEventWeighAddReq);
            } else {
                // The checked map must hold at least one record; otherwise the user is told to
                // select weigh data.
                if (selectedItemWeighDataAdapter.getCheckedMap() != null && selectedItemWeighDataAdapter.getCheckedMap().size() > 0) {
                    // Growth weighs need at least three checked records: with 2 checked the
                    // message is shown and nothing is sent; with 3 toSubmit runs.
                    if ("GROW".equals(myWeighType)) {
                        if (selectedItemWeighDataAdapter.getCheckedMap().size() < 3) {
                            showMsg("生长+换料称重应称够3-6栏猪只,称完一栏上传一栏。请关联三栏以上体重数据.");
                            return;
                        } else {
                            toSubmit();
                        }
                    }

                    if (selectedItemWeighDataAdapter.getCheckedMap() == null || selectedItemWeighDataAdapter.getCheckedMap().size() == 0) {
                        showMsg("请最少选择一条数据.");
                        return;
                    }

                    // Only the first value of the checked map is used for the age checks,
                    // whichever entry its iteration yields first.
                    PigEventWeighGetUnBindWeightDataItemRsp value = (PigEventWeighGetUnBindWeightDataItemRsp) selectedItemWeighDataAdapter.getCheckedMap().values().toArray()[0];
                    // Day gap between the batch birth date and the record's post time, made
                    // positive so the order of the two dates doesn't matter.
                    int tag = Math.abs(DoDate.getTwoDay(batchBirthDate, value.getPostTime()));
                    if ("WEAK".equals(myWeighType)) {
                        // 日龄偏离35/55/84/120天标准日龄均超过5天时需确认
                        if (Math.abs(tag - 35) > 5 && Math.abs(tag - 55) > 5 && Math.abs(tag - 84) > 5 && Math.abs(tag - 120) > 5) {

                            CustomDialog.show(this, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(final CustomDialog dialog, View v) {
                                    TextView tvTitle = v.findViewById(R.id.tv_title);

                                    // Colors the prompt in three ranges: characters 11 to 15 get
                                    // color_FF3B30, the ranges 0 to 11 and 15 to 28 get
                                    // color_3D424D.
                                    ForegroundColorSpan one = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF3B30));
                                    ForegroundColorSpan three = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_3D424D));
                                    SpannableStringBuilder style = new SpannableStringBuilder("弱猪称重日龄与标准日龄相差较大,是否确认是弱猪称重数据？");
                                    style.setSpan(three, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    style.setSpan(one, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_3D424D)), 15,   28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tvTitle.setText(style);

                                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.doDismiss();
                                        }
                                    });
                                    v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Confirming the age warning still passes through the
                                            // multi-record check in doCheck2 before anything is
                                            // sent.
                                            doCheck2();
                                            dialog.doDismiss();
                                        }
                                    });
                                }
                            });

                        } else {
                           doCheck2();
                        }
                    }
                    if ("LEADER".equals(myWeighType)) {
                        // Leader weighs need an age of at least 165 days: a gap of 160 is rejected
                        // with a message, 170 goes to toSubmit.
                        if (tag < 165) {
                            showMsg("批次加权日龄小于165,不满足头猪称重日龄条件.");
                            return;
                        } else {
                            toSubmit();
                        }
                    }
                } else {
                    ToastUtil.show(mContext, "请选择称重数据.");
                }
            }
        }
    }

    /**
     * Second WEAK check: with more than one record checked the user must confirm before toSubmit;
     * with exactly one it submits at once.
     */
    private void doCheck2(){
        if (selectedItemWeighDataAdapter.getCheckedMap().size() > 1) {
            CustomDialog.show(this, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("弱猪体重日龄存在多条数据,是否确认是弱猪栏称重数据？");

                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                        }
                    });
                    v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toSubmit();
                            dialog.doDismiss();
                        }
                    });
                }
            });
        } else {
            toSubmit();
        }
    }

    /**
     * Builds one bind request from the batch at positionBatch and every checked record, copying
     * each record's post time in milliseconds, quantity and weight; the answer arrives in
     * setPigEventWeighBatchBindWeightAdd.
     */
    private void toSubmit() {
        PigEventWeighGetBatchListItemRsp item = listBatchs.get(positionBatch);

        PigEventWeighAddReq pigEventWeighAddReq = new PigEventWeighAddReq();
        pigEventWeighAddReq.setBatchAge(item.getBatchAge());
        pigEventWeighAddReq.setBatchHerds(item.getBatchHerds());
        pigEventWeighAddReq.setBatchId(item.getBatchId());
        pigEventWeighAddReq.setHouseId(item.getHouseId());
        pigEventWeighAddReq.setUnitIds(item.getUnitIds());
        pigEventWeighAddReq.setWeighType(myWeighType);
        pigEventWeighAddReq.setFarmId((farmInfo == null ? "" : farmInfo.getUid()));

        // The map values are cast to the unbound-record type, so the adapter must only store such
        // records there.
        Object[] values = selectedItemWeighDataAdapter.getCheckedMap().values().toArray();

        ArrayList<PigEventWeighBatchBindWeightAddItemReq> itemReqs = new ArrayList<>();
        for (Object checkValue : values) {
            PigEventWeighBatchBindWeightAddItemReq itemReq = new PigEventWeighBatchBindWeightAddItemReq();
            PigEventWeighGetUnBindWeightDataItemRsp itemRsp = (PigEventWeighGetUnBindWeightDataItemRsp) checkValue;
            itemReq.setPostTimeMillisecond(itemRsp.getPostTimeMillisecond());
            itemReq.setQuantity(itemRsp.getQuantity());
            itemReq.setWeight(itemRsp.getWeight());
            itemReqs.add(itemReq);
        }
        pigEventWeighAddReq.setWeightList(itemReqs);
        getPresenter().pigEventWeighBatchBindWeightAdd(pigEventWeighAddReq);
    }

    @OnClick({R.id.img_back, R.id.tv_houseAndUnit, R.id.tv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_houseAndUnit:
                // The filter popup opens only after setPigHouserListData has filled baseList;
                // before that a toast asks the user to re-enter the page.
                if (baseList != null && baseList.size() > 0) {
                    // The popup is built once and reused, so its height and adapter come from the
                    // first open.
                    if (selectMultPopupWindow == null) {
                        int[] location = new int[2];
                        mTvHouseAndUnit.getLocationOnScreen(location);
                        // Height runs from the bottom of the screen up to a point a third of the
                        // way into the text view. Example: display 1920, view top 300, view height
                        // 120 gives 1920 - 300 - 40 = 1580.
                        int h = getWindowManager().getDefaultDisplay().getHeight() - location[1] - mTvHouseAndUnit.getHeight() / 3;
                        selectMultPopupWindow = new SelectMultPopupWindow(mContext, mBaseExAdapter, h);
                        selectMultPopupWindow.setOkClickBack(new multPopupWindow());
                    }
                    if (selectMultPopupWindow.isShowing()) {
                        selectMultPopupWindow.dismiss();
                    } else {
                        // Before Android N the popup drops down under the view; from N on it is
                        // placed at an absolute y just below the view's bottom edge.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            selectMultPopupWindow.showAsDropDown(mTvHouseAndUnit);
                        } else {
                            int[] location = new int[2];
                            mTvHouseAndUnit.getLocationOnScreen(location);
                            selectMultPopupWindow.showAtLocation(mTvHouseAndUnit, Gravity.NO_GRAVITY, 0,
                                    location[1] + mTvHouseAndUnit.getHeight());
                        }
                    }
                } else {
                    ToastUtil.show(mContext, "舍和单元信息获取失败,请回到主页并重新进入当前页面获取数据.");
                }
                break;
            case R.id.tv_history:
                Intent intent = new Intent(this, WeighCheckRecordRecordActivity.class);
                // Request code 151 is matched in onActivityResult to reload batches when the
                // record screen returns RESULT_OK.
                startActivityForResult(intent, 151);
                break;
        }
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity houseListResultEntity) {
        if (houseType == null) {
            showMsg("获取服务器猪舍数据失败,请重新登录.");
            return;
        }
        // A null or empty house list stops here with a message, leaving baseList empty and the
        // filter popup unavailable.
        if (houseListResultEntity == null || houseListResultEntity.getHousetList() == null || houseListResultEntity.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息.");
            return;
        }

        // Houses are added in the order of houseType; a house whose type matches no entry in
        // houseType is left out of baseList.
        for (DataDefineExResult dataDefineExResult : houseType) {
            List<PigHouseListResultEntity.PigHouseModel> houseList = getHouseTypeWithLetter(dataDefineExResult.getUid(), dataDefineExResult.getShortName1(), houseListResultEntity);
            for (PigHouseListResultEntity.PigHouseModel l : houseList) {
                PigHouseListResultEntity.PigUnitExModelList pigUnitAllModel = new PigHouseListResultEntity.PigUnitExModelList();
                pigUnitAllModel.setName(l.getName());
                pigUnitAllModel.setUid(l.getUid());
                // Puts a unit entry carrying the house's own name and uid at index 0 of the
                // house's unit list, ahead of its real units.
                l.getPigUnitExModelList().add(0, pigUnitAllModel);
                baseList.add(l);
            }
        }
        // The adapter is created only after baseList is filled; the filter popup captures it when
        // it is first built.
        mBaseExAdapter = new SelecteHouseMultBaseExAdapter(mContext, baseList, "", null);
    }

    @Override
    public void setPigEventWeighGetBatchList(PigEventWeighGetBatchListRsp batchs) {
        // Both indicators are stopped, since this callback answers refresh, load-more and plain
        // reloads alike.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        llNoData.setVisibility(View.GONE);
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            listBatchs.clear();
        }


        // A null or empty answer shows the empty view and adds no rows.
        if (batchs == null || batchs.getList() == null || batchs.getList().size() <= 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            listBatchs.addAll(batchs.getList());
        }


        selectedBatchWeighDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPigEventWeighGetUnBindWeightData(PigEventWeighGetUnBindWeightDataRsp batchsData) {
        // Cleared first so records of an earlier batch never appear in the new popup.
        listBatchsData.clear();
        if (batchsData != null && batchsData.getList() != null && batchsData.getList().size() > 0) {
            listBatchsData.addAll(batchsData.getList());
        }

        // A new adapter is built for each response, so checked state from an earlier popup is not
        // carried over.
        selectedItemWeighDataAdapter = new SelectedItemWeighDataAdapter(mContext, listBatchsData);
        selectedItemWeighDataAdapter.setDoType(2);
        selectedItemWeighDataAdapter.setOnItemDoSave(new SelectedItemWeighDataAdapter.OnItemDoSave() {
            @Override
            public void doSave(int position) {
                // A row's save action binds that one record, if checkSubmit() returns true.
                if (checkSubmit())
                    addWeighCheck(listBatchsData.get(position));
            }
        });

        selectedItemWeighDataAdapter.notifyDataSetChanged();

        // Each response opens a new popup window over the new adapter.
        showBatchsData();
    }

    @Override
    public void setPigEventWeighBatchBindWeightAdd(String msg) {
        ToastUtil.show(mContext, msg);

        // Selection is cleared and the popup closed only if it is still showing; the reference is
        // then dropped so the next load builds a fresh one.
        if (selectWeighCheckPopupWindow != null && selectWeighCheckPopupWindow.isShowing()) {
            selectedItemWeighDataAdapter.setCheckedMap(null);
            selectedItemWeighDataAdapter.setCheckedMapDate(null);
            selectWeighCheckPopupWindow.dismiss();
            selectWeighCheckPopupWindow = null;
        }
        // After any bind the batch list is reloaded from page 1 to show updated link data.
        page = 1;
        loadBatchs();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 筛选出指定类型的猪舍,并写入类型id和类型名称
     * @param type 猪舍类型id
     * @param houseTypeName 猪舍类型名称
     * @param houseList 猪舍列表
     * @return 该类型的猪舍
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(String type, String houseTypeName, PigHouseListResultEntity houseList) {
        // Keeps the houses whose type equals the given id and writes the type id and name into
        // each kept model, changing the shared models in place.
        List<PigHouseListResultEntity.PigHouseModel> list = new ArrayList<>();

        if (houseList.getHousetList().size() > 0) {
            for (PigHouseListResultEntity.PigHouseModel l : houseList.getHousetList()) {
                if (l.getType().equals(type)) {
                    l.setTypeUid(type);
                    l.setTypeName1(houseTypeName);
                    list.add(l);
                }
            }
        }
        return list;
    }

    private void showBatchsData() {
        // The popup title comes from windowTitle, set by the row action before loading; the popup
        // is anchored to the bottom of the window.
        selectWeighCheckPopupWindow = new SelectWeighCheckPopupWindow(mContext, windowTitle, selectedItemWeighDataAdapter);
        selectWeighCheckPopupWindow.setDoSaveWeighCheck(new SelectWeighCheckPopupWindow.doSaveWeighCheck() {
            @Override
            public void doSaveWeighCheck() {
                // The popup's save action sends null to addWeighCheck, so the checked records are
                // bound, if checkSubmit() returns true.
                if (checkSubmit())
                    addWeighCheck(null);
            }
        });
        selectWeighCheckPopupWindow.showAtLocation(mTxtTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the filter popup's choice: a null Intent clears the house and unit filter and shows
     * the all-houses label, otherwise the chosen ids and names are stored.
     */
    class multPopupWindow implements SelectMultPopupWindow.OkClickBack {
        @Override
        public void okClick(Intent data) {
            if (data != null) {
                pigHouseId = data.getStringExtra("pigHouseId");
                pigHouseName = data.getStringExtra("houseName");
                unitIds = data.getStringArrayListExtra("unitIds");
                unitNames = data.getStringArrayListExtra("unitNames");
                // The label changes only when a house id came back; with an empty id the filter
                // values are stored but the text stays as it was.
                if (!TextUtils.isEmpty(pigHouseId)) {
                    mTvHouseAndUnit.setText(pigHouseName);
                }
            } else {
                pigHouseId = null;
                pigHouseName = null;
                unitIds = null;
                unitNames = null;
                mTvHouseAndUnit.setText("全部栋舍");
            }
            if (selectMultPopupWindow != null) {
                selectMultPopupWindow.dismiss();
            }
            // Reloads with the page value currently held.
            loadBatchs();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 151 triggers a reload from page 1.
        if (resultCode == RESULT_OK && requestCode == 151) {
            page = 1;
            loadBatchs();
        }
    }

    /**
     * Bottom sheet listing deleted link records; it can be cancelled by touch and has no cancel
     * button, so the close icon bound in setBottomView dismisses it.
     */
    private void showBottomDelInfoDialog(List<PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp> item) {
        BottomMenu.build(this)
                .setStyle(DialogSettings.STYLE.STYLE_MIUI)
                .setCustomView(R.layout.dialog_bottom_delweight_info, new BottomMenu.OnBindView() {
                    @Override
                    public void onBind(BottomMenu dialog, View v) {
                        setBottomView(dialog , v , item);
                    }
                })
                .setCancelable(true)
                .setShowCancelButton(false)
                .show();
    }

    private void setBottomView(BottomMenu dialog, View v, List<PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp> item) {
        // A null or empty list returns before any view is filled, leaving the layout's default
        // content.
        if (item == null || item.isEmpty()) {
            return;
        }
        // Title date, operator and update time all come from the first detail; every detail is
        // then listed in the recycler view.
        PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp pigEventWeightGetBatchListItemDetailRsp = item.get(0);
        RecyclerView rvList = v.findViewById(R.id.rv_delete_list);
        TextView tvTitle = v.findViewById(R.id.tv_title);

        // The post time string is parsed to milliseconds and shown as month-day.
        String timeStr = TimeUtils.millis2String(TimeUtils.string2Millis(pigEventWeightGetBatchListItemDetailRsp.getPostTime()), TimeUtils.getSafeDateFormat("MM-dd"));

        tvTitle.setText(String.format("已删除%s关联数据", timeStr));
        ImageView ivClose = v.findViewById(R.id.iv_close);
        TextView tvOpMan = v.findViewById(R.id.tv_op_man);
        tvOpMan.setText(String.format("操作人：%s", pigEventWeightGetBatchListItemDetailRsp.getUpdateManName()));
        TextView tvOpTime = v.findViewById(R.id.tv_op_time);
        // Update time is shown as year-month-day hour:minute.
        String opTimeStr = TimeUtils.millis2String(TimeUtils.string2Millis(pigEventWeightGetBatchListItemDetailRsp.getUpdateTime()), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"));
        tvOpTime.setText(opTimeStr);


        rvList.setLayoutManager(new LinearLayoutManager(this));
        if (item == null) {
            item = new ArrayList<>();
        }
        DelWeightInfoAdapter delWeightInfoAdapter = new DelWeightInfoAdapter(item);
        rvList.setAdapter(delWeightInfoAdapter);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.doDismiss();
            }
        });
    }
}
