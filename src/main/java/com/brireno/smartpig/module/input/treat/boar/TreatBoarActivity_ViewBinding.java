/*
 * Binds the treatment screen's layout views to fields of TreatBoarActivity, or a subclass of it,
 * and sends clicks on ten of them to the activity's single onViewClicked method. The constructor
 * looks up each view by resource id in source, so the layout must contain every id listed here. It
 * also keeps the ten clickable views in private fields so that unbind can detach their listeners.
 * unbind undoes the constructor: it lets the base binding unbind, clears every activity field set
 * here, then removes and drops the ten listeners.
 */
package com.brireno.smartpig.module.input.treat.boar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

/**
 * T is generic so a subclass of TreatBoarActivity can reuse these bindings; the base binding gets
 * the same target and source before any lookup here.
 */
public class TreatBoarActivity_ViewBinding<T extends TreatBoarActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each clicked* field keeps the raw View that received a listener, so unbind can call
   * setOnClickListener(null) on it after the activity's own field has been cleared.
   */
  private View clickedImgBack;

  private View clickedTxtTime;

  private View clickedLlSelectHouse;

  private View clickedIvVoiceSowCode;

  private View clickedIvScannerSowCode;

  private View clickedBtnMoreEarnock;

  private View clickedLlTreatInputResult;

  private View clickedBtnInputTreat;

  private View clickedRbSubmit;

  private View clickedTvOpen;

  /**
   * target is final because every anonymous listener below captures it and passes on the clicked
   * view, so onViewClicked must tell the ten views apart by their id.
   */
  public TreatBoarActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws IllegalStateException when img_back is not found in source, and the
    // quoted description names the field and method in that message, so a layout missing this id
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException on a
    // mismatch; the uncast view is kept separately for listener removal in unbind.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    clickedImgBack = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run its posted re-enable, so two quick taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, with the same missing-id and
    // wrong-type failures.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The id txt_time is bound to the field tvTime, and the description string uses the field
    // name, so error messages name tvTime.
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.txt_time, "field 'tvTime'", TextView.class);
    clickedTxtTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.tvSelectHouse = Utils.findRequiredViewAsType(source, R.id.tv_select_house, "field 'tvSelectHouse'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectHouse, "field 'llSelectHouse' and method 'onViewClicked'");
    target.llSelectHouse = Utils.castView(view, R.id.ll_selectHouse, "field 'llSelectHouse'", LinearLayout.class);
    clickedLlSelectHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_sow_code, "field 'ivVoiceSowCode' and method 'onViewClicked'");
    target.ivVoiceSowCode = Utils.castView(view, R.id.iv_voice_sow_code, "field 'ivVoiceSowCode'", ImageView.class);
    clickedIvVoiceSowCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanner_sow_code, "field 'ivScannerSowCode' and method 'onViewClicked'");
    target.ivScannerSowCode = Utils.castView(view, R.id.iv_scanner_sow_code, "field 'ivScannerSowCode'", ImageView.class);
    clickedIvScannerSowCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSowCode is typed as the app's AutoEndEditText, so the et_sow_code element in the layout
    // must be that class or a subclass, or the cast throws.
    target.etSowCode = Utils.findRequiredViewAsType(source, R.id.et_sow_code, "field 'etSowCode'", AutoEndEditText.class);
    target.llEarnock = Utils.findRequiredViewAsType(source, R.id.ll_earnock, "field 'llEarnock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_more_earnock, "field 'btnMoreEarnock' and method 'onViewClicked'");
    target.btnMoreEarnock = Utils.castView(view, R.id.btn_more_earnock, "field 'btnMoreEarnock'", Button.class);
    clickedBtnMoreEarnock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSymptomsInput = Utils.findRequiredViewAsType(source, R.id.tv_symptoms_input, "field 'tvSymptomsInput'", TextView.class);
    target.tvDiagnosisInput = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_input, "field 'tvDiagnosisInput'", TextView.class);
    target.tvPharmacyInput = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_input, "field 'tvPharmacyInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_treat_input_result, "field 'llTreatInputResult' and method 'onViewClicked'");
    target.llTreatInputResult = Utils.castView(view, R.id.ll_treat_input_result, "field 'llTreatInputResult'", LinearLayout.class);
    clickedLlTreatInputResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input_treat, "field 'btnInputTreat' and method 'onViewClicked'");
    target.btnInputTreat = Utils.castView(view, R.id.btn_input_treat, "field 'btnInputTreat'", Button.class);
    clickedBtnInputTreat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFloatAcount = Utils.findRequiredViewAsType(source, R.id.tv_float_acount, "field 'tvFloatAcount'", TextView.class);
    // rbSubmit is the only RadioButton given a click listener here; rbSelf, rbAll and their
    // RadioGroup below are bound without one.
    view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
    target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", RadioButton.class);
    clickedRbSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    // lvTreatBoar must be the app's SlideListView and scrollView the library's
    // PullToRefreshScrollView, or binding fails at the cast.
    target.lvTreatBoar = Utils.findRequiredViewAsType(source, R.id.lv_treat_boar, "field 'lvTreatBoar'", SlideListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
    target.llDailyHide = Utils.findRequiredViewAsType(source, R.id.ll_daily_hide, "field 'llDailyHide'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    clickedTvOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must follow construction and run only once: the listener removal dereferences the clicked*
   * fields, which the first run sets to null.
   */
  @Override
  public void unbind() {
    // target is copied to a local before super.unbind() runs, so the clearing below does not read
    // this.target after the base class has finished.
    T target = this.target;

    super.unbind();

    // Setting all 29 bound fields to null releases the activity's references to the view
    // hierarchy; activity code that runs after unbind sees null in these fields.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvTime = null;
    target.imgTime = null;
    target.titleBar = null;
    target.tvSelectHouse = null;
    target.tvUnit = null;
    target.llSelectHouse = null;
    target.ivVoiceSowCode = null;
    target.ivScannerSowCode = null;
    target.etSowCode = null;
    target.llEarnock = null;
    target.btnMoreEarnock = null;
    target.tvSymptomsInput = null;
    target.tvDiagnosisInput = null;
    target.tvPharmacyInput = null;
    target.llTreatInputResult = null;
    target.btnInputTreat = null;
    target.tvFloatAcount = null;
    target.rbSubmit = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.lvTreatBoar = null;
    target.scrollView = null;
    target.llDailyHide = null;
    target.tvTips = null;
    target.rlBluetooth = null;
    target.tvOpen = null;

    // Listeners are removed from the kept views because each anonymous listener holds target; a
    // view that outlived the binding would otherwise keep the activity reachable and could still
    // call onViewClicked.
    clickedImgBack.setOnClickListener(null);
    clickedImgBack = null;
    clickedTxtTime.setOnClickListener(null);
    clickedTxtTime = null;
    clickedLlSelectHouse.setOnClickListener(null);
    clickedLlSelectHouse = null;
    clickedIvVoiceSowCode.setOnClickListener(null);
    clickedIvVoiceSowCode = null;
    clickedIvScannerSowCode.setOnClickListener(null);
    clickedIvScannerSowCode = null;
    clickedBtnMoreEarnock.setOnClickListener(null);
    clickedBtnMoreEarnock = null;
    clickedLlTreatInputResult.setOnClickListener(null);
    clickedLlTreatInputResult = null;
    clickedBtnInputTreat.setOnClickListener(null);
    clickedBtnInputTreat = null;
    clickedRbSubmit.setOnClickListener(null);
    clickedRbSubmit = null;
    clickedTvOpen.setOnClickListener(null);
    clickedTvOpen = null;
  }
}
