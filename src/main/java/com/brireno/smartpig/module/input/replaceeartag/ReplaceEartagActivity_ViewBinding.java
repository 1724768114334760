/*
 * Connects ReplaceEartagActivity's fields to views in the given layout root and sends clicks from
 * nine views to the activity's single onViewClicked method. The constructor looks up each view by
 * id, casting it where the field has a narrower type, and keeps a private reference to every view
 * that gets a listener. unbind later clears the activity's fields and removes those listeners. The
 * constructor must have run in full before unbind is called.
 */
package com.brireno.smartpig.module.input.replaceeartag;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

public class ReplaceEartagActivity_ViewBinding<T extends ReplaceEartagActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listener again; there is one field for each view
     * that received a listener in the constructor.
     */
    private View imgQRCodeOriginalEarTagView;
    private View imgQRCodeNewEarTagView;
    private View submitBtnView;
    private View noViewView;
    private View delBtnView;
    private View oldEartagBtnView;
    private View imgBackView;
    private View tvHistoryView;
    private View dataBtnView;

    public ReplaceEartagActivity_ViewBinding(final T target, View source) {
        // The base binding handles its own views before this class binds the ones specific to this
        // screen.
        super(target, source);

        // A missing id makes findRequiredViewAsType throw, with the quoted field name in the
        // message, so the layout must contain every view bound here.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.scrapLayout = Utils.findRequiredViewAsType(source, R.id.scrap_layout, "field 'scrapLayout'", LinearLayout.class);
        View view;
        // Found as a plain View first so the same reference can be cast into the field and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.img_QRCode_original_earTag, "field 'imgQRCodeOriginalEarTag' and method 'onViewClicked'");
        target.imgQRCodeOriginalEarTag = Utils.castView(view, R.id.img_QRCode_original_earTag, "field 'imgQRCodeOriginalEarTag'", ImageView.class);
        imgQRCodeOriginalEarTagView = view;
        // The debouncing listener drops extra clicks that arrive right after one is handled, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls this same method, which has to tell the
                // views apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.editOriginalEarBrand = Utils.findRequiredViewAsType(source, R.id.edit_original_earBrand, "field 'editOriginalEarBrand'", AutoEndEditText.class);
        target.originalEarTag = Utils.findRequiredViewAsType(source, R.id.original_earTag, "field 'originalEarTag'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_QRCode_new_earTag, "field 'imgQRCodeNewEarTag' and method 'onViewClicked'");
        target.imgQRCodeNewEarTag = Utils.castView(view, R.id.img_QRCode_new_earTag, "field 'imgQRCodeNewEarTag'", ImageView.class);
        imgQRCodeNewEarTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editNewEarBrand = Utils.findRequiredViewAsType(source, R.id.edit_new_earBrand, "field 'editNewEarBrand'", AutoEndEditText.class);
        target.rlNewEarTag = Utils.findRequiredViewAsType(source, R.id.rl_new_earTag, "field 'rlNewEarTag'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        // messageTv is bound as a LinearLayout, so changing that view to another type in the
        // layout would fail the cast here.
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", LinearLayout.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.no_view, "field 'no_view' and method 'onViewClicked'");
        // Stored as an untyped View, so no cast is made and any view type with this id is
        // accepted.
        target.no_view = view;
        noViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_btn, "field 'del_btn' and method 'onViewClicked'");
        target.del_btn = Utils.castView(view, R.id.del_btn, "field 'del_btn'", ImageView.class);
        delBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.old_eartag_btn, "field 'old_eartag_btn' and method 'onViewClicked'");
        target.old_eartag_btn = view;
        oldEartagBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both ear tag inputs are bound as TextInputLayout wrappers rather than the edit fields
        // inside them.
        target.ear_tags_tv = Utils.findRequiredViewAsType(source, R.id.ear_tags_tv, "field 'ear_tags_tv'", TextInputLayout.class);
        target.ear_tags_tv_old = Utils.findRequiredViewAsType(source, R.id.ear_tags_tv_old, "field 'ear_tags_tv_old'", TextInputLayout.class);
        // Bound only for its click: the activity has no field for this view, so only the private
        // reference below holds it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
        tvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.data_btn, "method 'onViewClicked'");
        dataBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so the activity can still be reached for the
        // field clearing below.
        T target = this.target;
        super.unbind();

        // Nulling the activity's view fields drops its hold on the view tree after unbinding.
        target.txtTitle = null;
        target.dateTv = null;
        target.scrapLayout = null;
        target.imgQRCodeOriginalEarTag = null;
        target.editOriginalEarBrand = null;
        target.originalEarTag = null;
        target.imgQRCodeNewEarTag = null;
        target.editNewEarBrand = null;
        target.rlNewEarTag = null;
        target.submitBtn = null;
        target.houseTv = null;
        target.unitTv = null;
        target.statusTv = null;
        target.messageTv = null;
        target.tvError = null;
        target.no_view = null;
        target.del_btn = null;
        target.old_eartag_btn = null;
        target.ear_tags_tv = null;
        target.ear_tags_tv_old = null;

        // Listeners are removed before the references are dropped. Each of these fields was set in
        // the constructor, so unbind expects a completed bind and a single call, because after one
        // call these fields are null.
        imgQRCodeOriginalEarTagView.setOnClickListener(null);
        imgQRCodeOriginalEarTagView = null;
        imgQRCodeNewEarTagView.setOnClickListener(null);
        imgQRCodeNewEarTagView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        noViewView.setOnClickListener(null);
        noViewView = null;
        delBtnView.setOnClickListener(null);
        delBtnView = null;
        oldEartagBtnView.setOnClickListener(null);
        oldEartagBtnView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        dataBtnView.setOnClickListener(null);
        dataBtnView = null;
    }

}
