/*
 * Binds the weaning batch entry screen's views to fields of the activity and sends their clicks to
 * its one onViewClicked handler. The constructor finds each required view in the source hierarchy
 * and casts it to the field's type. For each clickable view it keeps a private reference and
 * attaches a debouncing listener. unbind nulls every bound field on the target, then uses the kept
 * references to detach each listener, so the constructor must have run before unbind.
 */
package com.brireno.smartpig.module.input.weaningBatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class WeaningBatchActivity_ViewBinding<T extends WeaningBatchActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each of these six fields keeps one clickable view found in the constructor, so unbind can
   * remove its listener later; the numeric suffix is used as it stands.
   */
  private View view2131299538;

  private View view2131299064;

  private View view2131296941;

  private View view2131298840;

  private View view2131299643;

  private View view2131297185;

  public WeaningBatchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, and
    // the quoted description appears in that error.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // The description names both the field and the click method, so an error for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClicked'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    view2131299064 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding calls the same handler with the clicked view, so
        // onViewClicked has to branch on v's id.
        target.onViewClicked(v);
      }
    });
    // This title date label is bound for display only and gets no click listener.
    target.mTvTitelDate = Utils.findRequiredViewAsType(source, R.id.tv_titel_date, "field 'mTvTitelDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131298840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The batch edit field is bound as a ClearEditText and is also clickable, so taps on it reach
    // onViewClicked like the buttons do.
    view = Utils.findRequiredView(source, R.id.et_weaningBatch, "field 'mEtWeaningBatch' and method 'onViewClicked'");
    target.mEtWeaningBatch = Utils.castView(view, R.id.et_weaningBatch, "field 'mEtWeaningBatch'", ClearEditText.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131299643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sow count label and the operator row container below are display-only bindings.
    target.mTvSowNum = Utils.findRequiredViewAsType(source, R.id.tv_sowNum, "field 'mTvSowNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_operator, "field 'tvSelectedOperator' and method 'onViewClicked'");
    target.tvSelectedOperator = Utils.castView(view, R.id.tv_selected_operator, "field 'tvSelectedOperator'", TextView.class);
    view2131299538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
    // The back image has no field on the activity; only its listener is bound, and the view is
    // kept here so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the fields below can still be
    // cleared through it whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mTvHistory = null;
    target.mTvTitelDate = null;
    target.mTvDate = null;
    target.mEtWeaningBatch = null;
    target.mTvSubmit = null;
    target.mTvSowNum = null;
    target.tvSelectedOperator = null;
    target.llOperator = null;

    // Removing each listener drops the anonymous class's hold on the final target, so a view that
    // outlives the binding no longer keeps the activity reachable.
    view2131299064.setOnClickListener(null);
    view2131299064 = null;
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131299643.setOnClickListener(null);
    view2131299643 = null;
    view2131299538.setOnClickListener(null);
    view2131299538 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
