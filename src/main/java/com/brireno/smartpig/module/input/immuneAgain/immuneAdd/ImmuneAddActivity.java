/*
 * Executes one immunisation job. The job id comes from the launching intent and is sent to the
 * presenter, whose answer arrives in setJobDetail. That method stores the detail, marks the job as
 * tame when the vaccine type contains 驯化, fills the labels, passes dosing figures to the material
 * adapter and adds the first material row. Each row's vaccine is picked in SearchVaccineActivity
 * under request code 149. Submit checks the date and rows, maps the stored detail into an
 * ImmunePlanAddReq and sends it to the normal or the tame presenter call; on success the screen
 * returns RESULT_OK and closes.
 */
package com.brireno.smartpig.module.input.immuneAgain.immuneAdd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ImmuneAgainAddMaterialAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ImmunePlanJobDetailRes;
import com.brireno.smartpig.entity.MaterialInfo;
import com.brireno.smartpig.entity.MaterialItem;
import com.brireno.smartpig.entity.request.ImmunePlanAddReq;
import com.brireno.smartpig.module.input.immune.searchVaccine.SearchVaccineActivity;
import com.brireno.smartpig.module.input.immuneAgain.ImmuneAgainActivity;
import com.brireno.smartpig.module.input.immuneAgain.jobPigDetail.ImmuneJobPigDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.MyListViewCopy;

import java.util.ArrayList;
import java.util.Date;

public class ImmuneAddActivity extends AppBaseActivity<IImmuneAddPresenter> implements IImmuneAddView {
    private static final String TAG = ImmuneAddActivity.class.getSimpleName();
    TextView txtTitle;
    TextView tv_date;//计划日期
    TextView tv_pigType;//猪只类型
    TextView tv_pigImmuneType;//免疫类型
    TextView tv_state;//免疫状态
    TextView tv_immuneName;//疫苗名称
    TextView tv_usered;//使用方法
    TextView tv_immuneHouse;//栋舍/单元
    TextView tv_immuneBatch;//批次号
    TextView tv_immuneNum;//头数
    TextView tv_immuneDate;//免疫日期
    MyListViewCopy llMaterialInfo;//疫苗耗材列表

    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();

    /**
     * Actual immunisation date string. It starts as today's date from DoDate and is replaced when
     * the date dialog is confirmed. It is the value sent on submit and is parsed back to preselect
     * the dialog.
     */
    private String immuneDate;

    private TimeDialog timeDialog;
    private ImmuneAgainAddMaterialAdapter immuneAgainAddMaterialAdapter;
    /**
     * The adapter holds this same list, so rows are added, removed or edited here and the adapter
     * is only notified. On submit the list is put into the request as it stands.
     */
    private ArrayList<MaterialInfo> materialInfos = new ArrayList<>();

    /**
     * Index of the row whose pick button was tapped last; onActivityResult writes the chosen
     * vaccine into this row.
     */
    private int localPosition = 0;
    /**
     * Set by setJobDetail when the vaccine type contains 驯化. It puts the adapter in tame mode, is
     * passed to the vaccine search, reduces the row check to name only, and selects
     * addPlanTameImmune.
     */
    private boolean hasDomestication = false;
    private Drawable drawable;

    /**
     * Job detail from the presenter; null before it arrives and after a failed load. Row defaults,
     * search extras and every request field are read from it.
     */
    private ImmunePlanJobDetailRes itemShow;
    private String jobId;
    /**
     * These three dosing figures are copied from the job detail in setJobDetail and handed to the
     * adapter before the first row exists.
     */
    private Integer injectTimes;        //使用次数
    private Double totalUse;            //用量
    private String totalUseUnit;        //用量单位

    @Override
    protected void initView() {
        setContentView(R.layout.activity_immune_again_add);
    }

