/*
 * Binds the check screen's views and clicks with ButterKnife. The constructor looks up the list
 * and title views and assigns them to the target. It then routes debounced clicks on the back
 * image and the commit button to the target's viewClick. A required lookup fails if its id is
 * missing from the inflated layout.
 */
package com.brireno.smartpig.module.input.buyPig.doWork;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DoMeetingCheckActivity_ViewBinding<T extends DoMeetingCheckActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131297185;

  private View view2131296497;

  public DoMeetingCheckActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'viewClick'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured into a local first because the rest of the method still works on it
    // after super.unbind has run. Clearing both click listeners drops the references their
    // callbacks hold to the target.
    DoMeetingCheckActivity target = (DoMeetingCheckActivity) this.target;
    super.unbind();

    target.recyclerView = null;
    target.title = null;

    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
