/*
 * Collects and submits one nursery-to-fattening transfer. onCreate reads the pig selection from
 * the Intent in one of two forms. When type is "1" it gets a filter request plus a count and one
 * sample earnock; for any other type it gets an explicit earnock list. It then asks the presenter
 * for the batch's leaders. The user picks a destination house/unit and, if needed, segment leaders
 * through activities whose results land in onActivityResult. The submit click validates these
 * choices, builds a TransBoarSubmitReq and hands it to the presenter. The presenter answers
 * through getBatchLeaderResult and updateSubmit.
 */
package com.brireno.smartpig.module.input.transfer.tofattening;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.record.NurseryToFatteningRecordActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.upcoming.NurseryToFatteningUpcomingActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.WeightInputView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view. The presenter calls back getBatchLeaderResult after the leader
 * lookup and updateSubmit after a successful submit.
 */
public class NurseryToFatteningSubmitActivity extends AppBaseActivity<INurseryToFatteningSubmitPresenter> implements INurseryToFatteningSubmitView {
    private static final String TAG = "NurseryToFatteningSubmitActivity";
    /**
     * Request code for the house/unit picker. The leader picker uses the literal 149, and both are
     * told apart in onActivityResult.
     */
    private static final int SELECT_HOUSE = 146;
    ImageView imgBack;
    TextView txtTitle;
    TextView tvTittleRecord;
    TextView tvSingleSelectedCount;
    FrameLayout flToHouse;
    TextView tvToHouse;
    BatchUserView fl_batchUser;
    WeightInputView fl_weight;
    TextView rbSubmit;
    private ArrayAdapter batchAdapter;
    /**
     * "1" means the pigs are described by the filter in mReq minus excludeList; any other value
     * means the explicit list in addNewEarnockList. The value is also copied into the submit
     * request.
     */
    private String type;
    private DifOutBoarEarnockReq mReq;
    private List<DifOutBoarEarnockResult.ListBean> addNewEarnockList;
    private String date;
    private List<SearchSeedBatchResult.LstBatchInfoBean> transferBatchList;
    /**
     * Stays null until a house is picked, and the picker result maps a missing id to "". Submit
     * refuses both null and "".
     */
    private String mInHouseId;
    private String mHouseType;
    private String mInUnitId;

    private String mNewBatchCode;
    private String mNewBatchId;
    private String mBatchCode;

    private List<String> excludeList;

    TextView tv_batchUser;

    private String mSourceTypeId;
    private String mStrainTypeId;
    private String mBreedTypeId;
    private String mSpFarmId;
    private boolean isNewBatch = false;
    /**
     * Never reassigned here, so every request is sent with keepBatch = true.
     */
    private boolean keepOld = true;
    /**
     * Tri-state filter. null means no filter, true means qualified only (flag 0) and false means
     * unqualified only (flag 1). The submit click turns it back into the integer flag.
     */
    private Boolean isUnquaified;


