/*
 * Binds the login screen's views from an inflated layout into fifteen fields of a LoginActivity,
 * and sends clicks on six of them to the activity's single onViewClicked handler. The constructor
 * does every lookup up front, so a layout that lacks a required id, or holds a view of the wrong
 * type, fails when binding rather than later. Each clickable view is also kept in a private field
 * here so that unbind can detach its listener. unbind then clears every field it set on the
 * activity.
 */
package com.brireno.smartpig.module.main;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.TimeButton;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each ...ClickTarget field holds the View that got a listener in the constructor, so unbind
   * removes exactly that listener; all of them are null after unbind.
   */
  private View ivDeleteCodeClickTarget;

  private View btnSendCodeClickTarget;

  private View btnLoginClickTarget;

  private View tvLoginMethodsClickTarget;

  private View ivDeletePassClickTarget;

  private View tvCountryCodeClickTarget;

  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent or
    // the view is not of the given class; the quoted text names the field in that error message.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user_login, "field 'etUser'", TextInputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password_login, "field 'etPassword'", EditText.class);
    target.ckShowPass = Utils.findRequiredViewAsType(source, R.id.ck_show_pass_login, "field 'ckShowPass'", CheckBox.class);
    target.tvConfigType = Utils.findRequiredViewAsType(source, R.id.tv_configType, "field 'tvConfigType'", TextView.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password_login, "field 'llPassword'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_login, "field 'etCode'", EditText.class);
    // For clickable views, the lookup and the cast are split so that one View instance can be cast
    // into the field, given a listener and stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete_code_login, "field 'ivDeleteCode' and method 'onViewClicked'");
    target.ivDeleteCode = Utils.castView(view, R.id.iv_delete_code_login, "field 'ivDeleteCode'", ImageView.class);
    ivDeleteCodeClickTarget = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run on
    // the main thread, so a fast double tap reaches onViewClicked once; all six listeners pass the
    // clicked view along, and onViewClicked must tell them apart from v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code_login, "field 'btnSendCode' and method 'onViewClicked'");
    // The cast fails when binding if the layout view with this id is not a TimeButton.
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code_login, "field 'btnSendCode'", TimeButton.class);
    btnSendCodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code_login, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_methods, "field 'tvLoginMethods' and method 'onViewClicked'");
    target.tvLoginMethods = Utils.castView(view, R.id.tv_login_methods, "field 'tvLoginMethods'", TextView.class);
    tvLoginMethodsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pass_login, "field 'ivDeletePassLogin' and method 'onViewClicked'");
    target.ivDeletePassLogin = Utils.castView(view, R.id.iv_delete_pass_login, "field 'ivDeletePassLogin'", ImageView.class);
    ivDeletePassClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckRememberLogin = Utils.findRequiredViewAsType(source, R.id.ck_remember_login, "field 'ckRememberLogin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_countryCode, "field 'mTvCountryCode' and method 'onViewClicked'");
    target.mTvCountryCode = Utils.castView(view, R.id.tv_countryCode, "field 'mTvCountryCode'", TextView.class);
    tvCountryCodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below does not depend
    // on what the base class does with this.target.
    T target = this.target;
    super.unbind();

    target.etUser = null;
    target.etPassword = null;
    target.ckShowPass = null;
    target.tvConfigType = null;
    target.llPassword = null;
    target.etPhone = null;
    target.etCode = null;
    target.ivDeleteCode = null;
    target.btnSendCode = null;
    target.llCode = null;
    target.btnLogin = null;
    target.tvLoginMethods = null;
    target.ivDeletePassLogin = null;
    target.ckRememberLogin = null;
    target.mTvCountryCode = null;

    // Listeners are detached before the references are dropped; because these fields end up null,
    // a second unbind would throw NullPointerException here, so it must run only once per binding.
    ivDeleteCodeClickTarget.setOnClickListener(null);
    ivDeleteCodeClickTarget = null;
    btnSendCodeClickTarget.setOnClickListener(null);
    btnSendCodeClickTarget = null;
    btnLoginClickTarget.setOnClickListener(null);
    btnLoginClickTarget = null;
    tvLoginMethodsClickTarget.setOnClickListener(null);
    tvLoginMethodsClickTarget = null;
    ivDeletePassClickTarget.setOnClickListener(null);
    ivDeletePassClickTarget = null;
    tvCountryCodeClickTarget.setOnClickListener(null);
    tvCountryCodeClickTarget = null;
  }
}
