/*
 * Binds the eighteen views of a SemenRecordAdapter row to its holder: fifteen TextViews, two
 * LinearLayouts and one ImageView. The constructor resolves each id in the row view, casts it to
 * the declared type and assigns the matching holder field. unbind then nulls every field. A row
 * layout must contain all of these ids, including ones the adapter only hides or never sets, such
 * as tv_remarks.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SemenRecordAdapter$ViewHolder_ViewBinding<T extends SemenRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SemenRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks the widget class. A layout that puts a different widget type under one of
    // these ids fails here while the row is being created, not later when its text is set.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvSemenType = Utils.findRequiredViewAsType(source, R.id.tv_semenType, "field 'tvSemenType'", TextView.class);
    target.tvBulk = Utils.findRequiredViewAsType(source, R.id.tv_bulk, "field 'tvBulk'", TextView.class);
    target.tvQualified = Utils.findRequiredViewAsType(source, R.id.tv_qualified, "field 'tvQualified'", TextView.class);
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'llQuantity'", LinearLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The quoted text has to match the holder field's name as written, underscores included, so
    // that error messages point at the right field.
    target.tv_addMotility = Utils.findRequiredViewAsType(source, R.id.tv_addMotility, "field 'tv_addMotility'", TextView.class);
    target.tv_addMotility_no = Utils.findRequiredViewAsType(source, R.id.tv_addMotility_no, "field 'tv_addMotility_no'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tv_originalSemenUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_originalSemenUseAmount, "field 'tv_originalSemenUseAmount'", TextView.class);
    target.tv_diluterName = Utils.findRequiredViewAsType(source, R.id.tv_diluterName, "field 'tv_diluterName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently clearing again, because target has already
    // been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every holder field is null, so the holder must not be bound to data again.
    target.llRoot = null;
    target.tvDate = null;
    target.tvEarnock = null;
    target.tvRemarks = null;
    target.tvSemenType = null;
    target.tvBulk = null;
    target.tvQualified = null;
    target.llQuantity = null;
    target.tvQuantity = null;
    target.tvAuthorTime = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tv_addMotility = null;
    target.tv_addMotility_no = null;
    target.tvDetail = null;
    target.ivDetail = null;
    target.tv_originalSemenUseAmount = null;
    target.tv_diluterName = null;
  }
}
