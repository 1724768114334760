/*
 * Looks up each view field of MonthAddFragment by id under the source view and wires taps on tv1
 * to tv4 and on tv_submit to the fragment's onClick. All lookups happen in the constructor: a
 * missing id or a view of the wrong type throws there, with a message naming the field. The five
 * clickable views are also kept in view_* fields, because unbind must take their listeners off
 * after it has cleared the target's fields. Binding and unbinding pair up once: after unbind the
 * binding holds nothing, and a second unbind throws.
 */
package com.brireno.smartpig.module.input.salepigweight;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * Binds the fragment's fields to the views of its layout and sends taps on the pickers and the
 * submit button to onClick; unbind undoes both.
 */
public class MonthAddFragment_ViewBinding<T extends MonthAddFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; target.tv1 is cleared on its own.
   */
  private View view_tv1;

  private View view_tv2;

  private View view_tv3;

  private View view_tv4;

  private View view_tv_submit;

  /**
   * Every id below must exist under source with the stated view type, so renaming a view in the
   * layout breaks this constructor.
   */
  public MonthAddFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up first as a plain View and then cast, because the same view fills the field and
    // takes the click listener.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view_tv1 = view;
    // The debouncing listener ignores a quick repeat tap, so one tap reaches onClick once; every
    // tap goes to the single onClick, which tells the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view_tv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view_tv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view_tv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handling are found and cast in one call.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    // The field is tvSubmit but the id is tv_submit; the description string names the field for
    // error messages.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBatchInfo = Utils.findRequiredViewAsType(source, R.id.tvBatchInfo, "field 'tvBatchInfo'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.et1 = null;
    target.et2 = null;
    target.rgType = null;
    target.tvSubmit = null;
    target.tvBatchInfo = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.rl5 = null;
    target.rl6 = null;

    // Listeners are removed because they hold the fragment; otherwise the views would keep it
    // reachable after unbinding.
    view_tv1.setOnClickListener(null);
    view_tv1 = null;
    view_tv2.setOnClickListener(null);
    view_tv2 = null;
    view_tv3.setOnClickListener(null);
    view_tv3 = null;
    view_tv4.setOnClickListener(null);
    view_tv4 = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;

    // Cleared last, after the fields and listeners, so a repeated unbind hits the check above.
    this.target = null;
  }
}
