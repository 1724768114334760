/*
 * Moves breeding pigs into a chosen house unit. The user first picks a destination unit, then adds
 * pigs by scanning an archive-card QR code, reading an electronic ear tag or picking them by hand,
 * and can give each pig a pen. Pig lookups go through the presenter and come back in queryResult,
 * which appends to earnockList. The keyCode of the hosting ToOtherPigTransferActivity decides
 * which source houses, pig types and statuses are allowed. mPigType and mStatus are set by the
 * pigs that get added, narrow later lookups, and are cleared when the destination unit changes.
 * Submitting runs local checks, asks the presenter to check pens, and on that callback doConfirm
 * hands the list to TransToMate2Activity.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.single;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter2;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.PigTransferAnimalItem;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.Manual.DifBoarInputManual2Activity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.ToOtherPigTransferActivity;
import com.brireno.smartpig.module.input.transfer.tomate2.TransToMate2Activity;
import com.brireno.smartpig.module.share.HandoverType;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.StatisticalUtils_BU;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

public class SingleToOtherPigTransferFragment extends AppBaseFragment<ISingleToOtherPigTransferPresenter> implements ISingleToOtherPigTransferView, MyQRCodeView.Delegate {

    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_add_pig)
    LinearLayout llAddPig;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.tv_asc)
    TextView tvAsc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.fl_scanner_view_layout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.ll_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.f_grey)
    View fGrey;
    @BindView(R.id.tv_input_earnock)
    TextView tvInputEarnock;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    public MyZXingView mQRCodeView;//扫描控件
    private DifBoarEarnockAdapter2 mEarnockAdapter;//耳标列表适配器
    /**
     * Pigs chosen for this transfer, in display order. The adapter, the submit checks and
     * doConfirm all read it, and its first entry supplies the unqualified flag, type and status
     * used to narrow later queries.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;
    /**
     * Pen picker popup, kept in a field so that queryPenByRfid can dismiss it when a pen tag is
     * read instead.
     */
    private XPopup xPopup;
    /**
     * Pig type lock, taken from the most recently added pig; empty means no lock yet. It is
     * cleared when a new destination unit is chosen.
     */
    private String mPigType = "";
    /**
     * Status lock; it is set only when the added pig is of type induce_oestrus_boar, so for other
     * pig types it stays as it was.
     */
    private String mStatus = "";
    private ToOtherPigTransferActivity activity;
    private static final int MANUAL_INPUT_EARNOCK = 145;//手动录入耳标
    /**
     * Row whose pen is being chosen; toNextPenSelected moves it forward after each pen assignment.
     */
    private int userPosition = 0;//当前选中的猪只位置
    /**
     * orderDesc is set by the asc/desc buttons. orderDescOld holds the order that was in force at
     * the last pen load, and updateEarnockList only auto-assigns a pen when the two match.
     */
    private String orderDescOld = "asc";//列表排序旧
    private String orderDesc = "asc";//列表排序新
    /**
     * True when the pen list is loaded to auto-assign a pen to a newly added pig, false when it is
     * loaded to show the picker. It is set in loadPigUnitPenListData and read in
     * setPigUnitPenListData.
     */
    private boolean auto = false;//自动调整
    /**
     * Source house type ids for the current keyCode. setPigHouserListData keeps only houses whose
     * type is in this list, or every house when the list is empty.
     */
    private ArrayList<String> pigHouseType = new ArrayList<>();
    /**
     * Filled when house data arrives, then sent as the source-house filter in every pig query and
     * to the manual selection screen.
     */
    private ArrayList<String> outHouseIds = new ArrayList<>();//存放猪舍Id
    /**
     * Destination chosen in the house picker under request code 149. An empty inUnitId blocks
     * scanning, pig queries and pen lookups.
     */
    private String inHouseId;
    private String inHouseType;
    private String inUnitId;
    private BuletoothUtil buletoothUtil = null;
    /**
     * Becomes true once any tag arrives through addTag, and is passed on to TransToMate2Activity
     * in doConfirm.
     */
    private boolean withElec=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ISingleToOtherPigTransferPresenter initPresenter() {
        // The presenter makes the house, farm-check, pen, pig and submit requests and answers
        // through the view callbacks of this class.
        return new SingleToOtherPigTransferPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is created here, before initAdapter wraps the same instance in the adapter.
        // Later add, remove and sort calls on earnockList therefore show up once
        // notifyDataSetChanged runs.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_single_to_other_pig_transfer, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        llAddPig.setVisibility(View.VISIBLE);
        // A negative left margin of 70 dp shifts the list so that its delete column sits off
        // screen; the tvRemove toggle moves it back.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70f), 0, 0, 0);//初始上滑覆盖垃圾桶
        mQRCodeView.setDelegate(this);//设置扫描控件回调
        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();
        // Electronic ear tag entry is set up only when app state enables it, and the MElec
        // preference picks the reader. The "fuhua" and "anlefu" readers deliver tags through a
        // callback that goes straight to queryEarnokWithTagReader. Any other value uses the
        // Bluetooth helper and the activity's tag reader interface.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String electronicEarnock) {
                        queryEarnokWithTagReader(electronicEarnock);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String electronicEarnock) {
                        queryEarnokWithTagReader(electronicEarnock);
                    }
                });
            } else {
                // Bluetooth status messages go to buletoothTips and read tags go to tagReaderData;
                // both are inner classes at the end of this class.
                buletoothUtil.setBuletoothUtilInterface(new SingleToOtherPigTransferFragment.buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new SingleToOtherPigTransferFragment.tagReaderData());
                activity.canElec();
            }
        } else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }
        // Loads the farm's day-age check flag; the answer arrives in farmCheck.
        getFarmCheck();
        return view;
    }
    /**
     * Requests only when app state has a farm. Otherwise needCheckDayAge stays null and the
     * day-age rule on submit is skipped.
     */
    private void getFarmCheck() {
        if (IAppState.Factory.build().getFarmInfo() != null) {
            getPresenter().farmCheck(IAppState.Factory.build().getFarmInfo().getUid());
        }
    }
    /**
     * Wires the trash toggle and the adapter's delete and select callbacks, picks the source house
     * types for keyCode, and starts the house query. It reads activity.keyCode, so it needs
     * onAttach to have run first.
     */
    private void initAdapter() {
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked removes the negative margin and shows the delete column; unchecked hides
                // it again. The adapter is refreshed so that the rows redraw.
                if (isChecked) {
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -70f), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        mEarnockAdapter = new DifBoarEarnockAdapter2(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter2.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                // Deletion is delayed by 300 ms and any pending deletion is cancelled first, so
                // when several delete taps land within that time only the last tapped position is
                // removed. deletePosition is the value shared with runnable.
                deletePosition = position;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 300);
            }
        });

        mEarnockAdapter.setOnSelectClickListener(new DifBoarEarnockAdapter2.OnSelectClickListener() {
            @Override
            public void onSelect(int position) {
                // Tapping a row makes it the pen target and opens the pen picker, by loading the
                // destination unit's pens with auto set to false.
                userPosition = position;
                mEarnockAdapter.setCurrPosition(userPosition);
                mEarnockAdapter.notifyDataSetChanged();
                loadPigUnitPenListData(false);
            }
        });

        lvMain.setAdapter(mEarnockAdapter);//适配器
        // keyCode picks the source house types. A key that matches no case leaves the list empty,
        // which setPigHouserListData treats as all houses.
        switch (activity.keyCode) {
            case "other_pig_transfer":
                pigHouseType = new ArrayList<String>() {
                    {
                        add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");         //产房舍
                        add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d17aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");         //保育舍
                        add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");         //育肥舍
                    }
                };
                break;
            case "gestation_pig_transfer":
                pigHouseType = new ArrayList<String>() {
                    {
                        add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    }
                };
                break;
            case "mating_mathouse_pig_transfer":
                pigHouseType = new ArrayList<String>() {
                    {
                        add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");         //保育舍
                        add("eaeb97fd-b544-11e7-8a9f-0050568d16aa"); //育肥舍
                        add("eaeb97fd-b544-11e7-8a9f-0050568d17aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                    }
                };
                break;
            case "isolation_gilt_pig_transfer":
                pigHouseType = new ArrayList<String>() {
                    {
                        add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                    }
                };
                break;
        }
        queryPigHouse();//加载猪舍
    }

    //获取猪舍数据
    private void queryPigHouse() {
        // Queries houses for a fixed event type, sending an empty farm id when there is no farm;
        // the result arrives in setPigHouserListData.
        PigHouseReqEntity reqEntity = new PigHouseReqEntity();
        reqEntity.setEventType("event_cull_pig_transfer");
        FarmInfo farmInfo = this.farmInfo;
        reqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(reqEntity);
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity entity) {
        // With no houses the user gets an error message and outHouseIds is left unchanged.
        if (entity == null || entity.getHousetList() == null || entity.getHousetList().size() == 0) {
            showErrorMsg("当前角色,暂无猪舍信息，无法查询到对应的猪只信息.");
            return;
        }
        // Walks the house types in app-state order, gathers the houses of each type, and adds a
        // house id when its type is in pigHouseType. Example: with keyCode
        // isolation_gilt_pig_transfer the list holds one type, so only houses of that type are
        // added. Ids are appended to what is already there, not replaced.
        List<DataDefineExResult> resultHouseType = IAppState.Factory.build().getResultHouseType();
        for (DataDefineExResult dataDefineExResult : resultHouseType) {
            List<PigHouseListResultEntity.PigHouseModel> houseTypeWithLetter = getHouseTypeWithLetter(dataDefineExResult.getUid(), dataDefineExResult.getShortName1(), entity);
            for (PigHouseListResultEntity.PigHouseModel houseModel : houseTypeWithLetter) {
                if (pigHouseType != null && pigHouseType.size() > 0) {
                    for (String type : pigHouseType) {
                        if (type.equals(houseModel.getType())) {
                            outHouseIds.add(houseModel.getUid());
                        }
                    }
                } else
                    outHouseIds.add(houseModel.getUid());
            }
        }
    }

    /**
     * Returns the houses whose type equals uid and tags each with the type uid and short name. The
     * tags are set on the entity's own house objects, and an empty house list gives an empty
     * result.
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(String uid, String typeName, PigHouseListResultEntity entity) {
        List<PigHouseListResultEntity.PigHouseModel> pigHouseModelList = new ArrayList<>();
        if (entity.getHousetList().size() > 0) {
            for (PigHouseListResultEntity.PigHouseModel housetBean : entity.getHousetList()) {
                if (housetBean.getType().equals(uid)) {
                    housetBean.setTypeUid(uid);
                    housetBean.setTypeName1(typeName);
                    pigHouseModelList.add(housetBean);
                }
            }
        }
        return pigHouseModelList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be hosted by ToOtherPigTransferActivity, since the cast fails
        // otherwise. Many handlers read its keyCode, date view, grey mask, tip text and sound
        // methods.
        activity = (ToOtherPigTransferActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        mQRCodeView.startCamera();//打开后置摄像头开始预览,但是并未开始识别
        mQRCodeView.showScanRect();//显示扫描框
    }

    //手动输入耳牌号返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a child screen restarts recognition after 1500 ms, whatever the result
        // code.
        mQRCodeView.startSpotDelay(1500);
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 149://转入猪只,选择猪舍列表
                    if (data != null) {
                        // A new destination unit makes earlier picks invalid, because pen choices
                        // belong to the old unit. The list, the count and the type and status
                        // locks are all cleared.
                        inHouseId = data.getStringExtra("pigHouseId");
                        inHouseType = data.getStringExtra("type");
                        String houseName = data.getStringExtra("houseName");
                        inUnitId = data.getStringExtra("unitId");
                        String unitName = data.getStringExtra("unitName");
                        tvHouse.setText(houseName + "/" + unitName);
                        mPigType = "";
                        mStatus = "";
                        tvInputEarnock.setText("0");
                        earnockList.clear();
                        mEarnockAdapter.notifyDataSetChanged();
                    }
                    break;
                case MANUAL_INPUT_EARNOCK://手动录入耳标返回
                    // Manual picks are checked against the current list for a duplicate ear tag
                    // before being added, just like scanned pigs.
                    if (data != null && data.getParcelableExtra("earnock") != null) {
                        DifOutBoarEarnockResult.ListBean earnock = data.getParcelableExtra("earnock");
                        boolean selectedOnce = false;

                        for (int i = 0; i < earnockList.size(); i++) {
                            if (earnock.getEarnock().equals(earnockList.get(i).getEarnock())) {
                                selectedOnce = true;
                                break;
                            }
                        }
                        if (selectedOnce) {
                            AppUtils.centerToast("重复耳牌号" + earnock.getEarnock());
                            return;
                        }
                        // The returned type becomes the lock for later queries; the status is
                        // locked only for induce_oestrus_boar.
                        mPigType = data.getStringExtra("pig_type");
                        if ("induce_oestrus_boar".equals(mPigType)) {
                            mStatus = data.getStringExtra("pig_status");
                        }
                        updateEarnockList(earnock);

                    }
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        mQRCodeView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null until farmCheck answers. The submit rule compares with Boolean.TRUE, so null counts as
     * false.
     */
    private Boolean needCheckDayAge;

    @Override
    public void farmCheck(FarmCheckResult farmCheckResult) {
        // A null result leaves the previous value in place.
        if (farmCheckResult != null) {
            needCheckDayAge = farmCheckResult.getNeedCheckDayAge();
        }
    }

    /**
     * One click handler for the scan, add, house, sort, manual entry, confirm and close-scanner
     * views.
     */
    @OnClick({R.id.ll_add_pig, R.id.fl_house, R.id.tv_asc, R.id.tv_desc, R.id.tv_manual_earnock, R.id.ll_scanner_button, R.id.tv_confirm_pig, R.id.tv_close_scanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scanner_button:
                // Scanning needs a destination unit first, because pig lookups and pen loads use
                // inUnitId.
                if (TextUtils.isEmpty(inUnitId)) {
                    showErrorMsg("请选择转入单元.");
                    return;
                }
                // Opens the scanner over grey masks in both the activity and the fragment, and
                // shows the commit bar. Recognition starts 1500 ms later.
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);//开始识别
                llInputCommit.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_add_pig:
                if (TextUtils.isEmpty(inUnitId)) {
                    showErrorMsg("请选择转入单元.");
                    return;
                }
                // Works like the scan button, but does not show the commit bar and starts
                // recognition after 1000 ms.
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1000);//开始识别
                break;
            case R.id.tv_confirm_pig:
                // The activity's own checks run first; after them an empty list blocks the submit.
                if (!activity.checkSubmit()) return;
                if (earnockList == null || earnockList.size() == 0) {
                    AppUtils.centerToast("请选择猪只.");
                    return;
                }

                // Collects the distinct statuses, batch types and source house types of the chosen
                // pigs for the rules below.
                Set<String> status = new HashSet<>();
                Set<String> batchType = new HashSet<>();
                Set<String> house = new HashSet<>();

                for (DifOutBoarEarnockResult.ListBean item : earnockList) {
                    status.add(item.getStatus());
                    batchType.add(item.getBatchType());
                    house.add(item.getHouseType());
                }
                // When handover pens are enabled in app state, every pig needs a pen with a
                // non-empty uid.
                if (IAppState.Factory.build().isHand_over_pen_open()) {
                    for (DifOutBoarEarnockResult.ListBean item : earnockList) {
                        if (item.getPen() == null || TextUtils.isEmpty(item.getPen().getUid())) {
                            AppUtils.centerToast("请为所有猪只选择栏位,否则无法提交.");
                            return;
                        }
                    }
                }
                // Suckling sows cannot be mixed with other statuses. A list with one status of
                // farrowed_sow may only go to the house type labelled 产房舍 in the lists in this
                // class. Example: statuses {farrowed_sow, pregnant_sow} are refused, and
                // {farrowed_sow} bound for any other house type is refused.
                if (status.size() > 1) {
                    if (status.contains("farrowed_sow")) {
                        AppUtils.centerToast("哺乳母猪不能和其它状态的种猪一起转群，请知悉.");
                        return;
                    }

                } else if ("farrowed_sow".equals(earnockList.get(0).getStatus())) {
                    if (!"eaeb97fd-b544-11e7-8a9f-0050568d14aa".equals(inHouseType)) {
                        AppUtils.centerToast("哺乳母猪,只能转入产房舍.");
                        return;
                    }
                }

                //批次规范化农场控制
                if ("other_pig_transfer".equals(activity.keyCode)) {
                    // Becomes "1" if any pig carries the flag "1", and stays "0" otherwise.
                    String unqualifiedFlag = "0";
                    for (DifOutBoarEarnockResult.ListBean item : earnockList) {
                        if ("1".equals(item.getUnqualifiedFlag())) {
                            unqualifiedFlag = item.getUnqualifiedFlag();
                            break;
                        }
                    }
                    // allSows and allBoars test whether every pig is reserved_sow or every pig is
                    // reserved_boar. The list is non-empty here, so both cannot hold, and the
                    // condition below is true when exactly one of them does.
                    boolean allSows = true;
                    for (DifOutBoarEarnockResult.ListBean item : earnockList) {
                        if (!"reserved_sow".equals(item.getPigType())) {
                            allSows = false;
                            break;
                        }
                    }
                    boolean allBoars = true;
                    for (DifOutBoarEarnockResult.ListBean item : earnockList) {
                        if (!"reserved_boar".equals(item.getPigType())) {
                            allBoars = false;
                            break;
                        }
                    }
                    //判断猪只是否是全后备
                    if ((allSows && !allBoars) || (!allSows && allBoars)) {
                        // The day-age spread is checked only when the farm requires it and some
                        // pig has the flag "1". The list is sorted ascending by ageDay, which also
                        // changes the order that is sent on, and max minus min must not exceed 35.
                        // Example: ages 100, 120 and 140 give 40 and block the submit; 100 and 135
                        // give 35 and pass.
                        if (Boolean.TRUE.equals(needCheckDayAge) && "1".equals(unqualifiedFlag)) {
                            //按天龄进行升序排序
                            Collections.sort(earnockList, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                                public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                                    return o1.getAgeDay() - o2.getAgeDay();
                                }
                            });

                            int ageDayMax = earnockList.get(earnockList.size() - 1).getAgeDay();
                            int ageDayMin = earnockList.get(0).getAgeDay();
                            int AgeDayDif = ageDayMax - ageDayMin;
                            if (AgeDayDif > 35) {
                                AppUtils.centerToast("同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                                return;
                            }
                        }
                    }

                    // The config value is text that must contain this farm's uid. For such farms,
                    // an all-reserved_sow list cannot go from the house type labelled 保育舍 to the
                    // one labelled 育肥舍, and all its pigs must share one batch type that is either
                    // introduction_batch or reserve_batch.
                    String batchStandardizingFarms = AppConfigData.getInstance().getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
                    if (batchStandardizingFarms != null && batchStandardizingFarms.contains(AppUtils.getAppFarmInfo().getUid())) {
                        if (allSows) {
                            //后备猪从保育舍转育肥舍，需使用保育转育肥功能
                            if (house.contains("eaeb97fd-b544-11e7-8a9f-0050568d15aa") && "eaeb97fd-b544-11e7-8a9f-0050568d16aa".equals(inHouseType)) {
                                AppUtils.centerToast("后备猪从保育舍转育肥舍，需使用保育转育肥功能，请调整后提交.");
                                return;
                            }

                            // Example: batch types {reserve_batch} pass, while {reserve_batch,
                            // introduction_batch}, or any other single value, are refused.
                            if (batchType.size() > 1) {
                                AppUtils.centerToast("所选猪只只能有一种批次类型(引种批或后备批中的一种)，请调整后提交.");
                                return;
                            } else {
                                for (String type : batchType) {
                                    if (!"introduction_batch".equals(type) && !"reserve_batch".equals(type)) {
                                        AppUtils.centerToast("所选猪只只能有一种批次类型(引种批或后备批中的一种)，请调整后提交.");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    //转群栏位未开启时,栏位绑定农场的妊娠、哺乳种猪须选栏位
                    if (!(AppConfigData.getInstance().getConfigInfoByName("hand_over_pen_open") != null && AppConfigData.getInstance().getConfigInfoByName("hand_over_pen_open").contains(AppUtils.getAppFarmInfo().getUid()))) {
                        if (AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms") != null && AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms").contains(AppUtils.getAppFarmInfo().getUid())) {
                            for (DifOutBoarEarnockResult.ListBean item : earnockList) {
                                String status1 = item.getStatus();
                                if ("farrowed_sow".equals(status1) || "pregnant_sow".equals(status1)) {
                                    if (item.getPen() == null || TextUtils.isEmpty(item.getPen().getUid())) {
                                        AppUtils.centerToast("妊娠、哺乳状态的种猪，栏位必填.");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                // Copies each pig into a transfer item; a pig without a pen gets no toPenId.
                ArrayList<PigTransferAnimalItem> animalItemList = new ArrayList<>();
                if (earnockList != null && earnockList.size() > 0) {
                    for (DifOutBoarEarnockResult.ListBean earnockMode : earnockList) {
                        PigTransferAnimalItem pigTransferAnimalItem = new PigTransferAnimalItem();
                        pigTransferAnimalItem.setAgeDay(earnockMode.getAgeDay());
                        pigTransferAnimalItem.setAnimalId(earnockMode.getAnimalId());
                        pigTransferAnimalItem.setBatchId(earnockMode.getBatchId());
                        pigTransferAnimalItem.setHappenedDays(earnockMode.getEventDays());
                        pigTransferAnimalItem.setHouseId(earnockMode.getHouseId());
                        pigTransferAnimalItem.setLastEventType(earnockMode.getLastEventType());
                        pigTransferAnimalItem.setPigType(earnockMode.getPigType());
                        pigTransferAnimalItem.setStatus(earnockMode.getStatus());
                        if (earnockMode.getPen() != null) {
                            pigTransferAnimalItem.setToPenId(earnockMode.getPen().getUid());
                        }
                        pigTransferAnimalItem.setUnitId(earnockMode.getUnitId());
                        animalItemList.add(pigTransferAnimalItem);
                    }
                }
                // Pen check request. On success the presenter calls submitTransferConfirmCheckPen,
                // which leads on to doConfirm.
                TransferConfirmAddReq entity = new TransferConfirmAddReq();
                entity.setFarmId(farmInfo.getUid());
                entity.setAnimalItems(animalItemList);
                getPresenter().submitTransferConfirmCheckPen(entity);
                break;
            case R.id.fl_house:
                //转入猪只,选择猪舍列表
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "event_transfer");
                switch (activity.keyCode) {
                    case "other_pig_transfer":
                        intent.putExtra("pigHouseType", new ArrayList<String>() {
                            {
                                add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");         //产房舍
                                add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d17aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");         //保育舍
                                add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");         //育肥舍
                            }
                        });
                        break;
                    case "gestation_pig_transfer":
                        intent.putExtra("pigHouseType", new ArrayList<String>() {
                            {
                                add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                            }
                        });
                        break;
                    case "mating_mathouse_pig_transfer":
                        intent.putExtra("pigHouseType", new ArrayList<String>() {
                            {
                                add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                            }
                        });
                        break;
                    case "isolation_gilt_pig_transfer":
                        intent.putExtra("pigHouseType", new ArrayList<String>() {
                            {
                                add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");         //保育舍
                                add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");         //育肥舍
                            }
                        });
                        break;
                }
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_close_scanner:
                // Closing stops recognition and hides the masks. The commit bar replaces the scan
                // button only when at least one pig has been chosen.
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                if (earnockList.size() > 0) {
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_asc:
                // The sort buttons only set orderDesc and restyle themselves. orderDesc decides
                // whether auto pen assignment moves to the next pen or the previous one.
                orderDesc = "asc";
                tvAsc.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff365f7e));
                tvAsc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_2490e8_4radius_solid));
                tvDesc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_b8c6d1_linearlayout_feeding));
                break;
            case R.id.tv_desc:
                orderDesc = "desc";
                tvAsc.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff365f7e));
                tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvAsc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_b8c6d1_linearlayout_feeding));
                tvDesc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_2490e8_4radius_solid));
                break;
            case R.id.tv_manual_earnock://手动选择猪只
                // Manual selection receives the handover type, the date, the source houses and the
                // first pig's flag, type and status, so that it can narrow its choices. With no
                // pigs chosen yet, the flag is "2" and type and status are empty.
                Intent intent2 = new Intent(getActivity(), DifBoarInputManual2Activity.class);
                intent2.putExtra("handoverType", activity.handoverType);
                intent2.putExtra("enterDate", activity.tvDate.getText().toString());
                intent2.putExtra("outHouseIds", outHouseIds);
                if (this.earnockList != null && this.earnockList.size() > 0) {
                    DifOutBoarEarnockResult.ListBean item = this.earnockList.get(0);
                    intent2.putExtra("intent_extra_string", item.getUnqualifiedFlag());
                    intent2.putExtra("currentPigType", item.getPigType());
                    intent2.putExtra("currentPigStatus", item.getStatus());
                } else {
                    intent2.putExtra("intent_extra_string", "2");
                    intent2.putExtra("currentPigType", "");
                    intent2.putExtra("currentPigStatus", "");
                }
                // For each keyCode, pig_type is the locked type or a default set, and pig_status
                // is the locked status or empty. Only gestation_pig_transfer sends a fixed
                // handoverSecType list; its default pig_type list is empty and it always sends an
                // empty status list.
                switch (activity.keyCode) {
                    case "other_pig_transfer":
                        if (TextUtils.isEmpty(mPigType)) {
                            intent2.putExtra("pig_type", new ArrayList<String>() {
                                {
                                    add("reserved_sow");              //后备母猪
                                    add("producted_sow");             //生产母猪
                                    add("reserved_boar");             //后备公猪
                                    add("producted_boar");             //生产公猪
                                    add("induce_oestrus_boar");     //试情公猪
                                }
                            });
                        } else {
                            intent2.putExtra("pig_type", new ArrayList<String>() {
                                {
                                    add(mPigType);
                                }
                            });
                        }
                        if (TextUtils.isEmpty(mStatus)) {
                            intent2.putExtra("pig_status", new ArrayList<>());//猪只状态
                        } else {
                            intent2.putExtra("pig_status", new ArrayList<String>() {
                                {
                                    add(mStatus);
                                }
                            });
                        }
                        intent2.putStringArrayListExtra("handoverSecType", null);//猪只状态二级区分
                        break;

                    case "gestation_pig_transfer":
                        if (TextUtils.isEmpty(mPigType)) {
                            intent2.putExtra("pig_type", new ArrayList<>());
                        } else {
                            intent2.putExtra("pig_type", new ArrayList<String>() {
                                {
                                    add(mPigType);
                                }
                            });
                        }
                        intent2.putExtra("pig_status", new ArrayList<>());//猪只状态
                        intent2.putStringArrayListExtra("handoverSecType", new ArrayList<String>() {
                            {
                                add("preg_check_empty");
                                add("preg_check_abortion");
                                add("preg_check_returned_estrus");
                                add("preg_check_negative");               //妊检阴性
                            }
                        });
                        break;

                    case "mating_mathouse_pig_transfer":
                        if (TextUtils.isEmpty(mPigType)) {
                            intent2.putExtra("pig_type", new ArrayList<String>() {
                                {
                                    add("reserved_sow");              //后备母猪
                                    add("producted_sow");             //生产母猪
                                }
                            });
                        } else {
                            intent2.putExtra("pig_type", new ArrayList<String>() {
                                {
                                    add(mPigType);
                                }
                            });
                        }
                        if (TextUtils.isEmpty(mStatus)) {
                            intent2.putExtra("pig_status", new ArrayList<>());//猪只状态
                        } else {
                            intent2.putExtra("pig_status", new ArrayList<String>() {
                                {
                                    add(mStatus);
                                }
                            });
                        }
                        intent2.putStringArrayListExtra("handoverSecType", null);//猪只状态二级区分
                        break;

                    case "isolation_gilt_pig_transfer":
                        if (TextUtils.isEmpty(mPigType)) {
                            intent2.putExtra("pig_type", new ArrayList<String>() {
                                {
                                    add("reserved_sow");              //后备母猪
                                    add("producted_sow");             //生产母猪
                                }
                            });
                        } else {
                            intent2.putExtra("pig_type", new ArrayList<String>() {
                                {
                                    add(mPigType);
                                }
                            });
                        }
                        if (TextUtils.isEmpty(mStatus)) {
                            intent2.putExtra("pig_status", new ArrayList<>());//猪只状态
                        } else {
                            intent2.putExtra("pig_status", new ArrayList<String>() {
                                {
                                    add(mStatus);
                                }
                            });
                        }
                        intent2.putStringArrayListExtra("handoverSecType", null);//猪只状态二级区分
                        break;
                }
                startActivityForResult(intent2, MANUAL_INPUT_EARNOCK);
                break;
        }
    }

    /**
     * Runs pending deletions on the thread that created the fragment; they are posted from the
     * adapter's delete callback.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText(earnockList.size() + "");
        }
    };
    private int deletePosition;

    /**
     * Captured when the fragment is constructed, and used for the farm id in the house query, the
     * submit and the pen lookup.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Pens of the destination unit from the last pen load, in the order the server returned them.
     * Auto assignment steps through this order.
     */
    private ArrayList<PigPenResult> list = new ArrayList<>();//转入猪舍栏位
    /**
     * Pen short names for the picker, in the same order as list.
     */
    private String[] areaInfo = null;

    /**
     * Loads the pens of inUnitId. auto decides whether setPigUnitPenListData gives the last added
     * pig a pen automatically or opens the picker. Without a unit it shows an error and loads
     * nothing.
     */
    private void loadPigUnitPenListData(boolean auto) {
        this.auto = auto;
        if (TextUtils.isEmpty(inUnitId)) {
            showErrorMsg("请选择转入单元.");
            return;
        }
        TransferPenPageReq pageReq = new TransferPenPageReq();
        pageReq.setUnitId(inUnitId);
        getPresenter().loadPigUnitPenListData(pageReq);
    }

    private void doConfirm() {
        // Distinct source house ids of the chosen pigs are sent as outHouseId.
        Set<String> set = new HashSet<>();
        for (DifOutBoarEarnockResult.ListBean item : earnockList) {
            set.add(item.getHouseId());
        }
        List<String> houseIds = new ArrayList<>(set);
        Intent intent2 = new Intent(getActivity(), TransToMate2Activity.class);
        intent2.putExtra("title", activity.title);
        intent2.putExtra("eventType", activity.keyCode);
        intent2.putExtra("date", activity.tvDate.getText().toString());
        intent2.putExtra("inHouseId", inHouseId);
        intent2.putExtra("inUnitId", inUnitId);
        intent2.putExtra("inputType", "2");
        if (this.earnockList != null && this.earnockList.size() > 0) {
            DifOutBoarEarnockResult.ListBean item = this.earnockList.get(0);
            // intent_extra_boolean is true only when the first pig's flag is "0".
            intent2.putExtra("intent_extra_boolean", "0".equals(item.getUnqualifiedFlag()));
        }
        intent2.putExtra("inHouseType", inHouseType);

        // keyCode maps to a HandoverType. A key that matches no case sends no handoverType or
        // handoverSecType.
        switch (activity.keyCode) {
            case "other_pig_transfer":
                intent2.putExtra("handoverType", HandoverType.OTHER);
                intent2.putExtra("handoverSecType", earnockList.get(0).getHandoverSecType());
                break;
            case "gestation_pig_transfer":
                intent2.putExtra("handoverType", HandoverType.GESTATION_TRANSFER);
                intent2.putExtra("handoverSecType", earnockList.get(0).getHandoverSecType());
                break;
            case "mating_mathouse_pig_transfer":
                intent2.putExtra("handoverType", HandoverType.MATING_MATHOUSE_TRANSFER);
                intent2.putExtra("handoverSecType", earnockList.get(0).getHandoverSecType());
                break;
            case "isolation_gilt_pig_transfer":
                intent2.putExtra("handoverType", HandoverType.ISOLATION_GILT_TRANSFER);
                intent2.putExtra("handoverSecType", earnockList.get(0).getHandoverSecType());
                break;
        }
        // The pig type, status, breed, strain, source, supplier and batch type extras are taken
        // from the first pig only.
        intent2.putExtra("pigType", earnockList.get(0).getPigType());
        intent2.putExtra("status", earnockList.get(0).getStatus());
        intent2.putStringArrayListExtra("outHouseId", (ArrayList<String>) houseIds);
        intent2.putExtra("breedTypeId", earnockList.get(0).getBreedTypeId());//品种Id
        intent2.putExtra("strainTypeId", earnockList.get(0).getStrainTypeId());//品系Id
        intent2.putExtra("sourceTypeUid", earnockList.get(0).getSourceTypeId());//引猪类型Id
        intent2.putExtra("spPigFarmId", earnockList.get(0).getSpFarmId());//供货单位Id
        intent2.putExtra("batchType", earnockList.get(0).getBatchType());//批次类型
        intent2.putExtra("transferType", "ordinary");//普通转群
        // The full list, pens included, is passed as parcelables. The cast needs earnockList to be
        // an ArrayList, which initView ensures.
        intent2.putParcelableArrayListExtra("earnockList", (ArrayList<? extends Parcelable>) earnockList);
        intent2.putExtra("withElec",withElec);
        startActivityForResult(intent2, 151);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Stops recognition so that only one code is handled per scan; queryResult restarts it.
        mQRCodeView.stopSpot();
        StatisticalUtils_BU.getInstance().statisticalClickEvent(this.getClass().getCanonicalName(), "其他种猪转群", "扫档案卡录入其他种猪转群");
        queryEarnockWithQRCode(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    public void queryEarnockWithQRCode(String qrCode) {
        // Tools.compileEarTag turns the card text into ear tags, and the first one is used. A null
        // result is ignored, and an empty array shows a QR data error.
        String[] earTaks = Tools.compileEarTag(qrCode);//根据档案卡编译后的耳牌取值,就是耳牌
        if (earTaks == null) return;
        if (earTaks.length > 0) {
            // Duplicate ear tags are refused before the unit check and before any request is sent.
            for (int i = 0; i < earnockList.size(); i++) {
                if (earTaks[0].equals(earnockList.get(i).getEarnock())) {
                    AppUtils.centerToast("重复耳牌号" + earTaks[0]);
                    return;
                }
            }
            if (TextUtils.isEmpty(inUnitId)) {
                AppUtils.centerToast("请选择转入单元.");
                return;
            }
            //查询猪只,根据扫描到的耳牌编号
            TransferQueryPageReq req = new TransferQueryPageReq();
            req.setHouseIDs(outHouseIds);//转出猪舍
            req.setLike(false);
            req.setEarnock(earTaks[0]);//精确查询
            req.setPage(1);
            req.setPageSize(99999);
            req.setEnterDate(activity.tvDate.getText().toString());//转群日期
            // Company and farm ids are read from app state at query time, not from the farmInfo
            // field.
            req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());//公司id
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());//软件使用单位 ID,这里是农场id
            req.setOrderByRule("asc");//升序
            req.setOrderByType("earnock");//以耳牌号排序

            req.setHandoverType(activity.handoverType);//具体交接类型
            // When pigs are already chosen, the first pig's unqualified flag narrows the query. An
            // empty flag is sent as null; otherwise it is parsed as an integer, so it is expected
            // to be numeric text such as "0" or "1".
            if (this.earnockList != null && this.earnockList.size() > 0) {
                DifOutBoarEarnockResult.ListBean item = this.earnockList.get(0);
                if (TextUtils.isEmpty(item.getUnqualifiedFlag())) {
                    req.setUnqualifiedFlag(null);
                } else {
                    req.setUnqualifiedFlag(Integer.parseInt(item.getUnqualifiedFlag()));
                }
            }
            // Filters depend on keyCode. Once a type is locked, other_pig_transfer sends a single
            // pigtype, while mating and isolation send a one-item list. Gestation sends no status
            // and fixed pregnancy-check secondary types, and the other keys send no secondary
            // types.
            switch (activity.keyCode) {
                case "other_pig_transfer":
                    if (TextUtils.isEmpty(mPigType)) {
                        req.setPigtypeList(new ArrayList<String>() {
                            {
                                add("reserved_sow");         //后备母猪
                                add("producted_sow");         //生产母猪
                                add("reserved_boar");         //后备公猪
                                add("producted_boar");         //生产公猪
                                add("induce_oestrus_boar");     //试情公猪
                            }
                        });
                    } else {
                        req.setPigtype(mPigType);
                    }
                    if (TextUtils.isEmpty(mStatus)) {
                        req.setUseStatus(new ArrayList<>());
                    } else {
                        req.setUseStatus(new ArrayList<String>() {
                            {
                                add(mStatus);
                            }
                        });
                    }
                    req.setHandoverSecTypeList(null);
                    break;
                case "gestation_pig_transfer":
                    if (TextUtils.isEmpty(mPigType)) {
                        req.setPigtypeList(new ArrayList<>());
                    } else {
                        req.setPigtype(mPigType);
                    }
                    req.setUseStatus(null);
                    req.setHandoverSecTypeList(new ArrayList<String>() {
                        {
                            add("preg_check_empty");
                            add("preg_check_abortion");
                            add("preg_check_returned_estrus");
                            add("preg_check_negative");               //妊检阴性
                        }
                    });
                    break;
                case "mating_mathouse_pig_transfer":
                    if (TextUtils.isEmpty(mPigType)) {
                        req.setPigtypeList(new ArrayList<String>() {
                            {
                                add("reserved_sow");         //后备母猪
                                add("producted_sow");         //生产母猪
                            }
                        });
                    } else {
                        req.setPigtypeList(new ArrayList<String>() {
                            {
                                add(mPigType);
                            }
                        });
                    }
                    if (TextUtils.isEmpty(mStatus)) {
                        req.setUseStatus(new ArrayList<>());
                    } else {
                        req.setUseStatus(new ArrayList<String>() {
                            {
                                add(mStatus);
                            }
                        });
                    }
                    req.setHandoverSecTypeList(null);
                    break;


                case "isolation_gilt_pig_transfer":
                    if (TextUtils.isEmpty(mPigType)) {
                        req.setPigtypeList(new ArrayList<String>() {
                            {
                                add("reserved_sow");         //后备母猪
                                add("producted_sow");         //生产母猪
                            }
                        });
                    } else {
                        req.setPigtypeList(new ArrayList<String>() {
                            {
                                add(mPigType);
                            }
                        });
                    }
                    if (TextUtils.isEmpty(mStatus)) {
                        req.setUseStatus(new ArrayList<>());
                    } else {
                        req.setUseStatus(new ArrayList<String>() {
                            {
                                add(mStatus);
                            }
                        });
                    }
                    req.setHandoverSecTypeList(null);
                    break;
            }
            // The answer arrives in queryResult.
            getPresenter().queryEarnock(req);
        } else {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        }
    }

    /**
     * Runs the same query as the QR path, but by electronic ear tag with earnock null. It has no
     * duplicate check of its own, so duplicates are caught in queryResult.
     */
    private void queryEarnokWithTagReader(String electronicEarnock) {
        if (TextUtils.isEmpty(inUnitId)) {
            showErrorMsg("请选择转入单元.");
            return;
        }
        TransferQueryPageReq req = new TransferQueryPageReq();
        req.setHouseIDs(outHouseIds);//转出猪舍
        req.setLike(false);
        req.setEarnock(null);
        req.setElectronicEarnock(electronicEarnock);//精确查询
        req.setPage(1);
        req.setPageSize(99999);
        req.setEnterDate(activity.tvDate.getText().toString());//转群日期
        // As in the QR path, company and farm come from app state at the moment of the query.
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());//公司id
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());//软件使用单位 ID,这里是农场id
        req.setOrderByRule("asc");//升序
        req.setOrderByType("earnock");//以耳牌号排序
        req.setHandoverType(activity.handoverType);//具体交接类型
        if (this.earnockList != null && this.earnockList.size() > 0) {
            DifOutBoarEarnockResult.ListBean item = this.earnockList.get(0);
            if (TextUtils.isEmpty(item.getUnqualifiedFlag())) {
                req.setUnqualifiedFlag(null);
            } else {
                req.setUnqualifiedFlag(Integer.parseInt(item.getUnqualifiedFlag()));
            }
        }
        switch (activity.keyCode) {
            case "other_pig_transfer":
                if (TextUtils.isEmpty(mPigType)) {
                    req.setPigtypeList(new ArrayList<String>() {
                        {
                            add("reserved_sow");         //后备母猪
                            add("producted_sow");         //生产母猪
                            add("reserved_boar");         //后备公猪
                            add("producted_boar");         //生产公猪
                            add("induce_oestrus_boar");     //试情公猪
                        }
                    });
                } else {
                    req.setPigtype(mPigType);
                }
                if (TextUtils.isEmpty(mStatus)) {
                    req.setUseStatus(new ArrayList<>());
                } else {
                    req.setUseStatus(new ArrayList<String>() {
                        {
                            add(mStatus);
                        }
                    });
                }
                req.setHandoverSecTypeList(null);
                break;
            case "gestation_pig_transfer":
                if (TextUtils.isEmpty(mPigType)) {
                    req.setPigtypeList(new ArrayList<>());
                } else {
                    req.setPigtype(mPigType);
                }
                req.setUseStatus(null);
                req.setHandoverSecTypeList(new ArrayList<String>() {
                    {
                        add("preg_check_empty");
                        add("preg_check_abortion");
                        add("preg_check_returned_estrus");
                        add("preg_check_negative");               //妊检阴性
                    }
                });
                break;
            case "mating_mathouse_pig_transfer":
                if (TextUtils.isEmpty(mPigType)) {
                    req.setPigtypeList(new ArrayList<String>() {
                        {
                            add("reserved_sow");         //后备母猪
                            add("producted_sow");         //生产母猪
                        }
                    });
                } else {
                    req.setPigtypeList(new ArrayList<String>() {
                        {
                            add(mPigType);
                        }
                    });
                }
                if (TextUtils.isEmpty(mStatus)) {
                    req.setUseStatus(new ArrayList<>());
                } else {
                    req.setUseStatus(new ArrayList<String>() {
                        {
                            add(mStatus);
                        }
                    });
                }
                req.setHandoverSecTypeList(null);
                break;


            case "isolation_gilt_pig_transfer":
                if (TextUtils.isEmpty(mPigType)) {
                    req.setPigtypeList(new ArrayList<String>() {
                        {
                            add("reserved_sow");         //后备母猪
                            add("producted_sow");         //生产母猪
                        }
                    });
                } else {
                    req.setPigtypeList(new ArrayList<String>() {
                        {
                            add(mPigType);
                        }
                    });
                }
                if (TextUtils.isEmpty(mStatus)) {
                    req.setUseStatus(new ArrayList<>());
                } else {
                    req.setUseStatus(new ArrayList<String>() {
                        {
                            add(mStatus);
                        }
                    });
                }
                req.setHandoverSecTypeList(null);
                break;
        }
        getPresenter().queryEarnock(req);
    }

    //添加耳标
    @Override
    public void queryResult(DifOutBoarEarnockResult difOutBoarEarnockResult) {
        // Only the first returned pig is used. A duplicate ear tag plays the fail sound and keeps
        // the scanner open. A new pig updates the type lock, is appended, closes the scanner and
        // plays the success sound. An empty or null result shows an error and plays the fail
        // sound.
        if (difOutBoarEarnockResult != null && difOutBoarEarnockResult.getList() != null) {
            if (difOutBoarEarnockResult.getList().size() > 0) {
                boolean selectedOnce = false;
                for (int i = 0; i < earnockList.size(); i++) {
                    if (difOutBoarEarnockResult.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                        selectedOnce = true;
                        break;
                    }
                }
                if (selectedOnce) {
                    showMsg("重复耳牌号" + difOutBoarEarnockResult.getList().get(0).getEarnock());
                    mQRCodeView.startSpotDelay(1500);
                    activity.playFailVoice();
                } else {
                    mPigType = difOutBoarEarnockResult.getList().get(0).getPigType();
                    if ("induce_oestrus_boar".equals(mPigType)) {
                        mStatus = difOutBoarEarnockResult.getList().get(0).getStatus();
                    }
                    updateEarnockList(difOutBoarEarnockResult.getList().get(0));
                    flScannerLayout.setVisibility(View.GONE);
                    activity.vGrey.setVisibility(View.GONE);
                    fGrey.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                    activity.playSuccessVoice();
                }
            } else {
                AppUtils.centerToast("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
                activity.playFailVoice();
            }
        } else {
            AppUtils.centerToast("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
            activity.playFailVoice();
        }
        // Recognition restarts 1500 ms later on every path through this method, so scanning goes
        // on while the scanner is open.
        mQRCodeView.startSpotDelay(1500);
    }

    @Override
    public void setPigUnitPenListData(PigPenListResult penListResult) {
        // An empty or missing pen list only shows a message; list and orderDescOld stay as they
        // were.
        if (penListResult != null && penListResult.getList() != null && penListResult.getList().size() > 0) {
            list.clear();
            list.addAll(penListResult.getList());
            // Manual mode shows a searchable bottom list of short names. The chosen text is
            // matched back by short name, the matching pen goes to the pig at userPosition, and
            // the target then moves to the next row.
            if (!auto) {
                areaInfo = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    areaInfo[i] = list.get(i).getShortName();
                }
                xPopup = XPopup.get(activity)
                        .asBottomListWithSearch("选择栏位", areaInfo, null,
                                -1, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        for (PigPenResult resultBean : list) {
                                            if (resultBean.getShortName().equals(text)) {
                                                // If several pens share a short name, the first one
                                                // in list is taken.
                                                earnockList.get(userPosition).setPen(resultBean);
                                                break;
                                            }
                                        }
                                        toNextPenSelected();
                                        mEarnockAdapter.notifyDataSetChanged();//强制刷新,选择下一头
                                    }
                                })
                        .dismissOnTouchOutside(true);
                xPopup.show();
            } else {
                // Auto mode gives the newly added last pig the pen after (asc) or before (desc)
                // the pen of the pig added before it. Example: with pens A, B, C and the previous
                // pig in B, asc gives C and desc gives A. If the previous pig has no pen, or its
                // pen is not in list, nothing is assigned.
                DifOutBoarEarnockResult.ListBean listBean = earnockList.get(earnockList.size() - 2);
                if (listBean.getPen() != null) {
                    PigPenResult pen = listBean.getPen();
                    for (int i = 0; i < list.size(); i++) {
                        if (pen.getShortName().equals(list.get(i).getShortName())) {
                            if (orderDesc.equals("asc")) {
                                // Asc takes index i+1 unless i is already the last index; previous
                                // in C with asc stays C.
                                int j = (i + 1) < list.size() ? (i + 1) : i;
                                earnockList.get(earnockList.size() - 1).setPen(list.get(j));
                            } else {
                                // Desc takes i-1, floored at 0.
                                int k = (i - 1) > 0 ? (i - 1) : 0;
                                earnockList.get(earnockList.size() - 1).setPen(list.get(k));
                            }
                            break;
                        }
                    }
                    mEarnockAdapter.notifyDataSetChanged();//强制刷新,转到下一个栏位
                }
            }
            // Records the order used by this load, for the next comparison in updateEarnockList.
            orderDescOld = orderDesc;
        } else {
            showMsg("可用栏位为空.");
        }
    }

    /**
     * Appends the pig and shows the list and count. From the second pig on, it requests auto pen
     * assignment, but only when the sort order has not changed since the last pen load; a changed
     * order is just recorded, so auto assignment resumes with the following pig. Example: two pigs
     * added under asc, then desc pressed: the third pig gets no automatic pen, and the fourth
     * does.
     */
    private void updateEarnockList(DifOutBoarEarnockResult.ListBean pigInfo) {
        earnockList.add(pigInfo);
        // This is always true right after the add.
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            showMsg("已添加：" + pigInfo.getEarnock());
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();//强制刷新,选择新增栏位
            if (earnockList.size() > 1 && orderDesc.equals(orderDescOld)) {
                loadPigUnitPenListData(true);
            } else
                orderDescOld = orderDesc;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //选择栏位回调
    @Override
    public void queryPenByRfid(PigPenWithDocRes data) {
        // A read pen tag closes any open picker, because it takes the place of a manual choice.
        if (xPopup != null) {
            xPopup.dismiss();
        }
        // A response without a pen number counts as a failed read.
        if (data == null || TextUtils.isEmpty(data.getPigPenNo())) {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
            activity.playFailVoice();
            return;
        }
        if (earnockList != null && earnockList.size() > 0) {
            PigPenResult pigPenModel = new PigPenResult();
            pigPenModel.setUid(data.getPigPendId());
            // Builds a pen from the response's id and number; the adapter shows it, and submit
            // sends its uid as toPenId.
            pigPenModel.setShortName(data.getPigPenNo());
            // userPosition is clamped to the last row before use, since rows may have been deleted
            // after it was set.
            if (userPosition >= earnockList.size()) {
                userPosition = earnockList.size() - 1;
            }
            earnockList.get(userPosition).setPen(pigPenModel);
            toNextPenSelected();
            mEarnockAdapter.notifyDataSetChanged();//强制刷新,选择新增栏位
            activity.playSuccessVoice();
        } else {
            AppUtils.centerToast("猪只信息为空,请添加猪只信息.");
        }
    }

    @Override
    public void submitTransferConfirmCheckPen(String checkPenResult) {
        doConfirm();
    }

    /**
     * Moves the pen target to the next row and stops at the last one. Example: with 3 pigs, target
     * 0 becomes 1, and target 2 stays 2.
     */
    private void toNextPenSelected() {
        if (userPosition >= earnockList.size() - 1) {
            userPosition = earnockList.size() - 1;
            mEarnockAdapter.setCurrPosition(userPosition);
        } else {
            userPosition++;
            mEarnockAdapter.setCurrPosition(userPosition);
        }
    }

    /**
     * Any tag sets withElec. If Constants.FIELD_TAG_PRE contains the tag's first three characters,
     * or the whole tag when it is shorter, it is treated as a pen tag: the pen is looked up in the
     * destination unit and the answer arrives in queryPenByRfid. Any other tag is looked up as an
     * electronic ear tag.
     */
    public void addTag(String tag) {
        withElec=true;
        // A tag shorter than three characters is an ear tag. Any tag marks the transfer
        // as electronic, and withElec is passed on in doConfirm.
        String substring = tag.substring(0, Math.min(3, tag.length()));
        if (Constants.FIELD_TAG_PRE.contains(substring)) {
            if (TextUtils.isEmpty(inUnitId)) {
                AppUtils.centerToast("请选择转入单元.");
                return;
            }
            QueryPenReq req = new QueryPenReq();
            req.setFarmId(farmInfo.getUid());
            req.setPenRfidNo(tag);
            req.setHouseId(inHouseId);
            req.setUnitId(inUnitId);
            getPresenter().queryPenByRfid(req);
        } else {
            queryEarnokWithTagReader(tag);
        }
    }

    /**
     * Shows the Bluetooth state in the activity's tip text. isEnabled shows the stored device name
     * when the tagInfoName preference has one.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> list) {
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                activity.tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }
        }

        @Override
        public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            activity.tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }

    /**
     * Receives tag reader output: the first ear tag of a batch is queried, and the first entry of
     * tagInfo is shown as the connected device.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {
        @Override
        public void showEarTag(ArrayList<String> electronicEarnock) {
            queryEarnokWithTagReader(electronicEarnock.get(0));
        }

        @Override
        public void showTagInfo(String[] tagInfo) {
            // Empty device info means no reader is connected.
            if (tagInfo == null || tagInfo.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
                return;
            }
            activity.tvTips.setText("当前连接设备:" + tagInfo[0]);
        }
    }

}
