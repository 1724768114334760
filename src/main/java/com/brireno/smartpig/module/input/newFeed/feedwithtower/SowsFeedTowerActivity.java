/*
 * Records breeding-pig feed use for either a pig house or a feed tower; the app-state flag
 * getEnable_feeding_by_tower decides which. On create it asks the presenter for the towers or
 * houses, and when a single one with a uid comes back it is picked automatically. A pick starts a
 * chain of presenter calls: the last feeding date sets beginDate, endDate and maxEndDate, then the
 * feed materials load, then an accumulated weight may be fetched. Presenter replies come back
 * through the set... view callbacks, which refill the items list that FeedTowerAdapter shows. Feed
 * added in AddFeedActivity becomes an append row, and doSave turns all rows into one
 * SaveBoarAndSowsFeedingsReq, validates it and passes it to the presenter.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FeedingPigType;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.MaterialStock;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.entity.iotEntity.AcumWeight;
import com.brireno.smartpig.entity.iotEntity.iotResult.AcumWeightResult;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsDetailReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.entity.request.iotRequest.AcumWeightReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter.ISowsFeedTowerActivityPresenter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.ISowsFeedTowerActivityView;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter.FeedTowerAdapter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter.PopInputFeedDifAdapter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter.PopSelectFeedAdapter;
import com.brireno.smartpig.module.input.newFeed.selectWare.SelectWarehouseActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.addFeed.AddFeedActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery.SowsQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.CustomPopWindow;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.sunfusheng.marqueeview.MarqueeView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * View half of an MVP pair: initPresenter supplies SowsFeedTowerActivityPresenterImpl, and results
 * come back through the ISowsFeedTowerActivityView methods below. Requests always carry both
 * pigHouseId and towerId, and the mode flag decides which one gets filled, so in normal use the
 * other stays an empty string.
 */
public class SowsFeedTowerActivity extends AppBaseActivity<ISowsFeedTowerActivityPresenter> implements ISowsFeedTowerActivityView {

    private static final String TAG = "SowsFeedActivity";

