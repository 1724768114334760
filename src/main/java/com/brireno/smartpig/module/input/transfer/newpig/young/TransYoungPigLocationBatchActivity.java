/*
 * Completes a young-pig transfer request that arrives in the intent. The user either moves the
 * pigs to new houses inside their own batch, or moves them into a new or existing target batch of
 * the weaning, nursery or finishing type. Each destination row is a
 * TransferYoungPigHouseAndHerdsFragment held in fragmentMap. A row reports its house through
 * saveHouseUnit and triggers updateCount, which sums only the rows that have a house. Batch type,
 * gender and the new/existing choice lead to generNewBatch or to the batch picker, whose answers
 * return through generateBatch and onActivityResult. On confirm, onViewClicked validates the
 * input, fills mReq and passes it to the presenter; setResult, setError, setDdSource and updateAdd
 * are the view callbacks that handle the outcomes.
 */
package com.brireno.smartpig.module.input.transfer.newpig.young;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DialogItemDefaultAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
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
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferYoungPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.fragment.househerds.TransferYoungPigHouseAndHerdsFragment;
import com.brireno.smartpig.module.input.transfer.newpig.handovers.HandOverActivity;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.TransYoungPigRecordActivity;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.BatchUserView;

import fj.edittextcount.lib.FJEditTextCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * mReq is kept for the activity's whole life and is written in place just before each submit
 * attempt. A field set in an earlier attempt, such as reserve segment or leaders, stays unless a
 * later branch overwrites or nulls it.
 */
public class TransYoungPigLocationBatchActivity extends AppBaseActivity<ITransYoungPigLocationBatchPresenter> implements ITransYoungPigLocationBatchView {

    private static final String TAG = "TransYoungPigLocationBatchActivity";
    /**
     * Request code for TransPigInputBatchActivity. onActivityResult compares against the literal
     * 1111 rather than this constant, so the two values must stay equal.
     */
    private static final int INPUT_BATCH = 1111;
    /**
     * These three values are the batch types written to mBatchType. They are passed to the batch
     * picker and the batch generator, and set as the target batch type on mReq.
     */
    private static final String DUANNAI_TYPE = "weaning_batch";
    private static final String BAOYU_TYPE = "nursery_batch";
    private static final String YUFEI_TYPE = "finishing_batch";
    ImageView imgBack;
    TextView tvTittleRecord;
    TextView txtTitle;
    FrameLayout flBatchCode;
    TextView tvBatchCodeStr;
    LinearLayout llBatch;
    TextView tvBatchcodeResult;
    RadioButton rbNew;
    RadioButton rbAlready;
    RadioGroup rgNewBatch;
    TextView tvPigTransCount;
    TextView tvTransOutBatch;
    TextView tvTransOutCount;
    TextView tvConfirm;
    RadioButton rbBaoyu;
    RadioButton rbDuannai;
    RadioButton rbYufei;
    RadioGroup rgBatchType;
    FrameLayout flGender;
    Spinner spGender;
    private ArrayAdapter genderAdapter;
    /**
     * Replaced whenever the gender spinner reports a selection. It is sent as sex to the generator
     * and the picker, and into mReq for every batch type except weaning.
     */
    private String mGender = "mix"; //设置默认
    private String mBatchType = BAOYU_TYPE;
    /**
     * Holds the id of a chosen existing target batch. generateBatch sets it to null and every
     * reset sets it to an empty string; submitting to an existing batch rejects an empty value.
     */
    private String mBatchInId;
    private String mBatchInCode;
    private boolean isNewBatch = false;//是否生成新批次
    /**
     * Maintained by updateCount. Example: rows with 30 and 20 pigs and a house each give 50, while
     * a third row with 10 pigs but no house adds nothing.
     */
    private int totalCount = 0;
    /**
     * Lower bound on average weight (total weight divided by total quantity), read once when the
     * activity object is built; it is checked only in batch mode.
     */
    private double avgWeight = IAppState.Factory.build().getMin_sale_transfer_weight(); //大于这个均重才能转
    /**
     * Reason dialog for a mismatched piglet plan. showDialogView replaces it on every call, and
     * updateAdd and onDestroy dismiss it.
     */
    private AlertDialog dialog;
    private View view;
    /**
     * Piglet plan picked on the hand-over screen. An empty uid means no plan is linked, and
     * rltShow is the label also sent as the plan description.
     */
    private String uid, farmId, fName, planType, rltShow;
    RadioGroup rgLocBatch;
    RadioButton rbTransBatch;
    RadioButton rbTransLocation;
    /**
     * True in location mode. On submit the target batch is then the origin batch, and the weight
     * input and average-weight check are skipped.
     */
    private boolean isChangeHouse = false;
    LinearLayout llWeight;
    AutoEndEditText etWeight;
    TextInputLayout tiWeight;
    private long planDate;
    private int planQty;
    /**
     * Static, so it is shared by every instance of this screen. onCreate recomputes it from
     * config, and it switches on the segmented finishing flow: nursery hidden, leaders required
     * for new finishing batches, and the personal-bred flag set.
     */
    public static Boolean salePig140dConfig = false;//判断新批次是否是分段

