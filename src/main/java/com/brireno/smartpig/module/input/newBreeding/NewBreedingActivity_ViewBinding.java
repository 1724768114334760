/*
 * Binds NewBreedingActivity's views. The constructor looks up each view by id in the source root,
 * casts it to its field's type and stores it on the activity. It also attaches a debounced click
 * listener that sends clicks on eight views to the activity's single onViewClick. The private view
 * fields keep those eight clickable views, so unbind can still detach their listeners after the
 * activity's own fields are nulled. The constructor must run before the activity touches these
 * fields, and unbind ends the binding.
 */
package com.brireno.smartpig.module.input.newBreeding;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

/**
 * Typed on T extends NewBreedingActivity, so the listeners can assign fields and call onViewClick
 * on a subclass as well.
 */
public class NewBreedingActivity_ViewBinding<T extends NewBreedingActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of these holds one clickable view so unbind can remove its listener; for img_back and
     * tv_history, which have no activity field, this is the only reference kept.
     */
    private View view2131298840;
    private View view2131297177;
    private View view2131298917;
    private View view2131298666;
    private View view2131297318;
    private View view2131299643;
    private View view2131297185;
    private View view2131299064;

    public NewBreedingActivity_ViewBinding(final T target, View source) {
        // The parent binding runs first, before any of this screen's lookups.
        super(target, source);

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTvTitleApproval = Utils.findRequiredViewAsType(source, R.id.tv_title_approval, "field 'mTvTitleApproval'", TextView.class);
        // Clickable views take two steps: find the view, then cast it for the field, so the same
        // uncast reference can receive a listener and be kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        view2131298840 = view;
        // The debounced listener passes the clicked view itself to onViewClick, so that one
        // handler must tell all eight sources apart from the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_QRCode, "field 'mImgQRCode' and method 'onViewClick'");
        target.mImgQRCode = Utils.castView(view, R.id.img_QRCode, "field 'mImgQRCode'", ImageView.class);
        view2131297177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Kept as a plain View with no cast, so any view type under this id is accepted.
        target.mVLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'mVLine1'");
        view = Utils.findRequiredView(source, R.id.tv_earBrand, "field 'mTvEarBrand' and method 'onViewClick'");
        target.mTvEarBrand = Utils.castView(view, R.id.tv_earBrand, "field 'mTvEarBrand'", TextView.class);
        view2131298917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClick'");
        target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
        view2131298666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        view2131297318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'mTvLiveNumber'", TextView.class);
        target.mTvGenerationsSow = Utils.findRequiredViewAsType(source, R.id.tv_generations_sow, "field 'mTvGenerationsSow'", TextView.class);
        target.mTvGenerationsBoar = Utils.findRequiredViewAsType(source, R.id.tv_generations_boar, "field 'mTvGenerationsBoar'", TextView.class);
        target.mEditNumMu = Utils.findRequiredViewAsType(source, R.id.edit_num_mu, "field 'mEditNumMu'", ClearEditText.class);
        target.mEditNumGong = Utils.findRequiredViewAsType(source, R.id.edit_num_gong, "field 'mEditNumGong'", ClearEditText.class);
        target.editBatch = Utils.findRequiredViewAsType(source, R.id.edit_batch, "field 'editBatch'", ClearEditText.class);
        target.mEditEarBrand2 = Utils.findRequiredViewAsType(source, R.id.edit_earBrand2, "field 'mEditEarBrand2'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view2131299643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tinputBatch = Utils.findRequiredViewAsType(source, R.id.tinput_batch, "field 'tinputBatch'", TextInputLayout.class);
        // No activity field receives this view; it is bound only for its click, which is why the
        // error text names just the method.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClick'");
        view2131299064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the nulling below doesn't depend on what the
        // parent does to this.target.
        NewBreedingActivity target = this.target;
        super.unbind();
        // Nulling each field releases the views from the activity; any use of these fields after
        // unbind finds null.
        target.mTxtTitle = null;
        target.mTvTitleApproval = null;
        target.mTvDate = null;
        target.mImgQRCode = null;
        target.mVLine1 = null;
        target.mTvEarBrand = null;
        target.mTvBatch = null;
        target.mLlBatch = null;
        target.mIvDel = null;
        target.mTvLiveNumber = null;
        target.mTvGenerationsSow = null;
        target.mTvGenerationsBoar = null;
        target.mEditNumMu = null;
        target.mEditNumGong = null;
        target.editBatch = null;
        target.mEditEarBrand2 = null;
        target.mTvSubmit = null;
        target.tinputBatch = null;
        // Each listener is detached from its view before the reference is dropped, so unbind is
        // meant to run once per binding.
        view2131298840.setOnClickListener(null);
        view2131298840 = null;
        view2131297177.setOnClickListener(null);
        view2131297177 = null;
        view2131298917.setOnClickListener(null);
        view2131298917 = null;
        view2131298666.setOnClickListener(null);
        view2131298666 = null;
        view2131297318.setOnClickListener(null);
        view2131297318 = null;
        view2131299643.setOnClickListener(null);
        view2131299643 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131299064.setOnClickListener(null);
        view2131299064 = null;
    }
}
