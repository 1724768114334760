/*
 * Binds NewSemenAgainActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id in the source view and casts it where the field needs a
 * specific type. For the six clickable ids it attaches a debouncing listener that forwards to
 * onViewClicked. Each clicked view is also kept in a field, so that unbind can clear every bound
 * field on the activity and then detach those listeners.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoScrollViewPager;

public class NewSemenAgainActivity_ViewBinding<T extends NewSemenAgainActivity>
    extends AppBaseActivity_ViewBinding<T> {
    /**
     * Views that received click listeners, held only so that unbind can remove the listeners and
     * drop the references.
     */
    private View llPager1ClickView;
    private View tvPager1ClickView;
    private View llPager2ClickView;
    private View tvPager2ClickView;
    private View imgBackClickView;
    private View tvTittleRecordClickView;

    @UiThread
    public NewSemenAgainActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'",
                                                      TextView.class);
        // The view is fetched once and used for both the field and the listener, so both refer to
        // the same instance.
        View view =
            Utils.findRequiredView(source, R.id.ll_pager1, "field 'llPager1' and method " +
                                                                            "'onViewClicked'");
        target.llPager1 = Utils.castView(view, R.id.ll_pager1, "field 'llPager1'",
                                         LinearLayout.class);
        llPager1ClickView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the current
        // one has been handled, so a rapid double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view =
            Utils.findRequiredView(source, R.id.tv_pager1, "field 'tvPager1' and " +
                                                                            "method 'onViewClicked'");
        target.tvPager1 = Utils.castView(view, R.id.tv_pager1, "field 'tvPager1'",
                                         TextView.class);
        tvPager1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // vPager1 and vPager2 are plain View fields, so they need no cast and carry no listener.
        target.vPager1 = Utils.findRequiredView(source, R.id.v_pager1, "field 'vPager1'");
        view = Utils.findRequiredView(source, R.id.ll_pager2, "field 'llPager2' " +
                                                                            "and method 'onViewClicked'");
        target.llPager2 = Utils.castView(view, R.id.ll_pager2, "field 'llPager2'",
                                         LinearLayout.class);
        llPager2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view =
            Utils.findRequiredView(source, R.id.tv_pager2, "field 'tvPager2' and " +
                                                                            "method 'onViewClicked'");
        target.tvPager2 = Utils.castView(view, R.id.tv_pager2, "field 'tvPager2'",
                                         TextView.class);
        tvPager2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.vPager2 = Utils.findRequiredView(source, R.id.v_pager2, "field 'vPager2'");
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field " +
                                                                      "'mPager'",
                                                     NoScrollViewPager.class);
        target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
        // img_back and tv_tittle_record have no field on the activity; they are bound only to
        // route their clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_back, "method " +
                                                                            "'onViewClicked'");
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view =
            Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'onViewClicked'");
        tvTittleRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the activity fields below can
        // still be cleared whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();
        // Clearing these drops the activity's references to its views; using them after unbind
        // would hit null.
        target.tvTitle = null;
        target.llPager1 = null;
        target.tvPager1 = null;
        target.vPager1 = null;
        target.llPager2 = null;
        target.tvPager2 = null;
        target.vPager2 = null;
        target.mPager = null;
        target.vGrey = null;

        // Each listener is removed before its held view is dropped, so the views no longer call
        // back into the activity.
        llPager1ClickView.setOnClickListener(null);
        llPager1ClickView = null;
        tvPager1ClickView.setOnClickListener(null);
        tvPager1ClickView = null;
        llPager2ClickView.setOnClickListener(null);
        llPager2ClickView = null;
        tvPager2ClickView.setOnClickListener(null);
        tvPager2ClickView = null;
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        tvTittleRecordClickView.setOnClickListener(null);
        tvTittleRecordClickView = null;
    }
}