    private FragmentManager fm;
    FrameLayout flInBatchLayout;
    View vBatchLine;
    View vHouseLine;
    LinearLayout llContainer;
    LinearLayout llAddLocCount;
    /**
     * Destination rows keyed by the fragment's hashCode. The same key is used in houseUnitMap and
     * is the code a row passes to removeFragment.
     */
    private HashMap<Integer, TransferYoungPigHouseAndHerdsFragment> fragmentMap;

    LinearLayout llPigTransCount;
    public ChangePigAddReq mReq;
    private String menuTitle;
    private String outGender;
    /**
     * Piglets chosen before this screen, restored from DataHolder JSON. When the list is non-empty
     * it is attached to the request with its size as the piglet quantity.
     */
    public ArrayList<CommonQueryPigletsItem> earnocks = new ArrayList<>();
    LinearLayout llBatchGroupUser;
    TextView tvBatchGroup;
    TextView tvBatchUser;
    BatchUserView userBatchView;//新批次的时候选中批次分组的负责人
    private String stage;
    private String stageName;
    private String masterNames;
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Matched with a plain substring test against the farm uid, so any farm uid contained in this
     * string enables the plan picker.
     */
    private String pigletMoveFarmIds = IAppState.Factory.build().getHand_over_piglet_move();//可手动关联排苗计划的农场IDs
    /**
     * Tolerance settings for the plan check: one gives the allowed day gap, the other the allowed
     * percentage gap between transfer count and plan count.
     */
    private int hand_over_piglet_move_days = IAppState.Factory.build().getHand_over_piglet_move_days();
    private int hand_over_piglet_move_percentage = IAppState.Factory.build().getHand_over_piglet_move_percentage();
    LinearLayout llBatchHandOver;
    TextView tvBatchCodeHandOverStr;
    TextView tvBatchCodeHandOverResult;
    FrameLayout flBatchCodeHandOver;
    FrameLayout flHouseLine;
    /**
     * Leaders chosen for a new segmented finishing batch. The list is replaced by the 148 result
     * and cleared when the stage changes.
     */
    private ArrayList<BatchRelLeaderItemReq> userList = new ArrayList<>();
    FrameLayout flBatchLine;//批次选择分隔线
    /**
     * An absent or empty value for a key means that row has no house yet.
     */
    public HashMap<Integer, String> houseUnitMap;//用于存储所有猪舍单元
    /**
     * Reason choices loaded from the data dictionary. setDdSource appends to this list and the
     * reason dialog's spinner shows it.
     */
    private List<DataDefineExResult> errorReasons = new ArrayList<>();
    /**
     * Reason uid sent with a plan mismatch. It defaults to the first loaded reason and follows the
     * dialog spinner's selection.
     */
    String errorReasonUid = "";

