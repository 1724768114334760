/*
 * Moves sows into a chosen destination house and unit, either by saved query criteria or by an
 * explicit list of ear tags. The intent's type extra picks the mode: 1 carries a query request,
 * the excluded animal ids and a count; otherwise it carries ear tag records. On start the screen
 * loads the destination houses and auto-selects the house when exactly one comes back. Otherwise
 * the user picks a house and unit in a separate picker screen. Submit builds one transfer request
 * for the presenter; a success reply opens the query screen and closes the stacked activities.
 */
package com.brireno.smartpig.module.input.transfer.tomate;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.toborn.record.ToBornRecordActivity;
import com.brireno.smartpig.module.input.transfer.tomate.query.ToMateQueryActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

/**
 * 断奶母猪转配怀 转怀
 */
public class TransToMateActivity extends AppBaseActivity<ITransToMatePresenter> implements ITransToMateView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_single_selected_count)
    TextView tvSingleSelectedCount;
    @BindView(R.id.fl_to_house)
    FrameLayout flToHouse;
    @BindView(R.id.rb_submit)
    TextView rbSubmit;
    @BindView(R.id.tv_house_str)
    TextView tvToHouse;
    /**
     * Request code that ties the house picker launched from fl_to_house to its answer in
     * onActivityResult.
     */
    private static final int SELECT_HOUSE = 146;
    private ArrayAdapter batchAdapter;
    private boolean isNewBatch = false;
    private List<TransferFarBatchResult.SowTransferBatchItemListBean> mFarBatchList;

    /**
     * Destination house id; a null or empty value blocks submit. It is set by the single-house
     * auto-select or by the picker result, which turns a missing id into an empty string.
     */
    private String mInHouseId;
    /**
     * Destination unit id from the picker; the single-house auto-select leaves it unchanged.
     */
    private String mInUnitId;
    private String mHouseType;
    private List<String> excludeList;
    /**
     * onCreate treats any value other than 1 as an ear tag list, while submit adds animal ids only
     * when the value is 2. The value is also copied into the request.
     */
    private String type;
    /**
     * Query request received in mode 1; its houses, units, batch and event day range are copied
     * into the submit request.
     */
    private DifOutBoarEarnockReq mReq;
    private List<DifOutBoarEarnockResult.ListBean> addNewEarnockList;
    private String date;
    private static final String TAG="TransToMateActivity";
    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_to_mate);
        mFarBatchList = new ArrayList<>();
    }

    @Override
    protected ITransToMatePresenter initPresenter() {
        return new TransToMatePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the destroyActivities call in updateSubmit.
        addActivityToStack(this);
        ButterKnife.bind(this);
        txtTitle.setText("断奶母猪转配怀");
        queryPigHouse();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        date = intent.getStringExtra("date");
        if ("1".equals(type)) {
            excludeList = intent.getStringArrayListExtra("exclude");
            mReq = intent.getParcelableExtra("req");
            // In query mode no animal list is passed, so the shown count comes from the count
            // extra and reads 0 if that extra is absent.
            tvSingleSelectedCount.setText("转群猪只:" + intent.getIntExtra("count", 0));
        } else {
            addNewEarnockList = intent.getParcelableArrayListExtra("earnocks");
            // In list mode the shown count is the number of ear tag records passed in.
            tvSingleSelectedCount.setText("转群猪只:" + addNewEarnockList.size());
        }
    }

    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.fl_to_house, R.id.rb_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                //转猪记录
                Intent intent2 = new Intent(mContext, ToBornRecordActivity.class);
                intent2.putExtra("eventType", "event_cull_pig_transfer_mathouse");
                intent2.putExtra("transferType", "mathouse");
                intent2.putExtra("title", "断奶母猪转配怀");
                startActivity(intent2);
                break;
            case R.id.fl_to_house:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType","event_cull_pig_transfer_mathouse1");
                intent.putExtra("pigHouseId", mInHouseId);
                intent.putExtra("unitId", mInUnitId);

                startActivityForResult(intent, SELECT_HOUSE);
                break;
            case R.id.rb_submit:
                // Submit is refused until a destination house is known; an empty string from the
                // picker counts as none. The unit id is not checked.
                if (mInHouseId == null || mInHouseId.equals("")) {
                    showMsg("请选择转入舍和单元");
                    return;
                }
                TransBoarSubmitReq req = new TransBoarSubmitReq();
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setType(type);
                // The event, transfer type, status, pig type, ascending ear-tag order, batch
                // keeping and the 0 to 9999 age range are the same for every submit from this
                // screen.
                req.setEventType("event_cull_pig_transfer_mathouse");
                req.setEnterDate(date);
                req.setToHouseId(mInHouseId);
                req.setToHouseTypeId(mHouseType);
                req.setToUnitId(mInUnitId);
                req.setToFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setTransferType("mathouse");
                req.setStatus("nonpregnant_sow");
                req.setPigtype("producted_sow");
                req.setOrderByRule("asc");
                req.setOrderByType("earnock");
                req.setKeepBatch(true);
                req.setBeginAgeDay(0);
                req.setEndAgeDay(9999);


                if ("1".equals(type)) {
                    // Query mode sends the original search criteria plus the animals the user
                    // excluded, so the animals are described by criteria rather than listed one by
                    // one.
                    req.setExcludeAnimalIds(excludeList);
                    req.setHouseIDs(mReq.getHouseIDs());
                    req.setUnitIDs(mReq.getUnitIDs());
                    req.setBatchID(mReq.getBatchID());
                    req.setEventStartDay(mReq.getEventStartDay());
                    req.setEventEndDay(mReq.getEventEndDay());
                } else if ("2".equals(type)) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < addNewEarnockList.size(); i++) {
                        list.add(addNewEarnockList.get(i).getAnimalId());
                    }
                    // An empty ear tag list stops the submit with a message instead of sending a
                    // request with no animals.
                    if (list.size() <= 0) {
                        showMsg("没有添加正确的耳牌号，返回检查");
                        return;
                    }
                    req.setAddNewAnimalIds(list);
                }
                req.setUnqualifiedFlag(1);
                getPresenter().submitTransferBoar(req);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker answer that carries data is used; cancelling keeps the previous
        // choice.
        if (requestCode == SELECT_HOUSE && resultCode == RESULT_OK && null != data) {
            mInHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
            String houseName = data.getStringExtra("houseName");
            if (houseName != null && !houseName.isEmpty())
                tvToHouse.setText(houseName);
            // A missing unit id also becomes an empty string, so a house chosen without a unit
            // still passes the submit check.
            mInUnitId = data.getStringExtra("unitId") != null ? data.getStringExtra("unitId") : "";
            String unitName = data.getStringExtra("unitName");
            // With a unit name the label becomes house/unit, for example House A/Unit 3; with only
            // a house name the label shows the house alone.
            if (unitName != null && !unitName.isEmpty())
                tvToHouse.setText(houseName + "/" + unitName);
            mHouseType = data.getStringExtra("type");
        }
    }

    @Override
    public void updateSubmit() {
        showMsg("转出成功");
        startActivity(new Intent(mContext, ToMateQueryActivity.class));
        destroyActivities();
    }

    /**
     * 查询猪舍列表
     */
    private void queryPigHouse() {
        PigHouseReqEntity pigHouseReqEntity = new PigHouseReqEntity();
        pigHouseReqEntity.setEventType("event_cull_pig_transfer_mathouse1");
        pigHouseReqEntity.setPigFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().loadPigHouserListData(pigHouseReqEntity);
    }

    /**
     * 查询单元列表
     */
    private void loadPigUnitListData(String name) {
        PigHouseListResultEntity.PigHouseModel pigHouseModel = new PigHouseListResultEntity.PigHouseModel();
        // The name parameter carries a house uid, as setPigHouserListData passes one.
        pigHouseModel.setUid(name);
        getPresenter().loadPigUnitListData(pigHouseModel);
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity list) {
        // A null reply or a null house list leaves the screen unchanged.
        if (null == list || null == list.getHousetList()) {
            return;
        }
        // Exactly one house is chosen automatically: its name, id and type are stored, and its
        // units are requested. With zero or several houses, the label asks the user to choose a
        // house instead.
        if (list.getHousetList().size() == 1) {
            tvToHouse.setText(list.getHousetList().get(0).getName());
            loadPigUnitListData(list.getHousetList().get(0).getUid());
            mInHouseId = list.getHousetList().get(0).getUid();
            mHouseType = list.getHousetList().get(0).getType();
            Log.e("mHouseType",""+mHouseType);
        } else {
            tvToHouse.setText("请选择转入舍");
            flToHouse.setEnabled(true);
        }
    }

    @Override
    public void setPigUnitListData(PigUnitListResultEntity pigUnitList) {
        // If the auto-selected house has no units, the picker is disabled. The house stays
        // selected, so submit can still go ahead without a unit.
        if (null == pigUnitList || null == pigUnitList.getList() || pigUnitList.getList().size() <= 0) {
            flToHouse.setEnabled(false);
            return;
        }
        // At least one unit enables the picker so the user can choose among them.
        flToHouse.setEnabled(true);
    }
}
