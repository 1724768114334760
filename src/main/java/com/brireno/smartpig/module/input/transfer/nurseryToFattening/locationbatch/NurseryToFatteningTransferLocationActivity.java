/*
 * Collects the destination of a nursery-to-finishing transfer and submits it. The request arrives
 * in the Intent as a ChangePigAddReq, and any piglets picked earlier arrive as JSON in DataHolder.
 * The user chooses between moving pigs only to new houses and also moving them into a target batch
 * (type, gender, new or existing), and adds one NurseryToFatteningTransferItemsFragment row per
 * destination. Rows share state with the activity through fragmentMap and houseUnitMap, both keyed
 * by the row's hashCode; updateCount sums only rows that have a house unit. On confirm the head
 * total must equal the outgoing total before the filled request goes to the presenter, whose
 * callbacks (generateBatch, setBatchInfoOther, setResult, setError, updateAdd) update the screen.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.module.common.model.GenderModel;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.NurseryToFatteningTransferActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.fragment.househerds.NurseryToFatteningTransferItemsFragment;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.NurseryToFatteningTransferRecordActivity;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.BatchUserView;

import butterknife.BindView;
import butterknife.OnClick;
import fj.edittextcount.lib.FJEditTextCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Screen state lives in fields, not in views: mBatchType, mGender, isNewBatch, isChangeHouse and
 * mBatchIn* decide what the confirm button writes into mReq, so any listener that changes a choice
 * must keep them in step.
 */
public class NurseryToFatteningTransferLocationActivity extends AppBaseActivity<INurseryToFatteningTransferLocationPresenter> implements INurseryToFatteningTransferLocationView {

