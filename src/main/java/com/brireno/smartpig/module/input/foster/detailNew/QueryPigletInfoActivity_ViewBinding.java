/*
 * Binds the activity's three views by id and sends clicks on the back image to onViewClicked
 * through a debouncing listener; unbind clears those fields and detaches the listener.
 */
package com.brireno.smartpig.module.input.foster.detailNew;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class QueryPigletInfoActivity_ViewBinding<T extends QueryPigletInfoActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;

    public QueryPigletInfoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // These lookups throw if the id is missing from the layout or has the wrong view type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        // Kept in a field only so unbind can remove the click listener later.
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Taken before super.unbind so the fields can still be cleared after the base class runs.
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.lvDetail = null;
        target.tvTotal = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;

    }
}
