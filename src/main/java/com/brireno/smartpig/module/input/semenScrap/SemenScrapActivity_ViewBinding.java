/*
 * Binds SemenScrapActivity's views from the layout into its fields and routes clicks on six views
 * to the one method target.onViewClick. The constructor looks up each view by id. Views that also
 * take clicks are found once, cast for the field where there is one, and kept in a private field
 * of this class. unbind runs the base unbind, nulls every bound field on the target, then detaches
 * and drops the six click views. The target's fields are valid only between construction and
 * unbind.
 */
package com.brireno.smartpig.module.input.semenScrap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

public class SemenScrapActivity_ViewBinding<T extends SemenScrapActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Click views are kept here and not read back from the target because four of them have no
     * field on the activity, yet unbind must still reach them to remove their listeners.
     */
    private View txtTimeClickView;
    private View imgVoiceEarTagClickView;
    private View imgQRCodeClickView;
    private View imgBackClickView;
    private View rbSubmitClickView;
    private View llWaitListClickView;

    /**
     * The base binding runs first, so views it binds are set before this class binds its own.
     */
    public SemenScrapActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with the quoted description if the id is not in the layout
        // or the view is not of the given class, so a layout change shows up at bind time rather
        // than as a later null.
        target.txtAwaitSum = Utils.findRequiredViewAsType(source, R.id.txt_awaitSum, "field 'txtAwaitSum'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        // The view is found once as a plain View, then cast for the field and reused for the
        // listener, so the field and the click source are the same object.
        view = Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime' and method 'onViewClick'");
        target.txtTime = Utils.castView(view, R.id.txt_time, "field 'txtTime'", TextView.class);
        txtTimeClickView = view;
        // DebouncingOnClickListener ignores further clicks in quick succession, so a fast double
        // tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClick, which has to tell the views apart
                // by their id.
                target.onViewClick(p0);
            }
        });
        target.editEarTag = Utils.findRequiredViewAsType(source, R.id.edit_earTag, "field 'editEarTag'", AutoEndEditText.class);
        target.rlEarTag = Utils.findRequiredViewAsType(source, R.id.rl_earTag, "field 'rlEarTag'", RelativeLayout.class);
        target.listBatch = Utils.findRequiredViewAsType(source, R.id.list_batch, "field 'listBatch'", ListView.class);
        target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
        target.slideList = Utils.findRequiredViewAsType(source, R.id.slideList, "field 'slideList'", SlideListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
        view = Utils.findRequiredView(source, R.id.img_voice_earTag, "field 'img_voice_earTag' and method 'onViewClick'");
        target.img_voice_earTag = Utils.castView(view, R.id.img_voice_earTag, "field 'img_voice_earTag'", ImageView.class);
        imgVoiceEarTagClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
        target.txt_line1 = Utils.findRequiredViewAsType(source, R.id.txt_line1, "field 'txt_line1'", TextView.class);
        // This view and the three after it only take clicks and have no field on the target; the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.img_QRCode_earTag, "method 'onViewClick'");
        imgQRCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_submit, "method 'onViewClick'");
        rbSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_waitList, "method 'onViewClick'");
        llWaitListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The stored target is cast back to the concrete activity type so its fields can be
        // nulled.
        SemenScrapActivity target = (SemenScrapActivity) this.target;

        // Base bindings are cleared before this class clears its own.
        super.unbind();
        target.txtAwaitSum = null;
        target.txtTitle = null;
        target.txtTime = null;
        target.editEarTag = null;
        target.rlEarTag = null;
        target.listBatch = null;
        target.llListTittle = null;
        target.slideList = null;
        target.scrollView = null;
        target.img_voice_earTag = null;
        target.mRgSelfAll = null;
        target.txt_line1 = null;
        // Each anonymous listener captures the target, so removing it stops the views from keeping
        // the activity reachable after unbind.
        txtTimeClickView.setOnClickListener(null);
        txtTimeClickView = null;
        imgVoiceEarTagClickView.setOnClickListener(null);
        imgVoiceEarTagClickView = null;
        imgQRCodeClickView.setOnClickListener(null);
        imgQRCodeClickView = null;
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        rbSubmitClickView.setOnClickListener(null);
        rbSubmitClickView = null;
        llWaitListClickView.setOnClickListener(null);
        llWaitListClickView = null;
    }
}