    private static final String TAG = "NurseryToFatteningTransferLocationActivity";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_add_loc_count)
    LinearLayout llAddLocCount;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rb_transBatch)
    RadioButton rbTransBatch;
    @BindView(R.id.rb_transLocation)
    RadioButton rbTransLocation;
    @BindView(R.id.rg_locBatch)
    RadioGroup rgLocBatch;
    @BindView(R.id.rb_baoyu)
    RadioButton rbBaoyu;
    @BindView(R.id.rb_yufei)
    RadioButton rbYufei;
    @BindView(R.id.rb_duannai)
    RadioButton rbDuannai;
    @BindView(R.id.rg_batchType)
    RadioGroup rgBatchType;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_already)
    RadioButton rbAlready;
    @BindView(R.id.rg_newBatch)
    RadioGroup rgNewBatch;
    @BindView(R.id.tv_batchCodeStr)
    TextView tvBatchCodeStr;
    @BindView(R.id.fl_batchCode)
    FrameLayout flBatchCode;
    @BindView(R.id.batch_line)
    FrameLayout flBatchLine;
    View vBatchLine;
    View vHouseLine;
    @BindView(R.id.tv_batchcode_result)
    TextView tvBatchcodeResult;
    @BindView(R.id.tv_houseUnitCount)
    TextView tvPigTransCount;
    @BindView(R.id.ll_houseline_show)
    FrameLayout flHouseLine;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.fl_house_batch)
    FrameLayout flInBatchLayout;
    @BindView(R.id.spinner_gender)
    Spinner spGender;
    @BindView(R.id.fl_gender)
    FrameLayout flGender;

    @BindView(R.id.tv_batchcode_handOver_str)
    TextView tvBatchCodeHandOverStr;
    @BindView(R.id.tv_batchcode_handOver_result)
    TextView tvBatchCodeHandOverResult;
    @BindView(R.id.fl_batchCode_handover)
    FrameLayout flBatchCodeHandOver;
    @BindView(R.id.ll_batch_handover)
    LinearLayout llBatchHandOver;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_trans_out_batch)
    TextView tvTransOutBatch;
    @BindView(R.id.tv_trans_out_count)
    TextView tvTransOutCount;

    @BindView(R.id.et_weight)
    AutoEndEditText etWeight;
    private AlertDialog dialog;
    private View view;

    @BindView(R.id.ll_pigTransCount)
    LinearLayout llPigTransCount;

    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tiWeight)
    TextInputLayout tiWeight;
    @BindView(R.id.tvAvgWeight)
    TextView tvAvgWeight;

    private FragmentManager fm;
    /**
     * One entry per destination row, keyed by the fragment's hashCode when it is added;
     * removeFragment and saveHouseUnit must be given that same key.
     */
    private HashMap<Integer, NurseryToFatteningTransferItemsFragment> fragmentMap;
    /**
     * Same keys as fragmentMap; a row's pig count is added to totalCount only while its entry here
     * is non-null and non-empty.
     */
    public HashMap<Integer, String> houseUnitMap;
    /**
     * Sent as the sex of a generated batch; it stays "mix" until the gender spinner reports a
     * selection.
     */
    private String mGender = "mix";
    /**
     * Always one of the three *_TYPE constants; the default equals BAOYU_TYPE, matching the
     * initial batch-type choice.
     */
    private String mBatchType = "nursery_batch";
    private boolean isNewBatch = false; // 是否是选择已有批次或者新建批次
    private boolean isChangeHouse = false; // 是否只转猪舍

    /**
     * Target batch id: set from the INPUT_BATCH result, set to "" after a code is generated, and
     * cleared whenever "existing batch" is re-chosen.
     */
    private String mBatchInId;
    private String mBatchInCode;
    /**
     * Recomputed from scratch by updateCount; confirm proceeds only when it equals
     * mReq.getTotalQuantity().
     */
    private int totalCount = 0;
    /**
     * Starts at the configured minimum sale-transfer weight and is replaced by total weight ÷ head
     * count as the weight field is edited; it is only displayed.
     */
    private double avgWeight = IAppState.Factory.build().getMin_sale_transfer_weight();

    /**
     * Read from the "req" extra and changed in place before each submit, so setIntentData needs
     * the extra to be present.
     */
    public ChangePigAddReq mReq;
    private ArrayAdapter genderAdapter;

    @BindView(R.id.tv_pig_transfer_desc)
    TextView tvPersonalBredDesc;
    @BindView(R.id.tv_reserve_segment_desc)
    TextView tvReserveSegmentDesc;
    @BindView(R.id.tv_batch_leaders)
    TextView tvBatchLeaders;

    BatchUserView userBatchView;

    private String stage;
    private String stageName;
    private List<String> masterNames;

    /**
     * Piglets deserialized from DataHolder in onCreate; sent as pigletList only when non-empty.
     */
    public ArrayList<CommonQueryPigletsItem> earnocks = new ArrayList<>();

    private String menuTitle;
    private String outGender;
    /**
     * These four values are read from IAppState once, when the activity object is built, so later
     * changes to app state do not reach this screen.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private String pigletMoveFarmIds = IAppState.Factory.build().getHand_over_piglet_move();
    private int hand_over_piglet_move_days = IAppState.Factory.build().getHand_over_piglet_move_days();
    private int hand_over_piglet_move_percentage = IAppState.Factory.build().getHand_over_piglet_move_percentage();

    /**
     * The three values mBatchType may take; the batch-type radio group maps its buttons onto them.
     */
    private static final String YUFEI_TYPE = "finishing_batch";
    private static final String BAOYU_TYPE = "nursery_batch";
    private static final String DUANNAI_TYPE = "weaning_batch";

    /**
     * Request code for picking an existing batch; 148 is used for batch leaders and 149 for the
     * receiving plan.
     */
    private static final int INPUT_BATCH = 1111;
    /**
     * Leaders returned by BatchUserActivity; it is replaced on each result and cleared on a
     * segment change, so it only holds leaders for the current segment.
     */
    private ArrayList<BatchRelLeaderItemReq> userList = new ArrayList<>();

    // 服务器配置 sale_pig_140d_config 是否包含当前猪场
    public static Boolean salePig140dConfig = false;

    /**
     * 转群类型：接苗计划id
     */
    private String uid;
    /**
     * 接苗计划饲养场id
     */
    private String farmId;
    /**
     * 接苗计划饲养场name
     */
    private String fName;
    /**
     * 接苗时间
     */
    private long planDate;
    /**
     * 接苗头数
     */
    private int planQty;
    /**
     * 接苗计划类型
     */
    private String planType;
    /**
     * 接苗计划显示
     */
    private String rltShow;

    /**
     * Runs before the body of onCreate, whose addFragment relies on fm and fragmentMap being set
     * here.
     */
    @Override
    protected void initView() {
        fragmentMap = new HashMap<>();
        houseUnitMap = new HashMap<>();
        setContentView(R.layout.activity_nursery_to_fattening_transfer_location);
        // Called after setContentView because it writes into the title and the two
        // outgoing-summary TextViews.
        setIntentData();
        fm = getSupportFragmentManager();
        // Rows the system restores when the screen is recreated are outside fragmentMap, so nothing
        // counts, submits or removes them; they go, and onCreate adds a new first row.
        for (Fragment fragment : fm.getFragments()) {
            // commitNow removes the stale rows synchronously, so they are gone before onCreate
            // adds its first new row with an ordinary commit.
            if (fragment instanceof NurseryToFatteningTransferItemsFragment) fm.beginTransaction().remove(fragment).commitNow();
        }
    }

    /**
     * Fills the header from the Intent: title, request, and the optional outgoing gender, which
     * stays null when the extra is missing or empty.
     */
    private void setIntentData() {
        Intent mIntent = getIntent();
        menuTitle = mIntent.getStringExtra("title");
        txtTitle.setText(menuTitle);

        mReq = mIntent.getParcelableExtra("req");
        if (!TextUtils.isEmpty(mIntent.getStringExtra("gender"))) {
            outGender = mIntent.getStringExtra("gender");
        }

        // 转出批次赋值
        tvTransOutBatch.setText("转出批次号 " + mReq.getOriginBatchCode());

        // Suffix example: sows 3 and boars 0 give "  母猪 3  公猪 0"; only when both counts are 0 is
        // the suffix empty and the line shows the total alone.
        String sb = mReq.getSowQuantityInt() == 0 && mReq.getBoarQuantityInt() == 0 ? "" :
                ("  母猪 " + mReq.getSowQuantityInt() + "  公猪 " + mReq.getBoarQuantityInt());

        // 转出头数赋值
        tvTransOutCount.setText("转出头数合计 " + mReq.getTotalQuantity() + sb);
    }

    @Override
    protected INurseryToFatteningTransferLocationPresenter initPresenter() {
        return new NurseryToFatteningTransferLocationPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);

        AppConfigData appConfigData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        // The farm is treated as configured when its uid appears anywhere in the config string;
        // the test is a plain substring match, and a missing config means false.
        String salePig140dCfg = appConfigData.getConfigInfoByName("sale_pig_140d_config");
        if (salePig140dCfg != null
                && salePig140dCfg
                .contains(IAppState.Factory.build().getFarmInfo().getUid())) {
            salePig140dConfig = true;
        } else {
            salePig140dConfig = false;
        }

        // Listeners are attached before the first destination row is added, so the screen starts
        // with exactly one row.
        setListener();
        addFragment();

        Tools.setEditTextFilters(etWeight, 2, 11);

        // 读取已选仔猪数据
        String data = DataHolder.getInstance().getData();
        // A null payload leaves earnocks empty; an empty or null parsed list adds nothing either.
        if (data != null) {
            Gson gson = new Gson();
            ArrayList<CommonQueryPigletsItem> pigletsItems = gson.fromJson(data,
                    new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
                    }.getType());
            if (pigletsItems != null && pigletsItems.size() > 0)
                earnocks.addAll(pigletsItems);
        }

        // 仔猪经理没有 "添加转入场所"
        if (IAppState.Factory.build().isPiglet_manager()) {
            // Hiding the add button leaves a piglet manager with the single row added above.
            llAddLocCount.setVisibility(View.GONE);
        } else {
            llAddLocCount.setVisibility(View.VISIBLE);
        }

        // In the configured mode the batch move is hidden and only houses change, so on confirm
        // the target batch becomes the origin batch. The segment info for the origin batch is
        // requested here and shown by setBatchInfoOther.
        if (salePig140dConfig) {
            // 显示分段负责人展示的view
            tvPersonalBredDesc.setVisibility(View.VISIBLE);
            tvReserveSegmentDesc.setVisibility(View.VISIBLE);
            tvBatchLeaders.setVisibility(View.VISIBLE);
            // 默认选中“只转猪舍”，转群隐藏
            rbTransBatch.setVisibility(View.GONE);
            flBatchLine.setVisibility(View.GONE);
            //默认选中转猪舍
            rbTransLocation.setVisibility(View.VISIBLE);
            // 不转群，只转猪舍
            isChangeHouse = true;

            // 只显示育肥分段
            userBatchView.setOnly("FINISHING_SEGMENT");

            // 加载分段负责人
            getPresenter().loadBatchInfoOther(mReq.getOriginBatchId());
        } else {
            // Outside the configured mode the three segment labels never show, and confirm sends
            // no reserve segment or leaders.
            tvPersonalBredDesc.setVisibility(View.GONE);
            tvReserveSegmentDesc.setVisibility(View.GONE);
            tvBatchLeaders.setVisibility(View.GONE);
        }

        setUserBatchView();
    }

    /**
     * 加载数据字典中排苗计划的异常原因
     */
    private void loadDdsource() {
        DdSourceReqEntity model = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("piglet_move_plan_reason");    // 数据字典中的  类别
        model.setCodeList(codeList);
        model.setCompanyId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadDdSourceData(model);
    }

    /**
     * Opens the leader picker with the current target batch, segment and picked leaders, and
     * empties the picked leaders when the segment changes so leaders of another segment are not
     * sent.
     */
    private void setUserBatchView() {
        userBatchView.setDoClickListener(new BatchUserView.DoClickListener() {
            @Override
            public void doClick() {
                Intent intent = new Intent(mContext, BatchUserActivity.class);
                intent.putExtra("batchId", mBatchInId);
                intent.putExtra("batchCode", mBatchInCode);
                intent.putExtra("stage", userBatchView.getStage());
                intent.putParcelableArrayListExtra("userList", userList);
                startActivityForResult(intent, 148);
            }
        });
        userBatchView.setOnStageChangeListener(new BatchUserView.OnStageChangeListener() {
            @Override
            public void onStageChange(String stageChange) {
                if (userList != null)
                    userList.clear();
            }
        });
    }

    /**
     * Dismissing here keeps an open reasons dialog from outliving the activity window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Dispatches on the request code; results for other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Plan result: only a non-empty uid replaces the stored plan. Example label: farm name
            // "F", a date formatted by DoDate.getTime2 and planQtyShow 30 give "F_<date>接苗_30头"
            // when planType is set, and "F_<date>断奶_30头" when it is empty. planQty is stored
            // separately from the quantity shown in the label.
            case 149:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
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
                }
                break;
            // A returned code selects that batch; an OK result with an empty code, or a cancel
            // that still returns data, clears the selection; a cancel without data keeps it.
            case INPUT_BATCH:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getStringExtra("batchCode"))) {
                            mBatchInId = data.getStringExtra("batchId");
                            mBatchInCode = data.getStringExtra("batchCode");
                            tvBatchcodeResult.setText(mBatchInCode);

                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        } else {
                            mBatchInCode = "";
                            mBatchInId = "";

                            tvBatchcodeResult.setText("");
                            llBatch.setVisibility(View.GONE);
                            tvBatchCodeStr.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (data != null) {
                        mBatchInCode = "";
                        mBatchInId = "";

                        tvBatchcodeResult.setText("");
                        llBatch.setVisibility(View.GONE);
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // On OK the leader list is replaced as a whole rather than merged, then redrawn in the
            // leader view.
            case 148:
                if (resultCode == Activity.RESULT_OK) {
                    userList.clear();
                    ArrayList<BatchRelLeaderItemReq> pigBatchUsers = data.getParcelableArrayListExtra("userList");
                    if (pigBatchUsers != null && pigBatchUsers.size() > 0) {
                        userList.addAll(pigBatchUsers);
                    }
                    userBatchView.showUser(userList);
                }
                break;
        }
    }

    /**
     * Wires every selector; each handler writes the matching state field and resets the target
     * batch whenever the batch identity it depends on may have changed.
     */
    private void setListener() {
        rgLocBatch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the house-only option sets isChangeHouse; any other checked id clears it.
                isChangeHouse = checkedId == R.id.rb_trans_location;
            }
        });

        // Each case highlights the chosen type, records it, and shows or hides the gender and
        // new/existing rows for that type.
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_baoyu:
                        rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                        rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        mBatchType = BAOYU_TYPE;
                        flGender.setVisibility(View.VISIBLE); // 显示 "猪群性别" spinner
                        rgNewBatch.setVisibility(View.VISIBLE); // 显示 "新生成批次/已有批次" 的选择
                        // 这里是 "仔猪转群" 模块 下的 "仔猪接苗"  类别
                        if ("仔猪转群".equals(menuTitle) && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                            flBatchCodeHandOver.setVisibility(View.VISIBLE); // 显示 "接苗计划 修改/添加" 的选择
                        }
                        break;
                    case R.id.rb_yufei:
                        rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                        rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        mBatchType = YUFEI_TYPE;
                        flGender.setVisibility(View.VISIBLE);
                        rgNewBatch.setVisibility(View.VISIBLE);
                        // 这里是 "仔猪转群" 模块 下的 "仔猪接苗"  类别
                        if ("仔猪转群".equals(menuTitle) && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                            flBatchCodeHandOver.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.rb_duannai:
                        rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                        mBatchType = DUANNAI_TYPE;
                        flGender.setVisibility(View.GONE); // 断奶 不需要 "猪群性别" spinner
                        rgNewBatch.setVisibility(View.GONE); // 断奶 不需要 "新生成批次" 的选择
                        // 这里是 "仔猪转群" 模块 下的 "仔猪接苗"  类别
                        if ("仔猪转群".equals(menuTitle) && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                            flBatchCodeHandOver.setVisibility(View.GONE); // 不显示 "接苗计划 修改/添加" 的选择
                        }
                        break;
                }

                // A type change invalidates the current target: with "new" checked a code is
                // generated again for the new type, and otherwise the selected existing batch is
                // cleared because it may belong to the old type.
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
        });

        // "New" locks the batch picker and asks the server for a code; "existing" unlocks it and
        // clears any generated code so the user has to pick one.
        rgNewBatch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
            }
        });

        final List<GenderModel.GenderBean> genderList = new GenderModel().getList();
        genderAdapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, genderList);
        spGender.setAdapter(genderAdapter);
        // The frame is the visible tap target, and the spinner's own dropdown opens from here.
        flGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spGender.performClick();
            }
        });

        // Gender is part of a generated batch, so a change regenerates the code or clears an
        // existing pick. A Spinner also reports its initial selection, so this runs once after
        // layout as well.
        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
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
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Keeps the average-weight label in step with the total-weight field.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field leaves the last label as it was.
                if (!TextUtils.isEmpty(editable.toString())) {
                    // A zero outgoing total shows 0.00 instead of dividing by zero.
                    if (mReq.getTotalQuantity() == 0) {
                        tvAvgWeight.setText("头均重(kg): 0.00");
                        return;
                    }

                    double endWeight = Double.parseDouble(editable.toString());
                    // Example: 1200 kg over 40 head gives 30.0, with NumberUnits.div keeping 2
                    // decimals.
                    avgWeight = NumberUnits.div(endWeight, mReq.getTotalQuantity(), 2);

                    tvAvgWeight.setText("头均重(kg): " + avgWeight);
                }
            }
        });
    }

    /**
     * Handles the back, add-row, confirm and record-history buttons.
     */
    @OnClick({R.id.img_back, R.id.ll_add_loc_count, R.id.tv_confirm, R.id.tv_tittle_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_add_loc_count:
                // Each tap adds one more destination row; rows added here are counted only after
                // they report a house unit.
                addFragment();
                break;
            case R.id.tv_confirm:
                // checkSubmit is the first gate; when it returns false nothing is changed or sent.
                if (!checkSubmit()) {
                    return;
                }

                // Example: 50 head out and rows of 30 and 15 give 45, so the mismatch message is
                // shown and nothing is sent.
                if (totalCount == mReq.getTotalQuantity()) {
                    // House-only moves copy the origin batch into the target; otherwise a
                    // generated batch is sent with its code and a null id, and an existing one
                    // with both.
                    if (isChangeHouse) {    // 如果只转猪舍，转出批次=转入批次
                        mReq.setTargetBatchCode(mReq.getOriginBatchCode());
                        mReq.setTargetBatchId(mReq.getOriginBatchId());
                        mReq.setTargetBatchType(mReq.getOriginBatchType());
                    } else {
                        mReq.setTargetBatchCode(mBatchInCode);
                        mReq.setTargetBatchId(isNewBatch ? null : mBatchInId);
                        mReq.setTargetBatchType(mBatchType);
                    }

                    // Total weight is required; an empty field stops the submit with a message.
                    if (!TextUtils.isEmpty(etWeight.getText())) {
                        mReq.setTotalWeight(Double.valueOf(etWeight.getText().toString()));
                        // The address list is rebuilt on each call; with no row returning params
                        // the submit stops without a message.
                        if (getToAddressList().size() > 0) {
                            mReq.setToAddressList(getToAddressList());

                            // Reserve segment, leaders and the personal-bred flag are set only in
                            // the configured mode.
                            if (salePig140dConfig) {
                                mReq.setReserveSegment(userBatchView.getStage());
                                mReq.setBatchLeaders(userList);
                                mReq.setPersonalBredFlag(true);
                            }

                            // pigletQty always equals the size of the list sent with it.
                            if (earnocks != null && earnocks.size() > 0) {
                                mReq.setPigletList(earnocks);

                                mReq.setPigletQty(earnocks.size());
                            }
                            // Plan and reason fields are reset on this path so that values carried
                            // in the incoming request or left by the reasons dialog are not sent.
                            mReq.setSchedulePigletPlanId(null);
                            mReq.setSchedulePigletPlanDesc(null);
                            // 还原异常原因
                            mReq.setExistReason(false);
                            mReq.setReasonDesc(null);
                            mReq.setReason(null);
                            mReq.setReasonRemark(null);

                            mReq.setNurseryToFinishingStage(true); // true 保育转育肥

                            // The outcome comes back through updateAdd, setError or setResult.
                            getPresenter().addChangePig(mReq);
                        } else {
                            return;
                        }
                    } else {
                        showMsg("请填入转阶段猪只总重");
                        return;
                    }
                } else {
                    showMsg("转入头数必须等于转出头数（只有选择了位置，才计入数量）");
                    return;
                }
                break;
            case R.id.tv_tittle_record:
                Intent intent = new Intent(mContext, NurseryToFatteningTransferRecordActivity.class);
                // The record screen receives the same title, so it opens under the same menu.
                intent.putExtra("title", txtTitle.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Relative difference in percent, with the quotient truncated to 6 places before ×100.
     * Example: 95 and 100 give 5/100 = 0.05, i.e. 5.0. A total2 of 0 makes the BigDecimal division
     * throw ArithmeticException.
     */
    private double getNumPercentage(int total1, int total2) {
        int subtract = Math.abs(total1 - total2);
        BigDecimal divide = new BigDecimal(Double.toString(subtract)).
                divide(new BigDecimal(Double.toString(total2)), 6, BigDecimal.ROUND_DOWN);
        double percentage = divide.doubleValue() * 100;
        return percentage;
    }

    /**
     * Check result: when the server returns messages, a confirm dialog shows the one keyed by this
     * origin batch (an empty title if none matches) and submits only on "继续提交"; with no messages
     * it submits straight away. Every path re-enables the confirm button.
     */
    @Override
    public void setResult(PigletCheckResult result) {
        if (result != null && result.getPigletCheckInfo() != null
                && result.getPigletCheckInfo().getMessages() != null && result.getPigletCheckInfo().getMessages().size() > 0) {

            // Messages are looked up by origin batch id, so messages for other batches alone still
            // open the dialog, with a blank title.
            String origititeBatchId = result.getPigletCheckInfo().getMessages().get(mReq.getOriginBatchId());

            CustomizeDialogData dialogData = new CustomizeDialogData();
            dialogData.setTitle(origititeBatchId == null ? "" : origititeBatchId);
            dialogData.setOk("继续提交");
            dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // 正式提交
                    getPresenter().addChangePig(mReq);
                    tvConfirm.setEnabled(true);
                }
            });
            dialogData.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // 点击 取消并修改  ， 就还是恢复  可以进行“点击”的状态
                    tvConfirm.setEnabled(true);
                }
            });

            showNewAlertMsg(dialogData);
        } else {    // 点击 转群
            // 正式提交
            getPresenter().addChangePig(mReq);
            tvConfirm.setEnabled(true);
        }
    }

    /**
     * A failed request only re-enables confirm; the fields keep their values so the user can
     * retry.
     */
    @Override
    public void setError() {
        tvConfirm.setEnabled(true);
    }

    /**
     * Exception reasons from the data dictionary, in adapter order, so a spinner position indexes
     * straight into this list.
     */
    private List<DataDefineExResult> errorReasons = new ArrayList<>();
    /**
     * Uid of the selected reason; it defaults to the first reason loaded.
     */
    String errorReasonUid = "";

    /**
     * 这里是 "仔猪转群" 模块 下的 "仔猪接苗"  类别
     * @param ddSourceResultEntity 数据字典查询结果
     */
    @Override
    public void setDdSource(DdSourceResultEntity ddSourceResultEntity) {
        // Only the first dictionary group is read, and its entries are appended to the list, so
        // repeated loads add to it.
        if (ddSourceResultEntity != null && ddSourceResultEntity.getDdSourceList() != null && ddSourceResultEntity.getDdSourceList().size() > 0) {
            DdSourceExResult ddSourceExResult = ddSourceResultEntity.getDdSourceList().get(0);
            errorReasons.addAll(ddSourceExResult.getDataDefineList());
            if (!errorReasons.isEmpty()) {
                errorReasonUid = errorReasons.get(0).getUid();
            }
        } else {
            showMsg("数据字典中没有找到排苗计划的异常原因,请到服务器配置.");
        }
    }

    /**
     * Stores the origin batch's segment and leaders, and shows each of the three labels only when
     * its value is non-empty; a null result hides all three.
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
                // Example: leaders ["a", "b"] are shown as "分段负责人: a, b".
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
     * Answer to the request sent by generNewBatch; an empty item list leaves the current selection
     * as it is.
     */
    @Override
    public void generateBatch(ChangePigGenerBatchResult changePigGenerBatchResult) {
        if (changePigGenerBatchResult != null && !changePigGenerBatchResult.getSalePigBatchItems().isEmpty()) {
            // Only the first generated item is used. Its batch code is stored and the previous batch id is cleared.
            ChangePigGenerBatchResult.SalePigBatchItemsBean item = changePigGenerBatchResult.getSalePigBatchItems().get(0);
            if (item != null) {
                mBatchInCode = item.getBatchCode();
                mBatchInId = "";

                // The result row replaces the "choose batch" prompt, the same swap the INPUT_BATCH
                // result makes.
                llBatch.setVisibility(View.VISIBLE);
                tvBatchCodeStr.setVisibility(View.GONE);
                tvBatchcodeResult.setText(mBatchInCode);
            }
        }
    }

    /**
     * Success path: closes any reasons dialog, clears the DataHolder payloads so the next transfer
     * starts without these piglets, and opens the transfer list before closing this flow's
     * activities.
     */
    @Override
    public void updateAdd() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        ToastUtil.show(mContext, "转入成功");

        //用完后之前点击的转群时存贮的总数据置为null
        DataHolder.getInstance().setData(null);
        DataHolder.getInstance().setData1(null);

        //成功后跳转到转群界面，并关闭本界面
        Intent intent1 = new Intent(mContext, NurseryToFatteningTransferActivity.class);
        intent1.putExtra("title", txtTitle.getText().toString());
        startActivity(intent1);
        destroyActivities();
    }

    /**
     * 新生成批次
     */
    private void generNewBatch() {
        if (rbDuannai.isChecked()) {
            showMsg("断奶批不能生成新批次");
            rbAlready.setChecked(true);
            isNewBatch = false;
            flBatchCode.setEnabled(true);

            return;
        }
        if (mReq.isBackcrossFlag() && "boar".equals(mGender)) {
            showMsg("阉公猪无法创建回交批，请更换批次性别");
            rbAlready.setChecked(true);
            isNewBatch = false;
            flBatchCode.setEnabled(true);

            return;
        }

        // The generated batch takes its type, gender and backcross flag from the current choices,
        // and its farm and transfer date from app state and the request.
        ChangePigBatchGenReq genReq = new ChangePigBatchGenReq();
        genReq.setBatchType(mBatchType);
        genReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        genReq.setSex(mGender);
        genReq.setTransferDate(mReq.getTransferDate());
        genReq.setBackcrossFlag(mReq.isBackcrossFlag());
        getPresenter().generateBatch(genReq);
    }

    /**
     * 添加 转群 仔猪转入猪舍 fragment
     */
    private void addFragment() {
        NurseryToFatteningTransferItemsFragment fragment = new NurseryToFatteningTransferItemsFragment();
        fm.beginTransaction().add(R.id.ll_container, fragment).commit();
        fragmentMap.put(fragment.hashCode(), fragment);
    }

    /**
     * 删除 转群 仔猪转入猪舍 fragment
     */
    public void removeFragment(int key) {
        if (fragmentMap.size() == 1) return;
        fm.beginTransaction().remove(fragmentMap.get(key)).commit();
        fragmentMap.remove(key);
        try {
            houseUnitMap.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateCount();
    }

    /**
     * 收集各转入猪舍的 ChangePigAddReq.ToAddressListBean
     */
    private List<ChangePigAddReq.ToAddressListBean> getToAddressList() {
        List<ChangePigAddReq.ToAddressListBean> list = new ArrayList<>();
        for (int i : fragmentMap.keySet()) {
            ChangePigAddReq.ToAddressListBean useBean = fragmentMap.get(i).getParams();
            if (useBean != null) {
                list.add(useBean);
            }
        }
        return list;
    }

    /**
     * 计算转群时猪舍选择的累加总数
     */
    public void updateCount() {
        totalCount = 0;
        for (int i : fragmentMap.keySet()) {
            if (houseUnitMap.get(i) != null && !houseUnitMap.get(i).equals("")) {
                totalCount += fragmentMap.get(i).pigCount;
            }
        }

        tvPigTransCount.setText(totalCount + "");
    }

    /**
     * Registers or replaces a row's house unit; an empty string counts as "not chosen" in
     * updateCount.
     */
    public void saveHouseUnit(int hashcode, String houseUnit) {
        houseUnitMap.put(hashcode, houseUnit);
    }

    /**
     * create a dialog
     */
    private void initDialogView() {
        view = View.inflate(this, R.layout.dialog_reasons_handover, null);
        dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * show the reasons dialog
     */
    private void showDialogView(final String content) {
        initDialogView();

        TextView tvTips = view.findViewById(R.id.tv_tips);
        NiceSpinner spinner = view.findViewById(R.id.spinner);
        final FJEditTextCount fjEdit = view.findViewById(R.id.fjEdit);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvGo = view.findViewById(R.id.tv_go);

        tvTips.setText(content);
        DialogItemDefaultAdapter adapter = new DialogItemDefaultAdapter(errorReasons, this);
        // item 选中监听器
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Valid because the adapter is built from errorReasons, so positions line up with
                // the list.
                errorReasonUid = errorReasons.get(position).getUid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setAdapter(adapter);
        if (errorReasons != null && errorReasons.size() > 0) {
            // Selecting index 0 matches the default errorReasonUid set in setDdSource.
            spinner.setSelectedIndex(0);    // 默认选中 index = 0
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
                String messge = fjEdit.getText();
                if (TextUtils.isEmpty(messge)) {
                    ToastUtil.show(mContext, "请填写备注说明.");
                    return;
                }
                // These values stay in mReq and are reset by the confirm-button path on its next
                // submit.
                mReq.setExistReason(true);
                mReq.setReasonDesc(content);
                mReq.setReason(errorReasonUid);
                mReq.setReasonRemark(messge);

                getPresenter().addChangePig(mReq);
            }
        });
        dialog.show();
        // 通过这样可以让dialog宽度更宽。
        Window dialogWindow = dialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        Point point = new Point();
        d.getSize(point);
        p.width = point.x;  // dialog 宽度充满屏幕

        dialogWindow.setAttributes(p);
    }
}
