/*
 * Binds the estimating-weight screen's layout views into fields of an EstWeightActivity and sends
 * clicks on nine of them to the activity's onViewClick. The constructor looks up each view by
 * resource id inside the given source view and casts it to its field's type. For each of the nine
 * clickable views it also installs a debouncing listener and keeps the view in a private field.
 * unbind nulls every target field and detaches those nine listeners, so it assumes the constructor
 * completed.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import android.view.View;
import android.widget.EditText;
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

public class EstWeightActivity_ViewBinding<T extends EstWeightActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Only views that received a click listener are kept here, so that unbind can detach their
   * listeners; views without a listener need no such reference.
   */
  private View imgBackView;
  private View txtTimeView;
  private View imgVoiceEarTagView;
  private View imgQRCodeEarTagView;
  private View imgVoiceCountView;
  private View imgVoiceWeightView;
  private View imgPigNumView;
  private View rbSubmitView;
  private View tvSelectHouseView;

  /**
   * Every lookup is required. If the source has no view with an id, or the view is not of the
   * requested class, Butter Knife's Utils throws an IllegalStateException whose message includes
   * the quoted field description. A layout change that drops or retypes one of these ids therefore
   * fails here, at bind time.
   */
  public EstWeightActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The view variable is reused for each clickable view. It holds the found View long enough to
    // cast it into the field, store it for unbind and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The anonymous listener captures the final target, which is why unbind must detach it.
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onViewClick, so the activity has to tell the clicked
        // control apart from the View it receives.
        target.onViewClick(v);
      }
    });
    // Views that need only a field, with no listener, use findRequiredViewAsType, which does the
    // lookup and the cast in one call.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'mTxtTime' and method 'onViewClick'");
    target.mTxtTime = Utils.castView(view, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    txtTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_voice_earTag, "field 'mImgVoiceEarTag' and method 'onViewClick'");
    target.mImgVoiceEarTag = Utils.castView(view, R.id.img_voice_earTag, "field 'mImgVoiceEarTag'", ImageView.class);
    imgVoiceEarTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_QRCode_earTag, "field 'mImgQRCodeEarTag' and method 'onViewClick'");
    target.mImgQRCodeEarTag = Utils.castView(view, R.id.img_QRCode_earTag, "field 'mImgQRCodeEarTag'", ImageView.class);
    imgQRCodeEarTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mEditBatchs = Utils.findRequiredViewAsType(source, R.id.edit_batchs, "field 'mEditBatchs'", AutoEndEditText.class);
    target.mRlEarTag = Utils.findRequiredViewAsType(source, R.id.rl_earTag, "field 'mRlEarTag'", RelativeLayout.class);
    target.mTxtBatchs = Utils.findRequiredViewAsType(source, R.id.txt_batchs, "field 'mTxtBatchs'", TextView.class);
    target.mLlWaitList = Utils.findRequiredViewAsType(source, R.id.ll_waitList, "field 'mLlWaitList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_voice_count, "field 'mImgVoiceCount' and method 'onViewClick'");
    target.mImgVoiceCount = Utils.castView(view, R.id.img_voice_count, "field 'mImgVoiceCount'", ImageView.class);
    imgVoiceCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mEditAvgWeight = Utils.findRequiredViewAsType(source, R.id.edit_avg_weight, "field 'mEditAvgWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_voice_weight, "field 'mImgVoiceWeight' and method 'onViewClick'");
    target.mImgVoiceWeight = Utils.castView(view, R.id.img_voice_weight, "field 'mImgVoiceWeight'", ImageView.class);
    imgVoiceWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mEditTotalWeight = Utils.findRequiredViewAsType(source, R.id.edit_total_weight, "field 'mEditTotalWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pig_num, "field 'mImgPigNum' and method 'onViewClick'");
    target.mImgPigNum = Utils.castView(view, R.id.img_pig_num, "field 'mImgPigNum'", ImageView.class);
    imgPigNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mEditPigNumber = Utils.findRequiredViewAsType(source, R.id.edit_pig_number, "field 'mEditPigNumber'", EditText.class);
    // The submit control is a RadioButton, but here it gets only a plain click listener, like the
    // image views; no checked-change callback is set.
    view = Utils.findRequiredView(source, R.id.rb_submit, "field 'mRbSubmit' and method 'onViewClick'");
    target.mRbSubmit = Utils.castView(view, R.id.rb_submit, "field 'mRbSubmit'", RadioButton.class);
    rbSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvFloatAcount = Utils.findRequiredViewAsType(source, R.id.tv_float_acount, "field 'mTvFloatAcount'", TextView.class);
    target.mLlListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'mLlListTittle'", LinearLayout.class);
    target.mSlideList = Utils.findRequiredViewAsType(source, R.id.slideList, "field 'mSlideList'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_house, "field 'mTvSelectHouse' and method 'onViewClick'");
    target.mTvSelectHouse = Utils.castView(view, R.id.tv_select_house, "field 'mTvSelectHouse'", TextView.class);
    tvSelectHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLlSelectHouse = Utils.findRequiredViewAsType(source, R.id.ll_selectHouse, "field 'mLlSelectHouse'", LinearLayout.class);
    target.mTvHouseUnitName = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_name, "field 'mTvHouseUnitName'", TextView.class);
    // The radio group and its two buttons are bound as three separate fields, and none of them
    // gets a listener here.
    target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.llDailyHide = Utils.findRequiredViewAsType(source, R.id.ll_daily_hide, "field 'llDailyHide'", LinearLayout.class);
  }

  /**
   * this.target is read into a local before super.unbind(), so the assignments below still reach
   * the activity whatever the base class does with its own field.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Every field the constructor set is reset to null, so the activity must not use these views
    // after unbind.
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mTxtTime = null;
    target.mImgVoiceEarTag = null;
    target.mImgQRCodeEarTag = null;
    target.mEditBatchs = null;
    target.mRlEarTag = null;
    target.mTxtBatchs = null;
    target.mLlWaitList = null;
    target.mImgVoiceCount = null;
    target.mEditAvgWeight = null;
    target.mImgVoiceWeight = null;
    target.mEditTotalWeight = null;
    target.mImgPigNum = null;
    target.mEditPigNumber = null;
    target.mRbSubmit = null;
    target.mTvFloatAcount = null;
    target.mLlListTittle = null;
    target.mSlideList = null;
    target.mScrollView = null;
    target.mTvSelectHouse = null;
    target.mLlSelectHouse = null;
    target.mTvHouseUnitName = null;
    target.mRgSelfAll = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.llDailyHide = null;

    // Removing each listener drops the view's reference back to the captured target, and then the
    // stored view is released. These fields are null afterwards, so unbind must run at most once.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtTimeView.setOnClickListener(null);
    txtTimeView = null;
    imgVoiceEarTagView.setOnClickListener(null);
    imgVoiceEarTagView = null;
    imgQRCodeEarTagView.setOnClickListener(null);
    imgQRCodeEarTagView = null;
    imgVoiceCountView.setOnClickListener(null);
    imgVoiceCountView = null;
    imgVoiceWeightView.setOnClickListener(null);
    imgVoiceWeightView = null;
    imgPigNumView.setOnClickListener(null);
    imgPigNumView = null;
    rbSubmitView.setOnClickListener(null);
    rbSubmitView = null;
    tvSelectHouseView.setOnClickListener(null);
    tvSelectHouseView = null;
  }
}
