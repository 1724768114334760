/*
 * Attaches the views of WeakPigAddActivity's layout to its fields by id. It routes clicks on the
 * record link, the date, the commit button and the back image to the activity's click method. Each
 * listener is a ButterKnife DebouncingOnClickListener, which drops a click that follows another
 * too closely. The four clicked views are kept in fields so unbind can detach their listeners;
 * unbind also clears every bound field, after which the activity must not touch those views.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class WeakPigAddActivity_ViewBinding<T extends WeakPigAddActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These hold the views that got click listeners, so that unbind can remove those listeners
   * again.
   */
  private View view2131299707;

  private View view2131298840;

  private View view2131296497;

  private View view2131297185;

  public WeakPigAddActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    View view;
    // tv_tittle_record is both stored as tv_history and wired to click, so one lookup serves both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tv_history' and method 'click'");
    target.tv_history = Utils.castView(view, R.id.tv_tittle_record, "field 'tv_history'", TextView.class);
    view2131299707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'click'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view2131298840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_batch_code = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tv_batch_code'", TextView.class);
    target.tv_batch_count = Utils.findRequiredViewAsType(source, R.id.tv_batch_count, "field 'tv_batch_count'", TextView.class);
    target.tv_batch_days = Utils.findRequiredViewAsType(source, R.id.tv_batch_days, "field 'tv_batch_days'", TextView.class);
    target.et_weak_pig_count = Utils.findRequiredViewAsType(source, R.id.et_weak_pig_count, "field 'et_weak_pig_count'", EditText.class);
    target.et_weight_min = Utils.findRequiredViewAsType(source, R.id.et_weight_min, "field 'et_weight_min'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'click'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // img_back has no field on the activity; it is looked up only to receive the click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so the clearing below still reaches the
    // activity whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();

    target.txt_title = null;
    target.tv_history = null;
    target.tv_date = null;
    target.tv_batch_code = null;
    target.tv_batch_count = null;
    target.tv_batch_days = null;
    target.et_weak_pig_count = null;
    target.et_weight_min = null;
    target.btn_commit = null;

    // Removing each listener drops that listener's reference to the activity.
    view2131299707.setOnClickListener(null);
    view2131299707 = null;
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
