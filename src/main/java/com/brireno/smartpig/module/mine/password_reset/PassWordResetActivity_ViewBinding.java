/*
 * Binds the password reset layout's views into the activity's fields and routes clicks on four
 * views to its onClick method, then undoes both in unbind. Each lookup throws when the view is
 * absent from the layout, naming the field or method in the message. Four private fields keep the
 * clicked views so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.brireno.smartpig.module.mine.password_reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class PassWordResetActivity_ViewBinding<T extends PassWordResetActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These four fields hold the clickable views only so unbind can remove their listeners.
     */
    private View view2131296527;
    private View view2131296531;
    private View view2131297314;
    private View view2131297185;

    public PassWordResetActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // view_line_code is bound as a plain View, so no cast is needed.
        target.view_line_code = Utils.findRequiredView(source, R.id.view_line_code, "field 'view_line_code'");
        target.piv_pass_confirm = Utils.findRequiredViewAsType(source, R.id.piv_pass_confirm, "field 'piv_pass_confirm'", PassInputView.class);
        target.piv_pass = Utils.findRequiredViewAsType(source, R.id.piv_pass, "field 'piv_pass'", PassInputView.class);
        target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnCode' and method 'onClick'");
        target.btnCode = Utils.castView(view, R.id.btn_send_code, "field 'btnCode'", Button.class);
        view2131296527 = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view to
        // onClick, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        view2131296531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_code_clear, "field 'ivCodeClear' and method 'onClick'");
        target.ivCodeClear = Utils.castView(view, R.id.iv_code_clear, "field 'ivCodeClear'", ImageView.class);
        view2131297314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back image has no field in the activity; only its click listener is set up.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local reference to target is kept for the field nulling that follows super.unbind.
        T target = this.target;
        super.unbind();

        target.txtTitle = null;
        target.tvPhoneNum = null;
        target.etCode = null;
        target.view_line_code = null;
        target.piv_pass_confirm = null;
        target.piv_pass = null;
        target.ll_label = null;
        target.tv_label = null;
        target.tv_title = null;
        target.btnCode = null;
        target.btn_submit = null;
        target.ivCodeClear = null;

        // Each anonymous listener captures target, so removing them stops these views from holding
        // the activity after unbind.
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131297314.setOnClickListener(null);
        view2131297314 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
