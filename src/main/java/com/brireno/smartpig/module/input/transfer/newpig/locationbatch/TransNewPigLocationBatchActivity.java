package com.brireno.smartpig.module.input.transfer.newpig.locationbatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DialogItemDefaultAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.module.common.model.GenderModel;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.fragment.househerds.TransferPigHouseAndHerdsFragment;
import com.brireno.smartpig.module.input.transfer.newpig.handovers.HandOverActivity;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.TransPigRecordActivity;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;

import fj.edittextcount.lib.FJEditTextCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class TransNewPigLocationBatchActivity extends AppBaseActivity<ITransNewPigLocationBatchPresenter> implements ITransNewPigLocationBatchView {
    private static final String TAG = "TransNewPigLocationBatchActivity";
    /**
     * Batch type codes. mBatchType holds one of them, and it is sent as the target batch type, as
     * the batchType extra to the batch picker, and in the batch generation request. DUANNAI_TYPE
     * is treated apart: no new batch can be generated for it and no sex is set on submit.
     */
    private static final String BAOYU_TYPE = "nursery_batch";
    private static final String DUANNAI_TYPE = "weaning_batch";
    private static final String YUFEI_TYPE = "finishing_batch";
    /**
     * Sex chosen in the gender spinner, starting at "mix". It goes into batch generation and the
     * batch picker, and for non-weaning targets into the request's sex; on confirm it is checked
     * against outGender.
     */
    private String mGender = "mix";
    private String mBatchType = BAOYU_TYPE;
    /**
     * True while the "new batch" radio is active; the target batch code then comes from
     * generateBatch and the request is sent with a null target batch id.
     */
    private boolean isNewBatch = false;
    /**
     * True in house-to-house mode, where the target batch is set to the origin batch and neither
     * weight nor target batch is asked for.
     */
    private boolean isChangeHouse = false;
    /**
     * Request code for the target batch picker; the plan picker uses the literal 149.
     */
    private static final int INPUT_BATCH = 1111;
    /**
     * Id of an existing target batch returned by the picker; it is ignored when isNewBatch is
     * true.
     */
    private String mBatchInId;
    private String mBatchInCode;
    private FragmentManager fm;
    /**
     * Destination rows keyed by the fragment's hashCode. getToAddressList and updateCount walk
     * this map, so a row outside it is neither counted nor submitted.
     */
    private HashMap<Integer, TransferPigHouseAndHerdsFragment> fragmentMap;
    /**
     * Sum of pigCount over rows whose house unit is set; updateCount recomputes it, and confirm
     * compares it with the outgoing total.
     */
    private int totalCount = 0;
    /**
     * House unit text per row key, written through saveHouseUnit; a null or empty value keeps that
     * row's pigs out of totalCount.
     */
    public HashMap<Integer, String> houseUnitMap;
    /**
     * Transfer request received in the intent. onViewClicked and the reason dialog write target,
     * address, weight, plan and reason fields onto this same object, so values set during a
     * rejected confirm stay on it until the next attempt overwrites them.
     */
    public ChangePigAddReq mReq;

    private ArrayAdapter genderAdapter;
    AutoEndEditText etWeight;
    ImageView imgBack;
    TextView txtTitle;
    TextView tvConfirm;
    TextView tvTransOutCount;
    TextView tvPigTransCount;
    TextView tvTransOutBatch;
    LinearLayout llWeight;
    Spinner spGender;
    RadioButton rbNew;
    RadioButton rbAlready;
    RadioGroup rgNewBatch;
    LinearLayout llBatch;
    TextView tvBatchCodeStr;
    TextView tvBatchcodeResult;
    FrameLayout flGender;
    FrameLayout flBatchCode;
    LinearLayout llBatchHandOver;
    TextView tvBatchCodeHandOverStr;
    TextView tvBatchCodeHandOverResult;
    FrameLayout flBatchCodeHandOver;
    RadioButton rbTransLocation;
    RadioButton rbTransBatch;
    RadioButton rbBaoyu;
    RadioButton rbDuannai;
    RadioButton rbYufei;
    FrameLayout flHouseLine;
    FrameLayout flBatchLine;
    FrameLayout flInBatchLayout;
    RadioGroup rgLocBatch;
    RadioGroup rgBatchType;
    LinearLayout llAddLocCount;
    TextView tvTittleRecord;
    View vBatchLine;
    View vHouseLine;
    LinearLayout llContainer;
    private AlertDialog dialog;
    private String menuTitle;

    /**
     * Minimum average weight per pig, read once at creation; a batch-mode transfer is refused when
     * total weight divided by total quantity is below it.
     */
    private double avgWeight = IAppState.Factory.build().getMin_sale_transfer_weight();
    TextInputLayout tiWeight;
    private View view;
    private String outGender;
    LinearLayout llPigTransCount;

    /**
     * Ear-tag list loaded from DataHolder in onCreate. When present it is sent as the piglet list
     * and count, and on farms listed in piglet_transfer_farms it blocks a transfer into a
     * non-weaning batch.
     */
    public ArrayList<CommonQueryPigletsItem> earnocks = new ArrayList<>();

    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Farm uids configured for piglet-move plans; the current farm takes part when its uid is
     * contained in this string and the menu title is the piglet group-transfer title.
     */
    private String pigletMoveFarmIds = IAppState.Factory.build().getHand_over_piglet_move();
    /**
     * Allowed day gap between transfer date and plan date; when it is positive, the confirm check
     * allows one day less than this value.
     */
    private int hand_over_piglet_move_days = IAppState.Factory.build().getHand_over_piglet_move_days();
    /**
     * Allowed deviation, in percent, between the transfer quantity and the plan quantity.
     */
    private int hand_over_piglet_move_percentage = IAppState.Factory.build().getHand_over_piglet_move_percentage();

    private String uid;//排苗计划uid
    private String farmId;    //收猪方猪场
    private String fName;    //收猪方名称
    private long planDate;    //计划猪日期
    private int planQty;    //数量(明细版)
    private String rltShow;
    private String planType;    //计划类型
    /**
     * Exception reasons from the data dictionary, filled by setDdSource and offered in the reason
     * dialog's spinner.
     */
    private List<DataDefineExResult> errorReasons = new ArrayList<>();
    /**
     * Uid of the reason sent with a mismatching plan. It defaults to the first loaded reason,
     * follows the dialog spinner selection, and stays empty when no reasons were loaded.
     */
    String errorReasonUid = "";


    @Override
    protected void initView() {
        // addFragment, saveHouseUnit and updateCount read and write these maps, so they are
        // created here, before any row is added.
        fragmentMap = new HashMap<>();
        houseUnitMap = new HashMap<>();
        setContentView(R.layout.activity_trans_new_pig_location_batch);
        // setIntentData writes to txtTitle, tvTransOutBatch and tvTransOutCount, so those views
        // must already be available when it runs.
        setIntentData();
        fm = getSupportFragmentManager();
        // Rows the system restores when the screen is recreated are outside fragmentMap, so nothing
        // counts, submits or removes them; they go, and onCreate adds a new first row.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof TransferPigHouseAndHerdsFragment) fm.beginTransaction().remove(fragment).commitNow();
        }
    }

    /**
     * Reads the menu title, the outgoing request and the outgoing gender from the intent, then
     * shows the outgoing batch code and head counts. The intent must carry a "req" parcel, because
     * its fields are read immediately.
     */
    private void setIntentData() {
        Intent intent = getIntent();
        menuTitle = intent.getStringExtra("title");
        txtTitle.setText(menuTitle);
        mReq = intent.getParcelableExtra("req");
        if (!TextUtils.isEmpty(intent.getStringExtra("gender"))) {
            outGender = intent.getStringExtra("gender");
        }

        tvTransOutBatch.setText("转出批次号 " + mReq.getOriginBatchCode());
        // The sow/boar suffix is added only when either count is nonzero: a total of 20 with 12
        // sows and 8 boars shows the total followed by both counts, while 0 sows and 0 boars show
        // the total alone.
        String s = mReq.getSowQuantityInt() == 0 && mReq.getBoarQuantityInt() == 0 ? "" : "  母猪 " + mReq.getSowQuantityInt() + "  公猪 " + mReq.getBoarQuantityInt();
        tvTransOutCount.setText("转出头数合计 " + mReq.getTotalQuantity() + s);
    }

    @Override
    protected ITransNewPigLocationBatchPresenter initPresenter() {
        return new TransNewPigLocationBatchPresenter();
    }

    //针对140天销售配置确定是否可供该猪场执行
    public static Boolean salePig140dConfig = false;

    /**
     * Segment rule of the origin batch from setBatchInfoOther; sent as the reserve segment when
     * the 140-day sale config applies.
     */
    private String stage;//分段规则 （饲养阶段)

    private String stageName; //分段规则描述

    /**
     * Leader names from setBatchInfoOther; on submit each one becomes a BatchRelLeaderItemReq.
     */
    private List<String> masterNames;//批次负责人 master name列表

    TextView tvPersonalBredDesc; //来源类型

    TextView tvReserveSegmentDesc;//分段规则描述

    TextView tvBatchLeaders;//批次负责人名称


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        // salePig140dConfig is static, so its value is shared by every instance and recomputed on
        // each creation. It becomes true when the server config string contains the current farm
        // uid.
        String saleConfig = AppConfigData.getInstance().getConfigInfoByName("sale_pig_140d_config");
        if (saleConfig != null
                && saleConfig.contains(IAppState.Factory.build().getFarmInfo().getUid())) {//若是服务器配置符合该猪场，则显示条件
            salePig140dConfig = true;
        } else {
            salePig140dConfig = false;
        }

        setListener();
        addFragment();
        Tools.setEditTextFilters(etWeight, 2, 11);
        // Ear-tag items handed over by an earlier screen as JSON; a null string or an empty list
        // leaves earnocks empty.
        String data = DataHolder.getInstance().getData();
        if (data != null) {
            Gson gson = new Gson();
            ArrayList<CommonQueryPigletsItem> commonQueryPigletsItems = gson.fromJson(data, new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
            }.getType());
            if (commonQueryPigletsItems != null && commonQueryPigletsItems.size() > 0) {
                earnocks.addAll(commonQueryPigletsItems);
            }
        }

        // Piglet managers get no button for adding more destination rows, so they work with the
        // single row added above.
        if (IAppState.Factory.build().isPiglet_manager()) {
            llAddLocCount.setVisibility(View.GONE);
        } else {
            llAddLocCount.setVisibility(View.VISIBLE);
        }
        //育肥场只能圈舍转圈舍
        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {  //圈舍育肥模式
            rbTransBatch.setVisibility(View.GONE);
            flBatchLine.setVisibility(View.GONE);
            rbTransLocation.setVisibility(View.VISIBLE);
            isChangeHouse = true;
            rbTransLocation.setChecked(true);
        }
        // The plan picker is shown, and exception reasons are requested, only for the piglet
        // group-transfer title on a configured farm.
        if ("仔猪转群".equals(menuTitle) && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
            flBatchCodeHandOver.setVisibility(View.VISIBLE);
            loadDdsource();
        } else {
            flBatchCodeHandOver.setVisibility(View.GONE);
        }
        // Under the 140-day sale config the screen shows the origin batch's source type, segment
        // and leaders, and forces house-to-house mode the same way as above. It then asks the
        // presenter for the origin batch's segment info, which arrives in setBatchInfoOther.
        if (salePig140dConfig) {
            tvPersonalBredDesc.setVisibility(View.VISIBLE);
            tvReserveSegmentDesc.setVisibility(View.VISIBLE);
            tvBatchLeaders.setVisibility(View.VISIBLE);

            //140天销售的默认为圈舍转圈舍
            rbTransBatch.setVisibility(View.GONE);
            flBatchLine.setVisibility(View.GONE);
            rbTransLocation.setVisibility(View.VISIBLE);
            isChangeHouse = true;
            rbTransLocation.setChecked(true);

            //请求接口，查询批次信息
            getPresenter().loadBatchInfoOther(mReq.getOriginBatchId());
        } else {
            tvPersonalBredDesc.setVisibility(View.GONE);
            tvReserveSegmentDesc.setVisibility(View.GONE);
            tvBatchLeaders.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the data dictionary entries under piglet_move_plan_reason for the current farm; the
     * answer arrives in setDdSource. A null farmInfo sends an empty company id.
     */
    private void loadDdsource() {
        DdSourceReqEntity entity = new DdSourceReqEntity();
        List<String> list = new ArrayList<>();
        list.add("piglet_move_plan_reason");
        entity.setCodeList(list);
        entity.setCompanyId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadDdSourceData(entity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reason dialog is dismissed so its window does not outlive the activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the two pickers: 149 returns a piglet-move plan, and INPUT_BATCH returns the
        // target batch.
        switch (requestCode) {
            case 149:
                if (resultCode == Activity.RESULT_OK) {
                    // A result without a plan uid leaves any earlier plan selection untouched.
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("uid"))) {
                        uid = data.getStringExtra("uid");
                        farmId = data.getStringExtra("farmId");
                        fName = data.getStringExtra("fName");
                        planDate = data.getLongExtra("planDate", 0);
                        int planQtyShow = data.getIntExtra("planQtyShow", 0);
                        // planQty drives the percentage check on confirm, while planQtyShow only
                        // feeds the label.
                        planQty = data.getIntExtra("planQty", 0);  //数量(明细版)
                        planType = data.getStringExtra("planType");
                        // The label joins farm name, plan date, a receiving or weaning word, and
                        // the shown quantity with underscores; with planQtyShow 50 it ends in
                        // _50头. The same text is sent as the plan description.
                        if (!TextUtils.isEmpty(planType)) {
                            rltShow = fName + "_" + DoDate.getTime2(planDate) + "接苗" + "_" + planQtyShow + "头";
                        } else {
                            rltShow = fName + "_" + DoDate.getTime2(planDate) + "断奶" + "_" + planQtyShow + "头";
                        }
                        tvBatchCodeHandOverResult.setText(rltShow);
                        llBatchHandOver.setVisibility(View.VISIBLE);
                        tvBatchCodeHandOverStr.setVisibility(View.GONE);
                    }
                }
                break;
            case INPUT_BATCH:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // An OK result with an empty batch code clears the selection and shows the
                        // placeholder again; otherwise the returned id and code become the target
                        // batch.
                        if (TextUtils.isEmpty(data.getStringExtra("batchCode"))) {
                            mBatchInCode = "";
                            mBatchInId = "";
                            tvBatchcodeResult.setText("");
                            llBatch.setVisibility(View.GONE);
                            tvBatchCodeStr.setVisibility(View.VISIBLE);
                        } else {
                            mBatchInId = data.getStringExtra("batchId");
                            mBatchInCode = data.getStringExtra("batchCode");
                            tvBatchcodeResult.setText(mBatchInCode);
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                        return;
                    }
                } else {
                    // A cancelled picker that still returns data also clears the selection; a
                    // cancel with no data keeps the previous batch.
                    if (data != null) {
                        mBatchInCode = "";
                        mBatchInId = "";
                        tvBatchcodeResult.setText("");
                        llBatch.setVisibility(View.GONE);
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    private void setListener() {
        // Changing the batch type updates the highlight and mBatchType. The weaning type hides
        // gender and the new/existing choice, and on plan-enabled farms also hides the plan
        // picker, so a weaning target needs no plan.
        rgBatchType.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.rb_baoyu://保育
                    rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                    rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    mBatchType = BAOYU_TYPE;
                    flGender.setVisibility(View.VISIBLE);
                    rgNewBatch.setVisibility(View.VISIBLE);

                    if ("仔猪转群".equals(menuTitle) && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                        flBatchCodeHandOver.setVisibility(View.VISIBLE);
                    }

                    break;
                case R.id.rb_yufei://育肥
                    rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                    rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    mBatchType = YUFEI_TYPE;
                    flGender.setVisibility(View.VISIBLE);
                    rgNewBatch.setVisibility(View.VISIBLE);
                    if ("仔猪转群".equals(menuTitle) && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                        flBatchCodeHandOver.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.rb_duannai://断奶
                    rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                    mBatchType = DUANNAI_TYPE;
                    flGender.setVisibility(View.GONE);
                    rgNewBatch.setVisibility(View.GONE);
                    if ("仔猪转群".equals(menuTitle) && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                        flBatchCodeHandOver.setVisibility(View.GONE);
                    }
                    break;
            }

            // The target batch must match the new type, so a new batch is regenerated, or an
            // existing selection is cleared for picking again. For the weaning type with "new"
            // checked, generNewBatch refuses and switches to "existing".
            if (rbNew.isChecked()) {
                isNewBatch = true;
                generNewBatch();
            } else {
                isNewBatch = false;
                flBatchCode.setEnabled(true);
                mBatchInCode = "";
                mBatchInId = "";
                tvBatchcodeResult.setText("");
                llBatch.setVisibility(View.GONE);
                tvBatchCodeStr.setVisibility(View.VISIBLE);
            }
        });
        // House mode hides the target batch area and weight, and batch mode shows them;
        // isChangeHouse decides which branch confirm takes.
        rgLocBatch.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.rb_trans_location:
                    flInBatchLayout.setVisibility(View.GONE);
                    isChangeHouse = true;
                    vBatchLine.setVisibility(View.GONE);
                    vHouseLine.setVisibility(View.VISIBLE);
                    llWeight.setVisibility(View.GONE);
                    break;
                case R.id.rb_trans_batch:
                    flInBatchLayout.setVisibility(View.VISIBLE);
                    isChangeHouse = false;
                    vBatchLine.setVisibility(View.VISIBLE);
                    vHouseLine.setVisibility(View.GONE);
                    llWeight.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // rb_new disables the picker and asks the presenter for a generated code; rb_already
        // clears any code so the user picks a batch again.
        rgNewBatch.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.rb_new:
                    isNewBatch = true;
                    flBatchCode.setEnabled(false);
                    generNewBatch();
                    break;
                case R.id.rb_already:
                    isNewBatch = false;
                    flBatchCode.setEnabled(true);
                    mBatchInCode = "";
                    mBatchInId = "";
                    tvBatchcodeResult.setText("");
                    llBatch.setVisibility(View.GONE);
                    tvBatchCodeStr.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // Gender choices come from GenderModel; the spinner sits under flGender, and a click on
        // flGender opens it.
        List<GenderModel.GenderBean> genderList = new GenderModel().getList();
        genderAdapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, genderList);
        spGender.setAdapter(genderAdapter);

        flGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spGender.performClick();
            }
        });

        // A gender change invalidates the target batch the same way a type change does: it
        // regenerates when "new" is checked, and otherwise clears the picked batch.
        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mGender = genderList.get(position).getGender();
                if (rbNew.isChecked()) {
                    isNewBatch = true;
                    generNewBatch();
                } else {
                    isNewBatch = false;
                    flBatchCode.setEnabled(true);
                    mBatchInCode = "";
                    mBatchInId = "";
                    tvBatchcodeResult.setText("");
                    llBatch.setVisibility(View.GONE);
                    tvBatchCodeStr.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Click handler for the back button, the record list, the add-row button, the two pickers and
     * the confirm button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                Intent intent = new Intent(mContext, TransPigRecordActivity.class);
                intent.putExtra("title", txtTitle.getText().toString());
                startActivity(intent);
                break;
            case R.id.ll_add_loc_count:
                addFragment();
                break;
            case R.id.fl_batch_code:
                // The picker gets the current gender and batch type with inputType inBatch, and
                // answers through onActivityResult under INPUT_BATCH.
                Intent iBatch = new Intent(mContext, TransPigInputBatchActivity.class);
                iBatch.putExtra("inputType", "inBatch");
                iBatch.putExtra("gender", mGender);
                iBatch.putExtra("batchType", mBatchType);
                startActivityForResult(iBatch, INPUT_BATCH);
                break;
            case R.id.fl_batchCode_handOver:
                startActivityForResult(new Intent(mContext, HandOverActivity.class), 149);
                break;
            case R.id.tv_confirm:
                // Confirm runs its checks in order and stops at the first failure: checkSubmit,
                // gender conflict, head count match, target batch and weight, destination rows,
                // average weight, ear-tag rule, then the piglet-move plan. The request is sent
                // only after these pass, either directly or through the reason dialog.
                if (!checkSubmit()) return;

                //被选择的猪与指定批次性别冲突的校验规则
                if (!TextUtils.isEmpty(outGender)) {
                    // A sow outgoing batch cannot go into a boar target, and a boar outgoing batch
                    // cannot go into a sow target; "mix" on either side passes.
                    switch (outGender) {
                        case "sow":
                            if (mGender.equals("boar")) {
                                showMsg("母猪批次不能转入阉公猪批次");
                                return;
                            }
                            break;
                        case "boar":
                            if (mGender.equals("sow")) {
                                showMsg("阉公猪批次不能转入母猪批次");
                                return;
                            }
                            break;
                    }
                }

                // Only rows with a house unit are counted: with 30 going out and rows of 20 (unit
                // set) and 10 (no unit), totalCount is 20 and confirm stops here.
                if (totalCount != mReq.getTotalQuantity()) {
                    showMsg("转入头数必须等于转出头数（只有选择了位置，才计入数量）");
                    return;
                }
                // House mode keeps the pigs in their batch, so the origin code, id and type become
                // the target.
                if (isChangeHouse) {
                    mReq.setTargetBatchCode(mReq.getOriginBatchCode());
                    mReq.setTargetBatchId(mReq.getOriginBatchId());
                    mReq.setTargetBatchType(mReq.getOriginBatchType());
                } else {
                    if (TextUtils.isEmpty(mBatchInCode)) {
                        showMsg("请选择转入批次");
                        return;
                    }
                    // An existing batch needs its id; a generated one is sent with a null id and
                    // only its code.
                    if (!isNewBatch && TextUtils.isEmpty(mBatchInId)) {
                        showMsg("转入批次号没有ID");
                        return;
                    }
                    if (!isNewBatch) {
                        mReq.setTargetBatchId(mBatchInId);
                    } else {
                        mReq.setTargetBatchId(null);
                    }
                    // Weaning targets leave the request's sex as it came in.
                    if (!DUANNAI_TYPE.equals(mBatchType)) {
                        mReq.setSex(mGender);
                    }
                    mReq.setTargetBatchCode(mBatchInCode);
                    mReq.setTargetBatchType(mBatchType);
                    // Weight is required only in batch mode, and the text is parsed with
                    // Double.valueOf.
                    if (TextUtils.isEmpty(etWeight.getText())) {
                        showMsg("请填入转群猪只总重");
                        return;
                    } else {
                        mReq.setTotalWeight(Double.valueOf(etWeight.getText().toString()));
                    }
                }
                // getToAddressList builds a fresh list from the rows and skips rows with null
                // params; with no usable row, the click ends silently in the else branch.
                if (getToAddressList().size() > 0) {
                    mReq.setToAddressList(getToAddressList());

                    //140天销售配置，此处需要添加参数跟后台同步
                    if (salePig140dConfig) {
                        // The segment, leaders and personal-bred flag travel with the request only
                        // under the 140-day sale config; leaders stay unset when the list is null
                        // or empty.
                        mReq.setReserveSegment(stage);
                        if (!CollectionUtils.isEmpty(masterNames)) {
                            List<BatchRelLeaderItemReq> batchLeaders = new ArrayList<>();
                            for (String masterName : masterNames) {
                                BatchRelLeaderItemReq batchRelLeaderItemReq = new BatchRelLeaderItemReq();
                                batchRelLeaderItemReq.setBatchLeaderName(masterName);
                                batchLeaders.add(batchRelLeaderItemReq);
                            }
                            mReq.setBatchLeaders(batchLeaders);
                        }

                        //个人饲养标识默认为true
                        mReq.setPersonalBredFlag(true);
                    }

                    //转圈舍不验证均重
                    if (!isChangeHouse && mReq.getTotalWeight() / mReq.getTotalQuantity() < avgWeight) {
                        // Reached in batch mode when the average is too low: 600 kg over 30 pigs
                        // gives 20 kg, which fails when the configured minimum is 25.
                        showMsg("根据配置要求,猪只均重需要大于" + avgWeight + "kg");
                        return;
                    }

                    // Ear tags are set only when some were handed over; otherwise the request
                    // keeps whatever piglet list it arrived with.
                    if (earnocks != null && earnocks.size() > 0) {
                        mReq.setPigletList(earnocks);//耳号列表
                        mReq.setPigletQty(earnocks.size());
                    }

                    //配置的猪场中，选育猪不能直接转入保育/育肥批
                    if (!mBatchType.equals(DUANNAI_TYPE) && AppConfigData.getInstance().getConfigInfoByName("piglet_transfer_farms") != null
                            && AppConfigData.getInstance().getConfigInfoByName("piglet_transfer_farms").indexOf(IAppState.Factory.build().getFarmInfo().getUid()) > -1) {
                        // On farms whose uid occurs in the piglet_transfer_farms config, any
                        // ear-tagged pig blocks a transfer into a nursery or finishing target,
                        // while weaning targets skip this check. The check also runs in house
                        // mode, against the current mBatchType.
                        if (earnocks.size() > 0) {
                            ToastUtil.show(mContext, "选育猪需要转成后备猪后才能转到保育/育肥批，请修改选育猪数量.");
                            return;
                        }
                    }

                    //仔猪转群
                    if ("仔猪转群".equals(menuTitle)) {
                        // The plan is checked only while the plan picker is actually shown on
                        // screen; a weaning target on a configured farm, or any non-configured
                        // farm, falls through to the plain submit below.
                        if (flBatchCodeHandOver.isShown() && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                            if (TextUtils.isEmpty(uid)) {
                                showMsg("请选择排苗计划.");
                                return;
                            }
                            StringBuffer sb = new StringBuffer();
                            // Each mismatch adds one line to the tips text: one for the receiving
                            // farm, one for the date gap, and one for the quantity gap.
                            if (!mReq.getFarmId().equals(farmId)) {
                                sb.append("·接收猪场与排苗计划不符\n");
                            }
                            // The day gap is taken as an absolute value, so a plan before or after
                            // the transfer date counts the same.
                            int offDays = Math.abs(DoDate.getTwoDay(mReq.getTransferDate(), DoDate.getTime2(planDate)));
                            // With a configured 3 days, allowedDays is 2, so a gap of 2 passes and
                            // a gap of 3 is listed; a configured 0 stays 0.
                            int allowedDays = hand_over_piglet_move_days > 0 ? hand_over_piglet_move_days - 1 : hand_over_piglet_move_days;
                            if (offDays > allowedDays) {
                                sb.append("·转出日期与排苗计划相差超过" + this.hand_over_piglet_move_days + "天\n");
                            }
                            // The quantity gap is measured against planQty: 112 transferred
                            // against 100 planned is 12%, which is listed when the allowed
                            // percentage is 10. A planQty of 0 skips the check, and planTypes fy
                            // and finishing get their own wording.
                            if (planQty > 0 && getNumPercentage(mReq.getTotalQuantity(), planQty) > hand_over_piglet_move_percentage) {
                                if ("fy".equals(planType)) {
                                    sb.append("·填写的数量超过断奶计划与放养计划的数量交集" + hand_over_piglet_move_percentage + "%");
                                } else if ("finishing".equals(planType)) {
                                    sb.append("·填写的数量超过断奶计划与育肥计划的数量交集" + hand_over_piglet_move_percentage + "%");
                                } else {
                                    sb.append("·转出头数与排苗计划相差超过" + hand_over_piglet_move_percentage + "%");
                                }
                            }
                            mReq.setSchedulePigletPlanId(uid);//选择的排苗计划ID
                            mReq.setSchedulePigletPlanDesc(rltShow);//排苗计划描述
                            // Any mismatch opens the reason dialog, which submits with the chosen
                            // reason. With no mismatch the request goes out with its reason fields
                            // cleared, because mReq may still hold them from an earlier dialog.
                            if (!TextUtils.isEmpty(sb.toString())) {
                                showDialogView(sb.toString());
                            } else {
                                //存在原因设置成false
                                mReq.setExistReason(false);
                                mReq.setReasonDesc(null);
                                mReq.setReason(null);
                                mReq.setReasonRemark(null);
                                getPresenter().addChangePig(mReq);
                            }
                        } else {
                            // Without a plan check the plan id and description are nulled as well,
                            // so a plan picked earlier is not sent.
                            mReq.setSchedulePigletPlanId(null);//选择的排苗计划ID
                            mReq.setSchedulePigletPlanDesc(null);//排苗计划描述
                            //存在原因设置成false
                            mReq.setExistReason(false);
                            mReq.setReasonDesc(null);
                            mReq.setReason(null);
                            mReq.setReasonRemark(null);
                            getPresenter().addChangePig(mReq);
                        }
                    } else {
                        mReq.setSchedulePigletPlanId(null);//选择的排苗计划ID
                        mReq.setSchedulePigletPlanDesc(null);//排苗计划描述
                        //存在原因设置成false
                        mReq.setExistReason(false);
                        mReq.setReasonDesc(null);
                        mReq.setReason(null);
                        mReq.setReasonRemark(null);
                        getPresenter().addChangePig(mReq);
                    }
                } else {
                    return;
                }
                break;
        }


    }

    //计算百分比
    private double getNumPercentage(int actual, int planned) {
        // Returns the absolute gap between actual and planned as a percentage of planned,
        // truncated to six decimal places before multiplying by 100. For example, 95 against 100
        // gives 5.0, and 1 against 3 gives a gap of 2, truncated to 0.666666, about 66.67. planned
        // must be nonzero, because BigDecimal division by zero throws.
        int diff = Math.abs(actual - planned);
        BigDecimal b1 = new BigDecimal(Double.toString(diff));
        BigDecimal b2 = new BigDecimal(Double.toString(planned));
        return b1.divide(b2, 6, BigDecimal.ROUND_DOWN).doubleValue() * 100;
    }

    /**
     * Presenter callback with a piglet check result. A message stored for the origin batch id is
     * shown in a confirm dialog, where continuing resubmits the same request; with no messages the
     * request is submitted at once. Both dialog buttons and the direct branch re-enable the
     * confirm button.
     */
    @Override
    public void setResult(PigletCheckResult data) {
        if (data != null && data.getPigletCheckInfo() != null && data.getPigletCheckInfo().getMessages() != null && data.getPigletCheckInfo().getMessages().size() > 0) {
            // The message map may lack the origin batch id; the dialog then shows an empty title.
            String str = data.getPigletCheckInfo().getMessages().get(mReq.getOriginBatchId());
            CustomizeDialogData customizeDialogData = new CustomizeDialogData();
            customizeDialogData.setTitle(str != null ? str : "");
            customizeDialogData.setOk("继续提交");
            customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    getPresenter().addChangePig(mReq);
                    tvConfirm.setEnabled(true);
                }
            });
            customizeDialogData.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    tvConfirm.setEnabled(true);
                }
            });
            showNewAlertMsg(customizeDialogData);
        } else {
            getPresenter().addChangePig(mReq);
            tvConfirm.setEnabled(true);
        }
    }

    /**
     * Presenter failure callback; it only re-enables the confirm button.
     */
    @Override
    public void setError() {
        tvConfirm.setEnabled(true);
    }

    /**
     * Takes the first dictionary source's entries as exception reasons and preselects the first
     * uid. Entries are appended, so a second answer adds to the existing list.
     */
    @Override
    public void setDdSource(DdSourceResultEntity data) {
        if (data != null && data.getDdSourceList() != null && data.getDdSourceList().size() > 0) {
            errorReasons.addAll(data.getDdSourceList().get(0).getDataDefineList());
            if (!errorReasons.isEmpty()) {
                errorReasonUid = errorReasons.get(0).getUid();
            }
        } else {
            showMsg("数据字典中没有找到排苗计划的异常原因,请到服务器配置.");
        }
    }

    /**
     * Stores the origin batch's segment and leaders for submit, and shows each descriptive line
     * only when it has text; a null result hides all three lines.
     */
    @Override
    public void setBatchInfoOther(BatchSegmentInfoRlt batchSegmentInfoRlt) {
        if (batchSegmentInfoRlt != null && batchSegmentInfoRlt.getBatchSegmentInfo() != null) {
            stage = batchSegmentInfoRlt.getBatchSegmentInfo().getReserveSegment();
            stageName = batchSegmentInfoRlt.getBatchSegmentInfo().getReserveSegmentDesc();
            masterNames = batchSegmentInfoRlt.getBatchSegmentInfo().getBatchLeaders();

            if (TextUtils.isEmpty(batchSegmentInfoRlt.getBatchSegmentInfo().getPersonalBredDesc())) {
                tvPersonalBredDesc.setText("");
                tvPersonalBredDesc.setVisibility(View.GONE);
            } else {
                tvPersonalBredDesc.setText("来源类型: " + batchSegmentInfoRlt.getBatchSegmentInfo().getPersonalBredDesc());
                tvPersonalBredDesc.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(batchSegmentInfoRlt.getBatchSegmentInfo().getReserveSegmentDesc())) {
                tvReserveSegmentDesc.setText("");
                tvReserveSegmentDesc.setVisibility(View.GONE);
            } else {
                tvReserveSegmentDesc.setText("批次分段: " + batchSegmentInfoRlt.getBatchSegmentInfo().getReserveSegmentDesc());
                tvReserveSegmentDesc.setVisibility(View.VISIBLE);
            }

            if (CollectionUtils.isEmpty(batchSegmentInfoRlt.getBatchSegmentInfo().getBatchLeaders())) {
                tvBatchLeaders.setText("");
                tvBatchLeaders.setVisibility(View.GONE);
            } else {
                tvBatchLeaders.setText("分段负责人: " + String.join(", ", batchSegmentInfoRlt.getBatchSegmentInfo().getBatchLeaders()));
                tvBatchLeaders.setVisibility(View.VISIBLE);
            }

        } else {
            tvPersonalBredDesc.setText("");
            tvReserveSegmentDesc.setText("");
            tvBatchLeaders.setText("");
            tvPersonalBredDesc.setVisibility(View.GONE);
            tvReserveSegmentDesc.setVisibility(View.GONE);
            tvBatchLeaders.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the code of the first generated batch item without reading an id, matching the null
     * target id sent for a new batch. A null or empty result leaves the current selection as it
     * was.
     */
    @Override
    public void generateBatch(ChangePigGenerBatchResult result) {
        if (result == null || CollectionUtils.isEmpty(result.getSalePigBatchItems()) || result.getSalePigBatchItems().get(0) == null) return;
        mBatchInCode = result.getSalePigBatchItems().get(0).getBatchCode();
        llBatch.setVisibility(View.VISIBLE);
        tvBatchCodeStr.setVisibility(View.GONE);
        tvBatchcodeResult.setText(mBatchInCode);
    }

    /**
     * Success callback after addChangePig. It closes the reason dialog if open, clears both
     * DataHolder slots so a later visit does not reload these ear tags in onCreate, and opens
     * TransferNewPigActivity with the same title.
     */
    @Override
    public void updateAdd() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ToastUtil.show(mContext, "转入成功");
        DataHolder.getInstance().setData(null);
        DataHolder.getInstance().setData1(null);
        Intent intent = new Intent(mContext, TransferNewPigActivity.class);
        intent.putExtra("title", txtTitle.getText().toString());
        startActivity(intent);
        destroyActivities();
    }

    /**
     * Asks the presenter for a new batch code using the current type, farm, sex, transfer date and
     * backcross flag. The weaning type and boar backcross are refused; checking rbAlready then
     * fires the rgNewBatch listener, which clears the batch fields.
     */
    private void generNewBatch() {
        if (rbDuannai.isChecked()) {
            showMsg("断奶批不能生成新批次");
            rbAlready.setChecked(true);
            isNewBatch = false;
            flBatchCode.setEnabled(true);
            return;
        }
        if (mReq.isBackcrossFlag()) {//回交批次   与性别冲突
            if ("boar".equals(mGender)) {//若是阉公猪则不允许生成批次号
                showMsg("阉公猪无法创建回交批，请更换批次性别");
                rbAlready.setChecked(true);
                isNewBatch = false;
                flBatchCode.setEnabled(true);
                return;
            }
        }

        ChangePigBatchGenReq param = new ChangePigBatchGenReq();
        param.setBatchType(mBatchType);
        param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        param.setSex(mGender);
        param.setTransferDate(mReq.getTransferDate());
        param.setBackcrossFlag(mReq.isBackcrossFlag());
        getPresenter().generateBatch(param);
    }

    /**
     * Adds an empty destination row to the container and registers it under its hashCode, the key
     * that removeFragment and saveHouseUnit take.
     */
    private void addFragment() {
        TransferPigHouseAndHerdsFragment fragment = new TransferPigHouseAndHerdsFragment();
        fm.beginTransaction().add(R.id.ll_container, fragment).commit();
        fragmentMap.put(fragment.hashCode(), fragment);
    }

    /**
     * Removes a row by key while always keeping at least one; its house unit entry is removed too,
     * and the total is recomputed.
     */
    public void removeFragment(int hashCode) {
        if (fragmentMap.size() == 1) {
            return;
        }
        fm.beginTransaction().remove(fragmentMap.get(hashCode)).commit();
        fragmentMap.remove(hashCode);
        try {
            houseUnitMap.remove(hashCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateCount();
    }

    /**
     * 收集各fragment中的参数
     */
    private List<ChangePigAddReq.ToAddressListBean> getToAddressList() {
        // Collects each row's params into a new list; rows whose getParams returns null are left
        // out.
        List<ChangePigAddReq.ToAddressListBean> list = new ArrayList<>();
        // HashMap iteration has no defined order, so the list order can differ from the on-screen
        // row order.
        for (int key : fragmentMap.keySet()) {
            ChangePigAddReq.ToAddressListBean params = fragmentMap.get(key).getParams();
            if (params != null) {
                list.add(params);
            }
        }
        return list;
    }

    /**
     * 更新数量
     */
    public void updateCount() {
        // Recomputes the total from scratch: rows with units holding 12 and 8 pigs, plus a row of
        // 5 pigs without a unit, give 20.
        totalCount = 0;
        for (int key : fragmentMap.keySet()) {
            if (houseUnitMap.get(key) != null) {
                if (!houseUnitMap.get(key).equals("")) {
                    totalCount += fragmentMap.get(key).pigCount;
                }
            }
        }
        tvPigTransCount.setText(totalCount + "");
    }

    /**
     * Stores a row's house unit under its key; an empty string is kept but is not counted, and the
     * total changes only on the next updateCount call.
     */
    public void saveHouseUnit(int hash, String str) {
        houseUnitMap.put(hash, str);
    }

    /**
     * Builds a new reason dialog each time and replaces the dialog field; tapping outside does not
     * close it.
     */
    private void initDialogView() {
        view = View.inflate(this, R.layout.dialog_reasons_handover, null);
        dialog = new AlertDialog.Builder(mContext)
                .setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the mismatch text, a spinner of exception reasons, and a required remark. Going on
     * marks the request as having a reason, stores the tips, reason uid and remark, then submits;
     * the dialog stays open until updateAdd closes it. Cancel only closes it and leaves the
     * request unsent.
     */
    private void showDialogView(final String tips) {
        initDialogView();
        TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
        NiceSpinner spinner = (NiceSpinner) view.findViewById(R.id.spinner);
        FJEditTextCount fjEdit = (FJEditTextCount) view.findViewById(R.id.fjEdit);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvGo = (TextView) view.findViewById(R.id.tv_go);
        tvTips.setText(tips);
        DialogItemDefaultAdapter mAdapter = new DialogItemDefaultAdapter(errorReasons, this);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position indexes errorReasons, the same list the adapter shows.
                errorReasonUid = errorReasons.get(position).getUid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setAdapter(mAdapter);
        if (errorReasons != null && errorReasons.size() > 0) {
            spinner.setSelectedIndex(0);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edtValue = fjEdit.getText();
                if (TextUtils.isEmpty(edtValue)) {
                    ToastUtil.show(mContext, "请填写备注说明.");
                    return;
                }
                //存在原因设置成true
                mReq.setExistReason(true);
                // The mismatch text itself becomes the reason description.
                mReq.setReasonDesc(tips);
                mReq.setReason(errorReasonUid);
                mReq.setReasonRemark(edtValue);
                getPresenter().addChangePig(mReq);
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        Point size = new Point();
        d.getSize(size);
        // The width is set after show() so the window exists; the dialog spans the full screen
        // width.
        lp.width = size.x;
        window.setAttributes(lp);
    }
}
