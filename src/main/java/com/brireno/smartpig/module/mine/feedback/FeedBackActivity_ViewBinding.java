/*
 * Binds FeedBackActivity's title and content fields to the layout and routes clicks on back and
 * submit through DebouncingOnClickListener to the one onViewClicked method. It keeps the two
 * clicked views in fields so unbind can remove their listeners and clear the activity's
 * references.
 */
package com.brireno.smartpig.module.mine.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> extends AppBaseActivity_ViewBinding<T> {
    private View view2131297185;
    private View view2131299643;

    public FeedBackActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has another type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131299643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind runs, so the fields below can still be cleared
        // through it.
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.editContent = null;

        // Removing the listeners drops their reference to the activity.
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131299643.setOnClickListener(null);
        view2131299643 = null;
    }
}
