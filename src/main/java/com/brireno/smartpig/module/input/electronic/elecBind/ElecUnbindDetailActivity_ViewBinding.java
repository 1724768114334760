/*
 * Binds the detail activity's view fields to their layout ids and routes taps on the sort, clear
 * and back views to the activity's onClick. The views that receive listeners are kept in fields so
 * that unbind can detach the listeners. unbind also nulls the target's view fields.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ElecUnbindDetailActivity_ViewBinding<T extends ElecUnbindDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvSortView;

  private View ivDelView;

  private View imgBackView;

  public ElecUnbindDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an exception that names the field when the id is missing
    // from the layout or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvsort' and method 'onClick'");
    target.tvsort = Utils.castView(view, R.id.tv_sort, "field 'tvsort'", TextView.class);
    tvSortView = view;
    // DebouncingOnClickListener turns a burst of rapid taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txttitle'", TextView.class);
    target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // The search EditText is bound from the id tv_search.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'et_search'", EditText.class);
    target.ivSortStatus = Utils.findRequiredViewAsType(source, R.id.iv_sort_status, "field 'ivSortStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view fills no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.tvsort = null;
    target.txttitle = null;
    target.tv_tittle_record = null;
    target.fl_content = null;
    target.et_search = null;
    target.ivSortStatus = null;
    target.iv_del = null;

    // Listeners are cleared so that the views no longer hold or call into the activity after
    // unbind.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
