/*
 * Runs one free-injection task screen: it shows the task header, lists the injection devices bound
 * to the task, and keeps one Bluetooth syringe connected through one of two SDK modules held in
 * static fields on FreeInjectionActivity. Which module is non-null picks the TORVOVIO or the JSJ
 * branch in almost every method. Each device action first reads the syringe's running status and
 * compares its used-times counter with the server copy kept in deviceList. It then asks the
 * presenter to bind the device, push quota and pressure, record injected counts, or complete the
 * task. The state these steps share is chipSn, deviceBrand, blueToothConnected, deviceList and the
 * single tracked loading dialog. Disconnect callbacks null the module fields, so later flows check
 * them again before use.
 */
package com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torvovio.injectorsdk.BLEError;
import com.torvovio.injectorsdk.BaseScanResultListener;
import com.torvovio.injectorsdk.ConnectListener;
import com.torvovio.injectorsdk.DataInitListener;
import com.torvovio.injectorsdk.TorvovioPeripheralAdvertisement;
import com.torvovio.injectorsdk.TorvovioPeripheralRunningStatus;
import com.torvovio.injectorsdk.LockActionListener;
import com.torvovio.injectorsdk.MonitorListener;
import com.torvovio.injectorsdk.PressureListener;
import com.torvovio.injectorsdk.QuotaListener;
import com.kongzue.dialog.v3.CustomDialog;
import com.lxj.xpopup.widget.LoadingView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.InjectionDeviceListAdapter;
import com.brireno.smartpig.adapter.InjectionImmunityDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobRes;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectItemReq;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.brireno.smartpig.module.input.freeinjectionPig.FreeInjectionPigActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BluetoothConnectionReceiver;
import com.brireno.smartpig.utils.DoDate;
import com.polidea.rxandroidble3.RxBleClient;
import com.selralor.blesyringe.BLEStateListener;
import com.selralor.blesyringe.BleModule;
import com.selralor.blesyringe.JSJPeripheralAdvertisement;
import com.selralor.blesyringe.JSJPeripheralRunningStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity acts as the presenter's view. The presenter reports back through updateView,
 * updateXfStatus, pigUpdateUsedTimes, queryDeviceUsedTime, updateDeviceUsedTimesTmp and
 * pushDevice. The activity in turn drives the presenter with queryJobInfo, jobStatus,
 * listInjecting, addFreeInjectDeviceInfo and the update calls. Almost every step is a chain of
 * callbacks, and every Bluetooth action is written twice, once per SDK.
 */
public class InjectionTaskInfoActivity extends AppBaseActivity<IInjectionTaskInfoPresenter> implements IInjectionTaskInfoView {
    private static final String TAG = "InjectionTaskInfoActivity";

    ImageView titleBarBackImg;
    TextView titleBarTitleTxt;
    TextView btConnect;
    TextView blueToothTipTxt;
    TextView blueToothLookBtn;
    TextView taskInfoStateTxt;
    TextView taskInfoDtmyTxt;
    TextView taskInfoYdzjTxt;
    TextView taskInfoJhrqTxt;
    TextView taskInfoDyTxt;
    TextView taskInfoZzlxTxt;
    TextView taskInfoJhtsTxt;
    TextView taskInfoPchTxt;
    TextView taskDevicesYlzTxt;
    TextView taskTimeText;
    ExpandableListView expandableListView;
    ListView taskDeviceListView;
    TextView injectType;
    TextView taskDeviceAddText;
    LinearLayout taskDeviceAddLineLayout;
    View currentDeviceTip;
    /**
     * Collects timing lines written by the JSJ read and init paths and copies them into
     * taskTimeText after each append. Nothing ever clears it, so it grows for as long as the
     * activity lives.
     */
    private StringBuilder log = new StringBuilder();

    // 任务id
    String mainId;
    private InjectionImmunityDetailAdapter detailAdapter;
    private List<ImmuneInjectDeviceInfoItem> deviceList = new ArrayList<>();
    private InjectionDeviceListAdapter deviceListAdapter;
    /**
     * Serial of the syringe that is currently or was last connected. It starts from the intent
     * extra and is replaced on every successful connect. Each match against deviceList items uses
     * this field, so it must be set before any reconciliation runs.
     */
    private String chipSn;
    /**
     * Holds either "TORVOVIO" or "JSJ". It picks the branch in onCreate and in
     * monitorPeripheralStatus, and both call equals on it. The intent extra must therefore be
     * present, or those calls throw, and the catch blocks only log the error.
     */
    private String deviceBrand;
    /**
     * True only between a connect and a disconnect as reported through fillBlueToothTip, which is
     * the only method that assigns it. pushDevice, deviceItemBtnOnClick and closedAndFind branch
     * on it.
     */
    private Boolean blueToothConnected = false;
    private CustomDialog showCustomDialog;
    /**
     * Once the bound device list reaches this size, updateView hides the add-device row.
     */
    private final int MAX_DEVICES = 4;
    /**
     * Lists scan results and connect progress. onCreate creates it only when a connected
     * advertisement was handed over. showHansleaderList and initBleSDK build a new popup for the
     * chosen brand, so a flow must reach one of those before it relies on the popup.
     */
    private BlueToothPopup blueToothPopup;
    // 计划单头免疫体积提示
    private String pushTip;
    // 下发时的提示
    private String pushLoadingTip;
    /**
     * The list item the user last tapped in deviceItemBtnOnClick. pigUpdateUsedTimes,
     * queryDeviceUsedTime and submitConfirm read it later to get the uid and the saved counter.
     * Several callbacks declare a local variable with the same name, and those locals do not touch
     * this field.
     */
    ImmuneInjectDeviceInfoItem currentDeviceItem;

    /**
     * Job ids of the task's detail rows, gathered in onCreate. onAddClick sends them so the server
     * can report the status of each job.
     */
    private ArrayList<Long> jobIds = new ArrayList<>();
    /**
     * Company and farm are read once, when the activity is constructed. Only farmInfo's uid is
     * used, in the status query.
     */
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * One-shot hook for the next connect outcome. Each handler sets the field back to null before
     * doing its work, so a later SDK event cannot run the same handler twice. onDestroy clears it
     * too.
     */
    private BluetoothConnectListener bluetoothConnectListener;
    private BluetoothConnectionReceiver receiver;
    /**
     * SharedPreferences key. The local time of the last successful connect is stored under it.
     */
    private static final String TAG_LASTCONNECTEDTIME = "TAG_LASTCONNECTEDTIME";
    /**
     * Subscription of the running status monitor. monitorPeripheralStatus disposes the old one
     * before it starts a new one, so at most one monitor feeds the reconciliation logic.
     */
    private Disposable currentMonitor;
    /**
     * The lists are handed to BlueToothPopup by reference. The scan methods clear and refill these
     * same list objects and then call flushBlueTooth, so the popup must be built from these fields
     * and not from copies.
     */
    private List<TorvovioPeripheralAdvertisement> bluetoothList = new ArrayList<>();
    private List<JSJPeripheralAdvertisement> bluetoothListJSJ = new ArrayList<>();
    // 压力值
    private int ylz = 1;
    // 下发次数
    private Integer addDeviceShouldPushUseTimes = 0;
    /**
     * Handler created in initView. onlyConnect uses it to post its five-second disconnect
     * fallback.
     */
    private Handler delayHandler;
    /**
     * Instances are created in onCreate and published to FreeInjectionActivity. Their
     * onDisconnected methods reset the module fields and this screen's connection UI.
     */
    private SelfBLEStateListener selfBLEStateListener;
    private SelfBLEStateListenerJSJ selfBLEStateListenerJSJ;
    // 当前蓝牙
    private TorvovioPeripheralRunningStatus currentRunningStatus = null;
    /**
     * The last non-null status returned by a one-shot read, one field per SDK. A disconnect in
     * fillBlueToothTip clears both, and the presenter can read them through the getters.
     */
    private JSJPeripheralRunningStatus currentRunningStatusJSJ = null;
    /**
     * True for the add-device flow, false for the reconnect flow started from bt_connect. The
     * brand picker and the module setup methods use it to choose findBlueToothAndProcess or
     * onlyConnectFind.
     */
    private boolean deviceAdd = true;

    /**
     * Inflates the layout and makes the handler. new Handler() binds to the looper of the calling
     * thread, here the main thread, so delayed runnables touch views safely.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_free_injection_task_info);
        delayHandler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity on the app's activity stack before any of the setup below runs.
        addActivityToStack(this);
        selfBLEStateListener = new SelfBLEStateListener();
        selfBLEStateListenerJSJ = new SelfBLEStateListenerJSJ();
        // Publishes this instance's disconnect handlers on static fields of FreeInjectionActivity,
        // so code that holds those fields reaches this screen.
        FreeInjectionActivity.iBleStateListener = selfBLEStateListener;
        FreeInjectionActivity.iBleStateListenerJSJ = selfBLEStateListenerJSJ;
        // The "device not in task" tip starts hidden. The reconciliation after queryJobInfo, or
        // fillBlueToothTip, decides whether it shows.
        currentDeviceTip.setVisibility(View.GONE);
        try {
            titleBarTitleTxt.setText("注射任务");

            // Seeds the popup with the advertisement already connected on the previous screen.
            // When neither advertisement is set, blueToothPopup stays null until a brand setup
            // method creates it.
            if (FreeInjectionActivity.current != null) {
                bluetoothList.add(FreeInjectionActivity.current);
                blueToothPopup = new BlueToothPopup(this, bluetoothList, null);
            } else if (FreeInjectionActivity.currentJSJ != null) {
                bluetoothListJSJ.add(FreeInjectionActivity.currentJSJ);
                blueToothPopup = new BlueToothPopup(this, null, bluetoothListJSJ);
            }

            // Callers send either a queried plan job in "dataQuery" or a newly created request in
            // "dataAdd". If both were present, the dataAdd block runs second: its mainId, pressure
            // and push counts win, and jobIds holds the ids of both.
            Bundle dataQuery = getIntent().getBundleExtra("dataQuery");
            Bundle dataAdd = getIntent().getBundleExtra("dataAdd");
            chipSn = getIntent().getStringExtra("chipSn");
            deviceBrand = getIntent().getStringExtra("deviceBrand");
            if (dataQuery != null) {
                ImmuneInjectionPlanJobItem data = dataQuery.getParcelable("data");
                // The task id used by every later queryJobInfo and status check.
                mainId = data.getMainId();
                //  把任务id放进去
                for (ImmuneInjectionPlanJobRes detailItem : data.getDetailList()) {
                    jobIds.add(detailItem.getJobId());
                }
                // Pressure level for the syringe: an age above 70 days gives 2, otherwise 1. For
                // example, ageDay 70 gives 1 and ageDay 71 gives 2. pushDevice sends this value,
                // and the same test picks the pressure label text.
                if (data.getAgeDay().intValue() > 70) {
                    ylz = 2;
                } else {
                    ylz = 1;
                }
                // Planned quota: head count times doses per head, times 1.5, rounded up. The int
                // product is formed first and then widened to double. Example: 7 head at 1 dose
                // gives 7 × 1.5 = 10.5, which rounds up to 11. 10 head at 2 doses gives exactly
                // 30.
                addDeviceShouldPushUseTimes = new BigDecimal(data.getNumber().intValue() * data.getVolumeTimes().intValue() * 1.5).setScale(0, RoundingMode.CEILING).intValue();
                // Fills the header text views from the queried job, including server fields such
                // as the status text and house name.
                fillTaskInfoByDataQuery(data);
                detailAdapter = new InjectionImmunityDetailAdapter(data.getDetailList(), this, false);
                taskDevicesYlzTxt.setText(String.format("压力值: %s", data.getAgeDay().intValue() > 70 ? "育肥猪" : "保育猪"));
                // Volume summary that pushLoadingTip appends under the pressure and quota lines
                // whenever a push dialog is shown.
                pushTip = String.format("计划单头免疫体积: %s%s (%s针)", data.getVolume(), data.getVolumeUnit(), data.getVolumeTimes());
            }
            if (dataAdd != null) {
                FreeInjectReq data = dataAdd.getParcelable("data");
                // In this path the task id arrives as its own intent extra and not inside the
                // request object.
                mainId = getIntent().getStringExtra("mainId");
                //  把任务id放进去
                for (FreeInjectItemReq detailItem : data.getDetailList()) {
                    jobIds.add(detailItem.getJobId());
                }
                if (data.getAgeDay().intValue() > 70) {
                    ylz = 2;
                } else {
                    ylz = 1;
                }
                // Same quota rule as the query path. For example, 20 head at 3 doses gives 60 ×
                // 1.5 = 90.
                addDeviceShouldPushUseTimes = new BigDecimal(data.getNumber().intValue() * data.getVolumeTimes().intValue() * 1.5).setScale(0, RoundingMode.CEILING).intValue();
                fillTaskInfoByDataAdd(data);
                // The header for a new task takes house, pig type and batch code from intent
                // extras, because the request does not carry them.
                detailAdapter = new InjectionImmunityDetailAdapter(data.getDetailList(), this, true);
                taskDevicesYlzTxt.setText(String.format("压力值: %s", data.getAgeDay().intValue() > 70 ? "育肥猪" : "保育猪"));
                pushTip = String.format("计划单头免疫体积: %s%s (%s针)", data.getVolume(), data.getVolumeUnit(), data.getVolumeTimes());
            }

            // ================
            // 明细
            // ================
            expandableListView.setAdapter(detailAdapter);
            // The group listeners tell the adapter whether the group is expanded, so it can resize
            // the list.
            expandableListView.setChildDivider(getDrawable(R.drawable.divider_left_right_12dp));
            expandableListView.setOnGroupExpandListener(groupPosition -> detailAdapter.setExpanded(expandableListView, true));
            expandableListView.setOnGroupCollapseListener(groupPosition -> detailAdapter.setExpanded(expandableListView, false));
            // ===================
            // 设备列表
            // ===================
            deviceListAdapter = new InjectionDeviceListAdapter(this, this, deviceList, chipSn);
            // The list adapter gets the connected chipSn so it can tell the connected device apart
            // from the others. Every later update call passes chipSn again.
            taskDeviceListView.setAdapter(deviceListAdapter);
            // 先将蓝牙状态设置为已连接
            fillBlueToothTip(true, chipSn);
            // 弹框，提示加载设备信息
            showLoadingView(true, "获取设备列表...");
            // The flag starts as connected on trust. The status read in the success callback
            // confirms it, and a failed read flips it back to disconnected. The no-argument
            // callback only closes the loading view.
            getPresenter().queryJobInfo(mainId, new CallBack<String>() {
                @Override
                public void call() {
                    // Failure of the job query closes the loading view. No device reconciliation
                    // runs.
                    showLoadingView(false);
                }

                @Override
                public void call(String result) {
                    // 监听设备状态 同时更新设备信息
                    monitorPeripheralStatus();
                    // Starts the continuous monitor first, then does a one-shot read. The read's
                    // result is reconciled at once instead of waiting for the first monitor tick.
                    if (deviceBrand.equals("TORVOVIO")) {
                        // 读取设备信息，同时更新设备信息
                        readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                            @Override
                            public void call(TorvovioPeripheralRunningStatus data) {
                                // Set when a status update request is sent. That request's
                                // callbacks close the loading view, so the code after the try
                                // block must not close it a second time.
                                boolean flag = false;
                                try {
                                    // 获取返回的数值
                                    int usedTimesLatest = data.getUsedTimes();
                                    ImmuneInjectDeviceInfoItem currentDeviceItem = null;
                                    //循环更新设备的信息
                                    for (ImmuneInjectDeviceInfoItem item : deviceList) {
                                        // Only the list entry whose serial matches the connected
                                        // syringe is reconciled. The loop stops at the first
                                        // match.
                                        if (item.getChipSn().equals(chipSn)) {

                                            currentDeviceItem = item;
                                            // 更新逻辑如下: 最新的值-后台保存的值
                                            int delta = usedTimesLatest - (item.getUsedTimes() == null ? 0 : item.getUsedTimes().intValue());
                                            // Injected count already reported to the server. A
                                            // missing value counts as 0.
                                            int integer = item.getInjectedTimes() == null ? 0 : item.getInjectedTimes().intValue();
                                            //如果修改过,同时状态是推送失败状态,修改一下状态
                                            if (item.getUsedTimes().intValue() != usedTimesLatest && InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(item.getXfStatus())) {
                                                item.setXfStatus(InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_SUCCESS.code);
                                                // updateXfStatus on the view re-queries the job, and
                                                // each branch of this callback closes the loading
                                                // view.
                                                updateDeviceStateSuccess(item.getChipSn(), item.getUid(), new CallBack<String>() {
                                                    @Override
                                                    public void call() {
                                                        showLoadingView(false);
                                                    }

                                                    @Override
                                                    public void call(String s) {
                                                        showLoadingView(false);
                                                    }
                                                });
                                                // Tells the code after the try block to leave the
                                                // loading view to the callback above.
                                                flag = true;
                                            }
                                            // Reports only growth, and never for a task already
                                            // marked injected. Example: delta 20 and stored 15
                                            // sends 20. Delta 15 and stored 15 sends nothing.
                                            if (delta > integer && !TASK_ENUM.TASK_STATE_INJECTED.code.equals(item.getInjectStatus())) {
                                                FreeInjectUpdateInjectedTimesReq requet = new FreeInjectUpdateInjectedTimesReq();
                                                requet.setDeviceId(item.getUid());
                                                requet.setInjectedTimes(delta);
                                                getPresenter().updateInjectedTimes(requet);
                                                // The local copy is updated as well, so the monitor
                                                // does not send the same count again on its next
                                                // tick.
                                                item.setInjectedTimes(delta);
                                                // Redraws the rows and fixes the list height,
                                                // because the list view sits inside a scrolling
                                                // layout.
                                                deviceListAdapter.update(chipSn, deviceList);
                                                deviceListAdapter.setListViewHeightBasedOnChildren(taskDeviceListView);
                                            }
                                            break;
                                        }
                                    }
                                    // The tip stays visible while the connected syringe is not
                                    // bound to this task.
                                    if (currentDeviceItem == null) {
                                        currentDeviceTip.setVisibility(View.VISIBLE);
                                    } else {
                                        currentDeviceTip.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "初始化处理设备信息异常", e);
                                }
                                // Closes the loading view when no status update request was sent,
                                // including after an exception.
                                if (!flag) {
                                    showLoadingView(false);
                                }
                            }

                            @Override
                            public void call() {
                                // The read failed, so the loading view is closed and the header
                                // shows the syringe as disconnected.
                                showLoadingView(false);
                                fillBlueToothTip(false, chipSn);

                            }
                        }, false);
                    }else if (deviceBrand.equals("JSJ")) {
                        // 读取设备信息，同时更新设备信息
                        readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                            @Override
                            public void call(JSJPeripheralRunningStatus data) {
                                // Same reconciliation as the TORVOVIO branch, fed by the JSJ
                                // module's status object.
                                boolean flag = false;
                                try {
                                    // 获取返回的数值
                                    int usedTimesLatest = data.getUsedTimes();
                                    ImmuneInjectDeviceInfoItem currentDeviceItem = null;
                                    //循环更新设备的信息
                                    for (ImmuneInjectDeviceInfoItem item : deviceList) {
                                        if (item.getChipSn().equals(chipSn)) {

                                            currentDeviceItem = item;
                                            // 更新逻辑如下: 最新的值-后台保存的值
                                            int delta = usedTimesLatest - (item.getUsedTimes() == null ? 0 : item.getUsedTimes().intValue());
                                            int integer = item.getInjectedTimes() == null ? 0 : item.getInjectedTimes().intValue();
                                            //如果修改过,同时状态是推送失败状态,修改一下状态
                                            if (item.getUsedTimes().intValue() != usedTimesLatest && InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(item.getXfStatus())) {
                                                item.setXfStatus(InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_SUCCESS.code);
                                                updateDeviceStateSuccess(item.getChipSn(), item.getUid(), new CallBack<String>() {
                                                    @Override
                                                    public void call() {
                                                        showLoadingView(false);
                                                    }

                                                    @Override
                                                    public void call(String s) {
                                                        showLoadingView(false);
                                                    }
                                                });
                                                flag = true;
                                            }
                                            // The count is updated only for a device whose task is
                                            // not already marked injected.
                                            if (delta > integer && !TASK_ENUM.TASK_STATE_INJECTED.code.equals(item.getInjectStatus())) {
                                                FreeInjectUpdateInjectedTimesReq requet = new FreeInjectUpdateInjectedTimesReq();
                                                requet.setDeviceId(item.getUid());
                                                requet.setInjectedTimes(delta);
                                                getPresenter().updateInjectedTimes(requet);
                                                item.setInjectedTimes(delta);
                                                deviceListAdapter.update(chipSn, deviceList);
                                                deviceListAdapter.setListViewHeightBasedOnChildren(taskDeviceListView);
                                            }
                                            break;
                                        }
                                    }
                                    // The tip shows when no entry in the list matches the JSJ
                                    // syringe's serial.
                                    if (currentDeviceItem == null) {
                                        currentDeviceTip.setVisibility(View.VISIBLE);
                                    } else {
                                        currentDeviceTip.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "初始化处理设备信息异常", e);
                                }
                                if (!flag) {
                                    showLoadingView(false);
                                }
                            }

                            @Override
                            public void call() {
                                // A failed JSJ read marks the syringe disconnected and closes the
                                // loading view.
                                showLoadingView(false);
                                fillBlueToothTip(false, chipSn);

                            }
                        }, false);
                    }

                }
            }, false);

        } catch (Exception e) {
            // Any setup error, for example a missing bundle, is only logged. The screen stays open
            // with whatever was filled in.
            Log.e(TAG, "onCreate call error", e);
        }

    }

    /**
     * Sends the push-success status for the device with this uid. The presenter reports back
     * through the view's updateXfStatus, which re-queries the job and then runs the given callback
     * if it is not null. The monitor passes null here.
     */
    private void updateDeviceStateSuccess(String chipSn, String uid, CallBack<String> callBack) {
        // The chipSn argument is used only in this log line. The server request is keyed by uid.
        Log.i(TAG, String.format("发现任务绑定时更新状态失败的设备,更新状态: %s", chipSn));
        FreeInjectUpdateXfStatusReq req = new FreeInjectUpdateXfStatusReq();
        req.setDeviceId(uid);
        req.setXfStatus(InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_SUCCESS.code);
        getPresenter().updateXfStatus(req, callBack);
    }

