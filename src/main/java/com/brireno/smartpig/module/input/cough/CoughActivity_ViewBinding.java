/*
 * Connects CoughActivity's fields and clicks to its layout. The constructor looks up each required
 * view by id, stores the text and list views in the activity's fields, and gives every clickable
 * view a listener that forwards to onViewClicked. It keeps its own reference to each clickable
 * view, so that unbind can detach the listeners and clear both those references and the activity's
 * fields. The constructor has to run before the activity reads those fields, because they start
 * out null, and after unbind they are null again.
 */
package com.brireno.smartpig.module.input.cough;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class CoughActivity_ViewBinding<T extends CoughActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held only so that unbind can remove the listeners set in the constructor.
   */
  private View tvTitleRecordView;

  private View imgBackView;

  private View btnCoughIcon1View;

  private View btnCoughIcon2View;

  private View btnCoughIcon3View;

  private View btnCoughIcon4View;

  private View btnWarningRecordView;

  public CoughActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // tv_tittle_record is both a field and a click target, so it is found once, cast to TextView
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTitleRecord' and method 'onViewClicked'");
    target.tvTitleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTitleRecord'", TextView.class);
    tvTitleRecordView = view;
    // DebouncingOnClickListener drops a second click that arrives before its reset is posted, so a
    // quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtRecordTime = Utils.findRequiredViewAsType(source, R.id.txt_cough_record_time, "field 'txtRecordTime'", TextView.class);
    target.txtWarningTitleNum = Utils.findRequiredViewAsType(source, R.id.txt_warning_title_num, "field 'txtWarningTitleNum'", TextView.class);
    target.txtNormal = Utils.findRequiredViewAsType(source, R.id.txt_cough_normal, "field 'txtNormal'", TextView.class);
    target.txtMiddle = Utils.findRequiredViewAsType(source, R.id.txt_cough_middle, "field 'txtMiddle'", TextView.class);
    target.txtHigh = Utils.findRequiredViewAsType(source, R.id.txt_cough_high, "field 'txtHigh'", TextView.class);
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
    // The back icon and the buttons below are click-only: they get no activity field, just the
    // listener and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cough_icon1, "method 'onViewClicked'");
    btnCoughIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cough_icon2, "method 'onViewClicked'");
    btnCoughIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cough_icon3, "method 'onViewClicked'");
    btnCoughIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cough_icon4, "method 'onViewClicked'");
    btnCoughIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_warning_record, "method 'onViewClicked'");
    btnWarningRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the field clears below go through
    // it whatever the base does.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvTitleRecord = null;
    target.txtRecordTime = null;
    target.txtWarningTitleNum = null;
    target.txtNormal = null;
    target.txtMiddle = null;
    target.txtHigh = null;
    target.lvItem = null;

    // Removing each listener cuts its link to the activity, and nulling the reference lets the
    // view be collected. unbind is meant to run once: on a second call these fields are already
    // null.
    tvTitleRecordView.setOnClickListener(null);
    tvTitleRecordView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnCoughIcon1View.setOnClickListener(null);
    btnCoughIcon1View = null;
    btnCoughIcon2View.setOnClickListener(null);
    btnCoughIcon2View = null;
    btnCoughIcon3View.setOnClickListener(null);
    btnCoughIcon3View = null;
    btnCoughIcon4View.setOnClickListener(null);
    btnCoughIcon4View = null;
    btnWarningRecordView.setOnClickListener(null);
    btnWarningRecordView = null;
  }
}
