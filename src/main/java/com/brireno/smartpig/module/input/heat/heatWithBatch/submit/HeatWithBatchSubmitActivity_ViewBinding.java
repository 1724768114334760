/*
 * Binds the submit screen's views by id onto the activity's fields and routes clicks on the
 * submit, operator, back and record views to onViewClicked. Every lookup is required, so a layout
 * that lacks one of these ids fails at binding time. The clickable views are kept in fields so
 * that unbind can detach their listeners. Unbind also clears the activity's view fields, after
 * which they must not be used.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.submit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class HeatWithBatchSubmitActivity_ViewBinding<T extends HeatWithBatchSubmitActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvSubmitView;
  private View tvSelectedOperatorView;
  private View imgBackView;

  private View tvTittleRecordView;

  /**
   * super binds the base activity's views first; this screen's fields and listeners are set after
   * that.
   */
  public HeatWithBatchSubmitActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click has
    // been handled, which helps against a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_operator, "field 'tvSelectedOperator' and method 'onViewClicked'");
    target.tvSelectedOperator = Utils.castView(view, R.id.tv_selected_operator, "field 'tvSelectedOperator'", TextView.class);
    tvSelectedOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
    target.rvEstrusExceptionCause = Utils.findRequiredViewAsType(source, R.id.rv_estrusExceptionCause, "field 'rvEstrusExceptionCause'", RecyclerView.class);
    // The back and record views are not stored on the activity; only their click listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'onViewClicked'");
    tvTittleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is read before super.unbind, so it is still available afterwards for clearing each
   * field and listener.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.txtTitle = null;
    target.tvSingleSelectedCount = null;
    target.tvSubmit = null;
    target.etWeight = null;
    target.rvData = null;
    target.tvSelectedOperator = null;
    target.llOperator = null;
    target.rvEstrusExceptionCause = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSelectedOperatorView.setOnClickListener(null);
    tvSelectedOperatorView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
  }
}
