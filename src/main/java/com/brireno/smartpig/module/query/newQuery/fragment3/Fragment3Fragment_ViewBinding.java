/*
 * Binds Fragment3Fragment's views from an inflated layout and detaches them again. The constructor
 * looks up each required id in source, casts it to the field's type and stores it on the target.
 * It gives the search view and the two tab views debounced click listeners, and all three call
 * onViewClicked. It keeps those three views in its own fields so unbind can remove their listeners
 * before clearing every target field and its own target reference.
 */
package com.brireno.smartpig.module.query.newQuery.fragment3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.view.NoSlideListView;

public class Fragment3Fragment_ViewBinding<T extends Fragment3Fragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  protected T target;

  private View search_btnView;

  private View situation_btnView;

  private View message_btnView;

  public Fragment3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a missing or wrongly typed view is reported
    // by name.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", RelativeLayout.class);
    search_btnView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pigDataList = Utils.findRequiredViewAsType(source, R.id.pig_data_list, "field 'pigDataList'", NoSlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.situation_btn, "field 'situationBtn' and method 'onViewClicked'");
    target.situationBtn = Utils.castView(view, R.id.situation_btn, "field 'situationBtn'", TextView.class);
    situation_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_btn, "field 'messageBtn' and method 'onViewClicked'");
    target.messageBtn = Utils.castView(view, R.id.message_btn, "field 'messageBtn'", TextView.class);
    message_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sowNum = Utils.findRequiredViewAsType(source, R.id.sow_num, "field 'sowNum'", TextView.class);
    target.boarNum = Utils.findRequiredViewAsType(source, R.id.boar_num, "field 'boarNum'", TextView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of failing on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchBtn = null;
    target.pigDataList = null;
    target.mScrollView = null;
    target.situationBtn = null;
    target.messageBtn = null;
    target.sowNum = null;
    target.boarNum = null;
    target.allNum = null;

    // Listeners are removed through the views kept here, because the target's fields were just
    // cleared.
    search_btnView.setOnClickListener(null);
    search_btnView = null;
    situation_btnView.setOnClickListener(null);
    situation_btnView = null;
    message_btnView.setOnClickListener(null);
    message_btnView = null;

    this.target = null;
  }
}