    @Override
    protected IImmuneAddPresenter initPresenter() {
        return new ImmuneAddPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jobId stays null when the intent has no such extra; jobDetail passes it to the presenter
        // unchanged.
        if (getIntent() != null) {
            jobId = getIntent().getStringExtra("jobId");
        }
        txtTitle.setText("免疫执行");

        drawable = ContextCompat.getDrawable(mContext, R.drawable.list_icon_arrow_right_blue);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the arrow's bounds
        // are set once here to its own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        initTimeDialog();
        // Until the user opens the dialog, the actual date defaults to today and is shown at once.
        immuneDate = DoDate.getLocalDate();
        tv_immuneDate.setText(immuneDate);

        //初始化疫苗耗材的适配器
        immuneAgainAddMaterialAdapter = new ImmuneAgainAddMaterialAdapter(mContext, materialInfos);
        immuneAgainAddMaterialAdapter.setOnItemClickListenr(new ImmuneAgainAddMaterialAdapter.OnItemClickListenr() {
            @Override
            public void itemClick(int position) {
                // Remember the row so the search result is written into the entry that was tapped.
                localPosition = position;
                Intent selectMaterial = new Intent(mContext, SearchVaccineActivity.class);
                // If the job detail has not arrived, the search opens without filter, house or
                // mode extras.
                if (null != itemShow) {
                    // With no vaccine type id the search gets the materiel_vaccine flag; otherwise
                    // it is narrowed to that type id.
                    if (TextUtils.isEmpty(itemShow.getVaccineTypeId())) {
                        selectMaterial.putExtra("materiel_vaccine", "materiel_vaccine");
                    } else {
                        selectMaterial.putExtra("materialType", itemShow.getVaccineTypeId());
                    }
                    selectMaterial.putExtra("houseId", itemShow.getHouseId());
                    selectMaterial.putExtra("hasDomestication",hasDomestication);
                }
                // Request code 149 is the one onActivityResult accepts.
                startActivityForResult(selectMaterial, 149);
            }

            @Override
            public void itemDeleteClick(int position) {
                if (materialInfos != null) {
                    // The adapter reads this same list, so removing the entry and notifying is
                    // enough to redraw without it.
                    materialInfos.remove(position);
                    immuneAgainAddMaterialAdapter.notifyDataSetChanged();
                }
            }
        });
        llMaterialInfo.setAdapter(immuneAgainAddMaterialAdapter);
        // The presenter answers through setJobDetail. Until then the labels stay unfilled and the
        // material list is empty.
        jobDetail();
    }

