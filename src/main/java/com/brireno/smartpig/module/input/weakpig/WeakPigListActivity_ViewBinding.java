/*
 * Wires the list screen's views into WeakPigListActivity on top of the base binding. The back
 * arrow and the record link are each stored in a field and also routed to clickEvent, while the
 * title, the refresh layout and the list are only stored. unbind clears all five fields and
 * detaches both click listeners.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WeakPigListActivity_ViewBinding<T extends WeakPigListActivity> extends AppBaseActivity_ViewBinding<T> {
    private View view2131297185;
    private View view2131299707;

    public WeakPigListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The back arrow's id is img_back but its field is back, so the view is found once and
        // then cast. The cast fails with the quoted message if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'back' and method 'clickEvent'");
        target.back = Utils.castView(view, R.id.img_back, "field 'back'", ImageView.class);
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tv_tittle_record' and method 'clickEvent'");
        target.tv_tittle_record = Utils.castView(view, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
        // Kept so that unbind can remove this listener after the activity's field has been
        // cleared.
        view2131299707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The base class is unbound first and these fields after it. The local target keeps them
        // reachable either way.
        super.unbind();
        target.back = null;
        target.tv_tittle_record = null;
        target.txt_title = null;
        target.smart_refresh = null;
        target.rv_content = null;

        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131299707.setOnClickListener(null);
        view2131299707 = null;
    }
}
