/*
 * Records one boar semen collection, either as a new entry or as an edit of an existing record
 * passed in as the "detail" extra. The user picks a boar by manual lookup, QR scan or an
 * electronic ear tag reader; the presenter's boar query answers in setSemenEarnock, which decides
 * the visible step panel from pig type, training setting and mix setting. Text watchers feed
 * jisuan, which derives total and per-pack valid sperm counts, and checkCompletely, which enables
 * the submit button. On submit the inputs are validated in order and one SeMenCollectReq is sent
 * through saveSemen or editSemen, whose callbacks reset the screen or close it.
 */
package com.brireno.smartpig.module.input.Semen;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NewSemenRemarkAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItem;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.SemenItem;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.input.Semen.record.SemenRecordActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 采精录入
 */
public class NewSemenActivity extends AppBaseActivity<INewSemenPresenter> implements INewSemenView {
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    /**
     * Wraps the split pack count field; checkedEditNumber hides it and forces the count to "0" for
     * the collection types that need no split.
     */
    @BindView(R.id.fl_flzfs)
    FrameLayout flFzfs;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * First of five step panels; every place in this class that changes them leaves at most one
     * step visible, and showForm hides all of them to show llForm instead.
     */
    @BindView(R.id.ll_step1)
    LinearLayout llStep1;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_code_str)
    TextView tvCodeStr;
    @BindView(R.id.tv_live_number)
    TextView tvLiveNumber;
    /**
     * Split pack count; each edit re-runs jisuan so the per-pack figure follows it, and
     * checkCompletely requires it to be non-empty.
     */
    @BindView(R.id.edit_number)
    ClearEditText editNumber;
    @BindView(R.id.ll_step2)
    LinearLayout llStep2;
    @BindView(R.id.ll_step3)
    LinearLayout llStep3;
    @BindView(R.id.ll_step4)
    LinearLayout llStep4;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    /**
     * Collection volume; its watcher caps the typed value near 2000 and it is the upper bound for
     * the original semen use amount at submit.
     */
    @BindView(R.id.edit_volume)
    ClearEditText editVolume;
    /**
     * Shows aTotal, the total valid sperm figure that is also sent on submit.
     */
    @BindView(R.id.tv_zyxjzs)
    TextView tv_zyxjzs;
    /**
     * Shows bPerPack, the per-pack valid sperm figure that is also sent on submit.
     */
    @BindView(R.id.tv_dbyxjzs)
    TextView tv_dbyxjzs;
    @BindView(R.id.spermVitality_et)
    ClearEditText spermVitalityEt;
    @BindView(R.id.spermDensity_et)
    ClearEditText spermDensityEt;
    @BindView(R.id.spermDeformity_ed)
    ClearEditText spermDeformityEt;
    @BindView(R.id.rb_success)
    RadioButton rbSuccess;
    @BindView(R.id.rb_fail)
    RadioButton rbFail;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rg_success_fail)
    RadioGroup rgSuccessFail;
    @BindView(R.id.ll_step5)
    LinearLayout llStep5;
    @BindView(R.id.ll_forrm)
    LinearLayout llForm;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_generationType)
    TextView tvGenerationType;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rl_Bluetooth)
    RelativeLayout rlBluetooth;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tv_cjy)
    TextView tvCjy;
    @BindView(R.id.tv_hyy)
    TextView tvHyy;
    @BindView(R.id.edit_originalSemenUseAmount)
    ClearEditText edit_originalSemenUseAmount;
    @BindView(R.id.edit_semenBagBatchNo)
    ClearEditText edit_semenBagBatchNo;
    @BindView(R.id.tv_diluterName)
    TextView tv_diluterName;
    @BindView(R.id.tv_semenBagBrand)
    TextView tv_semenBagBrand;
    TextView tvReasons;

    /**
     * Read once when the activity object is built; loadEventsCalendar and both submit paths use
     * this captured value, while the boar queries read the farm info again at call time.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private static final String TAG = "NewSemenActivity";

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell apart
     * collector pick, analyst pick, manual boar lookup and QR scan results.
     */
    private static final int SELECT_CJY = 128;
    private static final int SELECT_HYY = 129;
    private static final int EARNOCK = 145;
    private static final int SCANNER_CODE = 146;
    private NewSemenRemarkAdapter semenRemarkAdapter;
    /**
     * Single list instance shared with semenRemarkAdapter; refreshSuccessData and refreshFailData
     * replace its contents in place so the adapter keeps seeing the same object.
     */
    private ArrayList<String> remarkData = new ArrayList<>();

    /**
     * Animal id of the current boar; stays empty until a lookup, scan or query result fills it,
     * and is sent as the animal id on submit.
     */
    private String mAnimalId = "";
    private String mQueryHouseId = "";
    private String mStatus = "";
    /**
     * At most one remark is selected at a time; it is the text sent as the semen remark, and an
     * empty string means none.
     */
    private String remark = "";
    /**
     * Pig type of the current boar; "reserved_boar" switches the generation list to the HB list
     * and drives the training step in checkedEarnock.
     */
    private String pigType = "";
    /**
     * 世代
     */
    private String generationType = CommonData.generationTypeSC.get(1).getKey();
    private SelectValuePopupWindow generationTypeWindow = null;
    private SelectValuePopupWindow diluterNameWindow = null;
    private SelectValuePopupWindow semenBagBrandWindow = null;
    private SelectedItemWithWindowAdapter adapterListSC = null;
    private SelectedItemWithWindowAdapter adapterListHB = null;
    private SelectedItemWithWindowAdapter adapterListDiluter = null;
    private SelectedItemWithWindowAdapter adapterListBrand = null;
    /**
     * Set from the boar lookup; when the training feature is on, only a reserved boar with this
     * flag set may go straight to the collection step.
     */
    private boolean trainSuccessed = false;// 是否是已经训练成功的种公

    /**
     * Copied from the "semen_mix_setting" app setting; sent with every boar query and every save,
     * and read by checkedEditNumber.
     */
    private boolean mixSemenFlag = false;//混合采精开关

    private TimeDialog showTimeDialog;//弹出窗体


    private SemenItem alterListBean;
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());

    private String electronicEarnock = "";

    /**
     * Only filled in edit mode from the stored record, where they seed aTotal and bPerPack after
     * the field watchers have run.
     */
    private java.math.BigDecimal totalValidSpermAmount;//总有效精子数
    private java.math.BigDecimal perPackValidSpermAmount;//单包有效精子数量

    private ArrayList<SimpleModel> diluterType = new ArrayList<>();//稀释粉
    private String diluter;//稀释粉唯一id
    private String diluterName;//稀释粉

    private String semenBagBrandId;//精液袋品牌唯一id
    private String semenBagBrandName;//精液袋品牌
    private ArrayList<SimpleModel> brandType = new ArrayList<>();//精液袋品牌

    private String operatorId_cjy;//采精员唯一id
    private String operatorId_hyy;//化验员唯一id

    /**
     * Parsed from the field at submit only to check it against the volume; the request itself
     * carries yjsyl.
     */
    private Integer originalSemenUseAmount;//原精使用量

    /**
     * These two doubles are the values put into the request; jisuan recomputes them and edit mode
     * overwrites them with the stored figures.
     */
    double aTotal = 0d;//总有效精子数
    double bPerPack = 0d;//单包有效精子数

    /**
     * Last successfully parsed values; jisuan only overwrites them when the field is non-empty, so
     * clearing a field keeps the previous number in the calculation.
     */
    int yjsyl = 0;//原精使用量
    int fzfs = 0;//分装份数

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_semen);
    }

    @Override
    protected INewSemenPresenter initPresenter() {
        return new NewSemenPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bound views are used right after this call, so the base class must have set the layout
        // and bound them by then.
        super.onCreate(savedInstanceState);
        txtTitle.setText("采精");
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        initTimeDialog();

        // Both generation adapters start with index 1 selected, agreeing with the default
        // generationType.
        adapterListSC = new SelectedItemWithWindowAdapter(mContext, CommonData.generationTypeSC);
        adapterListSC.setSelected(1);
        adapterListHB = new SelectedItemWithWindowAdapter(mContext, CommonData.generationTypeHB);
        adapterListHB.setSelected(1);
        adapterListDiluter = new SelectedItemWithWindowAdapter(mContext, diluterType);
        adapterListBrand = new SelectedItemWithWindowAdapter(mContext, brandType);
        semenRemarkAdapter = new NewSemenRemarkAdapter(this, remarkData);
        // Remark chips act as a single-choice toggle: tapping the selected remark clears it,
        // tapping any other replaces it; for example tapping "杂质" twice leaves remark empty.
        semenRemarkAdapter.setClickCallBack(new NewSemenRemarkAdapter.clickCallBack() {
            @Override
            public void itemClick(int position, String item) {
                if (!"".equals(remark) && remarkData.get(position).equals(remark)) {
                    remark = "";
                } else {
                    remark = remarkData.get(position);
                }
                semenRemarkAdapter.setCheckedSet(remark);
            }
        });
        // A missing setting only shows a message; mixSemenFlag then stays at its default false.
        AppSettingsResult appSettingsResult = IAppState.Factory.build().getAppSettings("semen_mix_setting");
        if (appSettingsResult != null) {
            if ("true".equals(appSettingsResult.getValue())) {
                mixSemenFlag = true;
            } else {
                mixSemenFlag = false;
            }
        } else {
            showMsg("没有找到系统配置项");
        }
        // Remark chips are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvData.setLayoutManager(gridLayoutManager);
        rvData.setAdapter(semenRemarkAdapter);
        refreshSuccessData();
        semenRemarkAdapter.notifyDataSetChanged();
        // Switching between qualified and unqualified clears the remark before swapping the list,
        // so a remark from the other list never stays selected.
        rgSuccessFail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_success) {
                    remark = "";
                    refreshSuccessData();
                    semenRemarkAdapter.setCheckedSet(remark);
                } else if (i == R.id.rb_fail) {
                    remark = "";
                    refreshFailData();
                    semenRemarkAdapter.setCheckedSet(remark);
                }
            }
        });

        // One shared watcher class limits these three numeric fields to two decimals and values up
        // to 100, then re-runs the calculation.
        spermVitalityEt.addTextChangedListener(new textChanged(spermVitalityEt));
        spermDensityEt.addTextChangedListener(new textChanged(spermDensityEt));
        spermDeformityEt.addTextChangedListener(new textChanged(spermDeformityEt));

        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pack count changes bPerPack, so the calculation runs before the submit
                // button state is rechecked.
                jisuan();

                checkCompletely();
            }
        });

        editVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Caps the volume when the value exceeds 2000: text starting with "2000" becomes
                // "2000", otherwise only the first three characters remain; for example "2500"
                // becomes "250" and "20001" becomes "2000". The rewrite fires this watcher again,
                // but the new text is not above 2000, so it stops there.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        if (Float.valueOf(s.toString()) > 2000 && s.length() > 2) {
                            boolean contains = s.subSequence(0, 4).toString().equals("2000");
                            if (contains) {
                                editVolume.setText("2000");
                                editVolume.setSelection(4);
                            } else {
                                editVolume.setText(s.subSequence(0, 3));
                                editVolume.setSelection(3);
                            }
                        }
                    } catch (NumberFormatException e) {
                        showMsg("请输入数字");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Volume is not part of the sperm formula, so only the submit button state is
                // refreshed here.
                checkCompletely();
            }
        });

        edit_originalSemenUseAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text triggers a recalculation, so clearing this field leaves
                // yjsyl and the shown totals at their previous values; the catch also covers parse
                // failures of the other fields read inside jisuan.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        jisuan();
                    } catch (NumberFormatException e) {
                        showMsg("请输入数字");
                    }
                }
            }
        });

        // Dictionary data is requested before the edit extras are applied; its answer arrives
        // asynchronously in setSpermDiluter.
        loadData();
        // A "detail" extra switches the screen into edit mode; without it the screen starts empty
        // for a new entry.
        alterListBean = this.getIntent().getParcelableExtra("detail");
        if (alterListBean != null) {
            txtTitle.setText("编辑采精记录");
            tvTittleRecord.setVisibility(View.GONE);
            // The collection date of an existing record cannot be changed, so the date picker is
            // disabled.
            tvDate.setEnabled(false);
            tvDate.setText(DoDate.getFormatDateNYR(alterListBean.getSemenDate()));

            tvCodeStr.setText(alterListBean.getEarNo());
            mAnimalId = alterListBean.getAnimalId();
            llBatch.setVisibility(View.VISIBLE);
            tvEarnock.setText(alterListBean.getEarNo());
            tvCodeStr.setVisibility(View.GONE);
            tvLiveNumber.setText("日龄" + alterListBean.getAgeDays() + "天");
            tvLiveNumber.setVisibility(View.VISIBLE);
            // Re-queries the boar by ear number and animal id; the answer in setSemenEarnock picks
            // the step panel and then restores the stored pack count.
            querySemenEarnock();
            // Setting these texts fires the field watchers and thus jisuan, which computes totals
            // from the field values; the stored totals are applied further down and overwrite
            // those computed results.
            editVolume.setText("" + alterListBean.getBulk());
            editNumber.setText("" + alterListBean.getQuantity());
            this.spermVitalityEt.setText("" + alterListBean.getActivity());
            this.spermDensityEt.setText("" + alterListBean.getDensity());
            this.spermDeformityEt.setText("" + alterListBean.getDeformityRate());
            // Checking a radio button can fire the group listener, which clears remark and swaps
            // the remark list, so the stored remark is assigned only after this.
            if (alterListBean.isQualified()) {
                rbSuccess.setChecked(true);
            } else {
                rbFail.setChecked(true);
            }
            remark = alterListBean.getRemark();
            semenRemarkAdapter.setCheckedSet(remark);

            operatorId_cjy = alterListBean.getSemenCollectorId();
            operatorId_hyy = alterListBean.getSemenAnalystId();
            tvCjy.setText(TextUtils.isEmpty(alterListBean.getSemenCollectorId()) ? "" : alterListBean.getSemenCollectorName());
            tvHyy.setText(TextUtils.isEmpty(alterListBean.getSemenAnalystId()) ? "" : alterListBean.getSemenAnalystName());
            generationType = alterListBean.getSemenType();

            diluter = alterListBean.getDiluter();
            diluterName = alterListBean.getDiluterName();
            // A record without an original use amount is shown and counted as 0.
            originalSemenUseAmount = alterListBean.getOriginalSemenUseAmount() == null ? 0 : alterListBean.getOriginalSemenUseAmount().intValue();
            totalValidSpermAmount = alterListBean.getTotalValidSpermAmount() == null ? BigDecimal.ZERO : alterListBean.getTotalValidSpermAmount();
            perPackValidSpermAmount = alterListBean.getPerPackValidSpermAmount() == null ? BigDecimal.ZERO : alterListBean.getPerPackValidSpermAmount();
            tv_diluterName.setText(diluterName);
            yjsyl = originalSemenUseAmount;
            // Triggers the original-use watcher and so another jisuan run, still before the stored
            // totals are restored below.
            edit_originalSemenUseAmount.setText("" + yjsyl);

            semenBagBrandId = alterListBean.getSemenBrandId();
            semenBagBrandName = alterListBean.getSemenBrandName();
            if (!TextUtils.isEmpty(semenBagBrandName)) {
                tv_semenBagBrand.setText(semenBagBrandName);
            }
            if (!TextUtils.isEmpty(alterListBean.getSemenBrandBatchCode())) {
                edit_semenBagBatchNo.setText(alterListBean.getSemenBrandBatchCode());
            }

            // The stored totals replace whatever jisuan produced from the refilled fields, so the
            // saved figures show unchanged on open.
            if (totalValidSpermAmount != null) {
                aTotal = totalValidSpermAmount.doubleValue();
                tv_zyxjzs.setText("总有效精子数(亿):" + aTotal);
            } else {
                aTotal = 0d;
                tv_zyxjzs.setText("总有效精子数(亿): 0");
            }
            if (perPackValidSpermAmount != null) {
                bPerPack = perPackValidSpermAmount.doubleValue();
                tv_dbyxjzs.setText("单包有效精子数(亿):" + bPerPack);
            } else {
                bPerPack = 0d;
                tv_dbyxjzs.setText("单包有效精子数(亿): 0");
            }
        }

        // With electronic ear tags enabled, the reader type stored under "MElec" picks one of
        // three connection paths; two named readers report tags through the same callback, which
        // stores the tag and queries the boar, and any other value uses the generic Bluetooth path
        // with tagReaderData.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String earnock) {
                        electronicEarnock = earnock;
                        loadEarnockWithElec();
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String earnock) {
                        electronicEarnock = earnock;
                        loadEarnockWithElec();
                    }
                });
            } else {
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }
        } else {
            // Without electronic ear tags the whole reader status bar is hidden.
            rlBluetooth.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the diluter and semen bag brand dictionaries in one request; an absent company
     * sends an empty company id.
     */
    public void loadData() {
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> list = new ArrayList<>();
        list.add("sperm_diluter");
        list.add("semen_brand");
        ddSourceReqEntity.setCodeList(list);
        ddSourceReqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(ddSourceReqEntity);
    }

    /*
     * 计算
     * */
    private void jisuan() {
        Double spermVitality = 0d;
        Double spermDensity = 0d;
        if (!TextUtils.isEmpty(spermVitalityEt.getText().toString())) {
            spermVitality = Double.parseDouble(spermVitalityEt.getText().toString());
        }
        if (!TextUtils.isEmpty(spermDensityEt.getText().toString())) {
            spermDensity = Double.parseDouble(spermDensityEt.getText().toString());
        }
        if (!TextUtils.isEmpty(edit_originalSemenUseAmount.getText().toString())) {
            yjsyl = Integer.parseInt(edit_originalSemenUseAmount.getText().toString());
        }
        if (!TextUtils.isEmpty(editNumber.getText().toString())) {
            fzfs = Integer.parseInt(editNumber.getText().toString());
        }
        //总有效精子数=原精使用量*精子活力*精子密度/100  亿
        aTotal = NumberUnits.div(yjsyl * spermVitality * spermDensity, 100d, 2);
        tv_zyxjzs.setText("总有效精子数(亿):" + aTotal);
        // A pack count of zero or less skips the division and shows 0 for the per-pack figure.
        if (fzfs > 0) {
            //单包有效精子数=总有效精子数/分装份数 亿
            bPerPack = NumberUnits.div(aTotal, fzfs, 2);
            tv_dbyxjzs.setText("单包有效精子数(亿):" + bPerPack);
        } else {
            bPerPack = 0d;
            tv_dbyxjzs.setText("单包有效精子数(亿): 0");
        }
    }

    /**
     * Remarks offered for qualified semen; the caller refreshes the adapter after the list
     * changes.
     */
    private void refreshSuccessData() {
        remarkData.clear();
        remarkData.add("凝集");
        remarkData.add("密度低");
        remarkData.add("杂质");
    }

    /**
     * Remarks offered for unqualified semen; these replace the qualified list in the same shared
     * list object.
     */
    private void refreshFailData() {
        remarkData.clear();
        remarkData.add("射精量不足");
        remarkData.add("精子密度低");
        remarkData.add("精子畸形率高");
        remarkData.add("精子死亡数高");
        remarkData.add("精液凝集");
        remarkData.add("精液颜色异常");
        remarkData.add("精液气味异常");
    }

    /**
     * The dialog writes the picked date into tvDate; when it moves to another date it asks for
     * that year's collection events so the calendar can mark them.
     */
    private void initTimeDialog() {
        showTimeDialog = new TimeDialog(NewSemenActivity.this, tvDate, 0, null);
        showTimeDialog.setTitle("选择采精日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });
    }

    /**
     * Builds the span from the first to the last day of the year containing the date, in
     * CommonData.sTimeZones; getActualMaximum makes the end day 366 in a leap year and 365
     * otherwise. The array is farm id, start, end, the event code "event_semen" and an empty
     * string.
     */
    private void loadEventsCalendar(Date date) {
        Calendar c = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        c.setTime(date);
        c.set(Calendar.DAY_OF_YEAR, 1);
        Date firstDate = c.getTime();
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endDate = c.getTime();
        String[] param = new String[]{farmInfo.getUid(), DoDate.getFormatDateNYR(firstDate),
                DoDate.getFormatDateNYR(endDate), "event_semen", ""};
        getPresenter().loadEventsCalendar(param);
    }

    /**
     * The dialog opens only when an event list arrives; a null result or list leaves it closed.
     */
    @Override
    public void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult) {
        if (pigEventsCalendarResult != null && pigEventsCalendarResult.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(pigEventsCalendarResult.getLstEvents());
        }
    }

    /**
     * Starts by disabling submit and enables it only when mAnimalId is not null and both pack
     * count and volume have text; a pack count of "0" counts as filled.
     */
    public void checkCompletely() {
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);
        if (mAnimalId == null) {
            return;
        }
        if (((editNumber.getText() == null
                || editNumber.getText().toString().isEmpty())
        ) ||
                (editVolume.getText() == null
                        || editVolume.getText().toString().isEmpty())) {
            return;
        }

        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
        tvSubmit.setEnabled(true);
    }

    /**
     * Only the first pig in the result is used; its fields become the current boar and
     * selectedEarnock then picks the step panel.
     */
    @Override
    public void setSemenEarnock(PigItemResult result) {
        if (result.getPigItems() != null && result.getPigItems().size() > 0) {
            PigItem lstPigs = result.getPigItems().get(0);

            mAnimalId = lstPigs.getAnimalId();
            pigType = lstPigs.getPigType();
            trainSuccessed = lstPigs.isTrainSuccessed();
            mQueryHouseId = lstPigs.getHouseId();
            tvCodeStr.setText(lstPigs.getEarnock());
            mStatus = lstPigs.getPigType();
            llBatch.setVisibility(View.VISIBLE);
            tvEarnock.setText(lstPigs.getEarnock());
            tvCodeStr.setVisibility(View.GONE);
            tvLiveNumber.setText("日龄" + lstPigs.getAgeDays() + "天");
            tvLiveNumber.setVisibility(View.VISIBLE);
            selectedEarnock();
            // selectedEarnock rewrites the pack count through checkedEditNumber, so in edit mode
            // the stored quantity is put back afterwards.
            if (alterListBean != null) {
                editNumber.setText("" + alterListBean.getQuantity());
            }
        } else {
            // No match clears the current boar, shows a message and leaves only step 3 visible
            // with the form hidden.
            mAnimalId = "";
            pigType = "";
            trainSuccessed = false;
            mQueryHouseId = "";
            tvLiveNumber.setVisibility(View.GONE);
            tvCodeStr.setText("公猪耳牌号");
            tvEarnock.setText("");
            tvCodeStr.setVisibility(View.VISIBLE);
            llBatch.setVisibility(View.GONE);


            showMsg("没有找到猪只信息.");
            llStep1.setVisibility(View.GONE);
            llStep2.setVisibility(View.GONE);
            llStep3.setVisibility(View.VISIBLE);
            llStep4.setVisibility(View.GONE);
            llStep5.setVisibility(View.GONE);

            llForm.setVisibility(View.GONE);
        }
    }

    /**
     * After a new record is saved, boar and measurement fields are cleared and the screen returns
     * to step 1; operators, diluter, original use amount and remark are not reset, so they carry
     * over to the next entry.
     */
    @Override
    public void saveSemenResult(String msg) {
        showMsg(msg);
        editVolume.setText("");
        editNumber.setText("");
        tvCodeStr.setText("公猪耳牌号");
        spermVitalityEt.setText("");
        spermDensityEt.setText("");
        spermDeformityEt.setText("");
        tvLiveNumber.setVisibility(View.GONE);
        tvEarnock.setText("");
        tvCodeStr.setVisibility(View.VISIBLE);
        llBatch.setVisibility(View.GONE);
        tv_semenBagBrand.setText("");
        edit_semenBagBatchNo.setText("");
        semenBagBrandId = "";
        semenBagBrandName = "";

        llStep1.setVisibility(View.VISIBLE);
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.GONE);
        llStep4.setVisibility(View.GONE);
        llStep5.setVisibility(View.GONE);

        llForm.setVisibility(View.GONE);
    }

    /**
     * Editing ends the screen and returns RESULT_OK to the caller.
     */
    @Override
    public void editSemenResult(String msg) {
        showMsg(msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Clears both lists first, so an empty or failed result leaves both pickers empty; each source
     * block is routed by its code into the diluter or brand list. The adapters hold these same
     * list objects, so notifying them is enough for the popups to show the new items.
     */
    @Override
    public void setSpermDiluter(DdSourceResultEntity ddSourceResultEntity) {
        diluterType.clear();
        brandType.clear();
        if (ddSourceResultEntity != null && ddSourceResultEntity.getDdSourceList() != null && ddSourceResultEntity.getDdSourceList().size() > 0) {
            for (DdSourceExResult ddSourceExResult : ddSourceResultEntity.getDdSourceList()) {
                if ("sperm_diluter".equals(ddSourceExResult.getScode())) {
                    ArrayList<DataDefineExResult> dataDefineExResultList = ddSourceExResult.getDataDefineList();
                    if (dataDefineExResultList != null) {
                        for (DataDefineExResult dataDefineExResult : dataDefineExResultList) {
                            diluterType.add(new SimpleModel(dataDefineExResult.getUid(), dataDefineExResult.getName1()));
                        }
                    }

                } else if ("semen_brand".equals(ddSourceExResult.getScode())) {
                    ArrayList<DataDefineExResult> dataDefineExResultList = ddSourceExResult.getDataDefineList();
                    if (dataDefineExResultList != null) {
                        for (DataDefineExResult dataDefineExResult : dataDefineExResultList) {
                            brandType.add(new SimpleModel(dataDefineExResult.getUid(), dataDefineExResult.getName1()));
                        }
                    }
                }
            }
        }
        adapterListDiluter.notifyDataSetChanged();
        adapterListBrand.notifyDataSetChanged();
    }

    @OnClick({R.id.img_back,
            R.id.tv_date,
            R.id.tv_fj,
            R.id.tv_qhcj,
            R.id.tv_accj,
            R.id.tv_accj2,
            R.id.tv_submit,
            R.id.fl_code,
            R.id.iv_earnock_scanner,
            R.id.tv_generationType,
            R.id.tv_tittle_record,
            R.id.tv_open,
            R.id.tv_cjy,
            R.id.tv_hyy,
            R.id.tv_diluterName,
            R.id.tv_semenBagBrand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_code:
                // Manual boar lookup; the chosen pig comes back under the EARNOCK request code.
                Intent intent = new Intent(mContext, InputDiePigCodeActivity.class);
                intent.putExtra("type", "semenEarnock");
                startActivityForResult(intent, EARNOCK);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_earnock_scanner:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), SCANNER_CODE);
                break;
            case R.id.tv_date:
                // Opens the calendar for the date currently shown; the dialog appears only once
                // the events answer arrives.
                loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                break;
            case R.id.tv_generationType:
                showGenerationType(view);
                break;
            case R.id.tv_diluterName:
                showDiluterName(view);
                break;
            case R.id.tv_semenBagBrand:
                showSemenBagBrand(view);
                break;
            case R.id.tv_fj:
                // The four fixed type buttons map to entry 0 or 1 of the SC or HB list; in edit
                // mode a record that already has a sperm motility date refuses any type other than
                // its current one with a toast.
                if (alterListBean != null && alterListBean.getSpermMotilityDate() != null) {
                    if (!generationType.equals(CommonData.generationTypeSC.get(0).getKey())) {
                        ToastUtil.show(mContext, "当前采精记录存在精子活力记录，不能编辑采精类型.");
                        return;
                    }
                }
                adapterListSC.setSelected(0);
                generationType = CommonData.generationTypeSC.get(0).getKey();
                tvGenerationType.setText(CommonData.generationTypeSC.get(0).getValue());
                // Each fixed type button ends in showForm, which refreshes the pack count for the
                // new type and switches from the step panels to the form.
                showForm();
                break;
            case R.id.tv_qhcj:
                if (alterListBean != null && alterListBean.getSpermMotilityDate() != null) {
                    if (!generationType.equals(CommonData.generationTypeHB.get(0).getKey())) {
                        ToastUtil.show(mContext, "当前采精记录存在精子活力记录，不能编辑采精类型.");
                        return;
                    }
                }
                adapterListHB.setSelected(0);
                generationType = CommonData.generationTypeHB.get(0).getKey();
                tvGenerationType.setText(CommonData.generationTypeHB.get(0).getValue());
                showForm();
                break;
            case R.id.tv_accj:
                if (alterListBean != null && alterListBean.getSpermMotilityDate() != null) {
                    if (!generationType.equals(CommonData.generationTypeSC.get(1).getKey())) {
                        ToastUtil.show(mContext, "当前采精记录存在精子活力记录，不能编辑采精类型.");
                        return;
                    }
                }
                adapterListSC.setSelected(1);
                generationType = CommonData.generationTypeSC.get(1).getKey();
                tvGenerationType.setText(CommonData.generationTypeSC.get(1).getValue());
                showForm();
                break;
            case R.id.tv_accj2:
                if (alterListBean != null && alterListBean.getSpermMotilityDate() != null) {
                    if (!generationType.equals(CommonData.generationTypeHB.get(1).getKey())) {
                        ToastUtil.show(mContext, "当前采精记录存在精子活力记录，不能编辑采精类型.");
                        return;
                    }
                }
                adapterListHB.setSelected(1);
                generationType = CommonData.generationTypeHB.get(1).getKey();
                tvGenerationType.setText(CommonData.generationTypeHB.get(1).getValue());
                showForm();
                break;
            case R.id.tv_cjy://采精员
                // Operator pickers query by role code; the chosen user returns under SELECT_CJY or
                // SELECT_HYY.
                Intent intent_cjy = new Intent(mContext, QueryOperatorActivity.class);
                intent_cjy.putExtra("editHint", "输入用户姓名查询");
                intent_cjy.putExtra("roleCode", "semen_collector");
                startActivityForResult(intent_cjy, SELECT_CJY);
                break;
            case R.id.tv_hyy://化验员
                Intent intent_hyy = new Intent(mContext, QueryOperatorActivity.class);
                intent_hyy.putExtra("editHint", "输入用户姓名查询");
                intent_hyy.putExtra("roleCode", "semen_analyst");
                startActivityForResult(intent_hyy, SELECT_HYY);
                break;
            case R.id.tv_submit:
                // Checks run in a fixed order and the first failure shows its message and stops
                // the submit: checkSubmit, diluter, original use amount, volume, the amount range,
                // pack count, bag brand, bag batch number, then operators.
                if (!checkSubmit()) {
                    return;
                }

                if (TextUtils.isEmpty(diluter)) {
                    showMsg("请选择稀释粉.");
                    return;
                }
                String string = edit_originalSemenUseAmount.getText().toString();
                if (TextUtils.isEmpty(string)) {
                    showMsg("请填写原精使用量.");
                    return;
                }
                originalSemenUseAmount = Integer.parseInt(string);
                //原精使用量       ≤       采精量
                if (TextUtils.isEmpty(editVolume.getText().toString())) {
                    showMsg("请填写采精量.");
                    return;
                }
                // The original use amount must lie in 1..volume; for example 120 with a volume of
                // 100 is rejected, 100 is accepted.
                if (originalSemenUseAmount <= 0 || originalSemenUseAmount > Integer.parseInt(editVolume.getText().toString())) {
                    showMsg("原精使用量需大于0并且小于等于采精量.");
                    return;
                }
                // Only the "common" type with qualified semen requires a pack count above zero.
                if ("common".equals(generationType) && rbSuccess.isChecked()) {
                    String string1 = editNumber.getText().toString();
                    if (TextUtils.isEmpty(string1)) {
                        showMsg("请填写分装份数.");
                        return;
                    }
                    if (Integer.parseInt(string1) <= 0) {
                        showMsg("正常采精，分装份数需大于0.");
                        return;
                    }
                }
                if (TextUtils.isEmpty(semenBagBrandId)) {
                    showMsg("精液袋品牌必填,请填写后重新提交.");
                    return;
                }
                if (TextUtils.isEmpty(edit_semenBagBatchNo.getText().toString())) {
                    showMsg("精液袋批号必填,请填写后重新提交.");
                    return;
                }
                // Collector and analyst are required only for the "common" type.
                if ("common".equals(generationType)) {
                    if (TextUtils.isEmpty(operatorId_cjy)) {
                        showMsg("请选择采精员.");
                        return;
                    }
                    if (TextUtils.isEmpty(operatorId_hyy)) {
                        showMsg("请选择化验员.");
                        return;
                    }
                }

                // The new and edit requests carry the same fields except the record uid, which
                // only the edit request sets so the presenter updates that record.
                if (alterListBean == null) {
                    SeMenCollectReq saveCollectReq = new SeMenCollectReq();
                    saveCollectReq.setEarNo(tvCodeStr.getText().toString());
                    if (spermVitalityEt.getText() != null && !TextUtils.isEmpty(spermVitalityEt.getText().toString())) {
                        saveCollectReq.setActivity(spermVitalityEt.getText().toString());
                    }
                    if (spermDensityEt.getText() != null && !TextUtils.isEmpty(spermDensityEt.getText().toString())) {
                        saveCollectReq.setDensity(spermDensityEt.getText().toString());
                    }
                    if (spermDeformityEt.getText() != null && !TextUtils.isEmpty(spermDeformityEt.getText().toString())) {
                        saveCollectReq.setDeformityRate(spermDeformityEt.getText().toString());
                    }
                    saveCollectReq.setSemenType(generationType);//世代
                    saveCollectReq.setBulk(Integer.parseInt(editVolume.getText().toString()));
                    // For types where checkedEditNumber hid the field, the pack count sent is the
                    // "0" it wrote.
                    saveCollectReq.setDiluteCount(Integer.parseInt(editNumber.getText().toString()));//分装份数
                    saveCollectReq.setQualified(rbSuccess.isChecked());//精液是否合格
                    saveCollectReq.setMixSemenFlag(mixSemenFlag);
                    saveCollectReq.setRemark(remark);//精液备注
                    saveCollectReq.setSeMenDate(tvDate.getText().toString());//采精日期
                    saveCollectReq.setAnimalId(mAnimalId);//种猪ID
                    saveCollectReq.setHouseId(mQueryHouseId);//栋舍ID
                    saveCollectReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());//猪场ID
                    saveCollectReq.setSemenCollectorId(operatorId_cjy);
                    saveCollectReq.setSemenAnalystId(operatorId_hyy);
                    saveCollectReq.setDiluter(diluter);
                    saveCollectReq.setDiluterName(diluterName);
                    // The sent totals are the last aTotal and bPerPack, either from jisuan or
                    // restored from the stored record.
                    saveCollectReq.setTotalValidSpermAmount(BigDecimal.valueOf(aTotal));
                    saveCollectReq.setPerPackValidSpermAmount(BigDecimal.valueOf(bPerPack));
                    // The amount sent is yjsyl as last parsed by jisuan, not the value parsed for
                    // validation above.
                    saveCollectReq.setOriginalSemenUseAmount(yjsyl);
                    saveCollectReq.setSemenBrandId(semenBagBrandId);
                    saveCollectReq.setSemenBrandName(semenBagBrandName);
                    saveCollectReq.setSemenBrandBatchCode(edit_semenBagBatchNo.getText().toString());
                    getPresenter().saveSemen(saveCollectReq);
                } else {
                    SeMenCollectReq saveCollectReq = new SeMenCollectReq();
                    saveCollectReq.setEarNo(tvCodeStr.getText().toString());
                    if (spermVitalityEt.getText() != null && !TextUtils.isEmpty(spermVitalityEt.getText().toString())) {
                        saveCollectReq.setActivity(spermVitalityEt.getText().toString());
                    }
                    if (spermDensityEt.getText() != null && !TextUtils.isEmpty(spermDensityEt.getText().toString())) {
                        saveCollectReq.setDensity(spermDensityEt.getText().toString());
                    }
                    if (spermDeformityEt.getText() != null && !TextUtils.isEmpty(spermDeformityEt.getText().toString())) {
                        saveCollectReq.setDeformityRate(spermDeformityEt.getText().toString());
                    }
                    saveCollectReq.setSemenType(generationType);//世代
                    saveCollectReq.setBulk(Integer.parseInt(editVolume.getText().toString()));
                    saveCollectReq.setDiluteCount(Integer.parseInt(editNumber.getText().toString()));//分装份数
                    saveCollectReq.setQualified(rbSuccess.isChecked());//精液是否合格
                    saveCollectReq.setMixSemenFlag(mixSemenFlag);
                    saveCollectReq.setRemark(remark);//精液备注
                    saveCollectReq.setSeMenDate(tvDate.getText().toString());//采精日期
                    saveCollectReq.setAnimalId(mAnimalId);//种猪ID
                    saveCollectReq.setHouseId(mQueryHouseId);//栋舍ID
                    saveCollectReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());//猪场ID
                    saveCollectReq.setUid(alterListBean.getUid());
                    saveCollectReq.setSemenCollectorId(operatorId_cjy);
                    saveCollectReq.setSemenAnalystId(operatorId_hyy);
                    saveCollectReq.setDiluter(diluter);
                    saveCollectReq.setDiluterName(diluterName);
                    saveCollectReq.setTotalValidSpermAmount(BigDecimal.valueOf(aTotal));
                    saveCollectReq.setPerPackValidSpermAmount(BigDecimal.valueOf(bPerPack));
                    saveCollectReq.setOriginalSemenUseAmount(yjsyl);
                    saveCollectReq.setSemenBrandId(semenBagBrandId);
                    saveCollectReq.setSemenBrandName(semenBagBrandName);
                    saveCollectReq.setSemenBrandBatchCode(edit_semenBagBatchNo.getText().toString());
                    getPresenter().editSemen(saveCollectReq);
                }
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, SemenRecordActivity.class));
                break;
            case R.id.tv_open:
                selectDevice();
                break;
        }
    }


    /**
     * selectedEarnock runs first because checkedEarnock shows a step panel and hides the form; the
     * lines after it then hide every step and show the form.
     */
    private void showForm() {
        selectedEarnock();
        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.GONE);
        llStep4.setVisibility(View.GONE);
        llStep5.setVisibility(View.GONE);

        llForm.setVisibility(View.VISIBLE);
    }

    /**
     * The window is built on each opening. Whether it uses the HB or SC list is decided by the
     * current pigType.
     */
    private void showGenerationType(View view) {
        // The same pigType test in SelectedGenerations picks the list, so the clicked position
        // indexes the list the window shows.
        if ("reserved_boar".equals(pigType)) {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "采精类型", adapterListHB, new SelectedGenerations());
        } else {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "采精类型", adapterListSC, new SelectedGenerations());
        }
        generationTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showDiluterName(View view) {
        // Built once and reused; the adapter's list is refreshed in place by setSpermDiluter, so
        // the reused window still shows current items.
        if (diluterNameWindow == null) {
            diluterNameWindow = new SelectValuePopupWindow(mContext, "稀释粉", adapterListDiluter, new SelectedDiluterName());
        }
        diluterNameWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showSemenBagBrand(View view) {
        if (semenBagBrandWindow == null) {
            semenBagBrandWindow = new SelectValuePopupWindow(mContext, "精液袋品牌", adapterListBrand, new SelectedSemenBagBrand());
        }
        semenBagBrandWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Order is panel choice, pack count field, then submit state; the pack count rewrite also
     * fires its watcher and so the calculation.
     */
    private void selectedEarnock() {
        checkedEarnock();
        checkedEditNumber();
        checkCompletely();
    }

    /**
     * Looks the boar up by the shown ear number and the current animal id with fuzzy matching; the
     * answer arrives in setSemenEarnock.
     */
    private void querySemenEarnock() {
        SemenQueryBoarReq boarReq = new SemenQueryBoarReq();
        boarReq.setSowAnimalId(mAnimalId);
        boarReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        boarReq.setEarnock(tvCodeStr.getText().toString());
        boarReq.setMixSemenFlag(mixSemenFlag);
        boarReq.setLike(true);
        getPresenter().querySemenEarnock(boarReq);
    }

    /**
     * Lookup by the last electronic tag only, without ear number or animal id; it shares the
     * setSemenEarnock callback with the ear number query.
     */
    private void loadEarnockWithElec() {
        SemenQueryBoarReq boarReq = new SemenQueryBoarReq();
        boarReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        boarReq.setElectronicEarnock(electronicEarnock);
        boarReq.setMixSemenFlag(mixSemenFlag);
        boarReq.setLike(true);
        getPresenter().querySemenEarnock(boarReq);
    }

    /**
     * A reserved boar goes to step 5 when training is off or it is already trained, otherwise to
     * step 2; every other pig type goes to step 4. The form is always hidden here.
     */
    private void checkedEarnock() {
        llForm.setVisibility(View.GONE);
        if ("reserved_boar".equals(pigType)) {
            if (!IAppState.Factory.build().isSemen_collect_training() || trainSuccessed) {
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.GONE);
                llStep3.setVisibility(View.GONE);
                llStep4.setVisibility(View.GONE);
                llStep5.setVisibility(View.VISIBLE);
            } else {
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.VISIBLE);
                llStep3.setVisibility(View.GONE);
                llStep4.setVisibility(View.GONE);
                llStep5.setVisibility(View.GONE);
            }
        } else {
            llStep1.setVisibility(View.GONE);
            llStep2.setVisibility(View.GONE);
            llStep3.setVisibility(View.GONE);
            llStep4.setVisibility(View.VISIBLE);
            llStep5.setVisibility(View.GONE);
        }
    }

    /**
     * The pack count is hidden and set to "0" when mixing is on for a "producted_boar" or
     * "reserved_boar", or when the type is entry 0 of the SC or HB list; otherwise it is cleared
     * and shown. For example, with mixing off and the default type (entry 1 of SC) the field is
     * shown empty.
     */
    private void checkedEditNumber() {
        if (mixSemenFlag) {
            if ("producted_boar".equals(pigType) || "reserved_boar".equals(pigType)) {
                editNumber.setText("0");
                flFzfs.setVisibility(View.GONE);
            } else {
                if (!CommonData.generationTypeSC.get(0).getKey().equals(generationType) && !CommonData.generationTypeHB.get(0).getKey().equals(generationType)) {
                    editNumber.setText("");
                    flFzfs.setVisibility(View.VISIBLE);
                } else {
                    editNumber.setText("0");
                    flFzfs.setVisibility(View.GONE);
                }
            }
        } else {
            if (!CommonData.generationTypeSC.get(0).getKey().equals(generationType) && !CommonData.generationTypeHB.get(0).getKey().equals(generationType)) {
                editNumber.setText("");
                flFzfs.setVisibility(View.VISIBLE);
            } else {
                editNumber.setText("0");
                flFzfs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The clicked position indexes brandType, the same list the brand adapter shows, and the
     * stored id and name are what the request carries.
     */
    class SelectedSemenBagBrand implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterListBrand.setSelected(position);
            semenBagBrandId = brandType.get(position).getKey();
            semenBagBrandName = brandType.get(position).getValue();
            tv_semenBagBrand.setText(semenBagBrandName);
            semenBagBrandWindow.dismiss();
        }
    }

    /**
     * Stores the chosen diluter id and name; the submit check requires the id.
     */
    class SelectedDiluterName implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterListDiluter.setSelected(position);
            diluter = diluterType.get(position).getKey();
            diluterName = diluterType.get(position).getValue();
            tv_diluterName.setText(diluterName);
            diluterNameWindow.dismiss();
        }
    }

    class SelectedGenerations implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // In edit mode, with a motility record present, choosing a different type only shows a
            // toast; the early return also skips dismissing the window, so it stays open.
            if (alterListBean != null && alterListBean.getSpermMotilityDate() != null) {
                if ("reserved_boar".equals(pigType)) {
                    adapterListHB.setSelected(position);
                    if (!generationType.equals(CommonData.generationTypeHB.get(position).getKey())) {
                        ToastUtil.show(mContext, "当前采精记录存在精子活力记录，不能编辑采精类型.");
                        return;
                    }
                    generationType = CommonData.generationTypeHB.get(position).getKey();
                    tvGenerationType.setText(CommonData.generationTypeHB.get(position).getValue());
                } else {
                    adapterListSC.setSelected(position);
                    if (!generationType.equals(CommonData.generationTypeSC.get(position).getKey())) {
                        ToastUtil.show(mContext, "当前采精记录存在精子活力记录，不能编辑采精类型.");
                        return;
                    }
                    generationType = CommonData.generationTypeSC.get(position).getKey();
                    tvGenerationType.setText(CommonData.generationTypeSC.get(position).getValue());
                }
            } else {
                if ("reserved_boar".equals(pigType)) {
                    adapterListHB.setSelected(position);
                    generationType = CommonData.generationTypeHB.get(position).getKey();
                    tvGenerationType.setText(CommonData.generationTypeHB.get(position).getValue());
                } else {
                    adapterListSC.setSelected(position);
                    generationType = CommonData.generationTypeSC.get(position).getKey();
                    tvGenerationType.setText(CommonData.generationTypeSC.get(position).getValue());
                }
            }
            generationTypeWindow.dismiss();
            // A new type can change whether a pack count is needed, so the pack count field is
            // re-evaluated.
            checkedEditNumber();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-screens are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_CJY:
                    GetOperatorItemResult selectOperatorItem = data.getParcelableExtra("operatorItem");
                    if (selectOperatorItem != null) {
                        operatorId_cjy = selectOperatorItem.getUserId();
                        tvCjy.setText(selectOperatorItem.getName() + "-" + selectOperatorItem.getIdCardLast4No());
                    }
                    break;
                case SELECT_HYY:
                    GetOperatorItemResult selectOperatorItem_hyy = data.getParcelableExtra("operatorItem");
                    if (selectOperatorItem_hyy != null) {
                        operatorId_hyy = selectOperatorItem_hyy.getUserId();
                        tvHyy.setText(selectOperatorItem_hyy.getName() + "-" + selectOperatorItem_hyy.getIdCardLast4No());
                    }
                    break;
                case SCANNER_CODE:

                    if (data != null) {
                        String scannerResult = data.getStringExtra("codedContent");
                        String earTag = "";
                        if (scannerResult != null) {
                            earTag = scannerResult;
                        }
                        // The scanned text is split by Tools.compileEarTag: the first element
                        // becomes the shown ear number and the second, when present, the animal
                        // id; a null result is reported as a bad code and no query is sent.
                        String[] getTagId = Tools.compileEarTag(earTag);
                        if (getTagId == null) {
                            showMsg("二维码异常.");
                        } else {
                            if (getTagId.length > 0) {
                                tvCodeStr.setText(getTagId[0]);
                            }
                            if (getTagId.length > 1) {
                                mAnimalId = getTagId[1];
                            }
                            querySemenEarnock();
                        }
                    } else {
                        showMsg("扫描失败,请再次操作.");
                    }
                    // Runs after every scan result, including failures, so the submit button
                    // reflects the current state.
                    checkCompletely();
                    break;
                case EARNOCK:
                    // Copies the chosen pig into the current boar fields; selectedEarnock runs
                    // even when no pig was returned, with the previous boar state.
                    PigItem earnock = data.getParcelableExtra("queryResult");
                    if (earnock != null) {
                        tvCodeStr.setText(earnock.getEarnock());
                        mAnimalId = earnock.getAnimalId();
                        pigType = earnock.getPigType();
                        trainSuccessed = earnock.isTrainSuccessed();
                        mQueryHouseId = earnock.getHouseId();
                        mStatus = earnock.getPigType();
                        tvLiveNumber.setText("日龄" + earnock.getAgeDays() + "天");
                        tvLiveNumber.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.VISIBLE);
                        tvEarnock.setText(earnock.getEarnock());
                        tvCodeStr.setVisibility(View.GONE);
                    }
                    selectedEarnock();
                    break;
            }
        }

    }

    class tagReaderData implements TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> newTagList) {
            // Only the first tag in the list is used for the lookup.
            electronicEarnock = newTagList.get(0);
            loadEarnockWithElec();
        }

        @Override
        public void showTagInfo(String[] tagInfo) {
            // An empty or missing tag info array means no reader is connected; otherwise the first
            // element is shown as the device.
            if (tagInfo == null || tagInfo.length == 0) {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                tvTips.setText("当前连接设备:" + tagInfo[0]);
            }
        }
    }

    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> mDevices) {
            // Shows the last connected reader name saved under "tagInfoName" when there is one,
            // otherwise the not-connected hint.
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }
        }

        @Override
        public void blueadapterIsNull() {
            // Device without Bluetooth: the message is shown both as a popup message and in the
            // status bar.
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }

    /**
     * Keeps each field to a number up to 100 with at most two decimals, rewriting the text in
     * place; each rewrite fires the watcher again, and since the new text passes or is shorter,
     * the chain ends.
     */
    private class textChanged implements TextWatcher {
        private EditText editText;

        public textChanged(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Cuts everything beyond two decimals, for example "12.345" becomes "12.34"; the
            // shortened text is then checked by the rules below.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(editText.getText().toString().length());
                }
            }
            // A lone "." becomes "0." with the cursor after the dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            // A leading zero followed by anything but a dot is cut back to "0", so "05" becomes
            // "0" and the remaining checks are skipped.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }

            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    // Values above 100 become "100" when the text starts with "100", otherwise
                    // only the first two characters remain; for example "150" becomes "15" and
                    // "100.5" becomes "100".
                    if (Float.valueOf(s.toString()) > 100 && s.length() > 2) {
                        boolean contains = s.subSequence(0, 3).toString().equals("100");
                        if (contains) {
                            editText.setText("100");
                            editText.setSelection(3);
                        } else {
                            editText.setText(s.subSequence(0, 2));
                            editText.setSelection(2);
                        }
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number is cleared before the message is shown.
                    editText.setText("");
                    showMsg("请输入数字");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // All three fields re-run the calculation and the submit check after each change,
            // though only vitality and density enter the formula.
            jisuan();
            checkCompletely();
        }
    }
}
