/*
 * Binds the views of the activity's layout to fields on the target activity and sends taps on six
 * of them to one onViewClicked method. The constructor looks up each required view by id and casts
 * it to the widget type its field needs. For each clickable view it installs a debouncing listener
 * and keeps the view in a private field. unbind() must come after the constructor: it nulls every
 * field it set on the target, then detaches the six listeners through the kept views, since the
 * target's fields are already cleared by then.
 */
package com.brireno.smartpig.module.input.death.newdiepig.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.ClearEditText;

public class AlertNewDiePigActivity_ViewBinding<T extends AlertNewDiePigActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Views that carry click listeners, kept here so unbind() can still reach them after the
     * matching target fields have been nulled.
     */
    private View imgBackClickView;
    private View tvFirstReasonClickView;
    private View tvSecondReasonClickView;
    private View tvDealMethodClickView;
    private View tvSubmitClickView;
    private View vStatusClickView;

    public AlertNewDiePigActivity_ViewBinding(final T target, View source) {
        // The base binding runs first; everything below binds only views declared for this
        // activity.
        super(target, source);

        // Reused for each clickable view. Assigning it inside the lookup lets a single lookup both
        // fill the target field and be stored for unbinding.
        View view;
        // findRequiredView fails with the quoted description if img_back is not in the layout.
        // castView then checks that the view is an ImageView.
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // Each listener captures target, so the view keeps the activity reachable until unbind()
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view hands itself to the same onViewClicked, which receives the
                // tapped view as its argument.
                target.onViewClicked(p0);
            }
        });
        // Views that are not clickable are found and cast in one step and get no listener.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvDeathDate = Utils.findRequiredViewAsType(source, R.id.tv_death_date, "field 'tvDeathDate'", TextView.class);
        target.tvHouseEarnock = Utils.findRequiredViewAsType(source, R.id.tv_house_earnock, "field 'tvHouseEarnock'", TextView.class);
        target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", ClearEditText.class);
        target.tvHintTipsRed = Utils.findRequiredViewAsType(source, R.id.tv_hint_tips_red, "field 'tvHintTipsRed'", TextView.class);
        target.etBreedingCount = Utils.findRequiredViewAsType(source, R.id.et_breeding_count, "field 'etBreedingCount'", ClearEditText.class);
        target.flBreed = Utils.findRequiredViewAsType(source, R.id.fl_breed, "field 'flBreed'", FrameLayout.class);
        target.llBreedContainer = Utils.findRequiredViewAsType(source, R.id.ll_breed_container, "field 'llBreedContainer'", LinearLayout.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
        target.etAvgWeight = Utils.findRequiredViewAsType(source, R.id.et_avg_weight, "field 'etAvgWeight'", ClearEditText.class);
        target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
        // The two reason fields, the deal-method field and the submit button follow the same
        // pattern as img_back.
        target.tvFirstReason = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_first_reason, "field 'tvFirstReason' and method 'onViewClicked'"), R.id.tv_first_reason, "field 'tvFirstReason'", TextView.class);
        tvFirstReasonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSecondReason = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_second_reason, "field 'tvSecondReason' and method 'onViewClicked'"), R.id.tv_second_reason, "field 'tvSecondReason'", TextView.class);
        tvSecondReasonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDealMethod = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_deal_method, "field 'tvDealMethod' and method 'onViewClicked'"), R.id.tv_deal_method, "field 'tvDealMethod'", TextView.class);
        tvDealMethodClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field mPhoto is bound to the id addphoto. The names differ, so search by id when
        // renaming in the layout.
        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.addphoto, "field 'mPhoto'", AddPhotoBiggerView.class);
        target.tvSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'"), R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFar = Utils.findRequiredViewAsType(source, R.id.tv_far, "field 'tvFar'", TextView.class);
        // v_status is bound as a plain View with no cast, so any widget type in the layout
        // satisfies it.
        target.vStatus = view = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus' and method 'onViewClicked'");
        vStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
        target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
        target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
        target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
        target.flCount = Utils.findRequiredViewAsType(source, R.id.fl_count, "field 'flCount'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Captured into a local before super.unbind(), so the clears below do not depend on what
        // the base class does with its own reference.
        T target = this.target;
        super.unbind();

        // Every field set in the constructor is nulled here, so the activity must not use these
        // views after unbind().
        target.imgBack = null;
        target.txtTitle = null;
        target.tvDeathDate = null;
        target.tvHouseEarnock = null;
        target.tvBatchCode = null;
        target.etCount = null;
        target.tvHintTipsRed = null;
        target.etBreedingCount = null;
        target.flBreed = null;
        target.llBreedContainer = null;
        target.etWeight = null;
        target.etAvgWeight = null;
        target.llWeight = null;
        target.tvFirstReason = null;
        target.tvSecondReason = null;
        target.tvDealMethod = null;
        target.mPhoto = null;
        target.tvSubmit = null;
        target.tvFar = null;
        target.vStatus = null;
        target.tvBottomTittle = null;
        target.lvBottomValues = null;
        target.llStatusContent = null;
        target.llStatusFilter = null;
        target.flCount = null;

        // Listeners are removed through the kept views because the target fields were nulled
        // above. Without this, the views would keep listeners that reference the activity.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        tvFirstReasonClickView.setOnClickListener(null);
        tvFirstReasonClickView = null;
        tvSecondReasonClickView.setOnClickListener(null);
        tvSecondReasonClickView = null;
        tvDealMethodClickView.setOnClickListener(null);
        tvDealMethodClickView = null;
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
        vStatusClickView.setOnClickListener(null);
        vStatusClickView = null;
    }
}
