/*
 * Screen for recording an additional ("add_immune") immunization for one batch: it fills a single
 * ImmuneRecodeItem from the launching intent, loads the illness list, lets the user pick an
 * illness in a separate screen, then asks for that illness's usage model. That answer decides
 * whether the standard dose and use type come from the server or the user picks a use type from a
 * bottom list loaded separately. Vaccine rows are ImmuneItemFragment instances kept in
 * fragmentMap; on commit their filled-in material infos are gathered into the item, which is the
 * only entry of the request passed to saveImmuneData.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.RbWithNikeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ImmuneIllnessReq;
import com.brireno.smartpig.entity.ImmuneIllnessResult;
import com.brireno.smartpig.entity.ImmuneRecodeItem;
import com.brireno.smartpig.entity.NameAndCodeEntity;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.module.input.newImmune.addImmune.selectillness.NewImmuneSelectIllnessActivity;
import com.brireno.smartpig.module.input.newImmune.immuneItemFragment.ImmuneItemFragment;
import com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import butterknife.OnClick;

public class NewAddImmuneActivity extends AppBaseActivity<INewAddImmunePresenter> implements INewAddImmuneView, ImmuneItemFragment.OnFragmentInteractionListener {
    private static final String TAG = "NewAddImmuneActivity";
    /**
     * Request code for the illness picker; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int SELECTILLNESS_FOR_RESULT = 0x12;
    Button btnCommit;
    LinearLayout llAddUsage;
    LinearLayout llBaseInfo;
    LinearLayout llStatusContent;
    LinearLayout llStatusFilter;
    ListView lvBottomValues;
    TextView mTvBatchHouse;
    TextView mTvHistory;
    TextView mTxtTitle;
    RelativeLayout rlBottom;
    ScrollView slTop;
    TextView tvAddImmune;
    TextView tvBaseQuantity;
    TextView tvBaseUnit;
    TextView tvBottomTittle;
    TextView tvNobaseUsageMode;
    TextView tvPigCount;
    TextView tvType;
    TextView tvUsageMode;
    /**
     * Rows of the usage-method bottom list, shared with nikeAdapter; setUserTypes refills this
     * same list in place so the adapter sees the change.
     */
    private List<NameAndCodeEntity> codeList;
    /**
     * Index of the selected row in codeList, reset to 0 whenever the list is reloaded and used to
     * highlight that row when the sheet opens.
     */
    private int mUsagePosition = 0;
    private FragmentManager fm = null;
    /**
     * Vaccine row fragments keyed by their hashCode; insertion order is kept, so rows are gathered
     * on commit in the order they were added.
     */
    private LinkedHashMap<Integer, ImmuneItemFragment> fragmentMap = null;
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
    private RbWithNikeAdapter nikeAdapter;
    /**
     * Usage-method entries from the last setUserTypes answer, with a header entry placed at index
     * 0.
     */
    private List<DataDefineExResult> ddSourceList_method = new ArrayList<>();
    private int totalCount = 0;
    /**
     * Position last returned by the illness picker, -1 before any pick; it is sent back to the
     * picker on the next launch.
     */
    private int currentPos = -1;
    /**
     * Request sent on commit; initView makes immuneRecodeItems, which holds only immuneRecodeItem,
     * its item list.
     */
    private ImmuneRecodeReq immuneRecodeReq = new ImmuneRecodeReq();
    private List<ImmuneRecodeItem> immuneRecodeItems = new ArrayList<>();
    private ImmuneRecodeItem immuneRecodeItem = new ImmuneRecodeItem();
    /**
     * Standard dose from the usage model, or 0 when none came back; copied into every submitted
     * material info.
     */
    private double baseQuantity = 0D;
    private int ageDay = 0;
    private String title = "";
    private String herdDate = "";
    private String batchId = "";
    private String batchCode = "";
    private String houseNameAndBatch = "";
    private String unitIds = "";
    private String houseId = "";
    private DdSourceResultEntity result;
    /**
     * Read by the row fragments through getMaterialType; it keeps its initial value until the
     * first usage-model answer, after which both branches of setUsageModel set the other value.
     */
    private String materialType = "0x0x0";
    /**
     * Mirrors the number of row fragments so removeFragment can refuse to drop the last one.
     */
    private int fragmentCount = 0;
    @Override
    protected void initView() {
        // The layout is set first; the row fragment added below targets the fl_immune container.
        setContentView(R.layout.activity_new_add_immune2);
        mTvHistory.setText("免疫历史");
        tvBottomTittle.setText("选择使用方式");
        // Links the single item to the request once, so later edits to immuneRecodeItem reach the
        // request without re-adding it.
        immuneRecodeItems.add(immuneRecodeItem);
        immuneRecodeReq.setImmuneRecodeItems(immuneRecodeItems);
        fm = getSupportFragmentManager();
        fragmentMap = new LinkedHashMap<>();
        // Starts with one vaccine row so the form is never empty.
        addNewFragment();
        initBottom();
    }

    private void initBottom() {
        codeList = new ArrayList<>();
        nikeAdapter = new RbWithNikeAdapter(this, codeList);
        lvBottomValues.setAdapter(nikeAdapter);
        // Picking a row records its code as the item's use type, shows its name and closes the
        // sheet; mUsagePosition is kept so the highlight survives reopening.
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int position) {
                mUsagePosition = position;
                immuneRecodeItem.setImmuneUseType(codeList.get(position).getCode());
                tvNobaseUsageMode.setText(codeList.get(position).getName());
                dismissBottom();
            }
        });
    }

    public void dismissBottom() {
        // Sets the content's exit animation from AnimationUtil, then hides llStatusFilter;
        // showBottom reverses both steps.
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
    }

    /**
     * 疾病
     */
    private void loadBlights() {
        // Asks for the company's vaccine_illness dictionary; setBlights only stores the answer,
        // which is used when the illness field is tapped.
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        ddSourceReqEntity.setCompanyId(mCompanyInfo.getUid());
        ddSourceReqEntity.setCodeList(new ArrayList<String>() {{
            add("vaccine_illness");
        }});
        getPresenter().queryBlights(ddSourceReqEntity);
    }

    /**
     * 加载疫苗使用方式
     */
    private void loadUseagMethod() {
        // Fetches the vaccine_use_method dictionary for the bottom list; only setUsageModel calls
        // this, when the chosen illness has no base immune info.
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        ddSourceReqEntity.setCompanyId(mCompanyInfo.getUid());
        ddSourceReqEntity.setCodeList(new ArrayList<String>() {{
            add("vaccine_use_method");
        }});
        getPresenter().queryUserTypes(ddSourceReqEntity);
    }

    @Override
    protected INewAddImmunePresenter initPresenter() {
        return new NewAddImmunePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // Extras fill both the header text and immuneRecodeItem; ageDay and totalCount fall back
        // to 0 when their extras are missing.
        if (getIntent() != null) {
            batchId = getIntent().getStringExtra("batchId");
            batchCode = getIntent().getStringExtra("batchCode");
            ageDay = getIntent().getIntExtra("ageDay", ageDay);
            title = getIntent().getStringExtra("title");
            mTxtTitle.setText(title + "-追加");
            herdDate = getIntent().getStringExtra("herdDate");
            houseId = getIntent().getStringExtra("houseId");
            ArrayList<String> unitList = getIntent().getStringArrayListExtra("unitList");
            // Joins unit ids with a trailing comma, e.g. [u1, u2] becomes "u1,u2,", which is
            // trimmed before being set on the item.
            if (unitList != null && unitList.size() > 0) {
                for (String s : unitList) {
                    unitIds += s + ",";
                }
            }
            mTvBatchHouse.setText("批次号" + batchCode + "  " + houseNameAndBatch);
            totalCount = getIntent().getIntExtra("totalCount", 0);
            tvPigCount.setText("实际免疫猪只" + totalCount + "头");
            immuneRecodeItem.setBatchId(batchId);
            immuneRecodeItem.setBatchCode(batchCode);
            immuneRecodeItem.setAgeDay(ageDay);
            // The intent's totalCount is recorded as the item's current herd size.
            immuneRecodeItem.setCurrentHerds(totalCount);
            immuneRecodeItem.setFarmId(farmInfo.getUid());
            immuneRecodeItem.setHouseId(houseId);
            //设置是追加的单据
            immuneRecodeItem.setImmuneType("add_immune");
            //设置猪的大类型
            immuneRecodeItem.setPigBigType("2");
            // Drops the trailing comma, so "u1,u2," is stored as "u1,u2"; with no units the unit
            // id stays unset.
            if (!TextUtils.isEmpty(unitIds)) {
                immuneRecodeItem.setUnitId(unitIds.substring(0, unitIds.length() - 1));
            }
            immuneRecodeItem.setUseType("1");
            immuneRecodeItem.setImmuneDate(herdDate);

            // Only an exact title match sets the msp pig type; any other title leaves it unset.
            if ("商品猪免疫".equals(title)) {
                // sale_pig 商品猪
                //   pig  种猪
                //  piglet 仔猪
                immuneRecodeItem.setMspPigType("sale_pig");
            } else if ("仔猪免疫".equals(title)) {
                immuneRecodeItem.setMspPigType("piglet");
            } else if ("种猪免疫".equals(title)) {
                immuneRecodeItem.setMspPigType("pig");
            }
        }
        // The illness list is requested right away so it is ready when the illness field is
        // tapped.
        loadBlights();
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_addImmune, R.id.btn_commit, R.id.tv_type1, R.id.tv_nobase_usageMode,
            R.id.v_status
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                Intent intent = new Intent(this, NewImmuneHistoryActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case R.id.btn_commit:
                // checkSubmit runs first and addImmunes only if it passes; addImmunes also
                // rebuilds the material list, so the save sends just the rows valid at this
                // moment.
                if (checkSubmit() && addImmunes()) {
                    getPresenter().saveImmuneData(immuneRecodeReq);
                }
                break;
            case R.id.tv_addImmune:
                addNewFragment();
                break;
            case R.id.tv_type1:
                // result stays null until setBlights has received the illness dictionary; tapping
                // before that only shows a toast.
                if (result != null) {

                    // Only the first dictionary source is used.
                    ArrayList<DataDefineExResult> dataDefineExResults = result.getDdSourceList().get(0).getDataDefineList();

                    // For titles containing either of these words, entries whose name contains the
                    // filter word are dropped through the iterator, which allows removal while
                    // looping without a ConcurrentModificationException.
                    if (!TextUtils.isEmpty(title) && (title.contains("仔猪") || title.contains("商品猪"))) {
                        Iterator<DataDefineExResult> iterator = dataDefineExResults.iterator();
                        while (iterator.hasNext()) {
                            DataDefineExResult dataDefineExResult = iterator.next();
                            if (!TextUtils.isEmpty(dataDefineExResult.getName1()) && dataDefineExResult.getName1().contains("驯化")) {
                                iterator.remove();
                            }
                        }
                    }
                    // currentPos and title go to the picker; its answer arrives in
                    // onActivityResult under SELECTILLNESS_FOR_RESULT.
                    Intent intentFarmPlan = new Intent(NewAddImmuneActivity.this, NewImmuneSelectIllnessActivity.class);
                    intentFarmPlan.putParcelableArrayListExtra(
                            "DdSourceResultEntity", dataDefineExResults);
                    intentFarmPlan.putExtra("currentPos", currentPos);
                    intentFarmPlan.putExtra("title", title);
                    startActivityForResult(intentFarmPlan, SELECTILLNESS_FOR_RESULT);
                } else {
                    AppUtils.centerToast("没有查询到免疫疫病.");
                }
                break;
            case R.id.tv_nobase_usageMode:
                showBottom();
                break;
            case R.id.v_status:
                dismissBottom();
                break;
        }
    }

    private boolean addImmunes() {
        // A use type is required; it comes either from the usage model or from the bottom list.
        if (TextUtils.isEmpty(immuneRecodeItem.getImmuneUseType())) {
            showMsg("请选择使用方式.");
            return false;
        }
        // Material infos are rebuilt from scratch on every commit, so rows deleted or emptied
        // since a failed attempt are not sent.
        immuneRecodeItem.setMaterialInfos(new ArrayList<>());
        for (ImmuneItemFragment itemFragment : fragmentMap.values()) {
            // A row counts only if a material is chosen and its real quantity is above 0; e.g. a
            // row with quantity 0 is skipped without a message.
            if (!TextUtils.isEmpty(itemFragment.getMaterialInfoReq().getMaterielId()) && itemFragment.getMaterialInfoReq().getRealQuantity() > 0) {
                itemFragment.getMaterialInfoReq().setBaseQuantity(baseQuantity);
                immuneRecodeItem.getMaterialInfos().add(itemFragment.getMaterialInfoReq());
            }
        }
        // Succeeds only when at least one row qualified.
        if (immuneRecodeItem.getMaterialInfos().size() > 0) {
            return true;
        } else {
            showMsg("疫苗列表为空,不能提交.");
            return false;
        }
    }

    private void addNewFragment() {
        ImmuneItemFragment immuneItemFragment = new ImmuneItemFragment();
        //key值 hashcode
        fragmentMap.put(immuneItemFragment.hashCode(), immuneItemFragment);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.fl_immune, immuneItemFragment);
        fragmentTransaction.commit();
        fragmentCount++;
    }

    public void removeFragment(ImmuneItemFragment immuneItemFragment) {
        // At least one row must remain; with a single row left, a delete only shows a message.
        if (fragmentCount > 1) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.remove(immuneItemFragment);
            fragmentTransaction.commit();
            fragmentMap.remove(immuneItemFragment.hashCode());
            fragmentCount--;
        } else {
            showMsg("至少填写一种药品使用情况...");
        }
    }

    public void removeAllFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // All rows are removed in one transaction, and the map and counter reset, so a following
        // addNewFragment starts again from a single row.
        for (ImmuneItemFragment immuneItemFragment : fragmentMap.values()) {
            fragmentTransaction.remove(immuneItemFragment);
        }
        fragmentTransaction.commit();
        fragmentMap.clear();
        fragmentCount = 0;
    }

    @Override
    public void onDeleteFragment(ImmuneItemFragment immuneItemFragment) {
        removeFragment(immuneItemFragment);
    }

    @Override
    public LinkedHashMap<Integer, ImmuneItemFragment> getFragmentMap() {
        return fragmentMap;
    }

    @Override
    public String getPigHouseId() {
        return houseId;
    }

    @Override
    public String getMaterialType() {
        return materialType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the illness picker is handled; any other result leaves the
        // current illness untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECTILLNESS_FOR_RESULT) {
            if (data != null) {
                // The chosen illness is stored on the item by uid and name, then its usage model
                // is requested.
                DataDefineExResult result1 = data.getParcelableExtra("DataDefineExResult");
                currentPos = data.getIntExtra("currentPos", -1);
                tvType.setText(result1.getName1() + "");
                immuneRecodeItem.setIllnessId(result1.getUid());
                immuneRecodeItem.setIllness(result1.getName1());
                loadUsageModel(result1.getUid());
            }
        }
    }

    /**
     * 查询疫病的使用方式
     */
    private void loadUsageModel(String diseaseUid) {
        // Queries the usage model for the chosen illness in this company and farm, with the same
        // pig big type the item uses.
        ImmuneIllnessReq req = new ImmuneIllnessReq();
        req.setCompanyId(mCompanyInfo.getUid());
        req.setFarmId(farmInfo.getUid());
        req.setIllnessId(diseaseUid);
        //设置猪的大类型
        req.setPigBigType("2");
        getPresenter().queryUsageModel(req);
    }

    @Override
    public void setBlights(DdSourceResultEntity result) {
        // Only cached; nothing is shown until the illness field is tapped.
        this.result = result;
    }

    @Override
    public void setUsageModel(ImmuneIllnessResult result) {
        // Every usage-model answer clears all vaccine rows and starts one empty row, so rows
        // entered for a previous illness are discarded.
        removeAllFragment();
        addNewFragment();
        // With base info, the standard dose and use type come from the server and the manual
        // use-type picker is hidden; e.g. a quantity of 2 becomes baseQuantity 2.0 and is later
        // stamped on each submitted material.
        if (result != null && result.getBaseImmuneInfoDto() != null) {
            llBaseInfo.setVisibility(View.VISIBLE);
            llAddUsage.setVisibility(View.GONE);
            tvUsageMode.setText(result.getBaseImmuneInfoDto().getUseTypeName() + "");
            tvBaseUnit.setText("标准使用剂量(" + result.getBaseImmuneInfoDto().getUnitName() + ")");
            tvBaseQuantity.setText(NumberUnits.toDecimalFormat3(result.getBaseImmuneInfoDto().getQuantity()) + "");
            baseQuantity = result.getBaseImmuneInfoDto().getQuantity();
            immuneRecodeItem.setPigType(result.getBaseImmuneInfoDto().getPigType());
            immuneRecodeItem.setImmuneUseType(result.getBaseImmuneInfoDto().getUse_type());
            materialType = "1x1x1";

        } else {
            // Without base info the dose goes back to 0, the pig type is cleared, and the user
            // must pick a use type from the list that loadUseagMethod fetches.
            materialType = "1x1x1";
            baseQuantity = 0D;
            immuneRecodeItem.setPigType(null);
            llBaseInfo.setVisibility(View.GONE);
            llAddUsage.setVisibility(View.VISIBLE);
            loadUseagMethod();
        }
    }

    public void showBottom() {
        // Shows the overlay and highlights the remembered row before the entry animation is set.
        llStatusFilter.setVisibility(View.VISIBLE);
        nikeAdapter.setmIndex(mUsagePosition);
        nikeAdapter.notifyDataSetChanged();
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }

    @Override
    public void saveImmuneSuccess(String message) {
        showMsg(message);
        setUpdate(true);
        closed();
    }

    @Override
    public void setUserTypes(DdSourceResultEntity result) {
        // Lists are cleared first, so an empty or missing answer leaves the bottom list empty
        // rather than stale.
        codeList.clear();
        ddSourceList_method.clear();
        mUsagePosition = 0;
        if (result != null && result.getDdSourceList() != null && result.getDdSourceList().size() > 0
                && result.getDdSourceList().get(0).getDataDefineList() != null
                && result.getDdSourceList().get(0).getDataDefineList().size() > 0) {
            ddSourceList_method.addAll(result.getDdSourceList().get(0).getDataDefineList());
            // A header entry with only its name set goes to index 0, so server entries start at
            // position 1; e.g. two methods give a three-row list.
            DataDefineExResult defineExResult = new DataDefineExResult();
            defineExResult.setName1("疫苗使用方式");
            ddSourceList_method.add(0, defineExResult);
            for (DataDefineExResult entity : ddSourceList_method) {
                NameAndCodeEntity nameAndCodeEntity = new NameAndCodeEntity();
                nameAndCodeEntity.setCode(entity.getUid());
                nameAndCodeEntity.setName(entity.getName1());
                codeList.add(nameAndCodeEntity);
            }
        }
        // Shows the header text again and clears the item's use type.
        immuneRecodeItem.setImmuneUseType(null);
        tvNobaseUsageMode.setText("疫苗使用方式");
        // The highlight returns to row 0, the header entry.
        nikeAdapter.setmIndex(mUsagePosition);
        nikeAdapter.notifyDataSetChanged();
    }
}
