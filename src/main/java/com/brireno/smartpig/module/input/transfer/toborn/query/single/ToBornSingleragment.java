/*
 * Builds a list of pregnant sows to move, collected by QR scan, an electronic tag reader or manual
 * entry, then checks them for a warning and hands them to the transfer screen. Scans and tag reads
 * end in the presenter's queryEarnock, and manual picks come back as an activity result.
 * queryResult or onActivityResult then appends the sow to earnockList after rejecting a duplicate
 * ear tag. The adapter shares that same list, so every change is followed by notifyDataSetChanged.
 * Confirm sends the animal IDs to sowUnableToFarrWarn, whose answer shows up to two warning
 * dialogs before toNextActivity passes the list on.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.single;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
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
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.transfer.toborn.TransToBornActivity;
import com.brireno.smartpig.module.input.transfer.toborn.query.ToBornQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ToBornSingleragment extends AppBaseFragment<IToBornSinglePresenter> implements IToBornSingleView, MyQRCodeView.Delegate {

    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.fl_scanner_view_layout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.fl_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.f_grey)
    View fGrey;

    /**
     * Sort field and direction sent with every tag lookup. Nothing here changes them, so lookups
     * always sort ascending by ear tag.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";

    /**
     * Request code that pairs the manual-entry launch with its branch in onActivityResult.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;

    @OnClick({R.id.ll_add_pig, R.id.ll_scanner_button, R.id.tv_close_scanner, R.id.tv_confirm, R.id.tv_manual_earnock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_pig:
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                // Spotting starts after 1500 ms, the same delay used wherever scanning resumes in
                // this fragment.
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.ll_scanner_button:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                llInputCommit.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close_scanner:
                // Stops decoding before the overlay is hidden, so no scan arrives while it is
                // closed.
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                // With sows listed, the commit bar replaces the scanner button. With none, the
                // scanner button comes back and the commit bar hides.
                if (earnockList.size() > 0) {
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_confirm:
                //提交
                if (earnockList == null || earnockList.size() == 0) {
                    showMsg("猪只列表为空,无法提交.");
                    return;
                }
                submitAdd();
                break;
            case R.id.tv_manual_earnock:
                // Manual entry is filtered by the same event type, pig type, status and entry date
                // as the scan lookups. Its pick comes back through onActivityResult under
                // MANUAL_INPUT_EARNOCK.
                Intent intent = new Intent(getActivity(), DifBoarInputManualActivity.class);
                intent.putExtra("event_type", "event_cull_pig_transfer_obstetric");
                intent.putExtra("pig_type", "producted_sow");
                intent.putExtra("pig_status", "pregnant_sow");
                intent.putExtra("enterDate", activity.tvDate.getText().toString());
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;
        }
    }

    /**
     * Sends the listed sows' animal IDs, in list order, to the warning check with no exclusions.
     * The answer arrives in sowUnableToFarrWarnResult, which decides whether to open the transfer
     * screen.
     */
    private void submitAdd() {
        if (earnockList != null && earnockList.size() > 0) {
            DifOutBoarEarnockReq boarEarnockRequest = new DifOutBoarEarnockReq();
            boarEarnockRequest.setEnterDate(activity.tvDate.getText().toString());
            boarEarnockRequest.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
            boarEarnockRequest.setEventType("event_cull_pig_transfer_obstetric");
            boarEarnockRequest.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            boarEarnockRequest.setEventStartDay(0);
            boarEarnockRequest.setEventEndDay(99999);
            boarEarnockRequest.setPigtype("producted_sow");
            boarEarnockRequest.setStatus("pregnant_sow");
            ArrayList<String> adIds = new ArrayList<>();
            for (int i = 0; i < earnockList.size(); i++) {
                adIds.add(earnockList.get(i).getAnimalId());
            }
            boarEarnockRequest.setAddNewAnimalIds(adIds);
            boarEarnockRequest.setExcludeAnimalIds(null);
            getPresenter().sowUnableToFarrWarn(boarEarnockRequest);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        mQRCodeView.stopSpot();
        String[] result_end = Tools.compileEarTag(result);
        // A null result from compileEarTag means no usable tag, and scanning resumes silently. An
        // empty array shows an unrecognised-code message before resuming.
        if (result_end != null) {
            if (result_end.length > 0) {
                // Checks the local list before querying, so a tag that is already listed sends no
                // request.
                for (int i = 0; i < earnockList.size(); i++) {
                    if (result_end[0].equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + result_end[0]);
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                DifOutBoarEarnockReq earnockRequest = new DifOutBoarEarnockReq();
                earnockRequest.setEarnock(result_end[0]);
                earnockRequest.setElectronicEarnock(null);
                // Page 1 of size 1 with a like match means at most one sow comes back, and
                // queryResult uses only the first.
                earnockRequest.setPage(1);
                earnockRequest.setPageSize(1);
                earnockRequest.setLike(true);
                earnockRequest.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                earnockRequest.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                earnockRequest.setEventType("event_cull_pig_transfer_obstetric");
                earnockRequest.setPigtype("producted_sow");
                earnockRequest.setStatus("pregnant_sow");
                earnockRequest.setEventStartDay(0);
                earnockRequest.setEventEndDay(99999);
                earnockRequest.setOrderByRule(sortRule);
                earnockRequest.setOrderByType(sortType);
                earnockRequest.setEnterDate(activity.tvDate.getText().toString());
                earnockRequest.setUnqualifiedFlag(1);
                getPresenter().queryEarnock(earnockRequest);
            } else {
                showMsg("无法识别此二维码");
                mQRCodeView.startSpotDelay(1500);
            }
        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }

    /**
     * Same lookup as a QR scan, but matched on the electronic tag with the printed tag left null.
     * There is no local duplicate check before the request, so queryResult is where repeats are
     * caught.
     */
    private void queryEarnokWithTagReader(String tagInfo) {
        DifOutBoarEarnockReq earnockRequest = new DifOutBoarEarnockReq();
        earnockRequest.setEarnock(null);
        earnockRequest.setElectronicEarnock(tagInfo);
        earnockRequest.setPage(1);
        earnockRequest.setPageSize(1);
        earnockRequest.setLike(true);
        earnockRequest.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        earnockRequest.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        earnockRequest.setEventType("event_cull_pig_transfer_obstetric");
        earnockRequest.setPigtype("producted_sow");
        earnockRequest.setStatus("pregnant_sow");
        earnockRequest.setEventStartDay(0);
        earnockRequest.setEventEndDay(99999);
        earnockRequest.setOrderByRule(sortRule);
        earnockRequest.setOrderByType(sortType);
        earnockRequest.setEnterDate(activity.tvDate.getText().toString());
        earnockRequest.setUnqualifiedFlag(1);
        getPresenter().queryEarnock(earnockRequest);
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        if (result != null && result.getList() != null) {
            if (result.getList().size() > 0) {
                // A tag read twice or a fuzzy match can return a sow already listed.
                for (int i = 0; i < earnockList.size(); i++) {
                    if (TextUtils.equals(result.getList().get(0).getEarnock(), earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + result.getList().get(0).getEarnock());
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                // Only the first match is added. The scanner overlay and both grey layers then
                // close and the commit bar shows.
                earnockList.add(result.getList().get(0));
                updateEarnockList(result.getList().get(0).getEarnock());
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
            } else {
                // An empty list means no sow matched. A null result or null list adds nothing and
                // shows no message.
                showMsg("未搜到该耳牌号");
            }
        }
        // Scanning resumes even after a successful add, although the overlay is now hidden.
        mQRCodeView.startSpotDelay(1500);
    }

    @Override
    public void sowUnableToFarrWarnResult(final SowUnableToFarrWarnEntity rlt) {
        if (rlt != null && rlt.isNeedWarn() && rlt.getWarnMsgList() != null && rlt.getWarnMsgList().size() > 0) {
            AlertMsg msg = new AlertMsg();
            msg.setTitle("系统提示");
            msg.setCancel("去调整");
            msg.setOk("继续选择");
            msg.setContent(rlt.getWarnMsgList().get(0));
            msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (rlt.getWarnMsgList().size() > 1) {
                        AlertMsg msg = new AlertMsg();
                        msg.setTitle("系统提示");
                        msg.setCancel("去调整");
                        msg.setOk("继续选择");
                        msg.setContent(rlt.getWarnMsgList().get(1));
                        msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toNextActivity();
                            }
                        });
                        showAlertMsg(msg);
                    } else {
                        toNextActivity();
                    }
                }
            });
            showAlertMsg(msg);
        } else {
            toNextActivity();
        }
    }

    /**
     * Passes the entry date, the list and type "2" to TransToBornActivity. It is started from the
     * host activity with code 151, so that result goes to the activity's onActivityResult, not
     * this fragment's.
     */
    private void toNextActivity() {
        Intent intent = new Intent(getActivity(), TransToBornActivity.class);
        intent.putExtra("date", activity.tvDate.getText().toString());
        // The cast holds because earnockList is created as an ArrayList in initView.
        intent.putParcelableArrayListExtra("earnocks", (ArrayList<? extends Parcelable>) earnockList);
        intent.putExtra("type", "2");
        getActivity().startActivityForResult(intent, 151);
    }


    /**
     * Turns BuletoothUtil's adapter-state callbacks into tip text on the host. It is used only
     * when MElec names neither of the two readers handled in onCreateView.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> bluetoothDeviceSet) {
            // The default tip is set first and replaced by the stored device name when the
            // tagInfoName preference is non-empty.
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
     * Receives reader output on the generic Bluetooth path: a read tag starts a lookup, and device
     * info updates the tip.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> tags) {
            // Only the first tag of a batch is looked up.
            queryEarnokWithTagReader(tags.get(0));
        }

        @Override
        public void showTagInfo(String[] infos) {
            // Null or empty info means no device, so the default tip comes back.
            if (infos == null || infos.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
                return;
            }
            activity.tvTips.setText("当前连接设备:" + infos[0]);
        }
    }

    /**
     * Created with the fragment, so it posts removals to the looper of the thread that constructed
     * it.
     */
    private Handler handler = new Handler();
    /**
     * Deferred removal of the row at deletePosition. It clears movePending first so onDelete sees
     * nothing pending, then refreshes the adapter and the count on the confirm button.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvConfirm.setText("确定选择" + earnockList.size() + "只");
        }
    };

    /**
     * Called after an add: shows the list, confirms the tag, and refreshes the count text and the
     * adapter. An empty list hides the list instead.
     */
    private void updateEarnockList(String earnock) {
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            showMsg("已添加：" + earnock);
            tvConfirm.setText("确定选择" + earnockList.size() + "只");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Row index the pending runnable will remove. It is meaningful only while movePending is true.
     */
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;

    @Override
    protected IToBornSinglePresenter initPresenter() {
        return new ToBornSinglePresenter();
    }

    private BuletoothUtil buletoothUtil = null;

    /**
     * Scanner view with this fragment as its delegate. The fragment starts and stops both spotting
     * and the camera.
     */
    public MyZXingView mQRCodeView;

    /**
     * Host activity, set in onAttach. It holds the date field, tip text, Bluetooth row and grey
     * layer that this fragment drives.
     */
    private ToBornQueryActivity activity;

    private DifBoarEarnockAdapter mEarnockAdapter;

    /**
     * Chosen sows, no two with the same ear tag. Created in initView and handed to
     * mEarnockAdapter, so replacing the instance would leave the adapter showing the old list.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is made here, before initAdapter builds the adapter that keeps a reference to
        // it.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_to_born_singleragment, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Starts with the list shifted left by 58dp, matching the unchecked state of the remove
        // toggle in initAdapter.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -58), 0, 0, 0);
        mQRCodeView.setDelegate(this);
        tvDayTittle.setText("妊娠天数");
        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();
        // Electronic tag input appears only when the app state enables it. The MElec preference
        // then picks one of two reader set-ups on the host. Any other value uses the generic
        // Bluetooth check together with tagReaderData.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                // Each tag from this reader goes straight to the electronic-tag lookup.
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String tag) {
                        queryEarnokWithTagReader(tag);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String tag) {
                        queryEarnokWithTagReader(tag);
                    }
                });
            } else {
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
     * Wires the remove toggle and the delete handling, then binds the shared list to lvMain.
     */
    private void initAdapter() {

        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked puts the list at zero margin and shows spaceForTrash. Unchecked restores
                // the -58dp offset and hides that space.
                if (isChecked) {
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -58), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        mEarnockAdapter = new DifBoarEarnockAdapter(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            // Delays each removal by 300 ms through runnable. The posted copy is cancelled first,
            // so one removal never runs twice.
            @Override
            public void onDelete(int position, View view) {
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // A delete within the delay of another runs the pending removal first, so every
                // tapped row is removed.
                if (movePending) {
                    int first = deletePosition;
                    runnable.run();
                    // Tapping the same row again only completes that one removal.
                    if (position == first) {
                        return;
                    }
                    // Rows after the removed one have moved up. For example, with rows 0 to 4,
                    // tapping 1 then 3 removes row 1 at once, and the old row 3 is now at index 2.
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
        // The cast requires a ToBornQueryActivity host; any other host throws ClassCastException.
        activity = (ToBornQueryActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Spotting restarts after any returned activity, before the request code is checked.
        mQRCodeView.startSpotDelay(1500);
        if (getActivity().RESULT_OK == resultCode && requestCode == MANUAL_INPUT_EARNOCK) {
            // A manual pick is added only if no listed sow has the same ear tag, the same rule the
            // scan paths keep.
            if (data != null && data.getParcelableExtra("earnock") != null) {
                DifOutBoarEarnockResult.ListBean earnock = data.getParcelableExtra("earnock");
                for (int i = 0; i < earnockList.size(); i++) {
                    if (earnock.getEarnock().equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + earnock.getEarnock());
                        return;
                    }
                }
                earnockList.add(earnock);
                updateEarnockList(earnock.getEarnock());
            }
        }
    }

    @Override
    public void onStop() {
        // The camera is stopped before the base stop runs.
        mQRCodeView.stopCamera();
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
}
