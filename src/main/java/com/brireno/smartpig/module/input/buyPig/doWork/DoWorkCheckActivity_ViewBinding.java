/*
 * Looks up the activity's required list and title views from the source view and stores them in
 * the target's fields. Clicks on the back and commit views are routed to the target's single
 * viewClick method through debounced listeners. The constructor does all the binding, and unbind
 * undoes it by clearing the two fields and detaching both listeners.
 */
package com.brireno.smartpig.module.input.buyPig.doWork;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DoWorkCheckActivity_ViewBinding<T extends DoWorkCheckActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the back view's click listener; view2131296497 plays the same role
   * for the commit view.
   */
  private View view2131297185;

  private View view2131296497;

  public DoWorkCheckActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'viewClick'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the field clearing below goes through the same target
    // instance.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.title = null;

    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
