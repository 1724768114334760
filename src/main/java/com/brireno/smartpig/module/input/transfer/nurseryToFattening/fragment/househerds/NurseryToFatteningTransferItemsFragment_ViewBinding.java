/*
 * Binds the views and the fl_house and iv_delete click handlers of
 * NurseryToFatteningTransferItemsFragment to its inflated layout, and clears them on unbind.
 * ButterKnife.bind in the fragment's onCreateView creates it, and the fragment's onDestroyView
 * calls unbind. Both clicks go to onViewClicked, which dispatches on view id.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.fragment.househerds;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NurseryToFatteningTransferItemsFragment_ViewBinding<T extends NurseryToFatteningTransferItemsFragment> implements Unbinder {
    protected T target;


    public NurseryToFatteningTransferItemsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView fails with the given description if
        // fragment_nursery_to_fattening_transfer_items lacks the id.
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
        target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
        flHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.etOutCount = Utils.findRequiredViewAsType(source, R.id.et_out_count, "field 'etOutCount'", EditText.class);
        // iv_delete is both stored in ivDelete and given the click listener; ivDeleteView keeps
        // the reference so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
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
        target.flHouse = null;
        target.etOutCount = null;
        target.ivDelete = null;
        // Listeners are removed before the references are dropped, so these views stop calling
        // into the fragment after unbind.
        flHouseView.setOnClickListener(null);
        flHouseView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;

        this.target = null;
    }
}
