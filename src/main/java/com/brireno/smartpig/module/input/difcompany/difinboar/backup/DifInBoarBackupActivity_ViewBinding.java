/*
 * Generated ButterKnife binding for DifInBoarBackupActivity: the constructor finds seven views by
 * id, assigns them to the activity's fields, and wires the back image and the record title text to
 * onViewClicked. unbind() clears all seven fields and removes both click listeners, so the
 * activity must not touch these views afterwards.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.backup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifInBoarBackupActivity_ViewBinding<T extends DifInBoarBackupActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The two views that received listeners, held until unbind() detaches them.
     */
    private View view2131297185;
    private View view2131299707;

    public DifInBoarBackupActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        // Each required lookup fails with the quoted field description if the layout has no such
        // id.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // The record text acts as a clickable link, so it is both stored as a field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        view2131299707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are display-only and get no listener.
        target.lvBackup = Utils.findRequiredViewAsType(source, R.id.lv_backup, "field 'lvBackup'", ListView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.imgBack = null;
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.lvBackup = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        // Listeners are set to null so the views no longer call back into the unbound activity.
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131299707.setOnClickListener(null);
        view2131299707 = null;
    }
}
