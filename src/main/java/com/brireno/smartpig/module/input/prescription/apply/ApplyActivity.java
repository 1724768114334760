/*
 * Runs a prescription application form. The user picks a medication purpose (healthcare or cure),
 * which shows or hides the treatment sections, then picks a house, batch, symptoms, drugs and
 * media through child activities started for a result. onActivityResult writes each choice into
 * shared fields (batchId, quantity, mHouseId, mSymList, drugInfoList, mImageList) and calls
 * checkState, which enables the submit button. Submitting builds an AddPrescriptionReq, validates
 * it in order and hands it with the image paths to the presenter. The presenter answers through
 * isfeedback, which may ask for feedback on an earlier treatment, and through prescriptionSave,
 * which resets the form.
 */
package com.brireno.smartpig.module.input.prescription.apply;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.constant.MemoryConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ApplyDrugInfoAdapter;
import com.brireno.smartpig.adapter.ApplyUploadFileAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DrugApplyInfo;
import com.brireno.smartpig.entity.DrugStockSearchItem;
import com.brireno.smartpig.entity.PrescriptionIsFeedbackResult;
import com.brireno.smartpig.entity.request.AddPrescriptionReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.prescription.apply.record.ApplyRecordActivity;
import com.brireno.smartpig.module.input.prescription.apply.selectBatch.SelectBatchActivity;
import com.brireno.smartpig.module.input.prescription.apply.selectDrugs.SelectDrugsActivity;
import com.brireno.smartpig.module.input.prescription.apply.selectzz.SelectZZActivity;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.MyListViewCopy;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import fj.edittextcount.lib.FJEditTextCount;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

public class ApplyActivity extends AppBaseActivity<IApplyPresenter> implements IApplyView {

    private static final String TAG = "ApplyActivity";

