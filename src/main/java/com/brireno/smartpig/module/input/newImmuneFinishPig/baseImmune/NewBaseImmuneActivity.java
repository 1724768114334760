/*
 * Shows one pending standard immunization for a house and lets the user record which materials
 * were used and how many pigs in each unit were immunized. The intent's item seeds the unit list,
 * and the presenter reloads it whenever the immunization date changes. Each material entry is an
 * ImmuneItemFragment kept in fragmentMap. Edits to unit quantities or fragment doses recompute the
 * total pig count and the average dose per pig. On commit, the entries with a material and a
 * positive quantity are packed into one record and sent through the presenter.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.baseImmune;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.AppendImmuneFinishPigLivestockOnHandAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ImmuneRecodeItem;
import com.brireno.smartpig.entity.PigReadyImmuneItem;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.UnitInfo;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.module.input.newImmune.immuneItemFragment.ImmuneItemFragment;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class NewBaseImmuneActivity extends AppBaseActivity<INewBaseImmunePresenter>
        implements INewBaseImmuneView, ImmuneItemFragment.OnFragmentInteractionListener {
    private final static String TAG = "NewBaseImmuneActivity";
    TextView tvBatch;
    TextView mTxtTitle;
    TextView mTvNumAv;
    TextView mTvActualNum;
    TextView mTvActualNumShow;
    PullToRefreshListView mLvData;
    TextView tvImmune;
    TextView tvUsageMode;
    TextView tvBaseUnit;
    TextView tvBaseQuantity;
    TextView tvImmuneDate;
    LinearLayout flImmune;
    /**
     * Read once when the activity is built, so the farm id used in queries and records is the one
     * current at that moment.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private FragmentManager fm = null;
    /**
     * Keyed by each fragment's hashCode; insertion order is kept, so materials are submitted in
     * the order their entries were added.
     */
    private LinkedHashMap<Integer, ImmuneItemFragment> fragmentMap = null;
    private String pigHouseId; //select pig house info
    private String materialType;
    /**
     * Shared by reference with the list adapter, so in-place edits here show in the list, and the
     * adapter's edits write back into these objects.
     */
    private ArrayList<UnitInfo> unitInfos = new ArrayList<>();  //house total pig quantity  info
    /**
     * Stock baseline taken from the unit quantities whenever initData runs; the commit check
     * compares the edited total against it.
     */
    private int totalCunlan = 0;                                //pig total stock for houses
    private int totalCount = 0;                                 //total immune quantity
    private String title = "";
    private PigReadyImmuneItem immuneItem;
    private TimeDialog timeDialog;
    private AppendImmuneFinishPigLivestockOnHandAdapter mAdapter;
    /**
     * Tracked apart from fragmentMap so removeFragment can refuse to drop the last remaining
     * entry.
     */
    private int fragmentCount = 0;

    @Override
    protected void initView() {
        // The layout is set and the fragment manager and map are created before the first material
        // entry is added, because addNewFragment needs all three.
        setContentView(R.layout.activity_new_alter_immune2);
        mTxtTitle.setText("标准免疫");
        fm = getSupportFragmentManager();
        fragmentMap = new LinkedHashMap<>();
        addNewFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is later searched for a marker substring that chooses between the weaning
        // batch type and the nursery plus finishing batch types.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        setShowKeyboard(false);
        immuneItem = getIntent().getParcelableExtra("immuneInfo");
        // Each unit is stamped with the item's house id before it joins unitInfos, so units
        // reloaded later carry the same house id.
        if (immuneItem.getUnitInfos() != null && immuneItem.getUnitInfos().size() > 0) {
            for (UnitInfo unitInfo : immuneItem.getUnitInfos()) {
                unitInfo.setHouseId(immuneItem.getHouseId());
            }
            unitInfos.addAll(immuneItem.getUnitInfos());
        }
        // Defaults the immunization date to today; initData then fills the list and labels from
        // the intent's item.
        tvImmuneDate.setText(Tools.getDateString1(new Date()));
        initData();
        timeDialog = new TimeDialog(this, tvImmuneDate, 0, null);
        timeDialog.setTitle("选择免疫日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // Rewrites the picked date from dash form to slash form, so yyyy-MM-dd becomes
                // yyyy/MM/dd; text that does not split into exactly three parts is left as it is.
                String temp = tvImmuneDate.getText().toString();
                if (!TextUtils.isEmpty(temp)) {
                    String[] strs = temp.split("-");
                    if (strs.length == 3) {
                        temp = "";
                        for (int i = 0; i < strs.length; i++) {
                            temp += strs[i] + "/";
                        }
                        tvImmuneDate.setText(temp.substring(0, temp.length() - 1));
                    }
                }
                // Each confirmed date change reloads the pending-immunization data for that date,
                // and the reload replaces unitInfos.
                loadImmuneInfo();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                // Formatted in the app's shared time zone so the shown day matches the one used
                // elsewhere; this path only updates the label and does not reload.
                SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd");
                simpl.setTimeZone(CommonData.sTimeZones);
                String temp = simpl.format(date);
                if (!TextUtils.isEmpty(temp)) {
                    String[] strs = temp.split("-");
                    if (strs.length == 3) {
                        temp = "";
                        for (int i = 0; i < strs.length; i++) {
                            temp += strs[i] + "/";
                        }
                        tvImmuneDate.setText(temp.substring(0, temp.length() - 1));
                    }
                }
            }
        });

    }

    /**
     * Sums unit quantities into totalCount and each valid fragment's quantity times unit factor
     * into totalDose. With units of 30 and 20 pigs and doses of 2×5 and 1×10, the total is 50
     * pigs, the dose is 20, and the average shown is 0.4.
     */
    private void doAvgNum() {
        totalCount = 0;
        for (UnitInfo uni : unitInfos)
            totalCount += uni.getQuantity();
        mTvActualNum.setText("实际免疫猪只" + totalCount + "头");
        int totalDose = 0;
        for (ImmuneItemFragment fragment : fragmentMap.values()) {
            // Entries without a material or with a non-positive quantity or factor are skipped, so
            // a half-filled entry adds nothing to the dose.
            if (fragment.getMaterialInfoReq() != null && !TextUtils.isEmpty(fragment.getMaterialInfoReq().getMaterielId())
                    && fragment.getMaterialInfoReq().getRealQuantity() > 0 && fragment.getMaterialInfoReq().getUnitFactor() > 0) {
                totalDose += fragment.getMaterialInfoReq().getRealQuantity() * fragment.getMaterialInfoReq().getUnitFactor();
            }
        }
        // Zero pigs or a zero dose shows "0" instead of dividing.
        if (totalDose == 0 || totalCount == 0) {
            mTvNumAv.setText("0");
        } else {
            double avgNum = totalDose * 1.0 / totalCount;
            mTvNumAv.setText(NumberUnits.toDecimalFormat3(avgNum));
        }
    }

    /**
     * Runs on first load and again after every reload. It rebuilds the adapter over the shared
     * unitInfos, refreshes the stock baseline and average, and rewrites the item's labels.
     */
    private void initData() {
        mAdapter = new AppendImmuneFinishPigLivestockOnHandAdapter(mContext, unitInfos, immuneItem.getHouseName());
        mAdapter.setOnItemChangeListenr(new AppendImmuneFinishPigLivestockOnHandAdapter.OnItemChangeListenr() {
            @Override
            public void itemChange(int position, Editable s) {
                String value = s.toString();
                if (TextUtils.isEmpty(value)) {
                    unitInfos.get(position).setQuantity(0);
                } else {
                    unitInfos.get(position).setQuantity(Integer.parseInt(value));
                }
                doAvgNum();
            }
        });
        mLvData.setAdapter(mAdapter);
        // Sizes the inner list to its content, since the adapter was just replaced.
        Tools.setListViewHeight(mContext, mLvData.getRefreshableView());
        // The baseline is reset and summed only when units exist; an empty list leaves the earlier
        // value as it was.
        if (unitInfos != null && unitInfos.size() > 0) {
            totalCunlan = 0;
            for (UnitInfo unit : unitInfos) {
                totalCunlan += unit.getQuantity();
            }
        }
        doAvgNum();
        if (immuneItem != null) {
            tvUsageMode.setText(immuneItem.getUseTypeName() + "");
            tvBaseQuantity.setText(NumberUnits.toDecimalFormat3(immuneItem.getQuantity()) + "");
            tvBaseUnit.setText("标准使用剂量(" + immuneItem.getUnitName() + ")");
            tvImmune.setText(immuneItem.getIllness() + "");
            pigHouseId = immuneItem.getHouseId();
            materialType = immuneItem.getMaterialType();
            // The batch line is hidden when the item has no batch code.
            if (TextUtils.isEmpty(immuneItem.getBatchCode())) {
                tvBatch.setVisibility(View.GONE);
            } else {
                tvBatch.setVisibility(View.VISIBLE);
                tvBatch.setText("批次号" + immuneItem.getBatchCode() + "  批次日龄" + immuneItem.getAgeDay() + "天");
            }
        }
    }

    /**
     * Each new entry reports dose edits back through doAvgNum so the average stays current. It is
     * placed in the fl_immune container and tracked both in the map and in the count.
     */
    private void addNewFragment() {
        ImmuneItemFragment fragment = new ImmuneItemFragment();
        fragment.setOnRealQuantityChangeListener(new ImmuneItemFragment.OnRealQuantityChangeListener() {
            @Override
            public void doChange() {
                doAvgNum();
            }
        });
        fragmentMap.put(fragment.hashCode(), fragment);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.fl_immune, fragment);
        fragmentTransaction.commit();
        fragmentCount += 1;
    }

    /**
     * Keeps at least one material entry: with only one left, a message is shown and nothing is
     * removed.
     */
    public void removeFragment(ImmuneItemFragment fragment) {
        if (fragmentCount > 1) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
            fragmentMap.remove(fragment.hashCode());
            fragmentCount -= 1;
        } else {
            showMsg("至少填写一种药品使用情况...");
        }
    }

    /**
     * Removes every entry in a single transaction and resets the count to zero, bypassing the
     * one-entry minimum that removeFragment enforces.
     */
    public void removeAllFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        for (ImmuneItemFragment fragment : fragmentMap.values()) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.commit();
        fragmentMap.clear();
        fragmentCount = 0;
    }

    /**
     * Builds the pending-immunization query from the current item, the farm and the chosen date;
     * the result arrives later in setImmuneInfo.
     */
    private void loadImmuneInfo() {
        ImmuneQryReq immuneQryReq = new ImmuneQryReq();
        immuneQryReq.setFarmId(farmInfo.getUid());
        if (immuneItem != null) {
            immuneQryReq.setBatchId(immuneItem.getBatchId());
            immuneQryReq.setHouseId(immuneItem.getHouseId());
            immuneQryReq.setImmnueDetailId(immuneItem.getImmnueDetailId());
            immuneQryReq.setImmuneType(immuneItem.getImmuneType());
        }
        // The label may hold either the dash or the slash form; DoDate turns it into the start of
        // that day.
        immuneQryReq.setImmnueDate(new Date(DoDate.getTodayZero(tvImmuneDate.getText().toString())));
        immuneQryReq.setPigBigType("2");

        ArrayList<String> batchTypeList = new ArrayList<>();
        // A title containing the checked substring queries weaning batches only; any other title
        // queries both nursery and finishing batches.
        if (title.contains("仔猪")) {
            batchTypeList.add("weaning_batch");
        } else {
            batchTypeList.add("nursery_batch");
            batchTypeList.add("finishing_batch");
        }
        immuneQryReq.setBatchTypeList(batchTypeList);

        // Asks for one page of up to 1000 rows, so matching items beyond that are not returned.
        immuneQryReq.setPage(1);
        immuneQryReq.setPageSize(1000);
        getPresenter().loadImmuneInfo(immuneQryReq);
    }

    @Override
    protected INewBaseImmunePresenter initPresenter() {
        return new NewBaseImmunePresenter();
    }

    /**
     * Receives the clicks wired by the view binding: back, add a material entry, commit, and open
     * the date picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_addImmune:
                addNewFragment();
                break;
            case R.id.btn_commit:
                if (checkSubmit()) {
                    if (immuneItem != null) {
                        // Commit needs at least one pig and no more than the stock baseline, a
                        // positive herd count on the item, and at least one usable material entry,
                        // checked in that order, each with its own message.
                        if (totalCount != 0 && totalCount <= totalCunlan) {
                            if (immuneItem.getPigHerds() > 0) {
                                ImmuneRecodeReq req0 = new ImmuneRecodeReq();
                                List<ImmuneRecodeItem> immuneItemList = addImmunes();
                                if (immuneItemList != null && immuneItemList.size() > 0) {
                                    req0.setImmuneRecodeItems(immuneItemList);
                                    getPresenter().saveImmuneData(req0);
                                } else {
                                    showMsg("待免疫列表为空,不能提交.");
                                }
                            } else {
                                showMsg("没有符合条件的猪只需要免疫.");
                            }
                        } else {
                            showMsg("实际免疫头数需要大于0并且小于存栏.");
                        }
                    }
                }
                break;
            case R.id.tv_immuneDate:
                timeDialog.showTimeDialog(null);
                break;
        }
    }

    /**
     * Builds a single record holding every usable material entry. It returns null when no entry
     * has a material and a positive quantity, and the caller treats that as an empty list.
     */
    private List<ImmuneRecodeItem> addImmunes() {
        List<ImmuneRecodeItem> list = new ArrayList<>();
        ImmuneRecodeItem immuneRecodeItem = new ImmuneRecodeItem();
        immuneRecodeItem.setMaterialInfos(new ArrayList<>());
        // Each accepted entry's request is stamped with the item's standard dose before it is
        // added.
        for (ImmuneItemFragment fragment : fragmentMap.values()) {
            if (!TextUtils.isEmpty(fragment.getMaterialInfoReq().getMaterielId())
                    && fragment.getMaterialInfoReq().getRealQuantity() > 0) {
                fragment.getMaterialInfoReq().setBaseQuantity(immuneItem.getQuantity());
                immuneRecodeItem.getMaterialInfos().add(fragment.getMaterialInfoReq());
            }
        }
        if (immuneRecodeItem.getMaterialInfos().size() == 0)
            return null;
        immuneRecodeItem.setFarmId(farmInfo.getUid());
        immuneRecodeItem.setBatchId(immuneItem.getBatchId());
        immuneRecodeItem.setBatchCode(immuneItem.getBatchCode());
        immuneRecodeItem.setPigType(immuneItem.getPigType());
        immuneRecodeItem.setBirthDate(immuneItem.getBirthDate());
        // The head count is the edited total from doAvgNum, not the item's stock.
        immuneRecodeItem.setCurrentHerds(totalCount);
        immuneRecodeItem.setHouseId(pigHouseId);
        immuneRecodeItem.setHouseUnitInfos(unitInfos);
        immuneRecodeItem.setIllness(immuneItem.getIllness());
        immuneRecodeItem.setIllnessId(immuneItem.getIllnessId());
        // Slashes are turned back into dashes, so the date goes out in yyyy-MM-dd form whichever
        // form the label shows.
        immuneRecodeItem.setImmuneDate(tvImmuneDate.getText().toString().trim().replace("/", "-"));
        immuneRecodeItem.setPlanDate(immuneItem.getPlanImmuneDate());
        immuneRecodeItem.setImmunePlanDetailId(immuneItem.getImmnueDetailId());
        immuneRecodeItem.setImmuneType(immuneItem.getImmuneType());
        immuneRecodeItem.setImmuneUseType(immuneItem.getUseType());
        immuneRecodeItem.setPigBigType("2");
        if (title.contains("仔猪")) {
            immuneRecodeItem.setMspPigType("piglet");
        } else {
            immuneRecodeItem.setMspPigType("sale_pig");
        }
        immuneRecodeItem.setUseType("2");
        immuneRecodeItem.setRedisPigsKey(immuneItem.getRedisPigsKey());
        // Unit ids come from the item's own unit list and are joined with commas, so units A and B
        // give "A,B".
        if (immuneItem.getUnitInfos() != null && immuneItem.getUnitInfos().size() > 0) {
            String unitId = "";
            for (UnitInfo unitInfo : immuneItem.getUnitInfos()) {
                unitId += unitInfo.getUnitId() + ",";
            }
            // drop the trailing comma
            immuneRecodeItem.setUnitId(unitId.substring(0, unitId.length() - 1));
        }
        list.add(immuneRecodeItem);
        return list;
    }

    //删除自定义
    @Override
    public void onDeleteFragment(ImmuneItemFragment fragment) {
        removeFragment(fragment);
    }

    //获取自定义免疫fragment
    @Override
    public LinkedHashMap<Integer, ImmuneItemFragment> getFragmentMap() {
        return fragmentMap;
    }

    //自定义选择房舍
    @Override
    public String getPigHouseId() {
        return pigHouseId;
    }

    @Override
    public String getMaterialType() {
        return materialType;
    }

    @Override
    public void saveImmuneSuccess(String msg) {
        showMsg(msg);
        setUpdate(true);
        closed();
    }

    /**
     * Clears unitInfos and refills it from every returned item whose detail id, house id and
     * immunization type all match the current item. The last match becomes the current item.
     */
    @Override
    public void setImmuneInfo(ReadyNewImmuneResult result) {
        unitInfos.clear();
        if (result != null && result.getPigReadyImmuneItems() != null && result.getPigReadyImmuneItems().size() > 0) {
            for (PigReadyImmuneItem item : result.getPigReadyImmuneItems()) {
                if (item.getImmnueDetailId().equals(immuneItem.getImmnueDetailId())
                        && item.getHouseId().equals(immuneItem.getHouseId())
                        && item.getImmuneType().equals(immuneItem.getImmuneType())) {
                    immuneItem = item;
                    if (item.getUnitInfos() != null && item.getUnitInfos().size() > 0) {
                        for (UnitInfo unitInfo : immuneItem.getUnitInfos()) {
                            unitInfo.setHouseId(immuneItem.getHouseId());
                        }
                        unitInfos.addAll(item.getUnitInfos());
                    }
                }
            }
        } else {
            // With no result, the item's herd count, usage and dose fields are zeroed or blanked,
            // so commit is refused until a reload returns data.
            immuneItem.setPigHerds(0);
            immuneItem.setUseTypeName("");
            immuneItem.setUseType("");
            immuneItem.setQuantity(0);
            immuneItem.setUnit("");
            immuneItem.setUnitName("");
        }
        // Rebuilds the list and labels from whatever the matching above left in unitInfos and
        // immuneItem.
        initData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // closed() runs after the default back handling has finished.
        closed();
    }
}
