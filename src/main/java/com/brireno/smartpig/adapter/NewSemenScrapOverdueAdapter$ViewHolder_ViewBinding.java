/*
 * Finds a row's checkbox, its five text views and item_layout, and assigns them to a
 * NewSemenScrapOverdueAdapter.ViewHolder; unbind sets those seven fields back to null so the
 * holder drops its references to the row views.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewSemenScrapOverdueAdapter$ViewHolder_ViewBinding<T extends NewSemenScrapOverdueAdapter.ViewHolder> implements Unbinder {
    protected T target;
    public NewSemenScrapOverdueAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup is required: a missing id or a view of another class raises an exception
        // whose message uses the quoted field label.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvStockDay = Utils.findRequiredViewAsType(source, R.id.tv_stockDay, "field 'tvStockDay'", TextView.class);
        target.tvOverdueDay = Utils.findRequiredViewAsType(source, R.id.tv_overdueDay, "field 'tvOverdueDay'", TextView.class);
        target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tvBatchCode'", TextView.class);
        target.tvEarNock = Utils.findRequiredViewAsType(source, R.id.tv_earNock, "field 'tvEarNock'", TextView.class);
        target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stockNum, "field 'tvStockNum'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind target is null, so calling unbind again throws
        // IllegalStateException rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.checkbox = null;
        target.tvStockDay = null;
        target.tvOverdueDay = null;
        target.tvBatchCode = null;
        target.tvEarNock = null;
        target.tvStockNum = null;
        target.itemLayout = null;
        // Clearing target last is what lets the guard above detect a repeated call.
        this.target = null;
    }
}
