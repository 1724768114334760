/*
 * Runs a bottom-sheet dialog that lists nearby injectors, shows progress while closing, searching
 * or connecting, reports failure, and displays details of the connected device. The constructor
 * inflates one layout, caches every panel and text field, and builds an adapter for each device
 * family. switchView then shows one panel and decides whether the dialog can be dismissed. List
 * taps reach the caller through listener, the fail panel's reconnect button goes through
 * reConnectlistener, and setInfo fills the info panel and shows the dialog. show and hide can be
 * repeated, and destroy dismisses the dialog for good.
 */
package com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvovio.injectorsdk.TorvovioPeripheralAdvertisement;
import com.torvovio.injectorsdk.TorvovioPeripheralRunningStatus;
import com.lxj.xpopup.widget.LoadingView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BlueDeviceWuZhenAdapter;
import com.brireno.smartpig.adapter.BlueDeviceWuZhenJSJAdapter;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.selralor.blesyringe.JSJPeripheralAdvertisement;
import com.selralor.blesyringe.JSJPeripheralRunningStatus;

import java.util.List;

/**
 * Bottom-sheet popup for picking and inspecting a Bluetooth injector. It serves two device
 * families, Torvovio and JSJ, and shows exactly one panel at a time through switchView.
 */
public class BlueToothPopup {
    /**
     * SharedPreferences key whose stored string setInfo shows as the last connection time. This
     * class only reads it and never writes it.
     */
    public static final String TAG_LASTCONNECTEDTIME = "TAG_LASTCONNECTEDTIME";
    private static final String TAG = "InjectionTaskInfoActivity";
    /**
     * Panels and buttons cached by the constructor from the inflated layout. switchView keeps
     * exactly one of the seven panels visible.
     */
    private View reConnect, loadingClose, loadingConnect, loadingSearch, notingView,
            failView, infoView, listView;
    /**
     * Receives taps on the connect button of a list row. It is read when the tap happens, so it
     * may be set after construction.
     */
    private ItemClickListener listener;
    /**
     * Receives taps on the reconnect button in the fail panel. It is kept apart from listener so
     * that a retry can be handled differently from a pick.
     */
    private ItemClickListener reConnectlistener;

    /**
     * doClick carries Torvovio devices and doJSJClick carries JSJ devices. The reconnect button
     * calls both with null, so implementations must accept a null argument.
     */
    interface ItemClickListener {
        void doClick(TorvovioPeripheralAdvertisement peripheralAdvertisement);

        void doJSJClick(JSJPeripheralAdvertisement jsjPeripheralAdvertisement);
    }

    public RecyclerView getListInfoView() {
        return listInfoView;
    }

    /**
     * Only swaps the reference. The layout manager and adapter stay attached to the view the
     * constructor found, so a view set here starts with neither.
     */
    public void setListInfoView(RecyclerView listInfoView) {
        this.listInfoView = listInfoView;
    }

    public RecyclerView listInfoView;
    private TextView infoName, infoName2, infoType, infoHealthy, infoPower, infoUseCount, infoConnectTime, infoAfterClean, infoBeforClean;

    private BlueDeviceWuZhenAdapter blueDeviceWuZhenAdapter;
    private BlueDeviceWuZhenJSJAdapter blueDeviceWuZhenJSJAdapter;
    private ImageView loadingGif;
    private BottomSheetDialog bottomSheetDialog;
    private Context context;
    private View view;

    public void setReConnectlistener(ItemClickListener reConnectlistener) {
        this.reConnectlistener = reConnectlistener;
    }

    /**
     * Each value names the single panel that switchView makes visible. The three LOADING values
     * also make the dialog non-cancelable.
     */
    public enum STATUS {
        NOTHING,
        FAIL,
        LOADING_CLOSE,
        LOADING_SEARCH,
        LOADING_CONNECT,
        INFO,
        LIST
    }

