/*
 * Connects TransferYoungPigActivity to its inflated layout. The constructor looks up fifteen views
 * by id and stores them in the activity's fields. Seven of them also get a click listener that
 * calls the activity's single onViewClicked(View), which has to tell them apart by id. Those seven
 * are kept in this object's own fields because unbind still needs them after the activity's fields
 * are cleared. unbind dereferences those fields before nulling them, so it is meant to run at most
 * once.
 */
package com.brireno.smartpig.module.input.transfer.newpig;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

/**
 * Binds TransferYoungPigActivity's @BindView fields; the @OnClick views go to onViewClicked.
 */
public class TransferYoungPigActivity_ViewBinding<T extends TransferYoungPigActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These references exist only for unbind, which removes each view's click listener through them.
   * They stay non-null from construction until unbind.
   */
  private View imgBackViewRef;
  private View tvDateViewRef;
  private View tvPigletQtyViewRef;
  private View tvTittleRecordViewRef;
  private View tvNextViewRef;
  private View flBatchCodeViewRef;
  private View mLlWaitListViewRef;

  /**
   * If an id is missing from source, or a view is not of the listed widget class, the lookup
   * throws. The layout must therefore contain every id below with that type.
   */
  public TransferYoungPigActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The view is found once into the shared local and cast for the field. The same local is then
    // reused both for the saved reference and for setting the listener.
    target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the layout id differ here; tv_pigPastureTransCount is the id that must
    // exist in the layout.
    target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pigPastureTransCount, "field 'tvPigTransCount'", TextView.class);
    target.tvPigletQty = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_pigletQty, "field 'tvPigletQty' and method 'onViewClicked'"), R.id.tv_pigletQty, "field 'tvPigletQty'", TextView.class);
    tvPigletQtyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittleRecord = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'"), R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNext = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'"), R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flBatchCode = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'"), R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    flBatchCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipsRed = Utils.findRequiredViewAsType(source, R.id.tv_tips_red, "field 'tvTipsRed'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The wait-list row is a RelativeLayout rather than a text view, yet it uses the same click
    // handler as the buttons.
    target.mLlWaitList = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_waitList, "field 'mLlWaitList' and method 'onViewClicked'"), R.id.ll_waitList, "field 'mLlWaitList'", RelativeLayout.class);
    mLlWaitListViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views are display-only and get no listener, so unbind only clears their
    // fields.
    target.mTvWaitBatch = Utils.findRequiredViewAsType(source, R.id.tv_waitBatch, "field 'mTvWaitBatch'", TextView.class);
    target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tvBatchCodeStr, "field 'tvBatchCodeStr'", TextView.class);
    target.tvBatchcodeResult = Utils.findRequiredViewAsType(source, R.id.tvBatchcodeResult, "field 'tvBatchcodeResult'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.llBatch, "field 'llBatch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before super.unbind, so the nulling below still has it
    // whatever the parent does with this.target.
    TransferYoungPigActivity target = this.target;
    super.unbind();

    // Clearing the activity's fields drops its hold on the view tree. Any activity code that
    // touches these views after unbind sees null.
    target.txtTitle = null;
    target.imgBack = null;
    target.tvDate = null;
    target.tvPigTransCount = null;
    target.tvPigletQty = null;
    target.tvTittleRecord = null;
    target.tvNext = null;
    target.flBatchCode = null;
    target.tvTipsRed = null;
    target.llContainer = null;
    target.mLlWaitList = null;
    target.mTvWaitBatch = null;
    target.tvBatchCodeStr = null;
    target.tvBatchcodeResult = null;
    target.llBatch = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds. The reference itself is then dropped.
    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
    tvDateViewRef.setOnClickListener(null);
    tvDateViewRef = null;
    tvPigletQtyViewRef.setOnClickListener(null);
    tvPigletQtyViewRef = null;
    tvTittleRecordViewRef.setOnClickListener(null);
    tvTittleRecordViewRef = null;
    tvNextViewRef.setOnClickListener(null);
    tvNextViewRef = null;
    flBatchCodeViewRef.setOnClickListener(null);
    flBatchCodeViewRef = null;
    mLlWaitListViewRef.setOnClickListener(null);
    mLlWaitListViewRef = null;
  }
}
