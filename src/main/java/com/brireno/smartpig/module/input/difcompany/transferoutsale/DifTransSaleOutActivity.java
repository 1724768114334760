/*
 * Runs a transfer-out entry screen. The user picks pig groups on an input screen, and the returned
 * items, display rows and checked groups fill this screen's lists and head total. The user then
 * enters total weight, receiving farm and date. Depending on app state, they also enter a typed
 * piglet count or a picked piglet list, and in piglet-move mode a schedule plan chosen on another
 * screen. Submitting runs local checks and, in that mode, plan-mismatch checks with a reason
 * dialog. It then goes through either a server piglet check (pigletAccount, then setResult) or a
 * confirmation, before doSave sends the request through the presenter. The presenter answers
 * through the view callbacks, and crossOutSubmitView clears the entry state for the next transfer.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DialogItemDefaultAdapter;
import com.brireno.smartpig.adapter.DifCrossOutSubAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.PigletPigCheckInfo;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.DifTransSaleHistoryActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.DifTransSaleOutInputActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.PigletManage2Activity;
import com.brireno.smartpig.module.input.transfer.newpig.handovers.HandOverActivity;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

import fj.edittextcount.lib.FJEditTextCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * @title 跨公司转出、仔猪跨场转出
 */
public class DifTransSaleOutActivity extends AppBaseActivity<IDifTransSaleOutPresenter> implements IDifTransSaleOutView {
    private static final String TAG = "DifTransSaleOutActivity";
    /**
     * Set in onCreate to whether the sale_pig_140d_config entry contains the current farm uid.
     * Being static, it is shared by all instances and keeps its last value after this screen
     * closes.
     */
    public static Boolean salePig140dConfig = false;

