/*
 * Binds TreatInputActivity's view fields to their layout ids and routes clicks on the back view,
 * the three pick views and the submit view to onViewClicked through debouncing listeners. The
 * constructor does all lookups in one pass. unbind reverses it by clearing each activity field and
 * detaching each listener through the View references kept here. The submit view is bound for its
 * click only, so it has no field on the activity.
 */
package com.brireno.smartpig.module.input.treat.common.input;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class TreatInputActivity_ViewBinding<T extends TreatInputActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Every lookup is required: the description string names the field or method and appears in
     * the error ButterKnife raises when the id is not found in source.
     */
    public TreatInputActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The view is assigned inside the call so the same reference can be stored in imgBackView
        // and given the click listener.
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after a handled one, so a
        // quick double tap does not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // tvTime is bound to the title id txt_title, which initView fills with the screen title;
        // txtTime is a separate view that initView hides.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTime'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);

        target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
        target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
        target.tvFirstInput = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_first_input, "field 'tvFirstInput' and method 'onViewClicked'"), R.id.tv_first_input, "field 'tvFirstInput'", TextView.class);
        tvFirstInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'rvSecond'", RecyclerView.class);
        target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
        target.tvSecondInput = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_second_input, "field 'tvSecondInput' and method 'onViewClicked'"), R.id.tv_second_input, "field 'tvSecondInput'", TextView.class);
        tvSecondInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_rv_third is the container into which the activity adds the medicine fragments.
        target.llRvThird = Utils.findRequiredViewAsType(source, R.id.ll_rv_third, "field 'llRvThird'", LinearLayout.class);
        target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
        target.tvThirdInput = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_third_input, "field 'tvThirdInput' and method 'onViewClicked'"), R.id.tv_third_input, "field 'tvThirdInput'", TextView.class);
        tvThirdInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Submit has only a click binding and no activity field, so only its view is stored, for
        // detaching later.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every bound activity field and click listener so the views are no longer reached
     * through the activity or this binding; the stored View fields are what make detaching
     * possible once the activity fields are null.
     */
    public void unbind() {
        TreatInputActivity target = (TreatInputActivity) this.target;
        super.unbind();

        target.imgBack = (ImageView) null;
        target.tvTime = (TextView) null;
        target.txtTime = (TextView) null;
        target.imgTime = (ImageView) null;

        target.titleBar = (LinearLayout) null;

        target.rvFirst = (RecyclerView) null;
        target.llFirst = (LinearLayout) null;
        target.tvFirstInput = (TextView) null;
        target.rvSecond = (RecyclerView) null;
        target.llSecond = (LinearLayout) null;
        target.tvSecondInput = (TextView) null;
        target.llRvThird = (LinearLayout) null;
        target.llThird = (LinearLayout) null;
        target.tvThirdInput = (TextView) null;
        imgBackView.setOnClickListener((View.OnClickListener) null);
        imgBackView = (View) null;
        tvFirstInputView.setOnClickListener((View.OnClickListener) null);
        tvFirstInputView = (View) null;
        tvSecondInputView.setOnClickListener((View.OnClickListener) null);
        tvSecondInputView = (View) null;
        tvThirdInputView.setOnClickListener((View.OnClickListener) null);
        tvThirdInputView = (View) null;

        submitView.setOnClickListener((View.OnClickListener) null);
        submitView = (View) null;
    }

    /**
     * Kept only so unbind can detach the listeners the constructor attached.
     */
    private View imgBackView;
    private View tvFirstInputView;
    private View tvSecondInputView;
    private View tvThirdInputView;

    private View submitView;
}
