/*
 * Binds the free-injection screen's views to fields of a FreeInjectionActivity and routes clicks
 * from nine views to its single onViewClicked handler. The constructor looks up each required view
 * by id in the source view, casts it to the field's type, and stores each clickable view in a
 * private field. unbind() clears the target's view fields, detaches every click listener, and
 * drops the stored views. unbind() must run only once per binding, because it dereferences the
 * stored views before setting them to null.
 */
package com.brireno.smartpig.module.input.freeinjection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class FreeInjectionActivity_ViewBinding<T extends FreeInjectionActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The base binding runs first, so views bound by AppBaseActivity_ViewBinding are set before this
   * class binds its own.
   */
  public FreeInjectionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with an error if the id is absent from the source, and the quoted
    // description names the field and method in that error; castView then checks the found view
    // against ImageView.
    target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so that unbind() can remove this listener later, since the activity field itself is
    // cleared there.
    imgBackClick = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click goes to this one method with the clicked view, so the handler must
        // tell the sources apart from that view.
        target.onViewClicked(clicked);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvTittleRecord = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'"), R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvOpen = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'"), R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlConnection = Utils.findRequiredViewAsType(source, R.id.rl_connection, "field 'rlConnection'", RelativeLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.tvHunda = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_hunda, "field 'tvHunda' and method 'onViewClicked'"), R.id.tv_hunda, "field 'tvHunda'", TextView.class);
    tvHundaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshListView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvYmNum = Utils.findRequiredViewAsType(source, R.id.tv_ymNum, "field 'tvYmNum'", TextView.class);
    // The field name differs from the layout id bt_connect, and the stored view is named after the
    // id.
    target.btChangeConnect = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_connect, "field 'btChangeConnect' and method 'onViewClicked'"), R.id.bt_connect, "field 'btChangeConnect'", TextView.class);
    btConnectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, the views only get a click handler and are not assigned to any field on the
    // target.
    view = Utils.findRequiredView(source, R.id.tv_open2, "method 'onViewClicked'");
    tvOpen2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open3, "method 'onViewClicked'");
    tvOpen3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qxhd, "method 'onViewClicked'");
    tvQxhdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzs, "method 'onViewClicked'");
    llQzsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before the base unbind runs, so the fields below are cleared on the same activity
    // that was bound.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.rlConnection = null;
    target.rvTitle = null;
    target.tvHunda = null;
    target.listView = null;
    target.llBottom = null;
    target.tvYmNum = null;
    target.btChangeConnect = null;

    // Removing the listener drops the reference to the anonymous listener, which holds the
    // activity through target.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    tvTittleRecordClick.setOnClickListener(null);
    tvTittleRecordClick = null;
    tvOpenClick.setOnClickListener(null);
    tvOpenClick = null;
    tvHundaClick.setOnClickListener(null);
    tvHundaClick = null;
    btConnectClick.setOnClickListener(null);
    btConnectClick = null;
    tvOpen2Click.setOnClickListener(null);
    tvOpen2Click = null;
    tvOpen3Click.setOnClickListener(null);
    tvOpen3Click = null;
    tvQxhdClick.setOnClickListener(null);
    tvQxhdClick = null;
    llQzsClick.setOnClickListener(null);
    llQzsClick = null;
  }

  /**
   * These hold each view that got a listener; each is non-null from the end of the constructor
   * until unbind() clears it.
   */
  private View imgBackClick;
  private View tvTittleRecordClick;
  private View tvOpenClick;
  private View tvHundaClick;
  private View btConnectClick;
  private View tvOpen2Click;
  private View tvOpen3Click;
  private View tvQxhdClick;
  private View llQzsClick;
}
