/*
 * Binds five views of BuyPigRecordDetailActivity by id onto its fields after the base binding
 * runs, and unbind clears them again. Each lookup is required, so a layout missing one of these
 * ids fails at construction, and the error carries the quoted field name.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class BuyPigRecordDetailActivity_ViewBinding<T extends BuyPigRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    public BuyPigRecordDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Keeps a local copy of the target so that its fields can still be reached after
        // super.unbind() runs. The fields are nulled afterwards so the activity holds no views
        // once it is unbound.
        T target = this.target;

        super.unbind();

        target.title = null;
        target.img_back = null;
        target.tv_tittle_record = null;
        target.tab_layout = null;
        target.rv_content = null;
    }
}
