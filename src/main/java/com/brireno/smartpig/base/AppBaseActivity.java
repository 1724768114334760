/*
 * Shared base for the app's screens: after the layout is set it styles the status bar and binds
 * views, and it offers a counted loading dialog, alert dialogs, a date-range picker in two forms,
 * duplicate-submit guards and an activity list kept on the application. It keeps two process-wide
 * floating windows in static fields and rebuilds, hides or recycles them depending on which screen
 * is in front. Subclasses opt into hardware input by implementing IRfidRead, IScanRead,
 * IQrScanRead or INfcRead. Lifecycle callbacks test for these with instanceof, set up receivers,
 * services, BLE notifications and NFC dispatch, and forward each reading to the subclass. Two
 * reader families are chosen by the "MElec" preference, and both report tag ids through one
 * FUHUA_ElecCallBack. Resources registered in onCreate and onStart are released in onPause and
 * onDestroy under matching conditions.
 */
package com.brireno.smartpig.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrevio.rfid.bt.BtEvent;
import com.pelrevio.rfid.bt.BtEventType;
import com.pelrevio.rfid.bt.BtPluginManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.example.liupan.inputmethoddemo.CustomKeyBoardVoice;
import com.example.liupan.inputmethoddemo.CustomKeyBoardVoiceBackground;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hatai.bluetooth.library.connect.response.BleNotifyResponse;
import com.hatai.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.window.EasyWindow;
import com.hjq.window.draggable.BaseDraggable;
import com.hjq.window.draggable.SpringBackDraggable;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DateSelectAdapter;
import com.brireno.smartpig.adapter.PopWindowSelectDateAdapter;
import com.brireno.smartpig.base.cache.CacheEntity;
import com.brireno.smartpig.entity.DictationResult;
import com.brireno.smartpig.module.pelrevio.rfid.MainBtActivity;
import com.brireno.smartpig.module.common.dateselect.DateSelectModel;
import com.brireno.smartpig.module.input.lanweiLocation.LanweiLocationActivity;
import com.brireno.smartpig.module.input.ptdevice.PTDeviceSelectActivity;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.main.start.Start2Activity;
import com.brireno.smartpig.module.mine.smartQA.SmartQAActivity;
import com.brireno.smartpig.module.rid.ptdevice.BTManager;
import com.brireno.smartpig.module.rid.ptdevice.DeviceException;
import com.brireno.smartpig.module.rid.ptdevice.Tag;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.ByteUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.GridSpaceItemDecoration;
import com.brireno.smartpig.utils.HtmlTagHandler;
import com.brireno.smartpig.utils.RegexUtils;
import com.brireno.smartpig.utils.ScreenUtils;
import com.brireno.smartpig.utils.StatisticalUtils;
import com.brireno.smartpig.utils.StatisticalUtils_BU;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.nfcTools.INfcRead;
import com.brireno.smartpig.utils.nfcTools.ReadNfcTools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.pdascanutils.ScanUtil;
import com.brireno.smartpig.utils.serialport.BlueReadBean;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.utils.serialport.RfidReadService;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.CustomPopWindow;
import com.torradex.app.basic.androidboot.assign.NewBaseActivity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.elledex.android.splitcore_support_v4.SplitCore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the presenter type so getPresenter() in onDestroy can detach the view from the
 * subclass's presenter; most state below is per instance, except the floating windows and the BLE
 * packet buffer, which are static.
 */
public abstract class AppBaseActivity<T extends IPresenter> extends NewBaseActivity<T> {
    /**
     * Process-wide handle to the draggable floating button that opens LanweiLocationActivity; null
     * means no window exists and showGlobalWindow2 builds a new one, so every path that recycles
     * the window also resets this to null.
     */
    public static EasyWindow<?> sLanweiFloatWindow;

    /**
     * Process-wide handle to the floating window that opens SmartQAActivity; it is set to null
     * when the user taps its close icon or when the start and login screens recycle all windows.
     */
    public static EasyWindow<?> sSmartQAWindow;

    /**
     * showAlertMsg replaces every occurrence of this text with TAG_BLUE_FONT before Html.fromHtml,
     * so font tags in alert content reach HtmlTagHandler under the custom tag name.
     */
    private static final String TAG_FONT = "font";
    private static final String TAG_BLUE_FONT = "bluefont";
    /**
     * Tags handed to EasyWindow.setTag so each of the two floating windows carries its own
     * identifier.
     */
    private static final String TAG_LANWEI_FLOAT = "lanwei_float";
    private static final String TAG_SMART_QA_FLOAT = "smart_qa_float";

    /**
     * The sliding filter panel inside the inline date selector; closeDateSelect and showDateSelect
     * toggle it with an animation when no popup window exists.
     */
    private LinearLayout filter_layout;
    private TextView tvStartTime, tvEndTime, tvClear, tvSubmit;
    private DateSelect dateSelect;
    /**
     * Date pickers bound to tvStartTime and tvEndTime; they are created when the popup or panel is
     * first built, and setDateListener must run after that because it dereferences both.
     */
    private TimeDialog startTime, endTime;
    /**
     * Backdrop view of the inline date selector; tapping it closes the panel through clickSelect's
     * view_layout case.
     */
    private View view;
    /**
     * startStr and endStr hold the chosen range as yyyy-MM-dd text and are what okClick receives;
     * dailyDate, once set by setDailyDate, makes the selectors open on that day with no preset
     * highlighted.
     */
    private String startStr, endStr, dailyDate;
    /**
     * Label written into the caller's date TextView on OK; it becomes a preset name, "start至end"
     * after a manual pick, or "今天" again after reset.
     */
    private String dateName = "今天";
    /**
     * Passed unchanged to every TimeDialog constructor; subclasses may set it before the pickers
     * are built.
     */
    public int day = 0;
    /**
     * Range set by the two-argument setDailyDate; read only when the popup is first built, where
     * it overrides both the text fields and the pickers' default dates.
     */
    private String beginDateByUser;
    private String endDateByUser;
    private RecyclerView rvDate;
    PopWindowSelectDateAdapter popWindowSelectDateAdapter;
    /**
     * Supplies nameList, the preset entries shown in the grid and the source of dateName when a
     * preset is tapped.
     */
    private DateSelectModel model;
    /**
     * Non-null once showDateFilterWindow has built the popup; closeDateSelect then dismisses the
     * popup instead of hiding the inline panel.
     */
    CustomPopWindow customPopWindow;
    /**
     * Progress dialog for the reader connection; it exists only after initAnLefu, and onDestroy
     * uses it being non-null as the sign that eventListener was registered.
     */
    private ProgressDialog loadingDialog;
    /**
     * Timestamp taken in setContentView, available to subclasses for page-stay statistics.
     */
    protected long entertime;
    /**
     * 共同 蓝牙 功能
     */
    public static final String TOAST = "toast";
    /**
     * Bundle keys that carry a tag reading (TAG_TYPE, TAG_CONTENT) and plain text (STR_CONTENT)
     * inside _mHandler messages.
     */
    public static final String TAG_TYPE = "TAG_TYPE";
    public static final String TAG_CONTENT = "TAG_CONTENT";
    public static final String STR_CONTENT = "STR_CONTENT";
    //PTManager
    public static final int REQUEST_CONNECT_DEVICE_M = 1;
    /**
     * Request codes checked in onActivityResult; REQUEST_CONNECT_DEVICE_M has the value 1, which
     * also equals connType's initial value, so selectDevice's "fuhua" result arrives in the
     * connectDeviceM case.
     */
    private static final int REQUEST_CONNECT_DEVICE_C = 3;
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * Bundle keys filled by the BTManager state listener in initConnectionM and read back in
     * _mHandler.
     */
    public static final String BT_STATE = "BT_STATE";
    public static final String DEVICE_NAME = "DEVICE_NAME";
    public static final String DEVICE_ADDRESS = "DEVICE_ADDRESS";

    //fuhua_ 常量
    public static final int MESSAGE_STATE_CHANGE = 1;
    /**
     * Values of Message.what for _mHandler: 1 is a connection state change, 2 a tag reading, 3
     * plain text for the log adapter.
     */
    public static final int MESSAGE_TTF = 2;
    public static final int MESSAGE_STRING = 3;
    /**
     * Message code for handler_alf; doStopScan removes any queued messages with this code.
     */
    private static final int HANDLER_WHAT_CANCEL_DISCOVERY = 100;
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy; on receipt
     * it ends the whole process.
     */
    private NewVersionReceiver receiver = new NewVersionReceiver();
    /**
     * Error view toggled by showErrorView; while it is null that method does nothing.
     */
    ViewGroup vgError;
    /**
     * Subclass callback for data from BrireNoReceiver; while null, received ear tags and device
     * lists are dropped, though the device name is still saved to preferences.
     */
    TagReaderDataInterface tagReaderDataInterface;
    /**
     * Title view for reader state; _mHandler and updateState call setText on it with no null
     * check, so setRightTitle must be called before a connection is started.
     */
    private TextView rightTitle;

    private final String TAB = "AppBaseActivity";
    /**
     * Loading dialog shared by nested showLoadingView calls; countBgRunnable decides when it is
     * created and when it is dismissed.
     */
    public ProgressDialog dialog = null;
    AlertDialog alertDialog = null;
    /**
     * When true, closed() sets RESULT_OK before finishing so the calling screen can reload its
     * data.
     */
    private boolean isUpdate = false;
    /**
     * Action string for the local broadcast that NewVersionReceiver listens for.
     */
    public static final String NEW_VERSION_RECEIVER = "com.brireno.smartpig.base.NewVersionReceiver";

    private MyApplication app;
    private FUHUA_ElecCallBack fuhua_elecCallBack;
    /*============================*/
    private boolean mIsRecoding;
    /**
     * Log of connection events filled by _mHandler; it is created only in initConnectionM, which
     * therefore has to run before any reader messages are handled.
     */
    private ArrayAdapter<String> mConversationArrayAdapter;
    /**
     * Created only in showKeyboard (tablets); every use checks for null because createRecognizer
     * may return null.
     */
    private SpeechRecognizer mSpeechRecognizer;
    private LinearLayout mLl_keyboard_layout;
    private ImageView mIv_voice_img;
    private CustomKeyBoardVoice mCustomVoice;
    private CustomKeyBoardVoiceBackground mCustomVoiceBg;
    /**
     * Read by the layout listener: while false, a hidden soft keyboard also hides the custom
     * overlay.
     */
    private boolean isVoiceLayout = true;
    private ImageView mIv_voice;
    private ImageView mIv_keyboard;
    private FrameLayout mLl_voice;
    private LinearLayout mLl_keyboard;
    private ImageView mIv_toggle;
    /**
     * Set in onStart only for INfcRead screens on devices where NFC is supported and enabled;
     * otherwise it stays null and onResume and onPause skip foreground dispatch.
     */
    protected NfcAdapter mNfcAdapter;
    /**
     * Relaunches this same activity class, so NFC tag intents come back through onNewIntent
     * instead of opening a new screen.
     */
    private PendingIntent mPendingIntent;
    /**
     * Hardware scanner created only for IQrScanRead screens; onPause stops it, and onDestroy sets
     * mode 1 and closes it.
     */
    private ScanUtil scanUtil;
    public SoundPool mSoundPool;
    /**
     * Maps KEY_SOUND_A1 and KEY_SOUND_A2 to the sample ids returned by SoundPool.load, which the
     * play methods look up.
     */
    public HashMap<Integer, Integer> soundPoolMap;
    public static final int KEY_SOUND_A1 = 1;
    public static final int KEY_SOUND_A2 = 2;
    /**
     * Static buffer of BLE notification packets still waiting for their final packet; because it
     * is static, every activity instance with an active notification appends to the same list.
     */
    private static List<byte[]> reviceTxt = new ArrayList<>();
    /*=============================*/
    //是否打开了底部弹窗
    private boolean mIsSoftKeyboardShowing;
    //语音输入与键盘布局切换装换动画用
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    /**
     * Adapter of the inline selector; when it exists, clickSelect updates it rather than the
     * popup's adapter.
     */
    private DateSelectAdapter dataeAdapter;
    /**
     * Null until showSelectDate inflates the panel; after that, later calls only show it again.
     */
    private LinearLayout selectDate;
    private LinearLayout et_temp_input;
    private Unbinder unbinder;
    /**
     * Time of the last accepted or rejected submit in checkSubmit and checkSubmit2; it starts at
     * 0, so the first call always passes.
     */
    private long exitTime;
    /*接收设备悬浮服务广播*/
    private BroadcastReceiver brireNoReceiver = new BrireNoReceiver();
    /*===============*/
    @Override
    public void setContentView(int layoutResID) {
        // The layout must be in place before ButterKnife binds, because the annotated fields are
        // looked up in it; unbinder is released in onDestroy.
        super.setContentView(layoutResID);
        //修改状态栏颜色和文字颜色
        AppUtils.initStatusBar(this);
        entertime = System.currentTimeMillis();
        unbinder = ButterKnife.bind(this);
    }

