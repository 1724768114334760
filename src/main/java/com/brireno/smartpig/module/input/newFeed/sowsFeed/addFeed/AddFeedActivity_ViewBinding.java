/*
 * Binds AddFeedActivity's view fields to the layout's views by id and routes clicks on five of
 * them to onViewClick. The constructor finds each required view, casts it to the field's type and
 * stores it on the target. Clickable views are also kept in this class's own fields so that unbind
 * can detach their listeners after it clears the target's view fields.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.addFeed;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class AddFeedActivity_ViewBinding<T extends AddFeedActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views held here so unbind can still reach them to remove listeners after the
   * target's fields are set to null.
   */
  private View tvNameCodeView;
  private View tvSowTypeView;
  private View btnCommitView;
  private View tvBatchCodeView;
  private View imgBackView;

  public AddFeedActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description naming the field and method appears in the error that findRequiredView
    // raises when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_name_code, "field 'mTvNameCode' and method 'onViewClick'");
    target.mTvNameCode = Utils.castView(view, R.id.tv_name_code, "field 'mTvNameCode'", TextView.class);
    tvNameCodeView = view;
    // A debouncing listener ignores repeat clicks until it re-enables, so a rapid double tap on
    // commit reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sowType, "field 'mTvSowType' and method 'onViewClick'");
    target.mTvSowType = Utils.castView(view, R.id.tv_sowType, "field 'mTvSowType'", TextView.class);
    tvSowTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The amount field and the remaining views take no clicks, so they are only looked up and
    // cast.
    target.mEtActualNum = Utils.findRequiredViewAsType(source, R.id.et_actual_num, "field 'mEtActualNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batchCode, "field 'mTvBatchCode' and method 'onViewClick'");
    target.mTvBatchCode = Utils.castView(view, R.id.tv_batchCode, "field 'mTvBatchCode'", TextView.class);
    tvBatchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.til_normal = Utils.findRequiredViewAsType(source, R.id.til_normal, "field 'til_normal'", TextInputLayout.class);
    target.ll_msp = Utils.findRequiredViewAsType(source, R.id.ll_msp, "field 'll_msp'", LinearLayout.class);
    target.rv_msp_data = Utils.findRequiredViewAsType(source, R.id.rv_msp_data, "field 'rv_msp_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind runs, so the field clearing below still
    // has it.
    T target = this.target;
    super.unbind();
    target.mTvNameCode = null;
    target.mTvSowType = null;
    target.mEtActualNum = null;
    target.mBtnCommit = null;
    target.mTvBatchCode = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.til_normal = null;
    target.ll_msp = null;
    target.rv_msp_data = null;

    // Removing the listeners drops the views' references back to the activity through the click
    // handlers.
    tvNameCodeView.setOnClickListener(null);
    tvNameCodeView = null;
    tvSowTypeView.setOnClickListener(null);
    tvSowTypeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvBatchCodeView.setOnClickListener(null);
    tvBatchCodeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
