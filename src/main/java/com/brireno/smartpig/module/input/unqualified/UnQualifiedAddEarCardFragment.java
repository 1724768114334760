/*
 * Builds a list of pigs by earnock for an unqualified-pig entry, then hands the list to a
 * confirmation screen. Earnocks come from four inputs: the QR scanner, a manual-entry activity,
 * the "fuhua"/"anlefu" readers wired through the host activity, and a generic Bluetooth tag
 * reader. Scanned codes pass a local duplicate check in queryEarnokByScan before the presenter's
 * queryEarnock. Tag reads go to queryEarnock directly or, through addTag, to a pig-document search
 * whose answer re-enters queryEarnokByScan. Answers land in queryResult, which appends to
 * earnockList, the list shared with the adapter, the delayed-delete runnable and the confirm step.
 */
package com.brireno.smartpig.module.input.unqualified;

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

import com.blankj.utilcode.util.StringUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.unqualified.adapter.UnqualifiedEarnockAdapter;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnQualifiedAddEarCardFragmentPresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnQualifiedAddEarCardFragmentPresenterImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddEarCardFragmentView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class UnQualifiedAddEarCardFragment extends AppBaseFragment<IUnQualifiedAddEarCardFragmentPresenter>
    implements IUnQualifiedAddEarCardFragmentView, MyQRCodeView.Delegate {


    @BindView(R.id.spaceForTrash)
    Space spaceForTrash;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_add_pig)
    FrameLayout llAddPig;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.fl_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.m_qr_code_view)
    public MyZXingView mQRCodeView;
    @BindView(R.id.fl_scanner_view_layout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    @BindView(R.id.fGrey)
    View fGrey;
    @BindView(R.id.tv_input_earnock)
    TextView tvInputEarnock;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;

    /**
     * Holds the pigs chosen so far in insertion order. The adapter is given this same list object,
     * so adds and removals elsewhere show up in the ListView only after notifyDataSetChanged.
     */
    private List<RespUnqualfiedPigBeans.ListBean> earnockList;
    private UnqualifiedEarnockAdapter mEarnockAdapter;
    /**
     * Request code passed to startActivityForResult for the manual-entry screen and matched again
     * in onActivityResult.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;//手动输入耳号

    private String mPigType = "";
    private String mStatus = "";
    /**
     * Created in onCreateView but given a callback and started only in the generic-reader branch;
     * with the "fuhua" or "anlefu" readers it stays idle.
     */
    private BuletoothUtil buletoothUtil = null;
    /**
     * Assigned in onAttach; onCreateView and most callbacks dereference it, so the fragment cannot
     * work before attachment.
     */
    private UnQualifiedAddMainActivity activity;


    /**
     * The argument bundle is empty; all configuration comes from the host activity and app state
     * instead.
     */
    public static UnQualifiedAddEarCardFragment newInstance() {
        Bundle args = new Bundle();
        UnQualifiedAddEarCardFragment fragment = new UnQualifiedAddEarCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (UnQualifiedAddMainActivity) context;
    }

    @Override
    protected IUnQualifiedAddEarCardFragmentPresenter initPresenter() {
        return new UnQualifiedAddEarCardFragmentPresenterImpl();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created here, and initAdapter, run later from onCreateView, hands it to the
        // adapter, so this must happen first or the adapter would hold null.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_unqualfied_add_earcard, null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates and binds the views here; every bound field used below depends
        // on this call having returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        llAddPig.setVisibility(View.VISIBLE);
        // A -70 dp left margin slides the list so the delete column sits off-screen; the remove
        // checkbox toggles between this and a zero margin.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70.0F), 0, 0, 0);
        mQRCodeView.setDelegate(this);
        // Replaces the default of 160 and becomes the upper age-day bound sent with every earnock
        // query.
        maxDays = this.activity.getMaxDays();
        tvDayTittle.setVisibility(View.GONE);
        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();

        // The saved "MElec" preference picks the reader integration. Both named readers route each
        // record string to queryEarnokWithTagReader, and any other value falls back to the generic
        // Bluetooth reader.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();

                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        queryEarnokWithTagReader(record);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();

                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        queryEarnokWithTagReader(record);
                    }
                });
            } else {
                // In the generic path, buletoothTips reports adapter state as status text, and
                // tagReaderData receives the tags that are read.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        } else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Initialised when the fragment object is constructed, so it keeps the farm known at that
     * moment. If it is null, both earnock query methods return without sending anything.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    private void initAdapter() {

        // Checked means delete mode: margin 0 reveals the delete column and the trash spacer.
        // Unchecked restores the -70 dp offset.
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -70.0F), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        // The third constructor argument is passed as an empty string.
        mEarnockAdapter = new UnqualifiedEarnockAdapter(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new UnqualifiedEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(final int deletePosition, View view) {
                // The row only starts its slide-out animation here. The item itself leaves the
                // list when the delayed runnable runs, so the animation has time to play.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // The item is captured by object rather than by index, so later position shifts do
                // not affect which pig is removed; removeAll matches by equals.
                pendingDeletes.add(earnockList.get(deletePosition));
                // A pending removal is cancelled before a new one is posted. If two deletes come
                // within 300 ms, both pigs are removed together when the last delay ends.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 300);
            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }

    /**
     * Uses the looper of the thread that constructs the fragment, so the removal runnable runs on
     * that thread.
     */
    private Handler handler = new Handler();
    /**
     * Collects every pig deleted since the last removal run; the runnable clears it after removing
     * them.
     */
    private List<RespUnqualfiedPigBeans.ListBean> pendingDeletes = new ArrayList<>();
    // 删除动画结束后再从列表移除
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Removes every pig queued for deletion since the last run.
            earnockList.removeAll(pendingDeletes);
            pendingDeletes.clear();
            mEarnockAdapter.notifyDataSetChanged();
            // Only the count text is refreshed. llList visibility is not recomputed here, unlike
            // in updateEarnockList, so it stays visible when the list empties.
            tvInputEarnock.setText("" + earnockList.size());
        }
    };
    /**
     * Fallback age limit, in days, used until onCreateView reads the activity's value.
     */
    int maxDays = 160;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner restarts after 1.5 s whenever any started activity returns, whether or not
        // it was cancelled.
        mQRCodeView.startSpotDelay(1500);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MANUAL_INPUT_EARNOCK:
                    if (data != null) {
                        Object object = data.getSerializableExtra("earnock");
                        if (object != null) {
                            RespUnqualfiedPigBeans.ListBean bean = (RespUnqualfiedPigBeans.ListBean) object;
                            // Duplicates are found by comparing earnock strings, so the returned
                            // bean's getEarnock must be non-null.
                            for (int i = 0; i < earnockList.size(); i++) {
                                if (bean.getEarnock().equals(earnockList.get(i).getEarnock())) {
                                    showMsg("重复耳牌号" + bean.getEarnock());
                                    return;
                                }
                            }
                            // A manually entered bean is added as returned by the activity,
                            // without a presenter query.
                            earnockList.add(bean);
                            updateEarnockList(bean.getEarnock());
                        }
                    }
                    break;

            }
        }
    }

    //蓝牙返回数据的操作
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {
        /**
         * Only the first tag of each batch is queried; an empty list would throw
         * IndexOutOfBoundsException.
         */
        @Override
        public void showEarTag(ArrayList<String> resultCode) {
            queryEarnokWithTagReader(resultCode.get(0));
        }

        @Override
        public void showTagInfo(String[] resultCode) {
            // A null or empty array means no connected device. Otherwise the first entry is shown
            // as the connected device name.
            if (resultCode == null || resultCode.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                activity.tvTips.setText("当前连接设备:" + resultCode[0]);
            }
        }
    }


    //蓝牙链接回调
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
            // Shown both as a toast and in the activity's status line, since this device cannot
            // use a Bluetooth reader at all.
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
            // The toast suggests turning Bluetooth on in system settings, while the status line
            // keeps saying the reader is unavailable.
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");

        }

        @Override
        public void userCancel() {
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }

    /**
     * 固化耳号判重
     */
    private void queryEarnokWithTagReader(String earnock) {
        // No local duplicate check is made on this path; a repeated earnock is caught later in
        // queryResult. Page 1 with size 1 asks for the single best match, with age days limited to
        // 0..maxDays.
        if (farmInfo != null) {
            ReqUnqualifiedPigs req = new ReqUnqualifiedPigs();
            req.setEarnock(null);
            req.setPage(1);
            req.setPageSize(1);
            req.setEarnock(earnock);
            req.setFarmId(farmInfo.getUid());
            req.setAgeDayEnd(maxDays);
            req.setAgeDayBegin(0);
            getPresenter().queryEarnock(req);
        }
    }

    /**
     * 添加到列表
     *
     * @param earnock 耳牌号
     */
    private void updateEarnockList(String earnock) {
        // Callers add to the list first, so the size is normally at least 1. That case reveals the
        // list, toasts the added earnock and refreshes the count and rows.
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
        // Spotting stops while the result is handled so the same code is not decoded again. Each
        // branch below, or the later query result, restarts it after 1.5 s.
        mQRCodeView.stopSpot();
        // A null result shows nothing and restarts spotting. An empty array shows the
        // unreadable-code toast.
        String[] earsNumbers = Tools.compileEarTag(result);
        if (earsNumbers != null) {
            if (earsNumbers.length > 0) {
                queryEarnokByScan(earsNumbers[0]);
            } else {
                AppUtils.centerToast("无法识别此二维码.");
                mQRCodeView.startSpotDelay(1500);
            }
        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * 固化耳号判重
     *
     * @param earnock 耳牌号
     */
    private void queryEarnokByScan(String earnock) {

        // Checking locally first avoids a server query for a pig already in the list and restarts
        // the scanner straight away.
        for (int i = 0; i < earnockList.size(); i++) {
            if (earnock.equals(earnockList.get(i).getEarnock())) {
                AppUtils.centerToast("重复耳牌号" + earnock);
                mQRCodeView.startSpotDelay(1500);
                return;
            }
        }

        if (farmInfo != null) {
            ReqUnqualifiedPigs req = new ReqUnqualifiedPigs();
            req.setPage(1);
            req.setPageSize(1);
            req.setEarnock(earnock);
            req.setFarmId(farmInfo.getUid());
            req.setAgeDayEnd(maxDays);
            req.setAgeDayBegin(0);
            getPresenter().queryEarnock(req);
        }
    }

    @Override
    public void onStop() {
        // Camera spotting is halted whenever the fragment stops being visible.
        mQRCodeView.stopSpot();
        super.onStop();
    }

    @Override
    public void queryResult(RespUnqualfiedPigBeans data) {
        // Only the first returned pig is used. It is checked again for duplicates, because the
        // tag-reader path skipped the local check and the list may have changed while the request
        // was pending.
        if (data != null) {
            if (data.getList() != null) {
                if (data.getList().size() > 0) {
                    for (int i = 0; i < earnockList.size(); i++) {
                        if (data.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                            AppUtils.centerToast("重复耳牌号" + data.getList().get(0).getEarnock());
                            mQRCodeView.startSpotDelay(1500);
                            return;
                        }
                    }
                    earnockList.add(data.getList().get(0));
                    updateEarnockList(data.getList().get(0).getEarnock());
                    // A successful add closes the scanner overlay and both grey masks and shows
                    // the commit bar.
                    flScannerLayout.setVisibility(View.GONE);
                    activity.vGrey.setVisibility(View.GONE);
                    fGrey.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                    mQRCodeView.startSpotDelay(1500);
                } else {
                    // A null response, a null list and an empty list all produce the same
                    // not-found toast.
                    AppUtils.centerToast("未搜到该耳牌号.");
                }
            } else {
                AppUtils.centerToast("未搜到该耳牌号.");
            }

        } else {
            AppUtils.centerToast("未搜到该耳牌号.");
        }
        // Reached on every path except the duplicate return, so spotting resumes after each query
        // result.
        mQRCodeView.startSpotDelay(1500);
    }


    /**
     * Dispatches by the clicked view's id; ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manual_earnock:
                // The chosen earnock comes back through onActivityResult under
                // MANUAL_INPUT_EARNOCK.
                startActivityForResult(new Intent(getActivity(), UnQualifiedInputManualActivity.class), MANUAL_INPUT_EARNOCK);
                break;
            case R.id.ll_add_pig:
                // Opens the scanner overlay with both grey masks and begins spotting after 1.5 s.
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.tv_close_scanner:
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                // On close, the commit bar appears if at least one pig has been chosen; otherwise
                // the scan button returns.
                if (earnockList.size() > 0) {
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_scanner_button:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                llInputCommit.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_confirm_pig:
                // Blocks confirmation with a message when no pig has been chosen.
                if (earnockList == null || earnockList.size() == 0) {
                    showMsg("请选择猪只.");
                    return;
                }

                String source = null;
                String spPigFarmId = null;
                String breedType = null;
                String strainTypeId = null;
                // Source, supplier farm, breed and strain all come from the first pig that has all
                // four non-blank. For example, with pig A missing its breed and pig B complete,
                // B's four values are used; if no pig is complete, all four stay null.
                for (RespUnqualfiedPigBeans.ListBean listBean : earnockList) {
                    if (!StringUtils.isTrimEmpty(listBean.getSourceTypeUid()) && !StringUtils.isTrimEmpty(listBean.getSpPigFarmId())
                            && !StringUtils.isTrimEmpty(listBean.getBreedTypeId()) && !StringUtils.isTrimEmpty(listBean.getStrainTypeId())) {
                        source = listBean.getSourceTypeUid();
                        spPigFarmId = listBean.getSpPigFarmId();
                        breedType = listBean.getBreedTypeId();
                        strainTypeId = listBean.getStrainTypeId();
                        break;
                    }
                }

                // Passes the whole list, the activity's date string and the list size, plus the
                // four shared attributes.
                UnQualifiedAddConfirmActivity.startUnQualifiedAddConfirmActivity(activity, earnockList,
                        activity.getDateString(), earnockList.size(), source, spPigFarmId, breedType, strainTypeId);
                break;
        }
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes res) {

        // A found pig's earnock goes through the scan path, so it gets the local duplicate check
        // and a full earnock query before being added.
        if (res != null && !TextUtils.isEmpty(res.getEarnock())) {
            queryEarnokByScan(res.getEarnock());
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }


    /**
     * 扫描写卡结果回调
     */
    public void addTag(String tagInfo) {
        // A prefix found in FIELD_TAG_PRE marks a pen RFID; anything else, a tagInfo shorter than
        // 3 characters too, is sent as an electronic earnock.
        String tag = tagInfo.substring(0, Math.min(3, tagInfo.length()));
        // The success sound plays on both branches; only the field that carries the value differs.
        if (Constants.FIELD_TAG_PRE.contains(tag)) {
            activity.playSuccessVoice();
            searchPigDocInfo(null, tagInfo);
        } else {
            activity.playSuccessVoice();
            searchPigDocInfo(tagInfo, null);
        }
    }

    /**
     * addTag sends exactly one of earnock or rfid as non-null. The farm is read fresh from app
     * state rather than from farmInfo, so a null farm here throws instead of being skipped. House
     * and unit are left null.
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
     * 解析二维码
     */
    public void queryEarnockWithQRCode(String scanResult) {

        // This path needs at least two decoded fields, while onScanQRCodeSuccess accepts one. For
        // example, a code that decodes to a single field produces the data-error toast here.
        String[] earsNumbers = Tools.compileEarTag(scanResult);
        if (earsNumbers != null && earsNumbers.length >= 2) {
            if (earsNumbers != null & !TextUtils.isEmpty(earsNumbers[0])) {
                // Only the first field is used as the earnock, and it goes through the same local
                // duplicate check as camera scans.
                queryEarnokByScan(earsNumbers[0]);
            }
        } else {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        }
    }
}
