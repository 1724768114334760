/*
 * Wires the free-injection activity's layout views into the activity's fields and sends every
 * bound click to the activity's single onViewClicked handler, using Butter Knife's binding
 * helpers. The constructor runs once against the inflated root and looks up each view by id. If a
 * view is missing or has the wrong type, construction fails and the error carries the quoted
 * description string. Views that take clicks are also kept in private fields here, because unbind
 * needs them to detach listeners after it has cleared the activity's fields. Call unbind once per
 * binding, when the activity's views go away.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;
import com.brireno.smartpig.view.MyRecyclerView;

public class FreeInjectionPigActivity_ViewBinding<T extends FreeInjectionPigActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each of these fields holds a clickable view only so unbind can remove its listener. The first
   * six views also have an activity field. The last five are bound for their click alone.
   */
  private View tvTittleRecordView;

  private View btConnectView;

  private View tvOpenView;

  private View llAddDView;

  private View tvMaterialNameView;

  private View tvBeginView;

  private View imgBackView;

  private View tvOpen2View;

  private View tvOpen3View;

  private View tvOpen2DoneView;

  private View tvOpen3DoneView;

  /**
   * super(target, source) runs first, so whatever the parent binds is in place before these
   * lookups. Source is the root the ids are searched under. Every lookup writes into target.
   */
  public FreeInjectionPigActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType finds and casts in one step. The quoted text only shapes the message
    // of the exception thrown when the id is absent or the view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // Clickable views are first looked up untyped, so that one instance can be cast for the
    // activity field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordView = view;
    // DebouncingOnClickListener ignores further clicks, on this view or any other debounced view,
    // until the main thread has processed the previous click. A double tap therefore calls
    // onViewClicked once. Every handler passes the clicked view, which is how the activity tells
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_connect, "field 'btConnect' and method 'onViewClicked'");
    target.btConnect = Utils.castView(view, R.id.bt_connect, "field 'btConnect'", TextView.class);
    btConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlConnection = Utils.findRequiredViewAsType(source, R.id.rl_connection, "field 'rlConnection'", RelativeLayout.class);
    target.ll_dataType = Utils.findRequiredViewAsType(source, R.id.ll_dataType, "field 'll_dataType'", LinearLayout.class);
    target.grid_choose_type = Utils.findRequiredViewAsType(source, R.id.grid_choose_type, "field 'grid_choose_type'", GridChooseReasonViewGroup.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.ll_skeleton = Utils.findRequiredViewAsType(source, R.id.ll_skeleton, "field 'll_skeleton'", LinearLayout.class);
    target.ll_done = Utils.findRequiredViewAsType(source, R.id.ll_done, "field 'll_done'", LinearLayout.class);
    target.rl_injecting = Utils.findRequiredViewAsType(source, R.id.rl_injecting, "field 'rl_injecting'", RelativeLayout.class);
    target.rl_connection_done = Utils.findRequiredViewAsType(source, R.id.rl_connection_done, "field 'rl_connection_done'", RelativeLayout.class);
    target.tv_ylz = Utils.findRequiredViewAsType(source, R.id.tv_ylz, "field 'tv_ylz'", TextView.class);
    target.tv_mm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tv_mm'", TextView.class);
    target.rv_device_list = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'rv_device_list'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_d, "field 'll_add_d' and method 'onViewClicked'");
    target.ll_add_d = Utils.castView(view, R.id.ll_add_d, "field 'll_add_d'", LinearLayout.class);
    llAddDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_done = Utils.findRequiredViewAsType(source, R.id.ll_add_done, "field 'll_add_done'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_material_name, "field 'tv_material_name' and method 'onViewClicked'");
    target.tv_material_name = Utils.castView(view, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
    tvMaterialNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // From here on the views are bound for their click only. The activity gets no field for them,
    // so the private fields below are what unbind uses to reach them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open2, "method 'onViewClicked'");
    tvOpen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open3, "method 'onViewClicked'");
    tvOpen3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open2_done, "method 'onViewClicked'");
    tvOpen2DoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open3_done, "method 'onViewClicked'");
    tvOpen3DoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read into a local before super.unbind(), so the field clearing below still has it
    // after the parent finishes.
    T target = this.target;

    super.unbind();

    // Nulling these fields cuts the activity's references to the bound views. Any later use of
    // them in the activity throws a NullPointerException.
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvTips = null;
    target.tvTips2 = null;
    target.btConnect = null;
    target.tvOpen = null;
    target.rlConnection = null;
    target.ll_dataType = null;
    target.grid_choose_type = null;
    target.ll_add = null;
    target.ll_skeleton = null;
    target.ll_done = null;
    target.rl_injecting = null;
    target.rl_connection_done = null;
    target.tv_ylz = null;
    target.tv_mm = null;
    target.rv_device_list = null;
    target.ll_add_d = null;
    target.ll_add_done = null;
    target.tv_material_name = null;
    target.tvBegin = null;
    target.scroll_view = null;

    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable from its view. The view fields are nulled as well, which means unbind expects a
    // single call.
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
    btConnectView.setOnClickListener(null);
    btConnectView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    llAddDView.setOnClickListener(null);
    llAddDView = null;
    tvMaterialNameView.setOnClickListener(null);
    tvMaterialNameView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvOpen2View.setOnClickListener(null);
    tvOpen2View = null;
    tvOpen3View.setOnClickListener(null);
    tvOpen3View = null;
    tvOpen2DoneView.setOnClickListener(null);
    tvOpen2DoneView = null;
    tvOpen3DoneView.setOnClickListener(null);
    tvOpen3DoneView = null;
  }
}
