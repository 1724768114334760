package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

/**
 * Extends the base activity binding by finding the title, list and total views and wiring a
 * debouncing click on the back button to onViewClicked. unbind lets the base clear its own part,
 * then nulls these three fields and detaches the back listener.
 */
public class QueryPigletInfoActivity_ViewBinding<T extends QueryPigletInfoActivity> extends AppBaseActivity_ViewBinding<T> {

    private View view2131297185;

    public QueryPigletInfoActivity_ViewBinding(final T target, View view) {
        super(target, view);
        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.lvDetail = Utils.findRequiredViewAsType(view, R.id.lv_detail, "field 'lvDetail'", ListView.class);
        target.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // The back button has no field; only its view is kept so unbind can remove the listener.
        view = Utils.findRequiredView(view, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() runs, and the fields below are cleared through
        // that local reference.
        QueryPigletInfoActivity target = (QueryPigletInfoActivity) this.target;
        super.unbind();

        target.txtTitle = null;
        target.lvDetail = null;
        target.tvTotal = null;

        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