    /**
     * Every case writes all seven panels, so the result does not depend on the previous state. The
     * three loading states turn off cancel so that back or an outside tap cannot close the sheet
     * mid-operation, and every other state turns it back on. A null status makes the switch throw
     * a NullPointerException, as does a panel id missing from the layout; the catch logs the error
     * and leaves the panels as they were.
     */
    public void switchView(STATUS status) {
        try {
            switch (status) {
                case NOTHING:
                    bottomSheetDialog.setCancelable(true);
                    notingView.setVisibility(View.VISIBLE);
                    failView.setVisibility(View.GONE);
                    loadingClose.setVisibility(View.GONE);
                    loadingConnect.setVisibility(View.GONE);
                    loadingSearch.setVisibility(View.GONE);
                    infoView.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    bottomSheetDialog.setCancelable(true);
                    notingView.setVisibility(View.GONE);
                    failView.setVisibility(View.VISIBLE);
                    loadingClose.setVisibility(View.GONE);
                    loadingConnect.setVisibility(View.GONE);
                    loadingSearch.setVisibility(View.GONE);
                    infoView.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    break;
                case LOADING_CLOSE:
                    bottomSheetDialog.setCancelable(false);
                    notingView.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);
                    loadingClose.setVisibility(View.VISIBLE);
                    loadingConnect.setVisibility(View.GONE);
                    loadingSearch.setVisibility(View.GONE);
                    infoView.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    break;
                case LOADING_SEARCH:
                    bottomSheetDialog.setCancelable(false);
                    notingView.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);
                    loadingClose.setVisibility(View.GONE);
                    loadingConnect.setVisibility(View.GONE);
                    loadingSearch.setVisibility(View.VISIBLE);
                    infoView.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    break;
                case LOADING_CONNECT:
                    bottomSheetDialog.setCancelable(false);
                    notingView.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);
                    loadingClose.setVisibility(View.GONE);
                    loadingConnect.setVisibility(View.VISIBLE);
                    loadingSearch.setVisibility(View.GONE);
                    infoView.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    break;
                case INFO:
                    bottomSheetDialog.setCancelable(true);
                    notingView.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);
                    loadingClose.setVisibility(View.GONE);
                    loadingConnect.setVisibility(View.GONE);
                    loadingSearch.setVisibility(View.GONE);
                    infoView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    break;
                case LIST:
                    bottomSheetDialog.setCancelable(true);
                    notingView.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);
                    loadingClose.setVisibility(View.GONE);
                    loadingConnect.setVisibility(View.GONE);
                    loadingSearch.setVisibility(View.GONE);
                    infoView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "bluetooth view switch error", e);
        }
    }

    /**
     * Both adapters are always built, even from a null list. Only one is attached: the Torvovio
     * list wins when both lists are non-null, and no adapter is set when both are null.
     */
    public BlueToothPopup(final Context context, List<TorvovioPeripheralAdvertisement> peripherals, List<JSJPeripheralAdvertisement> peripheralsJSJ) {
        this.context = context;

        // The views must be in place before the dialog-level findViewById calls below, which
        // search the dialog's content. That is why setContentView comes right after the inflate.
        bottomSheetDialog = new BottomSheetDialog(this.context, R.style.BaseDialog);
        view = LayoutInflater.from(context).inflate(R.layout.injection_bluetooth_pop, null);
        bottomSheetDialog.setContentView(view);

        notingView = view.findViewById(R.id.bt_pop_nothing);
        failView = view.findViewById(R.id.bt_pop_fail);
        infoView = view.findViewById(R.id.bt_pop_info);
        listView = view.findViewById(R.id.bt_pop_list);
        listInfoView = view.findViewById(R.id.bt_pop_list_view);
        infoName = view.findViewById(R.id.bt_pop_info_name);
        infoName2 = view.findViewById(R.id.bt_pop_info_name2);
        infoType = view.findViewById(R.id.bt_pop_info_type);
        infoHealthy = view.findViewById(R.id.bt_pop_info_healthy);
        infoPower = view.findViewById(R.id.bt_pop_info_power);
        infoUseCount = view.findViewById(R.id.bt_pop_info_usecount);
        infoConnectTime = view.findViewById(R.id.bt_pop_info_cennecttime);
        infoAfterClean = view.findViewById(R.id.bt_pop_info_afterclean);
        infoBeforClean = view.findViewById(R.id.bt_pop_info_beforclean);
        loadingClose = view.findViewById(R.id.bt_pop_loading_close);
        loadingConnect = view.findViewById(R.id.bt_pop_loading_connect);
        loadingSearch = view.findViewById(R.id.bt_pop_loading_search);
        reConnect = view.findViewById(R.id.bt_pop_fail_reconnect);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);

        blueDeviceWuZhenAdapter = new BlueDeviceWuZhenAdapter(peripherals);
        // Only clicks on the tv_connected child of a row are forwarded. The row's item is looked
        // up by its adapter position, and nothing happens when no listener has been set.
        blueDeviceWuZhenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_connected) {
                    TorvovioPeripheralAdvertisement entity = blueDeviceWuZhenAdapter.getItem(position);
                    if (listener != null) {
                        listener.doClick(entity);
                    }
                }
            }
        });

        blueDeviceWuZhenJSJAdapter = new BlueDeviceWuZhenJSJAdapter(peripheralsJSJ);
        // Mirrors the Torvovio handler but calls doJSJClick, so the listener can tell the two
        // families apart by the method it receives.
        blueDeviceWuZhenJSJAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_connected) {
                    JSJPeripheralAdvertisement entity = blueDeviceWuZhenJSJAdapter.getItem(position);
                    if (listener != null) {
                        listener.doJSJClick(entity);
                    }
                }
            }
        });

        listInfoView.setLayoutManager(layoutManager);
        // A non-null Torvovio list takes the view even when a JSJ list is also given. When both
        // are null the RecyclerView has no adapter and shows nothing.
        if(peripherals!=null) {
            listInfoView.setAdapter(blueDeviceWuZhenAdapter);
        }else if(peripheralsJSJ!=null){
            listInfoView.setAdapter(blueDeviceWuZhenJSJAdapter);
        }

        // Uses hide rather than dismiss, so the same dialog and its views can be shown again with
        // show or setInfo. The four close buttons below share this one instance.
        View.OnClickListener closelistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.hide();
            }
        };
        // Fires both callbacks, each with null and Torvovio first, because the button does not
        // know which family failed. The listener decides what to retry.
        reConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(reConnectlistener!=null){
                    reConnectlistener.doClick(null);
                    reConnectlistener.doJSJClick(null);
                }
            }
        });
        bottomSheetDialog.findViewById(R.id.bt_pop_close_nothing).setOnClickListener(closelistener);
        bottomSheetDialog.findViewById(R.id.bt_pop_close_list).setOnClickListener(closelistener);
        bottomSheetDialog.findViewById(R.id.bt_pop_close_fail).setOnClickListener(closelistener);
        bottomSheetDialog.findViewById(R.id.bt_pop_close_info).setOnClickListener(closelistener);

        // Both colors are passed to each of the three LoadingView spinners, one for each loading
        // panel.
        int color = Color.parseColor("#2490E8");
        int color2 = Color.parseColor("#DCEDFB");
        ((LoadingView) bottomSheetDialog.findViewById(R.id.close_sp)).setColor(color, color2);
        ((LoadingView) bottomSheetDialog.findViewById(R.id.search_sp)).setColor(color, color2);
        ((LoadingView) bottomSheetDialog.findViewById(R.id.connect_sp)).setColor(color, color2);
    }

    /**
     * Fills the info panel from whichever running status is non-null, preferring Torvovio when
     * both are given. Serial, name, type and health come from FreeInjectionActivity.current or
     * currentJSJ, which must be non-null for the branch taken. Battery and usage come from the
     * status argument.
     */
    public void setInfo(TorvovioPeripheralRunningStatus peripheralRunningStatus, JSJPeripheralRunningStatus peripheralRunningStatusJSJ) {
        // For each cleaned flag, 0 shows the first label in the normal text color and any other
        // value shows the second label in red. For example, getIsCleanedAfterTaskBegin() returning
        // 1 sets infoAfterClean to the second label in red. Type and status map 1 and 2 to their
        // own labels, and every other value falls to the third label. If both arguments are null,
        // no field is touched and the info panel opens with its earlier text.
        if (peripheralRunningStatus != null) {
            infoName.setText("序列号: " + FreeInjectionActivity.current.getChipSn());
            infoName2.setText("设备号: " + FreeInjectionActivity.current.getName());
            infoType.setText("类型: " + (FreeInjectionActivity.current.getType() == 1 ? "水枪" : (FreeInjectionActivity.current.getType() == 2 ? "油枪" : "产房专用")));
            infoHealthy.setText("健康状态: " + (FreeInjectionActivity.current.getStatus() == 1 ? "健康" : (FreeInjectionActivity.current.getStatus() == 2 ? "亚健康" : "危险")));
            infoPower.setText("剩余电量: " + peripheralRunningStatus.getBatteryPercentage() + "%");
            // The used count is shown next to FreeInjectionActivity.MAX_USED_TIMES. For example,
            // 12 uses appear as 12 followed by the maximum in brackets.
            infoUseCount.setText("出场后使用次数: " + peripheralRunningStatus.getUsedTimes() + "次" + "(最大" + FreeInjectionActivity.MAX_USED_TIMES + "次)");
            infoConnectTime.setText("最近连接时间: " + SPUtils.getInstance().getString(TAG_LASTCONNECTEDTIME));
            if (peripheralRunningStatus.getIsCleanedAfterTaskBegin() == 0) {
                infoAfterClean.setText("是");
                infoAfterClean.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
            } else {
                infoAfterClean.setText("否");
                infoAfterClean.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
            if (peripheralRunningStatus.getIsCleanedBeforeTaskEnd() == 0) {
                infoBeforClean.setText("是");
                infoBeforClean.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
            } else {
                infoBeforClean.setText("否");
                infoBeforClean.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        } else if (peripheralRunningStatusJSJ != null) {
            infoName.setText("序列号: " + FreeInjectionActivity.currentJSJ.getChipSn());
            infoName2.setText("设备号: " + FreeInjectionActivity.currentJSJ.getName());
            infoType.setText("类型: " + (FreeInjectionActivity.currentJSJ.getType() == 1 ? "水枪" : (FreeInjectionActivity.currentJSJ.getType() == 2 ? "油枪" : "产房专用")));
            infoHealthy.setText("健康状态: " + (FreeInjectionActivity.currentJSJ.getStatus() == 1 ? "健康" : (FreeInjectionActivity.currentJSJ.getStatus() == 2 ? "亚健康" : "危险")));
            infoPower.setText("剩余电量: " + peripheralRunningStatusJSJ.getBatteryPercentage() + "%");
            infoUseCount.setText("出场后使用次数: " + peripheralRunningStatusJSJ.getUsedTimes() + "次" + "(最大" + FreeInjectionActivity.MAX_USED_TIMES + "次)");
            infoConnectTime.setText("最近连接时间: " + SPUtils.getInstance().getString(TAG_LASTCONNECTEDTIME));
            if (peripheralRunningStatusJSJ.getIsCleanedAfterTaskBegin() == 0) {
                infoAfterClean.setText("是");
                infoAfterClean.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
            } else {
                infoAfterClean.setText("否");
                infoAfterClean.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
            if (peripheralRunningStatusJSJ.getIsCleanedBeforeTaskEnd() == 0) {
                infoBeforClean.setText("是");
                infoBeforClean.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
            } else {
                infoBeforClean.setText("否");
                infoBeforClean.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }
        // Switches the panel and shows the dialog, so callers need not call show themselves.
        switchView(STATUS.INFO);
        show();
    }

    /**
     * Only the Torvovio adapter is notified. The JSJ list is not refreshed by this call.
     */
    public void flushBlueTooth() {
        blueDeviceWuZhenAdapter.notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each of show, hide and destroy delegates straight to the dialog. After destroy the dialog is
     * dismissed, and the popup is not meant to be shown again.
     */
    public void show() {
        bottomSheetDialog.show();
    }

    public void hide() {
        bottomSheetDialog.hide();
    }

    public void destroy() {
        bottomSheetDialog.dismiss();
    }
}
