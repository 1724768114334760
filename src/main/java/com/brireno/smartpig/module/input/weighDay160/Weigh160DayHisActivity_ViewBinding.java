/*
 * Binds the history screen's views and click handlers onto a Weigh160DayHisActivity target, then
 * releases them on unbind. The constructor looks up each required view in source, casts it and
 * stores it in a target field. Three views (the back image, the date checkbox and the batch view)
 * also get a debounced listener that forwards to target.viewClick. Those three views are kept in
 * fields only so unbind can detach their listeners. unbind clears the target's view fields and
 * those listeners, so the activity stops referencing its views.
 */
package com.brireno.smartpig.module.input.weighDay160;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Weigh160DayHisActivity_ViewBinding<T extends Weigh160DayHisActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each of these three fields holds a clickable view so unbind can remove its listener; they are
   * null again after unbind.
   */
  private View view2131297185;

  private View view2131298840;

  private View view2131298204;

  public Weigh160DayHisActivity_ViewBinding(final T target, View source) {
    // super binds the fields declared by AppBaseActivity_ViewBinding before this class binds its
    // own.
    super(target, source);

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type; the string names the field in that error message.
    target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
    View view;
    // view is captured by the assignment inside the call, so the same instance is both cast into
    // mImgBack and stored for later listener removal.
    target.mImgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'viewClick'"), R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131297185 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so
    // viewClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
    // mTvDate is bound as a CheckBox despite its name; its clicks also go to viewClick, which must
    // tell the sources apart by view id.
    target.mTvDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'viewClick'"), R.id.tv_date, "field 'mTvDate'", CheckBox.class);
    view2131298840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
    target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    // rv_batch has a click binding but no field, so it is fetched untyped and kept only in
    // view2131298204.
    view = Utils.findRequiredView(source, R.id.rv_batch, "method 'viewClick'");
    view2131298204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind so the fields below can still be cleared
    // through it whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.cb_all_or_self = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.tv_tittle_record = null;
    target.mTvDate = null;
    target.mLvMain = null;
    target.smart_refresh = null;
    target.mTvCountSelected = null;
    target.ll_filter_view = null;
    target.mTvSearch = null;
    target.mIvDel = null;

    // These fields are null after the first unbind, so unbind must be called at most once or it
    // throws NullPointerException here.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
    view2131298204.setOnClickListener(null);
    view2131298204 = null;
  }
}
