/*
 * Runs the screen that records a new pregnancy-check result for a sow, or edits an existing one. A
 * sow can be picked on a search screen, from a QR scan, from an RFID or barcode read, or from an
 * electronic ear tag read. Each of these ends in a presenter query, and the reply fills the shared
 * earnock, animalId, houseId and eventDays fields. The result choices come from a dictionary
 * request and show in a three-column grid, and submit stays disabled until both a sow and a result
 * are set. A static ultrasound request, set from outside through the static setter, narrows the
 * result list, preselects its result, locks the date and uploads its images before the save is
 * sent.
 */
package com.brireno.smartpig.module.input.gestation.newGestation;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TestingReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.BUltrasoundAttachmentsReq;
import com.brireno.smartpig.entity.request.BUltrasoundReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation.QueryEarnockForGestationActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy.QueryGestationHistroyActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.FileUtils;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.utils.upload.OnUploadListener;
import com.brireno.smartpig.utils.upload.UploadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Also implements the three reader callbacks, so RFID, scanner and QR reads are all routed into
 * this screen's sow lookup.
 */
public class NewGestationActivity extends AppBaseActivity<INewGestationPresenter> implements INewGestationView, IRfidRead, IScanRead, IQrScanRead {

    RelativeLayout rlBluetooth;

    RecyclerView mRvData;

    ImageView mImgQRCode, mIvDel;

    TextView tv_reasons, mTxtTitle, tv_titel_date;

    TextView mTvDate, mTvHistory;

    TextView mTvBatch, mTvEarnock, mTvLiveNumber;

    TextView mTvSubmit;

    LinearLayout mLlBatch, llOperator;

    TextView tvOpen, tvTips, tvSelectedOperator, tvBusInfo;

    /**
     * Non-null only in edit mode. It makes submit call the edit request, hides the history link
     * and supplies the uid of the record being changed.
     */
    private GestationResultEntity.GestationEntity item;
    private TestingReasonAdapter mTestingReasonAdapter;
    private TimeDialog showTimeDialog;

    /**
     * These fields describe the current sow. houseId is also a precondition for choosing an
     * operator by list or by worker tag, and reloadUI clears it along with the operator.
     */
    private String earnock = "";
    private String animalId = "";
    private String houseId = "";
    /**
     * Holds the ddCode of the chosen result, not its row uid. Together with non-empty batch text,
     * it is what checkEnabled requires.
     */
    private String mBehaveCode = "";
    /**
     * Required by getGestationReqEntity only while the operator row is shown, which happens when
     * the hand-over setting is on.
     */
    private String operatorId;
    /**
     * Holds the sow's day count from whichever lookup filled the sow. The returned-estrus and
     * abortion minimum-day checks compare against it.
     */
    private int eventDays = 0;

    /**
     * Read once when the activity is constructed. Later lookups fall back to an empty farm id if
     * it is null.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    // 妊检结果：返情
    private static final String PREG_CHECK_RETURNED_ESTRUS = "preg_check_returned_estrus";
    // 妊检结果：流产
    private static final String PREG_CHECK_ABORTION = "preg_check_abortion";

    /**
     * Backs the result grid in place. It is filled either from the edit intent's extras or from
     * the dictionary reply, and is never filled by both.
     */
    private List<DataDefineExResult> dataReasons = new ArrayList<>();
    //蓝牙工具类
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    //电子耳牌信息
    private String electronicEarnock = "";
    // 超声波检测数据
    private static BUltrasoundReq bUltrasoundReq;
    //文件上传工具类
    private UploadUtil uploadUtil;
    private GestationReqEntity reqEntity;

    /**
     * Maps an upload key to its attachment while that upload is pending. Entries are removed as
     * each upload finishes.
     */
    HashMap<String, BUltrasoundAttachmentsReq> images = new HashMap<>();

    public static BUltrasoundReq getbUltrasoundReq() {
        return bUltrasoundReq;
    }

    public static void setbUltrasoundReq(BUltrasoundReq bUltrasoundReq) {
        NewGestationActivity.bUltrasoundReq = bUltrasoundReq;
    }

