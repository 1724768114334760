/*
 * Connects QuerySowEarnockForMating to its layout. The constructor looks up the title, search box
 * and list by id, stores them in the activity's fields, and sends clicks on the back image to
 * onViewClick through a debouncing listener. unbind reverses this by clearing those fields and
 * removing the click listener.
 */
package com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QuerySowEarnockForMating_ViewBinding<T extends QuerySowEarnockForMating> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  public QuerySowEarnockForMating_ViewBinding(final T target, View source) {
    super(target, source);

    // Required lookups: a missing id or a view of another type makes the constructor throw, with
    // the quoted field name in the message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind runs, so the fields below can still be
    // cleared.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mEtSearch = null;
    target.mLvData = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
