/*
 * Runs a screen that moves selected breeding pigs into a reserve batch, either as a batch
 * selection with exclusions (input type "1") or as an explicit list of animal ids (input type
 * "2"). onCreate reads the intent, asks the presenter for segment info on the source batch, and
 * loads the candidate target farms. Picking a farm clears the chosen house and batch, then loads
 * existing reserve batches and requests a new batch code, with a compliance check first for farms
 * in the nursery config. Presenter callbacks fill the spinners and shared fields, and checkParam
 * enables submit once house, weight and a batch are set. Submit builds one TransBreedSubmitReq
 * from all of these fields.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.CheckPigForGPStandardisationResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.TransNewBreedQueryActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选育猪转后备
 */
public class TransferNewBreedActivity extends AppBaseActivity<ITransferNewBreedPresenter> implements ITransferNewBreedView {
    /**
     * Animal ids from the "exclude" extra, read only for input type "1" and sent as
     * excludeAnimalIds in the compliance check and the submit.
     */
    private List<String> excludeAnimalIds;
    // 批次类型(已有批次，新批次)
    RadioGroup rgBatchType;
    /**
     * Fixed source type id, sent as sourceTypeUid in check and submit requests and as sourceTypeId
     * when requesting a new batch.
     */
    private String mSourceTypeId = "5d635803-b934-11e7-bcda-0050568d103f";
    ClearEditText etWeight;
    Spinner spFarm;
    Spinner spBatch;
    TextView rbSubmit;
    FrameLayout flToFarm;
    FrameLayout flToHouse;
    TextView tvToFarm;
    RadioButton rbAlready;
    RadioButton rbNew;
    TextView tvBatchStr;
    TextView tvTittleRecord;
    ImageView imgBack;
    TextView txtTitle;
    TextView tvSingleSelectedCount;
    TextInputLayout tlCode;
    TextView tvNewBatch;
    TextView tvToHouse;

    /**
     * Request code for SelectPigHouseWithUnitActivity; onActivityResult matches it to read the
     * chosen house and unit.
     */
    private static final int SELECT_HOUSE = 146;
    private static final String TAG = "TransferNewBreedActivity";

    private ArrayAdapter farmAdapter;
    private ArrayAdapter batchAdapter;

    /**
     * Backs the farm spinner; once filled, index 0 is always the current farm labelled "本猪场",
     * followed by the other non-fattening farms.
     */
    private List<TransBreedFarmResult.ListBean> farmList;
    /**
     * Backs the batch spinner; index 0 is a placeholder with an empty uid, and the real batches
     * follow it.
     */
    private List<SearchSeedBatchResult.LstBatchInfoBean> transferBatchList; // 已有批次

    /**
     * Static, so its value is shared by every instance; it is set once in onCreate, while the
     * methods here call checkSalePig140dConfig again for the current target farm.
     */
    public static Boolean salePig140dConfig = false;

    /**
     * "1" or "2"; decides which intent extras are read and which source fields go into the check
     * and submit requests.
     */
    private String mInputType;
    // 品系
    private String mStrainTypeId;
    // 品种
    private String mBreedTypeId;
    private String mSex;
    private String mHouseId; // 猪舍Id
    private String mHouseTypeId; // 猪舍类型Id
    private String mUnitId; // 单元Id

    private String mDate;// 转入日期
    private String mToHouseId;// 转入舍
    private String mToHouseType;// 转入舍类型
    private String mToUnitId;// 转入单元ID
    private String mBatchCode;// 已有批次号
    private String mInBatchId;// 已有批次Id
    /**
     * Starts as the current farm uid, but becomes null when the spinner picks the current farm;
     * getTargetFarmId maps null back to the app's farm uid.
     */
    private String toFarmId = "";// 转入猪场
    private List<String> addNewAnimalIds; // 个体信息
    /**
     * Request bean handed over for input type "1"; it supplies sex, house, unit and the batch age
     * range.
     */
    private TransBreedEarnockReq mReq;
    /**
     * Filled by createNewReserveBatch; while both code and id are non-empty, createNewBatch sends
     * no further request.
     */
    private String mNewBatchCode; // 新批次号
    private String mNewBatchId; // 新批次id
    private String outBatchId;
    /**
     * Set when the target farm changes so the next createNewBatch on an empty house skips its
     * toast; createNewBatch clears it on that path.
     */
    private boolean isSwitch = false;
    /**
     * Batch ids returned by the compliance check; when non-empty they limit the existing batch
     * search. A farm change resets it.
     */
    private List<String> gpList = new ArrayList<>();
    BatchUserView fl_batchUser;//负责人
    /**
     * Leaders picked in BatchUserActivity (request 149). It is emptied when the stage changes, and
     * at submit when the view does not require leaders.
     */
    private ArrayList<BatchRelLeaderItemReq> userList = new ArrayList<>();
    FrameLayout flOldBatch;
    /**
     * Copied from the source batch's segment info. It can be null, which is why every read checks
     * for null first.
     */
    private Boolean personalBredFlag = false;

