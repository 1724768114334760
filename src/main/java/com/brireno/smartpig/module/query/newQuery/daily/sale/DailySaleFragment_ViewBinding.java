/*
 * Connects a DailySaleFragment to its inflated layout. The constructor looks up each required view
 * by resource id, casts it and stores it in the fragment's fields. It also attaches debounced
 * click listeners to five detail TextViews, and all five forward to the fragment's onViewClicked.
 * Those five clickable views are also kept in private fields so that unbind can later detach their
 * listeners. The intended order is one construction followed by one unbind; unbind nulls every
 * bound field and the target, so a second call throws IllegalStateException.
 */
package com.brireno.smartpig.module.query.newQuery.daily.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyRecyclerView;

public class DailySaleFragment_ViewBinding<T extends DailySaleFragment> implements Unbinder {
  /**
   * The fragment receiving the views; it is non-null from construction until unbind, where setting
   * it to null marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on R.id.tv_inventory_detail; the next
   * four fields do the same for the saledeath, saletrans, sale feed and sale immune detail views.
   */
  private View view2131299147;

  private View view2131299504;

  private View view2131299514;

  private View view2131299496;

  private View view2131299497;

  /**
   * The source must be the root of a layout containing every referenced id. ButterKnife's
   * required-view lookups throw IllegalStateException naming the quoted field when an id is
   * missing, so a layout edit that drops an id fails here rather than later as a null field.
   */
  public DailySaleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a holder for each clickable view between its lookup and the attachment of its
    // listener.
    View view;
    target.tvInventoryCount = Utils.findRequiredViewAsType(source, R.id.tv_inventory_count, "field 'tvInventoryCount'", TextView.class);
    target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    target.llBorn = Utils.findRequiredViewAsType(source, R.id.ll_born, "field 'llBorn'", LinearLayout.class);
    target.tvSaledeathTittle = Utils.findRequiredViewAsType(source, R.id.tv_saledeath_tittle, "field 'tvSaledeathTittle'", TextView.class);
    target.tvSaledeathStr = Utils.findRequiredViewAsType(source, R.id.tv_saledeath_str, "field 'tvSaledeathStr'", TextView.class);
    target.tvSaledeathWeight = Utils.findRequiredViewAsType(source, R.id.tv_saledeath_weight, "field 'tvSaledeathWeight'", TextView.class);
    target.tvSaledeathCount = Utils.findRequiredViewAsType(source, R.id.tv_saledeath_count, "field 'tvSaledeathCount'", TextView.class);
    target.llSaledeath = Utils.findRequiredViewAsType(source, R.id.ll_saledeath, "field 'llSaledeath'", LinearLayout.class);
    target.tvSaletransTittle = Utils.findRequiredViewAsType(source, R.id.tv_saletrans_tittle, "field 'tvSaletransTittle'", TextView.class);
    target.tvSaletransStr = Utils.findRequiredViewAsType(source, R.id.tv_saletrans_str, "field 'tvSaletransStr'", TextView.class);
    target.tvSaletransCount = Utils.findRequiredViewAsType(source, R.id.tv_saletrans_count, "field 'tvSaletransCount'", TextView.class);
    target.tvSaletransCount1 = Utils.findRequiredViewAsType(source, R.id.tv_saletrans_count1, "field 'tvSaletransCount1'", TextView.class);
    target.tvSaletransCount2 = Utils.findRequiredViewAsType(source, R.id.tv_saletrans_count2, "field 'tvSaletransCount2'", TextView.class);
    target.llSaletrans = Utils.findRequiredViewAsType(source, R.id.ll_saletrans, "field 'llSaletrans'", LinearLayout.class);
    target.rvTrans = Utils.findRequiredViewAsType(source, R.id.rv_trans, "field 'rvTrans'", MyRecyclerView.class);
    target.llTrans = Utils.findRequiredViewAsType(source, R.id.ll_trans, "field 'llTrans'", LinearLayout.class);
    target.tvSalefeedTittle = Utils.findRequiredViewAsType(source, R.id.tv_salefeed_tittle, "field 'tvSalefeedTittle'", TextView.class);
    target.tvFeedStr = Utils.findRequiredViewAsType(source, R.id.tv_feed_str, "field 'tvFeedStr'", TextView.class);
    target.tvFeedWeight = Utils.findRequiredViewAsType(source, R.id.tv_feed_weight, "field 'tvFeedWeight'", TextView.class);
    target.tvFeedCount = Utils.findRequiredViewAsType(source, R.id.tv_feed_count, "field 'tvFeedCount'", TextView.class);
    // Field name and id differ here (llFeed is bound from ll_sale_feed), so renaming either side
    // needs a matching change on the other.
    target.llFeed = Utils.findRequiredViewAsType(source, R.id.ll_sale_feed, "field 'llFeed'", LinearLayout.class);
    target.tvSaleImmuneTittle = Utils.findRequiredViewAsType(source, R.id.tv_sale_immune_tittle, "field 'tvSaleImmuneTittle'", TextView.class);
    target.tvSaleimmuneCount1 = Utils.findRequiredViewAsType(source, R.id.tv_saleimmune_count1, "field 'tvSaleimmuneCount1'", TextView.class);
    target.tvSaleimmuneCount2 = Utils.findRequiredViewAsType(source, R.id.tv_saleimmune_count2, "field 'tvSaleimmuneCount2'", TextView.class);
    target.llSaleimmune = Utils.findRequiredViewAsType(source, R.id.ll_saleimmune, "field 'llSaleimmune'", LinearLayout.class);
    target.rvHealth = Utils.findRequiredViewAsType(source, R.id.rv_health, "field 'rvHealth'", MyRecyclerView.class);
    target.llHeath = Utils.findRequiredViewAsType(source, R.id.ll_heath, "field 'llHeath'", LinearLayout.class);
    // Clickable views are looked up once as plain Views so that the same instance can be cast into
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_inventory_detail, "field 'tvInventoryDetail' and method 'onViewClicked'");
    target.tvInventoryDetail = Utils.castView(view, R.id.tv_inventory_detail, "field 'tvInventoryDetail'", TextView.class);
    view2131299147 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All five listeners call the same
    // onViewClicked with the clicked view, so the fragment must branch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous listener, so the
        // listener keeps the fragment reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saledeath_detail, "field 'tvSaledeathDetail' and method 'onViewClicked'");
    target.tvSaledeathDetail = Utils.castView(view, R.id.tv_saledeath_detail, "field 'tvSaledeathDetail'", TextView.class);
    view2131299504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saletrans_detail, "field 'tvSaletransDetail' and method 'onViewClicked'");
    target.tvSaletransDetail = Utils.castView(view, R.id.tv_saletrans_detail, "field 'tvSaletransDetail'", TextView.class);
    view2131299514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_feed_detail, "field 'tvSaleFeedDetail' and method 'onViewClicked'");
    target.tvSaleFeedDetail = Utils.castView(view, R.id.tv_sale_feed_detail, "field 'tvSaleFeedDetail'", TextView.class);
    view2131299496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_immune_detail, "field 'tvSaleImmuneDetail' and method 'onViewClicked'");
    target.tvSaleImmuneDetail = Utils.castView(view, R.id.tv_sale_immune_detail, "field 'tvSaleImmuneDetail'", TextView.class);
    view2131299497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after a completed unbind, so a repeated call fails fast instead of
    // calling methods on the already-nulled click view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field lets the fragment release the view hierarchy; fragment code that touches
    // these fields after unbind sees null.
    target.tvInventoryCount = null;
    target.llInventory = null;
    target.llBorn = null;
    target.tvSaledeathTittle = null;
    target.tvSaledeathStr = null;
    target.tvSaledeathWeight = null;
    target.tvSaledeathCount = null;
    target.llSaledeath = null;
    target.tvSaletransTittle = null;
    target.tvSaletransStr = null;
    target.tvSaletransCount = null;
    target.tvSaletransCount1 = null;
    target.tvSaletransCount2 = null;
    target.llSaletrans = null;
    target.rvTrans = null;
    target.llTrans = null;
    target.tvSalefeedTittle = null;
    target.tvFeedStr = null;
    target.tvFeedWeight = null;
    target.tvFeedCount = null;
    target.llFeed = null;
    target.tvSaleImmuneTittle = null;
    target.tvSaleimmuneCount1 = null;
    target.tvSaleimmuneCount2 = null;
    target.llSaleimmune = null;
    target.rvHealth = null;
    target.llHeath = null;
    target.tvInventoryDetail = null;
    target.tvSaledeathDetail = null;
    target.tvSaletransDetail = null;
    target.tvSaleFeedDetail = null;
    target.tvSaleImmuneDetail = null;

    // The listener is removed before the reference is dropped; this breaks the path from a
    // still-living view back to the fragment through the captured target.
    view2131299147.setOnClickListener(null);
    view2131299147 = null;
    view2131299504.setOnClickListener(null);
    view2131299504 = null;
    view2131299514.setOnClickListener(null);
    view2131299514 = null;
    view2131299496.setOnClickListener(null);
    view2131299496 = null;
    view2131299497.setOnClickListener(null);
    view2131299497 = null;

    // Set last, after all views are cleared, so the guard at the top rejects any later unbind.
    this.target = null;
  }
}
