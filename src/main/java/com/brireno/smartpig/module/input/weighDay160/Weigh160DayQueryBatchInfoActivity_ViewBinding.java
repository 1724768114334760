/*
 * Binds the batch query screen's five views into fields of Weigh160DayQueryBatchInfoActivity and
 * routes debounced tv_cancel clicks to viewClick. unbind clears those fields and removes the
 * listener; view2131298744 is kept only so that listener can be detached.
 */
package com.brireno.smartpig.module.input.weighDay160;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Weigh160DayQueryBatchInfoActivity_ViewBinding<T extends Weigh160DayQueryBatchInfoActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131298744;

  public Weigh160DayQueryBatchInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing from source or the view is of another type, so the
    // layout must contain all five views.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AutoEndEditText2.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    View view;
    target.tv_cancel = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'"), R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131298744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.rv_batch_info = Utils.findRequiredViewAsType(source, R.id.rv_batch_info, "field 'rv_batch_info'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local target is taken before super.unbind so the fields can still be cleared through it.
    super.unbind();

    target.et_search = null;
    target.tv_tips = null;
    target.tv_cancel = null;
    target.smart_refresh = null;
    target.rv_batch_info = null;

    // view2131298744 is null after the first unbind, so a second call throws here.
    view2131298744.setOnClickListener(null);
    view2131298744 = null;
  }
}
