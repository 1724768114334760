/*
 * Records daily feeding for breeding pigs against either a feed tower or a pig house, chosen by an
 * app-state flag that also decides which picker the location field opens. onCreate loads the
 * location list through the presenter. When exactly one location comes back with a non-empty uid,
 * it is picked automatically, and its last approved feeding date sets the approval window
 * (beginDate, endDate, maxEndDate) before standard feed rows are requested. The shared items list
 * holds server-supplied standard rows plus rows appended from AddFeedActivity results, and every
 * materials reload replaces all of them. On submit, doSave turns the rows into one save request
 * and may first warn about pig stages that no row feeds.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FeedingStandardAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FeedingPigType;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsDetailReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.newFeed.selectWare.SelectWarehouseActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.addFeed.AddFeedActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery.SowsQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Works as the view half of a presenter pair: private methods build request objects and pass them
 * to ISowsFeedPresenter, and the presenter answers through the overridden set* callbacks, which
 * update the shared fields and the list.
 */
public class SowsFeedActivity extends AppBaseActivity<ISowsFeedPresenter>implements ISowsFeedView {

    private static final String TAG = "SowsFeedActivity";

    /**
     * 伙房回调
     */
    public static final int TYPE_SELECTED_TOWER = 0x00000011;
    /**
     * 猪舍回调
     */
    public static final int TYPE_SELECTED_HOUSE = 0x00000012;

    /**
     * Feed-type tags stored on each row: rows from the server's standard list get TYPE_STANDARD,
     * rows built from an AddFeedActivity result get TYPE_APPEND, and doSave copies the tag into
     * each saved detail.
     */
    public static final String TYPE_STANDARD = "standard";
    public static final String TYPE_APPEND   = "append";

    /**
     * Request codes for startActivityForResult, distinct from the two selection codes because
     * onActivityResult tests requestCode against each of them in turn.
     */
    public static final int FLAG_ADD_FEEDING         = 0x00000017;
    public static final int FLAG_DELETE_FEEDING      = 0x00000027;

    @BindView(R.id.img_back)
    ImageView          mImgBack;
    @BindView(R.id.txt_title)
    TextView           mTxtTitle;
    @BindView(R.id.tv_history)
    TextView           mTvHistory;
    @BindView(R.id.tv_date)
    TextView           mTvDate;
    @BindView(R.id.tv_out_house)
    TextView           mTvOutHouse;
    @BindView(R.id.tv_feed_pig_type)
    TextView           tvFeedPigType;
    @BindView(R.id.tv_day)
    TextView           tvDay;
    @BindView(R.id.tv_add)
    TextView           mTvAdd;
    @BindView(R.id.tv_auto_weight)
    TextView           mTvAutoWeight;
    @BindView(R.id.tv_approval_date)
    TextView           mTvApprovalDate;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;
    @BindView(R.id.tv_title_approval)
    TextView           mTvTitleApproval;
    @BindView(R.id.tv_submit)
    TextView           mTvSubmit;
    @BindView(R.id.ll_auto_weigth)
    LinearLayout       mLlAutoWeigth;

    /**
     * Built over items; code that changes items calls notifyDataSetChanged afterwards so the list
     * redraws.
     */
    private FeedingStandardAdapter mFeedingStandardAdapter;                /* 标准饲喂 */
    private FarmInfo               farmInfo          = null;               // 场信息
    /**
     * Which of pigHouseId and towerId gets filled depends on the tower-feeding flag; an empty
     * string means nothing chosen yet, and several methods test both with TextUtils.isEmpty before
     * requesting data or opening AddFeedActivity.
     */
    private String                 pigHouseId        = "";               // 舍id
    private String                 towerId           = "";               // 塔id
    /**
     * Set only in setBoarAndSowsLastFeedingDate, as the day after the last approved feeding; while
     * it is empty, adding feed is refused.
     */
    private String                 beginDate         = "";               // 饲喂核准开始时间
    /**
     * Starts as today, is replaced by the last-date callback and by each accepted date pick, and
     * is sent as the end feed date on save.
     */
    private String               endDate           = ""; // 饲喂核准结束时间
    /**
     * Filled from the single auto-selected tower or from the tower picker result.
     */
    private ArrayList<String>    deviceIdList      = null;       // 塔设备ID
    /**
     * Latest date the picker accepts; starts as the current time and is later set to today or to
     * the computed end date, whichever is earlier.
     */
    private Date                 maxEndDate        = new Date(); // 饲喂核准结束时间
    private List<GetBoarAndSowsFeedingMaterielsSubTypeList> items        = new ArrayList<>();          // 标准饲喂独立出全局的原因是 刷新的时候 实现标准饲喂和添加饲喂都获取所有的数据
    /**
     * Stages the server expects to be fed for the period; doSave compares it with the stages
     * covered by the rows to find unfed ones.
     */
    private List<FeedingPigType>                            stdPigTypeList    = new ArrayList<>();
    private TimeDialog                                      timeDialog;

