/*
 * Connects the views of the record screen's layout to fields on an ElimNulkRecordActivity and
 * sends clicks from three views to the activity's onViewClicked. The constructor looks up each
 * view by id, stores the typed view in the target's field, and keeps its own references to the
 * three clickable views. unbind later clears the target's fields and uses those references to
 * detach the listeners, so the two methods must touch the same views.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class ElimNulkRecordActivity_ViewBinding<T extends ElimNulkRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener from the tv_reason view; the next two fields do
   * the same for the img_back and fl_date views.
   */
  private View view2131299438;

  private View view2131297185;

  private View view2131297016;

  /**
   * Each required lookup throws with the quoted field or method name when the id is absent from
   * the layout or the view has another type, so the layout must contain every id used here.
   */
  public ElimNulkRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // tv_reason is both stored in a field and wired for clicks, so it is found once, cast
    // separately and then remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view2131299438 = view;
    // The debouncing listener filters rapid repeated clicks; all three listeners call the same
    // onViewClicked, which has to tell the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    // img_back and fl_date get click handling only; no field on the target holds them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind so the field clearing below runs on the bound target.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvReason = null;
    target.tvDate = null;
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.llNoData = null;
    target.lvMain = null;
    target.scrollView = null;
    target.tvCountSelected = null;
    target.flMain = null;

    // Listeners are removed and references dropped so the views stop pointing back to the
    // activity; unbind expects a single call per binding, since a second call would reach these
    // already-null fields.
    view2131299438.setOnClickListener(null);
    view2131299438 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
  }
}
