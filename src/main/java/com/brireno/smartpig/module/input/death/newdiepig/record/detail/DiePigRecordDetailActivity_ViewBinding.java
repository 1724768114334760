/*
 * Connects the activity's layout to its fields. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the target, failing with the given description if a view is
 * absent or has the wrong type. The back image also gets a debounced listener that calls
 * onViewClicked. unbind reverses all of this, clearing every field and detaching the listener. The
 * binding must therefore be constructed only once the activity's content view exists.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.SlideListView;

public class DiePigRecordDetailActivity_ViewBinding<T extends DiePigRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can remove the click listener from the same view it was attached to.
     */
    private View imgBackView;

    public DiePigRecordDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;
        // The description string is only used in the error raised when the view is missing. This
        // one view serves both as the imgBack field and as the click source.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // Each lookup checks the view's class against the field type. Changing a field's type in
        // the activity therefore means matching the view type declared in the layout.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvDeathDate = Utils.findRequiredViewAsType(source, R.id.tv_death_date, "field 'tvDeathDate'", TextView.class);
        target.tvHouseEarnock = Utils.findRequiredViewAsType(source, R.id.tv_house_earnock, "field 'tvHouseEarnock'", TextView.class);
        target.tvFar = Utils.findRequiredViewAsType(source, R.id.tv_far, "field 'tvFar'", TextView.class);
        target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
        target.tvBreedCount = Utils.findRequiredViewAsType(source, R.id.tv_breed_count, "field 'tvBreedCount'", TextView.class);
        target.lvBreed = Utils.findRequiredViewAsType(source, R.id.lv_breed, "field 'lvBreed'", SlideListView.class);
        target.llBreedLayout = Utils.findRequiredViewAsType(source, R.id.ll_breed_layout, "field 'llBreedLayout'", LinearLayout.class);
        target.tvFirstReason = Utils.findRequiredViewAsType(source, R.id.tv_first_reason, "field 'tvFirstReason'", TextView.class);
        target.tvSecondReason = Utils.findRequiredViewAsType(source, R.id.tv_second_reason, "field 'tvSecondReason'", TextView.class);
        target.tvDealMethod = Utils.findRequiredViewAsType(source, R.id.tv_deal_method, "field 'tvDealMethod'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
        target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.m_photo, "field 'mPhoto'", AddPhotoBiggerView.class);
        target.tvDeathCount = Utils.findRequiredViewAsType(source, R.id.tv_death_count, "field 'tvDeathCount'", TextView.class);
        target.tvDeathAge = Utils.findRequiredViewAsType(source, R.id.tv_death_age, "field 'tvDeathAge'", TextView.class);
        target.llPigletInfo = Utils.findRequiredViewAsType(source, R.id.ll_pigletInfo, "field 'llPigletInfo'", LinearLayout.class);
        target.tvMaleCount = Utils.findRequiredViewAsType(source, R.id.tv_male_count, "field 'tvMaleCount'", TextView.class);
        target.tvFemaleCount = Utils.findRequiredViewAsType(source, R.id.tv_female_count, "field 'tvFemaleCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind, so the fields below are cleared
        // through it whatever the base does with its own reference.
        T target = this.target;
        super.unbind();
        target.imgBack = null;
        target.txtTitle = null;
        target.tvDeathDate = null;
        target.tvHouseEarnock = null;
        target.tvFar = null;
        target.tvBatchCode = null;
        target.tvBreedCount = null;
        target.lvBreed = null;
        target.llBreedLayout = null;
        target.tvFirstReason = null;
        target.tvSecondReason = null;
        target.tvDealMethod = null;
        target.tvWeight = null;
        target.tvAvgWeight = null;
        target.tvAuthorTime = null;
        target.mPhoto = null;
        target.tvDeathCount = null;
        target.tvDeathAge = null;
        target.llPigletInfo = null;
        target.tvMaleCount = null;
        target.tvFemaleCount = null;

        // Detaching the listener stops the back view from keeping a reference to the activity
        // after unbinding.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
