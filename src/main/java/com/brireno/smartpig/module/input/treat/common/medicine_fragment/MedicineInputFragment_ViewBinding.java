/*
 * Connects MedicineInputFragment's five view fields to the views of an inflated layout and
 * releases them again. The constructor looks each view up by id and type and fails if one is
 * missing; unbind sets those fields and the kept target back to null.
 */
package com.brireno.smartpig.module.input.treat.common.medicine_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MedicineInputFragment_ViewBinding<T extends MedicineInputFragment> implements Unbinder {
    protected T target;

    public MedicineInputFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
        target.spUnit = Utils.findRequiredViewAsType(source, R.id.sp_unit, "field 'spUnit'", Spinner.class);
        target.ibArrow = Utils.findRequiredViewAsType(source, R.id.ib_arrow, "field 'ibArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvText = null;
        target.llText = null;
        target.etCount = null;
        target.spUnit = null;
        target.ibArrow = null;

        this.target = null;
    }
}
