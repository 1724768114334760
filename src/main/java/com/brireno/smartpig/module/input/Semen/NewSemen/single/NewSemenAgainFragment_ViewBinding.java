/*
 * Binds the fields of a NewSemenAgainFragment to the views in its layout and routes clicks back to
 * it. The constructor looks up each required view under the source view, casts it to the field's
 * type and stores it on the target. Views that need clicks also get a DebouncingOnClickListener
 * that forwards to target.onViewClicked, and each of these views is kept in a private field.
 * unbind reverses this work: it nulls the target's fields, removes every listener it set and then
 * drops the target, so it can succeed only once per binding.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.single;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyRecyclerView;

/**
 * Typed on T so the binding also serves subclasses of NewSemenAgainFragment. The fields it writes
 * directly on the target must be visible from this package.
 */
public class NewSemenAgainFragment_ViewBinding<T extends NewSemenAgainFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Each of the following view fields holds a view whose click listener this binding installed.
   * They are kept only so that unbind can remove those listeners.
   */
  private View view2131298840;

  private View view2131299643;

  private View view2131299030;

  private View view2131298770;

  private View view2131299090;

  private View view2131298899;

  private View view2131299545;

  private View view2131297326;

  private View view2131297009;

  private View view2131298602;

  private View view2131299016;

  private View view2131298603;

  private View view2131299423;

  /**
   * The source view must contain every id used below. Each findRequired call throws when its id is
   * missing, so a layout without one of these views fails at bind time rather than later inside
   * the fragment.
   */
  public NewSemenAgainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for every view that needs both a field and a listener, and it is
    // reassigned before each use.
    View view;
    // The description names both the field and the method, so the error for a missing view says
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    // castView checks the view's class after lookup, so a view of another type under this id fails
    // here with the description text.
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131298840 = view;
    // The debouncing listener drops further clicks until the previous one has been reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding calls the same target method with the clicked view, so
        // onViewClicked has to tell the sources apart by v alone.
        target.onViewClicked(v);
      }
    });
    // A field-only binding like this one takes a single lookup-and-cast call and leaves no
    // listener to remove later.
    target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);
    target.editVolume = Utils.findRequiredViewAsType(source, R.id.edit_volume, "field 'editVolume'", ClearEditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", ClearEditText.class);
    target.spermVitalityEt = Utils.findRequiredViewAsType(source, R.id.sperm_vitality_et, "field 'spermVitalityEt'", ClearEditText.class);
    target.spermDensityEt = Utils.findRequiredViewAsType(source, R.id.sperm_density_et, "field 'spermDensityEt'", ClearEditText.class);
    target.spermDeformityEt = Utils.findRequiredViewAsType(source, R.id.sperm_deformity_et, "field 'spermDeformityEt'", ClearEditText.class);
    target.rbSuccess = Utils.findRequiredViewAsType(source, R.id.rb_success, "field 'rbSuccess'", RadioButton.class);
    target.rbFail = Utils.findRequiredViewAsType(source, R.id.rb_fail, "field 'rbFail'", RadioButton.class);
    target.rgSuccessFail = Utils.findRequiredViewAsType(source, R.id.rg_success_fail, "field 'rgSuccessFail'", RadioGroup.class);
    target.tvReasons = Utils.findRequiredViewAsType(source, R.id.tv_reasons, "field 'tvReasons'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // Uses the same field-plus-listener pattern as the date view, with its own stored field so
    // that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'tvLiveNumber'", TextView.class);
    // The step layouts are plain fields, and llStep6 is bound further down. The order of the
    // lookups only decides which missing view is reported first.
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
    target.llStep4 = Utils.findRequiredViewAsType(source, R.id.ll_step4, "field 'llStep4'", LinearLayout.class);
    target.llStep5 = Utils.findRequiredViewAsType(source, R.id.ll_step5, "field 'llStep5'", LinearLayout.class);
    target.llForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_generationType, "field 'tvGenerationType' and method 'onViewClicked'");
    target.tvGenerationType = Utils.castView(view, R.id.tv_generationType, "field 'tvGenerationType'", TextView.class);
    view2131299030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flFzfs = Utils.findRequiredViewAsType(source, R.id.fl_fzfs, "field 'flFzfs'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cjy, "field 'tvCjy' and method 'onViewClicked'");
    target.tvCjy = Utils.castView(view, R.id.tv_cjy, "field 'tvCjy'", TextView.class);
    view2131298770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hyy, "field 'tvHyy' and method 'onViewClicked'");
    target.tvHyy = Utils.castView(view, R.id.tv_hyy, "field 'tvHyy'", TextView.class);
    view2131299090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field keeps its underscore name, and the description string carries that same name, so
    // the error text matches the fragment's field.
    view = Utils.findRequiredView(source, R.id.tv_diluterName, "field 'tv_diluterName' and method 'onViewClicked'");
    target.tv_diluterName = Utils.castView(view, R.id.tv_diluterName, "field 'tv_diluterName'", TextView.class);
    view2131298899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fl_yjsyl = Utils.findRequiredViewAsType(source, R.id.fl_yjsyl, "field 'fl_yjsyl'", FrameLayout.class);
    target.edit_originalSemenUseAmount = Utils.findRequiredViewAsType(source, R.id.edit_originalSemenUseAmount, "field 'edit_originalSemenUseAmount'", ClearEditText.class);
    target.ll_numMore = Utils.findRequiredViewAsType(source, R.id.ll_numMore, "field 'll_numMore'", LinearLayout.class);
    target.tv_zyxjzs = Utils.findRequiredViewAsType(source, R.id.tv_zyxjzs, "field 'tv_zyxjzs'", TextView.class);
    target.tv_dbyxjzs = Utils.findRequiredViewAsType(source, R.id.tv_dbyxjzs, "field 'tv_dbyxjzs'", TextView.class);
    target.llStep6 = Utils.findRequiredViewAsType(source, R.id.ll_step6, "field 'llStep6'", LinearLayout.class);
    // rv_list is cast to MyRecyclerView, while rvData above is a plain RecyclerView. The layout
    // must supply that subclass under this id, or the type check fails.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_semenBagBrand, "field 'tv_semenBagBrand' and method 'onViewClicked'");
    target.tv_semenBagBrand = Utils.castView(view, R.id.tv_semenBagBrand, "field 'tv_semenBagBrand'", TextView.class);
    view2131299545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit_semenBagBatchNo = Utils.findRequiredViewAsType(source, R.id.edit_semenBagBatchNo, "field 'edit_semenBagBatchNo'", ClearEditText.class);
    // Views bound with a method but no field, like this scanner icon, are never stored on the
    // fragment. The fragment sees them only as the v passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_earnock_scanner, "method 'onViewClicked'");
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_code, "method 'onViewClicked'");
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accj, "method 'onViewClicked'");
    view2131298602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fj, "method 'onViewClicked'");
    view2131299016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accj2, "method 'onViewClicked'");
    view2131298603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last listener view, and unbind detaches the stored views in this same order.
    view = Utils.findRequiredView(source, R.id.tv_qhcj, "method 'onViewClicked'");
    view2131299423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is already null by then.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the guard and the field writes below use one reference, even
    // though this.target is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned, including those of the clickable views, so the
    // fragment keeps no reference to the released views.
    target.tvDate = null;
    target.tvCodeStr = null;
    target.editVolume = null;
    target.editNumber = null;
    target.spermVitalityEt = null;
    target.spermDensityEt = null;
    target.spermDeformityEt = null;
    target.rbSuccess = null;
    target.rbFail = null;
    target.rgSuccessFail = null;
    target.tvReasons = null;
    target.rvData = null;
    target.tvSubmit = null;
    target.scrollView = null;
    target.llBatch = null;
    target.tvEarnock = null;
    target.tvLiveNumber = null;
    target.llStep1 = null;
    target.llStep2 = null;
    target.llStep3 = null;
    target.llStep4 = null;
    target.llStep5 = null;
    target.llForm = null;
    target.tvGenerationType = null;
    target.flFzfs = null;
    target.tvCjy = null;
    target.tvHyy = null;
    target.tv_diluterName = null;
    target.fl_yjsyl = null;
    target.edit_originalSemenUseAmount = null;
    target.ll_numMore = null;
    target.tv_zyxjzs = null;
    target.tv_dbyxjzs = null;
    target.llStep6 = null;
    target.rv_list = null;
    target.tv_semenBagBrand = null;
    target.edit_semenBagBatchNo = null;

    // Each stored view has its listener removed before its field is cleared. This drops the path
    // from the view back to the target through the anonymous listener.
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
    view2131299643.setOnClickListener(null);
    view2131299643 = null;
    view2131299030.setOnClickListener(null);
    view2131299030 = null;
    view2131298770.setOnClickListener(null);
    view2131298770 = null;
    view2131299090.setOnClickListener(null);
    view2131299090 = null;
    view2131298899.setOnClickListener(null);
    view2131298899 = null;
    view2131299545.setOnClickListener(null);
    view2131299545 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131298602.setOnClickListener(null);
    view2131298602 = null;
    view2131299016.setOnClickListener(null);
    view2131299016 = null;
    view2131298603.setOnClickListener(null);
    view2131298603 = null;
    view2131299423.setOnClickListener(null);
    view2131299423 = null;

    // Cleared last, which arms the guard above for any later call.
    this.target = null;
  }
}
