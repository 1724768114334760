/*
 * Connects DrugUsedActivity's fields to views in the source layout and routes clicks on nine views
 * to the single onViewClicked method, which must tell them apart by id. Some views are both a
 * field and a click target, some are fields only, and two are click targets only. unbind clears
 * the fields and detaches every listener it attached. The stored view fields are what let unbind
 * reach the click targets, including the two the activity never holds.
 */
package com.brireno.smartpig.module.input.prescription.used;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DrugUsedActivity_ViewBinding<T extends DrugUsedActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each of these fields holds one click-bound view so unbind can remove its listener; there is
   * one per click target, nine in all.
   */
  private View view2131298840;

  private View view2131299188;

  private View view2131298767;

  private View view2131298768;

  private View view2131298716;

  private View view2131299643;

  private View view2131299064;

  private View view2131297185;

  private View view2131298621;

  /**
   * Required lookups fail at once if the layout lacks an id, so any layout change must keep every
   * id listed here. Each click goes through DebouncingOnClickListener, so rapid repeat taps
   * collapse into one call.
   */
  public DrugUsedActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.tv_yymd = Utils.findRequiredViewAsType(source, R.id.tv_yymd, "field 'tv_yymd'", TextView.class);
    // A view used as both a field and a click target is looked up once, cast into the field, and
    // also kept for unbind. The same pattern repeats for the location, choice, batch choice, bjlx,
    // submit and history views.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131298840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131299188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'onViewClicked'");
    target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    view2131298767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no click handler, so nothing for them is kept for unbind.
    target.rl_batch_new = Utils.findRequiredViewAsType(source, R.id.rl_batch_new, "field 'rl_batch_new'", RelativeLayout.class);
    target.rl_batch = Utils.findRequiredViewAsType(source, R.id.rl_batch, "field 'rl_batch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_batch, "field 'tvChoiceBatch' and method 'onViewClicked'");
    target.tvChoiceBatch = Utils.castView(view, R.id.tv_choice_batch, "field 'tvChoiceBatch'", TextView.class);
    view2131298768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_batchInfo, "field 'tvBatchInfo'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.rl_bjlx = Utils.findRequiredViewAsType(source, R.id.rl_bjlx, "field 'rl_bjlx'", RelativeLayout.class);
    // tv_bjlx is clickable, while its row rl_bjlx above is bound as a field only.
    view = Utils.findRequiredView(source, R.id.tv_bjlx, "field 'tv_bjlx' and method 'onViewClicked'");
    target.tv_bjlx = Utils.castView(view, R.id.tv_bjlx, "field 'tv_bjlx'", TextView.class);
    view2131298716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_zz = Utils.findRequiredViewAsType(source, R.id.rl_zz, "field 'rl_zz'", RelativeLayout.class);
    target.tv_zz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tv_zz'", TextView.class);
    target.rl_zdjg = Utils.findRequiredViewAsType(source, R.id.rl_zdjg, "field 'rl_zdjg'", RelativeLayout.class);
    target.tv_zdjg = Utils.findRequiredViewAsType(source, R.id.tv_zdjg, "field 'tv_zdjg'", TextView.class);
    // lvItem is bound as a plain ListView field; no click or item listener is attached here.
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view2131299064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // img_back and tv_add_batch are click targets only. The activity has no field for them, so
    // only this binding holds a reference.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_batch, "method 'onViewClicked'");
    view2131298621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() so the clearing below does not depend on
    // this.target afterwards.
    T target = this.target;

    super.unbind();

    // All 22 bound fields are cleared, matching the assignments made in the constructor.
    target.mTxtTitle = null;
    target.rgType = null;
    target.tv_yymd = null;
    target.tvDate = null;
    target.tvLocation = null;
    target.tvChoice = null;
    target.rl_batch_new = null;
    target.rl_batch = null;
    target.tvChoiceBatch = null;
    target.tvBatchInfo = null;
    target.tv3 = null;
    target.et1 = null;
    target.rl_bjlx = null;
    target.tv_bjlx = null;
    target.rl_zz = null;
    target.tv_zz = null;
    target.rl_zdjg = null;
    target.tv_zdjg = null;
    target.lvItem = null;
    target.tvSubmit = null;
    target.tvHistory = null;
    target.llDefault = null;

    // Every anonymous listener captures target. Clearing the listeners on all nine stored views
    // stops them from keeping the activity reachable.
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
    view2131299188.setOnClickListener(null);
    view2131299188 = null;
    view2131298767.setOnClickListener(null);
    view2131298767 = null;
    view2131298768.setOnClickListener(null);
    view2131298768 = null;
    view2131298716.setOnClickListener(null);
    view2131298716 = null;
    view2131299643.setOnClickListener(null);
    view2131299643 = null;
    view2131299064.setOnClickListener(null);
    view2131299064 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131298621.setOnClickListener(null);
    view2131298621 = null;
  }
}
