/*
 * Wires WeaningBatchsActivity's @BindView fields and its onViewClicked handler to the views in a
 * layout. The constructor finds each required view by id, casts it to the field's type and assigns
 * it on the target. Five views also get a debouncing click listener that forwards the clicked view
 * to onViewClicked. Views with listeners are kept in fields here so that unbind can detach their
 * listeners after clearing the target's fields.
 */
package com.brireno.smartpig.module.input.weaningBatch.weaningBatchs;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class WeaningBatchsActivity_ViewBinding<T extends WeaningBatchsActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listeners; the target's own field references are
   * cleared separately.
   */
  private View mTvTittleRecordView;

  private View mTvSearchView;

  private View mRvBatchView;

  private View mTvSubmitView;

  private View mImgBackView;

  /**
   * A missing id makes the Butter Knife lookups throw, and the quoted text names the field or
   * method that needed it in that error.
   */
  public WeaningBatchsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // Views that also carry a click handler are found untyped first and then cast, so the same
    // view can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'mTvTittleRecord' and method 'onViewClicked'");
    target.mTvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'mTvTittleRecord'", TextView.class);
    mTvTittleRecordView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    mTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'onViewClicked'");
    target.mRvBatch = Utils.castView(view, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
    mRvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvBatchTrue = Utils.findRequiredViewAsType(source, R.id.rv_batch_true, "field 'mRvBatchTrue'", RelativeLayout.class);
    target.mClearEtEarnock = Utils.findRequiredViewAsType(source, R.id.clearEt_earnock, "field 'mClearEtEarnock'", ClearEditText.class);
    target.mTvTipsNum = Utils.findRequiredViewAsType(source, R.id.tv_tips_num, "field 'mTvTipsNum'", TextView.class);
    target.mEditTotalWeight = Utils.findRequiredViewAsType(source, R.id.edit_total_weight, "field 'mEditTotalWeight'", ClearEditText.class);
    // mVLine2 is a plain View, so no cast is needed.
    target.mVLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'mVLine2'");
    target.exListData = Utils.findRequiredViewAsType(source, R.id.exlist_data, "field 'exListData'", ExpandableListView.class);
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
    target.mTvTipsBlue = Utils.findRequiredViewAsType(source, R.id.tv_tips_blue, "field 'mTvTipsBlue'", TextView.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mTvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'mTvCount1'", TextView.class);
    target.mTvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'mTvCount2'", TextView.class);
    target.mLlPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'mLlPigTransCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // img_back has no field in the activity, only the click handler, so the view is kept only
    // here.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    mImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the clearing below does not depend
    // on this.target afterwards.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mTvTittleRecord = null;
    target.mTvSearch = null;
    target.mRvBatch = null;
    target.mRvBatchTrue = null;
    target.mClearEtEarnock = null;
    target.mTvTipsNum = null;
    target.mEditTotalWeight = null;
    target.mVLine2 = null;
    target.exListData = null;
    target.mLlTips = null;
    target.mTvTipsBlue = null;
    target.mLlResult = null;
    target.mTvCount1 = null;
    target.mTvCount2 = null;
    target.mLlPigTransCount = null;
    target.mTvSubmit = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the forwarding callbacks.
    mTvTittleRecordView.setOnClickListener(null);
    mTvTittleRecordView = null;
    mTvSearchView.setOnClickListener(null);
    mTvSearchView = null;
    mRvBatchView.setOnClickListener(null);
    mRvBatchView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
  }
}
