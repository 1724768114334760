/*
 * Connects the history screen's layout to its activity. The constructor first lets the base
 * binding run. It then looks up nineteen views under source and stores them in the target's
 * fields. It also attaches debounced click listeners to the location, immune-type and date text
 * views and to the back image, and all four call the target's onViewClick with the clicked view.
 * Those four views are kept in private fields, so that unbind, after the base unbind, can null
 * every bound field and detach each listener.
 */
package com.brireno.smartpig.module.input.newImmune.immuneHistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class NewImmuneHistoryActivity_ViewBinding<T extends NewImmuneHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * source is the root searched for every id. Each lookup below throws an IllegalStateException
     * quoting its field or method text if the id is absent, so a layout missing any of these views
     * fails at bind time.
     */
    public NewImmuneHistoryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
                // Looked up as a plain View first because the same view needs both a typed field
                // and a listener; castView then checks that it is a TextView.
                view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClick'");
                target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
                // Kept so unbind can remove this listener after the matching target field has
                // already been nulled.
                view77B1 = view;
                // ButterKnife's debouncing listener drops a click that arrives before the main
                // thread has handled the previous debounced click, so a double tap reaches
                // onViewClick once.
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The three text views and the back image share this one handler, which
                        // tells them apart only by p0.
                        target.onViewClick(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.tv_immuneType, "field 'mTvImmuneType' and method 'onViewClick'");
                target.mTvImmuneType = Utils.castView(view, R.id.tv_immuneType, "field 'mTvImmuneType'", TextView.class);
                view77B2 = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClick(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
                target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
                view77B3 = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClick(p0);
                    }
                });
                target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
                target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'", RadioButton.class);
                target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
                target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
                target.mTvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'mTvNodataText1'", TextView.class);
                target.mTvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'mTvNodataText2'", TextView.class);
                target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
                target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
                target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
                target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
                target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
                target.mFlLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'mFlLayoutRecord'", FrameLayout.class);
                target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
                target.mLlImmuneType = Utils.findRequiredViewAsType(source, R.id.ll_immuneType, "field 'mLlImmuneType'", LinearLayout.class);
                target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
                // The back image needs only its click, so no target field is set and the
                // description names just the method.
                view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
                viewB304 = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClick(p0);
                    }
                });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind, so the clearing below acts on the target this
        // binding was built for, whatever the base unbind does with its own reference.
        T target = this.target;
        super.unbind();

                target.mTxtTitle = null;
                target.mTvLocation = null;
                target.mTvImmuneType = null;
                target.mTvDate = null;
                target.mTvTotalCount = null;
                target.mRbSelf = null;
                target.mRbAll = null;
                target.mRgSelfAll = null;
                target.mTvNodataText1 = null;
                target.mTvNodataText2 = null;
                target.mLlNoData = null;
                target.mLvMain = null;
                target.mScrollView = null;
                target.mTvCountSelected = null;
                target.mFlMain = null;
                target.mFlLayoutRecord = null;
                target.mLlLocation = null;
                target.mLlImmuneType = null;
                target.mLlDate = null;

                // Listeners are removed through the saved views, because the target fields were
                // nulled above. This ends the chain from view to listener to activity.
                view77B1.setOnClickListener(null);
                view77B1 = null;
                view77B2.setOnClickListener(null);
                view77B2 = null;
                view77B3.setOnClickListener(null);
                view77B3 = null;
                viewB304.setOnClickListener(null);
                viewB304 = null;
    }

    /**
     * One saved view per listener set in the constructor. Each is non-null until unbind, which
     * dereferences it without a check.
     */
    private View view77B1;

    private View view77B2;

    private View view77B3;

    private View viewB304;
}
