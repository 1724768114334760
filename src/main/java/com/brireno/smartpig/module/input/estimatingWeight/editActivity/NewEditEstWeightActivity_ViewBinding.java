/*
 * Connects NewEditEstWeightActivity to its layout. Five views are looked up by id into the
 * activity's fields. The cancel and commit buttons have no field and only get debounced listeners
 * that call onViewClicked. Each lookup throws an exception naming the field or method when its id
 * is missing. unbind nulls the five fields and removes both listeners.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class NewEditEstWeightActivity_ViewBinding<T extends NewEditEstWeightActivity> extends AppBaseActivity_ViewBinding<T> {
  public NewEditEstWeightActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvNameDialogChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_name_dialog_childbirth, "field 'tvNameDialogChildbirth'", TextView.class);
    target.editAll = Utils.findRequiredViewAsType(source, R.id.edit_all, "field 'editAll'", ClearEditText.class);
    target.editAverage = Utils.findRequiredViewAsType(source, R.id.edit_average, "field 'editAverage'", ClearEditText.class);
    target.houseUnitTv = Utils.findRequiredViewAsType(source, R.id.house_unit_tv, "field 'houseUnitTv'", TextView.class);
    target.est_date_tv = Utils.findRequiredViewAsType(source, R.id.est_date_tv, "field 'est_date_tv'", TextView.class);
    View view;
    // The button is found only for its click, so the raw view is kept here solely to let unbind
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target for the nulling below, whatever super.unbind() does with
    // this.target.
    T target = this.target;
    super.unbind();

    target.tvNameDialogChildbirth = null;
    target.editAll = null;
    target.editAverage = null;
    target.houseUnitTv = null;
    target.est_date_tv = null;

    // Removing each listener before dropping the reference stops a lingering button from holding
    // the activity through its anonymous listener.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }

  private View btnCancelView;

  private View btnCommitView;
}
