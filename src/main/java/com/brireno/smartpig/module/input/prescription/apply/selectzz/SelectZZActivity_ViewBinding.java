/*
 * Connects SelectZZActivity's annotated fields to views found in the source view and sends clicks
 * on the close, reset and confirm controls to onViewClicked. unbind reverses both steps. Each
 * clickable view is kept in its own field so its listener can still be detached after the
 * activity's fields are cleared.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectzz;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class SelectZZActivity_ViewBinding<T extends SelectZZActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * One field per click-bound view, kept only so unbind can remove its listener.
   */
  private View view2131297319;

  private View view2131296522;

  private View view2131296514;

  /**
   * findRequiredViewAsType and findRequiredView fail at once if the layout lacks the id, so the
   * layout and the fields must stay in step. DebouncingOnClickListener collapses rapid repeated
   * clicks into one call.
   */
  public SelectZZActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoEndEditText2.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", CheckBox.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() so the clearing below does not depend on
    // this.target afterwards.
    T target = this.target;

    super.unbind();

    target.tvTitle = null;
    target.etSearch = null;
    target.iv_selected = null;
    target.lvData = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable.
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
