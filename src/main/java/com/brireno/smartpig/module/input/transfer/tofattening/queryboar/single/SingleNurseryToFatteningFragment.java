/*
 * Collects the pigs to move from nursery to fattening, one at a time, and hands the list to
 * NurseryToFatteningSubmitActivity. Ear tags come from three sources: the camera QR scanner
 * (onScanQRCodeSuccess), an electronic ear tag reader (queryEarnokWithTagReader, wired up in
 * onCreateView) or a manual entry screen (onActivityResult). The first two ask the presenter to
 * look the tag up, and the reply arrives in queryResult. A pig is added only if its tag is not
 * already listed and its batch ID matches every listed pig; the added pig's type is then kept in
 * mPigType and mStatus and narrows later lookups. The fragment must be attached to
 * NurseryToFatteningQueryActivity, whose date field, grey overlay and tip views it drives
 * directly.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.single;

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
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.NurseryToFatteningSubmitActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.NurseryToFatteningQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The view fields below are read right after super.onCreateView returns in onCreateView, so that
 * call must have assigned them by then.
 */
public class SingleNurseryToFatteningFragment extends AppBaseFragment<ISingleNurseryToFatteningPresenter> implements ISingleNurseryToFatteningView, MyQRCodeView.Delegate {


    SlideListView lvMain;
    LinearLayout flScannerLayout;
    FrameLayout flScannerViewLayout;
    LinearLayout llScannerButton;
    FrameLayout llAddPig;

    LinearLayout llInputCommit;
    View fGrey;
    Space spaceForTrash;
    LinearLayout llList;
    LinearLayout llListTittle;
    /**
     * Toggles the delete column: checked removes the list's negative left margin so the delete
     * buttons show, unchecked hides them again.
     */
    CheckBox tvRemove;
    TextView tvInputEarnock;
    TextView tvCloseScanner;
    TextView tvManualEarnock;
    TextView tvConfirmPig;