    public void onViewClicked(View view) {
        // Each action except back is gated by checkSubmit before it touches Bluetooth.
        switch (view.getId()) {
            case R.id.img_back:
                goBack();
                break;
            case R.id.bt_look:
                // Refreshes the connected syringe's details in the popup. The TORVOVIO module is
                // checked first, and when neither module exists the button does nothing.
                if (!checkSubmit()) {
                    return;
                }

                // readBlueTooth closes the loading view itself on every outcome. The callback only
                // hands the status to the popup.
                if (FreeInjectionActivity.bleModule != null) {
                    showLoadingView(true, "请在获取设备信息,请稍后...");
                    readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                        @Override
                        public void call(TorvovioPeripheralRunningStatus data) {
                            // The popup receives data for one brand and null for the other.
                            blueToothPopup.setInfo(data, null);
                        }
                    }, true);
                } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                    // Same info refresh through the JSJ module.
                    showLoadingView(true, "请在获取设备信息,请稍后...");
                    readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                        @Override
                        public void call(JSJPeripheralRunningStatus data) {
                            blueToothPopup.setInfo(null, data);
                        }
                    }, true);
                }
                break;
            // The add flow first checks with the server that the task is not finished.
            case R.id.task_device_add:
                if (!checkSubmit()) {
                    return;
                }
                // Marks this as the add flow, so the brand picker and the module setup go on to
                // findBlueToothAndProcess.
                deviceAdd = true;
                onAddClick();
                break;
            // Switch-device button. It opens the brand picker in reconnect mode.
            case R.id.bt_connect:
                // 重新连接设备
                if (!checkSubmit()) {
                    return;
                }
                // Reconnect mode: closedAndFind drops the current connection before scanning.
                deviceAdd = false;
                selecteDevice();
                break;
        }
    }

    @Override
    protected IInjectionTaskInfoPresenter initPresenter() {
        // Supplies the presenter instance that the base class returns from getPresenter.
        return new InjectionTaskPresenter();
    }

    @Override
    public void updateView(FreeInjectDetaiItem data, CallBack callBack) {
        // Called with the server's task detail. It replaces deviceList with the server's list and
        // redraws the device rows.
        try {
            // The field now points at the server's list. Earlier references to items from the old
            // list are no longer reconciled.
            this.deviceList = data.getDeviceInfoItemList();
            // The cast needs the presenter to supply an ArrayList. Otherwise it throws, the error
            // is logged, and deviceList is already replaced but the rows are not redrawn.
            deviceListAdapter.update(chipSn, (ArrayList) deviceList);
            deviceListAdapter.setListViewHeightBasedOnChildren(taskDeviceListView);
            // Example: 4 bound devices hide the add row, and 3 show it.
            if (deviceList.size() >= MAX_DEVICES) {
                taskDeviceAddLineLayout.setVisibility(View.GONE);
            } else {
                taskDeviceAddLineLayout.setVisibility(View.VISIBLE);
            }
            // The callback fires only after the rows are refreshed, so the reconciliation in
            // onCreate sees the new list.
            if (callBack != null) {
                callBack.call("");
            }
        } catch (Exception e) {
            Log.e(TAG, "method updateView error ", e);
        }
    }

    @Override
    public void deviceItemBtnOnClick(ImmuneInjectDeviceInfoItem itemData, int position) {
        // A row button has two meanings. It re-pushes a failed setup that has not injected yet, or
        // else it starts the complete-injection flow.
        Log.i(TAG, String.format("点击设备 %s %s", itemData, position));
        // Taps on a finished or locked task stop here, before any Bluetooth traffic.
        if (!checkSubmit()) {
            return;
        }
        // Remembered for the later steps of the complete-injection chain, which run inside
        // presenter callbacks.
        currentDeviceItem = itemData;
        // Without a connection only a toast is shown and currentDeviceItem still changes.
        if (blueToothConnected) {
            // Only the row of the connected syringe can act. Any other row asks the user to
            // connect that serial.
            if (!itemData.getChipSn().equals(chipSn)) {
                AppUtils.centerToast(String.format("请连接对应的注射设备: %s", itemData.getChipSn()));
                return;
            }
            // Injected count with null treated as 0. The re-push branch needs it to be exactly 0.
            int integer1 = itemData.getInjectedTimes() == null ? 0 : itemData.getInjectedTimes().intValue();
            // Re-push applies only when the last push failed and no injection was recorded. A
            // device that already fired goes to completion instead.
            if (InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(itemData.getXfStatus()) && (integer1 == 0)) {
                // Dialog text: pressure label, this device's granted quota, and the task volume
                // line. For example, ylz 2 with gainTimes 30 shows the fattening label and 30
                // shots.
                pushLoadingTip = String.format("压力值: %s\n本次设备最大可打次数: %s针\n%s", ylz == 2 ? "育肥猪" : "保育猪", itemData.getGainTimes(), pushTip);
                // The dialog stays open until pushDevice or the failure path below closes it.
                pushLoading(pushLoadingTip);
                // 再次下发任务
                if (FreeInjectionActivity.bleModule != null) {
                    // The device is read again to confirm that no shot was fired since binding
                    // before quota is pushed a second time.
                    readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                        @Override
                        public void call(TorvovioPeripheralRunningStatus data) {
                            // 获取返回的数值
                            int usedTimesLatest = data.getUsedTimes();
                            // The push is repeated only when the device counter equals the saved
                            // one. When they differ, nothing is pushed.
                            if (itemData.getUsedTimes().intValue() == usedTimesLatest) {
                                // The quota pushed again is the gainTimes stored at binding, not a
                                // newly computed value.
                                pushDevice(itemData.getUid(), itemData.getGainTimes(), "重新下发设备成功");
                            }
                        }

                        @Override
                        public void call() {
                            // The read failed, so the push dialog is closed.
                            hideLoading();
                        }
                    }, true);
                } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                    // Same re-push check through the JSJ module.
                    readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                        @Override
                        public void call(JSJPeripheralRunningStatus data) {
                            // 获取返回的数值
                            int usedTimesLatest = data.getUsedTimes();
                            // Equal counters mean the JSJ device has not fired since it was bound.
                            if (itemData.getUsedTimes().intValue() == usedTimesLatest) {
                                pushDevice(itemData.getUid(), itemData.getGainTimes(), "重新下发设备成功");
                            }
                        }

                        @Override
                        public void call() {
                            hideLoading();
                        }
                    }, true);
                }
            } else {
                // 完成注射
                // 查询设备蓝牙使用的次数
                loading("读取设备信息", "设备信息读取中,请稍后");
                // Completion starts from a fresh read, so the server receives the counter as it is
                // right now.
                if (FreeInjectionActivity.bleModule != null) {
                    readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                        @Override
                        public void call(TorvovioPeripheralRunningStatus data) {
                            // If the entry still says push failed, the status is corrected first.
                            // Completion goes on only after the server accepts that change.
                            if (InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(itemData.getXfStatus())) {
                                // On failure the user is told to repeat completion, and no counter
                                // is sent.
                                updateDeviceStateSuccess(itemData.getChipSn(), itemData.getUid(), new CallBack<String>() {
                                    @Override
                                    public void call() {
                                        hideLoading();
                                        // This message is shown when the status correction request
                                        // fails.
                                        AppUtils.centerToast("更新设备绑定状态失败,请重新完成注射");
                                    }

                                    @Override
                                    public void call(String content) {
                                        // Uses the counter from the read that started this chain.
                                        completeInjectionStart(itemData.getUid(), data.getUsedTimes());
                                    }
                                });
                            } else {
                                // The status is already correct, so the counter is sent directly.
                                completeInjectionStart(itemData.getUid(), data.getUsedTimes());
                            }
                        }

                        @Override
                        public void call() {
                            hideLoading();
                        }
                    }, true);
                } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                    // JSJ version of the same completion start.
                    readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                        @Override
                        public void call(JSJPeripheralRunningStatus data) {
                            // Same push-fail correction before completion, for the JSJ device.
                            if (InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(itemData.getXfStatus())) {
                                updateDeviceStateSuccess(itemData.getChipSn(), itemData.getUid(), new CallBack<String>() {
                                    @Override
                                    public void call() {
                                        hideLoading();
                                        AppUtils.centerToast("更新设备绑定状态失败,请重新完成注射");
                                    }

                                    @Override
                                    public void call(String content) {
                                        completeInjectionStart(itemData.getUid(), data.getUsedTimes());
                                    }
                                });
                            } else {
                                completeInjectionStart(itemData.getUid(), data.getUsedTimes());
                            }

                        }

                        @Override
                        public void call() {
                            hideLoading();
                        }
                    }, true);
                }

            }
        } else {
            // 说明这个时候蓝牙未连接
            showBlueDisConnectTip();
        }
    }

    private void completeInjectionStart(String uid, Integer usedTimesNow) {
        // Records the current device counter on the server as a temporary value for the device
        // with this uid. The presenter goes on through the view's pigUpdateUsedTimes.
        FreeInjectUpdateUsedTimesReq req = new FreeInjectUpdateUsedTimesReq();
        req.setDeviceId(uid);
        // The counter goes out as the temporary value. queryDeviceUsedTime later compares the
        // server's copy with the device.
        req.setUsedTimesTmp(usedTimesNow);
        // The success branch does nothing here. The next step arrives through the view methods.
        getPresenter().pigUpdateUsedTimes(req, new CallBack<String>() {
            @Override
            public void call(String s) {
            }

            @Override
            public void call() {
                // Failure closes the "reading device" dialog.
                hideLoading();
            }
        });

    }

    @Override
    public void pushDevice(String uid, int gainTimes, String tip) {
        // A push needs a live connection. Otherwise the header shows disconnected and the dialog
        // closes.
        if (blueToothConnected) {
            try {
                // Three device writes are chained: quota, then pressure, then unlock. Each starts
                // only after the previous one reports success. Any BLE error opens pushFailConfirm
                // with the same arguments, so a retry repeats all three writes.
                if (FreeInjectionActivity.bleModule != null) {
                    // gainTimes is the shot allowance this task grants the device.
                    FreeInjectionActivity.bleModule.setQuota(gainTimes, new QuotaListener() {
                        @Override
                        public void onNewQuota(int i) {
                            try {
                                // ylz is 1 or 2, worked out from pig age in onCreate.
                                FreeInjectionActivity.bleModule.setPressure(ylz, new PressureListener() {
                                    @Override
                                    public void onNewLevelState(int i) {
                                        try {
                                            // Unlocking last means the device fires only after it
                                            // has its quota and pressure.
                                            FreeInjectionActivity.bleModule.unlock(new LockActionListener() {
                                                @Override
                                                public void onNewLockState(int i) {
                                                    try {
                                                        // All three writes succeeded. The server status is
                                                        // updated next.
                                                        Log.i(TAG, String.format("设备数据下发，连接设备(%s)下发次数(%s)，下发压力值(%s)成功", chipSn, gainTimes, ylz));
                                                        // The server marks push success only for a bound
                                                        // device. An empty uid means binding failed, so only
                                                        // a message is shown.
                                                        if (!TextUtils.isEmpty(uid)) {
                                                            updateDeviceStateSuccess(chipSn, uid, new CallBack<String>() {
                                                                @Override
                                                                public void call() {
                                                                    hideLoading();
                                                                }

                                                                @Override
                                                                public void call(String s) {
                                                                    Log.i(TAG, String.format("设备数据下发，设备(%s)下发状态更新成功", chipSn));
                                                                    hideLoading();
                                                                    AppUtils.centerToast(tip);
                                                                }
                                                            });
                                                        } else {
                                                            // The device is set up but not recorded as a
                                                            // success. The dialog closes.
                                                            AppUtils.centerToast("设备绑定失败，请联系管理员");
                                                            hideLoading();
                                                        }
                                                    } catch (Exception e) {
                                                        Log.e(TAG, "bluetooth unlock onNewLevelState call error ", e);
                                                    }
                                                }

                                                @Override
                                                public void onBLEError(BLEError bleError) {
                                                    try {
                                                        // The toast uses the SDK's code and message fields.
                                                        AppUtils.centerToast("下发猪只类型失败.报错信息：" + bleError.getCode() + ":" + bleError.getMsg());
                                                        Log.i(TAG, String.format("设备数据下发，连接设备(%s)下发次数(%s)，下发压力值(%s)失败", chipSn, gainTimes, ylz));
                                                        hideLoading();
                                                        // Opens the retry dialog. Choosing retry reads the
                                                        // device and runs this whole chain again.
                                                        pushFailConfirm(uid, gainTimes, tip);
                                                    } catch (Exception e) {
                                                        Log.e(TAG, "bluetooth unlock onBLEError call error ", e);
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            // A synchronous throw from unlock is treated as a lost
                                            // connection.
                                            Log.e(TAG, "bluetooth unlock onBLEError call error ", e);
                                            fillBlueToothTip(false, chipSn);
                                            showBlueDisConnectTip();
                                            hideLoading();
                                        }
                                    }

                                    @Override
                                    public void onBLEError(BLEError bleError) {
                                        try {
                                            // A pressure write error also leads to the retry
                                            // dialog.
                                            AppUtils.centerToast("下发猪只类型失败.报错信息：" + bleError.getCode() + ":" + bleError.getMsg());
                                            Log.i(TAG, String.format("设备数据下发，连接设备(%s)下发次数(%s)，下发压力值(%s)失败", chipSn, gainTimes, ylz));
                                            hideLoading();
                                            pushFailConfirm(uid, gainTimes, tip);
                                        } catch (Exception e) {
                                            Log.e(TAG, "bluetooth setPressure onBLEError call error ", e);
                                        }
                                    }
                                });
                            } catch (Exception err2) {
                                Log.e(TAG, "bluetooth setQuota onNewQuota call error ", err2);
                                fillBlueToothTip(false, chipSn);
                                showBlueDisConnectTip();
                                hideLoading();
                            }
                        }

                        @Override
                        public void onBLEError(BLEError bleError) {
                            try {
                                // A quota write error: the quota step is first, so nothing was
                                // written.
                                AppUtils.centerToast("下发可用次数失败.报错信息：" + bleError.getCode() + ":" + bleError.getMsg());
                                Log.i(TAG, String.format("设备数据下发，连接设备(%s)下发次数(%s)，下发压力值(%s)失败", chipSn, gainTimes, ylz));
                                hideLoading();
                                pushFailConfirm(uid, gainTimes, tip);
                            } catch (Exception e) {
                                Log.e(TAG, "bluetooth setQuota onBLEError call error ", e);
                            }

                        }
                    });
                } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                    // The JSJ chain is the same. Its listener types come from the JSJ SDK package,
                    // and its errors expose getErrorCode and getErrorMessage.
                    FreeInjectionActivity.bleModuleJSJ.setQuota(gainTimes, new com.selralor.blesyringe.QuotaListener() {
                        @Override
                        public void onNewQuota(int i) {
                            try {
                                FreeInjectionActivity.bleModuleJSJ.setPressure(ylz, new com.selralor.blesyringe.PressureListener() {
                                    @Override
                                    public void onNewLevelState(int i) {
                                        try {
                                            // JSJ unlock after its quota and pressure writes.
                                            FreeInjectionActivity.bleModuleJSJ.unlock(new com.selralor.blesyringe.LockActionListener() {
                                                @Override
                                                public void onNewLockState(int i) {
                                                    try {
                                                        Log.i(TAG, String.format("设备数据下发，连接设备(%s)下发次数(%s)，下发压力值(%s)成功", chipSn, gainTimes, ylz));
                                                        if (!TextUtils.isEmpty(uid)) {
                                                            updateDeviceStateSuccess(chipSn, uid, new CallBack<String>() {
                                                                @Override
                                                                public void call() {
                                                                    hideLoading();
                                                                }

                                                                @Override
                                                                public void call(String s) {
                                                                    Log.i(TAG, String.format("设备数据下发，设备(%s)下发状态更新成功", chipSn));
                                                                    hideLoading();
                                                                    AppUtils.centerToast(tip);
                                                                }
                                                            });
                                                        } else {
                                                            AppUtils.centerToast("设备绑定失败，请联系管理员");
                                                            hideLoading();
                                                        }
                                                    } catch (Exception e) {
                                                        Log.e(TAG, "bluetooth unlock onNewLevelState call error ", e);
                                                    }
                                                }

                                                @Override
                                                public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                                                    try {
                                                        // JSJ error fields differ in name from the other
                                                        // SDK's.
                                                        AppUtils.centerToast("下发猪只类型失败.报错信息：" + bleError.getErrorCode() + ":" + bleError.getErrorMessage());
                                                        Log.i(TAG, String.format("设备数据下发，连接设备(%s)下发次数(%s)，下发压力值(%s)失败", chipSn, gainTimes, ylz));
                                                        hideLoading();
                                                        pushFailConfirm(uid, gainTimes, tip);
                                                    } catch (Exception e) {
                                                        Log.e(TAG, "bluetooth unlock onBLEError call error ", e);
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            Log.e(TAG, "bluetooth unlock onBLEError call error ", e);
                                            fillBlueToothTip(false, chipSn);
                                            showBlueDisConnectTip();
                                            hideLoading();
                                        }
                                    }

                                    @Override
                                    public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                                        try {
                                            AppUtils.centerToast("下发猪只类型失败.报错信息：" + bleError.getErrorCode() + ":" + bleError.getErrorMessage());
                                            Log.i(TAG, String.format("设备数据下发，连接设备(%s)下发次数(%s)，下发压力值(%s)失败", chipSn, gainTimes, ylz));
                                            hideLoading();
                                            pushFailConfirm(uid, gainTimes, tip);
                                        } catch (Exception e) {
                                            Log.e(TAG, "bluetooth setPressure onBLEError call error ", e);
                                        }
                                    }
                                });
                            } catch (Exception err2) {
                                Log.e(TAG, "bluetooth setQuota onNewQuota call error ", err2);
                                fillBlueToothTip(false, chipSn);
                                showBlueDisConnectTip();
                                hideLoading();
                            }
                        }

                        @Override
                        public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                            try {
                                AppUtils.centerToast("下发可用次数失败.报错信息：" + bleError.getErrorCode() + ":" + bleError.getErrorMessage());
                                Log.i(TAG, String.format("设备数据下发，连接设备(%s)下发次数(%s)，下发压力值(%s)失败", chipSn, gainTimes, ylz));
                                hideLoading();
                                pushFailConfirm(uid, gainTimes, tip);
                            } catch (Exception e) {
                                Log.e(TAG, "bluetooth setQuota onBLEError call error ", e);
                            }

                        }
                    });
                }
            } catch (Exception err1) {
                // A throw from either setQuota call is treated as a disconnect.
                fillBlueToothTip(false, chipSn);
                showBlueDisConnectTip();
                hideLoading();
            }


        } else {
            // Not connected: the same disconnect handling, with no device traffic.
            fillBlueToothTip(false, chipSn);
            showBlueDisConnectTip();
            hideLoading();
        }
    }

    /**
     * 重新查询任务信息后回调
     */
    @Override
    public void updateXfStatus(String s, CallBack<String> callBack) {
        // Refreshes the job so the list shows the new push status, then passes the outcome on.
        // Callers such as pushDevice close their dialogs in that callback.
        try {
            // 重新更新列表的信息
            getPresenter().queryJobInfo(mainId, new CallBack<String>() {
                @Override
                public void call() {
                    // A null callBack is allowed. The monitor's status updates pass null.
                    if (callBack != null) {
                        callBack.call();
                    }
                }

                @Override
                public void call(String s) {
                    // The result string itself is not forwarded. Success is always reported as an
                    // empty string.
                    if (callBack != null) {
                        callBack.call("");
                    }
                }
            }, false);
        } catch (Exception e) {
            Log.e(TAG, "method updateXfStatus error", e);
        }
    }

    @Override
    public void pigUpdateUsedTimes(FreeInjectUpdateUsedTimesReq req, CallBack<String> callBack) {
        try {

            // Reads the device again to show how many shots the user is about to submit for the
            // tapped row.
            if (FreeInjectionActivity.bleModule != null) {
                readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                    @Override
                    public void call(TorvovioPeripheralRunningStatus data) {
                        hideLoading();
                        // 获取返回的数值
                        int usedTimesLatest = data.getUsedTimes().intValue();
                        // Shots since binding. Example: device 130 and saved 100 gives 30, which
                        // the confirm text shows.
                        int delta = usedTimesLatest - (currentDeviceItem.getUsedTimes() == null ? 0 : currentDeviceItem.getUsedTimes().intValue());
                        // The tapped row's device name becomes the label in the confirm dialog.
                        submitConfirm(currentDeviceItem.getDeviceName(), String.format("注射针次为%s次，请确保本次任务，该设备已全部注射，再点击确认提交！", delta));
                    }

                    @Override
                    public void call() {
                        hideLoading();
                    }
                }, true);
            } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                    @Override
                    public void call(JSJPeripheralRunningStatus data) {
                        // JSJ read for the same confirmation.
                        hideLoading();
                        // 获取返回的数值
                        int usedTimesLatest = data.getUsedTimes();
                        // Same delta rule: the JSJ counter minus the saved counter, with a missing
                        // value counted as 0.
                        int delta = usedTimesLatest - (currentDeviceItem.getUsedTimes() == null ? 0 : currentDeviceItem.getUsedTimes().intValue());
                        submitConfirm(currentDeviceItem.getDeviceName(), String.format("注射针次为%s次，请确保本次任务，该设备已全部注射，再点击确认提交！", delta));
                    }

                    @Override
                    public void call() {
                        hideLoading();
                    }
                }, true);
            }
        } catch (Exception err1) {
        }
    }

    /**
     * Receives the server's temporary counter as a string. Submission goes on only if the device
     * still reports exactly that number, which proves no shot was fired in between.
     */
    @Override
    public void queryDeviceUsedTime(String orDefault) {
        // 获取服务返回的临时使用次数 考虑到服务返回的次数也可能是异常的。
        int deviceRemainUseTime = 0;
        // A value that does not parse falls back to 0. A device counter above 0 then fails the
        // comparison below, and the user is asked to resubmit.
        try {
            deviceRemainUseTime = Integer.parseInt(orDefault);
        } catch (Exception e1) {
            Log.e(TAG, String.format("服务返回临时使用次数非法(%s)", orDefault), e1);
            deviceRemainUseTime = 0;
        }
        // Copied into a final local so the read callbacks can capture it.
        final int valueAfter = deviceRemainUseTime;
        try {
            // The device is read first, and the server value is updated only when the two agree.
            if (FreeInjectionActivity.bleModule != null) {
                // 先进行蓝牙的读取 读取成功后进行修改
                readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                    @Override
                    public void call(TorvovioPeripheralRunningStatus data) {
                        // 获取返回的数值
                        int usedTimesLatest = data.getUsedTimes().intValue();
                        // 设备的使用次数与后台返回的值一致时更新，不一致时提示重新提交
                        hideLoading();
                        // Example: the server says "130" and the device reports 130, so the update
                        // goes on. A device reading of 131 means one more shot was fired, so the
                        // submit is refused.
                        if (valueAfter == usedTimesLatest) {
                            // The request carries the uid of the row tapped in
                            // deviceItemBtnOnClick.
                            FreeInjectUpdateUsedTimesReq req = new FreeInjectUpdateUsedTimesReq();
                            req.setDeviceId(currentDeviceItem.getUid());
                            req.setUsedTimesTmp(usedTimesLatest);
                            // The presenter goes on to the view's updateDeviceUsedTimesTmp, which
                            // reads the device once more.
                            getPresenter().updateDeviceUsedTimesTmpInLoading(req);
                        } else {
                            // Restarts the monitor so counts keep syncing after the rejected
                            // submit.
                            monitorPeripheralStatus();
                            // The message asks the user to restart the device and submit again.
                            failConfirm("注射数据提交失败,请重新提交", "服务器剩余可用次数和设备不一致,请重启设备并重新提交");
                        }
                    }

                    @Override
                    public void call() {
                        hideLoading();
                    }
                }, false);
            } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                // 先进行蓝牙的读取 读取成功后进行修改
                readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                    @Override
                    public void call(JSJPeripheralRunningStatus data) {
                        // 获取返回的数值
                        int usedTimesLatest = data.getUsedTimes();
                        // 设备的使用次数与后台返回的值一致时更新，不一致时提示重新提交
                        hideLoading();
                        // JSJ version of the counter match. The read was made with no disconnect
                        // toast.
                        if (valueAfter == usedTimesLatest) {
                            FreeInjectUpdateUsedTimesReq req = new FreeInjectUpdateUsedTimesReq();
                            req.setDeviceId(currentDeviceItem.getUid());
                            req.setUsedTimesTmp(usedTimesLatest);
                            getPresenter().updateDeviceUsedTimesTmpInLoading(req);
                        } else {
                            monitorPeripheralStatus();
                            failConfirm("注射数据提交失败,请重新提交", "服务器剩余可用次数和设备不一致,请重启设备并重新提交");
                        }
                    }

                    @Override
                    public void call() {
                        hideLoading();
                    }
                }, false);
            } else {
                // Neither module is present, so the device cannot be checked.
                hideLoading();
                failConfirm("注射数据提交失败,请重新提交", "请先确保你的无针注射设备在附近，同时是开机状态，你所持手机的蓝牙和定位权限都已打开");
            }
        } catch (Exception err1) {
        }
    }

    /**
     * The server now holds the device's used counter; the device is read again and the status
     * callback submits only when its counter still equals that value.
     */
    @Override
    public void updateDeviceUsedTimesTmp(FreeInjectUpdateUsedTimesReq req) {
        // Unboxing needs the request's temporary counter to be non-null.
        final int finalTmpUseTimes = req.getUsedTimesTmp();
        // This dialog stays open until the status callback or the disconnect path closes it.
        loading("提交注射数据", "提交中");
        // The TORVOVIO module is checked first, as in the other flows.
        if (FreeInjectionActivity.bleModule != null) {
            readBlueTooth(new TorvovioStatusCallBack(this, finalTmpUseTimes), false);
        } else if (FreeInjectionActivity.bleModuleJSJ != null) {
            readBlueToothJSJ(new JSJStatusCallBack(this, finalTmpUseTimes), false);
        } else {
            hideLoading();
            showBlueDisConnectTip();
        }
    }

    /**
     * 添加设备
     */
    private void onAddClick() {
        // Asks the server for the status of every job in the task. A device is added only when
        // this task's entry is not yet injected.
        try {
            // The farm and job ids scope the status query.
            FreeInjectStatusQueryReq statusReq = new FreeInjectStatusQueryReq();
            statusReq.setFarmId(farmInfo.getUid());
            statusReq.setJobIdList(jobIds);
            // Only the success branch is overridden. A failed query leaves the screen unchanged.
            getPresenter().jobStatus(statusReq, new CallBack<ArrayList<FreeInjectStatusItem>>() {
                @Override
                public void call(ArrayList<FreeInjectStatusItem> freeInjectStatusItems) {
                    // Only the entry for this task's mainId counts. If none matches, nothing
                    // happens.
                    for (FreeInjectStatusItem item : freeInjectStatusItems) {
                        if (mainId.equals(item.getMainId())) {
                            // A finished task cannot take new devices, so the screen closes.
                            if (TASK_ENUM.TASK_STATE_INJECTED.code.equals(item.getInjectStatus())) {
                                AppUtils.centerToast("当前任务已完成注射,不能添加设备.");
                                goBack();
                            } else {
                                // The task is still open, so device checks start.
                                deviceAdd();
                            }
                            break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "method onAddClick error", e);
        }
    }

    /**
     * 添加设备
     */
    private void deviceAdd() {
        // Reads the connected syringe, then asks the server which tasks it is injecting. A syringe
        // that is busy elsewhere, or already pending here, is dropped and the user picks another.
        // A free syringe goes to the binding confirm.
        try {
            // If the read fails or no module exists, the brand picker opens instead.
            if (FreeInjectionActivity.bleModule != null) {
                readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                    @Override
                    public void call(TorvovioPeripheralRunningStatus data) {
                        // data holds whatever the server lists for this chip. Any entry counts as
                        // busy.
                        CallBack<List<String>> listCallBack = new CallBack<List<String>>() {
                            @Override
                            public void call(List<String> data) {
                                boolean flag = false; //是否有待注射设备标识
                                // The loop does not stop early. Any matching entry in the injected
                                // state stops the add, and otherwise a match sets flag.
                                for (ImmuneInjectDeviceInfoItem item : deviceList) {
                                    if (item.getChipSn().equals(chipSn)) {
                                        // The device already finished in this task, so the add is
                                        // refused.
                                        if (TASK_ENUM.TASK_STATE_INJECTED.code.equals(item.getInjectStatus())) {
                                            showFail("添加失败", "当前任务已有该设备");
                                            return;
                                        } else {
                                            // The device is already bound here and not finished,
                                            // which also blocks a new binding.
                                            flag = true;
                                        }
                                    }
                                }
                                // Busy elsewhere or pending here: show a disconnect sheet, drop
                                // the link, and ask for another device.
                                if ((data != null && data.size() > 0) || flag) {

                                    // The bottom sheet shows a spinner during the forced
                                    // disconnect.
                                    BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BaseDialog);
                                    View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_disconnecting, null);
                                    dialog.setContentView(view1);
                                    LoadingView rlLoadingV = dialog.findViewById(R.id.rl_loading_v);
                                    rlLoadingV.setColor(Color.parseColor("#2490E8"), Color.parseColor("#DCEDFB"));
                                    view1.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
                                    dialog.show();
                                    //主动断开设备的连接
                                    try {
                                        // Only the peripheral is disconnected. The module field
                                        // stays set, unlike in disconnectBluetooth.
                                        FreeInjectionActivity.bleModule.disconnectPeripheral();
                                    } catch (Exception e) {
                                        Log.w(TAG, "主动断开设备异常，设备已经断开", e);
                                    }
                                    // After 2000 ms the cached advertisements are cleared, the
                                    // header shows disconnected, and the brand picker opens. The
                                    // delay gives the disconnect time to finish first.
                                    new Handler().postDelayed(() -> {
                                        showDisConnected();
                                        fillBlueToothTip(false, chipSn);
                                        dialog.dismiss();

                                        // deviceAdd is still true, so the picker goes back into
                                        // the add flow.
                                        selecteDevice();
                                    }, 2000);

                                } else {
                                    xPopupConfirmAdd();
                                }
                            }
                        };
                        // The query is keyed by manufacturer plus chip serial.
                        ManufacturerAndSnReq req = new ManufacturerAndSnReq();
                        req.setManufacturer("TORVOVIO");
                        req.setChipSn(chipSn);
                        // The presenter answers through the listCallBack defined above.
                        getPresenter().listInjecting(req, listCallBack);
                    }

                    @Override
                    public void call() {
                        // A failed read also sends the user to pick a device.
                        selecteDevice();
                    }
                }, false);
            } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                // JSJ version of the same busy check.
                readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                    @Override
                    public void call(JSJPeripheralRunningStatus data) {
                        CallBack<List<String>> listCallBack = new CallBack<List<String>>() {
                            @Override
                            public void call(List<String> data) {
                                boolean flag = false; //是否有待注射设备标识
                                for (ImmuneInjectDeviceInfoItem item : deviceList) {
                                    if (item.getChipSn().equals(chipSn)) {
                                        if (TASK_ENUM.TASK_STATE_INJECTED.code.equals(item.getInjectStatus())) {
                                            showFail("添加失败", "当前任务已有该设备");
                                            return;
                                        } else {
                                            flag = true;
                                        }
                                    }
                                }
                                // Same rule for the JSJ syringe: busy anywhere, or pending here,
                                // means disconnect and pick again.
                                if ((data != null && data.size() > 0) || flag) {

                                    BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BaseDialog);
                                    View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_disconnecting, null);
                                    dialog.setContentView(view1);
                                    LoadingView rlLoadingV = dialog.findViewById(R.id.rl_loading_v);
                                    rlLoadingV.setColor(Color.parseColor("#2490E8"), Color.parseColor("#DCEDFB"));
                                    view1.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
                                    dialog.show();
                                    //主动断开设备的连接
                                    try {
                                        // Drops the JSJ link and keeps the module field.
                                        FreeInjectionActivity.bleModuleJSJ.disconnectPeripheral();
                                    } catch (Exception e) {
                                        Log.w(TAG, "主动断开设备异常，设备已经断开", e);
                                    }
                                    new Handler().postDelayed(() -> {
                                        showDisConnected();
                                        fillBlueToothTip(false, chipSn);
                                        dialog.dismiss();

                                        selecteDevice();
                                    }, 2000);

                                } else {
                                    xPopupConfirmAdd();
                                }
                            }
                        };
                        ManufacturerAndSnReq req = new ManufacturerAndSnReq();
                        // JSJ manufacturer tag for the busy query.
                        req.setManufacturer("JSJ");
                        req.setChipSn(chipSn);
                        getPresenter().listInjecting(req, listCallBack);
                    }

                    @Override
                    public void call() {
                        selecteDevice();
                    }
                }, false);
            } else {
                // Nothing is connected yet, so the user picks a brand straight away.
                selecteDevice();
            }

        } catch (Exception e) {
            Log.e(TAG, "method deviceAdd error", e);
        }
    }

    /**
     * Clears both cached advertisements. pushData reads the name and type from them, so they must
     * be set again by a new connect before binding.
     */
    private void showDisConnected() {
        FreeInjectionActivity.current = null;
        FreeInjectionActivity.currentJSJ = null;
    }

    //选择设备，金斯杰，汉斯力德
    private void selecteDevice() {
        // Brand picker. Each choice checks deviceAdd: in add mode it goes straight to module
        // setup, in reconnect mode it disconnects first through closedAndFind.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_selecte_device, null);
        dialog.setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dialog.dismiss());
        // The JSJ choice goes through the permission check before the SDK is set up.
        view.findViewById(R.id.tv_conn_jsj).setOnClickListener(view1 -> {
            dialog.dismiss();
            // In add mode the current link was already dropped by deviceAdd, or never existed.
            if (deviceAdd) {
                checkAndRequestBlePermissions();
            } else {
                closedAndFind("JSJ");
            }
        });
        // The other choice builds the TORVOVIO module directly, without a permission request.
        view.findViewById(R.id.tv_conn_hans).setOnClickListener(view1 -> {
            dialog.dismiss();
            if (deviceAdd) {
                showHansleaderList();
            } else {
                closedAndFind("TORVOVIO");
            }
        });

        dialog.show();
    }

    //关闭重连，金斯杰，汉斯力德
    private void closedAndFind(String brand) {
        // When connected, the link is dropped first and the chosen brand is set up 2000 ms later.
        // When not connected, setup starts at once.
        if (blueToothConnected) {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BaseDialog);
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_disconnecting, null);
            dialog.setContentView(view1);
            LoadingView rlLoadingV = dialog.findViewById(R.id.rl_loading_v);
            rlLoadingV.setColor(Color.parseColor("#2490E8"), Color.parseColor("#DCEDFB"));
            view1.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            //主动断开设备的连接
            try {
                // disconnectBluetooth also nulls both module fields, so the brand setup below must
                // build a new module.
                disconnectBluetooth();
            } catch (Exception e) {
                Log.i(TAG, "主动断开设备异常，设备已经断开", e);
            }
            // Waits 2000 ms before clearing the advertisements and starting the chosen brand's
            // setup.
            new Handler().postDelayed(() -> {
                showDisConnected();
                fillBlueToothTip(false, chipSn);
                dialog.dismiss();
                if ("JSJ".equals(brand)) {
                    checkAndRequestBlePermissions();
                } else {
                    showHansleaderList();
                }
            }, 2000);
        } else {
            // Already disconnected: go straight to the chosen brand.
            if ("JSJ".equals(brand)) {
                checkAndRequestBlePermissions();
            } else {
                showHansleaderList();
            }
        }
    }


    /**
     * 查找设备
     */
    private void findBlueToothAndProcess() {
        // Add-mode connect: scan, let the user pick, arm a one-shot connect listener, then
        // connect. On success, a syringe already listed in this task is treated as busy. A new
        // syringe goes to the binding confirm.
        try {
            // Only the module set up just before is scanned. With neither module this does
            // nothing.
            if (FreeInjectionActivity.bleModule != null) {
                findBlueTooth(new CallBack<TorvovioPeripheralAdvertisement>() {
                    @Override
                    public void call(TorvovioPeripheralAdvertisement data) {
                        // The popup hands back the row the user tapped. A null here shows a
                        // generic error.
                        if (data != null) {
                            // The listener must be armed before connectToBlueThooth, because the
                            // SDK's connect callback reads it.
                            bluetoothConnectListener = new BluetoothConnectListener() {
                                @Override
                                void onConnect() {
                                    bluetoothConnectListener = null;
                                    // Stores the connect time under TAG_LASTCONNECTEDTIME.
                                    SPUtils.getInstance().put(TAG_LASTCONNECTEDTIME, DoDate.getLocalTime());
                                    boolean flag = false;
                                    // Looks for the new syringe among devices already bound to
                                    // this task.
                                    for (ImmuneInjectDeviceInfoItem item : deviceList) {
                                        if (item.getChipSn().equals(chipSn)) {
                                            flag = true;

                                            // The no-argument call is the busy outcome: hide the
                                            // popup, explain, and refresh the list. Every path
                                            // below for an already listed device ends here.
                                            CallBack<String> callBack = new CallBack<String>() {
                                                @Override
                                                public void call(String data) {

                                                }

                                                @Override
                                                public void call() {
                                                    // The popup is hidden before the failure dialog
                                                    // shows.
                                                    blueToothPopup.hide();
                                                    failConfirm("添加失败", "该设备有正在注射中的任务,请重新添加其他的新设备");
                                                    getPresenter().queryJobInfo(mainId, null, false);
                                                }
                                            };
                                            // 判断该设备之前有没有提交过注射的数据
                                            final int currentRemainTimesInDevice = data.getUsedTimes() == null ? 0 : data.getUsedTimes().intValue();
                                            // Counter the server saved for this device. A missing
                                            // value counts as 0.
                                            final int currentRemainTimes = item.getUsedTimes() == null ? 0 : item.getUsedTimes().intValue();
                                            // 如果当前显示的是推送失败，并且设备的使用次数和之前保存的使用次数不一样
                                            if (InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(item.getXfStatus()) && (currentRemainTimesInDevice != currentRemainTimes)) {
                                                updateDeviceStateSuccess(chipSn, item.getUid(), new CallBack<String>() {
                                                    @Override
                                                    public void call(String data) {
                                                        callBack.call();
                                                    }

                                                    @Override
                                                    public void call() {
                                                        callBack.call();
                                                    }
                                                });
                                            } else {
                                                // No correction is needed, so it reports busy at
                                                // once.
                                                callBack.call();
                                            }
                                            break;
                                        }
                                    }
                                    // The status correction may still be in flight, but the tip is
                                    // hidden now because the device is listed.
                                    if (flag) {
                                        // 说明这个时候该设备已经有了
                                        // 由于存在上面异步任务 所以不一定马上就更新成功了
                                        currentDeviceTip.setVisibility(View.GONE);
                                    } else {
                                        // A new device: confirm the connection and ask whether to
                                        // bind it.
                                        AppUtils.centerToast("蓝牙连接成功");
                                        currentDeviceTip.setVisibility(View.VISIBLE);
                                        blueToothPopup.hide();
                                        // Binding starts only after the user confirms in this
                                        // dialog.
                                        xPopupConfirmAdd();
                                    }
                                }

                                @Override
                                void onConnectError() {
                                    bluetoothConnectListener = null;
                                    // Retrying from the failure view runs the whole scan and
                                    // connect again.
                                    blueToothPopup.setReConnectlistener(new BlueToothPopup.ItemClickListener() {
                                        @Override
                                        public void doClick(TorvovioPeripheralAdvertisement data) {
                                            findBlueToothAndProcess();
                                        }

                                        @Override
                                        public void doJSJClick(JSJPeripheralAdvertisement data) {
                                        }
                                    });
                                    // The failure view stays open until the user retries or closes
                                    // it.
                                    blueToothPopup.switchView(BlueToothPopup.STATUS.FAIL);
                                    blueToothPopup.show();
                                }
                            };
                            // Shows connect progress. The listener above replaces it with the
                            // result.
                            blueToothPopup.switchView(BlueToothPopup.STATUS.LOADING_CONNECT);
                            blueToothPopup.show();
                            // The TORVOVIO advertisement goes in, with null for the other brand.
                            connectToBlueThooth(data, null);
                        } else {
                            // The user can start again from the add button.
                            AppUtils.centerToast("连接蓝牙发生未知异常,请重新连接");
                        }
                    }
                });
            } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                // JSJ version of the add-mode scan and connect.
                findBlueToothJSJ(new CallBack<JSJPeripheralAdvertisement>() {
                    @Override
                    public void call(JSJPeripheralAdvertisement data) {
                        if (data != null) {
                            // Same one-shot handling for the JSJ connect outcome.
                            bluetoothConnectListener = new BluetoothConnectListener() {
                                @Override
                                void onConnect() {
                                    bluetoothConnectListener = null;
                                    SPUtils.getInstance().put(TAG_LASTCONNECTEDTIME, DoDate.getLocalTime());
                                    boolean flag = false;
                                    for (ImmuneInjectDeviceInfoItem item : deviceList) {
                                        if (item.getChipSn().equals(chipSn)) {
                                            flag = true;

                                            CallBack<String> callBack = new CallBack<String>() {
                                                @Override
                                                public void call(String data) {

                                                }

                                                @Override
                                                public void call() {
                                                    blueToothPopup.hide();
                                                    failConfirm("添加失败", "该设备有正在注射中的任务,请重新添加其他的新设备");
                                                    getPresenter().queryJobInfo(mainId, null, false);
                                                }
                                            };
                                            // 判断该设备之前有没有提交过注射的数据
                                            final int currentRemainTimesInDevice = data.getUsedTimes() == null ? 0 : data.getUsedTimes().intValue();
                                            final int currentRemainTimes = item.getUsedTimes() == null ? 0 : item.getUsedTimes().intValue();
                                            // 如果当前显示的是推送失败，并且设备的使用次数和之前保存的使用次数不一样
                                            if (InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(item.getXfStatus()) && (currentRemainTimesInDevice != currentRemainTimes)) {
                                                updateDeviceStateSuccess(chipSn, item.getUid(), new CallBack<String>() {
                                                    @Override
                                                    public void call(String data) {
                                                        callBack.call();
                                                    }

                                                    @Override
                                                    public void call() {
                                                        callBack.call();
                                                    }
                                                });
                                            } else {
                                                callBack.call();
                                            }
                                            break;
                                        }
                                    }
                                    if (flag) {
                                        // 说明这个时候该设备已经有了
                                        // 由于存在上面异步任务 所以不一定马上就更新成功了
                                        currentDeviceTip.setVisibility(View.GONE);
                                    } else {
                                        AppUtils.centerToast("蓝牙连接成功");
                                        currentDeviceTip.setVisibility(View.VISIBLE);
                                        blueToothPopup.hide();
                                        xPopupConfirmAdd();
                                    }
                                }

                                @Override
                                void onConnectError() {
                                    bluetoothConnectListener = null;
                                    blueToothPopup.setReConnectlistener(new BlueToothPopup.ItemClickListener() {

                                        @Override
                                        public void doJSJClick(JSJPeripheralAdvertisement data) {
                                            // Retry for a failed JSJ connect repeats scan and
                                            // connect.
                                            findBlueToothAndProcess();
                                        }

                                        @Override
                                        public void doClick(TorvovioPeripheralAdvertisement data) {
                                        }
                                    });
                                    blueToothPopup.switchView(BlueToothPopup.STATUS.FAIL);
                                    blueToothPopup.show();
                                }
                            };
                            blueToothPopup.switchView(BlueToothPopup.STATUS.LOADING_CONNECT);
                            blueToothPopup.show();
                            // The JSJ advertisement goes in, with null for the TORVOVIO brand.
                            connectToBlueThooth(null, data);
                        } else {
                            AppUtils.centerToast("连接蓝牙发生未知异常,请重新连接");
                        }
                    }
                });
            }


        } catch (Exception e) {
            // Scan setup errors are only logged.
            Log.e(TAG, "method deviceAdd error", e);
        }
    }

    /**
     * 断开当前设备后重新查找并连接
     */
    private void onlyConnect() {
        // Drops the link, then scans once the disconnect is reported. If no disconnect event
        // arrives within 5000 ms, the posted runnable fires the same step.
        try {
            // onDisConnect clears the listener and starts the scan. The delayed runnable checks
            // the field, so the scan starts at most once.
            bluetoothConnectListener = new BluetoothConnectListener() {
                @Override
                void onDisConnect() {
                    bluetoothConnectListener = null;
                    blueToothPopup.switchView(BlueToothPopup.STATUS.LOADING_SEARCH);
                    blueToothPopup.show();
                    onlyConnectFind();
                }
            };

            // This nulls both module fields, so onlyConnectFind only finds a module if one is
            // built before the scan runs.
            disconnectBluetooth();
            // Fallback after 5000 ms for when the SDK reports no disconnect.
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Still armed means the SDK's onDisconnected never ran, so this fires it now.
                    if (bluetoothConnectListener != null) {
                        // 断开设备的回调
                        bluetoothConnectListener.callDisConnect();
                        bluetoothConnectListener = null;
                    }
                }
            }, 5000);
            // The searching view shows while the disconnect finishes.
            blueToothPopup.switchView(BlueToothPopup.STATUS.LOADING_SEARCH);
            blueToothPopup.show();
        } catch (Exception err1) {
        }
    }

    /**
     * Reconnect-mode scan and connect. On success the other brand's module and advertisement are
     * cleared, so only one SDK stays active, and the job is refreshed. No busy check runs here.
     */
    private void onlyConnectFind() {
        // Uses whichever module the brand setup method just built.
        if (FreeInjectionActivity.bleModule != null) {
            findBlueTooth(new CallBack<TorvovioPeripheralAdvertisement>() {
                @Override
                public void call(TorvovioPeripheralAdvertisement data) {
                    if (data != null) {
                        bluetoothConnectListener = new BluetoothConnectListener() {
                            @Override
                            void onConnect() {
                                // Closes any tracked loading dialog left over from before.
                                hideLoading();
                                bluetoothConnectListener = null;
                                // Clearing the JSJ fields keeps later flows on the TORVOVIO
                                // branch.
                                FreeInjectionActivity.bleModuleJSJ = null;
                                FreeInjectionActivity.currentJSJ = null;
                                SPUtils.getInstance().put(TAG_LASTCONNECTEDTIME, DoDate.getLocalTime());
                                AppUtils.centerToast("蓝牙连接成功");
                                blueToothPopup.hide();
                                // Refreshing redraws the rows against the new chipSn.
                                getPresenter().queryJobInfo(mainId, null, false);
                            }

                            @Override
                            void onConnectError() {
                                hideLoading();
                                bluetoothConnectListener = null;
                                // Retrying after a failed reconnect runs this scan again.
                                blueToothPopup.setReConnectlistener(new BlueToothPopup.ItemClickListener() {

                                    @Override
                                    public void doClick(TorvovioPeripheralAdvertisement data) {
                                        onlyConnectFind();
                                    }

                                    @Override
                                    public void doJSJClick(JSJPeripheralAdvertisement data) {

                                    }
                                });
                                blueToothPopup.switchView(BlueToothPopup.STATUS.FAIL);
                                blueToothPopup.show();
                            }
                        };
                        blueToothPopup.switchView(BlueToothPopup.STATUS.LOADING_CONNECT);
                        blueToothPopup.show();
                        connectToBlueThooth(data, null);
                    } else {
                        AppUtils.centerToast("连接蓝牙发生未知异常,请重新连接");
                    }
                }
            });
        } else if (FreeInjectionActivity.bleModuleJSJ != null) {
            // JSJ reconnect. On success it clears the TORVOVIO module and advertisement.
            findBlueToothJSJ(new CallBack<JSJPeripheralAdvertisement>() {
                @Override
                public void call(JSJPeripheralAdvertisement data) {
                    if (data != null) {
                        bluetoothConnectListener = new BluetoothConnectListener() {
                            @Override
                            void onConnect() {
                                hideLoading();
                                bluetoothConnectListener = null;
                                // Clearing the TORVOVIO fields makes the JSJ branches run from now
                                // on.
                                FreeInjectionActivity.bleModule = null;
                                FreeInjectionActivity.current = null;
                                SPUtils.getInstance().put(TAG_LASTCONNECTEDTIME, DoDate.getLocalTime());
                                AppUtils.centerToast("蓝牙连接成功");
                                blueToothPopup.hide();
                                getPresenter().queryJobInfo(mainId, null, false);
                            }

                            @Override
                            void onConnectError() {
                                hideLoading();
                                bluetoothConnectListener = null;
                                blueToothPopup.setReConnectlistener(new BlueToothPopup.ItemClickListener() {

                                    @Override
                                    public void doJSJClick(JSJPeripheralAdvertisement data) {
                                        onlyConnectFind();
                                    }

                                    @Override
                                    public void doClick(TorvovioPeripheralAdvertisement data) {
                                    }
                                });
                                blueToothPopup.switchView(BlueToothPopup.STATUS.FAIL);
                                blueToothPopup.show();
                            }
                        };
                        blueToothPopup.switchView(BlueToothPopup.STATUS.LOADING_CONNECT);
                        blueToothPopup.show();
                        connectToBlueThooth(null, data);
                    } else {
                        AppUtils.centerToast("连接蓝牙发生未知异常,请重新连接");
                    }
                }
            });
        }

    }

    /**
     * 点击确认提交后绑定设备并下发
     */
    private void pushData() {
        // Binds the connected syringe to the task. It reads the counter, works out the remaining
        // and granted shots, and sends the binding request with the push dialog open.
        try {
            // The popup is hidden before the push dialog takes over.
            blueToothPopup.hide();
            // The read failure only closes the dialog. No binding is sent.
            if (FreeInjectionActivity.bleModule != null) {
                // 先读取蓝牙信息
                readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                    @Override
                    public void call(TorvovioPeripheralRunningStatus status) {
                        // 添加设备
                        FreeInjectDeviceInfoReq req = new FreeInjectDeviceInfoReq();
                        // 设备的剩余使用次数
                        final int useTimesLeft = FreeInjectionActivity.MAX_USED_TIMES - status.getUsedTimes().intValue();
                        // 本次下发次数取 计划单应下发次数 和 设备剩余次数 的较小值
                        final Integer finallyGainTimes = Math.min(addDeviceShouldPushUseTimes, useTimesLeft);
                        // Closes the "adding device" dialog opened by xPopupConfirmAdd before the
                        // next dialog.
                        hideLoading();
                        // A spent device is refused. Example: MAX_USED_TIMES 50000 and counter
                        // 50000 leaves 0. With counter 49990, 10 remain, and the granted quota is
                        // min(30, 10) = 10.
                        if (useTimesLeft <= 0) {
                            // 说明设备已经不可用，需要去保养
                            failConfirm("已无法下发，请送去做设备保养", "设备可用次数为0,设备不可用");
                        } else {
                            // Binding records the serial, the task and the remaining life of the
                            // device.
                            req.setChipSn(chipSn);
                            req.setManufacturer("TORVOVIO");
                            // The name comes from the cached advertisement, which a connect or the
                            // previous screen must have set.
                            req.setDeviceName(FreeInjectionActivity.current.getName());
                            req.setMainId(mainId);
                            // Remaining life sent as the maximum, before it is capped by the plan.
                            req.setMaxTimes(useTimesLeft);
                            // 清洗信息
                            req.setLastShutdownClean(status.getIsCleanedBeforeTaskEnd() == 0);
                            req.setCurStartClean(status.getIsCleanedAfterTaskBegin() == 0);
                            req.setPressureValue(ylz == 2 ? "育肥猪" : "保育猪");
                            // The counter saved here is the baseline for every later delta.
                            req.setUsedTimes(status.getUsedTimes());
                            // Quota granted to this device for the task: the smaller of the plan
                            // quota and the remaining life.
                            req.setGainTimes(finallyGainTimes);
                            req.setType("salePig");
                            // Device type code 1 and code 2 map to their own labels. Any other
                            // code maps to the third label.
                            req.setDeviceType(FreeInjectionActivity.current.getType() == 1 ? "水枪" : FreeInjectionActivity.current.getType() == 2 ? "油枪" : "产房专用");
                            // Shows the granted quota that was actually computed, not the plan
                            // quota.
                            pushLoadingTip = String.format("压力值: %s\n本次设备最大可打次数: %s针\n%s", ylz == 2 ? "育肥猪" : "保育猪", finallyGainTimes, pushTip);
                            pushLoading(pushLoadingTip);
                            // 调用设备绑定接口，将设备和任务绑定
                            getPresenter().addFreeInjectDeviceInfo(req, new CallBack<String>() {
                                // Failure closes the dialog and refreshes the list so it shows
                                // what the server holds.
                                @Override
                                public void call() {
                                    // 直接调用查询方法同时根据查询后的方法来单独设置显示状态
                                    hideLoading();
                                    getPresenter().queryJobInfo(mainId, null, false);
                                }

                                @Override
                                public void call(String content) {
                                    // Success only hides the tip. This callback leaves the push
                                    // dialog open.
                                    currentDeviceTip.setVisibility(View.GONE);
                                }
                            });
                        }
                    }

                    @Override
                    public void call() {
                        hideLoading();
                    }
                }, true);
            } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                // 先读取蓝牙信息
                readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                    @Override
                    public void call(JSJPeripheralRunningStatus status) {
                        // 添加设备
                        FreeInjectDeviceInfoReq req = new FreeInjectDeviceInfoReq();
                        // 设备的剩余使用次数
                        final int useTimesLeft = FreeInjectionActivity.MAX_USED_TIMES - status.getUsedTimes();
                        // 本次下发次数取 计划单应下发次数 和 设备剩余次数 的较小值
                        final Integer finallyGainTimes = Math.min(addDeviceShouldPushUseTimes, useTimesLeft);
                        // Closes the "adding" dialog. The JSJ binding goes on below.
                        hideLoading();
                        if (useTimesLeft <= 0) {
                            // 说明设备已经不可用，需要去保养
                            failConfirm("已无法下发，请送去做设备保养", "设备可用次数为0,设备不可用");
                        } else {
                            req.setChipSn(chipSn);
                            req.setManufacturer("JSJ");
                            // Name from the cached JSJ advertisement.
                            req.setDeviceName(FreeInjectionActivity.currentJSJ.getName());
                            req.setMainId(mainId);
                            req.setMaxTimes(useTimesLeft);
                            // 清洗信息
                            req.setLastShutdownClean(status.getIsCleanedBeforeTaskEnd() == 0);
                            req.setCurStartClean(status.getIsCleanedAfterTaskBegin() == 0);
                            req.setPressureValue(ylz == 2 ? "育肥猪" : "保育猪");
                            req.setUsedTimes(status.getUsedTimes());
                            req.setGainTimes(finallyGainTimes);
                            req.setType("salePig");
                            // Same type code mapping for the JSJ device.
                            req.setDeviceType(FreeInjectionActivity.currentJSJ.getType() == 1 ? "水枪" : FreeInjectionActivity.currentJSJ.getType() == 2 ? "油枪" : "产房专用");
                            pushLoadingTip = String.format("压力值: %s\n本次设备最大可打次数: %s针\n%s", ylz == 2 ? "育肥猪" : "保育猪", finallyGainTimes, pushTip);
                            pushLoading(pushLoadingTip);
                            // 调用设备绑定接口，将设备和任务绑定
                            getPresenter().addFreeInjectDeviceInfo(req, new CallBack<String>() {
                                @Override
                                public void call() {
                                    // 直接调用查询方法同时根据查询后的方法来单独设置显示状态
                                    hideLoading();
                                    getPresenter().queryJobInfo(mainId, null, false);
                                }

                                @Override
                                public void call(String content) {
                                    currentDeviceTip.setVisibility(View.GONE);
                                }
                            });
                        }
                    }

                    @Override
                    public void call() {
                        hideLoading();
                    }
                }, true);
            }

        } catch (Exception err1) {
            hideLoading();
        }
    }

    /**
     * 二次确认绑定
     */
    private void xPopupConfirmAdd() {
        // Asks the user to confirm binding the connected serial. Cancel refreshes the list, and
        // confirm opens the loading dialog and runs pushData.
        try {
            // Every dialog helper here calls reset before show, so each opens with the library's
            // default settings.
            CustomDialog.reset();
            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_binding, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView dialogTitleTxt = v.findViewById(R.id.tv_title);
                    TextView dialogSNTxt = v.findViewById(R.id.tv_chipsn);
                    TextView submitTipTxt = v.findViewById(R.id.tv_submit_txt);
                    TextView cancelBtn = v.findViewById(R.id.cancel_btn);
                    View line = v.findViewById(R.id.v_line_middle);
                    TextView addBtn = v.findViewById(R.id.ok_btn);
                    TextView tvDeviceName = v.findViewById(R.id.tv_device_name);

                    tvDeviceName.setText("设备: ");
                    dialogTitleTxt.setText("确认绑定新设备?");
                    submitTipTxt.setVisibility(View.GONE);
                    dialogSNTxt.setText(chipSn);
                    cancelBtn.setText("取 消");
                    // Cancel binds nothing and redraws the list from the server.
                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            // 重新更新列表数据
                            getPresenter().queryJobInfo(mainId, null, false);
                        }
                    });
                    addBtn.setText("确认提交");
                    // The loading dialog opened here is the one pushData closes after its read.
                    addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            // This dialog becomes the tracked one that hideLoading dismisses.
                            loading("添加设备", "设备添加中,请稍后...");
                            pushData();
                        }
                    });
                }
            });
        } catch (Exception err1) {
        }
    }

    /**
     * Confirms completion for the tapped row. OK opens a loading dialog and asks the server for
     * the stored temporary counter, which queryDeviceUsedTime then checks against the device.
     */
    private void submitConfirm(String title, String content) {
        try {
            CustomDialog.reset();
            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_binding, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView dialogTitleTxt = v.findViewById(R.id.tv_title);
                    TextView dialogSNTxt = v.findViewById(R.id.tv_chipsn);
                    TextView submitTipTxt = v.findViewById(R.id.tv_submit_txt);
                    TextView cancelBtn = v.findViewById(R.id.cancel_btn);
                    TextView tvDeviceName = v.findViewById(R.id.tv_device_name);
                    // The title argument is the device name, shown as the label before the serial.
                    tvDeviceName.setText(title + ": ");
                    TextView okBtn = v.findViewById(R.id.ok_btn);
                    dialogTitleTxt.setText("完成注射确认");
                    submitTipTxt.setVisibility(View.VISIBLE);
                    submitTipTxt.setText(content);
                    // Shows the connected chipSn. deviceItemBtnOnClick already made sure it equals
                    // the row's serial.
                    dialogSNTxt.setText(chipSn);
                    cancelBtn.setText("取 消");
                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                        }
                    });
                    okBtn.setText("确认提交");
                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tracked loading dialog replaces this one.
                            dialog.doDismiss();
                            loading("提交注射数据", "提交中");
                            // 获取设备的最新使用次数
                            getPresenter().queryDeviceUsedTime(currentDeviceItem.getUid(), new CallBack<String>() {
                                // Only failure is handled here, and it closes the loading dialog.
                                @Override
                                public void call() {
                                    hideLoading();
                                }

                                @Override
                                public void call(String data) {

                                }
                            });
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "method submitConfirm error", e);
        }
    }

    /**
     * Push-progress dialog with the pressure, quota and volume text. The dialog is kept in
     * showCustomDialog so hideLoading can close it.
     */
    private void pushLoading(String data) {
        try {
            CustomDialog.reset();
            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_loading, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView dialogTitleTxt = v.findViewById(R.id.tv_title);
                    LoadingView loadingView = v.findViewById(R.id.loading_sp);
                    TextView loadingTxt = v.findViewById(R.id.loading_txt);
                    TextView submitTxt = v.findViewById(R.id.submit_txt);
                    loadingView.setColor(Color.parseColor("#2490E8"), Color.parseColor("#DCEDFB"));
                    dialogTitleTxt.setText("下发任务");
                    loadingTxt.setText("任务下发中,请稍后");
                    submitTxt.setText(data);
                    // Replaces the tracked dialog. Only the most recently bound loading or push
                    // dialog can be closed through hideLoading.
                    showCustomDialog = dialog;
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "method pushLoading error", e);
        }
    }

    /**
     * Generic progress dialog with a title and a message. It also becomes the tracked dialog.
     */
    private void loading(String t, String c) {
        try {
            CustomDialog.reset();
            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_loading, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView dialogTitleTxt = v.findViewById(R.id.tv_title);
                    LoadingView loadingView = v.findViewById(R.id.loading_sp);
                    TextView loadingTxt = v.findViewById(R.id.loading_txt);
                    TextView submitTxt = v.findViewById(R.id.submit_txt);
                    loadingView.setColor(Color.parseColor("#2490E8"), Color.parseColor("#DCEDFB"));
                    dialogTitleTxt.setText(t);
                    loadingTxt.setText(c);
                    // The extra detail line is hidden in plain loading dialogs.
                    submitTxt.setVisibility(View.GONE);
                    // Stored when the dialog binds, so hideLoading works only after the library
                    // has bound it.
                    showCustomDialog = dialog;
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "method loading error", e);
        }
    }

    /**
     * Dismisses the tracked dialog. The reference is kept afterwards, so another call dismisses
     * the same dialog again. Dialogs from failConfirm and the confirm helpers are not tracked.
     */
    final void hideLoading() {
        if (showCustomDialog != null) {
            showCustomDialog.doDismiss();
        }
    }

    /**
     * The retry button reads through the active brand's module, then reopens the push dialog with the last
     * pushLoadingTip before pushing again with the same arguments.
     */
    private void pushFailConfirm(String uid, int gainTimes, String tip) {
        // Both buttons close the dialog first. Cancel refreshes the list so a failed push shows as
        // the server recorded it.
        try {
            CustomDialog.reset();
            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_commit_error, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView dialogTitleTxt = v.findViewById(R.id.tv_title);
                    TextView submitTipTxt = v.findViewById(R.id.tv_content);
                    TextView cancelBtn = v.findViewById(R.id.cancel_btn);
                    View line = v.findViewById(R.id.v_line_middle);
                    TextView confirmBtn = v.findViewById(R.id.ok_btn);
                    dialogTitleTxt.setText("下发任务失败");
                    submitTipTxt.setText("请先确保你的无针注射设备在附近，同时是开机状态，你所持手机的蓝牙和定位权限都已打开");
                    cancelBtn.setText("取 消");

                    // Cancel leaves the device's status to the server.
                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            // Redraws rows after the user gives up on the push.
                            getPresenter().queryJobInfo(mainId, null, false);
                        }
                    });
                    confirmBtn.setText("重新下发");
                    // Retry reads the device first. A failed read runs only the default empty
                    // callback, so nothing is pushed.
                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            // The JSJ path runs only when the TORVOVIO module is null. In every
                            // other case readBlueTooth runs. With no module at all its call
                            // throws, the catch shows the disconnect state, and no push follows.
                            if (FreeInjectionActivity.bleModule == null && FreeInjectionActivity.bleModuleJSJ != null) {
                                readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                                    @Override
                                    public void call(JSJPeripheralRunningStatus data) {
                                        pushLoading(pushLoadingTip);
                                        pushDevice(uid, gainTimes, tip);
                                    }
                                }, true);
                                return;
                            }
                            // The dialog reopens before pushDevice, so the chain's hideLoading
                            // closes it.
                            readBlueTooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                                @Override
                                public void call(TorvovioPeripheralRunningStatus data) {
                                    pushLoading(pushLoadingTip);
                                    pushDevice(uid, gainTimes, tip);
                                }
                            }, true);
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "method pushFailConfirm error", e);
        }
    }

    /**
     * Single-button error dialog. The confirm button and the divider are hidden, and the cancel
     * button acknowledges.
     */
    final void failConfirm(String t, String c) {
        CustomDialog.reset();
        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_commit_error, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView dialogTitleTxt = v.findViewById(R.id.tv_title);
                TextView submitTipTxt = v.findViewById(R.id.tv_content);
                TextView cancelBtn = v.findViewById(R.id.cancel_btn);
                View line = v.findViewById(R.id.v_line_middle);
                TextView confirmBtn = v.findViewById(R.id.ok_btn);


                // Hiding the divider and the confirm button leaves one full-width acknowledge
                // button.
                line.setVisibility(View.GONE);
                confirmBtn.setVisibility(View.GONE);
                dialogTitleTxt.setText(t);
                submitTipTxt.setText(c);
                cancelBtn.setText("我知道了");
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

    /**
     * Header from a queried job. The status text, house, pig type and batch code come from the
     * server object.
     */
    private void fillTaskInfoByDataQuery(ImmuneInjectionPlanJobItem data) {
        taskInfoStateTxt.setText(data.getInjectStatusDesc());
        // %d takes the dose count as an Integer, so the value must be a whole-number type.
        taskInfoDtmyTxt.setText(String.format("单头免疫体积: %s%s (%d针)", data.getVolume(), data.getVolumeUnit(), data.getVolumeTimes()));
        // Total shots is head count times doses per head. Example: 10 head at 2 doses shows 20.
        taskInfoYdzjTxt.setText(String.format("应打总针: %d针", data.getNumber() * data.getVolumeTimes()));
        taskInfoJhrqTxt.setText(String.format("计划日期: %s", data.getImmuneDate()));
        // When the unit is empty, only the house is shown. Otherwise it shows house/unit.
        if (TextUtils.isEmpty(data.getUnitName())) {
            taskInfoDyTxt.setText(String.format("舍/单元: %s", data.getHouseName()));
        } else {
            taskInfoDyTxt.setText(String.format("舍/单元: %s/%s", data.getHouseName(), data.getUnitName()));
        }
        taskInfoZzlxTxt.setText(String.format("猪只类型: %s", data.getPigTypeName()));
        taskInfoJhtsTxt.setText(String.format("计划头数: %s头", data.getNumber()));
        taskInfoPchTxt.setText(String.format("批次号: %s", data.getBatchCode()));
        injectType.setText(TASK_ENUM.getMsgByCode(data.getInjectType()));
    }

    /**
     * Header for a new task. The status text is fixed, and house, pig type and batch code come
     * from intent extras.
     */
    private void fillTaskInfoByDataAdd(FreeInjectReq data) {
        // Missing extras show as "null" in the formatted strings.
        String houseName = getIntent().getStringExtra("houseName");
        String pigTypeName = getIntent().getStringExtra("pigTypeName");
        String batchCode = getIntent().getStringExtra("batchCode");
        // A new task is shown as in progress without asking the server.
        taskInfoStateTxt.setText("注射中");
        taskInfoDtmyTxt.setText(String.format("单头免疫体积: %s%s (%d针)", data.getVolume(), data.getVolumeUnit(), data.getVolumeTimes()));
        taskInfoYdzjTxt.setText(String.format("应打总针: %d针", data.getNumber() * data.getVolumeTimes()));
        taskInfoJhrqTxt.setText(String.format("计划日期: %s", data.getImmuneDate()));
        if (TextUtils.isEmpty(data.getUnitName())) {
            taskInfoDyTxt.setText(String.format("舍/单元: %s", houseName));
        } else {
            taskInfoDyTxt.setText(String.format("舍/单元: %s/%s", houseName, data.getUnitName()));
        }
        taskInfoZzlxTxt.setText(String.format("猪只类型: %s", pigTypeName));
        taskInfoJhtsTxt.setText(String.format("计划头数: %s头", data.getNumber()));
        taskInfoPchTxt.setText(String.format("批次号: %s", batchCode));
        // An unknown type code shows an empty string.
        injectType.setText(TASK_ENUM.getMsgByCode(data.getInjectType()));
    }

    /**
     * Puts the header and the device list into the connected or disconnected state, and is the
     * only writer of blueToothConnected. The list is redrawn with the chipSn field, while deviceSn
     * is used only for the text and the membership check.
     */
    private void fillBlueToothTip(boolean connect, String deviceSn) {
        // Connected: the tip shows the serial, the view-details button is shown and the list
        // highlights this chipSn.
        if (connect) {
            blueToothTipTxt.setText(String.format("已连接设备: %s", deviceSn));
            blueToothTipTxt.setTextColor(getColor(R.color.color_666E80));
            blueToothLookBtn.setVisibility(View.VISIBLE);
            // Later push and completion flows check this flag before sending anything.
            blueToothConnected = true;

            // 动态更新设备的显示的使用次数
            deviceListAdapter.update(chipSn, deviceList);
            // The list height is recomputed because the list view sits inside a scrolling layout.
            deviceListAdapter.setListViewHeightBasedOnChildren(taskDeviceListView);
            btConnect.setVisibility(View.VISIBLE);
            btConnect.setText("切换设备");
            // Reset first. The loop below shows the tip again if the serial is not bound.
            currentDeviceTip.setVisibility(View.GONE);
            boolean flag = false;
            // Checks every entry. A single match is enough to keep the tip hidden.
            for (ImmuneInjectDeviceInfoItem item : deviceList) {
                if (item.getChipSn().equals(deviceSn)) {
                    flag = true;
                }
            }
            // Connected to a syringe that this task has not bound yet.
            if (!flag) {
                currentDeviceTip.setVisibility(View.VISIBLE);
            }
        } else {//断开
            // Disconnected: the view button is hidden, red text is shown and the cached statuses
            // are cleared.
            blueToothLookBtn.setVisibility(View.GONE);
            blueToothTipTxt.setText(String.format("已断开连接: %s", deviceSn));
            blueToothTipTxt.setTextColor(getColor(R.color.color_FF3B30));
            // From here on, pushDevice and row taps only show the disconnect message.
            blueToothConnected = false;

            // 动态更新设备的显示的使用次数
            deviceListAdapter.update(chipSn, deviceList);
            deviceListAdapter.setListViewHeightBasedOnChildren(taskDeviceListView);
            // A disconnect clears the cached statuses, so the getters cannot return data from
            // before the disconnect.
            currentRunningStatus = null;
            currentRunningStatusJSJ = null;
            btConnect.setVisibility(View.VISIBLE);
            btConnect.setText("切换设备");
            currentDeviceTip.setVisibility(View.GONE);
        }
    }

    /**
     * One-shot hook for connect, disconnect and connect error. Subclasses override only the
     * outcome they need, and the call* wrappers catch and log exceptions so a handler error never
     * reaches the SDK callback.
     */
    static class BluetoothConnectListener {
        // bluetooth连接成功时回调
        void onConnect() {

        }

        /**
         * connectToBlueThooth calls this after the state is updated.
         */
        void callConnect() {
            try {
                onConnect();
            } catch (Exception e) {
                Log.e(TAG, String.format("bluetooth connect listener call error: %s", e.getMessage()));
            }
        }

        // 断开设备时回调
        void onDisConnect() {

        }

        /**
         * Fired by the disconnect listeners, by the onlyConnect fallback, and when a connect
         * throws.
         */
        void callDisConnect() {
            try {
                onDisConnect();
            } catch (Exception e) {
                Log.e(TAG, String.format("bluetooth disconnect listener call error: %s", e.getMessage()));
            }
        }

        /**
         * Runs when the SDK reports a connect error.
         */
        void onConnectError() {

        }

        /**
         * The log line says disconnect even on the error path, so logs cannot tell the two apart.
         */
        void callConnectError() {
            try {
                onConnectError();
            } catch (Exception e) {
                Log.e(TAG, String.format("bluetooth disconnect listener call error: %s", e.getMessage()));
            }
        }
    }

    /**
     * Two-outcome callback. call(T) carries a result and call() means failure or no data. Both
     * default to doing nothing, so callers override only the outcomes they care about.
     */
    static class CallBack<T> {
        void call() {
        }

        void call(T o) {
        }
    }

    /**
     * 方法1：连接蓝牙设备
     */
    private void connectToBlueThooth(TorvovioPeripheralAdvertisement peripheralAdvertisement, JSJPeripheralAdvertisement JSJAdvertisement) {
        // Connects through whichever module exists and has a matching advertisement. On success it
        // sets the brand, starts the monitor, updates chipSn and the quota ceiling, marks the
        // header connected, and fires the one-shot listener.
        if (FreeInjectionActivity.bleModule != null && peripheralAdvertisement != null) {
            try {
                // The brand's state listener goes along, so the SDK can report later disconnects.
                FreeInjectionActivity.bleModule.connectPeripheral(peripheralAdvertisement.getId(), new ConnectListener() {
                    @Override
                    public void run() {
                        try {
                            // The brand is set before the monitor starts, because
                            // monitorPeripheralStatus picks the SDK by deviceBrand.
                            deviceBrand = "TORVOVIO";
                            // 开启循环读取
                            monitorPeripheralStatus();

                            // chipSn changes here, and every later match against deviceList uses
                            // the new serial.
                            chipSn = peripheralAdvertisement.getChipSn();
                            FreeInjectionActivity.current = peripheralAdvertisement;
                            // Quota ceiling for pushData's remaining-life maths. A non-positive
                            // maxQuota falls back to 50000. Example: maxQuota 30000 gives 30000,
                            // and maxQuota 0 gives 50000.
                            FreeInjectionActivity.MAX_USED_TIMES = peripheralAdvertisement.getMaxQuota().intValue() > 0 ? peripheralAdvertisement.getMaxQuota().intValue() : 50000;
                            // Marks connected before the listener runs, so the listener sees
                            // blueToothConnected true.
                            fillBlueToothTip(true, chipSn);
                            if (bluetoothConnectListener != null) {
                                bluetoothConnectListener.callConnect();
                            }
                        } catch (Exception err1) {
                        }

                    }

                    @Override
                    public void onBLEError(BLEError bleError) {
                        try {
                            // A failed connect clears the cached advertisement and marks the
                            // header disconnected before the listener's error handler runs.
                            FreeInjectionActivity.current = null;
                            fillBlueToothTip(false, chipSn);
                            if (bluetoothConnectListener != null) {
                                bluetoothConnectListener.callConnectError();
                            }
                        } catch (Exception err1) {
                        }
                    }
                }, FreeInjectionActivity.bleStateListener);

            } catch (Exception err) {
                // If connectPeripheral throws, the disconnect hook runs and not the error hook.
                if (blueToothConnected) {
                    fillBlueToothTip(false, chipSn);
                }
                // This is how onlyConnect's disconnect handler can be reached from a failed
                // connect.
                if (bluetoothConnectListener != null) {
                    bluetoothConnectListener.callDisConnect();
                }
            }
        } else if (FreeInjectionActivity.bleModuleJSJ != null && JSJAdvertisement != null) {
            try {
                // JSJ connect with the same success and failure handling.
                FreeInjectionActivity.bleModuleJSJ.connectPeripheral(JSJAdvertisement.getId(), new com.selralor.blesyringe.ConnectListener() {
                    @Override
                    public void run() {
                        try {
                            deviceBrand = "JSJ";
                            // 开启循环读取
                            monitorPeripheralStatus();

                            chipSn = JSJAdvertisement.getChipSn();
                            FreeInjectionActivity.currentJSJ = JSJAdvertisement;
                            // Same ceiling rule, using the JSJ advertisement's maxQuota.
                            FreeInjectionActivity.MAX_USED_TIMES = JSJAdvertisement.getMaxQuota().intValue() > 0 ? JSJAdvertisement.getMaxQuota().intValue() : 50000;
                            fillBlueToothTip(true, chipSn);
                            if (bluetoothConnectListener != null) {
                                bluetoothConnectListener.callConnect();
                            }
                        } catch (Exception err1) {
                        }

                    }

                    @Override
                    public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                        try {
                            FreeInjectionActivity.currentJSJ = null;
                            fillBlueToothTip(false, chipSn);
                            if (bluetoothConnectListener != null) {
                                bluetoothConnectListener.callConnectError();
                            }
                        } catch (Exception err1) {
                        }
                    }
                }, FreeInjectionActivity.bleStateListenerJSJ);

            } catch (Exception err) {
                if (blueToothConnected) {
                    fillBlueToothTip(false, chipSn);
                }
                if (bluetoothConnectListener != null) {
                    bluetoothConnectListener.callDisConnect();
                }
            }
        } else {
            // No usable module and advertisement pair, so the header shows disconnected.
            fillBlueToothTip(false, chipSn);
        }

    }

    /**
     * 方法2：读取设备状态信息
     */
    private void readBlueTooth(CallBack<TorvovioPeripheralRunningStatus> callBack, boolean showDisConnectTip) {
        // One-shot status read through the TORVOVIO module. A non-null status is cached and sent
        // to call(status). A null status, an SDK error or a throw each call call(), and add a
        // toast when showDisConnectTip is set. Only the error and throw cases mark the header
        // disconnected.
        try {
            // A null module throws here and ends up in the catch below.
            FreeInjectionActivity.bleModule.readPeripheralStatus(new MonitorListener() {
                @Override
                public void onRunningInfo(TorvovioPeripheralRunningStatus runningStatus) {
                    showLoadingView(false);
                    try {
                        // A null status means the device returned nothing.
                        if (runningStatus != null) {
                            // Cached so the presenter can read it through
                            // getePeripheralRunningStatus.
                            currentRunningStatus = runningStatus;
                            if (callBack != null) {
                                callBack.call(runningStatus);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.call();
                            }
                            // A null status shows the toast only when asked. The header stays
                            // connected.
                            if (showDisConnectTip) {
                                showBlueDisConnectTip();
                            }
                        }
                    } catch (Exception err11) {
                        // An exception in the caller's success handler also runs call(), so the
                        // failure branch can run after part of the success work.
                        if (callBack != null) {
                            callBack.call();
                        }
                    }
                }

                @Override
                public void onBLEError(BLEError bleError) {
                    showLoadingView(false);
                    try {
                        // An SDK read error marks the header disconnected.
                        fillBlueToothTip(false, chipSn);
                        if (showDisConnectTip) {
                            showBlueDisConnectTip();
                        }
                        if (callBack != null) {
                            callBack.call();
                        }

                    } catch (Exception err1) {
                        Log.e(TAG, "readPeripheralStatus onBLEError call error ", err1);
                    }
                }
            });
        } catch (Exception err) {
            // Any synchronous throw, including a null module, is handled as a failed read.
            showLoadingView(false);
            fillBlueToothTip(false, chipSn);
            if (showDisConnectTip) {
                showBlueDisConnectTip();
            }
            if (callBack != null) {
                callBack.call();
            }
        }
    }


    /**
     * JSJ one-shot read with the same outcomes as readBlueTooth. It also appends the start time
     * and the elapsed time to the log text view. Example: begin 1000 and end 1250 log "250ms".
     */
    private void readBlueToothJSJ(CallBack<JSJPeripheralRunningStatus> callBack, boolean showDisConnectTip) {
        try {
            // begin is captured for the elapsed-time line written by onRunningInfo.
            long begin = System.currentTimeMillis();
            log.append("读取金斯杰蓝牙状态begin: " + begin+"\n").toString();
            taskTimeText.setText(log.toString());
            FreeInjectionActivity.bleModuleJSJ.readPeripheralStatus(new com.selralor.blesyringe.MonitorListener() {
                @Override
                public void onRunningInfo(JSJPeripheralRunningStatus runningStatus) {
                    // Elapsed time from start to the SDK's answer.
                    long end = System.currentTimeMillis();
                    log.append("读取金斯杰蓝牙状态end: " + (end-begin) + "ms\n").toString();
                    taskTimeText.setText(log.toString());

                    // The loading view closes before the status is handled, on success and on null
                    // alike.
                    showLoadingView(false);
                    try {
                        if (runningStatus != null) {
                            currentRunningStatusJSJ = runningStatus;
                            if (callBack != null) {
                                callBack.call(runningStatus);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.call();
                            }
                            if (showDisConnectTip) {
                                showBlueDisConnectTip();
                            }
                        }
                    } catch (Exception err11) {
                        if (callBack != null) {
                            callBack.call();
                        }
                    }
                }

                @Override
                public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                    // Error path: logs the time, marks the header disconnected, and runs call().
                    showLoadingView(false);
                    try {
                        log.append("读取金斯杰蓝牙状态异常:" + System.currentTimeMillis() + "\n");
                        taskTimeText.setText(log.toString());

                        fillBlueToothTip(false, chipSn);
                        if (showDisConnectTip) {
                            showBlueDisConnectTip();
                        }
                        if (callBack != null) {
                            callBack.call();
                        }

                    } catch (Exception err1) {
                        Log.e(TAG, "readPeripheralStatus onBLEError call error ", err1);
                    }
                }
            });
        } catch (Exception err) {
            // A null JSJ module throws and is handled as a failed read.
            showLoadingView(false);
            fillBlueToothTip(false, chipSn);
            if (showDisConnectTip) {
                showBlueDisConnectTip();
            }
            if (callBack != null) {
                callBack.call();
            }
        }
    }

    /**
     * Scans with the TORVOVIO module, passing 10 to startScanAndReturnResult. Results fill
     * bluetoothList and the popup list view, and a tap calls callBack.call(device). An empty
     * result shows the nothing-found view and does not run the callback.
     */
    private void findBlueTooth(CallBack<TorvovioPeripheralAdvertisement> callBack) {
        try {
            // Without a module the scan is skipped and no callback runs.
            if (FreeInjectionActivity.bleModule != null) {
                // The loading view closes when results arrive or an error comes in.
                showLoadingView(true, "正在搜索设备,请稍后...");
                FreeInjectionActivity.bleModule.startScanAndReturnResult(10, new BaseScanResultListener() {
                    @Override
                    public void onScannerResult(List<TorvovioPeripheralAdvertisement> i) {
                        showLoadingView(false);
                        try {
                            // The popup's list view is shown only when something was found.
                            if (i != null && i.size() > 0) {
                                // Refills the same list object the popup was built with, then
                                // flushBlueTooth redraws it.
                                bluetoothList.clear();
                                bluetoothList.addAll(i);
                                // Setting a new listener replaces the one from any earlier scan.
                                blueToothPopup.setListener(new BlueToothPopup.ItemClickListener() {
                                    @Override
                                    public void doClick(TorvovioPeripheralAdvertisement data) {
                                        if (callBack != null) {
                                            callBack.call(data);
                                        }
                                    }

                                    @Override
                                    public void doJSJClick(JSJPeripheralAdvertisement data) {
                                    }
                                });
                                blueToothPopup.switchView(BlueToothPopup.STATUS.LIST);
                                blueToothPopup.flushBlueTooth();
                            } else {
                                // The nothing-found view is shown and no callback runs.
                                blueToothPopup.switchView(BlueToothPopup.STATUS.NOTHING);
                            }
                            blueToothPopup.show();
                        } catch (Exception err1) {
                            Log.e(TAG, "startScanAndReturnResult run call error", err1);
                        }
                    }

                    @Override
                    public void onBLEError(BLEError bleError) {
                        // A scan error shows the nothing-found view and runs call(). The add-flow
                        // callbacks do not override call(), so nothing more happens.
                        showLoadingView(false);
                        try {
                            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                            blueToothPopup.switchView(BlueToothPopup.STATUS.NOTHING);
                            if (callBack != null) {
                                callBack.call();
                            }
                        } catch (Exception err1) {
                            Log.e(TAG, "startScanAndReturnResult onBLEError call error", err1);
                        }
                    }
                });
            }
        } catch (Exception err) {
            // A synchronous throw marks the header disconnected and runs call().
            fillBlueToothTip(false, chipSn);
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            if (callBack != null) {
                callBack.call();
            }
        }
    }


    /**
     * JSJ scan, passing 5 to startScanAndReturnResult. Results are handled as in findBlueTooth,
     * and this SDK also reports completion and start failures.
     */
    private void findBlueToothJSJ(CallBack<JSJPeripheralAdvertisement> callBack) {
        try {
            if (FreeInjectionActivity.bleModuleJSJ != null) {
                showLoadingView(true, "正在搜索设备,请稍后...");
                // The per-result callback is left empty. Only the batch result fills the list.
                FreeInjectionActivity.bleModuleJSJ.startScanAndReturnResult(5, new com.selralor.blesyringe.BaseScanResultListener() {
                    @Override
                    public void onScannerResult(List<JSJPeripheralAdvertisement> i) {
                        showLoadingView(false);
                        try {
                            if (i != null && i.size() > 0) {
                                bluetoothListJSJ.clear();
                                bluetoothListJSJ.addAll(i);
                                blueToothPopup.setListener(new BlueToothPopup.ItemClickListener() {
                                    @Override
                                    public void doClick(TorvovioPeripheralAdvertisement data) {

                                    }

                                    @Override
                                    public void doJSJClick(JSJPeripheralAdvertisement data) {
                                        if (callBack != null) {
                                            callBack.call(data);
                                        }
                                    }
                                });
                                blueToothPopup.switchView(BlueToothPopup.STATUS.LIST);
                                blueToothPopup.flushBlueTooth();
                            } else {
                                blueToothPopup.switchView(BlueToothPopup.STATUS.NOTHING);
                            }
                            blueToothPopup.show();
                        } catch (Exception err1) {
                            Log.e(TAG, "startScanAndReturnResult run call error", err1);
                        }
                    }

                    @Override
                    public void onScanResult(JSJPeripheralAdvertisement i) {

                    }

                    // Completion only closes the loading view.
                    @Override
                    public void onScanComplete() {
                        Log.d(TAG, "onScanComplete: 扫描完成");
                        showLoadingView(false);
                    }

                    // A start failure shows a toast and does not run callBack.
                    @Override
                    public void onScanFailed(int i) {
                        AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                        showLoadingView(false);
                    }

                    // An SDK error shows the nothing-found view and runs call().
                    @Override
                    public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                        showLoadingView(false);
                        try {
                            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                            blueToothPopup.switchView(BlueToothPopup.STATUS.NOTHING);
                            if (callBack != null) {
                                callBack.call();
                            }
                        } catch (Exception err1) {
                            Log.e(TAG, "startScanAndReturnResult onBLEError call error", err1);
                        }
                    }

                });
            }
        } catch (Exception err) {
            fillBlueToothTip(false, chipSn);
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            if (callBack != null) {
                callBack.call();
            }
        }
    }


    /**
     * Runs the TORVOVIO module's dataInit and hands back the device's last status. A null status
     * marks the header disconnected, and an SDK error only shows a long toast. Each outcome runs a
     * callback.
     */
    private void initBluetooth(CallBack<TorvovioPeripheralRunningStatus> callBack, boolean showDisConnectTip) {
        try {
            // The view is not marked disconnected when dataInit itself reports an error.
            FreeInjectionActivity.bleModule.dataInit(new DataInitListener() {
                @Override
                public void onLastStatus(TorvovioPeripheralRunningStatus runningStatus) {
                    try {
                        // doneSubmit's callbacks close the dialog and refresh the list after this.
                        if (runningStatus != null) {
                            if (callBack != null) {
                                callBack.call(runningStatus);
                            }
                        } else {
                            // A null last status after dataInit counts as a lost device.
                            if (showDisConnectTip) {
                                showBlueDisConnectTip();
                            }
                            fillBlueToothTip(false, chipSn);
                            if (callBack != null) {
                                callBack.call();
                            }
                        }
                    } catch (Exception errW) {
                        Log.e(TAG, "bluetooth dataInit onLastStatus call error", errW);
                        if (callBack != null) {
                            callBack.call();
                        }
                    }
                }

                @Override
                public void onBLEError(BLEError bleError) {
                    // The error code and message are shown in the toast. The header stays
                    // connected.
                    try {
                        AppUtils.centerLongToast("初始化设备异常,错误代码:" + bleError.getCode() + "---" + bleError.getMsg());
                        if (callBack != null) {
                            callBack.call();
                        }
                    } catch (Exception err1) {
                        Log.e(TAG, "bluetooth dataInit onBLEError call error", err1);
                    }
                }
            });
        } catch (Exception err) {
            // A synchronous throw counts as disconnected, and call() runs.
            if (showDisConnectTip) {
                showBlueDisConnectTip();
            }
            fillBlueToothTip(false, chipSn);
            if (callBack != null) {
                callBack.call();
            }
        }
    }


    /**
     * JSJ dataInit with default builder parameters, logging start and end times. If the success
     * handler throws, the error is only logged and no callback runs.
     */
    private void initBluetoothJSJ(CallBack<JSJPeripheralRunningStatus> callBack, boolean showDisConnectTip) {
        try {
            // Start time for the log text view.
            log.append("初始化金斯杰设备状态begin:" + System.currentTimeMillis() + "\n");
            taskTimeText.setText(log.toString());

            // The builder is used with no options set.
            FreeInjectionActivity.bleModuleJSJ.dataInit(new BleModule.DataInitParamsBuilder().build(), new com.selralor.blesyringe.DataInitListener() {
                @Override
                public void onLastStatus(JSJPeripheralRunningStatus runningStatus) {
                    try {
                        // End time is logged before the status is handled.
                        log.append("初始化金斯杰设备状态end:   " + System.currentTimeMillis() + "\n");
                        taskTimeText.setText(log.toString());

                        if (runningStatus != null) {
                            if (callBack != null) {
                                callBack.call(runningStatus);
                            }
                        } else {
                            if (showDisConnectTip) {
                                showBlueDisConnectTip();
                            }
                            fillBlueToothTip(false, chipSn);
                            if (callBack != null) {
                                callBack.call();
                            }
                        }
                    } catch (Exception errW) {
                        // Only logged. Unlike initBluetooth, no callback runs after this
                        // exception.
                        Log.e(TAG, "bluetooth dataInit onLastStatus call error", errW);
                    }
                }

                @Override
                public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                    // The error is logged with a time, and a toast shows the code.
                    try {
                        log.append("初始化金斯杰设备状态异常:" + System.currentTimeMillis() + "\n");
                        taskTimeText.setText(log.toString());
                        AppUtils.centerLongToast("初始化设备异常,错误代码:" + bleError.getErrorCode() + "---" + bleError.getErrorMessage());
                        if (callBack != null) {
                            callBack.call();
                        }
                    } catch (Exception err1) {
                        Log.e(TAG, "bluetooth dataInit onBLEError call error", err1);
                    }
                }
            });
        } catch (Exception err) {
            if (showDisConnectTip) {
                showBlueDisConnectTip();
            }
            fillBlueToothTip(false, chipSn);
            if (callBack != null) {
                callBack.call();
            }
        }
    }

    /**
     * 方法3：监听设备状态信息
     */
    private void monitorPeripheralStatus() {
        // 开启循环读取 同时更新数据
        try {
            // Stops the previous subscription so that only one monitor reconciles counts.
            if (currentMonitor != null) {
                currentMonitor.dispose();
            }
            // deviceBrand selects the SDK. It must be set, by connect or from the intent, before
            // this runs.
            if (deviceBrand.equals("TORVOVIO")) {
                // Each status update reconciles the connected syringe's entry. It reports newly
                // fired shots, and a counter that rose since binding corrects a push-fail status.
                currentMonitor = FreeInjectionActivity.bleModule.monitorPeripheralStatus(new MonitorListener() {
                    @Override
                    public void onRunningInfo(TorvovioPeripheralRunningStatus runningStatus) {
                        try {
                            // Updates that arrive before the presenter or adapter exist, or with
                            // no data, are ignored.
                            if (runningStatus == null || getPresenter() == null || deviceListAdapter == null) {
                                return;
                            }
                            // 获取返回的数值
                            int usedTimesLatest = runningStatus.getUsedTimes();
                            // Local lookup. The tapped-row field of the same name is left alone.
                            ImmuneInjectDeviceInfoItem currentDeviceItem = null;
                            //循环查找当前设备
                            for (ImmuneInjectDeviceInfoItem item : deviceList) {
                                if (item.getChipSn().equals(chipSn)) {

                                    currentDeviceItem = item;
                                    break;
                                }
                            }
                            // Updates for a syringe that is not bound to this task change nothing.
                            if (currentDeviceItem != null) {
                                // 更新逻辑如下: 最新的值-后台保存的值
                                int delta = usedTimesLatest - (currentDeviceItem.getUsedTimes() == null ? 0 : currentDeviceItem.getUsedTimes().intValue());
                                // Stored injected count, with null treated as 0.
                                int integer = currentDeviceItem.getInjectedTimes() != null ? currentDeviceItem.getInjectedTimes().intValue() : 0;
                                // Example: counter 150, saved 100 and stored 60 gives delta 50, so
                                // nothing is sent. Counter 170 gives 70, so 70 is sent. A finished
                                // task is never updated.
                                if (delta > integer && !TASK_ENUM.TASK_STATE_INJECTED.code.equals(currentDeviceItem.getInjectStatus())) {
                                    FreeInjectUpdateInjectedTimesReq requet = new FreeInjectUpdateInjectedTimesReq();
                                    requet.setDeviceId(currentDeviceItem.getUid());
                                    requet.setInjectedTimes(delta);
                                    getPresenter().updateInjectedTimes(requet);
                                    // Updating the local copy stops the same value from being sent
                                    // on the next tick.
                                    currentDeviceItem.setInjectedTimes(delta);
                                    deviceListAdapter.update(chipSn, deviceList);
                                    deviceListAdapter.setListViewHeightBasedOnChildren(taskDeviceListView);
                                }
                                // A push-fail status with at least one shot since binding must
                                // have been delivered, so it is marked as success.
                                if (InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(currentDeviceItem.getXfStatus()) && delta > 0) {
                                    // Set locally first, so the next tick does not send the
                                    // request again.
                                    currentDeviceItem.setXfStatus(InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_SUCCESS.code);
                                    // 更新设备下发状态为成功
                                    updateDeviceStateSuccess(currentDeviceItem.getChipSn(), currentDeviceItem.getUid(), null);
                                }
                            }
                        } catch (Exception err1) {
                            Log.e(TAG, "蓝牙实时监听回调错误", err1);
                        }

                    }

                    @Override
                    public void onBLEError(BLEError bleError) {
                        // Monitor errors are only logged. The subscription is not restarted here.
                        Log.e(TAG, "蓝牙实时监听错误", bleError);
                    }
                });
            } else if (deviceBrand.equals("JSJ")) {
                // Same reconciliation fed by the JSJ monitor.
                currentMonitor = FreeInjectionActivity.bleModuleJSJ.monitorPeripheralStatus(new com.selralor.blesyringe.MonitorListener() {
                    @Override
                    public void onRunningInfo(JSJPeripheralRunningStatus runningStatus) {
                        try {
                            if (runningStatus == null || getPresenter() == null || deviceListAdapter == null) {
                                return;
                            }
                            // 获取返回的数值
                            int usedTimesLatest = runningStatus.getUsedTimes();
                            ImmuneInjectDeviceInfoItem currentDeviceItem = null;
                            //循环查找当前设备
                            for (ImmuneInjectDeviceInfoItem item : deviceList) {
                                if (item.getChipSn().equals(chipSn)) {

                                    currentDeviceItem = item;
                                    break;
                                }
                            }
                            if (currentDeviceItem != null) {
                                // 更新逻辑如下: 最新的值-后台保存的值
                                int delta = usedTimesLatest - (currentDeviceItem.getUsedTimes() == null ? 0 : currentDeviceItem.getUsedTimes().intValue());
                                int integer = currentDeviceItem.getInjectedTimes() != null ? currentDeviceItem.getInjectedTimes().intValue() : 0;
                                if (delta > integer && !TASK_ENUM.TASK_STATE_INJECTED.code.equals(currentDeviceItem.getInjectStatus())) {
                                    FreeInjectUpdateInjectedTimesReq requet = new FreeInjectUpdateInjectedTimesReq();
                                    requet.setDeviceId(currentDeviceItem.getUid());
                                    requet.setInjectedTimes(delta);
                                    getPresenter().updateInjectedTimes(requet);
                                    currentDeviceItem.setInjectedTimes(delta);
                                    deviceListAdapter.update(chipSn, deviceList);
                                    deviceListAdapter.setListViewHeightBasedOnChildren(taskDeviceListView);
                                }
                                if (InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(currentDeviceItem.getXfStatus()) && delta > 0) {
                                    currentDeviceItem.setXfStatus(InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_SUCCESS.code);
                                    // 更新设备下发状态为成功
                                    updateDeviceStateSuccess(currentDeviceItem.getChipSn(), currentDeviceItem.getUid(), null);
                                }
                            }
                        } catch (Exception err1) {
                            Log.e(TAG, "蓝牙实时监听回调错误", err1);
                        }

                    }

                    // JSJ monitor errors are ignored here.
                    @Override
                    public void onBLEError(com.selralor.blesyringe.BLEError bleError) {

                    }
                });
            }
        } catch (Exception err) {
            Log.e(TAG, "蓝牙实时监听错误", err);
        }
    }

    /**
     * Disconnects and nulls every module that exists. A throw from the first disconnect skips the
     * steps after it, and the exception is only logged.
     */
    private void disconnectBluetooth() {
        try {
            // The module field is nulled so the brand picker builds a new module.
            if (FreeInjectionActivity.bleModule != null) {
                FreeInjectionActivity.bleModule.disconnectPeripheral();
                // Set to null only after the disconnect call returns.
                FreeInjectionActivity.bleModule = null;
            }
            // Runs even after the TORVOVIO module was handled, so both fields end up null.
            if (FreeInjectionActivity.bleModuleJSJ != null) {
                FreeInjectionActivity.bleModuleJSJ.disconnectPeripheral();
                FreeInjectionActivity.bleModuleJSJ = null;
            }
        } catch (Exception err) {
            Log.w(TAG, "设备异常，请检查设备", err);
        }
    }

    /**
     * Lets the presenter check the connection before it sends device commands.
     */
    @Override
    public boolean getBluetoothConnect() {
        return blueToothConnected;
    }

    /**
     * Last successful TORVOVIO read. It is null after a disconnect.
     */
    @Override
    public TorvovioPeripheralRunningStatus getePeripheralRunningStatus() {
        return currentRunningStatus;
    }

    /**
     * Last successful JSJ read, cleared the same way.
     */
    @Override
    public JSJPeripheralRunningStatus getePeripheralRunningStatusJSJ() {
        return currentRunningStatusJSJ;
    }

    /**
     * The presenter calls this. It passes the request back to its own updateInjectedTimes.
     */
    @Override
    public void updateInjectedTimes(FreeInjectUpdateInjectedTimesReq req) {
        getPresenter().updateInjectedTimes(req);

    }

    /**
     * Lets the presenter show the single-button error dialog.
     */
    @Override
    public void showFail(String t, String c) {
        failConfirm(t, c);
    }

    /**
     * Holds two code sets in one enum: task states and injection types. getMsgByCode searches
     * both, so the codes must stay unique across the two sets.
     */
    enum TASK_ENUM {
        TASK_STATE_UNINJECT("UNINJECT", "未注射"),
        TASK_STATE_INJECTING("INJECTING", "注射中"),
        TASK_STATE_INJECTED("INJECTED", "已注射"),

        /**
         * Injection-type codes, looked up by fillTaskInfo* for the type label.
         */
        TASK_INJECT_MIX("mix", "混打计划"),
        TASK_INJECT_SINGLE("single", "注射计划");

        String code;
        String msg;

        /**
         * code is the server value and msg is the label shown on screen.
         */
        TASK_ENUM(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * A linear search over all constants. An unknown or null code returns "".
         */
        public static String getMsgByCode(String code) {
            for (TASK_ENUM item : TASK_ENUM.values()) {
                // equals is called on the constant's code, so a null argument is handled.
                if (item.code.equals(code)) {
                    return item.msg;
                }
            }
            // With no match the label is empty instead of null.
            return "";
        }
    }

    /**
     * Flags the result for the previous screen, then closes this one.
     */
    private void goBack() {
        // Set before closing, so the caller sees the task as changed.
        setUpdate(true);
        closed();
    }

    /**
     * Releases this screen's Bluetooth hooks. The module and advertisement fields on
     * FreeInjectionActivity stay as they are for the next screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A late SDK callback cannot fire a connect handler from this screen.
        bluetoothConnectListener = null;
        if (blueToothPopup != null) {
            blueToothPopup.destroy();
        }
        // Stops the status stream, which calls back into this activity's views.
        if (currentMonitor != null) {
            currentMonitor.dispose();
        }
    }

    /**
     * Shared toast for every lost-device case.
     */
    private void showBlueDisConnectTip() {
        AppUtils.centerToast("蓝牙设备失效,请重新连接蓝牙设备.");
    }

    /**
     * 初始化汉斯力德蓝牙模块并查找设备
     */
    private void showHansleaderList() {
        // Sets up the TORVOVIO SDK: drops the JSJ module, empties the list, builds a popup for
        // this brand, creates an RxBleClient and a module built with 123, then scans in add mode
        // or reconnect mode.
        try {
            // Only one SDK stays active, so flows after this take the TORVOVIO branch.
            FreeInjectionActivity.bleModuleJSJ = null;
            // The list is cleared in place so the new popup and later scans share it.
            if (bluetoothList != null) {
                bluetoothList.clear();
            } else {
                bluetoothList = new ArrayList<>();
            }
            // The new popup replaces any earlier one, including a JSJ popup.
            blueToothPopup = new BlueToothPopup(this, bluetoothList, null);
            // 蓝牙设备
            RxBleClient build = RxBleClient.create(this);
            // The RxBleClient from the Android BLE library is passed to the SDK module.
            FreeInjectionActivity.bleModule = new com.torvovio.injectorsdk.BleModule(123, build);

            // deviceAdd decides whether busy-device checks run after the connect.
            if (deviceAdd) {
                // 把设备找出来
                findBlueToothAndProcess();
            } else {
                onlyConnectFind();
            }
        } catch (Exception err11) {
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            showLoadingView(false);
            showBlueDisConnectTip();
        }
    }

    private static final int BLE_PERMISSION_REQUEST_CODE = 91;

    //检查并申请蓝牙权限
    @AfterPermissionGranted(BLE_PERMISSION_REQUEST_CODE)
    private void checkAndRequestBlePermissions() {
        // The permission set is taken from FreeInjectionPigActivity.
        if (!EasyPermissions.hasPermissions(this, FreeInjectionPigActivity.BLE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "扫描蓝牙设备需要定位和蓝牙权限，请授权允许。",
                    BLE_PERMISSION_REQUEST_CODE, FreeInjectionPigActivity.BLE_PERMISSIONS);
        } else {
            // The permissions are already held, so setup runs at once.
            initBleSDK();
        }
    }

    /**
     * Sets up the JSJ SDK, mirroring showHansleaderList. It needs the adapter switched on, clears
     * the TORVOVIO module, builds a JSJ popup and module, then scans in the current mode.
     */
    private void initBleSDK() {
        // A missing or disabled adapter stops setup with a toast.
        if (!isBluetoothAvailable()) {
            AppUtils.centerToast("蓝牙不可用，请先打开蓝牙");
            return;
        }
        try {
            // Leaves only the JSJ SDK active.
            FreeInjectionActivity.bleModule = null;
            if (bluetoothListJSJ != null) {
                bluetoothListJSJ.clear();
            } else {
                bluetoothListJSJ = new ArrayList<>();
            }
            // Popup bound to the JSJ list.
            blueToothPopup = new BlueToothPopup(this, null, bluetoothListJSJ);
            // 蓝牙设备
            RxBleClient build = RxBleClient.create(getApplicationContext());
            // The RxBleClient is built from the application context and passed to the module with
            // 123.
            FreeInjectionActivity.bleModuleJSJ = new BleModule(123, build);
            // Add mode checks busy devices after the connect, and reconnect mode refreshes the
            // job.
            if (deviceAdd) {
                // 把设备找出来
                findBlueToothAndProcess();
            } else {
                onlyConnectFind();
            }
        } catch (Exception e) {
            AppUtils.centerToast("BLE初始化失败: " + e.getMessage());
        }
    }


    /**
     * True only when the device has a Bluetooth adapter and it is switched on.
     */
    private boolean isBluetoothAvailable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth.
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 完成注射任务
     */
    final void doneSubmit(FreeInjectDeviceStatusReq req) {
        // Completes the task for the connected device. It locks the syringe, then reports
        // completion to the server. If the server fails, the syringe is unlocked again. On success
        // the syringe is re-initialised. "true" means the whole task is done, "false" means only
        // this device is done. With no module nothing runs.
        if (FreeInjectionActivity.bleModule != null) {
            // 对整机进行锁定
            FreeInjectionActivity.bleModule.lock(new LockActionListener() {
                // Lock succeeded, so the server is told the device is done.
                @Override
                public void onNewLockState(int i) {
                    try {
                        // 调用任务完成接口
                        getPresenter().updateFreeInjectDeviceStatus(req, new CallBack<String>() {
                            @Override
                            public void call(String content) {
                                // "false": this device is done but the task is still open. The
                                // device is re-initialised and the list refreshed.
                                if ("false".equals(content)) {
                                    // 初始化设备，更新设备信息
                                    initBluetooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                                        @Override
                                        public void call() {
                                            hideLoading();
                                            // 直接调用查询方法同时根据查询后的方法来单独设置显示状态
                                            getPresenter().queryJobInfo(mainId, null, false);
                                        }

                                        @Override
                                        public void call(TorvovioPeripheralRunningStatus data) {
                                            hideLoading();
                                            AppUtils.centerToast("提交成功");
                                            // 直接调用查询方法同时根据查询后的方法来单独设置显示状态
                                            getPresenter().queryJobInfo(mainId, null, false);
                                        }
                                    }, false);
                                } else if ("true".equals(content)) {
                                    // 初始化设备，更新设备信息
                                    initBluetooth(new CallBack<TorvovioPeripheralRunningStatus>() {
                                        @Override
                                        public void call() {
                                            hideLoading();
                                            // 直接调用查询方法同时根据查询后的方法来单独设置显示状态
                                            getPresenter().queryJobInfo(mainId, null, false);
                                        }

                                        @Override
                                        public void call(TorvovioPeripheralRunningStatus data) {
                                            hideLoading();
                                            // "true": every device is done. The header is marked
                                            // finished and the screen closes.
                                            AppUtils.centerToast("任务已全部提交成功");
                                            taskInfoStateTxt.setText("已注射");
                                            // Closes only after dataInit succeeds. A failed init
                                            // refreshes the list instead.
                                            goBack();
                                        }
                                    }, false);
                                } else {
                                    // Any other answer is shown as a server error. The device
                                    // stays locked.
                                    hideLoading();
                                    failConfirm("完成注射失败", "完成注射服务器处理异常，返回非法值" + content);
                                }
                            }

                            @Override
                            public void call() {
                                // The server rejected completion, so the syringe is unlocked for
                                // further use.
                                hideLoading();
                                //  任务完成失败的时候，设备解锁
                                FreeInjectionActivity.bleModule.unlock(new LockActionListener() {
                                    @Override
                                    public void onNewLockState(int i) {
                                    }

                                    @Override
                                    public void onBLEError(BLEError bleError) {
                                        AppUtils.centerToast("设备解锁失败，请重新提交");
                                    }
                                });
                            }
                        });
                    } catch (Exception err1) {
                        Log.i(TAG, "bluetooth call lock error", err1);
                    }
                }

                // Lock failure ends the flow before any server call.
                @Override
                public void onBLEError(BLEError bleError) {
                    hideLoading();
                    // The message asks the user to check the device and submit again.
                    AppUtils.centerToast("设备锁定失败，请检查设备并重新提交");
                }
            });
        } else if (FreeInjectionActivity.bleModuleJSJ != null) {
            // 对整机进行锁定
            FreeInjectionActivity.bleModuleJSJ.lock(new com.selralor.blesyringe.LockActionListener() {
                @Override
                public void onNewLockState(int i) {
                    try {
                        // 调用任务完成接口
                        getPresenter().updateFreeInjectDeviceStatus(req, new CallBack<String>() {
                            @Override
                            public void call(String content) {
                                // JSJ completion: same "false", "true" and other handling, using
                                // initBluetoothJSJ.
                                if ("false".equals(content)) {
                                    // 初始化设备，更新设备信息
                                    initBluetoothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                                        @Override
                                        public void call() {
                                            hideLoading();
                                            // 直接调用查询方法同时根据查询后的方法来单独设置显示状态
                                            getPresenter().queryJobInfo(mainId, null, false);
                                        }

                                        @Override
                                        public void call(JSJPeripheralRunningStatus data) {
                                            hideLoading();
                                            AppUtils.centerToast("提交成功");
                                            // 直接调用查询方法同时根据查询后的方法来单独设置显示状态
                                            getPresenter().queryJobInfo(mainId, null, false);
                                        }
                                    }, false);
                                } else if ("true".equals(content)) {
                                    // 初始化设备，更新设备信息
                                    initBluetoothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                                        @Override
                                        public void call() {
                                            hideLoading();
                                            // 直接调用查询方法同时根据查询后的方法来单独设置显示状态
                                            getPresenter().queryJobInfo(mainId, null, false);
                                        }

                                        @Override
                                        public void call(JSJPeripheralRunningStatus data) {
                                            hideLoading();
                                            AppUtils.centerToast("任务已全部提交成功");
                                            taskInfoStateTxt.setText("已注射");
                                            goBack();
                                        }
                                    }, false);
                                } else {
                                    // An unexpected JSJ completion answer, handled the same way.
                                    hideLoading();
                                    failConfirm("完成注射失败", "完成注射服务器处理异常，返回非法值" + content);
                                }
                            }

                            @Override
                            public void call() {
                                hideLoading();
                                //  任务完成失败的时候，设备解锁
                                FreeInjectionActivity.bleModuleJSJ.unlock(new com.selralor.blesyringe.LockActionListener() {
                                    @Override
                                    public void onNewLockState(int i) {
                                    }

                                    @Override
                                    public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                                        AppUtils.centerToast("设备解锁失败，请重新提交");
                                    }
                                });
                            }
                        });
                    } catch (Exception err1) {
                        Log.i(TAG, "bluetooth call lock error", err1);
                    }
                }

                @Override
                public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                    // JSJ lock failure: the dialog closes and a toast asks the user to retry.
                    hideLoading();
                    AppUtils.centerToast("设备锁定失败，请检查设备并重新提交");
                }
            });
        }

    }

    @Override
    public void updateFreeInjectDeviceStatus(String data) {
    }

    /**
     * TORVOVIO connection-state listener. Only onDisconnected acts: it clears the module and
     * advertisement, marks the header disconnected, and fires the one-shot disconnect hook that
     * onlyConnect waits for.
     */
    class SelfBLEStateListener implements com.torvovio.injectorsdk.BLEStateListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onConnecting() {

        }

        @Override
        public void onDisconnecting() {
        }

        /**
         * Runs on an SDK disconnect event. Afterwards every TORVOVIO branch is skipped until a new
         * module is built.
         */
        @Override
        public void onDisconnected() {
            Log.i(TAG, "InjectionTaskInfoActivity-蓝牙状态监听--蓝牙断开");
            try {
                // The module is nulled, so later flows fall through to the JSJ branch or the
                // no-device branch.
                FreeInjectionActivity.bleModule = null;
                FreeInjectionActivity.current = null;
                // The header shows the last chipSn as disconnected.
                fillBlueToothTip(false, chipSn);
                // onlyConnect's handler starts its scan from here.
                if (bluetoothConnectListener != null) {
                    bluetoothConnectListener.callDisConnect();
                }

            } catch (Exception err1) {
                Log.e(TAG, "connectPeripheral onBLEError call error", err1);
            }
        }

        @Override
        public void onBLEError(BLEError bleError) {

        }
    }

    /**
     * JSJ connection-state listener with the same disconnect handling.
     */
    class SelfBLEStateListenerJSJ implements BLEStateListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onConnecting() {

        }

        @Override
        public void onDisconnecting() {
        }

        /**
         * JSJ disconnect: clears the JSJ module and advertisement and notifies the one-shot hook.
         */
        @Override
        public void onDisconnected() {
            Log.i(TAG, "InjectionTaskInfoActivity-蓝牙状态监听--蓝牙断开");
            try {
                // After this, pushFailConfirm and the other flows stop taking the JSJ branch.
                FreeInjectionActivity.bleModuleJSJ = null;
                FreeInjectionActivity.currentJSJ = null;
                fillBlueToothTip(false, chipSn);
                if (bluetoothConnectListener != null) {
                    bluetoothConnectListener.callDisConnect();
                }

            } catch (Exception err1) {
                Log.e(TAG, "connectPeripheral onBLEError call error", err1);
            }
        }

        @Override
        public void onBLEError(com.selralor.blesyringe.BLEError bleError) {

        }
    }

}
