/*
 * Wires the nanny-pig history activity's layout to its fields and click handler in the ButterKnife
 * style. The constructor looks up each view from the given root, casts it to the field's type and
 * stores it on the activity, then attaches debounced click listeners that all forward to the
 * activity's onViewClicked. unbind reverses this by clearing every activity field and detaching
 * each listener. It must run after the constructor and only once per binding.
 */
package com.brireno.smartpig.module.input.nannypig.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

/**
 * Generic over the activity subtype, so a subclass of NannyPigHistoryActivity can reuse these
 * bindings. super is called first in both the constructor and unbind, so base-class bindings are
 * set up and torn down before the ones here.
 */
public class NannyPigHistoryActivity_ViewBinding<T extends NannyPigHistoryActivity> extends AppBaseActivity_ViewBinding<T> {

  /**
   * Every lookup is required: if an id is absent from source, or the view cannot be cast to the
   * field's type, ButterKnife's Utils throws. The layout must therefore contain every id below
   * with a matching view class. The quoted strings only name the field or method in that error
   * message.
   */
  public NannyPigHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Scratch variable reused for each view that gets a listener, whether or not it also gets an
    // activity field.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field \'txtTitle\'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field \'titleLayout\'", LinearLayout.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field \'positionTv\'", TextView.class);
    target.positionIv = Utils.findRequiredViewAsType(source, R.id.position_iv, "field \'positionIv\'", ImageView.class);
    target.earTagsTv = Utils.findRequiredViewAsType(source, R.id.ear_tags_tv, "field \'earTagsTv\'", TextView.class);
    target.earTagsIv = Utils.findRequiredViewAsType(source, R.id.ear_tags_iv, "field \'earTagsIv\'", ImageView.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field \'rgSelfAll\'", RadioGroup.class);
    target.nowPage = Utils.findRequiredViewAsType(source, R.id.now_page, "field \'nowPage\'", TextView.class);
    target.allPage = Utils.findRequiredViewAsType(source, R.id.all_page, "field \'allPage\'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field \'dateTv\'", TextView.class);
    target.inputEarTags = Utils.findRequiredViewAsType(source, R.id.input_ear_tags, "field \'inputEarTags\'", AutoEndEditText.class);
    target.earTagsLayout = Utils.findRequiredViewAsType(source, R.id.ear_tags_layout, "field \'earTagsLayout\'", LinearLayout.class);
    target.transferOutTv = Utils.findRequiredViewAsType(source, R.id.transfer_out_tv, "field \'transferOutTv\'", TextView.class);
    // transfer_out_btn is both stored on the activity as a LinearLayout and made clickable. The
    // raw view is also kept in transferOutBtnView, so unbind can remove the listener after the
    // activity field has been cleared.
    view = Utils.findRequiredView(source, R.id.transfer_out_btn, "field \'transferOutBtn\' and method \'onViewClicked\'");
    target.transferOutBtn = Utils.castView(view, R.id.transfer_out_btn, "field \'transferOutBtn\'", LinearLayout.class);
    transferOutBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Every listener forwards the clicked view to the same onViewClicked, so that method must
        // tell the ten click sources apart by the view it receives.
        target.onViewClicked(clickView);
      }
    });
    target.intoTv = Utils.findRequiredViewAsType(source, R.id.into_tv, "field \'intoTv\'", TextView.class);
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.position_layout, "field \'positionLayout\'", LinearLayout.class);
    // bg_view is stored as a plain View with no cast, and it is also clickable.
    view = Utils.findRequiredView(source, R.id.bg_view, "field \'bgView\' and method \'onViewClicked\'");
    target.bgView = view;
    bgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // filter_layout and lv_main keep snake_case names. The strings here and the assignments in
    // unbind must match the activity's field names exactly.
    target.filter_layout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field \'filter_layout\'", LinearLayout.class);
    target.rlEarTag = Utils.findRequiredViewAsType(source, R.id.rlEarTag, "field \'rlEarTag\'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field \'llNoData\'", LinearLayout.class);
    target.dataListLayout = Utils.findRequiredViewAsType(source, R.id.data_list, "field \'dataListLayout\'", RelativeLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field \'tvTotalCount\'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field \'rbSelf\'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field \'rbAll\'", RadioButton.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field \'tvCountSelected\'", TextView.class);
    // lv_main must be the app's SlideListView and scrollView the handmark PullToRefreshScrollView
    // in the layout, or the cast fails at bind time.
    target.lv_main = Utils.findRequiredViewAsType(source, R.id.lv_main, "field \'lv_main\'", SlideListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field \'scrollView\'", PullToRefreshScrollView.class);
    // From here on the views are click-only: no activity field receives them, and only the private
    // handle keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method \'onViewClicked\'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.position_btn, "method \'onViewClicked\'");
    positionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ear_tags_btn, "method \'onViewClicked\'");
    earTagsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_btn, "method \'onViewClicked\'");
    dateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.into_btn, "method \'onViewClicked\'");
    intoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn, "method \'onViewClicked\'");
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method \'onViewClicked\'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_QRCode_earTag, "method \'onViewClicked\'");
    imgQRCodeEarTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  /**
   * Must run once, after the constructor. Every listener handle is nulled at the end, so a second
   * call would dereference null.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below still reaches
    // the activity however the superclass treats its own reference.
    T target = this.target;

    super.unbind();
    // Clearing the activity's view fields lets the released view hierarchy be collected while the
    // activity object itself still exists.
    target.txtTitle = null;
    target.titleLayout = null;
    target.positionTv = null;
    target.positionIv = null;
    target.earTagsTv = null;
    target.earTagsIv = null;
    target.rgSelfAll = null;
    target.nowPage = null;
    target.allPage = null;
    target.dateTv = null;
    target.inputEarTags = null;
    target.earTagsLayout = null;
    target.transferOutTv = null;
    target.transferOutBtn = null;
    target.intoTv = null;
    target.positionLayout = null;
    target.bgView = null;
    target.filter_layout = null;
    target.rlEarTag = null;
    target.llNoData = null;
    target.dataListLayout = null;
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.tvCountSelected = null;
    target.lv_main = null;
    target.scrollView = null;

    // Listeners are removed because the anonymous listener classes capture target; only after that
    // are the handles dropped.
    transferOutBtnView.setOnClickListener(null);
    transferOutBtnView = null;
    bgViewView.setOnClickListener(null);
    bgViewView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    positionBtnView.setOnClickListener(null);
    positionBtnView = null;
    earTagsBtnView.setOnClickListener(null);
    earTagsBtnView = null;
    dateBtnView.setOnClickListener(null);
    dateBtnView = null;
    intoBtnView.setOnClickListener(null);
    intoBtnView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    imgQRCodeEarTagView.setOnClickListener(null);
    imgQRCodeEarTagView = null;
  }

  /**
   * Handles for the ten clickable views, kept only so unbind can detach their listeners.
   */
  private View transferOutBtnView;
  private View bgViewView;
  private View imgBackView;
  private View positionBtnView;
  private View earTagsBtnView;
  private View dateBtnView;
  private View intoBtnView;
  private View resetBtnView;
  private View okBtnView;
  private View imgQRCodeEarTagView;
}
