/*
 * Connects an EditWeekActivity to its inflated layout. The constructor looks up each required
 * widget by resource id and stores it in the matching field of the target. It also attaches
 * debounced click listeners to tv3, tv4, the submit button and the back image, and all of them
 * forward to the target's single onClick. The four clickable views are also kept in private fields
 * so that unbind can later detach their listeners and drop every widget reference. The constructor
 * must run before the target touches these fields, and unbind only after the target stops using
 * them.
 */
package com.brireno.smartpig.module.input.salepigweight.editWeek;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class EditWeekActivity_ViewBinding<T extends EditWeekActivity> extends AppBaseActivity_ViewBinding<T> {

    public EditWeekActivity_ViewBinding(T target, View view) {
        // The base binding runs first, so whatever it assigns exists before these widgets are set.
        super(target, view);

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view is not of the requested class. A layout change that drops or retypes a widget
        // therefore fails at bind time rather than as a later null.
        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.rgType = Utils.findRequiredViewAsType(view, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.rl1 = Utils.findRequiredViewAsType(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.rl2 = Utils.findRequiredViewAsType(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.tvBatchInfo = Utils.findRequiredViewAsType(view, R.id.tv_batchInfo, "field 'tvBatchInfo'", TextView.class);
        target.rl3 = Utils.findRequiredViewAsType(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        target.rl4 = Utils.findRequiredViewAsType(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
        target.rl5 = Utils.findRequiredViewAsType(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
        target.rl6 = Utils.findRequiredViewAsType(view, R.id.rl6, "field 'rl6'", RelativeLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
        // tv3 is fetched untyped first because the same View instance is needed for both the typed
        // field and the listener. castView then checks that it is a TextView.
        View tv3View = Utils.findRequiredView(view, R.id.tv3, "field 'tv3' and method 'onClick'");
        target.tv3 = Utils.castView(tv3View, R.id.tv3, "field 'tv3'", TextView.class);
        // Remembered only so that unbind can remove this listener.
        tv3Click = tv3View;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap does not call onClick twice.
        tv3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares target.onClick, which must tell them apart by the id
                // of v.
                target.onClick(v);
            }
        });
        View tv4View = Utils.findRequiredView(view, R.id.tv4, "field 'tv4' and method 'onClick'");
        target.tv4 = Utils.castView(tv4View, R.id.tv4, "field 'tv4'", TextView.class);
        tv4Click = tv4View;
        tv4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et1 = Utils.findRequiredViewAsType(view, R.id.et1, "field 'et1'", EditText.class);
        target.et2 = Utils.findRequiredViewAsType(view, R.id.et2, "field 'et2'", EditText.class);
        // The field name tvSubmit differs from the id tv_submit. The quoted string only feeds
        // error messages.
        View submitView = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(submitView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitClick = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_moreInfo = Utils.findRequiredViewAsType(view, R.id.ll_moreInfo, "field 'll_moreInfo'", LinearLayout.class);
        target.et_120 = Utils.findRequiredViewAsType(view, R.id.et_120, "field 'et_120'", EditText.class);
        target.et_110 = Utils.findRequiredViewAsType(view, R.id.et_110, "field 'et_110'", EditText.class);
        target.et_100 = Utils.findRequiredViewAsType(view, R.id.et_100, "field 'et_100'", EditText.class);
        target.et_90 = Utils.findRequiredViewAsType(view, R.id.et_90, "field 'et_90'", EditText.class);
        target.et_80 = Utils.findRequiredViewAsType(view, R.id.et_80, "field 'et_80'", EditText.class);
        target.et_60 = Utils.findRequiredViewAsType(view, R.id.et_60, "field 'et_60'", EditText.class);
        target.et_0 = Utils.findRequiredViewAsType(view, R.id.et_0, "field 'et_0'", EditText.class);
        // img_back gets no field on the target. Only its click is bound, so this binding reaches
        // the view solely through imgBackClick.
        View backView = Utils.findRequiredView(view, R.id.img_back, "method 'onClick'");
        imgBackClick = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        // Taken into a local before super.unbind(), so the fields below can still be cleared
        // whatever the base unbind does with this.target.
        T target = this.target;
        super.unbind();
        target.txtTitle = null;
        target.rgType = null;
        target.rl1 = null;
        target.rl2 = null;
        target.tvBatchInfo = null;
        target.rl3 = null;
        target.rl4 = null;
        target.rl5 = null;
        target.rl6 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.et1 = null;
        target.et2 = null;
        target.tvSubmit = null;
        target.ll_moreInfo = null;
        target.et_120 = null;
        target.et_110 = null;
        target.et_100 = null;
        target.et_90 = null;
        target.et_80 = null;
        target.et_60 = null;
        target.et_0 = null;
        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners, which capture target. unbind is meant to run once per binding,
        // because it leaves these click fields null.
        tv3Click.setOnClickListener(null);
        tv3Click = null;
        tv4Click.setOnClickListener(null);
        tv4Click = null;
        tvSubmitClick.setOnClickListener(null);
        tvSubmitClick = null;
        imgBackClick.setOnClickListener(null);
        imgBackClick = null;
    }

    /**
     * These views carry listeners and are held only for unbind. All of them are null after unbind.
     */
    private View tv3Click;
    private View tv4Click;
    private View tvSubmitClick;
    private View imgBackClick;
}
