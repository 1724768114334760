/*
 * Connects a Fragment1Fragment to its layout. The constructor resolves each required view by id,
 * casts it into the fragment's fields and wires five clickable views with debounced listeners.
 * Three of them (the QR code ear tag image, tv_search and tv_open) pass the clicked view to
 * onViewClick. The other two, tv_scgljd and tv_lsjl, call selectSC and selectLS with no argument.
 * The clickable views are also kept privately so unbind can detach their listeners; unbind then
 * nulls every field and the target, so it works once and throws on a second call.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.NoScrollViewPager;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class Fragment1Fragment_ViewBinding<T extends Fragment1Fragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; null is the marker that the unbind guard checks.
   */
  protected T target;

  /**
   * Retains the R.id.img_QRCode_earTag view only so unbind can remove its listener; the following
   * four fields hold the tv_search, tv_scgljd, tv_lsjl and tv_open views for the same reason.
   */
  private View view2131297180;

  private View view2131299526;

  private View view2131299524;

  private View view2131299193;

  private View view2131299320;

  /**
   * Every id is required: a layout lacking one makes the lookup throw IllegalStateException with
   * the quoted field description, so any layout used for this fragment must supply all of them.
   */
  public Fragment1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_QRCode_earTag, "field 'mImgQRCodeEarTag' and method 'onViewClick'");
    target.mImgQRCodeEarTag = Utils.castView(view, R.id.img_QRCode_earTag, "field 'mImgQRCodeEarTag'", ImageView.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClick receives the clicked view, so the fragment tells the image, search and open
        // clicks apart by that view.
        target.onViewClick(p0);
      }
    });
    target.mEditEarBrand = Utils.findRequiredViewAsType(source, R.id.edit_earBrand, "field 'mEditEarBrand'", AutoEndEditText.class);
    target.mRlEarTag = Utils.findRequiredViewAsType(source, R.id.rl_earTag, "field 'mRlEarTag'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view2131299526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvEph = Utils.findRequiredViewAsType(source, R.id.tv_eph, "field 'mTvEph'", TextView.class);
    target.mTvGth = Utils.findRequiredViewAsType(source, R.id.tv_gth, "field 'mTvGth'", TextView.class);
    target.mTvLyzc = Utils.findRequiredViewAsType(source, R.id.tv_lyzc, "field 'mTvLyzc'", TextView.class);
    target.mTvCsrq = Utils.findRequiredViewAsType(source, R.id.tv_csrq, "field 'mTvCsrq'", TextView.class);
    target.mTvPzpx = Utils.findRequiredViewAsType(source, R.id.tv_pzpx, "field 'mTvPzpx'", TextView.class);
    target.mTvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'mTvRl'", TextView.class);
    target.mTvLs = Utils.findRequiredViewAsType(source, R.id.tv_ls, "field 'mTvLs'", TextView.class);
    target.mTvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'mTvZt'", TextView.class);
    target.mLlBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_baseInfo, "field 'mLlBaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scgljd, "field 'mTvScgljd' and method 'selectSC'");
    target.mTvScgljd = Utils.castView(view, R.id.tv_scgljd, "field 'mTvScgljd'", TextView.class);
    view2131299524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectSC takes no argument, so this handler is meaningful only for this one view.
        target.selectSC();
      }
    });
    // No cast is applied here, so mVLineScgljd and mVLineLsjl must be declared as View in the
    // fragment.
    target.mVLineScgljd = Utils.findRequiredView(source, R.id.v_line_scgljd, "field 'mVLineScgljd'");
    view = Utils.findRequiredView(source, R.id.tv_lsjl, "field 'mTvLsjl' and method 'selectLS'");
    target.mTvLsjl = Utils.castView(view, R.id.tv_lsjl, "field 'mTvLsjl'", TextView.class);
    view2131299193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like selectSC, selectLS does not receive the clicked view.
        target.selectLS();
      }
    });
    target.mVLineLsjl = Utils.findRequiredView(source, R.id.v_line_lsjl, "field 'mVLineLsjl'");
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    target.mLlDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'mLlDetailInfo'", LinearLayout.class);
    target.mLlTitleSearch = Utils.findRequiredViewAsType(source, R.id.ll_title_search, "field 'mLlTitleSearch'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view2131299320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvElectronicEarnock = Utils.findRequiredViewAsType(source, R.id.tv_electronicEarnock, "field 'tvElectronicEarnock'", TextView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    target.llBaseInfoItem = Utils.findRequiredViewAsType(source, R.id.ll_baseInfo_item, "field 'llBaseInfoItem'", LinearLayout.class);
    // The underscore field names are the fragment's own and must stay matched here.
    target.ll_weightGain = Utils.findRequiredViewAsType(source, R.id.ll_weightGain, "field 'll_weightGain'", LinearLayout.class);
    target.tv_weightGain = Utils.findRequiredViewAsType(source, R.id.tv_weightGain, "field 'tv_weightGain'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view
    // fields already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the fragment release its view tree; fragment code reading
    // them afterwards gets null.
    target.mImgQRCodeEarTag = null;
    target.mEditEarBrand = null;
    target.mRlEarTag = null;
    target.mTvSearch = null;
    target.mTvEph = null;
    target.mTvGth = null;
    target.mTvLyzc = null;
    target.mTvCsrq = null;
    target.mTvPzpx = null;
    target.mTvRl = null;
    target.mTvLs = null;
    target.mTvZt = null;
    target.mLlBaseInfo = null;
    target.mTvScgljd = null;
    target.mVLineScgljd = null;
    target.mTvLsjl = null;
    target.mVLineLsjl = null;
    target.mTabs = null;
    target.mPager = null;
    target.mLlDetailInfo = null;
    target.mLlTitleSearch = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.tvElectronicEarnock = null;
    target.rlBluetooth = null;
    target.llBaseInfoItem = null;
    target.ll_weightGain = null;
    target.tv_weightGain = null;

    // Each listener captures the fragment, so clearing it stops the view from keeping the fragment
    // reachable.
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131299526.setOnClickListener(null);
    view2131299526 = null;
    view2131299524.setOnClickListener(null);
    view2131299524 = null;
    view2131299193.setOnClickListener(null);
    view2131299193 = null;
    view2131299320.setOnClickListener(null);
    view2131299320 = null;

    // Cleared last so the guard at the top rejects any later unbind.
    this.target = null;
  }
}
