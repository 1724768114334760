/*
 * Builds and submits one append-immunization record for a selected group of breeding pigs. The
 * intent supplies the pig count, the search request and the added and excluded pigs, which
 * initView copies into the single ImmuneRecodeItem held inside immuneRecodeReq. The illness
 * dictionary is requested in onCreate and feeds the illness picker. A picked illness sets the
 * domestication mode and triggers a usage-plan query. setUsageModel then rebuilds the medicine
 * rows (ImmuneItemFragment) and either fills the plan's dose and usage type or falls back to a
 * bottom sheet for picking a usage method. On commit the filled rows are gathered into the item
 * and sent to the save call that matches the mode.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune;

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
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.module.input.newImmune.addImmune.selectillness.NewImmuneSelectIllnessActivity;
import com.brireno.smartpig.module.input.newImmune.immuneItemFragment.ImmuneItemFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 种猪免疫——追加页面
 */

public class NewAddImmuneActivity extends AppBaseActivity<INewAddImmunePresenter> implements INewAddImmuneView, ImmuneItemFragment.OnFragmentInteractionListener {

    private static final String TAG = "NewAddImmuneActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_pigCount)
    TextView tvPigCount;
    @BindView(R.id.tv_base_unit)
    TextView tvBaseUnit;
    @BindView(R.id.tv_base_quantity)
    TextView tvBaseQuantity;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_usageMode)
    TextView tvUsageMode;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_addImmune)
    TextView tvAddImmune;
    @BindView(R.id.tv_nobase_usageMode)
    TextView tvNobaseUsageMode;
    @BindView(R.id.ll_add_usage)
    LinearLayout llAddUsage;
    @BindView(R.id.tv_bottom_tittle)
    TextView tvBottomTittle;
    @BindView(R.id.lv_bottom_values)
    ListView lvBottomValues;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.sl_top)
    ScrollView slTop;
    /**
     * Usage-method entries from the dictionary, with a blank header entry at index 0; mirrored
     * into codeList for the bottom-sheet adapter.
     */
    private List<DataDefineExResult> ddSourceList_method = new ArrayList<>();
    /**
     * Farm and company are read once, when the activity object is constructed; their uids go into
     * the record and into every dictionary or plan query.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
    /**
     * Backing list shared with nikeAdapter; setUserTypes clears and refills this same instance, so
     * the adapter only needs notifyDataSetChanged.
     */
    private List<NameAndCodeEntity> codeList;
    private RbWithNikeAdapter nikeAdapter;
    /**
     * Highlight restored when the sheet reopens; reset to 0 whenever the usage methods are
     * reloaded.
     */
    private int mUsagePosition = 0;//上个选中的item
    private static final int SELECTILLNESS_FOR_RESULT = 0X22;
    private FragmentManager fm = null;
    /**
     * Medicine rows keyed by fragment hashCode; LinkedHashMap keeps insertion order, so materials
     * are submitted in the order the rows were added.
     */
    private LinkedHashMap<Integer, ImmuneItemFragment> fragmentMap = null;
    private int allContent = 0;
    /**
     * Index of the last picked illness, passed to and returned by the picker; -1 means none picked
     * yet.
     */
    private int currentPos = -1;
    /**
     * The request carries a list holding just immuneRecodeItem; all later edits go to that object,
     * so nothing has to be re-added to the list before saving.
     */
    private ImmuneRecodeReq immuneRecodeReq = new ImmuneRecodeReq();
    private ArrayList<ImmuneRecodeItem> immuneRecodeItems = new ArrayList<>();
    private ImmuneRecodeItem immuneRecodeItem = new ImmuneRecodeItem();
    /**
     * Standard dose from the usage plan, stamped onto each submitted material; it stays 0 when
     * there is no plan or the illness is a domestication one.
     */
    private double baseQuantity = 0.000D;
    private ArrayList<PigHealthDataBase.PigInfoResult> dataDelList = new ArrayList<>();
    private ArrayList<PigHealthDataBase.PigInfoResult> dataAddList = new ArrayList<>();
    private BatchSearchPigsPageReq req;
    /**
     * Returned to the rows through getMaterialType; onActivityResult sets it to the illness uid
     * for domestication illnesses and to "1x1x1" otherwise.
     */
    private String materialType = "0x0x0";
    /**
     * Chooses the row mode in addNewFragment, the row filter in addImmunes and which save call is
     * made.
     */
    private boolean hasDomestication = false;

    /**
     * Counted apart from fragmentMap; removeFragment relies on it to keep at least one row.
     */
    private int fragmentCount = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_add_immune);
        txtTitle.setText("种猪免疫-追加");
        tvBottomTittle.setText("选择使用方式");
        // The item is placed in the list before its fields are set; this works because the list
        // holds the same reference that the setters below fill.
        immuneRecodeItems.add(immuneRecodeItem);
        immuneRecodeReq.setImmuneRecodeItems(immuneRecodeItems);
        fm = getSupportFragmentManager();
        fragmentMap = new LinkedHashMap<>();
        // A missing "allNum" extra gives a count of 0, which is both shown and stored as the
        // current herd size.
        allContent = getIntent().getIntExtra("allNum", 0);
        tvPigCount.setText("" + allContent + "头");
        // The request extra is read with no null check and its house id, business date, search key
        // and unit ids are used right away, so the caller must always supply it.
        req = getIntent().getParcelableExtra("request");
        dataAddList = getIntent().getParcelableArrayListExtra("addList");
        dataDelList = getIntent().getParcelableArrayListExtra("delList");
        immuneRecodeItem.setCurrentHerds(allContent);
        immuneRecodeItem.setExcludePigInfos(dataDelList);
        immuneRecodeItem.setFarmId(farmInfo.getUid());
        immuneRecodeItem.setHouseId(req.getHouseId());
        immuneRecodeItem.setImmuneDate(req.getBizDate());
        // Fixed values for this screen: immune type "add_immune", pig big type "1" and use type
        // "1"; loadUsageModel sends the same big type.
        immuneRecodeItem.setImmuneType("add_immune");
        immuneRecodeItem.setPigBigType("1");
        immuneRecodeItem.setUseType("1");
        immuneRecodeItem.setPigInfos(dataAddList);
        immuneRecodeItem.setRedisPigsKey(req.getSearchRedisKey());
        // Unit ids are joined with a comma after each one, e.g. ids A and B build "A,B,".
        if (req.getUnitIds() != null && req.getUnitIds().size() > 0) {
            String unitIds = "";
            for (String unit : req.getUnitIds()) {
                unitIds += unit + ",";
            }
            immuneRecodeItem.setUnitId(unitIds.substring(0, unitIds.length()));
        }

        // Starts the form with one empty medicine row.
        addNewFragment();
        initBottom();
    }

    private void initBottom() {
        codeList = new ArrayList<>();
        nikeAdapter = new RbWithNikeAdapter(this, codeList);
        lvBottomValues.setAdapter(nikeAdapter);
        // Tapping a usage method stores its position for the highlight, writes its code into the
        // record, shows its name and closes the sheet.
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


    /**
     * Plays the slide-down animation on the content and hides the whole overlay.
     */
    public void dismissBottom() {
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
    }

    /**
     * Asks for the company's "vaccine_illness" dictionary; the answer arrives in setBlights and
     * must be there before the illness picker can open.
     */
    private void loadBlights() {
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        ddSourceReqEntity.setCompanyId(mCompanyInfo.getUid());
        ddSourceReqEntity.setCodeList(new ArrayList<String>() {{
            add("vaccine_illness");
        }});
        getPresenter().queryBlights(ddSourceReqEntity);
    }

    /**
     * Asks for the "vaccine_use_method" dictionary; only called when the chosen illness has no
     * usage plan, and the answer arrives in setUserTypes.
     */
    private void loadUseagMethod() {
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
        // The illness list is requested as soon as the screen is created, so it is usually loaded
        // before the user taps the illness field.
        loadBlights();
    }

    @OnClick({R.id.img_back, R.id.btn_commit, R.id.tv_addImmune, R.id.tv_nobase_usageMode, R.id.tv_type1, R.id.v_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit://提交
                // Submit runs in order: checkSubmit, then addImmunes, which fills the materials,
                // and only then the save call that matches hasDomestication.
                if (checkSubmit()) {
                    if(addImmunes()) {
                        if (hasDomestication) {
                            getPresenter().saveTameImmuneData(immuneRecodeReq);
                        } else {
                            getPresenter().saveImmuneData(immuneRecodeReq);//普通疫苗保存
                        }
                    }
                }
                break;
            case R.id.tv_addImmune://添加一个
                addNewFragment();
                break;
            case R.id.tv_nobase_usageMode://选择使用方式
                showBottom();
                break;
            case R.id.v_status:
                dismissBottom();
                break;
            case R.id.tv_type1://免疫疾病
                // The picker opens only once the illness dictionary has come back non-empty; it
                // receives the first source's entries and the current selection index.
                if (result != null && result.getDdSourceList().size() > 0) {
                    ArrayList<DataDefineExResult> dataDefineses = result.getDdSourceList().get(0).getDataDefineList();
                    Intent intent = new Intent(this, NewImmuneSelectIllnessActivity.class);
                    intent.putParcelableArrayListExtra("DdSourceResultEntity", dataDefineses);
                    intent.putExtra("currentPos", currentPos);
                    startActivityForResult(intent, SELECTILLNESS_FOR_RESULT);
                } else {
                    AppUtils.centerToast("没有查询到免疫疫病.");
                }
                break;
        }

    }

    /*
    * 收集已填写的药品项，无可提交的药品时返回false
    * */

    private boolean addImmunes() {
        // The usage type comes either from the plan in setUsageModel or from the bottom sheet;
        // without one, nothing is collected.
        if (TextUtils.isEmpty(immuneRecodeItem.getImmuneUseType())) {
            showMsg("请选择使用方式.");
            return false;
        }
        // The material list is rebuilt on every submit, so a second tap after a failed save does
        // not add duplicates.
        immuneRecodeItem.setMaterialInfos(new ArrayList<>());
        for (ImmuneItemFragment fragment : fragmentMap.values()) {
            // Domestication rows need only a material id; normal rows also need a real quantity
            // above 0. For example, a row with an id and quantity 0 is kept in domestication mode
            // and dropped otherwise.
            if (hasDomestication) {
                if (!TextUtils.isEmpty(fragment.getMaterialInfoReq().getMaterielId())) {
                    fragment.getMaterialInfoReq().setBaseQuantity(baseQuantity);
                    //判断是否符合提交条件
                    immuneRecodeItem.getMaterialInfos().add(fragment.getMaterialInfoReq());
                }
            } else {
                if (!TextUtils.isEmpty(fragment.getMaterialInfoReq().getMaterielId()) && fragment.getMaterialInfoReq().getRealQuantity() > 0) {
                    fragment.getMaterialInfoReq().setBaseQuantity(baseQuantity);
                    //判断是否符合提交条件
                    immuneRecodeItem.getMaterialInfos().add(fragment.getMaterialInfoReq());
                }
            }
        }

        // Submission goes ahead only if at least one row passed the filter.
        if (immuneRecodeItem.getMaterialInfos().size() > 0)
            return true;
        AppUtils.centerToast("疫苗列表数据不完整,不能提交.");
        return false;
    }

    private void addNewFragment() {
        // Each row is built in the current domestication mode, so a mode change needs the rows
        // rebuilt, as setUsageModel does.
        ImmuneItemFragment fragment = new ImmuneItemFragment(hasDomestication);
        fragmentMap.put(fragment.hashCode(), fragment);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fl_immune, fragment);
        ft.commit();
        fragmentCount++;
    }

    public void removeFragment(ImmuneItemFragment fragment) {
        // The last remaining row cannot be removed; the user gets a toast instead.
        if (fragmentCount > 1) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commit();
            fragmentMap.remove(fragment.hashCode());
            fragmentCount--;
        } else {
            AppUtils.centerToast("至少填写一种药品使用情况.");
        }
    }

    /**
     * Removes every row in one transaction and resets the count to 0; setUsageModel adds a fresh
     * row right after, so the form is not left empty.
     */
    public void removeAllFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        for (ImmuneItemFragment f : fragmentMap.values()) {
            ft.remove(f);
        }
        ft.commit();
        fragmentMap.clear();
        fragmentCount = 0;
    }

    @Override
    public void onDeleteFragment(ImmuneItemFragment fragment) {
        removeFragment(fragment);
    }

    @Override
    public LinkedHashMap<Integer, ImmuneItemFragment> getFragmentMap() {
        return fragmentMap;//返回当前药品数量
    }

    @Override
    public String getPigHouseId() {
        return req.getHouseId();
    }

    @Override
    public String getMaterialType() {
        return materialType;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the illness, mode and rows as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECTILLNESS_FOR_RESULT://选择免疫疾病
                    if (data != null) {
                        DataDefineExResult dataDefineExResult = data.getParcelableExtra("DataDefineExResult");
                        // The returned index is kept so the picker reopens on the current choice.
                        currentPos = data.getIntExtra("currentPos", -1);
                        tvType.setText("" + dataDefineExResult.getName1());
                        immuneRecodeItem.setIllnessId(dataDefineExResult.getUid());
                        immuneRecodeItem.setIllness(dataDefineExResult.getName1());
                        // Domestication mode is chosen by whether the illness name contains "驯化".
                        // It must be set before loadUsageModel, because setUsageModel rebuilds the
                        // rows in this mode.
                        if (dataDefineExResult.getName1().contains("驯化")) {
                            hasDomestication = true;
                            materialType = dataDefineExResult.getUid();
                        } else {
                            hasDomestication = false;
                            materialType = "1x1x1";
                        }
                        loadUsageModel(dataDefineExResult.getUid());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void loadUsageModel(String uid) {
        // The local req shadows the field of the same name; this one only carries the usage-plan
        // query.
        ImmuneIllnessReq req = new ImmuneIllnessReq();
        req.setCompanyId(mCompanyInfo.getUid());
        req.setFarmId(farmInfo.getUid());
        req.setIllnessId(uid);
        req.setPigBigType("1");
        getPresenter().queryUsageModel(req);
    }

    /**
     * Null until the illness dictionary arrives; the illness picker checks it before use.
     */
    private DdSourceResultEntity result;

    @Override
    public void setBlights(DdSourceResultEntity resultEntity) {
        result = resultEntity;
    }

    @Override
    public void setUsageModel(ImmuneIllnessResult immuneIllnessResult) {
        // Any illness change discards all rows and starts one fresh row, so materials typed for
        // the old illness are lost.
        removeAllFragment();
        addNewFragment();
        // With a plan, the base-info block replaces the manual usage picker, and the plan's pig
        // type, plan detail id and usage type are copied into the record.
        if (immuneIllnessResult != null && immuneIllnessResult.getBaseImmuneInfoDto() != null) {
            llBaseInfo.setVisibility(View.VISIBLE);
            llAddUsage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(immuneIllnessResult.getBaseImmuneInfoDto().getUseTypeName())) {
                tvUsageMode.setText("无");
            } else {
                tvUsageMode.setText("" + immuneIllnessResult.getBaseImmuneInfoDto().getUseTypeName());
            }
            // Domestication illnesses hide the standard dose and submit a base quantity of 0.
            if (hasDomestication) {
                tvBaseUnit.setVisibility(View.GONE);
                tvBaseQuantity.setVisibility(View.GONE);
                baseQuantity = 0;
            } else {
                tvBaseUnit.setText("标准使用剂量(" + immuneIllnessResult.getBaseImmuneInfoDto().getUnitName() + ")");
                tvBaseQuantity.setText("" + NumberUnits.toDecimalFormat3(immuneIllnessResult.getBaseImmuneInfoDto().getQuantity()));
                baseQuantity = immuneIllnessResult.getBaseImmuneInfoDto().getQuantity();
            }
            immuneRecodeItem.setPigType(immuneIllnessResult.getBaseImmuneInfoDto().getPigType());
            immuneRecodeItem.setImmunePlanDetailId(immuneIllnessResult.getBaseImmuneInfoDto().getImmune_detail_id());
            immuneRecodeItem.setImmuneUseType(immuneIllnessResult.getBaseImmuneInfoDto().getUse_type());
        } else {
            llBaseInfo.setVisibility(View.GONE);
            llAddUsage.setVisibility(View.VISIBLE);
            baseQuantity = 0;
            immuneRecodeItem.setPigType(null);
            immuneRecodeItem.setImmunePlanDetailId(null);
            immuneRecodeItem.setImmuneUseType(null);
            loadUseagMethod();
        }
    }

    /*
    *显示底部栏
    * */
    public void showBottom() {
        // Shows the overlay, restores the last highlighted method, then slides the content up.
        llStatusFilter.setVisibility(View.VISIBLE);
        nikeAdapter.setmIndex(mUsagePosition);
        nikeAdapter.notifyDataSetChanged();
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }

    @Override
    public void saveImmuneSuccess(String hint) {
        AppUtils.centerToast(hint);
        // Marks the data as changed through the base class, then closes the screen.
        setUpdate(true);
        closed();
    }

    @Override
    public void setUserTypes(DdSourceResultEntity resultEntity) {
        // Both lists are cleared and the highlight reset first, so an empty or null answer leaves
        // an empty sheet.
        codeList.clear();
        ddSourceList_method.clear();
        mUsagePosition = 0;
        if (resultEntity != null && resultEntity.getDdSourceList() != null && resultEntity.getDdSourceList().size() > 0
                && resultEntity.getDdSourceList().get(0).getDataDefineList() != null
                && resultEntity.getDdSourceList().get(0).getDataDefineList().size() > 0) {
            ddSourceList_method.addAll(resultEntity.getDdSourceList().get(0).getDataDefineList());
            // A header entry with no uid is put at index 0, so two methods from the server give
            // three rows, with the real methods at positions 1 and 2.
            DataDefineExResult dataDefineExResult = new DataDefineExResult();
            dataDefineExResult.setName1("疫苗使用方式");
            ddSourceList_method.add(0, dataDefineExResult);
            for (DataDefineExResult bean : ddSourceList_method) {
                NameAndCodeEntity entity = new NameAndCodeEntity();
                entity.setCode(bean.getUid());
                entity.setName(bean.getName1());
                codeList.add(entity);
            }
        }
        // The label is reset after every reload, so a method picked earlier no longer shows.
        tvNobaseUsageMode.setText("疫苗使用方式");
        nikeAdapter.setmIndex(mUsagePosition);
        nikeAdapter.notifyDataSetChanged();
    }
}
