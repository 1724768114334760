/*
 * Butter Knife binder for MyWarningsNextActivity. The constructor looks up each required view by
 * id, checks its type and stores it in the activity's package-visible fields. It then routes
 * img_back clicks to onViewClick through a debouncing listener. unbind() undoes both steps,
 * clearing the fields and detaching the listener.
 */
package com.brireno.smartpig.module.message.warnings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class MyWarningsNextActivity_ViewBinding<T extends MyWarningsNextActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind() can remove the click listener it set.
     */
    private View imgBackView;

    public MyWarningsNextActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout must contain every id below.
        target.mTvChildbirthTitle = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_title, "field 'mTvChildbirthTitle'", TextView.class);
        target.mTvChildbirthRow1 = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_row1, "field 'mTvChildbirthRow1'", TextView.class);
        target.mTvChildbirthRow2 = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_row2, "field 'mTvChildbirthRow2'", TextView.class);
        target.mTvChildbirthRow3 = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_row3, "field 'mTvChildbirthRow3'", TextView.class);
        target.mLvChildbirth = Utils.findRequiredViewAsType(source, R.id.lv_childbirth, "field 'mLvChildbirth'", ListView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'mTvImg'", TextView.class);
        target.ll_title1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'll_title1'", LinearLayout.class);
        target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive right after one another, so a
        // fast double tap does not call finish() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below uses that
        // reference whatever the base class does with its own field.
        T target = this.target;

        super.unbind();

        target.mTvChildbirthTitle = null;
        target.mTvChildbirthRow1 = null;
        target.mTvChildbirthRow2 = null;
        target.mTvChildbirthRow3 = null;
        target.mLvChildbirth = null;
        target.mTxtTitle = null;
        target.mTvImg = null;
        target.ll_title1 = null;
        target.ll_title2 = null;

        // Detaching the listener drops the anonymous class's reference to the target before the
        // view reference itself is cleared.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
