/*
 * Collects a batch of piglets by ear tag and hands them to a confirm screen. Tags arrive from the
 * QR scanner, from a manual-input activity result, or from an electronic tag reader (the fuhua or
 * anlefu callbacks, or the Bluetooth tag reader). Scanned and read tags go to the presenter as a
 * one-row query, and queryResult appends the match to earnockList, which the list adapter shares
 * by reference. Deletes are queued in pendingDeletes and flushed by a delayed runnable. onAttach
 * must run before onCreateView, because the reader setup and the views use the host activity cast
 * there.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigletEarnockItemList;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.unqualifiedMult.adapter.UnqualifiedMultEarnockAdapter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnQualifiedMultAddEarCardFragmentPresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnQualifiedMultAddEarCardFragmentPresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddEarCardFragmentView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

public class UnQualifiedMultAddEarCardFragment extends AppBaseFragment<IUnQualifiedMultAddEarCardFragmentPresenter>
        implements IUnQualifiedMultAddEarCardFragmentView, MyQRCodeView.Delegate {

    /**
     * Host activity, cast in onAttach; hosting this fragment in any other activity type fails with
     * ClassCastException.
     */
    private UnQualifiedMultAddMainActivity activity;


    @BindView(R.id.flScannerViewLayout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.mQRCodeView)
    public MyZXingView mQRCodeView;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.flScannerLayout)
    LinearLayout flScannerLayout;
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    @BindView(R.id.tv_pig_staus)
    TextView tvPigStaus;
    @BindView(R.id.lvMain)
    SlideListView lvMain;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.llList)
    LinearLayout llList;
    @BindView(R.id.tv_input_earnock)
    TextView tvInputEarnock;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.llListTittle)
    LinearLayout llListTittle;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.llInputCommit)
    LinearLayout llInputCommit;
    @BindView(R.id.f_grey)
    View fGrey;
    @BindView(R.id.ll_add_pig)
    FrameLayout llAddPig;

    /**
     * Shared by reference with mEarnockAdapter, so every add or remove must be followed by
     * notifyDataSetChanged for the list view to match.
     */
    private ArrayList<PigletEarnockItemList> earnockList;
    private UnqualifiedMultEarnockAdapter mEarnockAdapter;
    /**
     * Request code that onActivityResult matches to tell the manual-input screen's result apart
     * from other results.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;
    private String mPigType = "";
    private String mStatus = "";

    private BuletoothUtil buletoothUtil = null;


    /**
     * Arguments bundle is empty; the fragment reads all its context from the host activity and
     * IAppState.
     */
    public static UnQualifiedMultAddEarCardFragment newInstance() {
        Bundle args = new Bundle();
        UnQualifiedMultAddEarCardFragment fragment = new UnQualifiedMultAddEarCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (UnQualifiedMultAddMainActivity) context;
    }


    @Override
    protected IUnQualifiedMultAddEarCardFragmentPresenter initPresenter() {
        return new UnQualifiedMultAddEarCardFragmentPresenterImpl();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The list is recreated whenever the layout is inflated, so earlier selections do not
        // survive a new view.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_unqualfied_mult_add_earcard, null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        llAddPig.setVisibility(View.VISIBLE);
        // A -70dp left margin pushes the per-row delete area off screen; the tvRemove toggle sets
        // it back to 0 to reveal it.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);
        mQRCodeView.setDelegate(this);
        // Replaces the default of 999 with the activity's limit, which becomes ageDayMax in every
        // earnock query.
        maxDays = activity.getMaxDays();
        tvPigStaus.setVisibility(View.GONE);
        tvDayTittle.setVisibility(View.GONE);
        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();
        // Pick the electronic ear tag reader configured in preferences
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            // The "MElec" preference picks the reader. fuhua and anlefu both deliver strings
            // through the same callback into queryEarnokWithTagReader, and any other value, unset
            // included, falls back to the Bluetooth tag reader.
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String fuhua_str) {
                        queryEarnokWithTagReader(fuhua_str);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String fuhua_str) {
                        queryEarnokWithTagReader(fuhua_str);
                    }
                });
            } else {
                // Bluetooth path: buletoothTips reports adapter state to tvTips, and tagReaderData
                // receives the tags that are read.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        } else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }
        return rootView;
    }


    private void initAdapter() {
        // Checking tvRemove enters delete mode (margin 0, trash spacer shown) and unchecking
        // leaves it; the adapter is refreshed so rows redraw in the new mode.
        tvRemove.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                Tools.setMargins(lvMain, 0, 0, 0, 0);
                spaceForTrash.setVisibility(View.VISIBLE);
            } else {
                Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);
                spaceForTrash.setVisibility(View.GONE);
            }
            mEarnockAdapter.notifyDataSetChanged();
        });
        // Passes earnockList itself, not a copy, so the adapter and this fragment see the same
        // rows.
        mEarnockAdapter = new UnqualifiedMultEarnockAdapter(getActivity(), earnockList, "");

        mEarnockAdapter.setDeleteListener(new UnqualifiedMultEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View viewWhenDelete) {
                viewWhenDelete.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // Removal waits 300 ms so the slide-out animation can play; a second delete within
                // that time restarts the wait, and both rows are removed together when it ends.
                pendingDeletes.add(earnockList.get(position));
                // The item is captured now, not at flush time, so later shifts in position cannot
                // remove the wrong pig. A row tapped twice is queued twice, and removeAll still
                // removes it once.
                if (runnable != null) handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 300L);
            }
        });
        lvMain.setAdapter(mEarnockAdapter);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning restarts after any return from the manual screen, cancelled or not.
        mQRCodeView.startSpotDelay(1500);
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK && requestCode == MANUAL_INPUT_EARNOCK) {
            if (data != null && data.getParcelableExtra("earnock") != null) {
                PigletEarnockItemList item = data.getParcelableExtra("earnock");
                // Duplicate check compares earnock strings. A manual entry is added directly
                // without a server query, unlike scanned tags.
                for (int i = 0; i < earnockList.size(); i++) {// 判断是否重复输入耳标号
                    if (item.getEarnock().equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + item.getEarnock());
                        return;
                    }
                }
                earnockList.add(item);
                updateEarnockList(item.getEarnock());
            }
        }

    }

    /**
     * Looks up a pig by electronic tag only: earnock is null and the page size is 1, so only the
     * first match is used. The age range is 1..maxDays, while the scan path uses 0. Nothing
     * happens if farmInfo is null.
     */
    private void queryEarnokWithTagReader(String fuhua_str) {
        if (farmInfo != null) {
            PigletEarnockQueryReq req = new PigletEarnockQueryReq();
            req.setEarnock(null);
            req.setPage(1);
            req.setPageSize(1);
            req.setElectronicEarnock(fuhua_str);
            req.setFarmId(farmInfo.getUid());
            req.setAgeDayMax(maxDays);
            req.setAgeDayMin(1);
            getPresenter().queryEarnock(req);
        }
    }

    /**
     * Called after an add. It shows the list, toasts the earnock and writes the count into
     * tvInputEarnock. The empty branch only hides the list.
     */
    private void updateEarnockList(String earnock) {
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            AppUtils.centerToast("已添加：" + earnock);
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        mQRCodeView.stopSpot();
        // Only the first element of the parsed array is used as the earnock. An empty array shows
        // an unrecognised-code toast, and a null array restarts scanning silently.
        String earnockArray[] = Tools.compileEarTag(result);
        if (earnockArray != null) {
            if (earnockArray.length > 0) {
                queryEarnockByScan(earnockArray[0]);
            } else {
                AppUtils.centerToast("无法识别此二维码.");
                mQRCodeView.startSpotDelay(1500);
            }
        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }

    /**
     * Pigs whose delete animation has started but which are still in earnockList; the runnable
     * empties this list.
     */
    private ArrayList<PigletEarnockItemList> pendingDeletes = new ArrayList<>();

    /**
     * The duplicate check runs locally before any network call, so a tag already in the list costs
     * no query. The server then confirms the pig exists within ages 0..maxDays.
     */
    private void queryEarnockByScan(String earnock) {
        for (int i = 0; i < earnockList.size(); i++) {// 判断是否重复扫码
            if (earnock.equals(earnockList.get(i).getEarnock())) {
                AppUtils.centerToast("重复耳牌号" + earnock);
                mQRCodeView.startSpotDelay(1500);
                return;
            }
        }
        if (farmInfo != null) {
            PigletEarnockQueryReq req = new PigletEarnockQueryReq();
            req.setPage(1);
            req.setPageSize(1);
            req.setEarnock(earnock);
            req.setFarmId(farmInfo.getUid());
            req.setAgeDayMax(maxDays);
            req.setAgeDayMin(0);
            getPresenter().queryEarnock(req);

        }
    }

    @Override
    public void onStop() {
        // Stops the camera spotting whenever the fragment leaves the screen; onViewClicked and the
        // result callbacks restart it.
        mQRCodeView.stopSpot();
        super.onStop();
    }

    /**
     * Runs 300 ms after the last delete tap and applies every queued removal in one pass, then
     * refreshes the count.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Removes every pig queued for deletion since the last run.
            earnockList.removeAll(pendingDeletes);
            pendingDeletes.clear();
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText(earnockList.size() + "");
        }
    };
    /**
     * Built with the constructing thread's Looper, so the delete runnable runs on that thread
     * alongside the view updates.
     */
    private Handler handler = new Handler();

    @Override
    public void queryResult(PageListResultOfPigletEarnockItemList result) {
        if (result != null && result.getList() != null) {
            if (result.getList().size() > 0) {
                for (int i = 0; i < earnockList.size(); i++) {// 判断是否重复扫码
                    if (result.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                        AppUtils.centerToast("重复耳牌号" + result.getList().get(0).getEarnock());
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                earnockList.add(result.getList().get(0));
                updateEarnockList(result.getList().get(0).getEarnock());
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
            } else AppUtils.centerToast("未搜到该耳牌号.");
        } else AppUtils.centerToast("未搜到该耳牌号.");
        mQRCodeView.startSpotDelay(1500);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    @OnClick({R.id.ll_scanner_button, R.id.tv_close_scanner, R.id.tv_input_earnock,
            R.id.ll_add_pig, R.id.tv_confirm_pig, R.id.tv_manual_earnock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the scanner overlay with both grey masks; the commit bar is left as it is.
            case R.id.ll_add_pig:
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            // Same as ll_add_pig, but it also shows the commit bar.
            case R.id.ll_scanner_button:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                llInputCommit.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);


                break;
            // After closing, an empty list shows the scanner button again, and a non-empty one
            // shows the commit bar instead.
            case R.id.tv_close_scanner:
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
            case R.id.tv_confirm_pig:
                // Passes the whole list, the activity's date string and the count. An empty list
                // shows a prompt instead of navigating.
                if (earnockList != null && earnockList.size() != 0) {
                    UnQualifiedMultAddConfirmActivity.startUnQualifiedAddConfirmActivity(activity, earnockList,
                            activity.getDateString(), earnockList.size());
                } else {
                    showMsg("请选择猪只.");
                }
                break;
            case R.id.tv_manual_earnock:  //手动耳牌号输入
                // The date is passed along; the result comes back in onActivityResult under
                // MANUAL_INPUT_EARNOCK.
                Intent intent = new Intent(getActivity(), UnQualifiedMultInputManualActivity.class);
                intent.putExtra("date", activity.getDateString());
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;
        }
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes res) {
        if (res != null && !TextUtils.isEmpty(res.getEarnock())) {
            queryEarnockByScan(res.getEarnock());
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    /**
     * The first three characters decide the type: a prefix in FIELD_TAG_PRE is sent as a pen RFID,
     * anything else (a shorter code too) as an electronic earnock.
     */
    public void addTag(String code) {
        // For example, "ABCDE" gives the prefix "ABC" and "AB" gives "AB". An empty code gives an
        // empty prefix, and the success voice plays on both branches.
        String tag = code;
        String pre = tag.substring(0, Math.min(3, tag.length()));
        if (Constants.FIELD_TAG_PRE.contains(pre)) {
            activity.playSuccessVoice();
            searchPigDocInfo(null, tag);
        } else {
            activity.playSuccessVoice();
            searchPigDocInfo(tag, null);
        }
    }

    /**
     * Exactly one of earnock or rfid is set by addTag. The farm id is read again from IAppState
     * here rather than from the farmInfo field.
     */
    private void searchPigDocInfo(String earnock, String rfid) {
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(earnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(rfid);
        getPresenter().searchPigDocInfo(req);
    }

    /**
     * Needs at least two parsed parts and a non-empty first part, stricter than
     * onScanQRCodeSuccess, which accepts a single part. The second part is never used.
     */
    public void queryEarnockWithQRCode(String s) {
        String earnockArray[] = Tools.compileEarTag(s);
        if (earnockArray != null && earnockArray.length >= 2) {
            if (earnockArray != null && !TextUtils.isEmpty(earnockArray[0])) {
                queryEarnockByScan(earnockArray[0]);
            }
        } else {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        }
    }

    /**
     * Default age limit used until onCreateView copies the activity's value.
     */
    int maxDays = 999;
    /**
     * Captured once, when the fragment object is constructed, so a farm change afterwards is not
     * seen by the query methods that use it.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    /**
     * Bluetooth tag reader callbacks. Only the first code of each batch is queried, so a batch
     * must hold at least one code.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> code) {
            queryEarnokWithTagReader(code.get(0));
        }

        @Override
        public void showTagInfo(String[] showinfo) {
            // A null or empty device info means no reader is connected; otherwise the first entry
            // names the connected device.
            if (showinfo == null || showinfo.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                activity.tvTips.setText("当前连接设备:" + showinfo[0]);
            }
        }
    }


    /**
     * Turns Bluetooth adapter state changes into tvTips text, plus a toast for the missing-adapter
     * and open success or failure cases.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {


        @Override
        public void isEnabled(ArrayList<BluetoothDevice> cons) {
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // A stored "tagInfoName" replaces the not-connected text just set, showing the last
            // known reader name.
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
        public void userCancel() {   //提示用户 要想应用感知电子耳牌 需先打开蓝牙.
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