    @BindView(R.id.tv_trans_out)
    TextView tvTransOut;
    @BindView(R.id.ll_trans_out)
    LinearLayout llTransOut;
    @BindView(R.id.ll_trans_data)
    LinearLayout llTransData;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_abLevel_count)
    TextView tvAbLevelCount;
    @BindView(R.id.lv_trans_data)
    ListView lvTransData;
    @BindView(R.id.rb_submit)
    TextView rbSubmit;
    @BindView(R.id.et_weight)
    ClearEditText etWeight;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.sp_receive_farmid)
    NiceSpinner spReceiveFarmid;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_edit_trans_data)
    TextView tvEdit;
    @BindView(R.id.tv_pigletNum_new)
    TextView tvPigletNumNew;
    @BindView(R.id.ll_pigletNum_new)
    LinearLayout llPigletNumNew;
    @BindView(R.id.et_pigletNum)
    ClearEditText etPigletNum;
    @BindView(R.id.ll_pigletNum)
    LinearLayout llPigletNum;
    @BindView(R.id.fl_batchCode_handOver)
    FrameLayout flBatchCodeHandOver;
    @BindView(R.id.tv_batchCode_handOver_str)
    TextView tvBatchCodeHandOverStr;
    @BindView(R.id.tv_batchCode_handOver_result)
    TextView tvBatchCodeHandOverResult;
    @BindView(R.id.ll_batchHandOver)
    LinearLayout llBatchHandOver;

    /**
     * Request code for the pig-group input screen, used for both a fresh selection and an edit.
     * onActivityResult handles both under this code and tells them apart by the edit extra.
     */
    private static final int TV_TRANS_OUT = 17;
    /**
     * Request code for the piglet picker. Its answer is read from DataHolder, not from the
     * returned Intent.
     */
    private static final int QRCODE_PIGLET = 27;//选择选育猪
    /**
     * Handed back to the input screen on edit so the earlier selection can be restored there.
     */
    private List<DifCrossHouseResult.PigUnitExModelListBean> checkedList; //转群界面选中的猪群
    /**
     * Recomputed in onActivityResult as the sum of item numbers. Submit divides the weight by it
     * and caps the typed piglet count with it.
     */
    private int count = 0;//转出头数
    /**
     * Items sent in the submit request. The sum of their numbers gives both count and the plan
     * check's selCount.
     */
    private List<DifOutSubmitReq.ItemBean> mSubItemList; //转群的数据
    private DifCrossOutSubAdapter displayAdapter;
    /**
     * Rows shown in the list. initAdapter inspects only the first row's batches to decide which
     * piglet input appears.
     */
    private List<SubDisplayModel> mDisplayList;
    /**
     * Index 0 is a placeholder with an empty uid, so choosing it fails the receiving-farm check on
     * submit.
     */
    private List<FarmListResult.ListBean> farmList;
    private ArrayAdapter farmAdapter;
    /**
     * Uid of the chosen receiving farm. Null or empty blocks submit, and crossOutSubmitView resets
     * it to empty.
     */
    private String toFarmId;
    private TimeDialog showTimeDialog;

    /**
     * Minimum average weight per head, read once when the activity is constructed. Submit rejects
     * weight divided by count below it: 450 kg over 5 head gives 90, which fails when the minimum
     * is 100.
     */
    private double avgWeight = IAppState.Factory.build().getMin_sale_transfer_weight();
    /**
     * Ids of the piglets picked on the picker screen. It is null when none are picked, and doSave
     * then sends no piglet quantity from it.
     */
    private ArrayList<String> pigletIdList = null;


    /**
     * 是否是仔猪跨场转出
     */
    private boolean isWean;
    /**
     * Full picked-piglet records. They are serialised into DataHolder so the picker receives the
     * current selection, and their size drives the piglet-number label.
     */
    private ArrayList<CommonQueryPigletsItem> earnockListChecked = new ArrayList<>();

    private String menuTitle;
    /**
     * 当前农场
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Farm uids for which piglet transfers must be tied to a schedule plan. Membership is tested
     * with String.contains, so it is a substring match on the uid.
     */
    private String pigletMoveFarmIds = IAppState.Factory.build().getHand_over_piglet_move();
    /**
     * uid and rltShow identify and label the chosen plan and are sent with the request. farmId,
     * fName and planType come from the plan screen and feed the mismatch checks and the label.
     */
    private String uid, rltShow, farmId, fName, planType;
    /**
     * Mismatch text shown in the reason dialog and sent as the reason description.
     */
    String tips;
    /**
     * Plan date and planned quantity from the plan screen. A planQty of 0 skips the quantity
     * check.
     */
    private long planDate;
    private int planQty;
    /**
     * Allowed day gap and percentage gap between the entry and the plan, both read once from app
     * state.
     */
    private int hand_over_piglet_move_days = IAppState.Factory.build().getHand_over_piglet_move_days();
    private int hand_over_piglet_move_percentage = IAppState.Factory.build().getHand_over_piglet_move_percentage();
    /**
     * Rebuilt only in the plan branch of submit. doSave attaches the reason fields only when it is
     * non-empty.
     */
    StringBuffer errorSB;
    private AlertDialog dialog;
    private View view;
    /**
     * Reason choices from the data dictionary, filled by setDdSource. errorReasonUid defaults to
     * the first choice's uid and follows the dialog spinner.
     */
    private List<DataDefineExResult> errorReasons = new ArrayList<>();
    String errorReasonUid = "";
    /**
     * Remark typed in the reason dialog. The dialog will not continue while it is empty.
     */
    String reasonRemark;

    @Override
    protected void initView() {
        // Sets the layout and creates the lists that the result and submit code fill later. The
        // date defaults to today in the DoDate year-month-day format that submit sends as typed.
        setContentView(R.layout.activity_dif_trans_sale_out);
        initList();
        // The TimeDialog is bound to tvDate, so a chosen date is written to the same view that
        // submit reads.
        showTimeDialog = new TimeDialog(this, tvDate, 0, null);
        showTimeDialog.setTitle("选择转出日期");
        farmList = new ArrayList<>();
        checkedList = new ArrayList<>();
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        mDisplayList = new ArrayList<>();
        Tools.setEditTextFilters(etWeight, 2, 8);
    }

    private void initList() {
        mSubItemList = new ArrayList<>();
    }

    @Override
    protected IDifTransSaleOutPresenter initPresenter() {
        return new DifTransSaleOutPresenter();
    }

    @Override
    public void crossOutSubmitView(String result) {
        // Success callback. It closes any reason dialog, then wipes plan, piglet, item, weight,
        // farm and count state so the screen returns to an empty entry.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        showMsg("提交成功");
        uid = "";
        rltShow = "";
        tvBatchCodeHandOverResult.setText("");
        llBatchHandOver.setVisibility(View.GONE);
        tvBatchCodeHandOverStr.setVisibility(View.VISIBLE);
        // Clears shared piglet data so the next picker opening does not receive this submission's
        // selection.
        DataHolder.getInstance().setData(null);
        // The button is disabled and greyed here, then re-enabled at the end of this method. The
        // grey background stays until a new selection in onActivityResult turns it blue again.
        rbSubmit.setEnabled(false);
        rbSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_deeper_gray_linearlayout));
        mSubItemList.clear();
        mDisplayList.clear();
        displayAdapter.notifyDataSetChanged();
        llTransOut.setVisibility(View.VISIBLE);
        llTransData.setVisibility(View.GONE);
        earnockListChecked.clear();
        pigletIdList = null;
        tvPigletNumNew.setText("转出选育猪数量:" + 0 + "头");
        llPigletNumNew.setVisibility(View.GONE);
        etWeight.setText("");
        etPigletNum.setText("");
        tvCount.setText("转出头数:" + 0 + "头");
        llPigletNum.setVisibility(View.GONE);
        // Returns the spinner to the placeholder. toFarmId is also cleared explicitly just below.
        spReceiveFarmid.setSelectedIndex(0);
        toFarmId = "";
        tvAbLevelCount.setVisibility(View.GONE);
        rbSubmit.setEnabled(true);
    }

    @Override
    public void queryFarmListView(FarmListResult result) {
        // Rebuilds the spinner list with a placeholder ahead of the server farms. Nothing changes
        // when the result or its list is null.
        if (result != null && result.getList() != null) {
            farmList.clear();
            List<FarmListResult.ListBean> listTmp = new ArrayList<>();
            FarmListResult.ListBean bean = new FarmListResult.ListBean();
            bean.setName("请选择接收猪场");
            bean.setUid("");
            listTmp.add(bean);
            listTmp.addAll(result.getList());
            farmList.addAll(listTmp);
            farmAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, farmList);
            spReceiveFarmid.setAdapter(farmAdapter);
            spReceiveFarmid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes farmList directly, so the placeholder at index 0 yields
                    // an empty uid.
                    toFarmId = farmList.get(position).getUid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止弹出软键盘
        setShowKeyboard(false);
        // Binds the @BindView fields, which are null before this call.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The menu title selects the mode. The piglet cross-farm title sets isWean, which is
            // forwarded to the input and history screens.
            menuTitle = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(menuTitle)) {
                tvTittle.setText(menuTitle);
                if ("仔猪跨场转出".equals(menuTitle)) {
                    isWean = true;
                }
            }
        }
        AppConfigData instance = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        String configInfoByName = instance.getConfigInfoByName("sale_pig_140d_config");
        if (configInfoByName != null && configInfoByName.contains(IAppState.Factory.build().getFarmInfo().getUid())) {
            salePig140dConfig = true;
        } else {
            salePig140dConfig = false;
        }
        // Loads candidate receiving farms for the company in a single page of up to 1000. The
        // answer arrives in queryFarmListView.
        FarmListReq req = new FarmListReq();
        req.setCompany(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(1);
        req.setPageSize(1000);
        req.setWithHouseUnit(true);
        getPresenter().queryFarmList(req);
        // Plan selection is shown, and the reason dictionary loaded, only for the piglet
        // cross-farm title when this farm's uid is found in pigletMoveFarmIds. A visible plan
        // frame makes choosing a plan mandatory on submit.
        if ("仔猪跨场转出".equals(menuTitle)) {
            if (!TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                //需要绑定排苗计划
                flBatchCodeHandOver.setVisibility(View.VISIBLE);
                loadDdsource();
            } else {
                flBatchCodeHandOver.setVisibility(View.GONE);
            }
        } else {
            flBatchCodeHandOver.setVisibility(View.GONE);
        }
    }

    /**
     * 数据字典
     */
    private void loadDdsource() {
        // Requests the piglet_move_plan_reason dictionary, keyed by the current farm's uid, or by
        // an empty string when there is no farm info. The answer comes back through setDdSource.
        DdSourceReqEntity req = new DdSourceReqEntity();
        List<String> dds = new ArrayList<>();
        dds.add("piglet_move_plan_reason");
        req.setCodeList(dds);
        req.setCompanyId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadDdSourceData(req);
    }

    /**
     * Recreates the adapter whenever new data arrives, then decides which piglet input to show
     * from the first display row's batches only. Both paths clear the typed piglet count.
     */
    private void initAdapter() {
        displayAdapter = new DifCrossOutSubAdapter(this, mDisplayList);
        lvTransData.setAdapter(displayAdapter);
        if (mDisplayList != null && mDisplayList.size() > 0 && mDisplayList.get(0).getList() != null && mDisplayList.get(0).getList().size() > 0) {
            // Without piglet management, a batch code containing 选育批 shows the free-text piglet
            // count. With it, a positive pigletQuantity sum shows the picker row instead: batches
            // with 0 and 3 piglets sum to 3, so the picker row appears.
            if (!IAppState.Factory.build().isPiglet_manager()) {
                //需要统计这些猪是否有小猪（包含关键字选育批的有仔猪）
                boolean isContainEarReportType = false;
                for (SubDisplayModel.ListBean listBean : mDisplayList.get(0).getList()) {
                    if (listBean.getBatchCode().contains("选育批")) {
                        isContainEarReportType = true;
                        break;
                    }
                }
                etPigletNum.setText("");
                if (isContainEarReportType) {
                    llPigletNum.setVisibility(View.VISIBLE);
                    llPigletNumNew.setVisibility(View.GONE);
                } else {
                    llPigletNum.setVisibility(View.GONE);
                    llPigletNumNew.setVisibility(View.GONE);
                }
            } else {
                int pigletQuantity = 0;
                for (SubDisplayModel.ListBean listBean : mDisplayList.get(0).getList()) {
                    pigletQuantity = pigletQuantity + listBean.getPigletQuantity();
                }
                etPigletNum.setText("");
                if (pigletQuantity > 0) {
                    llPigletNum.setVisibility(View.GONE);
                    llPigletNumNew.setVisibility(View.VISIBLE);
                } else {
                    llPigletNum.setVisibility(View.GONE);
                    llPigletNumNew.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.tv_trans_out, R.id.tv_edit_trans_data, R.id.rb_submit, R.id.tv_history, R.id.tv_date, R.id.tv_pigletNum_new, R.id.fl_batchCode_handOver, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_trans_out://转群
                // Starts a fresh selection. The result returns under TV_TRANS_OUT without the edit
                // flag.
                Intent intent = new Intent(this, DifTransSaleOutInputActivity.class);
                intent.putExtra("isWean", isWean);
                startActivityForResult(intent, TV_TRANS_OUT);
                break;
            case R.id.rb_submit://提交
                // The checks run in this order, and each failure stops with a message. They are:
                // the base checks, a plan chosen when the plan frame is visible, a non-zero
                // weight, a piglet count not above count, a receiving farm, items present, then
                // the average weight.
                if (!checkSubmit()) {
                    return;
                }
                if (flBatchCodeHandOver.isShown() && TextUtils.isEmpty(uid)) {
                    showMsg("请选择排苗计划.");
                    return;
                }
                if (etWeight.getText() == null || etWeight.getText().toString() == null || etWeight.getText().toString().equals("") || Double.valueOf(etWeight.getText().toString()) == 0) {
                    showMsg("请填入转出重量且不能为0");
                    return;
                }
                // The typed piglet count is compared with the head total, so 6 piglets against 5
                // head is refused.
                if (!TextUtils.isEmpty(etPigletNum.getText()) && Integer.valueOf(etPigletNum.getText().toString()) > count) {
                    showMsg("转出选育猪数量不能大于转出数量");
                    return;
                }
                if (toFarmId == null || toFarmId.equals("")) {
                    showMsg("请选择接收猪场");
                    return;
                }
                if (mSubItemList == null || mSubItemList.size() == 0) {
                    showMsg("请填入转出数据");
                    return;
                }
                // Divides the weight by the head total as a double. For example, 480 kg over 6
                // head gives 80, which is refused when avgWeight is 100.
                if (Double.valueOf(etWeight.getText().toString()) / count < avgWeight) {
                    showMsg("根据配置要求,猪只均重需要大于" + avgWeight + "kg");
                    return;
                }
                // Outside piglet-move mode for this farm, no plan checks apply and saving proceeds
                // directly.
                if (!"仔猪跨场转出".equals(menuTitle) || TextUtils.isEmpty(pigletMoveFarmIds) || !pigletMoveFarmIds.contains(farmInfo.getUid())) {
                    doSaveBefore();
                    return;
                }
                // Collects each plan mismatch as a bullet line. Any mismatch routes through the
                // reason dialog instead of saving directly.
                errorSB = new StringBuffer();
                if (!toFarmId.equals(farmId)) {
                    errorSB.append("·接收猪场与排苗计划不符\n");
                }
                // Day gap between the entered date and the plan date, made absolute so earlier and
                // later dates count alike.
                int i1 = DoDate.getTwoDay(tvDate.getText().toString(), DoDate.getTime2(planDate));
                i1 = Math.abs(i1);
                // The tolerance is one less than the configured days when that is positive. With 3
                // days, a gap of 2 passes and a gap of 3 is flagged.
                int dayConcat = hand_over_piglet_move_days > 0 ? hand_over_piglet_move_days - 1 : hand_over_piglet_move_days;
                if (i1 > dayConcat) {
                    errorSB.append("·转出日期与排苗计划相差超过" + hand_over_piglet_move_days + "天\n");
                }
                int selCount = 0;
                for (DifOutSubmitReq.ItemBean bean : mSubItemList) {
                    selCount = selCount + bean.getNumber();
                }
                // Skipped when planQty is 0, which also keeps getNumPercentage from dividing by
                // zero. For example, 115 selected against a plan of 100 gives 15%, flagged when
                // the limit is 10. planType picks the message wording.
                if (planQty > 0) {
                    double percentage = getNumPercentage(selCount, planQty);
                    if (percentage > hand_over_piglet_move_percentage) {
                        if ("fy".equals(planType)) {
                            errorSB.append("·填写的数量超过断奶计划与放养计划的数量交集" + hand_over_piglet_move_percentage + "%");
                        } else if ("finishing".equals(planType)) {
                            errorSB.append("·填写的数量超过断奶计划与育肥计划的数量交集" + hand_over_piglet_move_percentage + "%");
                        } else {
                            errorSB.append("·转出头数与排苗计划相差超过" + hand_over_piglet_move_percentage + "%");
                        }
                    }
                }
                if (TextUtils.isEmpty(errorSB.toString())) {
                    doSaveBefore();
                } else {
                    // The text is kept in tips so the dialog can show it and doSave can send it.
                    tips = errorSB.toString();
                    showDialogView();
                }
                break;
            case R.id.tv_date:
                if (showTimeDialog != null) {
                    showTimeDialog.showTimeDialog(null);
                }
                break;
            // Reopens the input screen with the current checked groups so it can restore them. The
            // result returns under the same request code with the edit flag.
            case R.id.tv_edit_trans_data: {
                Intent intent2 = new Intent(this, DifTransSaleOutInputActivity.class);
                intent2.putExtra("edit", true);
                intent2.putExtra("isWean", isWean);
                intent2.putParcelableArrayListExtra("checked", (ArrayList<? extends Parcelable>) checkedList);
                startActivityForResult(intent2, TV_TRANS_OUT);
            }
            break;
            case R.id.tv_history:
                Intent intent3 = new Intent(this, DifTransSaleHistoryActivity.class);
                intent3.putExtra("title", tvTittle.getText().toString());
                intent3.putExtra("isWean", isWean);
                startActivity(intent3);
                break;
            // Opens the piglet picker scoped to the items' batch ids and to the non-empty house
            // and unit ids of the display rows.
            case R.id.tv_pigletNum_new:
                showLoadingView(true);
                ArrayList<String> batchIds = new ArrayList<>();
                ArrayList<String> houseIds = new ArrayList<>();
                ArrayList<String> unitIds = new ArrayList<>();
                if (mSubItemList != null) {
                    for (DifOutSubmitReq.ItemBean bean : mSubItemList) {
                        batchIds.add(bean.getBatchId());
                    }
                }
                if (mDisplayList != null) {
                    for (SubDisplayModel model : mDisplayList) {
                        if (!TextUtils.isEmpty(model.getHouseId())) {
                            houseIds.add(model.getHouseId());
                        }
                        if (!TextUtils.isEmpty(model.getUnitId())) {
                            unitIds.add(model.getUnitId());
                        }
                    }
                }
                // The current picks travel to the picker through DataHolder as JSON. The picker's
                // answer is read back the same way under QRCODE_PIGLET.
                DataHolder.getInstance().setData(new Gson().toJson(earnockListChecked));
                showLoadingView(false);
                Intent intent4 = new Intent(this, PigletManage2Activity.class);
                intent4.putExtra("title", tvTittle.getText().toString());
                intent4.putExtra("eventDate", tvDate.getText().toString());
                intent4.putExtra("batchIds", batchIds);
                intent4.putExtra("houseIds", houseIds);
                intent4.putExtra("unitIds", unitIds);
                startActivityForResult(intent4, QRCODE_PIGLET);
                break;
            case R.id.fl_batchCode_handOver://选择排苗计划
                // Request code 149 is handled in onActivityResult, where it fills the plan fields
                // and label.
                startActivityForResult(new Intent(mContext, HandOverActivity.class), 149);
                break;
            default:
                break;
        }
    }

    /**
     * Returns abs(numA − numB) / numB as a percentage. The division keeps 6 decimals, truncated,
     * before multiplying by 100: 100 against 300 gives 0.666666, then 66.6666. numB must be
     * non-zero, or BigDecimal.divide throws ArithmeticException.
     */
    private double getNumPercentage(int numA, int numB) {
        BigDecimal b1 = new BigDecimal(Double.toString(Math.abs(numA - numB)));
        BigDecimal b2 = new BigDecimal(Double.toString(numB));
        return b1.divide(b2, 6, BigDecimal.ROUND_DOWN).doubleValue() * 100;
    }

    /**
     * Used when piglet management is off. It sends one check entry per item with that item's batch
     * and head number, each carrying the same typed piglet count when one is entered. The answer
     * arrives in setResult.
     */
    private void pigletAccount() {
        PigletPigCheckReq pRequest = new PigletPigCheckReq();
        pRequest.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        ArrayList<PigletPigCheckInfo> piList = new ArrayList<>();
        if (mSubItemList != null && mSubItemList.size() > 0) {
            for (DifOutSubmitReq.ItemBean bean : mSubItemList) {
                PigletPigCheckInfo pigletPigCheckInfo = new PigletPigCheckInfo();
                pigletPigCheckInfo.setBatchId(bean.getBatchId());
                pigletPigCheckInfo.setEventQuantity(bean.getNumber());
                if (!TextUtils.isEmpty(etPigletNum.getText().toString())) {
                    pigletPigCheckInfo.setPigletQuantity(Integer.parseInt(etPigletNum.getText().toString()));
                }
                piList.add(pigletPigCheckInfo);
            }
        }
        pRequest.setPigletPigCheckInfoList(piList);
        getPresenter().pigletAccount(pRequest);
    }

    @Override
    public void setResult(PigletCheckResult pigletCheckResult) {
        if (pigletCheckResult != null && pigletCheckResult.getPigletCheckInfo() != null && pigletCheckResult.getPigletCheckInfo().getMessages() != null && pigletCheckResult.getPigletCheckInfo().getMessages().size() > 0) {

            StringBuffer sb = new StringBuffer();
            for (String data : pigletCheckResult.getPigletCheckInfo().getMessages().values()) {
                sb.append(data).append("\n");
            }

            CustomizeDialogData data = new CustomizeDialogData();
            data.setTitle(sb != null ? sb.toString() : "");
            data.setOk("继续提交");
            data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    doSave();
                }
            });
            data.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    rbSubmit.setEnabled(true);
                }
            });
            showNewAlertMsg(data);
        } else {
            doSave();
        }
    }

    @Override
    public void setError() {
        // Failure callback that re-enables the submit button.
        rbSubmit.setEnabled(true);
    }

    /**
     * Chooses the pre-save path, from submit or from the reason dialog. Without piglet management,
     * a server check runs first. With it, saving is direct only when the picker row is visible and
     * piglets are picked; otherwise a zero-piglet confirmation must be accepted.
     */
    private void doSaveBefore() {
        if (!IAppState.Factory.build().isPiglet_manager()) {
            pigletAccount();
        } else {
            if (llPigletNumNew.isShown() && earnockListChecked.size() > 0) {
                doSave();
            } else {
                CustomizeDialogData data = new CustomizeDialogData();
                data.setTitle("选育猪数量为0,是否继续提交?");
                data.setOk("继续提交");
                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        doSave();
                    }
                });
                showNewAlertMsg(data);
            }
        }
    }

    private void doSave() {
        // Builds the request from the current views. The weight is parsed again here, so this
        // relies on the submit checks having passed.
        DifOutSubmitReq req = new DifOutSubmitReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setWeight(Double.valueOf(etWeight.getText().toString()));
        // Piglet data comes from the typed count when that field is visible. Otherwise it comes
        // from the picked ids, whose size becomes the quantity.
        if (llPigletNum.isShown()) {
            if (!TextUtils.isEmpty(etPigletNum.getText().toString())) {
                req.setPigletQuantity(Integer.parseInt(etPigletNum.getText().toString()));
            }
        } else {
            if (pigletIdList != null) {
                req.setPigletQuantity(pigletIdList.size());
            }
            req.setPigletIdList(pigletIdList);
        }
        req.setToFarmId(toFarmId);
        req.setItem(mSubItemList);
        req.setDate(tvDate.getText().toString()); //日期
        // The plan id and label are attached only in piglet-move mode for this farm. Reason fields
        // are filled when mismatches were found and explicitly set to null otherwise.
        if ("仔猪跨场转出".equals(menuTitle)) {
            if (!TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                req.setSchedulePigletPlanId(uid);
                req.setSchedulePigletPlanDesc(rltShow);
                if (errorSB != null && !TextUtils.isEmpty(errorSB.toString())) {
                    req.setExistReason(true);
                    req.setReasonDesc(tips);
                    req.setReason(errorReasonUid);
                    req.setReasonRemark(reasonRemark);
                } else {
                    req.setExistReason(false);
                    req.setReasonDesc(null);
                    req.setReason(null);
                    req.setReasonRemark(null);
                }
            }
        }
        // On success the answer arrives in crossOutSubmitView.
        getPresenter().crossOutSubmit(req);
    }

    @Override
    public void setDdSource(DdSourceResultEntity dd) {
        // Takes the reason list of the first returned dictionary only and preselects its first
        // uid. Without data, the user is told to configure the dictionary on the server.
        if (dd != null && dd.getDdSourceList() != null && dd.getDdSourceList().size() > 0) {
            errorReasons.addAll(dd.getDdSourceList().get(0).getDataDefineList());
            errorReasonUid = errorReasons.get(0).getUid();
        } else {
            showMsg("数据字典中没有找到排苗计划的异常原因,请到服务器配置.");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the reason dialog so its window is not left attached to a destroyed activity.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled. Cancelled screens leave the state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TV_TRANS_OUT:
                    if (null == data) {
                        return;
                    }
                    // An edit result drops the picked piglets, so piglets chosen for the old
                    // selection are not submitted with the new one.
                    boolean edit = data.getBooleanExtra("edit", false);
                    if (edit) {
                        earnockListChecked.clear();
                        pigletIdList = null;
                        tvPigletNumNew.setText("其中选育猪数量为：" + earnockListChecked.size() + "头");
                    }
                    // Items are cleared before the empty check. An empty result therefore leaves
                    // no items, and the items check on submit fails.
                    mSubItemList.clear();
                    List<DifOutSubmitReq.ItemBean> itemBeanList = data.getParcelableArrayListExtra("param");
                    if (itemBeanList == null || itemBeanList.size() == 0) {
                        return;
                    }
                    rbSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_blue_linearlayout));
                    rbSubmit.setEnabled(true);
                    mSubItemList.addAll(itemBeanList);
                    mDisplayList.clear();
                    List<SubDisplayModel> displayModelList = data.getParcelableArrayListExtra("display");
                    mDisplayList.addAll(displayModelList);
                    llTransData.setVisibility(View.VISIBLE);
                    llTransOut.setVisibility(View.GONE);
                    initAdapter(); //初始化显示数据
                    // Totals are summed over all items: count for the head total, plus the A/B
                    // grade, sow and boar counts. For example, items of 10 and 5 head give a count
                    // of 15.
                    count = 0;
                    int sowCount = 0;
                    int boarCount = 0;
                    int levelA = 0, levelB = 0;
                    for (int i = 0; i < mSubItemList.size(); i++) {
                        count = count + mSubItemList.get(i).getNumber();
                        levelA = levelA + mSubItemList.get(i).getLevelAQuantity();
                        levelB = levelB + mSubItemList.get(i).getLevelBQuantity();
                        sowCount = sowCount + mSubItemList.get(i).getSowQuantity();
                        boarCount = boarCount + mSubItemList.get(i).getBoarQuantity();
                    }
                    tvAbLevelCount.setVisibility(View.GONE);
                    // The grade label appears when any A/B counts exist. When sow or boar counts
                    // exist, the longer format replaces it.
                    if (levelA + levelB > 0) {
                        tvAbLevelCount.setVisibility(View.VISIBLE);
                        tvAbLevelCount.setText(String.format("(A级苗%d  B级苗%d)", levelA, levelB));
                    }
                    if (sowCount + boarCount > 0) {
                        tvAbLevelCount.setVisibility(View.VISIBLE);
                        tvAbLevelCount.setText(String.format("(A级苗%d  B级苗%d 母猪%d  公猪%d)", levelA, levelB, sowCount, boarCount));
                    }
                    tvCount.setText("转出头数:" + count + "头");
                    // The checked groups are kept so a later edit can hand them back to the input
                    // screen.
                    checkedList.clear();
                    List<DifCrossHouseResult.PigUnitExModelListBean> crossInHouse = data.getParcelableArrayListExtra("checked"); //已选中的猪群
                    checkedList.addAll(crossInHouse);
                    break;
                case QRCODE_PIGLET:
                    // The picker answers through DataHolder, and a null value means there is
                    // nothing to apply.
                    String param = DataHolder.getInstance().getData();
                    if (param == null) {
                        return;
                    }
                    ArrayList<CommonQueryPigletsItem> tempPigletManages = new Gson().fromJson(param, new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
                    }.getType());
                    // The old selection is replaced completely. An empty answer leaves
                    // pigletIdList null.
                    earnockListChecked.clear();
                    pigletIdList = null;
                    if (tempPigletManages != null && tempPigletManages.size() > 0) {
                        earnockListChecked.addAll(tempPigletManages);
                        pigletIdList = new ArrayList<>();
                        for (CommonQueryPigletsItem item : tempPigletManages) {
                            pigletIdList.add(item.getPigletId());
                        }
                    }
                    tvPigletNumNew.setText("其中选育猪数量为:" + earnockListChecked.size() + "头");
                    break;
                // Plan fields are taken only when a uid is returned. The label joins the farm
                // name, the plan date, 接苗 when planType is set or 断奶 otherwise, and the displayed
                // quantity. planQtyShow only feeds the label, while planQty drives the percentage
                // check.
                case 149://获取排苗计划信息
                    if (resultCode == Activity.RESULT_OK && null != data) {
                        if (!TextUtils.isEmpty(data.getStringExtra("uid"))) {
                            uid = data.getStringExtra("uid");
                            farmId = data.getStringExtra("farmId");
                            fName = data.getStringExtra("fName");
                            planDate = data.getLongExtra("planDate", 0);
                            int planQtyShow = data.getIntExtra("planQtyShow", 0);
                            planQty = data.getIntExtra("planQty", 0);
                            planType = data.getStringExtra("planType");
                            if (!TextUtils.isEmpty(planType)) {
                                rltShow = fName + "_" + DoDate.getTime2(planDate) + "接苗_" + planQtyShow + "头";
                            } else {
                                rltShow = fName + "_" + DoDate.getTime2(planDate) + "断奶_" + planQtyShow + "头";
                            }
                            tvBatchCodeHandOverResult.setText(rltShow);
                            llBatchHandOver.setVisibility(View.VISIBLE);
                            tvBatchCodeHandOverStr.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    private void initDialogView() {
        // A new dialog is inflated on every call. It ignores outside touches, so it closes only
        // through cancel or on submit success.
        view = View.inflate(this, R.layout.dialog_reasons_handover, null);
        dialog = new AlertDialog.Builder(mContext)
                .setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the mismatch text, lets the user pick a reason and requires a remark before continuing
     * into doSaveBefore.
     */
    private void showDialogView() {
        initDialogView();
        TextView tv_tips = view.findViewById(R.id.tv_tips); //提示框
        NiceSpinner spinner = view.findViewById(R.id.spinner); //原因sp
        FJEditTextCount fjEdit = view.findViewById(R.id.fjEdit); //备注EditText
        TextView tv_cancel = view.findViewById(R.id.tv_cancel); //取消
        TextView tv_go = view.findViewById(R.id.tv_go); //继续提交

        tv_tips.setText(tips);
        DialogItemDefaultAdapter errorReasonAdapter = new DialogItemDefaultAdapter(errorReasons, this);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                errorReasonUid = errorReasons.get(position).getUid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selecting index 0 when reasons exist keeps errorReasonUid in step with the visible
        // choice.
        spinner.setAdapter(errorReasonAdapter);
        if (errorReasons != null && errorReasons.size() > 0) {
            spinner.setSelectedIndex(0);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reasonRemark = fjEdit.getText();
                if (TextUtils.isEmpty(reasonRemark)) {
                    ToastUtil.show(mContext, "请填写备注说明.");
                    return;
                }
                doSaveBefore();
            }
        });

        // The width is set after show, so the created window takes the full display width.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        Point size = new Point();
        display.getSize(size);
        p.width = size.x;
        dialogWindow.setAttributes(p);
    }
}
