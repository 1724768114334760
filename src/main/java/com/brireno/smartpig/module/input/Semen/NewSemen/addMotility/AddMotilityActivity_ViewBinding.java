/*
 * Binds AddMotilityActivity's views and clicks. The constructor looks up each annotated view in
 * the source, stores it on the target, and sends clicks on the date field, back button and submit
 * button to onViewClicked, which tells them apart by view id. It keeps its own references to the
 * three clickable views only so that unbind can detach their listeners. unbind clears every target
 * field and listener, after which the activity's view fields are null.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.addMotility;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class AddMotilityActivity_ViewBinding<T extends AddMotilityActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held only for unbind; the same date view is also stored on the target as a TextView.
   */
  private View tvAddMotilityDateView;
  private View imgBackView;
  private View tvSubmitView;

  public AddMotilityActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.tv_boarEarnock = Utils.findRequiredViewAsType(source, R.id.tv_boarEarnock, "field 'tv_boarEarnock'", TextView.class);
    target.tv_semenDate = Utils.findRequiredViewAsType(source, R.id.tv_semenDate, "field 'tv_semenDate'", TextView.class);
    target.tv_submitDate = Utils.findRequiredViewAsType(source, R.id.tv_submitDate, "field 'tv_submitDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_addMotilityDate, "field 'tv_addMotilityDate' and method 'onViewClicked'");
    target.tv_addMotilityDate = Utils.castView(view, R.id.tv_addMotilityDate, "field 'tv_addMotilityDate'", TextView.class);
    tvAddMotilityDateView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another one before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_24h = Utils.findRequiredViewAsType(source, R.id.edit_24h, "field 'edit_24h'", EditText.class);
    target.edit_48h = Utils.findRequiredViewAsType(source, R.id.edit_48h, "field 'edit_48h'", EditText.class);
    target.edit_72h = Utils.findRequiredViewAsType(source, R.id.edit_72h, "field 'edit_72h'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind so that the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.tv_boarEarnock = null;
    target.tv_semenDate = null;
    target.tv_submitDate = null;
    target.tv_addMotilityDate = null;
    target.edit_24h = null;
    target.edit_48h = null;
    target.edit_72h = null;

    tvAddMotilityDateView.setOnClickListener(null);
    tvAddMotilityDateView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
