/*
 * Lists a farm's immunisation jobs by day and pushes a chosen job to a needle-free injector over
 * Bluetooth (bleModule or bleModuleJSJ). Tapping a pending job (single) or submitting two or more
 * selected jobs (mix) records job ids and update times, refetches their detail, stops if any
 * changed, sends a check request and asks for confirmation. Then it reads the device's used count,
 * saves the injection and sets quota, pressure and unlock on the device. Module, device, listeners
 * and usage limit are static, so they outlast the activity. Error callbacks in the save and push
 * chain release the job locks through UnLockTask.
 */
package com.brireno.smartpig.module.input.freeinjection;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvovio.injectorsdk.BLEError;
import com.torvovio.injectorsdk.BLEStateListener;
import com.torvovio.injectorsdk.BaseScanResultListener;
import com.torvovio.injectorsdk.BleModule;
import com.torvovio.injectorsdk.ConnectListener;
import com.torvovio.injectorsdk.TorvovioPeripheralAdvertisement;
import com.torvovio.injectorsdk.TorvovioPeripheralRunningStatus;
import com.torvovio.injectorsdk.LockActionListener;
import com.torvovio.injectorsdk.MonitorListener;
import com.torvovio.injectorsdk.PressureListener;
import com.torvovio.injectorsdk.QuotaListener;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BlueDeviceWuZhenAdapter;
import com.brireno.smartpig.adapter.BlueDeviceWuZhenJSJAdapter;
import com.brireno.smartpig.adapter.IjectionAgainAdapter;
import com.brireno.smartpig.adapter.InjectionAgainTitleAdapter;
import com.brireno.smartpig.adapter.InjectionDeviceListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FreeInjectDeviceExecItem;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobNumRes;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobRes;
import com.brireno.smartpig.entity.ImmuneInjectionPlanRes;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectCheckReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceReq;
import com.brireno.smartpig.entity.request.FreeInjectItemReq;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.ImmuneInjectionPlanQueryReq;
import com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo.InjectionTaskInfoActivity;
import com.brireno.smartpig.module.input.freeinjection.record.FreeInjectionHistoryActivity;
import com.brireno.smartpig.module.input.freeinjectionPig.FreeInjectionPigActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.polidea.rxandroidble3.RxBleClient;
import com.selralor.blesyringe.JSJPeripheralAdvertisement;
import com.selralor.blesyringe.JSJPeripheralRunningStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 无针注射
 */
public class FreeInjectionActivity extends AppBaseActivity<IFreeInjectionPresenter> implements IFreeInjectionView {


