/*
 * Runs a B-ultrasound pregnancy check: it hosts the smartkit SmartFragment, which captures images
 * from a connected probe and reports them to SmartUSCallBack, and then records the result the
 * operator confirms. onCreate reads the intent and app state, registers the callback and sets up
 * the UploadUtil listener. For each saved capture, onSaveImage turns the images into attachments,
 * keeps the strongest AI score in possibility and recommendedResults, and opens one of two
 * dialogs, chosen by whether the farm uid appears in BUltrasoundGestationActivity.dzeb_new_ges.
 * showInfo leads to doNext, which opens NewGestationActivity, posts the record directly, or caches
 * and uploads the images first; showInfoInBefore leads to doNextBefore, which always uploads and
 * then saves gestation data. reqEntity is shared with the upload listener: it must be set, or
 * cleared, before any upload is queued, because onAllSuccess picks the request to send from it.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.enums.FarrSowType;
import com.brireno.smartpig.entity.request.BUltrasoundAttachmentsReq;
import com.brireno.smartpig.entity.request.BUltrasoundDetailReq;
import com.brireno.smartpig.entity.request.BUltrasoundReq;
import com.brireno.smartpig.entity.request.NeedFarrPigItem;
import com.brireno.smartpig.module.input.bUltrasoundGestation.BUltrasoundGestationActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.beforeBUltrasoundGestation.BUltrasoundGestationBeforeActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation.QueryEarnockForGestationActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BrightnessController;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.FileUtils;
import com.brireno.smartpig.utils.upload.OnUploadListener;
import com.brireno.smartpig.utils.upload.UploadUtil;
import com.brireno.smartpig.view.ClearEditText;
import com.mimero.smartkit.open.SmartCallback;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.SmartFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public class BUltrasoundInfoActivity extends AppBaseActivity<IBUltrasoundInfoPresenter> implements IBUltrasoundInfoView {
    private static final String TAG = "BUltrasoundInfoActivity";
    /**
     * Kept in step with onClickRotate: it is set to 10001 when the screen turns to portrait and
     * 10002 when it turns to landscape, the same codes passed to SmartSetting.setOrientation.
     */
    private static int rotate = 10001;
    /**
     * Either the SmartFragment restored into smart_ly after recreation or the one added in
     * initData.
     */
    private Fragment smartFragment;

    private String earnock;  // 耳牌号
    private String animalId; // 动物Id
    private FarmInfo farmInfo;

    private String date;
    private String batchId;
    /**
     * quantity and times stay 0 when the launching intent carries no such extras.
     */
    private int quantity = 0;
    private int times = 0;
    private String minMatDate;
    private String maxMatDate;
    private String operatorId;
    private String houseId;
    private String houseName;
    private String unitName;
    private String penName;
    private CompanyInfo companyInfo;

    private UploadUtil uploadUtil;
    /**
     * Non-null means the upload listener saves gestation data after all images upload; null means
     * it posts bUltrasoundReq through bultrasoundAdd instead.
     */
    private GestationReqEntity reqEntity;
    /**
     * Pending uploads, keyed by the attachment's toString(); each value is the same object held in
     * the request's address list, so filling its address here also fills the request.
     */
    private HashMap<String, BUltrasoundAttachmentsReq> images = new HashMap<>();

    TextView mTvLiveNumber;    // 选择的猪所在栏位
    TextView tv_earnock;       // 选择的猪耳牌号

    /**
     * Bound only when the dialog shows the days-and-type row; otherwise it stays null.
     */
    private ClearEditText afterMatDay = null;
    private String sowType = null;   // 母猪类型: 初产母猪, 经产母猪
    private String sowTypeCode = null;

    /**
     * Loaded in showInfo and then tested with String.contains against the farm uid, so doNext
     * relies on showInfo having run first.
     */
    private String B_ultrasound_mark_farms; // 配置中的猪场需填写配种后天数和母猪类型

    /**
     * userRlt and userRltCode always change together; each dialog resets them to the positive
     * pair, so not touching the radio group submits a positive result.
     */
    private String userRlt = "阳性"; // 本次选择的检验结果:阳性,空怀,不确定
    private String userRltCode = "preg_check_positive"; // 本次选择的检验结果:阳性,空怀,不确定
    /**
     * Overwritten in onSaveImage with the chosen image's score before either dialog can open.
     */
    private float possibility = (float) 0.000002;
    private String recommendedResults = "阳性";

    private CustomDialog customDialog = null;

    /**
     * Set in doNext; 1 and 2 both send the user to NewGestationActivity, -1 keeps the flow on this
     * screen.
     */
    private int pageType = -1; // 跳转类型 : -1:不跳转, 1:配置中的猪场, 2:空怀

    /**
     * Rebuilt on every confirm in doNext or doNextBefore; read later by the upload listener,
     * getGestationReqEntity and toNextPage.
     */
    private BUltrasoundReq bUltrasoundReq = null;
    private BrightnessController brightnessController;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_b_u_s_info);
    }

    @Override
    protected IBUltrasoundInfoPresenter initPresenter() {
        return new BUltrasoundInfoPresenter();
    }

    /**
     * Reads the farm and company before any request can be built, registers the kit and the upload
     * listener, then sets the window brightness; onDestroy later switches auto brightness back on
     * through brightnessController.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        companyInfo = IAppState.Factory.build().getCompanyInfo();
        initData();
        initUploadUtils();

        statisticalClickEvent_BU("种猪", "B超孕检");

        brightnessController = new BrightnessController(mContext.getContentResolver());
        BrightnessController.setWindowBrightness(mContext.getWindow(), 255);
    }

    /**
     * String extras that are absent stay null and int extras fall back to 0; the same values are
     * copied into every request this screen builds.
     */
    private void initData() {
        if (getIntent() != null) {
            earnock = getIntent().getStringExtra(Constants.INTENT_STRING_SOWEARNOCK);
            animalId = getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID);
            date = getIntent().getStringExtra("date");
            batchId = getIntent().getStringExtra("batchId");
            quantity = getIntent().getIntExtra("quantity", 0);
            times = getIntent().getIntExtra("times", 0);
            minMatDate = getIntent().getStringExtra("minMatDate");
            maxMatDate = getIntent().getStringExtra("maxMatDate");
            operatorId = getIntent().getStringExtra("operatorId");

            houseId = getIntent().getStringExtra("houseId");
            houseName = getIntent().getStringExtra("houseName");
            unitName = getIntent().getStringExtra("unitName");
            penName = getIntent().getStringExtra("penName");
        }

        // initialize
        SmartSetting.init(this);
        SmartSetting.registerSmartCallback(new SmartUSCallBack());

        // apply with orientation
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Same mapping as onClickRotate: portrait sends 10001 and any other requested
            // orientation sends 10002; after recreation this re-sends the orientation that is
            // current.
            SmartSetting.setOrientation(10001);
        } else {
            SmartSetting.setOrientation(10002);
        }
        // use fragment to display
        // The SmartFragment is hosted in smart_ly and is added only when none is restored there.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.smart_ly);
        // After recreation the FragmentManager puts the old fragment back into smart_ly, so adding
        // a new one here would stack two kit fragments.
        if (restored != null) {
            smartFragment = restored;
        } else {
            smartFragment = new SmartFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.smart_ly, smartFragment).show(smartFragment)
                    .commit();
        }

    }

    private void initUploadUtils() {
        uploadUtil = new UploadUtil();
        uploadUtil.setOnUploadListener(new OnUploadListener() {
            // Runs once every queued upload has succeeded; by then onThreadFinish has written each
            // returned address into the attachments inside bUltrasoundReq.
            @Override
            public void onAllSuccess() {
                Log.e("uploadUtil", "onAllSuccess");
                WaitDialog.dismiss();
                // The gestation record is saved only after all queued uploads succeed, so
                // reqEntity must be set before any upload is queued; without one (doNext) the
                // B-ultrasound record is posted.
                if (reqEntity != null) {
                    getPresenter().saveGestationData(reqEntity);
                } else {
                    getPresenter().bultrasoundAdd(bUltrasoundReq);
                }
            }

            @Override
            public void onAllFailed() {
                Log.e("uploadUtil", "onAllFailed");
                WaitDialog.dismiss();
            }

            @Override
            public void onThreadProgressChange(String key, int progress) {
                Log.e("uploadUtil", "onThreadProgressChange");
            }

            @Override
            public void onThreadFinish(String key, String httpAddress) {
                // Matches the finished upload to its attachment by key, stores the server address
                // on it and drops the entry; keys it does not know are ignored.
                BUltrasoundAttachmentsReq attachmentsReq = images.get(key);
                if (attachmentsReq != null) {
                    attachmentsReq.setAddress(httpAddress);
                    images.remove(key);
                }
            }

            @Override
            public void onThreadInterrupted(String key) {
                Log.e("uploadUtil", "onThreadInterrupted");
                WaitDialog.dismiss();
                AppUtils.centerLongToast("图片上传失败,请重新操作.");
            }

            @Override
            public void onThreadCancel(String key) {
                Log.e("uploadUtil", "onThreadCancel");
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (brightnessController != null) {
            brightnessController.openAutoScreenBrightness();
        }
    }

    /**
     * 判断是否满足提交条件
     */
    private GestationReqEntity getGestationReqEntity() {
        // Checks run in order, and the first one that fails shows its message and returns null:
        // ear tag and animal id, then farm, then result code, then operator. Callers must stop on
        // null.
        GestationReqEntity reqEntity = new GestationReqEntity();
        if (TextUtils.isEmpty(earnock) || TextUtils.isEmpty(animalId)) {
            showMsg("请输入母猪耳牌号.");
            return null;
        }
        if (farmInfo == null) {
            showMsg("没有获取到猪场信息.");
            return null;
        }
        if (TextUtils.isEmpty(userRltCode)) {
            showMsg("请选择一项妊检结果.");
            return null;
        }
        if (TextUtils.isEmpty(operatorId)) {
            showMsg("请选择操作人.");
            return null;
        }
        // The gestation date comes from the date extra through DoDate, and the farm id from
        // farmInfo, which is known to be non-null here.
        reqEntity.setGestationDate(DoDate.getStringToDate(date));
        reqEntity.setAnimalId(animalId);
        reqEntity.setEarnock(earnock);
        reqEntity.setFarmId(farmInfo.getUid());
        reqEntity.setHouseId(houseId);
        reqEntity.setGestationResult(userRltCode);
        if (!TextUtils.isEmpty(operatorId)) {
            reqEntity.setGestationUserId(operatorId);
        }

        // 附带B超检测数据
        if (bUltrasoundReq != null && bUltrasoundReq.getBultrasoundDetailReq() != null) {
            // doNextBefore builds bUltrasoundReq before calling this method, so the batch,
            // company, detail, counts and mating date range normally go along with the gestation
            // record.
            reqEntity.setBatchId(bUltrasoundReq.getBatchId());
            reqEntity.setCompanyId(bUltrasoundReq.getCompanyId());
            reqEntity.setBultrasoundDetailReq(bUltrasoundReq.getBultrasoundDetailReq());
            reqEntity.setTimes(bUltrasoundReq.getTimes());
            reqEntity.setQuantity(bUltrasoundReq.getQuantity());
            reqEntity.setUltrasoundDate(bUltrasoundReq.getUltrasoundDate());
            reqEntity.setMinMatDate(bUltrasoundReq.getMinMatDate());
            reqEntity.setMaxMatDate(bUltrasoundReq.getMaxMatDate());
        }
        return reqEntity;
    }

    /**
     * Clears the mark-farm inputs and resets the result to positive, so nothing from the previous
     * capture leaks into this dialog, then reads the config and shows the dialog for this
     * capture's attachments.
     */
    private void showInfo(final ArrayList<BUltrasoundAttachmentsReq> list){

        afterMatDay = null;

        sowType = null;
        sowTypeCode = null;

        // default status
        userRlt = "阳性";
        userRltCode = "preg_check_positive";

        // 从全局配置中获取需填写配种后天数和母猪类型的猪场
        AppConfigData configData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        B_ultrasound_mark_farms = configData.getConfigInfoByName("B_ultrasound_mark_farms");

        customDialog = CustomDialog.show(mContext, R.layout.dialog_bultrasound_info,
                new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        // String.contains is a substring test on the config text: with config
                        // "f1,f2" and uid "f2" the row is shown and afterMatDay is bound, and with
                        // no match it is hidden and afterMatDay stays null.
                        LinearLayout ll2 = v.findViewById(R.id.ll_daysAndtype2);

                        if (B_ultrasound_mark_farms.contains((AppUtils.getAppFarmInfo()).getUid())){
                            ll2.setVisibility(View.VISIBLE);
                            afterMatDay = v.findViewById(R.id.edit_days);
                            RadioGroup rg_type2 = v.findViewById(R.id.rg_type2);

                            // Sets the sow type name and code together from the chosen button;
                            // both stay null until the user picks one.
                            rg_type2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    if (checkedId == R.id.rb_t1) {
                                        sowType = FarrSowType.first_farr_sow.getTypeName();
                                        sowTypeCode = FarrSowType.first_farr_sow.getTypeCode(); // 初产母猪

                                    } else if (checkedId == R.id.rb_t2) {
                                        sowType = FarrSowType.multi_farr_sow.getTypeName();
                                        sowTypeCode = FarrSowType.multi_farr_sow.getTypeCode(); // 经产母猪

                                    }
                                }
                            });
                        } else {
                            ll2.setVisibility(View.GONE);
                        }

                        RadioGroup rg_type = v.findViewById(R.id.rg_type);

                        // Maps the three buttons to a label and a code; doNext compares the label
                        // and sends the code.
                        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == R.id.rb_1) {
                                    userRlt = "阳性";
                                    userRltCode = "preg_check_positive";

                                } else if (checkedId == R.id.rb_2) {
                                    userRlt = "空怀";
                                    userRltCode = "preg_check_empty";

                                } else if (checkedId == R.id.rb_3) {
                                    userRlt = "不确定";
                                    userRltCode = "preg_check_indeterminacy";

                                }

                            }
                        });

                        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });

                        // Only farms in B_ultrasound_mark_farms must enter the days and a sow
                        // type; doNext runs before the dismiss and reads these values.
                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (B_ultrasound_mark_farms.contains((AppUtils.getAppFarmInfo()).getUid())){
                                    // Checks that the field is not blank after trimming; the null
                                    // test covers farms whose row was never bound.
                                    if (afterMatDay != null && TextUtils.isEmpty(afterMatDay.getText().toString().trim())){
                                        AppUtils.centerToast("请输入配种后的天数.");
                                        return;
                                    }

                                    if (TextUtils.isEmpty(sowTypeCode)){
                                        AppUtils.centerToast("请选择'初产母猪'或者'经产母猪'.");
                                        return;
                                    }

                                }

                                doNext(list);

                                dialog.doDismiss();
                            }
                        });
                    }
                });

    }

    /**
     * Chooses where the result goes, builds bUltrasoundReq from the intent fields and the capture,
     * then opens the next page, posts the record directly, or uploads the images first.
     */
    private void doNext(final ArrayList<BUltrasoundAttachmentsReq> list) {

        AppConfigData configData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();

        String B_ultrasound_gestation_all_farms = configData.getConfigInfoByName("B_ultrasound_gestation_all_farms");
        // 配置中的猪场直接转到孕检详细信息页面
        if (B_ultrasound_gestation_all_farms != null && B_ultrasound_gestation_all_farms.contains(AppUtils.getAppFarmInfo().getUid())){
            // The B_ultrasound_gestation_all_farms config wins over the result: a listed farm with
            // an empty result still gets pageType 1, an unlisted farm with an empty result gets 2,
            // and anything else gets -1.
            pageType = 1;
        } else if (userRlt.equals("空怀")){ // 空怀时转到孕检详细信息页面
            pageType = 2;
        } else {
            pageType = -1;
        }

        bUltrasoundReq = new BUltrasoundReq();
        bUltrasoundReq.setBatchId(batchId);
        bUltrasoundReq.setUltrasoundDate(date);
        // A missing farm or company is sent as an empty id rather than stopping the request.
        bUltrasoundReq.setFarmId(farmInfo == null?"":farmInfo.getUid());
        bUltrasoundReq.setQuantity(quantity);
        bUltrasoundReq.setCompanyId(companyInfo == null?"":companyInfo.getUid());
        bUltrasoundReq.setTimes(times);
        bUltrasoundReq.setMinMatDate(minMatDate);
        bUltrasoundReq.setMaxMatDate(maxMatDate);
        BUltrasoundDetailReq bUltrasoundDetailReq = new BUltrasoundDetailReq();
        bUltrasoundDetailReq.setAddressList(list);
        bUltrasoundDetailReq.setPossibility(possibility);
        bUltrasoundDetailReq.setResult(userRltCode);
        bUltrasoundDetailReq.setRecommendedResults(recommendedResults);

        if (B_ultrasound_mark_farms.contains((AppUtils.getAppFarmInfo()).getUid())){
            // For these farms the ok handler has already required a non-blank days value, and
            // Integer.parseInt reads it as a decimal integer.
            bUltrasoundDetailReq.setAfterMatDay(Integer.parseInt(afterMatDay.getText().toString().trim()));
            bUltrasoundDetailReq.setType(sowTypeCode);
        }

        bUltrasoundReq.setBultrasoundDetailReq(bUltrasoundDetailReq);

        // pageType 1 and 2 hand the request to NewGestationActivity without uploading anything
        // here.
        if (pageType == 1 || pageType == 2){
            toNextPage();
        } else {
            // Mark farms upload the images before posting, and the upload listener sends the
            // record; other farms post bUltrasoundReq at once through the presenter.
            if (B_ultrasound_mark_farms.contains((AppUtils.getAppFarmInfo()).getUid())){
                // 先将照片保存到本地,然后上传照片,上传成功之后再上传数据
                if (bUltrasoundReq != null && bUltrasoundReq.getBultrasoundDetailReq() != null){

                    // No sow's check goes with these images: once uploaded, the B-ultrasound record is posted.
                    reqEntity = null;

                    // The caching step saves each bitmap and records its local path, which the
                    // upload queue below reads.
                    WaitDialog.show(this, "正在缓存图片，请稍后");
                    // 将图片缓存到本地
                    for (BUltrasoundAttachmentsReq req : bUltrasoundReq.getBultrasoundDetailReq().getAddressList()) {
                        // Each image is written under its directory and file name, and localImage
                        // is set to that joined path.
                        FileUtils.saveToLocal(mContext, req.getBitmap(), req.getFileName(), req.getDirectoryName());
                        req.setLocalImage(req.getDirectoryName() + File.separator + req.getFileName());
                    }

                    WaitDialog.show(this, "正在上传图片，请稍后");
                    // 上传图片
                    images.clear();
                    // images was cleared just above so earlier keys do not linger; each attachment
                    // goes to the queue in its own one-entry map, keyed the same way as in images.
                    for (BUltrasoundAttachmentsReq attachmentsReq : bUltrasoundReq.getBultrasoundDetailReq().getAddressList()){
                        String key = attachmentsReq.toString();
                        HashMap<String,String> photoMap = new HashMap<>();
                        photoMap.put(key, attachmentsReq.getLocalImage());
                        images.put(key, attachmentsReq);
                        uploadPicInfo(photoMap);
                    }
                }
            } else {
                getPresenter().bultrasoundAdd(bUltrasoundReq);
            }
        }
    }

    /**
     * Shows the sow's ear tag and location and lets the user pick a different sow; on confirm
     * doNextBefore saves the check together with the images.
     */
    private void showInfoInBefore(final ArrayList<BUltrasoundAttachmentsReq> list){

        afterMatDay = null;
        // default status
        userRlt = "阳性";
        userRltCode = "preg_check_positive";

        customDialog = CustomDialog.show(mContext, R.layout.dialog_bultrasound_info_before,
                new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        tv_earnock = v.findViewById(R.id.tv_earnock);
                        mTvLiveNumber = v.findViewById(R.id.tv_liveNumber);
                        RadioGroup rg_type = v.findViewById(R.id.rg_type);
                        // Joins house, unit and pen with single spaces and skips empty parts:
                        // house "H1", unit empty and pen "P3" give "H1 P3".
                        StringBuffer buffer = new StringBuffer();
                        if (!TextUtils.isEmpty(houseName)) {
                            buffer.append(houseName);
                        }
                        if (!TextUtils.isEmpty(unitName)) {
                            buffer.append(" " + unitName);
                        }
                        if (!TextUtils.isEmpty(penName)) {
                            buffer.append(" " + penName);
                        }
                        tv_earnock.setText(earnock);
                        mTvLiveNumber.setText(buffer.toString());
                        tv_earnock.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Request code 149 is the one onActivityResult handles; it writes
                                // the chosen sow back into the fields and into the views bound
                                // here.
                                Intent intent = new Intent(mContext, QueryEarnockForGestationActivity.class);
                                intent.putExtra("editHint", "母猪耳牌号");
                                intent.putExtra("searchType", "not_all");
                                if (!TextUtils.isEmpty(batchId)) {
                                    intent.putExtra("batchId", batchId);
                                }
                                startActivityForResult(intent, 149);
                            }
                        });

                        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == R.id.rb_1) {
                                    userRlt = "阳性";
                                    userRltCode = "preg_check_positive";

                                } else if (checkedId == R.id.rb_2) {
                                    userRlt = "空怀";
                                    userRltCode = "preg_check_empty";

                                } else if (checkedId == R.id.rb_3) {
                                    userRlt = "不确定";
                                    userRltCode = "preg_check_indeterminacy";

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
                                // Checks the ear tag shown in the dialog, which onActivityResult
                                // updates after a new sow is picked.
                                if (TextUtils.isEmpty(tv_earnock.getText().toString())) {
                                    AppUtils.centerToast("耳牌号不能为空.");
                                    return;
                                }

                                doNextBefore(list);
                                dialog.doDismiss();
                            }
                        });
                    }

                });

    }

    /**
     * Builds the same request as doNext but without the days and sow type, then validates the sow
     * through getGestationReqEntity.
     */
    private void doNextBefore(final ArrayList<BUltrasoundAttachmentsReq> list) {

        bUltrasoundReq = new BUltrasoundReq();
        bUltrasoundReq.setBatchId(batchId);
        bUltrasoundReq.setUltrasoundDate(date);
        bUltrasoundReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        bUltrasoundReq.setQuantity(quantity);
        bUltrasoundReq.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        bUltrasoundReq.setTimes(times);
        bUltrasoundReq.setMinMatDate(minMatDate);
        bUltrasoundReq.setMaxMatDate(maxMatDate);
        BUltrasoundDetailReq bUltrasoundDetailReq = new BUltrasoundDetailReq();
        bUltrasoundDetailReq.setAddressList(list);
        bUltrasoundDetailReq.setPossibility(possibility);
        bUltrasoundDetailReq.setResult(userRltCode);
        bUltrasoundDetailReq.setRecommendedResults(recommendedResults);
        bUltrasoundReq.setBultrasoundDetailReq(bUltrasoundDetailReq);

        reqEntity = getGestationReqEntity();
        // On a failed check the message is already shown and nothing is cached or uploaded.
        if (reqEntity == null) {
            return;
        }

        // 缓存并上传B超图片,上传成功之后再保存孕检数据
        if (bUltrasoundReq != null && bUltrasoundReq.getBultrasoundDetailReq() != null) {

            // reqEntity is non-null at this point, so once every image uploads, onAllSuccess saves
            // the gestation record.
            WaitDialog.show(this, "正在缓存图片，请稍后");
            // 将图片缓存到本地
            for (BUltrasoundAttachmentsReq req : bUltrasoundReq.getBultrasoundDetailReq().getAddressList()) {
                FileUtils.saveToLocal(mContext, req.getBitmap(), req.getFileName(), req.getDirectoryName());
                req.setLocalImage(req.getDirectoryName() + File.separator + req.getFileName());
            }

            WaitDialog.show(this, "正在上传图片，请稍后");
            // 上传图片
            images.clear();
            // Same keying as doNext, so onThreadFinish can find each attachment and store its
            // address.
            for (BUltrasoundAttachmentsReq attachmentsReq : bUltrasoundReq.getBultrasoundDetailReq().getAddressList()) {
                String key = attachmentsReq.toString();
                HashMap<String, String> photoMap = new HashMap<>();
                photoMap.put(key, attachmentsReq.getLocalImage());
                images.put(key, attachmentsReq);
                uploadPicInfo(photoMap);
            }
        }

    }

    /**
     * Adds a map of key to local path to the UploadUtil queue, which reports back through the
     * listener set in initUploadUtils.
     */
    private void uploadPicInfo(HashMap<String, String> photoMap) {
        uploadUtil.addQueue(photoMap);
    }

    /**
     * Handles only a successful result for request 149: it replaces the sow identity and location
     * and refreshes the views bound by showInfoInBefore, using the same spacing rule as that
     * dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && 149 == requestCode) {
            if (data != null) {
                earnock = data.getStringExtra("earnock");
                animalId = data.getStringExtra("animalId");
                houseId = data.getStringExtra("houseId");
                houseName = data.getStringExtra("houseName");
                unitName = data.getStringExtra("unitName");
                penName = data.getStringExtra("penName");
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(houseName)) {
                    buffer.append(houseName);
                }
                if (!TextUtils.isEmpty(unitName)) {
                    buffer.append(" " + unitName);
                }
                if (!TextUtils.isEmpty(penName)) {
                    buffer.append(" " + penName);
                }
                tv_earnock.setText(earnock);
                mTvLiveNumber.setText(buffer.toString());
            }
        }
    }

    @Override
    public void bultrasoundAdd(String msg) {
        AppUtils.centerToast("当前结果保存成功.");

    }

    /**
     * After a save for a dzeb_new_ges farm, moves on to the next sow in the shared
     * BUltrasoundGestationBeforeActivity.items list and removes the sow just checked. With items
     * [A, B, C] and A current, earnock becomes B and the list becomes [B, C]. If the current sow
     * is last, the identity stays the same but the sow is still removed, and if it is not found,
     * nothing advances.
     */
    @Override
    public void saveGestationData(String msg) {
        showMsg(msg);
        setUpdate(true);

        // B超结束之后轮询下个猪
        if (!TextUtils.isEmpty(BUltrasoundGestationActivity.dzeb_new_ges) && farmInfo != null && BUltrasoundGestationActivity.dzeb_new_ges.contains(farmInfo.getUid())) {

            if (BUltrasoundGestationBeforeActivity.items == null || BUltrasoundGestationBeforeActivity.items.size() <= 0){
                return;
            }

            // The current tag is saved first because earnock may be replaced with the next sow
            // before the removal loop runs.
            String tempEar = earnock;   // 保存当前的猪耳牌号
            int index;

            // 获取当前耳牌号信息在列表中的位置
            index = -1;
            for (int i = 0; i < BUltrasoundGestationBeforeActivity.items.size(); i++) {
                NeedFarrPigItem item = BUltrasoundGestationBeforeActivity.items.get(i);

                if (item != null && tempEar.equals(item.getEarnock())) {
                    index = i;
                    break;
                }
            }

            if (index != -1){
                // 切换到列表中的下一头猪
                if ((index + 1) < BUltrasoundGestationBeforeActivity.items.size()) {
                    // Only earnock, animalId and houseId move on; the location strings and
                    // mTvLiveNumber keep the previous sow's values.
                    earnock = BUltrasoundGestationBeforeActivity.items.get(index + 1).getEarnock();
                    animalId = BUltrasoundGestationBeforeActivity.items.get(index + 1).getAnimalId();
                    houseId = BUltrasoundGestationBeforeActivity.items.get(index + 1).getHouseId();
                    tv_earnock.setText(earnock);
                }
            }

            // 移除本次任务猪
            Iterator<NeedFarrPigItem> iterator = BUltrasoundGestationBeforeActivity.items.iterator();
            // The next sow is looked up before removal, since the index refers to the list as it
            // was; the iterator removes every entry with the saved tag.
            while(iterator.hasNext()){
                NeedFarrPigItem tempItem = iterator.next();
                if (tempItem != null && tempEar.equals(tempItem.getEarnock())){
                    iterator.remove();
                }
            }
        }
    }

    // 跳转到孕检信息填写页面
    private void toNextPage(){

        // The request reaches NewGestationActivity through its static setter rather than the
        // intent, so it must be set before startActivity.
        NewGestationActivity.setbUltrasoundReq(bUltrasoundReq);

        Intent intent = new Intent();
        intent.setClass(mContext, NewGestationActivity.class);
        intent.putExtra("title", "孕检详细信息");
        startActivity(intent);
    }

    private class SmartUSCallBack  implements SmartCallback {

        /**
         * Each key of imageData holds a bundle with the bitmap under "image" and two scores under
         * "AI_Preg", which become aiPreg0 and aiPreg1; captures that arrive too soon after
         * another, as checkSubmit decides, are refused with a toast.
         */
        @Override
        public void onSaveImage(Bundle imageData) {
            // get bundle keys
            Set<String> keys = imageData.keySet();
            if(keys == null) {
                return;        }

            // prevent repeated clicks
            if(!checkSubmit()) {
                AppUtils.centerLongToast("请不要连续点击,需要间隔3秒。");

                return;
            }

            ArrayList<BUltrasoundAttachmentsReq> list = new ArrayList<>();
            LinkedList<Float> items = new LinkedList<>();

            int count = 0;
            for(String key : keys) {
                count++;
                // read image
                Bundle bitmapData = imageData.getBundle(key);
                Bitmap image = bitmapData.getParcelable("image");
                bitmapData.getFloat("scale");
                float []possibility = bitmapData.getFloatArray("AI_Preg");

                BUltrasoundAttachmentsReq attachmentsReq = new BUltrasoundAttachmentsReq();
                attachmentsReq.setBitmap(image);
                // Adding the loop count to the current time keeps names within one batch apart:
                // time 5000 with counts 1 and 2 gives kit5001.jpg and kit5002.jpg.
                attachmentsReq.setFileName("kit" + (System.currentTimeMillis() + count) + ".jpg");
                attachmentsReq.setDirectoryName("/sdcard/smartpig/compress/");
                attachmentsReq.setAiPreg0(possibility[0]);
                attachmentsReq.setAiPreg1(possibility[1]);

                list.add(attachmentsReq);

                // Each image's score is the larger of its two values; on a tie the second is
                // added, which is the same value.
                if (possibility[0] > possibility[1]) {
                    items.add(possibility[0]);
                } else {
                    items.add(possibility[1]);
                }

            }

            // 获取最大可能性的值的索引
            float max = items.get(0);
            // Picks the image with the highest score; the strict comparison keeps the earliest
            // image on ties.
            int index = 0;
            for (int j = 1; j < items.size(); j++){
                if (items.get(j) > max){
                    max = items.get(j);
                    index = j;
                }
            }

            BUltrasoundAttachmentsReq attach = list.get(index);
            // A tie falls into the aiPreg0 branch, and the chosen score must reach 0.30: scores
            // 0.8 and 0.1 recommend positive, scores 0.1 and 0.6 recommend empty, and scores 0.2
            // and 0.25 give 0.25, which is below 0.30, so the result is uncertain.
            if (attach.getAiPreg0() >= attach.getAiPreg1()){
                possibility = attach.getAiPreg0();
                if (possibility >= 0.30) {
                    recommendedResults = "阳性";
                } else {
                    recommendedResults = "不确定";
                }
            } else {
                possibility = attach.getAiPreg1();
                if (possibility >= 0.30) {
                    recommendedResults = "空怀";
                } else {
                    recommendedResults = "不确定";
                }
            }

            // show the result dialog
            if(list.size() > 0) {
                // The same dzeb_new_ges test as saveGestationData: listed farms get the dialog
                // that shows the sow's ear tag, and all others get the result dialog.
                if (!TextUtils.isEmpty(BUltrasoundGestationActivity.dzeb_new_ges) && farmInfo != null && BUltrasoundGestationActivity.dzeb_new_ges.contains(farmInfo.getUid())) {
                    showInfoInBefore(list);
                } else {
                    showInfo(list);
                }
            }
        }

        /**
         * Toggles the requested orientation and tells the kit the matching code; if this recreates
         * the activity, initData keeps the restored fragment and sends the code again.
         */
        @Override
        public void onClickRotate() {
            if(getRequestedOrientation() ==
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // change to horizontal
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                rotate = 10002;
                SmartSetting.setOrientation(10002);

            } else {
                // change to portrait
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                rotate = 10001;
                SmartSetting.setOrientation(10001);
            }
        }

        /**
         * detect exit smartclient
         */
        @Override
        public void onQuitSmart() {
            closed();
        }

        /**
         * Reports each probe connect or disconnect to the user with the probe's name.
         */
        @Override
        public void onProbeConnected(boolean connected, String name, String uuid) {
            if (connected) {
                AppUtils.centerLongToast("与B超探头(" + name + ")连接成功。");
            } else {
                AppUtils.centerLongToast("与B超探头(" + name + ")连接断开,请重连。");
            }
        }

        @Override
        public void onProbeLive(boolean connected) {

        }
    }
}
