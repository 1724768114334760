/*
 * Runs the screen that creates, tracks and completes a needle-free injection task for one farm,
 * with each device reached over Bluetooth through one of two SDKs, Torvovio or JSJ. The presenter
 * loads the farm's active task into freeInjectPigItem. With no task, the add-task layout lets the
 * user pick up to four vaccines and a pressure label; with a task, the device list shows each
 * bound device. Connecting scans, connects, reads a status snapshot, publishes the device in
 * FreeInjectionActivity.current or currentJSJ and subscribes to status pushes that update injected
 * counts. Starting a task or binding a device sizes a shot quota from the device's used count,
 * sends it to the server, then pushes it to the device and reads it back; finishing a device
 * re-reads it, locks it and submits its count. Connection state lives in static fields of
 * FreeInjectionActivity shared with other screens, and most methods pick the SDK by whichever of
 * those is non-null, Torvovio first.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvovio.injectorsdk.AbstractReadCounterListener;
import com.selralor.blesyringe.AbstractWriteListener;
import com.torvovio.injectorsdk.BLEError;
import com.torvovio.injectorsdk.BLEStateListener;
import com.torvovio.injectorsdk.BaseScanResultListener;
import com.torvovio.injectorsdk.BleModule;
import com.torvovio.injectorsdk.DataInitListener;
import com.torvovio.injectorsdk.TorvovioPeripheralAdvertisement;
import com.torvovio.injectorsdk.TorvovioPeripheralRunningStatus;
import com.torvovio.injectorsdk.MonitorListener;
import com.selralor.blesyringe.ResponseStates;
import com.kongzue.dialog.v3.CustomDialog;
import com.lxj.xpopup.widget.LoadingView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BlueDeviceWuZhenAdapter;
import com.brireno.smartpig.adapter.BlueDeviceWuZhenJSJAdapter;
import com.brireno.smartpig.adapter.FreeInjectionPigDeviceInfoAdapter;
import com.brireno.smartpig.adapter.MaterialWuZhenAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineCodeReq;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;
import com.brireno.smartpig.entity.ImmuneInjectPigDetailItem;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectPigReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectingQueryReq;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.brireno.smartpig.module.input.freeinjectionPig.record.FreeInjectionPigHistoryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;
import com.brireno.smartpig.view.MyRecyclerView;
import com.polidea.rxandroidble3.RxBleClient;
import com.selralor.blesyringe.ConnectListener;
import com.selralor.blesyringe.JSJPeripheralAdvertisement;
import com.selralor.blesyringe.JSJPeripheralRunningStatus;
import com.selralor.blesyringe.LockActionListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 多设备版首页
 */
public class FreeInjectionPigActivity extends AppBaseActivity<IFreeInjectionPigPresenter> implements IFreeInjectionPigView {

    private static final String TAG = "FreeInjectionPigActivity";