    @Override
    protected void initView() {
        // The layout is set first so the bound views exist; today's date is shown until the
        // last-date callback replaces it.
        setContentView(R.layout.activity_sows_feed2);
        endDate = DoDate.getFormatDateNYR(new Date());
        mTvDate.setText(endDate);
        mTxtTitle.setText("种猪饲喂");
        mTvHistory.setText("饲喂历史");
    }

    @Override
    protected ISowsFeedPresenter initPresenter() {
        return new SowsFeedPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // initData runs before either query because it loads farmInfo, which both queries read for
        // the farm id.
        initData();
        // The same string test in onViewClick chooses between the warehouse picker and the pig
        // house picker, so both places decide tower or house mode identically.
        if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
            queryEventTypeList();//请求伙房
        } else {
            queryPigHouse();//请求猪舍
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //日期选择器
        timeDialog = new TimeDialog(this, mTvDate, 0, null);
        timeDialog.setTitle("选择饲喂日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // ComparisonOfTime1 is used in this file as "first date is not later than second";
                // a pick after maxEndDate is refused, the text is reset to maxEndDate, and the
                // method returns before endDate changes or anything reloads.
                if (!DoDate.ComparisonOfTime1(mTvDate.getText().toString(), DoDate.getFormatDateNYR(maxEndDate))) {
                    showMsg("不能选择这个日期...");
                    mTvDate.setText(DoDate.getFormatDateNYR(maxEndDate));
                    return;
                }
                // An accepted pick becomes endDate and reloads the standard rows for that end
                // date; because the reload clears items, any appended rows are dropped.
                endDate = mTvDate.getText().toString();
                getBoarAndSowsFeedingMateriels();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }
        });
        // May be null; every request below falls back to an empty farm id in that case.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        View headerView = getLayoutInflater().inflate(R.layout.layout_listview_header, null);
        // On older Android versions a ListView header must be added before setAdapter, which is
        // why this precedes the setAdapter call at the end of initData.
        mLvData.getRefreshableView().addHeaderView(headerView);
        View emty = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        // Shown by the pull-to-refresh list whenever the adapter has no rows.
        mLvData.setEmptyView(emty);
        mFeedingStandardAdapter = new FeedingStandardAdapter(mContext, items, "zhong_zhu");
        mFeedingStandardAdapter.setOnThisItemClickListenr(new FeedingStandardAdapter.OnThisItemClickListener() {
            @Override
            public void deleteClick(final int position) {
                // Deletion is not immediate; deleteStandardItem asks for confirmation first.
                deleteStandardItem(position);
            }

            @Override
            public void showToast(int position) {
                // Warns only when the row has no stock materials (null or empty list); rows that
                // have materials produce no message.
                if (items.get(position).getMaterielsList() == null || items.get(position).getMaterielsList().size() == 0) {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("");
                    alertMsg.setContent(items.get(position).getMaterielSubTypeName() + ",没有对应的饲料库存，请先领料！");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确定");
                    showAlertMsg(alertMsg);

                }
            }
        });
        mLvData.setAdapter(mFeedingStandardAdapter);
    }

    /**
     * 删除标准饲喂
     *
     * @param position
     */
    private void deleteStandardItem(final int position) {
        // The row is removed only when the yes button is pressed, using the position captured when
        // delete was tapped.
        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
        customizeDialogData.setTitle("删除当前饲喂记录.");
        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The emptiness check skips removal if the list was cleared, for example by a
                // reload, while the dialog was open.
                if (null != items && items.size() > 0) {
                    items.remove(position);
                    mFeedingStandardAdapter.notifyDataSetChanged();
                }
            }
        });
        showNewAlertMsg(customizeDialogData);
    }

    //饲喂-----获取伙房列表（集团、切换角色）
    private void queryEventTypeList() {
        // Asks only for feed-type warehouses that serve the feeding event; the answer arrives in
        // setEventTypeList.
        List<String> warehouseTypeList = new ArrayList<>();
        warehouseTypeList.add("feed");
        WarehouseEventReq req = new WarehouseEventReq();
        req.setEventType("event_feeding");
        req.setFarmId(farmInfo==null?"":farmInfo.getUid());
        req.setWarehouseTypeList(warehouseTypeList);
        getPresenter().queryEventTypeList(req);
    }

    //饲喂-----获取猪舍列表（集团、切换角色）
    private void queryPigHouse() {
        // The answer arrives in setPigHouserListData.
        PigHouseReqEntity pigHouseReqEntity = new PigHouseReqEntity();
        pigHouseReqEntity.setEventType("event_feeding");
        pigHouseReqEntity.setPigFarmId(farmInfo==null?"":farmInfo.getUid());
        getPresenter().loadPigHouserListData(pigHouseReqEntity);
    }

    @OnClick({R.id.img_back, R.id.tv_out_house, R.id.tv_date, R.id.tv_history, R.id.ll_add, R.id.tv_add, R.id.tv_submit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_date:
                // The picker opens preset to endDate, so it starts on the current window end
                // rather than on today.
                timeDialog.setSelectDate(DoDate.getStringToDate(endDate));
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_history:
                /* 饲喂历史纪录 */
                startActivityForResult(new Intent(this, SowsQueryActivity.class), FLAG_DELETE_FEEDING);
                break;
            case R.id.tv_out_house: {
                /* 选择伙房 */
                if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
                    Intent intent = new Intent(this, SelectWarehouseActivity.class);
                    intent.putExtra("eventType", "event_feeding");
                    // The current selection is passed so the picker can start from it; the picked
                    // tower comes back through onActivityResult.
                    intent.putExtra("towerId", towerId);
                    startActivityForResult(intent, TYPE_SELECTED_TOWER);
                } else {
                    /* 选择猪舍 */
                    Intent intent = new Intent(this, SelectPigHouseActivity.class);
                    intent.putExtra("eventType", "event_feeding");
                    intent.putExtra("pigHouseId", pigHouseId);
                    startActivityForResult(intent, TYPE_SELECTED_HOUSE);
                }
            }
            break;
            case R.id.ll_add:
            case R.id.tv_add:
                /* 添加标准饲喂 */
                if (TextUtils.isEmpty(pigHouseId) && TextUtils.isEmpty(towerId)) {
                    showMsg("请选择舍或者料塔.");
                    return;
                }

                if (TextUtils.isEmpty(beginDate)) {
                    showMsg("请重新进入页面获取饲喂核准日期.");
                    return;
                }

                // AddFeedActivity receives the selection and the approval window, and its result
                // is turned into an appended row in onActivityResult.
                Intent intent = new Intent(this, AddFeedActivity.class);
                intent.putExtra("pigHouseId", pigHouseId);
                intent.putExtra("towerId", towerId);
                intent.putExtra("beginDate", beginDate);
                intent.putExtra("endDate", endDate);
                startActivityForResult(intent, FLAG_ADD_FEEDING);

                break;
            case R.id.tv_submit:
                // checkSubmit runs first; doSave then applies its own row checks before anything
                // is sent.
                if (checkSubmit()) {
                    doSave();
                }
                break;
        }
    }

    /**
     * 保存数据
     */
    private void doSave() {
        // An empty list is refused before any request is built.
        if (null != items && items.size() != 0) {
            /* 有数据继续 */
        } else {
            showMsg("请添加饲料.");
            return;
        }
        SaveBoarAndSowsFeedingsReq saveBoarAndSowsFeedingsReq = new SaveBoarAndSowsFeedingsReq();
        List<SaveBoarAndSowsFeedingsDetailReq> details = new ArrayList<>();
        List<String> selectPigType = new ArrayList<>();
        // isAll turns false at the first row lacking a positive real quantity or a chosen material
        // and stops the loop; isOneda stays true unless some row's stage list contains the "all"
        // stage name, in which case the unfed-stage warning is skipped.
        boolean isAll = true;
        boolean isOneda = true;
        for (GetBoarAndSowsFeedingMaterielsSubTypeList m : mFeedingStandardAdapter.getData()) {
            //判断实际饲喂量和实际物料有没有全部填写
            if (m.getRealQuantity() <= 0 || m.getSelectedIte() == null) {
                isAll = false;
                break;
            }

            /* 标准饲喂和追加饲喂中阶段类型的并集 */
            for (FeedingPigType d : m.getStdPigTypeList()) {
                //标准饲喂中有全部说明健全了
                if ("全部".equals(d.getPigTypeName())) {
                    isOneda = false;
                }
                //判断阶段有没有饲喂 没有饲喂的阶段增加提示
                int pigTypeIsHear = 0;
                for (String p : selectPigType) {
                    if (p.equals(d.getPigTypeName())) {
                        pigTypeIsHear++;
                    }
                }
                if (pigTypeIsHear == 0) {
                    selectPigType.add(d.getPigTypeName());
                }
            }

            SaveBoarAndSowsFeedingsDetailReq req = new SaveBoarAndSowsFeedingsDetailReq();
            req.setFeedType(m.getFeedType());
            req.setBatchId(m.getBatchId());
            // getSelectedIte is non-null here because the check at the top of the loop would have
            // left it otherwise.
            req.setMaterielId(m.getSelectedIte().getMaterielId());
            req.setMaterielCode(m.getSelectedIte().getMaterielCode());
            req.setMaterielName(m.getSelectedIte().getMaterielName());
            req.setMaterielSubType(m.getMaterielSubType());
            req.setPigType(m.getPigType());
            req.setStdQuantity(m.getStdQuantity());
            req.setRealQuantity(m.getRealQuantity());
            details.add(req);
        }

        // Checked only after the loop; the partly built details list is discarded when any row
        // failed.
        if (!isAll) {
            showMsg("请选择饲料并且填写实际投料量.");
            return;
        }
        // The request is completed before the warning so the dialog's continue button can send it
        // unchanged.
        saveBoarAndSowsFeedingsReq.setDetails(details);
        saveBoarAndSowsFeedingsReq.setEndFeedDate(endDate);
        saveBoarAndSowsFeedingsReq.setFarmId(farmInfo==null?"":farmInfo.getUid());
        saveBoarAndSowsFeedingsReq.setHouseId(pigHouseId);
        saveBoarAndSowsFeedingsReq.setTowerId(towerId);
        // Example: stdPigTypeList [A, B, C] and selected stages [A, C] leave noPigType as "B、",
        // trimmed to "B" for the dialog title.
        if (isOneda) {
            String noPigType = "";
            for (FeedingPigType f : stdPigTypeList) {
                int isHeard = 0;
                for (String s : selectPigType) {
                    if (f.getPigTypeName().equals(s)) {
                        isHeard++;
                    }
                }
                if (isHeard == 0) {
                    noPigType = noPigType + f.getPigTypeName() + "、";
                }
            }
            if (!TextUtils.isEmpty(noPigType)) {
                // Drops the trailing "、" separator added after the last name.
                noPigType = noPigType.substring(0, noPigType.length() - 1);
                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                customizeDialogData.setCancel("继续提交");
                customizeDialogData.setTitle("还有" + noPigType + "未饲喂，是否追加饲料");
                customizeDialogData.setOk("追加饲料");
                customizeDialogData.setHideCancelType(false);
                // The button labelled continue-submit sends the request exactly as built above.
                customizeDialogData.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        //继续提交
                        getPresenter().SaveBoarAndSowsFeedingsLoader(saveBoarAndSowsFeedingsReq);
                    }
                });

                // The add-feed button opens AddFeedActivity with the same guards as tv_add, and
                // nothing is saved in that case.
                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        if (TextUtils.isEmpty(pigHouseId) && TextUtils.isEmpty(towerId)) {
                            showMsg("请选择舍或者料塔.");
                            return;
                        }

                        if (TextUtils.isEmpty(beginDate)) {
                            showMsg("请重新进入页面获取饲喂核准日期.");
                            return;
                        }

                        /* 添加饲料 */
                        Intent intent = new Intent(SowsFeedActivity.this, AddFeedActivity.class);
                        intent.putExtra("pigHouseId", pigHouseId);
                        intent.putExtra("towerId", towerId);
                        intent.putExtra("beginDate", beginDate);
                        intent.putExtra("endDate", endDate);
                        startActivityForResult(intent, FLAG_ADD_FEEDING);
                    }
                });
                showNewAlertMsg(customizeDialogData);
                // Returns so that saving waits for the dialog choice instead of also running
                // below.
                return;
            }
        }
        // Reached when a row carries the "all" stage or when every expected stage is covered.
        getPresenter().SaveBoarAndSowsFeedingsLoader(saveBoarAndSowsFeedingsReq);
    }

    /**
     * 保存数据的返回
     *
     * @param msg
     */
    @Override
    public void setSaveBoarAndSowsFeedingsLoader(String msg) {
        // After a save the rows are emptied and the server message is shown; the dates and the
        // location stay as they were.
        items.clear();
         mFeedingStandardAdapter.notifyDataSetChanged();
        showMsg(msg);
    }

    //饲喂-----获取伙房列表（集团、切换角色）
    @Override
    public void setEventTypeList(WarehouseConmonResult resultEntity) {
        // Three cases: no towers hides the location field and shows a message; one tower is
        // auto-selected with the picker disabled; several enable the picker with a prompt.
        if (resultEntity != null && null != resultEntity.getExModels() && resultEntity.getExModels().size() != 0) {
            if (resultEntity.getExModels().size() == 1) {
                mTvOutHouse.setEnabled(false);
                // Auto-selection happens only when the single entry has a non-empty uid; otherwise
                // the picker stays disabled with nothing chosen.
                if (resultEntity.getExModels().get(0) != null && !TextUtils.isEmpty(resultEntity.getExModels().get(0).getUid())) {
                    towerId = resultEntity.getExModels().get(0).getUid();
                    deviceIdList = resultEntity.getExModels().get(0).getDeviceIdList();
                    mTvOutHouse.setText(resultEntity.getExModels().get(0).getWarehouseName());
                    // Both requests go out together, and the last-date callback asks for materials
                    // again with the adjusted date, so whichever materials response arrives last
                    // fills the list.
                    getBoarAndSowsLastFeedingDate();
                    getBoarAndSowsFeedingMateriels();
                }
            } else {
                mTvOutHouse.setEnabled(true);
                mTvOutHouse.setText("选择料塔");
            }
        } else {
            mTvOutHouse.setVisibility(View.GONE);
            showMsg("当前角色,暂无料塔信息,请先到后台设置.");
        }
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity resultEntity) {
        // Same three-way handling as setEventTypeList, applied to the pig house list.
        if (resultEntity != null && null != resultEntity.getHousetList() && resultEntity.getHousetList().size() != 0) {
            if (resultEntity.getHousetList().size() == 1) {
                mTvOutHouse.setEnabled(false);
                if (resultEntity.getHousetList().get(0) != null && !TextUtils.isEmpty(resultEntity.getHousetList().get(0).getUid())) {
                    pigHouseId = resultEntity.getHousetList().get(0).getUid();
                    mTvOutHouse.setText(resultEntity.getHousetList().get(0).getName());
                    getBoarAndSowsLastFeedingDate();
                    getBoarAndSowsFeedingMateriels();
                }
            } else {
                mTvOutHouse.setEnabled(true);
                mTvOutHouse.setText("选择猪舍");
            }
        } else {
            mTvOutHouse.setVisibility(View.GONE);
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
        }
    }

    /**
     * 根据填的饲喂核准期去拿种猪物料
     *
     * @param boarMaterialModel
     */
    @Override
    public void setBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsResult boarMaterialModel) {
        // Both lists are cleared first, so every reload drops appended rows and any edits to
        // standard rows.
        items.clear();
        stdPigTypeList.clear();
        if (boarMaterialModel != null && null != boarMaterialModel.getList() && boarMaterialModel.getList().size() > 0) {
            for (GetBoarAndSowsFeedingMaterielsSubTypeList list : boarMaterialModel.getList()) {
                // Rows from the server are tagged as standard so doSave sends the right feed type.
                list.setFeedType(TYPE_STANDARD);
            }
            items.addAll(boarMaterialModel.getList());
        }

        // Builds the stage label by joining names with "、"; for example [A, B] becomes "A、B".
        String noPigType = "";
        if (boarMaterialModel != null && null != boarMaterialModel.getFeedingPigTypeList() && boarMaterialModel.getFeedingPigTypeList().size() > 0) {
            stdPigTypeList.addAll(boarMaterialModel.getFeedingPigTypeList());
            for (FeedingPigType s : boarMaterialModel.getFeedingPigTypeList()) {
                noPigType = noPigType + s.getPigTypeName() + "、";
            }
        }
        if (TextUtils.isEmpty(noPigType)) {
            tvFeedPigType.setText("");
        } else {
            tvFeedPigType.setText(noPigType.substring(0, noPigType.length() - 1));
        }
        mFeedingStandardAdapter.notifyDataSetChanged();
    }

    /**
     * 根据舍ID获取最后一次的核准时间
     */
    @Override
    public void setBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateResult result) {
        if (result != null) {
            /* 获取时间 */
            beginDate = DoDate.DateAndDay(result.getLastDate(), 1);
            /* 核对时间 */
            endDate = DoDate.DateAndDay(result.getLastDate(), IAppState.Factory.build().getFeedMaxSpaceDay());
            /* 当前时间是否大于核对时间 */
            boolean isOne = DoDate.ComparisonOfTime1(DoDate.getFormatDateNYR(new Date()), endDate);
            // When today is not later than the computed end (for instance today is D+3), both
            // endDate and maxEndDate are capped at today; otherwise the computed end is kept and
            // becomes the picker limit.
            if (isOne) {
                endDate = DoDate.getFormatDateNYR(new Date());
                maxEndDate = new Date();
                mTvDate.setText(endDate);
            } else {
                mTvDate.setText(endDate);
                maxEndDate = DoDate.getStringToDate(endDate);
            }
            mTvApprovalDate.setText(beginDate + "至");
            // Shows the day count between today and beginDate as returned by getTwoDay.
            tvDay.setText(DoDate.getTwoDay(DoDate.getFormatDateNYR(new Date()), beginDate) + "天");
            /* 判断 */
            if (!DoDate.ComparisonOfTime1(beginDate, endDate)) {
                showErrorMsg("开始时间不能大于结束时间.");
                return;
            }
            /* 可以去请求物料了 */
            getBoarAndSowsFeedingMateriels();
        } else {
            // beginDate stays empty in this case, so adding feed remains blocked.
            showMsg("饲喂核准日期为空.");
        }
    }

    /**
     * 根据舍ID获取最后一次的核准时间
     */
    private void getBoarAndSowsLastFeedingDate() {
        GetBoarAndSowsLastFeedingDateReq req = new GetBoarAndSowsLastFeedingDateReq();
        req.setFarmId(farmInfo==null?"":farmInfo.getUid());
        // Both ids are sent; the one not used in the current mode is an empty string.
        req.setHouseId(pigHouseId);
        req.setTowerId(towerId);
        getPresenter().getBoarAndSowsLastFeedingDate(req);
    }

    /**
     * 根据填的饲喂核准期去拿种猪物料
     */
    private void getBoarAndSowsFeedingMateriels() {
        // Does nothing until a house or a tower has been chosen.
        if (TextUtils.isEmpty(pigHouseId) && TextUtils.isEmpty(towerId)) {
            return;
        }
        GetBoarAndSowsFeedingMaterielsReq req = new GetBoarAndSowsFeedingMaterielsReq();
        req.setFarmId(farmInfo==null?"":farmInfo.getUid());
        req.setHouseId(pigHouseId);
        req.setTowerId(towerId);
        // The end date comes from the text view, which the date picker and the last-date callback
        // keep updated.
        req.setEndFeedDate(mTvDate.getText().toString());
        getPresenter().getBoarAndSowsFeedingMateriels(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果不是RESULT_OK就不处理
        if (RESULT_OK != resultCode) {
            return;
        }
        //选择猪舍
        if (TYPE_SELECTED_HOUSE == requestCode) {
            if (null != data) {
                pigHouseId = data.getStringExtra("pigHouseId");
                String houseName = data.getStringExtra("houseName");
                mTvOutHouse.setText("  " + houseName);
                // A new house only requests its last date; that callback then loads the materials
                // for the new window.
                getBoarAndSowsLastFeedingDate();
            }
        }

        if (TYPE_SELECTED_TOWER == requestCode) {
            if (null != data) {
                towerId = data.getStringExtra("towerId");
                deviceIdList = data.getStringArrayListExtra("deviceIdList");
                String towerName = data.getStringExtra("towerName");
                mTvOutHouse.setText("  " + towerName);
                // As with houses, the last-date callback triggers the materials reload for the new
                // tower.
                getBoarAndSowsLastFeedingDate();
            }
        }

        // The result is turned into one appended row with a single stage and a single material,
        // and that material is preselected so doSave's checks depend only on the returned real
        // quantity.
        if (FLAG_ADD_FEEDING == requestCode) {
            /* 追加饲喂 */
            String materialId = data.getStringExtra("materialId");    //物料id
            String materialSubId = data.getStringExtra("materialSubId");  //子项id
            String materialName = data.getStringExtra("materialName");  //物料名称
            String materialCode = data.getStringExtra("materialCode");  //物料code
            // Stock quantity, stored on the material entry; it defaults to 0 when the extra is
            // missing.
            Double quantity = data.getDoubleExtra("quantity", 0);     //库存
            String batchId = data.getStringExtra("batchId");        //批次Id
            String pigType = data.getStringExtra("pigType");        //阶段
            String pigTypeName = data.getStringExtra("pigTypeName");    //阶段名称
            double realQuantity = data.getDoubleExtra("realQuantity", 0);   //实际应该数量

            GetBoarAndSowsFeedingMaterielsSubTypeList sa = new GetBoarAndSowsFeedingMaterielsSubTypeList();

            List<FeedingPigType> pigTypeModels = new ArrayList<>();
            FeedingPigType pm = new FeedingPigType();
            pm.setPigType(pigType);
            pm.setPigTypeName(pigTypeName);
            pigTypeModels.add(pm);
            // The one-stage list lets doSave count this row's stage among those fed.
            sa.setStdPigTypeList(pigTypeModels);
            sa.setMaterielSubType(materialSubId);

            List<GetBoarAndSowsFeedingMaterielsResultList> materialModels = new ArrayList<>();
            GetBoarAndSowsFeedingMaterielsResultList ma = new GetBoarAndSowsFeedingMaterielsResultList();
            ma.setMaterielCode(materialCode);
            ma.setMaterielId(materialId);
            ma.setMaterielName(materialName);
            ma.setStockQuantity(quantity);
            materialModels.add(ma);
            sa.setMaterielsList(materialModels);

            sa.setBatchId(batchId);
            sa.setFeedType(TYPE_APPEND);
            sa.setRealQuantity(realQuantity);
            // Appended rows have no standard amount, so the standard quantity is fixed at 0.
            sa.setStdQuantity(0.0);
            sa.setPigType(pigType);
            // Selecting the only material meets doSave's chosen-material check.
            sa.setSelectedIte(ma);
            items.add(sa);
            mFeedingStandardAdapter.notifyDataSetChanged();

        } else if (FLAG_DELETE_FEEDING == requestCode) {
            /* 饲喂历史纪录进行了删除数据操作 */
            getBoarAndSowsFeedingMateriels();
        }
    }
}
