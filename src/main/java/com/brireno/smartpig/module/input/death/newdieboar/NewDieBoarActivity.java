/*
 * Records the death or cull of one breeding pig and submits it through the presenter as either a
 * new record or an edit of an existing one. The pig can be picked in a child search screen, or
 * read from a QR scan, a serial RFID or barcode reader, or a Bluetooth ear-tag reader. Each of
 * these paths ends in queryDieBoar or the EARNOCK result, which set mAnimalId, mQueryHouseId, the
 * house label and isBoar. The user then chooses reason, disposal method, weight, photos and
 * sometimes an operator and a virtual-stock deduction, and checkCompletely re-gates the submit
 * button after each change. A "detail" extra switches the screen to edit mode, which fixes the pig
 * and date and sends an edit request. The virtual-stock row is filled by the presenter chain
 * getUnqualifiedReservedSowHerds, then setViewAfterLoadMarketData, then setQuerySalePigTotalReq.
 */
package com.brireno.smartpig.module.input.death.newdieboar;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.RbWithNikeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.GetSalePigTotalItem;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.NameAndCodeEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.RespReservedSowCountBean;
import com.brireno.smartpig.entity.request.DieBoarAddReq;
import com.brireno.smartpig.entity.request.DieBoarEditReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.death.newdieboar.record.DieBoarRecordActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.reasonnew.BottomSheetReaonChooseActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.DoDate;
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

import butterknife.BindView;
import butterknife.OnClick;
import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 种猪死淘页面
 */
public class NewDieBoarActivity extends AppBaseActivity<INewDieBoarPresenter> implements INewDieBoarView, IRfidRead, IScanRead, IQrScanRead {

    /**
     * Request codes for startActivityForResult. onActivityResult also matches some of them as the
     * literals 145 and 149, and skipToReason is called with 149, so changing a value here means
     * changing those literals too.
     */
    private static final int EARNOCK = 145;//耳牌号码
    private static final int MAIN_REASON = 149;
    private static final int SECOND_REASON = 150;

    private static final String TAG = "NewDieBoarActivity";
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    /**
     * Virtual-stock deduction picked from the bottom list, where null means none is chosen. Submit
     * requires it while rl_virtual_info is visible, and every newly loaded pig resets it to null.
     */
    private GetSalePigTotalItem getSalePigTotalItem;

    //存栏数据
    @BindView(R.id.tvLiveNumber)
    TextView tvLiveNumber;
    /**
     * Farm uid read once in onCreate and reused for the event calendar and for the add and edit
     * requests.
     */
    private String mFarmId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private static final int SCANNER_CODE = 146;//二维码扫描

    /**
     * Bluetooth helper used only in the generic-reader branch of onCreate, which registers
     * buletoothTips on it and then checks the adapter.
     */
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Tri-state flag sent with both requests. It is null when the chosen reason is not a put-down
     * reason, and true or false from the answer to the put-down dialog.
     */
    private Boolean specialItem = null;
    /**
     * Last picked bottom-list positions, where -1 means nothing is picked. The virtual position is
     * reset whenever a pig is loaded or the form is cleared.
     */
    private int last_bottom_type_deal_pos = -1;
    private int last_bottom_type_virtual_pos = -1;
    /**
     * Dictionary code of the reason that makes the free-text other-reason field appear.
     */
    private String CODE_QT = "QT";
    /**
     * Read once when the object is built. When true, each reason label shows the primary name
     * followed by the second-language name in parentheses, but only if the second name is
     * non-empty and differs from the first.
     */
    private Boolean deathreason_yuenan_value = AppConfigData.getInstance().getBooleanConfigByName("deathreason_yuenan_value");

