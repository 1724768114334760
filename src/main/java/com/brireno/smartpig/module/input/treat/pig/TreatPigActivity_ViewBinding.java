/*
 * Looks up each widget of the treatment screen in the inflated source view and stores it in the
 * matching field of the TreatPigActivity target. It also wires eight clickable views to the
 * target's single onViewClicked handler through debouncing listeners. The constructor needs the
 * layout to be in place already. unbind later clears every target field and detaches each listener
 * held in a Bound field, undoing what the constructor set up.
 */
package com.brireno.smartpig.module.input.treat.pig;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

/**
 * Generic over T so that a subclass of TreatPigActivity can use these bindings too; the base
 * binding's constructor and unbind run before the work done here.
 */
public class TreatPigActivity_ViewBinding<T extends TreatPigActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each Bound field keeps the raw View that was given a click listener, so unbind can detach it;
   * views bound without a listener need no such field.
   */
  private View imgBackBound;

  private View txtTimeBound;

  private View ivVoiceSowCodeBound;

  private View ivVoiceCountBound;

  private View llTreatInputResultBound;

  private View btnInputTreatBound;

  private View rbSubmitBound;

  private View llSelectHouseBound;

  /**
   * A missing id in source, or a view of the wrong class, makes the ButterKnife Utils lookups
   * throw, with the quoted field and method names in the message. A layout change that drops or
   * retypes one of these ids therefore fails here at bind time.
   */
  public TreatPigActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Clickable views take two steps: an untyped findRequiredView, kept in view for the listener
    // and the Bound field, then castView for the typed target field. Views without a handler use
    // findRequiredViewAsType in one step.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackBound = view;
    // DebouncingOnClickListener drops rapid repeat taps; every clickable view here calls the same
    // target.onViewClicked, so that method has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.txt_time, "field 'tvTime'", TextView.class);
    txtTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_sow_code, "field 'ivVoiceSowCode' and method 'onViewClicked'");
    target.ivVoiceSowCode = Utils.castView(view, R.id.iv_voice_sow_code, "field 'ivVoiceSowCode'", ImageView.class);
    ivVoiceSowCodeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBatch = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatch'", AutoEndEditText.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_count, "field 'ivVoiceCount' and method 'onViewClicked'");
    target.ivVoiceCount = Utils.castView(view, R.id.iv_voice_count, "field 'ivVoiceCount'", ImageView.class);
    ivVoiceCountBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvSymptomsInput = Utils.findRequiredViewAsType(source, R.id.tv_symptoms_input, "field 'tvSymptomsInput'", TextView.class);
    target.tvDiagnosisInput = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_input, "field 'tvDiagnosisInput'", TextView.class);
    target.tvPharmacyInput = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_input, "field 'tvPharmacyInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_treat_input_result, "field 'llTreatInputResult' and method 'onViewClicked'");
    target.llTreatInputResult = Utils.castView(view, R.id.ll_treat_input_result, "field 'llTreatInputResult'", LinearLayout.class);
    llTreatInputResultBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input_treat, "field 'btnInputTreat' and method 'onViewClicked'");
    target.btnInputTreat = Utils.castView(view, R.id.btn_input_treat, "field 'btnInputTreat'", Button.class);
    btnInputTreatBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFloatAcount = Utils.findRequiredViewAsType(source, R.id.tv_float_acount, "field 'tvFloatAcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
    target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", RadioButton.class);
    rbSubmitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView and findRequiredViewAsType check the class, so the layout must declare
    // SlideListView and PullToRefreshScrollView, or subclasses of them, for these two ids.
    target.lvTreatPig = Utils.findRequiredViewAsType(source, R.id.lv_treat_pig, "field 'lvTreatPig'", SlideListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
    target.tvSelectHouse = Utils.findRequiredViewAsType(source, R.id.tv_select_house, "field 'tvSelectHouse'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectHouse, "field 'llSelectHouse' and method 'onViewClicked'");
    target.llSelectHouse = Utils.castView(view, R.id.ll_selectHouse, "field 'llSelectHouse'", LinearLayout.class);
    llSelectHouseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rbSelf, rbAll and their RadioGroup are bound without listeners; among the RadioButtons only
    // rbSubmit gets a click handler here.
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.llDailyHide = Utils.findRequiredViewAsType(source, R.id.ll_daily_hide, "field 'llDailyHide'", LinearLayout.class);
  }

  /**
   * Reads target into a local before super.unbind() runs, then nulls every field the constructor
   * set, so the activity keeps no view references after unbinding.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.imgBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivVoiceSowCode = null;
    target.etBatch = null;
    target.llBatch = null;
    target.ivVoiceCount = null;
    target.etCount = null;
    target.tvSymptomsInput = null;
    target.tvDiagnosisInput = null;
    target.tvPharmacyInput = null;
    target.llTreatInputResult = null;
    target.btnInputTreat = null;
    target.tvFloatAcount = null;
    target.rbSubmit = null;
    target.lvTreatPig = null;
    target.scrollView = null;
    target.tvSelectHouse = null;
    target.tvUnit = null;
    target.llSelectHouse = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.llDailyHide = null;

    // The Bound fields are used without null checks, so unbind must follow a completed constructor
    // and run only once. Setting each listener to null also drops the anonymous listener, which
    // holds a reference to the target.
    imgBackBound.setOnClickListener(null);
    imgBackBound = null;
    txtTimeBound.setOnClickListener(null);
    txtTimeBound = null;
    ivVoiceSowCodeBound.setOnClickListener(null);
    ivVoiceSowCodeBound = null;
    ivVoiceCountBound.setOnClickListener(null);
    ivVoiceCountBound = null;
    llTreatInputResultBound.setOnClickListener(null);
    llTreatInputResultBound = null;
    btnInputTreatBound.setOnClickListener(null);
    btnInputTreatBound = null;
    rbSubmitBound.setOnClickListener(null);
    rbSubmitBound = null;
    llSelectHouseBound.setOnClickListener(null);
    llSelectHouseBound = null;
  }
}
