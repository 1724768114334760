/*
 * Collects the target house and unit, the batch choice, the batch leaders and the weight for a
 * breeding-pig transfer, then sends one TransBoarSubmitReq through the presenter. The launching
 * intent picks one of two modes. Type "1" carries a saved query request, excluded ids and a pig
 * count. The other mode carries a list of selected earnock beans. checkGenderFromType turns the
 * pig type into a sex and decides whether the batch radio group is shown. When the group is shown,
 * existing reserve batches are searched, and picking a house requests a new batch code. The
 * presenter answers through searchSeedBatchView, createNewReserveBatch and updateSubmit, and these
 * write the shared fields keepOld, isNewBatch, mInBatchId, mNewBatchId, mNewBatchCode and userList
 * that the submit click reads.
 */
package com.brireno.smartpig.module.input.transfer.newboar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.TransBoarQueryActivity;
import com.brireno.smartpig.module.input.transfer.toborn.record.ToBornRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.WeightInputView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class TransferBoarSubmitActivity extends AppBaseActivity<ITransferBoarSubmitPresenter> implements ITransferBoarSubmitView {

    /**
     * Request code for the house picker; the batch-leader picker uses the literal 149, and both
     * are handled in onActivityResult.
     */
    private static final int SELECT_HOUSE = 146;
    private static final String TAG = "TransferBoarSubmitActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.fl_to_house)
    FrameLayout flToHouse;
    @BindView(R.id.rb_submit)
    TextView rbSubmit;
    @BindView(R.id.tv_single_selected_count)
    TextView tvSingleSelectedCount;
    @BindView(R.id.rb_keep_old)
    RadioButton rbKeepOld;
    @BindView(R.id.fl_old_batch)
    FrameLayout flOldBatch;
    @BindView(R.id.rb_already)
    RadioButton rbAlready;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rg_batchType)
    RadioGroup rgBatchType;
    @BindView(R.id.tv_to_house)
    TextView tvToHouse;
    @BindView(R.id.sp_batch)
    Spinner spBatch;
    @BindView(R.id.tv_new_batch)
    TextView tvNewBatch;
    @BindView(R.id.fl_batchUser)
    BatchUserView fl_batchUser;
    @BindView(R.id.fl_weight)
    WeightInputView fl_weight;
    @BindView(R.id.tv_batch_str)
    TextView tvBatchStr;

    /**
     * Intent mode: "1" submits by the forwarded query filter, and "2" submits an explicit pig
     * list; onCreate treats any value other than "1" as the list mode.
     */
    private String type;
    /**
     * Passed in by the caller; used both as the reserve date of a new batch and as the enter date
     * of the transfer.
     */
    private String date;
    private DifOutBoarEarnockReq mReq;
    private List<String> excludeList;
    private List<DifOutBoarEarnockResult.ListBean> addNewEarnockList;
    private String mHouseType;
    private String mInHouseId;
    private String mInUnitId;
    /**
     * Together with keepOld this selects the batch target: keepOld true means pigs stay in their
     * batch; otherwise isNewBatch picks the generated batch over a spinner choice.
     */
    private boolean isNewBatch = false;
    /**
     * Starts true, so no target batch is sent unless the user picks the existing or new option in
     * the radio group.
     */
    private boolean keepOld = true;
    private String mInBatchId;
    private String mBatchCode;
    private List<SearchSeedBatchResult.LstBatchInfoBean> transferBatchList;
    private ArrayAdapter batchAdapter;
    private String mPigType = "";
    private String mStatus;
    private String mGender;
    /**
     * True when the source pigs carry unqualified flag 0; submit maps it back to 0, or to 1 when
     * false.
     */
    private boolean isUnquaified = false;
    private String mBatchType;
    /**
     * Filled only by createNewReserveBatch and reset to "" whenever a new house is chosen, because
     * the generated batch is tied to the house.
     */
    private String mNewBatchCode;
    private String mNewBatchId;
    /**
     * Set when the config entry names the current farm's uid; it changes the batch search filter
     * and hides the existing and new options for reserve-batch sows.
     */
    private boolean nursery_finishing_batchStandardizing_farms = false;
    private String mSourceTypeId;
    private String mStrainTypeId;
    private String mBreedTypeId;
    private String mSpFarmId;
    /**
     * Leaders picked in BatchUserActivity; replaced on each picker result and cleared when the
     * stage changes or when the view does not need them.
     */
    private ArrayList<BatchRelLeaderItemReq> userList = new ArrayList<>();
    private ArrayList<BatchRelLeaderItemReq> oldBatchLeaders = new ArrayList<>();//存入原批次的批次负责人

    @Override
    protected void initView() {
        setContentView(R.layout.activity_transfer_boar_submit);
    }

    @Override
    protected ITransferBoarSubmitPresenter initPresenter() {
        return new TransferBoarSubmitPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen so destroyActivities in updateSubmit can close it together with
        // the rest of the stack.
        addActivityToStack(this);
        if (getIntent() != null && getIntent().getStringExtra("title") != null) {
            txtTitle.setText(getIntent().getStringExtra("title"));
        } else {
            txtTitle.setText("种猪转群");
        }
        setOnListener();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        date = intent.getStringExtra("date");
        // Query mode: the server picks the pigs from the forwarded filter, so only the count is
        // known here.
        if ("1".equals(type)) {
            excludeList = intent.getStringArrayListExtra("exclude");
            mReq = intent.getParcelableExtra("req");
            if (mReq.getUnqualifiedFlag() != null) {
                // Flag 0 means unqualified; a null flag leaves isUnquaified false.
                isUnquaified = mReq.getUnqualifiedFlag()==0;
            }
            tvSingleSelectedCount.setText("转群猪只:" + intent.getIntExtra("count", 0));
            // The weight view gets the pig count; an absent extra gives 0.
            fl_weight.setPigCount(intent.getIntExtra("count", 0));
            DifOutBoarEarnockResult.ListBean earnockBean = intent.getParcelableExtra("earnock");
            if ( earnockBean!= null) {
                mPigType = earnockBean.getPigType();
                mStatus = earnockBean.getStatus();
                mBatchType=earnockBean.getBatchType();
                mSourceTypeId=earnockBean.getSourceTypeId();
                mStrainTypeId=earnockBean.getStrainTypeId();
                mBreedTypeId=earnockBean.getBreedTypeId();
                mSpFarmId=earnockBean.getSpFarmId();
            }
            // Must run after isUnquaified and mStatus are set, because the reserved_sow case reads
            // isUnquaified and the induce_oestrus_boar case reads mStatus.
            mGender = checkGenderFromType(mReq.getPigtype());
        } else {
            addNewEarnockList = intent.getParcelableArrayListExtra("earnocks");
            tvSingleSelectedCount.setText("转群猪只:" + addNewEarnockList.size());
            fl_weight.setPigCount(addNewEarnockList.size());
            if (addNewEarnockList!=null&&addNewEarnockList.size()>0) {
                // The first bean's flag stands for the whole list; the flag here is a string
                // compared with "0".
                isUnquaified = "0".equals(addNewEarnockList.get(0).getUnqualifiedFlag());
            }
            mPigType = intent.getStringExtra("pig_type");
            if (addNewEarnockList!=null&&addNewEarnockList.size()>0) {
                mStatus = addNewEarnockList.get(0).getStatus();
                mBatchType=addNewEarnockList.get(0).getBatchType();
            }
            mGender = checkGenderFromType(mPigType);
            if (addNewEarnockList!=null&&addNewEarnockList.size()>0) {
                mSourceTypeId=addNewEarnockList.get(0).getSourceTypeId();
                mStrainTypeId=addNewEarnockList.get(0).getStrainTypeId();
                mBreedTypeId=addNewEarnockList.get(0).getBreedTypeId();

                // Takes the first non-empty source farm id in list order; for example, if beans 0
                // and 1 have none and bean 2 has one, bean 2's id is used.
                for(int i=0;i<addNewEarnockList.size();i++){
                    if (!TextUtils.isEmpty(addNewEarnockList.get(i).getSpFarmId())){
                        mSpFarmId=addNewEarnockList.get(i).getSpFarmId();
                        break;
                    }
                }
                // With the batch group visible a source farm id is required, so onCreate stops
                // here and skips both the config check and the batch search.
                if (rgBatchType.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(mSpFarmId)){
                    AppUtils.centerToast("没有获取到来源厂的ID");
                    return;
                }
            }
        }
        // The config value is matched by substring against the farm uid, so a farm is enabled when
        // its uid appears anywhere in the stored text.
        String isOpen = AppConfigData.getInstance().getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
        if (isOpen != null && isOpen.contains(AppUtils.getAppFarmInfo().getUid())) {
            nursery_finishing_batchStandardizing_farms = true;
            // Reserved sows already in a reserve batch keep only the keep-old option for enabled
            // farms.
            if ("reserved_sow".equals(mPigType)&&"reserve_batch".equals(mBatchType)){
                rbAlready.setVisibility(View.GONE);
                rbNew.setVisibility(View.GONE);
            }
        }
        // Batches are only searched when the group is shown. Enabled farms pass false, which also
        // asks for batch leaders. Others pass null, which sends neither field.
        if (rgBatchType.getVisibility() == View.VISIBLE) {
            if (nursery_finishing_batchStandardizing_farms) {
                getAlreadyBatchs(false);
            } else {
                getAlreadyBatchs(null);
            }
        }
    }

    //查询已有批次
    private void getAlreadyBatchs(Boolean personalBredFlag) {
        // Fixed filters: reserve batches of the pig's sex on the current farm, with quantity above
        // zero, flag 1 and no code text; the answer arrives in searchSeedBatchView.
        SearchSeedBatchReq req = new SearchSeedBatchReq();
        req.setSex(mGender);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setBatchType("reserve_batch");//后备批次
        req.setFuzzyBatchCode("");
        req.setGtQuantity(true);
        req.setUnqualifiedFlag(1);
        if (personalBredFlag != null) {
            req.setPersonalBredFlag(personalBredFlag);
            req.setNeedBatchLeader(true);
        }
        getPresenter().searchSeedBatch(req);
    }

    private void setOnListener() {
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The config is read again on every change, so visibility follows the current
                // stored value rather than the flag computed in onCreate.
                final String isOpen = AppConfigData.getInstance().getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
                switch (checkedId) {
                    default:
                        break;
                    // Existing-batch option: shows the spinner and refills the leader view from
                    // the leaders of the currently selected batch.
                    case R.id.rb_already:
                        keepOld = false;
                        isNewBatch = false;
                        flOldBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setVisibility(View.GONE);
                        if (isOpen != null && isOpen.contains(AppUtils.getAppFarmInfo().getUid())) {
                            if ("reserved_sow".equals(mPigType) && "introduction_batch".equals(mBatchType)) {
                                fl_batchUser.setVisibility(View.VISIBLE);
                                fl_weight.setVisibility(View.VISIBLE);
                            }
                        }
                        if(fl_batchUser.getVisibility()==View.VISIBLE){
                            fl_batchUser.setBatchLeader(oldBatchLeaders);
                        }
                        break;
                    // New-batch option: shows the generated code (empty until the request
                    // returns), clears any shown leaders and asks for a code if none is held.
                    case R.id.rb_new:
                        isNewBatch = true;
                        keepOld = false;
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setText(mNewBatchCode);
                        if (isOpen != null && isOpen.contains(AppUtils.getAppFarmInfo().getUid())) {
                            if ("reserved_sow".equals(mPigType) && "introduction_batch".equals(mBatchType)) {
                                fl_batchUser.setVisibility(View.VISIBLE);
                                fl_weight.setVisibility(View.VISIBLE);
                            }
                        }
                        if(fl_batchUser.getVisibility()==View.VISIBLE){
                            fl_batchUser.setBatchLeader(null);
                        }
                        createNewBatch();
                        break;
                    // Keep-old option: for enabled farms the weight and leader inputs are hidden,
                    // so submit no longer validates or sends them.
                    case R.id.rb_keep_old:
                        keepOld = true;
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.GONE);
                        if (isOpen != null && isOpen.contains(AppUtils.getAppFarmInfo().getUid())) {
                            fl_weight.setVisibility(View.GONE);
                            fl_batchUser.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
        fl_batchUser.setDoClickListener(new BatchUserView.DoClickListener() {
            @Override
            public void doClick() {
                Intent intent = new Intent(TransferBoarSubmitActivity.this.mContext, BatchUserActivity.class);
                // In keep-old mode no batch extras are sent, so the picker opens with only the
                // stage and current leaders.
                if (keepOld) {
                    //不是新批次,安置原阶段标准
                } else {
                    if (isNewBatch) {
                        intent.putExtra("batchId", mNewBatchId);
                        intent.putExtra("batchCode", mNewBatchCode);
                    } else {
                        // The spinner's placeholder row has an empty uid, so leaving it selected
                        // counts as no batch chosen.
                        if (TextUtils.isEmpty(mInBatchId)) {
                            AppUtils.centerToast("请选择转入批次");
                            return;
                        }
                        intent.putExtra("batchId", mInBatchId);
                        intent.putExtra("batchCode", mBatchCode);
                    }
                }
                // The picker receives the stage and the current list; its result comes back under
                // request code 149.
                intent.putExtra("stage", fl_batchUser.getStage());
                intent.putParcelableArrayListExtra("userList", userList);
                startActivityForResult(intent, 149);
            }
        });
        fl_batchUser.setOnStageChangeListener(new BatchUserView.OnStageChangeListener() {
            @Override
            public void onStageChange(String stage) {
                // Leaders belong to a stage, so a stage change drops them and the user has to pick
                // them again.
                if (userList != null) {
                    userList.clear();
                }
            }
        });
    }

    //创建新批次
    private void createNewBatch() {
        // Needs a house because it becomes the org id of the new batch; a null or empty id only
        // shows a message.
        if (mInHouseId == null || mInHouseId.equals("")) {
            showMsg("请选择转入舍");
        } else {
            // The request goes out only when code or ID is missing. The result comes back later in
            // createNewReserveBatch, so until then submit with a new batch is blocked.
            if (TextUtils.isEmpty(mNewBatchCode) || TextUtils.isEmpty(mNewBatchId)) {
                // A source farm id is required for the batch request; without one no request is
                // sent.
                if (TextUtils.isEmpty(mSpFarmId)){
                    showMsg("没有获取到来源厂的ID");
                    return;
                }
                NewReserveBatchReq req = new NewReserveBatchReq();
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setReserveDate(date);
                req.setOrgId(mInHouseId);
                req.setSex(mGender);
                req.setNeedCallEbs(false);
                req.setNeedCreateBatchInDB(false);
                try {
                    req.setSpPigFarmId(mSpFarmId);
                    req.setSourceTypeId(mSourceTypeId);
                    req.setStrainTypeId(mStrainTypeId);
                    req.setBreedTypeId(mBreedTypeId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The presenter answers through createNewReserveBatch.
                getPresenter().createReserveBatch(req);
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.rb_submit, R.id.fl_to_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.fl_to_house:
                // Current house and unit ids go to the picker so it can show the previous choice.
                Intent intent3 = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent3.putExtra("eventType","event_cull_pig_transfer1");
                intent3.putExtra("pigHouseId", mInHouseId);
                intent3.putExtra("unitId", mInUnitId);
                startActivityForResult(intent3, SELECT_HOUSE);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_submit:

                // A house is checked before anything else; all later failures use return instead
                // of break, with the same effect.
                if (TextUtils.isEmpty(mInHouseId)) {
                    AppUtils.centerToast("请选择转入舍");
                    break;
                }

                TransBoarSubmitReq req = new TransBoarSubmitReq();
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setType(type);
                req.setEventType("event_cull_pig_transfer");
                req.setEnterDate(date);
                req.setToHouseId(mInHouseId);
                req.setToHouseTypeId(mHouseType);
                req.setToUnitId(mInUnitId);
                req.setToFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setTransferType("ordinary");
                req.setOrderByRule("asc");
                req.setOrderByType("earnock");
                // Keep-old sends no target batch ids, so the pigs stay in their current batches.
                req.setKeepBatch(keepOld);
                req.setSpPigFarmId(mSpFarmId);
                req.setSourceTypeUid(mSourceTypeId);
                req.setBreedTypeId(mBreedTypeId);
                req.setStrainTypeId(mStrainTypeId);
                if (keepOld) {
                    //不是新批次,安置原阶段标准
                } else {
                    if (isNewBatch) {
                        // Only the code is checked; id and code are always set together in
                        // createNewReserveBatch.
                        if (TextUtils.isEmpty(mNewBatchCode)) {
                            AppUtils.centerToast("新批次号未获取到,请重试");
                            return;
                        }
                        req.setToBatchId(mNewBatchId);
                        req.setToBatchCode(mNewBatchCode);
                    } else {
                        if (TextUtils.isEmpty(mInBatchId)) {
                            AppUtils.centerToast("请选择转入批次");
                            return;
                        }
                        req.setToBatchId(mInBatchId);
                        req.setToBatchCode(mBatchCode);
                    }
                }

                // Query mode forwards the original filter and the ids the user deselected, so the
                // server applies the transfer to the rest.
                if ("1".equals(type)) {
                    req.setStatus(mReq.getStatus());
                    req.setPigtype(mReq.getPigtype());
                    req.setExcludeAnimalIds(excludeList);
                    req.setHouseIDs(mReq.getHouseIDs());
                    req.setUnitIDs(mReq.getUnitIDs());
                    req.setBatchID(mReq.getBatchID());
                    req.setBeginAgeDay(mReq.getBeginAgeDay());
                    req.setEndAgeDay(mReq.getEndAgeDay());

                } else if ("2".equals(type)) {
                    List animalItems = new ArrayList<>();
                    List<String> animalIds = new ArrayList<>();
                    for (int i = 0; i < addNewEarnockList.size(); i++) {
                        DifOutBoarEarnockResult.ListBean bean = addNewEarnockList.get(i);
                        HashMap map = new HashMap<>();
                        map.put("houseId", bean.getHouseId());
                        map.put("unitId", bean.getUnitId());
                        map.put("batchId", bean.getBatchId());
                        map.put("pigType", bean.getPigType());
                        map.put("status", bean.getStatus());
                        map.put("animalId", bean.getAnimalId());
                        animalIds.add(bean.getAnimalId());
                        animalItems.add(map);
                    }
                    // An empty selection list stops the submit with a message.
                    if (animalItems.size() <= 0) {
                        AppUtils.centerToast("没有添加正确的耳牌号，返回检查");
                        break;
                    }

                    req.setAnimalItems(animalItems);
                    req.setAddNewAnimalIds(animalIds);
                    req.setPigtype(mPigType);
                }
                // Rejects a target code equal to the placeholder text that searchSeedBatchView
                // shows when no batch was found.
                if ("未查到已有批次号".equals(req.getToBatchCode())) {
                    AppUtils.centerToast("未查到已有批次号信息,请重试");
                    return;
                }
                // needFillOut decides whether leaders are required; when they are not, the list is
                // cleared so none are sent.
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
                if (fl_weight.getVisibility() == View.VISIBLE) {
                    // Weight is required when the view is shown: empty text and a parsed value of
                    // 0 are both rejected, and checkAvgWeightShow must also pass.
                    if (TextUtils.isEmpty(fl_weight.getEditTextWeight()) || fl_weight.getEditTextWeightFormat() == 0) {
                        AppUtils.centerToast("请录入重量.");
                        return;
                    }

                    if (!fl_weight.checkAvgWeightShow()) {
                        return;
                    }
                }
                if (isUnquaified) {
                    req.setUnqualifiedFlag(0);
                } else {
                    req.setUnqualifiedFlag(1);
                }
                if (fl_batchUser.getVisibility() == View.VISIBLE) {
                    // The segment standard is sent only when the leader view is visible.
                    req.setReserveSegment(fl_batchUser.getStage());//分段标准
                }
                if (userList != null && userList.size() > 0) {
                    req.setBatchLeaders(userList);//批次负责人
                }
                // The typed value and the value shown by the view swap roles: in average mode the
                // typed number is avgWeight and the shown one totalWeight, otherwise the reverse.
                if (!TextUtils.isEmpty(fl_weight.getEditTextWeight())) {
                    if (fl_weight.isTypeAvgWeight()) {
                        req.setAvgWeight(fl_weight.getEditTextWeightFormat());
                        req.setTotalWeight(fl_weight.getTextViewWeightFormat());
                    } else {
                        req.setAvgWeight(fl_weight.getTextViewWeightFormat());
                        req.setTotalWeight(fl_weight.getEditTextWeightFormat());
                    }
                }
                getPresenter().submitTransferBoar(req);
                break;
            case R.id.tv_tittle_record:
                // Opens the transfer record list filtered to this event and transfer type.
                Intent intent = new Intent(mContext, ToBornRecordActivity.class);
                intent.putExtra("eventType", "event_cull_pig_transfer");
                intent.putExtra("transferType", "ordinary");
                intent.putExtra("title", "种猪转群");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            default:
                break;
            case SELECT_HOUSE:
                // A new house clears the generated batch, and when the batch group is visible a
                // fresh one is requested for the new house.
                if (resultCode == RESULT_OK && data != null) {
                    String houseId = data.getStringExtra("pigHouseId");
                    mInHouseId = houseId == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    mNewBatchCode = "";
                    mNewBatchId = "";
                    if (rgBatchType.getVisibility() == View.VISIBLE) {
                        createNewBatch();
                    }
                    // The label shows "house/unit" when a unit name exists, otherwise only the
                    // house name.
                    if (houseName != null && !houseName.isEmpty()) {
                        tvToHouse.setText(houseName);
                    }
                    mInUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");

                    if (unitName != null && !unitName.isEmpty()) {
                        tvToHouse.setText(houseName + "/" + unitName);
                    }
                    // The picker's "type" extra is sent as the target house type id.
                    mHouseType = data.getStringExtra("type");
                }
                break;
            case 149:
                // The picker result replaces the whole leader list; an empty result leaves it
                // empty.
                if (resultCode == RESULT_OK) {
                    userList.clear();
                    ArrayList<BatchRelLeaderItemReq> itemReqs = data.getParcelableArrayListExtra("userList");
                    if (itemReqs != null && itemReqs.size() > 0) {
                        userList.addAll(itemReqs);
                    }
                    fl_batchUser.showUser(userList);
                }
                break;
        }
    }

    @Override
    public void updateSubmit() {
        showMsg("转出成功");
        startActivity(new Intent(mContext, TransBoarQueryActivity.class));
        destroyActivities();
    }

    @Override
    public void createNewReserveBatch(NewReserveBatchResult resp) {
        tvNewBatch.setText(resp.getBatchCode());
        mNewBatchCode =resp.getBatchCode();
        mNewBatchId = resp.getUid();
    }

    private void switchSpannerEnable(boolean enable) {
        if (spBatch != null) {
            spBatch.setEnabled(enable);
        }
    }

    @Override
    public void searchSeedBatchView(SearchSeedBatchResult resp) {
        transferBatchList = new ArrayList<>();
        SearchSeedBatchResult.LstBatchInfoBean bean0 = new SearchSeedBatchResult.LstBatchInfoBean();
        if (resp == null || resp.getLstBatchInfo() == null || resp.getLstBatchInfo().size() <= 0) {
            bean0.setBatchCode("未查到已有批次号");
            switchSpannerEnable(false);
            bean0.setUid("");
        } else {
            bean0.setHideQuantity(true);
            bean0.setBatchCode("请选择已有批次号");
            switchSpannerEnable(true);
            bean0.setUid("");
        }
        transferBatchList.add(bean0);
        if (resp != null && resp.getLstBatchInfo() != null) {
            transferBatchList.addAll(resp.getLstBatchInfo());
        }
        batchAdapter = new ArrayAdapter<>(mContext, R.layout.item_text_height68dp, transferBatchList);
        spBatch.setAdapter(batchAdapter);
        spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the placeholder sets mInBatchId to "", which submit and the leader
                // picker treat as no batch chosen.
                SearchSeedBatchResult.LstBatchInfoBean bean = transferBatchList.get(position);
                mInBatchId = bean.getUid();
                mBatchCode = bean.getBatchCode();
                oldBatchLeaders.clear();
                if (bean.getBatchLeaders() != null && bean.getBatchLeaders().size() > 0) {
                    oldBatchLeaders.addAll(bean.getBatchLeaders());
                }
                fl_batchUser.setBatchLeader(oldBatchLeaders);
                // A batch's day age sets the default stage of the leader view; an empty day age
                // leaves the stage as it was.
                if (!TextUtils.isEmpty(bean.getDayAge())) {
                    fl_batchUser.setDefaultStage(Integer.parseInt(bean.getDayAge()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Maps a pig type to "boar" or "sow" and sets up the batch area. Producted types hide it and
     * force keepOld. Reserved boars show it. Reserved sows hide it and force keepOld when
     * unqualified. Oestrus-inducing boars show it only when their status is reserved_boar. Any
     * other type returns null and leaves the views as they are. For example, reserved_sow with
     * isUnquaified true hides the group, sets keepOld and returns "sow".
     */
    private String checkGenderFromType(String type) {
        switch (type){
            case "producted_boar":
                rgBatchType.setVisibility(View.GONE);
                flOldBatch.setVisibility(View.GONE);
                tvBatchStr.setVisibility(View.GONE);
                keepOld = true;
                return "boar";
            case "producted_sow":
                rgBatchType.setVisibility(View.GONE);
                flOldBatch.setVisibility(View.GONE);
                tvBatchStr.setVisibility(View.GONE);
                keepOld = true;
                return "sow";
            case "reserved_boar":
                rgBatchType.setVisibility(View.VISIBLE);
                return "boar";
            case "reserved_sow":
                if(isUnquaified){
                    tvBatchStr.setVisibility(View.GONE);
                    rgBatchType.setVisibility(View.GONE);
                    keepOld = true;
                }else {
                    tvBatchStr.setVisibility(View.VISIBLE);
                    rgBatchType.setVisibility(View.VISIBLE);
                }
                return "sow";
            case "induce_oestrus_boar":
                if ("reserved_boar".equals(mStatus)) {
                    rgBatchType.setVisibility(View.VISIBLE);
                } else {
                    rgBatchType.setVisibility(View.GONE);
                    flOldBatch.setVisibility(View.GONE);
                    tvBatchStr.setVisibility(View.GONE);
                    keepOld = true;
                }
                return "boar";
        }
        return null;
    }
}
