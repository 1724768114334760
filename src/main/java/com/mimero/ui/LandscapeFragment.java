/*
 * Builds the landscape layout of the imaging screen for a SmartFragment parent. onCreateView
 * inflates the layout, stores its widgets in SmartFragment's static fields and the parent's
 * fields, and makes the parent the click listener of its buttons and labels, so those clicks are
 * handled there. It also fills in the exam label and the rotated probe label. The static
 * shouldStart flag lets onStart attach the info panel only on the start that follows view
 * creation; PortraitFragment writes the same static fields.
 */
package com.mimero.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimero.core.codec.ExamStore;
import com.mimero.display.InfoPanel;
import com.mimero.display.PanelBase;
import com.mimero.imaging.ProbeConfig;
import com.mimero.imaging.ProbeManager;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.SmartFragment;
import com.mimero.smartkit.view.USButton;
import com.mimero.smartkit.view.VerticalTextView;
import com.mimero.smartkit.view.measure.USMarkView;

public class LandscapeFragment extends Fragment {

    public Activity activity;
    public View rootView;

    public SmartFragment parentFragment;

    /**
     * Set by onCreateView and cleared by onResume, so only the onStart between them sees it true.
     */
    public static boolean shouldStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), SmartSetting.getId("layout", "fragment_landscape_90"), null);
        activity = getActivity();
        // The parent must be a SmartFragment, otherwise this cast throws ClassCastException.
        parentFragment = (SmartFragment) getParentFragment();

        // These static fields are shared with PortraitFragment; whichever fragment created its
        // view last owns them.
        SmartFragment.measureLayout = (LinearLayout) rootView.findViewById(SmartSetting.getId("id", "image_area"));


        ImageView copyView = (ImageView) rootView.findViewById(SmartSetting.getId("id", "copy_view"));

        float scale = SmartFragment.density;

        SmartFragment.freezeButton = (ImageButton) rootView.findViewById(SmartSetting.getId("id", "button_freeze"));
        SmartFragment.freezeButton.setOnClickListener(parentFragment);

        SmartFragment.gainAddButton = (USButton) rootView.findViewById(SmartSetting.getId("id", "button_gain_add"));
        SmartFragment.gainAddButton.setOnClickListener(parentFragment);

        SmartFragment.gainMinusButton = (USButton) rootView.findViewById(SmartSetting.getId("id", "button_gain_minus"));
        SmartFragment.gainMinusButton.setOnClickListener(parentFragment);

        SmartFragment.saveImageButton = (ImageButton) rootView.findViewById(SmartSetting.getId("id", "button_save_image"));
        SmartFragment.saveImageButton.setOnClickListener(parentFragment);

        SmartFragment.quitButton = (ImageButton) rootView.findViewById(SmartSetting.getId("id", "button_rotate"));
        SmartFragment.quitButton.setOnClickListener(parentFragment);

        SmartFragment.saveVideoButton = (ImageButton) rootView.findViewById(SmartSetting.getId("id", "button_quite"));
        SmartFragment.saveVideoButton.setOnClickListener(parentFragment);

        SmartFragment.previewImage = (ImageView) rootView.findViewById(SmartSetting.getId("id", "copy_view"));

        SmartFragment.enhanceButton = (ImageButton) rootView.findViewById(SmartSetting.getId("id", "button_measure"));
        SmartFragment.enhanceButton.setOnClickListener(parentFragment);

        SmartFragment.examLayout = (LinearLayout) rootView.findViewById(SmartSetting.getId("id", "measure_btn_ly"));
        SmartFragment.enhanceButton.setOnClickListener(parentFragment);

        SmartFragment.depthUpButton = (USButton) rootView.findViewById(SmartSetting.getId("id", "measure_btn_up"));
        SmartFragment.depthUpButton.setOnClickListener(parentFragment);

        SmartFragment.depthDownButton = (USButton) rootView.findViewById(SmartSetting.getId("id", "measure_btn_down"));
        SmartFragment.depthDownButton.setOnClickListener(parentFragment);

        parentFragment.enhanceButtonLayout = (LinearLayout) rootView.findViewById(SmartSetting.getId("id", "enhance_layout"));
        parentFragment.enhanceButtonLayout.setOnClickListener(parentFragment);

        SmartFragment.examLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "tx_exam"));
        SmartFragment.examLabel.setOnClickListener(parentFragment);

        // The exam label is looked up from the probe type's name; with no probe type or no stored
        // exam name it keeps its layout text. A stored name that matches no string resource makes
        // getString throw.
        ProbeConfig probeType = ProbeManager.getInstance((Context) null).getProbeType();
        if (probeType != null) {
            String name = probeType.name;
            String value = ExamStore.getInstance((Context) null).getExamName(name);
            if (value != null) {
                int id = getResources().getIdentifier(value,"string",activity.getPackageName());
                String examName = getResources().getString(id);
                SmartFragment.examLabel.setText(examName);
            }
        }

        String probeName = "";
        // The probe label stays an empty string unless the probe type has a descriptor.
        if (ProbeManager.getInstance((Context) null) != null && ProbeManager.getInstance((Context) null).getProbeType() != null && ProbeManager.getInstance((Context) null).getProbeType().descriptor != null) {
            probeName = ProbeManager.getInstance((Context) null).getProbeType().descriptor;
        }
        // This is 18 sp converted to pixels for this display, for example 36 px at a scaled
        // density of 2.0.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getActivity().getResources().getDisplayMetrics());

        SmartFragment.wifiButton = (ImageButton) rootView.findViewById(SmartSetting.getId("id", "button_wifi"));
        SmartFragment.wifiButton.setOnClickListener(parentFragment);

        SmartFragment.verticalLabel = (VerticalTextView) rootView.findViewById(SmartSetting.getId("id", "wifilabel"));
        SmartFragment.verticalLabel.setTextColor("#6699ff");
        SmartFragment.verticalLabel.setTextSize(textSize);
        // In landscape the text is drawn at -90 degrees with X coordinate -100; the portrait
        // layout uses 0 for both.
        SmartFragment.verticalLabel.setRotateAngle(-90);
        SmartFragment.verticalLabel.setmCoordinateX(-100);
        SmartFragment.verticalLabel.setOnClickListener(parentFragment);
        SmartFragment.verticalLabel.setText(probeName);

        // markView and captureArea go into the parent's instance fields, not the static ones.
        parentFragment.markView = (USMarkView) rootView.findViewById(SmartSetting.getId("id", "mark_view"));
        parentFragment.captureArea = (FrameLayout) rootView.findViewById(SmartSetting.getId("id", "screen_image"));

        // Runs after every widget field above points at this layout's views.
        parentFragment.updateButtons();
        shouldStart = true;
        return rootView;
    }

    /**
     * Drops the view and parent references; the static widget fields keep pointing at this layout.
     */
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
        parentFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // landscape layout mode
        SmartFragment.fragmentMode = 10002;
        // Clearing the flag means a later restart without a new view does not attach the info
        // panel again.
        shouldStart = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!shouldStart)
            return;
        // The shared InfoPanel is bound to the activity first, then placed into measureLayout,
        // which was bound in onCreateView.
        InfoPanel.getInstance().attachTo(activity);
        PanelBase.attachView(SmartFragment.measureLayout, InfoPanel.getInstance(), SmartFragment.patientView);
    }
}
