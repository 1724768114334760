/*
 * Records a pig death event in one of two modes chosen by isWean: by batch, picked after a house,
 * or by sow ear tag, which is typed, camera-scanned, or read by an RFID, scan or QR reader.
 * Presenter callbacks such as queryEarnock, setQuerySalePigTotalReq and setResult fill shared
 * fields like mBatchId, mWeanBatchId, the herd counts and the sale quantities. Text watchers and
 * activity results call checkCompletely, which enables submit only when the required fields are
 * set. Submit runs checkSubmit and an optional backcross check, then doSave, either directly or
 * through pigletAccount and setResult. Success reaches addDiePigView, which clears the form.
 */
package com.brireno.smartpig.module.input.death.newdiepig;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.RbWithNikeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetSalePigTotalItem;
import com.brireno.smartpig.entity.GetSalePigTotalItemResult;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.NameAndCodeEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.PigletPigCheckInfo;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.QueryDeathBatchWeightReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.death.newdiepig.breeding.DieBreedFragment;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.death.newdiepig.record.DiePigRecordActivity;
import com.brireno.smartpig.module.input.death.newdiepig.weight.DieWeightActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.PigletManageActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.reasonnew.BottomSheetReaonChooseActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BackCrossUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.PatternUtils;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.PhotoScannerActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import fj.edittextcount.lib.FJEditTextCount;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 添加异动-死亡(新)
 */

public class NewDiePigActivity extends AppBaseActivity<INewDiePigPresenter> implements INewDiePigView, IRfidRead, IScanRead, IQrScanRead {

