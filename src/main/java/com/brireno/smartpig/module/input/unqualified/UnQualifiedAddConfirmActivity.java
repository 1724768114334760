/*
 * An Android screen that confirms adding reserve pigs judged unqualified. It gets a selection from
 * its launch Intent, either as a ready selection request or as a list of pig records that is
 * turned into an ear-tag query. It then asks the presenter for batch groups and for the
 * configurable reason options. The user checks one or more reasons and picks a target house and
 * unit through a picker screen started for a result. Submit is enabled only while both are
 * present, and it packs everything into one add request for the presenter. On success the app
 * returns to the main unqualified screen. The view fields are filled in by the companion binding
 * class.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TestingReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.unqualified.adapter.BatchInfoListAdapter;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqAddUnqualifiedPigBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnQualifiedAddConfirmPresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnQualifiedAddConfirmPresenterImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddConfirmView;
import com.brireno.smartpig.module.share.IAppState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UnQualifiedAddConfirmActivity extends AppBaseActivity <IUnQualifiedAddConfirmPresenter> implements IUnQualifiedAddConfirmView {
    TextView backtitle;
    TextView tvTittleRecord;
    TextView tvInHouse;
    TextView tvCount;
    RecyclerView mRvData;
    TextView mTvSubmit;
    RecyclerView mRvBatchList;

    private List<DataDefineExResult> dataReasons = new ArrayList<>();
    private TestingReasonAdapter mTestingReasonAdapter;
    /**
     * Read once from app state when the activity is constructed; either may be null, so every use
     * checks it or falls back.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    private ArrayAdapter batchAdapter;
    private boolean isNewBatch = false;
    private List<SearchSeedBatchResult.LstBatchInfoBean> mFarBatchList = new ArrayList<>();

    /**
     * Tags the house/unit picker launch so onActivityResult can recognise its reply.
     */
    private final static int PIG_HOUSE_REQUESTCODE = 147;

    /**
     * Serves both as the batch-info query and as the selectionReq inside the submitted add
     * request.
     */
    ReqUnqualifiedPigs reqUnqualifiedPigs;
    List<RespUnqualfiedPigBeans.ListBean> mUnqualifiedPigs;
    private String date;
    private int count;
    private String sourceTypeUid;
    private String spPigFarmId;
    private String breedTypeId;
    private String strainTypeId;

    BatchInfoListAdapter batchInfoListAdapter;
    @Override
    protected void initView() {

        // The extra keys must match those written by the two startUnQualifiedAddConfirmActivity
        // overloads; only one of the data or list extras is set per launch.
        reqUnqualifiedPigs = (ReqUnqualifiedPigs) getIntent().getSerializableExtra("intent_extra_data");
        mUnqualifiedPigs = (List<RespUnqualfiedPigBeans.ListBean>) getIntent().getSerializableExtra("intent_extra_list");
        count = getIntent().getIntExtra("intent_extra_int", 0);
        date = getIntent().getStringExtra("intent_extra_string");
        sourceTypeUid = getIntent().getStringExtra("sourceTypeUid");
        spPigFarmId = getIntent().getStringExtra("spPigFarmId");
        breedTypeId = getIntent().getStringExtra("breedTypeId");
        strainTypeId = getIntent().getStringExtra("strainTypeId");
        // With neither a selection request nor a pig list there is nothing to confirm, so the
        // screen is closed.
        if (null == reqUnqualifiedPigs && null == mUnqualifiedPigs){
            finish();
        }
        // On the list path no request was passed, so an empty one is created for the fields below
        // to fill.
        if (reqUnqualifiedPigs == null) {
            reqUnqualifiedPigs = new ReqUnqualifiedPigs();
        }

        // Builds the query from the ear tags of the passed pig records. Farm id, paging and the
        // age window are set only when farm info exists.
        if (mUnqualifiedPigs != null){
            List<String> earnocks = new ArrayList<>();
            for (RespUnqualfiedPigBeans.ListBean listBean : mUnqualifiedPigs) {
                earnocks.add(listBean.getEarnock());
            }
            FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
            if (farmInfo != null) {
                reqUnqualifiedPigs.setFarmId(farmInfo.getUid());
                reqUnqualifiedPigs.setPage(1);
                reqUnqualifiedPigs.setPageSize(50);
                reqUnqualifiedPigs.setAgeDayBegin(0);
                int value = IAppState.Factory.build().getReservedSowFirstRuttingDays();
                // A non-positive configured value falls back to 160 days. For example, 0 gives an
                // age range of 0–160, while 180 gives 0–180.
                int ageDayEnd = value <= 0 ? 160 : value;
                reqUnqualifiedPigs.setAgeDayEnd(ageDayEnd);
            }
            reqUnqualifiedPigs.setEarnockList(earnocks);
        }

        setContentView(R.layout.activity_unqualified_addconfirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewAfterSetContent();
    }

    private void initViewAfterSetContent() {
        backtitle.setText("后备不合格测定");
        // Concatenating with an empty string passes text to setText; passing the bare int would
        // make setText look it up as a string resource id.
        tvCount.setText(""+count);
        tvTittleRecord.setVisibility(View.GONE);
        initReasonRecyleView();
        initBatchGrouInfo();
        // Paging restarts at page 1 before each batch-info load.
        if (reqUnqualifiedPigs !=null) {
            reqUnqualifiedPigs.setPage(1);
        }
        getPresenter().loadBatchInfo(reqUnqualifiedPigs);
    }

    private void initBatchGrouInfo() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvBatchList.setLayoutManager(linearLayoutManager);
        // Starts empty; setBatchInfo replaces its contents when the presenter answers.
        batchInfoListAdapter = new BatchInfoListAdapter(new ArrayList<RespBatchGroupBean.ListBean>());
        mRvBatchList.setAdapter(batchInfoListAdapter);
    }

    @Override
    protected IUnQualifiedAddConfirmPresenter initPresenter() {
        return new UnQualifiedAddConfirmPresenterImpl();
    }

    /**
     * Launch path for a ready-made selection request; the list extra stays absent.
     */
    static void startUnQualifiedAddConfirmActivity(
            Context context,
            ReqUnqualifiedPigs reqUnqualifiedPigData,
            String date, int count, String sourceTypeUid, String spPigFarmId, String breedTypeId, String strainTypeId) {
        Intent intent = new Intent(context, UnQualifiedAddConfirmActivity.class);
        intent.putExtra("intent_extra_data", reqUnqualifiedPigData);
        intent.putExtra("intent_extra_string", date);
        intent.putExtra("intent_extra_int", count);
        intent.putExtra("sourceTypeUid", sourceTypeUid);
        intent.putExtra("spPigFarmId", spPigFarmId);
        intent.putExtra("breedTypeId", breedTypeId);
        intent.putExtra("strainTypeId", strainTypeId);
        context.startActivity(intent);
    }

    /**
     * Launch path for selected pig records. The cast lets the List go into the Intent, but the
     * list handed in must really be Serializable at runtime.
     */
    static void startUnQualifiedAddConfirmActivity(
            Context context,
            List<RespUnqualfiedPigBeans.ListBean> reqUnqualifiedPigData,
            String date, int count, String sourceTypeUid, String spPigFarmId, String breedTypeId, String strainTypeId) {
        Intent intent = new Intent(context, UnQualifiedAddConfirmActivity.class);
        intent.putExtra("intent_extra_list", (Serializable) reqUnqualifiedPigData);
        intent.putExtra("intent_extra_string", date);
        intent.putExtra("intent_extra_int", count);
        intent.putExtra("sourceTypeUid", sourceTypeUid);
        intent.putExtra("spPigFarmId", spPigFarmId);
        intent.putExtra("breedTypeId", breedTypeId);
        intent.putExtra("strainTypeId", strainTypeId);
        context.startActivity(intent);
    }

    /**
     * Bound by the view-binding class to the back button, the house/unit row and the submit
     * button.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.fl_in_house:
                // The event type and the current house and unit ids go to the picker; its reply
                // arrives in onActivityResult under PIG_HOUSE_REQUESTCODE.
                Intent outIntent = new Intent(UnQualifiedAddConfirmActivity.this, SelectPigHouseWithUnitActivity.class);
                outIntent.putExtra("eventType", houseType);
                outIntent.putExtra("pigHouseId", mInHouseId);
                outIntent.putExtra("unitId", mInUnitId);
                startActivityForResult(outIntent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }



    /**
     * Only values that are present are copied in: farm id when farm info exists, house and unit
     * ids, reasons when at least one is checked, and the expected quantity only when count is
     * positive.
     */
    private void submit() {
        ReqAddUnqualifiedPigBean reqAddUnqualifiedPigBean = new ReqAddUnqualifiedPigBean();

        reqAddUnqualifiedPigBean.setSelectionReq(reqUnqualifiedPigs);
        if (farmInfo != null) {
            reqAddUnqualifiedPigBean.setFarmId(farmInfo.getUid());
        }
        reqAddUnqualifiedPigBean.setEventDate(date);
        if (mInHouseId != null) {
            reqAddUnqualifiedPigBean.setHouseId(mInHouseId);
        }
        if (mInUnitId != null) {
            reqAddUnqualifiedPigBean.setUnitId(mInUnitId);
        }

        // The checked set is copied into a new list for the request.
        Set<String> reasonSet = mTestingReasonAdapter.getCheckedSet();
        if (reasonSet.size() > 0) {
            List<String> reasons = new ArrayList<>(reasonSet);
            reqAddUnqualifiedPigBean.setReasonList(reasons);
        }
        reqAddUnqualifiedPigBean.setEventDate(date);
        if (count > 0) {
            reqAddUnqualifiedPigBean.setExpectQuantity(count);
        }
        getPresenter().addConfirm(reqAddUnqualifiedPigBean);
    }

    /**
     * Presenter callback for the reason dictionary. Only the first returned source's definitions
     * are used; an empty result shows a message and leaves the grid empty.
     */
    @Override
    public void setPigletUnqualifiedReason(DdSourceResultEntity resultEntity) {
        if (null == resultEntity || null == resultEntity.getDdSourceList() || resultEntity.getDdSourceList().size() <= 0) {
            showMsg("不合格测定不合格原因为空,请联系管理员进行配置.");
            return;
        }
        DdSourceExResult source = resultEntity.getDdSourceList().get(0);
        if (null != source.getDataDefineList() && source.getDataDefineList().size() > 0) {
            // New items are appended to dataReasons and the reason adapter is then notified so the
            // grid redraws.
            dataReasons.addAll(source.getDataDefineList());
            mTestingReasonAdapter.notifyDataSetChanged();
        }
    }

    private void initReasonRecyleView() {
        mTestingReasonAdapter = new TestingReasonAdapter(this, dataReasons, false);
        // Every reason click re-checks whether submit may be enabled.
        mTestingReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int itemPosition) {
                checkEnabled();
            }
        });
        // Reasons are laid out three per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
        mGridLayoutManager.setAutoMeasureEnabled(true);
        mRvData.setLayoutManager(mGridLayoutManager);
        mRvData.setAdapter(mTestingReasonAdapter);
        DdSourceReqEntity reqEntity = new DdSourceReqEntity();
        List<String> reasonList = new ArrayList<>();
        // Asks for the piglet_unqualified_reason dictionary; the company id becomes an empty
        // string when no company info is available.
        reasonList.add("piglet_unqualified_reason");
        reqEntity.setCodeList(reasonList);
        reqEntity.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        getPresenter().queryPigletUnqualifiedReason(reqEntity);
    }




    /**
     * Sent to the picker as eventType.
     */
    private String houseType = "unqualified_pig_in";
    /**
     * The ids start empty rather than null, so checkEnabled keeps submit disabled until a house is
     * chosen.
     */
    private String mInHouseId = "";
    private String mInUnitId = "";
    private String mHouseType = "";

    // Submit is enabled only when at least one reason is checked and a house is selected.
    private void checkEnabled() {
        boolean flag = false;
        if (mTestingReasonAdapter != null && mTestingReasonAdapter.getCheckedSet() != null && mTestingReasonAdapter.getCheckedSet().size() > 0 && !TextUtils.isEmpty(mInHouseId)) {
                flag = true;
        }
        if (flag) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * Handles only the picker's reply. The house id and unit id default to empty strings when the
     * extras are missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PIG_HOUSE_REQUESTCODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    mInHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        // The label shows the house name and is then replaced by "house/unit" when
                        // a unit name is returned. For example, house "A" with unit "2" shows
                        // "A/2".
                        tvInHouse.setText(houseName);
                    }

                    mInUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        tvInHouse.setText(houseName + "/" + unitName);
                    }

                    mHouseType = data.getStringExtra("type");
                    if (!TextUtils.isEmpty(mInHouseId)) {
                        checkEnabled();
                    }
                }
            } else {
                // A cancelled or failed pick clears the selection, resets the label and disables
                // submit again.
                mInHouseId = "";
                mInUnitId = "";
                tvInHouse.setText("请选择转入舍/单元");
                checkEnabled();
            }
        }
    }

    @Override
    public void addSuccess() {
        Intent intent = new Intent(this,UnQualifiedAddMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void setBatchInfo(List<RespBatchGroupBean.ListBean> list) {
        batchInfoListAdapter.setNewData(list);
    }

    @Override
    public void createUnqualifiedBatch(NewReserveBatchResult result) {

    }

    @Override
    public void setExistQualifiedBatch(SearchSeedBatchResult searchSeedBatchResult) {

    }
}
