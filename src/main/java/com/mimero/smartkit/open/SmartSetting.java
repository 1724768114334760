/*
 * Static settings facade that a host app uses to drive the smart imaging screen. It reads and
 * writes probe settings (gain, depth, dynamic range, enhancement, harmonic) through ProbeManager's
 * current device, records requested values in public static fields, and pushes UI changes into the
 * SmartFragment reached through the registered SelectionCallback. init must run before getId,
 * getStyleId or setOrientation, because they resolve resources through the stored Context. clear,
 * setBackFat, setOrientation and setVisibilityBackFat cast the registered callback to
 * SmartFragment.SmartSettingListener and skip their work once its fragment is marked destroyed.
 * The mode set by switchMode picks the exam preset loaded into the device and gates the back-fat
 * line and the AI measurement choice.
 */
package com.mimero.smartkit.open;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.mimero.core.codec.ExamStore;
import com.mimero.display.InfoPanel;
import com.mimero.display.PanelBase;
import com.mimero.core.imaging.EnhancedProtocolHandler;
import com.mimero.imaging.FrameRenderer;
import com.mimero.imaging.ImagingHub;
import com.mimero.imaging.ProbeConfig;
import com.mimero.imaging.ProbeDevice;
import com.mimero.imaging.ProbeManager;
import com.mimero.imaging.ProtocolHandler;
import com.mimero.smartkit.view.SmartFragment;
import com.mimero.smartkit.view.measure.USMarkView;
import com.mimero.ui.LandscapeFragment;
import com.mimero.ui.PortraitFragment;
import com.mimero.view.shape.DualLineMeasure;
import com.mimero.ui.SelectionCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class SmartSetting {
    private final static String Version = "3.2.1";

    /**
     * Set by init and used only by getId to resolve resource identifiers by name, so getId fails
     * while it is still null.
     */
    private static Context context;

    //横屏
    public static final int LANDSCAPE = 10002;

    //竖屏
    public static final int PORTRAIT = 10001;

    //产科
    public static final int MODE_PREGNANCY = 0;

    //背膘
    public static final int MODE_BACK_FAT = 1;

    /**
     * Return codes of openAIMeasure(String): AI_OFF when no AI measurement applies, AI_BF for the
     * back-fat mode and AI_PC for the pregnancy mode.
     */
    public static final int AI_OFF = 103;

    public static final int AI_BF = 104;

    public static final int AI_PC = 105;

    /**
     * Every method that uses this casts it to SmartFragment.SmartSettingListener, so any other
     * SelectionCallback implementation would throw ClassCastException there.
     */
    private static SelectionCallback toSmartInterface;

    /**
     * Used as an index into the probe's exam list in switchMode and compared with the MODE_
     * constants elsewhere; it starts at 0, the pregnancy mode.
     */
    private static int currentMode;

    /**
     * Holds a gain index only when setGain runs with no connected device; it goes back to -1 once
     * a device takes the value.
     */
    public static int currentGain = -1;

    /**
     * Last index passed to setDepthIndex, recorded whether or not a device received it; -1 before
     * any call.
     */
    public static int currentDepth = -1;

    /**
     * Last accepted value from setDR, within 40 to 110; getDR reads the device rather than this
     * field.
     */
    public static int dr = -1;

    /**
     * Last accepted value from setEnhLevel, within 0 to 4; getEnhLevel reads the device rather
     * than this field.
     */
    public static int enhLevel = -1;

    /**
     * 1 or 0 after setHarmonic, -1 before any call.
     */
    public static int harmonic = -1;

    //默认使用背膘测量
    private static boolean enableBackFat = true;

    //速度校正，是否
    private static boolean enable_velocity_correction = true;

    /**
     * Offset below the image top used when a default back-fat line is placed, divided there by the
     * renderer scale; it is 1 with velocity correction on and 2 with it off, until setBias
     * overrides it.
     */
    private static float bias = 1.0f;

    /**
     * Value reported by getBias: the last argument to setBias, or 0 or 2 as set by
     * enableVelocityCorrection.
     */
    private static float user_bias = 0f;

    /**
     * Takes the listener lock and then frameLock while setting destroyed, so setBackFat and
     * setVisibilityBackFat, which check destroyed under the listener lock, see a consistent value.
     * The image list and current item are dropped only when measureLayout exists, and a fragment
     * that is already destroyed is left untouched.
     */
    public static void clear() {
        if (SmartSetting.toSmartInterface != null) {
            SmartFragment.SmartSettingListener listener = (SmartFragment.SmartSettingListener) toSmartInterface;
            synchronized (listener) {
                SmartFragment fragment = listener.fragment;
                if (!fragment.destroyed) {
                    synchronized (SmartFragment.frameLock) {
                        fragment.destroyed = true;
                        if (SmartFragment.measureLayout != null) {
                            SmartFragment.imageList.clear();
                            SmartFragment.currentItem = null;
                        }
                    }
                }
            }
        }
    }

    public static boolean enableBackFat() {
        return enableBackFat;
    }

    /**
     * Only stores the flag in SmartFragment.saveOnCapture.
     */
    public static void enableSavedToPhotosAlbum(boolean savedToPhotosAlbum) {
        SmartFragment.saveOnCapture = savedToPhotosAlbum;
    }

    //是否使用速度矫正
    public static void enableVelocityCorrection(boolean enable) {
        // Resets both biases and discards any earlier setBias value: on gives an internal bias of
        // 1 and a reported bias of 0, off gives 2 for both.
        SmartSetting.enable_velocity_correction = enable;
        if (SmartSetting.enable_velocity_correction) {
            bias = 1f;
            user_bias = 0f;
        } else {
            bias = 2f;
            user_bias = 2f;
        }
    }

    /**
     * Returns the reported bias, not the internal offset used to place lines, which comes from
     * getInternalBias.
     */
    public static float getBias() {
        return user_bias;
    }

    /**
     * The null check covers getInstance returning no manager; only enhanced protocol handlers
     * expose a dynamic range, so other devices give -1.
     */
    public static int getDR() {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice instanceof EnhancedProtocolHandler) {
            return ((EnhancedProtocolHandler) pm.currentDevice).dynamicSetting.value;
        }
        return -1;
    }

    /**
     * Returns 0 rather than -1 when no enhanced device is connected.
     */
    public static int getEnhLevel() {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice instanceof EnhancedProtocolHandler) {
            return ((EnhancedProtocolHandler) pm.currentDevice).enhanceLevel;
        }
        return 0;
    }

    /**
     * Gain is read through the device's getCount; -1 when no device is connected.
     */
    public static int getGian() {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice != null) {
            return pm.currentDevice.getCount();
        } else {
            return -1;
        }
    }

    /**
     * Reads the device's depth field directly; -1 without a device.
     */
    public static int getDepthIndex() {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice != null) {
            return pm.currentDevice.depth;
        } else {
            return -1;
        }
    }

    /**
     * false both when harmonic is off and when no enhanced device is connected.
     */
    public static boolean getHarmonic() {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice instanceof EnhancedProtocolHandler) {
            return ((EnhancedProtocolHandler) pm.currentDevice).isHarmonicEnabled();
        } else {
            return false;
        }
    }

    /**
     * A probe counts as connected once ProbeManager reports a probe type, whatever the state of
     * currentDevice.
     */
    public static boolean getProbeConnected() {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.getProbeType() != null) {
            return true;
        }
        return false;
    }

    /**
     * Stored in one static field on SmartFragment, so a new call replaces the previous callback.
     */
    public static void registerSmartCallback(SmartCallback smartCallback) {
        SmartFragment.smartCallback = smartCallback;
    }

    public static void init(Context context) {
        SmartSetting.context = context;
    }

    /**
     * Looks up a resource id by name and type in the host package; Resources.getIdentifier returns
     * 0 when no such resource exists.
     */
    public static int getId(String typeName, String name) {
        return context.getResources().getIdentifier(name, typeName, context.getPackageName());
    }

    public static int getStyleId(String name) {
        return getId("style", name);
    }

    /**
     * Always returns false; the String overload is the one that decides per part number.
     */
    public static boolean openAIMeasure() {
        return false;
    }

    /**
     * Example: a part number starting with either listed prefix returns AI_BF in MODE_BACK_FAT and
     * AI_PC in MODE_PREGNANCY, while any other prefix or mode returns AI_OFF. pn must not be null.
     */
    public static int openAIMeasure(String pn) {
        if (pn.startsWith("EX-32") || pn.startsWith("AS200")) {
            if (getMode() == MODE_BACK_FAT) {
                return AI_BF;
            } else if (getMode() == MODE_PREGNANCY) {
                return AI_PC;
            }
        }
        return AI_OFF;
    }

    /**
     * Does nothing without a listener, a live fragment or a mark view. If a measure exists, the
     * last one is dragged to its start.y plus thickness divided by ratio; otherwise a new
     * DualLineMeasure is built below the top of the image's centre column and added unselected, if
     * a panel is active.
     */
    public static void setBackFat(float thickness) {
        if (toSmartInterface != null) {
            SmartFragment.SmartSettingListener listener = (SmartFragment.SmartSettingListener) toSmartInterface;
            synchronized (listener) {
                SmartFragment fragment = listener.fragment;
                if (!fragment.destroyed) {
                    USMarkView view = fragment.markView;
                    if (view != null) {
                        if (view.controller.findLastMeasure() != null) {
                            // move the existing line to the new thickness
                            float imageHeight = ImagingHub.getInstance().renderer.getHeight();
                            float ratio = ImagingHub.getInstance().renderer.getRotation() / imageHeight;
                            fragment.markView.controller.findLastMeasure().drag(0f, ((DualLineMeasure) fragment.markView.controller.findLastMeasure()).start.y + thickness / ratio);
                            fragment.markView.invalidate();
                        } else if (PanelBase.activePanel != null) {
                            // no line yet: create one starting at the centre line of the image
                            DualLineMeasure measure = new DualLineMeasure();
                            FrameRenderer renderer = PanelBase.activePanel.renderer;
                            ProbeConfig probe = ProbeManager.getInstance(null).getProbeType();
                            // With a probe type the centre column is half the probe's stats width
                            // minus one; without one it falls back to 64.
                            float centerLine = probe != null ? probe.stats.width / 2f - 1f : 64f;
                            PointF top = renderer.convertPoint(new PointF(centerLine, 0f));
                            float scale = renderer.getScale();
                            float unitScale = ImagingHub.getInstance().renderer.getAspectRatio() * ImagingHub.getInstance().renderer.getScale();
                            // The first point sits below the converted top by the internal bias
                            // over the scale, and the second adds thickness over unitScale.
                            // Example: top.y 20, bias 1 and scale 0.5 give y 22; thickness 5 with
                            // unitScale 0.5 then puts the second point at y 32.
                            PointF point = new PointF(0f, top.y + getInternalBias() / scale);
                            measure.addPoint(point);
                            point.x = 0f;
                            point.y += thickness / unitScale;
                            measure.addPoint(point);
                            measure.scale = scale;
                            fragment.markView.addMark(measure);
                            fragment.markView.selectedMark = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * With correction on the internal bias is 1 plus value, otherwise it equals value; getBias
     * returns value in both cases. Example: setBias(0.5) gives an internal bias of 1.5 when on and
     * 0.5 when off.
     */
    public static void setBias(float value) {
        if (enable_velocity_correction) {
            user_bias = value;
            bias = 1 + value;
        } else {
            user_bias = value;
            bias = 0 + value;
        }
    }

    /**
     * Only stores the flag in SmartFragment.wifiPanelEnabled; no rotation changes here.
     */
    public static void setEnableRotate(boolean enable) {
        SmartFragment.wifiPanelEnabled = enable;
    }

    public static float getInternalBias() {
        return bias;
    }

    /**
     * Values outside 40 to 110 are ignored, leaving the device and dr unchanged; an accepted value
     * is recorded in dr even when no enhanced device receives it.
     */
    public static void setDR(int newDr) {
        if (newDr < 40 || newDr > 110) {
            return;
        }
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice instanceof EnhancedProtocolHandler) {
            ((EnhancedProtocolHandler) pm.currentDevice).setDynamicRange(newDr);
        }
        dr = newDr;
    }

    /**
     * Levels outside 0 to 4 are ignored; an accepted level is recorded in enhLevel even when no
     * enhanced device receives it.
     */
    public static void setEnhLevel(int level) {
        if (level < 0 || level > 4) {
            return;
        }
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice instanceof EnhancedProtocolHandler) {
            ((EnhancedProtocolHandler) pm.currentDevice).setEnhanceLevel(level);
        }
        enhLevel = level;
    }

    /**
     * There is no range check: the index goes to the device's setLevel when a device exists and is
     * recorded in currentDepth in every case.
     */
    public static void setDepthIndex(int index) {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice != null) {
            pm.currentDevice.setLevel(index);
        }
        currentDepth = index;
    }

    /**
     * With a device the index goes through setMode and the pending value resets to -1; without one
     * it waits in currentGain.
     */
    public static void setGain(int index) {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice != null) {
            pm.currentDevice.setMode(index);
            currentGain = -1;
        } else {
            currentGain = index;
        }
    }

    /**
     * Recorded as 1 or 0 whether or not an enhanced device applied it.
     */
    public static void setHarmonic(boolean harm) {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice instanceof EnhancedProtocolHandler) {
            ((EnhancedProtocolHandler) pm.currentDevice).setHarmonicEnabled(harm);
        }
        harmonic = harm ? 1 : 0;
    }

    /**
     * The raw JSON is always stored; the label changes only when it exists and the object has a
     * non-null ID. Malformed JSON is logged and leaves the label as it was. Example: {"ID":"A7"}
     * sets the label to the prefix followed by A7.
     */
    public static void setInformation(String json) {
        SmartFragment.patientInfoJson = json;
        if (SmartFragment.patientIdLabel != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (!jsonObject.isNull("ID")) {
                    SmartFragment.patientIdLabel.setText("编号：" + jsonObject.getString("ID"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the mode, then, for a live fragment, swaps in a new LandscapeFragment for LANDSCAPE
     * or a PortraitFragment for any other value in the fragment_layout container. commit throws
     * IllegalStateException if the host fragment's state has already been saved.
     */
    public static void setOrientation(int mode) {
        SmartFragment.fragmentMode = mode;
        if (toSmartInterface != null) {
            SmartFragment.SmartSettingListener listener = (SmartFragment.SmartSettingListener) toSmartInterface;
            SmartFragment.fragmentMode = mode;
            SmartFragment fragment = listener.fragment;
            if (!fragment.destroyed) {
                if (mode == LANDSCAPE) {
                    fragment.videoFragment = new LandscapeFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    // Removing every existing child in the same transaction leaves only the new
                    // fragment attached.
                    for (Fragment child : childFragmentManager.getFragments()) {
                        transaction.remove(child);
                    }
                    transaction.replace(getId("id", "fragment_layout"), fragment.videoFragment);
                    transaction.commit();
                } else {
                    fragment.imageFragment = new PortraitFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    for (Fragment child : childFragmentManager.getFragments()) {
                        transaction.remove(child);
                    }
                    transaction.replace(getId("id", "fragment_layout"), fragment.imageFragment);
                    transaction.commit();
                }
            }
        }
    }

    /**
     * The listener must be a SmartFragment.SmartSettingListener, since the methods that use it
     * cast it to that type.
     */
    public static void setToSmartInterface(SelectionCallback listener) {
        SmartSetting.toSmartInterface = listener;
    }

    /**
     * The flag is stored first, so enableBackFat reflects it even with no fragment. Showing adds a
     * default line only when the image is not frozen, the mode is back-fat, the active panel is
     * ready and no measure is visible; the second point lies 10 over scale below the first. Hiding
     * only makes the mark view invisible and keeps its measures.
     */
    public static void setVisibilityBackFat(boolean visibility) {
        enableBackFat = visibility;
        if (toSmartInterface != null) {
            SmartFragment.SmartSettingListener listener = (SmartFragment.SmartSettingListener) toSmartInterface;
            synchronized (listener) {
                SmartFragment fragment = listener.fragment;
                if (!fragment.destroyed) {
                    View view = fragment.markView;
                    if (view != null) {
                        if (visibility) {
                            if (!SmartFragment.frozen && getMode() == MODE_BACK_FAT) {
                                PanelBase panel = PanelBase.activePanel;
                                if (panel != null && panel.isReady() && !fragment.markView.controller.visible) {
                                    // add a default line 10 units long below the skin line
                                    DualLineMeasure measure = new DualLineMeasure();
                                    FrameRenderer renderer = PanelBase.activePanel.renderer;
                                    ProbeConfig probe = ProbeManager.getInstance(null).getProbeType();
                                    float centerLine = probe != null ? probe.stats.width / 2f - 1f : 64f;
                                    PointF top = renderer.convertPoint(new PointF(centerLine, 0f));
                                    float scale = renderer.getScale();
                                    PointF point = new PointF(0f, top.y + getInternalBias() / scale);
                                    measure.addPoint(point);
                                    point.x = 0f;
                                    point.y += 10f / scale;
                                    measure.addPoint(point);
                                    fragment.markView.addMark(measure);
                                    fragment.markView.selectedMark = null;
                                }
                            }
                            // The mark view is made visible whether or not a line was added.
                            fragment.markView.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the flag in SmartFragment.panelVisible.
     */
    public static void showEnhWindow(boolean show) {
        SmartFragment.panelVisible = show;
    }

    /**
     * The flag is stored on PanelBase even when no panel exists; an existing info layout is shown,
     * or set to GONE so it takes no space, right away.
     */
    public static void showUSInformation(boolean info) {
        PanelBase.infoVisible = info;
        if (PanelBase.activePanel != null && PanelBase.activePanel.infoLayout != null) {
            if (info) {
                PanelBase.activePanel.infoLayout.setVisibility(View.VISIBLE);
            } else {
                PanelBase.activePanel.infoLayout.setVisibility(View.GONE);
            }
        }
    }

    public static int getMode() {
        return currentMode;
    }

    /**
     * With a probe type, the exam at the mode's index is saved as the chosen one and its loaded
     * data is parsed into the current device. Afterwards, if measureLayout exists, the image list
     * is reset and the views are reattached under frameLock.
     */
    public static void switchMode(int mode) {
        currentMode = mode;
        if (ProbeManager.getInstance(null) != null) {
            ProbeConfig currentProbe = ProbeManager.getInstance(null).getProbeType();
            if (currentProbe != null) {
                ProtocolHandler ppc = ProbeManager.getInstance(null).currentDevice;
                List<String> keys = ExamStore.getInstance(null).getExamList(currentProbe.name);
                // Example: mode 1, MODE_BACK_FAT, picks the probe's second exam name; a list
                // shorter than mode plus one makes get throw IndexOutOfBoundsException.
                String name = keys.get(SmartSetting.getMode());
                ExamStore.getInstance(null).saveExam(currentProbe.name, name);
                ppc.parse(ExamStore.getInstance(null).loadExam(currentProbe.name, name));
            }
        }

        synchronized (SmartFragment.frameLock) {
            if (SmartFragment.measureLayout != null) {
                SmartFragment.currentIndex = 0;
                SmartFragment.imageList.clear();
                PanelBase.attachView(SmartFragment.measureLayout, InfoPanel.getInstance(), SmartFragment.patientView);
            }
        }
    }

    /**
     * Calls flush on the current device when one exists; nothing here records a live or frozen
     * state.
     */
    public static void toggleLive() {
        ProbeManager pm = ProbeManager.getInstance(null);
        if (pm != null && pm.currentDevice != null) {
            pm.currentDevice.flush();
        }
    }

    public static String getVersion() {
        return Version;
    }
}