    /**
     * Empty for non-boars; for boars, submit refuses to send while this or pigType is empty.
     */
    private String status ;
    private String pigType;// 查情公猪还是 采精公猪
    TextView tv_boarUserType ,tv_typeAndStatus;


    /**
     * Created on the first showBoarUserType call and reused afterwards.
     */
    private SelectValuePopupWindow diluterNameWindow = null;
    private SelectedItemWithWindowAdapter adapterListDiluter = null;
    /**
     * Config string of farm ids; membership is tested with String.contains, so it is a substring
     * match.
     */
    public String farmIds = AppConfigData.getInstance().getConfigInfoByName("reserved_boar_farms");

    @Override
    protected void initView() {
        setContentView(R.layout.activity_transfer_new_breed);
        transferBatchList = new ArrayList<>();
        // 默认转入猪场为当前登录账号所属一级猪场
        toFarmId = IAppState.Factory.build().getFarmInfo().getUid();

        Tools.setEditTextFilters(etWeight, 3, 10);
    }

    @Override
    protected ITransferNewBreedPresenter initPresenter() {
        return new TransferNewBreedPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound before setIntentData, because setIntentData writes the selected count
        // and the boar views.
        ButterKnife.bind(this);
        setIntentData();

        tvTittleRecord.setVisibility(View.GONE);
        txtTitle.setText("选育猪转后备");
        // Evaluated once here; the requests below use checkSalePig140dConfig directly.
        salePig140dConfig = checkSalePig140dConfig();
        // The result arrives in setBatchInfoOther and sets personalBredFlag, which the check, new
        // batch and submit requests read.
        getPresenter().loadBatchInfoOther(outBatchId);
        // The farm result triggers the spinner selection that loads batches, so mSex must already
        // be read from the intent.
        queryFarm();


        setListener();
    }


