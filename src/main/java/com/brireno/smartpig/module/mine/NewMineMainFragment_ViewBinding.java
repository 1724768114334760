/*
 * Binds the views of a NewMineMainFragment layout into the fragment's fields and routes clicks on
 * nine of them to the fragment's single onViewClicked method. The constructor looks up each view
 * by id in the given root and assigns it, and it also keeps each clickable view in one of the
 * numbered private fields. unbind reverses this: it nulls the fragment's fields, detaches every
 * listener and drops the target, so it may run only once per binding.
 */
package com.brireno.smartpig.module.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyListView;

/**
 * Generic over T so the binding also serves subclasses of NewMineMainFragment; the constructor
 * must run before the fragment touches any bound field.
 */
public class NewMineMainFragment_ViewBinding<T extends NewMineMainFragment> implements Unbinder {
  protected T target;

  /**
   * Each numbered field keeps a clickable view only so that unbind can later remove its listener;
   * they are set in the constructor and nulled in unbind.
   */
  private View view2131296508;

  private View view2131298752;

  private View view2131298744;

  private View view2131298135;

  private View view2131298176;

  private View view2131298150;

  private View view2131298151;

  private View view2131298131;

  private View view2131298164;

  /**
   * source is the root view to search; every lookup is required, so a layout that lacks any of
   * these ids, or holds a view of another type, makes the constructor throw instead of leaving a
   * field null.
   */
  public NewMineMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field if there
    // is one, then given a listener.
    View view;
    target.mTvRoles = Utils.findRequiredViewAsType(source, R.id.tv_roles, "field 'mTvRoles'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.tvConfigType = Utils.findRequiredViewAsType(source, R.id.tv_configType, "field 'tvConfigType'", TextView.class);
    target.mTvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone, "field 'mTvMobilePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_loginOut, "field 'mBtnLoginOut' and method 'onViewClicked'");
    target.mBtnLoginOut = Utils.castView(view, R.id.btn_loginOut, "field 'mBtnLoginOut'", Button.class);
    view2131296508 = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that method must tell
    // the nine views apart by their id; the debouncing base class drops repeated clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view2131298752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", MyListView.class);
    target.flData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_device, "field 'rl_bind_device' and method 'onViewClicked'");
    target.rl_bind_device = Utils.castView(view, R.id.rl_bind_device, "field 'rl_bind_device'", RelativeLayout.class);
    view2131298135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views have no fragment field; the numbered field here is their only
    // reference, used just to clear the listener.
    view = Utils.findRequiredView(source, R.id.rl_updatePwd, "method 'onViewClicked'");
    view2131298176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_elec, "method 'onViewClicked'");
    view2131298150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    view2131298151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ai, "method 'onViewClicked'");
    view2131298131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_medication_calc, "method 'onViewClicked'");
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once: a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment fields lets the view tree be released while the fragment itself lives
    // on.
    target.mTvRoles = null;
    target.mTvAccount = null;
    target.mTvUserName = null;
    target.tvConfigType = null;
    target.mTvMobilePhone = null;
    target.mBtnLoginOut = null;
    target.tvCompanyName = null;
    target.tvChange = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.lvData = null;
    target.flData = null;
    target.rl_bind_device = null;

    // Listeners are removed as well, because each anonymous listener captures target.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131298752.setOnClickListener(null);
    view2131298752 = null;
    view2131298744.setOnClickListener(null);
    view2131298744 = null;
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131298176.setOnClickListener(null);
    view2131298176 = null;
    view2131298150.setOnClickListener(null);
    view2131298150 = null;
    view2131298151.setOnClickListener(null);
    view2131298151 = null;
    view2131298131.setOnClickListener(null);
    view2131298131 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;

    // Nulling target marks the binding as cleared, which the check above relies on.
    this.target = null;
  }
}
