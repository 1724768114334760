/*
 * Binds the detail activity's views to its fields and wires the back button, then undoes both on
 * unbind. The constructor looks up each view by id in the given source view and stores it on the
 * target. It also registers the click listener that forwards to onViewClick. unbind clears those
 * fields and the listener so the views no longer hold the activity.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy.histroyDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.MyRecyclerView;

public class MaterialReceiveHistroyDetailActivity_ViewBinding<T extends MaterialReceiveHistroyDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the listener it set.
     */
    private View imgBackView;

    public MaterialReceiveHistroyDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, naming the field in the message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvDifDate = Utils.findRequiredViewAsType(source, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
        target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
        target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
        target.rvChecked = Utils.findRequiredViewAsType(source, R.id.rv_checked, "field 'rvChecked'", MyRecyclerView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
        target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // closed() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the clearing below does
        // not rely on the base field afterwards.
        T target = this.target;

        super.unbind();
        target.txtTitle = null;
        target.tvDifDate = null;
        target.tvSubmitStatus = null;
        target.tvTransCount = null;
        target.tvTotalCount = null;
        target.tvValue1 = null;
        target.rvChecked = null;
        target.tvAuthor = null;
        target.tvAuthorTime = null;
        target.tvApplyReason = null;

        // Removing the listener drops the anonymous class's reference to the target activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
