/*
 * Finds the query screen's title, input, error list, empty-state and error-count views in the root
 * view and stores each in the target's fields. It then attaches debounced click listeners to the
 * back, return, submit and copy views, and all four call the target's single onViewClicked. The
 * constructor has to run before the activity touches those fields. unbind undoes both steps by
 * nulling the fields and detaching every listener.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnockWithCopy;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class QueryEarnockWithCopyActivity_ViewBinding<T extends QueryEarnockWithCopyActivity>
    extends AppBaseActivity_ViewBinding<T> {
  /**
   * Holds the back view so unbind can remove its listener; the three view fields below do the same
   * for return, submit and copy.
   */
  private View view2131755526;

  private View view2131755527;

  private View view2131755528;

  private View view2131755530;

  public QueryEarnockWithCopyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup raises an error naming the quoted field if the id is missing from the
    // layout or the widget has another class, so layout edits must keep these ids and types.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.lvDataError = Utils.findRequiredViewAsType(source, R.id.lv_data_error, "field 'lvDataError'", ListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_errorNum, "field 'tvErrorNum'", TextView.class);
    View view;
    // All four clicks reach the same onViewClicked, which must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131755526 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view2131755527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131755528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view2131755530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // super.unbind clears the inherited target reference and rejects a second call, which is why
    // the target is copied to a local first.
    super.unbind();

    target.txtTitle = null;
    target.etContent = null;
    target.llInput = null;
    target.lvDataError = null;
    target.llNoData = null;
    target.flList = null;
    target.tvErrorNum = null;

    // Detaching the listeners drops their hold on the activity, so the views no longer keep it
    // reachable.
    view2131755526.setOnClickListener(null);
    view2131755526 = null;
    view2131755527.setOnClickListener(null);
    view2131755527 = null;
    view2131755528.setOnClickListener(null);
    view2131755528 = null;
    view2131755530.setOnClickListener(null);
    view2131755530 = null;
  }
}
