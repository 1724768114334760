/*
 * Collects the destination for moving pregnant sows onto farrowing beds and submits the transfer.
 * Intent extras decide the animal set: type "1" carries query filters, an exclusion list and a
 * count, and any other type carries a list of individually added ear tags. On start it asks the
 * presenter for this year's batches, and setFarBatch fills the batch spinner and takes the
 * server's default entry as the new-batch choice. The user picks a house and unit in a separate
 * picker screen and chooses an existing or new batch. onViewClicked then builds a
 * TransBoarSubmitReq, and a successful submit arrives in updateSubmit.
 */
package com.brireno.smartpig.module.input.transfer.toborn;

import android.app.Activity;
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

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.toborn.query.ToBornQueryActivity;
import com.brireno.smartpig.module.input.transfer.toborn.record.ToBornRecordActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TransToBornActivity extends AppBaseActivity<ITransToBornPresenter>  implements ITransToBornView {
    private static final String TAG = TransToBornActivity.class.getSimpleName();
    ImageView imgBack;
    TextView txtTitle;
    TextView tvTittleRecord;
    TextView tvSingleSelectedCount;
    FrameLayout flToHouse;
    RadioButton rbAlready;
    RadioButton rbNew;
    RadioGroup rgBatchType;
    Spinner spBatch;
    FrameLayout flOldBatch;
    TextView tvNewBatch;
    TextView rbSubmit;
    TextView tvToHouse;
    /**
     * Request code that ties the house picker started from fl_to_house to its result in
     * onActivityResult.
     */
    private static final int SELECT_HOUSE = 146;
    /**
     * Set only for type "1": mReq supplies the house, unit, batch and event-day filters that are
     * copied into the submit request.
     */
    private DifOutBoarEarnockReq mReq;
    /**
     * Both come from the launching intent; type selects which animal fields the submit request
     * carries, and date is sent as the enter date.
     */
    private String type, date;
    /**
     * Filled only when type is not "1"; each entry becomes one animal item at submit.
     */
    private List<DifOutBoarEarnockResult.ListBean> addNewEarnockList;
    private List<String> excludeList;
    /**
     * Follows the radio group; it stays false until the new-batch button is checked, so an
     * existing batch is expected by default.
     */
    private boolean isNewBatch = false;
    private List<TransferFarBatchResult.SowTransferBatchItemListBean> mFarBatchList;//已有批次列表
    /**
     * Taken from the entry the server marks as default in setFarBatch; used only when isNewBatch
     * is true.
     */
    private String mNewBatchId;//新批次ID
    /**
     * Set by the spinner selection; it is an empty string while the placeholder entry is selected,
     * which blocks submit in existing-batch mode.
     */
    private String mInBatchId;
    private String mNewBatchCode;//新批次code
    private String mBatchCode;
    /**
     * mInHouseId and mInUnitId hold the picker's result, become empty strings when it returns
     * null, and are passed back to the picker on the next open.
     */
    private String mInHouseId;
    private String mInUnitId;
    /**
     * House type returned by the picker, sent as the destination house type id.
     */
    private String mHouseType;
    private ArrayAdapter batchAdapter;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_to_born);
        mFarBatchList = new ArrayList<>();
    }

    @Override
    protected ITransToBornPresenter initPresenter() {
        return new TransToBornPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        // Must run before setOnListener, because rgBatchType and the other views stay null until
        // bound.
        ButterKnife.bind(this);
        txtTitle.setText("待产母猪上产床");
        setOnListener();
        // The batch request goes out before the intent is read; the spinner fills later, when the
        // presenter calls setFarBatch.
        getAlreadyBatchs();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        date = intent.getStringExtra("date");
        // Type "1" gets its count as a separate extra because only filters reach this screen;
        // otherwise the count is the size of the ear-tag list.
        if ("1".equals(type)) {
            excludeList = intent.getStringArrayListExtra("exclude");
            mReq = intent.getParcelableExtra("req");
            int count = intent.getIntExtra("count", 0);
            tvSingleSelectedCount.setText("转群猪只:" + count);
        } else {
            addNewEarnockList = intent.getParcelableArrayListExtra("earnocks");
            int count = addNewEarnockList.size();
            tvSingleSelectedCount.setText("转群猪只:" + count);
        }
    }

    /**
     * Asks for the current farm's batches for the current year, with the year computed in
     * CommonData.sTimeZones rather than the device's default zone.
     */
    private void getAlreadyBatchs() {
        FarBatchQueryReq req = new FarBatchQueryReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);//用于获得时间、日期
        req.setYear("" + calendar.get(Calendar.YEAR));
        getPresenter().loadFarBatch(req);
    }

    private void setOnListener() {
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching modes only swaps which control is visible and sets isNewBatch; the
                // spinner choice and mNewBatchCode are both kept, and submit reads whichever one
                // matches the flag.
                switch (checkedId) {
                    case R.id.rb_already://已有批次
                        isNewBatch = false;
                        flOldBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setVisibility(View.GONE);
                        break;
                    case R.id.rb_new://创建批次
                        isNewBatch = true;
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.VISIBLE);
                        // Shows the code taken from the default batch in setFarBatch; it has a
                        // value only after the batch list has loaded.
                        tvNewBatch.setText(mNewBatchCode);
                        break;
                }
            }
        });
    }

    /**
     * Click handler that TransToBornActivity_ViewBinding attaches to the back, destination picker,
     * submit and record views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_to_house:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                // The current house and unit ids go to the picker; its result comes back in
                // onActivityResult under SELECT_HOUSE.
                intent.putExtra("eventType", "event_cull_pig_transfer_obstetric1");
                intent.putExtra("pigHouseId", mInHouseId);
                intent.putExtra("unitId", mInUnitId);
                startActivityForResult(intent, SELECT_HOUSE);
                break;
            case R.id.rb_submit:
                // Only the house id is checked here; it is also empty when the picker returned no
                // house id.
                if (mInHouseId == null || mInHouseId.equals("")) {
                    showMsg("请选择转入舍和单元");
                    return;
                }
                // The fields below are fixed for this screen: farmId and toFarmId are both the
                // current farm, so the transfer stays within it, and the 0 to 9999 age-day range
                // and earnock ascending order go with the pig type and status filters.
                TransBoarSubmitReq req = new TransBoarSubmitReq();
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setType(type);
                req.setEventType("event_cull_pig_transfer_obstetric");
                req.setEnterDate(date);
                req.setToHouseId(mInHouseId);
                req.setToHouseTypeId(mHouseType);
                req.setToUnitId(mInUnitId);
                req.setToFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setTransferType("obstetric");//产房转出待产母猪上产床
                req.setStatus("pregnant_sow");
                req.setPigtype("producted_sow");
                req.setOrderByRule("asc");
                req.setOrderByType("earnock");
                req.setKeepBatch(false);
                req.setBeginAgeDay(0);
                req.setEndAgeDay(9999);
                // New mode uses the default batch from setFarBatch; existing mode needs a real
                // spinner choice, because the placeholder entry has an empty id and fails the
                // isEmpty check.
                if (isNewBatch) {//创建批次
                    req.setToBatchId(mNewBatchId);
                    req.setToBatchCode(mNewBatchCode);
                } else {//已有批次
                    if (!TextUtils.isEmpty(mInBatchId)) {
                        req.setToBatchId(mInBatchId);
                        req.setToBatchCode(mBatchCode);
                    }else {
                        showMsg("请选择转入批次");
                        return;
                    }
                }

                // Type "1" forwards the filters from the launching request plus the excluded ids;
                // type "2" sends each added ear tag explicitly.
                if ("1".equals(type)) {
                    req.setExcludeAnimalIds(excludeList);
                    req.setHouseIDs(mReq.getHouseIDs());
                    req.setUnitIDs(mReq.getUnitIDs());
                    req.setBatchID(mReq.getBatchID());
                    req.setEventStartDay(mReq.getEventStartDay());
                    req.setEventEndDay(mReq.getEventEndDay());
                } else if ("2".equals(type)) { //逐只添加的耳牌
                    // Each ear tag becomes a map of its house, unit, batch, pig type, status and
                    // animal id, and its animal id also goes into aniIds; for example, three tags
                    // give three maps and three ids.
                    List<Map<String, String>> TestList = new ArrayList<>();
                    List<String> aniIds = new ArrayList<>();
                    for (int i = 0; i < addNewEarnockList.size(); i++) {
                        DifOutBoarEarnockResult.ListBean listBean = addNewEarnockList.get(i);
                        Map<String, String> aMap = new HashMap<>();
                        aMap.put("houseId", listBean.getHouseId());
                        aMap.put("unitId", listBean.getUnitId());
                        aMap.put("batchId", listBean.getBatchId());
                        aMap.put("pigType", listBean.getPigType());
                        aMap.put("status", listBean.getStatus());
                        aMap.put("animalId", listBean.getAnimalId());
                        aniIds.add(listBean.getAnimalId());
                        TestList.add(aMap);
                    }
                    // An empty ear-tag list stops here with a message instead of sending a request
                    // with no animals.
                    if (TestList.size() <= 0) {
                        showMsg("没有添加正确的耳牌号，返回检查");
                        return;
                    }
                    req.setAnimalItems(TestList);
                    req.setAddNewAnimalIds(aniIds);
                }
                req.setUnqualifiedFlag(1);
                // The presenter calls updateSubmit only after this request succeeds.
                getPresenter().submitTransferBoar(req);
                break;
            case R.id.tv_tittle_record:
                Intent intent1 = new Intent(mContext, ToBornRecordActivity.class);
                // Opens the transfer records screen for the same event type and transfer type used
                // in submissions.
                intent1.putExtra("eventType", "event_cull_pig_transfer_obstetric");
                intent1.putExtra("transferType","obstetric");
                intent1.putExtra("title","待产母猪上产床");
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //选择猪舍
            case SELECT_HOUSE: {
                // A cancelled picker or missing data leaves the previous house, unit and label
                // unchanged.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    String pigHouseId = data.getStringExtra("pigHouseId");
                    // A null id becomes an empty string, which the submit check treats as no house
                    // chosen.
                    mInHouseId = pigHouseId == null ? "" : data.getStringExtra("pigHouseId");
                    String pigHouseName = data.getStringExtra("houseName");
                    if (null != pigHouseName && !pigHouseName.isEmpty()) {
                        tvToHouse.setText(pigHouseName);
                    }
                    String unitId = data.getStringExtra("unitId");
                    mInUnitId = unitId == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    // When a unit name is present, the label becomes house/unit and replaces the
                    // house-only text set above.
                    if (null != unitName && !unitName.isEmpty()){
                        tvToHouse.setText(pigHouseName+"/"+unitName);
                    }
                    // Stored as returned, null included, and sent as toHouseTypeId.
                    mHouseType = data.getStringExtra("type");
                    }

                break;
            }
        }
    }

    @Override
    public void updateSubmit() {
        // Reports success, opens the transfer query screen, then calls the base class's
        // destroyActivities.
        showMsg("转出成功");
        startActivity(new Intent(mContext, ToBornQueryActivity.class));
        destroyActivities();
    }

    @Override
    public void setFarBatch(TransferFarBatchResult result) {
        // Rebuilds the list from scratch on each load, so repeated loads do not pile up
        // placeholders.
        mFarBatchList.clear();
        // A placeholder with an empty id always goes first; its text depends on whether the server
        // returned more than the single default entry.
        if (result.getSowTransferBatchItemList().size()<=1) {//默认一个，代表没有已有批次，只有新批次
            TransferFarBatchResult.SowTransferBatchItemListBean item = new TransferFarBatchResult.SowTransferBatchItemListBean();
            item.setDefaultX(false);
            item.setFarrBatchCode("无已有批次，请选新批次");
            item.setFarrBatchId("");
            mFarBatchList.add(item);
        }else {
            TransferFarBatchResult.SowTransferBatchItemListBean item = new TransferFarBatchResult.SowTransferBatchItemListBean();
            item.setDefaultX(false);
            item.setFarrBatchCode("请选择已有批次");
            item.setFarrBatchId("");
            mFarBatchList.add(item);
        }
        mFarBatchList.addAll(result.getSowTransferBatchItemList());
        // The default entry supplies the new-batch id and code and is removed, so the spinner
        // lists only existing batches. For example, server [A default, B, C] becomes [placeholder,
        // A, B, C], A is taken as new, and [placeholder, B, C] remains; server [A default] alone
        // leaves only the placeholder.
        for (int i = 0; i < mFarBatchList.size(); i++) {
            if (mFarBatchList.get(i).isDefaultX()) {
                mNewBatchId = mFarBatchList.get(i).getFarrBatchId();
                mNewBatchCode = mFarBatchList.get(i).getFarrBatchCode();
                mFarBatchList.remove(i);
            }
        }
        // ArrayAdapter displays each bean through its toString(), in the same order as
        // mFarBatchList, so the listener can index that list by position.
        batchAdapter = new ArrayAdapter(mContext, R.layout.item_text_height68dp, mFarBatchList);
        spBatch.setAdapter(batchAdapter);
        spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it sets mInBatchId to an empty
                // string, and submit in existing-batch mode then asks for a batch.
                mInBatchId = mFarBatchList.get(position).getFarrBatchId();
                mBatchCode = mFarBatchList.get(position).getFarrBatchCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

}
