/*
 * Binds the modify-password screen's views into the fields of a ModifyPwdActivity, and routes four
 * click targets to its single onViewClicked method. The constructor runs the base binding first,
 * then looks up each view by id. Utils.findRequiredView and findRequiredViewAsType fail with the
 * quoted description if a view is missing or has the wrong type. The submit button, both delete
 * icons and the back arrow are also kept in this object's own fields, so that unbind can remove
 * their listeners. unbind nulls the activity's fields, then detaches and drops those four views.
 * It dereferences them without checks, so it can run only once after construction.
 */
package com.brireno.smartpig.module.mine.modify_pwd;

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

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Submit button, held so unbind can remove its click listener.
   */
  private View view2131296479;

  /**
   * Old-password delete icon, held only for listener removal in unbind.
   */
  private View view2131297352;

  /**
   * New-password delete icon, held only for listener removal in unbind.
   */
  private View view2131297351;

  /**
   * Back arrow; the activity has no field for it, so this is the only reference kept.
   */
  private View view2131297185;

  /**
   * super runs first so the base class binds its views before this screen's fields are filled.
   */
  public ModifyPwdActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // The description string only appears in the failure message when bt_submit is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view2131296479 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap on submit yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so the activity must tell the targets apart by
        // v.
        target.onViewClicked(v);
      }
    });
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_old_pwd_delete, "field 'mIvOldPwdDel' and method 'onViewClicked'");
    target.mIvOldPwdDel = Utils.castView(view, R.id.iv_old_pwd_delete, "field 'mIvOldPwdDel'", ImageView.class);
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_pwd_delete, "field 'mIvNewPwdDel' and method 'onViewClicked'");
    target.mIvNewPwdDel = Utils.castView(view, R.id.iv_new_pwd_delete, "field 'mIvNewPwdDel'", ImageView.class);
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbOldPwdShow = Utils.findRequiredViewAsType(source, R.id.ck_old_pwd_show, "field 'mCbOldPwdShow'", CheckBox.class);
    target.mCbNewPwdShow = Utils.findRequiredViewAsType(source, R.id.ck_new_pwd_show, "field 'mCbNewPwdShow'", CheckBox.class);
    target.mIvInputOk = Utils.findRequiredViewAsType(source, R.id.iv_input_ok, "field 'mIvInputOk'", ImageView.class);
    target.mTvResultLow = Utils.findRequiredViewAsType(source, R.id.tv_result_low, "field 'mTvResultLow'", TextView.class);
    target.mTvResultMiddle = Utils.findRequiredViewAsType(source, R.id.tv_result_middle, "field 'mTvResultMiddle'", TextView.class);
    target.mTvResultHign = Utils.findRequiredViewAsType(source, R.id.tv_result_hign, "field 'mTvResultHign'", TextView.class);
    target.mTvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd, "field 'mTvNewPwd'", TextView.class);
    target.mTvOldPwd = Utils.findRequiredViewAsType(source, R.id.tv_old_pwd, "field 'mTvOldPwd'", TextView.class);
    target.mLlOldPwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'mLlOldPwd'", LinearLayout.class);
    target.mLlNewPwd = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd, "field 'mLlNewPwd'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTvTitle'", TextView.class);
    target.mTvOldPwdResult = Utils.findRequiredViewAsType(source, R.id.tv_old_pwd_result, "field 'mTvOldPwdResult'", TextView.class);
    target.mTvNewPwdResult = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd_result, "field 'mTvNewPwdResult'", TextView.class);
    target.mTvOldPwdSmall = Utils.findRequiredViewAsType(source, R.id.tv_old_pwd_small, "field 'mTvOldPwdSmall'", TextView.class);
    target.mTvNewPwdSmall = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd_small, "field 'mTvNewPwdSmall'", TextView.class);
    // img_back gets a click handler but is never assigned to the activity, hence "method" only in
    // the description.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind() so the nulling below uses this local copy, whatever
    // the base unbind does.
    T target = this.target;

    super.unbind();
    // Clearing every bound field keeps the activity from holding views after unbind.
    target.mBtSubmit = null;
    target.mEtOldPwd = null;
    target.mEtNewPwd = null;
    target.mIvOldPwdDel = null;
    target.mIvNewPwdDel = null;
    target.mCbOldPwdShow = null;
    target.mCbNewPwdShow = null;
    target.mIvInputOk = null;
    target.mTvResultLow = null;
    target.mTvResultMiddle = null;
    target.mTvResultHign = null;
    target.mTvNewPwd = null;
    target.mTvOldPwd = null;
    target.mLlOldPwd = null;
    target.mLlNewPwd = null;
    target.mTvTitle = null;
    target.mTvOldPwdResult = null;
    target.mTvNewPwdResult = null;
    target.mTvOldPwdSmall = null;
    target.mTvNewPwdSmall = null;

    // Detaching listeners before dropping the views stops the anonymous listeners, which capture
    // target, from outliving the binding.
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
