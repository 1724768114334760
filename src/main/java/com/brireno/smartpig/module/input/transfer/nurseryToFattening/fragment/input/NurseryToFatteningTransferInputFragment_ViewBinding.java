/*
 * Binds the fragment's three view fields to the views with matching ids under a root view and
 * releases them on unbind. Each lookup throws if the id is absent or the view has another type,
 * with the field name in the message.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.fragment.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ClearEditText;

public class NurseryToFatteningTransferInputFragment_ViewBinding<T extends NurseryToFatteningTransferInputFragment> implements Unbinder {
    protected T target;
    
    public NurseryToFatteningTransferInputFragment_ViewBinding(T target, View source) {
        // Kept so unbind can reach the same fragment.
        this.target = target;
        
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.etOutCount = Utils.findRequiredViewAsType(source, R.id.et_out_count, "field 'etOutCount'", ClearEditText.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    }
    
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.tvHouse = null;
        target.etOutCount = null;
        target.llCount = null;
        
        this.target = null;
    }
}
