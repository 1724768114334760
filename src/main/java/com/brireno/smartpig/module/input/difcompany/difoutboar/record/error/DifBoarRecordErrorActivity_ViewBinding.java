/*
 * Binds DifBoarRecordErrorActivity's views by id and sends clicks on the back image and the
 * ear-tag checkbox to onViewClicked. The constructor looks up each required view, checks its type
 * and stores it in the target's fields. It keeps the two clickable views so that unbind can detach
 * their listeners. unbind then nulls every bound field and both click references.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.error;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class DifBoarRecordErrorActivity_ViewBinding<T extends DifBoarRecordErrorActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackClickView;

  private View rbEarnockClickView;

  public DifBoarRecordErrorActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView fails if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener collapses near-simultaneous clicks, so a quick double tap leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", CheckBox.class);
    rbEarnockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    // Target is kept in a local before super.unbind so its fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.rbEarnock = null;
    target.lvMain = null;
    target.scrollView = null;

    // Listeners are removed from the stored click views, which were the ones given listeners, so
    // those views no longer reach the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rbEarnockClickView.setOnClickListener(null);
    rbEarnockClickView = null;
  }
}
