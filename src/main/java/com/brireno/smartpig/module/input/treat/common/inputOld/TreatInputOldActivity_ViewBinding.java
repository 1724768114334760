/*
 * Binds TreatInputOldActivity's views by id into its fields and routes five clickable views to
 * onViewClicked; unbind undoes all of it. The constructor looks up each view with the
 * findRequiredView helpers, which raise an error naming the field rather than returning null when
 * the id is absent from source or the view has the wrong type. The clickable views are also held
 * here so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.brireno.smartpig.module.input.treat.common.inputOld;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class TreatInputOldActivity_ViewBinding<T extends TreatInputOldActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Clickable views, kept only so that unbind can remove their listeners.
     */
    private View imgBackView;
    private View tvFirstInputView;
    private View tvSecondInputView;
    private View tvThirdInputView;
    private View ivSubmitView;

    public TreatInputOldActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description string appears in the error raised if the view is missing or cannot be
        // cast.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps. Every clickable view calls the
        // same onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvTime is bound to the title view txt_title, while txtTime is bound to txt_time.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTime'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
        target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_first_input, "field 'tvFirstInput' and method 'onViewClicked'");
        target.tvFirstInput = Utils.castView(view, R.id.tv_first_input, "field 'tvFirstInput'", TextView.class);
        tvFirstInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'rvSecond'", RecyclerView.class);
        target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_second_input, "field 'tvSecondInput' and method 'onViewClicked'");
        target.tvSecondInput = Utils.castView(view, R.id.tv_second_input, "field 'tvSecondInput'", TextView.class);
        tvSecondInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ll_rv_third is the container that the activity's medicine fragments are added to, by id
        // and material-code tag.
        target.llRvThird = Utils.findRequiredViewAsType(source, R.id.ll_rv_third, "field 'llRvThird'", LinearLayout.class);
        target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_third_input, "field 'tvThirdInput' and method 'onViewClicked'");
        target.tvThirdInput = Utils.castView(view, R.id.tv_third_input, "field 'tvThirdInput'", TextView.class);
        tvThirdInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_submit, "field 'ivSubmit' and method 'onViewClicked'");
        target.ivSubmit = Utils.castView(view, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
        ivSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TreatInputOldActivity target = (TreatInputOldActivity) this.target;

        super.unbind();
        // Fields are nulled so the activity no longer holds references to its views after
        // unbinding.
        target.imgBack = null;
        target.tvTime = null;
        target.txtTime = null;
        target.imgTime = null;
        target.titleBar = null;
        target.rvFirst = null;
        target.llFirst = null;
        target.tvFirstInput = null;
        target.rvSecond = null;
        target.llSecond = null;
        target.tvSecondInput = null;
        target.llRvThird = null;
        target.llThird = null;
        target.tvThirdInput = null;
        target.ivSubmit = null;

        // Each listener is detached before its view reference is dropped, so a late click cannot
        // reach the unbound activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvFirstInputView.setOnClickListener(null);
        tvFirstInputView = null;
        tvSecondInputView.setOnClickListener(null);
        tvSecondInputView = null;
        tvThirdInputView.setOnClickListener(null);
        tvThirdInputView = null;
        ivSubmitView.setOnClickListener(null);
        ivSubmitView = null;
    }
}
