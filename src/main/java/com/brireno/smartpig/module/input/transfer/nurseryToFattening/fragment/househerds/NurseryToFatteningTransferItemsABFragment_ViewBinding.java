/*
 * Binds the views and click handlers of NurseryToFatteningTransferItemsABFragment to its inflated
 * layout and releases them again. ButterKnife.bind in the fragment's onCreateView creates it, and
 * unbind, called from onDestroyView, clears every field it set. Clicks on both fl_house and
 * iv_delete go to the fragment's onViewClicked, which tells them apart by view id.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.fragment.househerds;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NurseryToFatteningTransferItemsABFragment_ViewBinding<T extends NurseryToFatteningTransferItemsABFragment> implements Unbinder {
    protected T target;


    public NurseryToFatteningTransferItemsABFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView fails with the given description if the layout lacks the id, so each id
        // used here must exist in fragment_nursery_to_fattening_transfer_items_ab.
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        View view;

        view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
        target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
        flHouseView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.etOutCounta = Utils.findRequiredViewAsType(source, R.id.et_out_count_a, "field 'etOutCounta'", EditText.class);
        target.etOutCountb = Utils.findRequiredViewAsType(source, R.id.et_out_count_b, "field 'etOutCountb'", EditText.class);
        target.tilInputa = Utils.findRequiredViewAsType(source, R.id.til_input_a, "field 'tilInputa'", TextInputLayout.class);
        target.tilInputb = Utils.findRequiredViewAsType(source, R.id.til_input_b, "field 'tilInputb'", TextInputLayout.class);
        // iv_delete has no fragment field; it only gets the listener, and the view is kept so
        // unbind can remove it.
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    private View flHouseView;
    private View ivDeleteView;

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvHouse = null;
        target.viewLine = null;
        target.flHouse = null;
        target.etOutCounta = null;
        target.etOutCountb = null;
        target.tilInputa = null;
        target.tilInputb = null;
        flHouseView.setOnClickListener(null);
        flHouseView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;

        this.target = null;
    }
}
