package com.brireno.smartpig;

import android.app.Activity;

import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.utils.ByteUtils;
import com.brireno.smartpig.utils.serialport.BlueReadBean;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.hatai.bluetooth.library.BluetoothClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.brireno.smartpig.module.share.AppState;
import com.brireno.smartpig.module.share.IAppState;
import com.torradex.app.basic.androidboot.BasicApplication;
import com.torradex.app.basic.androidboot.BasicConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 应用入口: holds the session state, the activity stack the screens keep, and the bound
 * Bluetooth reading stick.
 */
public class MyApplication extends BasicApplication {

    /**
     * API address used when the system property {@link BasicConfig#API_URL_PROPERTY} is not set:
     * the production address the start screen checks for.
     */
    private static final String DEFAULT_API_URL = "http://api-prod.example/";

    /**
     * 蓝牙识读棒客户端
     */
    public static BluetoothClient bsMClient;
    /**
     * MAC, service and characteristic of the bound reading stick; set once it connects.
     */
    public static String BS_MAC;
    public static UUID BS_serviceUUID;
    public static UUID BS_characterUUID;
    /**
     * "1" once a reading stick is bound.
     */
    public static String type;

    private final List<Activity> activities = new ArrayList<>();

    private final IAppState appState = new AppState();

    private BleDevice bleDevice;

    @Override
    public void onCreate() {
        super.onCreate();
        bsMClient = new BluetoothClient(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    @Override
    protected BasicConfig createConfig() {
        return new BasicConfig(DEFAULT_API_URL);
    }

    /**
     * H5页面地址, served by the API host.
     */
    public static String getWebH5UrlHost() {
        return getInstance().getConfig().configApiUrl();
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public IAppState getAppState() {
        return appState;
    }

    /**
     * Keeps the bound A02-SPP reading stick and posts each tag it reads to the screens (BlueReadBean).
     */
    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        BleManager.getInstance().notify(bleDevice, Constants.UUID_SERVICE, Constants.UUID_NOTIFY, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
            }

            @Override
            public void onNotifyFailure(BleException exception) {
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                EventBus.getDefault().post(new BlueReadBean(ByteUtils.decodeRfid(data)));
            }
        });
    }
}
