/*
 * Builds a batch of sows for one batch heat record. Earnocks come from camera QR scans, a manual
 * search screen, or electronic tag readers set up on the host activity. The scan and tag paths
 * send a request through the presenter's loadHeatSowListData, and the reply arrives in
 * setSowListData; that method and the manual-search result both append to earnockList only after
 * rejecting duplicates and pigs whose status differs from the batch. Confirming checks the
 * adapter's wrong-date pigs, may warn in a dialog, then hands the whole list to the submit screen.
 * The host must be NewHeatWithBatchActivity, whose date text, grey overlay, tips text and reader
 * setup this code uses directly.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.single;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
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

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.HeatWithBatchEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoItem;
import com.brireno.smartpig.module.input.heat.heatWithBatch.NewHeatWithBatchActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.submit.HeatWithBatchSubmitActivity;
import com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat.QueryEarnockForHeatActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.StatisticalUtils_BU;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HeatWithBatchMulSingleFragment extends AppBaseFragment<IHeatWithBatchMulSinglePresenter> implements IHeatWithBatchMulSingleView, MyQRCodeView.Delegate {

    /**
     * Set in onAttach by casting the context, so attaching to any other activity type throws
     * ClassCastException there.
     */
    private NewHeatWithBatchActivity activity;

    @BindView(R.id.mQRCodeView)
    public MyZXingView mQRCodeView;
    @BindView(R.id.fl_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.v_grey)
    View fGrey;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.v_space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    @BindView(R.id.fl_scanner_view_layout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.tv_input_earnock)
    TextView tvInputEarnock;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;

    /**
     * Built in initAdapter over earnockList itself, so list changes made here appear after
     * notifyDataSetChanged.
     */
    private HeatWithBatchEarnockAdapter mEarnockAdapter;

    /**
     * Read once when the fragment instance is created; if it is null, every request sends an empty
     * farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Request code for the manual search screen; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;
    /**
     * The batch being built; created in initView and sent as a whole to the submit screen. Every
     * entry is added only after passing the status check against all entries already present, so
     * all entries share one status name.
     */
    private ArrayList<BatchEventPigInfoItem> earnockList;
    /**
     * Index picked in onDelete and consumed by the runnable 300 ms later; a later delete inside
     * that window cancels the pending removal and replaces this index, so only the last one is
     * applied.
     */
    private int deletePosition;
    private BuletoothUtil buletoothUtil = null;
    /**
     * Latest value from a tag reader; loadEarnockWithTagReader sends it only when no pen tip is
     * given.
     */
    private String electronicEarnock = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IHeatWithBatchMulSinglePresenter initPresenter() {
        return new HeatWithBatchMulSinglePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_heat_with_batch_mul_single, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Shifts the list 58 dp to the left, the same offset the trash checkbox restores when
        // unchecked, so the list starts out of delete mode.
        Tools.setMargins(lvMain,Tools.dip2px(mContext,-58),0,0,0);
        mQRCodeView.setDelegate(this);
        tvDayTittle.setVisibility(View.GONE);

        buletoothUtil = new BuletoothUtil(mContext);

        initAdapter();
        // Readers are set up only when app state enables electronic earnocks. The "MElec"
        // preference picks one of two reader setups on the activity, each of whose callbacks
        // stores the read value and queries with an empty pen tip; any other value takes the
        // generic Bluetooth route.
        if (IAppState.Factory.build()!= null&&IAppState.Factory.build().isElectronic_earnocks_setting()){
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))){
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String recordString) {
                        electronicEarnock = recordString;
                        loadEarnockWithTagReader("");
                    }
                });
            }else if ("anlefu".equals(getPreferenceString("MElec"))){
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String recordString) {
                        electronicEarnock = recordString;
                        loadEarnockWithTagReader("");
                    }
                });
            } else{
                // The callbacks are registered before CheckBluetooth so its outcome reaches the
                // tips text.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());


                buletoothUtil.CheckBluetooth();


                // Tag data from the generic route arrives in tagReaderData, which also ends in
                // loadEarnockWithTagReader.
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        }else{
            activity.rlBluetooth.setVisibility(View.GONE);
        }

        return view;
    }



    private void initAdapter() {
        // Checked enters delete mode by zeroing the margin and showing the trash spacer; unchecked
        // restores the 58 dp shift. Rows are redrawn in both cases.
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Tools.setMargins(lvMain,0,0,0,0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    Tools.setMargins(lvMain,Tools.dip2px(mContext,-58),0,0,0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        mEarnockAdapter = new HeatWithBatchEarnockAdapter(getActivity(), earnockList, "");
        // An empty date leaves the adapter's default; switchAdapterDate lets the host set it
        // later.
        String  dateString =  ((NewHeatWithBatchActivity) getActivity()).getDateString();
        if (!TextUtils.isEmpty(dateString)) {
            mEarnockAdapter.setDate(dateString);
        }
        // The slide-left animation starts at once, and the removal is deferred 300 ms so the row
        // is removed only after it has had time to slide out. A pending removal is cancelled
        // first.
        mEarnockAdapter.setDeleteListener(new HeatWithBatchEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int pos, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                deletePosition = pos;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 300);
            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }

    /**
     * Does nothing for an empty date, or when called before onCreateView has built the adapter.
     */
    public void switchAdapterDate(String date){
        if (!TextUtils.isEmpty(date)&&mEarnockAdapter!=null){
            mEarnockAdapter.setDate(date);
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A Handler built with no arguments posts to the Looper of the thread that creates the
     * fragment; the runnable changes views, so that has to be the main thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Removes by index and refreshes the count label; the list panel's visibility is not
            // changed here.
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText(earnockList.size() + "");
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (NewHeatWithBatchActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera runs from onStart to onStop, but codes are read only after a startSpotDelay
        // call.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the manual search result only when it is OK, carries the manual request code,
        // and has a non-null earnock extra.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == MANUAL_INPUT_EARNOCK) {
                if (data != null) {
                    if (data.getStringExtra("earnock") != null) {
                        String inputEarnock = data.getStringExtra("earnock");
                        String animalId = data.getStringExtra("animalId");
                        String houseName = data.getStringExtra("houseName");
                        String unitName = data.getStringExtra("unitName");
                        // Missing extras fall back to 0 for age and last heat date.
                        int ageDays = data.getIntExtra("ageDays", 0);
                        long lastHeatDate = data.getLongExtra("lastHeatDate", 0);
                        String currentStatusName = data.getStringExtra("currentStatusName");
                        boolean isExist = false;
                        // Each pass checks for a duplicate first, then a status mismatch. Example:
                        // with entries A and B of status X, a new pig C of status Y toasts at A
                        // and returns without being added, while a repeat of B passes A and stops
                        // at B as a duplicate.
                        for (int i = 0; i < earnockList.size(); i++) {
                            if (inputEarnock.equals(earnockList.get(i).getEarnock())) {
                                isExist = true;
                                break;
                            }
                            if (!currentStatusName.equals(earnockList.get(i).getStatusName())) {
                                AppUtils.centerToast("请选择同一种状态的猪" + inputEarnock);
                                return;
                            }
                        }
                        if (!isExist) {
                            BatchEventPigInfoItem earnock = getNewObject(inputEarnock, animalId, ageDays, houseName, unitName, currentStatusName,
                                    lastHeatDate);
                            earnockList.add(earnock);
                            updateEarnockList(inputEarnock);
                        } else {
                            AppUtils.centerToast("重复耳牌号" + inputEarnock);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the lookup fields into a list entry. Only the status name the code compares here sets
     * the status code "reserved_sow"; any other name leaves the status unset. currentStatusName
     * must be non-null, since equals is called on it.
     */
    private BatchEventPigInfoItem getNewObject(String earnock, String animalId, int ageDays, String houseName, String unitName,
                                               String currentStatusName, long lastHeatDate) {
        BatchEventPigInfoItem earnockApi = new BatchEventPigInfoItem();
        earnockApi.setAnimalId(animalId);
        earnockApi.setEarnock(earnock);
        earnockApi.setAgeDay(ageDays);
        earnockApi.setHouseName(houseName);
        earnockApi.setUnitName(unitName);
        earnockApi.setStatusName(currentStatusName);
        if (currentStatusName.equals("后备母猪")) {
            earnockApi.setStatus("reserved_sow");
        }
        earnockApi.setLastHeatDate(lastHeatDate);
        return earnockApi;
    }


    @Override
    public void onStop() {
        // The camera stops before the base onStop runs.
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

    @OnClick({R.id.tv_input_earnock, R.id.tv_manual_earnock, R.id.tv_confirm_pig, R.id.ll_add_pig, R.id.ll_scanner_button, R.id.tv_close_scanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add button opens the scanner with both grey overlays. The scanner button also
            // shows the commit bar, and the count label only opens the scanner. Each waits 1.5 s
            // before reading codes.
            case R.id.ll_add_pig:
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.ll_scanner_button:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                llInputCommit.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_input_earnock:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.tv_manual_earnock:
                // The chosen pig comes back through onActivityResult under MANUAL_INPUT_EARNOCK.
                // The search type matches the one the QR and tag requests send.
                Intent intent = new Intent(getActivity(), QueryEarnockForHeatActivity.class);
                intent.putExtra("editHint", "母猪耳牌号");
                intent.putExtra("searchType", "not_include_departure");
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;
            case R.id.tv_confirm_pig:
                // Submitting needs at least one pig; goHeatWithBatchSubmitActivity reads the first
                // entry.
                if (earnockList != null && earnockList.size() > 0) {
                todo();
                }else {
                    showMsg("请录入需要发情的母猪耳牌号.");
                }
                break;
            case R.id.tv_close_scanner:
                // Recognition stops and both overlays hide. The bottom bar then depends on the
                // list: a non-empty list shows the commit bar, an empty one shows the scanner
                // button.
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
        }
    }

    private void todo() {

            // Pigs the adapter flags against the current date; with none, submission goes ahead at
            // once.
            List<BatchEventPigInfoItem> wrongData = mEarnockAdapter.wrongDatePigs();
            if (wrongData.isEmpty()) {
                goHeatWithBatchSubmitActivity();
            } else {
                  final String finalMessage;
                  int min = AppUtils.getReservedSowHeatMinDays();
                  int max = AppUtils.getReservedSowHeatMaxDays();
                  List<String> reservedSowItems = new ArrayList<>();
                // At most five earnocks are named. Example: seven flagged pigs give the first five
                // earnocks, then "...", then the count 7; three give all three earnocks and no
                // count. The bounds come from the reserved-sow heat day settings.
                if (wrongData.size()<=5) {
                    for (BatchEventPigInfoItem item : wrongData) {
                        reservedSowItems.add(item.getEarnock());
                    }
                    finalMessage ="母猪耳牌号" + reservedSowItems.toString() + " 发情间隔未在" + min + "-" + max + "天内，请核对猪只信息和发情信息是否正确?";
                } else {
                    for (int i = 0;i<5;i++){
                        reservedSowItems.add(wrongData.get(i).getEarnock());
                    }
                    reservedSowItems.add("...");
                    finalMessage ="耳牌号" + reservedSowItems.toString() + " " + wrongData.size() + "头母猪发情间隔未在" + min + "-" + max + "天内，请核对猪只信息和发情信息是否正确?";
                }
                // Cancel only closes the dialog, while OK closes it and submits anyway, so the
                // warning can be overridden.
                CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_newheat_confirm, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText(finalMessage);
                        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                                goHeatWithBatchSubmitActivity();
                            }
                        });
                    }
                });
            }
    }

    /**
     * Needs a non-empty list. The first entry's status sets pigType for the whole batch, which is
     * valid because all entries share one status; other status names send no pigType. Starting
     * from the activity with code 151 sends the result to the activity.
     */
    private void goHeatWithBatchSubmitActivity() {
        Intent intent = new Intent(getActivity(), HeatWithBatchSubmitActivity.class);
        intent.putExtra("date", activity.tvDate.getText().toString());
        intent.putExtra("count", earnockList.size());
        if("后备母猪".equals(earnockList.get(0).getStatusName())){
            intent.putExtra("pigType", "reserved_sow");
        }else if ("生产母猪".equals( earnockList.get(0).getStatusName())){
            intent.putExtra("pigType", "producted_sow");
        }
        intent.putParcelableArrayListExtra("earnocks", earnockList);
        intent.putExtra("type", "2");
        // Tells the submit screen whether any lookup went through a tag reader.
        intent.putExtra("withElec", withElec);
        getActivity().startActivityForResult(intent, 151);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition stops while this result is handled. Only the first parsed earnock is used; a
        // null or empty parse restarts scanning after 1.5 s, and the empty case also shows a
        // toast.
        mQRCodeView.stopSpot();
        StatisticalUtils_BU.getInstance().statisticalClickEvent(getClass().getCanonicalName(), "批量发情", "扫档案卡录入批量发情");
        String[] earNumbers = Tools.compileEarTag(result);
        if (earNumbers != null) {
            if (earNumbers.length > 0) {
               loadEarnock(earNumbers[0]);
            } else {
                AppUtils.centerToast("无法识别此二维码");
                mQRCodeView.startSpotDelay(1500);
            }
        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }

    /**
     * A duplicate is rejected locally before any request and scanning restarts. Otherwise a like
     * search for the first page of ten is sent, and setSowListData uses only the first match.
     */
    public void loadEarnock(String earnock) {
        boolean isExist = false;
        for (int i = 0; i < earnockList.size(); i++) {
            if (earnock.equals(earnockList.get(i).getEarnock())) {
                isExist = true;
                AppUtils.centerToast("重复耳牌号" + earnock);
                break;
            }
        }
        if (!isExist) {
            PigItemReqEntity pigItemReqEntity = new PigItemReqEntity();
            pigItemReqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
            pigItemReqEntity.setEarnock(earnock);
            pigItemReqEntity.setTrainingDate(activity.tvDate.getText().toString());
            pigItemReqEntity.setSearchType("not_include_departure");
            pigItemReqEntity.setPage(1);
            pigItemReqEntity.setLike(true);
            pigItemReqEntity.setPageSize(10);
            getPresenter().loadHeatSowListData(pigItemReqEntity);
        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }

    /**
     * Set by the tag reader path; selects the success or fail voice in setSowListData and is sent
     * to the submit screen.
     */
    boolean withElec=false;
    private void loadEarnockWithTagReader(String penTip) {
        withElec=true;
        PigItemReqEntity pigItemReqEntity = new PigItemReqEntity();
        pigItemReqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // A non-empty pen tip is sent instead of the stored electronic earnock; addTag passes the
        // tag as the pen tip when its prefix matches.
        if (!TextUtils.isEmpty(penTip)){
            pigItemReqEntity.setPenTip(penTip);
        }else{
            pigItemReqEntity.setElectronicEarnock(electronicEarnock);
        }
        pigItemReqEntity.setTrainingDate(activity.tvDate.getText().toString());
        pigItemReqEntity.setSearchType("not_include_departure");
        pigItemReqEntity.setPage(1);
        pigItemReqEntity.setLike(true);
        pigItemReqEntity.setPageSize(10);
        getPresenter().loadHeatSowListData(pigItemReqEntity);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void setSowListData(PigItemResultEntity pigItemResultEntity) {
        if (pigItemResultEntity != null && pigItemResultEntity.getPigItems() != null && pigItemResultEntity.getPigItems().size() > 0) {
            boolean isExist = false;
            for (int i = 0; i < earnockList.size(); i++) {
                if (pigItemResultEntity.getPigItems().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                    isExist = true;
                    AppUtils.centerToast("重复耳牌号" + pigItemResultEntity.getPigItems().get(0).getEarnock());
                    break;
                }
                if (!pigItemResultEntity.getPigItems().get(0).getCurrentStatusName().equals(earnockList.get(i).getStatusName())) {
                    AppUtils.centerToast("请选择同一种状态的猪" + pigItemResultEntity.getPigItems().get(0).getEarnock());
                    mQRCodeView.startSpotDelay(1500);
                    return;
                }
            }
            if (!isExist) {
                PigItemResultEntity.PigItem pigItem = pigItemResultEntity.getPigItems().get(0);
                BatchEventPigInfoItem earnock = getNewObject(pigItem.getEarnock(), pigItem.getAnimalId(), pigItem.getAgeDays(), pigItem.getHouseName(), pigItem.getUnitName(), pigItem.getCurrentStatusName(), pigItem.getLastHeatDate());
                earnockList.add(earnock);
                updateEarnockList(pigItemResultEntity.getPigItems().get(0).getEarnock());
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
                if (withElec){activity.playSuccessVoice();}
            }
        } else{
            AppUtils.centerToast("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
            if (withElec){activity.playFailVoice();}
        }

        // Reached on every path except a status mismatch, which restarts scanning itself before
        // returning.
        mQRCodeView.startSpotDelay(1500);
    }

    /**
     * Called right after an add, so the list is non-empty here: it shows the list panel, confirms
     * the earnock, and updates the count.
     */
    private void updateEarnockList(String earnock) {
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            AppUtils.centerToast("已添加：" + earnock);
            tvInputEarnock.setText(earnockList.size() +"");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }

    /**
     * tag must be non-null. Both branches end in loadEarnockWithTagReader, so the result arrives
     * in setSowListData with withElec set.
     */
    public void addTag(String tag){
        // The first three characters are matched against FIELD_TAG_PRE to decide whether the tag
        // is a pen tip or an electronic earnock; a shorter tag is an earnock.
        String substring = tag.substring(0, Math.min(3, tag.length()));
        if (Constants.FIELD_TAG_PRE.contains(substring)) {//设备耳牌
            loadEarnockWithTagReader(tag);
        }else{//电子耳牌
            electronicEarnock = tag;
            loadEarnockWithTagReader("");
        }
    }


    /**
     * Receives data from the activity's generic reader route.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface{

        @Override
        public void showEarTag(ArrayList<String> list) {
                // Only the first tag is used, so the list must be non-empty.
                electronicEarnock = list.get(0);
                loadEarnockWithTagReader("");
        }

        @Override
        public void showTagInfo(String[] info) {
            // A null or empty info array shows the no-device text; otherwise the first element is
            // shown as the connected device.
            if (info == null || info.length == 0){
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");

            }else{
                activity.tvTips.setText("当前连接设备:"+info[0]);

            }
        }

    }

    /**
     * Turns each Bluetooth check outcome into a toast and/or a line in the activity's tips text.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface{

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

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> device) {
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // The no-device text is replaced by the saved "tagInfoName" device when that
            // preference is non-empty.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))){
                activity.tvTips.setText("当前连接设备:"+getPreferenceString("tagInfoName"));
            }
        }
    }
}
