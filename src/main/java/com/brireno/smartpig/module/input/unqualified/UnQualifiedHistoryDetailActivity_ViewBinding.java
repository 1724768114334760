/*
 * Connects UnQualifiedHistoryDetailActivity to its layout. The constructor looks up each required
 * view in source and assigns the recycler view, title, earnock input and two radio buttons to the
 * activity's fields. It also attaches debounced click listeners that all call the activity's
 * Onclick with the clicked view. unbind reverses this: it nulls the activity's fields, then
 * detaches and drops the four listener views.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class UnQualifiedHistoryDetailActivity_ViewBinding<T extends UnQualifiedHistoryDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove this view's listener; the three view fields below serve the
   * same purpose.
   */
  private View rbEarnockView;

  private View rbDayOfYearView;

  private View imgBackView;

  private View ivScannerView;

  public UnQualifiedHistoryDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", EditText.class);
    View view;
    // Looked up once as a plain View so the same instance fills the field, after castView checks
    // its type, and also receives the listener.
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'Onclick'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    rbEarnockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'Onclick'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    rbDayOfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The back and scanner images are clickable but have no field on the activity, so only the
    // listener view is stored; Onclick must tell all four click sources apart by view id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'Onclick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanner, "method 'Onclick'");
    ivScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the fields below are cleared on the
    // same activity.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.tvTitle = null;
    target.etEarnock = null;
    target.rbEarnock = null;
    target.rbDayOfYear = null;

    rbEarnockView.setOnClickListener(null);
    rbEarnockView = null;
    rbDayOfYearView.setOnClickListener(null);
    rbDayOfYearView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivScannerView.setOnClickListener(null);
    ivScannerView = null;
  }
}