    private static final String TAG = "NewGestationActivity";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_gestation);
    }

    @Override
    protected INewGestationPresenter initPresenter() {
        return new NewGestationPresenter();
    }

    /**
     * The views are used right after super.onCreate, so they must already be bound by the time it
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 默认值，本日时间
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initListener();
        //时间选择控件
        initTimeDialog();
        //文件上传工具类
        initUploadUtils();
        //原因列表相关
        mTestingReasonAdapter = new TestingReasonAdapter(NewGestationActivity.this, dataReasons, true);
        // A tap stores the tapped row's ddCode, which is the value later sent as the gestation
        // result.
        mTestingReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int position) {
                mBehaveCode = dataReasons.get(position).getDdCode();
                checkEnabled();
            }
        });
        // Three columns of result chips. Auto-measure lets the grid size itself to its rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setAutoMeasureEnabled(true);
        mRvData.setLayoutManager(layoutManager);
        mRvData.setAdapter(mTestingReasonAdapter);

        // In edit mode no dictionary request is made. The reasons must come in the extras and be
        // added before initData, which preselects the stored result by searching dataReasons.
        if (getIntent() != null && getIntent().getParcelableExtra("item") != null) {
            mTxtTitle.setText("编辑妊娠检查历史记录");
            item = getIntent().getParcelableExtra("item");
            mTvDate.setText(DoDate.getFormatDateNYR(item.getGestationDate()));
            mTvDate.setEnabled(false);
            ArrayList<DataDefineExResult> mReasons = getIntent().getParcelableArrayListExtra("reasons");
            if (mReasons != null && mReasons.size() > 0) {
                dataReasons.addAll(mReasons);
            }
            initData();
            mTvHistory.setVisibility(View.GONE);
        } else {
            if (getIntent() != null) {
                if (getIntent().getStringExtra("title") != null) {
                    mTxtTitle.setText(getIntent().getStringExtra("title"));
                    tv_titel_date.setText("孕检日期");
                    tv_reasons.setText("孕检结果");
                } else {
                    mTxtTitle.setText("妊娠检查");
                }
                //超声波转过来
                if (bUltrasoundReq != null && bUltrasoundReq.getBultrasoundDetailReq() != null) {
                    mBehaveCode = bUltrasoundReq.getBultrasoundDetailReq().getResult();
                    tvBusInfo.setText("推荐结果: " + bUltrasoundReq.getBultrasoundDetailReq().getRecommendedResults() + "    可能性: " + NumberUnits.formatFloat(bUltrasoundReq.getBultrasoundDetailReq().getPossibility().floatValue()));
                }
                // When the caller supplies an earnock, the date extra is shown before loadEarnock
                // runs. The lookup sends the text of mTvDate as its training date, so the order
                // matters.
                if (getIntent().getStringExtra("earnock") != null) {
                    earnock = getIntent().getStringExtra("earnock");
                    animalId = getIntent().getStringExtra("animalId");
                    String date = getIntent().getStringExtra("date");
                    mTvDate.setText(DoDate.getFormatDateNYR(DoDate.getStringToDate(date)));
                    loadEarnock(earnock);
                } else {
                    mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
                }
            } else {
                mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
            }
            //获取猪只事件 字典码表 接口
            loadSowActions();
        }

        // The electronic ear tag setting shows the reader row. The MElec preference picks the
        // vendor reader, and both vendor callbacks store the read tag and query by it. Any other
        // value falls back to the Bluetooth tag reader.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);
            //福华 电子耳牌
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        electronicEarnock = record;
                        loadEarnockWithElec();
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                //安乐福
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        electronicEarnock = record;
                        loadEarnockWithElec();
                    }
                });
            } else {
                //蓝牙
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                //电子耳牌读取
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }

        // The hand-over setting shows the operator row. Because getGestationReqEntity tests
        // isShown, this visibility also decides whether an operator is mandatory.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the edited record into the fields and views. It then finds the reason whose ddCode
     * equals the stored result and marks its uid as checked, so the grid shows the current choice.
     */
    private void initData() {
        if (item != null) {
            animalId = item.getAnimalId();
            houseId = item.getHouseId();
            earnock = item.getEarnock();
            mTvBatch.setText(item.getEarnock());
            if (!TextUtils.isEmpty(item.getDays())) {
                // A blank days string leaves eventDays at 0, which fails any positive minimum-day
                // check on submit.
                eventDays = Integer.parseInt(item.getDays());
            }
            mTvLiveNumber.setText(item.getFpar() + "胎" + "      " + item.getCurrentStatusName() + item.getDays() + "天");
            mTvLiveNumber.setVisibility(View.VISIBLE);
            mTvEarnock.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);
            mBehaveCode = item.getGestationResult();
            for (DataDefineExResult defineExResult : dataReasons) {
                if (mBehaveCode.equals(defineExResult.getDdCode())) {
                    mTestingReasonAdapter.getCheckedSet().add(defineExResult.getUid());
                    mTestingReasonAdapter.notifyDataSetChanged();
                    break;
                }
            }
            checkEnabled();
        }
    }

    /**
     * Re-checks submit on every change to the batch text. This covers reloadUI clearing it and
     * every lookup setting it.
     */
    private void initListener() {
        mTvBatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnabled();
            }
        });
    }

    /**
     * 选择时间控件
     */
    private void initTimeDialog() {
        // The dialog writes the picked date straight into mTvDate. When the user moves to another
        // date, the year's event calendar is reloaded for that date.
        showTimeDialog = new TimeDialog(NewGestationActivity.this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择妊娠检查日期");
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
     * 初始化图片上传工具
     */
    private void initUploadUtils() {
        uploadUtil = new UploadUtil();
        uploadUtil.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onAllSuccess() {
                Log.e("uploadUtil", "onAllSuccess");
                WaitDialog.dismiss();
                getPresenter().saveGestationData(reqEntity);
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
            public void onThreadFinish(String key, String fileName) {
                // Looks up the finished key and writes the server file name into that attachment.
                // It is the same object taken from the ultrasound detail's address list, then
                // dropped from the pending map.
                BUltrasoundAttachmentsReq item = images.get(key);
                if (item != null) {
                    item.setAddress(fileName);
                    images.remove(key);
                }
            }

            // An interrupted upload only closes the wait dialog and asks the user to retry. No
            // save is sent.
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


    /**
     * 获取猪只事件 字典码表
     */
    private void loadSowActions() {
        DdSourceReqEntity req = new DdSourceReqEntity();

        List<String> list = new ArrayList<>();
        list.add("preg_check_result");
        req.setCodeList(list);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(req);
    }

    /**
     * Widens the given date to its whole calendar year, from day 1 to the year's actual last day:
     * 365, or 366 in a leap year. The query covers farm uid, start, end, the gestation event type
     * and an empty last field. The reply opens the time dialog through setEventsCalendar.
     */
    private void loadEventsCalendar(Date date) {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date firstDay = calendar.getTime();

        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endDay = calendar.getTime();

        String[] str = {
                farmInfo.getUid(),
                DoDate.getFormatDateNYR(firstDay),
                DoDate.getFormatDateNYR(endDay),
                "event_gestation",
                "",
        };

        getPresenter().loadEventsCalendar(str);
    }

    /**
     * The request codes are 0x99 for the QR camera, 0x95 for the sow search and 2456 for the
     * operator search. onActivityResult tells the replies apart by these codes.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_QRCode:
                Intent intent = new Intent(NewGestationActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 0x99);
                break;
            case R.id.iv_del:
                reloadUI();
                break;
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_earnock:
            case R.id.tv_batch:
                Intent intent2 = new Intent(NewGestationActivity.this, QueryEarnockForGestationActivity.class);
                intent2.putExtra("editHint", "母猪耳牌号");
                intent2.putExtra("searchType", "not_all");
                // In ultrasound mode the batch id goes along to the sow search screen.
                if (bUltrasoundReq != null) {
                    intent2.putExtra("batchId", bUltrasoundReq.getBatchId());
                }

                startActivityForResult(intent2, 0x95);
                break;
            case R.id.tv_date:
                // In ultrasound mode the date cannot be changed.
                if (bUltrasoundReq != null) {
                    return;
                }
                // When update_date_flag is off, only accounts for which canDate is true may open
                // the date dialog. When it is on, anyone may. Both paths need a farm uid, because
                // loadEventsCalendar sends it.
                if (IAppState.Factory.build() != null && !IAppState.Factory.build().isUpdate_date_flag()) {
                    if (IAppState.Factory.build().canDate()) {
                        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
                            showMsg("数据异常,请重新登录.");
                            return;
                        }
                        loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                    } else {
                        showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                    }
                } else {
                    if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
                        showMsg("数据异常,请重新登录.");
                        return;
                    }
                    loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                }
                break;
            // If getGestationReqEntity returns null, it has already shown why, and nothing is
            // sent.
            case R.id.tv_submit:
                if (checkSubmit()) {
                    reqEntity = getGestationReqEntity();
                    if (item != null) {
                        if (reqEntity != null) {
                            getPresenter().editGestationData(reqEntity);
                        }
                    } else if (reqEntity != null) {
                        // In ultrasound mode each bitmap is first written to a local file and its
                        // path recorded, then each file is queued for upload. The save itself is
                        // sent later from onAllSuccess, not here.
                        if (bUltrasoundReq != null && bUltrasoundReq.getBultrasoundDetailReq() != null) {
                            WaitDialog.show(this, "正在缓存图片，请稍后");
                            // 先保存图片到本地
                            for (BUltrasoundAttachmentsReq u : bUltrasoundReq.getBultrasoundDetailReq().getAddressList()) {
                                FileUtils.saveToLocal(mContext, u.getBitmap(), u.getFileName(), u.getDirectoryName());
                                u.setLocalImage(u.getDirectoryName() + File.separator + u.getFileName());
                            }
                            WaitDialog.show(this, "正在上传图片，请稍后");
                            images.clear();
                            //调用上传接口
                            for (BUltrasoundAttachmentsReq u : bUltrasoundReq.getBultrasoundDetailReq().getAddressList()) {
                                // The attachment's toString serves as the key both in the map
                                // given to the uploader and in images, so onThreadFinish can find
                                // the attachment again.
                                String str = u.toString();
                                HashMap<String, String> map = new HashMap<>();
                                map.put(str, u.getLocalImage());
                                images.put(str, u);
                                uploadPicInfo(map);
                            }
                        } else {
                            getPresenter().saveGestationData(reqEntity);
                        }
                    }
                }
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_selected_operator:
                Intent intent3 = new Intent(v.getContext(), QueryOperatorActivity.class);
                intent3.putExtra("editHint", "输入用户姓名查询");
                // An operator can only be looked up for a known house. The house id goes to the
                // search screen as a one-item list.
                if (TextUtils.isEmpty(houseId)) {
                    showMsg("请先选择母猪耳牌号.");
                    return;
                }
                intent3.putStringArrayListExtra("houseId", new ArrayList<String>() {{
                    add(houseId);
                }});
                startActivityForResult(intent3, 2456);
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, QueryGestationHistroyActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 妊娠检查上传接口调用
     *
     * @param map 图片的Map
     */
    private void uploadPicInfo(HashMap<String, String> map) {
        uploadUtil.addQueue(map);
    }

    /**
     * 往实体类里面添加数据
     *
     * @return 实体类
     */
    private GestationReqEntity getGestationReqEntity() {
        GestationReqEntity req = new GestationReqEntity();

        if (TextUtils.isEmpty(earnock) || TextUtils.isEmpty(animalId)) {
            showMsg("请输入母猪耳牌号.");
            return null;
        }
        if (farmInfo == null) {
            showMsg("没有获取到猪场信息.");
            return null;
        }

        if (TextUtils.isEmpty(mBehaveCode)) {
            showMsg("请选择一项妊检结果.");
            return null;
        } else if (llOperator.isShown() && TextUtils.isEmpty(operatorId)) {
            showMsg("请选择操作人.");
            return null;
        }

        // Example: if the returned-estrus minimum is 18 and eventDays is 15, a returned-estrus
        // result is rejected. A result of 18 or more days passes, and other result codes skip this
        // check.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getGestation_returned_estrus_day() != null) {
            if (PREG_CHECK_RETURNED_ESTRUS.equals(mBehaveCode) && eventDays < IAppState.Factory.build().getGestation_returned_estrus_day()) {
                showMsg("妊检结果为【返情】,妊娠天数小于系统要求的最小妊娠天数(" + IAppState.Factory.build().getGestation_returned_estrus_day() + "天),无法提交.");
                return null;
            }
        }
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getMin_days_gestation_result_abortion() != null) {
            if (PREG_CHECK_ABORTION.equals(mBehaveCode) && eventDays < IAppState.Factory.build().getMin_days_gestation_result_abortion()) {
                showMsg("妊检结果为【流产】,妊娠天数小于系统要求的最小妊娠天数(" + IAppState.Factory.build().getMin_days_gestation_result_abortion() + "天),无法提交.");
                return null;
            }
        }

        // The date is parsed back from the displayed text, so mTvDate must hold a value the DoDate
        // parser accepts.
        req.setGestationDate(DoDate.getStringToDate(mTvDate.getText().toString()));
        req.setAnimalId(animalId);
        req.setEarnock(earnock);
        req.setFarmId(farmInfo.getUid());
        req.setHouseId(houseId);
        req.setGestationResult(mBehaveCode);
        // Only an edit carries the existing record's uid.
        if (item != null) {
            req.setUid(item.getUid());
        }
        if (!TextUtils.isEmpty(operatorId)) {
            req.setGestationUserId(operatorId);
        }
        // With ultrasound data, the batch, company, detail, counts and date range are copied from
        // the static request into this one.
        if (bUltrasoundReq != null && bUltrasoundReq.getBultrasoundDetailReq() != null) {
            req.setBatchId(bUltrasoundReq.getBatchId());
            req.setCompanyId(bUltrasoundReq.getCompanyId());
            req.setBultrasoundDetailReq(bUltrasoundReq.getBultrasoundDetailReq());
            req.setTimes(bUltrasoundReq.getTimes());
            req.setQuantity(bUltrasoundReq.getQuantity());
            req.setUltrasoundDate(bUltrasoundReq.getUltrasoundDate());
            req.setMinMatDate(bUltrasoundReq.getMinMatDate());
            req.setMaxMatDate(bUltrasoundReq.getMaxMatDate());
        }
        return req;
    }

    /**
     * Clears the static ultrasound request so it does not leak into the next instance of this
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setbUltrasoundReq(null);
    }

    /**
     * Opens the date dialog with the year's events only when the reply has an event list.
     * Otherwise nothing happens.
     */
    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {
        if (result != null && result.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(result.getLstEvents());
        }
    }

    /**
     * Only the first source list in the reply is used, and it is filtered in place before being
     * added. Normal mode drops the entries named 阳性, and for farms listed in the config it also
     * drops 阴性 and 不确定. Ultrasound mode drops 流产 instead. The ultrasound result is then
     * preselected by ddCode.
     */
    @Override
    public void setDdSourceData(DdSourceResultEntity result) {
        if (result != null && result.getDdSourceList() != null && result.getDdSourceList().size() > 0) {
            if (result.getDdSourceList().get(0).getDataDefineList() != null) {
                if (bUltrasoundReq == null) {
                    for (Iterator<DataDefineExResult> iterator = result.getDdSourceList().get(0).getDataDefineList().iterator(); iterator.hasNext(); ) {
                        //对集合进行遍历
                        //遍历时如果要删除元素
                        //只能调用iterator的remove方法
                        DataDefineExResult dataDefineExResult = iterator.next();
                        //判断是否是"阳性"
                        if ("阳性".equals(dataDefineExResult.getName1())) {
                            iterator.remove();
                        }
                    }
                    AppConfigData appConfigData = AppConfigData.getInstance();
                    /**
                     * 配置中的猪场不显示"阴性"和"不确定"
                     */
                    String unview_old_gestation_farms = appConfigData.getConfigInfoByName(RequestConfigKeys.getInstance().unview_old_gestation_farms);
                    // This is a substring test on the raw config string. For example, a config
                    // value of "a1,b2" with farm uid "b2" matches, and the two entries are hidden.
                    if (unview_old_gestation_farms != null && unview_old_gestation_farms.contains(AppUtils.getAppFarmInfo().getUid())) {
                        Iterator<DataDefineExResult> d = result.getDdSourceList().get(0).getDataDefineList().iterator();
                        while (d.hasNext()) {
                            DataDefineExResult dataDefineExResult = d.next();
                            if ("阴性".equals(dataDefineExResult.getName1()) || "不确定".equals(dataDefineExResult.getName1())) {
                                d.remove();
                            }
                        }
                    }
                } else {
                    //超声波转过来时去掉"流产"
                    for (Iterator<DataDefineExResult> iterator = result.getDdSourceList().get(0).getDataDefineList().iterator(); iterator.hasNext(); ) {
                        DataDefineExResult dataDefineExResult = iterator.next();
                        if ("流产".equals(dataDefineExResult.getName1())) {
                            iterator.remove();
                        }
                    }
                }
            }
            dataReasons.addAll(result.getDdSourceList().get(0).getDataDefineList());
            //选中超声波的结果
            if (bUltrasoundReq != null && bUltrasoundReq.getBultrasoundDetailReq() != null) {
                for (DataDefineExResult d : dataReasons) {
                    if (bUltrasoundReq.getBultrasoundDetailReq().getResult().equals(d.getDdCode())) {
                        mTestingReasonAdapter.getCheckedSet().add(d.getUid());
                        break;
                    }
                }
            }
            mTestingReasonAdapter.notifyDataSetChanged();
        } else {
            showMsg("数据字典中没有找到妊检结果.");
        }
    }

    /**
     * After a new record is saved, the sow and operator are cleared while the chosen result and
     * date stay, so the next sow can be entered quickly. Submit stays disabled because the batch
     * text is now empty. Ultrasound mode instead clears the static request and closes.
     */
    @Override
    public void saveGestationData(String msg) {
        showMsg(msg);
        reloadUI();
        houseId = "";
        operatorId = "";
        tvSelectedOperator.setText("");
        if (bUltrasoundReq != null) {
            setbUltrasoundReq(null);
            finish();
        }
    }

    /**
     * RESULT_OK tells the launching screen that the record changed.
     */
    @Override
    public void editGestationData(String msg) {
        showMsg(msg);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * A worker-tag lookup takes the first operator returned, showing the name and the last four ID
     * digits.
     */
    @Override
    public void setOperatorListData(GetOperatorResult result) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            operatorId = result.getList().get(0).getUserId();
            tvSelectedOperator.setText(result.getList().get(0).getName() + "-" + result.getList().get(0).getIdCardLast4No());
        } else {
            AppUtils.centerToast("查询操作人信息失败.");
        }
    }

    /**
     * The pen or ear tag lookup only yields the earnock and animalId. A second lookup by earnock
     * then fetches the house, days and status for display.
     */
    @Override
    public void searchPigDocInfo(PigPenPigInfoRes result) {
        if (result != null && !TextUtils.isEmpty(result.getEarnock())) {
            earnock = result.getEarnock();
            animalId = result.getAnimalId();
            loadEarnock(earnock);
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    /**
     * Clears the displayed sow, house and operator. earnock and animalId keep their old values,
     * but with empty batch text submit cannot be enabled.
     */
    private void reloadUI() {
        mTvBatch.setText("");
        mTvEarnock.setVisibility(View.VISIBLE);
        mIvDel.setVisibility(View.GONE);
        mLlBatch.setVisibility(View.GONE);
        mTvLiveNumber.setVisibility(View.GONE);
        houseId = "";
        operatorId = "";
        tvSelectedOperator.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // The sow search returns everything needed, so no further query is made. The operator
            // is cleared because it was chosen for the previous sow's house.
            if (0x95 == requestCode && data != null) {
                earnock = data.getStringExtra("earnock");
                animalId = data.getStringExtra("animalId");
                houseId = data.getStringExtra("houseId");
                String houseName = data.getStringExtra("houseName");
                String unitName = data.getStringExtra("unitName");
                eventDays = data.getIntExtra("days", 0);
                String currentStatusName = data.getStringExtra("currentStatusName");
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(houseName)) {
                    sb.append(houseName);
                }
                if (!TextUtils.isEmpty(unitName)) {
                    sb.append(unitName);
                }
                mTvLiveNumber.setText(sb.toString() + "      " + currentStatusName + eventDays + "天");
                mTvLiveNumber.setVisibility(View.VISIBLE);

                mTvBatch.setText(earnock);
                mTvEarnock.setVisibility(View.GONE);
                mIvDel.setVisibility(View.VISIBLE);
                mLlBatch.setVisibility(View.VISIBLE);
                checkEnabled();
                operatorId = "";
                tvSelectedOperator.setText("");
            }
            if (requestCode == 0x99) {
                if (data != null) {
                    // compileEarTag must yield at least two non-empty parts, earnock then
                    // animalId, before the sow is looked up. Otherwise the scan is ignored.
                    String res = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] rsData = Tools.compileEarTag(res);
                    if (rsData != null && rsData.length >= 2 && !TextUtils.isEmpty(rsData[0]) && !TextUtils.isEmpty(rsData[1])) {
                        earnock = rsData[0];
                        animalId = rsData[1];
                        loadEarnock(earnock);
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
            // A 0x98 reply only resets the sow fields.
            if (requestCode == 0x98) {
                reloadUI();
            }

            if (requestCode == 2456) {
                GetOperatorItemResult result = data.getParcelableExtra("operatorItem");
                if (result != null) {
                    operatorId = result.getUserId();
                    tvSelectedOperator.setText(result.getName() + "-" + result.getIdCardLast4No());
                }
            }
        }
    }

    /**
     * Runs a like-match query for the first page of up to ten sows, using the displayed date as
     * the training date. setSowListData keeps only the first item, so a partial earnock that
     * matches several sows picks whichever comes first.
     */
    private void loadEarnock(String earnock) {
        PigItemReqEntity req = new PigItemReqEntity();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setEarnock(earnock);
        req.setTrainingDate(mTvDate.getText().toString());
        req.setSearchType("not_all");
        if (bUltrasoundReq != null) {
            req.setBatchId(bUltrasoundReq.getBatchId());
        }
        req.setPageSize(10);
        req.setPage(1);
        req.setLike(true);
        getPresenter().loadSowListData(req);
    }

    /**
     * Runs the same query as loadEarnock, but matched on the electronic ear tag instead of the
     * earnock.
     */
    private void loadEarnockWithElec() {
        PigItemReqEntity req = new PigItemReqEntity();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setElectronicEarnock(electronicEarnock);
        req.setTrainingDate(mTvDate.getText().toString());
        req.setSearchType("not_all");
        if (bUltrasoundReq != null) {
            req.setBatchId(bUltrasoundReq.getBatchId());
        }
        req.setPageSize(10);
        req.setPage(1);
        req.setLike(true);
        getPresenter().loadSowListData(req);
    }

    /**
     * Submit needs non-blank batch text and a chosen result code. An operator is not checked here
     * and is only enforced at submit time.
     */
    private void checkEnabled() {
        boolean flag = !TextUtils.isEmpty(mTvBatch.getText().toString().trim()) && !TextUtils.isEmpty(mBehaveCode);
        if (flag) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * On a match, the first item overwrites the sow fields and display. On no match the fields are
     * reset. In both cases submit is re-evaluated.
     */
    @Override
    public void setSowListData(PigItemResultEntity result) {
        if (result != null && result.getPigItems() != null && result.getPigItems().size() > 0) {
            PigItemResultEntity.PigItem pigItem = result.getPigItems().get(0);
            houseId = pigItem.getHouseId();
            animalId = pigItem.getAnimalId();
            earnock = pigItem.getEarnock();
            mTvBatch.setText(pigItem.getEarnock());
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(pigItem.getHouseName())) {
                sb.append(pigItem.getHouseName());
            }
            if (!TextUtils.isEmpty(pigItem.getUnitName())) {
                sb.append(pigItem.getUnitName());
            }
            eventDays = pigItem.getDays();
            mTvLiveNumber.setText(sb.toString() + "      " + pigItem.getCurrentStatusName() + pigItem.getDays() + "天");
            mTvEarnock.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);
            mTvLiveNumber.setVisibility(View.VISIBLE);
        } else {
            showMsg("未找到猪只信息.");
            reloadUI();
        }
        checkEnabled();
    }

    //蓝牙的回调信号
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        //蓝牙已打开
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> devices) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }
        }

        //蓝牙适配器为空
        @Override
        public void blueadapterIsNull() {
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
     * Shows the first connected device name, and on each tag read looks up the sow by only the
     * first tag in the list.
     */
    class tagReaderData implements TagReaderDataInterface {
        @Override
        public void showTagInfo(String[] tagInfo) {
            if (tagInfo != null && tagInfo.length != 0) {
                tvTips.setText("当前连接设备:" + tagInfo[0]);
            } else {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }

        }

        @Override
        public void showEarTag(ArrayList<String> earTags) {
            electronicEarnock = earTags.get(0);
            loadEarnockWithElec();
        }
    }

    /**
     * Reads are acted on only while this activity is in the foreground, so a read that arrives
     * while another screen is on top is ignored.
     */
    @Override
    public void readRfid(final RfidReadBean beanRfid) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity")) {
            rfidBack(beanRfid);
        }


    }

    @Override
    public void readScan(String scan) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity")) {
            // The first three characters are the nation code and the rest is the tag data; a
            // shorter scan is all nation code.
            String ns = scan.substring(0, Math.min(3, scan.length()));
            String data = scan.substring(ns.length());
            RfidReadBean bean = new RfidReadBean();
            bean.setNation(ns);
            bean.setData(data);
            rfidBack(bean);
        }
    }

    /**
     * Unlike the RFID and scanner paths, QR reads are not filtered by foreground state. Data with
     * fewer than two parts is reported as bad.
     */
    @Override
    public void readQrScan(Barcode barcode) {
        String[] rsData = Tools.compileEarTag(barcode.barcode);
        if (rsData == null || rsData.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (rsData != null && !TextUtils.isEmpty(rsData[0]) && !TextUtils.isEmpty(rsData[1])) {
            earnock = rsData[0];
            animalId = rsData[1];
            loadEarnock(earnock);
        }
    }

    /**
     * The nation prefix decides how a read is used. Worker tags look up an operator, but only in
     * hand-over mode with a house chosen. Field tags search by pen RFID, and all other reads
     * search by electronic earnock. For example, a scan "ABC123" arrives as nation "ABC" and data
     * "123" and is rejoined to "ABC123" here.
     */
    private void rfidBack(RfidReadBean beanRfid) {

        String nation = beanRfid.getNation();
        String data = nation + beanRfid.getData();
        if (Constants.WORKER_TAG_PRE.contains(nation)) {
            playSuccessVoice();
            if (IAppState.Factory.build().isHand_over()) {
                if (TextUtils.isEmpty(houseId)) {
                    AppUtils.centerToast("请先选择母猪耳牌号.");
                    return;
                }
                GetOperatorReq req = new GetOperatorReq();
                req.setBandNumber(data);
                ArrayList<String> strings = new ArrayList<>();
                strings.add(houseId);
                req.setHouseIdList(strings);
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                getPresenter().loadOperatorData(req);
            }

        } else if (Constants.FIELD_TAG_PRE.contains(nation)) {
            playSuccessVoice();
            searchPigDocInfo(null, data);
        } else {
            playSuccessVoice();
            searchPigDocInfo(data, null);
        }

    }

    /**
     * Exactly one of the two identifiers is set by each caller, and house and unit are left null.
     * The reply comes back through the public searchPigDocInfo, which then loads the sow by
     * earnock.
     */
    private void searchPigDocInfo(String electronicEarnock, String penRfidNo) {
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(electronicEarnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(req);
    }
}