    /**
     * Request codes for startActivityForResult, which onActivityResult branches on; an OK result
     * under FLAG_DELETE_FEEDING, the history screen's code, reloads the material list.
     */
    public static final int FLAG_DELETE_FEEDING = 39;
    /**
     * Feed-type tags kept on each row: rows loaded from the server get standard in
     * setBoarAndSowsFeedingMateriels, and rows returned by AddFeedActivity get append in
     * onActivityResult; those places and setAcumWeight use the string literals directly rather
     * than these constants.
     */
    public static final String TYPE_APPEND = "append";
    /**
     * TYPE_SELECTED_TOWER is decimal 17, while FLAG_ADD_FEEDING is hex 0X17 (23) and
     * TYPE_SELECTED_HOUSE is hex 0x12 (18), so the four request codes 17, 18, 23 and 39 all differ
     * and onActivityResult can tell them apart.
     */
    public static final int TYPE_SELECTED_TOWER = 17;
    public static final String TYPE_STANDARD = "standard";

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.lv_data)
    RecyclerView mLvData;
    @BindView(R.id.tv_out_house)
    TextView mTvOutHouse;
    @BindView(R.id.tv_approval_date)
    TextView mTvApprovalDate;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    /**
     * 猪场信息
     */
    private FarmInfo farmInfo = null;

    /**
     * 猪舍id
     */
    private String pigHouseId = "";
    /**
     * Uid of the selected feed tower, set either from a single-tower reply in setEventTypeList or
     * from SelectWarehouseActivity's result. Adding feed and loading materials both need at least
     * one of towerId and pigHouseId to be non-empty.
     */
    private String towerId = "";

    /**
     * 饲喂核准开始日期
     */
    private String beginDate = "";

    /**
     * 饲喂核准结束日期
     */
    private String endDate = "";
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.txt_title_approval)
    TextView mTxtTitleApproval;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_feed_pig_type)
    TextView tvFeedPigType;
    /**
     * Built in initData with mTvDate. onTimeDialogClick reads the chosen date back from mTvDate's
     * text, not from a parameter.
     */
    private TimeDialog timeDialog;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_auto_weight)
    TextView mTvAutoWeight;
    @BindView(R.id.ll_autoWeigth)
    LinearLayout mLlAutoWeigth;
    /**
     * Device ids of the selected tower, taken from the single-tower reply or from
     * SelectWarehouseActivity. When no pig house is set, autoWeight sends one AcumWeight entry per
     * id. Stays null until a tower is chosen, and in that case no weight request is sent.
     */
    private ArrayList<String> deviceIdList = null;
    /**
     * Asks for confirmation and, on yes, removes the row at position from items, the list the
     * adapter was built on, then notifies the adapter. position is a data index from the
     * child-click callback, so it goes through getActualPos to skip the header before
     * notifyItemRemoved.
     */
    private void deleteStandardItem(int position) {
        CustomizeDialogData data = new CustomizeDialogData();
        data.setTitle("删除当前饲喂记录.");
        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (items != null && items.size() > 0) {
                    items.remove(position);
                    feedTowerAdapter.notifyItemRemoved(getActualPos(position));
                }

            }
        });
        showNewAlertMsg(data);
    }

    //主动点击选择猪舍
    public static final int TYPE_SELECTED_HOUSE = 0x12;

    /**
     * Latest date the picker accepts. It is today until setBoarAndSowsLastFeedingDate replaces it.
     * onTimeDialogClick puts it back into mTvDate when a date past it is chosen.
     */
    private Date maxEndDate = new Date();
    /**
     * Rows shown by feedTowerAdapter. This same list object is passed to the adapter in
     * initFeedTowerAdapter, so it is cleared and refilled in place and never reassigned. Row
     * indices from adapter callbacks index it directly.
     */
    private List<GetBoarAndSowsFeedingMaterielsSubTypeList> items = new ArrayList<>();
    /**
     * Pig types the server expects to be fed in the current window, filled by
     * setBoarAndSowsFeedingMateriels. doSave compares them with the pig types the rows cover and
     * warns about any left over.
     */
    private List<FeedingPigType> stdPigTypeList = new ArrayList<>();
    /**
     * Stock parcel last returned by AddFeedActivity; when it has cargo-space details, they and its
     * quantity go into the appended row's material.
     */
    private MaterialStock materialStock;
    public static final int FLAG_ADD_FEEDING = 0X17;

    /**
     * Created once by initFeedTowerAdapter with one header view, so an adapter position is a data
     * index plus getHeaderLayoutCount.
     */
    FeedTowerAdapter feedTowerAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sows_feed_with_tower);

        // The chained assignment makes endDate and the date field both today's formatted date
        // until a last-feeding-date reply replaces them.
        mTvDate.setText(endDate = DoDate.getFormatDateNYR(new Date()));

        mTxtTitle.setText("种猪饲喂");

        mTvHistory.setText("饲喂历史");
    }

    /**
     * View callback for a tower list; this screen does nothing with it.
     */
    @Override
    public void setTowerListInfo(List<RespTowerInfoMspBean> respTowerInfoMspBelist) {

    }

    @Override
    protected ISowsFeedTowerActivityPresenter initPresenter() {
        return new SowsFeedTowerActivityPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.resetStatusBarAdjustResize(this);
        initData();
        // initData runs before this point because both request builders read farmInfo, which
        // initData loads. The same app-state flag is checked again in onViewClick, so the picker
        // that opens matches the list requested here.
        if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
            queryEventTypeList();
        } else {
            queryPigHouse();
        }
    }

    /**
     * Builds the date picker, loads farmInfo from app state and creates the list adapter. It has
     * to run before any request, since the request builders read farmInfo and the callbacks use
     * feedTowerAdapter.
     */
    private void initData() {
        timeDialog = new TimeDialog(this, mTvDate, 0, null);

        timeDialog.setTitle("选择饲喂日期");

        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // A chosen date is kept only when ComparisonOfTime1 returns true against
                // maxEndDate. A kept date becomes endDate and reloads the materials. A rejected
                // one only resets the field to maxEndDate: endDate is left as it was and nothing
                // reloads.
                boolean b = DoDate.ComparisonOfTime1(mTvDate.getText().toString(),DoDate.getFormatDateNYR(maxEndDate));
                if (b){
                    endDate = mTvDate.getText().toString();
                    getBoarAndSowsFeedingMateriels();
                }else {
                    showMsg("不能选择这个日期...");
                    mTvDate.setText(DoDate.getFormatDateNYR(maxEndDate));
                }

            }

            @Override
            public void onUpdateEventDataClick(Date result) {

            }

        });

        //获取应用配置
        farmInfo = IAppState.Factory.build().getFarmInfo();

        //初始化列表
        initFeedTowerAdapter();
    }
    /**
     * Tower mode asks for the feed warehouses of the feeding event, and the reply arrives in
     * setEventTypeList. When farmInfo is null the farm id is sent as an empty string.
     */
    private void queryEventTypeList() {
        List<String> types = new ArrayList<>();
        types.add("feed");
        WarehouseEventReq reqData = new WarehouseEventReq();
        reqData.setEventType("event_feeding");
        reqData.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqData.setWarehouseTypeList(types);
        getPresenter().queryEventTypeList(reqData);
    }

    /**
     * 查询场中猪舍列表数据
     */
    private void queryPigHouse() {

        //获取 隶属猪舍信息
        PigHouseReqEntity pigHouseReqEntity = new PigHouseReqEntity();

        // House mode asks for the pig houses of the feeding event, and the reply arrives in
        // setPigHouserListData; a null farmInfo again gives an empty farm id.
        pigHouseReqEntity.setEventType("event_feeding");

        pigHouseReqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());

        getPresenter().loadPigHouserListData(pigHouseReqEntity);
    }

    /**
     * One handler for all the bound clicks; ll_add and tv_add run the same add path.
     */
    @OnClick({R.id.tv_out_house, R.id.tv_date, R.id.ll_add, R.id.tv_add, R.id.tv_submit, R.id.tv_history, R.id.img_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_out_house:
                //选择料塔或猪舍
                if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
                    // Tower mode opens SelectWarehouseActivity with the current towerId, and its
                    // result returns under TYPE_SELECTED_TOWER. House mode does the same with
                    // SelectPigHouseActivity, pigHouseId and TYPE_SELECTED_HOUSE.
                    Intent it1 = new Intent(this, SelectWarehouseActivity.class);
                    it1.putExtra("eventType", "event_feeding");
                    it1.putExtra("towerId", towerId);
                    startActivityForResult(it1, TYPE_SELECTED_TOWER);
                } else {
                    Intent it = new Intent(this, SelectPigHouseActivity.class);
                    it.putExtra("eventType", "event_feeding");
                    it.putExtra("pigHouseId", pigHouseId);
                    startActivityForResult(it, TYPE_SELECTED_HOUSE);
                }
                break;
            case R.id.tv_date:
                // The picker opens on endDate, not on the field's text; onTimeDialogClick then
                // handles the choice.
                timeDialog.setSelectDate(DoDate.getStringToDate(endDate));
                timeDialog.showTimeDialog(null);
                break;
            case R.id.ll_add:
            case R.id.tv_add:
                // Adding needs a target and a beginDate. beginDate stays empty until a
                // last-feeding-date reply arrives, so these checks also block adds while that
                // reply is pending or when it came back null.
                if (TextUtils.isEmpty(pigHouseId) && TextUtils.isEmpty(towerId)) {
                    showMsg("请选择舍或者料塔.");
                    return;
                }

                if (TextUtils.isEmpty(beginDate)) {
                    showMsg("请重新进入页面获取饲喂核准日期.");
                    return;
                }

                // AddFeedActivity gets the target ids, the window dates and isMSP.
                // onActivityResult turns its result into an append row under FLAG_ADD_FEEDING.
                Intent intent = new Intent(this, AddFeedActivity.class);
                intent.putExtra("pigHouseId", pigHouseId);
                intent.putExtra("towerId", towerId);
                intent.putExtra("beginDate", beginDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("isMSP", true);
                startActivityForResult(intent, FLAG_ADD_FEEDING);
                break;
            case R.id.tv_submit:
                if (checkSubmit())
                    doSave();
                break;
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_history:
                // An OK result from the history screen calls getBoarAndSowsFeedingMateriels in
                // onActivityResult, so the rows reload.
                startActivityForResult(new Intent(this, SowsQueryActivity.class), FLAG_DELETE_FEEDING);
                break;
            default:
                break;
        }
    }

    /**
     * 执行保存
     */
    private void doSave() {
        // With no rows nothing is built. Otherwise each adapter row becomes a detail request, pig
        // types left unfed can raise a warning dialog, and the request is then validated and sent.
        if (items == null || items.size() == 0) {
            showMsg("请添加饲料.");
            return;
        }

        SaveBoarAndSowsFeedingsReq req = new SaveBoarAndSowsFeedingsReq();
        List<SaveBoarAndSowsFeedingsDetailReq> saveBoarAndSowsFeedingsDetailReqL = new ArrayList<>();

        // isExit stays true unless some row's pig types include the name 全部, and only then is the
        // unfed-type warning built. isAllCheck turns false at the first row that has no selected
        // material or a real quantity of zero or less. feedMaterids collects distinct pig type
        // names, not material ids.
        boolean isExit = true;
        boolean isAllCheck = true;
        List<String> feedMaterids = new ArrayList<>();
        // Loops over the adapter's data, which is items. The loop stops at the first incomplete
        // row, leaving the detail list partly built, and the isAllCheck test after the loop then
        // rejects the save.
        for (GetBoarAndSowsFeedingMaterielsSubTypeList subTypeItem : feedTowerAdapter.getData()) {
            if (subTypeItem.getRealQuantity() <= 0 || subTypeItem.getSelectedIte() == null) {
                isAllCheck = false;
                break;
            }
            List<FeedingPigType> stdPigType = subTypeItem.getStdPigTypeList();
            for (FeedingPigType type : stdPigType) {
                if ("全部".equals(type.getPigTypeName())) {
                    isExit = false;
                }

                boolean isExitFeedMaterial = false;
                // Linear de-duplication of pig type names across rows: rows covering types A, A
                // and B leave the list as [A, B].
                for (String feedMaterialId : feedMaterids) {
                    if (feedMaterialId.equals(type.getPigTypeName())) {
                        isExitFeedMaterial = true;
                        break;
                    }
                }
                if (!isExitFeedMaterial)
                    feedMaterids.add(type.getPigTypeName());
            }

            SaveBoarAndSowsFeedingsDetailReq d = new SaveBoarAndSowsFeedingsDetailReq();
            d.setFeedType(subTypeItem.getFeedType());
            d.setBatchId(subTypeItem.getBatchId());
            d.setMaterielId(subTypeItem.getSelectedIte().getMaterielId());
            d.setMaterielCode(subTypeItem.getSelectedIte().getMaterielCode());
            d.setMaterielName(subTypeItem.getSelectedIte().getMaterielName());
            d.setMaterielSubType(subTypeItem.getMaterielSubType());
            d.setPigType(subTypeItem.getPigType());
            d.setStdQuantity(subTypeItem.getStdQuantity());
            d.setRealQuantity(subTypeItem.getRealQuantity());
            d.setStockQuantity(subTypeItem.getSelectedIte().getStockQuantity());
            d.setAdjustmentQuantity(subTypeItem.getSelectedIte().getInputAdjustAmount());
            // The cargo-space id comes from the selected material's own mspMaterielId. When that
            // is empty, the first cargo-space detail's id is used instead. When there are no
            // details, no id is set.
            if (TextUtils.isEmpty(subTypeItem.getSelectedIte().getMspMaterielId())) {
                if (subTypeItem.getSelectedIte().getMaterialMspDetails() != null && !subTypeItem.getSelectedIte().getMaterialMspDetails().isEmpty()) {
                    d.setMspMaterialId(subTypeItem.getSelectedIte().getMaterialMspDetails().get(0).getMspMaterialId());
                }
            } else {
                d.setMspMaterialId(subTypeItem.getSelectedIte().getMspMaterielId());
            }
            d.setAdjustQuality(subTypeItem.getSelectedIte().getAdjustAmount());

            // updateAdjustData changes the detail objects in place, turning the input adjustment
            // and input weight into the numeric fields. The same list is then attached as cargo
            // spaces, so the request carries the converted values.
            updateAdjustData(subTypeItem.getSelectedIte().getMaterialMspDetails());
            d.setSnapshotId(subTypeItem.getSelectedIte().getSnapshotId());
            d.setCargoSpaces(subTypeItem.getSelectedIte().getMaterialMspDetails());
            String refanceAdjustQuality = subTypeItem.getSelectedIte().getInputAdjustAmount();
            // An adjustment is sent only when an input adjustment exists and afterAdjustAmount is
            // set, and its absolute value must not exceed the real quantity. Example: real 50 and
            // adjustment -60 give 60 > 50, so a toast shows and doSave returns in the middle of
            // the loop without sending anything.
            if (!TextUtils.isEmpty(subTypeItem.getSelectedIte().getInputAdjustAmount())) {
                if (subTypeItem.getSelectedIte().getAfterAdjustAmount() == null) {
                    d.setAdjustmentQuantity(null);
                } else {
                    BigDecimal value = BigDecimal.valueOf(subTypeItem.getRealQuantity());

                    // tmpinputAdjustAmount is parsed with Double.parseDouble, which throws on null
                    // or non-numeric text; only getInputAdjustAmount is tested for emptiness
                    // above.
                    BigDecimal inputAjust = BigDecimal.valueOf(Double.parseDouble(subTypeItem.getSelectedIte().getTmpinputAdjustAmount()));
                    if (inputAjust.abs().compareTo(value) > 0) {
                        ToastUtils.showShort("盘点调整量不能大于投料量！");
                        return;
                    }
                    d.setAdjustmentQuantity(refanceAdjustQuality);
                }

            } else {
                d.setAdjustmentQuantity(null);
            }
            saveBoarAndSowsFeedingsDetailReqL.add(d);
        }

        // This test runs after the loop, so an incomplete row anywhere in the list rejects the
        // whole save.
        if (!isAllCheck) {
            showMsg("请选择饲料并且填写实际投料量.");
            return;
        }

        req.setDetails(saveBoarAndSowsFeedingsDetailReqL);
        req.setEndFeedDate(endDate);
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setHouseId(pigHouseId);
        req.setTowerId(towerId);
        CompanyInfo companyInfo = AppUtils.getCompanyInfo();
        if (companyInfo != null) {
            req.setCompanyId(companyInfo.getUid());
        }
        // Feed type 2 is the same value getBoarAndSowsFeedingMateriels sends when it loads the
        // materials.
        req.setFeedType("2");
        String unUseFeedType = "";
        // Example: stdPigTypeList [A, B, C] and rows covering [A, C] give unUseFeedType "B、". The
        // trailing separator is cut for the dialog title, and the dialog offers to add feed or to
        // submit anyway.
        if (isExit) {
            for (FeedingPigType type : stdPigTypeList) {
                boolean isExitPigType = false;
                for (String feedType : feedMaterids) {
                    if (type.getPigTypeName().equals(feedType)) {
                        isExitPigType = true;
                        break;
                    }
                }
                if (!isExitPigType) {
                    unUseFeedType += type.getPigTypeName() + "、";
                }
            }

            if (!TextUtils.isEmpty(unUseFeedType)) {
                CustomizeDialogData data = new CustomizeDialogData();
                data.setCancel("继续提交");
                data.setTitle("还有" + unUseFeedType.substring(0, unUseFeedType.length() - 1) + "未饲喂，是否追加饲料");
                data.setOk("追加饲料");
                data.setHideCancelType(false);

                // The continue-submitting choice is the no/cancel button, and it still runs
                // checkInput and saves. The yes button repeats the add-feed checks from
                // onViewClick and opens AddFeedActivity without saving.
                data.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        if (checkInput(req)) {
                            getPresenter().SaveBoarAndSowsFeedingsLoader(req);
                        }
                    }
                });

                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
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
                        Intent intent = new Intent(SowsFeedTowerActivity.this, AddFeedActivity.class);
                        intent.putExtra("pigHouseId", pigHouseId);
                        intent.putExtra("towerId", towerId);
                        intent.putExtra("beginDate", beginDate);
                        intent.putExtra("endDate", endDate);
                        intent.putExtra("isMSP", true);
                        startActivityForResult(intent, FLAG_ADD_FEEDING);
                    }
                });
                showNewAlertMsg(data);

                // Returns so that, while some pig types are unfed, a save happens only through the
                // dialog's cancel choice.
                return;
            }

        }
        // Reached when some row lists 全部, or when every expected pig type is covered by a row.
        if (checkInput(req)) {
            getPresenter().SaveBoarAndSowsFeedingsLoader(req);
        }
    }

    /**
     * Success callback: clears the rows and shows the server message. The target, dates and
     * stdPigTypeList stay as they were, and no reload is requested.
     */
    @Override
    public void setSaveBoarAndSowsFeedingsLoader(String msg) {
        items.clear();
        feedTowerAdapter.notifyDataSetChanged();
        showMsg(msg);
    }

    /**
     * Tower-mode reply. An empty reply hides the selector. A single tower with a uid is locked in:
     * the selector is disabled, the id and device ids are stored, and the last-feeding-date
     * request starts. Several towers leave the selector enabled for a manual pick through
     * onViewClick.
     */
    @Override
    public void setEventTypeList(WarehouseConmonResult warehouseConmonResult) {
        if (warehouseConmonResult == null || warehouseConmonResult.getExModels() == null || warehouseConmonResult.getExModels().size() == 0) {
            mTvOutHouse.setVisibility(View.GONE);
            showMsg("当前角色,暂无料塔信息,请先到后台设置.");
            return;
        }

        if (warehouseConmonResult.getExModels().size() == 1) {
            mTvOutHouse.setEnabled(false);

            if (warehouseConmonResult.getExModels().get(0) != null && !TextUtils.isEmpty(warehouseConmonResult.getExModels().get(0).getUid())) {
                this.towerId = warehouseConmonResult.getExModels().get(0).getUid();
                this.deviceIdList = warehouseConmonResult.getExModels().get(0).getDeviceIdList();
                mTvOutHouse.setText(warehouseConmonResult.getExModels().get(0).getWarehouseName());
                getBoarAndSowsLastFeedingDate();
            }
        } else {
            mTvOutHouse.setEnabled(true);
            mTvOutHouse.setText("选择料塔");
        }
    }

    /**
     * Does the same as setEventTypeList for pig houses, without device ids. A single house with a
     * uid is locked in and sends getBoarAndSowsLastFeedingDate at once.
     */
    @Override
    public void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity) {
        if (pigHouseListResultEntity == null || pigHouseListResultEntity.getHousetList() == null || pigHouseListResultEntity.getHousetList().size() == 0) {
            mTvOutHouse.setVisibility(View.GONE);
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
            return;
        }

        if (pigHouseListResultEntity.getHousetList().size() == 1) {
            mTvOutHouse.setEnabled(false);

            if (pigHouseListResultEntity.getHousetList().get(0) != null && !TextUtils.isEmpty(pigHouseListResultEntity.getHousetList().get(0).getUid())) {
                this.pigHouseId = pigHouseListResultEntity.getHousetList().get(0).getUid();

                mTvOutHouse.setText(pigHouseListResultEntity.getHousetList().get(0).getName());
                getBoarAndSowsLastFeedingDate();
            }
        } else {
            mTvOutHouse.setEnabled(true);
            mTvOutHouse.setText("选择猪舍");
        }
    }

    /**
     * Replaces the rows and the expected pig types with the server's lists, tagging every loaded
     * row standard before it is added. Example: pig types A and B give the label "A、B" once the
     * last separator is cut. It ends with autoWeight, which may overwrite the first row's real
     * quantity.
     */
    @Override
    public void setBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsResult result) {
        items.clear();
        stdPigTypeList.clear();
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            //遍历数据,给model添加默认类型(标准 standard  追加 append)
            for (GetBoarAndSowsFeedingMaterielsSubTypeList item : result.getList()) {
                item.setFeedType("standard");
            }
            items.addAll(result.getList());
        }

        String feedPigType = "";
        if (result != null && result.getFeedingPigTypeList() != null && result.getFeedingPigTypeList().size() > 0) {
            stdPigTypeList.addAll(result.getFeedingPigTypeList());
            for (FeedingPigType feedingPigType : result.getFeedingPigTypeList()) {
                feedPigType += feedingPigType.getPigTypeName() + "、";
            }
        }

        if (TextUtils.isEmpty(feedPigType)) {
            tvFeedPigType.setText("");
        } else {
            tvFeedPigType.setText(feedPigType.substring(0, feedPigType.length() - 1));
        }

        feedTowerAdapter.notifyDataSetChanged();
        autoWeight();//自动获取重量
    }

    /**
     * Runs only when automatic weighing is on in app state. With a pig house set, one request
     * carries the house id. Otherwise one AcumWeight per tower device id is sent inside a single
     * request. Each date has every "-" removed, and when neither a house nor device ids exist,
     * nothing is sent.
     */
    private void autoWeight() {
        boolean isAutoWeigth = IAppState.Factory.build().isAutoWeight();
        if (isAutoWeigth) {//是否开启了自动称重
            if (!TextUtils.isEmpty(pigHouseId))    //猪舍不为空
            {
                AcumWeightReq acumWeightReq = new AcumWeightReq();
                acumWeightReq.setPigHouseId(pigHouseId);
                acumWeightReq.setStartTime(TextUtils.isEmpty(this.beginDate) ? "" : this.beginDate.replace("-", ""));
                acumWeightReq.setEndTime(TextUtils.isEmpty(this.endDate) ? "" : this.endDate.replace("-", ""));
                acumWeightReq.setOrgUid(farmInfo != null ? farmInfo.getUid() : "");
                getPresenter().acumWeight(acumWeightReq);
            } else {//deviceIds不为空,则是料塔
                if (deviceIdList != null && deviceIdList.size() > 0) {
                    List<AcumWeight> acumWeightReqList = new ArrayList<>();
                    for (int i = 0; i < deviceIdList.size(); i++) {
                        AcumWeight acumReq = new AcumWeight();
                        acumReq.setDeviceCode(deviceIdList.get(i));
                        acumReq.setStartTime(TextUtils.isEmpty(this.beginDate) ? "" : this.beginDate.replace("-", ""));
                        acumReq.setEndTime(TextUtils.isEmpty(this.endDate) ? "" : this.endDate.replace("-", ""));
                        acumReq.setOrgUid(farmInfo != null ? farmInfo.getUid() : "");
                        acumWeightReqList.add(acumReq);
                    }
                    AcumWeightReq acumWeightReq = new AcumWeightReq();
                    acumWeightReq.setStartTime(TextUtils.isEmpty(this.beginDate) ? "" : this.beginDate.replace("-", ""));
                    acumWeightReq.setEndTime(TextUtils.isEmpty(this.endDate) ? "" : this.endDate.replace("-", ""));
                    acumWeightReq.setOrgUid(farmInfo != null ? farmInfo.getUid() : "");
                    acumWeightReq.setAcumWeightReqList(acumWeightReqList);
                    getPresenter().acumWeight(acumWeightReq);
                }
            }

        }
    }

    @Override
    public void setBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateResult result) {
        if (result != null) {
            // The window runs from one day after the last feeding to getFeedMaxSpaceDay days after
            // it. Example: with a maximum of 7 days, beginDate is last+1 and endDate is last+7
            // before the cap against today below.
            beginDate = DoDate.DateAndDay(result.getLastDate(), 1);
            endDate = DoDate.DateAndDay(result.getLastDate(), IAppState.Factory.build().getFeedMaxSpaceDay());

            boolean isEndData = DoDate.ComparisonOfTime1(DoDate.getFormatDateNYR(new Date()), endDate);
            // If the window ends later than today, the end is cut to today, and today becomes
            // the latest date the picker accepts. Otherwise the window end becomes the latest
            // date the picker accepts.
            if (isEndData) {//如果最大核准日期大于当前日期
                mTvDate.setText(endDate = DoDate.getFormatDateNYR(new Date()));
                maxEndDate = new Date();
            } else {
                mTvDate.setText(endDate);
                maxEndDate = DoDate.getStringToDate(endDate);
            }
            mTvApprovalDate.setText(beginDate + "至");

            // The day count uses today and beginDate, not endDate.
            tvDay.setText(DoDate.getTwoDay(DoDate.getFormatDateNYR(new Date()), beginDate) + "天");

            // Materials load only when ComparisonOfTime1(beginDate, endDate) returns true;
            // otherwise an error shows and the list keeps its old rows.
            boolean isDate = DoDate.ComparisonOfTime1(beginDate, endDate);
            if (isDate) {
                getBoarAndSowsFeedingMateriels();
            } else {
                showErrorMsg("开始时间不能大于结束时间.");
            }
        } else {
            showMsg("饲喂核准日期为空.");
        }
    }

    /**
     * Shows the accumulated weight and, when the first row is a standard row, writes it in as that
     * row's real quantity. Double.valueOf throws if the weight text is not numeric. A null or
     * empty weight hides the weight bar and leaves the rows alone.
     */
    @Override
    public void setAcumWeight(AcumWeightResult result) {
        if (result != null && !TextUtils.isEmpty(result.getAcumWeight())) {
            mTvAutoWeight.setText(result.getAcumWeight());
            mLlAutoWeigth.setVisibility(View.VISIBLE);
            if (items != null && items.size() > 0 && items.get(0).getFeedType().equals("standard")) {
                items.get(0).setRealQuantity(Double.valueOf(result.getAcumWeight()));
                feedTowerAdapter.notifyDataSetChanged();
            }
        } else {
            mLlAutoWeigth.setVisibility(View.GONE);
        }
    }

    /**
     * 获取种猪最后饲喂日期
     */
    private void getBoarAndSowsLastFeedingDate() {
        // Sends both ids, with one of them normally empty depending on the mode. The reply goes to
        // setBoarAndSowsLastFeedingDate, which carries on the loading chain.
        GetBoarAndSowsLastFeedingDateReq reqData = new GetBoarAndSowsLastFeedingDateReq();
        reqData.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqData.setHouseId(pigHouseId);
        reqData.setTowerId(towerId);
        getPresenter().getBoarAndSowsLastFeedingDate(reqData);
    }

    /**
     * 加载数据
     */
    private void getBoarAndSowsFeedingMateriels() {
        // Without a house or tower there is nothing to load, so choosing a date before a target
        // only changes the field.
        if (TextUtils.isEmpty(pigHouseId) && TextUtils.isEmpty(towerId)) {
            return;
        }

        GetBoarAndSowsFeedingMaterielsReq req = new GetBoarAndSowsFeedingMaterielsReq();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setHouseId(pigHouseId);
        req.setTowerId(towerId);
        // The end date is taken from the field's text, not from endDate.
        req.setEndFeedDate(mTvDate.getText().toString());

        req.setFeedType("2");
        getPresenter().getBoarAndSowsFeedingMateriels(req);
    }

    /**
     * Only RESULT_OK results are handled. A house or tower pick stores the new id and name and
     * restarts the chain at getBoarAndSowsLastFeedingDate. An add-feed result becomes one append
     * row, and a history result reloads the materials.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (TYPE_SELECTED_HOUSE == requestCode && data != null) {
                // Only pigHouseId changes here; any earlier towerId is kept as it was.
                pigHouseId = data.getStringExtra("pigHouseId");
                String houseName = data.getStringExtra("houseName");
                mTvOutHouse.setText("  " + houseName);
                getBoarAndSowsLastFeedingDate();
            }

            if (TYPE_SELECTED_TOWER == requestCode) {
                if (data != null) {
                    towerId = data.getStringExtra("towerId");
                    deviceIdList = data.getStringArrayListExtra("deviceIdList");
                    String towerName = data.getStringExtra("towerName");
                    mTvOutHouse.setText("  " + towerName);

                    data.getStringExtra("intent_extra_string");
                    getBoarAndSowsLastFeedingDate();
                }

            } else if (FLAG_ADD_FEEDING == requestCode) {
                // Reads the fields AddFeedActivity returns. When materialId is empty the list is
                // left as it is.
                String materialId = data.getStringExtra("materialId");
                String materialSubId = data.getStringExtra("materialSubId");
                String materialName = data.getStringExtra("materialName");
                String materialCode = data.getStringExtra("materialCode");
                Double quantity = data.getDoubleExtra("quantity", 0);
                String batchId = data.getStringExtra("batchId");
                String pigType = data.getStringExtra("pigType");
                String pigTypeName = data.getStringExtra("pigTypeName");
                String inventoryTime = data.getStringExtra("inventoryTime");
                double realQuantity = data.getDoubleExtra("realQuantity", 0.0);

                String refanceAdjustQuality = data.getStringExtra("afterAdjustAmount");
                String snapshotId = data.getStringExtra("snapshotId");
                String mspmaterialId = data.getStringExtra("mspMaterialId");


                if (!TextUtils.isEmpty(materialId)) {
                    // The parcel under intent_extra_data is read as a MaterialStock. When it has
                    // cargo-space details, those details and its quantity replace the stock from
                    // the quantity extra.
                    this.materialStock = data.getParcelableExtra("intent_extra_data");
                    GetBoarAndSowsFeedingMaterielsSubTypeList feedMaterial = new GetBoarAndSowsFeedingMaterielsSubTypeList();
                    feedMaterial.setStdPigTypeList(new ArrayList<>());
                    if (!TextUtils.isEmpty(pigTypeName)) {
                        FeedingPigType feedingPigType = new FeedingPigType();
                        feedingPigType.setPigType(pigType);
                        feedingPigType.setPigTypeName(pigTypeName);
                    }

                    // The appended row lists exactly one pig type, built from the pigType and
                    // pigTypeName extras. doSave counts that type toward covering stdPigTypeList.
                    List<FeedingPigType> feedingPigTypeList = new ArrayList<>();
                    FeedingPigType feedingPigType = new FeedingPigType();
                    feedingPigType.setPigType(pigType);
                    feedingPigType.setPigTypeName(pigTypeName);
                    feedingPigTypeList.add(feedingPigType);

                    feedMaterial.setStdPigTypeList(feedingPigTypeList);

                    feedMaterial.setMaterielSubType(materialSubId);
                    List<GetBoarAndSowsFeedingMaterielsResultList> materielsList = new ArrayList<>();
                    GetBoarAndSowsFeedingMaterielsResultList resultList = new GetBoarAndSowsFeedingMaterielsResultList();
                    resultList.setMaterielCode(materialCode);
                    resultList.setMaterielId(materialId);
                    resultList.setMaterielName(materialName);
                    resultList.setStockQuantity(quantity);
                    if(this.materialStock.getMaterialMspDetails() == null){
                        resultList.setMaterialMspDetails(new ArrayList<>());
                    }else {
                        resultList.setMaterialMspDetails(this.materialStock.getMaterialMspDetails());
                        resultList.setStockQuantity(this.materialStock.getQuantity());
                    }

                    materielsList.add(resultList);

                    feedMaterial.setMaterielsList(materielsList);
                    feedMaterial.setBatchId(batchId);
                    // Append rows start with a standard quantity of zero and the real quantity
                    // chosen in AddFeedActivity. The material built above is also preselected, so
                    // doSave's selected-item check passes for them.
                    feedMaterial.setFeedType("append");
                    feedMaterial.setRealQuantity(realQuantity);
                    feedMaterial.setStdQuantity(0);
                    feedMaterial.setPigType(pigType);
                    // afterAdjustAmount arrives as text and is parsed into a BigDecimal. When it
                    // is empty the field stays unset, so doSave sends no adjustment for this row.
                    if (!TextUtils.isEmpty(refanceAdjustQuality)) {
                        resultList.setAfterAdjustAmount(BigDecimal.valueOf(Double.valueOf(refanceAdjustQuality)));
                    }

                    resultList.setMspMaterielId(mspmaterialId);
                    resultList.setSnapshotId(snapshotId);
                    resultList.setInventoryTime(inventoryTime);

                    feedMaterial.setSelectedIte(resultList);
                    // addData appends to the list the adapter was built with, which is items, so
                    // the new row is also part of what doSave iterates.
                    feedTowerAdapter.addData(feedMaterial);
                }

            } else if (FLAG_DELETE_FEEDING == requestCode) {//刷新页面
                getBoarAndSowsFeedingMateriels();
            }
        }
    }

    @BindView(R.id.tv_title_approval)
    TextView mTvTitleApproval;


    /**
     * Builds the adapter over items with one header and an empty view. Child-click positions are
     * data indices with the header left out, so items.get(position) works directly, while notify
     * calls go through getActualPos.
     */
    private void initFeedTowerAdapter() {

        feedTowerAdapter = new FeedTowerAdapter(items);
        feedTowerAdapter.setFeedPigType("zhong_zhu");
        //添加列表头部
        View header = getLayoutInflater().inflate(R.layout.layout_listview_header, null);
        feedTowerAdapter.addHeaderView(header);
        //无数据时展示的布局
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        feedTowerAdapter.setEmptyView(emptyView);

        feedTowerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetBoarAndSowsFeedingMaterielsSubTypeList data = items.get(position);
                switch (view.getId()) {
                    case R.id.iv_all_count_warn:
                        showAllCountWarn(view, position);
                        break;
                    case R.id.iv_actual_warn:
                        showActualWarn(view);
                        break;
                    case R.id.iv_delete:
                        deleteStandardItem(position);
                        break;
                    case R.id.cl_feed_name:
                        // A material swap is offered only for standard rows. For a standard row
                        // with no candidate materials, an alert naming the sub type appears
                        // instead of the picker.
                        if (data.getFeedType() != TYPE_STANDARD) {
                            return;
                        }

                        //没有库存的饲料不能换
                        if (data.getMaterielsList() == null || data.getMaterielsList().size() == 0) {
                            AlertMsg msg = new AlertMsg();
                            msg.setTitle("");
                            msg.setContent(items.get(position).getMaterielSubTypeName() + ",没有对应的饲料库存，请先领料！");
                            msg.setCancel("");
                            msg.setOk("确定");
                            showAlertMsg(msg);
                        } else {
                            showSelectFeedDialog(view, data, position);
                        }
                        break;
                    case R.id.tv_input_count:
                        showDifInputDialog(data, position);
                        break;
                }
            }
        });
        // The divider, layout manager and adapter are attached once here; after that the list
        // changes only through items and adapter notifications.
        mLvData.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        mLvData.setLayoutManager(new LinearLayoutManager(this));
        mLvData.setAdapter(feedTowerAdapter);
    }

    /**
     * 展示饲料选择框
     *
     * @param view
     * @param data
     */
    private void showSelectFeedDialog(View view, GetBoarAndSowsFeedingMaterielsSubTypeList data, int position) {
        // Lists the row's candidate materials in a 330dp-wide popup under the tapped view.
        // Choosing one closes the popup, makes it the row's selected material and refreshes that
        // row at its header-shifted position.
        List<GetBoarAndSowsFeedingMaterielsResultList> feedList = data.getMaterielsList();
        View mView = LayoutInflater.from(SowsFeedTowerActivity.this).inflate(R.layout.dialog_recylerview, null, false);
        RecyclerView rv_data = (RecyclerView) mView.findViewById(R.id.rv_data);
        PopSelectFeedAdapter popSelectFeedAdapter = new PopSelectFeedAdapter(feedList);

        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(mView)
                .size(ConvertUtils.dp2px(330), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        popSelectFeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                GetBoarAndSowsFeedingMaterielsResultList select = data.getMaterielsList().get(p);
                GetBoarAndSowsFeedingMaterielsResultList preSelect = data.getSelectedIte();
                // When the choice has the same materiel id as the current selection, nothing
                // changes and no refresh happens.
                if (preSelect != null && select.getMaterielId() == preSelect.getMaterielId()) {
                    return;
                }
                // 刷新界面
                if (select != null) {
                    data.setSelectedIte(select);
                    feedTowerAdapter.notifyItemChanged(getActualPos(position));
                }
            }
        });

        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(popSelectFeedAdapter);

        // Elevation and a white background are set only on API 21 and later, where
        // PopupWindow.setElevation exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            customPopWindow.getPopupWindow().setElevation(20);
            customPopWindow.getPopupWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        customPopWindow.showAsDropDown(view);
    }

    /**
     * 展示实际投料量的提示
     *
     * @param view
     */
    private void showActualWarn(View view) {
        // Shows a fixed hint bubble with its arrow pointing up at the tapped icon. It closes on a
        // touch, on a touch outside, or after 3000 ms.
        View mView = LayoutInflater.from(SowsFeedTowerActivity.this).inflate(R.layout.pop_warn_hint, null);
        final BubbleTextView popup_bubble = mView.findViewById(R.id.popup_bubble);
        final BubblePopupWindow window = new BubblePopupWindow(mView, popup_bubble);
        window.setCancelOnTouch(true);
        window.setCancelOnTouchOutside(true);
        window.setCancelOnLater(3000);
        window.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
    }

    /**
     * 展示所有货位的盘点差异提示
     *
     * @param position
     */
    private void showAllCountWarn(View view, int position) {
        // Builds one scrolling message per cargo-space detail of the selected material that has a
        // copyAfterAdjustAmount. A positive amount is reported as 盈 with its value, and zero or a
        // negative amount as 亏 with the minus sign removed. Example: -12.5 shows as 亏 12.5. The
        // inventory time is reformatted from yyyy-MM-dd to MM月dd日.
        GetBoarAndSowsFeedingMaterielsResultList data = items.get(position).getSelectedIte();
        if (data == null) {
            return;
        }


        final View mView = LayoutInflater.from(SowsFeedTowerActivity.this).inflate(R.layout.pop_warn_hint_dif, null);
        final MarqueeView marqueeView = mView.findViewById(R.id.marqueeView);

        final BubbleFrameLayout popup_bubble = mView.findViewById(R.id.popup_bubble);

        List<String> messages = new ArrayList<>();
        for (int i = 0; i < data.getMaterialMspDetails().size(); i++) {
            FeedingMaterialMspDetail item = data.getMaterialMspDetails().get(i);
            if (item.getCopyAfterAdjustAmount() == null) {
                continue;
            }
            if (item.getCopyAfterAdjustAmount() > 0) {
                messages.add(String.format("该批次猪库存存在%s盘点中，盘%s%skg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖", TimeUtils.millis2String(TimeUtils.string2Millis(item.getInventoryTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("MM月dd日")), "盈", BigDecimal.valueOf(item.getCopyAfterAdjustAmount()).toString()));
            } else {
                messages.add(String.format("该批次猪库存存在%s盘点中，盘%s%skg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖", TimeUtils.millis2String(TimeUtils.string2Millis(item.getInventoryTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("MM月dd日")), "亏", BigDecimal.valueOf(item.getCopyAfterAdjustAmount()).toString().replace("-", "")));
            }
        }


        final BubblePopupWindow window = new BubblePopupWindow(mView, popup_bubble);
        // Stopping the marquee on dismiss ends its flipping once the bubble has closed.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                marqueeView.stopFlipping();
            }
        });
        window.setCancelOnTouch(true);
        window.setCancelOnTouchOutside(true);
        window.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
        // The messages start after the window is shown, and the bubble appears even when no detail
        // has an amount.
        marqueeView.startWithList(messages);
    }


    /**
     * Opens a dialog that lists the selected material's cargo spaces with a non-zero
     * copyAfterAdjustAmount, for entering adjustments. The list is a new ArrayList that holds the
     * same detail objects, so any change the adapter makes to them is what doSave later reads.
     * Both buttons only close the dialog and refresh the row, and closing it hides the keyboard.
     */
    private void showDifInputDialog(GetBoarAndSowsFeedingMaterielsSubTypeList data, int position) {
        CustomDialog
                .build(this, R.layout.dialog_feed_dif_input, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) { //自定义的弹出框布局
                        RecyclerView recyclerView = v.findViewById(R.id.rv_content);
                        recyclerView.setLayoutManager(new LinearLayoutManager(SowsFeedTowerActivity.this));
                        List<FeedingMaterialMspDetail> feedingMaterialMspDetails = new ArrayList<>();
                        feedingMaterialMspDetails.addAll(data.getSelectedIte().getMaterialMspDetails());
                        // Filtering goes through the Iterator's remove, so the copy can shrink
                        // while it is being walked. Example: amounts [null, 0, -3] leave only the
                        // -3 entry.
                        Iterator it = feedingMaterialMspDetails.iterator();
                        while (it.hasNext()) {
                            FeedingMaterialMspDetail item = (FeedingMaterialMspDetail) it.next();
                            if (item.getCopyAfterAdjustAmount() == null || item.getCopyAfterAdjustAmount() == 0) {
                                it.remove();
                            }
                        }
                        PopInputFeedDifAdapter popInputFeedDifAdapter = new PopInputFeedDifAdapter(feedingMaterialMspDetails);
                        recyclerView.setAdapter(popInputFeedDifAdapter);
                        TextView ok = (TextView) v.findViewById(R.id.tv_ok);//获取确定按钮并赋予点击事件
                        TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                                feedTowerAdapter.notifyItemChanged(getActualPos(position));
                            }
                        });
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                                feedTowerAdapter.notifyItemChanged(getActualPos(position));
                            }
                        });
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        KeyboardUtils.hideSoftInput(SowsFeedTowerActivity.this);
                    }
                })
                .show();
    }

    /**
     * 把使用者需要输入的数据封装好
     *
     * @param cargoSpaces
     */
    private void updateAdjustData(List<FeedingMaterialMspDetail> cargoSpaces) {
        if (cargoSpaces == null) {
            return;
        }
        for (FeedingMaterialMspDetail detail : cargoSpaces) {

            if (detail.getInputAdjustAmount() == null) {
                detail.setAfterAdjustAmount(null);
            } else {

                detail.setAfterAdjustAmount(Double.parseDouble(detail.getInputAdjustAmount()));
                detail.setInventoryAdjustAmount(Double.parseDouble(detail.getInputAdjustAmount()));
            }

            if (detail.getInputWeight() == 0.0) {
                detail.setAmount(0.0);
            } else {
                detail.setAmount(detail.getInputWeight());
            }

        }
    }

    /**
     * 计算实际的位置
     *
     * @param position
     * @return
     */
    public int getActualPos(int position) {
        // Turns a data index into an adapter position by adding the header count. With the one
        // header from initFeedTowerAdapter, data index 0 is adapter position 1.
        return position + feedTowerAdapter.getHeaderLayoutCount();
    }

    /**
     * 检查输入数据的合理性
     *
     * @param req
     * @return
     */
    private boolean checkInput(SaveBoarAndSowsFeedingsReq req) {
        // Runs the checks before sending: a null detail list is rejected, checkOneUseManyData
        // checks the merged totals per material, and then each row's real quantity must not exceed
        // its stock. Example: stock 80 and real 95 show a toast naming the material and 80kg, and
        // the save is blocked.
        if (req == null) {
            return false;
        }

        List<SaveBoarAndSowsFeedingsDetailReq> reqList = req.getDetails();
        if (reqList == null) {
            ToastUtils.showShort("饲料信息不能为空，请添加一种饲料");
            return false;
        }

        // The merged checks run first, so a material split across several rows is judged on its
        // total before single rows are checked.
        if (!checkOneUseManyData(req)) {
            return false;
        }

        for (SaveBoarAndSowsFeedingsDetailReq mReq : reqList) {
            double kuCun = mReq.getStockQuantity();//库存量
            double toLiao = mReq.getRealQuantity();//投料量
            mReq.getAdjustQuality();
            if (toLiao > kuCun) {
                ToastUtils.showShort(mReq.getMaterielName() + "的投料量不能大于库存量" + mReq.getStockQuantity() + "kg");
                return false;
            }
        }

        return true;
    }


    /**
     * Groups detail rows by materiel id. For each id used by two or more rows, it builds a
     * combined row from a deep copy of the first row's cargo spaces, then sums the real quantities
     * and the per-slot input weights and adjustments and checks the totals. Example: rows of one
     * feed with real 30 and 40 against stock 60 sum to 70 > 60 and fail. Returns false with a
     * toast at the first limit passed.
     */
    private boolean checkOneUseManyData(SaveBoarAndSowsFeedingsReq req) {

        Map<String, List<SaveBoarAndSowsFeedingsDetailReq>> dataMap = new HashMap<>();
        List<SaveBoarAndSowsFeedingsDetailReq> reqList = req.getDetails();
        if (reqList == null) {
            return true;
        }

        for (int i = 0; i < reqList.size(); i++) {
            SaveBoarAndSowsFeedingsDetailReq item = reqList.get(i);
            // HashMap grouping puts every row whose materiel id is null into one group under the
            // null key.
            if (dataMap.get(item.getMaterielId()) == null) {
                List<SaveBoarAndSowsFeedingsDetailReq> tmpReq = new ArrayList<>();
                tmpReq.add(item);
                dataMap.put(item.getMaterielId(), tmpReq);
            } else {
                dataMap.get(item.getMaterielId()).add(item);
            }
        }


        for (List<SaveBoarAndSowsFeedingsDetailReq> items : dataMap.values()) {
            if (items.size() <= 1) {
                continue;
            }
            SaveBoarAndSowsFeedingsDetailReq saveBoarAndSowsFeedingsDetailReq = new SaveBoarAndSowsFeedingsDetailReq();
            SaveBoarAndSowsFeedingsDetailReq main = items.get(0);
            List<FeedingMaterialMspDetail> feedingMaterialMspDetails01 = new ArrayList<>();
            saveBoarAndSowsFeedingsDetailReq.setCargoSpaces(feedingMaterialMspDetails01);
            // Stock and material name come from the first row of the group only.
            saveBoarAndSowsFeedingsDetailReq.setStockQuantity(main.getStockQuantity());
            saveBoarAndSowsFeedingsDetailReq.setRealQuantity(main.getRealQuantity());
            saveBoarAndSowsFeedingsDetailReq.setMaterielName(main.getMaterielName());

            // Deep cloning keeps the summed inputWeight and tmpinputAdjustAmount off the first
            // row's own cargo-space objects, which also stay in the request being sent.
            for (FeedingMaterialMspDetail f : main.getCargoSpaces()) {
                feedingMaterialMspDetails01.add(CloneUtils.deepClone(f, FeedingMaterialMspDetail.class));

            }

            for (int j = 1; j < items.size(); j++) {
                SaveBoarAndSowsFeedingsDetailReq saveBoarAndSowsFeedingsDetailReq1 = items.get(j);
                // The sums go through doubleAdd on String.valueOf text, so BigDecimal addition
                // avoids binary rounding: 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004.
                saveBoarAndSowsFeedingsDetailReq.setRealQuantity(Double.parseDouble(doubleAdd(String.valueOf(saveBoarAndSowsFeedingsDetailReq1.getRealQuantity()), String.valueOf(saveBoarAndSowsFeedingsDetailReq.getRealQuantity()))));
                // Cargo spaces are matched by list index: slot k of each later row is added into
                // slot k of the combined copy. This needs the rows to list their slots in the same
                // order, and the first row to have at least as many slots as any later one.
                for (int k = 0; k < saveBoarAndSowsFeedingsDetailReq1.getCargoSpaces().size(); k++) {
                    FeedingMaterialMspDetail feedingMaterialMspDetail = saveBoarAndSowsFeedingsDetailReq1.getCargoSpaces().get(k);
                    FeedingMaterialMspDetail feedingMaterialMspDetailAll = saveBoarAndSowsFeedingsDetailReq.getCargoSpaces().get(k);
                    feedingMaterialMspDetailAll.setInputWeight(Double.parseDouble(doubleAdd(String.valueOf(feedingMaterialMspDetailAll.getInputWeight()), String.valueOf(feedingMaterialMspDetail.getInputWeight()))));

                    String aa = TextUtils.isEmpty(feedingMaterialMspDetailAll.getTmpinputAdjustAmount()) ? "0" : feedingMaterialMspDetailAll.getTmpinputAdjustAmount();
                    String bb = TextUtils.isEmpty(feedingMaterialMspDetail.getTmpinputAdjustAmount()) ? "0" : feedingMaterialMspDetail.getTmpinputAdjustAmount();
                    feedingMaterialMspDetailAll.setTmpinputAdjustAmount(doubleAdd(aa, bb));
                }
            }

            if (saveBoarAndSowsFeedingsDetailReq.getCargoSpaces() == null) {
                return true;
            }

            if (saveBoarAndSowsFeedingsDetailReq.getRealQuantity() > saveBoarAndSowsFeedingsDetailReq.getStockQuantity()) {
                ToastUtils.showShort(saveBoarAndSowsFeedingsDetailReq.getMaterielName() + "的投料量不能大于库存量" + saveBoarAndSowsFeedingsDetailReq.getStockQuantity() + "kg");
                return false;
            } else {
                // Per slot, the summed input weight must not exceed getCopyAmount.
                for (FeedingMaterialMspDetail feedingMaterialMspDetail : saveBoarAndSowsFeedingsDetailReq.getCargoSpaces()) {
                    if (feedingMaterialMspDetail.getInputWeight() > feedingMaterialMspDetail.getCopyAmount()) {
                        ToastUtils.showShort(feedingMaterialMspDetail.getCargoSpaceName() + "的投料量不能大于库存量" + feedingMaterialMspDetail.getCopyAmount() + "kg");
                        return false;

                    }

                }

                // Per slot, the summed adjustment must not exceed the absolute value of
                // copyAfterAdjustAmount, and slots without that amount are skipped. Example: a
                // summed 5 against -3 fails because 5 > 3.
                for (FeedingMaterialMspDetail feedingMaterialMspDetail : saveBoarAndSowsFeedingsDetailReq.getCargoSpaces()) {
                    double tmpTiaoZheng = 0.0;
                    if (!TextUtils.isEmpty(feedingMaterialMspDetail.getTmpinputAdjustAmount())) {
                        tmpTiaoZheng = Double.parseDouble(feedingMaterialMspDetail.getTmpinputAdjustAmount());
                    }
                    if (feedingMaterialMspDetail.getCopyAfterAdjustAmount() == null) {
                        continue;
                    }
                    if (tmpTiaoZheng > Math.abs(feedingMaterialMspDetail.getCopyAfterAdjustAmount())) {
                        ToastUtils.showShort(feedingMaterialMspDetail.getCargoSpaceName() + "的盘点调整量不能大于盘点量" + Math.abs(feedingMaterialMspDetail.getCopyAfterAdjustAmount()) + "kg");
                        return false;
                    }

                }
            }

        }

        return true;

    }

    /**
     * 计算A+B的值
     *
     * @param A
     * @param B
     * @return
     */
    private String doubleAdd(String A, String B) {

        // Null or empty text counts as zero. Any other text must be a valid BigDecimal literal, or
        // the constructor throws NumberFormatException. The result keeps the larger scale: "1.50"
        // plus "2" gives "3.50".
        A = TextUtils.isEmpty(A) ? "0" : A;
        B = TextUtils.isEmpty(B) ? "0" : B;
        BigDecimal aa = new BigDecimal(A);
        BigDecimal bb = new BigDecimal(B);
        return aa.add(bb).toString();
    }

    /**
     * Builds a vertical divider drawn with the given drawable resource; initFeedTowerAdapter
     * attaches it to the main list.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableRes) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(drawableRes);
        dividerItemDecoration.setDrawable(drawable);
        return dividerItemDecoration;
    }
}
