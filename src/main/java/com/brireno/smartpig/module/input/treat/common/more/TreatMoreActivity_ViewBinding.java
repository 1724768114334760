/*
 * Connects the views of the TreatMoreActivity layout to the activity's fields and sends clicks on
 * the back image, the commit button and the voice and scanner images to the activity's
 * onViewClicked. The constructor looks up each view by id under the given root. Every id here must
 * therefore exist in the layout with the stated widget type, or binding fails with the quoted
 * field name in its message. unbind clears the same fields and detaches the four click listeners,
 * so the activity must not touch these views afterwards.
 */
package com.brireno.smartpig.module.input.treat.common.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

public class TreatMoreActivity_ViewBinding<T extends TreatMoreActivity> extends AppBaseActivity_ViewBinding<T> {

  /**
   * The four clickable views are kept here as well as in the target, because unbind nulls the
   * target's fields first and still needs these references to remove the listeners.
   */
  private View imgBackView;
  private View btnCommitView;
  private View ivVoiceSowCode1View;
  private View ivScannerSowCode1View;

  public TreatMoreActivity_ViewBinding(final T target, View view) {
    super(target, view);

    View view1 = Utils.findRequiredView(view, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view1, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view1;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap runs onViewClicked only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same method, which has to tell the sources apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'tvTittle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.txt_time, "field 'tvTime'", TextView.class);
    target.imgTime = Utils.findRequiredViewAsType(view, R.id.img_time, "field 'imgTime'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvEarnock = Utils.findRequiredViewAsType(view, R.id.rv_earnock, "field 'rvEarnock'", RecyclerView.class);
    View view2 = Utils.findRequiredView(view, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view2, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTreatInputResult = Utils.findRequiredViewAsType(view, R.id.ll_treat_input_result, "field 'llTreatInputResult'", LinearLayout.class);

    View view3 = Utils.findRequiredView(view, R.id.iv_voice_sow_code1, "field 'ivVoiceSowCode1'" +
            " and method 'onViewClicked'");
    target.ivVoiceSowCode1 = Utils.castView(view3, R.id.iv_voice_sow_code1, "field 'ivVoiceSowCode1'", ImageView.class);
    ivVoiceSowCode1View = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View view4 = Utils.findRequiredView(view, R.id.iv_scanner_sow_code1, "field 'ivScannerSowCode1'" +
            " and method 'onViewClicked'");
    target.ivScannerSowCode1 = Utils.castView(view4, R.id.iv_scanner_sow_code1, "field 'ivScannerSowCode1'", ImageView.class);
    ivScannerSowCode1View = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.etSowCode1 = Utils.findRequiredViewAsType(view, R.id.et_sow_code1, "field 'etSowCode1'", AutoEndEditText.class);
    target.llEarnock1 = Utils.findRequiredViewAsType(view, R.id.ll_earnock1, "field 'llEarnock1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so that the fields below can still be
    // cleared after the base class has done its own unbinding.
    TreatMoreActivity target = this.target;
    super.unbind();

    target.imgBack = null;
    target.tvTittle = null;
    target.tvTime = null;
    target.imgTime = null;
    target.titleBar = null;
    target.tvCount = null;
    target.rvEarnock = null;
    target.btnCommit = null;
    target.llTreatInputResult = null;
    target.ivVoiceSowCode1 = null;
    target.ivScannerSowCode1 = null;
    target.etSowCode1 = null;
    target.llEarnock1 = null;

    // Removing the listeners drops the anonymous classes, which capture the target, so these views
    // no longer keep the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivVoiceSowCode1View.setOnClickListener(null);
    ivVoiceSowCode1View = null;
    ivScannerSowCode1View.setOnClickListener(null);
    ivScannerSowCode1View = null;
  }
}
