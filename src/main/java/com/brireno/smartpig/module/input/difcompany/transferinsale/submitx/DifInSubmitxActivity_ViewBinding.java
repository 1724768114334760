/*
 * Binds the submit screen's views to fields of a DifInSubmitxActivity and routes taps on six of
 * them to the activity's single onViewClicked method, using ButterKnife helpers. The constructor
 * looks up each view by resource id under source, checks its type and stores it on the target. The
 * four views that are both fields and click targets are found once, cast, and also kept in this
 * class. unbind reverses the constructor: it nulls every target field and detaches each listener,
 * so it must run after the constructor and only once, since a second call would reach the
 * already-nulled listener views.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifInSubmitxActivity_ViewBinding<T extends DifInSubmitxActivity> extends
    AppBaseActivity_ViewBinding<T> {

  /**
   * Views that carry a click listener are held here as well as on the target so unbind can remove
   * each listener; img_back and tv_info have no target field and are reachable only through these.
   */
  private View llAddBatchView;
  private View rbSubmitView;
  private View tvDefaultView;
  private View tvNoView;
  private View imgBackView;
  private View tvInfoView;

  /**
   * source is the root that every id is searched under; target receives the views and the click
   * callbacks, and is final so the anonymous listeners can capture it.
   */
  public DifInSubmitxActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or the view is of another class, so a layout change shows up at bind time rather than
    // as a later null.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'",
        TextView.class);
    target.tvTittleRecord = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record,
        "field 'tvTittleRecord'", TextView.class);
    target.tvLocation = Utils
        .findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
        TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'",
        TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'",
        TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'",
        TextView.class);
    target.tvAvgWeight = Utils
        .findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'",
            TextView.class);
    target.llContainer = Utils
        .findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'",
            LinearLayout.class);
    // The description names both the field and the method so a lookup error points at either use;
    // castView then applies the same type check as findRequiredViewAsType.
    View llAddBatchView = Utils.findRequiredView(source, R.id.ll_add_batch,
        "field 'llAddBatch' and method 'onViewClicked'");
    target.llAddBatch = Utils
        .castView(llAddBatchView, R.id.ll_add_batch, "field 'llAddBatch'", LinearLayout.class);
    this.llAddBatchView = llAddBatchView;
    // Each tap is forwarded with the tapped view, so onViewClicked has to tell the six sources
    // apart by that view, for example by its id; DebouncingOnClickListener drops a click that
    // follows too closely after another, so a fast double tap does not run onViewClicked twice.
    llAddBatchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiveCount = Utils
        .findRequiredViewAsType(source, R.id.tv_receive_count, "field 'tvReceiveCount'",
            TextView.class);
    target.tvRestCount = Utils
        .findRequiredViewAsType(source, R.id.tv_rest_count, "field 'tvRestCount'", TextView.class);
    // rb_submit is bound as a TextView, so the layout may hold any TextView subclass under that
    // id.
    View rbSubmitView = Utils
        .findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
    target.rbSubmit = Utils.castView(rbSubmitView, R.id.rb_submit, "field 'rbSubmit'",
        TextView.class);
    this.rbSubmitView = rbSubmitView;
    rbSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompleteStr = Utils
        .findRequiredViewAsType(source, R.id.tv_complete_str, "field 'tvCompleteStr'",
            TextView.class);
    target.mTvPigletCount = Utils
        .findRequiredViewAsType(source, R.id.tv_pigletCount, "field 'mTvPigletCount'",
            TextView.class);
    target.mTvPigletCountStr = Utils
        .findRequiredViewAsType(source, R.id.tv_pigletCount_str, "field 'mTvPigletCountStr'",
            TextView.class);
    target.tvLevelAcount = Utils
        .findRequiredViewAsType(source, R.id.tv_level_a_count, "field 'tvLevelAcount'",
            TextView.class);
    target.tvLevelBcount = Utils
        .findRequiredViewAsType(source, R.id.tv_level_b_count, "field 'tvLevelBcount'",
            TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'",
        LinearLayout.class);
    target.tv_backcrossFlag = Utils
        .findRequiredViewAsType(source, R.id.tv_backcrossFlag, "field 'tv_backcrossFlag'",
            TextView.class);
    target.tv_sowAndBoarNum = Utils
        .findRequiredViewAsType(source, R.id.tv_sowAndBoarNum, "field 'tv_sowAndBoarNum'",
            TextView.class);
    target.ll_backcrossFlag = Utils
        .findRequiredViewAsType(source, R.id.ll_backcrossFlag, "field 'll_backcrossFlag'",
            LinearLayout.class);
    target.ll_type = Utils
        .findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    View tvDefaultView = Utils
        .findRequiredView(source, R.id.tv_default, "field 'tv_default' and method 'onViewClicked'");
    target.tv_default = Utils.castView(tvDefaultView, R.id.tv_default, "field 'tv_default'",
        TextView.class);
    this.tvDefaultView = tvDefaultView;
    tvDefaultView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvNoView = Utils
        .findRequiredView(source, R.id.tv_no, "field 'tv_no' and method 'onViewClicked'");
    target.tv_no = Utils.castView(tvNoView, R.id.tv_no, "field 'tv_no'", TextView.class);
    this.tvNoView = tvNoView;
    tvNoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back is needed only for its click, so no target field is set and the error text names
    // just the method.
    View imgBackView = Utils
        .findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    this.imgBackView = imgBackView;
    imgBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvInfoView = Utils
        .findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
    this.tvInfoView = tvInfoView;
    tvInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind so the fields below are cleared on the same object
    // the constructor filled.
    T target = this.target;

    super.unbind();

    // Nulling the fields drops the activity's references to the view tree; activity code that
    // reads these fields after unbind will see null.
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvWeight = null;
    target.tvDayAge = null;
    target.tvAvgWeight = null;
    target.llContainer = null;
    target.llAddBatch = null;
    target.tvReceiveCount = null;
    target.tvRestCount = null;
    target.rbSubmit = null;
    target.tvCompleteStr = null;
    target.mTvPigletCount = null;
    target.mTvPigletCountStr = null;
    target.tvLevelAcount = null;
    target.tvLevelBcount = null;
    target.llInfo = null;
    target.tv_backcrossFlag = null;
    target.tv_sowAndBoarNum = null;
    target.ll_backcrossFlag = null;
    target.ll_type = null;
    target.tv_default = null;
    target.tv_no = null;

    // Each anonymous listener captures target, so leaving one attached would keep the activity
    // reachable from its view.
    llAddBatchView.setOnClickListener(null);
    llAddBatchView = null;
    rbSubmitView.setOnClickListener(null);
    rbSubmitView = null;
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
  }
}