    private String mInBatchId;
    /**
     * Segment leaders returned by BatchUserActivity. Each result replaces the list, and it is sent
     * only while fl_batchUser is visible.
     */
    private ArrayList<BatchRelLeaderItemReq> userList = new ArrayList<>();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_nursery_to_fattening_submit);
    }

    @Override
    protected INurseryToFatteningSubmitPresenter initPresenter() {
        return new NurseryToFatteningSubmitPresenter();
    }
    /**
     * Filled only in list mode, from the "pig_type" extra, and sent as pigtype for type "2".
     */
    private String mPigType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        // Binding must run before any view field is used below, since those fields are null until
        // then.
        ButterKnife.bind(this);

        // Uses the caller's "title" extra when present, otherwise the fixed nursery-to-fattening
        // title.
        if (getIntent() != null && getIntent().getStringExtra("title") != null){
            txtTitle.setText(getIntent().getStringExtra("title"));
        }else {
            txtTitle.setText("保育转育肥");
        }

        setOnListener();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        date = intent.getStringExtra("date");
        // Filter mode: the pig count comes from the "count" extra (default 0), and the source,
        // strain, breed and farm ids come from the single "earnock" sample.
        if ("1".equals(type)) {
            excludeList = intent.getStringArrayListExtra("exclude");
            mReq = intent.getParcelableExtra("req");
            // A flag of 0 gives true and any other value gives false. When the request carries no
            // flag at all, isUnquaified stays null and no filter is applied.
            if(mReq.getUnqualifiedFlag()!=null){
               isUnquaified= mReq.getUnqualifiedFlag().intValue()==0;
                if(mReq.getUnqualifiedFlag() == null){
                    //不选
                    isUnquaified = null;
                }else if (mReq.getUnqualifiedFlag().intValue()==0){
                    //只选合格
                    isUnquaified = true;
                }else {
                    //只选不合格
                    isUnquaified= false;
                }
            }
            tvSingleSelectedCount.setText("转育肥猪只:"+intent.getIntExtra("count", 0));
            fl_weight.setPigCount(intent.getIntExtra("count", 0));
            DifOutBoarEarnockResult.ListBean earnock = intent.getParcelableExtra("earnock");
            mSourceTypeId = earnock.getSourceTypeId();
            mStrainTypeId = earnock.getStrainTypeId();
            mBreedTypeId = earnock.getBreedTypeId();
            mSpFarmId = earnock.getSpFarmId();
        }
        else {
            // List mode: the pig count is the list size, and breed data and the qualified filter
            // are taken from the first earnock.
            addNewEarnockList = intent.getParcelableArrayListExtra("earnocks");
            tvSingleSelectedCount.setText("转育肥猪只:"+addNewEarnockList.size());
            fl_weight.setPigCount(addNewEarnockList.size());
            if (addNewEarnockList != null && addNewEarnockList.size() > 0) {
                // Only the first earnock decides the filter: "0" gives true and anything else
                // gives false.
                isUnquaified = "0".equals(addNewEarnockList.get(0).getUnqualifiedFlag())?true:false;
            }

            mPigType = intent.getStringExtra("pig_type");
            if(addNewEarnockList != null && addNewEarnockList.size()>0){
                mSourceTypeId = addNewEarnockList.get(0).getSourceTypeId();
                mStrainTypeId = addNewEarnockList.get(0).getStrainTypeId();
                mBreedTypeId = addNewEarnockList.get(0).getBreedTypeId();
                // The farm id comes from the last earnock in the list with a non-empty farm code.
                // If none has one, mSpFarmId stays null.
                for(int i = 0 ;i<addNewEarnockList.size();i++){
                    if (!TextUtils.isEmpty(addNewEarnockList.get(i).getSpFarmCode())){
                        mSpFarmId = addNewEarnockList.get(i).getSpFarmId();
                    }
                }
            }
        }

        // The batch id comes from mReq in filter mode, or from the first earnock otherwise. The
        // presenter answers through getBatchLeaderResult, which decides whether the leader picker
        // is shown.
        getPresenter().getBatchLeader("1".equals(type)?mReq.getBatchID():addNewEarnockList.get(0).getBatchId());

    }



    private void setOnListener() {

        fl_batchUser.setOnly("FINISHING_SEGMENT");
        // Opens BatchUserActivity with request code 149. It passes the same batch id as the leader
        // lookup, that batch's code, the view's stage and the current userList.
        fl_batchUser.setDoClickListener(new BatchUserView.DoClickListener() {
            @Override
            public void doClick() {
                Intent intent = new Intent(mContext, BatchUserActivity.class);
                intent.putExtra("batchId", "1".equals(type)?mReq.getBatchID():addNewEarnockList.get(0).getBatchId());
                // In filter mode the batch code comes from the "earnock" extra, in list mode from
                // the first earnock.
                DifOutBoarEarnockResult.ListBean earnock = "1".equals(type)?
                        (DifOutBoarEarnockResult.ListBean) getIntent().getParcelableExtra("earnock"):
                        addNewEarnockList.get(0);
                intent.putExtra("batchCode",earnock.getBatchCode());
                intent.putExtra("stage", fl_batchUser.getStage());
                intent.putParcelableArrayListExtra("userList",userList);
                startActivityForResult(intent,149);
            }
        });
    }

    /**
     * Shared click handler for the back, record, house and submit views, wired by the binding
     * class.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                intent = new Intent(mContext, NurseryToFatteningRecordActivity.class);
                intent.putExtra("eventType", "event_nursery_to_fattening");
                intent.putExtra("transferType", "event_nursery_to_fattening");

                intent.putExtra("title","保育转育肥");

                startActivity(intent);
                break;
            case R.id.fl_to_house:
                // Passes the currently chosen house and unit ids to the picker; the result arrives
                // under SELECT_HOUSE.
                intent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "event_nursery_to_fattening1");
                ArrayList batchStateList = new ArrayList();
                batchStateList.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                batchStateList.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                batchStateList.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                batchStateList.add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");
                batchStateList.add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");
                batchStateList.add("eaeb97fd-b544-11e7-8a9f-0050568d17aa");
                batchStateList.add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                intent.putExtra("pigHouseId", mInHouseId);
                intent.putExtra("unitId", mInUnitId);
                startActivityForResult(intent, SELECT_HOUSE);
                break;
            case R.id.rb_submit:
                // A destination house is the one hard requirement checked before any request is
                // built.
                if (mInHouseId == null || mInHouseId.equals("")) {
                    showMsg("请选择转入舍");
                    return;
                }

                TransBoarSubmitReq req = new TransBoarSubmitReq();
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setType(type);
                req.setEventType("event_nursery_to_fattening");
                req.setEnterDate(date);
                req.setToHouseId(mInHouseId);
                req.setToHouseTypeId(mHouseType);
                req.setToUnitId(mInUnitId);
                // The destination farm is always the current farm, the same one sent as farmId.
                req.setToFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setTransferType("event_nursery_to_fattening");
                req.setOrderByRule("asc");
                req.setOrderByType("earnock");
                req.setKeepBatch(keepOld);

                req.setSpPigFarmId(mSpFarmId);
                req.setSourceTypeUid(mSourceTypeId);
                req.setBreedTypeId(mBreedTypeId);
                req.setStrainTypeId(mStrainTypeId);


                // Filter mode forwards the original filter fields so the whole selection can be
                // resolved from them. The destination batch is the source batch from mReq.
                if ("1".equals(type)) {
                    req.setStatus(mReq.getStatus());
                    req.setPigtype(mReq.getPigtype());
                    req.setExcludeAnimalIds(excludeList);
                    req.setHouseIDs(mReq.getHouseIDs());
                    req.setUnitIDs(mReq.getUnitIDs());
                    req.setBatchID(mReq.getBatchID());

                    req.setToBatchId(mReq.getBatchID());
                    DifOutBoarEarnockResult.ListBean earnock = getIntent().getParcelableExtra("earnock");
                    req.setToBatchCode(earnock.getBatchCode());

                    req.setBeginAgeDay(mReq.getBeginAgeDay());
                    req.setEndAgeDay(mReq.getEndAgeDay());
                }
                else if ("2".equals(type)) {
                    // Each earnock becomes a map of house, unit, batch, pig type, status and
                    // animal id. Its animal id is also collected separately for addNewAnimalIds.
                    List animalItems = new ArrayList<>();
                    List<String> animalIds = new ArrayList<>();
                    for (int i = 0; i < addNewEarnockList.size(); i++) {
                        DifOutBoarEarnockResult.ListBean earnock = addNewEarnockList.get(i);
                        HashMap map = new HashMap<>();
                        map.put("houseId", earnock.getHouseId());
                        map.put("unitId", earnock.getUnitId());
                        map.put("batchId", earnock.getBatchId());
                        map.put("pigType", earnock.getPigType());
                        map.put("status", earnock.getStatus());
                        map.put("animalId", earnock.getAnimalId());

                        animalIds.add(earnock.getAnimalId());
                        animalItems.add(map);
                    }
                    // An empty earnock list stops the submit with a message instead of sending a
                    // request without animals.
                    if(animalItems.size()>0){
                        req.setAnimalItems(animalItems);
                    }else {
                        showMsg("没有添加正确的耳牌号，返回检查");
                        return;
                    }

                    req.setAddNewAnimalIds(animalIds);
                    req.setPigtype(mPigType);
                    // The destination batch id and code are taken from the first earnock.
                    req.setToBatchId(addNewEarnockList.get(0).getBatchId());
                    req.setToBatchCode(addNewEarnockList.get(0).getBatchCode());
                }

                // A destination batch code equal to this "not found" text stops the submit with a
                // retry prompt.
                if("未查到已有批次号".equals(req.getToBatchCode())){
                    ToastUtils.showShort("未查到已有批次号信息,请重试");
                    return;
                }

                if(isUnquaified == null){
                    //全选
                    req.setUnqualifiedFlag(null);
                }else if(isUnquaified){
                    //裁选合格
                    req.setUnqualifiedFlag(0);
                }else {
                    //裁选不合格
                    req.setUnqualifiedFlag(1);
                }

                // The leader picker is visible only when the lookup found no existing leaders, and
                // then at least one leader must be chosen.
                if (fl_batchUser.getVisibility() == View.VISIBLE){
                    //该批次没有负责人，需要选择分段负责人
                    if (userList == null || userList.size() == 0){
                        AppUtils.centerToast("请选择分段负责人.");
                        return;
                    }
                    req.setReserveSegment(fl_batchUser.getStage());
                    req.setBatchLeaders(userList);
                }

                // While the weight input is visible, the weight must be non-empty and non-zero,
                // and checkAvgWeightShow must also pass.
                if (fl_weight.getVisibility() == View.VISIBLE){
                    if (TextUtils.isEmpty(fl_weight.getEditTextWeight()) || fl_weight.getEditTextWeightFormat() == 0){
                        AppUtils.centerToast("请录入重量.");
                        return;
                    }

                    if (!fl_weight.checkAvgWeightShow()){
                        return;
                    }
                }

                // The edit box holds whichever weight the user typed: the average when
                // isTypeAvgWeight is true, otherwise the total. The text view holds the other one,
                // so the two are swapped between the setters.
                if (!TextUtils.isEmpty(fl_weight.getEditTextWeight()) ){
                    if (fl_weight.isTypeAvgWeight()){
                        req.setAvgWeight(fl_weight.getEditTextWeightFormat());
                        req.setTotalWeight(fl_weight.getTextViewWeightFormat());
                    }else {
                        req.setAvgWeight(fl_weight.getTextViewWeightFormat());
                        req.setTotalWeight(fl_weight.getEditTextWeightFormat());
                    }
                }

                // On success the presenter calls updateSubmit.
                getPresenter().submitTransferBoar(req);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_HOUSE:
                if(resultCode== RESULT_OK && data!=null){
                    // A null id is stored as "", which the submit check still treats as no house
                    // chosen.
                    mInHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String batchNo = data.getStringExtra("houseName");
                    mNewBatchCode ="";
                    mNewBatchId ="";
                    if (batchNo != null && !batchNo.isEmpty()) {
                        tvToHouse.setText(batchNo);
                    }
                    mInUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    // With a unit name the label becomes "house/unit"; with only a house name it
                    // shows the house.
                    if (unitName != null && !unitName.isEmpty()) {
                        tvToHouse.setText(batchNo + "/" + unitName);
                    }
                    mHouseType = data.getStringExtra("type");
                }
                break;
            case 149:
                if (resultCode == RESULT_OK){
                    // The old leader list is cleared before copying, so an empty or missing result
                    // leaves no leaders selected.
                    userList.clear();
                    ArrayList<BatchRelLeaderItemReq> users = data.getParcelableArrayListExtra("userList");
                    if(users != null && users.size() > 0){
                        userList.addAll(users);
                    }
                    fl_batchUser.showUser(userList);
                }
                break;
        }
    }

    @Override
    public void getBatchLeaderResult(List<String> users) {
        if (!users.isEmpty()){
            fl_batchUser.setVisibility(View.GONE);
            tv_batchUser.setVisibility(View.VISIBLE);
            showUser(users);
        }else {
            fl_batchUser.setVisibility(View.VISIBLE);
            tv_batchUser.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the names with "、" and drops the trailing separator. For example, ["A","B"] builds
     * "A、B、" and displays "批次负责人：A、B".
     */
    private void showUser(List<String> users) {
        String result = "";
        if (users != null && users.size()>0){
            for (String user : users){
                result = result + user + "、";
            }
            if (!TextUtils.isEmpty(result)){
                tv_batchUser.setText("批次负责人：" + result.substring(0,result.length() - 1));
            }
        }else {
            tv_batchUser.setText("");
        }
    }

    @Override
    public void updateSubmit() {
        showMsg("转育肥成功");
        // Finishes activities down to and including the upcoming-list screen, then opens a fresh
        // one so it shows the updated pending list.
        ActivityUtils.finishToActivity(NurseryToFatteningUpcomingActivity.class, true);
        startActivity(new Intent(mContext, NurseryToFatteningUpcomingActivity.class));
    }
}