    /**
     * Request code for the manual entry screen; it is matched only in this fragment's
     * onActivityResult.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * Created as an ArrayList in initView, which is what lets tv_confirm_pig cast it when putting
     * it into the submit intent.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;
    public MyZXingView mQRCodeView;
    /**
     * Index of the row whose removal is pending. A second delete within 300 ms runs the pending
     * removal first and then takes the new row.
     */
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;
    private NurseryToFatteningQueryActivity activity;
    /**
     * Pig type of the last accepted pig, empty until one is added; once set, it becomes the pig
     * type filter on every lookup request.
     */
    private String mPigType = "";
    /**
     * Only read when mPigType is induce_oestrus_boar, where it is sent as the status filter and
     * passed on to the submit screen.
     */
    private String mStatus = "";
    /**
     * Stays null until the farm check answers; tv_confirm_pig uses Boolean.TRUE.equals, so null
     * counts as false and the day-age check is skipped.
     */
    private Boolean needCheckDayAge;
    private String mQualifiedStatus = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ISingleNurseryToFatteningPresenter initPresenter() {
        return new SingleNurseryToFatteningPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created here, before the adapter in initAdapter is built on it, so adding
        // and removing pigs always changes the same list the adapter shows.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_single_nursery_to_fattening, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        llAddPig.setVisibility(View.VISIBLE);
        // Pulls the list 70 dp to the left so the delete column starts hidden; this matches the
        // unchecked state of tvRemove.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70.0f), 0, 0, 0);
        mQRCodeView.setDelegate(this);

        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();

        // The tag reader is set up only when the electronic ear tag setting is on; the MElec
        // preference then picks one of two callback-driven readers or the Bluetooth path, and
        // every path ends in queryEarnokWithTagReader.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String earTag) {
                        queryEarnokWithTagReader(earTag);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String earTag) {
                        queryEarnokWithTagReader(earTag);
                    }
                });
            } else {
                // Bluetooth path: buletoothTips turns the adapter state into tip text, and
                // tagReaderData gets the tags the host activity reads.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                //检测蓝牙是否开启
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        } else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }

        // The farm check is asked for once per view creation; until it answers, the 35-day age-gap
        // check on confirm does not run.
        getFarmCheck();
        return rootView;
    }

    private BuletoothUtil buletoothUtil = null;
    /**
     * Created on the thread that builds the fragment, so the delayed removal runs on that thread's
     * looper and can touch the list views.
     */
    private Handler handler = new Handler();
    /**
     * Removes the row at deletePosition and refreshes both the list and the count; the 300 ms
     * delay before it runs lets the slide-out animation play first.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText(earnockList.size() + "");
        }
    };

    private void getFarmCheck() {
        if (IAppState.Factory.build().getFarmInfo() != null) {
            getPresenter().farmCheck(IAppState.Factory.build().getFarmInfo().getUid());
        }
    }

    private void initAdapter() {
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                // Any change of the toggle refreshes the adapter, so the rows redraw to match the
                // new margin.
                if (b) {
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -70.0f), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });


        mEarnockAdapter = new DifBoarEarnockAdapter(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                // The row is animated at once, but the data removal waits for the posted runnable,
                // so the index in deletePosition must still point at the tapped row when it runs.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // A delete within the delay of another runs the pending removal first, so every
                // tapped row is removed.
                if (movePending) {
                    // Example: rows A B C D and a tap on B (index 1) sets a pending removal. If D
                    // (index 3) is tapped before 300 ms, B is removed now, leaving A C D, and D's
                    // index moves down to 2. A second tap on B itself only finishes the first
                    // removal.
                    int first = deletePosition;
                    runnable.run();
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 300);
            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is another activity. onCreateView relies on this
        // field, which works because onAttach runs before it.
        activity = (NurseryToFatteningQueryActivity) context;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The camera runs from onStart to onStop; scanning itself is turned on and off separately
        // with startSpotDelay and stopSpot.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning is restarted on every result, whatever the request, after a 1500 ms delay (2000
        // - 500), which is the same delay used everywhere in this class.
        mQRCodeView.startSpotDelay(2000 - 500);
        getActivity();
        // MANUAL_INPUT_EARNOCK only comes back here because
        // tv_manual_earnock starts the activity from this fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == MANUAL_INPUT_EARNOCK) {
            if (data != null && data.getParcelableExtra("earnock") != null) {
                //手动输入回调
                DifOutBoarEarnockResult.ListBean earnock = data.getParcelableExtra("earnock");
                // Checks run entry by entry, and the first problem found decides the message: an
                // entry with a different batch ID ends the loop before a later duplicate is
                // reached. An empty list accepts the pig without any check.
                for (int i = 0; i < earnockList.size(); i++) {
                    if (earnock.getEarnock().equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + earnock.getEarnock());
                        return;
                    } else {
                        if (!earnock.getBatchId().equals(earnockList.get(i).getBatchId())) {
                            //弹出当前批次号不同
                            showMsg("需选择同一批次号的后备母猪");
                            mQRCodeView.startSpotDelay(2000 - 500);
                            return;
                        }
                    }
                }
                earnockList.add(earnock);
                // Unlike scanned pigs, the type here comes from the intent extra, not from the pig
                // record.
                mPigType = data.getStringExtra("pig_type");
                //将是否是后补优选的经产母猪保存
                if ("induce_oestrus_boar".equals(mPigType)) {
                    mStatus = data.getStringExtra("pig_status");
                }
                updateEarnockList(earnock.getEarnock());
            }
        }
    }

    @Override
    public void onStop() {
        // Stops the camera before the base class stops, the reverse of the order used in onStart.
        mQRCodeView.stopCamera();
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void farmCheck(FarmCheckResult result) {
        if (result != null) {
            // A null result keeps the earlier value, so a failed check leaves the day-age check
            // off.
            needCheckDayAge = result.getNeedCheckDayAge();
        }
    }

    /**
     * Handles the clicks of the add, scanner, close, confirm and manual entry views; the grey
     * overlay on this fragment and the one on the host activity are always shown and hidden
     * together.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_add_pig://添加
                flScannerLayout.setVisibility(View.VISIBLE);

                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(2000 - 500);
                break;
            case R.id.ll_scanner_button:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(2000 - 500);
                llInputCommit.setVisibility(View.VISIBLE);

                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close_scanner:
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);

                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                // With pigs listed, the commit row replaces the scanner button; with none, only
                // the scanner button shows.
                if (earnockList.size() > 0) {
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_confirm_pig:
                if (earnockList != null && earnockList.size() != 0) {
                    //判断日龄时限
                    String no_select_age_day = "0";
                    for (DifOutBoarEarnockResult.ListBean earnock : earnockList) {
                        if ("1".equals(earnock.getUnqualifiedFlag())) {
                            no_select_age_day = earnock.getUnqualifiedFlag();
                            break;
                        }
                    }
                    //所选清单中是否全为后备母猪
                    boolean isAllReservedSow = true;
                    for (DifOutBoarEarnockResult.ListBean earnock : earnockList) {
                        if (!"reserved_sow".equals(earnock.getPigType())) {
                            isAllReservedSow = false;
                            break;
                        }
                    }
                    //所选清单中是否全为后备公猪
                    boolean isAllReservedBoar = true;
                    for (DifOutBoarEarnockResult.ListBean earnock : earnockList) {
                        if (!"reserved_boar".equals(earnock.getPigType())) {
                            isAllReservedBoar = false;
                            break;
                        }
                    }

                    // For a non-empty list both flags can't be true at once, so the condition
                    // means every pig is reserved_sow or every pig is reserved_boar, the farm
                    // requires the day-age check and at least one pig is flagged.
                    if (((isAllReservedSow && !isAllReservedBoar) || (!isAllReservedSow && isAllReservedBoar))
                            && Boolean.TRUE.equals(needCheckDayAge) && "1".equals(no_select_age_day)) {
                        // Sorts by day age, youngest first, and the sort changes earnockList
                        // itself, so the list sent on and shown afterwards is in age order.
                        Collections.sort(earnockList, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                            @Override
                            public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                                return o1.getAgeDay() - o2.getAgeDay();
                            }
                        });

                        // Spread is oldest minus youngest: ages 120 and 160 give 40, which is over
                        // 35 and blocks the submit; 120 and 155 give 35, which passes.
                        if (earnockList.get(earnockList.size() - 1).getAgeDay() - earnockList.get(0).getAgeDay() > 35) {
                            ToastUtil.show(mContext, "同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                            return;
                        }
                    }

                    Intent intent = new Intent(getActivity(), NurseryToFatteningSubmitActivity.class);
                    intent.putExtra("date", activity.tvDate.getText().toString());
                    // type 2 and the pig type go with the list; the status is added only for
                    // induce_oestrus_boar, matching how mStatus is set.
                    intent.putParcelableArrayListExtra("earnocks", (ArrayList<? extends Parcelable>) earnockList);
                    intent.putExtra("type", "2");
                    intent.putExtra("pig_type", mPigType);
                    //判断是否是后备优选的经产母猪
                    if ("induce_oestrus_boar".equals(mPigType)) {
                        intent.putExtra("pig_status", mStatus);
                    }
                    // Started from the host activity, so the 0x97 result is delivered to the
                    // activity and not to this fragment's onActivityResult.
                    getActivity().startActivityForResult(intent, 0x97);
                } else {
                    ToastUtil.show(mContext, "请选择猪只.");
                }
                break;
            case R.id.tv_manual_earnock:
                Intent intent = new Intent(getActivity(), DifBoarInputManualActivity.class);
                intent.putExtra("event_type", "event_nursery_to_fattening");
                intent.putExtra("enterDate", activity.tvDate.getText().toString());
                intent.putExtra("pig_status", "");
                //手动录耳牌默认选后备母猪
                intent.putExtra("pig_type", "reserved_sow");
                // Started from the fragment itself, so the MANUAL_INPUT_EARNOCK result comes back
                // to this fragment. The manual screen is set up for reserved_sow by default.
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Scanning pauses while the code is handled; every path below either restarts it or leaves
        // that to queryResult.
        mQRCodeView.stopSpot();
        //先判断耳牌号是否存在于集合中，若存在则弹出重复，若不存在则网络请求
        String[] earnocks = Tools.compileEarTag(result);
        if (earnocks != null) {
            if (earnocks.length > 0) {
                //首先检查集合中是否存在，若存在，提示重复耳牌号
                for (int i = 0; i < earnockList.size(); i++) {
                    if (earnocks[0].equals(earnockList.get(i).getEarnock())) {
                        //当前耳牌号重复，弹出toast，开始扫描...
                        showMsg("重复耳牌号" + earnocks[0]);
                        mQRCodeView.startSpotDelay(2000 - 500);
                        return;
                    }
                }
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                req.setEarnock(earnocks[0]);
                req.setElectronicEarnock(null);
                // Page 1 with page size 1: only the first match of the like search is returned,
                // and queryResult uses only that one.
                req.setPage(1);
                req.setPageSize(1);
                req.setLike(true);
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setEventType("event_nursery_to_fattening");
                req.setOrderByType("earnock");
                req.setOrderByRule("asc");
                req.setEnterDate(activity.tvDate.getText().toString());

                // Before the first pig is added, mPigType is empty and no type filter is sent, so
                // the first lookup can match any pig type.
                if (!TextUtils.isEmpty(mPigType)) {
                    req.setPigtype(mPigType);
                    if ("induce_oestrus_boar".equals(mPigType)) {
                        req.setStatus(mStatus);
                    }
                }

                req.setUnqualifiedFlag(1);

                getPresenter().queryEarnock(req);
            } else {
                showMsg("无法识别此二维码");
                mQRCodeView.startSpotDelay(2000 - 500);
            }
        } else {
            mQRCodeView.startSpotDelay(2000 - 500);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Builds the same request as a QR scan but sets the electronic tag and leaves the printed ear
     * tag null. There is no local duplicate check here, so duplicates are caught only in
     * queryResult.
     */
    private void queryEarnokWithTagReader(String scannerResult) {
        DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
        req.setEarnock(null);
        req.setElectronicEarnock(scannerResult);
        req.setPage(1);
        req.setPageSize(1);
        req.setLike(true);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEventType("event_nursery_to_fattening");
        req.setOrderByType("earnock");
        req.setOrderByRule("asc");
        req.setEnterDate(activity.tvDate.getText().toString());

        if (!TextUtils.isEmpty(mPigType)) {
            req.setPigtype(mPigType);
            if ("induce_oestrus_boar".equals(mPigType)) {
                req.setStatus(mStatus);
            }
        }

        req.setUnqualifiedFlag(1);

        getPresenter().queryEarnock(req);

    }


    /**
     * Handles every lookup reply, from the QR scanner and from the tag readers alike. A null
     * result or null list skips straight to restarting the scan, and an empty list shows the
     * not-found message.
     */
    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        if (result != null && result.getList() != null) {
            if (result.getList().size() > 0) {
                //首先判断列表中都有哪些耳牌号，前端去重，若没重复则添加，若重复则弹出toast
                for (int i = 0; i < earnockList.size(); i++) {
                    // Same checks as onActivityResult, in the same order, applied to the first
                    // returned pig; each rejecting branch restarts scanning itself before
                    // returning.
                    if (result.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                        //弹出toast，重复，同时继续扫描过程
                        showMsg("重复耳牌号" + result.getList().get(0).getEarnock());
                        mQRCodeView.startSpotDelay(2000 - 500);
                        return;
                    } else {
                        if (!result.getList().get(0).getBatchId().equals(earnockList.get(i).getBatchId())) {
                            //弹出当前批次号不同
                            showMsg("需选择同一批次号的后备母猪");
                            mQRCodeView.startSpotDelay(2000 - 500);
                            return;
                        }
                    }
                }
                earnockList.add(result.getList().get(0));
                // Overwritten on each add; because later lookups filter on it, every added pig
                // should keep the same type.
                mPigType = result.getList().get(0).getPigType();
                if ("induce_oestrus_boar".equals(mPigType)) {
                    mStatus = result.getList().get(0).getStatus();
                }
                updateEarnockList(result.getList().get(0).getEarnock());

                // A successful lookup closes the scanner and both overlays and shows the commit
                // row, like tv_close_scanner with a non-empty list.
                flScannerLayout.setVisibility(View.GONE);

                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
            } else {
                showMsg("未搜到该耳牌号");
            }
        }
        // Reached on success, on not found and on a null result, so scanning always resumes 1500
        // ms later unless a rejecting branch has already done so.
        mQRCodeView.startSpotDelay(2000 - 500);
    }

    /**
     * Both callers add a pig first, so in the shown calls the list is never empty here; the delete
     * runnable sets the count itself instead of calling this.
     */
    private void updateEarnockList(String result) {
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            showMsg("已添加：" + result);
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> tagList) {
            // Only the first tag of each batch is looked up.
            queryEarnokWithTagReader(tagList.get(0));
        }

        @Override
        public void showTagInfo(String[] tagInfos) {
            // Fills the host's tip text: a no-device message when no info arrives, otherwise the
            // first entry as the connected device.
            if (tagInfos == null || tagInfos.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                activity.tvTips.setText("当前连接设备:"+tagInfos[0]);
            }
        }
    }

    /**
     * 监听连接蓝牙
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> devicesList) {
            // The tip starts with the no-device text and is replaced by the device name kept under
            // the tagInfoName preference when one is stored.
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                activity.tvTips.setText("当前连接设备:"+getPreferenceString("tagInfoName"));
            }
        }

        @Override
        public void blueadapterIsNull() {
            // Shown as a toast and also left in the tip text, so the message stays on screen.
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
            //未打开蓝牙
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            //用户没有打开蓝牙动作
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
