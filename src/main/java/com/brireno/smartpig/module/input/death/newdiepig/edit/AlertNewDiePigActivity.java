/*
 * Edits one existing dead-pig record passed in the "detail" intent extra. initView calls
 * setIntentData, which fills the form, the breeding ear-tag fragments and the photos from that
 * record. onCreate then registers the listeners, queries current stock (by sow ear tag or by
 * batch) and loads the handling-method dictionary; the presenter calls back into queryBatch or
 * queryEarnock and setDdSourceData, which set the count limits and the picker choices. Text
 * watchers keep total and average weight in step, and every change reruns checkCompletely to
 * enable submit. Submit runs pigletAccount, then setResult, optionally a confirm dialog, then
 * doSave, and finally editDiePig closes the screen.
 */
package com.brireno.smartpig.module.input.death.newdiepig.edit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.RbWithNikeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.NameAndCodeEntity;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.PigletPigCheckInfo;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.module.input.death.newdiepig.breeding.DieBreedFragment;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.PhotoScannerActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

public class AlertNewDiePigActivity extends AppBaseActivity<IAlertNewDiePigPresenter> implements IAlertNewDiePigView {
    private static final String TAG = "AlertNewDiePigActivity";
    /**
     * Request code for the Matisse picker; onActivityResult appends the picked paths to the photo
     * view and rebuilds mImageList from it.
     */
    private final static int ADD_PHOTO = 147;
    @BindView(R.id.tv_house_earnock)
    TextView tvHouseEarnock;
    @BindView(R.id.tv_far)
    TextView tvFar;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.et_weight)
    ClearEditText etWeight;
    @BindView(R.id.tv_hint_tips_red)
    TextView tvHintTipsRed;
    @BindView(R.id.fl_call)
    FrameLayout flCount;
    @BindView(R.id.tv_deal_method)
    TextView tvDealMethod;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_death_date)
    TextView tvDeathDate;
    @BindView(R.id.tv_first_reason)
    TextView tvFirstReason;
    @BindView(R.id.tv_second_reason)
    TextView tvSecondReason;
    @BindView(R.id.et_count)
    ClearEditText etCount;
    @BindView(R.id.ll_breed_container)
    LinearLayout llBreedContainer;
    @BindView(R.id.et_avg_weight)
    ClearEditText etAvgWeight;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.et_breeding_count)
    ClearEditText etBreedingCount;
    @BindView(R.id.fl_breed)
    FrameLayout flBreed;
    @BindView(R.id.mPhoto)
    AddPhotoBiggerView mPhoto;
    @BindView(R.id.tv_bottom_tittle)
    TextView tvBottomTittle;
    @BindView(R.id.lv_bottom_values)
    ListView lvBottomValues;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    private final static int REQUEST_CAMERA = 148;
    /**
     * Request codes for ReasonNewActivity, so that onActivityResult knows whether the returned uid
     * is the main or the secondary reason.
     */
    private final static int MAIN_REASON = 149;
    private final static int SECOND_REASON = 150;
    /**
     * Stays true until the first onResume, and every text watcher returns at once while it is
     * true, so the programmatic setText calls made while prefilling neither recompute weights nor
     * rebuild breeding fragments.
     */
    private boolean isFirst = true;
    /**
     * The record being edited, read from the intent. Its original quantities are added back to the
     * stock limits, and its ids are copied into the save request.
     */
    private DiePigListResult.ListBean mDetail;
    private String mHouseId = "";
    private String mUnitId = "";
    /**
     * Dictionary uid of the chosen handling method. It starts as the record's value and is
     * replaced by the bottom picker; checkCompletely requires it to be non-empty.
     */
    private String mDealMothod = "";
    private String mAnimalId = "";
    private String mMainReason = "";
    private String mSecondReason = "";
    private List<DataDefineExResult> mDealList;
    //处理方式选择列表
    private List<NameAndCodeEntity> mCode;
    private RbWithNikeAdapter nikeAdapter;
    private List<String> mImageList;//附件数据
    /**
     * Set in setIntentData from app state, or 12 when that value is not a number; it caps how many
     * images the picker may add.
     */
    private int maxPhotoCount = 0;
    /**
     * Current piglet and pig stock from the batch or ear tag query. Both stay 0 until that
     * callback arrives, which changes how the count watchers limit input.
     */
    private int mPigletHerds = 0;
    private int mPigHerds = 0;

    private boolean isWean;//是否是断奶批次

    /**
     * Keys are always 0 to size-1, because every fill loop puts from 0 upward after a clear; the
     * removal loops rely on this when they call get(i) for i below size().
     */
    private HashMap<Integer, DieBreedFragment> breedFragMaps = new HashMap<>();
    private FragmentManager fmBreed;

    @Override
    protected void initView() {
        // mCode is handed to the adapter here; setDdSourceData later appends the handling methods
        // to mCode and notifies the adapter.
        mCode = new ArrayList<>();
        mImageList = new ArrayList<>();
        mDealList = new ArrayList<>();
        setContentView(R.layout.activity_alert_new_die_pig);
        nikeAdapter = new RbWithNikeAdapter(this, mCode);
        nikeAdapter.setmIndex(-1);
        lvBottomValues.setAdapter(nikeAdapter);
        fmBreed = getSupportFragmentManager();
        Tools.setEditTextFilters(etWeight, 2, 12);
        Tools.setEditTextFilters(etAvgWeight, 2, 12);
        setIntentData();
    }

    private String mWeanBatchId = "";
    private String mBatchId = "";

    /**
     * Reads the record into the views and fields. It dereferences mDetail at once, so the caller
     * must always pass the "detail" extra.
     */
    private void setIntentData() {
        Intent intent = getIntent();
        mDetail = intent.getParcelableExtra("detail");
        mWeanBatchId = mDetail.getWeanBatchId();
        mBatchId = mDetail.getBatchId();
        isWean = intent.getBooleanExtra("isWean", false);
        //标题
        txtTitle.setText("编辑" + intent.getStringExtra("title"));
        //死亡日期
        tvDeathDate.setText("死亡日期" + mDetail.getDeathCullDateString());
        //猪舍耳牌号
        if (!TextUtils.isEmpty(mDetail.getUnitName())) {
            // Without a sow id only the house (and unit) is shown. With one, the sow's ear tag is
            // appended and tvFar shows parity and nursing days; for example, parity 3 and 20 days
            // give "(3胎，哺乳20天)".
            if (TextUtils.isEmpty(mDetail.getAnimalId())) {
                tvHouseEarnock.setText(mDetail.getHouseName() + " " + mDetail.getUnitName());
            } else {
                tvHouseEarnock.setText(mDetail.getHouseName() + " " + mDetail.getUnitName() + " 母猪耳牌号" + mDetail.getEarnock());
                tvFar.setText("(" + mDetail.getFpar() + "胎，哺乳" + mDetail.getChildBirthDay() + "天)");
            }
        } else {
            if (TextUtils.isEmpty(mDetail.getAnimalId())) {
                tvHouseEarnock.setText(mDetail.getHouseName());
            } else {
                tvHouseEarnock.setText(mDetail.getHouseName() + " 母猪耳牌号" + mDetail.getEarnock());
                tvFar.setText("(" + mDetail.getFpar() + "胎，哺乳" + mDetail.getChildBirthDay() + "天)");
            }
        }
        //批次号
        tvBatchCode.setText("批次号" + mDetail.getBatchCode());
        // The first visibility of the breeding section comes from the record's own count;
        // queryBatch or queryEarnock later overrides it from live stock.
        hideBreeding(mDetail.getPigHeards());
        //总重量
        etWeight.setText(NumberUnits.toDecimalFormat2(mDetail.getWeight()));
        //平均重量
        etAvgWeight.setText(NumberUnits.toDecimalFormat2(mDetail.getAvgWeight()));
        //死亡头数
        etCount.setText(mDetail.getQuantity() + "");
        //选育头数
        etBreedingCount.setText(mDetail.getPigletQuantity() + "");
        // One fragment is created for each saved piglet ear tag. The loop runs over the size of
        // getPigletEarnocks, not over the quantity field.
        if (mDetail.getPigletQuantity() > 0) {
            llBreedContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < mDetail.getPigletEarnocks().size(); i++) {
                FragmentTransaction beginTransaction = fmBreed.beginTransaction();
                DieBreedFragment frag;
                // The wean batch id takes priority, and the batch id is used only when it is
                // empty; pigletAccount and setResult follow the same rule for weaning batches.
                if (TextUtils.isEmpty(mWeanBatchId)) {
                    frag = new DieBreedFragment(mDetail.getPigletEarnocks().get(i), mBatchId);
                } else {
                    frag = new DieBreedFragment(mDetail.getPigletEarnocks().get(i), mWeanBatchId);
                }
                // Each fragment gets its own transaction, and the map keeps a reference so that
                // the watcher can remove it and doSave can read its ear tag.
                breedFragMaps.put(i, frag);
                beginTransaction.add(R.id.ll_breed_container, frag);
                beginTransaction.commit();
            }
        } else {
            llBreedContainer.setVisibility(View.GONE);
        }

        //死亡主要原因
        tvFirstReason.setText(mDetail.getDeatchCullReasonInfo());
        //死亡次要原因
        if (!TextUtils.isEmpty(mDetail.getDeatchCullSecondaryReasonInfo())) {
            tvSecondReason.setText(mDetail.getDeatchCullSecondaryReasonInfo());
        }
        //处理方式
        tvDealMethod.setText(mDetail.getHandleMethodInfo());
        mPhoto.setCanEdit(true);
        // Saved attachment addresses go into both mImageList and the photo view, so the two lists
        // start with the same order that onRemoveClick relies on.
        if (mDetail.getPigAttachmentsReqs() != null && mDetail.getPigAttachmentsReqs().size() > 0) {
            List<String> arr = new ArrayList<>();
            for (int i = 0; i < mDetail.getPigAttachmentsReqs().size(); i++) {
                mImageList.add(mDetail.getPigAttachmentsReqs().get(i).getSaveAddress());
                arr.add(mDetail.getPigAttachmentsReqs().get(i).getSaveAddress());
            }
            mPhoto.setPhotoData(arr);
        }
        //房舍id
        mHouseId = mDetail.getHouseId();
        //单元id
        mUnitId = mDetail.getUnitId();
        //处理方式
        mDealMothod = mDetail.getHandleMethod();
        //母猪id
        mAnimalId = mDetail.getAnimalId();
        //主要原因
        mMainReason = mDetail.getDeatchCullReason();
        mSecondReason = mDetail.getDeatchCullSecondaryReason();

        try {
            // Any non-numeric value from app state falls back to 12 images.
            maxPhotoCount = Integer.valueOf(IAppState.Factory.build().getMaxPhotoCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            maxPhotoCount = 12;
        }
        mPhoto.setMaxCount(maxPhotoCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume lets the watchers react. Because it comes after onCreate, all
        // prefilled text is already in place by then.
        isFirst = false;
    }

    @Override
    protected IAlertNewDiePigPresenter initPresenter() {
        return new AlertNewDiePigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListener();
        // A non-null ear tag selects the sow ear tag query, even when it is empty; otherwise the
        // batch query is used. Both end in a callback that sets mPigletHerds and mPigHerds.
        if (mDetail.getEarnock() != null) {//编辑母猪耳牌号
            queryEarnock();
        } else {//编辑批次号
            queryDiePig();
        }

        // Loads the "dispose_method" dictionary for the handling-method picker. When no company
        // info is present, the company id is sent as "".
        DdSourceReqEntity param = new DdSourceReqEntity();
        List<String> codAr = new ArrayList<>();
        codAr.add("dispose_method");
        param.setCodeList(codAr);
        param.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(param);
    }

    private void queryDiePig() {
        QueryPigReq req = new QueryPigReq();
        req.setBatchCode(mDetail.getBatchCode());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(mHouseId);
        req.setUnitId(mUnitId);
        // Weaning records search only weaning batches; any other record searches nursery and
        // finishing batches.
        if (isWean) {
            req.setBatchTypeList("weaning_batch");
        } else {
            req.setBatchTypeList("nursery_batch,finishing_batch");
        }
        // Only page 1 with 10 rows is requested, and queryBatch reads only the first row.
        req.setPage(1);
        req.setPageSize(10);
        req.setPigTypeList("");
        getPresenter().queryDiePig(req);
    }

    private void queryEarnock() {
        QuerySaleEarnockReq req = new QuerySaleEarnockReq();
        req.setEarnock(mDetail.getEarnock());
        // The ear tag search is narrowed by the record's death date string as well as its farm,
        // house and unit.
        req.setDeathCullsDate(mDetail.getDeathCullDateString());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(mHouseId);
        req.setUnitId(mUnitId);
        req.setPage(1);
        req.setPageSize(10);
        getPresenter().queryEarnock(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK, and any other request code, such as the photo
        // viewer's 0x65, falls through to checkCompletely.
        switch (requestCode) {
            case ADD_PHOTO: {
                if (resultCode == RESULT_OK) {
                    List<String> photoPaths = Matisse.obtainPathResult(data);
                    mPhoto.addPhotoData(photoPaths);
                    mImageList.clear();
                    // mImageList is rebuilt from the view rather than appended to, so it mirrors
                    // the view's order after the add.
                    mImageList.addAll(mPhoto.getPhotoData());
                }
                break;
            }
            case MAIN_REASON: {
                if (resultCode == RESULT_OK) {
                    mMainReason = data.getStringExtra("uid");
                    tvFirstReason.setText(data.getStringExtra("name1"));
                }
                break;
            }
            case SECOND_REASON: {
                if (resultCode == RESULT_OK) {
                    mSecondReason = data.getStringExtra("uid");
                    tvSecondReason.setText(data.getStringExtra("name1"));
                }
                break;
            }
        }
        // Runs for every result, cancelled ones included, so the submit state always reflects the
        // latest reason and photo data.
        checkCompletely();
    }

    /**
     * Registers the watchers and callbacks. It is called from onCreate, so these watchers are
     * added in onCreate after super.onCreate returns.
     */
    private void setListener() {
        //选育数量监听
        etBreedingCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the breeding count is emptied, all fragments are removed here;
                // afterTextChanged then skips rebuilding because the text is empty.
                if (isFirst) return;
                if (s == null || s.length() == 0 || s.equals("")) {
                    if (breedFragMaps.size() > 0) {
                        for (int i = 0; i < breedFragMaps.size(); i++) {
                            FragmentTransaction beginTransaction = fmBreed.beginTransaction();
                            beginTransaction.remove(breedFragMaps.get(i));
                            beginTransaction.commit();
                        }
                        breedFragMaps.clear();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFirst) return;
                if (s != null && s.length() > 0) {
                    try {
                        // Any change to the count throws away every breeding fragment, including
                        // ones prefilled with ear tags, and creates that many empty ones.
                        // mPigletHerds stays 0 until the batch or ear tag query returns, so before
                        // then any count above the record's original piglet quantity is rejected.
                        int realNum = Integer.valueOf(s.toString());

                        // The limit is live stock plus the record's own original piglets. For
                        // example, stock 5 and original 2 allow up to 7, so 8 is rejected and the
                        // message shows only the stock of 5.
                        if (realNum > mPigletHerds + mDetail.getPigletQuantity()) {
                            showMsg("不能超过该批次下的选育猪存栏" + mPigletHerds);
                            return;
                        }
                        // A count of 0 hides the container, and the loop below then removes every
                        // fragment and creates none.
                        if (realNum > 0) {
                            llBreedContainer.setVisibility(View.VISIBLE);
                        } else {
                            llBreedContainer.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < breedFragMaps.size(); i++) {
                            FragmentTransaction beginTransaction = fmBreed.beginTransaction();
                            beginTransaction.remove(breedFragMaps.get(i));
                            beginTransaction.commit();
                        }
                        breedFragMaps.clear();
                        for (int i = 0; i < realNum; i++) {
                            FragmentTransaction beginTransaction = fmBreed.beginTransaction();
                            DieBreedFragment frag;
                            if (TextUtils.isEmpty(mWeanBatchId)) {
                                frag = new DieBreedFragment(mBatchId);
                            } else {
                                frag = new DieBreedFragment(mWeanBatchId);
                            }
                            breedFragMaps.put(i, frag);
                            beginTransaction.add(R.id.ll_breed_container, frag);
                            beginTransaction.commit();
                        }
                    } catch (Exception e) {
                    }
                }
                checkCompletely();
            }
        });
        //死亡头数监听
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFirst) return;
                try {
                    int realNum = Integer.valueOf(s.toString());
                    // The record's own original quantity is added back to the stock, because this
                    // record is being edited, not added. For example, stock 10 and original 3
                    // allow up to 13. When mPigHerds is 0, no warning is shown. When the limit is
                    // exceeded, the red hint is shown, submit is greyed as checkCompletely does,
                    // and the method returns early, so the average weight is not updated.
                    if (realNum > mPigHerds + mDetail.getQuantity()) {
                        if (mPigHerds != 0) {
                            tvHintTipsRed.setVisibility(View.VISIBLE);
                            flCount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f6fa_red_solid_14px));
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
                            tvSubmit.setEnabled(false);
                            return;
                        }
                    } else {
                        tvHintTipsRed.setVisibility(View.GONE);
                        flCount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f6fa_14px));
                    }
                } catch (Exception e) {
                }

                // After a valid count, the average is recomputed from the total. The flag stops
                // the average watcher from writing the total back while this setText runs.
                if (!TextUtils.isEmpty(etWeight.getText())) {
                    isTotalweightCal = true;
                    double avgWight = 0;
                    try {
                        double aDouble = Double.valueOf(etWeight.getText().toString());
                        double integer = Double.valueOf(etCount.getText().toString());
                        avgWight = aDouble / integer;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    String formatAvgWight = NumberUnits.toDecimalFormat2(avgWight);
                    etAvgWeight.setText(formatAvgWight);
                    isTotalweightCal = false;
                }
                checkCompletely();
            }
        });
        //总重量监听
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFirst) return;
                //死亡头数不为空才能触发重量数据联动
                if (!isAvgWeightCal && !TextUtils.isEmpty(etCount.getText())) {
                    // This flag and isAvgWeightCal break the watcher loop: each side sets its flag
                    // before writing the other field, and the other side's watcher checks the flag
                    // and skips its own recompute.
                    isTotalweightCal = true;
                    double totalWight = 0;
                    try {
                        double dieTotalWeight = Double.valueOf(s.toString());
                        int dieTotalNum = Integer.valueOf(etCount.getText().toString());
                        // For example, a total of 100 and a count of 4 give an average of 25. If
                        // either value fails to parse, the average stays 0 and that formatted 0 is
                        // written.
                        totalWight = dieTotalWeight / dieTotalNum;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    String formatTotalWight = NumberUnits.toDecimalFormat2(totalWight);
                    etAvgWeight.setText(formatTotalWight);
                    isTotalweightCal = false;
                }
                checkCompletely();
            }
        });
        //平均重量监听
        etAvgWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFirst) return;
                //由平均重量和死亡头数计算总重量
                if (!isTotalweightCal && !TextUtils.isEmpty(etCount.getText())) {
                    // Marks this as the origin of the change, so that the total-weight watcher
                    // does not recompute the average from the total it receives.
                    isAvgWeightCal = true;
                    double totalWight = 0;
                    try {
                        double avgWeight = Double.valueOf(s.toString());
                        int dieTotalNum = Integer.valueOf(etCount.getText().toString());
                        // For example, an average of 2.5 and a count of 4 give a total of 10.
                        totalWight = dieTotalNum * avgWeight;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    String formatTotalWight = NumberUnits.toDecimalFormat2(totalWight);
                    etWeight.setText(formatTotalWight);
                    isAvgWeightCal = false;
                }
                checkCompletely();
            }
        });
        mPhoto.setCallback(new AddPhotoBiggerView.Callback() {
            @Override
            public void onAddClick(int photosSize) {
                // Only the remaining slots can be picked. For example, a limit of 12 with 5
                // existing images allows 7 more; capture writes through the app's ".fileProvider"
                // authority.
                Matisse.from(AlertNewDiePigActivity.this)
                        .choose(MimeType.ofImage())//图片类型
                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))
                        .maxSelectable(maxPhotoCount - mImageList.size())//可选的最大数
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)//图片显示比例 0.85
                        .imageEngine(new PicassoEngine())//图片加载引擎
                        .forResult(ADD_PHOTO);//请求码
                checkCompletely();
            }

            @Override
            public void onItemClick(int index) {
                // The viewer gets a copy of the view's photo list and the tapped position; its
                // result arrives with request code 0x65.
                if (mImageList.size() <= maxPhotoCount) {
                    Intent intent1 = new Intent();
                    intent1.setClass(getContext(), PhotoScannerActivity.class);
                    ArrayList<String> mlist = new ArrayList<>();
                    mlist.addAll(mPhoto.getPhotoData());
                    intent1.putStringArrayListExtra("data", mlist);
                    intent1.putExtra("pos", index);
                    startActivityForResult(intent1, 0x65);
                } else {
                    showMsg("最多选择" + maxPhotoCount + "张");
                }
                checkCompletely();
            }

            @Override
            public void onRemoveClick(int index) {
                // Removal uses the view's index on mImageList, so both lists must keep the same
                // order and length.
                if (mImageList != null && mImageList.size() > 0) {
                    mImageList.remove(index);
                }
                checkCompletely();
            }
        });
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int pos) {
                // The dictionary uid is kept for saving, and the name is shown; the sheet then
                // closes and the submit state is rechecked.
                mDealMothod = mCode.get(pos).getCode();
                tvDealMethod.setText(mCode.get(pos).getName());
                dismissBottomDeal();
                checkCompletely();
            }
        });
    }

    /**
     * Both reason fields open the same "sale_pig_deathReason" dictionary and differ only in title
     * and request code; tapping the dimmed area (v_status) closes the bottom sheet.
     */
    @OnClick({R.id.img_back, R.id.tv_deal_method, R.id.tv_submit, R.id.tv_first_reason, R.id.tv_second_reason, R.id.v_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            //处理方式
            case R.id.tv_deal_method:
                showBottomDeal();
                break;
            //主要原因
            case R.id.tv_first_reason:
                skipToReason("主要原因", MAIN_REASON, "sale_pig_deathReason");
                break;
            //次要原因
            case R.id.tv_second_reason:
                skipToReason("次要原因", SECOND_REASON, "sale_pig_deathReason");
                break;
            //提交
            case R.id.tv_submit:
                // Submit first checks piglet accounts through pigletAccount; saving happens only
                // in the setResult callback.
                if (!checkSubmit()) return;
                pigletAccount();
                break;
            //取消
            case R.id.v_status:
                dismissBottomDeal();
                break;
        }
    }

    /**
     * Builds the account check for one batch: the new and old death counts, and the new breeding
     * count together with the old one taken from the record.
     */
    private void pigletAccount() {
        PigletPigCheckReq req = new PigletPigCheckReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        ArrayList<PigletPigCheckInfo> list = new ArrayList<>();
        PigletPigCheckInfo pigletPigCheckInfo = new PigletPigCheckInfo();
        // For weaning records the wean batch id is used when it is present; every other record
        // uses the batch id.
        if (isWean) {
            if (TextUtils.isEmpty(mWeanBatchId)) {
                pigletPigCheckInfo.setBatchId(mBatchId);
            } else {
                pigletPigCheckInfo.setBatchId(mWeanBatchId);
            }
            pigletPigCheckInfo.setEventQuantity(Integer.valueOf(etCount.getText().toString()));
            pigletPigCheckInfo.setOldEventQuantity(mDetail.getQuantity());
        } else {
            pigletPigCheckInfo.setBatchId(mBatchId);
            pigletPigCheckInfo.setEventQuantity(Integer.valueOf(etCount.getText().toString()));
            pigletPigCheckInfo.setOldEventQuantity(mDetail.getQuantity());
        }
        // The new piglet quantity is set only for a positive number; for an empty or zero count it
        // is left unset, while the old one is always sent.
        if (!TextUtils.isEmpty(etBreedingCount.getText().toString()) && Integer.parseInt(etBreedingCount.getText().toString()) > 0) {
            pigletPigCheckInfo.setPigletQuantity(Integer.parseInt(etBreedingCount.getText().toString()));
        }
        pigletPigCheckInfo.setOldPigletQuantity(mDetail.getPigletQuantity());
        list.add(pigletPigCheckInfo);
        req.setPigletPigCheckInfoList(list);
        getPresenter().pigletAccount(req);
    }

    /**
     * Callback for the account check. If it returns any messages, the one keyed by this record's
     * batch id is shown in a dialog, and only its confirm button saves; otherwise the record is
     * saved at once.
     */
    @Override
    public void setResult(PigletCheckResult result) {
        if (result != null && result.getPigletCheckInfo() != null && result.getPigletCheckInfo().getMessages() != null && result.getPigletCheckInfo().getMessages().size() > 0) {

            Map<String, String> mapAr = result.getPigletCheckInfo().getMessages();
            String msg = "";
            if (isWean) {
                if (TextUtils.isEmpty(mWeanBatchId)) {
                    // The key follows the same batch id choice as pigletAccount, so the message
                    // found belongs to the batch that was checked.
                    msg = mapAr.get(mBatchId);
                } else {
                    msg = mapAr.get(mWeanBatchId);
                }
            } else {
                msg = mapAr.get(mBatchId);
            }
            CustomizeDialogData data = new CustomizeDialogData();
            // If no message matches the key, the dialog opens with an empty title, and confirming
            // still saves.
            data.setTitle(msg == null ? "" : msg);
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
        showLoadingView(false);
    }

    /**
     * Builds the edit request from the record's ids, the form and the fragments, and hands it to
     * the presenter together with the current image list and the record's original attachments.
     */
    private void doSave() {
        // The loading view is shown only when there are images to send; setError hides it again.
        if (mImageList != null && mImageList.size() > 0) {
            showLoadingView(true);
        }

        DiePigAddReq diePigAddReq = new DiePigAddReq();
        diePigAddReq.setUid(mDetail.getUid());
        //房舍id
        diePigAddReq.setHouseId(mDetail.getHouseId());
        //死亡猪数
        diePigAddReq.setQuantity(Integer.valueOf(etCount.getText().toString()));
        diePigAddReq.setUnitId(mDetail.getUnitId());
        //猪场id
        diePigAddReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        diePigAddReq.setBatchCode(mDetail.getBatchCode());
        diePigAddReq.setBatchId(mDetail.getBatchId());
        diePigAddReq.setDeathCullDate(mDetail.getDeathCullDate());
        diePigAddReq.setEarnock(mDetail.getEarnock());
        diePigAddReq.setWeanBatchId(mDetail.getWeanBatchId());
        diePigAddReq.setAnimalId(mDetail.getAnimalId());
        diePigAddReq.setChildBirthDay(mDetail.getChildBirthDay());
        //处理方式
        diePigAddReq.setHandleMethod(mDealMothod);
        diePigAddReq.setDeatchCullReason(mMainReason);
        diePigAddReq.setDeathCullSecondaryReason(mSecondReason);
        // A record without an ear tag is saved as "wean_piglet", and one with an ear tag as
        // "suckling_piglet".
        if (TextUtils.isEmpty(mDetail.getEarnock())) {
            diePigAddReq.setType("wean_piglet");
        } else {
            diePigAddReq.setType("suckling_piglet");
        }

        List<DiePigAddReq.PigletEarnocksBean> pigA = new ArrayList<>();

        // Only fragments whose getParam is non-null add an ear tag; fragments left blank are
        // skipped.
        Set<Integer> integers = breedFragMaps.keySet();
        for (Integer integer : integers) {
            if (breedFragMaps.get(integer).getParam() != null) {
                DiePigAddReq.PigletEarnocksBean bean = new DiePigAddReq.PigletEarnocksBean();
                bean.setEarnock(breedFragMaps.get(integer).getParam().getEarnock());
                bean.setPigletId(breedFragMaps.get(integer).getParam().getPigletId());
                pigA.add(bean);
            }
        }
        diePigAddReq.setPigletEarnocks(pigA);
        // The saved piglet quantity is the number of filled fragments, not the typed count. For
        // example, a count of 3 with two tags filled saves 2.
        diePigAddReq.setPigletQuantity(pigA.size());
        diePigAddReq.setAvgWeight(Double.valueOf(etAvgWeight.getText().toString()));
        diePigAddReq.setWeight(Double.valueOf(etWeight.getText().toString()));
        // Both weights are parsed from the fields as they stand at save time, after the watchers
        // have synced them.
        getPresenter().editDiePig(diePigAddReq, mImageList, mDetail.getPigAttachmentsReqs());
    }

    //显示底部筛选--处理方式
    public void showBottomDeal() {
        llStatusFilter.setVisibility(View.VISIBLE);
        // The sheet content slides in from the bottom after the filter layer becomes visible.
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }

    //隐藏底部筛选--处理方式
    public void dismissBottomDeal() {
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
    }

    //跳转到原因选择
    private void skipToReason(String title, int reasonCode, String type) {
        // The dictionary request and title go to ReasonNewActivity, which returns "uid" and
        // "name1" for onActivityResult to read.
        DdSourceReqEntity param = new DdSourceReqEntity();
        List<String> codAr = new ArrayList<>();
        codAr.add(type);
        param.setCodeList(codAr);
        param.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        Intent intent = new Intent(mContext, ReasonNewActivity.class);
        intent.putExtra("param", param);
        intent.putExtra("title", title);
        startActivityForResult(intent, reasonCode);
    }

    /**
     * Shows both the count row and the fragment container when the given count is positive, and
     * hides both otherwise.
     */
    private void hideBreeding(int mBreeding) {
        if (mBreeding <= 0) {
            llBreedContainer.setVisibility(View.GONE);
            flBreed.setVisibility(View.GONE);
        } else {
            llBreedContainer.setVisibility(View.VISIBLE);
            flBreed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-entry guards for the weight watchers: each one is true only while its own watcher is
     * writing the other weight field.
     */
    private boolean isTotalweightCal;
    private boolean isAvgWeightCal;

    /**
     * 判断必填项目完整性
     */
    private void checkCompletely() {
        // The button is disabled first, and each rule returns early on failure, so only input that
        // passes every check reaches the enabling lines at the end.
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext,
                R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);

        //死亡头数不能为空
        if (TextUtils.isEmpty(etCount.getText())) return;
        //死亡头数不能小于0
        try {
            // A count that does not parse is caught here without returning, so the remaining
            // checks still run.
            int mCount = Integer.valueOf(etCount.getText().toString());
            if (mCount <= 0) return;
        } catch (Exception e) {
        }
        //死亡主要原因不能为空
        if (TextUtils.isEmpty(mMainReason)) return;
        //处理方式不能为空
        if (TextUtils.isEmpty(mDealMothod)) return;
        //总重量不能为空
        if (TextUtils.isEmpty(etWeight.getText())) return;
        //总重量不能小于0
        try {
            double weight = Double.valueOf(etWeight.getText().toString());
            if (weight <= 0) return;
        } catch (Exception e) {
            return;
        }

        //平均重量不能为空
        if (TextUtils.isEmpty(etAvgWeight.getText())) return;
        //平均重量不能小于0
        try {
            double avgWeight = Double.valueOf(etAvgWeight.getText().toString());
            if (avgWeight <= 0) return;
        } catch (Exception e) {
            return;
        }
        //附件不能为空
        if (mPhoto.getPhotoData() == null || mPhoto.getPhotoData().size() == 0) return;

        //可以保存
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
        tvSubmit.setEnabled(true);
    }

    @Override
    public void editDiePig() {
        // Signals RESULT_OK to the opening screen after a successful edit and closes this one.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity result) {
        if (result == null) return;
        if (result.getDdSourceList() == null) return;
        mDealList.clear();
        // Only the first dictionary entry is used, as only "dispose_method" was requested; each
        // item becomes a uid and name pair in mCode.
        mDealList.addAll(result.getDdSourceList().get(0).getDataDefineList());//处理方式数据
        if (mDealList.size() > 0) {
            for (int i = 0; i < mDealList.size(); i++) {
                mCode.add(new NameAndCodeEntity(mDealList.get(i).getUid(), mDealList.get(i).getName1()));
            }
            nikeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryBatch(QueryPigResult result) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            // Only the first row is used: its piglet count sets the breeding limit, and its pig
            // count sets the death count limit.
            mPigletHerds = result.getList().get(0).getPigletCount();
            mPigHerds = result.getList().get(0).getPigHeards();
        }
        // This overrides the visibility that hideBreeding set from the record. With no piglet
        // stock, the record's own piglets included, the breeding section stays hidden.
        if (mPigletHerds + mDetail.getPigletQuantity() <= 0) {
            flBreed.setVisibility(View.GONE);
            llBreedContainer.setVisibility(View.GONE);
        } else {
            flBreed.setVisibility(View.VISIBLE);
            llBreedContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryEarnock(QuerySaleEarnockList result) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            // For a sow record, the piglet limit comes from the wean batch piglet count of the
            // first matching row.
            mPigletHerds = result.getList().get(0).getWeanBatchPigletCount();
            mPigHerds = result.getList().get(0).getPigHerds();
        }
        if (mPigletHerds + mDetail.getPigletQuantity() <= 0) {
            flBreed.setVisibility(View.GONE);
            llBreedContainer.setVisibility(View.GONE);
        } else {
            flBreed.setVisibility(View.VISIBLE);
            llBreedContainer.setVisibility(View.VISIBLE);
        }
    }
}
