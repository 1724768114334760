/*
 * Drives a probe imaging screen. It connects to the shared ProbeManager, pages through captured
 * frames in the static imageList, offers freeze, gain, enhancement, channel and exam controls, and
 * hands saved images to a SmartCallback. onCreateView registers a ProbeHandler, picks a portrait
 * or landscape child fragment and loads model assets on a background thread. onDestroyView removes
 * the registration, stops the device and resets the static state under frameLock. Most widgets and
 * flags are static, so state such as frozen, recordEnabled and the button references is shared
 * across instances, and updateButtons derives button states from it. showItem renders one
 * FrameHolder and, depending on the SmartSetting mode, either scores frozen frames with the
 * landmark model, feeding scoreHistory into shouldAutoFreeze and then measureRegion, or stores the
 * PC model's four outputs in the frame's coords, which saveImage later reads.
 */
package com.mimero.smartkit.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mimero.core.codec.ExamStore;
import com.mimero.display.EnhanceViewer;
import com.mimero.display.GeneralViewer;
import com.mimero.display.InfoPanel;
import com.mimero.display.PanelBase;
import com.mimero.dsc.Renderer;
import com.mimero.core.imaging.EnhancedProbeConfig;
import com.mimero.core.imaging.EnhancedProtocolHandler;
import com.mimero.core.imaging.FileCleaner;
import com.mimero.imaging.FrameRenderer;
import com.mimero.imaging.ImagingHub;
import com.mimero.imaging.MessageHandler;
import com.mimero.imaging.PrefStore;
import com.mimero.imaging.ProbeConfig;
import com.mimero.imaging.ProbeDevice;
import com.mimero.imaging.ProbeManager;
import com.mimero.imaging.ProtocolHandler;
import com.mimero.model.LandmarkModel;
import com.mimero.model.PcModel;
import com.mimero.model.SegmentationModel;
import com.mimero.view.shape.DualLineMeasure;
import com.mimero.view.shape.LayerGroup;
import com.mimero.storage.ImageUtils;
import com.mimero.storage.ModelFiles;
import com.mimero.ui.CancelClickListener;
import com.mimero.ui.ConnectionModeListener;
import com.mimero.ui.DismissClickListener;
import com.mimero.ui.DismissListener;
import com.mimero.ui.ExaminationAdapter;
import com.mimero.ui.FrameHolder;
import com.mimero.ui.LandscapeFragment;
import com.mimero.ui.PortraitFragment;
import com.mimero.ui.SelectionCallback;
import com.mimero.ui.SerialNumberListener;
import com.mimero.smartkit.open.SmartCallback;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.measure.USMarkView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Inflated in onCreateView and passed to PanelBase.attachView by showItem, so it must exist
     * before the first frame is shown.
     */
    public static View patientView;
    public static TextView patientIdLabel;
    /**
     * JSON text read once in onCreateView; only its "ID" member is used, to fill patientIdLabel.
     */
    public static String patientInfoJson;
    /**
     * Pixels per density-independent pixel, set in onCreateView and used to size every popup and
     * dialog (for example 300 * density for the settings popup).
     */
    public static float density;
    /**
     * Despite the name, this holds pixels per millimetre, because onCreateView computes it with
     * COMPLEX_UNIT_MM.
     */
    public static float scaledDensity;
    /**
     * Only the value 10002 selects the LandscapeFragment in onCreateView; any other value,
     * including this default, selects the PortraitFragment.
     */
    public static int fragmentMode = 10001;
    /**
     * Read by updateButtons: when false, the freeze button and the enhancement layout are shown
     * disabled at half alpha.
     */
    public static boolean recordEnabled;
    /**
     * Shared freeze state. It gates the enhancement popup (opens only when true), the channel and
     * advanced settings (open only when false), the quit flush, and whether showItem runs the
     * landmark model.
     */
    public static boolean frozen;
    public static ProbeConfig probeState;
    public static ImageButton wifiButton;
    public static VerticalTextView verticalLabel;
    public static LinearLayout measureLayout;
    public static ImageButton freezeButton;
    public static USButton gainAddButton;
    public static USButton gainMinusButton;
    public static ImageButton saveVideoButton;
    public static ImageButton quitButton;
    public static ImageButton saveImageButton;
    public static ImageButton enhanceButton;
    public static ImageView previewImage;
    public static TextView examLabel;
    public static LinearLayout examLayout;
    public static USButton depthUpButton;
    public static USButton depthDownButton;
    /**
     * Frames the user pages through; the uiHandler navigation cases and onDestroyView touch it
     * under frameLock, and saveImage reads its last five entries.
     */
    public static ArrayList<FrameHolder> imageList = new ArrayList<>();
    /**
     * Zero-based position in imageList of the frame last reached by paging; showItem receives it
     * as key and shows key + 1 as the count.
     */
    public static int currentIndex = 0;
    public static FrameHolder currentItem = null;
    /**
     * Chooses whether updateButtons shows or hides enhanceButtonLayout.
     */
    public static boolean panelVisible = true;
    /**
     * When false, saveImage only delivers images to smartCallback; when true it also writes a JPEG
     * to the device's picture storage.
     */
    public static boolean saveOnCapture = false;
    /**
     * When false, updateButtons hides the quit button; it is never made visible again there.
     */
    public static boolean wifiPanelEnabled = true;
    /**
     * Guards paging through imageList in uiHandler and the teardown in onDestroyView, so a page
     * step cannot run half way through clearing the list.
     */
    public static final Object frameLock = new Object();
    /**
     * Receives quit, rotate and saved-image events; each use is skipped while it is null.
     */
    public static SmartCallback smartCallback = null;

    public Activity hostActivity;
    public View rootView;
    public ProbeManager smartManager;
    public ProbeHandler smartHandler;
    public USMarkView markView;
    public FrameLayout captureArea;
    public LinearLayout enhanceButtonLayout;
    public View enhancePopupView;
    public PopupWindow enhancePopup;
    public LinearLayout focusLayout;
    public TextView focusLabel;
    public LinearLayout dynamicLayout;
    public TextView dynamicLabel;
    public LinearLayout harmonicLayout;
    public TextView harmonicLabel;
    public LinearLayout enhanceLayout;
    public TextView enhanceLabel;
    public View settingView;
    public PopupWindow settingPopup;
    /**
     * Starts as the probe's typeIndex when the settings popup opens and is then turned into a
     * position in the channel picker.
     */
    public int selectedChannel;
    public NumberPickerView channelPicker;
    public ExaminationAdapter examAdapter;
    public View examPopupView;
    public PopupWindow examPopup;
    public EditText advancedInput;
    public boolean destroyed;
    public PortraitFragment imageFragment;
    public LandscapeFragment videoFragment;
    public int savedCount = 0;
    /**
     * Display strings for the channel picker, rebuilt each time the settings popup opens; the
     * selection handler parses the number or letter after "CHANNEL ".
     */
    public List<String> channelNames = new ArrayList<>();
    public List<String> examNames = new ArrayList<>();
    /**
     * Landmark model scores collected for frozen frames by showItem; shouldAutoFreeze reads, trims
     * or clears it.
     */
    public List<Float> scoreHistory = new ArrayList<>();

    /**
     * Created by a no-argument Handler constructor, so messages run on the looper of the thread
     * that builds the fragment. It handles stepping forward or back through imageList and the
     * screen-on timeout sent by AutoQuitTimer.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 8194:
                    synchronized (frameLock) {
                        // Returning here releases the lock. With an empty list, size() - 1 is -1
                        // and currentIndex 0 is already >= -1, so an empty list never reaches the
                        // increment; with 5 frames, index 4 is the last one that can be shown.
                        if (destroyed || currentIndex >= imageList.size() - 1) {
                            return;
                        }
                        if (imageList != null && imageList.size() > 0) {
                            currentIndex++;
                            FrameHolder item = imageList.get(currentIndex);
                            showItem(item, currentIndex, 0);
                        }
                    }
                    break;
                case 8193:
                    synchronized (frameLock) {
                        // Index 0 has no earlier frame, so stepping back stops there.
                        if (destroyed || currentIndex <= 0) {
                            return;
                        }
                        if (imageList != null && imageList.size() > 0) {
                            currentIndex--;
                            FrameHolder item = imageList.get(currentIndex);
                            showItem(item, currentIndex, 0);
                        }
                    }
                    break;
                case 10005:
                    // AutoQuitTimer posts this code after its countdown; after teardown the
                    // message is ignored instead of touching the window.
                    if (!destroyed) {
                        setScreenOn(false);
                    }
                    break;
            }
        }
    };

    /**
     * At most one timer is referenced here; setAutoQuit stops the old one before replacing it.
     */
    public AutoQuitTimer autoQuitTimer = null;

    public SmartFragment() {
        // Makes sure the InfoPanel singleton exists before any view is built; onDestroyView later
        // stops its timer.
        InfoPanel.getInstance();
    }

    /**
     * Returns the value it stores so calls can be used inline in conditions.
     */
    public static boolean setFrozen(boolean state) { frozen = state; return state; }
    public static boolean setRecordEnabled(boolean enabled) { recordEnabled = enabled; return enabled; }

    /**
     * An old timer is stopped only by clearing its running flag, and it checks that flag once per
     * second. It can therefore run up to one more sleep, but it does not post the timeout once the
     * flag is false.
     */
    public void setAutoQuit(boolean enabled) {
        if (enabled) {
            if (autoQuitTimer != null) {
                autoQuitTimer.running = false;
            }
            autoQuitTimer = new AutoQuitTimer();
            autoQuitTimer.start();
        } else {
            if (autoQuitTimer != null) {
                autoQuitTimer.running = false;
                autoQuitTimer = null;
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity or window, so it can be called during
     * teardown.
     */
    public void setScreenOn(boolean on) {
        if (hostActivity == null || hostActivity.getWindow() == null) return;
        if (on) {
            hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            hostActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    // 检查自动冻结
    public final boolean shouldAutoFreeze(boolean continueOnFrz) {
        // Two strategies. Without continueOnFrz, every stored score must be at least 0.8: a single
        // lower score clears the history and returns false. An empty history counts as all-high
        // but fails the size test below.
        if (!continueOnFrz) {
            boolean needFreeze = true;
            for (int i = 0; i < scoreHistory.size(); i++) {
                if (scoreHistory.get(i) < 0.8f) {
                    needFreeze = false;
                    break;
                }
            }
            if (needFreeze) {
                // A run of high scores triggers only once at least 15 are stored. For example, 14
                // scores of 0.9 give false, and the 15th gives true.
                if (scoreHistory.size() < 15) {
                    return false;
                }
                // Relies on the ProbeManager that onCreateView initialised with a context, so
                // getInstance(null) returns that existing instance.
                ProbeDevice device = ProbeManager.getInstance(null).currentDevice;
                if (device.enabled) {
                    device.flush();
                }
                // Dropping the oldest score keeps a sliding window: after a trigger the size is
                // 14, so the next high score makes 15 and triggers again.
                scoreHistory.remove(0);
                return true;
            } else {
                scoreHistory.clear();
            }
        } else {
            // With continueOnFrz, the history is never trimmed. The test is the spread of scores:
            // at least 15 values whose maximum minus minimum is under 1.0. For example, scores
            // between 0.3 and 0.9 give a spread of 0.6, so the device is flushed and true is
            // returned.
            if (scoreHistory.size() > 1) {
                float maxVal = scoreHistory.get(0);
                float minVal = maxVal;
                for (int j = 1; j < scoreHistory.size(); j++) {
                    float value = scoreHistory.get(j);
                    if (value < minVal) minVal = value;
                    if (value > maxVal) maxVal = value;
                }
                // 静态密集且达到阈值
                if (maxVal - minVal < 1.0f && scoreHistory.size() >= 15) {
                    ProbeDevice device = ProbeManager.getInstance(null).currentDevice;
                    if (device.enabled) {
                        device.flush();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostActivity = getActivity();
        // Pixel size of one dp, used to turn dp sizes into pixels for popups.
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        scaledDensity = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, getResources().getDisplayMetrics());

        // Layout and view ids are resolved by type and name through SmartSetting.getId, not
        // through generated resource constants; every view lookup in this class follows that
        // pattern.
        rootView = inflater.inflate(SmartSetting.getId("layout", "fragment_smart"), container, false);

        // Registers an inner listener holding this fragment with SmartSetting.
        SmartSetting.setToSmartInterface(new SmartSettingListener());

        ProbeConfig.callback = new ExamStore.SettingsProvider();

        ExamStore examStore = ExamStore.getInstance(hostActivity);
        // Forces exam type 1 in memory and persists it, so later reads of the preference agree.
        if (examStore.examType != 1) {
            examStore.examType = 1;
            SharedPreferences.Editor editor = PrefStore.getInstance(null).prefs.edit();
            editor.putInt("US_EXAM_TYPE", 1);
            editor.commit();
        }
        Context context = hostActivity;
        PrefStore storePref = PrefStore.getInstance(context);
        // Migration check: the stored code defaults to 0 and is overwritten with 5 before the
        // comparison. A stored value below 5, such as a fresh install reading 0, triggers the
        // deletion once, and later launches read 5 and skip it.
        int savedVersionCode = storePref.prefs.getInt("Mimero_Version_Code", 0);
        SharedPreferences.Editor versionEditor = storePref.prefs.edit();
        versionEditor.putInt("Mimero_Version_Code", 5);
        versionEditor.commit();
        if (savedVersionCode < 5) {
            File dataFolder = null;
            // getDataDir exists only from API 24, so on older releases dataFolder stays null and
            // nothing is deleted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dataFolder = context.getDataDir();
            }
            if (dataFolder != null && dataFolder.exists()) {
                FileCleaner.deleteDirectory(dataFolder);
            }
        }

        smartManager = ProbeManager.getInstance(hostActivity);

        // The handler list is emptied first, so any handlers registered earlier are dropped and
        // this fragment's handler becomes the only one.
        if (null != smartManager.handlers) {
            smartManager.handlers.clear();
        }

        if (smartHandler == null) {
            smartHandler = new ProbeHandler();
        }
        // 只注册一次处理器
        ProbeManager manager = smartManager;
        ProbeHandler handler = smartHandler;
        if (handler != null) {
            // Adds the handler only if that same object is not already in the list, compared by
            // identity. After the clear above, the loop appends it on its first pass.
            int index = 0;
            while (true) {
                if (index >= manager.handlers.size()) {
                    manager.handlers.add(handler);
                    break;
                }
                if (manager.handlers.get(index) == handler) {
                    break;
                }
                index++;
            }
        }

        String[] supports = new String[] { "EX-32" };
        String[] unsupports = new String[] { "" };
        // Sets the model allow and block lists on the manager before detection is switched on.
        smartManager.supportedModels = supports;
        smartManager.blockedModels = unsupports;

        // Starts probe detection; onDestroyView switches it off again.
        smartManager.setDetecting(true);

        ImagingHub.getInstance().paintbackEnabled = true;

        // The screen is not kept awake at start.
        setScreenOn(false);

        TextView saveCountLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "save_video_count"));
        ProgressBar saveProgress = (ProgressBar) rootView.findViewById(SmartSetting.getId("id", "save_video_progressbar"));

        patientView = getLayoutInflater().inflate(SmartSetting.getId("layout", "patient_view"), null);
        patientIdLabel = (TextView) patientView.findViewById(SmartSetting.getId("id", "patient_id_label"));

        // The label becomes the "id" string resource followed by the JSON ID. Malformed JSON is
        // printed and the label keeps its layout text.
        if (patientInfoJson != null) {
            try {
                JSONObject patientObj = new JSONObject(patientInfoJson);
                if (!patientObj.isNull("ID")) {
                    patientIdLabel.setText(getResources().getString(SmartSetting.getId("string", "id")) + patientObj.getString("ID"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        imageFragment = new PortraitFragment();
        videoFragment = new LandscapeFragment();

        FragmentTransaction fTransaction;
        FragmentManager fragmentManager = getChildFragmentManager();
        fTransaction = fragmentManager.beginTransaction();

        // Any child fragments the manager still holds, such as ones restored after recreation, are
        // removed in the same transaction before the new one is placed.
        for (Fragment ff : fragmentManager.getFragments()) {
            fTransaction.remove(ff);
        }

        if (fragmentMode == 10002) {
            fTransaction.replace(SmartSetting.getId("id", "fragment_layout"), videoFragment).commit();
        } else {
            fTransaction.replace(SmartSetting.getId("id", "fragment_layout"), imageFragment).commit();
        }

        // imageList is static and survives across instances; this only guards against it being
        // null.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        // The exam adapter is built once per fragment instance. Its list is filled only when a
        // probe type is already known and the store returns both an exam name and a list for it.
        if (examAdapter == null) {
            examAdapter = new ExaminationAdapter(hostActivity, examNames);

            ProbeConfig probe = ProbeManager.getInstance(null).getProbeType();
            if (probe != null) {
                String desc = ExamStore.getInstance(null).getExamName(probe.name);
                List<String> exams = ExamStore.getInstance(null).getExamList(probe.name);
                if (exams != null && desc != null) {
                    examNames.clear();
                    examNames.addAll(exams);
                    examAdapter.notifyDataSetChanged();
                }
            }
        }

        GeneralViewer.getType().bindViews(hostActivity);
        EnhanceViewer enhanceViewer;
        // Lazily creates the shared EnhanceViewer under the class lock; showItem uses the same
        // pattern, so both get the same instance.
        synchronized (EnhanceViewer.class) {
            if (EnhanceViewer.instance2 == null) {
                EnhanceViewer.instance2 = new EnhanceViewer();
            }
            enhanceViewer = EnhanceViewer.instance2;
        }
        enhanceViewer.bindViews(hostActivity);

        // Counts images written to storage by saveImage during this view's life.
        savedCount = 0;

        // 在后台线程加载AI模型
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A 5 ms pause before the work starts.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // 1. 提取PC模型配置文件
                try {
                    // A failed copy is printed and the remaining steps still run.
                    ModelFiles.copyAssetToStorage(getActivity(), "pc_v2.nn");
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 2. 提取密钥文件A
                Context contextA = getActivity();
                String keyAStr = Base64.encodeToString(ModelFiles.modelKeyA, Base64.DEFAULT);
                // The asset name is the first four characters of the key's Base64 text, written as
                // two characters, a dot, then two characters.
                String fileA = keyAStr.substring(0, 2) + "." + keyAStr.substring(2, 4);
                try {
                    ModelFiles.copyAssetToStorage(contextA, fileA);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 3. 提取密钥文件B
                Context contextB = getActivity();
                String keyBStr = Base64.encodeToString(ModelFiles.modelKeyB, Base64.DEFAULT);
                String fileB = keyBStr.substring(0, 2) + "." + keyBStr.substring(2, 4);
                try {
                    ModelFiles.copyAssetToStorage(contextB, fileB);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 4. 初始化分割模型
                SegmentationModel.getInstance(getActivity());

                // 5. 初始化关键点模型
                Context modelContext = getActivity();
                // Lazy singleton; showItem creates the same instance with a null context if this
                // thread has not reached it yet.
                if (LandmarkModel.instance == null) {
                    LandmarkModel.instance = new LandmarkModel(modelContext);
                }

                // 6. 初始化PC标签模型
                Context pcContext = getActivity();
                if (PcModel.instance == null) {
                    PcModel.instance = new PcModel(pcContext);
                }
            }
        }).start();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // destroyed is set first so that uiHandler, saveImage and updateButtons return early for
        // the rest of this instance's life.
        synchronized (frameLock) {
            destroyed = true;

            ProbeManager manager = smartManager;
            if (null != manager) {
                ProbeHandler handler = smartHandler;
                if (handler != null) {
                    // Removes only this fragment's handler, matched by identity, and stops after
                    // the first match.
                    for (int i = 0; i < manager.handlers.size(); i++) {
                        if (manager.handlers.get(i) == handler) {
                            manager.handlers.remove(i);
                            break;
                        }
                    }
                }

                // Detection is stopped, the device session ended and the manager's device, type
                // and info cleared, so a later onCreateView starts from no connected device.
                manager = smartManager;
                manager.setDetecting(false);

                ProbeDevice device = manager.currentDevice;
                if (null != device) {
                    device.session.stop();
                    manager.currentDevice = null;
                }
                manager.probeType = null;
                manager.currentInfo = null;
                ProbeManager.ProbeDetector detector = manager.detector;
                if (detector != null) {
                    detector.stop();
                }
            }

            // 停止定时器
            setAutoQuit(false);

            FragmentTransaction fTransaction = getChildFragmentManager().beginTransaction();
            if (videoFragment != null) { fTransaction.remove(videoFragment); videoFragment = null; }
            if (imageFragment != null) { fTransaction.remove(imageFragment); imageFragment = null; }

            setScreenOn(false);

            // The static frame state would otherwise carry over to the next instance, so the list,
            // current item and both flags are reset here.
            imageList.clear();
            currentItem = null;
            recordEnabled = false;
            frozen = false;

            // Stops the timer of the InfoPanel singleton created in the constructor.
            InfoPanel.getInstance().stopTimer();
        }
    }

    @Override
    public void onClick(View v) {

        // Every branch compares the clicked id with an id resolved by name through
        // SmartSetting.getId; the same method also receives clicks from views inside the popups
        // built below.
        int vid = v.getId();

        // The freeze button calls the device's flush and does not change the frozen field in this
        // branch.
        if (vid == SmartSetting.getId("id", "button_freeze")) {

            if (ProbeManager.getInstance(null) == null) {
                return;
            }

            ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;
            if (null != ifd) {
                ifd.flush();
            }

        } else if (vid == SmartSetting.getId("id", "button_gain_add")) {

            // Gain up and gain down map to the device's process and reset calls; both do nothing
            // with no manager or device.
            if (null != smartManager) {
                ProbeDevice ifd = smartManager.currentDevice;
                if (null != ifd) {
                    ifd.process();
                }
            }

        } else if (vid == SmartSetting.getId("id", "button_gain_minus")) {

            if (null != smartManager) {
                ProbeDevice ifd = smartManager.currentDevice;
                if (null != ifd) {
                    ifd.reset();
                }
            }

        } else if (vid == SmartSetting.getId("id", "button_quite")) {

            // A frozen device is flushed before the host is told to quit.
            if (frozen) {
                ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;
                if (null != ifd) {
                    ifd.flush();
                }
            }

            if (smartCallback != null) {
                smartCallback.onQuitSmart();
            }

        } else if (vid == SmartSetting.getId("id", "button_wifi")) {

            // Opens the system Wi-Fi settings screen.
            Intent wifiIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(wifiIntent);

        } else if (vid == SmartSetting.getId("id", "button_save_image")) {

            saveImage();

        } else if (vid == SmartSetting.getId("id", "button_rotate")) {

            if (smartCallback != null) {
                smartCallback.onClickRotate();
            }

        } else if (vid == SmartSetting.getId("id", "save_image_notice_yes")) {

            saveImage();

        } else if (vid == SmartSetting.getId("id", "save_image_notice_no")) {

            throw null;

        } else if (vid == SmartSetting.getId("id", "button_measure")) {

            // 测量 - 创建虚拟测量线（默认5cm宽度）
            if (PanelBase.activePanel.reset()) {
                DualLineMeasure dualLineMeasure = new DualLineMeasure();
                float gainValue = FrameRenderer.forKey("GENERAL_VIEW_DSCOR_PHONE_PORTRAIT").getScale();
                float size = 5;
                PointF p1 = new PointF(0, size / gainValue);
                dualLineMeasure.addPoint(p1);
                p1.x = 0;
                p1.y = (size + 15) / gainValue;
                dualLineMeasure.addPoint(p1);
                markView.addMark(dualLineMeasure);
            }

        } else if (vid == SmartSetting.getId("id", "measure_loin") || vid == SmartSetting.getId("id", "measure_back") || vid == SmartSetting.getId("id", "measure_area")) {

            // 这些按钮在此不做处理

        } else if (vid == SmartSetting.getId("id", "enhance_layout")) {

            // The enhancement popup opens only when a probe type is known, it supports
            // enhancement, and the image is frozen.
            ProbeConfig probe = ProbeManager.getInstance(null).getProbeType();
            if (probe == null) return;
            if (!probe.hasEnhancement()) return;
            if (!frozen) return;

            int[] location = new int[2];
            measureLayout.getLocationOnScreen(location);

            LayoutInflater inflater = getLayoutInflater();
            enhancePopupView = inflater.inflate(SmartSetting.getId("layout", "enhance_window"), null, false);
            // The popup is 200 dp wide and as tall as measureLayout, and is placed at the top
            // right at measureLayout's on-screen y position.
            enhancePopup = new PopupWindow(enhancePopupView, (int) (density * 200), measureLayout.getHeight(), true);
            enhancePopup.showAtLocation(enhanceButtonLayout, Gravity.RIGHT | Gravity.TOP, 0, location[1]);

            // Below API 24, the popup is shown a second time here and a touch on its content
            // dismisses it and clears the field.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                enhancePopup.showAtLocation(enhanceButtonLayout, Gravity.RIGHT | Gravity.TOP, 0, location[1]);

                enhancePopupView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (enhancePopup != null && enhancePopup.isShowing()) {
                            enhancePopup.dismiss();
                            enhancePopup = null;
                        }
                        return false;
                    }
                });
            }

            // The four option rows send their clicks back to this onClick, where they are matched
            // by id; the harmonic row is hidden.
            focusLayout = (LinearLayout) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_fcous"));
            focusLayout.setOnClickListener(this);
            focusLabel = (TextView) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_fcous_label"));

            dynamicLayout = (LinearLayout) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_dynamic"));
            dynamicLayout.setOnClickListener(this);
            dynamicLabel = (TextView) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_dynamic_label"));

            harmonicLayout = (LinearLayout) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_harmonic"));
            harmonicLayout.setOnClickListener(this);
            harmonicLayout.setVisibility(View.GONE);
            harmonicLabel = (TextView) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_harmonic_label"));

            enhanceLayout = (LinearLayout) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_enhance"));
            enhanceLayout.setOnClickListener(this);
            enhanceLabel = (TextView) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_enhance_label"));

            // hasEnhancement returning true is taken to mean the config is an EnhancedProbeConfig,
            // so the cast relies on that pairing.
            if (probe.hasEnhancement()) {
                EnhancedProbeConfig ehsSettings = (EnhancedProbeConfig) probe;

                focusLabel.setText(ehsSettings.focusLevel + "");
                dynamicLabel.setText(ehsSettings.dynamicRange + "");
                if (ehsSettings.harmonicOn) {
                    harmonicLabel.setText("ON");
                } else {
                    harmonicLabel.setText("OFF");
                }
                enhanceLabel.setText(ehsSettings.enhanceLevel + "");
            }

            final SeekBar seekBar1 = (SeekBar) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_seekbar1"));
            // Each slider spans 0 to 255. onProgressChanged forwards every change to the device,
            // including changes made in code.
            seekBar1.setMax(255);
            seekBar1.setOnSeekBarChangeListener(this);
            final SeekBar seekBar2 = (SeekBar) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_seekbar2"));
            seekBar2.setMax(255);
            seekBar2.setOnSeekBarChangeListener(this);
            final SeekBar seekBar3 = (SeekBar) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_seekbar3"));
            seekBar3.setMax(255);
            seekBar3.setOnSeekBarChangeListener(this);
            final SeekBar seekBar4 = (SeekBar) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_seekbar4"));
            seekBar4.setMax(255);
            seekBar4.setOnSeekBarChangeListener(this);
            final SeekBar seekBar5 = (SeekBar) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_seekbar5"));
            seekBar5.setMax(255);
            seekBar5.setOnSeekBarChangeListener(this);
            final SeekBar seekBar6 = (SeekBar) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_seekbar6"));
            seekBar6.setMax(255);
            seekBar6.setOnSeekBarChangeListener(this);
            final SeekBar seekBar7 = (SeekBar) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_seekbar7"));
            seekBar7.setMax(255);
            seekBar7.setOnSeekBarChangeListener(this);
            final SeekBar seekBar8 = (SeekBar) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_seekbar8"));
            seekBar8.setMax(255);
            seekBar8.setOnSeekBarChangeListener(this);

            ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;
            if (null != ifd) {

                // The device itself is cast to EnhancedProtocolHandler when its scan config
                // supports enhancement. Setting each slider from the device also sends that value
                // back through onProgressChanged.
                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProbeConfig ehsSettings = (EnhancedProbeConfig) ((EnhancedProtocolHandler) ifd).scanConfig;

                    seekBar1.setProgress(ehsSettings.getSliderValue(0));
                    seekBar2.setProgress(ehsSettings.getSliderValue(1));
                    seekBar3.setProgress(ehsSettings.getSliderValue(2));
                    seekBar4.setProgress(ehsSettings.getSliderValue(3));
                    seekBar5.setProgress(ehsSettings.getSliderValue(4));
                    seekBar6.setProgress(ehsSettings.getSliderValue(5));
                    seekBar7.setProgress(ehsSettings.getSliderValue(6));
                    seekBar8.setProgress(ehsSettings.getSliderValue(7));

                }
            }

            Button enhanceReset = (Button) enhancePopupView.findViewById(SmartSetting.getId("id", "enhance_reset"));
            enhanceReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 127 is the middle of the 0 to 255 range; each setProgress call goes through
                    // onProgressChanged, so all eight device slider values are reset too.
                    seekBar1.setProgress(127);
                    seekBar2.setProgress(127);
                    seekBar3.setProgress(127);
                    seekBar4.setProgress(127);
                    seekBar5.setProgress(127);
                    seekBar6.setProgress(127);
                    seekBar7.setProgress(127);
                    seekBar8.setProgress(127);
                }
            });

        } else if (vid == SmartSetting.getId("id", "enhance_fcous")) {
            ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    // Focus cycles 0 to 3. For example, 3 becomes 4, which wraps to 0. The label
                    // then shows the level read back from the device.
                    int level = ifd_.getFocusLevel();
                    level++;
                    if (level <= 3) {
                    } else {
                        level = 0;
                    }

                    ifd_.setFocusLevel(level);

                    focusLabel.setText(ifd_.getFocusLevel() + "");
                }
            }
        } else if (vid == SmartSetting.getId("id", "enhance_dynamic")) {
            ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    // Dynamic range steps by 10 and wraps to 40 once past 110. For example, 100
                    // becomes 110, and 110 becomes 120, which wraps to 40.
                    int dr = ifd_.dynamicSetting.value;
                    dr += 10;
                    if (dr <= 110) {
                    } else {
                        dr = 40;
                    }

                    ifd_.setDynamicRange(dr);

                    dynamicLabel.setText(ifd_.dynamicSetting.value + "");

                }
            }
        } else if (vid == SmartSetting.getId("id", "enhance_harmonic")) {
            ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    // Toggles harmonic mode and keeps the label in step with the new state.
                    if (ifd_.isHarmonicEnabled()) {
                        ifd_.setHarmonicEnabled(false);
                        harmonicLabel.setText("OFF");
                    } else {
                        ifd_.setHarmonicEnabled(true);
                        harmonicLabel.setText("ON");
                    }

                }
            }
        } else if (vid == SmartSetting.getId("id", "enhance_enhance")) {
            ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;
                    // Enhance level cycles 0 to 4 and wraps to 0, then the label shows the
                    // device's value.
                    int level = ifd_.enhanceLevel;

                    level++;
                    if (level <= 4) {
                    } else {
                        level = 0;
                    }

                    ifd_.setEnhanceLevel(level);

                    enhanceLabel.setText(ifd_.enhanceLevel + "");

                }
            }
        } else if (vid == SmartSetting.getId("id", "wifilabel")) {

            ProbeConfig probe = ProbeManager.getInstance(null).getProbeType();
            ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;

            // The channel settings popup opens only for a known probe type while the image is not
            // frozen.
            if (probe == null) return;

            if (frozen) {
                return;
            }

            settingView = View.inflate(hostActivity, SmartSetting.getId("layout", "setting_view"), null);
            // A 300 dp wide, focusable popup centred on the clicked view; its close, bias,
            // advanced and select views all report back to this onClick.
            settingPopup = new PopupWindow(settingView, (int) (density * 300), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            settingPopup.showAtLocation(v, Gravity.CENTER, 0, 0);

            TextView close = (TextView) settingView.findViewById(SmartSetting.getId("id", "setting_close"));
            close.setOnClickListener(this);

            ImageButton bias_add = (ImageButton) settingView.findViewById(SmartSetting.getId("id", "bais_add"));
            bias_add.setOnClickListener(this);

            ImageButton bias_lessen = (ImageButton) settingView.findViewById(SmartSetting.getId("id", "bais_lessen"));
            bias_lessen.setOnClickListener(this);

            // 高级设置项
            View advancedSettings = settingView.findViewById(SmartSetting.getId("id", "setting_advanced"));
            advancedSettings.setOnClickListener(this);
            TextView selectChannel = (TextView) settingView.findViewById(SmartSetting.getId("id", "setting_select"));
            selectChannel.setOnClickListener(this);
            channelPicker = (NumberPickerView) settingView.findViewById(SmartSetting.getId("id", "wifi_wheelview"));

            selectedChannel = probe.typeIndex;

            boolean channel_5G = probe.isExtended();

            channelNames.clear();
            ProbeConfig.Setting connMode = probe.setting;
            boolean attached = ifd.attached;
            // For an attached device in connection mode 2, the picker lists four lettered
            // channels. typeIndex 13, 1 and 6 map to positions 1, 2 and 3, and anything else maps
            // to 0.
            if (attached && connMode != null && connMode.value == 2) {
                channelNames.add(new String("CHANNEL A"));
                channelNames.add(new String("CHANNEL B"));
                channelNames.add(new String("CHANNEL C"));
                channelNames.add(new String("CHANNEL D"));

                String[] sCHANNEL = channelNames.toArray(new String[channelNames.size()]);
                channelPicker.refreshDisplayedValues(sCHANNEL);

                switch (selectedChannel) {
                    case 13:
                        selectedChannel = 1;
                        break;
                    case 1:
                        selectedChannel = 2;
                        break;
                    case 6:
                        selectedChannel = 3;
                        break;
                    default:
                        selectedChannel = 0;
                }

                // Position 0 is not applied, so channel A leaves the picker at whatever value it
                // already had.
                if (selectedChannel > 0) {
                    channelPicker.setValue(selectedChannel);
                    channelPicker.setSelectedIndex(selectedChannel);
                }
            } else {

                // Otherwise the list is an optional 5G 36 entry when attached, the eight other 5G
                // channels when the probe is extended, then 2.4G channels 1 to 13.
                if (attached) {
                    channelNames.add(new String("5G CHANNEL 36"));
                }
                if (channel_5G) {
                    channelNames.add(new String("5G CHANNEL 40"));
                    channelNames.add(new String("5G CHANNEL 44"));
                    channelNames.add(new String("5G CHANNEL 48"));
                    channelNames.add(new String("5G CHANNEL 149"));
                    channelNames.add(new String("5G CHANNEL 153"));
                    channelNames.add(new String("5G CHANNEL 157"));
                    channelNames.add(new String("5G CHANNEL 161"));
                    channelNames.add(new String("5G CHANNEL 165"));
                }
                for (int i = 1; i <= 13; i++) {
                    channelNames.add(new String("2.4G CHANNEL " + i));
                }

                // On 5G-capable probes, typeIndex becomes a one-based position via the first name
                // ending with its digits. For example, with an attached extended probe and
                // typeIndex 44, the list starts 36, 40, 44, so the match is at index 2 and
                // selectedChannel becomes 3.
                if (channel_5G) {
                    for (int i = 0; i < channelNames.size(); i++) {
                        String cname = channelNames.get(i);
                        if (cname.endsWith("" + selectedChannel)) {
                            selectedChannel = i + 1;
                            break;
                        }
                    }
                }

                String[] mChannels = channelNames.toArray(new String[channelNames.size()]);
                channelPicker.refreshDisplayedValues(mChannels);

                // selectedChannel is one-based here. Without 5G it is the raw typeIndex; for
                // example, 6 on an unattached probe selects index 5, "2.4G CHANNEL 6".
                if (selectedChannel > 0) {
                    channelPicker.setValue(selectedChannel - 1);
                    channelPicker.setSelectedIndex(selectedChannel - 1);
                }
            }

        } else if (vid == SmartSetting.getId("id", "setting_close")) {

            if (settingPopup != null) {
                settingPopup.dismiss();
                settingPopup = null;
            }

        } else if (vid == SmartSetting.getId("id", "setting_select")) {

            // The chosen text is found by offsetting the picker value by its minimum. Everything
            // after "CHANNEL " is kept, so "5G CHANNEL 149" gives "149" and "CHANNEL B" gives "B".
            String[] sValues = channelPicker.getDisplayedValues();

            String sValue = null;
            if (sValues != null) {
                sValue = sValues[channelPicker.getValue() - channelPicker.getMinValue()];
            }
            if (sValue != null) {
                String channelText = sValue.substring(sValue.indexOf("CHANNEL ") + 8);

                ProbeConfig probe = ProbeManager.getInstance(null).getProbeType();
                ProbeDevice ifd = ProbeManager.getInstance(null).currentDevice;
                ProbeConfig.Setting connMode = probe.setting;
                int channel;
                // In connection mode 2 the letters map back to channels: B to 13, C to 1, D to 6,
                // and any other text, such as A, to 40.
                if (ifd.attached && connMode != null && connMode.value == 2) {
                    if (channelText.equals("B")) {
                        channel = 13;
                    } else if (channelText.equals("C")) {
                        channel = 1;
                    } else if (channelText.equals("D")) {
                        channel = 6;
                    } else {
                        channel = 40;
                    }
                } else {
                    channel = Integer.parseInt(channelText);
                }

                // The toast says not connected when there is no device or config, channel in use
                // when the config's typeIndex equals the chosen channel, and restart probe
                // otherwise.
                ProbeDevice device = smartManager.currentDevice;
                if (device == null) {
                    Toast toast = Toast.makeText(hostActivity, hostActivity.getResources().getString(SmartSetting.getId("string", "not_connected")), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    ProbeConfig config = device.scanConfig;
                    Toast toast;
                    if (config != null) {
                        if (config.typeIndex == channel) {
                            toast = Toast.makeText(hostActivity, hostActivity.getResources().getString(SmartSetting.getId("string", "channel_using")), Toast.LENGTH_LONG);
                        } else {
                            toast = Toast.makeText(hostActivity, hostActivity.getResources().getString(SmartSetting.getId("string", "restart_probe")), Toast.LENGTH_LONG);
                        }
                    } else {
                        toast = Toast.makeText(hostActivity, hostActivity.getResources().getString(SmartSetting.getId("string", "not_connected")), Toast.LENGTH_LONG);
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    if (config != null) {
                        ProbeDevice handler = device;
                        ProbeConfig handlerConfig = handler.scanConfig;
                        if (handlerConfig != null) {
                            // The request is recorded as pendingMode only for 2.4G channels 1 to
                            // 13, the eight listed 5G channels on extended configs, or 36 on an
                            // attached extended device. Any other value, such as 149 on a
                            // non-extended config, is ignored. A channel equal to the current one
                            // is recorded as well.
                            if (channel > 0 && channel <= 13) {
                                handler.pendingMode = channel;
                            } else if (handlerConfig.isExtended()) {

                                if (channel == 40 || channel == 44 || channel == 48 || channel == 149 || channel == 153 || channel == 157 || channel == 161 || channel == 165) {
                                    handler.pendingMode = channel;
                                }

                                if (handler.attached && channel == 36) {
                                    handler.pendingMode = channel;
                                }
                            }
                        }
                    }
                }
            }
            // The popup closes after a selection whether or not a channel was recorded.
            settingPopup.dismiss();
            settingPopup = null;
        } else if (vid == SmartSetting.getId("id", "setting_advanced")) {
            // The settings popup closes first. The advanced dialog then opens only for a known
            // probe on an attached device while the image is not frozen.
            if (settingPopup != null) {
                settingPopup.dismiss();
                settingPopup = null;
            }

            final ProbeConfig probe = smartManager.getProbeType();
            final ProbeDevice ifd = smartManager.currentDevice;

            if (probe == null || !ifd.attached)
                return;

            if (frozen) {
                return;
            }

            final ProbeConfig.Setting connMode = probe.setting;

            // 弹出高级设置
            final View advancedSettingsView = View.inflate(hostActivity, SmartSetting.getId("layout", "advanced_settings_view"), null);
            // A non-cancellable dialog 300 dp wide. Its close, confirm, cancel and mode controls
            // are handled by listener objects given this fragment and the dialog.
            final AlertDialog dialog = new AlertDialog.Builder(hostActivity).setView(advancedSettingsView).create();
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout((int) (density * 300), ViewGroup.LayoutParams.WRAP_CONTENT);

            // 关闭
            TextView tv_close = (TextView) advancedSettingsView.findViewById(SmartSetting.getId("id", "advanced_setting_close"));
            tv_close.setOnClickListener(new DismissClickListener(this, dialog));
            // 确定
            final LinearLayout input_ly = (LinearLayout) advancedSettingsView.findViewById(SmartSetting.getId("id", "input_ly"));
            final LinearLayout ll_wifi_mode = (LinearLayout) advancedSettingsView.findViewById(SmartSetting.getId("id", "wifi_mode_ly"));
            advancedInput = (EditText) advancedSettingsView.findViewById(SmartSetting.getId("id", "advanced_setting_input"));
            TextView tv_sure_input = (TextView) advancedSettingsView.findViewById(SmartSetting.getId("id", "advanced_setting_sure"));
            tv_sure_input.setOnClickListener(new SerialNumberListener(this, probe, input_ly, ll_wifi_mode));
            // 取消
            TextView tv_cancel = (TextView) advancedSettingsView.findViewById(SmartSetting.getId("id", "advanced_setting_cancel"));
            tv_cancel.setOnClickListener(new CancelClickListener(this, dialog));

            // 连接模式
            final RadioGroup wifi_group = (RadioGroup) advancedSettingsView.findViewById(SmartSetting.getId("id", "wifi_group"));
            RadioButton radio_wifi = (RadioButton) advancedSettingsView.findViewById(SmartSetting.getId("id", "radio_wifi"));
            RadioButton radio_p2p = (RadioButton) advancedSettingsView.findViewById(SmartSetting.getId("id", "radio_p2p"));
            // The radio buttons start from the connection mode: value 1 checks Wi-Fi, any other
            // value checks P2P, and a null mode leaves both unchecked.
            if (connMode != null) {
                if (connMode.value == 1) {
                    radio_wifi.setChecked(true);
                } else
                    radio_p2p.setChecked(true);
            }
            wifi_group.setOnCheckedChangeListener(new ConnectionModeListener(this, dialog));

        } else if (vid == SmartSetting.getId("id", "tx_exam")) {

            examPopupView = View.inflate(hostActivity, SmartSetting.getId("layout", "examination_pop"), null);

            int[] location = new int[2];
            examLabel.getLocationInWindow(location);

            // The list height is 40 dp per exam, capped at 250 dp. For example, at density 2 with
            // 8 exams the height would be 640 px, which is capped to 500.
            int listHeight = (int) (density * examNames.size() * 40);

            float listMaxHeight = density * 250;

            listHeight = listHeight > listMaxHeight ? (int) listMaxHeight : listHeight;

            examPopup = new PopupWindow(examPopupView, (int) (density * 100), listHeight, true);
            // Placed at examLabel's window position, shifted down by the label's height so it
            // opens just below it.
            examPopup.showAtLocation(examLabel, Gravity.NO_GRAVITY, location[0], location[1] + examLabel.getHeight());

            // A touch on the popup content closes it.
            examPopupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (examPopup != null && examPopup.isShowing()) {
                        examPopup.dismiss();
                        examPopup = null;
                    }
                    return false;
                }
            });

            ListView lv = (ListView) examPopupView.findViewById(SmartSetting.getId("id", "examinations_lv"));

            lv.setAdapter(examAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    ProbeManager manager = smartManager;
                    ProbeDevice ifd = manager.currentDevice;
                    ProbeConfig probe = manager.getProbeType();

                    // The chosen exam is saved for the probe and its stored settings are parsed
                    // into the current device.
                    String exam = examNames.get(position);
                    ExamStore.getInstance(null).saveExam(probe.name, exam);

                    // 更新device的settings，不需要发送任何命令
                    ifd.parse(ExamStore.getInstance(null).loadExam(probe.name, exam));

                    // The label text comes from a string resource whose name equals the exam name,
                    // so every exam name needs such a resource.
                    int sId = getResources().getIdentifier(exam, "string", hostActivity.getPackageName());
                    String sContent = getResources().getString(sId);
                    examLabel.setText(sContent);

                    examPopup.dismiss();
                    examPopup = null;

                }
            });

        } else if (vid == SmartSetting.getId("id", "measure_btn_up")) {

            // Nudges the most recent measure through its moveDown call and redraws; nothing
            // happens when there is no measure.
            USMarkView usMarkView = markView;

            if (usMarkView.controller.findLastMeasure() != null) {
                usMarkView.controller.findLastMeasure().moveDown();
                usMarkView.invalidate();
            }

        } else if (vid == SmartSetting.getId("id", "measure_btn_down")) {

            // Nudges the most recent measure through its moveUp call and redraws.
            USMarkView usMarkView = markView;

            if (usMarkView.controller.findLastMeasure() != null) {
                usMarkView.controller.findLastMeasure().moveUp();
                usMarkView.invalidate();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. Code 10015 is the request saveImage makes for
        // storage access, so granting it retries the save.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 10015) {
                saveImage();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Captures the capture area and, if a callback is set, sends up to the last five frames as
     * bundles. When saveOnCapture is set it also writes the capture as a JPEG. It does nothing
     * after teardown or with an empty list.
     */
    public final void saveImage() {
        if (destroyed) {
            return;
        }

        if (imageList == null) {
            return;
        }
        if (imageList.size() < 1) {
            return;
        }

        Bitmap bitmap = null;
        // The bitmap exists only when the capture area has been laid out with a non-zero width.
        // The background, or white if there is none, is drawn first so areas without content are
        // opaque in the JPEG.
        if (captureArea != null) {
            if (captureArea.getWidth() > 0) {
                FrameLayout frameLayout = captureArea;
                bitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Drawable drawable = frameLayout.getBackground();
                if (drawable != null) {
                    drawable.draw(canvas);
                } else {
                    canvas.drawColor(Color.WHITE);
                }
                frameLayout.draw(canvas);
            }
        }

        if (smartCallback != null) {

            float weight = -1;

            // When the measure layer is visible, its last measure is treated as a DualLineMeasure
            // and its thickness is read.
            LayerGroup measureController = markView.controller;

            if (measureController != null && measureController.visible) {
                DualLineMeasure singleMeasure = (DualLineMeasure) measureController.findLastMeasure();
                weight = singleMeasure.getThickness();
            }

            // Returning here also skips the storage step below, so a missing hub or renderer means
            // nothing is saved.
            if (ImagingHub.getInstance() == null) return;

            if (ImagingHub.getInstance().renderer == null) return;

            ImagingHub.getInstance().renderer.createImage();
            ImagingHub.getInstance().renderer.getRotation();
            ImagingHub.getInstance().renderer.getHeight();
            ImagingHub.getInstance().renderer.getAspectRatio();

            // The captured bitmap stays on screen as a preview while each frame is rendered and
            // snapshotted, and is hidden once the callback returns.
            previewImage.setVisibility(View.VISIBLE);
            previewImage.setImageBitmap(bitmap);

            int total = imageList.size();
            // At most five frames are sent, oldest first. With 8 frames, j runs 3 to 7; with 3
            // frames, j runs 0 to 2.
            int count = 5;
            if (total < 5) {
                count = total;
            }

            Bundle v = new Bundle();
            for (int i = 0; i < count; i++) {
                int j = total - (count - i);
                FrameHolder imgHolder = imageList.get(j);
                // Each frame is shown before the renderer is snapshotted, so the snapshot is of
                // that frame. showItem can also run the models and refresh the frame's coords.
                showItem(imgHolder, j, 0);

                Bundle bundle;

                ImagingHub imagingCom = ImagingHub.getInstance();
                if (imagingCom == null || imagingCom.renderer == null) {
                    bundle = null;

                } else {
                    Bitmap snapshot = imagingCom.renderer.createImage();
                    float angle = imagingCom.renderer.getRotation();
                    float panH = imagingCom.renderer.getHeight();
                    // The scale is aspect ratio times rotation divided by height. For example, 0.5
                    // * 2 / 100 gives 0.01.
                    float gain = imagingCom.renderer.getAspectRatio() * angle / panH;

                    bundle = new Bundle();
                    bundle.putParcelable("image", snapshot);
                    bundle.putFloat("scale", gain);

                    // Items 2 and 3 of the four values the PC model stored in the frame's coords
                    // in showItem.
                    float[] r = new float[] { imgHolder.coords[2], imgHolder.coords[3] };
                    bundle.putFloatArray("AI_Preg", r);
                }

                // Keys run "image0" to "image4"; a frame's bundle is null when the renderer is
                // gone.
                v.putBundle("image" + i, bundle);
            }

            smartCallback.onSaveImage(v);

            previewImage.setVisibility(View.GONE);
        }

        if (!saveOnCapture) {

        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            // Android6.0中需要显式申请读写权限
            if (sdkInt <= 28 && (ActivityCompat.checkSelfPermission(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(hostActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10015);
            } else {
                // The file name is the current time in milliseconds plus ".jpg".
                String str = System.currentTimeMillis() + ".jpg";
                File imageFile;
                Context context = hostActivity;
                // Below API 23, the JPEG is written directly into the pictures folder, inserted
                // into MediaStore as well, and announced with a media-scan broadcast.
                if (sdkInt < 23) {
                    String folder = ImageUtils.picturesPath;
                    File folderFile = new File(ImageUtils.picturesPath);
                    if (!folderFile.exists()) {
                        try {
                            folderFile.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    imageFile = new File(ImageUtils.picturesPath, str);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (FileNotFoundException fileNotFoundException) {
                        fileNotFoundException.printStackTrace();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }

                    try {
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, str, "description");
                        Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFile.getAbsolutePath()));
                        context.sendBroadcast(mediaIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // From API 23, a MediaStore row is created with the display name and the JPEG
                    // is streamed into it. A null uri writes nothing.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, str);
                    Uri uri = context.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uri != null) {
                        try {
                            OutputStream outputStream = context.getApplicationContext().getContentResolver().openOutputStream(uri);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                        } catch (FileNotFoundException fileNotFound) {
                            fileNotFound.printStackTrace();
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                        }
                    }
                }
                // The count and the completion toast follow either path, even when a write above
                // failed and was only printed.
                savedCount++;
                Toast toast = Toast.makeText(hostActivity, getString(SmartSetting.getId("string", "image_complete")), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each of the eight slider ids maps to device slider index 0 to 7. fromUser is not
        // checked, so values set in code are sent to the device too.
        if (seekBar.getId() == SmartSetting.getId("id", "enhance_seekbar1")) {

            ProbeDevice ifd = smartManager.currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    ifd_.setSliderValue(progress, 0);
                }
            }

        } else if (seekBar.getId() == SmartSetting.getId("id", "enhance_seekbar2")) {

            ProbeDevice ifd = smartManager.currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    ifd_.setSliderValue(progress, 1);
                }
            }

        } else if (seekBar.getId() == SmartSetting.getId("id", "enhance_seekbar3")) {

            ProbeDevice ifd = smartManager.currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    ifd_.setSliderValue(progress, 2);
                }
            }

        } else if (seekBar.getId() == SmartSetting.getId("id", "enhance_seekbar4")) {

            ProbeDevice ifd = smartManager.currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    ifd_.setSliderValue(progress, 3);
                }
            }

        } else if (seekBar.getId() == SmartSetting.getId("id", "enhance_seekbar5")) {

            ProbeDevice ifd = smartManager.currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    ifd_.setSliderValue(progress, 4);
                }
            }

        } else if (seekBar.getId() == SmartSetting.getId("id", "enhance_seekbar6")) {

            ProbeDevice ifd = smartManager.currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    ifd_.setSliderValue(progress, 5);
                }
            }

        } else if (seekBar.getId() == SmartSetting.getId("id", "enhance_seekbar7")) {

            ProbeDevice ifd = smartManager.currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    ifd_.setSliderValue(progress, 6);
                }
            }

        } else if (seekBar.getId() == SmartSetting.getId("id", "enhance_seekbar8")) {

            ProbeDevice ifd = smartManager.currentDevice;
            if (null != ifd) {

                if (ifd.scanConfig.hasEnhancement()) {
                    EnhancedProtocolHandler ifd_ = (EnhancedProtocolHandler) ifd;

                    ifd_.setSliderValue(progress, 7);
                }
            }

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Derives button states from the shared flags, with disabled buttons dimmed to half alpha. It
     * returns early after teardown, before the views exist, or without a manager.
     */
    public void updateButtons() {
        if (destroyed) {
            return;
        }

        if (freezeButton == null) {
            return;
        }
        ProbeManager manager = smartManager;
        if (manager == null) {
            return;
        }

        ProbeConfig probe = manager.getProbeType();
        // With no probe type, freeze, both gain buttons and save are disabled, and nothing else is
        // changed.
        if (probe == null) {
            ImageButton btn = freezeButton;
            if (btn != null) {
                btn.setAlpha(0.5f);
                freezeButton.setEnabled(false);

                gainAddButton.setAlpha(0.5f);
                gainAddButton.setEnabled(false);

                gainMinusButton.setAlpha(0.5f);
                gainMinusButton.setEnabled(false);

                saveImageButton.setAlpha(0.5f);
                saveImageButton.setEnabled(false);
            }

            return;
        }

        // Freeze is usable only while recording is enabled; otherwise the enhancement layout is
        // disabled too.
        if (recordEnabled) {
            freezeButton.setAlpha(1.0f);
            freezeButton.setEnabled(true);
        } else {
            freezeButton.setAlpha(0.5f);
            freezeButton.setEnabled(false);

            enhanceButtonLayout.setAlpha(0.5f);
            enhanceButtonLayout.setEnabled(false);
        }

        // While frozen, gain works, save is off and the enhancement layout turns on only for
        // probes that support it. Live, gain and enhancement are off and save follows whether any
        // frame exists.
        if (frozen) {
            gainAddButton.setAlpha(1.0f);
            gainAddButton.setEnabled(true);

            gainMinusButton.setAlpha(1.0f);
            gainMinusButton.setEnabled(true);

            saveImageButton.setAlpha(0.5f);
            saveImageButton.setEnabled(false);

            if (probe.hasEnhancement()) {
                enhanceButtonLayout.setAlpha(1.0f);
                enhanceButtonLayout.setEnabled(true);
            }

            if (enhanceButton != null) {
                enhanceButton.setAlpha(0.5f);
                enhanceButton.setEnabled(false);
            }

        } else {
            gainAddButton.setAlpha(0.5f);
            gainAddButton.setEnabled(false);

            gainMinusButton.setAlpha(0.5f);
            gainMinusButton.setEnabled(false);

            enhanceButtonLayout.setAlpha(0.5f);
            enhanceButtonLayout.setEnabled(false);

            if (imageList.size() > 0) {
                saveImageButton.setAlpha(1.0f);
                saveImageButton.setEnabled(true);

                if (enhanceButton != null) {
                    enhanceButton.setAlpha(1.0f);
                    enhanceButton.setEnabled(true);
                }

            } else {
                saveImageButton.setAlpha(0.5f);
                saveImageButton.setEnabled(false);

                if (enhanceButton != null) {
                    enhanceButton.setAlpha(0.5f);
                    enhanceButton.setEnabled(false);
                }

            }
        }

        // 根据型号调整按钮布局
        if (enhanceButton != null && ProbeManager.getInstance(null).getProbeType() != null) {
            // The descriptor prefix picks a value: "SF" gives 14, "SU" gives 12, and anything else
            // or null gives 13. Only 13 hides enhanceButton, and nothing here shows it again.
            String model = ProbeManager.getInstance(null).getProbeType().descriptor;

            int modelValue;

            if (model != null) {
                if (model.startsWith("SF")) {
                    modelValue = 14;
                } else if (model.startsWith("SU")) {
                    modelValue = 12;
                } else {
                    modelValue = 13;
                }
            } else {
                modelValue = 13;
            }

            if (modelValue == 13) {
                enhanceButton.setVisibility(View.GONE);
            }

        }

        if (!wifiPanelEnabled) {
            quitButton.setVisibility(View.GONE);
        }
        quitButton.setEnabled(true);
        if (panelVisible) {
            enhanceButtonLayout.setVisibility(View.VISIBLE);
        } else {
            enhanceButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one frame on the active panel with the enhanced or the general ruler, wires the panel
     * to uiHandler and updates the count label. It then runs the mode's models on a renderer
     * snapshot.
     */
    public final void showItem(FrameHolder item, int key, int hl) {
        currentItem = item;
        FrameRenderer viewBase = PanelBase.activePanel.renderer;
        // A ready frame gets the shared EnhanceViewer ruler; any other frame gets the general one.
        if (item.frame.isReady()) {

            LinearLayout layout = measureLayout;
            EnhanceViewer viewer;
            synchronized (EnhanceViewer.class) {
                if (EnhanceViewer.instance2 == null) {
                    EnhanceViewer.instance2 = new EnhanceViewer();
                }
                viewer = EnhanceViewer.instance2;
            }
            PanelBase.attachView(layout, viewer, patientView);    // 增强标尺

        } else {

            PanelBase.attachView(measureLayout, GeneralViewer.getType(), patientView);    // 通常标尺

        }
        PanelBase.activePanel.handler = uiHandler;
        PanelBase.activePanel.update(item);
        PanelBase.activePanel.showLiveState(hl);
        // key is zero-based, so key 2 of 10 frames shows as 3 of 10.
        PanelBase.activePanel.setCountLabel(key + 1, imageList.size());

        // The AI steps run only with an image view, a renderer and a positive renderer display width.
        if (PanelBase.activePanel != null && PanelBase.activePanel.imageView != null && viewBase != null && !(viewBase.displayWidth <= 0.0f)) {
            // In mode 1, a default two-line measure is added whenever the measure layer is hidden.
            // Its first point is the frame's centre column converted to view coordinates, shifted
            // down by the internal bias over scale; the second is 10 over scale lower. For
            // example, scale 2, converted y 100 and bias 20 give y 110 and y 115.
            if (SmartSetting.getMode() == 1) {
                if (!markView.controller.visible) {
                    float j2 = viewBase.getScale();

                    DualLineMeasure dualLineMeasure = new DualLineMeasure();
                    dualLineMeasure.scale = j2;

                    PointF p1 = viewBase.convertPoint(new PointF(currentItem.frame.settings.stats.width / 2.0f - 1, 0));

                    p1 = new PointF(0, p1.y + SmartSetting.getInternalBias() / j2);
                    dualLineMeasure.addPoint(p1);

                    p1.x = 0;
                    p1.y += 10 / j2;
                    dualLineMeasure.addPoint(p1);
                    markView.addMark(dualLineMeasure);
                    // Clearing the active mark leaves the new measure unselected.
                    markView.activeMark = null;
                }

                // open AI
                if (SmartSetting.openAIMeasure()) {
                    Bitmap input = ImagingHub.getInstance().renderer.createImage();

                    // Only frozen frames are scored. Live frames go straight to measureRegion with
                    // score -1, and the history length is passed unchanged.
                    if (frozen) {

                        if (LandmarkModel.instance == null) {
                            LandmarkModel.instance = new LandmarkModel(null);
                        }
                        LandmarkModel model = LandmarkModel.instance;

                        int[] v01 = ImageUtils.bitmapToPixels(input, 64, 64);

                        float[][][][] imgData = new float[1][64][64][1];
                        float[][] probability = new float[1][1];

                        for (int i = 0; i < 64; i++) {
                            for (int j = 0; j < 64; j++) {
                                // The 64 by 64 pixels are read row-major and only the low 8 bits
                                // of each int are used, scaled from 0-255 to 0-1.
                                imgData[0][i][j][0] = (v01[i * 64 + j] & 0xFF) / 255.0f;
                            }
                        }

                        model.interpreter.run(imgData, probability);

                        float v02 = probability[0][0];

                        // Each score is appended before shouldAutoFreeze checks the history, so
                        // the newest frame counts towards the 15-score window.
                        scoreHistory.add(v02);

                        PanelBase.activePanel.imageView.setMeasureData(null, null, v02, scoreHistory.size());

                        if (shouldAutoFreeze(false)) {
                            measureRegion(input, v02, scoreHistory.size());
                        }

                    } else {
                        measureRegion(input, -1, scoreHistory.size());
                    }
                }
                // open AI END

            } else if (SmartSetting.openAIMeasure(item.frame.settings.name) == 105) {

                // Mode 105 runs the PC model on a 128 by 128 input and stores its four outputs in
                // the frame's coords. saveImage later sends items 2 and 3 of that array.
                Renderer renderer = ImagingHub.getInstance().renderer;
                if (renderer != null) {

                    Bitmap input = renderer.createImage();

                    if (PcModel.instance == null) {
                        PcModel.instance = new PcModel(null);
                    }
                    PcModel model = PcModel.instance;

                    int[] v01 = ImageUtils.bitmapToPixels(input, 128, 128);

                    float[][][][] imgData = new float[1][128][128][1];
                    float[][] logits = new float[1][4];

                    for (int i = 0; i < 128; i++) {
                        for (int j = 0; j < 128; j++) {
                            imgData[0][i][j][0] = (v01[i * 128 + j] & 0xFF) / 255.0f;
                        }
                    }

                    model.interpreter.run(imgData, logits);

                    item.coords = logits[0];
                }

            }

        }

    }

    // 分割ROI
    public final float measureRegion(Bitmap image, float prob2, int indx) {

        // The snapshot width is kept to centre the edge points within the renderer width at the
        // end.
        int v = image.getWidth();

        SegmentationModel maskModel = SegmentationModel.getInstance(null);

        measureLayout.getWidth();
        measureLayout.getHeight();

        // Forcing this flag on makes the mask bitmap below always be built when a region exists.
        maskModel.initialized = true;

        SegmentationModel model = SegmentationModel.getInstance(null);

        Bundle u = new Bundle();
        // The input is 128 by 128, built from the low 8 bits of each pixel scaled to 0-1; the
        // output is one value per pixel.
        int[] pixels = ImageUtils.bitmapToPixels(image, 128, 128);
        Bundle region = new Bundle();
        float[][][][] imgData = new float[1][128][128][1];
        float[][][][] output = new float[1][128][128][1];
        for (int row = 0; row < 128; row++) {
            for (int col = 0; col < 128; col++) {
                imgData[0][row][col][0] = (pixels[row * 128 + col] & 0xFF) / 255.0f;
            }
        }
        model.interpreter.run(imgData, output);

        float[][] mask = new float[128][128];
        for (int row = 0; row < 128; row++) {
            for (int col = 0; col < 128; col++) {
                mask[row][col] = output[0][row][col][0];
            }
        }

        // 二值化后做区域标记
        int[][] labels = new int[128][128];
        for (int row = 0; row < 128; row++) {
            for (int col = 0; col < 128; col++) {
                // Each cell becomes 1 when its output is above 0.2, otherwise 0.
                labels[row][col] = mask[row][col] > 0.2f ? 1 : 0;
            }
        }
        // After each region call, cells equal to 1 are relabelled. After the first call they
        // become 0 and all others -1; after the second, they become 0 and all others 1. Only cells
        // left at 1 survive into the mask.
        model.keepLargestRegion(labels);
        for (int row = 0; row < 128; row++) {
            for (int col = 0; col < 128; col++) {
                if (labels[row][col] == 1) {
                    labels[row][col] = 0;
                } else {
                    labels[row][col] = -1;
                }
            }
        }
        model.keepLargestRegion(labels);
        for (int row = 0; row < 128; row++) {
            for (int col = 0; col < 128; col++) {
                if (labels[row][col] == 1) {
                    labels[row][col] = 0;
                } else {
                    labels[row][col] = 1;
                }
            }
        }
        // The mask becomes two-valued: 0.2 for kept cells and 0 elsewhere, so the strict
        // comparisons below pick the first row found at 0.2.
        for (int row = 0; row < 128; row++) {
            for (int col = 0; col < 128; col++) {
                if (labels[row][col] != 1) {
                    mask[row][col] = 0.0f;
                } else {
                    mask[row][col] = 0.2f;
                }
            }
        }

        // 区域左右边界
        int left = 128;
        for (int col = 0; col < 128; col++) {
            for (int row = 0; row < 128; row++) {
                if (mask[row][col] > 0.0f) {
                    left = col;
                    col = 128;
                    break;
                }
            }
        }
        int right = 0;
        for (int col = 127; col >= 0; col--) {
            for (int row = 0; row < 128; row++) {
                if (mask[row][col] > 0.0f) {
                    right = col;
                    col = -1;
                    break;
                }
            }
        }
        int width = Math.max(right - left + 1, 0);
        region.putInt("RGN_LEFT", left);
        region.putInt("RGN_RIGHT", right);
        region.putInt("RGN_WIDTH", width);

        float maxValue = 0.0f;
        int position = -1;
        // The topmost kept row in either centre column (63 or 64); -1 when neither column has a
        // kept cell.
        for (int row = 0; row < 128; row++) {
            if (mask[row][63] > maxValue) {
                maxValue = mask[row][63];
                position = row;
            }
            if (mask[row][64] > maxValue) {
                maxValue = mask[row][64];
                position = row;
            }
        }
        region.putInt("RGN_POSITION", position);

        // For each column from left to right, the topmost kept row is recorded; a column with no
        // kept cell records row 0.
        if (width > 0) {
            ArrayList<Integer> marginRows = new ArrayList<>();
            for (int col = left; col <= right; col++) {
                int edgeRow = 0;
                float edgeValue = 0.0f;
                for (int row = 0; row < 128; row++) {
                    if (mask[row][col] > edgeValue) {
                        edgeValue = mask[row][col];
                        edgeRow = row;
                    }
                }
                marginRows.add(edgeRow);
            }
            region.putIntegerArrayList("RGN_MARGIN", marginRows);
        }

        if (model.initialized) {
            // 128 * 128 pixels, all transparent except an opaque red dot at each column's edge
            // row.
            int[] maskPixels = new int[16384];
            if (width > 0) {
                ArrayList<Integer> marginRows = region.getIntegerArrayList("RGN_MARGIN");
                for (int col = left; col <= right; col++) {
                    maskPixels[marginRows.get(col - left) * 128 + col] = 0xFFFF0000;
                }
                region.putParcelable("RGN_MASK", Bitmap.createBitmap(maskPixels, 128, 128, Bitmap.Config.ARGB_8888));
            }
        }

        int regionWidth = region.getInt("RGN_WIDTH");
        int regionLeft = region.getInt("RGN_LEFT");
        int regionRight = region.getInt("RGN_RIGHT");
        // Ready needs a region at least 32 columns wide that reaches more than 8 columns past the
        // centre on each side, that is left below 56 and right above 71. For example, left 40 and
        // right 90 gives width 51, so it is ready.
        boolean ready = regionWidth >= 32 && 64 - regionLeft > 8 && regionRight - 63 > 8;

        ArrayList<PointF> margin;
        float v0;
        if (regionWidth > 4) {
            margin = new ArrayList<>();
            ArrayList<Integer> marginRows = region.getIntegerArrayList("RGN_MARGIN");
            // Edge rows are scaled by image height over 128. offsetX centres a square of side
            // height in a wider image. For example, a 640 by 480 snapshot gives scaleY 3.75 and
            // offsetX 80.
            float scaleY = image.getHeight() * 1.0f / 128.0f;
            float offsetX = (image.getWidth() - image.getHeight()) / 2.0f;
            // The buffers hold 1024 points, so pointCount, which is width * scaleY - 1, has to
            // stay below that. A full 128-column region on a 480-pixel-high image gives 479
            // points.
            float[] edgeY = new float[1024];
            for (int i = 0; i < marginRows.size(); i++) {
                edgeY[i] = (marginRows.get(i) + 1.0f) * scaleY;
            }
            float[] smoothed = new float[1024];
            int pointCount = (int) (marginRows.size() * scaleY) - 1;
            for (int i = 0; i < pointCount; i++) {
                // Upsamples by repetition: output point i copies the edge of column i / scaleY,
                // truncated.
                smoothed[i] = edgeY[(int) (i / scaleY)];
            }
            // 平滑边界
            for (int i = 0; i < pointCount; i++) {
                float sum = 0.0f;
                for (int j = i - 5; j <= i + 5; j++) {
                    sum += smoothed[Math.min(Math.max(j, 0), pointCount - 1)];
                }
                smoothed[i] = sum / (5 * 2.0f + 1.0f);
            }
            v0 = -1.0f;
            // Points start at x = regionLeft * scaleY + offsetX and step one pixel. The centre
            // value is taken where x rounds to the image's middle column. For example, with 640 by
            // 480 and regionLeft 40, x starts at 230 and i 90 lands on 320. It stays -1 if no
            // point reaches the middle.
            for (int i = 0; i < pointCount; i++) {
                float x = regionLeft * scaleY + offsetX + i;
                float y = smoothed[i];
                if ((int) (0.5f + x) == (int) (image.getWidth() / 2.0f)) {
                    v0 = y;
                }
                margin.add(new PointF(x, y));
            }
        } else {
            margin = null;
            v0 = -1.0f;
        }

        u.putBoolean("BF_READY", ready);
        u.putFloat("BF_POSITION", v0);
        if (margin != null) {
            u.putParcelableArrayList("BF_MARGIN", margin);
        }
        if (model.initialized) {
            u.putParcelable("BF_MASK", region.getParcelable("RGN_MASK"));
        }

        Bitmap imx2 = u.getParcelable("BF_MASK");

        // 计算多个边界点
        ArrayList<PointF> coords = u.getParcelableArrayList("BF_MARGIN");

        u.getBoolean("BF_READY");

        float longest;
        if (coords != null) {
            // Shifts every edge point by half the gap between the renderer width and the snapshot
            // width, so the curve is centred in the renderer's space.
            float offset = (ImagingHub.getInstance().renderer.getWidth() - v) / 2f;
            float maxY = 0;

            for (PointF pf : coords) {
                pf.x += offset;
                if (pf.y > maxY) {
                    maxY = pf.y;
                }
            }

            LayerGroup measureController = markView.controller;

            // The last measure is dragged down by the centre edge value times the panel renderer's
            // gain, and its new thickness becomes the result.
            if (measureController.findLastMeasure() != null) {
                float bfPosition = u.getFloat("BF_POSITION");
                measureController.findLastMeasure().drag(0, bfPosition * PanelBase.activePanel.renderer.getGain());
                markView.invalidate();

                DualLineMeasure singleMeasure = (DualLineMeasure) measureController.findLastMeasure();

                longest = singleMeasure.getThickness();
            } else {
                longest = 0;
            }

            PanelBase.activePanel.imageView.setMeasureData(null, coords, prob2, indx);
        } else {
            // Without edge points, a positive score still moves the last measure up by one gain
            // step and the result is 0.
            PanelBase.activePanel.imageView.setMeasureData(null, null, prob2, indx);

            if (prob2 > 0) {
                markView.controller.findLastMeasure().drag(0, PanelBase.activePanel.renderer.getGain() * -1);
                markView.invalidate();
            }
            longest = 0;
        }

        return longest;
    }

    /**
     * Static helper taking the fragment explicitly. It shows a non-cancellable 300 dp dialog whose
     * text depends on the mode: 1 for the settings hint, 2 for the P2P hint, and any other value
     * keeps the layout's text. The button dismisses it.
     */
    public static void showWifiModeTips(SmartFragment fragment, int mode) {
        View tipsView = View.inflate(fragment.hostActivity, SmartSetting.getId("layout", "set_wifi_mode_tips"), null);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.hostActivity);
        builder.setView(tipsView);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setLayout((int) (density * 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tipsText = (TextView) tipsView.findViewById(SmartSetting.getId("id", "set_wifi_mode_tips_tv"));
        if (mode == 1) {
            tipsText.setText(fragment.getResources().getString(SmartSetting.getId("string", "to_setting_connect_probe")));
        } else if (mode == 2) {
            tipsText.setText(fragment.getResources().getString(SmartSetting.getId("string", "to_wifi_p2p_connect_probe")));
        }
        ((TextView) tipsView.findViewById(SmartSetting.getId("id", "set_wifi_mode_understood")))
                .setOnClickListener(new DismissListener(fragment, dialog));
    }

    /**
     * Handed to SmartSetting in onCreateView and gives it a reference to this fragment.
     */
    public class SmartSettingListener implements SelectionCallback {
        public SmartFragment fragment = SmartFragment.this;
    }

    /**
     * Counts up to 900 one-second sleeps and then posts the timeout to uiHandler. The running flag
     * is checked before each sleep. Stopping after 300 seconds leaves active false, so nothing is
     * posted; reaching 900 with running still true posts it.
     */
    public class AutoQuitTimer extends Thread {
        public boolean running = true;

        @Override
        public void run() {
            int count = 0;
            boolean active;
            while (true) {
                active = running;
                if (!active || count >= 900) {
                    break;
                }
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                count++;
            }
            if (active) {
                Message message = new Message();
                message.what = 10005;
                uiHandler.sendMessage(message);
            }
        }
    }

    /**
     * Registered in the ProbeManager's handler list by onCreateView and removed by identity in
     * onDestroyView; it keeps a reference to this fragment.
     */
    public class ProbeHandler extends MessageHandler {
        public SmartFragment fragment = SmartFragment.this;
    }
}