    /**
     * Preferences key in SPUtils. blueConnect and blueConnectJSJ write the local time under it on
     * each successful connection, and both info dialogs read it back as the last connection time.
     */
    public static final String TAG_LASTCONNECTEDTIME = "TAG_LASTCONNECTEDTIME";
    private static final String TAG = "FreeInjectionActivity";
    /**
     * Manufacturer tags. They are sent in ManufacturerAndSnReq and FreeInjectDeviceReq and passed
     * to InjectionTaskInfoActivity as the deviceBrand extra. TAG_JSJ goes with the bleModuleJSJ
     * device and TAG_TORVOVIO with the bleModule device.
     */
    public static final String TAG_JSJ = "JSJ";
    public static final String TAG_TORVOVIO = "TORVOVIO";
    /**
     * Static, so the module and the devices below outlast this activity. onCreate and
     * onActivityResult read a status from whichever module and device pair is still set, which
     * restores the connected display without a new scan.
     */
    public static BleModule bleModule;
    /**
     * The scan record chosen from the list, set before connecting. After showConnected, at most
     * one of current and currentJSJ is non-null, and the disconnect listener clears current again.
     */
    public static TorvovioPeripheralAdvertisement current;
    public static JSJPeripheralAdvertisement currentJSJ;
    @BindView(R.id.bt_connect)
    TextView btChangeConnect;
    /**
     * Notified through callDisConnect by both self state listeners on disconnect, but only when it
     * is non-null.
     */
    private BluetoothConnectListener bluetoothConnectListener;
    /**
     * Usage limit read by the remaining-use checks. showConnected replaces it with the connected
     * device's maxQuota when that is positive, else with 50000. Remaining uses are this value
     * minus the device's used count, so maxQuota 0 with 1200 used leaves 48800.
     */
    public static int MAX_USED_TIMES = 50000;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.ll_qzs)
    LinearLayout llBottom;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.plv_listview)
    PullToRefreshListView listView;
    @BindView(R.id.tv_hunda)
    TextView tvHunda;//混打
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rl_connection)
    RelativeLayout rlConnection;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_ym_num)
    TextView tvYmNum;
    private boolean connectioned = false;
    /**
     * Read once when the activity is constructed. The company and farm uid values go into every
     * query, check and save request built here.
     */
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Index into rltShow of the selected day tab. It stays -1 until the first non-empty load sets
     * it to 1, which matches setSelectd(1) in onCreate. updateJobList and the reload paths use it
     * to query the same day again.
     */
    private int titlePosition = -1;//当前选中的日期
    /**
     * Day headers from the last load. immuneAgainTitleAdapter was built over this same list, so
     * setQueryJobTotalPig refreshes it with clear and addAll instead of making a new adapter.
     */
    private List<ImmuneInjectionPlanJobNumRes> rltShow = new ArrayList<>();
    /**
     * Jobs of the selected day, shared with immuneAgainAdapter in the same way. Item clicks index
     * into it by row position.
     */
    private List<ImmuneInjectionPlanJobItem> listShow = new ArrayList<>();
    private IjectionAgainAdapter immuneAgainAdapter;
    private InjectionAgainTitleAdapter immuneAgainTitleAdapter;
    /**
     * The job being pushed. A single tap sets it from listShow. For mix, listInjectionJobDetail
     * and doSave replace it with the first entry of jobItems, and updateXfStatus reads its house,
     * pig type and batch for the detail screen.
     */
    private ImmuneInjectionPlanJobItem itemClick;
    private int clickType = 1;//1:单打 2:混打
    BottomSheetDialog bottomSheetDialog;
    RecyclerView rlData;
    RelativeLayout rlTips;
    /**
     * Filled by listInjectionJobDetail with one entry per detail line, so a job with two detail
     * lines appears twice. Only index 0 is read, for the age day and the mix request header.
     */
    List<ImmuneInjectionPlanJobItem> jobItems = new ArrayList<>();//保存混打的数据
    /**
     * The split is on oilType. A detail whose oilType contains "油" goes to jobs_you, and any other
     * goes to jobs_fen. check and computeMixTotals sum the volumes across jobs_you but take the
     * largest values across jobs_fen.
     */
    List<ImmuneInjectionPlanJobRes> jobs_you = new ArrayList<>();//保存待混打的油疫苗
    List<ImmuneInjectionPlanJobRes> jobs_fen = new ArrayList<>();//保存待混打的分疫苗
    /**
     * Pressure level passed to setPressure. check and doDanDa set 2 when the age day is above 70,
     * and 1 otherwise, including a null age day. Age 70 gives 1 and age 71 gives 2.
     */
    private int yalizhi = 1;// 1: 保育猪 2:育肥猪
    /**
     * Quota written to the device by setQuota. It is the planned shot count times 1.5, rounded up.
     * doSave may lower it to totalUseTimesTrue when the device has fewer uses left than this
     * padded value.
     */
    private Integer totalUseTimes = 0;//设置的总次数
    /**
     * Unpadded planned shots, the pig count times the shots per pig. For example, 20 pigs at 2
     * shots give 40 here and 60 in totalUseTimes. doSave compares the device's remaining uses
     * against this count.
     */
    private Integer totalUseTimesTrue = 0;//设置的总次数
    private ArrayList<FreeInjectDeviceExecItem> execList = new ArrayList<>();
    /**
     * false on the first pass through listInjectionJobDetail and check, and that pass ends at the
     * confirmation dialog. It becomes true when the user confirms or retries. The check is then
     * sent with lock set, and check goes on to loadDeviceInfo.
     */
    private boolean reconfirm = false;
    /**
     * Mix figures set by computeMixTotals and check. The two totals are sums over jobs_you, and
     * the two maxima are the largest values over jobs_fen. doSave uses the sums when any oil job
     * exists and the maxima otherwise.
     */
    private int totalVolumeTimes = 0;
    private float totalVolume = 0;
    private int maxVolumeTimes = 0;
    private float maxVolume = 0;
    /**
     * Result of the server save. Its device id decides whether updateXfStatus is sent after
     * unlock, and its main id goes to the detail screen.
     */
    private FreeInjectIdResult injectIdResult;
    TextView tv_info1;
    TextView tv_info1_name;
    TextView tv_info2;
    TextView tv_info3;
    TextView tv_info4;
    TextView tv_info5;
    TextView tv_info6;
    TextView tv_info7;
    TextView tv_info8;
    BottomSheetDialog sheetDialogInfo;
    /**
     * The save request that produced injectIdResult. updateXfStatus hands it to the detail screen
     * as a Parcelable.
     */
    private FreeInjectReq injectReq;
    BlueDeviceWuZhenAdapter blueDeviceWuZhenAdapter;
    /**
     * Confirmation text holding the pressure label, the padded quota, and the planned per-pig
     * volume with its shot count. check builds it, replacing the version doDanDa built earlier.
     */
    private StringBuffer sbTips;
    /**
     * Scan results behind the device list adapters. Each scan clears and refills these lists
     * before the adapter refreshes, so the tapped row position indexes the matching device.
     */
    private List<TorvovioPeripheralAdvertisement> advertisements = new ArrayList<>();
    private List<JSJPeripheralAdvertisement> advertisementsJSJ = new ArrayList<>();
    /**
     * Uses left on the device, MAX_USED_TIMES minus its used count. doSave sets it and sends it as
     * maxTimes.
     */
    private Integer deviceTotalUseTimes = 0;//设备剩余可打次数


    @Override
    protected void initView() {
        setContentView(R.layout.activity_free_injection);
    }

    @Override
    protected IFreeInjectionPresenter initPresenter() {
        return new FreeInjectionPresenter();
    }


    /**
     * Registers the activity, sets up the day tabs and job list, and queries today's jobs. If a
     * static module and device remain, it reads the device status to show the screen as connected.
     * Any exception during setup is only logged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addActivityToStack(this);
        try {
            CustomDialog.reset();
            txtTitle.setText("无针注射");
            tvTittleRecord.setText("注射历史");
            showDisConnected();
            rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            immuneAgainTitleAdapter = new InjectionAgainTitleAdapter(this, rltShow);
            // Tab 1 is preselected before any data arrives. setQueryJobTotalPig sets titlePosition
            // to 1 on the first load to match.
            immuneAgainTitleAdapter.setSelectd(1);
            immuneAgainTitleAdapter.setListener(new InjectionAgainTitleAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    immuneAgainTitleAdapter.setSelectd(position);
                    immuneAgainTitleAdapter.notifyDataSetChanged();
                    titlePosition = position;
                    // Choosing a tab stores its index and reloads the jobs for that day. The
                    // response replaces rltShow and listShow.
                    queryJobTotalPig(rltShow.get(position).getImmuneDate());
                }
            });
            rvTitle.setAdapter(immuneAgainTitleAdapter);
            // Shown by the list whenever listShow is empty.
            View view = getLayoutInflater().inflate(R.layout.layout_nodata_immune, null);
            listView.setEmptyView(view);
            immuneAgainAdapter = new IjectionAgainAdapter(this, listShow);
            immuneAgainAdapter.setOnItemClickListenr(new IjectionAgainAdapter.OnItemClickListenr() {
                @Override
                public void itemClick(int position) {
                    // A tap is ignored unless checkSubmit passes and a device is both set and
                    // marked connected.
                    if (!checkSubmit()) {
                        return;
                    }
                    // && binds tighter than ||, so this reads as (no device object) or (not
                    // connected). Either one blocks the tap.
                    if (current == null && currentJSJ == null || !connected) {
                        AppUtils.centerToast("请连接无针注射设备.");
                        return;
                    }
                    itemClick = listShow.get(position);
                    // A pending job starts a single push. If the device has a chip serial, the
                    // presenter is first asked for jobs already injecting on it, and the
                    // listInjecting answer then calls doDanDa. With an empty serial that query is
                    // skipped and doDanDa runs at once.
                    if ("UNINJECT".equals(itemClick.getInjectStatus())) {
                        clickType = 1;
                        showLoadingView(true, "处理中,请稍后...");
                        if (current != null) {
                            if (TextUtils.isEmpty(current.getChipSn())) {
                                doDanDa();
                            } else {
                                ManufacturerAndSnReq manufacturerAndSnReq = new ManufacturerAndSnReq();
                                manufacturerAndSnReq.setManufacturer(TAG_TORVOVIO);
                                manufacturerAndSnReq.setChipSn(current.getChipSn());
                                getPresenter().listInjecting(manufacturerAndSnReq);
                            }
                        } else if (currentJSJ != null) {
                            if (TextUtils.isEmpty(currentJSJ.getChipSn())) {
                                doDanDa();
                            } else {
                                ManufacturerAndSnReq manufacturerAndSnReq = new ManufacturerAndSnReq();
                                manufacturerAndSnReq.setManufacturer(TAG_JSJ);
                                manufacturerAndSnReq.setChipSn(currentJSJ.getChipSn());
                                getPresenter().listInjecting(manufacturerAndSnReq);
                            }
                        }

                    } else if ("INJECTING".equals(itemClick.getInjectStatus())) {
                        // A job that is already injecting opens its task screen instead. Without a
                        // main id there is nothing to open, so it stops with a toast.
                        if (TextUtils.isEmpty(itemClick.getMainId())) {
                            AppUtils.centerToast("数据异常,请联系运维人员处理.");
                            return;
                        }
                        Intent intent = new Intent(mContext, InjectionTaskInfoActivity.class);
                        if (current != null) {
                            intent.putExtra("chipSn", current.getChipSn());
                            intent.putExtra("deviceBrand", TAG_TORVOVIO);
                        } else if (currentJSJ != null) {
                            intent.putExtra("chipSn", currentJSJ.getChipSn());
                            intent.putExtra("deviceBrand", TAG_JSJ);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", itemClick);
                        bundle.setClassLoader(itemClick.getClass().getClassLoader());
                        intent.putExtra("dataQuery", bundle);
                        // onActivityResult does not look at request code 149 or at the result
                        // code. Any return reloads the current day when tabs exist and re-reads
                        // the device status.
                        startActivityForResult(intent, 149);
                    }
                }

                @Override
                public void updateTips(int size) {
                    // Adapter callback that runs as mix selections change. The number shown is the
                    // adapter's selection size.
                    tvYmNum.setText("已选" + size + "种疫苗");
                }
            });
            listView.setAdapter(immuneAgainAdapter);
            // Pull-to-refresh is turned off. Reloads come from tab taps, returns from other
            // screens, and updateJobList.
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            // The static default listeners forward to these static slots. Each new instance points
            // the slots at itself before any connection starts.
            iBleStateListener = new SelfBLEStateListener();
            iBleStateListenerJSJ = new JSJSelfBLEStateListener();
            showLoadingView(true);
            // The first load uses today's date, and the response arrives in setQueryJobTotalPig.
            queryJobTotalPig(DoDate.getLocalDate());
            // A static module and device left by an earlier instance are probed with
            // readPeripheralStatus. Only a non-null status marks the screen connected. A BLE error
            // changes nothing, and a thrown exception shows the screen disconnected.
            if (bleModule != null && current != null) {
                try {
                    showLoadingView(true, "正在尝试连接设备...");
                    bleModule.readPeripheralStatus(new MonitorListener() {
                        @Override
                        public void onRunningInfo(TorvovioPeripheralRunningStatus info) {
                            if (info != null && current != null) {
                                showConnected(current.getChipSn());
                            }
                        }

                        @Override
                        public void onBLEError(BLEError error) {
                        }
                    });
                } catch (Exception e) {
                    showDisConnected();
                }
            } else if (bleModuleJSJ != null && currentJSJ != null) {
                try {
                    showLoadingView(true, "正在尝试连接设备...");
                    bleModuleJSJ.readPeripheralStatus(new com.selralor.blesyringe.MonitorListener() {
                        @Override
                        public void onRunningInfo(JSJPeripheralRunningStatus info) {
                            if (info != null && currentJSJ != null) {
                                showConnected(currentJSJ.getChipSn());
                            }
                        }

                        @Override
                        public void onBLEError(com.selralor.blesyringe.BLEError error) {

                        }
                    });
                } catch (Exception e) {
                    showDisConnected();
                }
            } else {
                showDisConnected();
            }
        } catch (Exception e) {
            Log.e(TAG, "onCreate call error", e);
        }
    }

    /**
     * 获取查询日期
     */
    private LinkedList<String> initQueryDate() {
        // Seven entries, one for each offset from 0 to 6, each produced by DoDate.DateAndDay from
        // today's date. They are sent as immuneDateList alongside the single selected date.
        LinkedList<String> queryDates = new LinkedList();
        for (int i = 0; i < 7; i++) {
            queryDates.add(DoDate.DateAndDay(DoDate.getStringToDate(DoDate.getLocalDate()), i));
        }
        return queryDates;
    }


    /**
     * Builds the day query from the farm, the pig type fixed to "finishing_pig", the selected date
     * and the seven-day list. Every call resends the whole date list, so any non-empty response
     * can rebuild the tab headers along with the jobs.
     */
    private void queryJobTotalPig(String queryDate) {
        ImmuneInjectionPlanQueryReq req = new ImmuneInjectionPlanQueryReq();
        req.setFarmId(farmInfo.getUid());
        req.setPigType("finishing_pig");
        req.setImmuneDate(queryDate);
        req.setImmuneDateList(initQueryDate());
        getPresenter().queryJobTotalPig(req);
    }

    @Override
    public void onPerformDirectAction(@NonNull String actionId, @Nullable Bundle arguments, @Nullable CancellationSignal cancellationSignal, @NonNull Consumer<Bundle> resultListener) {
        super.onPerformDirectAction(actionId, arguments, cancellationSignal, resultListener);
    }

    /**
     * One handler serves all the bound clicks. The info, connect and submit actions run only when
     * checkSubmit passes; back, history and the mix toggles do not check it.
     */
    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.tv_hunda, R.id.tv_qxhd, R.id.tv_open, R.id.tv_open3, R.id.tv_open2, R.id.ll_qzs, R.id.bt_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                FreeInjectionHistoryActivity.startFreeInjectionHistoryActivity(mContext);
                break;
            // Enters mix selection: the mix button is hidden, the submit bar is shown and the
            // adapter shows its selection controls. quexiao reverses all three and clears the
            // selection.
            case R.id.tv_hunda:
                // 显示选择框
                tvHunda.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                immuneAgainAdapter.setEditItem(true);
                immuneAgainAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_qxhd:
                //取消混打
                quexiao();
                break;
            case R.id.tv_open:
                //查看已连接设备信息
                if (!checkSubmit()) {
                    return;
                }
                // Device info needs a live device. current is tested first, and once a device is
                // connected at most one of the two is set.
                if (current != null) {
                    showDisposable();
                } else if (currentJSJ != null) {
                    showDisposableJSJ();
                }
                break;
            case R.id.tv_open2:
                //连接设备
                if (!checkSubmit()) {
                    return;
                }
                // tv_open2 scans with bleModule. tv_open3 goes through the permission check, then
                // creates bleModuleJSJ and scans with it.
                showBlues();
                break;
            case R.id.tv_open3:
                //连接设备-JSJ
                if (!checkSubmit()) {
                    return;
                }
                checkAndRequestBlePermissions();
                break;
            case R.id.ll_qzs:
                //提交混打
                if (!checkSubmit()) {
                    return;
                }
                clickType = 2;
                // The two-job minimum is checked here before any request, and checked again in
                // doHunDa, which may run after the in-progress query.
                if (immuneAgainAdapter.getSets() == null || immuneAgainAdapter.getSets().size() < 2) {
                    AppUtils.centerToast("请至少选择2个任务.");
                    return;
                }
                // Routing matches a single tap. With a chip serial, the in-progress query runs
                // first and listInjecting calls doHunDa because clickType is 2. Without one,
                // doHunDa runs at once. With no device or no connection, only a toast is shown.
                if (current != null && connected) {
                    if (TextUtils.isEmpty(current.getChipSn())) {
                        doHunDa();
                    } else {
                        ManufacturerAndSnReq manufacturerAndSnReq = new ManufacturerAndSnReq();
                        manufacturerAndSnReq.setManufacturer(TAG_TORVOVIO);
                        manufacturerAndSnReq.setChipSn(current.getChipSn());
                        getPresenter().listInjecting(manufacturerAndSnReq);
                    }
                } else if (currentJSJ != null && connected) {
                    if (TextUtils.isEmpty(currentJSJ.getChipSn())) {
                        doHunDa();
                    } else {
                        ManufacturerAndSnReq manufacturerAndSnReq = new ManufacturerAndSnReq();
                        manufacturerAndSnReq.setManufacturer(TAG_JSJ);
                        manufacturerAndSnReq.setChipSn(currentJSJ.getChipSn());
                        getPresenter().listInjecting(manufacturerAndSnReq);
                    }
                } else {
                    AppUtils.centerToast("请连接无针设备.");
                }
                break;
            case R.id.bt_connect:
                blueChange();
            default:
                break;
        }
    }

    /**
     * Leaves mix mode and clears the adapter's selection set, which doHunDa copies into jobIdList.
     * It also runs after each non-empty day load, so a selection made on old rows does not carry
     * over.
     */
    private void quexiao() {
        if (listShow != null && listShow.size() > 0) {
            tvHunda.setVisibility(View.VISIBLE);
        } else {
            tvHunda.setVisibility(View.GONE);
        }
        llBottom.setVisibility(View.GONE);
        tvYmNum.setText("已选0种疫苗");
        immuneAgainAdapter.setEditItem(false);
        immuneAgainAdapter.getSets().clear();
        immuneAgainAdapter.notifyDataSetChanged();
    }

    /**
     * 展示蓝牙列表
     */

    private void showBlues() {
        // Builds the device sheet for bleModule but does not show it. showHansleaderList shows it
        // once the scan reports results or an error. A new dialog and adapter are made on every
        // call.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_search, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        rlData = (RecyclerView) view.findViewById(R.id.rl_data);
        rlTips = (RelativeLayout) view.findViewById(R.id.rl_tips);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter wraps the advertisements field itself, so the scan callback only has to
        // refill that list and call notifyDataSetChanged.
        blueDeviceWuZhenAdapter = new BlueDeviceWuZhenAdapter(advertisements);
        blueDeviceWuZhenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_connected:
                        if (advertisements != null && advertisements.size() > 0) {
                            // The tapped row's device becomes current before connecting. If the
                            // connection then fails, it stays set while showDisConnected marks the
                            // screen disconnected.
                            current = advertisements.get(position);
                            blueConnect();
                        } else {
                            showLoadingView(false);
                        }
                        break;
                }
            }
        });
        rlData.setLayoutManager(linearLayoutManager);
        rlData.setAdapter(blueDeviceWuZhenAdapter);
        bottomSheetDialog.setContentView(view);
        showHansleaderList();
    }

    /**
     * Connects current through bleModule and passes the static bleStateListener, so later
     * connection events reach whatever is in iBleStateListener. On success it stores the time,
     * shows the chip serial as connected and closes the sheet. Errors show the screen disconnected
     * and toast the SDK's code and message.
     */
    private void blueConnect() {
        showLoadingView(true, "正在连接设备,请稍后...");
        try {
            bleModule.connectPeripheral(current.getId(), new ConnectListener() {
                @Override
                public void run() {
                    try {
                        SPUtils.getInstance().put(TAG_LASTCONNECTEDTIME, DoDate.getLocalTime());
                        showConnected(current.getChipSn());
                        showLoadingView(false);
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.dismiss();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "bleModule connectPeripheral call run error ", e);
                    }
                }

                @Override
                public void onBLEError(BLEError error) {
                    Log.e("----蓝牙连接----", TAG + "-蓝牙连接异常", error);
                    try {
                        showDisConnected();
                        AppUtils.centerToast("连接设备失败,重新尝试连接.报错信息：" + error.getCode() + ":" + error.getMsg());
                        showLoadingView(false);
                    } catch (Exception e) {
                        Log.e(TAG, "bleModule connectPeripheral call onBLEError error ", e);
                    }
                }
            }, bleStateListener);
        } catch (Exception e) {
            Log.e("----蓝牙连接----", TAG + "-蓝牙连接异常", e);
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            showLoadingView(false);
            showDisConnected();
        }
    }

    /**
     * 展示JSJ蓝牙列表
     */

    private void showBluesJSJ() {
        // Counterpart of showBlues for the JSJ devices, using the same layout. The adapter is kept
        // only in the RecyclerView, and showJSJList gets it back from there with a cast.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_search, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        rlData = (RecyclerView) view.findViewById(R.id.rl_data);
        rlTips = (RelativeLayout) view.findViewById(R.id.rl_tips);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        BlueDeviceWuZhenJSJAdapter blueDeviceWuZhenAdapter = new BlueDeviceWuZhenJSJAdapter(advertisementsJSJ);
        blueDeviceWuZhenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_connected:
                        if (advertisementsJSJ != null && advertisementsJSJ.size() > 0) {
                            // Connecting by row position depends on advertisementsJSJ matching the
                            // rows. showJSJList keeps them matched by filling both from the same
                            // result.
                            currentJSJ = advertisementsJSJ.get(position);
                            blueConnectJSJ();
                        } else {
                            showLoadingView(false);
                        }
                        break;
                }
            }
        });
        rlData.setLayoutManager(linearLayoutManager);
        rlData.setAdapter(blueDeviceWuZhenAdapter);
        bottomSheetDialog.setContentView(view);
        showJSJList();
    }


    /**
     * JSJ连接设备
     */

    private void blueConnectJSJ() {
        // Connects currentJSJ through bleModuleJSJ and passes the static bleStateListenerJSJ for
        // later state events.
        showLoadingView(true, "正在连接设备,请稍后...");
        try {
            bleModuleJSJ.connectPeripheral(currentJSJ.getId(), new com.selralor.blesyringe.ConnectListener() {
                @Override
                public void run() {
                    try {
                        SPUtils.getInstance().put(TAG_LASTCONNECTEDTIME, DoDate.getLocalTime());
                        // showConnected tests current before currentJSJ, so current must be
                        // cleared first. Otherwise a leftover current would win, and the new JSJ
                        // module and device would be set to null.
                        current = null;
                        showConnected(currentJSJ.getChipSn());
                        showLoadingView(false);
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.dismiss();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "bleModule connectPeripheral call run error ", e);
                    }
                }

                @Override
                public void onBLEError(com.selralor.blesyringe.BLEError error) {
                    try {
                        showDisConnected();
                        AppUtils.centerToast("连接设备失败,重新尝试连接.报错信息：" + error.getErrorCode() + ":" + error.getErrorMessage());
                        showLoadingView(false);
                    } catch (Exception e) {
                        Log.e(TAG, "bleModule connectPeripheral call onBLEError error ", e);
                    }
                }
            }, bleStateListenerJSJ);
        } catch (Exception e) {
            Log.e("----蓝牙连接----", TAG + "-蓝牙连接异常", e);
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            showLoadingView(false);
            showDisConnected();
        }
    }


    /**
     * Fills the info sheet from the scan record in current and the live status. The text view
     * fields are rebound on every call to the new dialog's views.
     */
    private void showMachineInfo(TorvovioPeripheralRunningStatus info) {
        sheetDialogInfo = new BottomSheetDialog(this, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_machine_info, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialogInfo.dismiss();
            }
        });
        tv_info1 = (TextView) view.findViewById(R.id.tv_info1);
        tv_info1_name = (TextView) view.findViewById(R.id.tv_info1_name);
        tv_info2 = (TextView) view.findViewById(R.id.tv_info2);
        tv_info3 = (TextView) view.findViewById(R.id.tv_info3);
        tv_info4 = (TextView) view.findViewById(R.id.tv_info4);
        tv_info5 = (TextView) view.findViewById(R.id.tv_info5);
        tv_info6 = (TextView) view.findViewById(R.id.tv_info6);
        tv_info7 = (TextView) view.findViewById(R.id.tv_info7);
        tv_info8 = (TextView) view.findViewById(R.id.tv_info8);
        tv_info1.setText("序列号: " + current.getChipSn());
        tv_info1_name.setText("设备号: " + current.getName());
        // Type 1 shows as water gun, 2 as oil gun, and anything else as farrowing-room only.
        // Status 1 is healthy, 2 is sub-healthy, and anything else is danger.
        tv_info2.setText("类型:" + (current.getType() == 1 ? "水枪" : current.getType() == 2 ? "油枪" : "产房专用"));
        tv_info3.setText("健康状态:" + (current.getStatus() == 1 ? "健康" : current.getStatus() == 2 ? "亚健康" : "危险"));
        tv_info4.setText("剩余电量:" + info.getBatteryPercentage() + "%");
        // The used count is shown against MAX_USED_TIMES as last set by showConnected.
        tv_info5.setText("出场后使用次数:" + info.getUsedTimes() + "次(最大" + MAX_USED_TIMES + "次)");
        tv_info6.setText("最近连接时间:" + SPUtils.getInstance().getString(TAG_LASTCONNECTEDTIME));
        // A flag of 0 shows yes in the normal colour, and any other value shows no in red. doSave
        // turns the same flags into true for 0.
        if (info.getIsCleanedAfterTaskBegin() == 0) {
            tv_info7.setText("是");
            tv_info7.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            tv_info7.setText("否");
            tv_info7.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        if (info.getIsCleanedBeforeTaskEnd() == 0) {
            tv_info8.setText("是");
            tv_info8.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            tv_info8.setText("否");
            tv_info8.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        sheetDialogInfo.setContentView(view);
        sheetDialogInfo.show();
    }


    /**
     * Uses the same layout and mappings as showMachineInfo. The scan record comes from currentJSJ
     * and the status from the blesyringe SDK.
     */
    private void showMachineInfoJSJ(JSJPeripheralRunningStatus info) {
        sheetDialogInfo = new BottomSheetDialog(this, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_blues_machine_info, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialogInfo.dismiss();
            }
        });
        tv_info1 = (TextView) view.findViewById(R.id.tv_info1);
        tv_info1_name = (TextView) view.findViewById(R.id.tv_info1_name);
        tv_info2 = (TextView) view.findViewById(R.id.tv_info2);
        tv_info3 = (TextView) view.findViewById(R.id.tv_info3);
        tv_info4 = (TextView) view.findViewById(R.id.tv_info4);
        tv_info5 = (TextView) view.findViewById(R.id.tv_info5);
        tv_info6 = (TextView) view.findViewById(R.id.tv_info6);
        tv_info7 = (TextView) view.findViewById(R.id.tv_info7);
        tv_info8 = (TextView) view.findViewById(R.id.tv_info8);
        tv_info1.setText("序列号: " + currentJSJ.getChipSn());
        tv_info1_name.setText("设备号: " + currentJSJ.getName());
        tv_info2.setText("类型:" + (currentJSJ.getType() == 1 ? "水枪" : currentJSJ.getType() == 2 ? "油枪" : "产房专用"));
        tv_info3.setText("健康状态:" + (currentJSJ.getStatus() == 1 ? "健康" : currentJSJ.getStatus() == 2 ? "亚健康" : "危险"));
        tv_info4.setText("剩余电量:" + info.getBatteryPercentage() + "%");
        tv_info5.setText("出场后使用次数:" + info.getUsedTimes() + "次(最大" + MAX_USED_TIMES + "次)");
        tv_info6.setText("最近连接时间:" + SPUtils.getInstance().getString(TAG_LASTCONNECTEDTIME));
        if (info.getIsCleanedAfterTaskBegin() == 0) {
            tv_info7.setText("是");
            tv_info7.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            tv_info7.setText("否");
            tv_info7.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        if (info.getIsCleanedBeforeTaskEnd() == 0) {
            tv_info8.setText("是");
            tv_info8.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            tv_info8.setText("否");
            tv_info8.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        sheetDialogInfo.setContentView(view);
        sheetDialogInfo.show();
    }

    /**
     * Runs when either detail screen returns, whatever the codes. It reassigns the listener slots,
     * reloads the current day when tabs exist, and reads the device status again to refresh the
     * connected display. Exceptions are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            iBleStateListener = new SelfBLEStateListener();
            iBleStateListenerJSJ = new JSJSelfBLEStateListener();
            // titlePosition still holds the tab selected during the earlier load.
            if (rltShow != null && rltShow.size() > 0 && rltShow.get(titlePosition) != null) {
                showLoadingView(true);
                queryJobTotalPig(rltShow.get(titlePosition).getImmuneDate());
            }

            if (bleModule != null && current != null) {
                try {
                    bleModule.readPeripheralStatus(new MonitorListener() {
                        @Override
                        public void onRunningInfo(TorvovioPeripheralRunningStatus info) {
                            if (info != null && current != null) {
                                showConnected(current.getChipSn());
                            }
                        }

                        @Override
                        public void onBLEError(BLEError error) {

                        }
                    });
                } catch (Exception e) {
                    showDisConnected();
                }
            } else if (bleModuleJSJ != null && currentJSJ != null) {
                try {
                    bleModuleJSJ.readPeripheralStatus(new com.selralor.blesyringe.MonitorListener() {
                        @Override
                        public void onRunningInfo(JSJPeripheralRunningStatus info) {
                            if (info != null && currentJSJ != null) {
                                showConnected(currentJSJ.getChipSn());
                            }
                        }

                        @Override
                        public void onBLEError(com.selralor.blesyringe.BLEError error) {

                        }
                    });
                } catch (Exception e) {
                    showDisConnected();
                }
            } else {
                showDisConnected();
            }
        } catch (Exception e) {
            Log.e(TAG, "call method onActivityResult error", e);
        }
    }

    /**
     * A response with no day list changes nothing except hiding the loading view. Otherwise the
     * tabs and jobs are replaced, the mix button shows only when jobs exist, and quexiao clears
     * any selection made on the old rows.
     */
    @Override
    public void setQueryJobTotalPig(ImmuneInjectionPlanRes dataList) {
        //加载7天的任务头
        if (dataList != null && dataList.getAllDateVolumeTimesList() != null && dataList.getAllDateVolumeTimesList().size() > 0) {
            rltShow.clear();
            rltShow.addAll(dataList.getAllDateVolumeTimesList());
            // The first load selects tab 1, and later loads keep the user's tab.
            if (titlePosition == -1) {
                titlePosition = 1;
            }
            immuneAgainTitleAdapter.setSelectd(titlePosition);
            immuneAgainTitleAdapter.notifyDataSetChanged();
            listShow.clear();
            if (dataList != null && dataList.getDataItemList() != null && dataList.getDataItemList().size() > 0) {
                tvHunda.setVisibility(View.VISIBLE);
                listShow.addAll(dataList.getDataItemList());
            } else {
                tvHunda.setVisibility(View.GONE);
            }
            quexiao();
        }
        showLoadingView(false);
    }

    /**
     * A null or empty list goes straight on to doSetTask. Otherwise each reported job is listed
     * with its status in a one-button dialog, and nothing is pushed.
     */
    @Override
    public void jobStatus(ArrayList<FreeInjectStatusItem> jobList) {
        if (jobList == null || jobList.size() == 0) {
            doSetTask();
        } else {
            StringBuffer sbNew = new StringBuffer();
            for (FreeInjectStatusItem item : jobList) {
                // A job is named by its main id, or by its job id when the main id is empty.
                if (!TextUtils.isEmpty(item.getMainId())) {
                    sbNew.append(item.getMainId() + "  " + item.getInjectStatus() + "\n");
                } else {
                    sbNew.append(item.getJobId() + "  " + item.getInjectStatus() + "\n");
                }
            }
            CustomizeDialogData dialogData = new CustomizeDialogData();
            dialogData.setTitle("任务状态异常提示");
            dialogData.setContent(sbNew.toString());
            dialogData.setCancel("");
            dialogData.setOk("确定");
            showNewAlertMsg(dialogData);
        }
    }

    /**
     * Shows sbTips for confirmation. Cancel releases the locks. Confirm sets reconfirm and fetches
     * the job detail again, so the stale check and the check request run a second time, now with
     * lock set, and check continues to loadDeviceInfo.
     */
    private void doSaveBefore() {
        showLoadingView(false);
        CustomDialog.reset();
        CustomDialog.show(mContext, R.layout.dialog_confirm_injection, new CustomDialog.OnBindView() {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.tv_content2)).setText(sbTips.toString());
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        reconfirm = false;
                        dialog.doDismiss();
                        UnLockTask();
                    }
                });
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reconfirm = true;
                        dialog.doDismiss();
                        showLoadingView(true, "任务下发中,请稍后...");
                        getPresenter().listInjectionJobDetail(jobIdList, jobIdAndUpdate);
                    }
                });
            }
        });
    }

    /**
     * Pushes the task to whichever module has a device. Each step starts only in the previous
     * step's success callback: setQuota, then setPressure, then unlock. A BLE error at any step
     * shows the retry dialog and releases the locks. With neither pair set, nothing is sent; the
     * locks are released and the list is reloaded.
     */
    private void doSetTask() {
        if (bleModule != null && current != null) {
            try {
                // totalUseTimes is the padded quota from check, possibly lowered by doSave.
                bleModule.setQuota(totalUseTimes, new QuotaListener() {
                    @Override
                    public void onNewQuota(int newQuota) {
                        try {
                            // yalizhi comes from the first job's age day as computed in check.
                            bleModule.setPressure(yalizhi, new PressureListener() {
                                @Override
                                public void onNewLevelState(int newLevelState) {
                                    try {
                                        bleModule.unlock(new LockActionListener() {
                                            @Override
                                            public void onNewLockState(int newLockState) {
                                                try {
                                                    // The server save must have returned a device id.
                                                    // The push is reported through updateXfStatus only
                                                    // in that case; otherwise the list is reloaded.
                                                    if (injectIdResult != null && !TextUtils.isEmpty(injectIdResult.getDeviceId())) {
                                                        FreeInjectUpdateXfStatusReq freeInjectUpdateXfStatusReq = new FreeInjectUpdateXfStatusReq();
                                                        freeInjectUpdateXfStatusReq.setDeviceId(injectIdResult.getDeviceId());
                                                        freeInjectUpdateXfStatusReq.setXfStatus(InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_SUCCESS.code);
                                                        getPresenter().updateXfStatus(freeInjectUpdateXfStatusReq);
                                                    } else {
                                                        showLoadingView(false);
                                                        AppUtils.centerToast("设备绑定失败，请联系管理员");
                                                        updateJobList();
                                                    }
                                                } catch (Exception e) {
                                                    showLoadingView(false);
                                                    Log.e(TAG, " bleModule unlock call onNewLevelState error  ", e);
                                                }
                                            }

                                            @Override
                                            public void onBLEError(BLEError error) {
                                                try {
                                                    showLoadingView(false);
                                                    AppUtils.centerToast("下发猪只类型失败.报错信息：" + error.getCode() + ":" + error.getMsg());
                                                    doXiFaFail();
                                                    UnLockTask();
                                                } catch (Exception e) {
                                                    Log.e(TAG, " bleModule unlock call bleError error  ", e);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.e(TAG, " bleModule unlock call bleError error  ", e);
                                    }
                                }

                                @Override
                                public void onBLEError(BLEError error) {
                                    try {
                                        showLoadingView(false);
                                        AppUtils.centerToast("下发猪只类型失败.报错信息：" + error.getCode() + ":" + error.getMsg());
                                        doXiFaFail();
                                        UnLockTask();
                                    } catch (Exception e) {
                                        Log.e(TAG, " bleModule setPressure call bleError error  ", e);
                                    }

                                }
                            });
                        } catch (Exception e) {
                            showLoadingView(false);
                            Log.e(TAG, " bleModule onNewQuota call onNewQuota error  ", e);
                        }
                    }

                    @Override
                    public void onBLEError(BLEError error) {
                        try {
                            showLoadingView(false);
                            AppUtils.centerToast("下发可用次数失败.报错信息：" + error.getCode() + ":" + error.getMsg());
                            doXiFaFail();
                            UnLockTask();
                        } catch (Exception e) {
                            Log.e(TAG, " bleModule onNewQuota call bleError error  ", e);
                        }
                    }
                });
            } catch (Exception e) {
                // If the SDK call throws while the chain is starting, the screen is shown
                // disconnected, the locks are released and the list is reloaded.
                showLoadingView(false);
                AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                showDisConnected();
                UnLockTask();
                updateJobList();
            }
        } else if (bleModuleJSJ != null && currentJSJ != null) {
            try {
                bleModuleJSJ.setQuota(totalUseTimes, new com.selralor.blesyringe.QuotaListener() {
                    @Override
                    public void onNewQuota(int newQuota) {
                        try {
                            bleModuleJSJ.setPressure(yalizhi, new com.selralor.blesyringe.PressureListener() {
                                @Override
                                public void onNewLevelState(int newLevelState) {
                                    try {
                                        bleModuleJSJ.unlock(new com.selralor.blesyringe.LockActionListener() {
                                            @Override
                                            public void onNewLockState(int newLockState) {
                                                try {
                                                    if (injectIdResult != null && !TextUtils.isEmpty(injectIdResult.getDeviceId())) {
                                                        FreeInjectUpdateXfStatusReq freeInjectUpdateXfStatusReq = new FreeInjectUpdateXfStatusReq();
                                                        freeInjectUpdateXfStatusReq.setDeviceId(injectIdResult.getDeviceId());
                                                        freeInjectUpdateXfStatusReq.setXfStatus(InjectionDeviceListAdapter.DEVICE_ENUM.PUSH_STATE_SUCCESS.code);
                                                        getPresenter().updateXfStatus(freeInjectUpdateXfStatusReq);
                                                    } else {
                                                        showLoadingView(false);
                                                        AppUtils.centerToast("设备绑定失败，请联系管理员");
                                                        updateJobList();
                                                    }
                                                } catch (Exception e) {
                                                    showLoadingView(false);
                                                    Log.e(TAG, " bleModuleJSJ unlock call onNewLevelState error  ", e);
                                                }
                                            }

                                            @Override
                                            public void onBLEError(com.selralor.blesyringe.BLEError error) {
                                                try {
                                                    showLoadingView(false);
                                                    AppUtils.centerToast("下发猪只类型失败.报错信息：" + error.getErrorCode() + ":" + error.getErrorMessage());
                                                    doXiFaFail();
                                                    UnLockTask();
                                                } catch (Exception e) {
                                                    Log.e(TAG, " bleModuleJSJ unlock call bleError error  ", e);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.e(TAG, " bleModule unlock call bleError error  ", e);
                                    }
                                }

                                @Override
                                public void onBLEError(com.selralor.blesyringe.BLEError error) {
                                    try {
                                        showLoadingView(false);
                                        AppUtils.centerToast("下发猪只类型失败.报错信息：" + error.getErrorCode() + ":" + error.getErrorMessage());
                                        doXiFaFail();
                                        UnLockTask();
                                    } catch (Exception e) {
                                        Log.e(TAG, " bleModule setPressure call bleError error  ", e);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            showLoadingView(false);
                            Log.e(TAG, " bleModule onNewQuota call onNewQuota error  ", e);
                        }
                    }

                    @Override
                    public void onBLEError(com.selralor.blesyringe.BLEError error) {
                        try {
                            showLoadingView(false);
                            AppUtils.centerToast("下发可用次数失败.报错信息：" + error.getErrorCode() + ":" + error.getErrorMessage());
                            doXiFaFail();
                            UnLockTask();
                        } catch (Exception e) {
                            Log.e(TAG, " bleModule onNewQuota call bleError error  ", e);
                        }
                    }
                });
            } catch (Exception e) {
                showLoadingView(false);
                AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                showDisConnected();
                UnLockTask();
                updateJobList();
            }
        } else {
            showLoadingView(false);
            AppUtils.centerToast("蓝牙设备失效,请重新连接蓝牙设备.");
            UnLockTask();
            updateJobList();
        }
    }

    /**
     * Failure dialog shown by doSetTask. The callers send UnLockTask right after showing it, so
     * the release is already requested before the user chooses. Retry locks the jobs again through
     * the confirm pass, which leads back to the quota, pressure and unlock chain. Cancel only
     * reloads the job list.
     */
    private void doXiFaFail() {
        CustomDialog.reset();
        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_commit_error, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                TextView cancel_btn = (TextView) v.findViewById(R.id.cancel_btn);
                View v_line_middle = v.findViewById(R.id.v_line_middle);
                TextView ok_btn = (TextView) v.findViewById(R.id.ok_btn);
                tv_title.setText("下发任务失败");
                tv_content.setText("请先确保你的无针注射设备在附近，同时是开机状态，你所持手机的蓝牙和定位权限都已打开");
                cancel_btn.setText("取 消");
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        dialog.doDismiss();
                        updateJobList();
                    }
                });
                ok_btn.setText("重新下发");
                ok_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With reconfirm true, the repeated check is sent with lock set. check
                        // then calls loadDeviceInfo directly instead of showing the confirmation
                        // again.
                        reconfirm = true;
                        dialog.doDismiss();
                        showLoadingView(true, "任务下发中,请稍后...");
                        getPresenter().listInjectionJobDetail(jobIdList, jobIdAndUpdate);
                    }
                });
            }
        });
    }

    /**
     * Releases the jobs in jobIdList, which hold the ids recorded by the last doDanDa or doHunDa.
     * The answer reaches removeJobList, which does nothing with it.
     */
    private void UnLockTask() {
        FreeInjectStatusQueryReq req = new FreeInjectStatusQueryReq();
        req.setFarmId(farmInfo.getUid());
        req.setJobIdList(jobIdList);
        getPresenter().removeJobList(req);
    }

    /**
     * Reads the device's running status before saving. The Torvovio module is tried first. Since
     * showConnected keeps only one brand, at most one branch applies. With neither module present,
     * nothing is read and nothing is sent.
     */
    private void loadDeviceInfo() {
        if (bleModule != null) {
            try {
                bleModule.readPeripheralStatus(new MonitorListener() {
                    @Override
                    public void onRunningInfo(TorvovioPeripheralRunningStatus info) {
                        try {
                            if (info != null) {
                                // At least one use must remain. With MAX_USED_TIMES at 50000, a
                                // used count of 49999 continues; 50000 shows the maintenance
                                // notice and releases the locks.
                                if (MAX_USED_TIMES - info.getUsedTimes() > 0) {
                                    doSave(info, null);
                                } else {
                                    failConfirm("已无法下发，请送去做设备保养", "设备可用次数为0,设备不可用");
                                    showLoadingView(false);
                                    UnLockTask();
                                }
                            } else {
                                showLoadingView(false);
                                AppUtils.centerToast("获取设备信息异常,请重新尝试.");
                                UnLockTask();
                            }
                        } catch (Exception e) {
                            showLoadingView(false);
                            Log.e(TAG, " bleModule readPeripheralStatus call onRunningInfo error  ", e);
                        }
                    }

                    @Override
                    public void onBLEError(BLEError error) {
                        try {
                            showLoadingView(false);
                            AppUtils.centerToast("获取设备信息异常,错误代码:" + error.getCode() + "---" + error.getMsg());
                            UnLockTask();
                        } catch (Exception e) {
                            Log.e(TAG, " bleModule readPeripheralStatus call onBLEError error  ", e);
                        }
                    }
                });
            } catch (Exception e) {
                AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                showLoadingView(false);
                showDisConnected();
                UnLockTask();
            }
        } else if (bleModuleJSJ != null) {
            try {
                bleModuleJSJ.readPeripheralStatus(new com.selralor.blesyringe.MonitorListener() {
                    @Override
                    public void onRunningInfo(JSJPeripheralRunningStatus info) {
                        try {
                            if (info != null) {
                                if (MAX_USED_TIMES - info.getUsedTimes() > 0) {
                                    doSave(null, info);
                                } else {
                                    failConfirm("已无法下发，请送去做设备保养", "设备可用次数为0,设备不可用");
                                    showLoadingView(false);
                                    UnLockTask();
                                }
                            } else {
                                showLoadingView(false);
                                AppUtils.centerToast("获取设备信息异常,请重新尝试.");
                                UnLockTask();
                            }
                        } catch (Exception e) {
                            showLoadingView(false);
                            Log.e(TAG, " bleModuleJSJ readPeripheralStatus call onRunningInfo error  ", e);
                        }
                    }

                    @Override
                    public void onBLEError(com.selralor.blesyringe.BLEError error) {
                        try {
                            showLoadingView(false);
                            AppUtils.centerToast("获取设备信息异常,错误代码:" + error.getErrorCode() + "---" + error.getErrorMessage());
                            UnLockTask();
                        } catch (Exception e) {
                            Log.e(TAG, " bleModuleJSJ readPeripheralStatus call onBLEError error  ", e);
                        }
                    }
                });
            } catch (Exception e) {
                AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                showLoadingView(false);
                showDisConnected();
                UnLockTask();
            }
        }
    }


    /**
     * One-button notice. The ok button and its divider are hidden, and the remaining button only
     * closes the dialog.
     */
    private void failConfirm(String title, String content) {
        CustomDialog.reset();
        CustomDialog.show(mContext, R.layout.dialog_confirm_injection_commit_error, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                TextView cancel_btn = (TextView) v.findViewById(R.id.cancel_btn);
                View v_line_middle = v.findViewById(R.id.v_line_middle);
                TextView ok_btn = (TextView) v.findViewById(R.id.ok_btn);
                v_line_middle.setVisibility(View.GONE);
                ok_btn.setVisibility(View.GONE);
                tv_title.setText(title);
                tv_content.setText(content);
                cancel_btn.setText("我知道了");
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

    /**
     * Exactly one of the two status arguments is non-null. The method works out the device's
     * remaining uses and may trim the quota. It rejects the push when the remaining uses do not
     * exceed the planned shots. Otherwise it builds the save request from the same job data as the
     * check request, plus the device details.
     */
    private void doSave(TorvovioPeripheralRunningStatus info, JSJPeripheralRunningStatus runningStatus) {
        if (info != null) {
            deviceTotalUseTimes = Integer.valueOf(MAX_USED_TIMES - info.getUsedTimes());
        } else if (runningStatus != null) {
            deviceTotalUseTimes = MAX_USED_TIMES - runningStatus.getUsedTimes();
        }
        // The quota is trimmed only when the padded value exceeds what is left but the unpadded
        // count still fits. For example, with 40 planned, 60 padded and 50 remaining, the quota
        // becomes 40.
        if (totalUseTimes > deviceTotalUseTimes && deviceTotalUseTimes >= totalUseTimesTrue) {
            totalUseTimes = totalUseTimesTrue;
        }
        // Equality also rejects the push. With 40 remaining and 40 planned, the error dialog
        // appears even though the trim above has just set the quota to 40. Closing the dialog
        // releases the locks.
        if (deviceTotalUseTimes <= totalUseTimesTrue) {
            showLoadingView(false);
            CustomDialog.reset();
            CustomDialog.show(mContext, R.layout.dialog_confirm_injection_error, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    ((TextView) v.findViewById(R.id.tv_content)).setText("原因:\n本次任务应打" + totalUseTimesTrue + "针次,超过设备剩余可打针数(" + deviceTotalUseTimes + "次)");
                    v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                            UnLockTask();
                        }
                    });
                }
            });
        } else {
            // For mix, the header fields come from the first job item, as in
            // listInjectionJobDetail.
            if (clickType == 2) {
                itemClick = jobItems.get(0);
            }
            FreeInjectReq injectSaveReq = new FreeInjectReq();
            injectSaveReq.setAgeDay(itemClick.getAgeDay());
            injectSaveReq.setBatchId(itemClick.getBatchId());
            injectSaveReq.setCompanyId(companyInfo.getUid());
            injectSaveReq.setFarmId(farmInfo.getUid());
            ArrayList<FreeInjectItemReq> detailList = new ArrayList<>();
            if (clickType == 1) {
                //单打
                injectSaveReq.setInjectType("single");
                // Planned total shots are the pig count times the shots per pig.
                injectSaveReq.setHdPlanTotalTimes(itemClick.getNumber() * itemClick.getVolumeTimes());
                injectSaveReq.setHouseId(itemClick.getHouseId());
                injectSaveReq.setImmuneDate(itemClick.getImmuneDate());
                injectSaveReq.setNumber(itemClick.getNumber());
                injectSaveReq.setPigType(itemClick.getPigType());
                injectSaveReq.setUnitId(itemClick.getUnitId());
                injectSaveReq.setUnitName(itemClick.getUnitName());
                injectSaveReq.setVolume(itemClick.getVolume());
                injectSaveReq.setVolumeTimes(itemClick.getVolumeTimes());
                injectSaveReq.setVolumeUnit(itemClick.getVolumeUnit());
                // A single job sends only its first detail line.
                ImmuneInjectionPlanJobRes planJobRes = itemClick.getDetailList().get(0);
                FreeInjectItemReq detail = new FreeInjectItemReq();
                detail.setAdjType(planJobRes.getAdjType());
                detail.setDosage(planJobRes.getDosage());
                detail.setImmuneType(planJobRes.getImmuneType());
                detail.setImmuneTypeName(planJobRes.getImmuneTypeName());
                detail.setJobId(planJobRes.getJobId());
                detail.setMixType(planJobRes.getMixType());
                detail.setNumber(planJobRes.getNumber());
                detail.setOilType(planJobRes.getOilType());
                detail.setUnit(planJobRes.getUnit());
                detail.setVaccineType(planJobRes.getVaccineType());
                detail.setVaccineTypeId(planJobRes.getVaccineTypeId());
                detail.setVolume(planJobRes.getVolume());
                detail.setVolumeUnit(planJobRes.getVolumeUnit());
                detail.setVolumeTimes(planJobRes.getVolumeTimes());
                detailList.add(detail);
            } else if (clickType == 2) {
                //混打
                injectSaveReq.setInjectType("mix");
                injectSaveReq.setHouseId(itemClick.getHouseId());
                injectSaveReq.setImmuneDate(itemClick.getImmuneDate());
                injectSaveReq.setPigType(itemClick.getPigType());
                injectSaveReq.setNumber(itemClick.getNumber());
                injectSaveReq.setUnitId(itemClick.getUnitId());
                injectSaveReq.setUnitName(itemClick.getUnitName());
                // Oil jobs take precedence. When any exist, the summed volume and shot count are
                // sent. Powder jobs set these fields only when no oil job exists. The pig count
                // comes from the first job of the chosen group.
                if (jobs_you != null && jobs_you.size() > 0) {
                    injectSaveReq.setHdPlanTotalTimes(jobs_you.get(0).getNumber() * totalVolumeTimes);
                    injectSaveReq.setVolume(totalVolume);
                    injectSaveReq.setVolumeTimes(totalVolumeTimes);
                    injectSaveReq.setVolumeUnit(jobs_you.get(0).getVolumeUnit());
                } else if (jobs_fen != null && jobs_fen.size() > 0) {
                    injectSaveReq.setHdPlanTotalTimes(jobs_fen.get(0).getNumber() * maxVolumeTimes);
                    injectSaveReq.setVolume(maxVolume);
                    injectSaveReq.setVolumeTimes(maxVolumeTimes);
                    injectSaveReq.setVolumeUnit(jobs_fen.get(0).getVolumeUnit());
                }
                // All oil detail lines go first, then all powder lines, each copied field by
                // field.
                if (jobs_you != null && jobs_you.size() > 0) {
                    for (ImmuneInjectionPlanJobRes planJobRes : jobs_you) {
                        FreeInjectItemReq detail = new FreeInjectItemReq();
                        detail.setAdjType(planJobRes.getAdjType());
                        detail.setDosage(planJobRes.getDosage());
                        detail.setImmuneType(planJobRes.getImmuneType());
                        detail.setImmuneTypeName(planJobRes.getImmuneTypeName());
                        detail.setJobId(planJobRes.getJobId());
                        detail.setMixType(planJobRes.getMixType());
                        detail.setNumber(planJobRes.getNumber());
                        detail.setOilType(planJobRes.getOilType());
                        detail.setUnit(planJobRes.getUnit());
                        detail.setVaccineType(planJobRes.getVaccineType());
                        detail.setVaccineTypeId(planJobRes.getVaccineTypeId());
                        detail.setVolume(planJobRes.getVolume());
                        detail.setVolumeUnit(planJobRes.getVolumeUnit());
                        detail.setVolumeTimes(planJobRes.getVolumeTimes());
                        detailList.add(detail);
                    }
                }
                if (jobs_fen != null && jobs_fen.size() > 0) {
                    for (ImmuneInjectionPlanJobRes planJobRes : jobs_fen) {
                        FreeInjectItemReq detail = new FreeInjectItemReq();
                        detail.setAdjType(planJobRes.getAdjType());
                        detail.setDosage(planJobRes.getDosage());
                        detail.setImmuneType(planJobRes.getImmuneType());
                        detail.setImmuneTypeName(planJobRes.getImmuneTypeName());
                        detail.setJobId(planJobRes.getJobId());
                        detail.setMixType(planJobRes.getMixType());
                        detail.setNumber(planJobRes.getNumber());
                        detail.setOilType(planJobRes.getOilType());
                        detail.setUnit(planJobRes.getUnit());
                        detail.setVaccineType(planJobRes.getVaccineType());
                        detail.setVaccineTypeId(planJobRes.getVaccineTypeId());
                        detail.setVolume(planJobRes.getVolume());
                        detail.setVolumeUnit(planJobRes.getVolumeUnit());
                        detail.setVolumeTimes(planJobRes.getVolumeTimes());
                        detailList.add(detail);
                    }
                }
            }
            injectSaveReq.setDetailList(detailList);
            // Device details come from the status that was read and the matching scan record. If
            // the record is missing, the current time becomes the name and the chip serial is
            // empty.
            FreeInjectDeviceReq deviceRes = new FreeInjectDeviceReq();
            if (info != null) {
                deviceRes.setDeviceName(current != null ? current.getName() : System.currentTimeMillis() + "");
                // Clean flags of 0 become true, matching the yes shown in the info dialog.
                deviceRes.setCurStartClean(info.getIsCleanedAfterTaskBegin() == 0 ? true : false);
                deviceRes.setLastShutdownClean(info.getIsCleanedBeforeTaskEnd() == 0 ? true : false);
                deviceRes.setChipSn(current != null ? current.getChipSn() : "");
                deviceRes.setManufacturer(TAG_TORVOVIO);
                deviceRes.setUsedTimes(info.getUsedTimes());
                deviceRes.setDeviceType(current == null ? "" : (current.getType() == 1 ? "水枪" : (current.getType() == 2 ? "油枪" : "产房专用")));
            } else if (runningStatus != null) {
                deviceRes.setDeviceName(currentJSJ != null ? currentJSJ.getName() : System.currentTimeMillis() + "");
                deviceRes.setCurStartClean(runningStatus.getIsCleanedAfterTaskBegin() == 0 ? true : false);
                deviceRes.setLastShutdownClean(runningStatus.getIsCleanedBeforeTaskEnd() == 0 ? true : false);
                deviceRes.setChipSn(currentJSJ != null ? currentJSJ.getChipSn() : "");
                deviceRes.setManufacturer(TAG_JSJ);
                deviceRes.setUsedTimes(runningStatus.getUsedTimes());
                deviceRes.setDeviceType(currentJSJ == null ? "" : (currentJSJ.getType() == 1 ? "水枪" : (currentJSJ.getType() == 2 ? "油枪" : "产房专用")));
            }
            // maxTimes is the remaining uses, and gainTimes is the quota that doSetTask will
            // write.
            deviceRes.setMaxTimes(deviceTotalUseTimes);
            // The label follows the same rule as yalizhi: an age day that is null or at most 70
            // gives the first label.
            deviceRes.setPressureValue(itemClick.getAgeDay() == null || itemClick.getAgeDay() <= 70 ? "保育猪" : "育肥猪");
            deviceRes.setGainTimes(totalUseTimes);
            injectSaveReq.setDeviceReq(deviceRes);
            getPresenter().inject(injectSaveReq);
        }
    }


    /**
     * Keeps the saved request and its result for updateXfStatus, then starts the device push.
     */
    @Override
    public void inject(FreeInjectIdResult freeInjectIdResult, FreeInjectReq injectReq) {
        this.injectReq = injectReq;
        this.injectIdResult = freeInjectIdResult;
        doSetTask();
    }

    /**
     * The save failed: loading is hidden and the job locks are released.
     */
    @Override
    public void injectError() {
        showLoadingView(false);
        UnLockTask();
    }


    /**
     * The answer to UnLockTask is not used.
     */
    @Override
    public void removeJobList(String data) {
    }

    /**
     * The push has been reported, so the task detail opens with the device, house, pig type, batch
     * and main id. The request goes as a Parcelable under "dataAdd", while the item-click path
     * sends the job under "dataQuery".
     */
    @Override
    public void updateXfStatus(String result) {
        showLoadingView(false);
        AppUtils.centerToast("提交成功.");
        Intent intent = new Intent(mContext, InjectionTaskInfoActivity.class);
        if (current != null) {
            intent.putExtra("chipSn", current.getChipSn());
            intent.putExtra("deviceBrand", TAG_TORVOVIO);
        } else if (currentJSJ != null) {
            intent.putExtra("chipSn", currentJSJ.getChipSn());
            intent.putExtra("deviceBrand", TAG_JSJ);
        }
        intent.putExtra("houseName", itemClick.getHouseName());
        intent.putExtra("pigTypeName", itemClick.getPigTypeName());
        intent.putExtra("batchCode", itemClick.getBatchCode());
        intent.putExtra("mainId", injectIdResult.getMainId());
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", injectReq);
        bundle.setClassLoader(injectReq.getClass().getClassLoader());
        intent.putExtra("dataAdd", bundle);
        startActivityForResult(intent, 152);
    }

    /**
     * Reloads the day of the tab stored in titlePosition.
     */
    @Override
    public void updateJobList() {
        queryJobTotalPig(rltShow.get(titlePosition).getImmuneDate());
    }


    /**
     * Ids of the jobs being pushed, with the update time each had when chosen. doDanDa or doHunDa
     * set them, and the confirm dialog, the retry dialog and UnLockTask reuse them.
     */
    ArrayList<Long> jobIdList = new ArrayList<>();
    Map<Long, String> jobIdAndUpdate = new HashMap<>();

    /**
     * Answer to the detail request. It first compares each chosen job's update time with the one
     * recorded at selection. It then splits the detail lines into oil and powder groups and builds
     * the check request from itemClick and those groups. An empty response only shows a toast.
     */
    @Override
    public void listInjectionJobDetail(ImmuneInjectionPlanRes dataList, ArrayList<Long> ids, Map<Long, String> jobMap) {
        if (dataList != null && dataList.getDataItemList() != null && dataList.getDataItemList().size() > 0) {
            // Stays true only while every matching job's update time equals the recorded one. Any
            // difference reloads the day and stops. Ids missing from the response leave it
            // unchanged.
            boolean reLoad = true;
            for (Long id : ids) {
                for (ImmuneInjectionPlanJobItem plan : dataList.getDataItemList()) {
                    for (ImmuneInjectionPlanJobRes res : plan.getDetailList()) {
                        if (res.getJobId().equals(id)) {
                            if (!res.getUpdateTime().equals(jobMap.get(id))) {
                                reLoad = false;
                            }
                        }
                    }
                }
            }
            if (!reLoad) {
                AppUtils.centerLongToast("该任务已更新,请重新提交。");
                queryJobTotalPig(rltShow.get(titlePosition).getImmuneDate());
                return;
            }
            // All three lists are cleared on each pass, so a confirm or retry does not double the
            // groups.
            jobItems.clear();
            jobs_you.clear();
            jobs_fen.clear();
            for (ImmuneInjectionPlanJobItem itemS : dataList.getDataItemList()) {
                if (itemS.getDetailList() != null) {
                    for (ImmuneInjectionPlanJobRes res : itemS.getDetailList()) {
                        if (res.getOilType().indexOf("油") > -1) {
                            jobs_you.add(res);
                        } else {
                            jobs_fen.add(res);
                        }
                        // One entry is added per detail line, not per job.
                        jobItems.add(itemS);
                    }
                }
            }
            // Mix requests take their header fields from the first job item.
            if (clickType == 2) {
                itemClick = jobItems.get(0);
            }
            FreeInjectCheckReq injectCheckReq = new FreeInjectCheckReq();
            injectCheckReq.setAgeDay(itemClick.getAgeDay());
            injectCheckReq.setBatchId(itemClick.getBatchId());
            injectCheckReq.setCompanyId(companyInfo.getUid());
            injectCheckReq.setFarmId(farmInfo.getUid());
            // Takes the chip serial of whichever device is set. With neither device set, no serial
            // is sent.
            if (current != null) {
                injectCheckReq.setChipSn(current != null ? current.getChipSn() : "");
            } else if (currentJSJ != null) {
                injectCheckReq.setChipSn(currentJSJ != null ? currentJSJ.getChipSn() : "");
            }
            ArrayList<FreeInjectItemReq> detailList = new ArrayList<>();
            if (clickType == 1) {
                //单打
                injectCheckReq.setInjectType("single");
                injectCheckReq.setHouseId(itemClick.getHouseId());
                injectCheckReq.setImmuneDate(itemClick.getImmuneDate());
                injectCheckReq.setNumber(itemClick.getNumber());
                injectCheckReq.setPigType(itemClick.getPigType());
                injectCheckReq.setUnitId(itemClick.getUnitId());
                injectCheckReq.setUnitName(itemClick.getUnitName());
                injectCheckReq.setVolume(itemClick.getVolume());
                injectCheckReq.setVolumeTimes(itemClick.getVolumeTimes());
                injectCheckReq.setVolumeUnit(itemClick.getVolumeUnit());
                ImmuneInjectionPlanJobRes planJobRes = itemClick.getDetailList().get(0);
                FreeInjectItemReq detail = new FreeInjectItemReq();
                detail.setAdjType(planJobRes.getAdjType());
                detail.setDosage(planJobRes.getDosage());
                detail.setImmuneType(planJobRes.getImmuneType());
                detail.setImmuneTypeName(planJobRes.getImmuneTypeName());
                detail.setJobId(planJobRes.getJobId());
                detail.setMixType(planJobRes.getMixType());
                detail.setNumber(planJobRes.getNumber());
                detail.setOilType(planJobRes.getOilType());
                detail.setUnit(planJobRes.getUnit());
                detail.setVaccineType(planJobRes.getVaccineType());
                detail.setVaccineTypeId(planJobRes.getVaccineTypeId());
                detail.setVolume(planJobRes.getVolume());
                detail.setVolumeUnit(planJobRes.getVolumeUnit());
                detail.setVolumeTimes(planJobRes.getVolumeTimes());
                detailList.add(detail);
            } else if (clickType == 2) {
                //混打
                injectCheckReq.setInjectType("mix");
                injectCheckReq.setHouseId(itemClick.getHouseId());
                injectCheckReq.setImmuneDate(itemClick.getImmuneDate());
                injectCheckReq.setPigType(itemClick.getPigType());
                injectCheckReq.setNumber(itemClick.getNumber());
                injectCheckReq.setUnitId(itemClick.getUnitId());
                injectCheckReq.setUnitName(itemClick.getUnitName());
                // The mix fields are computed here from the current selection; check() computes
                // them again from the same lists.
                computeMixTotals();
                if (jobs_you != null && jobs_you.size() > 0) {
                    injectCheckReq.setVolume(totalVolume);
                    injectCheckReq.setVolumeTimes(totalVolumeTimes);
                    injectCheckReq.setVolumeUnit(jobs_you.get(0).getVolumeUnit());
                } else if (jobs_fen != null && jobs_fen.size() > 0) {
                    injectCheckReq.setVolume(maxVolume);
                    injectCheckReq.setVolumeTimes(maxVolumeTimes);
                    injectCheckReq.setVolumeUnit(jobs_fen.get(0).getVolumeUnit());
                }
                if (jobs_you != null && jobs_you.size() > 0) {
                    for (ImmuneInjectionPlanJobRes planJobRes : jobs_you) {
                        FreeInjectItemReq detail = new FreeInjectItemReq();
                        detail.setAdjType(planJobRes.getAdjType());
                        detail.setDosage(planJobRes.getDosage());
                        detail.setImmuneType(planJobRes.getImmuneType());
                        detail.setImmuneTypeName(planJobRes.getImmuneTypeName());
                        detail.setJobId(planJobRes.getJobId());
                        detail.setMixType(planJobRes.getMixType());
                        detail.setNumber(planJobRes.getNumber());
                        detail.setOilType(planJobRes.getOilType());
                        detail.setUnit(planJobRes.getUnit());
                        detail.setVaccineType(planJobRes.getVaccineType());
                        detail.setVaccineTypeId(planJobRes.getVaccineTypeId());
                        detail.setVolume(planJobRes.getVolume());
                        detail.setVolumeUnit(planJobRes.getVolumeUnit());
                        detail.setVolumeTimes(planJobRes.getVolumeTimes());
                        detailList.add(detail);
                    }
                }
                if (jobs_fen != null && jobs_fen.size() > 0) {
                    for (ImmuneInjectionPlanJobRes planJobRes : jobs_fen) {
                        FreeInjectItemReq detail = new FreeInjectItemReq();
                        detail.setAdjType(planJobRes.getAdjType());
                        detail.setDosage(planJobRes.getDosage());
                        detail.setImmuneType(planJobRes.getImmuneType());
                        detail.setImmuneTypeName(planJobRes.getImmuneTypeName());
                        detail.setJobId(planJobRes.getJobId());
                        detail.setMixType(planJobRes.getMixType());
                        detail.setNumber(planJobRes.getNumber());
                        detail.setOilType(planJobRes.getOilType());
                        detail.setUnit(planJobRes.getUnit());
                        detail.setVaccineType(planJobRes.getVaccineType());
                        detail.setVaccineTypeId(planJobRes.getVaccineTypeId());
                        detail.setVolume(planJobRes.getVolume());
                        detail.setVolumeUnit(planJobRes.getVolumeUnit());
                        detail.setVolumeTimes(planJobRes.getVolumeTimes());
                        detailList.add(detail);
                    }
                }
            }
            injectCheckReq.setDetailList(detailList);
            // The flag follows reconfirm, so the first check goes out with lock false and the
            // confirmed or retried one with lock true.
            injectCheckReq.setLock(reconfirm);
            getPresenter().check(injectCheckReq, dataList);
        } else {
            AppUtils.centerToast("免疫任务数据异常,请联系运维人员处理.");
        }
    }

    /**
     * Answer to the in-progress query. Its content is not read, and the push continues as single
     * or mix according to clickType.
     */
    @Override
    public void listInjecting(String result) {
        showLoadingView(false);
        if (clickType == 1) {
            doDanDa();
        } else if (clickType == 2) {
            doHunDa();
        }
    }

    /**
     * Recomputes the push values from the oil and powder groups for both single and mix, replacing
     * what doDanDa set. Oil jobs decide the figures when any exist; otherwise the powder group
     * does. It then shows the confirmation, or after confirmation reads the device.
     */
    @Override
    public void check(String result, ImmuneInjectionPlanRes dataList) {
        totalVolumeTimes = 0;
        totalVolume = 0;
        maxVolumeTimes = 0;
        maxVolume = 0;
        if (jobs_you != null && jobs_you.size() > 0) {
            for (ImmuneInjectionPlanJobRes res : jobs_you) {
                totalVolumeTimes += res.getVolumeTimes();
                totalVolume += res.getVolume();
            }
            // Planned shots are the first oil job's pig count times the summed shot count, and the
            // quota is that times 1.5, rounded up. For example, 15 pigs with shot counts 1 and 2
            // give 45 planned shots; 45 times 1.5 is 67.5, so the quota is 68.
            totalUseTimes = new BigDecimal(jobs_you.get(0).getNumber() * totalVolumeTimes * 1.5).setScale(0, RoundingMode.CEILING).intValue();
            totalUseTimesTrue = jobs_you.get(0).getNumber() * totalVolumeTimes;
            // The age day of the first job item decides the pressure level and its label.
            if (jobItems.get(0).getAgeDay() != null && jobItems.get(0).getAgeDay() > 70) {
                yalizhi = 2;
            } else {
                yalizhi = 1;
            }
            sbTips = new StringBuffer();
            sbTips.append("压力值: " + ((jobItems.get(0).getAgeDay() != null && jobItems.get(0).getAgeDay() > 70) ? "育肥猪" : "保育猪") + "\n");
            sbTips.append("本次设备最大可打次数: " + totalUseTimes + "针" + "\n");
            sbTips.append("计划单头免疫体积: " + String.format("%.1f", totalVolume) + " " + jobs_you.get(0).getVolumeUnit() + "(" + totalVolumeTimes + "针)");

        } else {
            // Finds the largest shot count and the largest volume across the powder jobs. Each
            // pass compares the next entry, so every entry after the first is checked; shot counts
            // 1, 3 and 2 give 3. This branch reads jobs_fen.get(0), so it relies on a powder job
            // whenever no oil job exists.
            maxVolumeTimes = jobs_fen.get(0).getVolumeTimes();
            maxVolume = jobs_fen.get(0).getVolume();
            if (jobs_fen.size() > 1) {
                for (int i = 0; i < jobs_fen.size(); i++) {
                    if (i + 1 < jobs_fen.size()) {
                        if (maxVolumeTimes < jobs_fen.get(i + 1).getVolumeTimes()) {
                            maxVolumeTimes = jobs_fen.get(i + 1).getVolumeTimes();
                        }
                        if (maxVolume < jobs_fen.get(i + 1).getVolume()) {
                            maxVolume = jobs_fen.get(i + 1).getVolume();
                        }
                    }
                }
            }
            totalUseTimes = new BigDecimal(jobs_fen.get(0).getNumber() * maxVolumeTimes * 1.5).setScale(0, RoundingMode.CEILING).intValue();
            totalUseTimesTrue = jobs_fen.get(0).getNumber() * maxVolumeTimes;
            if (jobItems.get(0).getAgeDay() != null && jobItems.get(0).getAgeDay() > 70) {
                yalizhi = 2;
            } else {
                yalizhi = 1;
            }
            sbTips = new StringBuffer();
            sbTips.append("压力值: " + ((jobItems.get(0).getAgeDay() != null && jobItems.get(0).getAgeDay() > 70) ? "育肥猪" : "保育猪") + "\n");
            sbTips.append("本次设备最大可打次数: " + totalUseTimes + "针" + "\n");
            sbTips.append("计划单头免疫体积: " + String.format("%.1f", maxVolume) + " " + jobs_fen.get(0).getVolumeUnit() + "(" + maxVolumeTimes + "针)");
        }
        if (reconfirm) {
            loadDeviceInfo();
        } else {
            doSaveBefore();
        }
    }

    /**
     * Starts a single push. It computes a provisional quota and tips from itemClick, records the
     * job ids and update times, and requests fresh detail with reconfirm false. check later
     * recomputes the quota and tips from that detail.
     */
    private void doDanDa() {
        totalUseTimes = new BigDecimal(itemClick.getNumber() * itemClick.getVolumeTimes() * 1.5).setScale(0, RoundingMode.CEILING).intValue();
        totalUseTimesTrue = itemClick.getNumber() * itemClick.getVolumeTimes();
        if (itemClick.getAgeDay() != null && itemClick.getAgeDay() > 70) {
            yalizhi = 2;
        } else {
            yalizhi = 1;
        }
        sbTips = new StringBuffer();
        sbTips.append("压力值: " + (itemClick.getAgeDay() != null && itemClick.getAgeDay() > 70 ? "育肥猪" : "保育猪") + "\n");
        sbTips.append("本次设备最大可打次数: " + totalUseTimes + "针" + "\n");
        sbTips.append("计划单头免疫体积: " + itemClick.getVolume() + " " + itemClick.getVolumeUnit() + "(" + itemClick.getVolumeTimes() + "针)");
        jobIdList.clear();
        jobIdAndUpdate.clear();
        for (ImmuneInjectionPlanJobRes res : itemClick.getDetailList()) {
            jobIdList.add(res.getJobId());
            jobIdAndUpdate.put(res.getJobId(), res.getUpdateTime());
        }
        reconfirm = false;
        getPresenter().listInjectionJobDetail(jobIdList, jobIdAndUpdate);
    }

    /**
     * Starts a mix push. The adapter's selected job ids and their recorded update times become
     * jobIdList and jobIdAndUpdate. The two-job minimum is checked again because this can run
     * after the in-progress query.
     */
    private void doHunDa() {
        if (immuneAgainAdapter.getSets() == null || immuneAgainAdapter.getSets().size() < 2) {
            AppUtils.centerToast("请至少选择2个任务.");
            showLoadingView(false);
            return;
        }
        jobIdList.clear();
        jobIdAndUpdate.clear();
        jobIdList.addAll(immuneAgainAdapter.getSets());
        jobIdAndUpdate.putAll(immuneAgainAdapter.getJobIdAndUpdate());
        reconfirm = false;
        getPresenter().listInjectionJobDetail(jobIdList, jobIdAndUpdate);
    }

    /**
     * Computes the same mix figures as check. All four values are reset to 0, then the shot counts
     * and volumes are summed over the oil jobs and the largest values are taken over the powder
     * jobs. Oil volumes 0.5 and 1.0 give 1.5, and powder shot counts 1 and 2 give 2.
     */
    private void computeMixTotals() {
        totalVolumeTimes = 0;
        totalVolume = 0;
        maxVolumeTimes = 0;
        maxVolume = 0;
        for (ImmuneInjectionPlanJobRes res : jobs_you) {
            totalVolumeTimes += res.getVolumeTimes();
            totalVolume += res.getVolume();
        }
        if (jobs_fen.size() > 0) {
            maxVolumeTimes = jobs_fen.get(0).getVolumeTimes();
            maxVolume = jobs_fen.get(0).getVolume();
        }
        for (ImmuneInjectionPlanJobRes res : jobs_fen) {
            if (maxVolumeTimes < res.getVolumeTimes()) {
                maxVolumeTimes = res.getVolumeTimes();
            }
            if (maxVolume < res.getVolume()) {
                maxVolume = res.getVolume();
            }
        }
    }

    /**
     * Scans with bleModule and shows the sheet built by showBlues once the scan reports. An empty
     * result or an error shows the tips panel instead of the list. If setup throws, the screen is
     * shown disconnected.
     */
    private void showHansleaderList() {
        showLoadingView(true, "正在搜索设备,请稍后...");
        try {
            RxBleClient rxBleClient = RxBleClient.create(this);
            // The Torvovio module is created once and reused across scans. Only
            // disconnectBluetooth, or showConnected for a JSJ device, clears it.
            if (bleModule == null) {
                bleModule = new BleModule(123, rxBleClient);
            }
            //显示无针的列表
            bleModule.startScanAndReturnResult(10, new BaseScanResultListener() {
                @Override
                public void onScannerResult(List<TorvovioPeripheralAdvertisement> peripherals) {
                    try {
                        if (peripherals != null && peripherals.size() > 0) {
                            // The rows are replaced only by a non-empty result. An empty result
                            // keeps the old list but hides it.
                            advertisements.clear();
                            advertisements.addAll(peripherals);
                            blueDeviceWuZhenAdapter.notifyDataSetChanged();
                            rlData.setVisibility(View.VISIBLE);
                            rlTips.setVisibility(View.GONE);
                        } else {
                            rlData.setVisibility(View.GONE);
                            rlTips.setVisibility(View.VISIBLE);
                        }
                        bottomSheetDialog.show();
                        showLoadingView(false);
                    } catch (Exception e) {
                        Log.e(TAG, " bleModule startScanAndReturnResult call onScannerResult error  ", e);
                    }
                }

                @Override
                public void onBLEError(BLEError error) {
                    try {
                        AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                        rlData.setVisibility(View.GONE);
                        rlTips.setVisibility(View.VISIBLE);
                        bottomSheetDialog.show();
                        showLoadingView(false);
                    } catch (Exception e) {
                        Log.e(TAG, " bleModule startScanAndReturnResult call onBLEError error  ", e);
                    }
                }
            });
        } catch (Exception e) {
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            showLoadingView(false);
            showDisConnected();
        }
    }


    /**
     * Scans with the bleModuleJSJ that initBleSDK has just created. Only the list callback fills
     * rows and shows the sheet, and per-device results are ignored. Scan failure and completion
     * only toast or hide loading.
     */
    private void showJSJList() {
        showLoadingView(true, "正在搜索设备,请稍后...");
        try {
            bleModuleJSJ.startScanAndReturnResult(5, new com.selralor.blesyringe.BaseScanResultListener() {
                @Override
                public void onScanResult(JSJPeripheralAdvertisement peripheralAdvertisement) {

                }

                @Override
                public void onScannerResult(List<JSJPeripheralAdvertisement> peripherals) {
                    try {
                        if (peripherals != null && peripherals.size() > 0) {
                            advertisementsJSJ.clear();
                            advertisementsJSJ.addAll(peripherals);
                            // The adapter set in showBluesJSJ receives the new list, and
                            // advertisementsJSJ is refilled from the same result so the row
                            // positions match.
                            BlueDeviceWuZhenJSJAdapter adapter = (BlueDeviceWuZhenJSJAdapter) rlData.getAdapter();
                            adapter.setNewData(peripherals);
                            rlData.setVisibility(View.VISIBLE);
                            rlTips.setVisibility(View.GONE);
                        } else {
                            rlData.setVisibility(View.GONE);
                            rlTips.setVisibility(View.VISIBLE);
                        }
                        bottomSheetDialog.show();
                        showLoadingView(false);
                    } catch (Exception e) {
                        Log.e(TAG, " bleModule startScanAndReturnResult call onScannerResult error  ", e);
                    }
                }

                @Override
                public void onScanFailed(int errorCode) {
                    AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                    showLoadingView(false);
                }

                @Override
                public void onScanComplete() {
                    Log.d(TAG, "onScanComplete: 扫描完成");
                    showLoadingView(false);
                }

                @Override
                public void onBLEError(com.selralor.blesyringe.BLEError error) {
                    try {
                        AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                        rlData.setVisibility(View.GONE);
                        rlTips.setVisibility(View.VISIBLE);
                        bottomSheetDialog.show();
                        showLoadingView(false);
                    } catch (Exception e) {
                        Log.e(TAG, " bleModule startScanAndReturnResult call onBLEError error  ", e);
                    }
                }

            });
        } catch (Exception e) {
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            showLoadingView(false);
            showDisConnected();
        }
    }


    // 显示已连接设备时的对话框
    private void showDisposable() {
        // Reads the live status through bleModule and opens the info sheet. If the screen is not
        // marked connected, it shows the disconnected state without reading anything.
        if (connected) {
            showLoadingView(true, "请在获取信息,请稍后...");
            try {
                bleModule.readPeripheralStatus(new MonitorListener() {
                    @Override
                    public void onRunningInfo(TorvovioPeripheralRunningStatus info) {
                        try {
                            showLoadingView(false);
                            if (info != null && current != null) {
                                showMachineInfo(info);
                            } else {
                                AppUtils.centerToast("数据异常,获取设备信息为空.请尝试重新连接设备后再次获取设备信息.");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, " bleModule readPeripheralStatus call onRunningInfo error  ", e);
                        }
                    }

                    @Override
                    public void onBLEError(BLEError error) {
                        try {
                            showLoadingView(false);
                            AppUtils.centerToast("数据异常,错误代码:" + error.getCode() + "---" + error.getMsg());
                        } catch (Exception e) {
                            Log.e(TAG, " bleModule readPeripheralStatus call onBLEError error  ", e);
                        }
                    }
                });
            } catch (Exception e) {
                AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                showLoadingView(false);
                showDisConnected();
            }
        } else {
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            showDisConnected();
        }
    }

    /**
     * Does the same as showDisposable for bleModuleJSJ and currentJSJ.
     */
    private void showDisposableJSJ() {
        if (connected) {
            showLoadingView(true, "请在获取信息,请稍后...");
            try {
                bleModuleJSJ.readPeripheralStatus(new com.selralor.blesyringe.MonitorListener() {
                    @Override
                    public void onRunningInfo(JSJPeripheralRunningStatus info) {
                        try {
                            showLoadingView(false);
                            if (info != null && currentJSJ != null) {
                                showMachineInfoJSJ(info);
                            } else {
                                AppUtils.centerToast("数据异常,获取设备信息为空.请尝试重新连接设备后再次获取设备信息.");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, " bleModule readPeripheralStatus call onRunningInfo error  ", e);
                        }
                    }

                    @Override
                    public void onBLEError(com.selralor.blesyringe.BLEError error) {
                        try {
                            showLoadingView(false);
                            AppUtils.centerToast("数据异常,错误代码:" + error.getErrorCode() + "---" + error.getErrorMessage());
                        } catch (Exception e) {
                            Log.e(TAG, " bleModule readPeripheralStatus call onBLEError error  ", e);
                        }
                    }
                });
            } catch (Exception e) {
                AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
                showLoadingView(false);
                showDisConnected();
            }
        } else {
            AppUtils.centerToast("无针设备异常,请检查蓝牙和定位权限,重新连接设备.");
            showDisConnected();
        }
    }


    /**
     * Disconnects whichever module is set, testing bleModuleJSJ first. It then clears all four
     * static references, so the next start of this screen has nothing to restore.
     */
    private void disconnectBluetooth() {
        try {
            if (bleModuleJSJ != null) {
                bleModuleJSJ.disconnectPeripheral();
            } else if (bleModule != null) {
                bleModule.disconnectPeripheral();
            }
            bleModule = null;
            current = null;
            bleModuleJSJ = null;
            currentJSJ = null;
            showDisConnected();
        } catch (Exception e) {
            Log.w(TAG, "disconnectBluetooth call error", e);
        }
    }


    /**
     * Only showConnected and showDisConnected change it. Taps and mix submit need it true as well
     * as a device object.
     */
    private boolean connected = false;

    // 显示已连接设备的样式
    private void showConnected(String mac) {
        // Takes the usage limit from the connected device's maxQuota and clears the other brand's
        // module and device, so later branches pick one brand. The text shown is whatever string
        // is passed in; the callers pass the chip serial.
        connected = true;
        if (current != null) {
            MAX_USED_TIMES = current.getMaxQuota() > 0 ? current.getMaxQuota() : 50000;
            bleModuleJSJ = null;
            currentJSJ = null;
        } else if (currentJSJ != null) {
            MAX_USED_TIMES = currentJSJ.getMaxQuota() > 0 ? currentJSJ.getMaxQuota() : 50000;
            bleModule = null;
            current = null;
        }
        tvTips.setText("已连接设备:" + mac);
        tvTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
        tvOpen.setVisibility(View.VISIBLE);
        rlConnection.setVisibility(View.GONE);
        btChangeConnect.setVisibility(View.VISIBLE);
        showLoadingView(false);
    }

    // 显示未连接设备的样式
    public void showDisConnected() {
        // Only the flag and the views change. The static module and device stay set, which is why
        // onCreate can still probe them.
        connected = false;
        tvTips.setText("请先打开手机蓝牙和定位,再点击【连接设备】按钮");
        tvTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9500));
        tvOpen.setVisibility(View.GONE);
        rlConnection.setVisibility(View.VISIBLE);
        btChangeConnect.setVisibility(View.GONE);
        showLoadingView(false);
    }


    /**
     * Nothing is disconnected here, so the static module and device carry over to the next
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 切换蓝牙设备
    private void blueChange() {
        // Switching devices is a full disconnect. The connect buttons reappear, and the user scans
        // again.
        try {
            disconnectBluetooth();// 断开原设备
        } catch (Exception e) {
            Log.e(TAG, "method blueChange error", e);
        }
    }

    /**
     * The annotation ties this method to request code 91, used below, so EasyPermissions can run
     * it again once all BLE_PERMISSIONS are granted.
     */
    @AfterPermissionGranted(91)
    private void checkAndRequestBlePermissions() {
        String[] perms = FreeInjectionPigActivity.BLE_PERMISSIONS;
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已有所有权限
            initBleSDK();
        } else {
            EasyPermissions.requestPermissions(this,
                    "扫描蓝牙设备需要定位和蓝牙权限，请授权允许。",
                    91, perms);
        }
    }


    /**
     * Needs an enabled Bluetooth adapter. A new bleModuleJSJ is built from the application context
     * on every call, unlike bleModule, which is reused.
     */
    private void initBleSDK() {
        if (!isBluetoothAvailable()) {
            AppUtils.centerToast("蓝牙不可用，请先打开蓝牙");
            return;
        }
        try {
            RxBleClient rxBleClient = RxBleClient.create(getApplicationContext());
            bleModuleJSJ = new com.selralor.blesyringe.BleModule(123, rxBleClient);
            showBluesJSJ();
        } catch (Exception e) {
            AppUtils.centerToast("BLE初始化失败: " + e.getMessage());
        }
    }


    /**
     * false when the device has no Bluetooth adapter or the adapter is switched off.
     */
    private boolean isBluetoothAvailable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * The SDK holds this static object. It forwards each event to iBleStateListener, so the
     * listener of whichever instance last assigned the slot handles events for a connection made
     * earlier.
     */
    public static BLEStateListener bleStateListener = new DefaultBLEStateListener();
    public static BLEStateListener iBleStateListener;

    /**
     * Plain forwarding. iBleStateListener must be assigned before any connection starts, and
     * onCreate does that.
     */
    static class DefaultBLEStateListener implements BLEStateListener {
        public void onConnecting() {
            iBleStateListener.onConnecting();
        }

        public void onConnected() {
            iBleStateListener.onConnected();
        }

        public void onDisconnected() {
            iBleStateListener.onDisconnected();
        }

        public void onDisconnecting() {
            iBleStateListener.onDisconnecting();
        }

        public void onBLEError(BLEError error) {
            iBleStateListener.onBLEError(error);
        }
    }

    /**
     * Listener bound to this activity. Only a disconnect changes state: current is cleared, the
     * screen is shown disconnected, and bluetoothConnectListener is notified if set. bleModule
     * itself is kept.
     */
    class SelfBLEStateListener implements BLEStateListener {
        public void onConnecting() {
            Log.w("----蓝牙监听----", TAG + "-正在连接蓝牙...");
        }

        public void onConnected() {
            Log.w("----蓝牙监听----", TAG + "蓝牙已连接...");
        }

        public void onDisconnected() {
            Log.w("----蓝牙监听----", TAG + "-蓝牙已断开...");
            try {
                current = null;
                showDisConnected();
                if (bluetoothConnectListener != null) {
                    bluetoothConnectListener.callDisConnect();
                }
            } catch (Exception e) {
                Log.e(TAG, "bleModule connectPeripheral call onBLEError error ", e);
            }
        }

        public void onDisconnecting() {
            Log.w("----蓝牙监听----", TAG + "-蓝牙正在断开...");
        }

        public void onBLEError(BLEError error) {
            Log.w("----蓝牙监听----", TAG + "-蓝牙连接异常...");
        }
    }

    /**
     * Hook class whose on methods are empty. Each call method runs the matching on method and only
     * logs an exception.
     */
    static class BluetoothConnectListener {
        void callConnect() {
            try {
                onConnect();
            } catch (Exception e) {
                Log.e(TAG, String.format("bluetooth connect listener call error: %d", e.getMessage()));
            }
        }

        void callDisConnect() {
            try {
                onDisConnect();
            } catch (Exception e) {
                Log.e(TAG, String.format("bluetooth disconnect listener call error: %d", e.getMessage()));
            }
        }

        void callConnectError() {
            try {
                onConnectError();
            } catch (Exception e) {
                Log.e(TAG, String.format("bluetooth disconnect listener call error: %d", e.getMessage()));
            }
        }

        void onConnectError() {

        }

        void onConnect() {
        }

        void onDisConnect() {

        }

    }

    // ----------------------JSJ蓝牙--------------------------------------------------------------------
    public static com.selralor.blesyringe.BLEStateListener bleStateListenerJSJ = new JSJDefaultBLEStateListener();
    /**
     * onCreate and onActivityResult fill this slot with a JSJSelfBLEStateListener.
     */
    public static com.selralor.blesyringe.BLEStateListener iBleStateListenerJSJ;
    /**
     * initBleSDK creates it fresh. showConnected for a bleModule device and disconnectBluetooth
     * set it back to null.
     */
    public static com.selralor.blesyringe.BleModule bleModuleJSJ = null;


    /**
     * Forwards every blesyringe state event to iBleStateListenerJSJ, in the same way that
     * DefaultBLEStateListener forwards for bleModule.
     */
    static class JSJDefaultBLEStateListener implements com.selralor.blesyringe.BLEStateListener {
        @Override
        public void onConnecting() {
            iBleStateListenerJSJ.onConnecting();
        }

        @Override
        public void onConnected() {
            iBleStateListenerJSJ.onConnected();
        }

        @Override
        public void onDisconnected() {
            iBleStateListenerJSJ.onDisconnected();
        }

        @Override
        public void onDisconnecting() {
            iBleStateListenerJSJ.onDisconnecting();
        }

        @Override
        public void onBLEError(com.selralor.blesyringe.BLEError error) {
            iBleStateListenerJSJ.onBLEError(error);
        }
    }

    /**
     * On disconnect it clears currentJSJ and shows the screen disconnected. bleModuleJSJ is kept,
     * but with currentJSJ null, onCreate and onActivityResult no longer probe it.
     */
    class JSJSelfBLEStateListener implements com.selralor.blesyringe.BLEStateListener {
        @Override
        public void onConnecting() {
            Log.w("----蓝牙监听----", TAG + "-正在连接蓝牙...");
        }

        @Override
        public void onConnected() {
            Log.w("----蓝牙监听----", TAG + "蓝牙已连接...");
        }

        @Override
        public void onDisconnected() {
            Log.w("----蓝牙监听----", TAG + "-蓝牙已断开...");
            try {
                currentJSJ = null;
                showDisConnected();
                if (bluetoothConnectListener != null) {
                    bluetoothConnectListener.callDisConnect();
                }
            } catch (Exception e) {
                Log.e(TAG, "bleModule connectPeripheral call onBLEError error ", e);
            }
        }

        @Override
        public void onDisconnecting() {
            Log.w("----蓝牙监听----", TAG + "-蓝牙正在断开...");
        }

        @Override
        public void onBLEError(com.selralor.blesyringe.BLEError error) {
            Log.w("----蓝牙监听----", TAG + "-蓝牙连接异常...");
        }
    }
}