    private static final String TAG = "NewDiePigActivity";
    /**
     * Request code for the Matisse picker. Its result adds the chosen paths to mPhoto and rebuilds
     * mImageList from mPhoto's list.
     */
    private static final int ADD_PHOTO = 147;

    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ll_breed_container)
    LinearLayout llBreedContainer;
    @BindView(R.id.tv_breeding_count)
    TextView tvBreedingCount;
    @BindView(R.id.fl_breed)
    FrameLayout flBreed;
    @BindView(R.id.et_breeding_count)
    ClearEditText etBreedingCount;
    @BindView(R.id.fl_breed_piglet)
    FrameLayout flBreedPiglet;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.fl_code)
    FrameLayout flCode;
    @BindView(R.id.fl_count)
    FrameLayout flCount;
    @BindView(R.id.fl_farm)
    FrameLayout flFarm;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_is_batch_earnock)
    TextView tvIsBatchEarnock;
    @BindView(R.id.tv_code_result)
    TextView tvCodeResult;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.et_count)
    ClearEditText etCount;
    @BindView(R.id.tv_hint_tips_red)
    TextView tvHintTipsRed;
    @BindView(R.id.tv_herds_hint)
    TextView tvHerdsHint;
    @BindView(R.id.et_avg_weight)
    ClearEditText etAvgWeight;
    @BindView(R.id.et_weight)
    ClearEditText etWeight;
    @BindView(R.id.fl_female_count)
    FrameLayout flFemaleCount;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    @BindView(R.id.tv_bottom_tittle)
    TextView tvBottomTittle;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.lv_bottom_values)
    ListView lvBottomValues;
    @BindView(R.id.tv_first_reason)
    EditText tvFirstReason;
    @BindView(R.id.et_other_reason)
    FJEditTextCount et_other_reason;
    @BindView(R.id.tv_deal_method)
    EditText tvDealMethod;
    @BindView(R.id.tv_house_str)
    TextView tvHouseStr;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_earnock_scanner)
    ImageView ivEarnockScanner;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_wean)
    RadioButton rbWean;
    @BindView(R.id.rb_burn)
    RadioButton rbBuru;
    @BindView(R.id.rg_no_yes)
    RadioGroup rgNoYes;
    @BindView(R.id.rg_wean_buru)
    RadioGroup rgWeanBuru;
    @BindView(R.id.et_female_count)
    ClearEditText etFemaleCount;
    @BindView(R.id.m_photo)
    AddPhotoBiggerView mPhoto;
    @BindView(R.id.tv_code_str)
    TextView tvCodeStr;
    @BindView(R.id.tv_skip_weight)
    TextView tvSkipWeight;
    @BindView(R.id.ll_sale_middle)
    LinearLayout llSaleMiddle;
    @BindView(R.id.ll_sale_middle_detail)
    LinearLayout llSaleMiddleDetail;
    @BindView(R.id.ll_sale_normal)
    LinearLayout ll_saleNormal;
    @BindView(R.id.tv_sale_num_1)
    EditText tvSaleNum1;
    @BindView(R.id.tv_sale_num_2)
    EditText tvSaleNum2;
    @BindView(R.id.tv_sale_num_3)
    EditText tvSaleNum3;

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each must
     * stay distinct from the others, from ADD_PHOTO and from the 101 used for the photo viewer.
     */
    private static final int PIGHOUSE_REQUESTCODE = 145;
    private static final int SCANNER_CODE = 146;
    private static final int REQUEST_CAMERA = 148;
    private static final int MAIN_REASON = 149;
    private static final int SECOND_REASON = 150;
    private static final int EARNOCK=151;
    private static final int BATCH = 152;
    private static final int QRCODE_PIGLET = 153;
    private TimeDialog showTimeDialog;
    /**
     * Chooses the mode. True keys the record by mBatchId and requires mHouseId; false keys it by
     * the ear tag's mWeanBatchId. setIntentData sets it from the title, and the rgWeanBuru buttons
     * change it.
     */
    private boolean isWean = false;
    /**
     * When true, the weight fields and photos are hidden, checkCompletely skips them and doSave
     * sends both weights as 0. The house picker result sets it, defaulting to true when that extra
     * is absent.
     */
    private boolean isScalage = false;
    /**
     * House and unit from the house picker, used in batch mode. mEarHouseId and mEarUnitId instead
     * come from the ear-tag lookup; doSave sends them in ear-tag mode, and queryEarnock uses them
     * to narrow the next lookup.
     */
    private String mHouseId = "";
    private String mUnitId = "";
    private String mEarHouseId="";
    private String mEarUnitId="";
    /**
     * Selected values sent with the record: the handling method code, the main reason uid, and the
     * secondary reason. The secondary reason is a child reason uid, an execute uid from the
     * dialog, or free text typed when the reason code is QT.
     */
    private String mDealMothod = "";
    private String mMainReason = "";
    private String mSecondReason = "";
    private String mAnimalId="";
    private List<DataDefineExResult> mDealList; //处理方法数据列表
    /**
     * Code and name pairs built from mDealList. The same list object backs nikeAdapter, and a tap
     * on a row sets mDealMothod from that entry's code.
     */
    private List<NameAndCodeEntity> mCode;//处理方法数据列表
    private RbWithNikeAdapter nikeAdapter;
    private String mBatchId = "";
    /**
     * Piglet and total counts of the chosen batch or ear tag. They bound the breeding count and
     * the death count; clearCode and clearParam zero them. totalHerds and pigletHerds receive the
     * same values and go into the request.
     */
    private int mPigletHerds=0;
    private int mPigHerds=0;
    /**
     * Taken from the ear-tag lookup and sent unchanged. clearParam does not reset it, so it keeps
     * its last value until the next lookup.
     */
    private int childBirthDay = 0;

    private FragmentManager fmBreed;//哺乳
    /**
     * One DieBreedFragment per breeding pig, keyed 0..n-1 in creation order. The removal loops
     * depend on these contiguous keys to find every fragment with get(i).
     */
    private HashMap<Integer, DieBreedFragment> breedFragMaps = new HashMap<>();
    private String mWeanBatchId ="";
    private int pigletHerds=0;
    private int totalHerds=0;
    /**
     * Breeding piglets picked in PigletManageActivity when piglet management is on. The list is
     * passed back to that screen on the next visit and sent as the piglet list and count.
     */
    private ArrayList<CommonQueryPigletsItem> earnockListChecked = new ArrayList<>();

    /**
     * Three states. It is null when the main reason code is not one of those that raise the
     * dialog, and true or false once the user answers it. The value is sent as is.
     */
    private Boolean specialItem = null;

    /**
     * Follows rgNoYes, true on rb_yes. doSave sends it only when the sale section is shown and
     * both sale settings are on.
     */
    private Boolean listedFlag = true;

    private int maxPhotoCount;
    private List<String> mImageList;

    /**
     * CODE_QT is the reason code that reveals the free-text reason field. REASON_CODE is the
     * data-definition code requested for the reason list, and setIntentData chooses it from the
     * title.
     */
    private String CODE_QT = "QT";
    private String REASON_CODE = "sale_pig_deathReason_new";

    /**
     * Guards shared by the weight watchers. While one field is being written by code its flag is
     * raised, so the other field's watcher does not recompute and write back, which would feed
     * each watcher into the other.
     */
    private boolean isTotalweightCal;
    private boolean isAvgWeightCal;
    /**
     * Read once when the activity is constructed. When true, a reason whose name3 is set and
     * differs from name1 is shown as name1(name3).
     */
    private Boolean deathreason_yuenan_value = AppConfigData.getInstance()
            .getBooleanConfigByName(RequestConfigKeys.getInstance().deathreason_yuenan_value);

    @Override
    protected void initView() {

        setContentView(R.layout.activity_new_die_pig);


        mDealList = new ArrayList<>();
        mCode = new ArrayList<>();
        mImageList = new ArrayList<>();
        // Starts on today's date. The date feeds the death list query, the calendar, the ear-tag
        // lookup and the saved record.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        // The adapter holds mCode itself, so setDdSourceData only needs notifyDataSetChanged after
        // filling it. Index -1 is the same value clearParam restores.
        nikeAdapter = new RbWithNikeAdapter(this, mCode);
        nikeAdapter.setmIndex(-1);
        lvBottomValues.setAdapter(nikeAdapter);

        fmBreed = getSupportFragmentManager();
        Tools.setEditTextFilters(etWeight, 2, 12);
        Tools.setEditTextFilters(etAvgWeight, 2, 12);

        // Weights and photos start visible, matching the initial isScalage of false.
        llWeight.setVisibility(View.VISIBLE);
        mPhoto.setVisibility(View.VISIBLE);
    }

    @Override
    protected INewDiePigPresenter initPresenter() {
        return new NewDiePigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setIntentData runs before setListener and before onResume. It sets the title, which
        // decides isWean, REASON_CODE and the batch types used by getDiePigList.
        super.onCreate(savedInstanceState);
        setIntentData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //调用接口 查询死亡列表数据
        getDiePigList();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // The dialog writes the picked date into tvDate. Confirming reloads the death list, and a
        // change of shown period calls loadEventsCalendar for that date's year.
        showTimeDialog = new TimeDialog(this, tvDate, 0, null);
        showTimeDialog.setTitle("选择商品猪死亡日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                getDiePigList();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });

        //点击处理方法的滚轮监听
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int index) {
                // index is a row of the adapter, which lists mCode in order, so it selects the
                // matching code and name.
                mDealMothod = mCode.get(index).getCode();
                tvDealMethod.setText(mCode.get(index).getName());
                dismissBottomDeal();
                checkCompletely();
            }
        });

        //死亡类型 判断是否断奶等
        rgWeanBuru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_boar switches to batch mode and calls saveOK, which clears the whole form,
                // then hides weights and photos. rb_sow switches to ear-tag mode and shows them.
                // Either way clearCode relabels the code row for the new mode and drops the
                // breeding fragments.
                switch (checkedId) {
                    case R.id.rb_boar:
                        isWean = true;
                        isScalage = true;
                        flFarm.setVisibility(View.VISIBLE);
                        // The sale section shows only when both sale-platform settings are on. The
                        // normal-sale row shows only in batch mode, the same rule setSaleView
                        // applies.
                        if (IAppState.Factory.build().getSale_middle_platform() && IAppState.Factory.build().isJbz_launch_setting()) {
                            ll_saleNormal.setVisibility(View.VISIBLE);
                            llSaleMiddle.setVisibility(View.VISIBLE);
                        } else {
                            llSaleMiddle.setVisibility(View.GONE);
                        }
                        saveOK();
                        llWeight.setVisibility(View.GONE);
                        mPhoto.setVisibility(View.GONE);
                        break;
                    case R.id.rb_sow:
                        isWean = false;
                        isScalage = false;
                        flFarm.setVisibility(View.GONE);
                        if (IAppState.Factory.build().getSale_middle_platform() && IAppState.Factory.build().isJbz_launch_setting()) {
                            ll_saleNormal.setVisibility(View.GONE);
                            llSaleMiddle.setVisibility(View.VISIBLE);
                        } else {
                            llSaleMiddle.setVisibility(View.GONE);
                        }
                        llWeight.setVisibility(View.VISIBLE);
                        mPhoto.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                clearCode();

                checkCompletely();
            }
        });

        //图片监听
        mPhoto.setCallback(new AddPhotoBiggerView.Callback() {
            @Override
            public void onAddClick(int index) {
                // The picker's limit is what remains of the allowance. Example: maxPhotoCount 12
                // with three photos already in mImageList allows nine more. Results return in
                // onActivityResult under ADD_PHOTO.
                Matisse.from(NewDiePigActivity.this)
                        .choose(MimeType.ofImage())             //图片类型 不选择视频
                        .countable(true)
                        .capture(true)                          //开启相机
                        .captureStrategy(new CaptureStrategy(true,
                                getPackageName() + ".fileProvider"))
                        .maxSelectable(maxPhotoCount - mImageList.size())     //图片选择张数
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new PicassoEngine())        //加载方式
                        .forResult(ADD_PHOTO);
                checkCompletely();
            }

            @Override
            public void onItemClick(int index) {
                // Opens the viewer on the tapped photo with a copy of mPhoto's data. The viewer is
                // started with request code 101.
                if (mImageList.size() > maxPhotoCount) {
                    showMsg("最多选择" + maxPhotoCount + "张");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PhotoScannerActivity.class);
                    ArrayList<String> temp = new ArrayList<>();
                    temp.addAll(mPhoto.getPhotoData());
                    intent.putStringArrayListExtra("data", temp);
                    intent.putExtra("pos", index);
                    startActivityForResult(intent, 101);
                }
                checkCompletely();
            }

            @Override
            public void onRemoveClick(int index) {
                // Only mImageList is trimmed here. checkCompletely reads mPhoto's own data when it
                // decides whether a photo is present.
                if (mImageList != null && mImageList.size() > 0) {
                    mImageList.remove(index);
                }
                checkCompletely();
            }
        });

        etBreedingCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                // Emptying the breeding count removes every fragment at once, before
                // afterTextChanged runs.
                if (s == null || s.length() == 0 || s.equals("")) {
                    if (breedFragMaps.size() > 0) {
                        for (int i = 0; i < breedFragMaps.size(); i++) {
                            FragmentTransaction fragmentTransaction = fmBreed.beginTransaction();
                            fragmentTransaction.remove(breedFragMaps.get(i));
                            fragmentTransaction.commit();
                        }
                        breedFragMaps.clear();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A breeding count needs an id first: the batch in batch mode, or the ear tag's
                // batch otherwise, because each fragment is created with that id. This return also
                // skips checkCompletely.
                if (TextUtils.isEmpty(mBatchId) && isWean) {
                    showMsg("请输入批次号");
                    return;
                }else if (TextUtils.isEmpty(mWeanBatchId) && isWean == false){
                    showMsg("请输入耳牌号");
                    return;
                }
                if (s != null && s.length() > 0) {
                    try {
                        // Example: with mPigletHerds 5, typing 3 removes the old fragments and
                        // adds three DieBreedFragment entries keyed 0, 1 and 2, each committed in
                        // its own transaction. Typing 6 shows the limit message and keeps the
                        // previous fragments. Text that is not a number falls into the empty
                        // catch.
                        int num = Integer.valueOf(s.toString());

                        int pigletHerds = mPigletHerds;
                        if (num > pigletHerds) {
                            showMsg("不能超过该批次下的选育猪存栏" + pigletHerds);
                            return;
                        }
                        if (num > 0) {
                            llBreedContainer.setVisibility(View.VISIBLE);
                        } else {
                            llBreedContainer.setVisibility(View.GONE);
                        }

                        if (breedFragMaps.size() > 0) {
                            for (int i = 0; i < breedFragMaps.size(); i++) {
                                FragmentTransaction fragmentTransaction = fmBreed.beginTransaction();
                                fragmentTransaction.remove(breedFragMaps.get(i));
                                fragmentTransaction.commit();
                            }
                            breedFragMaps.clear();
                        }

                        for (int i = 0; i < num; i++) {
                            FragmentTransaction fragmentTransaction = fmBreed.beginTransaction();
                            Fragment fragment;
                            if (isWean)
                                fragment = new DieBreedFragment(mBatchId);
                            else
                                fragment=new DieBreedFragment(mWeanBatchId);
                            breedFragMaps.put(i, (DieBreedFragment) fragment);
                            fragmentTransaction.add(R.id.ll_breed_container, fragment);
                            fragmentTransaction.commit();
                        }

                    } catch (Exception e) {
                    }
                }
                checkCompletely();
            }
        });

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A count above the known stock turns the field red, greys the submit button
                    // as checkCompletely does, and returns early, so the average is not updated.
                    // When mPigHerds is 0 no stock is known and the check does not apply. Text that
                    // is not a number is ignored here and the recalculation still runs.
                    if (Integer.valueOf(s.toString()) > mPigHerds) {
                        if (mPigHerds != 0) {
                            tvHintTipsRed.setVisibility(View.VISIBLE);
                            flCount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f5f5f5_cornor4_stoke_red));
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
                            tvSubmit.setEnabled(false);
                            return;
                        }
                    } else {
                        tvHintTipsRed.setVisibility(View.GONE);
                        flCount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f5f5f5_cornor4));
                    }
                } catch (Exception e) {
                }

                //处理计算（只有在总头数和总重量都不为空时才计算平均体重）
                if (!TextUtils.isEmpty(etWeight.getText())) {
                    // Example: a total weight of 120 and a count of 4 give an average of 30.
                    // isTotalweightCal stays raised while etAvgWeight is written, so its watcher
                    // does not turn the average back into a total. A value that cannot be parsed
                    // leaves the average at 0.
                    isTotalweightCal = true;
                    double avgWeight = 0d;
                    try {
                        avgWeight = Double.valueOf(etWeight.getText().toString()) / Double.valueOf(etCount.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    etAvgWeight.setText(NumberUnits.toDecimalFormat2(avgWeight));
                    isTotalweightCal = false;
                }

                checkCompletely();
            }
        });
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //处理计算（只有在总头数和总重量都不为空时才计算平均体重）

                if (!isAvgWeightCal && !TextUtils.isEmpty(etCount.getText())) {
                    // Runs only when this change did not come from the average watcher. The
                    // quotient is written with isTotalweightCal raised for the same reason as in
                    // the count watcher.
                    isTotalweightCal = true;
                    double avgWeight = 0d;
                    try {
                        avgWeight= Double.valueOf(s.toString()) / Integer.valueOf(etCount.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    etAvgWeight.setText(NumberUnits.toDecimalFormat2(avgWeight));
                    isTotalweightCal = false;
                }

                checkCompletely();
            }
        });
        etAvgWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //处理计算（只有在总头数和平均体重都不为空时才计算总体重）

                if (!isTotalweightCal && !TextUtils.isEmpty(etCount.getText())) {
                    // Example: an average of 30 and a count of 4 write a total of 120.
                    // isAvgWeightCal keeps the total watcher from recomputing the average in turn.
                    isAvgWeightCal = true;
                    double totalWeight = 0d;
                    try {
                        totalWeight = Double.valueOf(s.toString()) * Integer.valueOf(etCount.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    etWeight.setText(NumberUnits.toDecimalFormat2(totalWeight));
                    isAvgWeightCal = false;
                }
                checkCompletely();

            }
        });


        rgNoYes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the per-category sale inputs only for rb_yes. setQuerySalePigTotalReq and
                // reloadSaleText drive this group through check(), which also runs this listener.
                switch (checkedId) {
                    case R.id.rb_no:
                        listedFlag = false;
                        llSaleMiddleDetail.setVisibility(View.GONE);
                        break;
                    case R.id.rb_yes:
                        listedFlag = true;
                        llSaleMiddleDetail.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Resets only the code selection: its label and result text, the herd counts, the breeding
     * fragments, and the scanner icon, which shows only in ear-tag mode. The ids mBatchId and
     * mWeanBatchId are cleared separately by clearParam.
     */
    private void clearCode() {
        tvCodeResult.setText("");      //耳牌    编码
        tvHerdsHint.setVisibility(View.GONE);
        tvBreedingCount.setText("");
        llBreedContainer.setVisibility(View.GONE);
        flBreed.setVisibility(View.GONE);
        mPigHerds = 0;
        mPigletHerds = 0;
        if (isWean) {
            tvCodeStr.setText("批次号");
            ivEarnockScanner.setVisibility(View.GONE);
        } else {
            tvCodeStr.setText("母猪耳牌号");
            ivEarnockScanner.setVisibility(View.VISIBLE);
        }
        llBatch.setVisibility(View.GONE);
        tvCodeStr.setVisibility(View.VISIBLE);
        // Keys run from 0 to size-1, so get(i) reaches every fragment before the map is cleared.
        for (int i = 0; i < breedFragMaps.size(); i++) {
            FragmentTransaction fragmentTransaction = fmBreed.beginTransaction();
            fragmentTransaction.remove(breedFragMaps.get(i));
            fragmentTransaction.commit();
        }
        breedFragMaps.clear();
    }

    /**
     * Same visibility rule as the mode buttons: both sale-platform settings must be on, and the
     * normal-sale row shows only when isWean is true.
     */
    private void setSaleView() {
        if (IAppState.Factory.build().getSale_middle_platform() && IAppState.Factory.build().isJbz_launch_setting()) {
            if (!isWean) {
                ll_saleNormal.setVisibility(View.GONE);
            } else {
                ll_saleNormal.setVisibility(View.VISIBLE);
            }
            llSaleMiddle.setVisibility(View.VISIBLE);
        } else {
            llSaleMiddle.setVisibility(View.GONE);
        }
    }

    /**
     * The caller's title picks the mode. "商品猪死亡" means batch mode with the mode buttons hidden,
     * the house row shown and the sale-pig reason list. Any other title shows the mode buttons and
     * uses the piglet reason list.
     */
    private void setIntentData() {
        Intent intent = getIntent();
        txtTitle.setText(intent.getStringExtra("title"));
        isWean = "商品猪死亡".equals(txtTitle.getText().toString());
        setSaleView();

        if ("商品猪死亡".equals(txtTitle.getText().toString())) {
            rgWeanBuru.setVisibility(View.GONE);
            REASON_CODE = "sale_pig_deathReason_new";
            flFarm.setVisibility(View.VISIBLE);
        } else {
            rgWeanBuru.setVisibility(View.VISIBLE);
            REASON_CODE = "piglet_deathReason_new";
        }

        clearCode();

        // Requests the handling-method list, which setDdSourceData receives. An empty company id
        // is sent when no company is set.
        DdSourceReqEntity reqEntity = new DdSourceReqEntity();
        List<String> list = new ArrayList<>();
        list.add("dispose_method");
        reqEntity.setCodeList(list);
        reqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(reqEntity);

        // A configured maximum that is not a number falls back to 12 photos.
        try {
            maxPhotoCount = Integer.valueOf(IAppState.Factory.build().getMaxPhotoCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            maxPhotoCount = 12;
        }

        mPhoto.setMaxCount(maxPhotoCount);
    }

    /**
     * 获取事件日历
     */
    private void loadEventsCalendar(Date date) {
        // The calendar's event type matches the one passed to the house picker for the same title.
        // Titles other than the two shown send an empty type.
        String eventType;
        if ("仔猪死亡".equals(txtTitle.getText().toString())) {
            eventType = "piglet_death";
        } else if ("商品猪死亡".equals(txtTitle.getText().toString())) {
            eventType = "event_death_sale";
        } else {
            eventType = "";
        }

        // Shows the dialog at once without events. setEventsCalendar shows it again when the
        // presenter returns the events.
        showTimeDialog.showTimeDialog(null);

        Calendar c = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        c.setTime(date);
        String startDate;
        String endDate;
        // The range spans the whole year of the given date, from day 1 to getActualMaximum, which
        // is 366 in a leap year.
        c.set(Calendar.DAY_OF_YEAR, 1);
        startDate = DoDate.getFormatDateNYR(c.getTime());
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        endDate = DoDate.getFormatDateNYR(c.getTime());

        // Params are, in order: farm uid, start date, end date, event type and the selected house.
        String[] params = new String[5];
        params[0] = IAppState.Factory.build().getFarmInfo().getUid();
        params[1] = startDate;
        params[2] = endDate;
        params[3] = eventType;
        params[4] = mHouseId;
        getPresenter().loadEventsCalendar(params);
    }

    public void showBottomDeal() {
        llStatusFilter.setVisibility(View.VISIBLE);
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }

    public void dismissBottomDeal() {
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
    }

    @OnClick({R.id.et_deal, R.id.rl_deal, R.id.img_back, R.id.v_status, R.id.fl_to_farm, R.id.fl_code,
            R.id.tv_date, R.id.et_reason, R.id.rl_reason, R.id.tv_submit, R.id.iv_earnock_scanner,R.id.fl_breed_piglet,R.id.tv_breeding_count,R.id.tv_skip_weight,R.id.tv_tittle_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_deal:
            case R.id.et_deal:
                showBottomDeal();
                break;
            case R.id.rl_reason:
            case R.id.et_reason:
                skipToReason("主要原因", MAIN_REASON, REASON_CODE);
                break;
            case R.id.v_status:
                dismissBottomDeal();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_to_farm:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                if ("商品猪死亡".equals(txtTitle.getText().toString())) {
                    intent.putExtra("eventType", "event_death_sale");
                } else {
                    intent.putExtra("eventType", "piglet_death");
                }
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, PIGHOUSE_REQUESTCODE);
                break;
            case R.id.fl_code:
                // Batch mode needs a house first because the batch picker receives mHouseId and
                // mUnitId. Ear-tag mode sends empty house and unit ids.
                if (isWean && TextUtils.isEmpty(mHouseId)) {
                    showMsg("请先选择舍");
                    return;
                }
                Intent codeIntent = new Intent(mContext, InputDiePigCodeActivity.class);
                codeIntent.putExtra("date", tvDate.getText().toString());
                // This flag comes from the title prefix, not from the isWean field, so it follows
                // the page rather than the rb_boar or rb_sow choice.
                codeIntent.putExtra("isWean", txtTitle.getText().toString().startsWith("仔猪死亡"));
                if (isWean) {
                    codeIntent.putExtra("type", "batch");
                    codeIntent.putExtra("houseId", mHouseId);
                    codeIntent.putExtra("unitId", mUnitId);
                    codeIntent.putExtra("title", txtTitle.getText().toString());
                    startActivityForResult(codeIntent, BATCH);
                } else {
                    codeIntent.putExtra("type", "earnock");
                    codeIntent.putExtra("houseId", "");
                    codeIntent.putExtra("unitId", "");
                    startActivityForResult(codeIntent, EARNOCK);
                }
                break;
            case R.id.iv_earnock_scanner:
                Intent intent1 = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent1, SCANNER_CODE);
                break;

            case R.id.tv_date:
                loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                break;
            case R.id.tv_skip_weight:
                Intent intent2 = new Intent(mContext, DieWeightActivity.class);
                intent2.putExtra("title", txtTitle.getText().toString());
                intent2.putExtra("date", tvDate.getText().toString());
                startActivity(intent2);
                break;
            case R.id.tv_breeding_count:
                // Double-brace lists: the batch list holds the one id of the current mode, and the
                // house and unit lists hold an entry only when one is set.
                ArrayList<String> batchIds = new ArrayList<String>() {
                    {
                        if (isWean){
                            add(mBatchId);
                        }else{
                            add(mWeanBatchId);
                        }
                    }
                };
                ArrayList<String> houseIds = new ArrayList<String>() {
                    {
                        if (!TextUtils.isEmpty(mHouseId))
                            add(mHouseId);
                    }
                };
                ArrayList<String> unitIds = new ArrayList<String>() {
                    {
                        if (!TextUtils.isEmpty(mUnitId))
                            add(mUnitId);
                    }
                };
                Intent earnockIntent = new Intent(this, PigletManageActivity.class);
                earnockIntent.putExtra("eventDate", tvDate.getText().toString());
                earnockIntent.putExtra("batchIds", batchIds);
                earnockIntent.putExtra("houseIds", houseIds);
                earnockIntent.putExtra("unitIds", unitIds);
                earnockIntent.putParcelableArrayListExtra("earnocks", earnockListChecked);
                startActivityForResult(earnockIntent, QRCODE_PIGLET);
                break;
            case R.id.tv_submit:
                // When checkSubmit returns false, nothing is submitted. canBackCross, set from the
                // batch result, adds a female-count check whose last argument is true when the
                // chosen date is not today.
                if (!checkSubmit()) return;
                if(canBackCross) {
                    String curDate= tvDate.getText().toString();
                    String toDay = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
                    int deathNum =  Integer.parseInt(etCount.getText().toString());
                    String msg = BackCrossUtil.checkCount(etFemaleCount.getText().toString(),sowQuantity,boarQuantity,deathNum,"死亡",!curDate.equals(toDay));
                    if (!TextUtils.isEmpty(msg)){
                        showMsg(msg);
                        return;
                    }
                }
                // With piglet management on, the server check is skipped and doSave runs directly.
                // Otherwise pigletAccount asks the presenter first, and setResult continues to
                // doSave.
                if (IAppState.Factory.build().isPiglet_manager()){
                    doSave();
                }else{
                    pigletAccount();
                }

                break;
            case R.id.tv_tittle_record:
                intent = new Intent(mContext, DiePigRecordActivity.class);
                intent.putExtra("title", this.txtTitle.getText().toString());
                intent.putExtra("date", this.tvDate.getText().toString());
                startActivity(intent);
            default:
                break;
        }
    }


    /**
     * 选择死亡原因
     */
    private void skipToReason(String Type, int requestCode, String reason_code) {
        // Passes the current main and secondary reason uids so the chooser can mark them, along
        // with the data-definition request it should load. The choice comes back under
        // requestCode.
        DdSourceReqEntity reqEntity = new DdSourceReqEntity();
        List<String> list = new ArrayList<>();
        list.add(reason_code);
        reqEntity.setCodeList(list);
        reqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());

        Intent intent = new Intent(mContext, BottomSheetReaonChooseActivity.class);
        intent.putExtra("firstReasonId", mMainReason);
        intent.putExtra("secondReasonId", mSecondReason);
        intent.putExtra("param", reqEntity);
        intent.putExtra("title", Type);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity source) {
        // Only the first source list is read. Each definition becomes a uid and name1 pair
        // appended to mCode.
        if (source == null || source.getDdSourceList() == null) {
            return;
        }
        mDealList.clear();
        mDealList.addAll(source.getDdSourceList().get(0).getDataDefineList());
        if (mDealList.size() > 0) {
            for (int i = 0; i < mDealList.size(); i++) {
                mCode.add(new NameAndCodeEntity(mDealList.get(i).getUid(), mDealList.get(i).getName1()));
            }
            nikeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addDiePigView() {
        // Called on success: hides the loading view and resets the form through saveOK.
        showLoadingView(false);
        showMsg("提交成功");
        saveOK();
    }

    /**
     * Clears the reason text, the code, the parameters, the sale fields and the photos. It then
     * queries the death list again so the pending-weight link counts the new record.
     */
    private void saveOK() {
        //提交成功之后，清空相关数据
        et_other_reason.setText("");
        et_other_reason.setVisibility(View.GONE);
        clearCode();
        clearParam();
        reloadSaleText();
        mImageList.clear();
        mPhoto.getPhotoData().clear();
        mPhoto.setCanEdit(true);
        //重新查询死亡列表数据
        getDiePigList();
    }

    @Override
    public void showDiePigList(QueryDeathBatchWeightResult result) {
        // A null result leaves the link as it was, and a zero count hides it.
        if (result != null) {
            if (result.getResultCount() != 0) {
                tvSkipWeight.setVisibility(View.VISIBLE);
                tvSkipWeight.setText("当日待称重死亡猪只" + result.getResultCount() + "头");
            } else {
                tvSkipWeight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void queryEarnock(QuerySaleEarnockList querySaleEarnockList) {
        // Only the first match is used. Both count pairs get the same values: mPigHerds and
        // mPigletHerds bound the inputs, while totalHerds and pigletHerds go into the request.
        // checkHJNum then asks for this batch's sale quantities, and hideBreeding resets the
        // breeding inputs.
        if (querySaleEarnockList.getList() != null && querySaleEarnockList.getList().size() > 0) {
            QuerySaleEarnockList.ListBean result = querySaleEarnockList.getList().get(0);
            if (result != null) {
                totalHerds = result.getPigHerds();
                pigletHerds = result.getWeanBatchPigletCount();
                mWeanBatchId = result.getWeanBatchId();
                mPigletHerds=result.getWeanBatchPigletCount();
                mPigHerds = result.getPigHerds();
                mEarHouseId=result.getHouseId();
                mEarUnitId=result.getUnitId();
                tvIsBatchEarnock.setText("耳牌号");
                tvCodeResult.setText(result.getEarnock());
                childBirthDay=result.getChildBirthDay();
                tvCodeStr.setVisibility(View.GONE);
                llBatch.setVisibility(View.VISIBLE);
                checkHJNum();
            }
            hideBreeding(mPigletHerds);
            checkCompletely();
        } else {
            showMsg("耳牌号异常,没有相关数据.");
        }
    }


    @Override
    public void setResult(PigletCheckResult result) {
        // A warning for the current batch (mBatchId or mWeanBatchId, by mode) is shown with a
        // continue button that calls doSave. Without messages, doSave runs at once. If no message
        // matches this batch, the dialog still appears with an empty title.
        if (result != null && result.getPigletCheckInfo() != null && result.getPigletCheckInfo().getMessages() != null && result.getPigletCheckInfo().getMessages().size() > 0) {

            Map<String, String> messages = result.getPigletCheckInfo().getMessages();
            String message;
            if (isWean){
                message = messages.get(mBatchId);
            }else{
                message = messages.get(mWeanBatchId);
            }

            CustomizeDialogData data = new CustomizeDialogData();
            data.setTitle(message == null ? "" : message);
            data.setOk("继续提交");
            data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    doSave();
                }
            });

            showNewAlertMsg(data);
        } else {
            doSave();
        }


    }

    @Override
    public void setError() {
        // Only hides the loading view, so the form values stay for another attempt.
        showLoadingView(false);
    }

    /**
     * 获取预切分栏数据
     *
     * @param result
     */
    @Override
    public void setQuerySalePigTotalReq(GetSalePigTotalResult result) {
        // Each category's available count is its locked plus unlocked quantity from the first list
        // item; for example, 3 locked and 2 unlocked give a hint of 5. Ear-tag mode uses only the
        // two suckling categories, and batch mode uses all three. When all are 0, reloadSaleText
        // resets to rb_no; otherwise rb_yes is checked and the inputs are emptied.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            llSaleMiddle.setVisibility(View.VISIBLE);
            salePigTotalBatchId = result.getList().get(0).getBatchId();


            if (!isWean) {
                saleNum2_Suckling = result.getList().get(0).getUrgentSpecialLockQuantityForSuckling() + result.getList().get(0).getUrgentSpecialUnlockQuantityForSuckling();
                saleNum3_Suckling = result.getList().get(0).getNoneOneLockQuantityForSuckling() + result.getList().get(0).getNoneOneUnlockQuantityForSuckling();

                if (saleNum2_Suckling + saleNum3_Suckling == 0) {//都为0
                    reloadSaleText();
                    return;
                }

                rgNoYes.check(R.id.rb_yes);

                //可售数量
                tvSaleNum1.setText("");
                tvSaleNum2.setText("");
                tvSaleNum3.setText("");
                tvSaleNum2.setHint(saleNum2_Suckling +"头正在聚宝猪销售");
                tvSaleNum3.setHint(saleNum3_Suckling +"头正在聚宝猪销售");

            } else {
                saleNum1 = result.getList().get(0).getCommonLockQuantity() + result.getList().get(0).getCommonUnlockQuantity();
                saleNum2 = result.getList().get(0).getUrgentSpecialLockQuantity() + result.getList().get(0).getUrgentSpecialUnlockQuantity();
                saleNum3 = result.getList().get(0).getNoneOneLockQuantity() + result.getList().get(0).getNoneOneUnlockQuantity();

                if (saleNum1 + saleNum2 + saleNum3 == 0) {//都为0
                    reloadSaleText();
                    return;
                }

                rgNoYes.check(R.id.rb_yes);

                //可售数量
                tvSaleNum1.setText("");
                tvSaleNum2.setText("");
                tvSaleNum3.setText("");
                tvSaleNum1.setHint(saleNum1+"头正在聚宝猪销售");
                tvSaleNum2.setHint(saleNum2+"头正在聚宝猪销售");
                tvSaleNum3.setHint(saleNum3+"头正在聚宝猪销售");
            }
        } else {
            reloadSaleText();
        }
    }

    /**
     * Resets the sale section to rb_no, zeroes every available count and the batch id, and empties
     * the inputs, so doSave's limits start from 0.
     */
    private void reloadSaleText() {
        setSaleView();

        rgNoYes.check(R.id.rb_no);
        salePigTotalBatchId = "";
        saleNum1 = 0;
        saleNum2 = 0;
        saleNum3 = 0;
        saleNum2_Suckling = 0;
        saleNum3_Suckling = 0;
        //可售数量
        tvSaleNum1.setText("");
        tvSaleNum2.setText("");
        tvSaleNum3.setText("");
        tvSaleNum1.setHint("0头正在聚宝猪销售");
        tvSaleNum2.setHint("0头正在聚宝猪销售");
        tvSaleNum3.setHint("0头正在聚宝猪销售");
    }

    /**
     * Builds the request from the form. The mode decides the type, whether the code field is sent
     * as batch code or ear tag, and which house is sent: mHouseId, or mEarHouseId from the lookup.
     */
    private void doSave() {

        DiePigAddReq req = new DiePigAddReq();
        // An empty count leaves the quantity unset on the request.
        if (!TextUtils.isEmpty(etCount.getText().toString()))
            req.setQuantity(Integer.valueOf(etCount.getText().toString()));

        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setDeathCullDate(tvDate.getText().toString());
        req.setChildBirthDay(childBirthDay);
        req.setHandleMethod(mDealMothod);
        req.setDeatchCullReason(mMainReason);
        req.setDeathCullSecondaryReason(mSecondReason);
        req.setSpecialItem(specialItem);

        if (isWean) {
            req.setType("wean_piglet");
            req.setBatchCode(tvCodeResult.getText().toString());
            req.setBatchId(mBatchId);
            req.setHouseId(mHouseId);
            req.setUnitId(mUnitId);
        } else {
            req.setType("suckling_piglet");
            req.setEarnock(tvCodeResult.getText().toString());
            req.setWeanBatchId(mWeanBatchId);
            req.setAnimalId(mAnimalId);
            req.setHouseId(mEarHouseId);
            req.setUnitId(mEarUnitId);
        }

        // Breeding pigs come from earnockListChecked when piglet management is on. Otherwise they
        // come from the fragments whose getParam is non-null, so a fragment left unfilled is not
        // counted.
        if (IAppState.Factory.build().isPiglet_manager()){
            req.setPigletQuantity(earnockListChecked.size());
        }else{
            List<DiePigAddReq.PigletEarnocksBean> list = new ArrayList<>();
            for (Integer i : breedFragMaps.keySet()) {
                if (breedFragMaps.get(i).getParam() != null) {
                    DiePigAddReq.PigletEarnocksBean pigletEarnockBean = new DiePigAddReq.PigletEarnocksBean();
                    pigletEarnockBean.setEarnock(breedFragMaps.get(i).getParam().getEarnock());
                    pigletEarnockBean.setPigletId(breedFragMaps.get(i).getParam().getPigletId());
                    list.add(pigletEarnockBean);
                }
            }
            req.setPigletEarnocks(list);
            req.setPigletQuantity(list.size());
        }

        // Weights are sent only when weighing applies, and an empty field sends 0.
        if (!isScalage) {
            if (!TextUtils.isEmpty(etAvgWeight.getText().toString())) {
                req.setAvgWeight(Double.valueOf(etAvgWeight.getText().toString()));
            } else {
                req.setAvgWeight(0d);
            }
            if (!TextUtils.isEmpty(etWeight.getText().toString())) {
                req.setWeight(Double.valueOf(etWeight.getText().toString()));
            } else {
                req.setWeight(0d);
            }

        } else {
            req.setWeight(0d);
            req.setAvgWeight(0d);
        }
        req.setTotalHerds(totalHerds);
        req.setPigletHerds(pigletHerds);
        req.setPigletList(earnockListChecked);
        // The female count is parsed only when backcross applies, which is also when flFemaleCount
        // is shown.
        if(canBackCross){
            req.setSowQuantity(Integer.parseInt(etFemaleCount.getText().toString()));
        }

        // Sale quantities are sent only when the sale section is visible and both settings are on.
        // An empty input becomes null rather than 0 and is left out of sumQty.
        if (llSaleMiddle.isShown()) {
            if (IAppState.Factory.build().getSale_middle_platform() && IAppState.Factory.build().isJbz_launch_setting()) {
                req.setListedFlag(listedFlag);

                String otherNum1Txt = tvSaleNum1.getText().toString();
                String otherNum2Txt = tvSaleNum2.getText().toString();
                String otherNum3Txt = tvSaleNum3.getText().toString();

                virtualInvItem = new GetSalePigTotalItem();
                virtualInvItem.setBatchId(salePigTotalBatchId);
                if (TextUtils.isEmpty(otherNum1Txt)) {
                    virtualInvItem.setCommonQty(null);
                } else {
                    virtualInvItem.setCommonQty(Integer.parseInt(otherNum1Txt));
                }

                if (TextUtils.isEmpty(otherNum3Txt)) {
                    virtualInvItem.setNoneOneQty(null);
                } else {
                    virtualInvItem.setNoneOneQty(Integer.parseInt(otherNum3Txt));
                }

                if (TextUtils.isEmpty(otherNum2Txt)) {
                    virtualInvItem.setUrgentSpecialQty(null);
                } else {
                    virtualInvItem.setUrgentSpecialQty(Integer.parseInt(otherNum2Txt));
                }

                Integer sum = 0;
                if (virtualInvItem.getCommonQty() != null) {
                    sum += virtualInvItem.getCommonQty();
                }
                if (virtualInvItem.getNoneOneQty() != null) {
                    sum += virtualInvItem.getNoneOneQty();
                }
                if (virtualInvItem.getUrgentSpecialQty() != null) {
                    sum += virtualInvItem.getUrgentSpecialQty();
                }

                virtualInvItem.setSumQty(sum);


                // Each entered quantity must not exceed its available count. Ear-tag mode checks
                // the two suckling categories, and batch mode checks all three.
                if (!isWean) {
                    //仔猪 根据单位属性 可售数量判断
                    if (virtualInvItem.getUrgentSpecialQty() != null && virtualInvItem.getUrgentSpecialQty() > saleNum2_Suckling) {
                        showMsg("专项/紧急销售头数不能大于对应的可销售数量.");
                        return;
                    }
                    if (virtualInvItem.getNoneOneQty() != null && virtualInvItem.getNoneOneQty() > saleNum3_Suckling) {
                        showMsg("非一级销售头数不能大于对应的可销售数量.");
                        return;
                    }
                } else {

                    //商品猪 根据单位属性 可售数量判断
                    if (virtualInvItem.getCommonQty() != null && virtualInvItem.getCommonQty() > saleNum1) {
                        showMsg("普通销售头数不能大于对应的可销售数量.");
                        return;
                    }
                    if (virtualInvItem.getUrgentSpecialQty() != null && virtualInvItem.getUrgentSpecialQty() > saleNum2) {
                        showMsg("专项/紧急销售头数不能大于对应的可销售数量.");
                        return;
                    }
                    if (virtualInvItem.getNoneOneQty() != null && virtualInvItem.getNoneOneQty() > saleNum3) {
                        showMsg("非一级销售头数不能大于对应的可销售数量.");
                        return;
                    }
                }

                // Listed pigs cannot outnumber deaths. When deaths exceed the herd not on sale, a
                // listed count is required. Example: in batch mode, totalHerds 50 with 20
                // available leaves 30 unlisted, so 35 deaths with no listed count checks rb_yes
                // and stops.
                if (virtualInvItem.getSumQty() != null) {
                    if (virtualInvItem.getSumQty() > req.getQuantity()) {//已上市头数( 不能大于 死亡头数）
                        showMsg("已上市猪数量不能大于死逃数量.");
                        return;
                    }
                }

                //有未上市猪
                if (req.getQuantity() > (totalHerds - (isWean ? saleNum1 + saleNum2 + saleNum3 : saleNum2_Suckling + saleNum3_Suckling))) {
                    if (virtualInvItem.getSumQty() == null || virtualInvItem.getSumQty() == 0) {
                        rbYes.setChecked(true);
                        showMsg("请补充填写其中上市猪数量.");
                        return;
                    }
                }
                req.setVirtualInvItem(virtualInvItem);
            } else {
                req.setListedFlag(null);
                req.setVirtualInvItem(null);
            }
        } else {
            req.setListedFlag(null);
            req.setVirtualInvItem(null);
        }

        // When the QT reason has shown the free-text field, its text with blanks removed replaces
        // the secondary reason. Empty text stops the submit.
        if (et_other_reason.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(PatternUtils.replaceBlank(et_other_reason.getText().trim()))) {
                showMsg("请先输入其他死亡原因");
                return;
            }
            mSecondReason = PatternUtils.replaceBlank(et_other_reason.getText().trim());
            req.setDeathCullSecondaryReason(mSecondReason);
        }

        // addDiePigView or setError later hides this loading view.
        showLoadingView(true);
        getPresenter().addDiePig(req, mPhoto.getPhotoData());
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {
        if (result == null || result.getLstEvents() == null) {
            return;
        }
        showTimeDialog.showTimeDialog(result.getLstEvents());
    }

    /**
     * Clears the batch and ear-tag ids, the counts, weights, method, reasons and the house label.
     * mHouseId and mUnitId are left for the caller, and the house picker sets them right after
     * calling this.
     */
    private void clearParam() {
        mWeanBatchId = "";
        mBatchId = "";
        mPigletHerds = 0;
        mPigHerds = 0;
        mBatchId = "";
        etAvgWeight.setText("");
        etCount.setText("");
        etWeight.setText("");
        tvDealMethod.setText("");
        mDealMothod = "";
        tvFirstReason.setText("");
        mMainReason = "";
        specialItem = null;
        mSecondReason = "";
        tvHouseStr.setText("选择猪舍");
        mEarHouseId = "";
        mEarUnitId = "";
        nikeAdapter.setmIndex(-1);
        etFemaleCount.setText("");
        flFemaleCount.setVisibility(View.GONE);
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes pigRes) {
        // A found pig's ear tag is looked up only in ear-tag mode; batch mode ignores it.
        if (pigRes != null && !TextUtils.isEmpty(pigRes.getEarnock())) {
            if (!isWean) {
                queryEarnock(pigRes.getEarnock());
            }
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    @Override
    public void readRfid(RfidReadBean rfidRead) {
        // Reads are handled only while this activity is in the foreground, checked by its class
        // name.
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.death.newdiepig.NewDiePigActivity")) {
            rfidBack(rfidRead);
        }
    }

    @Override
    public void readScan(String scan) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.death.newdiepig.NewDiePigActivity")) {
            // A scan is split into a three-character nation prefix and the data after it; a scan
            // shorter than three characters has no prefix.
            String nation = scan.substring(0, Math.min(3, scan.length()));
            String data = scan.substring(nation.length(), scan.length());
            // The two pieces go through the same path as an RFID read.
            RfidReadBean rfidRead = new RfidReadBean();
            rfidRead.setNation(nation);
            rfidRead.setData(data);
            rfidBack(rfidRead);
        }
    }


    @Override
    public void readQrScan(Barcode qrCode) {
        // The parsed tag needs at least two parts, and the first is the ear tag queried in ear-tag
        // mode. Unlike the camera scan, this path does not store the second part as mAnimalId.
        String[] codes = Tools.compileEarTag(qrCode.barcode);
        if (codes == null || codes.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (codes != null && !TextUtils.isEmpty(codes[0]) && !TextUtils.isEmpty(codes[1])) {
            if(!isWean)
                queryEarnock(codes[0]);
        }
    }

    /**
     * The nation prefix decides the lookup. Worker-tag prefixes are ignored, field-tag prefixes
     * search by pen RFID number, and any other prefix searches by electronic ear tag. The full
     * nation plus data string is sent.
     */
    private void rfidBack(RfidReadBean rfidRead) {
        String nation = rfidRead.getNation();
        String content = rfidRead.getNation() + rfidRead.getData();
        if (Constants.WORKER_TAG_PRE.contains(nation)) {
        } else if (Constants.FIELD_TAG_PRE.contains(nation)) {
            playSuccessVoice();
            searchPigDocInfo(null, content);
        } else {
            playSuccessVoice();
            searchPigDocInfo(content, null);
        }
    }

    private void searchPigDocInfo(String electronicEarnock, String penRfidNo) {
        // House and unit are left null, so the lookup covers the whole farm.
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(electronicEarnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(req);
    }

    /**
     * With piglet management on, breeding pigs are picked in a separate screen through
     * flBreedPiglet, and the previous picks are cleared. Otherwise the count field and its
     * fragments are used; emptying that field lets its watcher remove the fragments. Nothing is
     * shown when the batch has no piglets.
     */
    private void hideBreeding(int pigletCount ) {

        if (IAppState.Factory.build().isPiglet_manager()){
            if (pigletCount > 0) {
                flBreed.setVisibility(View.GONE);
                flBreedPiglet.setVisibility(View.VISIBLE);
                llBreedContainer.setVisibility(View.GONE);
            } else {
                flBreed.setVisibility(View.GONE);
                flBreedPiglet.setVisibility(View.GONE);
                llBreedContainer.setVisibility(View.GONE);
            }
            earnockListChecked.clear();
            tvBreedingCount.setText("其中选育猪数量为："+earnockListChecked.size());
        }else{
            if (pigletCount > 0) {
                flBreed.setVisibility(View.VISIBLE);
                flBreedPiglet.setVisibility(View.GONE);
                llBreedContainer.setVisibility(View.VISIBLE);
            } else {
                flBreed.setVisibility(View.GONE);
                flBreedPiglet.setVisibility(View.GONE);
                llBreedContainer.setVisibility(View.GONE);
            }
            etBreedingCount.setText("");
            breedFragMaps.clear();
        }
    }

    /**
     * Disables submit first and re-enables it only when each check passes in order: count; house
     * in batch mode; batch or ear-tag batch id; main reason; handling method; and, when weighing
     * applies, total weight, average and at least one photo. An empty count returns through the
     * finally block.
     */
    private void checkCompletely() {
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);

        if (TextUtils.isEmpty(etCount.getText())) {//填写头数
            try {
                int count = Integer.valueOf(etCount.getText().toString());
            } catch (Exception e) {
            } finally {
                return;
            }
        }

        if (isWean) {//是否填写圈舍
            if (TextUtils.isEmpty(mHouseId)) return;
        }

        if (isWean) {//批次号 耳牌号
            if (TextUtils.isEmpty(mBatchId)) return;
        }else if (TextUtils.isEmpty(mWeanBatchId)) return;

        if (TextUtils.isEmpty(mMainReason)) return;//主要原因

        if (TextUtils.isEmpty(mDealMothod)) return;//处理方法

        if (!isScalage) {
            if (TextUtils.isEmpty(etWeight.getText())) return;//总体重
            if (TextUtils.isEmpty(etAvgWeight.getText())) return;//体重
            if (mPhoto.getPhotoData() == null || mPhoto.getPhotoData().size() == 0)
                return;//图片
        }

        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
        tvSubmit.setEnabled(true);
    }

    /**
     * 处理页面回传数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each handled result ends in checkCompletely, except the early return in MAIN_REASON.
        super.onActivityResult(requestCode, resultCode, data);
        String icodedCon;
        String changeIcoded;
        switch (requestCode) {
            case PIGHOUSE_REQUESTCODE://选择猪舍
                if (resultCode == RESULT_OK) {
                    // 清空数据
                    clearParam();
                    if (data != null) {
                        icodedCon = null == data.getStringExtra("pigHouseId") ? "" : data.getStringExtra("pigHouseId");
                        mHouseId = icodedCon;
                        // Defaults to true, which hides weights and photos when the picker does
                        // not say.
                        isScalage = data.getBooleanExtra("scalage", true);
                        changeIcoded = data.getStringExtra("houseName");
                        if (changeIcoded != null && !changeIcoded.isEmpty()) {
                            this.tvHouseStr.setText(changeIcoded);
                        }
                        icodedCon = null == data.getStringExtra("unitId") ? "" : data.getStringExtra("unitId");
                        mUnitId = icodedCon;
                        changeIcoded = data.getStringExtra("unitName");
                        if (changeIcoded != null && !changeIcoded.isEmpty()) {
                            tvHouseStr.append("/" + changeIcoded);
                        }
                        if (isScalage) {
                            llWeight.setVisibility(View.GONE);
                            mPhoto.setVisibility(View.GONE);
                        } else {
                            llWeight.setVisibility(View.VISIBLE);
                            mPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                    // clearCode runs once isScalage is known, dropping the code chosen for the old
                    // house.
                    clearCode();
                }
                break;
            case SCANNER_CODE://扫描耳牌
                // The camera scan is handled whatever the resultCode. The first part is shown and
                // looked up, and the second is stored as mAnimalId for the request.
                if (data != null) {
                    icodedCon = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] codes = Tools.compileEarTag(
                            icodedCon
                    );
                    if (codes == null) {
                        showMsg("二维码异常.");
                        break;
                    }
                    if (codes.length > 0) {
                        tvCodeResult.setText(codes[0]);
                        queryEarnock(codes[0]);
                    }
                    if (codes.length > 1) {
                        mAnimalId=codes[1];
                    }
                    break;
                }
                showMsg("扫描失败,请再次操作.");
                break;
            case EARNOCK:

                if (resultCode == RESULT_OK) {

                    // With RESULT_OK, data is read without a null check. A null queryResult still
                    // resets the breeding inputs through hideBreeding.
                    QuerySaleEarnockList.ListBean result = data.getParcelableExtra("queryResult");
                    if (result != null) {
                        mWeanBatchId = result.getWeanBatchId();

                        mPigHerds = result.getPigHerds();
                        mPigletHerds = result.getWeanBatchPigletCount();

                        totalHerds = result.getPigHerds();
                        pigletHerds = result.getWeanBatchPigletCount();
                        tvIsBatchEarnock.setText("耳牌号");
                        mEarHouseId=result.getHouseId();
                        mEarUnitId=result.getUnitId();
                        tvCodeResult.setText(result.getEarnock());
                        tvCodeStr.setVisibility(View.GONE);
                        llBatch.setVisibility(View.VISIBLE);
                        childBirthDay=result.getChildBirthDay();
                        checkHJNum();
                    }
                    hideBreeding(mPigletHerds);
                }
                break;
            case BATCH:
                if (resultCode == RESULT_OK) {
                    QueryPigResult.ListBean result = data.getParcelableExtra("queryResult");
                    if (result != null) {
                        mBatchId = result.getBatchId();

                        mPigletHerds = result.getPigletCount();
                        mPigHerds = result.getPigHeards();

                        totalHerds = result.getPigHeards();
                        pigletHerds = result.getPigletCount();
                        tvIsBatchEarnock.setText("批次号");
                        tvCodeResult.setText(result.getBatchCode());
                        tvCodeStr.setVisibility(View.GONE);
                        llBatch.setVisibility(View.VISIBLE);

                        // Requests sale quantities for the batch categories. The answer arrives in
                        // setQuerySalePigTotalReq.
                        if (IAppState.Factory.build().getSale_middle_platform() && !TextUtils.isEmpty(mBatchId)) {
                            QuerySalePigTotalReq req = new QuerySalePigTotalReq();
                            List<String> batchIdList = new ArrayList<>();
                            batchIdList.add(mBatchId);
                            req.setBatchIdList(batchIdList);

                            List<String> category2 = new ArrayList<>();
                            category2.add("sale_pig_one");
                            category2.add("piglet_urgent_special");
                            category2.add("piglet_none_one");
                            req.setCategory2(category2);
                            getPresenter().querySalePigTotal(req);
                        }
                        // canBackCross comes from BackCrossUtil using the batch's flag and sex. It
                        // gates the female-count check on submit and the female count in doSave.
                        backcrossFlag=result.isBackcrossFlag();
                        boarQuantity=result.getBoarQuantity();
                        sowQuantity=result.getSowQuantity();
                        canBackCross = BackCrossUtil.canBackCross(result.isBackcrossFlag(),result.getSex());
                        if (canBackCross){
                            flFemaleCount.setVisibility(View.VISIBLE);
                        }else{
                            flFemaleCount.setVisibility(View.GONE);
                        }
                    }
                    hideBreeding(mPigletHerds);
                }
                break;
            case ADD_PHOTO:
                if (resultCode == RESULT_OK) {
                    // The picked paths are added to mPhoto, and mImageList is rebuilt from
                    // mPhoto's full list so both hold the same photos.
                    List<String> uriResults = Matisse.obtainPathResult(data);
                    mPhoto.addPhotoData(uriResults);
                    mImageList.clear();
                    mImageList.addAll(mPhoto.getPhotoData());
                }
                break;
            case MAIN_REASON://主要原因

                if (resultCode ==RESULT_OK) {

                    DataDefineExResult selectReason = data.getParcelableExtra("intent_extra_data");
                    if (selectReason == null) {
                        return;
                    }

                    // A chosen child reason replaces the secondary reason, and the shown text
                    // becomes main,child. Otherwise mSecondReason is cleared.
                    mMainReason = selectReason.getUid();
                    if (deathreason_yuenan_value && !TextUtils.isEmpty(selectReason.getName3())&&!selectReason.getName1().equals(selectReason.getName3())) {
                        tvFirstReason.setText(selectReason.getName1()+"("+selectReason.getName3()+")");
                    } else {
                        tvFirstReason.setText(selectReason.getName1() == null ? "" : selectReason.getName1());
                    }
                    String reasonCode = selectReason.getDdCode();
                    mSecondReason = "";
                    if (selectReason.getSelectedChildReason() != null) {
                        String reason1 = deathreason_yuenan_value && !TextUtils.isEmpty(selectReason.getName3())&&!selectReason.getName1().equals(selectReason.getName3())?
                                selectReason.getName1()+"("+selectReason.getName3()+")":selectReason.getName1();
                        String reason2 = deathreason_yuenan_value && !TextUtils.isEmpty(selectReason.getSelectedChildReason().getName3())&&!selectReason.getSelectedChildReason().getName1().equals(selectReason.getSelectedChildReason().getName3())?
                                selectReason.getSelectedChildReason().getName1()+"("+selectReason.getSelectedChildReason().getName3()+")" :selectReason.getSelectedChildReason().getName1();
                        tvFirstReason.setText(reason1 + "," + reason2);
                        mSecondReason = selectReason.getSelectedChildReason().getUid();
                    }

                    // Picking QT shows the empty free-text field that doSave reads. Any other code
                    // hides and empties it.
                    if (CODE_QT.equals(reasonCode)) {
                        et_other_reason.setVisibility(View.VISIBLE);
                        et_other_reason.setText("");
                    } else {
                        et_other_reason.setVisibility(View.GONE);
                        et_other_reason.setText("");
                    }

                    // For these reason codes a dialog decides specialItem. Yes also replaces the
                    // secondary reason and shown text with the execute uid and name returned by
                    // the chooser. Other codes reset specialItem to null.
                    if ("ZXST".equals(reasonCode) || reasonCode.contains("ZXSW")) {
                        CustomizeDialog dialog = new CustomizeDialog(this);
                        dialog.setTitle("是否为处死?");
                        dialog.setYesOnclickListener("是", new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mSecondReason = data.getStringExtra("EXECUTE_UID");
                                String executeName = data.getStringExtra("EXECUTE_NAME");
                                String reason1 = deathreason_yuenan_value && !TextUtils.isEmpty(selectReason.getName3())&&!selectReason.getName1().equals(selectReason.getName3())?
                                        selectReason.getName1()+"("+selectReason.getName3()+")" : selectReason.getName1();
                                tvFirstReason.setText(reason1 + "," + executeName);
                                specialItem = true;
                            }
                        });
                        dialog.setNoOnclickListener("否", new CustomizeDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                specialItem = false;
                            }
                        });
                        dialog.show();
                    } else {
                        specialItem = null;
                    }
                }

                break;
            case QRCODE_PIGLET:
                if (data != null) {
                    // The returned list replaces the previous picks, and an empty or missing list
                    // leaves none.
                    ArrayList<CommonQueryPigletsItem> result = data.getParcelableArrayListExtra("earnocks");
                    earnockListChecked.clear();
                    if (result != null && result.size() > 0){
                        earnockListChecked.addAll(result);
                    }
                    tvBreedingCount.setText("其中选育猪数量为："+earnockListChecked.size());
                }
                break;
            default:
                break;
        }
        checkCompletely();
    }

    /**
     * Asks the presenter to check one batch, the mode's batch id, for the death count and, when
     * positive, the breeding count. The answer goes to setResult. The count field must hold a
     * number here.
     */
    private void pigletAccount(){
        PigletPigCheckReq req = new PigletPigCheckReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        ArrayList<PigletPigCheckInfo> pigletPigCheckInfoList = new ArrayList<>();
        PigletPigCheckInfo param = new PigletPigCheckInfo();
        if (isWean) { //获取批次号
            param.setBatchId(mBatchId);
            param.setEventQuantity(Integer.valueOf(etCount.getText().toString()));
        }else{
            param.setBatchId(mWeanBatchId);
            param.setEventQuantity(Integer.valueOf(etCount.getText().toString()));
        }
        if (!TextUtils.isEmpty(etBreedingCount.getText().toString())&&Integer.parseInt(etBreedingCount.getText().toString())>0)
            param.setPigletQuantity(Integer.parseInt(etBreedingCount.getText().toString()));
        pigletPigCheckInfoList.add(param);
        req.setPigletPigCheckInfoList(pigletPigCheckInfoList);
        getPresenter().pigletAccount(req);
    }

    /**
     * Looks up the ear tag on the selected date, narrowed to the house and unit of the previous
     * lookup when these are set. One page of 10 is requested, and the callback reads only its
     * first entry.
     */
    private void queryEarnock(String earnock) {
        QuerySaleEarnockReq req = new QuerySaleEarnockReq();
        req.setEarnock(earnock);
        req.setDeathCullsDate(tvDate.getText().toString());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(mEarHouseId==null?"":mEarHouseId);
        req.setUnitId(mEarUnitId==null?"":mEarUnitId);
        req.setPage(1);
        req.setPageSize(10);
        getPresenter().queryEarnock(req);
    }

    // 获取死亡列表数据
    private void getDiePigList() {
        // Only the exact title "仔猪死亡" queries weaning batches; every other title queries nursery
        // and finishing batches. The returned count goes to showDiePigList.
        String reqType;
        if(txtTitle.getText().toString().equals("仔猪死亡")){
            reqType = "weaning_batch";
        }else{
            reqType = "nursery_batch,finishing_batch";
        }
        QueryDeathBatchWeightReq req = new QueryDeathBatchWeightReq();
        req.setDeathDate(this.tvDate.getText().toString());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setBatchTypeList(reqType);
        getPresenter().queryCount(req);
    }

    /**
     * Ear-tag counterpart of the batch request in onActivityResult. It asks for the two suckling
     * categories of mWeanBatchId when the sale platform is on.
     */
    private void checkHJNum() {
        if (IAppState.Factory.build().getSale_middle_platform() && !TextUtils.isEmpty(mWeanBatchId)) {
            QuerySalePigTotalReq req = new QuerySalePigTotalReq();
            List<String> batchIdList = new ArrayList<>();
            batchIdList.add(mWeanBatchId);
            req.setBatchIdList(batchIdList);

            List<String> category2 = new ArrayList<>();
            category2.add("suckling_piglet_urgent_special");
            category2.add("suckling_piglet_none_one");
            req.setCategory2(category2);
            getPresenter().querySalePigTotal(req);

        }
    }

    /**
     * Sale state filled by setQuerySalePigTotalReq and reset by reloadSaleText. It holds the batch
     * id placed in virtualInvItem and the available counts for common (1), urgent-special (2) and
     * none-one (3), with the _Suckling pair used in ear-tag mode.
     */
    String salePigTotalBatchId = "";
    int saleNum1;
    int saleNum2;
    int saleNum3;
    int saleNum2_Suckling;
    int saleNum3_Suckling;
    private GetSalePigTotalItem virtualInvItem;

    /**
     * Set from the batch result. sowQuantity and boarQuantity feed BackCrossUtil.checkCount on
     * submit.
     */
    private boolean backcrossFlag = false;//是否回交标识
    private int boarQuantity = 0;//公猪
    private int sowQuantity = 0;//母猪
    private boolean canBackCross = false;

}
