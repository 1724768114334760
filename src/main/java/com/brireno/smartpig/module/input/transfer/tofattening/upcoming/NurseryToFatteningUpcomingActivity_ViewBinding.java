/*
 * Connects NurseryToFatteningUpcomingActivity to its layout. The constructor looks up each
 * required view by id, stores it in the activity's field, and routes clicks on the back, record
 * and customize views to onViewClicked. The three clickable views are also kept in this object.
 * That lets unbind remove their listeners and clear every reference, so the activity can be
 * released.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.upcoming;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NurseryToFatteningUpcomingActivity_ViewBinding<T extends NurseryToFatteningUpcomingActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131297185;

  private View view2131299707;

  private View view2131298835;

  @UiThread
  public NurseryToFatteningUpcomingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed id fails on the first open
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    view2131299707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The customize view has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_customize, "method 'onViewClicked'");
    view2131298835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, so the fields below can still
    // be cleared through it.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.rvList = null;

    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131299707.setOnClickListener(null);
    view2131299707 = null;
    view2131298835.setOnClickListener(null);
    view2131298835 = null;
  }
}
