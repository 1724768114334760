/*
 * Binds the record-detail activity's views from the inflated layout into the activity's fields. It
 * also wires six of them (the back image, the scanner image and four radio buttons) to the
 * activity's single onViewClicked handler. The constructor looks up and casts every view and keeps
 * each clicked view in a field of its own. unbind reverses this: it clears the activity's fields
 * and then detaches the six listeners through those stored views. It must run after the
 * constructor, and only once.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

public class NurseryToFatteningRecordDetailActivity_ViewBinding<T extends NurseryToFatteningRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each of these six fields holds one clicked view from the constructor until unbind, so its
   * listener can be removed later; they are set and cleared in pairs with the listener calls.
   */
  private View view2131297185;

  private View view2131297360;

  private View view2131298019;

  private View view2131298027;

  private View view2131298026;

  private View view2131298069;

  /**
   * findRequiredView throws IllegalStateException naming the field when the id is missing from
   * source, and castView throws when the view has another type. A layout lacking any of these
   * views therefore fails here rather than leaving a null field. The description strings only feed
   * those error messages.
   */
  public NurseryToFatteningRecordDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297185 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap reaches onViewClicked once. p0 is the clicked view, which
    // the handler must tell apart by its id, since all six share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only looked up and cast, which findRequiredViewAsType does in
    // one call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    // This view goes into view2131298026, not the next field by number. Each field must hold the
    // view whose listener it will clear, so keep each pairing intact when editing.
    view2131298026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flEarnock = Utils.findRequiredViewAsType(source, R.id.fl_earnock, "field 'flEarnock'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    view2131298019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flDayOfYear = Utils.findRequiredViewAsType(source, R.id.fl_day_of_year, "field 'flDayOfYear'", FrameLayout.class);
    target.llEarnockAndDayage = Utils.findRequiredViewAsType(source, R.id.ll_earnock_and_dayage, "field 'llEarnockAndDayage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_earnock_2, "field 'rbEarnock2' and method 'onViewClicked'");
    target.rbEarnock2 = Utils.castView(view, R.id.rb_earnock_2, "field 'rbEarnock2'", RadioButton.class);
    view2131298027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_taici, "field 'rbTaici' and method 'onViewClicked'");
    target.rbTaici = Utils.castView(view, R.id.rb_taici, "field 'rbTaici'", RadioButton.class);
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTaiciAndHouse = Utils.findRequiredViewAsType(source, R.id.ll_taici_and_house, "field 'llTaiciAndHouse'", LinearLayout.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", SlideListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below works whatever
    // the base class does to this.target.
    T target = this.target;

    super.unbind();
    // After these lines, any code in the activity that reads these fields gets null, so no view
    // work may follow unbind.
    target.imgBack = null;
    target.txtTitle = null;
    target.ivScanner = null;
    target.llQueryEarnock = null;
    target.rbEarnock = null;
    target.flEarnock = null;
    target.rbDayOfYear = null;
    target.flDayOfYear = null;
    target.llEarnockAndDayage = null;
    target.rbEarnock2 = null;
    target.rbTaici = null;
    target.llTaiciAndHouse = null;
    target.lvDetail = null;
    target.llNoData = null;
    target.etEarnock = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.scrollView = null;

    // Listeners are detached through the stored views because the target's fields are already
    // null. A second unbind would dereference these nulled fields and throw NullPointerException.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131298026.setOnClickListener(null);
    view2131298026 = null;
    view2131298019.setOnClickListener(null);
    view2131298019 = null;
    view2131298027.setOnClickListener(null);
    view2131298027 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
  }
}
