/*
 * Wires the three text views of a transfer-detail row holder to an inflated row view, and clears
 * them again on unbind. The constructor fills the holder's fields once. Unbind nulls those fields
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransPIgRecordDetailAdapter$ViewHolder_ViewBinding<T extends TransPIgRecordDetailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public TransPIgRecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout lacks the id or the view is not a TextView; the
        // quoted field name goes into that error message.
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvPigletQty = Utils.findRequiredViewAsType(source, R.id.tv_pigletQty,"field 'tvPigletQty'",TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHouse = null;
        target.tvCount = null;
        target.tvPigletQty = null;

        this.target = null;
    }
}
