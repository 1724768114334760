/*
 * Collects a list of animal records, one at a time, from camera QR scans, a manual-entry screen or
 * an electronic ear-tag reader, and hands the list to a transfer screen. Scans and tag reads
 * become a one-row query sent through the presenter. queryResult appends the first match to
 * earnockList unless that earnock is already listed, and updateEarnockList refreshes the shared
 * adapter and the count label. A swiped row is removed by a Runnable posted 300 ms later, and
 * deletePosition with movePending tracks the single pending removal. The host must be a
 * ToMateQueryActivity, whose date, grey mask, tips and reader hooks this fragment drives.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.single;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.Vibrator;
import android.support.annotation.Nullable;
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
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.transfer.tomate.TransToMateActivity;
import com.brireno.smartpig.module.input.transfer.tomate.query.ToMateQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SingleToMateFragment extends AppBaseFragment<ISingleToMatePresenter> implements ISingleToMateView, MyQRCodeView.Delegate {
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    @BindView(R.id.tv_inputEarnock)
    TextView tvInputEarnock;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.mQRCodeView)
    public MyZXingView mQRCodeView;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.fl_scanner_viewLayout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.fl_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.f_grey)
    View fGrey;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    /**
     * Selected records, the same list instance the adapter shows, so each change here needs only
     * notifyDataSetChanged. It is created in initView as an ArrayList, which the cast in the
     * confirm branch of onViewClicked relies on.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;
    /**
     * Host activity, set by a cast in onAttach; a host of any other type makes that cast throw.
     */
    private ToMateQueryActivity activity;
    /**
     * Ordering field and direction sent with every lookup; no shown code changes them.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    private DifBoarEarnockAdapter mEarnockAdapter;
    private BuletoothUtil buletoothUtil = null;


    /**
     * Index of the row whose removal is pending. A second swipe within 300 ms runs the pending
     * removal first and then takes the new row.
     */
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment, and the removal runs there.
     */
    private Handler handler = new Handler();
    // Removes the swiped item once its slide-out animation has run
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared first so a later onDelete sees no removal pending.
            movePending = false;
            // Removal is by index, so deletePosition must still point at the swiped row; onDelete
            // shifts it when an earlier pending removal runs first.
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText(earnockList.size() + "");
            // With the list emptied, the null argument only hides the list container, and the
            // bottom bar switches from commit back to the scan button.
            if (earnockList.isEmpty()) {
                updateEarnockList(null);
                llInputCommit.setVisibility(View.GONE);
                llScannerButton.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Request code for the manual-entry screen; onActivityResult accepts only results that carry
     * it.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ISingleToMatePresenter initPresenter() {
        return new SingleToMatePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list exists before onCreateView calls initAdapter, which hands it to the adapter.
        // Each call starts a new, empty list.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_single_to_mate, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Shifts the list 58 dp to the left. This matches the unchecked state of the remove toggle
        // in initAdapter, which restores the same margin.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -58), 0, 0, 0);
        mQRCodeView.setDelegate(this);
        tvDayTittle.setText("断奶天数");
        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();
        // The reader is set up only when the app state exists and enables electronic earnocks. The
        // "MElec" preference then selects one of two activity-side reader modes, and both send
        // each read string to queryEarnokWithTagReader. Any other value falls back to the
        // Bluetooth check and the activity's tag-reader interface.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String str) {
                        queryEarnokWithTagReader(str);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String str) {
                        queryEarnokWithTagReader(str);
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
     * Receives data from the activity's tag reader. Only the first code of each batch is looked
     * up, and any further codes are ignored.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> earcodes) {
            queryEarnokWithTagReader(earcodes.get(0));
        }

        @Override
        public void showTagInfo(String[] tagInfo) {
            // A null or empty array shows the no-device tip; otherwise the first entry is shown as
            // the connected device.
            if (tagInfo == null || tagInfo.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
                return;
            }
            activity.tvTips.setText("当前连接设备:" + tagInfo[0]);
        }
    }


    /**
     * Maps the Bluetooth states that CheckBluetooth reports to toasts and to the tips text on the
     * host activity.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> devices) {
            // The default no-device tip is replaced by the stored "tagInfoName" device name when
            // one is saved.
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


    private void initAdapter() {
        // The checked state removes the negative margin so the trash area beside each row shows,
        // and it reveals the spacer. Unchecked restores the 58 dp shift. The adapter is refreshed
        // either way so the rows redraw.
        tvRemove.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        // A delete only starts the slide-left animation at once; the list change waits for the
        // posted runnable.
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                if (runnable != null) {
                    // This cancels the posted removal so it cannot also run from the queue after
                    // being run directly below.
                    handler.removeCallbacks(runnable);
                }
                // A delete within the delay of another runs the pending removal first, so every
                // tapped row is removed.
                if (movePending) {
                    // Example: row 2 is pending and row 5 is tapped. Row 2 is removed now, row 5
                    // becomes index 4, and index 4 is queued. Tapping row 2 again only runs its
                    // removal, so it is not removed twice. Rows before the pending one keep their
                    // index.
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
                // The 300 ms delay gives the slide animation time to play before the row
                // disappears.
                handler.postDelayed(runnable, 300);

            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ToMateQueryActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera is started here and stopped in onStop, so it runs only while the fragment is
        // started.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition restarts 1.5 s after any returned result, whatever its request code.
        mQRCodeView.startSpotDelay(1500);

        // 判断从录入哪个Activity返回
        if (requestCode == MANUAL_INPUT_EARNOCK && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                DifOutBoarEarnockResult.ListBean earnock = data.getParcelableExtra("earnock");
                if (earnock == null) {
                    return;
                }
                // Manual entries are matched on the exact earnock string, and a duplicate only
                // shows a message.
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

    @OnClick({R.id.ll_add_pig, R.id.ll_scanner_button, R.id.tv_close_scanner, R.id.tv_confirm_pig, R.id.tv_manual_earnock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_pig:
                // Adding from the list opens the scanner and both grey masks but leaves the bottom
                // bars as they are.
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.ll_scanner_button:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                // The first scan from the empty state also shows the commit bar ahead of any
                // result.
                llInputCommit.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close_scanner:
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                // On close, the bottom bar follows the list: commit when something is listed, scan
                // button when it is empty.
                if (earnockList.size() > 0) {
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_confirm_pig:
                Intent intent = new Intent(getActivity(), TransToMateActivity.class);
                intent.putExtra("date", activity.tvDate.getText().toString());
                // The fragment's list goes out with the host's date and type "2". The activity's
                // own startActivityForResult is used, so request 151 returns to the activity and
                // not to this fragment's onActivityResult.
                intent.putParcelableArrayListExtra("earnocks", (ArrayList<? extends Parcelable>) earnockList);
                intent.putExtra("type", "2");
                getActivity().startActivityForResult(intent, 151);
                break;
            case R.id.tv_manual_earnock:
                Intent intentManual = new Intent(getActivity(), DifBoarInputManualActivity.class);
                // The manual screen gets the same event, pig type and status filters as the scan
                // and tag-reader queries, plus the host's date.
                intentManual.putExtra("event_type", "event_cull_pig_transfer_mathouse");
                intentManual.putExtra("pig_type", "producted_sow");
                intentManual.putExtra("pig_status", "nonpregnant_sow");
                intentManual.putExtra("enterDate", activity.tvDate.getText().toString());
                // The fragment's own startActivityForResult sends the result back to
                // onActivityResult here with MANUAL_INPUT_EARNOCK.
                startActivityForResult(intentManual, MANUAL_INPUT_EARNOCK);
                break;
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition is paused while the lookup runs and restarted in queryResult or on a
        // duplicate, or on a null or empty parse.
        mQRCodeView.stopSpot();
        // The first element of the parsed tag is taken as the earnock. A null result restarts
        // recognition silently, and an empty array shows a message first.
        String[] codeSplit = Tools.compileEarTag(result);
        if (codeSplit != null) {
            if (codeSplit.length > 0) {
                // A scanned earnock already listed is rejected before any query. The exact match
                // here differs from the like search sent to the server.
                for (int i = 0; i < earnockList.size(); i++) {
                    if (codeSplit[0].equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + codeSplit[0]);
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                DifOutBoarEarnockReq param = new DifOutBoarEarnockReq();
                param.setEarnock(codeSplit[0]);
                // Page 1 with size 1 asks for one record, and queryResult reads only the first
                // entry.
                param.setPage(1);
                param.setPageSize(1);
                param.setLike(true);
                param.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                param.setEventType("event_cull_pig_transfer_mathouse");
                param.setPigtype("producted_sow");
                param.setStatus("nonpregnant_sow");
                // The day range, unqualified flag and filter strings are passed through unchanged;
                // the request mirrors the filters given to the manual screen.
                param.setEventStartDay(0);
                param.setEventEndDay(99999);
                param.setOrderByRule(sortRule);
                param.setOrderByType(sortType);
                param.setEnterDate(activity.tvDate.getText().toString());
                param.setUnqualifiedFlag(1);
                getPresenter().queryEarnock(param);
            } else {
                showMsg("无法识别此二维码");
                mQRCodeView.startSpotDelay(1500);
            }
        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }


    /**
     * Same request as a camera scan, but keyed on the electronic earnock. There is no local
     * duplicate check here, so duplicates are caught only by isInList in queryResult.
     */
    private void queryEarnokWithTagReader(String tagCode) {
        DifOutBoarEarnockReq param = new DifOutBoarEarnockReq();
        param.setElectronicEarnock(tagCode);
        param.setPage(1);
        param.setPageSize(1);
        param.setLike(true);
        param.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        param.setEventType("event_cull_pig_transfer_mathouse");
        param.setPigtype("producted_sow");
        param.setStatus("nonpregnant_sow");
        param.setEventStartDay(0);
        param.setEventEndDay(99999);
        param.setOrderByRule(sortRule);
        param.setOrderByType(sortType);
        param.setEnterDate(activity.tvDate.getText().toString());
        param.setUnqualifiedFlag(1);
        getPresenter().queryEarnock(param);

    }

    @Override
    public void queryResult(DifOutBoarEarnockResult data) {
        if (data != null) {
            if (data.getList() != null) {
                // The duplicate test is repeated here because tag-reader queries skip it and the
                // list may change while a request is in flight.
                if (data.getList().size() > 0 && isInList(data.getList().get(0).getEarnock())) {
                    showMsg("重复耳牌号" + data.getList().get(0).getEarnock());
                } else if (data.getList().size() > 0) {
                    earnockList.add(data.getList().get(0));
                    updateEarnockList(data.getList().get(0).getEarnock());
                    // A match closes the scanner overlay and masks and shows the commit bar.
                    // Duplicates and misses leave the scanner open for the next scan.
                    flScannerLayout.setVisibility(View.GONE);
                    activity.vGrey.setVisibility(View.GONE);
                    fGrey.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    showMsg("未搜到该耳牌号");
                }
            }
        }
        // Every result, including null data or a null list, vibrates and schedules recognition 1.5
        // s later, which ends the pause begun in onScanQRCodeSuccess.
        vibrate();
        mQRCodeView.startSpotDelay(1500);
    }

    /**
     * The string is used only in the added message, which shows only when the list is non-empty,
     * so callers with an empty list may pass null.
     */
    private void updateEarnockList(String str) {
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            showMsg("已添加：" + str);
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }

    private boolean isInList(String earnock) {
        for (int i = 0; i < earnockList.size(); i++) {
            // TextUtils.equals treats two nulls as equal and a single null as unequal, so a null
            // earnock cannot throw here.
            if (TextUtils.equals(earnock, earnockList.get(i).getEarnock())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

}
