/*
 * Records a boar semen collection and sends it to the presenter as a SeMenCollectReq. The user
 * picks a boar in one of three ways: the earnock input screen, a QR scan, or a row of the boar
 * list that querySemecOutInfo fills. The presenter then answers through setSemenEarnock, which
 * sets the shared boar state (mAnimalId, pigType, trainSuccessed, mQueryHouseId). Panels
 * llStep1–llStep6 and llForm are shown or hidden from that state. While the user types, jisuan
 * recomputes the valid sperm totals and checkCompletely decides whether submit is enabled. On
 * submit the inputs are validated in order, and saveSemenResult resets the page and asks the host
 * activity to refresh.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.single;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NewSemenRemarkAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.adapter.SemenAgainPigItemAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.PageInfoResultOfSemenBoarItem;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItem;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.SemenBoarItem;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenBoarPageReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.input.Semen.NewSemen.NewSemenAgainActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyRecyclerView;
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
 * 新精处理页面Fragment
 */

public class NewSemenAgainFragment extends AppBaseFragment<INewSemenAgainFragmentPresenter> implements INewSemenAgainFragmentView {

    @BindView(R.id.tv_generationType)
    TextView tvGenerationType;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_codeStr)
    TextView tvCodeStr;

    @BindView(R.id.tv_liveNumber)
    TextView tvLiveNumber;

    @BindView(R.id.tv_reasons)
    TextView tvReasons;

    @BindView(R.id.tv_earnock)
    TextView tvEarnock;

    @BindView(R.id.llStep1)
    LinearLayout llStep1;

    @BindView(R.id.llStep2)
    LinearLayout llStep2;

    @BindView(R.id.llStep3)
    LinearLayout llStep3;

    @BindView(R.id.llStep4)
    LinearLayout llStep4;

    @BindView(R.id.llStep5)
    LinearLayout llStep5;

    @BindView(R.id.llStep6)
    LinearLayout llStep6;

    @BindView(R.id.llForm)
    LinearLayout llForm;

    @BindView(R.id.spermVitality_et)
    ClearEditText spermVitalityEt;

    @BindView(R.id.spermDensity_et)
    ClearEditText spermDensityEt;

    @BindView(R.id.spermDeformity_et)
    ClearEditText spermDeformityEt;

    @BindView(R.id.edit_number)
    ClearEditText editNumber;

    @BindView(R.id.edit_volume)
    ClearEditText editVolume;

    @BindView(R.id.rgSuccessFail)
    RadioGroup rgSuccessFail;

    @BindView(R.id.rb_success)
    RadioButton rbSuccess;

    @BindView(R.id.rb_fail)
    RadioButton rbFail;

    @BindView(R.id.rvData)
    RecyclerView rvData;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ll_numMore)
    LinearLayout ll_numMore;

    @BindView(R.id.tv_diluterName)
    TextView tv_diluterName;

    @BindView(R.id.tv_zyxjzs)
    TextView tv_zyxjzs;

    @BindView(R.id.tv_dbyxjzs)
    TextView tv_dbyxjzs;

    @BindView(R.id.scrollview)
    ScrollView scrollView;

    @BindView(R.id.edit_originalSemenUseAmount)
    ClearEditText edit_originalSemenUseAmount;

    @BindView(R.id.edit_semenBagBatchNo)
    ClearEditText edit_semenBagBatchNo;

    @BindView(R.id.tv_semenBagBrand)
    TextView tv_semenBagBrand;

    @BindView(R.id.tv_cjy)
    TextView tvCjy;

    @BindView(R.id.fl_yjsyl)
    FrameLayout fl_yjsyl;

    @BindView(R.id.fl_fzfs)
    FrameLayout flFzfs;

    @BindView(R.id.tv_hyy)
     TextView tvHyy;

    @BindView(R.id.ll_batch)
    LinearLayout llBatch;

    @BindView(R.id.rv_list)
    MyRecyclerView rv_list;


    /**
     * Host activity, set in onAttach, used on submit and after a save; it stays null until the
     * fragment is attached.
     */
    private NewSemenAgainActivity activity;

    /**
     * Read once when the fragment object is built, so the farm uid sent later is the one current
     * at construction; it can be null, and some requests guard for that.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    /**
     * Backing list shared with semenRemarkAdapter; refreshSuccessData and refreshFailData replace
     * its contents in place, so the adapter keeps the same list instance.
     */
    private ArrayList<String> remarkData= new ArrayList<>();
    private NewSemenRemarkAdapter semenRemarkAdapter;
    private String mAnimalId = "";
    private String mQueryHouseId = "";
    private String operatorId_cjy;
    private String operatorId_hyy;

    private String mStatus = "";
    private String remark= "";
    private String pigType = "";
    /**
     * Defaults to the second entry of the generationTypeSC list, matching
     * adapterListSC.setSelected(1) in onCreateView.
     */
    private String generationType = CommonData.generationTypeSC.get(1).getKey();
    private SelectValuePopupWindow generationTypeWindow = null;
    /**
     * Records whether generationTypeWindow was built with the reserved-boar list, so
     * showGenerationType can tell when the popup must be rebuilt.
     */
    private boolean generationTypeWindowReserved = false;
    private SelectValuePopupWindow diluterNameWindow = null;
    private SelectValuePopupWindow semenBagBrandWindow = null;
    private SelectedItemWithWindowAdapter adapterListSC = null;
    private SelectedItemWithWindowAdapter adapterListHB = null;
    private SelectedItemWithWindowAdapter adapterListDiluter = null;
    private SelectedItemWithWindowAdapter adapterListBrand = null;
    /**
     * Copied from the queried PigItem; checkedEarnock reads it together with the
     * semen_collect_training setting to decide which step panel a reserved boar sees.
     */
    private boolean trainSuccessed = false;
    private TimeDialog showTimeDialog;
    /**
     * Taken from the "semen_mix_setting" app setting in onCreateView and sent with both earnock
     * queries and the saved request; it stays false when the setting is missing.
     */
    private boolean mixSemenFlag = false;
    private String electronicEarnock = "";
    private String diluter;
    private String diluterName;
    /**
     * Filled by setSpermDiluter from the "sperm_diluter" dictionary and shown through
     * adapterListDiluter.
     */
    private  ArrayList<SimpleModel> diluterType = new ArrayList<>();
    /**
     * Filled by setSpermDiluter from the "semen_brand" dictionary and shown through
     * adapterListBrand.
     */
    private  ArrayList<SimpleModel> brandType = new ArrayList<>();
    /**
     * Boar list backing semenAgainPigItemAdapter; querySemecOutInfo replaces it wholesale.
     */
    private  ArrayList<SemenBoarItem> content = new ArrayList<>();
    /**
     * Request codes for startActivityForResult; onActivityResult switches on these four values, so
     * each must stay distinct.
     */
    private static final int SELECT_CJY= 128;
    private static final int SELECT_HYY= 129;
    private static final int EARNOCK = 145;
    private static final int SCANNER_CODE = 146;
    private String semenBagBrandId;
    private String semenBagBrandName;
    private Integer originalSemenUseAmount;
    private BigDecimal perPackValidSpermAmount;
    private BigDecimal totalValidSpermAmount;
    private SemenAgainPigItemAdapter semenAgainPigItemAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_semen_again_single, container, false);
    }

    @Override
    protected INewSemenAgainFragmentPresenter initPresenter() {
        return new NewSemenAgainFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The date field starts at today; submit sends this text as the collection date.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initTimeDialog();
        // Both generation-type adapters start on index 1, so the popup highlights the same entry
        // that the field default generationType refers to.
        adapterListSC = new SelectedItemWithWindowAdapter(mContext, CommonData.generationTypeSC);
        adapterListSC.setSelected(1);
        adapterListHB = new SelectedItemWithWindowAdapter(mContext, CommonData.generationTypeHB);
        adapterListHB.setSelected(1);
        adapterListDiluter = new SelectedItemWithWindowAdapter(mContext, diluterType);
        adapterListBrand = new SelectedItemWithWindowAdapter(mContext, brandType);

        semenRemarkAdapter = new NewSemenRemarkAdapter(mContext, remarkData);
        // Remark chips act as a single choice: tapping an unselected chip selects it, and tapping
        // the selected one clears remark back to "".
        semenRemarkAdapter.setClickCallBack(new NewSemenRemarkAdapter.clickCallBack() {
            @Override
            public void itemClick(int position, String adapter) {

                if("".equals(remark)){
                    remark = remarkData.get(position);
                }else{

                    if(remark.equals(remarkData.get(position))){
                        remark = "";
                    }else{
                        remark = remarkData.get(position);
                    }
                }

                semenRemarkAdapter.setCheckedSet(remark);
            }
        });

        // If the setting is missing, mixSemenFlag keeps its false default and only a message is
        // shown.
        AppSettingsResult appSettings = IAppState.Factory.build().getAppSettings("semen_mix_setting");
        if(appSettings!=null){
            String value = appSettings.getValue();
            if("true".equals(value)){
                mixSemenFlag = true;
            }else{
                mixSemenFlag = false;
            }
        }else{
            showMsg("没有找到系统配置项");
        }

        // Remark chips are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        manager.setAutoMeasureEnabled(true);
        rvData.setLayoutManager(manager);

        rvData.setAdapter(semenRemarkAdapter);

        // Fills remarkData with the success remarks before the first layout, matching the success
        // radio as the starting state.
        refreshSuccessData();
        semenRemarkAdapter.notifyDataSetChanged();

        // Switching between success and failure swaps the remark list and clears the chosen
        // remark, because the two lists hold different texts; showMoreInfo then shows or hides the
        // fields that apply only to a successful collection of the "common" type.
        rgSuccessFail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {



                // Either branch resets remark before setCheckedSet, so no chip from the other list
                // stays marked.
                if(checkedId == R.id.rb_success){
                    remark = "";
                    refreshSuccessData();
                    semenRemarkAdapter.setCheckedSet(remark);
                }else if(checkedId == R.id.rb_fail){
                    remark = "";
                    refreshFailData();
                    semenRemarkAdapter.setCheckedSet(remark);
                }
                showMoreInfo();
            }
        });

        // The three quality fields share the textChanged watcher, which limits them to two
        // decimals and 100, then recomputes totals.
        spermVitalityEt.addTextChangedListener(new textChanged(spermVitalityEt));
        spermDensityEt.addTextChangedListener(new textChanged(spermDensityEt));
        spermDeformityEt.addTextChangedListener(new textChanged(spermDeformityEt));

        // The number of packs feeds the per-pack result in jisuan and is one of the two fields
        // checkCompletely requires.
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jisuan();
                checkCompletely();
            }
        });

        editVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the collected volume at 2000 while typing; setText fires this watcher
                // again, but the shortened value no longer exceeds 2000, so the recursion ends.
                if(!TextUtils.isEmpty(s.toString())){
                    try{
                        Float volum = Float.valueOf(s.toString());

                        // A value above 2000 with more than two characters has at least four, so
                        // subSequence(0,4) is in range.
                        if(volum > 2000 && s.length()>2 ){
                            // Example: "2000.5" becomes "2000", while "2500" or "25000" is cut to
                            // its first three characters, "250".
                            if(s.subSequence(0,4).toString().equals("2000")){
                                editVolume.setText("2000");
                                editVolume.setSelection(4);
                            }else{
                                editVolume.setText(s.subSequence(0,3));
                                editVolume.setSelection(3);
                            }

                        }
                    }catch (NumberFormatException nfe){
                        showMsg("请输入数字");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCompletely();
            }
        });

        edit_originalSemenUseAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty field skips the recomputation, so the previous yjsyl value is kept.
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    try{
                        jisuan();
                    }catch(NumberFormatException nfe){
                        showMsg("请输入数字");
                    }
                }
            }
        });

        // Tapping a row puts its earnock and animal id in place and runs the same query a scan
        // would, so the presenter fills the boar state through setSemenEarnock.
        semenAgainPigItemAdapter = new SemenAgainPigItemAdapter(content);
        semenAgainPigItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SemenBoarItem seitem = content.get(position);
                // Only taps on the row's ll_s_main child are handled; other child views registered
                // by the adapter are ignored here.
                if(view.getId() == R.id.ll_s_main){
                    tvCodeStr.setText(seitem.getEarnock());
                    mAnimalId = seitem.getAnimalId();
                    querySemenEarnock();
                }
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(semenAgainPigItemAdapter);

        // Two requests are issued together: the diluter and brand dictionaries, and the farm's
        // boar list; their results arrive separately in setSpermDiluter and querySemecOutInfo.
        loadData();
        loadData2();

        // Prefills the batch number field through setLatestBrandBatchCode; an empty farm uid is
        // sent when no farm is set.
        getPresenter().queryLatestBrandBatchCode(farmInfo == null ? "" : farmInfo.getUid());
        return  view;
    }

    public void loadData() {

        // Both dictionary codes go in one request; setSpermDiluter separates the answer by each
        // entry's scode.
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("sperm_diluter");
        codeList.add("semen_brand");
        ddSourceReqEntity.setCodeList(codeList);
        ddSourceReqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() ==null? "": IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(ddSourceReqEntity);
    }

    public void loadData2() {
        SemenBoarPageReq req = new SemenBoarPageReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo() ==null? "": IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(1);
        // One page of up to 1000 boars is requested; boars beyond that are not listed.
        req.setPageSize(1000);

        getPresenter().querySemecOutInfo(req);
    }

    /**
     * Results of the last jisuan run; submit copies aTotal, bPerPack and yjsyl into the request
     * for a successful "common" collection.
     */
    double aTotal = 0;//总有效精子数=原精使用量*活力*密度
    double bPerPack = 0;//单包有效精子数
    int yjsyl = 0;//原精使用量
    int fzfs = 0;//分装份数

    /**
     * Recomputes the valid sperm figures from vitality, density, original semen use amount and
     * pack count, and shows them. Empty vitality or density counts as 0, so the total becomes 0.
     * Example: use amount 100, vitality 80, density 3 gives a product of 24000, which is passed to
     * NumberUnits.div with divisor 100.0 and scale 2.
     */
    private void jisuan(){
        Double spermVitalityEt_data = 0d;
        if(!TextUtils.isEmpty(spermVitalityEt.getText().toString())){
            spermVitalityEt_data = Double.valueOf(spermVitalityEt.getText().toString());
        }

        Double spermDensityEt_data = 0d;
        if(!TextUtils.isEmpty(spermDensityEt.getText().toString())){
            spermDensityEt_data = Double.parseDouble(spermDensityEt.getText().toString());
        }

        if(!TextUtils.isEmpty(edit_originalSemenUseAmount.getText().toString())){
            yjsyl = Integer.parseInt(edit_originalSemenUseAmount.getText().toString());
        }

        if(!TextUtils.isEmpty(editNumber.getText().toString())){
            fzfs = Integer.parseInt(editNumber.getText().toString());
        }

        //总有效精子数=原精使用量*活力*密度
        aTotal = NumberUnits.div(yjsyl*spermVitalityEt_data*spermDensityEt_data, 100.0, 2);
        tv_zyxjzs.setText("总有效精子数(亿):"+aTotal);

        // The per-pack figure is the total divided by the pack count, for example a total of 240
        // over 4 packs; a count of 0 skips the division and shows 0.
        if(fzfs>0){
            bPerPack = NumberUnits.div(aTotal, fzfs,2);
            tv_dbyxjzs.setText("单包有效精子数(亿):"+bPerPack);
        }else {
            bPerPack = 0;
            tv_dbyxjzs.setText("单包有效精子数(亿): 0");
        }
    }

    /**
     * Remarks offered when the collection is marked successful.
     */
    private void refreshSuccessData(){
        remarkData.clear();
        remarkData.add("凝集");
        remarkData.add("密度低");
        remarkData.add("杂质");
    }

    /**
     * Remarks offered when the collection is marked failed.
     */
    private void refreshFailData(){
        remarkData.clear();
        remarkData.add("射精量不足");
        remarkData.add("精子密度低");
        remarkData.add("精子畸形率高");
        remarkData.add("精子死亡数高");
        remarkData.add("精液凝集");
        remarkData.add("精液颜色异常");
        remarkData.add("精液气味异常");
        remarkData.add("原生质滴高");
    }

    /**
     * The dialog writes the chosen date into tvDate; asking it for event data triggers
     * loadEventsCalendar, whose answer comes back through setEventsCalendar.
     */
    private void initTimeDialog() {
        showTimeDialog = new TimeDialog(mContext, tvDate, 0, null);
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
     * Requests the semen events for the whole calendar year of the given date, so the dialog can
     * mark days that already have a collection.
     */
    private void loadEventsCalendar(Date date) {
        Calendar cal = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        cal.setTime(date);
        // Day 1 and the year's actual last day give the range; a date in any month of a leap year
        // ends on day 366.
        cal.set(Calendar.DAY_OF_YEAR, 1);
        Date startTime = cal.getTime();
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endTime = cal.getTime();
        // Parameter order is farm uid, start date, end date, event type, and an empty fifth value.
        String[] params = new String[5];
        params[0] = farmInfo.getUid();
        params[1] = DoDate.getFormatDateNYR(startTime);
        params[2] = DoDate.getFormatDateNYR(endTime);
        params[3] = "event_semen";
        params[4] = "";
        getPresenter().loadEventsCalendar(params);
    }

    /**
     * The dialog opens only once events arrive; a null result or event list leaves it closed.
     */
    @Override
    public void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult) {
        if (pigEventsCalendarResult != null && pigEventsCalendarResult.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(pigEventsCalendarResult.getLstEvents());
        }
    }

    /**
     * Submit stays disabled unless both the pack count and the volume have text. Every watcher and
     * boar change calls this, so the button always reflects the current fields.
     */
    public void checkCompletely() {
        // The disabled state is set first, so each early exit leaves the button grey and disabled.
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);
        // A null animal id returns early and leaves submit disabled; an empty id does not.
        if(mAnimalId == null) return;

        if(editNumber.getText() != null && !editNumber.getText().toString().isEmpty()
                && editVolume.getText() != null && !editVolume.getText().toString().isEmpty()) {
            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
            tvSubmit.setEnabled(true);
        }
    }

    @Override
    public void setSemenEarnock(PigItemResult result) {

        if(result.getPigItems() != null && result.getPigItems().size()>0){
            PigItem pigItem = result.getPigItems().get(0);
            mAnimalId = pigItem.getAnimalId();
            pigType = pigItem.getPigType();
            trainSuccessed = pigItem.isTrainSuccessed();
            mQueryHouseId = pigItem.getHouseId();
            tvCodeStr.setText(pigItem.getEarnock());
            mStatus = pigItem.getPigType();
            llBatch.setVisibility(View.VISIBLE);
            tvEarnock.setText(pigItem.getEarnock());
            tvCodeStr.setVisibility(View.GONE);
            tvLiveNumber.setText("日龄" + pigItem.getAgeDays() + "天");
            tvLiveNumber.setVisibility(View.VISIBLE);

            // selectedEarnock picks the step panel from pigType and trainSuccessed, so those
            // fields must be set before this call.
            selectedEarnock();
        }else{
            // Clearing pigType and trainSuccessed means a later checkedEarnock or
            // checkedEditNumber treats the page as having no boar.
            mAnimalId = "";
            pigType = "";
            trainSuccessed = false;
            mQueryHouseId = "";
            tvLiveNumber.setVisibility(View.GONE);
            tvCodeStr.setText("公猪耳牌号");
            tvEarnock.setText("");
            tvCodeStr.setVisibility(View.VISIBLE);
            llBatch.setVisibility(View.GONE);
            AppUtils.centerToast("没有找到猪只信息.");
            // With no boar found, only llStep3 is shown and the form is hidden.
            llStep1.setVisibility(View.GONE);
            llStep2.setVisibility(View.GONE);
            llStep3.setVisibility(View.VISIBLE);
            llStep4.setVisibility(View.GONE);
            llStep5.setVisibility(View.GONE);
            llForm.setVisibility(View.GONE);
        }
    }
    @Override
    public void saveSemenResult(String result) {

        showMsg(result);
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
        llStep1.setVisibility(View.VISIBLE);
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.GONE);
        llStep4.setVisibility(View.GONE);
        llStep5.setVisibility(View.GONE);
        llForm.setVisibility(View.GONE);

        // Reloads the boar list so its contents reflect the save.
        loadData2();
        operatorId_cjy = "";
        operatorId_hyy = "";
        tvCjy.setText("");
        tvHyy.setText("");
        tv_semenBagBrand.setText("");
        semenBagBrandId = "";
        semenBagBrandName = "";
        // Asks the host activity to refresh its counts and the records held by its multi-entry
        // fragment.
        activity.loadSpermMotilityCount();
        activity.newSemenAgainMultFragment.getRecord();
    }

    @Override
    public void editSemenResult(String result) {
        showMsg(result);
    }

    /**
     * Rebuilds both selection lists from the dictionary answer; both are cleared first, so a null
     * or empty answer leaves them empty.
     */
    @Override
    public void setSpermDiluter(DdSourceResultEntity ddSourceResultEntity) {
        diluterType.clear();
        brandType.clear();

        if(ddSourceResultEntity != null){
            ArrayList<DdSourceExResult> ddSourceList = ddSourceResultEntity.getDdSourceList();

            if(ddSourceList != null && ddSourceList.size()>0){
                for (DdSourceExResult result : ddSourceList) {
                    String scode = result.getScode();
                    // Entries are sorted by scode; any other code is ignored.
                    if("sperm_diluter".equals(scode)){

                        ArrayList<DataDefineExResult> dataDefineList = result.getDataDefineList();
                        if(dataDefineList != null ) {
                            for (DataDefineExResult name : dataDefineList) {
                                diluterType.add(new SimpleModel(name.getUid(), name.getName1()));
                            }
                        }
                    }else if("semen_brand".equals(scode)){

                        ArrayList<DataDefineExResult> dataDefineList = result.getDataDefineList();
                        if(dataDefineList != null ){
                            for( DataDefineExResult name : dataDefineList){
                                brandType.add(new SimpleModel(name.getUid(), name.getName1()));
                            }
                        }
                    }
                }
            }
        }
        // Highlighting the first entry does not set diluter or semenBagBrandId; only the popup
        // click handlers set them, so submit still needs an explicit pick.
        adapterListDiluter.notifyDataSetChanged();
        if(diluterType.size()>0){
            adapterListDiluter.setSelected(0);
        }
        adapterListBrand.notifyDataSetChanged();
        if(brandType.size()>0){
            adapterListBrand.setSelected(0);
        }
    }

    /**
     * Replaces the boar list with the new page; a null or empty result clears it and hides
     * llStep6.
     */
    @Override
    public void querySemecOutInfo(PageInfoResultOfSemenBoarItem result) {
        content.clear();
        if(result != null && !CollectionUtils.isEmpty(result.getContent())){
            content.addAll(result.getContent());
        }
        semenAgainPigItemAdapter.notifyDataSetChanged();
        if(result == null || CollectionUtils.isEmpty(result.getContent())){
            llStep6.setVisibility(View.GONE);
        }else{
            llStep6.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLatestBrandBatchCode(String brandBatchCode) {
        if (!TextUtils.isEmpty(brandBatchCode)) {
            edit_semenBagBatchNo.setText(brandBatchCode);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a NewSemenAgainActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (NewSemenAgainActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EARNOCK:
                    // The earnock screen returns a PigItem under "queryResult". It fills the same
                    // boar state as setSemenEarnock, but no presenter query is made.
                    PigItem inputData  = data.getParcelableExtra("queryResult");
                    if(inputData != null) {
                        tvCodeStr.setText(inputData.getEarnock());
                        mAnimalId = inputData.getAnimalId();
                        pigType = inputData.getPigType();
                        trainSuccessed = inputData.isTrainSuccessed();
                        mQueryHouseId = inputData.getHouseId();
                        mStatus = inputData.getPigType();
                        tvLiveNumber.setText("日龄" + inputData.getAgeDays() + "天");  //年龄天数
                        tvLiveNumber.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.VISIBLE);
                        tvEarnock.setText(inputData.getEarnock());
                        tvCodeStr.setVisibility(View.GONE);

                    }
                    // Runs even when no PigItem came back, so the step panel is chosen from
                    // whatever boar state was already set.
                    selectedEarnock();
                    break;
                case SCANNER_CODE:
                    if (null != data) {
                        // A missing "codedContent" extra is passed on as "", and
                        // Tools.compileEarTag decides whether the text is usable.
                        String earCode = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                        // A null result means the code could not be read. Otherwise element 0 is
                        // shown as the earnock and element 1, when present, becomes the animal id
                        // used by querySemenEarnock.
                        String[] earCodeInfos = Tools.compileEarTag(earCode);
                        if(earCodeInfos == null){
                            showMsg("二维码异常.");
                        }else{
                            if(earCodeInfos.length>0){
                                tvCodeStr.setText(earCodeInfos[0]);
                            }
                            if(earCodeInfos.length>1){
                                mAnimalId = earCodeInfos[1];
                            }
                            querySemenEarnock();
                        }
                    } else {
                        showMsg("扫描失败,请再次操作.");
                    }
                    // Runs even on a failed scan, so the submit state matches the fields
                    // afterwards.
                    checkCompletely();
                    break;
                case SELECT_CJY:
                    // 获取用户
                    GetOperatorItemResult itemCjy = (GetOperatorItemResult) data.getParcelableExtra("operatorItem");
                    // The chosen collector's user id is sent on submit; the label shows name and
                    // last four ID digits.
                    if (itemCjy != null) {
                        operatorId_cjy = itemCjy.getUserId();
                        tvCjy.setText(itemCjy.getName() + "-" + itemCjy.getIdCardLast4No());
                    }
                    break;
                // Same handling as the collector, for the analyst picked with the "semen_analyst"
                // role.
                case SELECT_HYY:
                    GetOperatorItemResult itemHYY = (GetOperatorItemResult) data.getParcelableExtra("operatorItem");
                    if (itemHYY != null) {
                        operatorId_hyy = itemHYY.getUserId();
                        tvHyy.setText(itemHYY.getName() + "-" + itemHYY.getIdCardLast4No());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.fl_code,R.id.tv_date,R.id.tv_submit,
            R.id.tv_qhcj,R.id.tv_fj,R.id.tv_cjy,R.id.tv_hyy,
            R.id.tv_accj,R.id.tv_accj2,R.id.tv_generationType,R.id.iv_earnock_scanner,
            R.id.tv_diluterName, R.id.tv_semenBagBrand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These two buttons choose from the generationTypeHB list (index 0 and 1); tv_fj and
            // tv_accj choose from generationTypeSC. Each sets generationType, shows the form and
            // updates the extra fields.
            case R.id.tv_qhcj:
                adapterListHB.setSelected(0);
                generationType = CommonData.generationTypeHB.get(0).getKey();
                tvGenerationType.setText(CommonData.generationTypeHB.get(0).getValue());

                showForm();
                showMoreInfo();
                break;
            case R.id.tv_fj:
                adapterListSC.setSelected(0);
                generationType = CommonData.generationTypeSC.get(0).getKey();
                tvGenerationType.setText(CommonData.generationTypeSC.get(0).getValue());
                showForm();
                showMoreInfo();
                break;
            // The scan result comes back in onActivityResult under SCANNER_CODE.
            case R.id.iv_earnock_scanner:
                Intent intent0 = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent0, SCANNER_CODE);
                break;
            case R.id.tv_accj:
                adapterListSC.setSelected(1);
                generationType = CommonData.generationTypeSC.get(1).getKey();
                tvGenerationType.setText(CommonData.generationTypeSC.get(1).getValue());
                showForm();
                showMoreInfo();
                break;
            case R.id.tv_accj2:
                adapterListHB.setSelected(1);
                generationType = CommonData.generationTypeHB.get(1).getKey();
                tvGenerationType.setText(CommonData.generationTypeHB.get(1).getValue());

                showForm();
                showMoreInfo();
                break;
            // Opening the date picker first loads the year's events for the date now shown; the
            // dialog appears in setEventsCalendar.
            case R.id.tv_date:
                loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                break;
            // Opens the earnock input screen in "semenEarnock" mode; its PigItem returns under
            // EARNOCK.
            case R.id.fl_code:
                Intent intent = new Intent(mContext, InputDiePigCodeActivity.class);
                intent.putExtra("type", "semenEarnock");
                startActivityForResult(intent, EARNOCK);
                break;
            // Which list the popup shows depends on pigType, as handled in showGenerationType.
            case R.id.tv_generationType:
                showGenerationType(view);
                break;
            case R.id.tv_semenBagBrand:
                showSemenBagBrand(view);
                break;
            case R.id.tv_diluterName:
                showDiluterName(view);
                break;
            // Opens the operator search limited to the "semen_collector" role; the pick returns
            // under SELECT_CJY.
            case R.id.tv_cjy:

                Intent intentC = new Intent(mContext, QueryOperatorActivity.class);
                intentC.putExtra("editHint", "输入用户姓名查询");
                intentC.putExtra("roleCode", "semen_collector");
                startActivityForResult(intentC, SELECT_CJY);

                break;
            case R.id.tv_hyy:
                Intent intentH = new Intent(mContext, QueryOperatorActivity.class);
                intentH.putExtra("editHint", "输入用户姓名查询");
                intentH.putExtra("roleCode", "semen_analyst");
                startActivityForResult(intentH, SELECT_HYY);
                break;
            case R.id.tv_submit:
                // The host activity gets the first say; a false return stops the submit without a
                // message from here.
                if(!activity.checkSubmit()){
                    return;
                }

                // A successful "common" collection needs a diluter and an original semen use
                // amount between 1 and the collected volume.
                if("common".equals(generationType) && rbSuccess.isChecked()){

                    if(TextUtils.isEmpty(diluter)){
                        showMsg("请选择稀释粉.");
                        return;
                    }

                    String originalSemenUseAmountStr = edit_originalSemenUseAmount.getText().toString();
                    if(TextUtils.isEmpty(originalSemenUseAmountStr)){
                        showMsg("请填写原精使用量.");
                        return;
                    }else{
                        originalSemenUseAmount = Integer.parseInt(originalSemenUseAmountStr);

                        if(TextUtils.isEmpty(editVolume.getText().toString())){
                            showMsg("请填写采精量.");
                            return;
                        }

                        // Example: volume 200 with use amount 250 is rejected, and use amount 200
                        // is accepted.
                        if(originalSemenUseAmount <=0 || originalSemenUseAmount > Integer.parseInt(editVolume.getText().toString())){
                            showMsg("原精使用量需大于0并且小于等于采精量.");
                            return;
                        }
                    }
                }

                // Volume is required for every type and result, since it is parsed into the
                // request below.
                if(TextUtils.isEmpty(editVolume.getText().toString())){
                    showMsg("请填写采精量.");
                    return;
                }

                // A successful "common" collection must have at least one pack; other cases accept
                // 0, which checkedEditNumber may have filled in.
                if("common".equals(generationType) && rbSuccess.isChecked()){
                    String numberStr = editNumber.getText().toString();
                    if(TextUtils.isEmpty(numberStr)){
                        showMsg("请填写分装份数.");
                        return;
                    }else{
                        int num = Integer.parseInt(numberStr);
                        if(num<=0){
                            showMsg("正常采精，分装份数需大于0.");
                            return;
                        }
                    }
                }

                // The bag brand id is set only by picking in the brand popup, so a brand
                // highlighted after loading does not count.
                if(TextUtils.isEmpty(semenBagBrandId)){
                    showMsg("精液袋品牌必填,请填写后重新提交.");
                    return;
                }

                if(TextUtils.isEmpty(edit_semenBagBatchNo.getText().toString())){
                    showMsg("精液袋批号必填,请填写后重新提交.");
                    return;
                }

                // Collector and analyst are required only for the "common" type; other types may
                // send empty ids.
                if("common".equals(generationType)){
                    if(TextUtils.isEmpty(operatorId_cjy)){
                        showMsg("请选择采精员.");
                        return;
                    }

                    if(TextUtils.isEmpty(operatorId_hyy)){
                        showMsg("请选择化验员.");
                        return;
                    }
                }

                // The earnock shown in tvCodeStr and the boar state from the last query go into
                // the request. Vitality, density and deformity are set only when typed.
                SeMenCollectReq seMenCollectReq = new SeMenCollectReq();

                seMenCollectReq.setEarNo(tvCodeStr.getText().toString());
                if(spermVitalityEt.getText()!=null && !TextUtils.isEmpty(spermVitalityEt.getText().toString())){
                    seMenCollectReq.setActivity(spermVitalityEt.getText().toString());
                }
                if(spermDensityEt.getText()!=null && !TextUtils.isEmpty(spermDensityEt.getText().toString())){
                    seMenCollectReq.setDensity(spermDensityEt.getText().toString());
                }
                if(spermDeformityEt.getText()!=null && !TextUtils.isEmpty(spermDeformityEt.getText().toString())){
                    seMenCollectReq.setDeformityRate(spermDeformityEt.getText().toString());
                }

                seMenCollectReq.setSemenType(generationType);
                // Volume and pack count are parsed as whole numbers; reaching this point requires
                // both fields to have text.
                seMenCollectReq.setBulk(Integer.parseInt(editVolume.getText().toString()));
                seMenCollectReq.setDiluteCount(Integer.parseInt(editNumber.getText().toString()));
                seMenCollectReq.setQualified(rbSuccess.isChecked());
                seMenCollectReq.setMixSemenFlag(mixSemenFlag);
                seMenCollectReq.setRemark(remark);
                seMenCollectReq.setSeMenDate(tvDate.getText().toString());
                seMenCollectReq.setAnimalId(mAnimalId);
                seMenCollectReq.setHouseId(mQueryHouseId);
                seMenCollectReq.setFarmId(farmInfo == null?"":farmInfo.getUid());
                seMenCollectReq.setSemenCollectorId(operatorId_cjy);
                seMenCollectReq.setSemenAnalystId(operatorId_hyy);

                // The diluter and valid sperm figures are sent only for a successful "common"
                // collection. Otherwise they are sent as null, so stale values from an earlier
                // successful entry are not saved.
                if("common".equals(generationType) && rbSuccess.isChecked()){
                    seMenCollectReq.setDiluter(diluter);
                    seMenCollectReq.setDiluterName(diluterName);

                    seMenCollectReq.setTotalValidSpermAmount(BigDecimal.valueOf(aTotal));
                    seMenCollectReq.setPerPackValidSpermAmount(BigDecimal.valueOf(bPerPack));
                    seMenCollectReq.setOriginalSemenUseAmount(yjsyl);
                }else{
                    seMenCollectReq.setDiluter(null);
                    seMenCollectReq.setDiluterName(null);

                    seMenCollectReq.setTotalValidSpermAmount(null);
                    seMenCollectReq.setPerPackValidSpermAmount(null);
                    seMenCollectReq.setOriginalSemenUseAmount(null);
                }

                // Bag brand and batch number apply to every collection type.
                seMenCollectReq.setSemenBrandId(semenBagBrandId);
                seMenCollectReq.setSemenBrandName(semenBagBrandName);
                seMenCollectReq.setSemenBrandBatchCode(edit_semenBagBatchNo.getText().toString());

                getPresenter().saveSemen(seMenCollectReq);
                break;
            default:
                break;
        }
    }

    /**
     * selectedEarnock runs first because its checkedEarnock hides llForm; the steps are hidden and
     * the form shown afterwards, so the form ends up visible.
     */
    private void showForm(){
        selectedEarnock();

        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.GONE);
        llStep4.setVisibility(View.GONE);
        llStep5.setVisibility(View.GONE);
        llForm.setVisibility(View.VISIBLE);
    }

    /**
     * Diluter, original semen use amount and the computed totals are shown only for a successful
     * "common" collection, the same condition submit checks.
     */
    private void showMoreInfo(){
        if("common".equals(generationType) && rbSuccess.isChecked()){
            tv_diluterName.setVisibility(View.VISIBLE);
            fl_yjsyl.setVisibility(View.VISIBLE);
            ll_numMore.setVisibility(View.VISIBLE);
        }else{
            tv_diluterName.setVisibility(View.GONE);
            fl_yjsyl.setVisibility(View.GONE);
            ll_numMore.setVisibility(View.GONE);
        }
    }

    /**
     * Popup item handler for the generation type. It reads from the HB list for a reserved boar
     * and from the SC list otherwise, matching the adapter showGenerationType gave the popup.
     */
    class SelectedGenerations implements AdapterView.OnItemClickListener {

        public SelectedGenerations() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if("reserved_boar".equals(pigType)){
                adapterListHB.setSelected(position);
                generationType = CommonData.generationTypeHB.get(position).getKey();
                tvGenerationType.setText(CommonData.generationTypeHB.get(position).getValue());
            }else{
                adapterListSC.setSelected(position);
                generationType = CommonData.generationTypeSC.get(position).getKey();
                tvGenerationType.setText(CommonData.generationTypeSC.get(position).getValue());
            }
            showMoreInfo();
            generationTypeWindow.dismiss();
            // Changing the type can force the pack count to 0 or clear it, so checkedEditNumber
            // runs after generationType is updated.
            checkedEditNumber();
        }
    }

    /**
     * Popup handler that stores the diluter key and name sent on submit; this is the only place
     * diluter is set.
     */
    class SelectedDiluterName implements AdapterView.OnItemClickListener {

        public SelectedDiluterName() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           adapterListDiluter.setSelected(position);
           diluter =  diluterType.get(position).getKey();
           diluterName =  diluterType.get(position).getValue();
           tv_diluterName.setText(diluterName);
           diluterNameWindow.dismiss();
        }
    }

    /**
     * Popup handler that stores the bag brand key and name; this is the only place semenBagBrandId
     * is set, which submit requires.
     */
    class SelectedSemenBagBrand implements AdapterView.OnItemClickListener {

        public SelectedSemenBagBrand() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterListBrand.setSelected(position);
            semenBagBrandId =  brandType.get(position).getKey();
            semenBagBrandName =  brandType.get(position).getValue();
            tv_semenBagBrand.setText(semenBagBrandName);
            semenBagBrandWindow.dismiss();
        }
    }

    /**
     * The popup is rebuilt whenever pigType switches between reserved and other boars, so its list
     * always matches the one SelectedGenerations reads from.
     */
    private void showGenerationType(View view) {
        boolean reserved = "reserved_boar".equals(pigType);
        // The window is built on first use, and again whenever pigType has switched between
        // reserved and other boars since the last build.
        if (generationTypeWindow == null || generationTypeWindowReserved != reserved) {
            generationTypeWindowReserved = reserved;
            if(reserved){
                generationTypeWindow = new SelectValuePopupWindow(mContext, "采精类型", adapterListHB, new SelectedGenerations());
            }else{
                generationTypeWindow = new SelectValuePopupWindow(mContext, "采精类型", adapterListSC, new SelectedGenerations());
            }
        }
        generationTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The diluter popup is built once and reused; it shares adapterListDiluter, so later changes
     * to diluterType appear in it.
     */
    private void showDiluterName(View view) {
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
     * Applied whenever a boar is chosen: it picks the step panel, sets the pack count for the pig
     * type and generation type, rechecks submit, and hides the boar list.
     */
    private void selectedEarnock() {
       checkedEarnock();
       checkedEditNumber();
        checkCompletely();
       llStep6.setVisibility(View.GONE);
    }

    /**
     * Looks up the boar by the animal id and earnock shown; getFarmInfo() is not null-checked
     * here. The answer arrives in setSemenEarnock.
     */
    private void querySemenEarnock() {
        SemenQueryBoarReq pigReq = new SemenQueryBoarReq();
        pigReq.setSowAnimalId(mAnimalId);
        pigReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        pigReq.setEarnock(tvCodeStr.getText().toString());
        pigReq.setMixSemenFlag(mixSemenFlag);
        pigReq.setLike(true);
        getPresenter().querySemenEarnock(pigReq);
    }

    private void loadEarnockWithElec(){
        SemenQueryBoarReq pigReq = new SemenQueryBoarReq();
        pigReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        pigReq.setElectronicEarnock(electronicEarnock);
        pigReq.setMixSemenFlag(mixSemenFlag);
        pigReq.setLike(true);
        getPresenter().querySemenEarnock(pigReq);
    }

    /**
     * Hides the form and shows one step panel. A reserved boar gets llStep2 when collection
     * training is required and not passed, and llStep5 otherwise. Every other pig type, including
     * an empty one, gets llStep4.
     */
    private void checkedEarnock(){
        llForm.setVisibility(View.GONE);
        if ("reserved_boar".equals(pigType)) {
            if (IAppState.Factory.build().isSemen_collect_training() && !trainSuccessed) {
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.VISIBLE);
                llStep3.setVisibility(View.GONE);
                llStep4.setVisibility(View.GONE);
                llStep5.setVisibility(View.GONE);
            } else {
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.GONE);
                llStep3.setVisibility(View.GONE);
                llStep4.setVisibility(View.GONE);
                llStep5.setVisibility(View.VISIBLE);
            }
        } else if (!"reserved_boar".equals(pigType)) {
            llStep1.setVisibility(View.GONE);
            llStep2.setVisibility(View.GONE);
            llStep3.setVisibility(View.GONE);
            llStep4.setVisibility(View.VISIBLE);
            llStep5.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether the pack count is entered by the user or fixed at 0. Every setText here
     * fires the editNumber watcher, so jisuan and checkCompletely run again.
     */
    private void checkedEditNumber(){

        // With mixing on, both "producted_boar" and "reserved_boar" get 0 packs and the field
        // hidden, whatever the generation type.
        if(mixSemenFlag){
            if ("producted_boar".equals(pigType) || "reserved_boar".equals(pigType)) {
                editNumber.setText("0");
                flFzfs.setVisibility(View.GONE);
            }else{
                // Otherwise the first entry of either generation list fixes the count at 0 and
                // hides the field; any other type clears it and asks for input.
                if(CommonData.generationTypeSC.get(0).getKey().equals(generationType) || CommonData.generationTypeHB.get(0).getKey().equals(generationType) ){
                    editNumber.setText("0");
                    flFzfs.setVisibility(View.GONE);
                }else{
                    editNumber.setText("");
                    flFzfs.setVisibility(View.VISIBLE);
                }
            }
        }else{
            if(CommonData.generationTypeSC.get(0).getKey().equals(generationType) || CommonData.generationTypeHB.get(0).getKey().equals(generationType) ){
                editNumber.setText("0");
                flFzfs.setVisibility(View.GONE);
            }else{
                editNumber.setText("");
                flFzfs.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Watcher for the vitality, density and deformity fields. It keeps two decimals, adds a
     * leading 0 to a lone dot, blocks leading zeros, caps the value at 100 and recomputes. Each
     * setText re-enters this watcher with the corrected text.
     */
    private class textChanged implements TextWatcher {

        private EditText editText;

        public textChanged(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: "3.456" is cut to "3.45", keeping the text up to two places after the dot.
            if(s.toString().contains(".")) {
                if(s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(editText.getText().toString().length());
                }
            }

            // A lone "." becomes "0." with the cursor after the dot.
            if(s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            // A 0 followed by anything but a dot is cut back to "0"; for example "05" becomes "0",
            // and the return skips the range check for this call.
            if(s.toString().startsWith("0") && s.toString().trim().length()>1) {
                if(!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0,1));
                    editText.setSelection(1);
                    return;
                }
            }

            if(!TextUtils.isEmpty(s.toString())){
                try{
                    Float volum = Float.valueOf(s.toString());

                    // Values over 100 are cut back: "100.5" becomes "100", and "150" or "1000"
                    // becomes its first two characters, "15" or "10".
                    if(volum > 100 && s.length()>2 ){
                        if(s.subSequence(0,3).toString().equals("100")){
                            editText.setText("100");
                            editText.setSelection(3);
                        }else{
                            editText.setText(s.subSequence(0,2));
                            editText.setSelection(2);
                        }

                    }
                }catch (NumberFormatException nfe){
                    // Text that cannot be parsed, such as "1.2.3", clears the field.
                    editText.setText("");
                    showMsg("请输入数字");
                }
            }
        }

        /**
         * Recomputes the totals and the submit state after every change, including those made by
         * the corrections above.
         */
        @Override
        public void afterTextChanged(Editable s) {
            jisuan();
            checkCompletely();
        }
    }

}
