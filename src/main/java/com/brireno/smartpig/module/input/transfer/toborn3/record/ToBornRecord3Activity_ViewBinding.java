/*
 * Binds the record screen's views from the inflated layout onto fields of the target activity. It
 * sends clicks on the date box, the house filter and the back button to the activity's single
 * onViewClicked handler. The constructor looks up each view by id and fails with the quoted field
 * description if the view is missing or has the wrong type. It keeps the three clickable views in
 * its own fields. unbind reverses this by clearing every bound field on the target and then
 * detaching those three listeners, so it pairs with the constructor and runs when the screen is
 * done with its views.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

/**
 * T lets a subclass of ToBornRecord3Activity use this binding; super receives the same target and
 * source before any field here is set.
 */
public class ToBornRecord3Activity_ViewBinding<T extends ToBornRecord3Activity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The clickable views are held here so unbind can remove their listeners; the back button has
     * no field on the target at all.
     */
    private View flDateView;
    private View flHouseView;
    private View imgBackView;

    public ToBornRecord3Activity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // One lookup serves both the field and the listener: the view is found untyped, then cast
        // to FrameLayout for the field, and the description names both uses so a missing id
        // reports them together.
        View flDateClickView = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
        target.flDate = Utils.castView(flDateClickView, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        flDateView = flDateClickView;
        // The debouncing listener ignores taps that arrive in quick succession; the anonymous
        // class captures the final target, which is why unbind must detach it.
        flDateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
        target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
        // This field is bound as a Spinner despite its name, so the layout's view type for this id
        // must match or binding fails.
        target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
        target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
        target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
        target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
        target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
        // Same single-lookup pattern as the date box: found once, cast for the field, then given a
        // click listener that forwards to onViewClicked.
        View flHouseClickView = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
        target.flHouseQuery = Utils.castView(flHouseClickView, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
        flHouseView = flHouseClickView;
        flHouseClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The back button is needed only for its click, so the target gets no field; without this
        // reference its listener could not be detached later.
        View imgBackClickView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = imgBackClickView;
        imgBackClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured in a local before super.unbind(), and the fields below are
        // cleared on that same activity instance.
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.tvDate = null;
        target.flDate = null;
        target.tvTotalCount = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;
        target.llNoData = null;
        target.lvMain = null;
        target.scrollView = null;
        target.tvCountSelected = null;
        target.flMain = null;
        target.flLayoutRecord = null;
        target.tvFarmOriginQuery = null;
        target.flFarmRecordQuery = null;
        target.spFarmInvisibleQuery = null;
        target.tvFarmStrQuery = null;
        target.flFarmRecordFirstQuery = null;
        target.flHouseQuery = null;

        // The listeners are removed and the references dropped so that these views no longer hold
        // anonymous listeners pointing back at the activity.
        flDateView.setOnClickListener(null);
        flDateView = null;
        flHouseView.setOnClickListener(null);
        flHouseView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