    TextView mTxtTitle;
    TextView tvHistory;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    EditText et1;
    EditText et2;
    EditText et3;
    TextView tvSubmit;
    RadioGroup rgType;
    RelativeLayout rl6;
    RelativeLayout rl7;
    RelativeLayout rl8;
    TextView tv6;
    TextView tvDate;
    TextView tvUpload;
    ListView myList;
    LinearLayout llFeedback;
    CheckBox ckBatch;
    TextView tvTips;
    TextView tvCompanyName, tvFarmName;
    FJEditTextCount fjEdit, fjEdit2;
    LinearLayout llAddPhotoBottom;
    FrameLayout llDiePhotoBottom;
    MyListViewCopy llDrugInfo;
    TextView tvAddDrugInfo;
    TextView tvCameraBottom;
    TextView tvCancelBottom;
    TextView tvGalleryBottom;
    TextView tv_yyxg;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply);
    }

    @Override
    protected IApplyPresenter initPresenter() {
        return new ApplyPresenter();
    }

    /**
     * Symptoms picked in SelectZZActivity; sent to it as JSON so it can show the current picks,
     * replaced wholesale from its result, and submitted as a list of uids.
     */
    private ArrayList<DataDefineExResult> mSymList = new ArrayList<>();

    private TimeDialog timeDialog;
    private String mCompanyId;
    private String mFarmId;
    private String mHouseId;
    /**
     * Feedback status of the chosen batch from the presenter; it is null whenever no batch is
     * chosen. Its uid goes into the request only while the feedback section is visible.
     */
    private PrescriptionIsFeedbackResult result;
    /**
     * Stock count of the chosen batch, used as the denominator of the morbidity percentage in tv5;
     * 0 means no batch, and the percentage then shows 0.
     */
    private int quantity = 0;
    /**
     * Null until a purpose radio is checked, then HEALTHCARE or CURE; most pickers and submit
     * refuse to proceed while it is empty.
     */
    private String applyType;
    private String batchId;
    private String batchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields are used right after super.onCreate, so they must already be bound to
        // the layout set in initView by then.
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("处方笺申请");
        tvHistory.setText("申请记录");
        // The treatment-only rows stay hidden until the cure option is checked in rgType.
        rl6.setVisibility(View.GONE);
        rl7.setVisibility(View.GONE);
        rl8.setVisibility(View.GONE);
        initData();
    }


    private void initData() {
        // If no app state is available, mCompanyId and mFarmId stay null and the request is sent
        // without them.
        if (IAppState.Factory.build() != null) {
            mCompanyId = IAppState.Factory.build().getCompanyInfo().getUid();
            mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
            tvCompanyName.setText(IAppState.Factory.build().getCompanyInfo().getName());
            tvFarmName.setText(IAppState.Factory.build().getFarmInfo().getName());
        } else {
            tvCompanyName.setText("");
            tvFarmName.setText("");
        }


        // The application date defaults to today, and the TimeDialog edits the same tvDate text
        // that submit reads back.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        timeDialog = new TimeDialog(this, tvDate, 90, null);
        timeDialog.setTitle("选择申请日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                //点击按钮事件
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
            }
        });

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_default://管理保健
                        // Healthcare hides the morbidity, symptom and feedback rows; submit also
                        // nulls morbidity and symptoms for this purpose, so values left in them
                        // are not sent.
                        applyType = HEALTHCARE;
                        rl6.setVisibility(View.GONE);
                        rl7.setVisibility(View.GONE);
                        rl8.setVisibility(View.GONE);
                        llFeedback.setVisibility(View.GONE);
                        checkState();
                        break;
                    case R.id.rb_no: //治疗
                        applyType = CURE;
                        rl6.setVisibility(View.VISIBLE);
                        rl7.setVisibility(View.VISIBLE);
                        rl8.setVisibility(View.VISIBLE);
                        // Feedback only appears here if the batch's status has already arrived; if
                        // it arrives later, isfeedback makes the same decision.
                        if ((result != null) && result.getFeedback()) {
                            tvTips.setText("该批次猪只在" + result.getPrescriptionDate() + "发起过群体性治疗处方笺申请,请对上一次处方笺效果进行反馈评价。");
                            llFeedback.setVisibility(View.VISIBLE);
                        }
                        checkState();
                        break;
                }
            }
        });

        ckBatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box means applying without a batch, so every batch-derived value is
                // cleared and the batch picker is disabled; unchecking only re-enables the picker
                // and restores nothing.
                if (isChecked) {
                    tv2.setText("");
                    tv2.setClickable(false);
                    tv3.setText("");
                    tv4.setText("");
                    tv5.setText("");
                    batchId = "";
                    batchCode = "";
                    quantity = 0;
                    result = null;
                    llFeedback.setVisibility(View.GONE);
                } else {
                    tv2.setClickable(true);
                }
            }
        });
        InputFilterMinMax minMax = new InputFilterMinMax("0", "9999.99", 2);
        // et1 holds the average weight that submit parses with Double.parseDouble, so this filter
        // is the only limit on what can be typed there.
        et1.setFilters(new InputFilter[]{minMax});
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkState();
            }
        });
        et2.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Refuses any typed morbidity while a batch is still required but not chosen,
                // because the percentage needs the batch quantity. Deletions pass through
                // unchanged, since their source is already empty.
                if (!ckBatch.isChecked() && TextUtils.isEmpty(batchId)) {
                    showMsg("请先选择批次");
                    return "";
                }
                //最大输入限制
                if (et2.getText().toString().length() > 4) {
                    return "";
                }
                return null;
            }
        }});
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows morbidity as a percentage of batch stock: 30 sick in a batch of 200 gives
                // 3000 divided by 200, which is 15. Five digits times 100 stays well inside int
                // range.
                if (!TextUtils.isEmpty(s.toString())) {
                    Integer integer = Integer.parseInt(s.toString());
                    if (quantity > 0) {
                        double v = NumberUnits.div(integer * 100, quantity, 1);
                        tv5.setText(String.valueOf(v));
                    } else {
                        tv5.setText("0");
                    }
                } else {
                    tv5.setText("0");
                }
                checkState();
            }
        });
        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkState();
            }
        });

        // The image list is shared with the upload adapter, so list changes only show after
        // notifyDataSetChanged.
        mImageList = new ArrayList<>();
        applyUploadFileAdapter = new ApplyUploadFileAdapter(mContext, mImageList, false, true);
        applyUploadFileAdapter.setOnItemClickListenr(new ApplyUploadFileAdapter.OnItemClickListenr() {
            @Override
            public void itemDel(int position) {
                // Removing a file always leaves room below the maximum, so the upload button is
                // shown again.
                mImageList.remove(position);
                applyUploadFileAdapter.notifyDataSetChanged();
                tvUpload.setVisibility(View.VISIBLE);
            }

            @Override
            public void itemShow(int position) {

            }
        });
        myList.setAdapter(applyUploadFileAdapter);

        initDrugList(); //初始化药品信息列表
    }

    private void initDrugList() {
        // The adapter wraps drugInfoList itself, so any change to the list here must be followed
        // by a notify.
        applyDrugInfoAdapter = new ApplyDrugInfoAdapter(mContext, drugInfoList);
        applyDrugInfoAdapter.setOnItemActionListener(new ApplyDrugInfoAdapter.OnItemActionListener() {
            @Override
            public void onDrugClick(int position) {
                // Remembers which row is being replaced; the REQUEST_SELECT_DRUG result writes the
                // picked drug back into that slot.
                localDrugPosition = position;
                Intent intent = new Intent(mContext, SelectDrugsActivity.class);
                // Sends the material ids already in the list, skipping blank rows, together with
                // the house id.
                ArrayList<String> drugIdList = new ArrayList<>();
                for (DrugStockSearchItem item : drugInfoList) {
                    if (item.getMaterialId() != null) drugIdList.add(item.getMaterialId());
                }
                intent.putStringArrayListExtra("drugIdList", drugIdList);
                intent.putExtra("houseId", mHouseId);
                startActivityForResult(intent, REQUEST_SELECT_DRUG);
            }

            @Override
            public void onDeleteClick(int position) {
                // Deletion is refused on the last remaining row, so the list never drops to empty
                // through the UI.
                if (drugInfoList != null && drugInfoList.size() > 1) {
                    drugInfoList.remove(position);
                    applyDrugInfoAdapter.notifyDataSetChanged();
                }
            }
        });
        llDrugInfo.setAdapter(applyDrugInfoAdapter);
        // The form starts with one blank drug row for the user to fill.
        addDrugInfoItem();
    }

    private void addDrugInfoItem() {
        drugInfoList.add(new DrugStockSearchItem());
        applyDrugInfoAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv1:
                // Symptom selection needs a house to be chosen first.
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择领药栋舍");
                    return;
                }
                Intent intent = new Intent(mContext, SelectZZActivity.class);
                intent.putExtra("selection", new Gson().toJson(mSymList));
                // 0x98 is 152, which is the case that handles symptoms in onActivityResult;
                // likewise 0x94 is 148 (batch) and 0x95 is 149 (house).
                startActivityForResult(intent, 0x98);
                break;
            case R.id.tv2:
                if (TextUtils.isEmpty(applyType)) {
                    showMsg("请选择用药目的");
                    return;
                }
                Intent intent1 = new Intent(mContext, SelectBatchActivity.class);
                intent1.putExtra("batchCode", batchCode);
                startActivityForResult(intent1, 0x94);
                break;
            case R.id.tv6:
                if (TextUtils.isEmpty(applyType)) {
                    showMsg("请选择用药目的");
                    return;
                }
                Intent intent2 = new Intent(mContext, SelectPigHouseActivity.class);
                intent2.putExtra("pigHouseId", mHouseId);
                startActivityForResult(intent2, 0x95);
                break;
            case R.id.tv_addDrugInfo:
                addDrugInfoItem();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, ApplyRecordActivity.class));
                break;
            case R.id.tv_upload:
                // Lets the user pick or capture JPEG, PNG or MP4 files, up to the slots still
                // free: with one file already added, maxSelectable is 3 minus 1, so 2. The capture
                // strategy uses the app's own file provider authority.
                Matisse.from(this)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.MP4))
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))
                        .maxSelectable(maxPhotoCount - mImageList.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new PicassoEngine())
                        .forResult(ADD_PHOTO);
                break;
            case R.id.tv_yyxg:
                showYYXG("请反馈用药效果(单选)");
                break;
            case R.id.tv_submit:
                // Empty numeric fields are parsed as 0, so the later checks against 0 are what
                // catch missing input.
                String prescriptionDate = tvDate.getText().toString();
                String pigHerd = tv3.getText().toString();
                String ageDay = tv4.getText().toString();
                String avgWeigh = et1.getText().toString();
                String morbidityNum = et2.getText().toString();
                String expectMedicationNum = et3.getText().toString();
                String applyNotes = fjEdit.getText().toString().trim();
                String feedbackDesc = fjEdit2.getText().toString().trim();


                AddPrescriptionReq req = new AddPrescriptionReq();
                req.setAgeDay(TextUtils.isEmpty(ageDay) ? 0 : Integer.parseInt(ageDay));
                req.setAvgWeight(TextUtils.isEmpty(avgWeigh) ? 0.0 : Double.parseDouble(avgWeigh));
                req.setBatchCode(batchCode);
                req.setBatchId(batchId);
                req.setCompanyId(mCompanyId);
                req.setFarmId(mFarmId);
                req.setHouseId(mHouseId);
                req.setMedicationPurpose(applyType);
                req.setExpectMedicationNum(TextUtils.isEmpty(expectMedicationNum) ? 0 : Integer.parseInt(expectMedicationNum));
                req.setMorbidityNum(TextUtils.isEmpty(morbidityNum) ? 0 : Integer.parseInt(morbidityNum));
                ArrayList<String> setSymptoms = new ArrayList<>();
                for (DataDefineExResult resultEntity : mSymList) {
                    setSymptoms.add(resultEntity.getUid());
                }
                req.setSymptoms(setSymptoms);
                req.setPigHerd(TextUtils.isEmpty(pigHerd) ? 0 : Integer.parseInt(pigHerd));
                req.setPrescriptionDate(prescriptionDate);
                req.setApplyNotes(applyNotes);

                //依次去掉空条目
                for (int i = drugInfoList.size() - 1; i >= 0; i--) {
                    if (TextUtils.isEmpty(drugInfoList.get(i).getMaterialId())) {
                        drugInfoList.remove(i);
                    }
                }
                applyDrugInfoAdapter.notifyDataSetChanged();
                //药品信息
                ArrayList<DrugApplyInfo> drugList = new ArrayList<>();
                for (int i = 0; i < drugInfoList.size(); i++) {
                    DrugStockSearchItem currentDrug = drugInfoList.get(i);
                    DrugApplyInfo info = new DrugApplyInfo();
                    info.setMaterielId(currentDrug.getMaterialId());
                    info.setMaterielCode(currentDrug.getMaterialCode());
                    info.setMaterielName(currentDrug.getMaterialName());
                    // The unit comes from the adapter, keyed by material id with the item's own
                    // unit passed as a fallback; an empty unit is sent as null.
                    String unit = applyDrugInfoAdapter.getSelectedUnit(currentDrug.getMaterialId(), currentDrug.getMaterielUnit());
                    info.setMaterielUnit(TextUtils.isEmpty(unit) ? null : unit);
                    // The quantity entered for each drug is kept by the adapter, keyed by material
                    // id, not in the list item.
                    info.setApplyQuantity(applyDrugInfoAdapter.getApplyQuantity(currentDrug.getMaterialId()));
                    drugList.add(info);
                }
                req.setDrugInfoList(drugList);


                String yyxg = tv_yyxg.getText().toString();
                // Checks run in a fixed order, and the first failure shows one message and stops
                // the submit.
                if (TextUtils.isEmpty(applyType)) {
                    showMsg("请选择用药目的");
                    return;
                }

                if (!ckBatch.isChecked() && TextUtils.isEmpty(batchId)) {
                    showMsg("请选择批次");
                    return;
                }
                // Stock, morbidity, expected count and weight are checked against the batch only
                // when one was chosen. Under the no-batch checkbox, batchId is "", so these checks
                // are skipped.
                if (!TextUtils.isEmpty(batchId)) {
                    if (req.getPigHerd() <= 0) {
                        showMsg("批次存栏需大于0");
                        return;
                    }
                    // A morbidity equal to the stock passes; only a count above the stock is
                    // rejected, and only while the treatment rows are shown.
                    if ((rl6.getVisibility() == View.VISIBLE) && (req.getMorbidityNum() > req.getPigHerd())) {
                        showMsg("发病头数需小于当前批次存栏");
                        return;
                    }
                    if (req.getExpectMedicationNum() > req.getPigHerd()) {
                        showMsg("期望用药头数不能大于存栏量");
                        return;
                    }
                    if (req.getAvgWeight() <= 0) {
                        showMsg("平均体重需大于0");
                        return;
                    }
                }
                // Symptoms are required only while the symptom row is visible, that is, for cure.
                if ((rl7.getVisibility() == View.VISIBLE) && (req.getSymptoms() == null || (req.getSymptoms().size() == 0))) {
                    showMsg("请选择症状");
                    return;
                }
                if (rl6.getVisibility() == View.VISIBLE) {
                    if (req.getMorbidityNum() <= 0) {
                        showMsg("发病头数必填且不能为0");
                        return;
                    }
                }

                if (req.getExpectMedicationNum() <= 0) {
                    showMsg("期望用药头数必填且不能为0");
                    return;
                }
                // llFeedback is shown only alongside a non-null result, and every place that nulls
                // result also hides it, so result.getUid() is safe to read here.
                if (llFeedback.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(yyxg)) {
                        showMsg("请选择用药效果");
                        return;
                    }
                    // The code sent is yyxgCode, the last radio choice made in the dialog, while
                    // the check above uses the label copied into tv_yyxg.
                    req.setPreviousFeedback(yyxgCode);
                    req.setFeedbackDesc(feedbackDesc);
                    req.setUid(result.getUid());
                } else {
                    req.setPreviousFeedback(null);
                    req.setUid(null);
                }
                // The nulling happens after validation, so healthcare submits never carry
                // morbidity or symptoms, whatever the hidden fields contain.
                if (HEALTHCARE.equals(applyType)) {
                    req.setMorbidityNum(null);
                    req.setSymptoms(null);
                }

                // The presenter reports success through prescriptionSave(String), which clears the
                // form.
                getPresenter().prescriptionSave(req, mImageList);
                break;
        }
    }

    /**
     * The label and code of the effect picked in the feedback dialog, kept in step by its radio
     * listener.
     */
    String yyxg = "改善";
    String yyxgCode = "improve";
    public static final String IMPROVE = "improve"; //改善
    public static final String AGGRAVATION = "aggravation"; //加重
    public static final String INVALID = "invalid"; //无效
    public static final String FEEDBACK = "feedback";

    /**
     * The dialog's radio buttons change yyxg and yyxgCode directly. Only OK copies the label into
     * tv_yyxg, which submit requires to be non-empty while feedback is shown.
     */
    private void showYYXG(String text) {
        // The dialog opens with the first option checked, so the picked effect starts there too.
        yyxg = "改善";
        yyxgCode = IMPROVE;
        CustomDialog.show(mContext, R.layout.dialog_apply_feedback, new CustomDialog.OnBindView() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onBind(CustomDialog dialog, View v) {
                FJEditTextCount editTextCount = v.findViewById(R.id.fjEdit);
                // The shared dialog layout also holds a text box, hidden here because the feedback
                // text comes from fjEdit2 on the form.
                editTextCount.setVisibility(View.GONE);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                tvTitle.setText(text);
                RadioGroup radioGroup = v.findViewById(R.id.rg_type);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rb1:
                                yyxg = "改善";
                                yyxgCode = IMPROVE;
                                break;
                            case R.id.rb2:
                                yyxg = "加重";
                                yyxgCode = AGGRAVATION;
                                break;
                            case R.id.rb3:
                                yyxg = "无效";
                                yyxgCode = INVALID;
                                break;
                        }
                    }
                });
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_yyxg.setText(yyxg);
                        dialog.doDismiss();
                    }
                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private static final int REQUEST_CAMERA = 404;
    private static final int ADD_PHOTO = 403;
    private static final int REQUEST_SELECT_DRUG = 405;
    private List<String> mImageList;
    /**
     * Total number of media files allowed; it bounds both the picker's selectable count and the
     * visibility of the upload button.
     */
    private int maxPhotoCount = 3;
    private ApplyUploadFileAdapter applyUploadFileAdapter;
    private ApplyDrugInfoAdapter applyDrugInfoAdapter;
    private ArrayList<DrugStockSearchItem> drugInfoList = new ArrayList<>();
    /**
     * Index of the drug row whose picker is open; the selection result is written into this row.
     */
    private int localDrugPosition = 0;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_PHOTO:
                    if (resultCode == RESULT_OK) {
                        boolean flag = false;
                        List<String> imgs = Matisse.obtainPathResult(data);
                        // Every selected file must pass the size check, or the whole selection is
                        // discarded. A selection of more than three files also adds nothing,
                        // though the picker limit already caps it at the free slots.
                        if (imgs.size() == 1) {
                            if (checkFileSize(imgs.get(0))) flag = true;
                        } else if (imgs.size() == 2) {
                            if (checkFileSize(imgs.get(0)) && checkFileSize(imgs.get(1)))
                                flag = true;
                        } else if (imgs.size() == 3) {
                            if (checkFileSize(imgs.get(0)) && checkFileSize(imgs.get(1)) && checkFileSize(imgs.get(2))) {
                                flag = true;
                            }
                        }
                        if (flag) {
                            mImageList.addAll(imgs);
                            // Hides the upload button once all three slots are filled.
                            if (maxPhotoCount - mImageList.size() > 0) {
                                tvUpload.setVisibility(View.VISIBLE);
                            } else {
                                tvUpload.setVisibility(View.GONE);
                            }
                            applyUploadFileAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case REQUEST_SELECT_DRUG:
                    if (data != null) {
                        DrugStockSearchItem drug = data.getParcelableExtra("drugBean");
                        if (drug != null) {
                            boolean isExit = false;
                            //判断当前列表中是否已有相同药品
                            for (int i = 0; i < drugInfoList.size(); i++) {
                                // The row being replaced is skipped, so picking the same drug
                                // again for its own row is allowed; a drug already in any other
                                // row is rejected.
                                if ((i != localDrugPosition) && (drug.getMaterialId() != null) && drug.getMaterialId().equals(drugInfoList.get(i).getMaterialId())) {
                                    isExit = true;
                                    break;
                                }
                            }
                            if (isExit) {
                                showMsg("当前列表中已有相同的药品，无需重复添加.");
                                return;
                            }
                            // Guards against the remembered row having been deleted while the
                            // picker was open.
                            if (localDrugPosition < drugInfoList.size()) {
                                drugInfoList.set(localDrugPosition, drug);
                                applyDrugInfoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case 152:
                    if (data != null) {
                        // The old symptoms are cleared before parsing, so a null result leaves no
                        // symptoms selected.
                        mSymList.clear();
                        List<DataDefineExResult> result = new Gson().fromJson(data.getStringExtra("selection"), new TypeToken<List<DataDefineExResult>>() {
                        }.getType());
                        if (result != null) {
                            mSymList.addAll(result);
                        }
                        showZZName();
                        checkState();
                    }
                    break;
                case 148:
                    if (data != null) {
                        DifCrossHisBatQueryResult.LstBatchInfoBean batchInfoBean = data.getParcelableExtra("bean");
                        // The batch code text in tv2 is what checkState reads to decide whether a
                        // batch is chosen.
                        quantity = batchInfoBean.getQuantity();
                        batchCode = batchInfoBean.getBatchCode();
                        tv2.setText(batchCode);
                        batchId = batchInfoBean.getUid();
                        tv2.setTag(batchId);
                        tv3.setText(String.valueOf(batchInfoBean.getQuantity()));
                        tv4.setText(String.valueOf(batchInfoBean.getDayOfYear()));
                        if (!TextUtils.isEmpty(batchId)) {
                            // Asks the presenter whether this batch needs feedback on an earlier
                            // treatment; the answer arrives in isfeedback.
                            getPresenter().isfeedback(batchId);
                        }
                        checkState();
                    }
                    break;
                case 149:
                    if (data != null) {
                        // A missing house id becomes "", and a missing or empty name leaves the
                        // previous label in place, which checkState still treats as a chosen
                        // house.
                        mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        String houseName = data.getStringExtra("houseName");
                        if (houseName != null && !houseName.isEmpty())
                            tv6.setText(houseName);
                        checkState();
                    }
                    break;
            }
        }
    }

    /**
     * Joins symptom names with 、 and drops the trailing separator: names A and B build "A、B、",
     * which is shown as "A、B". An empty list shows nothing.
     */
    private void showZZName() {
        StringBuffer showBuffer = new StringBuffer();
        if (mSymList != null && mSymList.size() > 0) {
            for (DataDefineExResult resultEntity : mSymList) {
                showBuffer.append(resultEntity.getName1() + "、");
            }
        }
        if (showBuffer.toString().length() > 0) {
            tv1.setText(showBuffer.toString().substring(0, showBuffer.toString().length() - 1));
        } else {
            tv1.setText(showBuffer.toString());
        }

    }


    /**
     * HEALTHCARE and CURE are the two values applyType can take and are sent as the medication
     * purpose.
     */
    public static final String HEALTHCARE = "healthcare";//管理保健
    public static final String CURE = "cure";//治疗
    public static final String TO_DIAGNOSE = "to_diagnose";//待诊断
    public static final String TO_ISSUED = "to_issued";//待发药
    public static final String ISSUED = "issued";//发药


    /**
     * Clears all per-application data but keeps the purpose, house, date and no-batch checkbox for
     * the next application. Clearing et2 fires its watcher, so tv5 ends up showing "0", and the
     * watchers re-run checkState, which disables submit.
     */
    @Override
    public void prescriptionSave(String msg) {
        showMsg("提交成功");
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv4.setText("");
        tv5.setText("");
        et1.setText("");
        et2.setText("");
        et3.setText("");
        batchId = "";
        batchCode = "";
        quantity = 0;
        result = null;
        llFeedback.setVisibility(View.GONE);
        tvTips.setText("");
        mSymList.clear();
        drugInfoList.clear();
        // The adapter's own per-drug state is reset along with the list, and one blank row is
        // added back.
        applyDrugInfoAdapter.reset();
        addDrugInfoItem();
        mImageList.clear();
        applyUploadFileAdapter.notifyDataSetChanged();
        tvUpload.setVisibility(View.VISIBLE);
        fjEdit.setText("");
        fjEdit2.setText("");


    }

    /**
     * Stores the status even when no feedback is needed, so later purpose switches can reuse it.
     * The section is shown only if feedback is required and cure is the current purpose.
     */
    @Override
    public void isfeedback(PrescriptionIsFeedbackResult result) {
        this.result = result;
        if ((result != null) && result.getFeedback() && CURE.equals(applyType)) {
            tvTips.setText("该批次猪只在" + result.getPrescriptionDate() + "发起过群体性治疗处方笺申请,请对上一次处方笺效果进行反馈评价。");
            llFeedback.setVisibility(View.VISIBLE);
        } else {
            llFeedback.setVisibility(View.GONE);
        }


    }

    /**
     * Enables submit when purpose, house label, average weight and expected count are filled, plus
     * the batch label unless the no-batch box is checked. Morbidity and symptoms are not required
     * here; they are checked only on submit.
     */
    private void checkState() {

        if (!ckBatch.isChecked()) {
            if (!TextUtils.isEmpty(applyType) && !TextUtils.isEmpty(tv6.getText().toString())
                    && !TextUtils.isEmpty(tv2.getText().toString()) && !TextUtils.isEmpty(et1.getText().toString())
                    && !TextUtils.isEmpty(et3.getText().toString())) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        } else if (!TextUtils.isEmpty(applyType) && !TextUtils.isEmpty(tv6.getText().toString())
                && !TextUtils.isEmpty(et1.getText().toString()) && !TextUtils.isEmpty(et3.getText().toString())) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }

    }

    /**
     * Returns false for an empty path or a missing file, with no message in either case. Sizes are
     * converted to megabytes.
     */
    private boolean checkFileSize(String paths) {
        if (TextUtils.isEmpty(paths))
            return false;
        File file = FileUtils.getFileByPath(paths);
        if (file.exists()) {
            long length = file.length();
            double fileSize = ConvertUtils.byte2MemorySize(length, MemoryConstants.MB);
            // The extension match is case-sensitive, and anything other than a lowercase .png,
            // .jpg or .jpeg is held to the 50 MB video limit. For example, an 8 MB ".PNG" passes
            // under that limit.
            if (paths.endsWith(".png") || paths.endsWith(".jpg") || paths.endsWith(".jpeg")) {
                if (fileSize > 10) {
                    ToastUtils.showShort("单个图片大小不能超过10M");
                    return false;
                }
            } else if (fileSize > 50) {
                ToastUtils.showShort("单个视频大小不能超过50M");
                return false;
            }
            return true;
        }
        return false;
    }
}
