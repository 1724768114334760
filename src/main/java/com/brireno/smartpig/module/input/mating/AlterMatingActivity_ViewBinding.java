/*
 * Binds the mating-edit screen's layout views to fields of an AlterMatingActivity and routes
 * clicks on nine views to the activity's two handlers. The constructor looks up each view by
 * resource id. It stores each view in its target field, and for clickable views it keeps the view
 * in a private field and attaches a debouncing listener. unbind() reverses this by nulling every
 * target field and detaching every listener. Both click handlers must exist on the activity, and
 * every id must be present in the inflated layout.
 */
package com.brireno.smartpig.module.input.mating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

public class AlterMatingActivity_ViewBinding<T extends AlterMatingActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Clickable views are kept here only so unbind() can remove their listeners. The target's
     * fields are nulled first, so these private copies are the only references left for detaching.
     */
    private View imgVoiceEarTagClick;
    private View imgQRCodeEarTagClick;
    private View imgVoiceBoarEarTagClick;
    private View imgQRCodeBoarEarTagClick;
    private View rlSemenCount1Click;
    private View rlSemenCount2Click;
    private View rlSemenCount3Click;
    private View btnCommitClick;
    private View flBehaveClick;
    private View btnCancelClick;

    /**
     * Each Utils.findRequired* call throws if the id is absent or the view has the wrong type. The
     * quoted description names the field and method that are affected, so the error message shows
     * which binding failed.
     */
    public AlterMatingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.rlEarTag = Utils.findRequiredViewAsType(source, R.id.rl_earTag, "field 'rlEarTag'", RelativeLayout.class);
        target.rlPigTag = Utils.findRequiredViewAsType(source, R.id.rl_PigTag, "field 'rlPigTag'", RelativeLayout.class);
        target.txt01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt01'", TextView.class);
        target.txt001 = Utils.findRequiredViewAsType(source, R.id.txt_001, "field 'txt001'", TextView.class);
        target.txt02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt02'", TextView.class);
        target.txt002 = Utils.findRequiredViewAsType(source, R.id.txt_002, "field 'txt002'", TextView.class);
        target.txt03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt03'", TextView.class);
        target.txt003 = Utils.findRequiredViewAsType(source, R.id.txt_003, "field 'txt003'", TextView.class);
        target.tvNameDialogChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_name_dialog_childbirth, "field 'tvNameDialogChildbirth'", TextView.class);
        View view;
        // Clickable views are found once, cast into the target field, saved for unbind(), and then
        // given a listener. Casting separately from the lookup lets the error text mention both
        // the field and the click method.
        view = Utils.findRequiredView(source, R.id.img_voice_earTag, "field 'imgVoiceEarTag' and method 'onViewClick'");
        target.imgVoiceEarTag = Utils.castView(view, R.id.img_voice_earTag, "field 'imgVoiceEarTag'", ImageView.class);
        imgVoiceEarTagClick = view;
        // DebouncingOnClickListener swallows a click that arrives while a previous click is still
        // being handled, so a quick double tap produces one call to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_QRCode_earTag, "field 'imgQRCodeEarTag' and method 'onViewClick'");
        target.imgQRCodeEarTag = Utils.castView(view, R.id.img_QRCode_earTag, "field 'imgQRCodeEarTag'", ImageView.class);
        imgQRCodeEarTagClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.editEarTag = Utils.findRequiredViewAsType(source, R.id.edit_earTag, "field 'editEarTag'", AutoEndEditText.class);
        view = Utils.findRequiredView(source, R.id.img_voice_boarEarTag, "field 'imgVoiceBoarEarTag' and method 'onViewClick'");
        target.imgVoiceBoarEarTag = Utils.castView(view, R.id.img_voice_boarEarTag, "field 'imgVoiceBoarEarTag'", ImageView.class);
        imgVoiceBoarEarTagClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_QRCode_BoarEarTag, "field 'imgQRCodeBoarEarTag' and method 'onViewClick'");
        target.imgQRCodeBoarEarTag = Utils.castView(view, R.id.img_QRCode_BoarEarTag, "field 'imgQRCodeBoarEarTag'", ImageView.class);
        imgQRCodeBoarEarTagClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.editBoarEarTag = Utils.findRequiredViewAsType(source, R.id.edit_boarEarTag, "field 'editBoarEarTag'", AutoEndEditText.class);
        // The three semen-count rows go to onViewClicked, not onViewClick. The activity therefore
        // splits its click handling across two methods, and moving a view between them means
        // changing both this binding and the activity.
        view = Utils.findRequiredView(source, R.id.rl_semenCount1, "field 'rlSemenCount1' and method 'onViewClicked'");
        target.rlSemenCount1 = Utils.castView(view, R.id.rl_semenCount1, "field 'rlSemenCount1'", RelativeLayout.class);
        rlSemenCount1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_semenCount2, "field 'rlSemenCount2' and method 'onViewClicked'");
        target.rlSemenCount2 = Utils.castView(view, R.id.rl_semenCount2, "field 'rlSemenCount2'", RelativeLayout.class);
        rlSemenCount2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_semenCount3, "field 'rlSemenCount3' and method 'onViewClicked'");
        target.rlSemenCount3 = Utils.castView(view, R.id.rl_semenCount3, "field 'rlSemenCount3'", RelativeLayout.class);
        rlSemenCount3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The commit button shares onViewClick with the ear-tag icons. The activity has to tell
        // them apart by the passed view's id.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvBehave = Utils.findRequiredViewAsType(source, R.id.tv_behave, "field 'tvBehave'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_behave, "field 'flBehave' and method 'onViewClick'");
        // Although the id is fl_behave, the cast target is LinearLayout. The layout must declare
        // this view as a LinearLayout or a subclass, or the cast throws.
        target.flBehave = Utils.castView(view, R.id.fl_behave, "field 'flBehave'", LinearLayout.class);
        flBehaveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The cancel button gets only a listener, and no target field is set. The activity can
        // reach it only through the View passed to onViewClick.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
        btnCancelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs. The clearing below then does
        // not depend on what the base class leaves in this.target.
        T target = this.target;

        super.unbind();
        // Nulling the fields releases the activity's references to the view hierarchy. Any later
        // access to these fields in the activity sees null.
        target.rlEarTag = null;
        target.rlPigTag = null;
        target.txt01 = null;
        target.txt001 = null;
        target.txt02 = null;
        target.txt002 = null;
        target.txt03 = null;
        target.txt003 = null;
        target.tvNameDialogChildbirth = null;
        target.imgVoiceEarTag = null;
        target.imgQRCodeEarTag = null;
        target.editEarTag = null;
        target.imgVoiceBoarEarTag = null;
        target.imgQRCodeBoarEarTag = null;
        target.editBoarEarTag = null;
        target.rlSemenCount1 = null;
        target.rlSemenCount2 = null;
        target.rlSemenCount3 = null;
        target.btnCommit = null;
        target.tvBehave = null;
        target.flBehave = null;

        // Each anonymous listener captures the target. Clearing the listeners and the saved views
        // drops the views' references back to the activity.
        imgVoiceEarTagClick.setOnClickListener(null);
        imgVoiceEarTagClick = null;
        imgQRCodeEarTagClick.setOnClickListener(null);
        imgQRCodeEarTagClick = null;
        imgVoiceBoarEarTagClick.setOnClickListener(null);
        imgVoiceBoarEarTagClick = null;
        imgQRCodeBoarEarTagClick.setOnClickListener(null);
        imgQRCodeBoarEarTagClick = null;
        rlSemenCount1Click.setOnClickListener(null);
        rlSemenCount1Click = null;
        rlSemenCount2Click.setOnClickListener(null);
        rlSemenCount2Click = null;
        rlSemenCount3Click.setOnClickListener(null);
        rlSemenCount3Click = null;
        btnCommitClick.setOnClickListener(null);
        btnCommitClick = null;
        flBehaveClick.setOnClickListener(null);
        flBehaveClick = null;
        btnCancelClick.setOnClickListener(null);
        btnCancelClick = null;
    }
}
