/*
 * Connects SelectElecActivity to its layout. The constructor looks up seven views by id and stores
 * them in the activity's fields, then routes clicks on img_back, rv_1, rv_2 and rv_3 to
 * onViewClicked. The clickable views are also kept here so that unbind can detach their listeners.
 * unbind then clears both the activity's fields and these references, reversing everything the
 * constructor set up.
 */
package com.brireno.smartpig.module.mine.selectElec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectElecActivity_ViewBinding<T extends SelectElecActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * These references exist only so unbind can remove the listeners it attached; the activity
     * never reads them.
     */
    private View imgBackView;
    private View rv1View;
    private View rv2View;
    private View rv3View;


    public SelectElecActivity_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class. The quoted text names the field in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvRx = Utils.findRequiredViewAsType(source, R.id.tv_rx, "field 'tvRx'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvFh = Utils.findRequiredViewAsType(source, R.id.tv_fh, "field 'tvFh'", TextView.class);
        target.ivCheckFh = Utils.findRequiredViewAsType(source, R.id.iv_check_fh, "field 'ivCheckFh'", ImageView.class);
        target.tvAlf = Utils.findRequiredViewAsType(source, R.id.tv_alf, "field 'tvAlf'", TextView.class);
        target.ivCheckAlf = Utils.findRequiredViewAsType(source, R.id.iv_check_alf, "field 'ivCheckAlf'", ImageView.class);

        imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // been processed. Each of the four listeners passes the clicked view on, so onViewClicked
        // can tell them apart by id.
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        rv1View = Utils.findRequiredView(source, R.id.rv_1, "method 'onViewClicked'");
        rv1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        rv2View = Utils.findRequiredView(source, R.id.rv_2, "method 'onViewClicked'");
        rv2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        rv3View = Utils.findRequiredView(source, R.id.rv_3, "method 'onViewClicked'");
        rv3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields can still be
        // cleared even if the base unbind drops its own reference.
        SelectElecActivity target = this.target;

        super.unbind();
        target.txtTitle = null;
        target.tvRx = null;
        target.ivCheck = null;
        target.tvFh = null;
        target.ivCheckFh = null;
        target.tvAlf = null;
        target.ivCheckAlf = null;

        // Detaching each listener before dropping the view stops later clicks from reaching a
        // torn-down activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rv1View.setOnClickListener(null);
        rv1View = null;
        rv2View.setOnClickListener(null);
        rv2View = null;
        rv3View.setOnClickListener(null);
        rv3View = null;

    }
}
