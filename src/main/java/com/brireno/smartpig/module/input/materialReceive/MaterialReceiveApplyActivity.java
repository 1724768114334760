/*
 * Builds a material request form and submits it through the presenter. onCreate fills the category
 * list, initData wires the widgets, and loadMRReason asks for the emergency-reason dictionary,
 * which arrives in setDdSourceData. Picking items opens the plan screen with request code 149.
 * onActivityResult merges the returned items and calls queryMRPredictDate, and the presenter's
 * answer picks the plan type, shows any out-of-window tip and enables submit. The submit click
 * validates the form and sends one ReceiveApplyPlanReq with a detail per item, and the addMR
 * callback resets the form for the next request.
 */
package com.brireno.smartpig.module.input.materialReceive;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MaterialReceiveItemsAdapter3;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MaterialApplyItem;
import com.brireno.smartpig.entity.ReceiveApplyMaxPredictDateResult;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.UserInfo;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanDetailReq;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanReq;
import com.brireno.smartpig.entity.request.ReceiveApplyReq;
import com.brireno.smartpig.module.input.materialReceive.histroy.MaterialReceiveHistroyActivity;
import com.brireno.smartpig.module.input.materialReceive.plan.MaterialReceivePlanActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.module.share.MaterialType;
import com.brireno.smartpig.utils.ConfirmAndListDialog;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.MyListViewCopy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * <p>
 * 功       能：物资申请新增界面
 */

