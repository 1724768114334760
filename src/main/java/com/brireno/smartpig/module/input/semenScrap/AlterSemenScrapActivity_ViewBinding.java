/*
 * Connects AlterSemenScrapActivity to its layout. The constructor looks up each required view,
 * stores the labels and the quantity field on the activity, and routes both buttons to
 * onViewClicked through debouncing listeners. unbind reverses this: it clears the activity's
 * fields and detaches the listeners from the button views kept in the two private fields.
 */
package com.brireno.smartpig.module.input.semenScrap;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class AlterSemenScrapActivity_ViewBinding<T extends AlterSemenScrapActivity> extends AppBaseActivity_ViewBinding<T> {
    private View view2131296497;
    private View view2131296494;

    public AlterSemenScrapActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails when the layout lacks the id or the view has another type;
        // the quoted text names the member in that error.
        target.tvEarTag = Utils.findRequiredViewAsType(source, R.id.tv_earTag, "field 'tvEarTag'", TextView.class);
        target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
        target.tvStockDay = Utils.findRequiredViewAsType(source, R.id.tv_stockDay, "field 'tvStockDay'", TextView.class);
        target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_currentStock, "field 'tvCurrentStock'", TextView.class);
        target.editScrapQuantity = Utils.findRequiredViewAsType(source, R.id.edit_scrapQuantity, "field 'editScrapQuantity'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view2131296494 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap does not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below works on it
        // whatever the base does with its field.
        T target = this.target;
        super.unbind();

        target.tvEarTag = null;
        target.tvBatch = null;
        target.tvStockDay = null;
        target.tvCurrentStock = null;
        target.editScrapQuantity = null;

        view2131296494.setOnClickListener(null);
        view2131296494 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
    }
}
