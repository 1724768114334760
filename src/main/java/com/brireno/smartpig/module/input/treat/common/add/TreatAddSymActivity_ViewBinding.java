/*
 * Links the add dialog's layout views to the activity's fields and routes both button clicks to
 * onViewClicked. The constructor resolves each view by id and fails if it is missing; unbind
 * reverses this by clearing the fields and listeners.
 */
package com.brireno.smartpig.module.input.treat.common.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

/**
 * @describe:  通用新增
 **/
public class TreatAddSymActivity_ViewBinding<T extends TreatAddSymActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Holds the cancel button so unbind can remove its click listener.
     */
    private View view2131296494;
    /**
     * Holds the commit button so unbind can remove its click listener.
     */
    private View view2131296497;

    public TreatAddSymActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        view2131296494 = view;
        // The debouncing listener drops rapid repeat taps, which keeps a double tap on commit from
        // sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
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
        // Reads the target into a local before calling super.unbind, and the field clearing below
        // uses that local.
        T target = this.target;
        super.unbind();

        target.tvTitle = null;
        target.etInput = null;
        target.btnCancel = null;
        target.btnCommit = null;

        // Detaching the listeners stops the buttons from holding references to the activity after
        // unbinding.
        view2131296494.setOnClickListener(null);
        view2131296494 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
    }
}