    /**
     * 根据手机的分辨率dp的单位 转成为px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel: at density 1.5, 15 dp gives 22.5 + 0.5 = 23.0, cast to 23;
        // with a density of 2.0, 10 dp gives exactly 20.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is fixed to portrait on every device, and the window format is translucent.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 无论平板, 手机都竖屏
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // 平板上启用自定义输入键盘
        if (DensityUtil.isPad(this)) {
            // Only tablets get the custom keyboard overlay; on phones mLl_keyboard_layout stays
            // null, so onBackPressed, close and onTouchEvent skip their keyboard logic.
            showKeyboard();

        }
        //全局的app
        app = (MyApplication) getApplication();
        // Both receivers registered here are unregistered at the start of onDestroy, so they stay
        // active for the whole life of the activity.
        registerBroadCastNewVersion();
        registerBroadCast();//开启广播
        /* ==== rfid ==== */
        initRfidService();
        /* ==== 初始化声音池 ==== */
        mSoundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        // The pool has one stream on the notification channel, so a new beep replaces one still
        // playing; the load-complete callback does nothing.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {

            }
        });
        soundPoolMap = new HashMap<>();
        // load returns sample ids at once while decoding continues in the background;
        // playSuccessVoice and playFailVoice look these ids up by key.
        soundPoolMap.put(KEY_SOUND_A1, mSoundPool.load(mContext, R.raw.beep, 1));
        soundPoolMap.put(KEY_SOUND_A2, mSoundPool.load(mContext, R.raw.error, 1));
        // Shows or removes the floating windows for this screen once the basic setup above is
        // done.
        alertWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //当前页面需要读取nfc时, 检查nfc状态
        if (this instanceof INfcRead) {
            // NFC setup happens only when the device supports NFC and it is switched on; either
            // check failing leaves mNfcAdapter null for this start.
            if (!ReadNfcTools.isNfcSupported(AppBaseActivity.this))
                return;
            if (!ReadNfcTools.isNfcEnabled(AppBaseActivity.this))
                return;
            mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
            Intent intent = new Intent(this, getClass());
            mPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        }
    }

    private void alertWindow() {

        // The start and login screens show no floating windows: they recycle any that are showing
        // and reset both static handles, so the next screen builds fresh ones.
        if (this instanceof Start2Activity || this instanceof LoginActivity) {
            if (EasyWindow.existAnyWindowShowing()) {
                EasyWindow.recycleAllWindow();
                sSmartQAWindow = null;
                sLanweiFloatWindow = null;
            }
            return;
        }

        // 6.0 或更高版本, 需要申请系统权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查是否有悬浮窗权限
            if (!Settings.canDrawOverlays(this)) {
                // Without overlay permission, a non-cancelable explanation is shown; its OK button
                // starts the permission request in showFloadWindow, and the windows appear only if
                // that request is granted.
                AppBaseActivity.showAlert(mContext, "AI智能问答悬浮窗权限", "需要打开允许显示在其他应用上层，请去设置中开启此权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showFloadWindow();
                    }
                });
            } else {
                // Once the QA window's close icon sets LoginActivity.userClosed, only the second
                // window is shown here; both calls go through runOnUiThread because EasyWindow
                // works with views.
                if (!LoginActivity.userClosed) {
                    runOnUiThread(() -> showGlobalWindow(getApplication()));
                }
                runOnUiThread(() -> showGlobalWindow2(getApplication()));
            }
        } else {
            if (!LoginActivity.userClosed) {
                runOnUiThread(() -> showGlobalWindow(getApplication()));
            }
            runOnUiThread(() -> showGlobalWindow2(getApplication()));
        }
    }

    private void showFloadWindow() {

        // Asks for overlay permission through XXPermissions; on grant it shows the same windows as
        // alertWindow, and on denial nothing is shown and no message appears.
        XXPermissions.with(mContext)
                .permission("android.permission.SYSTEM_ALERT_WINDOW")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!LoginActivity.userClosed) {
                            runOnUiThread(() -> showGlobalWindow(getApplication()));
                        }
                        runOnUiThread(() -> showGlobalWindow2(getApplication()));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    /**
     * Reuses an existing window by showing it again if hidden; otherwise it builds one anchored
     * bottom-right, 300 px up from the bottom, that springs back to the nearest horizontal edge
     * after dragging.
     */
    public static void showGlobalWindow(Application application) {
        if (sSmartQAWindow != null) {
            if (!sSmartQAWindow.isShowing()) {
                sSmartQAWindow.show();
            }
            return;
        }

        SpringBackDraggable draggable = new SpringBackDraggable(SpringBackDraggable.ORIENTATION_HORIZONTAL);
        draggable.setAllowMoveToScreenNotch(false);
        sSmartQAWindow = EasyWindow.with(application)
                .setTag(TAG_SMART_QA_FLOAT)
                .setContentView(R.layout.window_phone)
                .setGravity(Gravity.END | Gravity.BOTTOM)
                .setYOffset(300)
                .setDraggable(draggable)
                .setOnClickListener(R.id.icon_opened, new EasyWindow.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(EasyWindow<?> easyWindow, ImageView view) {
                        // The Application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                        // required to start SmartQAActivity from it.
                        application.startActivity(new Intent(application, SmartQAActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                })
                .setOnClickListener(R.id.icon_closed, new EasyWindow.OnClickListener<Button>() {
                    @Override
                    public void onClick(EasyWindow<?> window, Button view) {
                        // Closing records the choice in LoginActivity.userClosed, which
                        // alertWindow and showFloadWindow check, then destroys the window and
                        // clears the handle so a later call builds a new one.
                        LoginActivity.userClosed = true;
                        window.recycle();
                        sSmartQAWindow = null;
                    }
                });
        sSmartQAWindow.show();

    }

    /**
     * Decides per foreground screen, in this order: start or login screens remove all windows; the
     * two location screens hide the location button without destroying it; an existing shown
     * window is made visible again; a stale handle is dropped; otherwise a new window is built.
     * onResume calls it each time a screen comes back.
     */
    public static void showGlobalWindow2(Application application) {

        if (Tools.isActivityForeground(application, "com.brireno.smartpig.module.main.start.Start2Activity")
                || Tools.isActivityForeground(application, "com.brireno.smartpig.module.main.LoginActivity")) {

            if (EasyWindow.existAnyWindowShowing()) {
                EasyWindow.recycleAllWindow();
                sSmartQAWindow = null;
                sLanweiFloatWindow = null;
            }

            return;
        }

        if (Tools.isActivityForeground(application, "com.brireno.smartpig.module.input.lanweiLocation.LanweiLocationActivity")
                || Tools.isActivityForeground(application, "com.brireno.smartpig.module.input.lanweiLocation.locationInfo.LocationInfoActivity")
        ) {
            if (sLanweiFloatWindow != null && sLanweiFloatWindow.isShowing()) {
                if (sLanweiFloatWindow.getWindowVisibility() == View.VISIBLE) {
                    // GONE keeps the window attached, so leaving the location screens only needs
                    // the VISIBLE branch below rather than a rebuild.
                    sLanweiFloatWindow.setWindowVisibility(View.GONE);
                }
            }
            return;
        }

        if (sLanweiFloatWindow != null) {
            if (sLanweiFloatWindow.isShowing()) {
                if (sLanweiFloatWindow.getWindowVisibility() != View.VISIBLE) {
                    sLanweiFloatWindow.setWindowVisibility(View.VISIBLE);
                }
                return;
            } else {
                // A window that exists but is not showing is discarded, and a new one is built
                // below.
                sLanweiFloatWindow = null;
            }

        }

        // This draggable ignores screen rotation, so the button stays where it was left on
        // rotation.
        NonRotationSpringBackDraggable springBackDraggable = new NonRotationSpringBackDraggable(SpringBackDraggable.ORIENTATION_HORIZONTAL);
        springBackDraggable.setAllowMoveToScreenNotch(false);
        springBackDraggable.setDraggingCallback(new BaseDraggable.DraggingCallback() {
            @Override
            public void onExecuteDragging(EasyWindow<?> easyWindow) {

                // The full-size icon is shown while the button is moved.
                easyWindow.setImageDrawable(R.id.icon_opened, R.drawable.icon_lanwei_location);
            }

            @Override
            public void onStopDragging(EasyWindow<?> easyWindow) {
                // The button's right edge is compared with the window width; for a 1080-px window
                // and a 100-px button at x=950, the edge is 1050 and the distance is 30, which is
                // under half the button width (50), so the small icon marks a button docked at the
                // edge.
                int x = springBackDraggable.getViewOnScreenX() + springBackDraggable.getViewWidth();

                int distance = springBackDraggable.getWindowWidth() - x;

                if (distance < springBackDraggable.getViewWidth() / 2) {
                    easyWindow.setImageDrawable(R.id.icon_opened, R.drawable.icon_lanwei_location_small);
                } else {
                    easyWindow.setImageDrawable(R.id.icon_opened, R.drawable.icon_lanwei_location);
                }

            }
        });

        // Same position rules as the QA window but 600 px up, with a layout that has no close
        // icon, so this button can only be hidden by the screen checks above.
        sLanweiFloatWindow = EasyWindow.with(application)
                .setTag(TAG_LANWEI_FLOAT)
                .setContentView(R.layout.window_phone_no_closed)
                .setGravity(Gravity.END | Gravity.BOTTOM)
                .setYOffset(600)
                .setDraggable(springBackDraggable)
                .setOnClickListener(R.id.icon_opened, new EasyWindow.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(EasyWindow<?> easyWindow, ImageView view) {
                        Intent intent = new Intent(application, LanweiLocationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    }
                });
        sLanweiFloatWindow.show();
    }

    /**
     * SpringBackDraggable that returns false from isFollowScreenRotationChanges, so the floating
     * location button ignores rotation changes.
     */
    private static class NonRotationSpringBackDraggable extends SpringBackDraggable {

        public NonRotationSpringBackDraggable(int orientation) {
            super(orientation);
        }

        @Override
        public boolean isFollowScreenRotationChanges() {
            return false;
        }
    }

    private void closeKeyboard() {
        // peekDecorView returns null before the window has a decor view, in which case there is no
        // keyboard to hide.
        View view = AppBaseActivity.this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public String getPreferenceString(String key) {
        // All preference helpers use the private "user" file; a missing key reads as the empty
        // string.
        SharedPreferences pre = getSharedPreferences("user",
                MODE_PRIVATE);
        String userInfo = pre.getString(key, "");
        return userInfo;
    }

    public void removePreferenceData(String key) {
        SharedPreferences pre = getSharedPreferences("user",
                MODE_PRIVATE);

        SharedPreferences.Editor editor = pre.edit();
        editor.remove(key);
        // commit writes synchronously, so a read right after removal already sees the key as
        // absent.
        editor.commit();
    }

    @Override
    public void addPreferenceData(String key, String data) {
        SharedPreferences pre = getSharedPreferences("user",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putString(key, data);
        editor.commit();
    }


    /**
     * 两秒内重复提交返回false, 每次调用都刷新时间
     */
    public boolean checkSubmit() {
        // Rejected taps also refresh the time, so a stream of taps keeps being blocked: calls at
        // 0, 1500 and 3000 ms return true, false, false, because the third is measured from 1500.
        long dua = System.currentTimeMillis() - exitTime;
        if (dua < 2000) {
            exitTime = System.currentTimeMillis();
            return false;
        } else {
            exitTime = System.currentTimeMillis();
            return true;
        }
    }

    /**
     * 两秒内重复提交返回false, 仅在允许提交时刷新时间
     */
    public boolean checkSubmit2() {
        // Only accepted calls refresh the time: calls at 0, 1500 and 2500 ms return true, false,
        // true, because the third is measured from 0.
        long dua = System.currentTimeMillis() - exitTime;
        if (dua < 2000) {
            return false;
        } else {
            exitTime = System.currentTimeMillis();
            return true;
        }
    }

    /**
     * Number of outstanding show requests; the dialog stays up while it is above zero.
     */
    private volatile AtomicInteger countBgRunnable = new AtomicInteger(0);

    @Override
    public void showLoadingView(boolean show, String msg) {
        // Nested requests share one dialog: show, show, hide leaves the count at 1 and the dialog
        // open; a second hide dismisses it; an extra hide would make the count -1, which is reset
        // to 0 with the dialog dismissed.
        super.showLoadingView(show, msg);
        if (msg == null) {
            msg = "正在操作...";
        }
        if (show) {
            if (countBgRunnable.incrementAndGet() == 1) {
                // A dialog left over from an earlier cycle is dismissed before the new one is
                // created.
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = new ProgressDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setMessage(msg);
                dialog.setTitle("请稍候");
                dialog.show();
            } else {
                // Later shows only change the text of the existing dialog.
                dialog.setMessage(msg);
            }

        } else {
            int count = countBgRunnable.decrementAndGet();
            if (count == 0) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

            } else if (count < 0) {
                countBgRunnable.set(0);
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

            }
        }
    }

    @Override
    public void clearLoadingView() {
        super.clearLoadingView();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        countBgRunnable.set(0);
    }

    /**
     * 显示错误报告
     *
     * @param show
     */
    public void showErrorView(boolean show) {
        if (vgError != null) {
            if (show) {
                vgError.setVisibility(View.VISIBLE);
            } else {
                vgError.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showAlertMsg(AlertMsg msg) {
        // The dialog uses a custom layout whose own buttons stand in for the framework ones; it
        // cannot be cancelled by back or outside taps, so a button must close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm2,
                null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        View line = view.findViewById(R.id.v_line_middle);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);
        TextView okBtn = (TextView) view.findViewById(R.id.ok_btn);

        builder.setView(view);
        builder.setTitle(msg.getTitle());

        String message = msg.getContent();
        // Content containing both '<' and '>' is treated as HTML; otherwise it is set as plain
        // text, so a null content falls into the plain branch.
        if (!TextUtils.isEmpty(msg.getContent()) && msg.getContent().indexOf("<") > -1 && msg.getContent().indexOf(">") > -1) {
            message = message.replaceAll(TAG_FONT, TAG_BLUE_FONT);
            tv_title.setText(Html.fromHtml(message, null, new HtmlTagHandler()));
        } else {
            tv_title.setText(msg.getContent());
        }

        // An empty label hides that button and the middle divider; a null label keeps the button
        // and gives it the default text below.
        if ("".equals(msg.getOk())) {
            // 如果确认按钮的内容为空那么就隐藏该按钮
            okBtn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        if ("".equals(msg.getCancel())) {
            cancelBtn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if (msg.getOk() == null) {
            okBtn.setText("确定");
        } else {
            okBtn.setText(msg.getOk());
        }
        if (msg.getCancel() == null) {
            cancelBtn.setText("取消");
        } else {
            cancelBtn.setText(msg.getCancel());
        }

        // The builder's buttons are given empty labels only to hold the listeners; okBtn's click
        // calls performClick on the framework positive button, which runs
        // msg.getOnPositiveClick(), while cancelBtn only dismisses.
        builder.setPositiveButton("", msg.getOnPositiveClick());
        builder.setNegativeButton("", msg.getOnNegativeClick());
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

                }
                alertDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * The default labels are written back into the passed customizeDialogData, so the caller's
     * object keeps "确定" and "取消" afterwards; hideCancel is applied after show().
     */
    public void showNewAlertMsg(CustomizeDialogData customizeDialogData) {
        CustomizeDialog customizeDialog = new CustomizeDialog(this);
        customizeDialog.setCanceledOnTouchOutside(false);
        customizeDialog.setCancelable(false);
        customizeDialog.setTitle(customizeDialogData.getTitle());
        if (customizeDialogData.getOk() == null) {
            customizeDialogData.setOk("确定");
        }
        if (customizeDialogData.getCancel() == null) {
            customizeDialogData.setCancel("取消");
        }
        customizeDialog.setYesOnclickListener(customizeDialogData.getOk(), customizeDialogData.getOnYesOnclickListener());
        customizeDialog.setNoOnclickListener(customizeDialogData.getCancel(), customizeDialogData.getOnNoOnclickListener());
        customizeDialog.show();
        if (customizeDialogData.isHideCancelType()) {
            customizeDialog.hideCancel();
        }
    }


    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        this.isUpdate = update;
    }

    public void closed() {
        // The keyboard is hidden before finishing, and RESULT_OK is set only when a subclass
        // marked an update with setUpdate(true).
        closeKeyboard();
        // 更新页面数据
        if (isUpdate()) {
            setResult(RESULT_OK);
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        // With the custom keyboard overlay visible, it is closed first; the final closed() call
        // runs in every case, so back always finishes the activity.
        if (mLl_keyboard_layout != null
                && mLl_keyboard_layout.getVisibility() == View.VISIBLE) {
            close();
        } else {
            closed();
        }
        //强行关闭
        closed();

    }


    @Override
    protected void onDestroy() {
        // Broadcast receivers are removed before super.onDestroy, pairing with their registration
        // in onCreate.
        UnRegisterBroadCast();

        unRegisterBroadCastNewVersion();
        super.onDestroy();
        // the screen is gone: answers still on their way are dropped (the presenter's runnables)
        if (getPresenter() != null) {
            getPresenter().attachView(null);
        }
        // Releases the ButterKnife binding made in setContentView.
        unbinder.unbind();
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        // RFID cleanup runs only when needRfidFunction still holds; the scanner is set to mode 1
        // before close, after initScanReceiver had set mode 0.
        if (needRfidFunction()) {
            if (this instanceof IQrScanRead) {
                unregisterReceiver(mScanReceiver);
            }
            if (scanUtil != null) {
                scanUtil.setScanMode(1);
                scanUtil.close();
                scanUtil = null;
            }
            encryUnnotify();

        }

        // 只有使用RfidService的时候，才绑定解绑服务
        if (this instanceof MainActivity || needRfidFunction()) {
            // Same condition that bound the service in initRfidService, so the bind and unbind
            // stay paired.
            unbindService(serviceConnection);
        }
        // Non-null only if initBleInfo registered it while Bluetooth was off.
        if (mBlereceiver != null) {
            // 解注册
            unregisterReceiver(mBlereceiver);
        }
        // Only MainActivity disconnects every BLE device and destroys BleManager, so other screens
        // do not end shared connections when they close.
        if (this instanceof MainActivity) {
            // 断开并释放所有蓝牙连接
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
        }
        // 解注册eventbus
        EventBus.getDefault().unregister(this);
        // 关闭对话框
        if (dialog != null) {
            // Each dialog is dismissed so the finishing activity does not leave a window showing.
            dialog.dismiss();
            dialog = null;
        }

        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        // loadingDialog exists only if initAnLefu ran, which also registered eventListener, so
        // both are undone together here.
        if (loadingDialog != null) {
            BtPluginManager.getInstance().unRegisterEventListener(eventListener);
            loadingDialog.dismiss();
        }

        // The layout listener is removed with the API that fits the platform level;
        // removeGlobalOnLayoutListener is the older name of the same call.
        if (showKeyboard) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getWindow().getDecorView().getViewTreeObserver()
                        .removeOnGlobalLayoutListener(mLayoutChangeListener);
            } else {
                getWindow().getDecorView().getViewTreeObserver()
                        .removeGlobalOnLayoutListener(mLayoutChangeListener);
            }
        }
    }

    // 是否启用自定义输入键盘的布局监听
    private boolean showKeyboard = true;

    /**
     * Turning this off makes the delayed layout check do nothing and skips removing the listener
     * in onDestroy.
     */
    public void setShowKeyboard(boolean show) {
        showKeyboard = show;
    }

    /**
     * 设置每天日期
     *
     * @param string
     */
    public void setDailyDate(String string) {
        // Selects a single day: start, end and label all become the given text, and the selectors
        // open on it with no preset highlighted the first time they are built.
        dailyDate = string;
        startStr = string;
        endStr = string;
        dateName = string;
    }

    /**
     * 设置日期范围
     *
     * @param string
     */
    public void setDailyDate(String string, String string2) {
        // Selects a range: dailyDate becomes today so the pickers have a default, and the label
        // reads "A至B" for arguments A and B.
        dailyDate = DoDate.getFormatDateNYR(new Date());
        beginDateByUser = string;
        endDateByUser = string2;
        dateName = string + "至" + string2;
    }

    /**
     * The popup height runs from the bottom of popAsView to the top of the navigation bar: with a
     * root height of 2000, an anchor at y=300 that is 100 high and a 120-px navigation bar, it is
     * 1480. The popup is built once and reused, so dailyDate and the user range are read only on
     * the first call.
     */
    public void showDateFilterWindow(View popAsView, TextView dataView, DateSelect dateSelect) {
        this.dateSelect = dateSelect;
        // 计算弹窗高度
        int popHeight = ScreenUtils.getRootHeight(this) - getViewY(popAsView) - popAsView.getMeasuredHeight() - ScreenUtils.getNavigationBarHeight(this);
        if (customPopWindow == null) {
            FrameLayout fView = (FrameLayout) findViewById(android.R.id.content);
            View contentView = getLayoutInflater().inflate(R.layout.dialog_date_filter_common, fView, false);
            tvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
            rvDate = (RecyclerView) contentView.findViewById(R.id.rv_date);
            Button btnReset = (Button) contentView.findViewById(R.id.btn_reset);
            Button btnOk = (Button) contentView.findViewById(R.id.btn_ok);
            contentView.findViewById(R.id.view_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                    }
                }
            });
            // Today's date is formatted in CommonData.sTimeZones, the same zone used by reset.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            simpleDateFormat.setTimeZone(CommonData.sTimeZones);
            model = new DateSelectModel();
            popWindowSelectDateAdapter = new PopWindowSelectDateAdapter(model.nameList);

            Date mdate = null;

            // With no dailyDate, the range is today and the last entry of nameList is highlighted.
            if (TextUtils.isEmpty(dailyDate)) {
                startStr = simpleDateFormat.format(new Date());
                endStr = startStr;
                tvStartTime.setText(startStr);
                tvEndTime.setText(endStr);
                popWindowSelectDateAdapter.setSelectIndex((model.nameList.size() - 1));
            } else {
                // With a dailyDate, no preset is highlighted and the date is parsed as the
                // pickers' default; if parsing fails mdate stays null and the pickers get null.
                tvStartTime.setText(dailyDate);
                tvEndTime.setText(dailyDate);
                popWindowSelectDateAdapter.setSelectIndex(-1);
                try {
                    mdate = simpleDateFormat.parse(dailyDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // A user range from the two-argument setDailyDate overrides both the text fields and
            // the pickers' defaults.
            if (!TextUtils.isEmpty(beginDateByUser) && !TextUtils.isEmpty(endDateByUser)) {
                startStr = beginDateByUser;
                tvStartTime.setText(startStr);
                endStr = endDateByUser;
                tvEndTime.setText(endStr);
                startTime = new TimeDialog(this, tvStartTime, day, DoDate.getStringToDate(beginDateByUser));// 可以设置默认时间
                startTime.setTitle("选择开始日期");
                endTime = new TimeDialog(this, tvEndTime, day, DoDate.getStringToDate(endDateByUser));// 可以设置默认时间
                endTime.setTitle("选择结束日期");
            } else {
                startTime = new TimeDialog(this, tvStartTime, day, mdate);// 可以设置默认时间
                startTime.setTitle("选择开始日期");
                endTime = new TimeDialog(this, tvEndTime, day, mdate);// 可以设置默认时间
                endTime.setTitle("选择结束日期");
            }

            // Needs startTime and endTime, which were created just above.
            setDateListener();
            // 构造布局管理器, 每行3列, 垂直方向
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvDate.setLayoutManager(gridLayoutManager);
            rvDate.setAdapter(popWindowSelectDateAdapter);
            // Horizontal space left after 320 dp and a 32 dp margin; at 1080 px and density 3 that
            // is 1080 - 960 - 96 = 24, and half, 12, goes to the decoration.
            int width = ScreenUtils.getScreenWidth(this) - ConvertUtils.dp2px(320) - ConvertUtils.dp2px(32);
            rvDate.addItemDecoration(new GridSpaceItemDecoration(3, ConvertUtils.dp2px(12), width / 2));//12dp -->px
            // Tapping a preset writes its start and end into the text fields, takes its name as
            // the label and copies both fields into startStr and endStr.
            popWindowSelectDateAdapter.setListener(new PopWindowSelectDateAdapter.OnItemClickListener() {
                @Override
                public void onItemCLick(int position, String startTime, String endTime) {
                    tvStartTime.setText(startTime);
                    tvEndTime.setText(endTime);
                    dateName = model.nameList.get(position).getName();
                    getStartAndEndTime();
                }
            });

            // All four controls share clickSelect, which picks the action from the view id.
            tvStartTime.setOnClickListener(new clickSelect(dataView));//开始时间选择监听
            tvEndTime.setOnClickListener(new clickSelect(dataView));//结束时间选择监听
            //确定按钮监听
            btnOk.setOnClickListener(new clickSelect(dataView));
            btnReset.setOnClickListener(new clickSelect(dataView));//重置按钮监听
            // The popup is the full screen width and popHeight tall, and appears below the anchor.
            customPopWindow = new CustomPopWindow
                    .PopupWindowBuilder(AppBaseActivity.this)
                    .setView(contentView)
                    .setBgDarkAlpha(1f) // 控制亮度
                    .size(ScreenUtils.getScreenWidth(this), popHeight)
                    .create();

            // Every dismissal, whether by OK, by the bottom area or by the system, reaches the
            // dateDialogDismiss hook.
            customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dateDialogDismiss();
                }
            });
        }
        customPopWindow.showAsDropDown(popAsView);
    }

    /**
     * Empty hook for subclasses that need to react when the date popup closes.
     */
    protected void dateDialogDismiss() {

    }

    /**
     * 选择时间pop的点击监听
     */
    public class clickSelect implements View.OnClickListener {

        /**
         * Caller's label view; it may be null, in which case OK and reset leave the label alone.
         */
        TextView dataView;

        public clickSelect(TextView dataView) {
            this.dataView = dataView;
        }

        @Override
        public void onClick(View v) {
            // Ids of both the popup (btn_ok, btn_reset) and the inline panel (tv_submit, tv_clear,
            // view_layout) map to the same actions.
            switch (v.getId()) {
                case R.id.tv_submit:
                case R.id.btn_ok:
                    //判断开始和结束时间是否已选且顺序正确
                    if (TextUtils.isEmpty(startStr)) {
                        // Checks run in order: missing start, missing end, then
                        // DoDate.ComparisonOfTime1; the first failure shows its message and keeps
                        // the selector open.
                        showErrorMsg("请选择开始时间");
                    } else if (TextUtils.isEmpty(endStr)) {
                        showErrorMsg("请选择结束时间");
                    } else if (!DoDate.ComparisonOfTime1(startStr, endStr)) {
                        showErrorMsg("开始时间不能大于结束时间.");
                    } else {
                        // 更新开始和结束时间
                        getStartAndEndTime();
                        // The fields are read again just before this, so a date picked in a
                        // TimeDialog without its callback still reaches okClick; okClick and the
                        // label update need a DateSelect to have been passed in.
                        if (dateSelect != null && dataView != null) {
                            dataView.setText(dateName);
                        }
                        if (dateSelect != null) {
                            dateSelect.okClick(dateName, startStr, endStr);
                        }
                        closeDateSelect();
                    }
                    break;


                case R.id.tv_end_time:
                    // Choosing a date by hand clears the preset highlight; the inline adapter is
                    // used when it exists, otherwise the popup's.
                    endTime.showTimeDialog(null);// 结束时间
                    if (dataeAdapter != null) {
                        dataeAdapter.setMIndex(-1);
                        dataeAdapter.notifyDataSetChanged();
                    } else if (popWindowSelectDateAdapter != null) {
                        popWindowSelectDateAdapter.setSelectIndex(-1);
                        popWindowSelectDateAdapter.notifyDataSetChanged();
                    }
                    break;

                case R.id.tv_start_time:
                    startTime.showTimeDialog(null);// 开始时间
                    if (dataeAdapter != null) {
                        dataeAdapter.setMIndex(-1);
                        dataeAdapter.notifyDataSetChanged();
                    } else if (popWindowSelectDateAdapter != null) {
                        popWindowSelectDateAdapter.setSelectIndex(-1);
                        popWindowSelectDateAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_clear:
                case R.id.btn_reset:
                    // Reset returns to today and "今天" but does not call okClick, so the caller
                    // learns of it only when OK is pressed.
                    dateName = "今天";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    simpleDateFormat.setTimeZone(CommonData.sTimeZones);
                    startStr = simpleDateFormat.format(new Date());
                    endStr = startStr;
                    tvStartTime.setText(startStr);
                    tvEndTime.setText(endStr);
                    if (dataView != null) {
                        dataView.setText("今天");
                    }
                    if (dataeAdapter != null) {
                        dataeAdapter.clear();
                    } else if (popWindowSelectDateAdapter != null) {
                        popWindowSelectDateAdapter.clear();
                    }

                    break;
                case R.id.view_layout:
                    closeDateSelect();
                    break;
            }
        }
    }

    /**
     * Callback that receives the label and the start and end text once OK passes validation.
     */
    public interface DateSelect {
        void okClick(String dateName, String startTime, String endTime);
    }

    /***
     * 获取视图在屏幕上的Y坐标
     */
    public int getViewY(View view) {
        // 获取位置
        int[] location = new int[2];
        //  获取在整个屏幕内的绝对坐标，注意这个值是要从屏幕顶端算起，也就是包括了通知栏的高度
        view.getLocationOnScreen(location);
        // 获取View的Y坐标
        return location[1];
    }


    /**
     * 选择框
     *
     * @param dataView
     */

    public void showSelectDate(TextView dataView, DateSelect dateSelect) {
        // The first call builds the panel, adds it to the content frame and stores dateSelect;
        // later calls only show the existing panel, so a different dateSelect or dataView passed
        // later is not used.
        FrameLayout fView = (FrameLayout) findViewById(android.R.id.content);
        if (selectDate == null) {
            this.dateSelect = dateSelect;
            LayoutInflater mInflater = getLayoutInflater();
            selectDate = (LinearLayout) mInflater.inflate(R.layout.test_data_select, null);
            view = selectDate.findViewById(R.id.view_layout);
            filter_layout = (LinearLayout) selectDate.findViewById(R.id.filter_layout);
            tvStartTime = (TextView) selectDate.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) selectDate.findViewById(R.id.tv_end_time);
            rvDate = (RecyclerView) selectDate.findViewById(R.id.rv_date);
            tvClear = (TextView) selectDate.findViewById(R.id.tv_clear);
            tvSubmit = (TextView) selectDate.findViewById(R.id.tv_submit);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            simpleDateFormat.setTimeZone(CommonData.sTimeZones);
            model = new DateSelectModel();
            dataeAdapter = new DateSelectAdapter(this, model.nameList);

            Date mdate = null;

            if (TextUtils.isEmpty(dailyDate)) {
                startStr = simpleDateFormat.format(new Date());
                endStr = startStr;
                tvStartTime.setText(startStr);
                tvEndTime.setText(endStr);
                dataeAdapter.setMIndex(model.nameList.size() - 1);
            } else {
                tvStartTime.setText(dailyDate);
                tvEndTime.setText(dailyDate);
                dataeAdapter.setMIndex(-1);
                try {
                    mdate = simpleDateFormat.parse(dailyDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            startTime = new TimeDialog(this, tvStartTime, day, mdate);// 可以设置默认时间
            startTime.setTitle("选择开始日期");
            endTime = new TimeDialog(this, tvEndTime, day, mdate);// 可以设置默认时间
            endTime.setTitle("选择结束日期");

            fView.addView(selectDate);

            setDateListener();
            // 构造布局管理器, 每行2列, 垂直方向
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            // The inline panel shows presets in two columns, the popup in three.
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvDate.setLayoutManager(gridLayoutManager);
            rvDate.setAdapter(dataeAdapter);
            dataeAdapter.setListener(new DateSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemCLick(int position, String startTime, String endTime) {
                    tvStartTime.setText(startTime); //更新开始时间tv
                    tvEndTime.setText(endTime);     //更新结束时间tv
                    dateName = model.nameList.get(position).getName(); //更新日期名称变量
                    getStartAndEndTime(); //更新时间date
                }
            });
            // Tapping the backdrop closes the panel through the view_layout case.
            view.setOnClickListener(new clickSelect(dataView));

            tvStartTime.setOnClickListener(new clickSelect(dataView));
            tvEndTime.setOnClickListener(new clickSelect(dataView));
            tvSubmit.setOnClickListener(new clickSelect(dataView));
            tvClear.setOnClickListener(new clickSelect(dataView));
        } else {
            showDateSelect();
        }
    }

    /**
     * 日期的文本
     *
     * @return
     */
    protected String getDateName() {
        // Returns the label last set by a preset, a manual pick, setDailyDate or reset.
        return dateName;
    }

    /**
     * If the popup has ever been built, closing dismisses it; otherwise the inline panel's views
     * must exist, because they are hidden directly.
     */
    private void closeDateSelect() {
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        } else {
            view.setVisibility(View.GONE);
            filter_layout.setVisibility(View.GONE);
            filter_layout.setAnimation(AnimationUtil.moveToViewAboutCloes());
        }
    }

    //展开日期筛选
    private void showDateSelect() {
        // Shows the panel again with the opening animation; this needs showSelectDate to have
        // built it.
        view.setVisibility(View.VISIBLE);
        filter_layout.setVisibility(View.VISIBLE);
        filter_layout.setAnimation(AnimationUtil.moveToViewAboutOpen());
    }

    /**
     * After each pick, the picker's text field is copied into startStr or endStr and the label
     * becomes "start至end"; picking a start S while the end is E gives "S至E".
     */
    private void setDateListener() {
        startTime.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                startStr = tvStartTime.getText().toString();
                dateName = startStr + "至" + endStr;

            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }

        });
        endTime.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                endStr = tvEndTime.getText().toString();
                dateName = startStr + "至" + endStr;

            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }

        });
    }

    /**
     * Copies both text fields into the range strings, so the fields stay the source of truth for
     * okClick.
     */
    private void getStartAndEndTime() {
        startStr = tvStartTime.getText().toString();
        endStr = tvEndTime.getText().toString();
    }

    /***输入键盘  start ****/
    public void showKeyboard() {
        // The recognizer is set for Mandarin Chinese; if it could not be created, voice input does
        // nothing but the overlay still works.
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(mContext, null);
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.setParameter("language", "zh_cn");
            mSpeechRecognizer.setParameter("accent", "mandarin");
        }
        FrameLayout mLayout = (FrameLayout) findViewById(android.R.id.content);
        // The overlay is attached to the bottom of the content frame and starts hidden; the layout
        // listener shows it when the soft keyboard appears.
        mLl_keyboard_layout = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.custom_keyboard_popwindow, null);
        mIv_voice = (ImageView) mLl_keyboard_layout.findViewById(R.id.iv_voice);

        et_temp_input = (LinearLayout) mLl_keyboard_layout.findViewById(R.id.et_temp_input);
        mIv_voice_img = (ImageView) mLl_keyboard_layout.findViewById(R.id.iv_voice_img);
        mCustomVoiceBg = (CustomKeyBoardVoiceBackground) mLl_keyboard_layout
                .findViewById(R.id.custom_voice_bg);
        mCustomVoice = (CustomKeyBoardVoice) mLl_keyboard_layout
                .findViewById(R.id.custom_voice);
        mLl_keyboard = (LinearLayout) mLl_keyboard_layout
                .findViewById(R.id.ll_keyboard);
        mLl_voice = (FrameLayout) mLl_keyboard_layout
                .findViewById(R.id.ll_voice);
        mIv_toggle = (ImageView) mLl_keyboard_layout
                .findViewById(R.id.iv_toggle);
        mIv_keyboard = (ImageView) mLl_keyboard_layout
                .findViewById(R.id.iv_keyboard);
        mLl_keyboard_layout.setGravity(Gravity.BOTTOM);
        mLayout.addView(mLl_keyboard_layout);
        mLl_keyboard_layout.setVisibility(View.GONE);
        views.add(mIv_keyboard);
        views.add(mIv_voice);
        views.add(mLl_voice);
        mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Each layout pass schedules the check 150 ms later on a Handler made on the UI
                // thread, so the measured frame reflects the pass that triggered it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (showKeyboard) {

                            Rect rect = new Rect();
                            DisplayMetrics metric = getResources().getDisplayMetrics();
                            screenHeight = metric.heightPixels;
                            getWindow().getDecorView()
                                    .getWindowVisibleDisplayFrame(rect);
                            // The part of the screen not covered by the visible frame is taken as
                            // the soft keyboard height: screen 1920 and frame bottom 1200 give
                            // 720.
                            int heightDifference = screenHeight - rect.bottom;
                            // If the keyboard shrank while the keyboard panel was shown, the
                            // overlay is hidden; if it grew while the voice panel was shown, the
                            // icons and panels go back to keyboard mode.
                            if (keyheight > (screenHeight - rect.bottom) && mLl_voice.getVisibility() != View.VISIBLE) {
                                mLl_keyboard_layout.setVisibility(View.GONE);
                                toggleKeyboardLayout();
                            } else if (keyheight < (screenHeight - rect.bottom) && mLl_voice.getVisibility() == View.VISIBLE) {
                                //切换回键盘布局
                                mIv_keyboard.setImageResource(R.drawable.keyboard_icon_sel);
                                mIv_voice.setImageResource(R.drawable.keyboard_icon_audio_nor);
                                mLl_keyboard.setVisibility(View.VISIBLE);
                                mLl_voice.setVisibility(View.GONE);
                            }
                            // The first positive height is kept in keyHeightFinl as the fallback
                            // when no height is saved yet.
                            keyheight = screenHeight - rect.bottom;  //获取键盘高度
                            if (oneKeyHeight && keyheight > 0) { //第一次弹出键盘
                                oneKeyHeight = false;
                                keyHeightFinl = keyheight;
                            }

                            // The keyboard counts as open when it covers more than screen/3.5; for
                            // 1920 that is about 548, so 720 is open.
                            boolean visible = heightDifference > screenHeight / 3.5;
                            SharedPreferences pre = getSharedPreferences("keyboard",
                                    MODE_PRIVATE);
                            // Last saved height, falling back to the value just measured.
                            int statusHeight = pre.getInt("keyboardHeight",
                                    keyheight);
                            if (visible) {
                                //键盘初次点击弹出来了
                                displayCon = true;
                            } else {
                                // The overlay closes by itself only if the keyboard had been open,
                                // the previous pass saw a shortened frame and the user had tapped
                                // outside or on the toggle (voiceCon).
                                if (displayCon) {
                                    if (con) {
                                        if (voiceCon) {
                                            testCon = 0;
                                            //键盘初次点击弹出来了，键盘收回
                                            displayCon = false;
                                            con = false;
                                            try {
                                                close();
                                            } catch (Exception e) {
                                                Log.e(TAB, "关闭软键盘方法，在BaseActivity");
                                            }
                                        }
                                    }
                                }

                                // Counts passes with the keyboard hidden; reset to 0 when the
                                // overlay closes.
                                testCon++;
                            }
                            // Recorded for the next pass: true while the frame ends above the
                            // screen bottom.
                            if (rect.bottom == screenHeight) {
                                con = false;
                            } else {
                                con = true;
                            }
                            // The height is saved and applied when the keyboard opens or its
                            // height changes while open, so the panels match it.
                            if ((!mIsSoftKeyboardShowing && visible)
                                    || (mIsSoftKeyboardShowing
                                    && statusHeight != heightDifference && visible)) {
                                mIsSoftKeyboardShowing = visible;
                                SharedPreferences.Editor mEditor = pre.edit();
                                mEditor.putInt("keyboardHeight", keyheight);
                                mEditor.commit();
                                resizeLayout(keyheight);
                            }

                            if (visible) {
                                // Each pass with the keyboard open reapplies the saved height and
                                // makes sure the overlay is visible.
                                resizeLayout(); // 显示
                            }

                            if (!visible && !isVoiceLayout) {

                                mLl_keyboard_layout.setVisibility(View.GONE);
                                toggleKeyboardLayout();
                            }
                        }
                    }
                }, 150);

            }
        };

        // From here each layout change of the window runs the check above.
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(mLayoutChangeListener);

        // The voice background view is a Runnable started on its own thread.
        new Thread(mCustomVoiceBg).start();
        mIv_voice.setOnClickListener(new AppBaseOnClick());
        mIv_keyboard.setOnClickListener(new AppBaseOnClick());
        mIv_toggle.setOnClickListener(new AppBaseOnClick());
        mIv_voice_img.setOnClickListener(new AppBaseOnClick());
        mCustomVoice.setOnClickListener(new AppBaseOnClick());
        et_temp_input.setOnClickListener(new AppBaseOnClick());
    }

    /**
     * 关闭输入框
     */
    private void close() {
        // Does nothing without the overlay; it hides the soft keyboard using the focused view's
        // window, then hides the overlay and resets it to keyboard mode.
        if (mLl_keyboard_layout == null)
            return;
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mLl_keyboard_layout.setVisibility(View.GONE);
        toggleKeyboardLayout();
    }

    /**
     * 输入键盘随软键盘弹出的高度而变动
     *
     * @param statusHeight
     */
    private void resizeLayout(int statusHeight) {
        // Both panels take the given height, so the voice panel fills exactly the space the soft
        // keyboard took; the overlay is made visible if it was not.
        ViewGroup.LayoutParams params_voice = mLl_voice.getLayoutParams();
        ViewGroup.LayoutParams params_keyboard = mLl_keyboard.getLayoutParams();
        params_voice.height = statusHeight;
        params_keyboard.height = statusHeight;
        mLl_voice.setLayoutParams(params_voice);
        mLl_keyboard.setLayoutParams(params_keyboard);
        if (mLl_keyboard_layout.getVisibility() != View.VISIBLE) {
            mLl_keyboard_layout.setVisibility(View.VISIBLE);
        }
    }

    // 定义全局变量
    private List<View> views = new ArrayList<View>();
    /**
     * Updated on every layout pass; compared with the new value to tell whether the keyboard grew
     * or shrank.
     */
    private int keyheight = 0;    //键盘最新测量高度
    /**
     * Set by taps outside and by the toggle, cleared by the voice icon; it is needed before a
     * closing keyboard closes the overlay.
     */
    private boolean voiceCon = false;  //是否点击了空白处
    private boolean displayCon = false;//是否显示过键盘
    private int testCon = 0; //0 计数
    private boolean oneKeyHeight = true; //是否第一次添加键盘，键盘高度
    private int keyHeightFinl = 0; //第一次添加键盘，键盘高度
    private boolean con = false;//键盘是否呼出
    private int screenHeight = 0; //屏幕高度

    /**
     * On finger-up while the overlay is visible, a touch above the saved keyboard height plus 100
     * px closes it: with a saved 720, any y below 820 closes; false is returned so the event is
     * never consumed here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mLl_keyboard_layout != null
                    && mLl_keyboard_layout.getVisibility() == View.VISIBLE) {
                voiceCon = true;
                SharedPreferences pre = getSharedPreferences("keyboard",
                        MODE_PRIVATE);
                int defaultHeight = pre.getInt("keyboardHeight", keyHeightFinl);

                if (y < defaultHeight + 100) {
                    //键盘初次点击弹出来了，键盘收回
                    close();
                }

            }


        }

        return false;
    }

    /**
     * 输入键盘弹出后的布局展示
     */
    private void resizeLayout() {
        // Applies the saved height, or the first measured height if none was saved yet.
        SharedPreferences pre = getSharedPreferences("keyboard",
                MODE_PRIVATE);
        int defaultHeight = pre.getInt("keyboardHeight", keyHeightFinl);

        resizeLayout(defaultHeight);
    }

    /**
     * 输入键盘自身的布局切换
     */
    private void toggleKeyboardLayout() {
        // Returns the overlay to keyboard mode: icons and panels switch, listening stops, the
        // voice animation hides and the record button goes back to its idle look.
        keyboardType = true;
        mIv_keyboard.setImageResource(R.drawable.keyboard_icon_sel);
        mIv_voice.setImageResource(R.drawable.keyboard_icon_audio_nor);
        mLl_keyboard.setVisibility(View.VISIBLE);
        mLl_voice.setVisibility(View.GONE);
        if (mSpeechRecognizer != null)
            mSpeechRecognizer.stopListening();
        mCustomVoiceBg.setVisibility(View.GONE);
        mCustomVoice.setColor(this.mContext.getResources().getColor(R.color.colorVoiceBackground));
        mIv_voice_img.setImageResource(R.drawable.ic_record_nor);
    }

    /**
     * Tracks which panel the user chose; the iv_keyboard and iv_voice clicks set it.
     */
    private boolean keyboardType = true;


    /**
     * 语言输入布局展示
     */
    private void toggleVoiceLayout() {
        // 如果当前在录音状态则停止录音
        if (mIsRecoding) {
            // Stop branch: the animation and colours return to idle and the recognizer stops
            // listening.
            mCustomVoiceBg.setVisibility(View.GONE);
            mCustomVoice.setColor(this.mContext.getResources().getColor(R.color.colorVoiceBackground));
            mIv_voice_img.setImageResource(R.drawable.ic_record_nor);
            if (mSpeechRecognizer != null)
                mSpeechRecognizer.stopListening();
            mIsRecoding = false;
        } else {
            // Start branch: the animation and active colour come on, and listening starts with a
            // listener that collects partial results.
            mCustomVoiceBg.setVisibility(View.VISIBLE);
            mCustomVoice.setColor(this.mContext.getResources().getColor(R.color.colorVoiceForeground));
            mIv_voice_img.setImageResource(R.drawable.ic_record_sel);
            if (mSpeechRecognizer != null)
                mSpeechRecognizer.startListening(new RecognizerListener() {
                    // Partial results are joined into a JSON array: two parts P1 and P2, the
                    // second marked last, give "[P1,P2]", which Gson turns into DictationResult
                    // objects.
                    String resultJson = "[";
                    // 开始录音
                    @Override
                    public void onBeginOfSpeech() {

                    }

                    @Override
                    public void onVolumeChanged(int volume, byte[] data) {
                    }

                    @Override
                    public void onResult(RecognizerResult result, boolean isLast) {
                        if (!isLast) {
                            resultJson += result.getResultString() + ",";
                        } else {
                            resultJson += result.getResultString() + "]";
                            Gson gson = new Gson();
                            //讯飞返回json转化对象
                            List<DictationResult> resultList = gson.fromJson(resultJson,
                                    new TypeToken<List<DictationResult>>() {
                                    }.getType());
                            String text = "";
                            //拼接解析内容
                            for (int i = 0; i < resultList.size() - 1; i++) {
                                // The loop stops before the last element, so with three results
                                // only elements 0 and 1 contribute text.
                                text += resultList.get(i).toString();
                            }
                            //识别结果为中文时，将中文数字转为阿拉伯数字
                            if (RegexUtils.checkChinese(text)) {
                                // Only whole-text matches are converted: "五" becomes "5", while
                                // "二十" matches no case and is kept as written.
                                switch (text) {
                                    case "一":
                                        text = "1";
                                        break;
                                    case "二":
                                        text = "2";
                                        break;
                                    case "三":
                                        text = "3";
                                        break;
                                    case "四":
                                        text = "4";
                                        break;
                                    case "五":
                                        text = "5";
                                        break;
                                    case "六":
                                        text = "6";
                                        break;
                                    case "七":
                                        text = "7";
                                        break;
                                    case "八":
                                        text = "8";
                                        break;
                                    case "九":
                                        text = "9";
                                        break;
                                    case "零":
                                        text = "0";
                                        break;
                                    case "十":
                                        text = "10";
                                        break;
                                    case "一百":
                                        text = "100";
                                        break;
                                }
                            }

                            // The result goes into the focused view, which is cast to EditText,
                            // with the cursor at the end; then the voice layout is toggled again,
                            // which takes the stop branch since mIsRecoding is true.
                            String replaceBlank = Tools.printResult2(text);
                            EditText fcsEt = (EditText) getCurrentFocus();
                            fcsEt.setText(replaceBlank);
                            fcsEt.setSelection(fcsEt.getText().toString().length());
                            toggleVoiceLayout();
                        }


                    }

                    @Override
                    public void onError(SpeechError speechError) {

                    }

                    @Override
                    public void onEvent(int i, int i1, int i2, Bundle bundle) {

                    }

                    @Override
                    public void onEndOfSpeech() {

                    }
                });
            // Set even when no recognizer exists, so the next tap takes the stop branch.
            mIsRecoding = true;
        }
    }

    /**
     * Registered on LocalBroadcastManager, so only broadcasts sent inside this app reach
     * NewVersionReceiver.
     */
    private void registerBroadCastNewVersion() {
        LocalBroadcastManager mLocalbroadcastManager = LocalBroadcastManager
                .getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter(
                NEW_VERSION_RECEIVER);
        mLocalbroadcastManager.registerReceiver(receiver, intentFilter);
    }

    private void unRegisterBroadCastNewVersion() {
        LocalBroadcastManager mLocalbroadcastManager = LocalBroadcastManager
                .getInstance(mContext);
        mLocalbroadcastManager.unregisterReceiver(receiver);
    }


    /*====== fuhua =========*/
    private void registerBroadCast() {
        /*开启广播*/
        registerReceiver(brireNoReceiver, new IntentFilter("com.elledex.android.aiot.service.suspension"));
    }

    /**
     * Pairs with registerBroadCast in onCreate, so brireNoReceiver is registered for the
     * activity's whole life.
     */
    private void UnRegisterBroadCast() {
        /**关闭广播*/
        unregisterReceiver(brireNoReceiver);
    }

    public void setTagReaderDataInterface(TagReaderDataInterface tagReaderDataInterface) {
        this.tagReaderDataInterface = tagReaderDataInterface;
    }

    public void setRightTitle(TextView rightTitle) {
        this.rightTitle = rightTitle;
    }

    /**
     * Implemented by screens that show ear tags and reader names sent by the suspension service
     * broadcast.
     */
    public interface TagReaderDataInterface {
        void showEarTag(ArrayList<String> earTagInfo);

        void showTagInfo(String[] tagInfoList);
    }

    /**
     * Reads two optional extras. A non-empty ear-tag extra is parsed as a list and handed on. A
     * device extra "A,B" saves "A" under "tagInfoName" and hands on ["A","B"]. An empty device
     * extra clears the saved name and hands on null. The value "," splits to an empty array, so
     * nothing is saved while the empty array is still handed on.
     */
    private final class BrireNoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.elledex.android.aiot.service.suspension".equals(intent.getAction())) {
                String earTag = intent.getStringExtra("com.elledex.android.aiot.service.eartag.suspension");
                if (!TextUtils.isEmpty(earTag)) {
                    ArrayList<String> earTagInfo = Helpers.jsonHelper().fromJson(earTag, ArrayList.class);
                    if (tagReaderDataInterface != null) {
                        tagReaderDataInterface.showEarTag(earTagInfo);
                    }
                }

                String tagInfo = intent.getStringExtra("com.elledex.android.aiot.service.device.suspension");
                if (tagInfo != null) {
                    if ("".equals(tagInfo)) {
                        addPreferenceData("tagInfoName", "");
                        if (tagReaderDataInterface != null) {
                            tagReaderDataInterface.showTagInfo(null);
                        }
                    } else {
                        String[] tagInfoName = tagInfo.split(",");
                        if (tagInfoName.length > 0) {
                            addPreferenceData("tagInfoName", tagInfoName[0]);
                        }
                        if (tagReaderDataInterface != null) {
                            tagReaderDataInterface.showTagInfo(tagInfoName);
                        }
                    }
                }
            }
        }
    }

    public void setFuhua_elecCallBack(FUHUA_ElecCallBack fuhua_elecCallBack) {
        this.fuhua_elecCallBack = fuhua_elecCallBack;
    }

    public interface FUHUA_ElecCallBack {
        void recordString(String str);
    }

    /**
     * Receiving the new-version action ends this process at once; killProcess is followed by
     * System.exit.
     */
    public static class NewVersionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //收到新版本广播后结束进程
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    public void canElec() {
        // Runs only when the app state exists and its electronic ear-tag setting is on; the fixed
        // JSON request goes to SplitCore.INSTANCE.onOpenService and any exception is ignored.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            try {
                // func: 1 执行该程序
                SplitCore.INSTANCE.onOpenService("{\"id\":30,\"func\":1,\"hardware_selection\":[\"耳标钳\",\"伸缩阅读器\"],\"app_show_name\":\"戴标\",\"categoryfunc\":35}");

            } catch (Exception e) {

            }
        }
    }


    /*****
     * 蓝牙接口
     *****/
    AppBaseActivity<T>.BluetoothReceiver mBlereceiver;

    // 接收蓝牙开启状态广播
    public class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing state reads as BluetoothAdapter.ERROR and matches no case; STATE_ON runs
            // initBleInfo again, which does nothing once Bluetooth is on.
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                case BluetoothAdapter.STATE_ON:
                    initBleInfo();
                    break;
                case BluetoothAdapter.STATE_OFF:
                    Toast.makeText(context, "蓝牙已关闭", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    /**
     * Also creates the log adapter that _mHandler writes to. State changes from BTManager are
     * forwarded through _mHandler, so the UI updates on the main thread. With Bluetooth on, the
     * first bonded device whose name starts with "LF" is connected. With it off, the user is asked
     * to enable it, and the answer comes back as REQUEST_ENABLE_BT.
     */
    public void initConnectionM() {
        mConversationArrayAdapter = new ArrayAdapter<>(mContext, R.layout.message);

        if (BTManager.getAdapter() == null) {
            Toast.makeText(mContext, "设备蓝牙不可用,请检查设备蓝牙.", Toast.LENGTH_LONG).show();
            return;
        }

        // 绑定监听器
        BTManager.bindStateListener(new BTManager.StateListener() {
            @Override
            public void onChange(int state, BluetoothDevice device) {
                // State changes without a device are ignored.
                if (device != null) {
                    // 通过handler发送消息到业务线程更新界面.
                    Message msg = _mHandler.obtainMessage(MESSAGE_STATE_CHANGE);
                    Bundle bundle = new Bundle();
                    bundle.putInt(BT_STATE, state);
                    bundle.putString(DEVICE_NAME, device.getName());
                    bundle.putString(DEVICE_ADDRESS, device.getAddress());
                    msg.setData(bundle);
                    _mHandler.sendMessage(msg);
                }
            }
        });

        // 如果蓝牙可用，就直接连接第一个已配对的以 LF 开头的电子耳标设备
        if (BTManager.getAdapter().isEnabled()) {
            Set<BluetoothDevice> matchedDevices = BTManager.getBondedPTDevices();
            if (matchedDevices.size() > 0) {
                for (Iterator<BluetoothDevice> it = matchedDevices.iterator(); it.hasNext(); ) {
                    BluetoothDevice device = it.next();
                    String name = device.getName();
                    String address = device.getAddress();
                    //只连接以 LF 开头、且不以 PT 开头的设备.
                    if (name.startsWith("LF") && !name.startsWith("PT")) {
                        // The same extras as a device chosen in PTDeviceSelectActivity, so
                        // connectDeviceM handles automatic and manual choices alike; the loop
                        // stops after the first match.
                        Intent data = new Intent();
                        data.putExtra(PTDeviceSelectActivity.EXTRA_DEVICE_NAME, name);
                        data.putExtra(PTDeviceSelectActivity.EXTRA_DEVICE_ADDRESS, address);
                        connectDeviceM(data);
                        break;
                    }
                }
            }
        } else {
            // Bluetooth being off leads to the enable prompt; a positive answer offers device
            // selection in onActivityResult.
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        }
    }

    /**
     * 浮华与安乐福蓝牙连接
     */
    public void selectDevice() {
        //浮华或者安乐福
        if ("fuhua".equals(getPreferenceString("MElec"))) {
            // The "MElec" preference picks the reader family: "fuhua" opens PTDeviceSelectActivity
            // with request code connType (1, the connectDeviceM case), "anlefu" opens
            // MainBtActivity with connTypeALF; any other value does nothing.
            Intent intent = new Intent(mContext, PTDeviceSelectActivity.class);//跳转第一页
            intent.putExtra("title", _title);
            startActivityForResult(intent, connType);
        } else if ("anlefu".equals(getPreferenceString("MElec"))) {
            Intent intent = new Intent(mContext, MainBtActivity.class);
            intent.putExtra("title", _title);
            startActivityForResult(intent, connTypeALF);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code routes to its handler, and only RESULT_OK results are acted on.
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE_M:
                if (resultCode == Activity.RESULT_OK)
                    connectDeviceM(data);
                break;

            case REQUEST_CONNECT_DEVICE_C:
                if (resultCode == Activity.RESULT_OK) {
                    connectDeviceC(data);
                }
                break;
            case REQUEST_ENABLE_BT:
                //请求开启蓝牙的结果
                if (resultCode == Activity.RESULT_OK) {
                    //打开选择页
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    // After Bluetooth is enabled, the user can start device selection straight
                    // away.
                    customizeDialogData.setTitle("立即连接电子耳标扫描设备?");
                    customizeDialogData.setCancel("取消");
                    customizeDialogData.setOk("确定");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selectDevice();
                        }
                    });
                    showNewAlertMsg(customizeDialogData);

                } else {
                    Toast.makeText(mContext, "蓝牙设备不可用,无法使用电子耳标功能.", Toast.LENGTH_SHORT).show();
                }
                break;
            case connTypeALF:
                // The chosen device is handed to BtPluginManager and loadingDialog is shown, so
                // initAnLefu must have created the dialog before this result arrives;
                // eventListener dismisses it on success, failure or disconnect.
                if (resultCode == Activity.RESULT_OK) {
                    // 获得设备
                    BluetoothDevice device = data.getParcelableExtra(MainBtActivity.EXTRA_DEVICE_SELECTED);
                    // 连接设备
                    BtPluginManager.getInstance().connectDevice(device);
                    // 显示加载对话框
                    loadingDialog.show();
                }
        }
    }


    /**
     * Starts monitoring the chosen address and resets the attempt counter shown in the log. Tag
     * readings are posted to _mHandler as MESSAGE_TTF, so parsing and the callback run on the main
     * thread. Any exception, such as missing extras, ends in a failure toast.
     */
    public void connectDeviceM(Intent data) {

        try {
            Toast.makeText(mContext, "正在连接蓝牙设备...", Toast.LENGTH_SHORT).show();

            // 蓝牙设备地址
            _deviceAddress = data.getExtras().getString(PTDeviceSelectActivity.EXTRA_DEVICE_ADDRESS);
            _tryCount = 1;

            // 开始监控，并绑定 Tag 监听，如果来自设备的 Tag 数据， 就会通过如下的回调方法通知到应用。
            BTManager.startMonitor(_deviceAddress).bindTagListener(new BTManager.TagListener() {
                @Override
                public void onReceive(String tag, String data) {
                    Message msg = _mHandler.obtainMessage(MESSAGE_TTF);
                    Bundle bundle = new Bundle();
                    bundle.putString(TAG_TYPE, tag);
                    bundle.putString(TAG_CONTENT, data);
                    msg.setData(bundle);
                    _mHandler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            Toast.makeText(mContext, "连接失败,请检查蓝牙设备是否开启,然后尝试再次连接!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same address and counter handling as connectDeviceM, but it starts BTManager's collector
     * mode instead of tag monitoring.
     */
    public void connectDeviceC(Intent data) {
        try {
            // 蓝牙设备地址
            String address = data.getExtras().getString(PTDeviceSelectActivity.EXTRA_DEVICE_ADDRESS);
            // 显示当前连接设备
            _deviceAddress = address;
            // Counts "connecting" reports from 1 so the log shows which attempt is running.
            _tryCount = 1;
            // 采集器模式
            BTManager.startCollector(address);
        } catch (Exception e) {
            Toast.makeText(mContext, "连接失败,请检查蓝牙设备是否开启,然后尝试再次连接!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Key name published for other classes; nothing in this class reads it.
     */
    public static final String BT_DEVICE = "BT_DEVICE";

    /**
     * Built during construction on the UI thread, so every message runs there and may update
     * rightTitle and the log adapter.
     */
    private final Handler _mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 连接状态
                case MESSAGE_STATE_CHANGE:
                    int state = msg.getData().getInt(BT_STATE);
                    String deviceName = msg.getData().getString(DEVICE_NAME);
                    // State codes from BTManager: 1 connecting, 2 connected, 3 failed, 4
                    // disconnected.
                    switch (state) {
                        case 1: // 连接中
                            rightTitle.setText(deviceName);
                            rightTitle.append(":");
                            rightTitle.append(getResources().getText(R.string.title_connecting).toString());
                            mConversationArrayAdapter.add("Connected to " + deviceName + "(" + _tryCount + ") ...");
                            // Each "connecting" report adds one to the attempt number in the log.
                            _tryCount++;
                            break;
                        case 2: // 已连接
                            rightTitle.setText(deviceName);
                            rightTitle.append(":");
                            rightTitle.append(getResources().getText(R.string.title_connected).toString());
                            mConversationArrayAdapter.add("当前连接设备:" + deviceName);

                            // When connType is 3, the connected collector is queried field by
                            // field. Each query has its own try block, so a DeviceException is
                            // logged and the rest still run. The handler waits 3000 ms after the
                            // device number, and collector.stop() ends the session.
                            if (connType == 3) {

                                BTManager.RecordCollector collector = (BTManager.RecordCollector) BTManager.getDeviceHandler(msg.getData().getString(DEVICE_ADDRESS));
                                try {
                                    // try to get device info
                                    String deviceNo = collector.getDeviceNo();
                                    mConversationArrayAdapter.add("deviceNo:" + deviceNo);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("deviceNo error:" + e.getMessage());
                                }
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String deviceType = collector.getDeviceType();
                                    mConversationArrayAdapter.add("deviceType:" + deviceType);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("deviceType error:" + e.getMessage());
                                }
                                try {
                                    String deviceVersion = collector.getDeviceVersion();
                                    mConversationArrayAdapter.add("deviceVersion:" + deviceVersion);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("deviceVersion error:" + e.getMessage());
                                }
                                try {
                                    Date deviceTime = collector.getTime();
                                    mConversationArrayAdapter.add("device time:" + deviceTime.toLocaleString());
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device time error:" + e.getMessage());
                                }
                                try {
                                    int recordCount = collector.getRecordCount();
                                    mConversationArrayAdapter.add("device recordCount:" + recordCount);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device recordCount error:" + e.getMessage());
                                }
                                try {
                                    // try to get record 0
                                    BTManager.RecordCollector.Record record = collector.getRecord(0);
                                    String id = record.getId();
                                    mConversationArrayAdapter.add("record id:" + id);
                                    int _type = record.getRecordType();
                                    mConversationArrayAdapter.add("record recordType:" + getTypeName(_type));
                                    Date recordTime = record.getRecordTime();
                                    mConversationArrayAdapter.add("record recordTime:" + recordTime.toLocaleString());
                                    String recordData = record.toString();
                                    mConversationArrayAdapter.add("record data:" + recordData);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device Record error:" + e.getMessage());
                                }
                                try {
                                    int shutDelay = collector.getShutDelay();
                                    mConversationArrayAdapter.add("device shutDelay:" + shutDelay);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device shutDelay error:" + e.getMessage());
                                }
                                try {
                                    int beepMode = collector.getBeepMode();
                                    mConversationArrayAdapter.add("device beepMode:" + beepMode);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device beepMode error:" + e.getMessage());
                                }
                                try {
                                    int scanMode = collector.getScanMode();
                                    mConversationArrayAdapter.add("device scanMode:" + scanMode);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device scanMode error:" + e.getMessage());
                                }
                                try {
                                    // change task mode
                                    collector.setTaskMode(0);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device setTaskMode error:" + e.getMessage());
                                }
                                try {
                                    int taskMode = collector.getTaskMode();
                                    mConversationArrayAdapter.add("device taskMode:" + taskMode);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device taskMode error:" + e.getMessage());
                                }
                                try {
                                    int taskCount = collector.getTaskCount();
                                    mConversationArrayAdapter.add("device taskCount:" + taskCount);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device taskCount error:" + e.getMessage());
                                }
                                try {
                                    String taskId = collector.getTaskId();
                                    mConversationArrayAdapter.add("device taskId:" + taskId);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device taskId error:" + e.getMessage());
                                }
                                try {
                                    // try to get task 0
                                    BTManager.RecordCollector.TaskInfo info = collector.getTask(0);
                                    String taskId = info.getTaskId();
                                    mConversationArrayAdapter.add("device getTask taskId:" + taskId);
                                    String taskName = info.getTaskName();
                                    mConversationArrayAdapter.add("device getTask taskName:" + taskName);
                                    int repeatMode = info.getRepeatMode();
                                    mConversationArrayAdapter.add("device getTask repeatMode:" + repeatMode);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device getTask error:" + e.getMessage());
                                }
                                try {
                                    // 禁用键盘模式.
                                    collector.disableKB();
                                } catch (DeviceException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    BTManager.RecordCollector.KBSuffix kbSuffix = collector.getKBSuffix();
                                    char prefix = kbSuffix.getPrefix(); // 前缀字符
                                    mConversationArrayAdapter.add("device getKBSuffix prefix:" + prefix);
                                    boolean isvalid = kbSuffix.isValid();
                                    mConversationArrayAdapter.add("device getKBSuffix valid:" + isvalid);
                                } catch (DeviceException e) {
                                    mConversationArrayAdapter.add("device getKBSuffix error:" + e.getMessage());
                                }
                                // The collector is stopped once every query has run, whatever
                                // their outcome.
                                collector.stop();
                            }
                            break;
                        case 3: // 连接失败
                            rightTitle.setText(deviceName);
                            rightTitle.append(":连接失败!");
                            mConversationArrayAdapter.add(deviceName + " 连接失败!");
                            break;

                        case 4: // 已断开
                            rightTitle.setText(deviceName);
                            rightTitle.append(":");
                            rightTitle.append(getResources().getText(R.string.title_disconnected).toString());
                            mConversationArrayAdapter.add("Connected to " + deviceName + " failed!");
                            break;
                    }
                    break;

                // TTF标签信息
                case MESSAGE_TTF:
                    // The raw type and data are parsed into a Tag; its id is logged and passed to
                    // fuhua_elecCallBack, the same callback the other reader family uses.
                    String tag = msg.getData().getString(TAG_TYPE);
                    String data = msg.getData().getString(TAG_CONTENT);
                    Tag ttf = BTManager.TagMonitor.parseRecord(tag, data);
                    mConversationArrayAdapter.add(tag + ":" + ttf.getId());
                    if (fuhua_elecCallBack != null) {
                        fuhua_elecCallBack.recordString(ttf.getId());
                    }

                    break;

                // 文本信息
                case MESSAGE_STRING:
                    // Plain text is appended to the log unchanged.
                    String content = msg.getData().getString(STR_CONTENT);
                    mConversationArrayAdapter.add(content);
                    break;
            }
        }
    };
    /**
     * Request code for the "fuhua" device picker and the switch for the collector queries in
     * _mHandler; it starts at 1, the value of REQUEST_CONNECT_DEVICE_M.
     */
    private int connType = 1;
    /**
     * Request code for the "anlefu" picker, distinct from 1, 2 and 3 so onActivityResult can tell
     * them apart.
     */
    private static final int connTypeALF = 55;

    /**
     * Turns a record type code into a readable name for the log: 64 gives "ISO11784 FDX-B", 240
     * "BARCODE", and 7 "unknown type : 7".
     */
    private String getTypeName(int t) {
        String name;
        switch (t) {
            case 64:
                name = "ISO11784 FDX-B";
                break;
            case 65:
                name = "FDX-M";
                break;
            case 16:
                name = "ISO11784 HDX";
                break;
            case 240:
                name = "BARCODE";
                break;
            case 32:
                name = "ID64";
                break;
            case 128:
                name = "HITAGS";
                break;
            default:
                name = "unknown type : " + t;
                break;
        }
        return name;
    }

    /**
     * Sent as the "title" extra to both device picker screens.
     */
    private String _title = "电子耳标设备连接";

    /**
     * 连接的蓝牙设备地址
     */
    private String _deviceAddress = null;

    /**
     * 连接设备尝试次数
     */
    private int _tryCount = 1;

    /**
     * Drops any queued cancel message on handler_alf.
     */
    private void doStopScan() {
        handler_alf.removeMessages(HANDLER_WHAT_CANCEL_DISCOVERY);
    }

    private Handler handler_alf = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_WHAT_CANCEL_DISCOVERY:
                    doStopScan();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 安乐福
     */
    private BtPluginManager.EventListener eventListener = new BtPluginManager.EventListener() {
        // Event types are compared by enum ordinal. Success, failure and disconnect each show a
        // message, dismiss loadingDialog and refresh rightTitle. A READ_RFID event passes the tag
        // to fuhua_elecCallBack.
        @Override
        public void onEvent(BtEvent event) {
            if (event.getEventType() == BtEventType.CONNECT_SUCCESS.ordinal()) {
                //连接成功
                showMsg("连接成功");
                // 进度框
                loadingDialog.dismiss();
                // 更新状态
                updateState();
            } else if (event.getEventType() == BtEventType.CONNECT_FAIL.ordinal()) {
                // 连接失败
                showMsg("连接失败");
                // 进度框
                loadingDialog.dismiss();
                // 更新状态
                updateState();
            } else if (event.getEventType() == BtEventType.DISCONNECT.ordinal()) {
                // 连接断开.
                showMsg("连接断开");
                // 进度框
                loadingDialog.dismiss();
                // 更新状态
                updateState();
            } else if (event.getEventType() == BtEventType.READ_RFID.ordinal()) {
                // 读到RFID
                String rfid = event.getRfid();
                System.out.println("/////////////////:" + rfid);
                if (fuhua_elecCallBack != null) {
                    fuhua_elecCallBack.recordString(rfid);
                }
            }
        }
    };

    /**
     * Creates loadingDialog first, because onDestroy and eventListener depend on it. With
     * Bluetooth on, it reconnects to the device BtPluginManager reports as connected, if there is
     * one; otherwise it asks to enable Bluetooth. The listener is registered last, in both cases.
     */
    public void initAnLefu() {

        // new 进度框
        loadingDialog = new ProgressDialog(this);
        // 点击其它地方不会消失
        loadingDialog.setCanceledOnTouchOutside(false);
        // 蓝牙可用
        if (BTManager.getAdapter().isEnabled()) {
            // 获取当前连接设备，如果有，就连接
            BluetoothDevice device = BtPluginManager.getInstance().getConnectDevice();
            if (device != null) {
                // 连接蓝牙设备
                BtPluginManager.getInstance().connectDevice(device);
            }
        } else {
            // 打开蓝牙
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        }

        // 注册回调
        BtPluginManager.getInstance().registerEventListener(eventListener);
    }


    /**
     * Shows the name of the device BtPluginManager reports as connected, or the not-connected text
     * when it reports none.
     */
    private void updateState() {
        BluetoothDevice currentDevice = BtPluginManager.getInstance().getConnectDevice();
        if (currentDevice != null) {
            rightTitle.setText("当前状态： 已连接，连接设备: " + currentDevice.getName());
        } else {
            rightTitle.setText("当前状态： 未连接");
        }

    }

    /**
     * 全局开启对话框
     *
     * @param context
     * @param title
     * @param msg
     * @param positiveListener
     */
    public static void showAlert(Context context, String title, String msg, DialogInterface.OnClickListener positiveListener) {
        // Static so it can be used with any Context; the dialog cannot be cancelled and has only a
        // positive button, so its listener is the only way forward.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("确定", positiveListener);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.create().show();
    }

    /**
     * Cancels the pending delayed runnable of the edit text, if it has a handler and a runnable.
     */
    protected void removeDelay(AutoEndEditText autoEdtBadge) {
        if (autoEdtBadge.getHandler() != null && autoEdtBadge.getDelayRun() != null) {
            autoEdtBadge.getHandler().removeCallbacks(autoEdtBadge.getDelayRun());
        }
    }

    public void removeDelay(AutoEndEditText2 autoEdtBadge) {
        if (autoEdtBadge.getHandler() != null && autoEdtBadge.getDelayRun() != null) {
            autoEdtBadge.getHandler().removeCallbacks(autoEdtBadge.getDelayRun());
        }
    }

    /**
     * 添加activity
     *
     * @param appBaseActivity
     */
    protected void addActivityToStack(AppBaseActivity appBaseActivity) {
        // Adds to the list kept on MyApplication, which popActivity and destroyActivities go
        // through.
        app.getActivities().add(appBaseActivity);

    }

    /**
     * 移除Activity
     *
     * @param appBaseActivity
     */
    protected void outStack(AppBaseActivity appBaseActivity) {
        // Null or unknown activities are ignored; only activities added with addActivityToStack
        // are ever removed.
        if (appBaseActivity != null) {
            if (app.getActivities().contains(appBaseActivity)) {
                app.getActivities().remove(appBaseActivity);
            }
        }
    }

    /**
     * 弹出当前的Activity
     *
     * @param appBaseActivity
     */
    protected void popActivity(Class<? extends AppBaseActivity> appBaseActivity) {
        // Finishes only the first entry whose class is exactly the given one, so subclasses do not
        // match; it does not remove the entry from the list.
        for (Activity ft : app.getActivities()) {
            if (ft != null && ft.getClass().equals(appBaseActivity)) {
                ft.finish();
                break;
            }
        }
    }

    /**
     * 销毁列表中的Actvitity
     */
    protected void destroyActivities() {
        // Finishes every activity in the list but leaves the list itself unchanged.
        if (app.getActivities() != null && app.getActivities().size() != 0) {
            for (int i = 0; i < app.getActivities().size(); i++) {
                if (app.getActivities().get(i) != null) {
                    app.getActivities().get(i).finish();
                }

            }
        }
    }

    /**
     * A toast centered on the screen with no offset.
     */
    protected void centenrToast(String content) {
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(content);
    }

    /**
     * 页面统计
     *
     * @param page_id
     * @param enter_time
     */
    protected void statisticalPageTime(String page_id, String enter_time) {
        // Records the page with this activity's canonical class name as the page identifier.
        StatisticalUtils.getInstance().statisticalPageTime(page_id, this.getClass().getCanonicalName(), enter_time);
    }

    /**
     * 页面点击统计
     *
     * @param event_id
     * @param event_name
     */
    protected void statisticalClickEvent(String event_id, String event_name) {
        // Records a click under this activity's canonical class name.
        StatisticalUtils.getInstance().statisticalClickEvent(this.getClass().getCanonicalName(), event_id, event_name);
    }

    /**
     * 页面统计
     *
     * @param page_id
     * @param enter_time
     */
    protected void statisticalPageTime_BU(String page_id, String enter_time) {
        // Same as statisticalPageTime but through StatisticalUtils_BU.
        StatisticalUtils_BU.getInstance().statisticalPageTime(page_id, this.getClass().getCanonicalName(), enter_time);
    }

    /**
     * 页面点击统计
     *
     * @param event_id
     * @param event_name
     */
    protected void statisticalClickEvent_BU(String event_id, String event_name) {
        // Same as statisticalClickEvent but through StatisticalUtils_BU.
        StatisticalUtils_BU.getInstance().statisticalClickEvent(this.getClass().getCanonicalName(), event_id, event_name);
    }

    /**
     * 根据智能设备开关、机器型号判断 是否需要开启RFID功能
     *
     * @return
     */
    protected boolean needRfidFunction() {
        // True only when the smart device switch is on, the screen implements IRfidRead and
        // Build.MODEL equals the constant exactly; every other case is false.
        if (!AppUtils.smartDeviceOpen()) {
            return false;
        }
        String SMART_DEVICE = "k62v1_6c";
        String name = Build.MODEL;
        if (this instanceof IRfidRead && SMART_DEVICE.equals(name)) {
            return true;
        } else {
            return false;
        }
    }

    private void initRfidService() {
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check;
        // only IScanRead and IRfidRead screens subscribe.
        if (this instanceof IScanRead || this instanceof IRfidRead) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Scanner setup and the service binding share one condition, which onDestroy checks again
        // when unbinding.
        if (this instanceof MainActivity || needRfidFunction()) {
            initScanReceiver();
        }
        if (this instanceof MainActivity || needRfidFunction()) {
            // BIND_AUTO_CREATE starts RfidReadService if it is not already running, and it stays
            // up while bound.
            bindService(new Intent(this, RfidReadService.class), serviceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Only logs connect and disconnect; readings reach the screen through EventBus instead.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.d("onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.d("onServiceDisconnected");
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: the scanner stops and NFC foreground dispatch ends while the screen
        // is not in front.
        if (scanUtil != null) {
            scanUtil.stopScan();
        }

        if (this instanceof INfcRead) {
            if (mNfcAdapter != null)
                mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and login screens skip everything here, including NFC dispatch and the floating
        // window refresh.
        if (this instanceof Start2Activity || this instanceof LoginActivity) {
            return;
        }
        // Subscribes to BLE scanner notifications again each time a scan-capable screen returns.
        if (isNeedScanFunction()) {
            encryNotify();
        }
        // While in front, NFC tags go to this activity through mPendingIntent, with no filters or
        // tech lists, so every tag is delivered.
        if (this instanceof INfcRead) {
            if (mNfcAdapter != null)
                mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }


        // Runs on every resume, so the location button appears, hides or is rebuilt for the screen
        // now in front.
        showGlobalWindow2(getApplication());


    }

    private void initScanReceiver() {
        // Only IQrScanRead screens listen for the "com.rfid.SCAN" broadcast; the scanner is set to
        // mode 0 and starts scanning at once.
        if (this instanceof IQrScanRead) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.rfid.SCAN");
            registerReceiver(mScanReceiver, intentFilter);
            scanUtil = new ScanUtil(this);
            scanUtil.setScanMode(0);
            openScan();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Tags dispatched through mPendingIntent arrive here while the activity is in front.
        super.onNewIntent(intent);
        if (this instanceof INfcRead) {
            handleNfcIntent(intent);
        }
    }

    /**
     * 读取nfc标签内容并交给当前页面
     *
     * @param intent
     */
    private void handleNfcIntent(Intent intent) {
        // Whatever ReadNfcTools.readNfcTag returns is passed to readNfc unchanged.
        if (intent == null) return;
        String nfcStr = ReadNfcTools.readNfcTag(intent);
        ((INfcRead) this).readNfc(nfcStr);
    }

    /**
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRfidRead(RfidReadBean event) {
        // EventBus delivers on the main thread; screens that do not implement IRfidRead ignore the
        // event.
        if (this instanceof IRfidRead) {
            ((IRfidRead) this).readRfid(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlueRead(BlueReadBean event) {
        // Bluetooth scanner data from EventBus goes to IScanRead screens as text.
        if (this instanceof IScanRead) {
            ((IScanRead) this).readScan(event.getData());
        }
    }

    /**
     * 根据智能设备开关、页面类型判断 是否需要开启扫描功能
     *
     * @return
     */
    private boolean isNeedScanFunction() {
        // True when the smart device switch is on and the screen implements IScanRead; the device
        // model is read but not used.
        if (!AppUtils.smartDeviceOpen()) {
            return false;
        }
        String name = Build.MODEL;
        if (this instanceof IScanRead) {
            return true;
        } else {
            return false;
        }
    }

    private void initBleInfo() {
        if (isNeedScanFunction()) {
            // Only when Bluetooth is off: the state receiver is registered before enabling is
            // requested, so the STATE_ON broadcast is not missed.
            if (!BleManager.getInstance().isBlueEnable()) {
                mBlereceiver = new BluetoothReceiver();
                IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

                registerReceiver(this.mBlereceiver, filter);

                BleManager.getInstance().enableBluetooth();
            }
        }
    }

    public void encryNotify() {
        // Acts only when an address is set and the client reports status 2; unnotify is sent
        // before notify on the same characteristic.
        if (!TextUtils.isEmpty(MyApplication.BS_MAC)) {
            int status = MyApplication.bsMClient.getConnectStatus(MyApplication.BS_MAC);
            // 2: 设备已连接
            if (status == 2) {
                MyApplication.bsMClient.unnotify(MyApplication.BS_MAC, MyApplication.BS_serviceUUID, MyApplication.BS_characterUUID, new BleUnnotifyResponse() {
                    @Override
                    public void onResponse(int code) {

                    }
                });
                MyApplication.bsMClient.notify(MyApplication.BS_MAC, MyApplication.BS_serviceUUID, MyApplication.BS_characterUUID, new BleNotifyResponse() {

                    @Override
                    public void onNotify(UUID service, UUID character, byte[] value) {
                        // Packets are handled only when MyApplication.type is "1" and a context is
                        // present.
                        if ("1".equals(MyApplication.type) && AppBaseActivity.this.mContext != null) {
                            try {
                                // 分包接收: 满20字节的包先缓存, 不足20字节的包为最后一包
                                if ((!reviceTxt.isEmpty() && value.length >= 20) || (reviceTxt.isEmpty() && value.length < 10)) {
                                    // A full-size packet when a part is already buffered is
                                    // dropped, and so is a packet under 10 bytes with nothing
                                    // buffered; so at most one full packet can be waiting for its
                                    // final part.
                                    return;
                                } else if (value.length >= 20) {
                                    // A packet of 20 bytes or more with an empty buffer is kept as
                                    // the first part.
                                    reviceTxt.add(value);
                                } else {
                                    // A shorter packet ends the message: a buffered 20-byte packet
                                    // plus an 8-byte one give 28 bytes to decode, and a lone
                                    // 12-byte packet is decoded by itself.
                                    reviceTxt.add(value);
                                    String hexString = ByteUtils.decodeRfid(ByteUtils.mergeList(reviceTxt));
                                    Log.d("hatai 接受到数据:", hexString);
                                    toReadScan(hexString);
                                    // Clearing after delivery lets the next packet start a new
                                    // message.
                                    reviceTxt.clear();
                                }
                            } catch (Exception e) {

                                // Any failure in merging, decoding or delivery empties the buffer,
                                // so the next message does not pick up stale parts.
                                reviceTxt.clear();
                            }
                        }
                    }

                    @Override
                    public void onResponse(int code) {
                    }
                });
            }
        }
    }

    /**
     * Readings are passed on only to screens that implement IScanRead.
     */
    private void toReadScan(String stringExtra) {
        if (this instanceof IScanRead) {
            ((IScanRead) this).readScan(stringExtra);
        }
    }

    /**
     * Same address and status checks as encryNotify, then only unsubscribes.
     */
    public void encryUnnotify() {
        if (!TextUtils.isEmpty(MyApplication.BS_MAC)) {
            int status = MyApplication.bsMClient.getConnectStatus(MyApplication.BS_MAC);
            // 2: 设备已连接
            if (status == 2) {
                MyApplication.bsMClient.unnotify(MyApplication.BS_MAC, MyApplication.BS_serviceUUID, MyApplication.BS_characterUUID, new BleUnnotifyResponse() {
                    @Override
                    public void onResponse(int code) {

                    }
                });
            }
        }
    }

    /**
     * Converts the "data" bytes to a string with the platform charset and wraps them in a Barcode
     * with sequence number 1 and count 1; intents without that extra are ignored.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] barocode = intent.getByteArrayExtra("data");
            if (barocode != null) {
                String barocodestr = new String(barocode);
                Barcode code = new Barcode();
                code.sn = 1;
                code.barcode = barocodestr;
                code.count = 1;
                if (AppBaseActivity.this instanceof IQrScanRead) {
                    ((IQrScanRead) AppBaseActivity.this).readQrScan(code);
                }
            }
        }
    };

    /**
     * Plays at full volume on both channels with priority 0, no loop and normal rate.
     */
    public void playSuccessVoice() {
        if (mSoundPool != null)
            mSoundPool.play(soundPoolMap.get(KEY_SOUND_A1), 1, 1, 0, 0, 1);
    }

    public void playFailVoice() {
        if (mSoundPool != null)
            mSoundPool.play(soundPoolMap.get(KEY_SOUND_A2), 1, 1, 0, 0, 1);
    }

    /**
     * Starts a scan only if the scanner was created for an IQrScanRead screen.
     */
    public void openScan() {
        if (scanUtil != null)
            scanUtil.scan();
    }

    /**
     * 自定义输入键盘上各按钮的点击处理
     */
    private class AppBaseOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The record controls start or stop recognition. The toggle and the temporary input
            // area close the overlay and set voiceCon. The keyboard icon shows the soft keyboard
            // for the focused view. The voice icon shows the voice panel and hides the soft
            // keyboard. The layout check then leaves the overlay up, because its shrink branch
            // needs the voice panel to be hidden.
            switch (v.getId()) {
                case R.id.custom_voice:
                case R.id.iv_voice_img:
                    toggleVoiceLayout();
                    break;
                case R.id.et_temp_input:
                case R.id.iv_toggle:
                    keyboardType = true;
                    voiceCon = true;
                    close();
                    break;
                case R.id.iv_keyboard:
                    isVoiceLayout = true;
                    if (mLl_keyboard.getVisibility() != View.VISIBLE) {
                        keyboardType = true;
                        InputMethodManager showManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        showManager.showSoftInput(getCurrentFocus(), 0);
                        toggleKeyboardLayout();
                    }
                    break;
                case R.id.iv_voice:
                    isVoiceLayout = true;
                    keyboardType = false;
                    voiceCon = false;
                    if (mLl_voice.getVisibility() != View.VISIBLE) {
                        mIv_keyboard.setImageResource(R.drawable.keyboard_icon_nor);
                        mIv_voice.setImageResource(R.drawable.keyboard_icon_audio_sel);
                        mLl_voice.setVisibility(View.VISIBLE);
                        mLl_keyboard.setVisibility(View.GONE);
                    }
                    InputMethodManager hideManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    hideManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The activity itself is the Context the presenter layer receives.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Empty hook for subclasses that take cached entries.
     */
    public void setCacheData(List<CacheEntity> aboutList) {

    }

    /**
     * Defaults to true; subclasses return false for screens that may be opened without logging in.
     */
    protected boolean isNeedToLogin() {
        return true;
    }
}