public class MaterialReceiveApplyActivity extends AppBaseActivity<IMaterialReceiveApplyPresenter> implements IMaterialReceiveApplyView {
    private static final String TAG = "MaterialReceiveApplyActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_sqr_value)
    TextView tvSqrValue;
    @BindView(R.id.tv_cx_value)
    TextView tvCxValue;
    @BindView(R.id.tv_date_value)
    TextView tvDateValue;
    @BindView(R.id.tv_material_type)
    TextView tvMaterialType;
    @BindView(R.id.sp_material_type)
    NiceSpinner spMaterialType;
    @BindView(R.id.tv_state3)
    CheckBox tvState;
    @BindView(R.id.ll_state2)
    LinearLayout llState2;
    @BindView(R.id.ll_state3)
    LinearLayout llState3;
    @BindView(R.id.tv_material_apply)
    TextView tvMaterialApply;
    @BindView(R.id.tv_material_type_value)
    TextView tvMaterialTypeValue;
    @BindView(R.id.ll_apply_reason)
    LinearLayout llApplyReason;
    @BindView(R.id.ll_material_apply)
    LinearLayout llAddMaterial;
    @BindView(R.id.ll_add_m2)
    LinearLayout llAddMaterial2;
    @BindView(R.id.rv_checked)
    MyListViewCopy rvChecked;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reason_value)
    TextView tvReasonValue;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_state2)
    TextView tvStateTips;
    TextView tvMaterial;

    /**
     * These three strings are sent as the request type through setType. standard is the starting
     * value and is used when no earlier plan is reported. un_normal_emergency is used when the
     * date query reports an earlier plan and the emergency box is unchecked. emergency is used
     * while the box is checked.
     */
    private static String standard = "standard";
    private static String un_normal_emergency = "un_normal_emergency";
    private static String emergency = "emergency";

    /**
     * These are read once when the activity instance is built. queryMRPredictDate uses these
     * fields, while the submit branch reads IAppState again.
     */
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private Integer apply_frequency = IAppState.Factory.build().getApply_frequency();

    private MaterialReceiveItemsAdapter3 materialReceiveItemsAdapterChecked;
    /**
     * The adapter is built over this same list instance, so every add, remove or clear must be
     * followed by notifyDataSetChanged. The list is also passed to the selection screen as the
     * "items" extra.
     */
    private ArrayList<MaterialApplyItem> materialApplyItemsChecked = new ArrayList<>();
    //上次预测领用时间
    private String lastPredictDate;
    //创建人名称
    private String createManName;
    //最近点击时间
    private String nowDate;
    //物资类型
    private String materialType;
    //物资类型名称
    private String materialTypeName;
    //物资类型ID
    private String materialTypeId;
    private String materialPlanType = standard;
    private ArrayList<SimpleModel> materialTypeList;
    private ArrayAdapter materialTypeAdapter;
    /**
     * Both are set by the reason dialog's confirm button. They are attached to the request only
     * when the type is emergency and the box is checked.
     */
    private String emerReasonId;
    private String emerOtherReasonContent;
    /**
     * Filled by setDdSourceData. It is handed to the reason dialog only when that dialog is first
     * created.
     */
    private ArrayList<DataDefineExResult> dataDefineList = new ArrayList<>();
    private ConfirmAndListDialog confirmAndListDialog;
    private TimeDialog timeDialog;
    /**
     * Tip text built in queryMRPredictDate. The checkbox listener puts it back when emergency is
     * unchecked, replacing the monthly-statistics warning.
     */
    private String stateTips;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_material_receive_apply);
        // Caps the free-text reason, which is sent as applyReason for vaccine and drug requests,
        // at 20 characters.
        etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    protected IMaterialReceiveApplyPresenter initPresenter() {
        return new MaterialReceiveApplyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("物资申请");
        // The order of this list sets the spinner positions. initData reads index 0 (vaccine) as
        // the default category, so the list must exist before initData runs.
        materialTypeList = new ArrayList<SimpleModel>() {
            {
                add(new SimpleModel(MaterialType.MATERIEL_VACCINE_ID, "疫苗", false));
                add(new SimpleModel(MaterialType.MATERIEL_DRUG_ID, "药品", false));
                add(new SimpleModel(MaterialType.MATERIEL_SPARES_ID, "备品备件", false));
                add(new SimpleModel(MaterialType.MATERIEL_OTHER_ID, "其它", false));
            }
        };
        initData();
        loadMRReason();
    }

    private void initData() {
        if(null!=IAppState.Factory.build().getloginResult()){
            UserInfo userInfo = IAppState.Factory.build().getloginResult().getUserInfo();
            if(null != userInfo){
                // Uses the display name and falls back to the user name when the display name is
                // null.
                tvSqrValue.setText( null == userInfo.getName() ? userInfo.getUserName() : userInfo.getName());
            }
        }

        if (null != farmInfo) {
            tvCxValue.setText(farmInfo.getName());
        }


        // The default request date is today, formatted by DoDate and shown in the date field.
        nowDate = DoDate.getFormatDateNYR(new Date());
        tvDateValue.setText(nowDate);
        // Checking the box sets emergency, shows the monthly-count warning and reveals llState3.
        // Unchecking sets un_normal_emergency, not standard, and restores stateTips. Any code that
        // wants standard must therefore uncheck the box before it writes the type.
        tvState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    materialPlanType = emergency;
                    tvStateTips.setText("紧急申请次数将会按月进行统计,请谨慎申请!");
                    llState3.setVisibility(View.VISIBLE);
                } else {
                    materialPlanType = un_normal_emergency;
                    tvStateTips.setText(stateTips);
                    llState3.setVisibility(View.GONE);
                }
            }
        });
        // The dialog writes the chosen date into tvDateValue. The listener below reads the date
        // back from that text view.
        timeDialog = new TimeDialog(this, tvDateValue, 100, new Date());
        timeDialog.setTitle("选择申请日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onUpdateEventDataClick(Date date) {

            }

            @Override
            public void onTimeDialogClick() {
                // The date is read from the text the dialog just set. A date before today makes
                // compareTo return -1 (for example, choosing yesterday). In that case the field is
                // reset to today, submit is disabled and no query is made. Any other date triggers
                // the predict-date query, whose answer enables submit again.
                nowDate = tvDateValue.getText().toString();
                int i = DoDate.getStringToDate(nowDate).compareTo(DoDate.getStringToDate(DoDate.getFormatDateNYR(new Date())));
                if (-1 == i) {
                    showMsg("不能选择以前的日期.");
                    nowDate = DoDate.getFormatDateNYR(new Date());
                    tvDateValue.setText(nowDate);
                    tvSubmit.setEnabled(false);
                    return;
                }
                queryMRPredictDate();
            }
        });


        //初始化spinner
        materialType = MaterialType.MATERIEL_VACCINE_CODE;
        // The default category is vaccine, which matches list index 0 and the code assigned just
        // above.
        materialTypeId = materialTypeList.get(0).getKey();
        materialTypeName = materialTypeList.get(0).getValue();
        materialTypeAdapter = new ArrayAdapter<SimpleModel>(this, android.R.layout.simple_list_item_1, materialTypeList);
        spMaterialType.setAdapter(materialTypeAdapter);
        spMaterialType.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the category that is already selected does nothing, so the chosen items
                // stay. A real change maps the ID to its code, shows the reason row only for drug
                // or vaccine, and empties the selected items, since they belong to the old
                // category.
                String key = materialTypeList.get(position).getKey();
                if (!key.equals(materialTypeId)) {
                    materialTypeId = materialTypeList.get(position).getKey();
                    materialTypeName = materialTypeList.get(position).getValue();
                    if (materialTypeId.equals(MaterialType.MATERIEL_VACCINE_ID)) {
                        materialType = MaterialType.MATERIEL_VACCINE_CODE;
                    } else if (materialTypeId.equals(MaterialType.MATERIEL_DRUG_ID)) {
                        materialType = MaterialType.MATERIEL_DRUG_CODE;
                    } else if (materialTypeId.equals(MaterialType.MATERIEL_SPARES_ID)) {
                        materialType = MaterialType.MATERIEL_SPARES_CODE;
                    } else if (materialTypeId.equals(MaterialType.MATERIEL_OTHER_ID)) {
                        materialType = MaterialType.MATERIEL_OTHER_CODE;
                    }

                    // The same drug/vaccine rule decides at submit whether the free-text reason is
                    // required.
                    if (MaterialType.MATERIEL_DRUG_CODE.equals(materialType) || MaterialType.MATERIEL_VACCINE_CODE.equals(materialType)) {
                        llApplyReason.setVisibility(View.VISIBLE);
                    } else {
                        llApplyReason.setVisibility(View.GONE);
                    }

                    materialApplyItemsChecked.clear();
                    materialReceiveItemsAdapterChecked.notifyDataSetChanged();
                }
            }
        });


        //初始化适配器
        materialReceiveItemsAdapterChecked = new MaterialReceiveItemsAdapter3(mContext, materialApplyItemsChecked);
        // Removing an item needs a confirmation dialog, and the position is captured as final for
        // the callback. When the last item is removed, the empty "add material" row comes back in
        // place of the list row.
        materialReceiveItemsAdapterChecked.setItemRemoveCallBack(new MaterialReceiveItemsAdapter3.ItemRemoveCallBack() {
            @Override
            public void itemRemove(final int position) {
                //确认提示
                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                customizeDialogData.setTitle("确认移除当前项？");
                customizeDialogData.setCancel("否");
                customizeDialogData.setOk("是");
                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        materialApplyItemsChecked.remove(position);
                        materialReceiveItemsAdapterChecked.notifyDataSetChanged();

                        if (materialApplyItemsChecked.size() == 0) {
                            llAddMaterial.setVisibility(View.VISIBLE);
                            llAddMaterial2.setVisibility(View.GONE);
                        }
                    }
                });
                showNewAlertMsg(customizeDialogData);
            }
        });
        rvChecked.setAdapter(materialReceiveItemsAdapterChecked);

        // llState2 stays hidden until the predict-date answer reports an earlier plan.
        llState2.setVisibility(View.GONE);
    }

    //查询最大预计领用日期
    private void queryMRPredictDate() {

        // No query is sent without items. Choosing a date before any item is picked only shows
        // this message and leaves submit as it was.
        if (materialApplyItemsChecked == null || materialApplyItemsChecked.size() == 0) {
            showMsg("请选择物资.");
            return;
        }

        ReceiveApplyReq req = new ReceiveApplyReq();
        if (null != companyInfo) {
            req.setCompanyId(companyInfo.getUid());
        }
        if (null != farmInfo) {
            req.setFarmId(farmInfo.getUid());
        }
        // The query carries the category ID, the stored apply frequency and the date parsed from
        // the date field. The presenter returns the result through queryMRPredictDate(result).
        req.setMaterialTypeId(materialTypeId);
        //apply_frequency
        req.setFrequency(apply_frequency);
        //预测日期
        req.setReceiveApplyDate(DoDate.getStringToDate(tvDateValue.getText().toString()));

        getPresenter().queryMRPredictDate(req);
    }

    private void loadMRReason() {
        DdSourceReqEntity ddSourceReq = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("material_apply_emer_reason");
        ddSourceReq.setCodeList(codeList);
        // The company ID falls back to an empty string when no farm info is stored.
        ddSourceReq.setCompanyId(null == IAppState.Factory.build().getFarmInfo()?"" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(ddSourceReq);
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_date_value, R.id.tv_reason_value, R.id.tv_material_apply,
            R.id.ll_material_apply, R.id.ll_add_m2, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(mContext, MaterialReceiveHistroyActivity.class));
                break;
            case R.id.tv_date_value:
                // The picker is reset to today each time it opens, not to the date already shown.
                timeDialog.setSelectDate(new Date());
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_reason_value:
                //原因
                if (null == confirmAndListDialog) {
                    confirmAndListDialog = new ConfirmAndListDialog(MaterialReceiveApplyActivity.this);
                    confirmAndListDialog.setCanceledOnTouchOutside(false);
                    confirmAndListDialog.setCancelable(false);
                    confirmAndListDialog.setYesOnclickListener("确定", new ConfirmAndListDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            DataDefineExResult currItem = confirmAndListDialog.getCurrItem();
                            if (null != currItem) {
                                // An APPLY_OTHER entry needs a typed remark, which becomes both
                                // the displayed text and the other-reason content. Any other entry
                                // uses name1 for both. Every chosen entry stores its uid as
                                // emerReasonId, and confirming with nothing selected just closes
                                // the dialog and keeps the earlier reason.
                                if ("APPLY_OTHER".equals(currItem.getDdCode())) {
                                    if (TextUtils.isEmpty(currItem.getRemark())) {
                                        showMsg("请填写其它原因.");
                                        return;
                                    }
                                }

                                if ("APPLY_OTHER".equals(currItem.getDdCode())) {
                                    emerReasonId = currItem.getUid();
                                    emerOtherReasonContent = currItem.getRemark();
                                    tvReasonValue.setText(currItem.getRemark());
                                } else {
                                    emerReasonId = currItem.getUid();
                                    emerOtherReasonContent = currItem.getName1();
                                    tvReasonValue.setText(currItem.getName1());
                                }
                                confirmAndListDialog.dismiss();

                            } else {

                                confirmAndListDialog.dismiss();
                            }
                        }
                    });
                    confirmAndListDialog.setNoOnclickListener("取消", new ConfirmAndListDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {

                        }
                    });


                    if (null != dataDefineList && dataDefineList.size() > 0) {
                        confirmAndListDialog.setData(dataDefineList);
                    }


                }
                confirmAndListDialog.show();
                break;
            case R.id.tv_material_apply:
            case R.id.ll_material_apply:
            case R.id.ll_add_m2:
                //物资选择
                Intent intent = new Intent(this, MaterialReceivePlanActivity.class);
                intent.putExtra("materialType", materialType);
                intent.putExtra("items", materialApplyItemsChecked);
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_submit:
                if(!checkSubmit()){
                    return;
                }
                //数量
                if (materialApplyItemsChecked == null || materialApplyItemsChecked.size() == 0) {
                    showMsg("请选择物资.");
                    return;
                }

                // The date is checked again with the same comparison as the date dialog, but here
                // a past date only shows the message and is not reset.
                String date = tvDateValue.getText().toString();
                int i = DoDate.getStringToDate(date).compareTo(DoDate.getStringToDate(DoDate.getFormatDateNYR(new Date())));
                if (-1 == i) {
                    showMsg("不能选择以前的日期.");
                    return;
                }

                //每一项都必须填写数量
                boolean flag = true;
                // Any item with a zero primary-unit quantity blocks the submit. For example,
                // quantities 5, 0 and 2 stop the loop at the second item.
                for (MaterialApplyItem applyItem : materialApplyItemsChecked) {
                    if (applyItem.getPrimaryUnitQuantity() == 0) {
                        flag = false;
                        break;
                    }
                }
                if (!flag) {
                    showMsg("请输入物资申请数量.");
                    return;
                }

                //紧急默认选中时 申请原因为必选
                if (tvState.isChecked() && TextUtils.isEmpty(emerReasonId)) {
                    showMsg("请选择申请原因.");
                    return;
                }

                ReceiveApplyPlanReq req = new ReceiveApplyPlanReq();
                // The free-text reason is required for vaccine and drug requests and is sent as
                // null for other categories.
                if (materialTypeId.equals(MaterialType.MATERIEL_VACCINE_ID) || materialTypeId.equals(MaterialType.MATERIEL_DRUG_ID)) {
                    String reason = etReason.getText().toString();
                    if (TextUtils.isEmpty(reason)) {
                        showMsg("请先输入您的领用事由");
                        return;
                    }
                    req.setApplyReason(reason);
                } else {
                    req.setApplyReason(null);
                }
                // Company and farm are read again from IAppState and dereferenced directly, so
                // both must be present at submit time.
                CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
                req.setCompanyId(companyInfo.getUid());
                FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
                req.setFarmId(farmInfo.getUid());
                req.setMaterialTypeId(materialTypeId);
                req.setMaterialTypeName(materialTypeName);
                req.setPredictDate(date);
                req.setType(materialPlanType);

                // The emergency reason is attached only when the type is emergency and the box is
                // still checked.
                if (emergency.equals(materialPlanType)) {
                    if (tvState.isChecked()) {
                        req.setEmerReasonId(emerReasonId);
                        req.setEmerOtherReasonContent(emerOtherReasonContent);
                    }
                }

                // Each selected item becomes one detail holding its uid, its primary unit and its
                // primary-unit quantity.
                ArrayList<ReceiveApplyPlanDetailReq> detailReqs = new ArrayList<>();
                for (MaterialApplyItem applyItem : materialApplyItemsChecked) {
                    ReceiveApplyPlanDetailReq detailReq = new ReceiveApplyPlanDetailReq();
                    detailReq.setMaterielId(applyItem.getUid());
                    detailReq.setPrimaryUnitId(applyItem.getPrimaryUnit());
                    detailReq.setPrimaryUnitQuantity(applyItem.getPrimaryUnitQuantity());
                    detailReqs.add(detailReq);
                }
                req.setDetailList(detailReqs);
                //提交数据
                getPresenter().addMR(req);
                break;
        }
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity ddSourceResult) {
        if (null != ddSourceResult && null != ddSourceResult.getDdSourceList() && ddSourceResult.getDdSourceList().size() > 0) {
            DdSourceExResult ddSource = ddSourceResult.getDdSourceList().get(0);
            if (ddSource.getDataDefineList() != null) {
                dataDefineList.addAll(ddSource.getDataDefineList());
            }
        } else {
            showMsg("数据字典中没有找到妊检结果.");
        }

    }

    @Override
    public void addMR(String msg) {
        showMsg("添加成功");
        nowDate = DoDate.getFormatDateNYR(new Date());
        tvDateValue.setText(nowDate);
        timeDialog.setSelectDate(new Date());
        tvState.setChecked(false);
        materialPlanType = standard;
        llState2.setVisibility(View.GONE);
        emerReasonId = "";
        emerOtherReasonContent = "";
        tvReasonValue.setText("申请原因");
        materialApplyItemsChecked.clear();
        materialReceiveItemsAdapterChecked.notifyDataSetChanged();
        etReason.setText("");
        tvSubmit.setEnabled(false);
    }

    @Override
    public void queryMRPredictDate(ReceiveApplyMaxPredictDateResult result) {
        // An earlier plan counts only when its timestamp is above zero and the creator name is
        // non-empty. The tip is then built from that name and the formatted date, and it is
        // written after the unchecking, so it replaces whatever text the listener restored.
        if (null != result && result.getLastPredictDate() > 0 &&
                !TextUtils.isEmpty(result.getCreateManName())) {
            lastPredictDate = DoDate.getTime2(result.getLastPredictDate());
            createManName = result.getCreateManName();
            materialPlanType = un_normal_emergency;
            tvState.setChecked(false);
            stateTips = createManName + "于" + lastPredictDate + "计划领用,本次计划不在领用时间范围内，若非紧急申请需走总经理审批!";
            tvStateTips.setText(stateTips);
            llState2.setVisibility(View.VISIBLE);
            llState3.setVisibility(View.GONE);
        } else {
            // Unchecking first, as its listener writes un_normal_emergency.
            tvState.setChecked(false);
            materialPlanType = standard;
            llState2.setVisibility(View.GONE);
        }
        // Submit is enabled after any answer, whether or not an earlier plan was reported.
        tvSubmit.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data from the selection screen (request code 149) is handled.
        if (RESULT_OK == resultCode && 149 == requestCode && null != data ) {

            llAddMaterial.setVisibility(View.GONE);
            llAddMaterial2.setVisibility(View.VISIBLE);
            ArrayList<MaterialApplyItem> parcelableArrayListExtra = data.getParcelableArrayListExtra("items");

            //加入菜单 需要判断菜单是否存在
            if(null != materialApplyItemsChecked && materialApplyItemsChecked.size() > 0){
                // Returned items are merged by uid. Items already in the list are skipped, so
                // their entered quantities stay, and new items are appended. For example, existing
                // A and B plus returned B and C gives A, B, C.
                for(MaterialApplyItem item : parcelableArrayListExtra){
                    boolean isNew = true;
                    for(MaterialApplyItem it : materialApplyItemsChecked){
                        if(item.getUid().equals(it.getUid())){
                            isNew = false;
                        }
                    }
                    if(isNew){
                        //在旧集合中没有找到该项信息
                        materialApplyItemsChecked.add(item);
                    }
                }
            }else{
                materialApplyItemsChecked.addAll(parcelableArrayListExtra);
            }
            materialReceiveItemsAdapterChecked.notifyDataSetChanged();
            // The predict date is queried again for the new item set, and its answer decides the
            // plan type and enables submit.
            queryMRPredictDate();
        }
    }
}
