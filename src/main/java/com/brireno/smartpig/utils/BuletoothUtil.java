/*
 * Checks the device's Bluetooth state and reports the outcome through BuletoothUtilInterface. If
 * the adapter is on, it reports the bonded devices that hidden framework methods say are
 * connected. If it is off, it offers once, through a CustomizeDialog, to turn it on. The listener
 * must be set before CheckBluetooth runs, because every outcome is delivered only when the
 * listener is non-null.
 */
package com.brireno.smartpig.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import com.torradex.app.basic.androidboot.base.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

public class BuletoothUtil {
    private Context context;

    public BuletoothUtil(Context context) {
        this.context = context;
    }

    private BuletoothUtilInterface buletoothUtilInterface;

    public void setBuletoothUtilInterface(BuletoothUtilInterface result) {
        this.buletoothUtilInterface = result;
    }

    public void CheckBluetooth() {
        // getDefaultAdapter() returns null on hardware without Bluetooth, which leads to
        // blueadapterIsNull.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                ArrayList arrayList = getConnectedDevice();
                if (buletoothUtilInterface != null) {
                    buletoothUtilInterface.isEnabled(arrayList);
                }
            } else {
                // The prompt appears only when the context is a BaseActivity and the "bluetooth"
                // preference is empty. Storing "1" before showing means later calls with Bluetooth
                // off show nothing and fire no callback, as does any call whose context is not a
                // BaseActivity.
                if (context instanceof BaseActivity && TextUtils.isEmpty(((BaseActivity) context).getPreferenceString("bluetooth"))) {
                    ((BaseActivity) context).addPreferenceData("bluetooth", "1");
                    CustomizeDialogData newAlertData = new CustomizeDialogData();
                    newAlertData.setTitle("当前未打开蓝牙,无法连接设备\n立即打开蓝牙连接设备.");
                    newAlertData.setCancel("取消");
                    newAlertData.setOk("打开蓝牙");
                    newAlertData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // adapter.enable() returning true means the adapter has started
                            // turning on, not that it is already on when openSucc fires.
                            if (turnOnBluetooth()) {
                                if (buletoothUtilInterface != null) {
                                    buletoothUtilInterface.openSucc();
                                }
                            } else {
                                if (buletoothUtilInterface != null) {
                                    buletoothUtilInterface.openFail();
                                }
                            }
                        }
                    });
                    // Both buttons report back through the listener; a cancel reaches it as
                    // userCancel.
                    newAlertData.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            if (buletoothUtilInterface != null) {
                                buletoothUtilInterface.userCancel();
                            }
                        }
                    });
                    showNewAlertMsg(newAlertData);

                }
            }
        } else {
            if (buletoothUtilInterface != null) {
                buletoothUtilInterface.blueadapterIsNull();
            }
        }
    }

    public interface BuletoothUtilInterface {
        void isEnabled(ArrayList<BluetoothDevice> arrayList);

        void openSucc();
         void blueadapterIsNull();

        void openFail();

        void userCancel();
    }


    /**
     * 打开蓝牙
     */
    public static boolean turnOnBluetooth() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            return adapter.enable();
        }
        return false;
    }

    public void showNewAlertMsg(CustomizeDialogData data) {
        // The dialog cannot be dismissed by touching outside it or by going back, so the user must
        // press one of the buttons.
        CustomizeDialog customizeDialog = new CustomizeDialog(context);
        customizeDialog.setCanceledOnTouchOutside(false);
        customizeDialog.setCancelable(false);
        customizeDialog.setTitle(data.getTitle());
        // Missing button labels default to "确定" and "取消"; this changes the passed data object as
        // well.
        if (data.getOk() == null) {
            data.setOk("确定");
        }
        if (data.getCancel() == null) {
            data.setCancel("取消");
        }
        customizeDialog.setYesOnclickListener(data.getOk(), data.getOnYesOnclickListener());
        customizeDialog.setNoOnclickListener(data.getCancel(), data.getOnNoOnclickListener());
        customizeDialog.show();

        // The cancel button is hidden after show(), when requested by the data.
        if (data.isHideCancelType()) {
            customizeDialog.hideCancel();
        }
    }

    //获取已连接的设备
    private ArrayList getConnectedDevice() {
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        ArrayList<BluetoothDevice> list = new ArrayList<BluetoothDevice>();
        try {
            // Uses reflection to call BluetoothAdapter's non-public getConnectionState. Any
            // exception here, such as the method being absent, is caught and yields an empty list.
            Method method = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", (Class[]) null);
            method.setAccessible(true);
            int state = (int) method.invoke(mAdapter, (Object[]) null);

            // Bonded devices are inspected only while the adapter reports connected or connecting.
            // Each one is kept if the hidden BluetoothDevice.isConnected returns true.
            if (state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_CONNECTING) {
                Set<BluetoothDevice> deviceSet = mAdapter.getBondedDevices();

                for (BluetoothDevice device : deviceSet) {
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                    method.setAccessible(true);
                    boolean isConnected = (boolean) isConnectedMethod.invoke(device, (Object[]) null);
                    if (isConnected) {
                        list.add(device);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
