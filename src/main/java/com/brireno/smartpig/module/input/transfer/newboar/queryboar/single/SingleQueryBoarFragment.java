/*
 * Builds a list of pigs for a transfer from three sources: camera QR scans, electronic ear-tag
 * readers reached through the host activity, and a manual-entry screen. Scanned and read
 * identifiers become one-record queries sent to the presenter, and queryResult adds the returned
 * pig unless its ear number is already listed. The type and status of the last added pig narrow
 * every later query, so one selection stays consistent. Confirming runs the batch checks (same
 * reserve type, age spread, farm batch-type rule) and then hands the list to the submit screen.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.single;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.transfer.newboar.TransferBoarSubmitActivity;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.TransBoarQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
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

/**
 * Serves as the presenter's view, receiving queryResult and farmCheck, and as the scanner's
 * delegate, receiving decoded codes in onScanQRCodeSuccess.
 */
public class SingleQueryBoarFragment extends AppBaseFragment<ISingleBoarPresenter> implements ISingleBoarView, MyQRCodeView.Delegate {
    @BindView(R.id.fl_scanner_view_layout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.ll_add_pig)
    FrameLayout llAddPig;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.ll_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.tv_input_earnock)
    TextView tvInputEarnock;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.f_grey)
    View fGrey;
    private TransBoarQueryActivity activity;
    public MyZXingView mQRCodeView;
    /**
     * Holds the chosen pigs in the order they were added and is the adapter's backing list. Every
     * add path rejects an ear number that is already present, so entries stay unique by ear
     * number.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * Matched in onActivityResult to pick out the result of the manual-entry screen, which is
     * started from this fragment.
     */
    private final static int MANUAL_INPUT_EARNOCK = 145;//手动录入耳标请求码
    @BindView(R.id.ll_list)
    LinearLayout llList;
    /**
     * Holds the type of the most recently added pig; while it is non-empty, both query builders
     * send it as the pig-type filter.
     */
    private String mPigType = "";//已录入猪只的类型
    /**
     * Sent with a query only when mPigType is induce_oestrus_boar.
     */
    private String mStatus = ""; //催情返情 状态
    /**
     * Filled in on confirm: "1" when any chosen pig carries unqualified flag "1", otherwise "0".
     * It stays null until the first confirm with a non-empty list.
     */
    private String mQualifiedStatus = null;
    /**
     * Written by the delete listener and read by runnable 300 ms later.
     */
    private int deletePosition;
    /**
     * Null until farmCheck answers with a value; Boolean.TRUE.equals treats null as false, so the
     * age-spread check is skipped then.
     */
    private Boolean needCheckDayAge;//同一批次后备日龄差不得超过35天
    private BuletoothUtil buletoothUtil = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ISingleBoarPresenter initPresenter() {
        return new SingleBoarPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created before the layout is inflated, so initAdapter in onCreateView binds
        // the adapter to a non-null list.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_single_query_boar, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        llAddPig.setVisibility(View.VISIBLE);
        // Shifts the list 70 dp to the left, which keeps the trash column out of view until the
        // remove checkbox is ticked.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);
        mQRCodeView.setDelegate(this);
        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();
        // When electronic ear tags are enabled, the MElec preference chooses a reader. Each of the
        // two named modules delivers its reads through the same callback to
        // queryEarnokWithTagReader, and any other value falls back to the generic Bluetooth path.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            //如果设置的富华模块
            if ("fuhua".equals(getPreferenceString("MElec"))){
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        queryEarnokWithTagReader(record);
                    }
                });
            }
            //如果设置的安乐复模块
            else if ("anlefu".equals(getPreferenceString("MElec"))){
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        queryEarnokWithTagReader(record);
                    }
                });
            }
            else {
                // Bluetooth state messages reach tvTips through buletoothTips, and tags read by
                // the generic reader arrive through tagReaderData.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();//检测蓝牙状态
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        } else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }
        // Requested here so that needCheckDayAge is usually set before the user confirms; the
        // answer arrives in farmCheck.
        getFarmCheck();
        return v;
    }

    private void getFarmCheck() {
        // When no farm is selected no request is made, and needCheckDayAge stays null.
        if (IAppState.Factory.build().getFarmInfo() != null)
            getPresenter().farmCheck(IAppState.Factory.build().getFarmInfo().getUid());
    }

    private void initAdapter() {
        // Ticking the box resets the list margin to 0 so the trash column shows, and unticking
        // restores the -70 dp shift; the adapter is redrawn either way.
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        mEarnockAdapter = new DifBoarEarnockAdapter(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, final View view) {
                // Removal is deferred so the slide-out animation can play. A delete that arrives
                // within 300 ms cancels the pending one, so only the latest position is removed:
                // tap row 2 and then row 4 within the window, and only row 4 goes.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                deletePosition = position;
                if (null != runnable)
                    handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 300);
            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }

    private Handler handler = new Handler();

    /**
     * Removes the entry at deletePosition and refreshes the adapter and the count label.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText("" + earnockList.size());
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TransBoarQueryActivity or this cast throws. Its date, grey overlay,
        // tips and Bluetooth views are used throughout the fragment.
        activity = (TransBoarQueryActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        mQRCodeView.startCamera();//打开摄像头开始预览，但是并未开始识别
        mQRCodeView.showScanRect();//显示扫描框
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition restarts 1500 ms after any returned activity, whatever its result code.
        mQRCodeView.startSpotDelay(1500);
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                break;
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case MANUAL_INPUT_EARNOCK:
                        // Only an OK result that carries an earnock parcel is used. A pig whose
                        // ear number is already listed is refused with a message before anything
                        // is added.
                        if (null != data && null != data.getParcelableExtra("earnock")) {
                            DifOutBoarEarnockResult.ListBean earnock = data.getParcelableExtra("earnock");
                            for (int i = 0; i < earnockList.size(); i++) {
                                if (earnock.getEarnock().equals(earnockList.get(i).getEarnock())) {
                                    showMsg("重复耳牌号" + earnock.getEarnock());
                                    return;
                                }
                            }
                            earnockList.add(earnock);
                            // Unlike the query path, the manual path takes both type and status
                            // straight from the extras. A missing extra gives null, which
                            // TextUtils.isEmpty treats as empty, so later queries then carry no
                            // type filter.
                            mPigType = data.getStringExtra("pig_type");
                            mStatus = data.getStringExtra("pig_status");
                            updateEarnockList(earnock.getEarnock());
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onStop() {
        mQRCodeView.stopCamera();//关闭摄像头预览，并且隐藏扫描框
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

    @Override
    public void farmCheck(FarmCheckResult farmCheckResult) {
        if (farmCheckResult != null) {
            // The flag may still come back null, which the confirm check treats as false.
            needCheckDayAge = farmCheckResult.getNeedCheckDayAge();
        }
    }

    @OnClick({R.id.ll_add_pig, R.id.tv_close_scanner, R.id.ll_scanner_button,
            R.id.tv_confirm_pig, R.id.tv_manual_earnock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the scanner overlay, greys both the activity and the fragment, and starts
            // recognition after 1500 ms.
            case R.id.ll_add_pig://添加猪步骤
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.ll_scanner_button:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                llInputCommit.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close_scanner://关闭扫描
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                // After closing, the commit bar is shown when pigs are listed; otherwise the scan
                // button is shown.
                if (earnockList.size() > 0) {
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_confirm_pig:
                // Confirm runs its checks in order: empty list, age spread, then the farm
                // batch-type rule. Any failure shows a toast and leaves the screen as it is.
                if (earnockList == null || earnockList.size() == 0) {
                    AppUtils.centerToast("请选择猪只.");
                    break;
                }
                //判断同一批次后备日龄差不得超过35天
                Set<String> qualifiedFlag = new HashSet<>();
                // Distinct batch types of the chosen pigs, used by the batch-standardizing rule
                // below.
                Set<String> batchType = new HashSet<>();
                for (DifOutBoarEarnockResult.ListBean m : earnockList) {
                    qualifiedFlag.add(m.getStatus());
                    batchType.add(m.getBatchType());
                }
                // Stops at the first pig flagged "1". For flags 0, 1, 0 the loop sets "0" and then
                // settles on "1".
                for (DifOutBoarEarnockResult.ListBean m : earnockList) {
                    if ("1".equals(m.getUnqualifiedFlag())) {
                        mQualifiedStatus = m.getUnqualifiedFlag();
                        break;
                    } else {
                        mQualifiedStatus = "0";
                    }

                }
                // hasSow is true only when every pig is reserved_sow, and hasBoar only when every
                // pig is reserved_boar. With a non-empty list both cannot hold at once, so the
                // test below means all pigs share one reserve type.
                boolean hasSow = true;
                for (DifOutBoarEarnockResult.ListBean m : earnockList) {
                    if (!"reserved_sow".equals(m.getPigType())) {
                        hasSow = false;
                        break;
                    }
                }
                boolean hasBoar = true;
                for (DifOutBoarEarnockResult.ListBean m : earnockList) {
                    if (!"reserved_boar".equals(m.getPigType())) {
                        hasBoar = false;
                        break;
                    }
                }

                if ((!hasSow && hasBoar) || (hasSow && !hasBoar)) {
                    // Sorts by age ascending and compares the oldest with the youngest. Ages 120,
                    // 150 and 160 give 160 - 120 = 40, which exceeds 35 and is rejected. The sort
                    // reorders earnockList in place, so a list that passes is submitted in age
                    // order.
                    if (Boolean.TRUE.equals(needCheckDayAge) && "1".equals(mQualifiedStatus)) {
                        Collections.sort(earnockList, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                            @Override
                            public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                                return o1.getAgeDay() - o2.getAgeDay();
                            }
                        });
                        if (earnockList.get(earnockList.size() - 1).getAgeDay() - earnockList.get(0).getAgeDay() > 35) {
                            AppUtils.centerToast("同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                            break;
                        }
                    }
                }
                // Applies only when every pig is a reserved sow and the farm's uid occurs in the
                // configured string. The test is String.contains, a substring match.
                String nursery_finishing_batchStandardizing_farms = AppConfigData.getInstance().getConfigInfoByName(RequestConfigKeys.getInstance().nursery_finishing_batchStandardizing_farms);
                if (nursery_finishing_batchStandardizing_farms != null && nursery_finishing_batchStandardizing_farms.contains(AppUtils.getAppFarmInfo().getUid()) && hasSow) {
                    // More than one distinct batch type is refused. A single type must be
                    // introduction_batch or reserve_batch: {"reserve_batch"} passes, while a null
                    // batch type fails.
                    if (batchType.size() > 1) {
                        AppUtils.centerToast("所选猪只只能有一种批次类型(引种批或后备批中的一种)，请调整后提交.");
                        return;
                    } else {
                        boolean checkMoreThanOne = false;
                        for (String m : batchType) {
                            if (!("introduction_batch".equals(m) || "reserve_batch".equals(m))) {
                                checkMoreThanOne = true;
                                break;
                            }
                        }
                        if (checkMoreThanOne) {
                            AppUtils.centerToast("所选猪只只能有一种批次类型(引种批或后备批中的一种)，请调整后提交.");
                            return;
                        }
                    }
                }

                Intent intent = new Intent(getActivity(), TransferBoarSubmitActivity.class);
                intent.putExtra("date", activity.tvDate.getText().toString());
                // The cast holds because earnockList is created as an ArrayList in initView.
                intent.putParcelableArrayListExtra("earnocks", (ArrayList<? extends Parcelable>) earnockList);
                intent.putExtra("type", "2");
                intent.putExtra("pig_type", mPigType);
                // Started from the activity, so the result for request 151 goes to the activity,
                // not to this fragment.
                getActivity().startActivityForResult(intent, 151);
                break;
            case R.id.tv_manual_earnock://手动输入耳牌号
                // Passes the first listed pig's type, its status for induce_oestrus_boar, and its
                // unqualified flag, so the manual entry is tied to the current selection.
                Intent intent1 = new Intent(getActivity(), DifBoarInputManualActivity.class);
                intent1.putExtra("event_type", "event_cull_pig_transfer");
                intent1.putExtra("enterDate", activity.tvDate.getText().toString());
                if (earnockList.size() > 0) {
                    DifOutBoarEarnockResult.ListBean listBean = earnockList.get(0);
                    intent1.putExtra("pig_type", listBean.getPigType());
                    if ("induce_oestrus_boar".equals(listBean.getPigType()))
                        intent1.putExtra("pig_status", listBean.getStatus());
                    intent1.putExtra("intent_extra_string", listBean.getUnqualifiedFlag());
                } else {
                    intent1.putExtra("pig_status", "");
                    intent1.putExtra("pig_type", "");
                }

                // Started from the fragment so the result comes back to onActivityResult here with
                // MANUAL_INPUT_EARNOCK.
                startActivityForResult(intent1, MANUAL_INPUT_EARNOCK);
                break;
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Scanning is stopped so no further codes arrive while this one is handled. It is
        // restarted after a duplicate or an unreadable code, or in queryResult once the query
        // answers.
        mQRCodeView.stopSpot();
        // A null result from compileEarTag and an empty array both restart scanning; only the
        // empty array shows a toast. Only the first element is used.
        final String[] earnocks = Tools.compileEarTag(result);
        if (earnocks == null) {
            mQRCodeView.startSpotDelay(1500);
            return;
        }
        if (earnocks.length > 0) {
            for (int i = 0; i < earnockList.size(); i++) {
                if (earnocks[0].equals(earnockList.get(i).getEarnock())) {
                    showMsg("重复耳牌号" + earnocks[0]);
                    mQRCodeView.startSpotDelay(1500);
                    return;
                }
            }
            // Asks for page 1 with a page size of 1 using a fuzzy match, so with ascending
            // ear-number order only the first match comes back.
            DifOutBoarEarnockReq queryQueryReq = new DifOutBoarEarnockReq();
            queryQueryReq.setEarnock(earnocks[0]);
            queryQueryReq.setElectronicEarnock(null);
            queryQueryReq.setPage(1);
            queryQueryReq.setPageSize(1);
            queryQueryReq.setLike(true); // 开启模糊查询
            queryQueryReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
            queryQueryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            queryQueryReq.setEventType("event_cull_pig_transfer");
            queryQueryReq.setOrderByType("earnock"); // 排序字段
            queryQueryReq.setOrderByRule("asc"); // 排序方式（asc升序 desc降序）
            queryQueryReq.setEnterDate(activity.tvDate.getText().toString());
            //已有猪只类型时按该类型查询
            if (!TextUtils.isEmpty(mPigType)) {
                queryQueryReq.setPigtype(mPigType);
                if ("induce_oestrus_boar".equals(mPigType)){
                    queryQueryReq.setStatus(mStatus);
                }
            }
            // Both query builders set the unqualified flag to 1.
            queryQueryReq.setUnqualifiedFlag(1);
            getPresenter().queryEarnock(queryQueryReq);
        } else {
            AppUtils.centerToast("无法识别此二维码");
            mQRCodeView.startSpotDelay(1500);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    //queryEarnock with tagReader data
    private void queryEarnokWithTagReader(String data) {
        // Builds the same request as a scan, but keyed by the electronic ear number with no visual
        // ear number. The ear number is unknown until the answer arrives, so the duplicate check
        // happens in queryResult.
        DifOutBoarEarnockReq queryQueryReq = new DifOutBoarEarnockReq();
        queryQueryReq.setEarnock(null);
        queryQueryReq.setElectronicEarnock(data);
        queryQueryReq.setPage(1);
        queryQueryReq.setPageSize(1);
        queryQueryReq.setLike(true); // 开启模糊查询
        queryQueryReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        queryQueryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        queryQueryReq.setEventType("event_cull_pig_transfer");
        queryQueryReq.setOrderByType("earnock"); // 排序字段
        queryQueryReq.setOrderByRule("asc"); // 排序方式（asc升序 desc降序）
        queryQueryReq.setEnterDate(activity.tvDate.getText().toString());
        //已有猪只类型时按该类型查询
        if (!TextUtils.isEmpty(mPigType)) {
            queryQueryReq.setPigtype(mPigType);
            if ("induce_oestrus_boar".equals(mPigType)){
                queryQueryReq.setStatus(mStatus);
            }
        }
        queryQueryReq.setUnqualifiedFlag(1);
        getPresenter().queryEarnock(queryQueryReq);
    }


    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        // Checks the returned ear number against the list, which also covers tag-reader reads. On
        // an add the overlay closes and the commit bar shows. An empty list shows "not found", and
        // a null result or null list changes nothing.
        if (result != null) {
            if (result.getList() != null) {
                if (result.getList().size() > 0) {
                    for (int i = 0; i < earnockList.size(); i++) {
                        if (result.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                            showMsg("重复耳牌号" + result.getList().get(0).getEarnock());
                            mQRCodeView.startSpotDelay(1500);
                            return;
                        }
                    }
                    earnockList.add(result.getList().get(0));
                    // Each added pig replaces mPigType. mStatus changes only for
                    // induce_oestrus_boar and otherwise keeps its previous value.
                    mPigType = result.getList().get(0).getPigType();
                    if ("induce_oestrus_boar".equals(mPigType)) {
                        mStatus = result.getList().get(0).getStatus();
                    }
                    updateEarnockList(result.getList().get(0).getEarnock());
                    flScannerLayout.setVisibility(View.GONE);
                    activity.vGrey.setVisibility(View.GONE);
                    fGrey.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    showMsg("未搜到该耳牌号");
                }
            }
        }
        // Reached for every outcome except a duplicate, which restarts scanning itself before
        // returning.
        mQRCodeView.startSpotDelay(1500);
    }

    private void updateEarnockList(String earnock) {
        // Shows the list, announces the added ear number, updates the count label and redraws the
        // adapter.
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            showMsg("已添加：" + earnock);
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }

    /**
     * Receives reads from the generic tag reader; only the first tag of a batch is queried.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {
        @Override
        public void showEarTag(ArrayList<String> eartags) {
            /**获取到数据*/
            queryEarnokWithTagReader(eartags.get(0));
        }

        @Override
        public void showTagInfo(String[] nameAndAdd) {
            if (nameAndAdd == null || nameAndAdd.length == 0)
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            else
                activity.tvTips.setText("当前连接设备:" + nameAndAdd[0]);
        }
    }

    /**
     * Maps the Bluetooth states reported by BuletoothUtil to toasts and to the tips line on the
     * host activity.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> data) {
            // The device list is not read; a saved tagInfoName preference, when present, replaces
            // the not-connected message.
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName")))
                activity.tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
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
}
