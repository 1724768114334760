/*
 * Binds the boar query fragment's radio buttons, radio group, query label and pager from the
 * layout into its fields. It routes a debounced click on the query label to onViewClicked. Every
 * lookup is required, so a missing id fails binding. unbind clears the fields and the label's
 * listener, and it works only once.
 */
package com.brireno.smartpig.module.query.newQuery.boar;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class QueryBoarFragment_ViewBinding<T extends QueryBoarFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the query label.
   */
  private View queryView;

  public QueryBoarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rbHerds = Utils.findRequiredViewAsType(source, R.id.rb_herds, "field 'rbHerds'", RadioButton.class);
    target.rbArchives = Utils.findRequiredViewAsType(source, R.id.rb_archives, "field 'rbArchives'", RadioButton.class);
    target.rgHerdsArchieves = Utils.findRequiredViewAsType(source, R.id.rg_herds_archieves, "field 'rgHerdsArchieves'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbHerds = null;
    target.rbArchives = null;
    target.rgHerdsArchieves = null;
    target.tvQuery = null;
    target.mPager = null;

    queryView.setOnClickListener(null);
    queryView = null;

    this.target = null;
  }
}
