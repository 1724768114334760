/*
 * Generated ButterKnife binding that fills the activity's view fields from the layout and routes
 * clicks on the back and edit views to onViewClicked. The constructor looks up each view by id,
 * and unbind reverses this by nulling the fields and detaching the listeners.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.editAB;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class EditABNumberActivity_ViewBinding<T extends EditABNumberActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;
  private View tvEditView;

  /**
   * Each required lookup throws an exception naming the field if its id is missing from the
   * layout, so layout changes must keep these ids. The two clickable views are kept so that unbind
   * can detach their listeners.
   */
  public EditABNumberActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
    target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
    target.tvLevelAcount = Utils.findRequiredViewAsType(source, R.id.tv_level_a_count, "field 'tvLevelAcount'", TextView.class);
    target.tvLevelBcount = Utils.findRequiredViewAsType(source, R.id.tv_level_b_count, "field 'tvLevelBcount'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that follow the first one in quick succession, so a
    // fast double tap on edit opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target is copied to a local before the base unbind runs, and that copy is used to clear
   * every bound field. After unbind the activity's view fields are null, so its code must not
   * touch them.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.tvAuthor = null;
    target.tvCount = null;
    target.tvWeight = null;
    target.tvDayAge = null;
    target.tvAvgWeight = null;
    target.lvDetail = null;
    target.tvLevelAcount = null;
    target.tvLevelBcount = null;
    target.tvState = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
