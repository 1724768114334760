/*
 * Butter Knife binding for ABSRecordDetailAdapter.ViewHolder. The constructor finds each required
 * TextView by id in the source view and assigns it to the matching public field. unbind nulls
 * those fields and then the target.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ABSRecordDetailAdapter$ViewHolder_ViewBinding<T extends ABSRecordDetailAdapter.ViewHolder> implements Unbinder {
	protected T target;

	public ABSRecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view is not a TextView. The
		// quoted field name is what appears in that error.
		target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
		target.tvDayOfYear = Utils.findRequiredViewAsType(source, R.id.tv_day_of_year, "field 'tvDayOfYear'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvTaici = Utils.findRequiredViewAsType(source, R.id.tv_taici, "field 'tvTaici'", TextView.class);
		target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
		target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
		target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Because the first unbind nulls target, a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvEarnock = null;
		target.tvDayOfYear = null;
		target.tvStatus = null;
		target.tvTaici = null;
		target.tvBatch = null;
		target.tvHouse = null;
		target.tvSlideDeleteItem = null;

		this.target = null;
	}
}