    /**
     * Preferences key under which both connection listeners store the local time of the latest
     * connection; both device info dialogs read it back as the last connection time.
     */
    public static final String TAG_LASTCONNECTEDTIME = "TAG_LASTCONNECTEDTIME";
    @BindView(R.id.bt_connect)
    TextView btConnect;
    @BindView(R.id.rl_connection)
    RelativeLayout rlConnection;
    @BindView(R.id.rl_connection_done)
    RelativeLayout rl_connection_done;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rv_device_list)
    MyRecyclerView rv_device_list;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.grid_choose_type)
    GridChooseReasonViewGroup grid_choose_type;
    @BindView(R.id.tv_material_name)
    TextView tv_material_name;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.ll_done)
    LinearLayout ll_done;
    @BindView(R.id.tv_ylz)
    TextView tv_ylz;
    @BindView(R.id.tv_mm)
    TextView tv_mm;
    @BindView(R.id.ll_skeleton)
    LinearLayout ll_skeleton;
    @BindView(R.id.ll_add_d)
    LinearLayout ll_add_d;
    @BindView(R.id.ll_add_done)
    LinearLayout ll_add_done;
    @BindView(R.id.rl_injecting)
    RelativeLayout rl_injecting;
    @BindView(R.id.ll_dataType)
    LinearLayout ll_dataType;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;


    /**
     * Farm and company are read from app state once, when the activity object is built. The farm
     * id scopes every task query, and both ids go into a new task request.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    /**
     * Numeric id of the chosen pressure label. It is parsed from the grid item's uid when the user
     * picks a label, or looked up in dataTypeMap when a task is loaded, and it is passed to
     * setQuota and setQuotaJSJ.
     */
    private int dataTypeId;
    /**
     * Pressure label text, which is also sent as the pressure value. Null or empty means no label
     * is chosen: the begin button stays disabled and openTask stops with a toast.
     */
    private String dataTypeValue;
    /**
     * The farm's active task, taken as the first item of the presenter's answer. It is null while
     * no task exists, and several flows (binding, showConnected, showDisConnected's message)
     * branch on that.
     */
    private FreeInjectPigItem freeInjectPigItem;
    /**
     * Vaccine names of the loaded task joined with '+', shown in the task layout.
     */
    private String vaccineTypeNames = "";
    /**
     * Scan dialog shared by both connect flows. Each connect call replaces it, and the scan
     * callbacks show it once results or an error arrive.
     */
    BottomSheetDialog connectPeripheralDialog;
    /**
     * Subscription handles for status pushes from each SDK, disposed by showDisConnected and
     * onDestroy.
     */
    private Disposable disposable;
    private Disposable disposableJSJ;
    /**
     * Adapter of the vaccine picker, created together with the dialog. Its selected id set is what
     * openTask and openTaskJSJ send as the vaccine id list.
     */
    private MaterialWuZhenAdapter materialWuZhenAdapter;
    /**
     * Latest status snapshots, replaced by every read and every push and set to null on
     * disconnect. Which one is non-null decides the SDK used by done and the used count used by
     * showDoneTaskUI.
     */
    TorvovioPeripheralRunningStatus runningStatus;
    JSJPeripheralRunningStatus runningStatusJSJ;

    /**
     * Published to FreeInjectionActivity in onCreate. The connect calls pass the published static
     * fields, so these two instances are the ones that receive connection events.
     */
    public BLEStateListener bleStateListener = new DefaultBLEStateListener();
    public com.selralor.blesyringe.BLEStateListener bleStateListenerJSJ = new JSJBLEStateListener();

    /**
     * 默认的蓝牙监听
     */
    class DefaultBLEStateListener implements BLEStateListener {

        @Override
        public void onConnecting() {
            Log.i(TAG, "正在连接蓝牙...");
        }

        /**
         * Records the connection time that both info dialogs show as the latest connection.
         */
        @Override
        public void onConnected() {
            Log.i(TAG, "蓝牙已连接...");
            SPUtils.getInstance().put(TAG_LASTCONNECTEDTIME, DoDate.getLocalTime());
        }

        /**
         * current is checked before showDisConnected clears it, so the toast appears only when a
         * Torvovio device was current at the moment the link dropped. After the reset every row
         * loses its highlight.
         */
        @Override
        public void onDisconnected() {
            Log.w(TAG, "蓝牙已断开...");
            if (FreeInjectionActivity.current != null) {
                AppUtils.centerToast("设备已断开.");
            }
            try {
                showDisConnected();
                //更新连接状态
                RecyclerView recyclerView = rv_device_list;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    FreeInjectionPigDeviceInfoAdapter taskNoDeviceArrayAdapter = (FreeInjectionPigDeviceInfoAdapter) adapter;
                    List<ImmuneInjectDeviceInfoItem> data = taskNoDeviceArrayAdapter.getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : data) {
                            // Highlighting is cleared for every row, not only the one of the lost
                            // device, because after the reset no device is current.
                            immuneInjectDeviceInfoItem.setSelected(Boolean.FALSE);
                        }
                    }
                    taskNoDeviceArrayAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Log.e(TAG, "蓝牙已断开-未知错误 e:", e);
            }
        }

        @Override
        public void onDisconnecting() {
            Log.w(TAG, "蓝牙正在断开...");
        }

        /**
         * Errors are only logged here; the connect and read callbacks are the places that report
         * failures to the user.
         */
        @Override
        public void onBLEError(BLEError e) {
            Log.w(TAG, "蓝牙连接异常...." + "报错信息：" + e.getCode() + ":" + e.getMsg());
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_free_injection_pig_multi_device);
    }

    @Override
    protected IFreeInjectionPigPresenter initPresenter() {
        return new FreeInjectionPigPresenter();
    }
    /**
     * Publishes this screen's listeners, sets up the pressure grid and the device list, asks for
     * the active task and then restores the connection view. With no device current it shows the
     * disconnected layout; otherwise it shows the connected layout and re-reads the current device
     * through connectionInit with a no-op follow-up.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The listeners go into FreeInjectionActivity's static fields because the connect calls
        // pass those fields, not these instance fields.
        FreeInjectionActivity.iBleStateListenerJSJ = bleStateListenerJSJ;
        FreeInjectionActivity.iBleStateListener = bleStateListener;
        //添加到界面栈
        addActivityToStack(this);
        CustomDialog.unload();
        txtTitle.setText("种猪无针注射");
        tvTittleRecord.setText("注射历史");
        // Runs on every layout pass and keys the scroll background to the task layout's
        // visibility, so any switch between the add-task and task layouts also switches the
        // background colour.
        ll_done.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override

            public void onGlobalLayout() {
                int visibility = ll_done.getVisibility();
                if (visibility == View.VISIBLE) {
                    scroll_view.setBackground(ContextCompat.getDrawable(mContext, R.color.page_background));
                } else if (visibility == View.GONE || visibility == View.INVISIBLE) {
                    scroll_view.setBackground(ContextCompat.getDrawable(mContext, R.color.white));
                }

            }

        });
        // The grid items come from dataType, whose uid strings are the ids in dataTypeMap, so
        // parsing the uid back yields the pressure id; for example the item labelled 公猪 yields 5.
        grid_choose_type.setNewViewData(dataType);
        // A null item clears the label but leaves the last id in place. The begin button follows
        // the label and the vaccine tag through checkEnabled.
        grid_choose_type.setItemClickBackListener(info -> {
            DataDefineExResult data = (DataDefineExResult) info;
            if (data != null) {
                dataTypeId = Integer.parseInt(data.getUid());
                dataTypeValue = data.getName1();
            } else {
                dataTypeValue = null;
            }
            checkEnabled();
        });
        FreeInjectionPigDeviceInfoAdapter taskNoDeviceArrayAdapter = new FreeInjectionPigDeviceInfoAdapter();
        // Row buttons: btn finishes that device through done, btn_xf resends its quota. The btn_xf
        // branch indexes freeInjectPigItem's device list by the row position, which lines up
        // because showDoneTaskUI loads the adapter from that same list.
        taskNoDeviceArrayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
                if (id == R.id.btn) {
                    if (checkSubmit2()) {
                        done(taskNoDeviceArrayAdapter.getData().get(position), position);
                    }
                } else if (id == R.id.btn_xf) {
                    if (checkSubmit2()) {
                        ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem = freeInjectPigItem.getDeviceInfoItemList().get(position);
                        if (FreeInjectionActivity.current != null) {
                            // The resend uses the gain count stored on the row, not a new
                            // calculation, and picks the SDK by which device is current, Torvovio
                            // first; with neither current nothing is sent.
                            setQuota(immuneInjectDeviceInfoItem.getUid(), dataTypeId, immuneInjectDeviceInfoItem.getGainTimes());
                        } else if (FreeInjectionActivity.currentJSJ != null) {
                            setQuotaJSJ(immuneInjectDeviceInfoItem.getUid(), dataTypeId, immuneInjectDeviceInfoItem.getGainTimes());
                        }
                    }
                }
            }
        });
        //布局管理器
        LinearLayoutManager taskNoDeviceLinearLayoutManager = new LinearLayoutManager(this);
        rv_device_list.setLayoutManager(taskNoDeviceLinearLayoutManager);
        // The adapter is attached before the task query below, so the answer can fill it as soon
        // as it arrives.
        rv_device_list.setAdapter(taskNoDeviceArrayAdapter);
        //查询中的任务
        injectingPigList();
        //检查设备连接是否正常
        if (FreeInjectionActivity.current == null && FreeInjectionActivity.currentJSJ == null) {
            showDisConnected();
        } else if (FreeInjectionActivity.current != null && FreeInjectionActivity.current != null) {
            //设备已连接-尝试重新获取设备信息
            showLoadingView(true, "正在尝试连接设备...");
            // The connected layout is shown before the re-read finishes. If the asynchronous read
            // fails, the default failure handler only shows a toast, so the connected layout
            // stays; only a read call that throws switches to the disconnected layout.
            showConnected(FreeInjectionActivity.current.getChipSn());
            try {
                // The advertisement already stored in current is passed back in, and the empty
                // Runnable means nothing extra runs after the re-read.
                connectionInit(FreeInjectionActivity.current, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } catch (Exception e) {
                //ingore
                showDisConnected();
            }
        } else if (FreeInjectionActivity.currentJSJ != null && FreeInjectionActivity.currentJSJ != null) {
            //设备已连接-尝试重新获取设备信息
            showLoadingView(true, "正在尝试连接设备...");
            // For a JSJ device a read error does reset the screen, because readBlueToothJSJ calls
            // showDisConnected on any BLE error.
            showConnected(FreeInjectionActivity.currentJSJ.getChipSn());
            try {
                connectionInit(FreeInjectionActivity.currentJSJ, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } catch (Exception e) {
                //ingore
                showDisConnected();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the task after a child screen returns RESULT_OK, but only while a device with a
        // non-empty chip serial is current. The request code is not checked, so any child screen's
        // success triggers it.
        if (resultCode == Activity.RESULT_OK && FreeInjectionActivity.current != null && !TextUtils.isEmpty(FreeInjectionActivity.current.getChipSn())) {
            injectingPigList();
        }else if (resultCode == Activity.RESULT_OK && FreeInjectionActivity.currentJSJ != null && !TextUtils.isEmpty(FreeInjectionActivity.currentJSJ.getChipSn())) {
            injectingPigList();
        }
    }

    /**
     * Stops both status subscriptions so pushes no longer update this screen's list. No disconnect
     * call is made, so current and currentJSJ keep their values after the screen closes.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposableJSJ != null) {
            disposableJSJ.dispose();
        }
        super.onDestroy();
    }

    /**
     * Evaluated once at class load. From Android 12 (API level S) scanning and connecting need the
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions; older versions use the BLUETOOTH
     * and BLUETOOTH_ADMIN pair. Fine location is requested in both cases.
     */
    public static final String[] BLE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION"}
            : new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION"};


    /**
     * Click handler for the toolbar and for the connection, task and device buttons. Every action
     * except back and history is guarded by checkSubmit2, and the vaccine field by checkSubmit
     * instead.
     */
    @OnClick({
            R.id.img_back,
            R.id.bt_connect,
            R.id.tv_open,
            R.id.tv_open2,
            R.id.tv_open3,
            R.id.tv_open2_done,
            R.id.tv_open3_done,
            R.id.tv_tittle_record,
            R.id.tv_material_name,
            R.id.tv_begin,
            R.id.ll_add_d,
    })
    public void onViewClicked(View view) {
        // tv_open2 and tv_open3 start a Torvovio or JSJ connection. JSJ goes through the
        // permission check, which is also where its SDK module is created.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // bt_connect disconnects the current device rather than connecting one; see
            // switchDevice.
            case R.id.bt_connect:
                if (checkSubmit2()) {
                    switchDevice();
                }
                break;
            case R.id.tv_open2:
            case R.id.tv_open2_done:
                if (checkSubmit2()) {
                    connectPeripheral();
                }
                break;
            case R.id.tv_open3:
            case R.id.tv_open3_done:
                if (checkSubmit2()) {
                    checkAndRequestBlePermissions();
                }
                break;
            case R.id.tv_tittle_record:
                FreeInjectionPigHistoryActivity.startFreeInjectionHistoryActivity(mContext);
                break;
            case R.id.tv_begin:
                // Task start, device info and add-device use the Torvovio flow whenever a
                // Torvovio device is current, and the JSJ flow only otherwise.
                if (checkSubmit2()) {
                    if (FreeInjectionActivity.current != null) {
                        openTask();
                    } else if (FreeInjectionActivity.currentJSJ != null) {
                        openTaskJSJ();
                    }
                }
                break;
            case R.id.tv_open:
                if (checkSubmit2()) {
                    if (FreeInjectionActivity.current != null) {
                        showDisposable();
                    } else if (FreeInjectionActivity.currentJSJ != null) {
                        showDisposableJSJ();
                    }

                }
                break;
            case R.id.ll_add_d:
                if (checkSubmit2()) {
                    // With no device current this click does nothing, because neither branch
                    // matches; the same holds for tv_begin and tv_open.
                    if (FreeInjectionActivity.current != null) {
                        addDevice();
                    } else if (FreeInjectionActivity.currentJSJ != null) {
                        addDeviceJSJ();
                    }

                }
                break;
            case R.id.tv_material_name:
                // Starts a vaccine search with the picker's current text, or an empty name before
                // the picker exists. The result arrives in injectVaccineList, which builds the
                // picker the first time and refreshes it afterwards.
                if (checkSubmit()) {
                    DataDefineCodeReq codeReq = new DataDefineCodeReq();
                    if (etMaterialName != null) {
                        codeReq.setName(etMaterialName.getText().toString());
                    } else {
                        codeReq.setName("");
                    }
                    getPresenter().injectVaccineList(codeReq);
                }
                break;
        }
    }

    /**
     * Built on first use and kept, so the selection and search text survive between openings.
     */
    BottomSheetDialog materialDialogInfo = null;
    // Names of every vaccine listed so far, so OK can name a pick from an earlier search.
    private final Map<String, String> vaccineNames = new LinkedHashMap<>();
    /**
     * Null until the vaccine picker is first built; showAddTaskUI and the click handler test it
     * for that.
     */
    AutoEndEditText2 etMaterialName;

    /**
     * Shows the vaccine picker for one search result. The first call inflates the dialog and wires
     * search, selection and OK; later calls copy the confirmed selection back from
     * tv_material_name's tag and replace the list. Every call first adds the result's names to
     * vaccineNames, so a vaccine picked in an earlier search still has its name when OK is
     * pressed.
     */
    private void showMaterialInfo(ArrayList<DataDefineExResult> dataList) {
        if (dataList != null) {
            for (DataDefineExResult data : dataList) {
                // A uid seen again simply overwrites its name, so repeated searches do not grow
                // the map beyond one entry per uid.
                vaccineNames.put(data.getUid(), data.getName1());
            }
        }
        if (materialDialogInfo == null) {
            materialDialogInfo = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_material_info, null);
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    materialDialogInfo.dismiss();
                }
            });
            etMaterialName = (AutoEndEditText2) view.findViewById(R.id.et_material_name);
            // Each typed query goes back through the presenter, whose answer calls this method
            // again with the new list, which then takes the refresh branch below.
            etMaterialName.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
                @Override
                public void doQuery(String keyword) {
                    DataDefineCodeReq codeReq = new DataDefineCodeReq();
                    codeReq.setName(keyword);
                    getPresenter().injectVaccineList(codeReq);
                }
            });
            rlData = (RecyclerView) view.findViewById(R.id.rl_data);
            tv_ok = (TextView) view.findViewById(R.id.tv_ok);
            llNoData = (LinearLayout) view.findViewById(R.id.ll_no_data);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            materialWuZhenAdapter = new MaterialWuZhenAdapter(dataList);
            materialWuZhenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Tapping the check box or the name toggles the vaccine id in the adapter's
                    // set. Adding is refused once four ids are chosen, so at most four vaccines
                    // can be picked. Rows with a null uid are ignored. The toggle changes the set
                    // at once, before OK.
                    if (id == R.id.iv_check
                            || id == R.id.tv_material_name) {
                        DataDefineExResult dataDefineExResult = materialWuZhenAdapter.getData().get(position);
                        if (dataDefineExResult.getUid() != null) {
                            if (materialWuZhenAdapter.getSets() != null && materialWuZhenAdapter.getSets().contains(dataDefineExResult.getUid())) {
                                materialWuZhenAdapter.getSets().remove(dataDefineExResult.getUid());
                            } else {
                                if (materialWuZhenAdapter.getSets().size() < 4) {
                                    materialWuZhenAdapter.getSets().add(dataDefineExResult.getUid());
                                } else {
                                    AppUtils.centerToast("最多同时勾选4个疫苗.");
                                }
                            }
                            materialWuZhenAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            rlData.setLayoutManager(layoutManager2);
            rlData.setAdapter(materialWuZhenAdapter);
            // OK writes the chosen ids to tv_material_name's tag and their names to its text, both
            // comma-joined with the trailing comma cut off. For ids 12 and 7 named A and B, the
            // tag becomes "12,7" and the text "A,B", in the set's iteration order. An id with no
            // known name adds nothing to the text. An empty selection clears both.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Set<String> sets = materialWuZhenAdapter.getSets();
                    if (sets != null && materialWuZhenAdapter.getSets().size() > 0) {
                        String setValue = "";
                        String setName = "";
                        for (String set : materialWuZhenAdapter.getSets()) {
                            setValue += set + ",";
                            if (vaccineNames.containsKey(set)) {
                                setName += vaccineNames.get(set) + ",";
                            }
                        }
                        // If none of the chosen ids has a known name, setName is empty and is used
                        // as is, since cutting a character from it would fail.
                        tv_material_name.setText(setName.isEmpty() ? "" : setName.substring(0, setName.length() - 1));
                        tv_material_name.setTag(setValue.substring(0, setValue.length() - 1));
                    } else {
                        tv_material_name.setText("");
                        tv_material_name.setTag(null);
                    }
                    materialDialogInfo.dismiss();
                    // The begin button is re-evaluated only after the tag has been written,
                    // because checkEnabled reads the tag.
                    checkEnabled();
                }
            });
            materialDialogInfo.setContentView(view);
        } else {
            // On reopen the selection is rebuilt from the confirmed tag, so ids toggled but not
            // confirmed with OK are dropped; for example the tag "12,7" becomes the set {12, 7}.
            // With a null tag the adapter keeps whatever set it already has.
            if (tv_material_name.getTag() != null) {
                String[] set = tv_material_name.getTag().toString().split(",");
                Set<String> stringSet = new HashSet<String>(Arrays.asList(set));
                materialWuZhenAdapter.setSets(stringSet);
            }
            materialWuZhenAdapter.setKeyword(etMaterialName.getText().toString());
            materialWuZhenAdapter.setNewData(dataList);
        }
        // Touches outside the sheet do not dismiss it; the close icon and OK do.
        materialDialogInfo.setCanceledOnTouchOutside(false);
        materialDialogInfo.show();
    }

    private RecyclerView rlData;
    private LinearLayout llNoData;
    private TextView tv_ok;

    /**
     * Shows the Torvovio device info dialog after a fresh status read.
     */
    private void showDisposable() {
        // The dialog is given the runningStatus field, which readPeripheralStatus has just
        // replaced with the same snapshot the callback receives.
        showLoadingView(true, "正在获取信息,请稍后...");
        readPeripheralStatus(new Consumer<TorvovioPeripheralRunningStatus>() {
            @Override
            public void accept(TorvovioPeripheralRunningStatus runningInfo) {
                clearLoadingView();
                showMachineInfo(runningStatus);
            }
        });
    }

    /**
     * Fills the info sheet from the current Torvovio advertisement and one status snapshot. Type 1
     * and 2 map to the first two labels and any other value to the third; status values map the
     * same way. Used count is shown against MAX_USED_TIMES, which the connect flows set from the
     * advertisement's maximum quota or 50000.
     */
    private void showMachineInfo(TorvovioPeripheralRunningStatus runningStatus) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_machine_info, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_info1 = view.findViewById(R.id.tv_info1);
        TextView tv_info1_name = view.findViewById(R.id.tv_info1_name);
        TextView tv_info2 = view.findViewById(R.id.tv_info2);
        TextView tv_info3 = view.findViewById(R.id.tv_info3);
        TextView tv_info4 = view.findViewById(R.id.tv_info4);
        TextView tv_info5 = view.findViewById(R.id.tv_info5);
        TextView tv_info6 = view.findViewById(R.id.tv_info6);
        TextView tv_info7 = view.findViewById(R.id.tv_info7);
        TextView tv_info8 = view.findViewById(R.id.tv_info8);

        tv_info1.setText("序列号: " + FreeInjectionActivity.current.getChipSn());
        tv_info1_name.setText("设备号: " + FreeInjectionActivity.current.getName());
        tv_info2.setText("类型: " + (FreeInjectionActivity.current.getType() == 1 ? "水枪" : FreeInjectionActivity.current.getType() == 2 ? "油枪" : "产房专用"));
        tv_info3.setText("健康状态: " + (FreeInjectionActivity.current.getStatus() == 1 ? "健康" : FreeInjectionActivity.current.getStatus() == 2 ? "亚健康" : "危险"));
        tv_info4.setText("剩余电量: " + runningStatus.getBatteryPercentage() + "%");
        tv_info5.setText("出场后使用次数: " + runningStatus.getUsedTimes() + "次" + "(最大" + FreeInjectionActivity.MAX_USED_TIMES + "次)");
        tv_info6.setText("最近连接时间: " + SPUtils.getInstance().getString(TAG_LASTCONNECTEDTIME));
        // A cleaning flag of 0 is shown as the affirmative text in the normal colour, and any
        // other value as the negative text in red. This matches the flag == 0 test used when
        // requests report the cleaning state.
        if (runningStatus.getIsCleanedAfterTaskBegin() == 0) {
            tv_info7.setText("是");
            tv_info7.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            tv_info7.setText("否");
            tv_info7.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        if (runningStatus.getIsCleanedBeforeTaskEnd() == 0) {
            tv_info8.setText("是");
            tv_info8.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            tv_info8.setText("否");
            tv_info8.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * JSJ counterpart of showDisposable. readBlueToothJSJ calls the failure callback for a null
     * snapshot, a BLE error or a thrown call, so the toast covers all three.
     */
    private void showDisposableJSJ() {
        showLoadingView(true, "正在获取信息,请稍后...");
        readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {

            @Override
            void call(JSJPeripheralRunningStatus runningStatus) {
                showLoadingView(false);
                showMachineInfoJSJ(runningStatus);
            }

            @Override
            void call() {
                showLoadingView(false);
                AppUtils.centerToast("获取设备信息失败，请检查设备并重试。");
            }
        });
    }

    /**
     * Same layout and mappings as showMachineInfo, read from currentJSJ and a JSJ snapshot.
     */
    private void showMachineInfoJSJ(JSJPeripheralRunningStatus runningStatus) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_machine_info, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_info1 = view.findViewById(R.id.tv_info1);
        TextView tv_info1_name = view.findViewById(R.id.tv_info1_name);
        TextView tv_info2 = view.findViewById(R.id.tv_info2);
        TextView tv_info3 = view.findViewById(R.id.tv_info3);
        TextView tv_info4 = view.findViewById(R.id.tv_info4);
        TextView tv_info5 = view.findViewById(R.id.tv_info5);
        TextView tv_info6 = view.findViewById(R.id.tv_info6);
        TextView tv_info7 = view.findViewById(R.id.tv_info7);
        TextView tv_info8 = view.findViewById(R.id.tv_info8);

        tv_info1.setText("序列号: " + FreeInjectionActivity.currentJSJ.getChipSn());
        tv_info1_name.setText("设备号: " + FreeInjectionActivity.currentJSJ.getName());
        tv_info2.setText("类型: " + (FreeInjectionActivity.currentJSJ.getType() == 1 ? "水枪" : FreeInjectionActivity.currentJSJ.getType() == 2 ? "油枪" : "产房专用"));
        tv_info3.setText("健康状态: " + (FreeInjectionActivity.currentJSJ.getStatus() == 1 ? "健康" : FreeInjectionActivity.currentJSJ.getStatus() == 2 ? "亚健康" : "危险"));
        tv_info4.setText("剩余电量: " + runningStatus.getBatteryPercentage() + "%");
        tv_info5.setText("出场后使用次数: " + runningStatus.getUsedTimes() + "次" + "(最大" + FreeInjectionActivity.MAX_USED_TIMES + "次)");
        tv_info6.setText("最近连接时间: " + SPUtils.getInstance().getString(TAG_LASTCONNECTEDTIME));
        if (runningStatus.getIsCleanedAfterTaskBegin() == 0) {
            tv_info7.setText("是");
            tv_info7.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            tv_info7.setText("否");
            tv_info7.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        if (runningStatus.getIsCleanedBeforeTaskEnd() == 0) {
            tv_info8.setText("是");
            tv_info8.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            tv_info8.setText("否");
            tv_info8.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Creates the injection task for the connected Torvovio device. It needs a vaccine tag and a
     * pressure label, reads the device to size the quota, and sends the task only after the user
     * confirms.
     */
    private void openTask() {
        // The checks run in order: vaccines, then pressure label, then connection. The first two
        // repeat what checkEnabled enforces on the begin button; a missing device switches the
        // screen to the disconnected layout.
        if (tv_material_name.getTag() == null) {
            AppUtils.centerToast("请选择疫苗类型");
        } else if (TextUtils.isEmpty(dataTypeValue)) {
            AppUtils.centerToast("请选择压力下发类型");
        } else {
            if (FreeInjectionActivity.current == null) {
                AppUtils.centerToast("无针设备连接异常，请重新连接设备。");
                showDisConnected();
                return;
            }
            showLoadingView(true);
            final FreeInjectPigReq freeInjectPigReq = new FreeInjectPigReq();
            freeInjectPigReq.setCompanyId(companyInfo.getUid());
            freeInjectPigReq.setFarmId(farmInfo.getUid());
            // The vaccine ids come from the adapter's selected set, which changes on every toggle,
            // so they can differ from the tag written by OK if the picker was changed without
            // confirming.
            ArrayList<String> strings = new ArrayList<String>() {{
                addAll(materialWuZhenAdapter.getSets());
            }};
            freeInjectPigReq.setVaccineTypeIdList(strings);
            final FreeInjectDeviceReq freeInjectDeviceReq = new FreeInjectDeviceReq();
            freeInjectDeviceReq.setDeviceName(FreeInjectionActivity.current.getName());
            freeInjectDeviceReq.setChipSn(FreeInjectionActivity.current.getChipSn());
            // "TORVOVIO" and "JSJ" name the vendor in every request and must stay identical
            // across task creation, binding and device status updates.
            freeInjectDeviceReq.setManufacturer("TORVOVIO");
            freeInjectDeviceReq.setPressureValue(dataTypeValue);
            // Device type 1 and 2 map to the first two labels, any other value to the third, the
            // same mapping the info dialog shows.
            freeInjectDeviceReq.setDeviceType(FreeInjectionActivity.current.getType() == 1 ? "水枪" : FreeInjectionActivity.current.getType() == 2 ? "油枪" : "产房专用");
            // The quota needs a fresh used count, so the request is finished inside the read
            // callback, after readPeripheralStatus has stored the new snapshot in runningStatus.
            readPeripheralStatus(new Consumer<TorvovioPeripheralRunningStatus>() {
                @Override
                public void accept(TorvovioPeripheralRunningStatus runningInfo) {
                    freeInjectDeviceReq.setCurStartClean(runningStatus.getIsCleanedAfterTaskBegin() == 0);
                    freeInjectDeviceReq.setLastShutdownClean(runningStatus.getIsCleanedBeforeTaskEnd() == 0);
                    // Remaining shots are MAX_USED_TIMES minus the used count. The gain is that
                    // remainder capped at 4000 for the 生产母猪 label and at 3000 for any other. With
                    // a maximum of 50000 and 48500 used, max is 1500 and the gain 1500; with 10000
                    // used the gain is the cap.
                    freeInjectDeviceReq.setMaxTimes(FreeInjectionActivity.MAX_USED_TIMES - runningStatus.getUsedTimes());
                    freeInjectDeviceReq.setUsedTimes(runningStatus.getUsedTimes());
                    if ("生产母猪".equals(dataTypeValue)) {
                        if (freeInjectDeviceReq.getMaxTimes() >= 4000) {
                            freeInjectDeviceReq.setGainTimes(4000);
                        } else {
                            freeInjectDeviceReq.setGainTimes(freeInjectDeviceReq.getMaxTimes());
                        }
                    } else {
                        if (freeInjectDeviceReq.getMaxTimes() >= 3000) {
                            freeInjectDeviceReq.setGainTimes(3000);
                        } else {
                            freeInjectDeviceReq.setGainTimes(freeInjectDeviceReq.getMaxTimes());
                        }
                    }
                    // A gain below 1 means no shots are left, which includes a used count above
                    // the maximum (max is then negative). The no-shots dialog is shown and no task
                    // is sent.
                    if (freeInjectDeviceReq.getGainTimes() < 1) {
                        clearLoadingView();
                        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                tv_content.setText("原因:\n设备剩余可打针数(0次)");
                                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                    }
                                });
                            }
                        });
                    } else {
                        freeInjectPigReq.setDeviceReq(freeInjectDeviceReq);
                        // The confirm dialog clears the loading view when it binds. OK checks the
                        // connection again, since the device may have dropped while the dialog was
                        // open, then sends the task; the view's pig callback receives the result
                        // and pushes the quota.
                        CustomDialog.show(mContext, R.layout.dialog_confirm_injection, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(final CustomDialog dialog, View v) {
                                clearLoadingView();
                                TextView tv_content = (TextView) v.findViewById(R.id.tv_content2);
                                // Shows the label and the gain so the user confirms the exact
                                // quota that will be pushed to the device.
                                tv_content.setText("压力值:" + dataTypeValue + "\n本次设备最大可打次数:" + freeInjectDeviceReq.getGainTimes() + "针");
                                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                    }
                                });
                                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                        if (FreeInjectionActivity.current == null) {
                                            AppUtils.centerToast("无针设备连接异常，请重新连接设备。");
                                            showDisConnected();
                                            return;
                                        }
                                        showLoadingView(true);
                                        getPresenter().pig(freeInjectPigReq);
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * JSJ counterpart of openTask: the same checks, request fields and quota caps, with the
     * manufacturer set to JSJ and the status read through readBlueToothJSJ. If the read fails, its
     * failure callback ends the loading view with a toast and no task is sent.
     */
    private void openTaskJSJ() {
        if (tv_material_name.getTag() == null) {
            AppUtils.centerToast("请选择疫苗类型");
        } else if (TextUtils.isEmpty(dataTypeValue)) {
            AppUtils.centerToast("请选择压力下发类型");
        } else {
            if (FreeInjectionActivity.currentJSJ == null) {
                AppUtils.centerToast("无针设备连接异常，请重新连接设备。");
                showDisConnected();
                return;
            }
            showLoadingView(true);
            final FreeInjectPigReq freeInjectPigReq = new FreeInjectPigReq();
            freeInjectPigReq.setCompanyId(companyInfo.getUid());
            freeInjectPigReq.setFarmId(farmInfo.getUid());
            ArrayList<String> strings = new ArrayList<String>() {{
                addAll(materialWuZhenAdapter.getSets());
            }};
            freeInjectPigReq.setVaccineTypeIdList(strings);
            final FreeInjectDeviceReq freeInjectDeviceReq = new FreeInjectDeviceReq();
            freeInjectDeviceReq.setDeviceName(FreeInjectionActivity.currentJSJ.getName());
            freeInjectDeviceReq.setChipSn(FreeInjectionActivity.currentJSJ.getChipSn());
            freeInjectDeviceReq.setManufacturer("JSJ");
            freeInjectDeviceReq.setPressureValue(dataTypeValue);
            freeInjectDeviceReq.setDeviceType(FreeInjectionActivity.currentJSJ.getType() == 1 ? "水枪" : FreeInjectionActivity.currentJSJ.getType() == 2 ? "油枪" : "产房专用");

            readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {

                @Override
                void call(JSJPeripheralRunningStatus runningStatus) {
                    freeInjectDeviceReq.setCurStartClean(runningStatusJSJ.getIsCleanedAfterTaskBegin() == 0);
                    freeInjectDeviceReq.setLastShutdownClean(runningStatusJSJ.getIsCleanedBeforeTaskEnd() == 0);
                    // Same remaining-shot formula as the Torvovio path; runningStatusJSJ was set
                    // by readBlueToothJSJ just before this callback.
                    freeInjectDeviceReq.setMaxTimes(FreeInjectionActivity.MAX_USED_TIMES - runningStatusJSJ.getUsedTimes());
                    freeInjectDeviceReq.setUsedTimes(runningStatusJSJ.getUsedTimes());
                    // Same caps as openTask: 4000 for the 生产母猪 label, 3000 otherwise, never more
                    // than the remainder.
                    if ("生产母猪".equals(dataTypeValue)) {
                        if (freeInjectDeviceReq.getMaxTimes() >= 4000) {
                            freeInjectDeviceReq.setGainTimes(4000);
                        } else {
                            freeInjectDeviceReq.setGainTimes(freeInjectDeviceReq.getMaxTimes());
                        }
                    } else {
                        if (freeInjectDeviceReq.getMaxTimes() >= 3000) {
                            freeInjectDeviceReq.setGainTimes(3000);
                        } else {
                            freeInjectDeviceReq.setGainTimes(freeInjectDeviceReq.getMaxTimes());
                        }
                    }
                    if (freeInjectDeviceReq.getGainTimes() < 1) {
                        clearLoadingView();
                        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                tv_content.setText("原因:\n设备剩余可打针数(0次)");
                                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                    }
                                });
                            }
                        });
                    } else {
                        freeInjectPigReq.setDeviceReq(freeInjectDeviceReq);
                        CustomDialog.show(mContext, R.layout.dialog_confirm_injection, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(final CustomDialog dialog, View v) {
                                clearLoadingView();
                                TextView tv_content = (TextView) v.findViewById(R.id.tv_content2);
                                tv_content.setText("压力值:" + dataTypeValue + "\n本次设备最大可打次数:" + freeInjectDeviceReq.getGainTimes() + "针");
                                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                    }
                                });
                                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                        // Same second connection check as openTask, here against
                                        // currentJSJ.
                                        if (FreeInjectionActivity.currentJSJ == null) {
                                            AppUtils.centerToast("无针设备连接异常，请重新连接设备。");
                                            showDisConnected();
                                            return;
                                        }
                                        showLoadingView(true);
                                        getPresenter().pig(freeInjectPigReq);
                                    }
                                });
                            }
                        });
                    }
                }

                @Override
                void call() {
                    showLoadingView(false);
                    AppUtils.centerToast("获取设备信息失败，请检查设备并重试。");
                }
            });
        }
    }

    /**
     * Receives the server's answer to a new task. After a one-second delay on the main thread it
     * reloads the task list and pushes the quota, using the device id from the answer and the gain
     * computed in openTask. The SDK is chosen when the delay ends, so a device that dropped during
     * the wait gets no quota.
     */
    @Override
    public void pig(FreeInjectIdResult freeInjectIdResult, final FreeInjectPigReq freeInjectPigReq) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //查询一遍设备
                injectingPigList();
                clearLoadingView();
                if (FreeInjectionActivity.current != null) {
                    setQuota(freeInjectIdResult.getDeviceId(), dataTypeId, freeInjectPigReq.getDeviceReq().getGainTimes());
                } else if (FreeInjectionActivity.currentJSJ != null) {
                    setQuotaJSJ(freeInjectIdResult.getDeviceId(), dataTypeId, freeInjectPigReq.getDeviceReq().getGainTimes());
                }
            }
        }, 1000);
    }

    /**
     * Adds the connected Torvovio device to the running task. With no current device it first
     * connects and binds from the paired callback. If the device's serial is already in the task,
     * the link is dropped and the vendor chooser opens, so another device can be connected.
     * Otherwise bindDevice starts the bind flow.
     */
    private void addDevice() {
        if (FreeInjectionActivity.current == null) {
            //需要先连接设备
            connectPeripheral(new Runnable() {
                @Override
                public void run() {
                    bindDevice();
                }
            });
        } else {
            //检查待绑定的设备号是否已经绑定了
            String chipSn = FreeInjectionActivity.current.getChipSn();
            // Serial membership here is an exact, case-sensitive match, while row highlighting
            // elsewhere uses equalsIgnoreCase.
            Set<String> devices = new HashSet<>();
            for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : freeInjectPigItem.getDeviceInfoItemList()) {
                devices.add(immuneInjectDeviceInfoItem.getChipSn());
            }
            if (devices.contains(chipSn)) {
                //当前防疫已经连接了此设备,切换绑定为其他设备-弹框提醒
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BaseDialog);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_disconnecting, null);
                bottomSheetDialog.setContentView(view);
                LoadingView rl_loading_v = bottomSheetDialog.findViewById(R.id.rl_loading_v);
                rl_loading_v.setColor(Color.parseColor("#2490E8"), Color.parseColor("#DCEDFB"));
                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
                try {
                    // Disconnect errors are ignored, because the device may already be gone.
                    FreeInjectionActivity.bleModule.disconnectPeripheral();
                } catch (Exception e) {
                    //ingore
                    Log.w(TAG, "主动断开设备异常，设备已经断开", e);
                }
                // The screen is reset three seconds later, not at once, and the disconnecting
                // sheet stays open until then. The reset clears both current devices before the
                // chooser opens.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showDisConnected();
                        bottomSheetDialog.dismiss();
                        selecteDevice();
                    }
                }, 3000);
            } else {
                bindDevice();
            }
        }
    }

    /**
     * JSJ counterpart of addDevice, using currentJSJ, bleModuleJSJ and bindDeviceJSJ.
     */
    private void addDeviceJSJ() {
        if (FreeInjectionActivity.currentJSJ == null) {
            //需要先连接设备
            connectPeripheralJSJ(new Runnable() {
                @Override
                public void run() {
                    bindDeviceJSJ();
                }
            });
        } else {
            //检查待绑定的设备号是否已经绑定了
            String chipSn = FreeInjectionActivity.currentJSJ.getChipSn();
            Set<String> devices = new HashSet<>();
            for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : freeInjectPigItem.getDeviceInfoItemList()) {
                devices.add(immuneInjectDeviceInfoItem.getChipSn());
            }
            if (devices.contains(chipSn)) {
                //当前防疫已经连接了此设备,切换绑定为其他设备-弹框提醒
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BaseDialog);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_disconnecting, null);
                bottomSheetDialog.setContentView(view);
                LoadingView rl_loading_v = bottomSheetDialog.findViewById(R.id.rl_loading_v);
                rl_loading_v.setColor(Color.parseColor("#2490E8"), Color.parseColor("#DCEDFB"));
                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
                try {
                    FreeInjectionActivity.bleModuleJSJ.disconnectPeripheral();
                } catch (Exception e) {
                    //ingore
                    Log.w(TAG, "主动断开设备异常，设备已经断开", e);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showDisConnected();
                        bottomSheetDialog.dismiss();
                        selecteDevice();
                    }
                }, 3000);
            } else {
                bindDeviceJSJ();
            }
        }
    }

    /**
     * 选择要连接的设备厂家
     */
    private void selecteDevice() {
        // Either choice closes the sheet first and then runs through checkSubmit2. The JSJ choice
        // goes through the permission check, which also creates a new JSJ module.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_selecte_device, null);
        bottomSheetDialog.setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_conn_hans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                if (checkSubmit2()) {
                    connectPeripheral();
                }
            }
        });
        view.findViewById(R.id.tv_conn_jsj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                if (checkSubmit2()) {
                    checkAndRequestBlePermissions();
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Asks the presenter about the current Torvovio device; its reply arrives in listInjecting.
     * Requires a current device.
     */
    private void bindDevice() {
        // The loading view stays until the reply handler clears it.
        showLoadingView(true);
        final ManufacturerAndSnReq manufacturerAndSnReq = new ManufacturerAndSnReq();
        manufacturerAndSnReq.setManufacturer("TORVOVIO");
        manufacturerAndSnReq.setChipSn(FreeInjectionActivity.current.getChipSn());
        getPresenter().listInjecting(manufacturerAndSnReq);
    }

    /**
     * JSJ counterpart of bindDevice; the reply arrives in listInjectingJSJ. Requires currentJSJ to
     * be set.
     */
    private void bindDeviceJSJ() {
        showLoadingView(true);
        final ManufacturerAndSnReq manufacturerAndSnReq = new ManufacturerAndSnReq();
        manufacturerAndSnReq.setManufacturer("JSJ");
        manufacturerAndSnReq.setChipSn(FreeInjectionActivity.currentJSJ.getChipSn());
        getPresenter().listInjectingJSJ(manufacturerAndSnReq);
    }

    /**
     * Disconnects whichever module exists, Torvovio first. The screen always ends in the
     * disconnected layout, even when nothing was connected.
     */
    private void switchDevice() {
        try {
            if (FreeInjectionActivity.bleModule != null) {
                FreeInjectionActivity.bleModule.disconnectPeripheral();
            } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                FreeInjectionActivity.bleModuleJSJ.disconnectPeripheral();
            } else {
                AppUtils.centerToast("当前没有已连接的设备.");
            }
        } catch (Exception e) {
            //ingore
            Log.w(TAG, "主动断开设备异常，设备已经断开", e);
        }
        showDisConnected();
    }

    /**
     * Scans for Torvovio devices and connects to the row the user taps. pairedRunnable runs only
     * after the connected device's status has been read.
     */
    private void connectPeripheral(final Runnable pairedRunnable) {
        try {
            // A new dialog replaces any earlier one in connectPeripheralDialog; the scan callbacks
            // show it.
            connectPeripheralDialog = new BottomSheetDialog(this, R.style.BaseDialog);
            final BlueDeviceWuZhenAdapter taskNoBlueDeviceArrayAdapter = new BlueDeviceWuZhenAdapter();
            taskNoBlueDeviceArrayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.tv_connected) {
                        // Connection starts from the tapped row's connect button only; taps
                        // elsewhere on the row are ignored.
                        showLoadingView(true, "正在连接设备，请稍后...");
                        //蓝牙设备连接后读取设备信息，读取成功后设置到 FreeInjectionActivity.current
                        final TorvovioPeripheralAdvertisement peripheralAdvertisement = taskNoBlueDeviceArrayAdapter.getData().get(position);
                        // MAX_USED_TIMES is shared and set before connecting, so it changes even
                        // if the connection then fails, and it feeds the quota calculation and the
                        // info dialog.
                        FreeInjectionActivity.MAX_USED_TIMES = peripheralAdvertisement.getMaxQuota() == null ? 50000 : peripheralAdvertisement.getMaxQuota();
                        try {
                            // Connect events go to FreeInjectionActivity.bleStateListener, which
                            // onCreate set to this screen's DefaultBLEStateListener.
                            FreeInjectionActivity.bleModule.connectPeripheral(peripheralAdvertisement.getId(), new AbstractConnectListener() {
                                @Override
                                public void run() {
                                    AppUtils.centerToast("连接成功,正在读取设备信息.");
                                    // connectionInit touches views, so it is posted to the main
                                    // looper, and its view work runs on the UI thread whatever
                                    // thread delivers the connect callback.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            connectionInit(peripheralAdvertisement, pairedRunnable);
                                        }
                                    });
                                }
                            }, FreeInjectionActivity.bleStateListener);
                        } catch (Exception e) {
                            Log.e(TAG, "设备连接失败，请重试", e);
                            clearLoadingView();
                            AppUtils.centerToast("设备连接失败，请重试.");
                        }
                    }
                }
            });
            try {
                // Starting the scan throws when it cannot begin; that case is reported here, while
                // an asynchronous scan error shows the empty-list tip inside the sheet.
                showHansleaderList(taskNoBlueDeviceArrayAdapter);
            } catch (Exception e) {
                clearLoadingView();
                AppUtils.centerToast("搜索无针附近无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            }
        } catch (Exception e) {
            Log.e(TAG, "连接设备异常", e);
            clearLoadingView();
            AppUtils.centerToast("连接设备异常.");
        }
    }

    /**
     * Connects with no extra step after pairing.
     */
    private void connectPeripheral() {
        connectPeripheral(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * JSJ counterpart of connectPeripheral. It needs bleModuleJSJ, which initBleSDK creates just
     * before calling it, and connect events go to bleStateListenerJSJ.
     */
    private void connectPeripheralJSJ(final Runnable pairedRunnable) {
        try {
            connectPeripheralDialog = new BottomSheetDialog(this, R.style.BaseDialog);
            final BlueDeviceWuZhenJSJAdapter taskNoBlueDeviceArrayAdapter = new BlueDeviceWuZhenJSJAdapter();
            taskNoBlueDeviceArrayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.tv_connected) {
                        showLoadingView(true, "正在连接设备，请稍后...");
                        //蓝牙设备连接后读取设备信息，读取成功后设置到 FreeInjectionActivity.currentJSJ
                        final JSJPeripheralAdvertisement peripheralAdvertisement = taskNoBlueDeviceArrayAdapter.getData().get(position);
                        // Same shared maximum as the Torvovio path, also defaulting to 50000.
                        FreeInjectionActivity.MAX_USED_TIMES = peripheralAdvertisement.getMaxQuota() == null ? 50000 : peripheralAdvertisement.getMaxQuota();
                        try {
                            FreeInjectionActivity.bleModuleJSJ.connectPeripheral(peripheralAdvertisement.getId(), new JSJAbstractConnectListener() {
                                @Override
                                public void run() {
                                    AppUtils.centerToast("连接成功,正在读取设备信息.");
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            connectionInit(peripheralAdvertisement, pairedRunnable);
                                        }
                                    });
                                }
                            }, FreeInjectionActivity.bleStateListenerJSJ);
                        } catch (Exception e) {
                            // Unlike the Torvovio path, the exception is not logged.
                            clearLoadingView();
                            AppUtils.centerToast("设备连接失败，请重试.");
                        }
                    }
                }
            });
            try {
                showJSJList(taskNoBlueDeviceArrayAdapter);
            } catch (Exception e) {
                clearLoadingView();
                AppUtils.centerToast("搜索无针附近无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            }
        } catch (Exception e) {
            Log.e(TAG, "连接设备异常", e);
            clearLoadingView();
            AppUtils.centerToast("连接设备异常.");
        }
    }

    /**
     * Connects a JSJ device with no extra step after pairing.
     */
    private void connectPeripheralJSJ() {
        connectPeripheralJSJ(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Starts a Torvovio scan and shows the results sheet. The sheet appears only when the scan
     * returns its list or reports an error, so the loading view covers the wait. A non-empty list
     * shows the rows; an empty list or an error shows the tip instead. The scan gets the argument
     * 10, while the JSJ scan gets 5.
     */
    private void showHansleaderList(BlueDeviceWuZhenAdapter taskNoBlueDeviceArrayAdapter) {
        showLoadingView(true, "正在搜索设备，请稍后...");
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_search, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectPeripheralDialog.dismiss();
            }
        });
        final RecyclerView rl_data = (RecyclerView) view.findViewById(R.id.rl_data);
        rl_data.setLayoutManager(new LinearLayoutManager(this));
        rl_data.setAdapter(taskNoBlueDeviceArrayAdapter);
        final RelativeLayout rl_tips = (RelativeLayout) view.findViewById(R.id.rl_tips);
        connectPeripheralDialog.setContentView(view);
        // The Torvovio module is created once and reused by every later connect, read and quota
        // call.
        if (FreeInjectionActivity.bleModule == null) {
            RxBleClient rxBleClient = RxBleClient.create(this);
            FreeInjectionActivity.bleModule = new BleModule(123, rxBleClient);
        }
        FreeInjectionActivity.bleModule.startScanAndReturnResult(10, new BaseScanResultListener() {
            @Override
            public void onScannerResult(List<TorvovioPeripheralAdvertisement> peripherals) {
                if (CollectionUtils.isNotEmpty(peripherals)) {
                    //获取到列表
                    BlueDeviceWuZhenAdapter taskNoBlueDeviceArrayAdapter = (BlueDeviceWuZhenAdapter) rl_data.getAdapter();
                    taskNoBlueDeviceArrayAdapter.setNewData(peripherals);
                    //顺序显示: 1、列表  2、关闭搜索提示  3、显示列表
                    rl_data.setVisibility(View.VISIBLE);
                    rl_tips.setVisibility(View.GONE);
                } else {
                    Log.i(TAG, "没有扫描到任何设备");
                    rl_data.setVisibility(View.GONE);
                    //不显示列表或者无数据时显示提示图片
                    rl_tips.setVisibility(View.VISIBLE);
                }
                // The sheet is shown after the rows are filled, so it never opens with an outdated
                // list.
                connectPeripheralDialog.show();
                clearLoadingView();
            }

            @Override
            public void onBLEError(BLEError bleError) {
                //显示提示图片
                rl_data.setVisibility(View.GONE);
                rl_tips.setVisibility(View.VISIBLE);
                connectPeripheralDialog.show();
                clearLoadingView();
            }
        });
    }

    /**
     * Same sheet for a JSJ scan. Results for single devices are ignored, and only the final list
     * fills the rows. A scan failure only shows a toast and leaves the sheet hidden, while a BLE
     * error shows the sheet with the tip.
     */
    private void showJSJList(BlueDeviceWuZhenJSJAdapter taskNoBlueDeviceArrayAdapter) {
        showLoadingView(true, "正在搜索设备，请稍后...");
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_search, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectPeripheralDialog.dismiss();
            }
        });
        final RecyclerView rl_data = (RecyclerView) view.findViewById(R.id.rl_data);
        rl_data.setLayoutManager(new LinearLayoutManager(this));
        rl_data.setAdapter(taskNoBlueDeviceArrayAdapter);
        final RelativeLayout rl_tips = (RelativeLayout) view.findViewById(R.id.rl_tips);
        connectPeripheralDialog.setContentView(view);

        // Requires bleModuleJSJ; unlike showHansleaderList, this method does not create the
        // module.
        FreeInjectionActivity.bleModuleJSJ.startScanAndReturnResult(5, new com.selralor.blesyringe.BaseScanResultListener() {
            @Override
            public void onScanResult(JSJPeripheralAdvertisement peripheral) {
            }

            @Override
            public void onScannerResult(List<JSJPeripheralAdvertisement> peripherals) {
                if (CollectionUtils.isNotEmpty(peripherals)) {
                    //获取到列表
                    BlueDeviceWuZhenJSJAdapter taskNoBlueDeviceArrayAdapter = (BlueDeviceWuZhenJSJAdapter) rl_data.getAdapter();
                    taskNoBlueDeviceArrayAdapter.setNewData(peripherals);
                    //顺序显示: 1、列表  2、关闭搜索提示  3、显示列表
                    rl_data.setVisibility(View.VISIBLE);
                    rl_tips.setVisibility(View.GONE);
                } else {
                    rl_data.setVisibility(View.GONE);
                    //不显示列表或者无数据时显示提示图片
                    rl_tips.setVisibility(View.VISIBLE);
                }
                connectPeripheralDialog.show();
                clearLoadingView();
            }

            @Override
            public void onScanFailed(int errorCode) {
                AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                showLoadingView(false);
            }

            @Override
            public void onScanComplete() {
                // Scan completion only ends the loading view; the rows are filled by the list
                // callback.
                Log.d(TAG, "onScanComplete: 扫描完成");
                showLoadingView(false);
            }

            @Override
            public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                //显示提示图片
                rl_data.setVisibility(View.GONE);
                rl_tips.setVisibility(View.VISIBLE);
                connectPeripheralDialog.show();
                clearLoadingView();
            }
        });
    }

    /**
     * 连接设备初始化,包括读取设备状态、更新下发状态、开启状态监听、查询任务
     */
    private void connectionInit(final TorvovioPeripheralAdvertisement peripheralAdvertisement, final Runnable pairedRunnable) {
        //读取设备信息
        readPeripheralStatus(new Consumer<TorvovioPeripheralRunningStatus>() {
            // Runs only after a successful read. On failure the default handler of
            // readPeripheralStatus shows a toast and current keeps its previous value.
            @Override
            public void accept(TorvovioPeripheralRunningStatus runningInfo) {
                showLoadingView(true);
                //正确读取到设备信息了，赋值
                FreeInjectionActivity.current = peripheralAdvertisement;
                showConnected(peripheralAdvertisement.getChipSn());
                FreeInjectionPigDeviceInfoAdapter taskNoDeviceArrayAdapter = (FreeInjectionPigDeviceInfoAdapter) rv_device_list.getAdapter();
                List<ImmuneInjectDeviceInfoItem> data = taskNoDeviceArrayAdapter.getData();
                if (CollectionUtils.isNotEmpty(data)) {
                    for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : data) {
                        if (FreeInjectionActivity.current.getChipSn().equalsIgnoreCase(immuneInjectDeviceInfoItem.getChipSn())) {
                            immuneInjectDeviceInfoItem.setSelected(Boolean.TRUE);
                            // The dispatch counts as successful once the device's used count is
                            // strictly above the count recorded when the task started. Recorded
                            // 1200 and device 1205 update it; 1200 and 1200 do not. Rows already
                            // marked success are skipped, so the server is asked at most once per
                            // row per load.
                            if (immuneInjectDeviceInfoItem.getUsedTimes() != null && immuneInjectDeviceInfoItem.getUsedTimes().compareTo(runningStatus.getUsedTimes()) <= 0 && runningStatus.getUsedTimes().compareTo(immuneInjectDeviceInfoItem.getUsedTimes()) != 0) {
                                //防疫已下发、且使用次数大于防疫下发中的次数, 将下发状态设置为成功
                                if (!"success".equalsIgnoreCase(immuneInjectDeviceInfoItem.getXfStatus())) {
                                    immuneInjectDeviceInfoItem.setXfStatus("success");
                                    FreeInjectUpdateXfStatusReq updateXfStatusReq = new FreeInjectUpdateXfStatusReq();
                                    updateXfStatusReq.setXfStatus("success");
                                    updateXfStatusReq.setDeviceId(immuneInjectDeviceInfoItem.getUid());
                                    getPresenter().updateXfStatus(updateXfStatusReq);
                                }
                            }
                        } else {
                            // Rows of other devices lose their highlight, so only the device just
                            // connected is shown as selected.
                            immuneInjectDeviceInfoItem.setSelected(Boolean.FALSE);
                        }
                    }
                    taskNoDeviceArrayAdapter.notifyDataSetChanged();
                }
                // Monitoring starts only after the snapshot is stored and current is set. Then the
                // task list is reloaded, and pairedRunnable runs last, so a bind step finds
                // current already set.
                monitorPeripheralStatus();
                clearLoadingView();
                //查询任务
                injectingPigList();
                //运行配对成功后的逻辑
                pairedRunnable.run();
            }
        });
    }

    /**
     * Subscribes to Torvovio status pushes. The Disposable is kept so showDisConnected can stop
     * the subscription.
     */
    private void monitorPeripheralStatus() {
        try {
            disposable = FreeInjectionActivity.bleModule.monitorPeripheralStatus(new MonitorListener() {
                @Override
                public void onBLEError(BLEError e) {
                    // Monitor errors are only logged; the subscription handle stays in disposable.
                    Log.w(TAG, "监听设备状态变更事件出现异常" + e.toString());
                    clearLoadingView();
                }

                @Override
                public void onRunningInfo(TorvovioPeripheralRunningStatus runningInfo) {
                    Log.i(TAG, "监听设备状态变更事件" + runningInfo.toString());
                    runningStatus = runningInfo;
                    try {
                        RecyclerView recyclerView = rv_device_list;
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            FreeInjectionPigDeviceInfoAdapter taskNoDeviceArrayAdapter = (FreeInjectionPigDeviceInfoAdapter) adapter;
                            List<ImmuneInjectDeviceInfoItem> data = taskNoDeviceArrayAdapter.getData();
                            for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : data) {
                                if (FreeInjectionActivity.current.getChipSn().equalsIgnoreCase(immuneInjectDeviceInfoItem.getChipSn())) {
                                    if (immuneInjectDeviceInfoItem.getUsedTimes() != null && immuneInjectDeviceInfoItem.getUsedTimes().compareTo(runningStatus.getUsedTimes()) <= 0) {
                                        if ("INJECTING".equalsIgnoreCase(immuneInjectDeviceInfoItem.getInjectStatus())) {
                                            //注射中
                                            Integer injectedTimes = runningStatus.getUsedTimes() - immuneInjectDeviceInfoItem.getUsedTimes();
                                            if (injectedTimes.compareTo(immuneInjectDeviceInfoItem.getInjectedTimes()) > 0) {
                                                // 注射针次 = 设备当前使用次数 - 任务开始时的使用次数
                                                immuneInjectDeviceInfoItem.setInjectedTimes(injectedTimes);
                                                FreeInjectUpdateInjectedTimesReq updateInjectedTimesReq = new FreeInjectUpdateInjectedTimesReq();
                                                updateInjectedTimesReq.setDeviceId(immuneInjectDeviceInfoItem.getUid());
                                                updateInjectedTimesReq.setInjectedTimes(injectedTimes);
                                                getPresenter().updateInjectedTimes(updateInjectedTimesReq);
                                            }
                                        }
                                    } else {
                                        // A row whose recorded count is null or above the device's
                                        // count is only logged.
                                        Log.i(TAG, "总使用打针次异常" + immuneInjectDeviceInfoItem);
                                    }
                                    // The loop stops at the first matching row, so a serial listed
                                    // twice updates only its first row.
                                    break;
                                }
                            }
                            taskNoDeviceArrayAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        Log.i(TAG, "离开了当前activity");
                        clearLoadingView();
                    }
                }
            });
        } catch (Exception e) {
            //ingore
            Log.w(TAG, "设备监听器异常", e);
            clearLoadingView();
        }
    }

    /**
     * Receives the farm's tasks. An empty answer resets to the add-task layout. Otherwise only the
     * first task is used: its first device supplies the pressure label, its detail items the
     * vaccine names, and dataTypeMap the pressure id. Then the task layout is drawn.
     */
    @Override
    public void injectingPigList(ArrayList<FreeInjectPigItem> freeInjectPigItems) {
        if (CollectionUtils.isEmpty(freeInjectPigItems)) {
            showAddTaskUI();
            return;
        }
        // freeInjectPigItem is set before the device-list check, so a task with no devices is
        // still kept even though the layout is not redrawn.
        freeInjectPigItem = freeInjectPigItems.get(0);
        if (CollectionUtils.isEmpty(freeInjectPigItem.getDeviceInfoItemList())) {
            AppUtils.centerToast("数据异常[设备信息为空]，请联系运维人员处理.");
            return;
        }
        // All devices of a task share one pressure label, so the first device's value is taken for
        // the whole task.
        dataTypeValue = freeInjectPigItem.getDeviceInfoItemList().get(0).getPressureValue();
        vaccineTypeNames = "";
        if (!CollectionUtils.isEmpty(freeInjectPigItem.getDetailItemList())) {
            for (ImmuneInjectPigDetailItem detailItem : freeInjectPigItem.getDetailItemList()) {
                vaccineTypeNames += detailItem.getVaccineTypeName() + "+";
            }
            // Cuts the trailing '+', so two vaccine names a and b give "a+b".
            vaccineTypeNames = vaccineTypeNames.substring(0, vaccineTypeNames.length() - 1);
            tv_mm.setText(vaccineTypeNames);
        } else {
            vaccineTypeNames = "";
        }
        try {
            // A label missing from dataTypeMap makes get return null and intValue throw; the catch
            // turns that into a toast and skips the task layout. For example 仔猪 gives 1 and 生产母猪
            // gives 4.
            dataTypeId = dataTypeMap.get(dataTypeValue).intValue();
        } catch (Exception e) {
            AppUtils.centerToast("数据异常[压力值异常]，请联系运维人员处理.");
            return;
        }
        showDoneTaskUI();
    }

    /**
     * Switches to the connected layout for the given serial. tvTips2, which flags a connected
     * device that is not in the task, is shown only when a task is loaded and the current serial
     * is missing from its device list. With no current device the compared serial is empty.
     */
    private void showConnected(String chipSn) {
        tvTips.setText("已连接设备:" + chipSn);
        tvTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
        tvOpen.setVisibility(View.VISIBLE);
        if (freeInjectPigItem != null) {
            //提示当前设备是否在防疫表中
            String currentChipSn = "";
            if (FreeInjectionActivity.current != null) {
                currentChipSn = FreeInjectionActivity.current.getChipSn();
            } else if (FreeInjectionActivity.currentJSJ != null) {
                currentChipSn = FreeInjectionActivity.currentJSJ.getChipSn();
            }
            Set<String> devices = new HashSet<>();
            for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : freeInjectPigItem.getDeviceInfoItemList()) {
                devices.add(immuneInjectDeviceInfoItem.getChipSn());
            }
            if (devices.contains(currentChipSn)) {
                tvTips2.setVisibility(View.GONE);
            } else {
                tvTips2.setVisibility(View.VISIBLE);
            }
        }
        // The switch-device button is visible only while connected; showDisConnected hides it
        // again.
        btConnect.setVisibility(View.VISIBLE);
        rlConnection.setVisibility(View.GONE);
        rl_injecting.setVisibility(View.VISIBLE);
        rl_connection_done.setVisibility(View.GONE);
        ll_dataType.setVisibility(View.VISIBLE);
        showLoadingView(false);
    }

    /**
     * Forgets both current devices and both snapshots, stops both subscriptions, then shows the
     * disconnected layout with a message chosen by whether a task is loaded. It does not call
     * disconnectPeripheral on either module; switchDevice and addDevice do that themselves first.
     */
    private void showDisConnected() {
        FreeInjectionActivity.current = null;
        FreeInjectionActivity.currentJSJ = null;
        runningStatus = null;
        runningStatusJSJ = null;
        // Disposing both handles stops later pushes from writing a snapshot back after this reset.
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposableJSJ != null) {
            disposableJSJ.dispose();
        }
        if (freeInjectPigItem == null) {
            tvTips.setText("请先连接设备，再开启注射任务。");
            tvTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9500));
        } else {
            tvTips.setText("设备已断开，请重新连接设备");
            tvTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_F74136));
        }
        btConnect.setVisibility(View.GONE);
        tvTips2.setVisibility(View.GONE);
        tvOpen.setVisibility(View.GONE);
        rlConnection.setVisibility(View.VISIBLE);
        rl_injecting.setVisibility(View.GONE);
        rl_connection_done.setVisibility(View.VISIBLE);
        ll_dataType.setVisibility(View.GONE);
        showLoadingView(false);
    }

    /**
     * Finishes one device of the task. A fresh read gives the injected count as the device's used
     * count minus the count recorded at task start. A count of 0 or more goes to a confirm dialog.
     * A negative count allows manual entry only when the task started at least five days ago, and
     * otherwise shows a failure message. Confirmed counts go to doneSubmit, which reads again
     * before locking.
     */
    private void done(final ImmuneInjectDeviceInfoItem device, final int position) {
        showLoadingView(true, "正在读取设备信息，请稍后...");
        // The SDK is chosen by whichever running status is non-null, Torvovio first. Both are
        // null right after showDisConnected, and then the loading view is cleared with a toast.
        if (runningStatus != null) {
            readPeripheralStatus(new Consumer<TorvovioPeripheralRunningStatus>() {
                @Override
                public void accept(TorvovioPeripheralRunningStatus runningInfo) {
                    clearLoadingView();
                    // For example, recorded 1200 and device 1350 give 150. The value is also
                    // passed to doneSubmit so it can detect a change since the user confirmed it.
                    final Integer injectedTimes = runningStatus.getUsedTimes() - device.getUsedTimes();
                    if (injectedTimes < 0) {
                        // A missing start time rules out manual entry, whatever the count.
                        if (device.getStartTime() != null) {
                            // The day difference is taken as an absolute value, so the order of
                            // the two dates does not matter.
                            if (Math.abs(DoDate.getTwoDay(DoDate.getLocalDate(), device.getStartTime())) >= 5) {
                                //手动输入针数提交
                                CustomDialog.show(mContext, R.layout.dialog_confirm_injection_submit_fail_submit, new CustomDialog.OnBindView() {
                                    @Override
                                    public void onBind(final CustomDialog dialog, final View v) {
                                        TextView tv_zhenci_num_tips = (TextView) v.findViewById(R.id.tv_zhenci_num_tips);
                                        // A null injected count counts as 0. With 0 the input must
                                        // be from 1 to the gain count; otherwise it must be from
                                        // the recorded count to the gain count. So a recorded 120
                                        // and a gain of 3000 accept 120 through 3000.
                                        final Integer minTimes = device.getInjectedTimes() == null ? 0 : device.getInjectedTimes();
                                        tv_zhenci_num_tips.setText((minTimes == 0 ? "0<" : minTimes + "≤") + "针次≤" + device.getGainTimes());
                                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.doDismiss();
                                            }
                                        });
                                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                String num = ((EditText) v.findViewById(R.id.tv_zhenci_num)).getText().toString().trim();
                                                if (!TextUtils.isEmpty(num)) {
                                                    int manualTimes = Integer.parseInt(num);
                                                    boolean valid = minTimes == 0
                                                            ? manualTimes > 0 && manualTimes <= device.getGainTimes()
                                                            : manualTimes >= minTimes && manualTimes <= device.getGainTimes();
                                                    if (valid) {
                                                        dialog.doDismiss();
                                                        // The device-derived count goes along with the
                                                        // manual one: doneSubmit compares the former and
                                                        // submits the latter.
                                                        doneSubmit(device, position, injectedTimes, manualTimes);
                                                    } else {
                                                        String tips = minTimes == 0 ? "请输入大于0且小于等于" : "请输入大于等于" + minTimes + "且小于等于";
                                                        AppUtils.centerToast(tips + device.getGainTimes() + "的针数");
                                                    }
                                                } else {
                                                    AppUtils.centerToast("请输入针数");
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                CustomDialog.show(mContext, R.layout.dialog_confirm_injection_submit_fail, new CustomDialog.OnBindView() {
                                    @Override
                                    public void onBind(final CustomDialog dialog, View v) {
                                        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                        tv_content.setText("提交失败，请在运维群联系处理！");
                                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.doDismiss();
                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_submit_fail, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(final CustomDialog dialog, View v) {
                                    TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                    tv_content.setText("提交失败，请在运维群联系处理！");
                                    v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.doDismiss();
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_done, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(final CustomDialog dialog, View v) {
                                TextView tv_content2 = (TextView) v.findViewById(R.id.tv_content2);
                                // The row number shown is position + 1, and the serial is taken
                                // from current, not from the row.
                                tv_content2.setText("设备" + (position + 1) + ": " + FreeInjectionActivity.current.getChipSn());
                                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                tv_content.setText("注射针次为" + injectedTimes + "，请确保本次任务，该设备已全部注射，再点击确认提交！");
                                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                    }
                                });
                                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                        // A manual count of 0 tells doneSubmit to submit the
                                        // device-derived count.
                                        doneSubmit(device, position, injectedTimes, 0);
                                    }
                                });
                            }
                        });
                    }
                }
            }, new Consumer<Exception>() {
                // A read failure shows both a toast, with the SDK error code when there is one,
                // and an error dialog with the conditions a read needs.
                @Override
                public void accept(Exception e) {
                    clearLoadingView();
                    String errorInfo;
                    if (e instanceof BLEError) {
                        BLEError bleError = (BLEError) e;
                        errorInfo = "报错信息：" + bleError.getCode() + ":" + bleError.getMsg();
                    } else {
                        errorInfo = "";
                    }
                    AppUtils.centerToast("设备信息读取失败." + errorInfo);
                    CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(final CustomDialog dialog, View v) {
                            TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                            tv_title.setText("注射数据提交失败，请重新提交");
                            TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                            tv_content.setText("请先确保你的无针注射设备在附近，同时是开机状态，你所持手机的蓝牙和定位权限都已打开");
                            v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.doDismiss();
                                }
                            });
                        }
                    });
                }
            });
        } else if (runningStatusJSJ != null) {
            readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                @Override
                void call(JSJPeripheralRunningStatus runningInfo) {
                    clearLoadingView();
                    final Integer injectedTimes = runningStatusJSJ.getUsedTimes() - device.getUsedTimes();
                    // Same negative-count rule as the Torvovio branch, using the JSJ status read
                    // by readBlueToothJSJ.
                    if (injectedTimes < 0) {
                        if (device.getStartTime() != null) {
                            // The 5-day manual-entry window applies to JSJ devices exactly as to
                            // Torvovio ones.
                            if (Math.abs(DoDate.getTwoDay(DoDate.getLocalDate(), device.getStartTime())) >= 5) {
                                //手动输入针数提交
                                CustomDialog.show(mContext, R.layout.dialog_confirm_injection_submit_fail_submit, new CustomDialog.OnBindView() {
                                    @Override
                                    public void onBind(final CustomDialog dialog, final View v) {
                                        TextView tv_zhenci_num_tips = (TextView) v.findViewById(R.id.tv_zhenci_num_tips);
                                        final Integer minTimes = device.getInjectedTimes() == null ? 0 : device.getInjectedTimes();
                                        tv_zhenci_num_tips.setText((minTimes == 0 ? "0<" : minTimes + "≤") + "针次≤" + device.getGainTimes());
                                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.doDismiss();
                                            }
                                        });
                                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                String num = ((EditText) v.findViewById(R.id.tv_zhenci_num)).getText().toString().trim();
                                                if (!TextUtils.isEmpty(num)) {
                                                    int manualTimes = Integer.parseInt(num);
                                                    // Same bounds as the Torvovio branch: 1..gainTimes
                                                    // with no prior record, recorded..gainTimes
                                                    // otherwise.
                                                    boolean valid = minTimes == 0
                                                            ? manualTimes > 0 && manualTimes <= device.getGainTimes()
                                                            : manualTimes >= minTimes && manualTimes <= device.getGainTimes();
                                                    if (valid) {
                                                        dialog.doDismiss();
                                                        doneSubmit(device, position, injectedTimes, manualTimes);
                                                    } else {
                                                        String tips = minTimes == 0 ? "请输入大于0且小于等于" : "请输入大于等于" + minTimes + "且小于等于";
                                                        AppUtils.centerToast(tips + device.getGainTimes() + "的针数");
                                                    }
                                                } else {
                                                    AppUtils.centerToast("请输入针数");
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                CustomDialog.show(mContext, R.layout.dialog_confirm_injection_submit_fail, new CustomDialog.OnBindView() {
                                    @Override
                                    public void onBind(final CustomDialog dialog, View v) {
                                        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                        tv_content.setText("提交失败，请在运维群联系处理！");
                                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.doDismiss();
                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_submit_fail, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(final CustomDialog dialog, View v) {
                                    TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                    tv_content.setText("提交失败，请在运维群联系处理！");
                                    v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.doDismiss();
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_done, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(final CustomDialog dialog, View v) {
                                TextView tv_content2 = (TextView) v.findViewById(R.id.tv_content2);
                                tv_content2.setText("设备" + (position + 1) + ": " + FreeInjectionActivity.currentJSJ.getChipSn());
                                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                tv_content.setText("注射针次为" + injectedTimes + "，请确保本次任务，该设备已全部注射，再点击确认提交！");
                                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                    }
                                });
                                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.doDismiss();
                                        doneSubmit(device, position, injectedTimes, 0);
                                    }
                                });
                            }
                        });
                    }
                }

                // A JSJ read failure shows only the error dialog, without the toast.
                @Override
                void call() {
                    clearLoadingView();
                    CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(final CustomDialog dialog, View v) {
                            TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                            tv_title.setText("注射数据提交失败，请重新提交");
                            TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                            tv_content.setText("请先确保你的无针注射设备在附近，同时是开机状态，你所持手机的蓝牙和定位权限都已打开");
                            v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.doDismiss();
                                }
                            });
                        }
                    });
                }
            });
        } else {
            // Reached when neither snapshot is cached, for example right after a disconnect.
            clearLoadingView();
            AppUtils.centerToast("设备信息获取失败，请重新连接设备");
        }
    }

    /**
     * Submits one device's result. It reads the device again and, if the count differs from the
     * one the user confirmed, sends the user back through done. Otherwise it locks the device and,
     * once the lock state is reported, sends the device status. The manual count is submitted when
     * it is above 0; otherwise the device delta is.
     */
    private void doneSubmit(final ImmuneInjectDeviceInfoItem device, final int position, final Integer injectedTimes, final Integer manualInjectedTimes) {
        showLoadingView(true, "正在读取设备信息，请稍后...");
        // The SDK is picked by which module object exists, Torvovio first, not by which device is
        // current.
        if (FreeInjectionActivity.bleModule != null) {
            readPeripheralStatus(new Consumer<TorvovioPeripheralRunningStatus>() {
                @Override
                public void accept(TorvovioPeripheralRunningStatus runningInfo) {
                    //针次有变化时重新确认
                    if (!injectedTimes.equals(runningStatus.getUsedTimes() - device.getUsedTimes())) {
                        clearLoadingView();
                        done(device, position);
                        return;
                    }
                    try {
                        showLoadingView(true);
                        // The status request is built only in the lock callback, so a failed lock
                        // sends nothing to the server.
                        FreeInjectionActivity.bleModule.lock(new com.torvovio.injectorsdk.LockActionListener() {
                            @Override
                            public void onNewLockState(int i) {
                                FreeInjectDeviceStatusReq deviceStatusReq = new FreeInjectDeviceStatusReq();
                                deviceStatusReq.setMainId(freeInjectPigItem.getMainId());
                                deviceStatusReq.setType("pig");
                                deviceStatusReq.setDeviceId(device.getUid());
                                if (manualInjectedTimes != null && manualInjectedTimes > 0) {
                                    deviceStatusReq.setInjectedTimes(manualInjectedTimes);
                                } else {
                                    deviceStatusReq.setInjectedTimes(runningStatus.getUsedTimes() - device.getUsedTimes());
                                }
                                // The serial comes from current, so current must still be set when
                                // the lock answers.
                                deviceStatusReq.setChipSn(FreeInjectionActivity.current.getChipSn());
                                deviceStatusReq.setManufacturer("TORVOVIO");
                                // Cleaning flags are reported as true when the snapshot holds 0,
                                // the same rule as in task creation.
                                deviceStatusReq.setCurStartClean(runningStatus.getIsCleanedAfterTaskBegin() == 0);
                                deviceStatusReq.setLastShutdownClean(runningStatus.getIsCleanedBeforeTaskEnd() == 0);
                                getPresenter().updateFreeInjectDeviceStatus(deviceStatusReq);
                            }

                            @Override
                            public void onBLEError(BLEError e) {
                                clearLoadingView();
                                AppUtils.centerToast("设备锁定失败，错误信息:" + e.getCode() + ":" + e.getMsg());
                            }
                        });
                    } catch (Exception e) {
                        clearLoadingView();
                        AppUtils.centerToast("设备锁定失败，请重试");
                    }
                }
            }, new Consumer<Exception>() {
                @Override
                public void accept(Exception e) {
                    clearLoadingView();
                    String errorInfo;
                    if (e instanceof BLEError) {
                        BLEError bleError = (BLEError) e;
                        errorInfo = "报错信息：" + bleError.getCode() + ":" + bleError.getMsg();
                    } else {
                        errorInfo = "";
                    }
                    AppUtils.centerToast("设备信息读取失败." + errorInfo);
                    CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(final CustomDialog dialog, View v) {
                            TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                            tv_title.setText("注射数据提交失败，请重新提交");
                            TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                            tv_content.setText("请先确保你的无针注射设备在附近，同时是开机状态，你所持手机的蓝牙和定位权限都已打开");
                            v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.doDismiss();
                                }
                            });
                        }
                    });
                }
            });
        } else if (FreeInjectionActivity.bleModuleJSJ != null) {
            // The JSJ path mirrors the Torvovio one: re-read, compare with the confirmed count,
            // lock, then submit.
            readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                @Override
                void call(JSJPeripheralRunningStatus runningInfo) {
                    //针次有变化时重新确认
                    if (!injectedTimes.equals(runningStatusJSJ.getUsedTimes() - device.getUsedTimes())) {
                        clearLoadingView();
                        done(device, position);
                        return;
                    }
                    try {
                        showLoadingView(true);
                        FreeInjectionActivity.bleModuleJSJ.lock(new LockActionListener() {
                            @Override
                            public void onNewLockState(int i) {
                                // JSJ error codes 1, 2 and 3 each add one text to the request's
                                // content list. Other codes add nothing, and a null or empty array
                                // gives an empty list.
                                ArrayList<String> contentList = new ArrayList<>();
                                int[] errorCodes = runningStatusJSJ.getErrorCode();
                                if (errorCodes != null && runningStatusJSJ.getErrorCode().length > 0) {
                                    for (int errorCode : runningStatusJSJ.getErrorCode()) {
                                        if (1 == errorCode) {
                                            contentList.add("清洗异常");
                                        } else if (2 == errorCode) {
                                            contentList.add("滑套卡住");
                                        } else if (3 == errorCode) {
                                            contentList.add("注射异常");
                                        }
                                    }
                                }
                                FreeInjectDeviceStatusReq deviceStatusReq = new FreeInjectDeviceStatusReq();
                                deviceStatusReq.setMainId(freeInjectPigItem.getMainId());
                                deviceStatusReq.setType("pig");
                                deviceStatusReq.setDeviceId(device.getUid());
                                if (manualInjectedTimes != null && manualInjectedTimes > 0) {
                                    deviceStatusReq.setInjectedTimes(manualInjectedTimes);
                                } else {
                                    deviceStatusReq.setInjectedTimes(runningStatusJSJ.getUsedTimes() - device.getUsedTimes());
                                }
                                deviceStatusReq.setChipSn(FreeInjectionActivity.currentJSJ.getChipSn());
                                deviceStatusReq.setManufacturer("JSJ");
                                deviceStatusReq.setCurStartClean(runningStatusJSJ.getIsCleanedAfterTaskBegin() == 0);
                                deviceStatusReq.setLastShutdownClean(runningStatusJSJ.getIsCleanedBeforeTaskEnd() == 0);
                                deviceStatusReq.setContentList(contentList);
                                getPresenter().updateFreeInjectDeviceStatus(deviceStatusReq);
                            }

                            @Override
                            public void onBLEError(com.selralor.blesyringe.BLEError e) {
                                clearLoadingView();
                                // The JSJ error type exposes getErrorCode and getErrorMessage
                                // where the Torvovio type has getCode and getMsg.
                                AppUtils.centerToast("设备锁定失败，错误信息:" + e.getErrorCode() + ":" + e.getErrorMessage());
                            }
                        });
                    } catch (Exception e) {
                        clearLoadingView();
                        AppUtils.centerToast("设备锁定失败，请重试");
                    }
                }

                @Override
                void call() {
                    clearLoadingView();
                    CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(final CustomDialog dialog, View v) {
                            TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                            tv_title.setText("注射数据提交失败，请重新提交");
                            TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                            tv_content.setText("请先确保你的无针注射设备在附近，同时是开机状态，你所持手机的蓝牙和定位权限都已打开");
                            v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.doDismiss();
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Minimal callback for the Torvovio reads; the same accept method serves both the success and
     * the failure handler.
     */
    private interface Consumer<T> {
        void accept(T t);
    }

    /**
     * Read with a default failure handler that only shows a toast.
     */
    private void readPeripheralStatus(Consumer<TorvovioPeripheralRunningStatus> runnable) {
        readPeripheralStatus(runnable, new Consumer<Exception>() {
            @Override
            public void accept(Exception throwable) {
                AppUtils.centerToast("设备信息获取失败，请重新连接设备");
            }
        });
    }


    /**
     * Reads one Torvovio status snapshot. On success runningStatus is replaced before
     * successRunnable runs. Exceptions thrown by either callback are only logged, so a failing
     * callback never reaches the fail path.
     */
    private void readPeripheralStatus(final Consumer<TorvovioPeripheralRunningStatus> successRunnable, final Consumer<Exception> failRunnable) {
        try {
            // Calling the module throws when the module is null or the read cannot start. That
            // case also switches to the disconnected layout before the failure handler runs, while
            // an asynchronous BLE error reaches only the failure handler.
            FreeInjectionActivity.bleModule.readPeripheralStatus(new MonitorListener() {
                @Override
                public void onBLEError(BLEError e) {
                    clearLoadingView();
                    try {
                        failRunnable.accept(e);
                    } catch (Exception e2) {
                        Log.w(TAG, "未知错误", e2);
                    }
                }

                @Override
                public void onRunningInfo(TorvovioPeripheralRunningStatus runningInfo) {
                    clearLoadingView();
                    runningStatus = runningInfo;
                    try {
                        successRunnable.accept(runningStatus);
                    } catch (Exception e) {
                        Log.e(TAG, "未知错误", e);
                    }
                }
            });
        } catch (Exception e) {
            clearLoadingView();
            showDisConnected();
            try {
                failRunnable.accept(e);
            } catch (Exception e2) {
                Log.w(TAG, "未知错误", e2);
            }
        }
    }

    /**
     * Reads one JSJ status snapshot and reports through CallBack. call(T) runs on a non-null
     * snapshot after it is stored in runningStatusJSJ. call() runs on a null snapshot, a BLE
     * error, a thrown read call, or an exception from the success callback. A null callback is
     * allowed.
     */
    private void readBlueToothJSJ(CallBack<JSJPeripheralRunningStatus> count) {
        try {
            FreeInjectionActivity.bleModuleJSJ.readPeripheralStatus(new com.selralor.blesyringe.MonitorListener() {
                @Override
                public void onRunningInfo(JSJPeripheralRunningStatus runningInfo) {
                    clearLoadingView();
                    try {
                        if (runningInfo != null) {
                            runningStatusJSJ = runningInfo;
                            if (count != null) {
                                count.call(runningInfo);
                            }
                        } else {
                            if (count != null) {
                                count.call();
                            }
                        }
                    } catch (Exception e) {
                        // An exception thrown by the success callback also triggers the failure
                        // callback, so both can run for one read.
                        if (count != null) {
                            count.call();
                        }
                    }
                }

                @Override
                public void onBLEError(com.selralor.blesyringe.BLEError e) {
                    try {
                        clearLoadingView();
                        // Unlike the Torvovio read, an asynchronous BLE error here also switches
                        // the screen to disconnected, which clears both current devices.
                        showDisConnected();
                        if (count != null) {
                            count.call();
                        }
                    } catch (Exception e1) {
                        Log.e(TAG, "readPeripheralStatus onBLEError call error ", e1);
                    }
                }
            });
        } catch (Exception e) {
            clearLoadingView();
            showDisConnected();
            if (count != null) {
                count.call();
            }
        }
    }

    /**
     * Runs after the server adds a device to the task, and uses msg as that device's id. After one
     * second it reloads the task and pushes the request's gain count as the quota, choosing the
     * SDK by which device is current at that moment.
     */
    @Override
    public void addFreeInjectDeviceInfo(final String msg, final FreeInjectDeviceInfoReq freeInjectDeviceInfoReq) {
        AppUtils.centerToast("添加新设备成功");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //查询一遍设备
                injectingPigList();
                clearLoadingView();
                if (FreeInjectionActivity.current != null) {
                    setQuota(msg, dataTypeId, freeInjectDeviceInfoReq.getGainTimes());
                } else if (FreeInjectionActivity.currentJSJ != null) {
                    setQuotaJSJ(msg, dataTypeId, freeInjectDeviceInfoReq.getGainTimes());
                }
            }
        }, 1000);
    }

    /**
     * Pushes the shot quota to the Torvovio device, then reads it back to verify. A read-back of
     * 0 resends. A matching value unlocks the device and updates its status. A different value, a
     * read error or a timeout offers a retry that calls setQuota again with the same arguments.
     */
    private void setQuota(final String deviceId, final Integer dataTypeId, final Integer injectionCount) {
        // The retry dialog is built once per call but shown only on a write timeout or a thrown
        // write call. Its OK starts setQuota over with the same arguments.
        final CustomDialog failDialog = CustomDialog.build(mContext, R.layout.dialog_confirm_injection_fail2, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                        setQuota(deviceId, dataTypeId, injectionCount);
                    }
                });
            }
        });
        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_distributing_task, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                try {
                    FreeInjectionActivity.bleModule.setQuota(injectionCount, new AbstractWriteListener() {
                        @Override
                        public void onResponseStates(ResponseStates reason) {
                            // The class lock serializes this handler with the JSJ one and across
                            // instances of this screen.
                            synchronized (FreeInjectionPigActivity.class) {
                                switch (reason) {
                                    // SUCCESS only means the write was accepted. One second later
                                    // a waiting dialog opens and reads the quota back from the
                                    // device to confirm it.
                                    case SUCCESS:
                                        Log.i(TAG, "配额值下发请求发送成功:");
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.i(TAG, "显示配额值等待设备应答");
                                                CustomDialog.show(mContext, R.layout.dialog_confirm_injection_distributing_task_wait4dev_to_unlock, new CustomDialog.OnBindView() {
                                                    @Override
                                                    public void onBind(final CustomDialog dialog, View v) {
                                                        try {
                                                            FreeInjectionActivity.bleModule.readQuota(new AbstractReadCounterListener() {
                                                                @Override
                                                                public void onBLEError(BLEError e) {
                                                                    // A read-back error offers a retry whose OK restarts
                                                                    // setQuota and closes both the error dialog and the
                                                                    // waiting dialog.
                                                                    Log.e(TAG, "配额读取异常");
                                                                    CustomDialog.build(mContext, R.layout.dialog_confirm_injection_fail, new CustomDialog.OnBindView() {
                                                                        @Override
                                                                        public void onBind(CustomDialog dlg, View vvv) {
                                                                            vvv.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    AppUtils.centerToast("请重新下发防疫配额.");
                                                                                    dlg.doDismiss();
                                                                                }
                                                                            });
                                                                            vvv.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    setQuota(deviceId, dataTypeId, injectionCount);
                                                                                    dlg.doDismiss();
                                                                                    dialog.doDismiss();
                                                                                }
                                                                            });
                                                                        }
                                                                    }).show();
                                                                }

                                                                @Override
                                                                public void onQuota(int quota) {
                                                                    Log.i(TAG, "配额读取成功:" + quota);
                                                                    // A read-back of 0 restarts setQuota with the same
                                                                    // arguments, which opens a new distributing dialog;
                                                                    // the waiting dialog is not dismissed here.
                                                                    if (quota == 0) {
                                                                        Log.i(TAG, "配额未下发,重新下发");
                                                                        setQuota(deviceId, dataTypeId, injectionCount);
                                                                    } else {
                                                                        Log.i(TAG, "配额已下发,锁定设备");
                                                                        // quota is an int and injectionCount an Integer, so
                                                                        // == unboxes and compares the values.
                                                                        if (quota == injectionCount) {
                                                                            Log.i(TAG, "配额已和下发配额一致,锁定设备");
                                                                            // On a match the device is unlocked and the device
                                                                            // status is updated with deviceId as its argument;
                                                                            // the waiting dialog closes 2.5 seconds later.
                                                                            unlock();
                                                                            updateFreeInjectDeviceStatus(deviceId);
                                                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    dialog.doDismiss();
                                                                                }
                                                                            }, 2500);
                                                                        } else {
                                                                            Log.i(TAG, "配额和下发配额不一致,未锁定设备");
                                                                            CustomDialog dlg = CustomDialog.build(mContext, R.layout.dialog_confirm_injection_fail, new CustomDialog.OnBindView() {
                                                                                @Override
                                                                                public void onBind(CustomDialog cd, View vvv) {
                                                                                    vvv.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View view) {
                                                                                            AppUtils.centerToast("请重新下发防疫配额.");
                                                                                            cd.doDismiss();
                                                                                        }
                                                                                    });
                                                                                    vvv.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View view) {
                                                                                            setQuota(deviceId, dataTypeId, injectionCount);
                                                                                            cd.doDismiss();
                                                                                            dialog.doDismiss();
                                                                                        }
                                                                                    });
                                                                                }
                                                                            });
                                                                            dlg.show();
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        } catch (Exception e) {
                                                            //ingore
                                                            CustomDialog.build(mContext, R.layout.dialog_confirm_injection_fail, new CustomDialog.OnBindView() {
                                                                @Override
                                                                public void onBind(CustomDialog dlg, View v) {
                                                                    v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            AppUtils.centerToast("请重新下发防疫配额.");
                                                                            dlg.doDismiss();
                                                                        }
                                                                    });
                                                                    v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            setQuota(deviceId, dataTypeId, injectionCount);
                                                                            dlg.doDismiss();
                                                                            dialog.doDismiss();
                                                                        }
                                                                    });
                                                                }
                                                            }).show();
                                                        }
                                                    }
                                                });
                                            }
                                        }, 1000);
                                        break;
                                    // Response states other than SUCCESS and CALLBACK_TIMEOUT fall
                                    // through the switch with no action.
                                    case CALLBACK_TIMEOUT:
                                        Log.e(TAG, "配额下发发生异常:" + reason.getMsg());
                                        failDialog.show();
                                        dialog.doDismiss();
                                        break;
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    //ingore
                    Log.e(TAG, "设备配额下发失败.报错信息：", e);
                    dialog.doDismiss();
                    failDialog.show();
                }
            }
        });
    }

    /**
     * JSJ counterpart of setQuota with the same write, wait, read-back and retry steps. A
     * read-back call that throws shows the prebuilt retry dialog, which restarts setQuotaJSJ, and
     * the timeout path logs nothing.
     */
    private void setQuotaJSJ(final String deviceId, final Integer dataTypeId, final Integer injectionCount) {
        final CustomDialog failDialog = CustomDialog.build(mContext, R.layout.dialog_confirm_injection_fail2, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                        setQuotaJSJ(deviceId, dataTypeId, injectionCount);
                    }
                });
            }
        });
        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_distributing_task, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                try {
                    FreeInjectionActivity.bleModuleJSJ.setQuota(injectionCount, new com.selralor.blesyringe.AbstractWriteListener() {
                        @Override
                        public void onResponseStates(com.selralor.blesyringe.ResponseStates reason) {
                            // Same class lock as the Torvovio handler, so quota responses from
                            // both SDKs are serialized.
                            synchronized (FreeInjectionPigActivity.class) {
                                switch (reason) {
                                    case SUCCESS:
                                        Log.i(TAG, "配额值下发请求发送成功:");
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.i(TAG, "显示配额值等待设备应答");
                                                CustomDialog.show(mContext, R.layout.dialog_confirm_injection_distributing_task_wait4dev_to_unlock, new CustomDialog.OnBindView() {
                                                    @Override
                                                    public void onBind(final CustomDialog dialog, View v) {
                                                        try {
                                                            FreeInjectionActivity.bleModuleJSJ.readQuota(new com.selralor.blesyringe.ReadCounterListener() {
                                                                @Override
                                                                public void onValueRead(final int quota) {
                                                                    Log.i(TAG, "配额读取成功:" + quota);
                                                                    // The same handling of a read-back of 0 as the
                                                                    // Torvovio path: setQuotaJSJ restarts with the same
                                                                    // arguments.
                                                                    if (quota == 0) {
                                                                        Log.i(TAG, "配额未下发,重新下发");
                                                                        setQuotaJSJ(deviceId, dataTypeId, injectionCount);
                                                                    } else {
                                                                        Log.i(TAG, "配额已下发,锁定设备");
                                                                        // The same value check as setQuota. The unlock and
                                                                        // the status update pick their module by which
                                                                        // object exists, Torvovio first, not by this JSJ
                                                                        // path.
                                                                        if (quota == injectionCount) {
                                                                            Log.i(TAG, "配额已和下发配额一致,锁定设备");
                                                                            unlock();
                                                                            updateFreeInjectDeviceStatus(deviceId);
                                                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    dialog.doDismiss();
                                                                                }
                                                                            }, 2500);
                                                                        } else {
                                                                            Log.i(TAG, "配额和下发配额不一致,未锁定设备");

                                                                            CustomDialog dlg = CustomDialog.build(mContext, R.layout.dialog_confirm_injection_fail, new CustomDialog.OnBindView() {
                                                                                @Override
                                                                                public void onBind(CustomDialog cd, View vvv) {
                                                                                    vvv.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View view) {
                                                                                            AppUtils.centerToast("请重新下发防疫配额.");
                                                                                            cd.doDismiss();
                                                                                        }
                                                                                    });
                                                                                    vvv.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View view) {
                                                                                            setQuotaJSJ(deviceId, dataTypeId, injectionCount);
                                                                                            cd.doDismiss();
                                                                                            dialog.doDismiss();
                                                                                        }
                                                                                    });
                                                                                }
                                                                            });
                                                                            dlg.show();
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        } catch (Exception e) {
                                                            //ingore
                                                            failDialog.show();
                                                            dialog.doDismiss();
                                                        }
                                                    }
                                                });
                                            }
                                        }, 1000);
                                        break;
                                    case CALLBACK_TIMEOUT:
                                        failDialog.show();
                                        dialog.doDismiss();
                                        break;
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    //ingore
                    dialog.doDismiss();
                    failDialog.show();
                }
            }
        });
    }


    /**
     * Only logs the server's answer.
     */
    @Override
    public void deleteDevice(String msg) {
        Log.i(TAG, "删除设备响应");
    }

    /**
     * Each dispatch-status answer reloads the task list, so the rows show the server's state.
     */
    @Override
    public void updateXfStatus(String msg) {
        //更新设备列表
        injectingPigList();
    }

    /**
     * Answer to bindDevice; msg is not used. With no task loaded it only reports that the task has
     * ended. Otherwise a confirm dialog names the device by its future row number. OK checks the
     * task and the connection again, reads the device, computes the gain as openTask does and asks
     * the presenter to add the device; a gain below 1 shows the no-shots dialog instead.
     */
    @Override
    public void listInjecting(String msg) {
        clearLoadingView();
        if (freeInjectPigItem == null) {
            AppUtils.centerToast("任务已结束");
        } else {
            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_bind_device, new CustomDialog.OnBindView() {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    TextView tv_content = (TextView) v.findViewById(R.id.tv_content2);
                    // size() + 1 is the number the new device will have; with two devices bound it
                    // shows 3.
                    tv_content.setText("设备" + (freeInjectPigItem.getDeviceInfoItemList().size() + 1) + ": " + FreeInjectionActivity.current.getChipSn());
                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                        }
                    });
                    v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            if (freeInjectPigItem == null) {
                                AppUtils.centerToast("任务已结束");
                                return;
                            }
                            if (FreeInjectionActivity.current == null) {
                                AppUtils.centerToast("请先连接设备");
                                return;
                            }
                            final FreeInjectDeviceInfoReq freeInjectDeviceInfoReq = new FreeInjectDeviceInfoReq();
                            freeInjectDeviceInfoReq.setType("pig");
                            freeInjectDeviceInfoReq.setMainId(freeInjectPigItem.getMainId());
                            freeInjectDeviceInfoReq.setPressureValue(dataTypeValue);
                            freeInjectDeviceInfoReq.setDeviceType(FreeInjectionActivity.current.getType() == 1 ? "水枪" : FreeInjectionActivity.current.getType() == 2 ? "油枪" : "产房专用");
                            showLoadingView(true, "正在读取设备信息，请稍后...");
                            freeInjectDeviceInfoReq.setChipSn(FreeInjectionActivity.current.getChipSn());
                            freeInjectDeviceInfoReq.setManufacturer("TORVOVIO");
                            freeInjectDeviceInfoReq.setDeviceName(FreeInjectionActivity.current.getName());
                            readPeripheralStatus(new Consumer<TorvovioPeripheralRunningStatus>() {
                                @Override
                                public void accept(TorvovioPeripheralRunningStatus runningInfo) {
                                    showLoadingView(true);
                                    freeInjectDeviceInfoReq.setCurStartClean(runningStatus.getIsCleanedAfterTaskBegin() == 0);
                                    freeInjectDeviceInfoReq.setLastShutdownClean(runningStatus.getIsCleanedBeforeTaskEnd() == 0);
                                    // Same remainder and caps as openTask: 4000 for 生产母猪, 3000
                                    // otherwise.
                                    freeInjectDeviceInfoReq.setMaxTimes(FreeInjectionActivity.MAX_USED_TIMES - runningStatus.getUsedTimes());
                                    freeInjectDeviceInfoReq.setUsedTimes(runningStatus.getUsedTimes());
                                    if ("生产母猪".equals(dataTypeValue)) {
                                        if (freeInjectDeviceInfoReq.getMaxTimes() >= 4000) {
                                            freeInjectDeviceInfoReq.setGainTimes(4000);
                                        } else {
                                            freeInjectDeviceInfoReq.setGainTimes(freeInjectDeviceInfoReq.getMaxTimes());
                                        }
                                    } else {
                                        if (freeInjectDeviceInfoReq.getMaxTimes() >= 3000) {
                                            freeInjectDeviceInfoReq.setGainTimes(3000);
                                        } else {
                                            freeInjectDeviceInfoReq.setGainTimes(freeInjectDeviceInfoReq.getMaxTimes());
                                        }
                                    }
                                    if (freeInjectDeviceInfoReq.getGainTimes() < 1) {
                                        clearLoadingView();
                                        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                                            @Override
                                            public void onBind(CustomDialog dialog, View v) {
                                                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                                tv_content.setText("原因:\n设备剩余可打针数(0次)");
                                                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.doDismiss();
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        // The server's answer arrives in addFreeInjectDeviceInfo,
                                        // which pushes the quota.
                                        getPresenter().addFreeInjectDeviceInfo(freeInjectDeviceInfoReq);
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * JSJ counterpart of listInjecting. It reads through readBlueToothJSJ, tags the request with
     * the JSJ manufacturer, and ends with a toast when the read fails.
     */
    @Override
    public void listInjectingJSJ(String msg) {
        clearLoadingView();
        if (freeInjectPigItem == null) {
            AppUtils.centerToast("任务已结束");
        } else {
            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_bind_device, new CustomDialog.OnBindView() {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    TextView tv_content = (TextView) v.findViewById(R.id.tv_content2);
                    tv_content.setText("设备" + (freeInjectPigItem.getDeviceInfoItemList().size() + 1) + ": " + FreeInjectionActivity.currentJSJ.getChipSn());
                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                        }
                    });
                    v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            if (freeInjectPigItem == null) {
                                AppUtils.centerToast("任务已结束");
                                return;
                            }
                            if (FreeInjectionActivity.currentJSJ == null) {
                                AppUtils.centerToast("请先连接设备");
                                return;
                            }
                            final FreeInjectDeviceInfoReq freeInjectDeviceInfoReq = new FreeInjectDeviceInfoReq();
                            freeInjectDeviceInfoReq.setType("pig");
                            freeInjectDeviceInfoReq.setMainId(freeInjectPigItem.getMainId());
                            freeInjectDeviceInfoReq.setPressureValue(dataTypeValue);
                            freeInjectDeviceInfoReq.setDeviceType(FreeInjectionActivity.currentJSJ.getType() == 1 ? "水枪" : FreeInjectionActivity.currentJSJ.getType() == 2 ? "油枪" : "产房专用");
                            showLoadingView(true, "正在读取设备信息，请稍后...");
                            freeInjectDeviceInfoReq.setChipSn(FreeInjectionActivity.currentJSJ.getChipSn());
                            freeInjectDeviceInfoReq.setManufacturer("JSJ");
                            freeInjectDeviceInfoReq.setDeviceName(FreeInjectionActivity.currentJSJ.getName());
                            readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {
                                @Override
                                void call(JSJPeripheralRunningStatus runningInfo) {
                                    showLoadingView(true);
                                    freeInjectDeviceInfoReq.setCurStartClean(runningStatusJSJ.getIsCleanedAfterTaskBegin() == 0);
                                    freeInjectDeviceInfoReq.setLastShutdownClean(runningStatusJSJ.getIsCleanedBeforeTaskEnd() == 0);
                                    freeInjectDeviceInfoReq.setMaxTimes(FreeInjectionActivity.MAX_USED_TIMES - runningStatusJSJ.getUsedTimes());
                                    freeInjectDeviceInfoReq.setUsedTimes(runningStatusJSJ.getUsedTimes());
                                    if ("生产母猪".equals(dataTypeValue)) {
                                        if (freeInjectDeviceInfoReq.getMaxTimes() >= 4000) {
                                            freeInjectDeviceInfoReq.setGainTimes(4000);
                                        } else {
                                            freeInjectDeviceInfoReq.setGainTimes(freeInjectDeviceInfoReq.getMaxTimes());
                                        }
                                    } else {
                                        if (freeInjectDeviceInfoReq.getMaxTimes() >= 3000) {
                                            freeInjectDeviceInfoReq.setGainTimes(3000);
                                        } else {
                                            freeInjectDeviceInfoReq.setGainTimes(freeInjectDeviceInfoReq.getMaxTimes());
                                        }
                                    }
                                    if (freeInjectDeviceInfoReq.getGainTimes() < 1) {
                                        clearLoadingView();
                                        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                                            @Override
                                            public void onBind(CustomDialog dialog, View v) {
                                                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                                                tv_content.setText("原因:\n设备剩余可打针数(0次)");
                                                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.doDismiss();
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        getPresenter().addFreeInjectDeviceInfo(freeInjectDeviceInfoReq);
                                    }
                                }

                                @Override
                                void call() {
                                    showLoadingView(false);
                                    AppUtils.centerToast("获取设备信息失败，请检查设备并重试。");
                                }
                            });

                        }
                    });
                }
            });
        }
    }

    /**
     * Only logs; the row was already given the new count before the request went out.
     */
    @Override
    public void updateInjectedTimes(String msg) {
        Log.i(TAG, "更新注射中针次");
    }

    /**
     * Unlocks through whichever module exists, Torvovio first. Failures only show a toast; a new
     * lock state is ignored.
     */
    @Override
    public void unlock() {
        try {
            if (FreeInjectionActivity.bleModule != null) {
                FreeInjectionActivity.bleModule.unlock(new com.torvovio.injectorsdk.LockActionListener() {
                    @Override
                    public void onBLEError(BLEError e) {
                        AppUtils.centerToast("解锁失败,请重新提交." + "错误信息:" + e.getCode() + "---" + e.getMsg());
                    }

                    @Override
                    public void onNewLockState(int i) {
                    }
                });
            } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                FreeInjectionActivity.bleModuleJSJ.unlock(new LockActionListener() {
                    @Override
                    public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                        AppUtils.centerToast("解锁失败,请重新提交." + "错误信息:" + bleError.getErrorCode() + "---" + bleError.getErrorMessage());
                    }

                    @Override
                    public void onNewLockState(int i) {
                    }
                });
            }
        } catch (Exception e) {
            AppUtils.centerToast("解锁失败,请重新提交");
        }
    }

    /**
     * Overrides the view callback and is also called by setQuota with a device id. It calls
     * dataInit on the module and then reloads the task. rlt is read with Boolean.parseBoolean,
     * which is true only for the text true in any letter case, and picks the all-submitted toast
     * over the plain success toast.
     */
    @Override
    public void updateFreeInjectDeviceStatus(final String rlt) {
        showLoadingView(true, "正在锁定设备信息,请稍后...");
        try {
            // The module is picked by which object exists, Torvovio first, the same as unlock and
            // doneSubmit.
            if (FreeInjectionActivity.bleModule != null) {
                FreeInjectionActivity.bleModule.dataInit(new DataInitListener() {
                    @Override
                    public void onLastStatus(TorvovioPeripheralRunningStatus peripheralRunningStatus) {
                        clearLoadingView();
                        // On the Torvovio path the list refresh and success toasts wait 1 s after
                        // dataInit reports its last status.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                injectingPigList();
                                AppUtils.centerToast("设备锁定成功.");
                                boolean b1 = Boolean.parseBoolean(rlt);
                                if (b1) {
                                    AppUtils.centerToast("任务已全部提交成功.");
                                } else {
                                    AppUtils.centerToast("提交成功.");

                                }
                            }
                        }, 1000);
                    }

                    // A dataInit error still shows the submit toast and reloads the task, and adds
                    // a long toast with the error code.
                    @Override
                    public void onBLEError(BLEError bleError) {
                        clearLoadingView();
                        boolean b1 = Boolean.parseBoolean(rlt);
                        if (b1) {
                            AppUtils.centerToast("任务已全部提交成功.");
                        } else {
                            AppUtils.centerToast("提交成功.");
                        }
                        AppUtils.centerLongToast("设备初始化失败,错误信息:" + bleError.getCode() + "---" + bleError.getMsg());
                        injectingPigList();
                    }
                });

            } else if (FreeInjectionActivity.bleModuleJSJ != null) {
                // The JSJ path reloads at once, without the one-second delay, and its error branch
                // shows no error details.
                FreeInjectionActivity.bleModuleJSJ.dataInit(new com.selralor.blesyringe.BleModule.DataInitParamsBuilder().build(), new com.selralor.blesyringe.DataInitListener() {
                    @Override
                    public void onLastStatus(JSJPeripheralRunningStatus jsjPeripheralRunningStatus) {
                        clearLoadingView();
                        AppUtils.centerToast("设备锁定成功.");
                        boolean b1 = Boolean.parseBoolean(rlt);
                        if (b1) {
                            AppUtils.centerToast("任务已全部提交成功.");
                        } else {
                            AppUtils.centerToast("提交成功.");

                        }
                        injectingPigList();
                    }

                    @Override
                    public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                        clearLoadingView();
                        boolean b1 = Boolean.parseBoolean(rlt);
                        if (b1) {
                            AppUtils.centerToast("任务已全部提交成功.");
                        } else {
                            AppUtils.centerToast("提交成功.");
                        }
                        injectingPigList();
                    }
                });
            }
        } catch (Exception e) {
            // A thrown call is handled like a dataInit error, with a generic long toast.
            clearLoadingView();
            boolean b1 = Boolean.parseBoolean(rlt);
            if (b1) {
                AppUtils.centerToast("任务已全部提交成功.");
            } else {
                AppUtils.centerToast("提交成功.");

            }
            AppUtils.centerLongToast("设备初始化失败，请重新连接设备");
            injectingPigList();
        }
    }

    /**
     * Vaccine search results build the picker the first time and refresh it afterwards.
     */
    @Override
    public void injectVaccineList(ArrayList<DataDefineExResult> dataDefineExResults) {
        showMaterialInfo(dataDefineExResults);
    }

    /**
     * Success and failure callback for the JSJ reads: call() signals a failure or no data, and
     * call(T) a snapshot. Both default to doing nothing, so callers override only what they need.
     */
    static class CallBack<T> {

        void call() {
        }

        void call(T t) {
        }
    }

    /**
     * 注射设备任务列表
     */
    final void injectingPigList() {
        // Asks the presenter for the farm's active tasks. The answer arrives in
        // injectingPigList(ArrayList), which redraws either the task or the add-task layout.
        FreeInjectingQueryReq freeInjectingQueryReq = new FreeInjectingQueryReq();
        freeInjectingQueryReq.setFarmId(farmInfo.getUid());
        getPresenter().injectingPigList(freeInjectingQueryReq);
    }

    /**
     * Pressure labels and their ids. LinkedHashMap keeps insertion order, so the grid lists the
     * labels in this order even though the ids run 1, 4, 3, 5, 2. It must be declared before
     * dataType, whose static initialiser iterates it.
     */
    private static final Map<String, Integer> dataTypeMap = new LinkedHashMap<String, Integer>() {{
        put("仔猪", 1);
        put("生产母猪", 4);
        put("后备猪", 3);
        put("公猪", 5);
        put("育肥猪", 2);
    }};

    /**
     * Grid items built from dataTypeMap: each uid is the id as a string and name1 the label, the
     * two values the grid click reads back.
     */
    private static final List<DataDefineExResult> dataType = new ArrayList<DataDefineExResult>() {{

        for (String key : dataTypeMap.keySet()) {
            DataDefineExResult data = new DataDefineExResult();
            data.setUid(dataTypeMap.get(key).toString());
            data.setName1(key);
            add(data);
        }
    }};

    /**
     * Resets the screen for a new task: clears the vaccine tag and text, the pressure label, the
     * task and the names, resets the grid and disables the begin button. When the vaccine picker
     * exists, its selection and search text are cleared as well, and a queued delayed search is
     * removed so it does not run after the reset.
     */
    private void showAddTaskUI() {
        tv_material_name.setText("");
        tv_material_name.setTag(null);
        dataTypeValue = null;
        freeInjectPigItem = null;
        vaccineTypeNames = "";
        grid_choose_type.resetStatus();
        ll_add.setVisibility(View.VISIBLE);
        ll_done.setVisibility(View.GONE);
        ll_skeleton.setVisibility(View.GONE);
        // Disabled directly here; checkEnabled enables it again once both a vaccine tag and a
        // label are set.
        tvBegin.setEnabled(false);
        if (etMaterialName != null) {
            materialWuZhenAdapter.getSets().clear();
            etMaterialName.setText("");
            if (etMaterialName.getHandler() != null && etMaterialName.getDelayRun() != null) {
                etMaterialName.getHandler().removeCallbacks(etMaterialName.getDelayRun());
            }
        }
    }

    /**
     * Draws the loaded task: pressure and vaccine text, the add-device button, the device rows and
     * tvTips2. For the row of the current device it also sends two server updates derived from the
     * cached snapshot: the dispatch status, once the used count has moved past the task-start
     * count, and, while injecting, a larger injected count.
     */
    private void showDoneTaskUI() {
        ll_add.setVisibility(View.GONE);
        ll_done.setVisibility(View.VISIBLE);
        ll_skeleton.setVisibility(View.GONE);
        tv_ylz.setText("压力值: " + dataTypeValue);
        tv_mm.setText("疫苗类型: " + vaccineTypeNames);
        // More than three devices hides the add button, so at most four can be bound from this
        // screen.
        if (freeInjectPigItem.getDeviceInfoItemList().size() > 3) {
            ll_add_d.setVisibility(View.GONE);
            ll_add_done.setVisibility(View.VISIBLE);
        } else {
            ll_add_d.setVisibility(View.VISIBLE);
            ll_add_done.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = rv_device_list;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            FreeInjectionPigDeviceInfoAdapter taskNoDeviceArrayAdapter = (FreeInjectionPigDeviceInfoAdapter) adapter;
            for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : freeInjectPigItem.getDeviceInfoItemList()) {
                // The highlight uses a case-insensitive serial match against either current
                // device.
                boolean currentHaved = FreeInjectionActivity.current != null && FreeInjectionActivity.current.getChipSn().equalsIgnoreCase(immuneInjectDeviceInfoItem.getChipSn()) || FreeInjectionActivity.currentJSJ != null && FreeInjectionActivity.currentJSJ.getChipSn().equalsIgnoreCase(immuneInjectDeviceInfoItem.getChipSn());
                immuneInjectDeviceInfoItem.setSelected(currentHaved);
                if (currentHaved) {
                    //判断当前已连接设备在防疫下发的设备列表中，需要更新下发状态
                    if (runningStatus != null || runningStatusJSJ != null) {
                        // The Torvovio status takes precedence when both cached statuses exist.
                        Integer currentUsedTimes = 0;
                        if (runningStatus != null) {
                            currentUsedTimes = runningStatus.getUsedTimes();
                        } else if (runningStatusJSJ != null) {
                            currentUsedTimes = runningStatusJSJ.getUsedTimes();
                        }
                        // For example, recorded 1200 and cached 1260 mark the dispatch successful
                        // and, while INJECTING, raise the injected count to 60 unless 60 or more
                        // is already stored. A null stored count is always replaced.
                        if (immuneInjectDeviceInfoItem.getUsedTimes() != null && immuneInjectDeviceInfoItem.getUsedTimes().compareTo(currentUsedTimes) <= 0 && currentUsedTimes.compareTo(immuneInjectDeviceInfoItem.getUsedTimes()) != 0) {
                            //防疫已下发、且使用次数大于防疫下发中的次数, 将下发状态设置为成功
                            if (!"success".equalsIgnoreCase(immuneInjectDeviceInfoItem.getXfStatus())) {
                                immuneInjectDeviceInfoItem.setXfStatus("success");
                                FreeInjectUpdateXfStatusReq updateXfStatusReq = new FreeInjectUpdateXfStatusReq();
                                updateXfStatusReq.setXfStatus("success");
                                updateXfStatusReq.setDeviceId(immuneInjectDeviceInfoItem.getUid());
                                getPresenter().updateXfStatus(updateXfStatusReq);
                            }
                            if ("INJECTING".equalsIgnoreCase(immuneInjectDeviceInfoItem.getInjectStatus())) {
                                //注射中
                                Integer injectedTimes = 0;
                                if (runningStatus != null) {
                                    injectedTimes = runningStatus.getUsedTimes() - immuneInjectDeviceInfoItem.getUsedTimes();
                                } else if (runningStatusJSJ != null) {
                                    injectedTimes = runningStatusJSJ.getUsedTimes() - immuneInjectDeviceInfoItem.getUsedTimes();
                                }
                                if (immuneInjectDeviceInfoItem.getInjectedTimes() == null || injectedTimes.compareTo(immuneInjectDeviceInfoItem.getInjectedTimes()) > 0) {
                                    // 注射针次 = 设备当前使用次数 - 任务开始时的使用次数
                                    immuneInjectDeviceInfoItem.setInjectedTimes(injectedTimes);
                                    FreeInjectUpdateInjectedTimesReq updateInjectedTimesReq = new FreeInjectUpdateInjectedTimesReq();
                                    updateInjectedTimesReq.setDeviceId(immuneInjectDeviceInfoItem.getUid());
                                    updateInjectedTimesReq.setInjectedTimes(injectedTimes);
                                    getPresenter().updateInjectedTimes(updateInjectedTimesReq);
                                }
                            }
                        }
                    } else {
                        // 设备信息为空
                        Log.w(TAG, "设备信息为空");
                    }
                }
            }
            // The rows are replaced after the loop, so the adapter shows the flags and counts set
            // above.
            taskNoDeviceArrayAdapter.setNewData(freeInjectPigItem.getDeviceInfoItemList());
        }
        //提示当前设备是否在防疫表中
        String chipSn = "";
        if (FreeInjectionActivity.current != null) {
            chipSn = FreeInjectionActivity.current.getChipSn();
        } else if (FreeInjectionActivity.currentJSJ != null) {
            chipSn = FreeInjectionActivity.currentJSJ.getChipSn();
        }
        Set<String> devices = new HashSet<>();
        for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : freeInjectPigItem.getDeviceInfoItemList()) {
            devices.add(immuneInjectDeviceInfoItem.getChipSn());
        }
        // With no current device the compared serial is empty, so the tip shows unless some row
        // has an empty serial.
        if (devices.contains(chipSn)) {
            tvTips2.setVisibility(View.GONE);
        } else {
            tvTips2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The begin button is enabled exactly when a vaccine tag is set and the pressure label is not
     * empty.
     */
    private void checkEnabled() {
        boolean anyNull = tv_material_name.getTag() != null && !TextUtils.isEmpty(dataTypeValue) ;
        if (anyNull) {
            tvBegin.setEnabled(true);
        } else {
            tvBegin.setEnabled(false);
        }
    }

    /**
     * EasyPermissions calls this method again after the permissions are granted for request code
     * 91, so the annotation and the request must use the same code.
     */
    @AfterPermissionGranted(91)
    private void checkAndRequestBlePermissions() {
        if (!EasyPermissions.hasPermissions(FreeInjectionPigActivity.this, BLE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(FreeInjectionPigActivity.this, "扫描蓝牙设备需要定位和蓝牙权限，请授权允许。", 91, BLE_PERMISSIONS);
        } else {
            initBleSDK();
        }
    }

    /**
     * Creates a fresh JSJ module on every call, replacing any earlier one, then starts the JSJ
     * connect flow. With Bluetooth missing or switched off it stops with a toast; a failure while
     * creating the module shows the exception's message.
     */
    private void initBleSDK() {
        if (!isBluetoothAvailable()) {
            AppUtils.centerToast("蓝牙不可用，请先打开蓝牙");
            return;
        }
        try {
            // Built on the application context, whereas the Torvovio module is built on the
            // activity.
            RxBleClient rxBleClient = RxBleClient.create(getApplicationContext());
            FreeInjectionActivity.bleModuleJSJ = new com.selralor.blesyringe.BleModule(123, rxBleClient);
            connectPeripheralJSJ();
        } catch (Exception e) {
            AppUtils.centerToast("BLE初始化失败: " + e.getMessage());
        }
    }

    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, which counts as unavailable,
     * just like an adapter that is switched off.
     */
    private boolean isBluetoothAvailable() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Shared connect-error handling for Torvovio; subclasses supply only onConnected.
     */
    abstract class AbstractConnectListener implements com.torvovio.injectorsdk.ConnectListener {
        @Override
        public void onBLEError(BLEError bleError) {
            // clearLoadingView runs before the toast, and an exception from either is only logged.
            try {
                clearLoadingView();
                AppUtils.centerToast("连接设备失败,重新尝试连接." + "报错信息：" + bleError.getCode() + ":" + bleError.getMsg());
            } catch (Exception e) {
                Log.w(TAG, "蓝牙连接失败.未知错误e:", e);
            }
        }
    }

    /**
     * JSJ counterpart of AbstractConnectListener; subclasses supply only the connected step.
     */
    abstract class JSJAbstractConnectListener implements ConnectListener {
        @Override
        public void onBLEError(com.selralor.blesyringe.BLEError e) {
            try {
                clearLoadingView();
                AppUtils.centerToast("连接设备失败,重新尝试连接." + "报错信息：" + e.getErrorCode() + ":" + e.getErrorMessage());
            } catch (Exception e1) {
                Log.w(TAG, "蓝牙连接失败.未知错误e:", e1);
            }
        }
    }

    /**
     * JSJ设备的蓝牙监听
     */
    class JSJBLEStateListener implements com.selralor.blesyringe.BLEStateListener {

        @Override
        public void onConnecting() {
            Log.w("----蓝牙监听----", "FreeInjectionPigActivity-正在连接蓝牙...");
        }

        /**
         * Stores the time under the same key as the Torvovio listener, so the info dialogs show
         * the latest connection of either kind.
         */
        @Override
        public void onConnected() {
            Log.w("----蓝牙监听----", "FreeInjectionPigActivity蓝牙已连接...");
            SPUtils.getInstance().put(TAG_LASTCONNECTEDTIME, DoDate.getLocalTime());
        }

        /**
         * currentJSJ is checked before showDisConnected clears it, so the toast appears only when
         * a JSJ device was current. Every row then loses its highlight.
         */
        @Override
        public void onDisconnected() {
            Log.w("----蓝牙监听----", "FreeInjectionPigActivity-蓝牙已断开...");
            if (FreeInjectionActivity.currentJSJ != null) {
                AppUtils.centerToast("设备已断开.");
            }
            try {
                showDisConnected();
                //更新连接状态
                RecyclerView recyclerView = rv_device_list;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    FreeInjectionPigDeviceInfoAdapter taskNoDeviceArrayAdapter = (FreeInjectionPigDeviceInfoAdapter) adapter;
                    List<ImmuneInjectDeviceInfoItem> data = taskNoDeviceArrayAdapter.getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : data) {
                            immuneInjectDeviceInfoItem.setSelected(Boolean.FALSE);
                        }
                    }
                    taskNoDeviceArrayAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Log.e(TAG, "蓝牙已断开-未知错误 e:", e);
            }
        }

        @Override
        public void onDisconnecting() {
            Log.w("----蓝牙监听----", "FreeInjectionPigActivity-蓝牙正在断开...");
        }

        @Override
        public void onBLEError(com.selralor.blesyringe.BLEError e) {
            // Only logged; the connect and read callbacks report JSJ failures to the user.
            Log.w("----蓝牙监听----", "FreeInjectionPigActivity-蓝牙连接异常...");
        }
    }

    /**
     * JSJ counterpart of the Torvovio connectionInit. After a successful read it publishes
     * currentJSJ, highlights its row, marks the dispatch successful when the used count has moved
     * past the recorded one, starts monitoring, reloads the task and runs pairedRunnable. A failed
     * read shows a toast instead, and for a BLE error readBlueToothJSJ has already shown the
     * disconnected layout.
     */
    private void connectionInit(final JSJPeripheralAdvertisement peripheralAdvertisement, final Runnable pairedRunnable) {
        //读取设备信息
        readBlueToothJSJ(new CallBack<JSJPeripheralRunningStatus>() {

            @Override
            void call(JSJPeripheralRunningStatus runningInfo) {
                showLoadingView(true);
                //正确读取到设备信息了，赋值
                FreeInjectionActivity.currentJSJ = peripheralAdvertisement;
                showConnected(peripheralAdvertisement.getChipSn());
                FreeInjectionPigDeviceInfoAdapter taskNoDeviceArrayAdapter = (FreeInjectionPigDeviceInfoAdapter) rv_device_list.getAdapter();
                List<ImmuneInjectDeviceInfoItem> data = taskNoDeviceArrayAdapter.getData();
                if (CollectionUtils.isNotEmpty(data)) {
                    for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : data) {
                        if (FreeInjectionActivity.currentJSJ.getChipSn().equalsIgnoreCase(immuneInjectDeviceInfoItem.getChipSn())) {
                            immuneInjectDeviceInfoItem.setSelected(Boolean.TRUE);
                            // Both comparisons test the recorded count against the device count,
                            // so together they require recorded < device, the same rule as the
                            // Torvovio path.
                            if (immuneInjectDeviceInfoItem.getUsedTimes() != null && immuneInjectDeviceInfoItem.getUsedTimes().compareTo(runningStatusJSJ.getUsedTimes()) <= 0 && immuneInjectDeviceInfoItem.getUsedTimes().compareTo(runningStatusJSJ.getUsedTimes()) != 0) {
                                //防疫已下发、且使用次数大于防疫下发中的次数, 将下发状态设置为成功
                                if (!"success".equalsIgnoreCase(immuneInjectDeviceInfoItem.getXfStatus())) {
                                    immuneInjectDeviceInfoItem.setXfStatus("success");
                                    FreeInjectUpdateXfStatusReq updateXfStatusReq = new FreeInjectUpdateXfStatusReq();
                                    updateXfStatusReq.setXfStatus("success");
                                    updateXfStatusReq.setDeviceId(immuneInjectDeviceInfoItem.getUid());
                                    getPresenter().updateXfStatus(updateXfStatusReq);
                                }
                            }
                        } else {
                            immuneInjectDeviceInfoItem.setSelected(Boolean.FALSE);
                        }
                    }
                    taskNoDeviceArrayAdapter.notifyDataSetChanged();
                }
                // Monitoring starts only after currentJSJ is set, because each push compares rows
                // against its serial.
                monitorPeripheralStatusJSJ();
                clearLoadingView();
                //查询任务
                injectingPigList();
                //运行配对成功后的逻辑
                pairedRunnable.run();
            }

            @Override
            void call() {
                showLoadingView(false);
                AppUtils.centerToast("获取设备信息失败，请检查设备并重试。");
            }
        });
    }

    /**
     * JSJ counterpart of monitorPeripheralStatus. Each push replaces runningStatusJSJ and raises
     * the injected count of the first row matching currentJSJ, while that row is INJECTING and the
     * count grows. The handle goes to disposableJSJ for showDisConnected and onDestroy.
     */
    private void monitorPeripheralStatusJSJ() {
        try {
            disposableJSJ = FreeInjectionActivity.bleModuleJSJ.monitorPeripheralStatus(new com.selralor.blesyringe.MonitorListener() {
                @Override
                public void onBLEError(com.selralor.blesyringe.BLEError bleError) {
                    Log.w(TAG, "监听设备状态变更事件出现异常" + bleError.toString());
                    clearLoadingView();
                }

                @Override
                public void onRunningInfo(JSJPeripheralRunningStatus runningInfo) {
                    Log.i(TAG, "监听设备状态变更事件" + runningInfo.toString());
                    runningStatusJSJ = runningInfo;
                    try {
                        RecyclerView recyclerView = rv_device_list;
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            FreeInjectionPigDeviceInfoAdapter taskNoDeviceArrayAdapter = (FreeInjectionPigDeviceInfoAdapter) adapter;
                            List<ImmuneInjectDeviceInfoItem> data = taskNoDeviceArrayAdapter.getData();
                            for (ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem : data) {
                                if (FreeInjectionActivity.currentJSJ.getChipSn().equalsIgnoreCase(immuneInjectDeviceInfoItem.getChipSn())) {
                                    if (immuneInjectDeviceInfoItem.getUsedTimes() != null && immuneInjectDeviceInfoItem.getUsedTimes().compareTo(runningStatusJSJ.getUsedTimes()) <= 0) {
                                        if ("INJECTING".equalsIgnoreCase(immuneInjectDeviceInfoItem.getInjectStatus())) {
                                            //注射中
                                            Integer injectedTimes = runningStatusJSJ.getUsedTimes() - immuneInjectDeviceInfoItem.getUsedTimes();
                                            // Example: recorded 1200 and a push of 1230 give 30,
                                            // sent only if the stored count is below 30.
                                            if (injectedTimes.compareTo(immuneInjectDeviceInfoItem.getInjectedTimes()) > 0) {
                                                // 注射针次 = 设备当前使用次数 - 任务开始时的使用次数
                                                immuneInjectDeviceInfoItem.setInjectedTimes(injectedTimes);
                                                FreeInjectUpdateInjectedTimesReq updateInjectedTimesReq = new FreeInjectUpdateInjectedTimesReq();
                                                updateInjectedTimesReq.setDeviceId(immuneInjectDeviceInfoItem.getUid());
                                                updateInjectedTimesReq.setInjectedTimes(injectedTimes);
                                                getPresenter().updateInjectedTimes(updateInjectedTimesReq);
                                            }
                                        }
                                    } else {
                                        Log.i(TAG, "总使用打针次异常" + immuneInjectDeviceInfoItem);
                                    }
                                    break;
                                }
                            }
                            taskNoDeviceArrayAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        Log.i(TAG, "离开了当前activity");
                        clearLoadingView();
                    }
                }
            });

        } catch (Exception e) {
            //ingore
            Log.w(TAG, "设备监听器异常", e);
            clearLoadingView();
        }
    }
}
