/*
 * Binds the views of a DailyPigLetFragment's layout into its fields, and routes clicks on five
 * detail text views to the fragment's single onViewClicked handler. The constructor looks up each
 * view by id in the source view and casts it to the field's type. It also keeps its own references
 * to the five clickable views so their listeners can be removed later. unbind works once after
 * construction: it nulls every field it set, detaches the listeners and drops the target, so a
 * second call throws.
 */
package com.brireno.smartpig.module.query.newQuery.daily.piglet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyRecyclerView;

public class DailyPigLetFragment_ViewBinding<T extends DailyPigLetFragment> implements Unbinder {
  /**
   * Held until unbind sets it to null; unbind checks for that null first to detect bindings that
   * are already cleared.
   */
  protected T target;

  /**
   * These five private references duplicate the clickable views because unbind nulls the target's
   * fields before it removes the listeners, and it still needs the views to do that.
   */
  private View inventoryDetailView;

  private View saledeathDetailView;

  private View saletransDetailView;

  private View saleFeedDetailView;

  private View saleImmuneDetailView;

  public DailyPigLetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error message.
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
    target.llSaleFeed = Utils.findRequiredViewAsType(source, R.id.ll_sale_feed, "field 'llSaleFeed'", LinearLayout.class);
    target.tvSaleImmuneTittle = Utils.findRequiredViewAsType(source, R.id.tv_sale_immune_tittle, "field 'tvSaleImmuneTittle'", TextView.class);
    target.tvSaleimmuneCount1 = Utils.findRequiredViewAsType(source, R.id.tv_saleimmune_count1, "field 'tvSaleimmuneCount1'", TextView.class);
    target.tvSaleimmuneCount2 = Utils.findRequiredViewAsType(source, R.id.tv_saleimmune_count2, "field 'tvSaleimmuneCount2'", TextView.class);
    target.llSaleimmune = Utils.findRequiredViewAsType(source, R.id.ll_saleimmune, "field 'llSaleimmune'", LinearLayout.class);
    target.rvHealth = Utils.findRequiredViewAsType(source, R.id.rv_health, "field 'rvHealth'", MyRecyclerView.class);
    target.llHeath = Utils.findRequiredViewAsType(source, R.id.ll_heath, "field 'llHeath'", LinearLayout.class);
    // For clickable views, lookup and cast are separate so one View can go into the target field,
    // into the private reference and get a listener; the text names both the field and method in
    // any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_inventory_detail, "field 'tvInventoryDetail' and method 'onViewClicked'");
    target.tvInventoryDetail = Utils.castView(view, R.id.tv_inventory_detail, "field 'tvInventoryDetail'", TextView.class);
    inventoryDetailView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable is posted, so rapid taps across any of these views count once; every one
    // reaches the same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saledeath_detail, "field 'tvSaledeathDetail' and method 'onViewClicked'");
    target.tvSaledeathDetail = Utils.castView(view, R.id.tv_saledeath_detail, "field 'tvSaledeathDetail'", TextView.class);
    saledeathDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saletrans_detail, "field 'tvSaletransDetail' and method 'onViewClicked'");
    target.tvSaletransDetail = Utils.castView(view, R.id.tv_saletrans_detail, "field 'tvSaletransDetail'", TextView.class);
    saletransDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_feed_detail, "field 'tvSaleFeedDetail' and method 'onViewClicked'");
    target.tvSaleFeedDetail = Utils.castView(view, R.id.tv_sale_feed_detail, "field 'tvSaleFeedDetail'", TextView.class);
    saleFeedDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_immune_detail, "field 'tvSaleImmuneDetail' and method 'onViewClicked'");
    target.tvSaleImmuneDetail = Utils.castView(view, R.id.tv_sale_immune_detail, "field 'tvSaleImmuneDetail'", TextView.class);
    saleImmuneDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local keeps the check and the clearing on one value; after an earlier unbind it
    // is null and the call throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any fragment code that touches these fields gets null, so it must not run after
    // unbind.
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
    target.llSaleFeed = null;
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

    // Clearing the listeners stops the views from holding anonymous listeners that capture the
    // target.
    inventoryDetailView.setOnClickListener(null);
    inventoryDetailView = null;
    saledeathDetailView.setOnClickListener(null);
    saledeathDetailView = null;
    saletransDetailView.setOnClickListener(null);
    saletransDetailView = null;
    saleFeedDetailView.setOnClickListener(null);
    saleFeedDetailView = null;
    saleImmuneDetailView.setOnClickListener(null);
    saleImmuneDetailView = null;

    // Done last, so a failure earlier in this method leaves the target set.
    this.target = null;
  }
}
