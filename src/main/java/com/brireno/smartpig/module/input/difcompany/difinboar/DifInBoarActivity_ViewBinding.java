/*
 * Generated ButterKnife binding for DifInBoarActivity: the constructor looks up four views by id,
 * assigns them to the activity's fields and routes clicks on the back and submit views to
 * onViewClicked. unbind() clears those fields and detaches both listeners.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifInBoarActivity_ViewBinding<T extends DifInBoarActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * References to the two clickable views, kept so unbind() can remove their listeners.
     */
    private View view2131298662;
    private View view2131298065;

    public DifInBoarActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so the
        // layout and these fields must stay in step.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        view2131298662 = view;
        // ButterKnife's debouncing listener ignores a click that follows another before the next
        // frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
        target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
        view2131298065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, and its fields are nulled
        // after it.
        T target = this.target;

        super.unbind();

        target.tvBack = null;
        target.tvTittle = null;
        target.llContainer = null;
        target.rbSubmit = null;

        view2131298662.setOnClickListener(null);
        view2131298662 = null;
        view2131298065.setOnClickListener(null);
        view2131298065 = null;
    }
}