    private void initTimeDialog() {
        timeDialog = new TimeDialog(ImmuneAddActivity.this, tv_immuneDate, 0, null);
        timeDialog.setTitle("选择免疫日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // The dialog writes its choice into tv_immuneDate, so the confirmed date is read
                // back from the label's text.
                immuneDate = tv_immuneDate.getText().toString();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }
        });
    }

    private void jobDetail() {
        getPresenter().jobDetail(jobId);
    }

    /**
     * Appends one row whose base quantity is the plan dosage: dosage "2.5" gives 2.5, and an empty
     * dosage gives 0.0. A non-numeric dosage makes parseDouble throw, as does reading a job detail
     * that has not loaded. In either case no row is added and the bad-dosage toast appears, but
     * the adapter is still notified.
     */
    private void addMaterialInfo() {
        try {
            MaterialInfo materialInfo = new MaterialInfo();
            if (!TextUtils.isEmpty(itemShow.getDosage())) {
                materialInfo.setBaseQuantity(Double.parseDouble(itemShow.getDosage()));
            } else {
                materialInfo.setBaseQuantity(0.0);
            }
            materialInfos.add(materialInfo);
        } catch (Exception e) {
            ToastUtil.show(mContext, "计划中的标准用量错误,请检查计划.");
        }
        immuneAgainAddMaterialAdapter.notifyDataSetChanged();
    }

    /**
     * The view binding routes clicks from the back icon, the add-row text, the submit text and the
     * date label here, and the view id picks the branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                closed();
                break;
            case R.id.tv_addMaterialInfo://增加疫苗信息
                addMaterialInfo();
                break;
            case R.id.tv_submit://提交信息
                // Submit continues only when checkSubmit returns true; the date and material
                // checks follow in that order.
                if (checkSubmit()) {
                    if (TextUtils.isEmpty(immuneDate)) {
                        ToastUtil.show(mContext, "请选择实际免疫日期.");
                        return;
                    }
                    if (null == materialInfos) {
                        ToastUtil.show(mContext, "请选择疫苗.");
                        return;
                    }
                    if (materialInfos.size() == 0) {
                        ToastUtil.show(mContext, "请选择疫苗.");
                        return;
                    }

                    // Tame rows need only a chosen vaccine name. Normal rows also need a real
                    // quantity above zero, so a row still at the 0 set when its vaccine was picked
                    // fails. The first failing row stops the loop.
                    boolean checkMaterialInfo = true;
                    for (MaterialInfo materialInfo : materialInfos) {

                        //驯化
                        if(hasDomestication){
                            if(TextUtils.isEmpty(materialInfo.getMaterialName())){
                                checkMaterialInfo = false;
                                break;
                            }
                        }else{//普通
                            if (TextUtils.isEmpty(materialInfo.getMaterialName()) || materialInfo.getRealQuantity() <= 0.0) {
                                checkMaterialInfo = false;
                                break;
                            }
                        }
                    }
                    if (!checkMaterialInfo) {
                        AppUtils.centerToast("请将所有疫苗信息填写完整.");
                        return;
                    }

                    // The request combines the stored job detail with the screen's own date and
                    // material rows.
                    ImmunePlanAddReq immunePlanAddReq = new ImmunePlanAddReq();
                    immunePlanAddReq.setImmuneType(itemShow.getImmuneType());
                    immunePlanAddReq.setBatchId(itemShow.getBatchId());
                    immunePlanAddReq.setBatchCode(itemShow.getBatchCode());
                    immunePlanAddReq.setImmuneDate(immuneDate);
                    immunePlanAddReq.setCompanyId(itemShow.getCompanyId());
                    immunePlanAddReq.setFarmId(itemShow.getFarmId());
                    immunePlanAddReq.setHouseId(itemShow.getHouseId());
                    immunePlanAddReq.setUnitId(itemShow.getUnitId());
                    // The detail's way id is sent as the use type, its planned immune date as the
                    // plan date, its stock as current herds and its job id as plan id.
                    immunePlanAddReq.setImmuneUseType(itemShow.getWayId());
                    immunePlanAddReq.setPlanDate(itemShow.getImmuneDate());
                    immunePlanAddReq.setCurrentHerds(itemShow.getStock());
                    immunePlanAddReq.setPlanId(itemShow.getJobId());
                    immunePlanAddReq.setIllness(itemShow.getDisease());
                    immunePlanAddReq.setIllnessId(itemShow.getDiseaseId());
                    immunePlanAddReq.setMaterialInfos(materialInfos);
                    if(itemShow != null){
                        // Breeding types (reserve, production and selected sows and boars, teaser
                        // boars and bought-semen boars) map to big type 1 and msp type pig. The
                        // two piglet types map to 2 and piglet. Any other value, null included,
                        // gets 2 and sale_pig; for example nursery_pig gives 2 and sale_pig.
                        if(("reserved_sow".equals(itemShow.getPigType()))//预备母猪
                                || ("reserved_boar".equals(itemShow.getPigType()))//预留公猪
                                ||("producted_sow".equals(itemShow.getPigType()))//生产母猪
                                ||("producted_boar".equals(itemShow.getPigType()))//生产公猪
                                ||("induce_oestrus_boar".equals(itemShow.getPigType()))//诱情公猪
                                ||("outsourcing_semen_boar".equals(itemShow.getPigType()))//外购精液公猪
                                ||("selected_boar".equals(itemShow.getPigType())) //后备公猪
                                || "selected_sow".equals(itemShow.getPigType())){//后备母猪
                            immunePlanAddReq.setPigBigType("1");
                            immunePlanAddReq.setMspPigType("pig");
                        }else if(("suckling_piglet".equals(itemShow.getPigType()))//哺乳仔猪
                                ||("sucked_piglet".equals(itemShow.getPigType()))){//保育仔猪
                            immunePlanAddReq.setMspPigType("piglet");
                            immunePlanAddReq.setPigBigType("2");
                        }else{
                            immunePlanAddReq.setMspPigType("sale_pig");
                            immunePlanAddReq.setPigBigType("2");
                        }
                    }
                    immunePlanAddReq.setPigType(itemShow.getPigType());
                    immunePlanAddReq.setPlanQuantity(itemShow.getNumber());
                    immunePlanAddReq.setPlanStatus(itemShow.getStatus());
                    // These two fixed values go out with every submit, normal or tame.
                    immunePlanAddReq.setRestructurVersion("V2");
                    immunePlanAddReq.setUseType("2");
                    immunePlanAddReq.setMinFpar(itemShow.getParityMin());
                    immunePlanAddReq.setMaxFpar(itemShow.getParityMax());
                    // The tame flag picks the presenter call; setAddPlanImmune is the view's only
                    // success callback.
                    if (hasDomestication) {
                        getPresenter().addPlanTameImmune(immunePlanAddReq);
                    } else {
                        getPresenter().addPlanImmune(immunePlanAddReq);
                    }

                }
                break;
            case R.id.tv_immuneDate://免疫日期
                // The dialog opens preselected on the current immuneDate string, which DoDate
                // parses.
                timeDialog.setSelectDate(DoDate.getStringToDate(immuneDate));
                timeDialog.showTimeDialog(null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the vaccine search (code 149) that carries data is handled. A
        // cancelled search leaves the row unchanged.
        if (resultCode == Activity.RESULT_OK && 149 == requestCode && data != null) {
            MaterialItem materialItem = data.getParcelableExtra("materialItem");
            //先判断是否添加了重复的
            boolean canAdd = true;
            if (materialInfos != null && materialInfos.size() > 0) {
                for (MaterialInfo materialInfo : materialInfos) {
                    if (materialInfo.getMaterielId() != null && materialInfo.getMaterielId().equals(materialItem.getUid())) {
                        canAdd = false;
                        break;
                    }
                }
            }

            if (!canAdd) {
                ToastUtil.show(mContext, "当前列表中已经有相同的疫苗,无需重复添加.");
                return;
            }

            // The picked vaccine overwrites the remembered row's name, ids, code, units and unit
            // factors. Its real quantity is reset to 0, with the msp quantity as the string "-0",
            // so a normal submit fails until a new amount is entered.
            if (materialInfos != null && materialInfos.get(localPosition) != null) {
                //将列表中的数据设置到对应的View上
                materialInfos.get(localPosition).setMaterialName(materialItem.getName());
                materialInfos.get(localPosition).setUnitName(materialItem.getPrimaryUnitName());
                materialInfos.get(localPosition).setMaterielId(materialItem.getUid());
                materialInfos.get(localPosition).setMspMaterialId(materialItem.getMspMaterialId());
                materialInfos.get(localPosition).setMaterialCode(materialItem.getMaterialCode());
                materialInfos.get(localPosition).setRealQuantity(0D);
                materialInfos.get(localPosition).setMspRealQuantity("-" + 0);
                materialInfos.get(localPosition).setUnit(materialItem.getPrimaryUnit());
                materialInfos.get(localPosition).setSecondUnit(materialItem.getSecondUnit());      //注射次级单位
                materialInfos.get(localPosition).setSecondUnitName(materialItem.getSecondUnitName());  //注射次级单位
                materialInfos.get(localPosition).setUnitFactor(materialItem.getUnitFactor());       //次级单位单位因子
                materialInfos.get(localPosition).setInjectSecondUnit(materialItem.getInjectSecondUnit());  //注射单位(次级单位)
                materialInfos.get(localPosition).setInjectSecondUnitName(materialItem.getInjectSecondUnitName());  //注射单位(次级单位)
                materialInfos.get(localPosition).setInjectUnitFactor(materialItem.getInjectUnitFactor());   //注射次级单位单位因子
                immuneAgainAddMaterialAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setJobDetail(ImmunePlanJobDetailRes itemShow) {
        // A null detail clears itemShow and shows a failure message; no labels are filled and no
        // row is added.
        if (itemShow != null) {
            this.itemShow = itemShow;

            //判断免疫类型是否为驯化
            String vaccineType = itemShow.getVaccineType();
            if (vaccineType != null) {
                // The adapter is switched to tame mode here, before the first row is added, so
                // that row is drawn in tame mode.
                if (vaccineType.contains("驯化")) {
                    hasDomestication = true;
                    immuneAgainAddMaterialAdapter.setHasDomestication(true);

                    //若是仔猪、保育猪或育肥猪, 给出提示并返回页面
                    if ("suckling_piglet" .equals(itemShow.getPigType())         //1.哺乳仔猪
                            ||"sucked_piglet" .equals(itemShow.getPigType())    //2.保育仔猪
                            || "nursery_pig" .equals(itemShow.getPigType())     //3.保育猪
                            || "finishing_pig".equals(itemShow.getPigType())    //4.育肥猪
                            ) {
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("只有种猪支持'驯化'操作.");
                        customizeDialogData.setCancel("");
                        customizeDialogData.setOk("确定");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                ImmuneAddActivity.this.finish();
                            }
                        });
                        showNewAlertMsg(customizeDialogData);
                        return;
                    }
                }
            }
            tv_date.setText("计划日期" + itemShow.getImmuneDate());
            if (TextUtils.isEmpty(itemShow.getImmuneTypeName())) {
                tv_pigImmuneType.setText("");
            } else {
                // The head-count label becomes clickable, blue with an arrow, only for par_immune
                // jobs that also have a type name. A tap opens the per-pig job detail with this
                // job's id and planned date.
                if ("par_immune".equals(itemShow.getImmuneType())) {
                    tv_immuneNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_2490E8));
                    tv_immuneNum.setCompoundDrawables(null, null, drawable, null);
                    tv_immuneNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), ImmuneJobPigDetailActivity.class);
                            intent.putExtra("immuneDate", ImmuneAddActivity.this.itemShow.getImmuneDate());
                            intent.putExtra("jobId", jobId);

                            startActivity(intent);
                        }
                    });
                }
                tv_pigImmuneType.setText(itemShow.getImmuneTypeName());
            }
            tv_state.setText(itemShow.getStatusName());
            // OVERDUE uses color_FFFA4848; every other status, null included, uses color_FF98A1B3.
            if ("OVERDUE".equals(itemShow.getStatus())) {//逾期
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFA4848));
            } else {
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF98A1B3));
            }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("猪只类型:" + itemShow.getPigTypeName());
            // The parity range is shown only when a max exists. A max of 9999 prints the
            // all-parities label; otherwise min~max is shown, so 1 and 3 give (胎次:1~3).
            if (itemShow.getParityMax() != null) {
                if (itemShow.getParityMax().equals(9999)) {
                    stringBuffer.append("(胎次:全部)");
                } else {
                    stringBuffer.append("(胎次:" + itemShow.getParityMin() + "~" + itemShow.getParityMax() + ")");
                }
            }
            tv_pigType.setText(stringBuffer.toString());
            tv_immuneName.setText(itemShow.getVaccineType());
            // Reads way:dosage followed directly by unit; way Injection, dosage 2 and unit ml give
            // Injection:2ml.
            tv_usered.setText(itemShow.getWay() + ":" + itemShow.getDosage() + itemShow.getUnit());
            if (TextUtils.isEmpty(itemShow.getUnitName())) {
                tv_immuneHouse.setText("舍/单元:" + itemShow.getHouseName());
            } else {
                tv_immuneHouse.setText("舍/单元:" + itemShow.getHouseName() + "/" + itemShow.getUnitName());
            }


            // Without a batch code the batch label is hidden entirely rather than shown empty.
            if (TextUtils.isEmpty(itemShow.getBatchCode())) {
                tv_immuneBatch.setVisibility(View.GONE);

            } else {
                tv_immuneBatch.setText("批次号:" + itemShow.getBatchCode());
                tv_immuneBatch.setVisibility(View.VISIBLE);

            }
            tv_immuneNum.setText("计划头数:" + itemShow.getNumber() + "头");
            injectTimes = itemShow.getInjectTimes();
            totalUse = itemShow.getTotalUse();
            totalUseUnit = itemShow.getTotalUseUnit();
            // The dosing figures reach the adapter before addMaterialInfo, so the first row is
            // drawn with them.
            immuneAgainAddMaterialAdapter.setInjectTimes(injectTimes);
            immuneAgainAddMaterialAdapter.setTotalUse(totalUse);
            immuneAgainAddMaterialAdapter.setTotalUseUnit(totalUseUnit);
            // The first row is added only after a successful load; the add button adds any further
            // rows.
            addMaterialInfo();
        } else {
            this.itemShow = null;
            showMsg("查询数据失败,请联系管理员.");
        }
    }

    @Override
    public void setAddPlanImmune(String uid) {
        showMsg("执行成功.");
        // The caller receives RESULT_OK; the returned intent carries no extras.
        setResult(Activity.RESULT_OK, new Intent(ImmuneAddActivity.this, ImmuneAgainActivity.class));
        finish();
    }
}
