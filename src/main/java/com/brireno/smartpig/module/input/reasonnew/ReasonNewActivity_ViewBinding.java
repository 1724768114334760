/*
 * Connects the activity's layout views to its fields by id; findRequiredViewAsType fails if a view
 * is missing or has another type. unbind releases the base binding first and then nulls the three
 * fields, so the activity must not use them after unbinding.
 */
package com.brireno.smartpig.module.input.reasonnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public class ReasonNewActivity_ViewBinding<T extends ReasonNewActivity> extends AppBaseActivity_ViewBinding<T> {

    public ReasonNewActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.indexableLayout = Utils.findRequiredViewAsType(source,
                R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReasonNewActivity target = (ReasonNewActivity) this.target;
        super.unbind();
        target.indexableLayout = null;
        target.ivClose = null;
        target.tvTittle = null;
    }
}