    @Override
    protected void initView() {
        fragmentMap = new HashMap<>();
        houseUnitMap = new HashMap<>();
        setContentView(R.layout.activity_trans_young_pig_location_batch);
        // Requires a "req" parcelable in the intent, because setIntentData reads its origin batch
        // code and total quantity straight away.
        setIntentData();//共用字段获取
        // addFragment in onCreate uses fm, so fm must be assigned here first.
        fm = getSupportFragmentManager();
        // Rows the system restores when the screen is recreated are outside fragmentMap, so nothing
        // counts, submits or removes them; they go, and onCreate adds a new first row.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof TransferYoungPigHouseAndHerdsFragment) fm.beginTransaction().remove(fragment).commitNow();
        }
    }

    //共用字段获取
    private void setIntentData() {
        Intent intent = getIntent();
        menuTitle = intent.getStringExtra("title");
        txtTitle.setText(menuTitle);
        mReq = intent.getParcelableExtra("req");
        // outGender stays null when the extra is missing or empty, and the gender-compatibility
        // check on confirm is then skipped.
        if (!TextUtils.isEmpty(intent.getStringExtra("gender")))
            outGender = intent.getStringExtra("gender");
        tvTransOutBatch.setText("转出批次号 " + mReq.getOriginBatchCode());
        tvTransOutCount.setText("转出头数合计 " + mReq.getTotalQuantity());
    }

    @Override
    protected ITransYoungPigLocationBatchPresenter initPresenter() {
        return new TransYoungPigLocationBatchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.resetStatusBarAdjustResize(this);
        addActivityToStack(this);
        // Plain substring test of the config value against the farm uid. A missing config value
        // turns the segmented flow off.
        String salePig140dConfigStr = AppConfigData.getInstance().getConfigInfoByName("sale_pig_140d_config");
        if (null != salePig140dConfigStr && salePig140dConfigStr.contains(IAppState.Factory.build().getFarmInfo().getUid())) {
            salePig140dConfig = true;
        } else {
            salePig140dConfig = false;
        }
        // Listeners are attached before the segmented branch below calls rgBatchType.check. That
        // check therefore runs the batch-type listener, which switches mBatchType to finishing and
        // refreshes the target batch.
        setListener();
        // Adds the first destination row; removeFragment never lets the count drop below one.
        addFragment();
        Tools.setEditTextFilters(etWeight, 2, 11);
        // JSON of the piglets selected on an earlier screen. updateAdd clears it after a
        // successful transfer, so it is not reused.
        String json = DataHolder.getInstance().getData();
        if (json != null) {
            ArrayList<CommonQueryPigletsItem> list = new Gson().fromJson(json, new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                earnocks.addAll(list);
            }
        }
        // Piglet managers get no add-row control and work with the single first row.
        if (IAppState.Factory.build().isPiglet_manager())
            llAddLocCount.setVisibility(View.GONE);
        else
            llAddLocCount.setVisibility(View.VISIBLE);
        // Farms with the finishing pattern may only move pigs between houses, so batch mode is
        // hidden and location mode is forced.
        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            rbTransBatch.setVisibility(View.GONE);
            flBatchLine.setVisibility(View.GONE);
            rbTransLocation.setVisibility(View.VISIBLE);
            isChangeHouse = true;
            rbTransLocation.setChecked(true);
        }
        // 仔猪转群时，特定农场可手动选排苗计划
        if (!"仔猪转群".equals(menuTitle) || TextUtils.isEmpty(pigletMoveFarmIds) || !pigletMoveFarmIds.contains(farmInfo.getUid())) {
            flBatchCodeHandOver.setVisibility(View.GONE);
        } else {
            loadDdsource();
        }
        // Segmented farms lose the nursery option and the add-row control. INVISIBLE keeps their
        // space in the layout, and finishing is preselected.
        if (salePig140dConfig) {
            rbBaoyu.setVisibility(View.INVISIBLE);
            llAddLocCount.setVisibility(View.INVISIBLE);
            rgBatchType.check(R.id.rb_yufei);
        }
        setUserBatchView();
    }

    private void loadDdsource() {
        // Asks only for the piglet-move-plan reason dictionary, scoped to the current farm uid, or
        // to an empty company id when farmInfo is null.
        DdSourceReqEntity entity = new DdSourceReqEntity();
        List<String> list = new ArrayList<>();
        list.add("piglet_move_plan_reason");
        entity.setCodeList(list);
        entity.setCompanyId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadDdSourceData(entity);
    }


    /**
     * Opens the leader picker with request code 148, passing the current target batch, the stage
     * and the leaders already chosen.
     */
    private void setUserBatchView() {
        userBatchView.setDoClickListener(new BatchUserView.DoClickListener() {
            @Override
            public void doClick() {//接收人
                Intent intent = new Intent(mContext, BatchUserActivity.class);
                intent.putExtra("batchId", mBatchInId);
                intent.putExtra("batchCode", mBatchInCode);
                intent.putExtra("stage", userBatchView.getStage());
                intent.putParcelableArrayListExtra("userList", userList);
                startActivityForResult(intent, 148);
            }
        });
        // A stage change empties userList, so leaders picked under one stage are not submitted
        // with another.
        userBatchView.setOnStageChangeListener(new BatchUserView.OnStageChangeListener() {
            @Override
            public void onStageChange(String stage) {
                if (userList != null) {
                    userList.clear();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the reason dialog here keeps a showing dialog from outliving its window.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Plan picker result. A result without a uid is ignored, so an earlier link stays. Example
        // label: farm name A, no plan type and a shown quantity of 100 give A, the formatted date,
        // 断奶 and 100头 joined by underscores; a plan type switches the middle word to 接苗.
        if (requestCode == 149) {//排苗计划选择
            if (resultCode == RESULT_OK) {
                if (intent == null || TextUtils.isEmpty(intent.getStringExtra("uid"))) {
                    return;
                }
                uid = intent.getStringExtra("uid");
                farmId = intent.getStringExtra("farmId");
                fName = intent.getStringExtra("fName");
                planDate = intent.getLongExtra("planDate", 0);
                int planQtyShow = intent.getIntExtra("planQtyShow", 0);
                planQty = intent.getIntExtra("planQty", 0);
                planType = intent.getStringExtra("planType");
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
        // Batch picker result. An empty batch code means the picker cleared the choice, so the
        // screen returns to its unselected state.
        if (requestCode == 1111) {//批次输入
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    if (TextUtils.isEmpty(intent.getStringExtra("batchCode"))) {
                        mBatchInId = "";
                        mBatchInCode = "";
                        tvBatchcodeResult.setText("");
                        llBatch.setVisibility(View.GONE);
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                    } else {
                        mBatchInId = intent.getStringExtra("batchId");
                        mBatchInCode = intent.getStringExtra("batchCode");
                        tvBatchcodeResult.setText(mBatchInCode);
                        llBatch.setVisibility(View.VISIBLE);
                        tvBatchCodeStr.setVisibility(View.GONE);
                        // For a segmented finishing batch, the picked batch's stage and leader
                        // names are shown and kept, and are later sent with the submit.
                        if (YUFEI_TYPE.equals(mBatchType) && salePig140dConfig) {
                            stage = intent.getStringExtra("stage");
                            stageName = intent.getStringExtra("stageName");
                            masterNames = intent.getStringExtra("masterNames");
                            llBatchGroupUser.setVisibility(View.VISIBLE);
                            tvBatchGroup.setText("批次分组:" + (TextUtils.isEmpty(stageName) ? "无" : stageName));
                            tvBatchUser.setText("分段负责人:" + (TextUtils.isEmpty(masterNames) ? "无" : masterNames));
                        } else {
                            llBatchGroupUser.setVisibility(View.GONE);
                            tvBatchGroup.setText("");
                            tvBatchUser.setText("");
                        }
                    }
                }
            } else {
                if (intent != null) {
                    mBatchInId = "";
                    mBatchInCode = "";
                    tvBatchcodeResult.setText("");
                    llBatch.setVisibility(View.GONE);
                    tvBatchCodeStr.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 148) {//分段负责人选择
            if (resultCode == RESULT_OK) {
                userList.clear();
                ArrayList<BatchRelLeaderItemReq> users = intent.getParcelableArrayListExtra("userList");
                if (users != null && users.size() > 0) {
                    userList.addAll(users);
                }
                userBatchView.showUser(userList);
            }
        }
    }

    private void setListener() {
        // Changing the batch type invalidates the current target. A generated batch is regenerated
        // for the new type, and an existing batch picked under the old type is cleared.
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yufei: {//育肥
                        rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                        rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        mBatchType = YUFEI_TYPE;
                        flGender.setVisibility(View.VISIBLE);
                        rgNewBatch.setVisibility(View.VISIBLE);
                    }
                    break;
                    case R.id.rb_baoyu: {//保育
                        rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                        rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        mBatchType = BAOYU_TYPE;
                        flGender.setVisibility(View.VISIBLE);
                        rgNewBatch.setVisibility(View.VISIBLE);
                    }
                    break;
                    // Weaning hides gender and the new/existing choice. If new was still checked,
                    // generNewBatch rejects it and switches back to existing.
                    case R.id.rb_duannai: {//断奶
                        rbYufei.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        rbBaoyu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        rbDuannai.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                        mBatchType = DUANNAI_TYPE;
                        flGender.setVisibility(View.GONE);
                        rgNewBatch.setVisibility(View.GONE);
                    }
                    break;
                }
                if (rbNew.isChecked()) {
                    isNewBatch = true;
                    generNewBatch();
                } else {
                    isNewBatch = false;
                    flBatchCode.setEnabled(true);
                    mBatchInId = "";
                    mBatchInCode = "";
                    tvBatchcodeResult.setText("");
                    llBatch.setVisibility(View.GONE);
                    tvBatchCodeStr.setVisibility(View.VISIBLE);
                }
            }
        });

        // Batch mode shows the target batch and weight inputs; location mode hides both and keeps
        // pigs in their origin batch.
        rgLocBatch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_trans_batch: {
                        flInBatchLayout.setVisibility(View.VISIBLE);
                        isChangeHouse = false;
                        vBatchLine.setVisibility(View.VISIBLE);
                        vHouseLine.setVisibility(View.GONE);
                        llWeight.setVisibility(View.VISIBLE);
                    }
                    break;
                    case R.id.rb_trans_location: {
                        flInBatchLayout.setVisibility(View.GONE);
                        isChangeHouse = true;
                        vBatchLine.setVisibility(View.GONE);
                        vHouseLine.setVisibility(View.VISIBLE);
                        llWeight.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        });

        rgNewBatch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Choosing a new batch disables the batch picker frame, drops group and leader
                    // details of a previously picked batch, and requests a generated code.
                    case R.id.rb_new: {//新生成
                        isNewBatch = true;
                        flBatchCode.setEnabled(false);
                        llBatchGroupUser.setVisibility(View.GONE);
                        stageName = "";
                        masterNames = "";
                        if (salePig140dConfig) {
                            userBatchView.setVisibility(View.VISIBLE);
                        }
                        generNewBatch();
                    }
                    break;
                    // Choosing an existing batch clears any generated code and hides the leader
                    // picker, so the user must pick a batch through fl_batch_code.
                    case R.id.rb_already: {//已存在
                        isNewBatch = false;
                        flBatchCode.setEnabled(true);
                        mBatchInId = "";
                        mBatchInCode = "";
                        tvBatchcodeResult.setText("");
                        llBatch.setVisibility(View.GONE);
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        userBatchView.setVisibility(View.GONE);
                        if (salePig140dConfig) {
                            tvBatchGroup.setText("");
                            tvBatchUser.setText("");
                            llBatchGroupUser.setVisibility(View.GONE);
                            stageName = "";
                            masterNames = "";
                        }
                    }
                    break;
                }
            }
        });

        // A Spinner also reports its initial selection once laid out, so this listener can run
        // without user input and trigger a batch generation while new is checked.
        final List<GenderModel.GenderBean> genderList = new GenderModel().getList();
        genderAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, genderList);
        spGender.setAdapter(genderAdapter);
        // The whole gender frame opens the spinner's popup.
        flGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spGender.performClick();
            }
        });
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
                    mBatchInId = "";
                    mBatchInCode = "";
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record: {
                Intent intent = new Intent(mContext, TransYoungPigRecordActivity.class);
                intent.putExtra("title", txtTitle.getText().toString());
                startActivity(intent);
            }
            break;
            case R.id.ll_add_loc_count:
                addFragment();
                break;
            // Confirm runs checks in this order: checkSubmit, gender compatibility, head count,
            // target batch, weight, destination rows, average weight, selected-breeding-pig rule,
            // then the plan check. Any failure shows a message and returns without submitting.
            case R.id.tv_confirm: {
                if (!checkSubmit()) {
                    return;
                }
                // A castrated-boar source may not go into a sow batch, and the reverse is also
                // blocked. A mix target is accepted for either.
                if (!TextUtils.isEmpty(outGender)) {
                    switch (outGender) {
                        case "boar":
                            if (mGender.equals("sow")) {
                                AppUtils.centerToast("阉公猪批次不能转入母猪批次");
                                return;
                            }
                            break;
                        case "sow":
                            if (mGender.equals("boar")) {
                                AppUtils.centerToast("母猪批次不能转入阉公猪批次");
                                return;
                            }
                            break;
                    }
                }
                // The destination total must match exactly. Example: origin 50 with rows totalling
                // 48 is rejected, and so is 50 with one row lacking a house.
                if (totalCount != mReq.getTotalQuantity()) {
                    AppUtils.centerToast("转入头数必须等于转出头数（只有选择了位置，才计入数量）");
                    return;
                }
                if (isChangeHouse) {
                    // Location mode keeps the origin batch code, id and type as the target.
                    mReq.setTargetBatchCode(mReq.getOriginBatchCode());
                    mReq.setTargetBatchId(mReq.getOriginBatchId());
                    mReq.setTargetBatchType(mReq.getOriginBatchType());
                } else {
                    if (TextUtils.isEmpty(mBatchInCode)) {
                        AppUtils.centerToast("请选择转入批次");
                        return;
                    }
                    if (!isNewBatch && TextUtils.isEmpty(mBatchInId)) {
                        AppUtils.centerToast("转入批次号没有ID");
                        return;
                    }
                    if (!isNewBatch) {
                        mReq.setTargetBatchId(mBatchInId);
                        // Segmented flow into an existing batch: the picked stage becomes the
                        // reserve segment. The comma-separated leader names become leader items
                        // carrying only a name, so A,B yields two items.
                        if (salePig140dConfig) {
                            mReq.setReserveSegment(stage);
                            if (!TextUtils.isEmpty(masterNames)) {
                                List<String> masterNameList = Arrays.asList(masterNames.split(","));
                                List<BatchRelLeaderItemReq> batchRelLeaderItemReqList = new ArrayList<>();
                                for (String name :
                                        masterNameList) {
                                    BatchRelLeaderItemReq item = new BatchRelLeaderItemReq();
                                    item.setBatchLeaderName(name);
                                    batchRelLeaderItemReqList.add(item);
                                }
                                mReq.setBatchLeaders(batchRelLeaderItemReqList);
                            }
                            mReq.setPersonalBredFlag(true);
                        }
                    } else {
                        // A generated batch goes out with no target id, only the generated code in
                        // the target batch code.
                        mReq.setTargetBatchId(null);
                        // A new segmented finishing batch requires at least one leader from the
                        // 148 picker.
                        if (YUFEI_TYPE.equals(mBatchType) && salePig140dConfig) {
                            if (userList.size() == 0) {
                                AppUtils.centerToast("请选择分段负责人");
                                return;
                            }
                            mReq.setReserveSegment(userBatchView.getStage());
                            mReq.setBatchLeaders(userList);
                            mReq.setPersonalBredFlag(true);
                        }
                    }
                    if (!DUANNAI_TYPE.equals(mBatchType)) {
                        mReq.setSex(mGender);
                    }
                    //新转入还是已存在
                    mReq.setTargetBatchCode(mBatchInCode);
                    mReq.setTargetBatchType(mBatchType);
                    // Total weight is required in batch mode and is parsed from the field text
                    // with Double.valueOf.
                    if (TextUtils.isEmpty(etWeight.getText())) {
                        AppUtils.centerToast("请填入转群猪只总重");
                        return;
                    }
                    mReq.setTotalWeight(Double.valueOf(etWeight.getText().toString()));
                }
                //猪舍集合
                if (getToAddressList().size() > 0) {
                    mReq.setToAddressList(getToAddressList());
                    // Example: 4500 kg over 50 pigs averages 90 kg, which is rejected when the
                    // configured minimum is 100.
                    if (!isChangeHouse && (mReq.getTotalWeight() / mReq.getTotalQuantity()) < avgWeight) {
                        AppUtils.centerToast("根据配置要求,猪只均重需要大于" + avgWeight + "kg");
                        return;
                    }
                    if (earnocks != null && earnocks.size() > 0) {
                        mReq.setPigletList(earnocks);
                        mReq.setPigletQty(earnocks.size());
                    }
                    // 选育猪转到保育/育肥批之前，必须先转到后备猪批次。配置：piglet_transfer_farms
                    if (!mBatchType.equals(DUANNAI_TYPE)) {
                        if (null != AppConfigData.getInstance().getConfigInfoByName("piglet_transfer_farms")
                                && AppConfigData.getInstance().getConfigInfoByName("piglet_transfer_farms").indexOf(IAppState.Factory.build().getFarmInfo().getUid()) > -1
                                && earnocks.size() > 0
                        ) {
                            ToastUtil.show(mContext, "选育猪需要转成后备猪后才能转到保育/育肥批，请修改选育猪数量.");
                            return;
                        }
                    }
                    // 仔猪转群时，特定农场可手动选排苗计划
                    if ("仔猪转群".equals(menuTitle) && flBatchCodeHandOver.isShown() && !TextUtils.isEmpty(pigletMoveFarmIds) && pigletMoveFarmIds.contains(farmInfo.getUid())) {
                        if (!TextUtils.isEmpty(uid)) {
                            StringBuffer tips = new StringBuffer();
                            // Flags a receiving farm that differs from the plan's farm.
                            if (!mReq.getFarmId().equals(farmId)) {
                                tips.append("·接收猪场与排苗计划不符\n");
                            }
                            int days = Math.abs(DoDate.getTwoDay(mReq.getTransferDate(), DoDate.getTime2(this.planDate)));
                            // The transfer day counts as one day. With a setting of 3, a gap of up
                            // to 2 passes and 3 is flagged; a setting of 0 allows no gap.
                            if (days > (hand_over_piglet_move_days > 0 ? (hand_over_piglet_move_days - 1) : hand_over_piglet_move_days)) {// 当天算一天
                                tips.append("·转出日期与排苗计划相差超过" + hand_over_piglet_move_days + "天\n");
                            }
                            // planQty above zero is required before dividing. Example: transfer
                            // 110 against plan 100 gives 10%, which is flagged when the setting is
                            // 5.
                            if (planQty > 0) {
                                double hitRate = getNumPercentage(mReq.getTotalQuantity(), planQty);
                                if (hitRate > hand_over_piglet_move_percentage) {
                                    if ("fy".equals(planType)) {
                                        tips.append("·填写的数量超过断奶计划与放养计划的数量交集" + hand_over_piglet_move_percentage + "%");
                                    } else if ("finishing".equals(planType)) {
                                        tips.append("·填写的数量超过断奶计划与育肥计划的数量交集" + hand_over_piglet_move_percentage + "%");
                                    } else {
                                        tips.append("·转出头数与排苗计划相差超过" + hand_over_piglet_move_percentage + "%");
                                    }
                                }
                            }
                            // Plan id and description are set before branching, so the dialog path
                            // submits them too.
                            mReq.setSchedulePigletPlanId(uid);
                            mReq.setSchedulePigletPlanDesc(rltShow);
                            // Any mismatch sends the user to the reason dialog. Submission then
                            // happens from its confirm button instead of here.
                            if (!TextUtils.isEmpty(tips.toString())) {//开启异常
                                showDialogView(tips.toString());
                                return;
                            } else {//关闭异常
                                mReq.setExistReason(false);
                                mReq.setReasonDesc(null);
                                mReq.setReason(null);
                                mReq.setReasonRemark(null);
                            }
                        } else {//解除关联
                            mReq.setSchedulePigletPlanId(null);
                            mReq.setSchedulePigletPlanDesc(null);
                            mReq.setExistReason(false);
                            mReq.setReasonDesc(null);
                            mReq.setReason(null);
                            mReq.setReasonRemark(null);
                        }
                    } else {//解除关联
                        mReq.setSchedulePigletPlanId(null);
                        mReq.setSchedulePigletPlanDesc(null);
                        mReq.setExistReason(false);
                        mReq.setReasonDesc(null);
                        mReq.setReason(null);
                        mReq.setReasonRemark(null);
                    }
                    getPresenter().addChangePig(mReq);
                } else {//没有选择猪舍
                    return;
                }
                break;
            }
            case R.id.fl_batch_code: {
                // The picker receives the current gender and batch type, and its result comes back
                // under INPUT_BATCH.
                Intent intent = new Intent(mContext, TransPigInputBatchActivity.class);
                intent.putExtra("inputType", "inBatch");
                intent.putExtra("gender", mGender);
                intent.putExtra("batchType", mBatchType);
                startActivityForResult(intent, INPUT_BATCH);
            }

            break;

            case R.id.fl_batchCode_handOver: {//手动关联计划
                // Plan picker; its result is handled under request code 149 in onActivityResult.
                Intent intent = new Intent(mContext, HandOverActivity.class);
                startActivityForResult(intent, 149);
            }
            break;
        }
    }

    /**
     * Returns the absolute gap between the two counts as a percentage of num2. num2 must not be
     * zero, since BigDecimal division by zero throws.
     */
    private double getNumPercentage(int num1, int num2) {
        num1 = Math.abs(num1 - num2);//转出头数与排苗计划数量之差
        BigDecimal bd1 = new BigDecimal(Double.toString(num1));
        BigDecimal bd2 = new BigDecimal(Double.toString(num2));
        // Scale 6 with ROUND_DOWN truncates before scaling. Example: a gap of 1 on 3 gives
        // 0.333333, which becomes 33.3333.
        return bd1.divide(bd2, 6, BigDecimal.ROUND_DOWN).doubleValue() * 100;
    }

    @Override
    public void setResult(PigletCheckResult result) {//批量转入检查
        if (result != null && result.getPigletCheckInfo() != null
                && result.getPigletCheckInfo().getMessages() != null && result.getPigletCheckInfo().getMessages().size() > 0) {
            String message = result.getPigletCheckInfo().getMessages().get(mReq.getOriginBatchId());
            CustomizeDialogData data = new CustomizeDialogData();
            data.setTitle(message == null ? "" : message);
            data.setOk("继续提交");
            data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    getPresenter().addChangePig(mReq);
                    tvConfirm.setEnabled(true);
                }
            });
            data.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    tvConfirm.setEnabled(true);
                }
            });
            showNewAlertMsg(data);
        } else {
            getPresenter().addChangePig(mReq);
            tvConfirm.setEnabled(true);
        }
    }

    @Override
    public void setError() {
        tvConfirm.setEnabled(true);
    }

    @Override
    public void setDdSource(DdSourceResultEntity result) {
        if (result != null && result.getDdSourceList() != null && result.getDdSourceList().size() > 0) {
            errorReasons.addAll(result.getDdSourceList().get(0).getDataDefineList());
            if (errorReasons.size() > 0) {
                errorReasonUid = errorReasons.get(0).getUid();
            }
        } else {
            AppUtils.centerToast("数据字典中没有找到排苗计划的异常原因,请到服务器配置.");
        }
    }

    @Override
    public void generateBatch(ChangePigGenerBatchResult result) {//获取新批次
        if (result != null && !result.getSalePigBatchItems().isEmpty() && result.getSalePigBatchItems().get(0) != null) {
            mBatchInId = null;
            mBatchInCode = result.getSalePigBatchItems().get(0).getBatchCode();
            llBatch.setVisibility(View.VISIBLE);
            tvBatchCodeStr.setVisibility(View.GONE);
            tvBatchcodeResult.setText(mBatchInCode);
        }
    }

    @Override
    public void updateAdd() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ToastUtil.show(mContext, "转入成功");
        DataHolder.getInstance().setData(null);
        DataHolder.getInstance().setData1(null);
        Intent intent1 = new Intent(mContext, TransferYoungPigActivity.class);
        intent1.putExtra("title", txtTitle.getText().toString());
        startActivity(intent1);
        destroyActivities();//关闭所有列表页面
    }

    private void generNewBatch() {
        // Weaning batches cannot be generated. Checking the existing option fires the rgNewBatch
        // listener, which resets the target selection.
        if (rbDuannai.isChecked()) {
            AppUtils.centerToast("断奶批不能生成新批次");
            rbAlready.setChecked(true);
            isNewBatch = false;
            flBatchCode.setEnabled(true);
            return;
        }
        // Generation uses the current type, gender, farm and the request's transfer date, so any
        // of them changing calls this again.
        ChangePigBatchGenReq changePigBatchGenReq = new ChangePigBatchGenReq();
        changePigBatchGenReq.setBatchType(mBatchType);
        changePigBatchGenReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        changePigBatchGenReq.setSex(mGender);
        changePigBatchGenReq.setTransferDate(mReq.getTransferDate());
        if (salePig140dConfig) {
            changePigBatchGenReq.setPersonalBredFlag(true);
        }
        getPresenter().generateBatch(changePigBatchGenReq);
    }

    private void addFragment() {
        // Each row is capped by the request's A and B pig counts. The map entry is added right
        // away even though the commit runs later.
        TransferYoungPigHouseAndHerdsFragment herdsFragment = new TransferYoungPigHouseAndHerdsFragment();
        if (mReq != null) {
            herdsFragment.setPigCountMaxA(mReq.getPigCountA());
            herdsFragment.setPigCountMaxB(mReq.getPigCountB());
        }
        fm.beginTransaction().add(R.id.ll_container, herdsFragment).commit();
        fragmentMap.put(herdsFragment.hashCode(), herdsFragment);
    }

    /**
     * At least one row always remains. The house entry is dropped with the row, and the total is
     * recomputed.
     */
    public void removeFragment(int fragmentCode) {
        if (fragmentMap.size() == 1) {
            return;
        }
        fm.beginTransaction().remove(fragmentMap.get(fragmentCode)).commit();
        fragmentMap.remove(fragmentCode);
        try {
            houseUnitMap.remove(fragmentCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateCount();
    }

    /**
     * Order follows HashMap iteration, not the order rows appear on screen.
     */
    private List<ChangePigAddReq.ToAddressListBean> getToAddressList() {
        List<ChangePigAddReq.ToAddressListBean> toAddressList = new ArrayList<>();
        for (int newKey : fragmentMap.keySet()) {
            ChangePigAddReq.ToAddressListBean param = fragmentMap.get(newKey).getParams();
            if (param != null) {
                toAddressList.add(param);
            }
        }
        return toAddressList;
    }

    /**
     * A row counts only once it has a non-empty house saved under its key through saveHouseUnit.
     */
    public void updateCount() {
        totalCount = 0;
        for (int newKey : fragmentMap.keySet()) {
            if (null != houseUnitMap.get(newKey) && !"".equals(houseUnitMap.get(newKey))) {//猪舍不能为空
                totalCount += fragmentMap.get(newKey).pigCount;
            }
        }
        tvPigTransCount.setText("" + totalCount);
    }

    /**
     * Rows call this with their own key. An empty string counts as no house in updateCount.
     */
    public void saveHouseUnit(int code, String result) {
        houseUnitMap.put(code, result);
    }

    private void initDialogView() {
        // A fresh dialog is built on every call, and dialog then points to the newest one.
        view = View.inflate(this, R.layout.dialog_reasons_handover, null);
        dialog = new AlertDialog.Builder(mContext).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
    }

    private void showDialogView(final String tips) {
        initDialogView();
        TextView tvTips = view.findViewById(R.id.tv_tips);
        NiceSpinner spinner = view.findViewById(R.id.spinner);
        final FJEditTextCount fjEdit = view.findViewById(R.id.fjEdit);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvGo = view.findViewById(R.id.tv_go);

        tvTips.setText(tips);
        DialogItemDefaultAdapter dialogItemAdapter = new DialogItemDefaultAdapter(errorReasons, this);
        // Tracks the spinner position against errorReasons, which also backs the adapter.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                errorReasonUid = errorReasons.get(position).getUid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setAdapter(dialogItemAdapter);
        // Preselects the first reason to match the default uid set in setDdSource.
        if (errorReasons != null && errorReasons.size() > 0) {
            spinner.setSelectedIndex(0);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog. The plan id and description already written to
                // mReq stay until the next confirm.
                dialog.dismiss();
            }
        });
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A remark is required before the mismatch can be submitted.
                String reasonRemarks = fjEdit.getText();
                if (TextUtils.isEmpty(reasonRemarks)) {
                    ToastUtil.show(mContext, "请填写备注说明.");
                    return;
                }
                //点击开启异常
                mReq.setExistReason(true);
                mReq.setReasonDesc(tips);
                mReq.setReason(errorReasonUid);
                mReq.setReasonRemark(reasonRemarks);
                // The dialog stays open while the request runs, and updateAdd dismisses it on
                // success.
                getPresenter().addChangePig(mReq);
            }
        });
        dialog.show();
        //后设置对话框的宽度
        Window dialogWindow = dialog.getWindow();
        // The display's full width in pixels becomes the dialog window width.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        Point size = new Point();
        d.getSize(size);
        //dialog宽度为屏幕宽度
        params.width = size.x;
        dialogWindow.setAttributes(params);
    }
}