    @BindView(R.id.tv_code_str)
    TextView tvCodeStr;
    @BindView(R.id.et_weight)
    ClearEditText etWeight;
    /**
     * Last tag string delivered by a Bluetooth reader. queryBoarWithElec reads it right after it
     * is set.
     */
    private String electronicEarnock;
    @BindView(R.id.addphoto)
    AddPhotoBiggerView addphoto;
    private static final int ADD_PHOTO = 147;
    /**
     * Photo paths kept in step with addphoto's data. In edit mode it starts with the stored
     * attachment addresses, and initPhotoData must create it before onCreate fills it.
     */
    private List<String> mImageList;
    /**
     * Upper limit on photos taken from app state in initPhotoData, with 12 used when the value
     * does not parse.
     */
    private int maxPhotoCount;//当前最多选择张数
    private static final int REQUEST_CAMERA = 148;
    @BindView(R.id.viewline2)
    View viewline2;

    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.tv_bottom_tittle)
    TextView tvBottomTittle;
    @BindView(R.id.lv_bottom_values)
    ListView lvBottomValues;
    @BindView(R.id.fl_code)
    FrameLayout flCode;
    /**
     * Value of bottomShowType that makes a bottom-list click set the disposal method.
     */
    private final int BOTTOM_TYPE_DEAL = 50;
    @BindView(R.id.fl_count)
    FrameLayout flCount;
    @BindView(R.id.et_other_reason)
    FJEditTextCount et_other_reason;
    @BindView(R.id.et_deal)
    EditText et_deal;
    @BindView(R.id.et_operator_man)
    EditText et_operator_man;
    @BindView(R.id.ll_operator)
    LinearLayout llOperator;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.et_virtual_info)
    EditText tv_virtual_info;
    @BindView(R.id.rl_virtual_info)
    RelativeLayout rl_virtual_info;
    /**
     * Value of bottomShowType that makes a bottom-list click choose a virtual-stock category. The
     * click handler for the virtual row sets the same value as the literal 66.
     */
    private final int BOTTOM_TYPE_VIRTUAL = 66;
    private TimeDialog showTimeDialog;
    private List<NameAndCodeEntity> mVirtualList = new ArrayList<>();

    /**
     * Non-null only in edit mode. While it is set, the pig cannot be changed, the virtual row is
     * never shown, and submit sends an edit request instead of an add.
     */
    private DieBoarListEntity.ListBean alterListBean;

    /**
     * Bluetooth state callbacks that update tvTips, some of them also with a toast, for the
     * generic reader path set up in onCreate.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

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

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> connectedList) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // When the adapter is on, the tip first says no reader is connected and is replaced
            // with the stored reader name if the "tagInfoName" preference is non-empty.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName")))
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
        }
    }

    /**
     * Disposal choices built by setDdSourceData as uid-and-name pairs. mCode is the adapter's
     * backing list, and it is refilled from this list or from mVirtualList before the bottom sheet
     * opens.
     */
    private List<NameAndCodeEntity> mDealListListMenu = new ArrayList<>();
    private List<NameAndCodeEntity> mCode;//底部列表当前显示的数据
    private List<DataDefineExResult> mDealList;
    private RbWithNikeAdapter nikeAdapter;
    private String mMainReason = "";
    private String mSecondReason = "";
    private String mDealMothod = "";
    /**
     * Tells the shared adapter click handler which menu mCode currently holds: BOTTOM_TYPE_DEAL or
     * BOTTOM_TYPE_VIRTUAL.
     */
    private int bottomShowType;//用于区分底部列表当前显示的是哪类数据
    private String mAnimalId = "";
    /**
     * mQueryHouseId is the loaded pig's house and goes into both requests. mSelectedbatchId holds
     * the pig's batch between the reserved-sow query and the virtual-count query.
     */
    private String mQueryHouseId = "", mSelectedbatchId;
    /**
     * User id of the operator, filled from the operator picker, a worker badge read, or the edited
     * record. Submit requires it in hand-over mode.
     */
    private String operatorId;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_die_boar);
    }

    @Override
    protected INewDieBoarPresenter initPresenter() {
        return new NewDieBoarPresenter();
    }


    @OnClick({R.id.v_status, R.id.tv_date, R.id.fl_code, R.id.iv_earnock_scanner, R.id.et_reason, R.id.rl_reason, R.id.tv_submit, R.id.tv_open, R.id.img_back
            , R.id.rl_deal, R.id.et_deal, R.id.rl_virtual_info, R.id.et_virtual_info,
            R.id.tv_tittle_record, R.id.rl_operator, R.id.et_operator_man})
    public void onViewClicked(View view) {
        // Every view bound in the annotation routes through this one switch on the view id.
        switch (view.getId()) {
            case R.id.tv_date:
                // In hand-over mode the date can only be changed when the update-date flag or
                // canDate allows it. Otherwise the calendar is always loaded. setEventsCalendar
                // opens the dialog once the events for the current date's year arrive.
                if (IAppState.Factory.build().isHand_over()) {
                    if (IAppState.Factory.build().isUpdate_date_flag()) {
                        loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                    } else if (IAppState.Factory.build().canDate()) {
                        loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                    } else {
                        showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                    }
                } else {
                    loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                }
                break;
            case R.id.fl_code:
                // In edit mode the pig is fixed, so the picker does not open.
                if (alterListBean != null) return;
                // Opens the earnock search limited to "not_all" boar earnocks for the death event
                // on the shown date. The chosen pig comes back as "queryResult" under EARNOCK.
                Intent intent = new Intent(mContext, InputDiePigCodeActivity.class);
                intent.putExtra("searchType", "not_all");
                intent.putExtra("type", "boarEarnock");
                intent.putExtra("eventType", "event_death_pig");
                intent.putExtra("date", tvDate.getText().toString());
                startActivityForResult(intent, EARNOCK);
                break;
            case R.id.et_virtual_info:
            case R.id.rl_virtual_info:
                // Copies mVirtualList into the adapter list and marks the menu as virtual, so the
                // click handler reads the pick from mVirtualList at the same position. The list is
                // empty until setQuerySalePigTotalReq fills it.
                tvBottomTittle.setText("请选择需要扣减的虚拟库存");
                mCode.clear();
                mCode.addAll(mVirtualList);
                bottomShowType = 66;
                nikeAdapter.notifyDataSetChanged();
                showBottomDeal();
                break;
            case R.id.rl_deal:
            case R.id.et_deal:
                // The adapter list is swapped and the menu type is set before the sheet shows, so
                // a click always resolves against the disposal list.
                tvBottomTittle.setText("请选择处理方式");
                mCode.clear();
                mCode.addAll(mDealListListMenu);
                nikeAdapter.notifyDataSetChanged();
                bottomShowType = BOTTOM_TYPE_DEAL;
                showBottomDeal();
                break;
            case R.id.rl_operator:
            case R.id.et_operator_man:
                // Opens the operator search with a fixed list of house type ids. The chosen
                // operator comes back under request code 2456.
                Intent oInten = new Intent(getContext(), QueryOperatorActivity.class);
                oInten.putExtra("editHint", "输入用户姓名查询");
                ArrayList<String> fId = new ArrayList<>();
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                oInten.putStringArrayListExtra("houseTypeList", fId);
                startActivityForResult(oInten, 2456);


                break;


            case R.id.v_status:
                dismissBottomDeal();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_submit:
                // Checks run in this order: checkSubmit, then the operator in hand-over mode, then
                // the other-reason text. When the other-reason field is visible, its text with
                // blanks removed replaces mSecondReason, so the free text is sent in place of a
                // secondary reason id.
                if (!checkSubmit()) return;
                if (IAppState.Factory.build().isHand_over() && TextUtils.isEmpty(operatorId)) {
                    showMsg("请选择操作人.");
                    return;
                }
                if (et_other_reason.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(PatternUtils.replaceBlank(et_other_reason.getText().trim()))) {
                        mSecondReason = PatternUtils.replaceBlank(et_other_reason.getText().trim());
                    } else {
                        showMsg("请先输入其他死亡原因");
                        return;
                    }
                }

                // The edit path sends the record uid and the existing attachments along with
                // mImageList, skips the virtual-stock check, and sends no date because the date
                // cannot be changed. The weight parses because the button is only enabled after
                // checkCompletely found it to be a positive number.
                if (alterListBean != null) {
                    //进入修改
                    DieBoarEditReq dieBoarEditReq = new DieBoarEditReq(alterListBean.getUid(), mAnimalId,
                            mSecondReason, tvCodeStr.getText().toString(),
                            mFarmId,
                            mDealMothod, mMainReason, Float.valueOf(etWeight.getText().toString()), mQueryHouseId, null, specialItem, operatorId);
                    getPresenter().editDieBoar(dieBoarEditReq, mImageList, alterListBean.getPigAttachmentsReqs());
                    return;
                }
                //判定输入虚拟出栏时候是否选择数量
                if (rl_virtual_info.getVisibility() == View.VISIBLE) {
                    if (getSalePigTotalItem == null) {
                        showMsg("请先选择扣减普通销售上市数量");
                        return;
                    }
                }

                // The add request carries the shown date and the virtual item. When the presenter
                // succeeds, addDieBoar() clears the form so the next pig can be entered.
                DieBoarAddReq dieBoarAddReq = new DieBoarAddReq(mAnimalId,
                        mSecondReason, tvCodeStr.getText().toString(),
                        mFarmId,
                        mDealMothod, mMainReason, Float.valueOf(etWeight.getText().toString()), null, tvDate.getText().toString(), mQueryHouseId, specialItem, operatorId);

                dieBoarAddReq.setVirtualInvItem(getSalePigTotalItem);
                showLoadingView(true);
                getPresenter().addDieBoar(dieBoarAddReq, mImageList);
                break;
            case R.id.et_reason:
            case R.id.rl_reason:
                // A pig must be loaded first, because isBoar comes from its sex and chooses the
                // boar or sow reason dictionary.
                if (mAnimalId == null || "".equals(mAnimalId)) {
                    showMsg("请先选择耳牌号...");
                    return;
                }
                if (isBoar) {
                    skipToReason(149, "boar_deathReason_new");
                }else {
                    skipToReason(149, "sow_deathReason_new");
                }


                break;
            case R.id.iv_earnock_scanner:
                if (alterListBean != null) return;
                // The QR result comes back under SCANNER_CODE and is split by Tools.compileEarTag.
                Intent intent1 = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent1, SCANNER_CODE);
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, DieBoarRecordActivity.class));
                break;
        }

    }

    /**
     * 跳转到死亡原因页面
     *
     * @param requestCode
     */
    private void skipToReason(int requestCode, String code) {
        // Builds a dictionary request with one code and the company uid, or "" when no company is
        // set. The current main and secondary ids are passed so the chooser can mark them. The
        // pick returns as "intent_extra_data" under requestCode, which every shown caller sets to
        // 149.
        DdSourceReqEntity request = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add(code);//死亡原因
        request.setCodeList(codeList);
        request.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" :
                IAppState.Factory.build().getCompanyInfo().getUid());
        Intent intentBottom = new Intent(mContext, BottomSheetReaonChooseActivity.class);
        intentBottom.putExtra("param", request);
        intentBottom.putExtra("firstReasonId", mMainReason);
        intentBottom.putExtra("secondReasonId", mSecondReason);
        if (isBoar) {
            intentBottom.putExtra("normal", "used_boar_death_pig");
        } else {
            intentBottom.putExtra("normal", "used_sow_death_pig");
        }

        startActivityForResult(intentBottom, requestCode);

    }


    /**
     * Shows the dimmed container first and then slides the content up from the bottom.
     */
    public void showBottomDeal() {
        llStatusFilter.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtil.fromBottomToNow();
        llStatusContent.setAnimation(animation);
    }

    public void dismissBottomDeal() {
        // Starts the slide-down on the content and then hides the whole container.
        Animation animation = AnimationUtil.fromNowToBottom();
        llStatusContent.setAnimation(animation);
        llStatusFilter.setVisibility(View.GONE);
    }


    /**
     * 清空VmPolicy，不再检测文件Uri暴露
     */
    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. initMethodData creates mCode and the adapter, and initPhotoData
        // creates mImageList, before the edit-mode prefill below adds attachments to that list.
        // The date defaults to today and can be replaced in edit mode.
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        Tools.setEditTextFilters(etWeight, 2, 11);
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        showTimeDialog = new TimeDialog(this, tvDate, 0, null);
        txtTitle.setText("种猪死亡");
        showTimeDialog.setTitle("选择种猪死亡日期");
        initMethodData();
        initPhotoData();
        // Each weight edit re-runs checkCompletely, so the button follows the typed value.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkCompletely();
            }
        });
        // The "detail" extra is the record to edit. When it is absent, the screen stays in add
        // mode.
        alterListBean = getIntent().getParcelableExtra("detail");
        if (alterListBean != null) {
            //进入编辑
            txtTitle.setText("编辑种猪死亡");
            tvTittleRecord.setVisibility(View.GONE);
            tvDate.setEnabled(false);
            tvDate.setText(alterListBean.getEventDate());
            tvCodeStr.setText(alterListBean.getEarnock());
            mAnimalId = alterListBean.getAnimalId();
            specialItem = alterListBean.getSpecialItem();
            llBatch.setVisibility(View.VISIBLE);
            tvEarnock.setText(alterListBean.getEarnock());
            tvCodeStr.setVisibility(View.GONE);
            tvLiveNumber.setText(alterListBean.getHouseName() + (alterListBean.getUnitName() == null ? "" : alterListBean.getUnitName()) + "    日龄" + alterListBean.getAgeDays() + "天");
            tvLiveNumber.setVisibility(View.VISIBLE);
            viewline2.setVisibility(View.VISIBLE);
            // Re-queries the pig with its id and earnock over all pigs. queryDieBoar then sets
            // isBoar, which the reason chooser needs; the virtual chain it may start stops in
            // setQuerySalePigTotalReq because this is edit mode.
            queryBoar("all", false);
            etWeight.setText("" + alterListBean.getWeight());

            // Rebuilds the reason label in three cases. With no secondary reason, it shows the
            // main name only. When the main name is "其他", the main name is shown and the secondary
            // text goes into the other-reason field. Otherwise it shows "main,secondary". For
            // example, main "A" with second-language name "B" and the flag on gives "A(B)".
            if (TextUtils.isEmpty(alterListBean.getDeatchCullSecondaryReason())) {
                if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(alterListBean.getDeatchCullReasonInfoVietnam()) && alterListBean.getDeatchCullReasonInfo() != null && !alterListBean.getDeatchCullReasonInfo().equals(alterListBean.getDeatchCullReasonInfoVietnam())) {
                    etReason.setText(alterListBean.getDeatchCullReasonInfo() + "(" + alterListBean.getDeatchCullReasonInfoVietnam() + ")");
                } else {
                    etReason.setText(alterListBean.getDeatchCullReasonInfo() == null ? "" : alterListBean.getDeatchCullReasonInfo());
                }
            } else {
                if ("其他".equals(alterListBean.getDeatchCullReasonInfo())) {
                    if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(alterListBean.getDeatchCullReasonInfoVietnam()) && !alterListBean.getDeatchCullReasonInfo().equals(alterListBean.getDeatchCullReasonInfoVietnam())) {
                        etReason.setText(alterListBean.getDeatchCullReasonInfo() + "(" + alterListBean.getDeatchCullReasonInfoVietnam() + ")");
                    } else {
                        etReason.setText(alterListBean.getDeatchCullReasonInfo() == null ? "" : alterListBean.getDeatchCullReasonInfo());
                    }
                    et_other_reason.setVisibility(View.VISIBLE);
                    if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(alterListBean.getDeatchCullSecondaryReasonInfoVietnam()) && alterListBean.getDeatchCullSecondaryReasonInfo() != null && !alterListBean.getDeatchCullSecondaryReasonInfo().equals(alterListBean.getDeatchCullSecondaryReasonInfoVietnam())) {
                        et_other_reason.setText(alterListBean.getDeatchCullSecondaryReasonInfo() + "(" + alterListBean.getDeatchCullSecondaryReasonInfoVietnam() + ")");
                    } else {
                        et_other_reason.setText(alterListBean.getDeatchCullSecondaryReasonInfo() == null ? "" : alterListBean.getDeatchCullSecondaryReasonInfo());
                    }
                } else {
                    et_other_reason.setVisibility(View.GONE);
                    String first;
                    String secondReason;
                    if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(alterListBean.getDeatchCullReasonInfoVietnam()) && alterListBean.getDeatchCullReasonInfo() != null && !alterListBean.getDeatchCullReasonInfo().equals(alterListBean.getDeatchCullReasonInfoVietnam())) {
                        first = alterListBean.getDeatchCullReasonInfo() + "(" + alterListBean.getDeatchCullReasonInfoVietnam() + ")";
                    } else {
                        first = alterListBean.getDeatchCullReasonInfo();
                    }
                    if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(alterListBean.getDeatchCullSecondaryReasonInfoVietnam()) && alterListBean.getDeatchCullSecondaryReasonInfo() != null && !alterListBean.getDeatchCullSecondaryReasonInfo().equals(alterListBean.getDeatchCullSecondaryReasonInfoVietnam())) {
                        secondReason = alterListBean.getDeatchCullSecondaryReasonInfo() + "(" + alterListBean.getDeatchCullSecondaryReasonInfoVietnam() + ")";
                    } else {
                        secondReason = alterListBean.getDeatchCullSecondaryReasonInfo();
                    }
                    etReason.setText(first + "," + secondReason);
                }
            }


            et_deal.setText(alterListBean.getHandleMethodInfo());
            // The stored attachment addresses become the initial photo list, which also satisfies
            // the photo check in checkCompletely.
            for (DieBoarListEntity.ListBean.PigAttachmentsReqsBean attachmentsReqs : alterListBean.getPigAttachmentsReqs()) {
                mImageList.add(attachmentsReqs.getSaveAddress());
            }
            addphoto.addPhotoData(mImageList);

            // Restores the ids behind the prefilled labels, so checkCompletely passes and a
            // resubmit works without picking them again.
            mMainReason = alterListBean.getDeatchCullReason();
            mSecondReason = alterListBean.getDeatchCullSecondaryReason();
            mDealMothod = alterListBean.getHandleMethod();
            operatorId = alterListBean.getFillUserId();
            et_operator_man.setText("" + alterListBean.getFillUserName());
        }
        // The reader make comes from the "MElec" preference. The two named makes use the
        // base-class connection and a callback that stores the tag and queries by it. Any other
        // value uses BuletoothUtil with tagReaderData.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);
            String make = getPreferenceString("MElec");
            if ("fuhua".equals(make)) {//富华
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String str) {
                        electronicEarnock = str;
                        queryBoarWithElec();
                    }
                });
            } else if ("anlefu".equals(make)) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String str) {
                        electronicEarnock = str;
                        queryBoarWithElec();
                    }
                });
            } else {
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }
        // The operator row is shown exactly when submit requires an operator.
        if (IAppState.Factory.build().isHand_over()) {
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
        // Gives the initial button state. In edit mode it can already be enabled from the
        // prefilled data.
        checkCompletely();
    }

    private void initPhotoData() {
        // Integer.valueOf throws NumberFormatException on a missing or non-numeric value, and the
        // catch replaces it with 12.
        mImageList = new ArrayList<>();
        try {
            maxPhotoCount = Integer.valueOf(IAppState.Factory.build().getMaxPhotoCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            maxPhotoCount = 12;
        }
        addphoto.setMaxCount(maxPhotoCount);
        addphoto.setCallback(new AddPhotoBiggerView.Callback() {
            @Override
            public void onAddClick(int pos) {
                // Lets the user select only the remaining slots. For example, with a limit of 12
                // and 5 photos chosen, 7 more can be selected. Camera capture uses the package
                // name plus ".fileProvider" as authority, and the result returns under ADD_PHOTO.
                Matisse.from(NewDieBoarActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))
                        .maxSelectable(maxPhotoCount - mImageList.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new PicassoEngine())
                        .forResult(ADD_PHOTO);
                checkCompletely();
            }

            @Override
            public void onItemClick(int pos) {
                // Opens the photo viewer on a copy of the view's current list at the tapped
                // position, using request code 101.
                if (mImageList.size() <= maxPhotoCount) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PhotoScannerActivity.class);
                    ArrayList<String> mList = new ArrayList<>();
                    mList.addAll(addphoto.getPhotoData());
                    intent.putStringArrayListExtra("data", mList);
                    intent.putExtra("pos", pos);
                    startActivityForResult(intent, 101);
                } else {
                    showMsg("最多选择" + maxPhotoCount + "张");
                }
                checkCompletely();
            }

            @Override
            public void onRemoveClick(int pos) {
                // Drops the path at the same index from mImageList so it stays aligned with the
                // view's list.
                if (mImageList != null && mImageList.size() > 0)
                    mImageList.remove(pos);
                checkCompletely();
            }
        });
    }

    private void initMethodData() {
        // Requests the "dispose_method" dictionary, whose answer arrives in setDdSourceData. The
        // adapter starts with no marked row (-1) and is attached to the list view before any data
        // is present.
        mDealList = new ArrayList<>();
        mCode = new ArrayList<>();
        DdSourceReqEntity request = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("dispose_method");//获取处理方式 dispose_method 的基础数据
        request.setCodeList(codeList);
        request.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" :
                IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(request);

        nikeAdapter = new RbWithNikeAdapter(this, mCode);
        nikeAdapter.setmIndex(-1);
        lvBottomValues.setAdapter(nikeAdapter);
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int position) {
                // A disposal pick stores the uid as the method and the name as the label, closes
                // the sheet and re-checks submit.
                if (bottomShowType == BOTTOM_TYPE_DEAL) {
                    mDealMothod = mCode.get(position).getCode();
                    et_deal.setText(mCode.get(position).getName());
                    last_bottom_type_deal_pos = position;
                    dismissBottomDeal();
                    checkCompletely();
                } else if (bottomShowType == BOTTOM_TYPE_VIRTUAL) {//虚拟出栏
                    dismissBottomDeal();
                    // A virtual pick sets exactly one category quantity to 1 and sumQty to 1. For
                    // example, code "1" gives common 0, noneOne 0, urgentSpecial 1 and sum 1. The
                    // codes match the entries built in setQuerySalePigTotalReq.
                    NameAndCodeEntity entity = mVirtualList.get(position);
                    tv_virtual_info.setText(entity.getName());
                    last_bottom_type_virtual_pos = position;
                    getSalePigTotalItem = new GetSalePigTotalItem();
                    switch (entity.getCode()) {
                        case "0":
                            //普通
                            getSalePigTotalItem.setCommonQty(1);
                            getSalePigTotalItem.setNoneOneQty(0);
                            getSalePigTotalItem.setUrgentSpecialQty(0);
                            getSalePigTotalItem.setSumQty(1);
                            break;
                        case "1":
                            //紧急专项
                            getSalePigTotalItem.setCommonQty(0);
                            getSalePigTotalItem.setNoneOneQty(0);
                            getSalePigTotalItem.setUrgentSpecialQty(1);
                            getSalePigTotalItem.setSumQty(1);
                            break;
                        case "2":
                            //非一级
                            getSalePigTotalItem.setCommonQty(0);
                            getSalePigTotalItem.setNoneOneQty(1);
                            getSalePigTotalItem.setUrgentSpecialQty(0);
                            getSalePigTotalItem.setSumQty(1);
                            break;
                    }
                }
            }
        });
    }

    /**
     * First disables the button, then returns at the first missing input, so only a fully valid
     * form reaches the enable step. The inputs checked are pig id, a weight that parses above 0,
     * main reason, disposal method, and at least one photo. For example, weight "0" or "abc" keeps
     * the button disabled. Operator, other reason and virtual stock are checked only at submit.
     */
    private void checkCompletely() {
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);
        if (TextUtils.isEmpty(mAnimalId)) return;
        if (TextUtils.isEmpty(etWeight.getText())) return;
        try {
            if (Double.parseDouble(etWeight.getText().toString()) <= 0) return;
        } catch (Exception e) {
            return;
        }
        if (TextUtils.isEmpty(mMainReason)) return;
        if (TextUtils.isEmpty(mDealMothod)) return;
        if (addphoto.getPhotoData() == null || addphoto.getPhotoData().size() == 0) return;
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
        tvSubmit.setEnabled(true);
    }

    private boolean isBoar;

    /**
     * Opens the date dialog marked with the year's events. A null result or a null event list
     * leaves the dialog closed.
     */
    @Override
    public void setEventsCalendar(PigEventsCalendarResult pigEventsHomeResult) {
        if (pigEventsHomeResult != null && pigEventsHomeResult.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(pigEventsHomeResult.getLstEvents());
        }
    }

    /**
     * Takes the entries of the first dictionary group and appends each one as a uid-and-name pair
     * to the disposal menu. mCode is cleared, so the sheet is empty until a disposal click copies
     * the menu in.
     */
    @Override
    public void setDdSourceData(DdSourceResultEntity result) {
        if (result != null && result.getDdSourceList() != null) {
            mCode.clear();
            mDealList.clear();
            mDealList.addAll(result.getDdSourceList().get(0).getDataDefineList());
            if (mDealList.size() > 0) {
                for (int i = 0; i < mDealList.size(); i++) {
                    mDealListListMenu.add(new NameAndCodeEntity(mDealList.get(i).getUid(), mDealList.get(i).getName1()));
                }
                nikeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void queryDieBoar(List<PigHealthDataBase.PigInfoResult> pigInfoResults) {
        if (pigInfoResults != null && pigInfoResults.size() > 0) {
            if (pigInfoResults.get(0).getStatus().equals("farrowed_sow")) {
                showMsg("哺乳母猪，请先断奶或仔猪寄养后再录入");
            } else {
                // Unqualified flag 0 starts the chain getUnqualifiedReservedSowHerds →
                // setViewAfterLoadMarketData → setQuerySalePigTotalReq, which may show the
                // virtual-stock row. Every flag, including null, first hides the row and drops a
                // previous choice.
                if (pigInfoResults.get(0).getUnqualifiedFlag() != null && pigInfoResults.get(0).getUnqualifiedFlag() == 0) {
                    getSalePigTotalItem = null;
                    last_bottom_type_virtual_pos = -1;
                    rl_virtual_info.setVisibility(View.GONE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("batchId", pigInfoResults.get(0).getBatchId());
                    getPresenter().getUnqualifiedReservedSowHerds(map);
                    mSelectedbatchId = pigInfoResults.get(0).getBatchId();
                } else {
                    getSalePigTotalItem = null;
                    last_bottom_type_virtual_pos = -1;
                    rl_virtual_info.setVisibility(View.GONE);
                }
                mAnimalId = pigInfoResults.get(0).getAnimalId();
                mQueryHouseId = pigInfoResults.get(0).getHouseId();
                tvCodeStr.setText(pigInfoResults.get(0).getEarnock());
                llBatch.setVisibility(View.VISIBLE);
                tvEarnock.setText(pigInfoResults.get(0).getEarnock());
                tvCodeStr.setVisibility(View.GONE);

                tvLiveNumber.setText(pigInfoResults.get(0).getHouseName() + (pigInfoResults.get(0).getUnitName() != null ? pigInfoResults.get(0).getUnitName() : "") + "    日龄" + pigInfoResults.get(0).getAgeDay() + "天");
                tvLiveNumber.setVisibility(View.VISIBLE);
                viewline2.setVisibility(View.VISIBLE);
            }
            // "male" or "boar" means boar, and "female" or "sow" means sow. Any other value keeps
            // the previous isBoar.
            if ("male".equals(pigInfoResults.get(0).getSex()) || "boar".equals(pigInfoResults.get(0).getSex())) {
                isBoar = true;
            } else if ("female".equals(pigInfoResults.get(0).getSex()) || "sow".equals(pigInfoResults.get(0).getSex())) {
                isBoar = false;
            }
            checkCompletely();
        } else {
            // When no pig is found, the pig state and house info are cleared and the earnock
            // placeholder comes back.
            mAnimalId = "";
            mQueryHouseId = "";
            tvLiveNumber.setVisibility(View.GONE);
            viewline2.setVisibility(View.GONE);
            tvCodeStr.setText("种猪耳牌号");
            tvEarnock.setText("");
            tvCodeStr.setVisibility(View.VISIBLE);
            llBatch.setVisibility(View.GONE);
            AppUtils.centerToast("没有找到猪只信息.");
            checkCompletely();
        }
    }

    @Override
    public void editDieBoar() {
        showMsg("修改成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 按耳牌号查询种猪
     */
    private void queryBoar(String searchType, boolean searchElec) {
        // Builds the query from mAnimalId and the earnock shown in tvCodeStr, so callers set both
        // before calling. searchElec is passed as the like flag, and the electronic earnock is
        // left null.
        QueryBoarReq req = new QueryBoarReq();
        req.setAnimalId(mAnimalId);
        req.setEarnock(tvCodeStr.getText().toString());
        req.setElectronicEarnock(null);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setEnterDate(tvDate.getText().toString());
        req.setEventType("event_death_pig");
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setSearchType(searchType);
        req.setLike(searchElec);
        getPresenter().queryDieBoar(req);
    }

    /**
     * 电子耳牌查询
     */
    private void queryBoarWithElec() {
        // Queries by electronic earnock only. When the stored tag is empty, that field is left
        // unset.
        QueryBoarReq req = new QueryBoarReq();
        req.setAnimalId(null);
        req.setEarnock(null);
        if (!TextUtils.isEmpty(electronicEarnock))
            req.setElectronicEarnock(electronicEarnock);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setEnterDate(tvDate.getText().toString());
        req.setEventType("event_death_pig");
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setSearchType("not_all");
        req.setLike(false);
        getPresenter().queryDieBoar(req);
    }


    @Override
    public void addDieBoar() {
        // Clears the pig, reasons, weight, photos and virtual stock on the UI thread. The date,
        // the operator and the disposal menu are kept, so the next pig reuses them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                et_deal.setText("");
                etReason.setText("");
                tvCodeStr.setText("种猪耳牌号");
                llBatch.setVisibility(View.GONE);
                tvEarnock.setText("");
                et_other_reason.setText("");
                et_other_reason.setVisibility(View.GONE);
                tvCodeStr.setVisibility(View.VISIBLE);

                tvLiveNumber.setVisibility(View.GONE);
                viewline2.setVisibility(View.GONE);
                mMainReason = "";
                specialItem = null;
                mSecondReason = "";
                mDealMothod = "";
                mAnimalId = "";
                mQueryHouseId = "";
                etWeight.setText("");
                mImageList.clear();
                addphoto.getPhotoData().clear();
                addphoto.addPhotoData(mImageList);
                rl_virtual_info.setVisibility(View.GONE);
                last_bottom_type_virtual_pos = -1;
                mVirtualList.clear();
                getSalePigTotalItem = null;
                checkCompletely();
            }
        });

    }

    private void loadEventsCalendar(Date currentMonth) {
        // The range covers the whole year that contains currentMonth, from its first day to its
        // last day (day 365 or 366), computed in CommonData's time zone. The parameter order is
        // farm, start, end, event type, then a null fifth value.
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(currentMonth);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date bData = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));

        Date eData = calendar.getTime();

        String[] params = new String[5];
        params[0] = mFarmId;
        params[1] = DoDate.getFormatDateNYR(bData);
        params[2] = DoDate.getFormatDateNYR(eData);
        params[3] = "event_death_pig";
        params[4] = null;
        getPresenter().loadEventsCalendar(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2456:
                    // The operator label is the name, a dash, and the last four characters of the
                    // id card number.
                    GetOperatorItemResult operatorData = data.getParcelableExtra("operatorItem");
                    if (operatorData != null) {
                        operatorId = operatorData.getUserId();
                        et_operator_man.setText(operatorData.getName() + "-" + operatorData.getIdCardLast4No());
                    }
                    break;
                case 149://主次原因
                    // A null pick returns before checkCompletely. Otherwise the main uid and label
                    // are set, the secondary reason is cleared, and it is then replaced by the
                    // child reason, shown as "main,child", when one was picked.
                    DataDefineExResult selectReason = data.getParcelableExtra("intent_extra_data");
                    if (selectReason == null) return;
                    mMainReason = selectReason.getUid();
                    if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(selectReason.getName3()) && !selectReason.getName1().equals(selectReason.getName3())) {
                        etReason.setText(selectReason.getName1() + "(" + selectReason.getName3() + ")");
                    } else {
                        etReason.setText(selectReason.getName1() == null ? "" : selectReason.getName1());
                    }
                    mSecondReason = "";
                    String selectDdCode = selectReason.getDdCode();
                    if (selectReason.getSelectedChildReason() != null) {
                        String first;
                        if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(selectReason.getName3()) && !selectReason.getName1().equals(selectReason.getName3())) {
                            first = selectReason.getName1() + "(" + selectReason.getName3() + ")";
                        } else {
                            first = selectReason.getName1();
                        }
                        String second;
                        if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(selectReason.getSelectedChildReason().getName3()) && !selectReason.getSelectedChildReason().getName1().equals(selectReason.getSelectedChildReason().getName3())) {
                            second = selectReason.getSelectedChildReason().getName1() + "(" + selectReason.getSelectedChildReason().getName3() + ")";
                        } else {
                            second = selectReason.getSelectedChildReason().getName1();
                        }
                        etReason.setText(first + "," + second);
                        mSecondReason = selectReason.getSelectedChildReason().getUid();
                    }

                    // A reason with code "QT" shows an empty free-text field that submit requires.
                    // Any other code hides and clears it.
                    if (CODE_QT.equals(selectDdCode)) {//其他
                        et_other_reason.setVisibility(View.VISIBLE);
                        et_other_reason.setText("");
                    } else {
                        et_other_reason.setVisibility(View.GONE);
                        et_other_reason.setText("");
                    }

                    // Codes equal to "ZXST" or containing "ZXSW" ask whether the pig was put down.
                    // "Yes" replaces the secondary reason with the EXECUTE_UID extra and sets
                    // specialItem true. "No" sets it false. All other codes set it to null.
                    if ("ZXST".equals(selectDdCode) || selectDdCode.contains("ZXSW")) {
                        CustomizeDialog dialog = new CustomizeDialog(NewDieBoarActivity.this);
                        dialog.setTitle("是否为处死?");
                        dialog.setYesOnclickListener("是",
                                new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mSecondReason = data.getStringExtra("EXECUTE_UID");
                                        String name = data.getStringExtra("EXECUTE_NAME");
                                        String rea1;
                                        if (deathreason_yuenan_value.booleanValue() && !TextUtils.isEmpty(selectReason.getName3()) && !selectReason.getName1().equals(selectReason.getName3())) {
                                            rea1 = selectReason.getName1() + "(" + selectReason.getName3() + ")";
                                        } else {
                                            rea1 = selectReason.getName1();
                                        }
                                        etReason.setText(rea1 + "," + name);
                                        specialItem = true;
                                    }
                                });
                        dialog.setNoOnclickListener("否",
                                new CustomizeDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        specialItem = false;
                                    }
                                });
                        dialog.show();
                    } else {
                        specialItem = null;
                    }


                    // Runs before the dialog is answered. That is enough, because the dialog only
                    // changes fields checkCompletely does not test.
                    checkCompletely();
                    break;
                case 145://耳牌号码
                    // Applies the picked pig the same way queryDieBoar applies its first result. A
                    // null document leaves the current pig in place.
                    PigHealthDataBase.PigInfoResult doc = data.getParcelableExtra("queryResult");
                    if (doc != null) {
                        if (doc.getStatus().equals("farrowed_sow")) {
                            showMsg("哺乳母猪，请先断奶或仔猪寄养后再录入");
                        } else {
                            if (doc.getUnqualifiedFlag() != null && doc.getUnqualifiedFlag() == 0) {
                                getSalePigTotalItem = null;
                                last_bottom_type_virtual_pos = -1;
                                rl_virtual_info.setVisibility(View.GONE);
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("batchId", doc.getBatchId());
                                getPresenter().getUnqualifiedReservedSowHerds(map);
                                mSelectedbatchId = doc.getBatchId();
                            } else {
                                rl_virtual_info.setVisibility(View.GONE);
                                last_bottom_type_virtual_pos = -1;
                                getSalePigTotalItem = null;
                            }
                            tvCodeStr.setText(doc.getEarnock());
                            mAnimalId = doc.getAnimalId();
                            mQueryHouseId = doc.getHouseId();
                            tvLiveNumber.setText(doc.getHouseName() + (doc.getUnitName() != null ? doc.getUnitName() : "") + "    日龄" + doc.getAgeDay() + "天");
                            llBatch.setVisibility(View.VISIBLE);
                            tvLiveNumber.setVisibility(View.VISIBLE);
                            viewline2.setVisibility(View.VISIBLE);
                            tvEarnock.setText(doc.getEarnock());
                            tvCodeStr.setVisibility(View.GONE);

                        }
                        if ("male".equals(doc.getSex()) || "boar".equals(doc.getSex())) {
                            isBoar = true;
                        } else if ("female".equals(doc.getSex()) || "sow".equals(doc.getSex())) {
                            isBoar = false;
                        }
                    }
                    checkCompletely();
                    break;
                case ADD_PHOTO:
                    if (resultCode == RESULT_OK) {
                        // Appends the picked paths to the view, then copies the view's whole list
                        // back into mImageList so both hold the same photos.
                        List<String> pictureList = Matisse.obtainPathResult(data);
                        addphoto.addPhotoData(pictureList);
                        mImageList.clear();
                        mImageList.addAll(addphoto.getPhotoData());
                    }
                    checkCompletely();
                    break;
                case REQUEST_CAMERA:
                    checkCompletely();
                    break;
                case SCANNER_CODE:
                    if (data != null) {
                        String codedContent = data.getStringExtra("codedContent");
                        // compileEarTag yields the earnock at index 0 and, when present, the
                        // animal id at index 1. A null result means the code could not be read.
                        String[] compileEarTag = Tools.compileEarTag(codedContent != null ? codedContent : "");
                        if (compileEarTag == null) {
                            AppUtils.centerToast("二维码异常.");
                        } else {
                            // The query is built from mAnimalId, so the scanned id (or none) goes in first.
                            mAnimalId = compileEarTag.length > 1 ? compileEarTag[1] : "";
                            if (compileEarTag.length > 0) {
                                tvCodeStr.setText(compileEarTag[0]);
                                queryBoar("not_all", false);
                            }
                        }
                    } else {
                        AppUtils.centerToast("扫描失败,请再次操作.");
                    }
                    checkCompletely();

                    break;
            }
        }
    }

    @Override
    public void setViewAfterLoadMarketData(RespReservedSowCountBean result) {
        ArrayList<String> batchIdList = new ArrayList<>();
        if (result.getQuantity() != null && result.getQuantity() == 0) {
            batchIdList.add(mSelectedbatchId);
            QuerySalePigTotalReq req = new QuerySalePigTotalReq();
            req.setBatchIdList(batchIdList);
            getPresenter().loadBatchVirtualCount(req);
        }
    }

    @Override
    public void setQuerySalePigTotalReq(GetSalePigTotalResult result) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            if (alterListBean != null) return;
            rl_virtual_info.setVisibility(View.VISIBLE);
            mVirtualList.clear();
            int commonCountCount = result.getList().get(0).getCommonLockQuantity() + result.getList().get(0).getCommonUnlockQuantity();
            int urgentCount = result.getList().get(0).getUrgentSpecialLockQuantity() + result.getList().get(0).getUrgentSpecialUnlockQuantity();
            int noneCount = result.getList().get(0).getNoneOneLockQuantity() + result.getList().get(0).getNoneOneUnlockQuantity();
            int sumCount = commonCountCount + urgentCount + noneCount;
            if (sumCount == 0) {
                rl_virtual_info.setVisibility(View.GONE);
                getSalePigTotalItem = null;
                last_bottom_type_virtual_pos = -1;
            } else {
                tv_virtual_info.setText("扣减普通销售上市数量（现有" + sumCount + "头）");
                if (commonCountCount > 0)
                    mVirtualList.add(new NameAndCodeEntity("0", "普通销售" + commonCountCount + "头"));
                if (urgentCount > 0)
                    mVirtualList.add(new NameAndCodeEntity("1", "专项/紧急销售" + urgentCount + "头"));
                if (noneCount > 0)
                    mVirtualList.add(new NameAndCodeEntity("2", "非一级销售" + noneCount + "头"));
            }
        }
    }

    @Override
    public void setOperatorListData(GetOperatorResult result) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            operatorId = result.getList().get(0).getUserId();
            et_operator_man.setText(result.getList().get(0).getName() + "-" + result.getList().get(0).getIdCardLast4No());
        } else {
            AppUtils.centerToast("查询操作人信息失败.");
        }
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes result) {
        if (result != null && !TextUtils.isEmpty(result.getEarnock())) {
            mAnimalId = result.getAnimalId();
            tvCodeStr.setText(result.getEarnock());
            queryBoar("not_all", false);
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }


    /**
     * Callbacks from the generic Bluetooth reader. They show the connected device name and query
     * by the first tag read.
     */
    class tagReaderData implements TagReaderDataInterface {

        @Override
        public void showTagInfo(String[] tag) {
            if (tag != null && tag.length != 0) {
                tvTips.setText("当前连接设备:" + tag[0]);
            } else {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }
        }

        @Override
        public void showEarTag(ArrayList<String> uidsList) {
            electronicEarnock = uidsList.get(0);
            queryBoarWithElec();
        }
    }

    @Override
    public void readRfid(RfidReadBean bean) {
        //rfid
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.death.newdieboar.NewDieBoarActivity")) {
            rfidBack(bean);
        }
    }

    @Override
    public void readScan(String code) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.death.newdieboar.NewDieBoarActivity")) {
            // The first three characters are taken as the nation prefix; a code shorter than 3
            // characters has none. For example, "123456789" splits into "123" and "456789".
            String nation = code.substring(0, Math.min(3, code.length()));
            String real = code.substring(nation.length());
            RfidReadBean bean = new RfidReadBean();
            bean.setNation(nation);
            bean.setData(real);
            rfidBack(bean);
        }
    }

    @Override
    public void readQrScan(Barcode barcode) {
        String[] compileEarTag = Tools.compileEarTag(barcode.barcode);
        if (compileEarTag == null || compileEarTag.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (compileEarTag != null && !TextUtils.isEmpty(compileEarTag[0]) && !TextUtils.isEmpty(compileEarTag[1])) {
            mAnimalId = compileEarTag[1];
            tvCodeStr.setText(compileEarTag[0]);
            queryBoar("not_all", false);
        }
    }

    /**
     * Rebuilds the full code as prefix plus rest, so "123" with "456789" gives "123456789" again.
     * A worker-badge prefix looks up the operator, but only in hand-over mode. A field-tag prefix
     * searches by pen RFID. Any other prefix is treated as an electronic earnock.
     */
    private void rfidBack(RfidReadBean bean) {
        String nation = bean.getNation();
        String data = nation + bean.getData();
        if (Constants.WORKER_TAG_PRE.contains(nation)) {//工牌
            playSuccessVoice();
            if (IAppState.Factory.build().isHand_over()) {
                GetOperatorReq request = new GetOperatorReq();
                request.setBandNumber(data);
                ArrayList<String> fId = new ArrayList<>();
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                fId.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                request.setHouseTypeIdList(fId);
                request.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                getPresenter().loadOperatorData(request);
            }

        } else if (Constants.FIELD_TAG_PRE.contains(nation)) {//栏位
            playSuccessVoice();
            searchPigDocInfo(null, data);
        } else {//耳牌
            playSuccessVoice();
            searchPigDocInfo(data, null);
        }
    }

    /***
     * 按电子耳牌号或栏位RFID查询猪只
     * @param eleNo
     * @param rfid
     */
    private void searchPigDocInfo(String eleNo, String rfid) {
        // Every caller sets exactly one of eleNo and rfid. House and unit stay null, so the search
        // covers the whole current farm, and the answer arrives in
        // searchPigDocInfo(PigPenPigInfoRes).
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(eleNo);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(rfid);
        getPresenter().searchPigDocInfo(req);
    }
}