    private void setListener(){
        // Existing mode shows the leaders of the batch selected in the spinner. New mode requests
        // a batch code, which does nothing while no house is chosen or a code and id already
        // exist.
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_already:
                        flOldBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setVisibility(View.GONE);
                        // The list is empty until the first batch search result replaces it.
                        if (!transferBatchList.isEmpty()) {
                            fl_batchUser.setBatchLeader(transferBatchList.get(spBatch.getSelectedItemPosition()).getBatchLeaders());
                        }

                        break;
                    case R.id.rb_new:
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.VISIBLE);
                        // Shows any code already held; if a request goes out,
                        // createNewReserveBatch overwrites the text when the code arrives.
                        tvNewBatch.setText(mNewBatchCode);
                        createNewBatch();
                        fl_batchUser.setBatchLeader(null);
                        break;
                }
                // Re-evaluated because each mode requires a different batch field before submit is
                // allowed.
                checkParam();
            }
        });

        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every weight edit re-runs the submit enablement check.
                checkParam();
            }
        });

        fl_batchUser.setDoClickListener(new BatchUserView.DoClickListener() {
            @Override
            public void doClick() {
                // Takes the id and code for the checked mode; with neither radio checked both stay
                // null and the toast below fires.
                String batchID = null;
                String batchCode = null;
                if (rbAlready.isChecked()) {
                    batchID = mInBatchId;
                    batchCode = mBatchCode;
                } else if (rbNew.isChecked()) {
                    batchID = mNewBatchId;
                    batchCode = mNewBatchCode;
                }

                // Blocks only when both are empty; the spinner placeholder has an empty uid but a
                // non-empty code, so it passes this check.
                if (TextUtils.isEmpty(batchID) && TextUtils.isEmpty(batchCode)) {
                    AppUtils.centerToast("请选择已有批次或者创建新批次.");
                    return;
                }

                Intent intent = new Intent(mContext, BatchUserActivity.class);
                intent.putExtra("batchId", batchID);
                intent.putExtra("batchCode", batchCode);
                intent.putExtra("toFarmId", toFarmId);
                intent.putExtra("stage", fl_batchUser.getStage());//育肥阶段
                intent.putParcelableArrayListExtra("userList", userList);
                // Request code 149 is handled in onActivityResult; the current userList is passed
                // so earlier picks are shown again.
                startActivityForResult(intent, 149);
            }
        });


        fl_batchUser.setOnStageChangeListener(s -> {
            // A stage change drops the leaders already picked, so submit will demand a new pick if
            // the view requires one.
            userList.clear();
        });

    }


    private void setIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mInputType = intent.getStringExtra("inputType");// 录入类型
            mStrainTypeId = intent.getStringExtra("mStrainTypeId");// 品系

            mBreedTypeId = intent.getStringExtra("mBreedTypeId");// 品种
            outBatchId = intent.getStringExtra("outBatchId");

            // Batch-based input: request bean, exclusions, transfer date and a count for the
            // label. count defaults to 0 when the extra is absent.
            if ("1".equals(mInputType)) {
                mReq = intent.getParcelableExtra("req");
                excludeAnimalIds = intent.getStringArrayListExtra("exclude");
                mDate = intent.getStringExtra("date");
                int count = intent.getIntExtra("count", 0);
                tvSingleSelectedCount.setText("转群猪只" + count);

                // 数据请求bean
                if (mReq != null) {
                    // The source sex, house, type and unit come from the bean instead of separate
                    // extras.
                    mSex = mReq.getSex();// 性别
                    mHouseId = mReq.getHouseId();// 猪舍
                    mHouseTypeId = mReq.getHouseTypeId();// 猪舍类型
                    mUnitId = mReq.getUnitId();// 单元Id
                }
            }
            // 自选
            else if ("2".equals(mInputType)) {
                // Hand-picked input: the date, sex and source house come as plain extras, and the
                // label shows the size of the id list.
                mDate = intent.getStringExtra("date");
                mSex = intent.getStringExtra("sex");

                mHouseId = intent.getStringExtra("houseId");
                mUnitId = intent.getStringExtra("unitId");
                mHouseTypeId = intent.getStringExtra("houseType");
                addNewAnimalIds = intent.getStringArrayListExtra("animalIds");

                tvSingleSelectedCount.setText("转群猪只" + addNewAnimalIds.size());
            }
        }

        // Boars get the purpose selector set up for the logged-in farm. Other sexes get empty
        // pigType and status and hidden boar views.
        if(mSex.equals("boar")){
            initBoarUI(IAppState.Factory.build().getFarmInfo().getUid());
        }else{
            pigType = "";
            status = "";
            tv_boarUserType.setVisibility(View.GONE);
            tv_typeAndStatus.setVisibility(View.GONE);
        }
    }


    /**
     * For farms in reserved_boar_farms, pigType and status are emptied and the user must choose a
     * purpose in the popup (adapter selection -1 means none). For other farms the purpose is fixed
     * to an estrus-check reserve boar.
     */
    private void initBoarUI(String farmId){
        // reserved_boar_farms 配置的猪场
        if(!TextUtils.isEmpty(farmIds) && farmIds.contains(farmId)){
            tv_boarUserType.setVisibility(View.VISIBLE);
            tv_typeAndStatus.setVisibility(View.VISIBLE);
            adapterListDiluter = new SelectedItemWithWindowAdapter(mContext, CommonData.boarUserType);
            adapterListDiluter.setSelected(-1);
            tv_typeAndStatus.setText("");
            pigType = "";
            status = "";
        }else {
            tv_boarUserType.setVisibility(View.VISIBLE);
            tv_typeAndStatus.setVisibility(View.VISIBLE);
            pigType = "induce_oestrus_boar"; //查情公猪
            status = "reserved_boar";  //后备公猪
            tv_boarUserType.setText("查情用途的后备公猪");
            tv_typeAndStatus.setText("猪只类型:查情公猪    猪只状态为:后备公猪");
        }
    }



    // 处理选择转入舍/单元及分段负责人的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_HOUSE:// 选择猪舍/单元
                if (resultCode == RESULT_OK && data != null) {
                    String houseId = data.getStringExtra("pigHouseId");
                    // Missing ids become "" so the TextUtils emptiness checks treat them as not
                    // chosen.
                    mToHouseId = houseId == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        // The label is built as house then "/unit", e.g. "H1" and "U2" give
                        // "H1/U2". With no house name, the unit is appended to the existing text.
                        tvToHouse.setText(houseName);
                    }
                    mToUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    mToHouseType = data.getStringExtra("type");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        tvToHouse.append("/" + unitName);
                    }
                    // A chosen house is the last precondition for requesting a new batch code.
                    createNewBatch();
                }
                break;
            case 149:
                if (resultCode == RESULT_OK) {
                    // The returned list replaces the old one entirely; a null or empty result
                    // leaves no leaders.
                    userList.clear();
                    ArrayList<BatchRelLeaderItemReq> userListResult = data.getParcelableArrayListExtra("userList");
                    if (userListResult != null && userListResult.size() > 0) {
                        userList.addAll(userListResult);
                    }
                    fl_batchUser.showUser(userList);
                }
                break;
        }
        // Runs for every result, cancelled ones included, so the submit state always matches the
        // fields.
        checkParam();
    }


    // 加载转入场区域
    private void queryFarm() {
        // Asks for boar and sow farms of the company, with house and unit data, as a single page
        // of 99999 rows.
        TransBreedFarmReq req = new TransBreedFarmReq();
        req.setAll(true);
        req.setCompany(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(1);
        req.setPageSize(99999);
        req.setWithHouseUnit(true);
        List<String> farmBuildTypeList = new ArrayList<>();
        farmBuildTypeList.add("boar");
        farmBuildTypeList.add("sow");
        req.setFarmType(farmBuildTypeList);
        getPresenter().queryFarm(req);
    }


    // 已有批次
    private void getAlreadyBatchs() {
        // Searches reserve batches of the same sex in the target farm, with gtQuantity,
        // unqualifiedFlag 1 and leaders included; the result arrives in searchSeedBatchView.
        SearchSeedBatchReq req = new SearchSeedBatchReq();
        req.setSex(mSex);
        // 如果没选转入猪场，默认为当前账号所属猪场
        if (TextUtils.isEmpty(toFarmId)) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        } else {
            req.setFarmId(toFarmId);
        }
        req.setBatchType("reserve_batch");
        req.setFuzzyBatchCode("");
        req.setGtQuantity(true);
        req.setUnqualifiedFlag(1);
        req.setNeedBatchLeader(true);

        // Limits the search to the ids from the compliance check when there are any.
        if (gpList != null && !gpList.isEmpty()) {
            req.setBatchIdList(gpList);
        }
        getPresenter().searchSeedBatch(req);
    }

    // 合规校验
    private void checkPigForGPStandardisation() {
        // Describes the source pigs the same way submit does, minus target house and batch; the
        // presenter answers in checkPigForGPStandardisationView.
        TransBreedSubmitReq req = new TransBreedSubmitReq();
        if ("1".equals(mInputType) && mReq != null) {
            req.setBatchId(mReq.getBatchId());
            req.setBeginBatchAge(mReq.getBeginBatchAge());
            req.setEndBatchAge(mReq.getEndBatchAge());
            req.setExcludeAnimalIds(excludeAnimalIds);
        } else if ("2".equals(mInputType)) {
            req.setAddNewAnimalIds(addNewAnimalIds);
        }

        req.setSex(mSex);
        req.setBreedTypeId(mBreedTypeId);
        req.setSourceTypeUid(mSourceTypeId);
        req.setStrainTypeId(mStrainTypeId);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setEnterDate(mDate);
        req.setEventType("piglet_transfer_reserve");
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setToFarmId(toFarmId);
        req.setHouseId(mHouseId);
        req.setHouseTypeId(mHouseTypeId);
        req.setSpPigFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setToFarmId(toFarmId);
        req.setType(mInputType);
        req.setUnitId(mUnitId);
        req.setUnqualifiedFlag(1); //不合格
        // Both configs apply: use the source batch's flag. Only the nursery config applies: true.
        // Otherwise false. E.g. a target farm in the nursery list but not the 140d list sends
        // true. The same table is used in createNewBatch and at submit.
        if(checkSalePig140dConfig() && checkIsNursery()){
            if(personalBredFlag!=null && personalBredFlag){
                req.setPersonalBredFlag(true);
            }else {
                req.setPersonalBredFlag(false);

            }
        }else if(!checkSalePig140dConfig() && checkIsNursery()){
            req.setPersonalBredFlag(true);
        }else {
            req.setPersonalBredFlag(false);
        }
        req.setPigType(pigType);
        req.setStatus(status);
        getPresenter().checkPigForGPStandardisation(req);
    }


    // 创建新批次
    private void createNewBatch() {
        // 判断是否选择了转入舍
        if (TextUtils.isEmpty(mToHouseId)) {
            // The toast appears only when this call does not follow a farm change; isSwitch is
            // reset either way.
            if (!isSwitch) {
                showMsg("请选择转入舍");
            }
            isSwitch = false;
            return;
        }

        // A farm change empties mNewBatchCode, which is enough to force a fresh request.
        if (!TextUtils.isEmpty(mNewBatchCode) && !TextUtils.isEmpty(mNewBatchId)) {
            return;
        }
        NewReserveBatchReq req = new NewReserveBatchReq();
        req.setFarmId(toFarmId);
        req.setReserveDate(mDate);
        req.setOrgId(mToHouseId);
        req.setSex(mSex);
        req.setNeedCallEbs(false);
        req.setNeedCreateBatchInDB(false);
        // A failure in these getters is printed and the request is still sent without the
        // remaining fields.
        try {
            req.setSpPigFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            req.setSourceTypeId(mSourceTypeId);
            req.setStrainTypeId(mStrainTypeId);
            req.setBreedTypeId(mBreedTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(checkSalePig140dConfig() && checkIsNursery()){
            if(personalBredFlag!=null && personalBredFlag){
                req.setPersonalBredFlag(true);
            }else {
                req.setPersonalBredFlag(false);

            }
        }else if(!checkSalePig140dConfig() && checkIsNursery()){
            req.setPersonalBredFlag(true);
        }else {
            req.setPersonalBredFlag(false);
        }
        getPresenter().createReserveBatch(req);
    }


    @OnClick({R.id.img_back, R.id.rb_submit, R.id.fl_to_farm, R.id.fl_to_house, R.id.tv_boarUserType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // 返回
                finish();
                break;
            case R.id.rb_submit:
                // 提交
                if (!checkSubmit()) {
                    return;
                }
                TransBreedSubmitReq req = new TransBreedSubmitReq();
                if ("1".equals(mInputType) && mReq != null) {
                    req.setBatchId(mReq.getBatchId());
                    req.setBeginBatchAge(mReq.getBeginBatchAge());
                    req.setEndBatchAge(mReq.getEndBatchAge());
                    req.setExcludeAnimalIds(excludeAnimalIds);
                } else if ("2".equals(mInputType)) {
                    req.setAddNewAnimalIds(addNewAnimalIds);
                }
                req.setSex(mSex);
                req.setBreedTypeId(mBreedTypeId);

                req.setSourceTypeUid(mSourceTypeId);
                req.setStrainTypeId(mStrainTypeId);

                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());

                req.setEnterDate(mDate);
                req.setEventType("piglet_transfer_reserve");

                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());


                req.setHouseId(mHouseId);
                req.setHouseTypeId(mHouseTypeId);

                req.setSpPigFarmId(IAppState.Factory.build().getFarmInfo().getUid());

                // 已有批次
                if (rbAlready.isChecked()) {
                    if (TextUtils.isEmpty(mInBatchId)) {
                        ToastUtils.showShort("批次为空,无法提交.");
                        return;
                    }
                    req.setToBatchCode(mBatchCode);
                    req.setToBatchId(mInBatchId);
                }
                // 新批次
                else if (rbNew.isChecked()) {
                    // Only the code is sent for a new batch, not mNewBatchId.
                    req.setToBatchCode(mNewBatchCode);
                }
                req.setToFarmId(toFarmId);
                req.setToHouseId(mToHouseId);
                req.setToHouseTypeId(mToHouseType);
                req.setToUnitId(mToUnitId);
                // checkParam enables submit only with a non-empty weight, but parsing still
                // follows Double.valueOf rules.
                req.setTotalWeight(Double.valueOf(etWeight.getText().toString()));
                req.setType(mInputType);
                req.setUnitId(mUnitId);


                // Compares against the placeholder labels that searchSeedBatchView puts at spinner
                // index 0.
                if("请选择已有批次号".equals(req.getToBatchCode())){
                    ToastUtils.showShort("批次号为空,无法提交.");
                    return;
                }

                if("未查到已有批次号".equals(req.getToBatchCode())){
                    ToastUtils.showShort("未查到已有批次号信息,请重试.");
                    return;
                }
                req.setUnqualifiedFlag(1);   // 合格  qualifiedFlag=0 ,不合格  unqualifiedFlag=1
                // Leaders are demanded only when the view is shown and says it needs them;
                // otherwise old picks are dropped so none are sent.
                if (fl_batchUser.getVisibility() == View.VISIBLE) {
                    if (fl_batchUser.needFillOut()) {
                        if (userList == null || userList.size() == 0) {
                            AppUtils.centerToast("请选择分段负责人.");
                            return;
                        }
                    } else {
                        userList.clear();
                    }
                }

                if (fl_batchUser.getVisibility() == View.VISIBLE) {
                    req.setReserveSegment(fl_batchUser.getStage());
                }

                if (userList != null && userList.size() > 0) {
                    req.setBatchLeaders(userList);
                }

                // A boar needs both a type and a status, i.e. a purpose chosen in the popup for
                // farms in reserved_boar_farms.
                if(mSex.equals("boar")){
                    if((TextUtils.isEmpty(pigType)) ||(TextUtils.isEmpty(status))){
                        AppUtils.centerToast("请选择公猪用途.");
                        return;
                    }
                }


                if(checkSalePig140dConfig() && checkIsNursery()){
                    if(personalBredFlag!=null && personalBredFlag){
                        req.setPersonalBredFlag(true);
                    }else {
                        req.setPersonalBredFlag(false);
                    }
                }else if(!checkSalePig140dConfig() && checkIsNursery()){
                    req.setPersonalBredFlag(true);
                }else {
                    req.setPersonalBredFlag(false);
                }
                req.setStatus(status);
                req.setPigType(pigType);
                // On success the presenter calls submitView.
                getPresenter().submit(req);


                break;
            case R.id.fl_to_house:
                // 选择转入舍
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "event_reserve_in");
                intent.putExtra("pigHouseId", mToHouseId);
                intent.putExtra("unitId", mToUnitId);
                intent.putExtra("farmId", toFarmId);
                startActivityForResult(intent, SELECT_HOUSE);
                break;
            case R.id.fl_to_farm:
                // 选择转入猪场
                if (farmList == null || farmList.size() <= 1) {
                    return;
                }
                spFarm.performClick();
                break;
            case R.id.tv_boarUserType:
                // 选择后备公猪用途: 查情用 /采精用
                if(TextUtils.isEmpty(toFarmId)){
                    if(!TextUtils.isEmpty(farmIds)){
                        if(farmIds.contains(IAppState.Factory.build().getFarmInfo().getUid())){
                            showBoarUserType(view);
                        }
                    }
                }else {
                    if(!TextUtils.isEmpty(farmIds)){
                        if(farmIds.contains(toFarmId)){
                            showBoarUserType(view);
                        }
                    }
                }
                break;
        }
    }



    private void showBoarUserType(View view) {
        if (diluterNameWindow == null) {
            // Built with the adapter held at first use; later taps reuse this window.
            diluterNameWindow = new SelectValuePopupWindow(mContext, "后备公猪用途", adapterListDiluter, new SelectedBoarUserType());
        }
        diluterNameWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Maps the chosen label to pigType and status. Both known labels give status reserved_boar,
     * and semen collection gives pigType reserved_boar while estrus checking gives
     * induce_oestrus_boar. Any other label only updates the text.
     */
    class SelectedBoarUserType implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            adapterListDiluter.setSelected(position);
            if("采精用途的后备公猪".equals(CommonData.boarUserType.get(position).getValue())){
                pigType = "reserved_boar";
                status = "reserved_boar";
                tv_typeAndStatus.setText("猪只类型:后备公猪    猪只状态为:后备公猪");
            }else if("查情用途的后备公猪".equals(CommonData.boarUserType.get(position).getValue())){
                pigType = "induce_oestrus_boar"; //查情公猪
                status = "reserved_boar";  //后备公猪
                tv_typeAndStatus.setText("猪只类型:查情公猪    猪只状态为:后备公猪");
            }
            tv_boarUserType.setText(CommonData.boarUserType.get(position).getValue());
            diluterNameWindow.dismiss();
        }
    }

    @Override
    public void checkPigForGPStandardisationView(CheckPigForGPStandardisationResult result) {
        // A null list counts as empty in both the branch below and getAlreadyBatchs.
        gpList = result.getHadReservedBatchIdList();

        // Farms in both configs with matching batch ids load those batches and request a new code.
        // With no ids, the spinner is emptied and only the new batch path stays available. Other
        // farms load all batches.
        if (checkSalePig140dConfig() && checkIsNursery()) {
            if (gpList != null && gpList.size() > 0) {
                getAlreadyBatchs();
                createNewBatch();
            } else {
                // The list is cleared in place, so the adapter built on it sees the change after
                // notify.
                transferBatchList.clear();
                if (batchAdapter != null) {
                    batchAdapter.notifyDataSetChanged();
                }

                rbNew.setEnabled(true);
            }
        } else {
            getAlreadyBatchs();
            createNewBatch();
        }
    }

    @Override
    public void submitView() {
        // Opens the query screen, then closes this one and the activities recorded by the base
        // class.
        showMsg("转出成功");
        Intent i = new Intent(mContext, TransNewBreedQueryActivity.class);
        startActivity(i);
        finish();
        destroyActivities();
    }

    @Override
    public void queryFarmView(TransBreedFarmResult result) {
        // Rebuilt on every result; with a null or empty result it stays empty and no spinner
        // adapter is set.
        farmList = new ArrayList<>();
        // 设置默认显示
        if (result != null && result.getList().size() > 0) {
            TransBreedFarmResult.ListBean bean = new TransBreedFarmResult.ListBean();
            bean.setUid(IAppState.Factory.build().getFarmInfo().getUid());
            bean.setName("本猪场");
            farmList.add(bean);
            List<TransBreedFarmResult.ListBean> datas = result.getList();
            // Drops fattening farms from the result list in place before copying.
            Iterator<TransBreedFarmResult.ListBean> iterator = datas.listIterator();
            while (iterator.hasNext()) {
                TransBreedFarmResult.ListBean temp = iterator.next();
                if (temp.getFarmBuildType().equals("fatten_farm")) {
                    iterator.remove();
                }
            }
            // Skips the current farm, which index 0 already stands for.
            for (int i = 0; i < datas.size(); i++) {
                if (!IAppState.Factory.build().getFarmInfo().getUid().equals(datas.get(i).getUid())) {
                    farmList.add(datas.get(i));
                }
            }
            farmAdapter = new ArrayAdapter<TransBreedFarmResult.ListBean>(mContext, R.layout.item_text_height68dp, farmList);
            spFarm.setAdapter(farmAdapter);
            spFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    tvToFarm.setText(farmList.get(position).getName());
                    toFarmId = farmList.get(position).getUid();
                    // Choosing the current farm stores null; getTargetFarmId and getAlreadyBatchs
                    // then fall back to the logged-in farm.
                    if (IAppState.Factory.build().getFarmInfo().getUid().equals(toFarmId)) {
                        toFarmId = null;
                    }
                    // The house is cleared just below, so createNewBatch will take its no-house
                    // path and should stay silent.
                    isSwitch = true;
                    // 切换转入猪场，赋空值
                    mToHouseId = "";
                    mToHouseType = "";
                    mToUnitId = "";
                    tvToHouse.setText("转入舍");
                    mNewBatchCode = "";
                    mBatchCode = "";
                    mInBatchId = "";
                    gpList = new ArrayList<>();
                    tvNewBatch.setText("");
                    setBatchUserVisible();
                    // Farms in the nursery config (both branches) run the compliance check first,
                    // and its callback loads the batches. Other farms load them directly.
                    if (checkSalePig140dConfig() && checkIsNursery()) {
                        checkPigForGPStandardisation();
                    } else if (!checkSalePig140dConfig() && checkIsNursery()) {
                        checkPigForGPStandardisation();
                    } else {
                        // 查询已有批次
                        getAlreadyBatchs();
                        // 创建新批次
                        createNewBatch();
                    }
                    // The boar purpose is re-evaluated for the new target farm, falling back to
                    // the logged-in farm when toFarmId is null.
                    if(mSex.equals("boar")){
                        initBoarUI(toFarmId  == null ? IAppState.Factory.build().getFarmInfo().getUid() : toFarmId);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Selects the current farm entry; the spinner's selection callback then runs the reset
            // and loading for it.
            spFarm.setSelection(0);
        }
    }





    @Override
    public void createNewReserveBatch(NewReserveBatchResult result) {
        // Fills the fields that checkParam and submit read for new batch mode.
        tvNewBatch.setText(result.getBatchCode());
        mNewBatchCode = result.getBatchCode();
        mNewBatchId = result.getUid();
    }


    private void switchSpannerEnable(boolean able) {
        if (spBatch != null) {
            spBatch.setEnabled(able);
        }
    }

    @Override
    public void searchSeedBatchView(SearchSeedBatchResult result) {
        // A new list each time; the adapter is rebuilt below to point at it.
        transferBatchList = new ArrayList<>();
        SearchSeedBatchResult.LstBatchInfoBean ba = new SearchSeedBatchResult.LstBatchInfoBean();

        if (result != null &&
                result.getLstBatchInfo() != null &&
                result.getLstBatchInfo().size() > 0) {

            ba.setHideQuantity(true);
            ba.setBatchCode("请选择已有批次号");
            switchSpannerEnable(true);
            ba.setUid("");
            // When existing batches are found and the 140d config applies to the target, the new
            // batch option is disabled.
            if (checkSalePig140dConfig()) {
                rbNew.setEnabled(false);
            } else {
                rbNew.setEnabled(true);
            }
        } else {
            ba.setHideQuantity(true);
            switchSpannerEnable(false);
            ba.setBatchCode("未查到已有批次号");
            ba.setUid("");

            rbNew.setEnabled(true);
        }
        // The placeholder takes position 0, so its empty uid keeps submit disabled until a real
        // batch is chosen.
        transferBatchList.add(ba);
        if (result != null && result.getLstBatchInfo() != null) {
            transferBatchList.addAll(result.getLstBatchInfo());
        }
        batchAdapter = new ArrayAdapter<SearchSeedBatchResult.LstBatchInfoBean>(mContext, R.layout.item_text_height68dp, transferBatchList);
        spBatch.setAdapter(batchAdapter);
        spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection drives both mInBatchId and mBatchCode, and also the leader view's
                // default stage and leaders.
                mInBatchId = transferBatchList.get(position).getUid();
                mBatchCode = transferBatchList.get(position).getBatchCode();
                String dayAge = transferBatchList.get(position).getDayAge();
                // A missing day age counts as 0, e.g. null becomes "0" and the stage is derived
                // from age 0.
                if (TextUtils.isEmpty(dayAge)) {
                    dayAge = "0";
                }
                fl_batchUser.setDefaultStage(Integer.parseInt(dayAge));
                fl_batchUser.setBatchLeader(transferBatchList.get(position).getBatchLeaders());
                checkParam();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The leaders are cleared after a refresh; the spinner's selection callback sets them
        // again for the chosen entry.
        fl_batchUser.setBatchLeader(null);
    }

    @Override
    public void setBatchInfoOther(BatchSegmentInfoRlt rlt){
        if (rlt != null && rlt.getBatchSegmentInfo() != null) {
            // The returned flag is copied as is and may be null.
            personalBredFlag = rlt.getBatchSegmentInfo().getPersonalBredFlag();
        }else {
            personalBredFlag =  false;
        }
    }

    // 校验提交
    private void checkParam() {
        // Starts disabled and grey, and turns blue and enabled only if the house, the weight and
        // the batch for the checked mode are all set. E.g. new mode with an empty mNewBatchCode
        // stays disabled.
        rbSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        rbSubmit.setEnabled(false);
        if (TextUtils.isEmpty(mToHouseId)) {
            // 转入舍
            return;
        }
        if (TextUtils.isEmpty(etWeight.getText())) {
            // 总重量
            return;
        }
        if (rbNew.isChecked() && TextUtils.isEmpty(mNewBatchCode)) {
            // 新批次号
            return;
        }

        if (rbAlready.isChecked() && TextUtils.isEmpty(mInBatchId)) {
            return;
        }


        rbSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
        rbSubmit.setEnabled(true);
    }


    private boolean checkIsNursery() {
        // Substring test of the target farm id against the config string; a missing config means
        // false.
        String nurseryFarmIds = AppConfigData.getInstance().getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
        return nurseryFarmIds != null && nurseryFarmIds.contains(getTargetFarmId());
    }


    private boolean checkSalePig140dConfig() {
        // Same substring test against the 140d config.
        String ids = AppConfigData.getInstance().getConfigInfoByName("sale_pig_140d_config");
        return ids != null && ids.contains(getTargetFarmId());
    }


    private String getTargetFarmId() {
        // A null toFarmId stands for the logged-in farm.
        return toFarmId == null ? AppUtils.getAppFarmInfo().getUid() : toFarmId;
    }


    private void setBatchUserVisible() {
        // Both visible branches require the nursery config, so the leader view shows exactly when
        // the target farm is in that list.
        if (checkSalePig140dConfig() && checkIsNursery()) {
            fl_batchUser.setVisibility(View.VISIBLE);
        } else if (!checkSalePig140dConfig() && checkIsNursery()) {
            fl_batchUser.setVisibility(View.VISIBLE);
        } else {
            fl_batchUser.setVisibility(View.GONE);
        }
    }
}
