/*
 * Binds NewDiePigActivity's view fields to a layout and wires its clickable views. The constructor
 * lets the base binding run first, then looks up each required view in source by resource id,
 * casts it to the field's declared type and stores it on target. Fourteen of these views also get
 * a debouncing click listener that forwards to target.onViewClicked, and the binding keeps each of
 * them in a field of its own. unbind reverses this by nulling every view field on the activity,
 * then detaching each kept listener and dropping the reference.
 */
package com.brireno.smartpig.module.input.death.newdiepig;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.ClearEditText;

import fj.edittextcount.lib.FJEditTextCount;

public class NewDiePigActivity_ViewBinding<T extends NewDiePigActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of these fourteen fields holds a view that received a click listener in the
     * constructor, kept only so unbind can remove that listener; views bound without a listener
     * get no such field.
     */
    private View view2131299707;
    private View view2131298840;
    private View view2131297052;
    private View view2131297326;
    private View view2131297009;
    private View view2131298735;
    private View view2131296924;
    private View view2131296872;
    private View view2131299643;
    private View view2131299593;
    private View view2131297185;
    private View view2131298167;
    private View view2131298147;
    private View view2131299990;

    /**
     * Every lookup uses Butter Knife's required variants, so a missing id or a view of the wrong
     * class makes construction throw; the description string is what that error message names.
     */
    public NewDiePigActivity_ViewBinding(final T target, View source) {
        // The base binding runs before any lookup here, so its own fields are already set when
        // this constructor starts.
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // One local is reused for every clickable view, holding the uncast View long enough to
        // keep it in a field and attach the listener.
        View view;
        // Clickable views are found first and cast second, because the same reference is needed
        // both as the typed field and as the listener's host.
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        // Stored so unbind can later clear this view's listener; without it the listener would
        // stay attached after unbinding.
        view2131299707 = view;
        // Butter Knife's debouncing listener drops a click that arrives before its posted
        // re-enable has run, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onViewClicked with the clicked
                // view, so that one method receives clicks from all fourteen views.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view2131298840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id and the field name differ here, and the lookup goes by the id, so the field
        // receives whatever view the layout has under tv_farm_str.
        target.tvHouseStr = Utils.findRequiredViewAsType(source, R.id.tv_farm_str, "field 'tvHouseStr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_to_farm, "field 'flFarm' and method 'onViewClicked'");
        target.flFarm = Utils.castView(view, R.id.fl_to_farm, "field 'flFarm'", FrameLayout.class);
        view2131297052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rgWeanBuru = Utils.findRequiredViewAsType(source, R.id.rg_wean_buru, "field 'rgWeanBuru'", RadioGroup.class);
        // rbBuru is bound to rb_sow and rbWean to rb_boar; when renaming, it is the id, not the
        // field name, that decides which button each field gets.
        target.rbBuru = Utils.findRequiredViewAsType(source, R.id.rb_sow, "field 'rbBuru'", RadioButton.class);
        target.rbWean = Utils.findRequiredViewAsType(source, R.id.rb_boar, "field 'rbWean'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.iv_earnock_scanner, "field 'ivEarnockScanner' and method 'onViewClicked'");
        target.ivEarnockScanner = Utils.castView(view, R.id.iv_earnock_scanner, "field 'ivEarnockScanner'", ImageView.class);
        view2131297326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);
        target.tvIsBatchEarnock = Utils.findRequiredViewAsType(source, R.id.tv_is_batch_earnock, "field 'tvIsBatchEarnock'", TextView.class);
        target.tvCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_code_result, "field 'tvCodeResult'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_code, "field 'flCode' and method 'onViewClicked'");
        target.flCode = Utils.castView(view, R.id.fl_code, "field 'flCode'", FrameLayout.class);
        view2131297009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", ClearEditText.class);
        target.flCount = Utils.findRequiredViewAsType(source, R.id.fl_count, "field 'flCount'", FrameLayout.class);
        target.tvHintTipsRed = Utils.findRequiredViewAsType(source, R.id.tv_hint_tips_red, "field 'tvHintTipsRed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_breeding_count, "field 'tvBreedingCount' and method 'onViewClicked'");
        target.tvBreedingCount = Utils.castView(view, R.id.tv_breeding_count, "field 'tvBreedingCount'", TextView.class);
        view2131298735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flBreed = Utils.findRequiredViewAsType(source, R.id.fl_breed, "field 'flBreed'", FrameLayout.class);
        target.llBreedContainer = Utils.findRequiredViewAsType(source, R.id.ll_breed_container, "field 'llBreedContainer'", LinearLayout.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
        target.etAvgWeight = Utils.findRequiredViewAsType(source, R.id.et_avg_weight, "field 'etAvgWeight'", ClearEditText.class);
        target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
        // tvFirstReason is an EditText that also takes clicks, so tapping it reaches onViewClicked
        // as well as the text field.
        view = Utils.findRequiredView(source, R.id.et_reason, "field 'tvFirstReason' and method 'onViewClicked'");
        target.tvFirstReason = Utils.castView(view, R.id.et_reason, "field 'tvFirstReason'", EditText.class);
        view2131296924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound the same way as tvFirstReason: an EditText cast from et_deal with a click listener
        // attached.
        view = Utils.findRequiredView(source, R.id.et_deal, "field 'tvDealMethod' and method 'onViewClicked'");
        target.tvDealMethod = Utils.castView(view, R.id.et_deal, "field 'tvDealMethod'", EditText.class);
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast targets the app's own AddPhotoBiggerView, so the layout must use that class
        // under this id or the binding throws.
        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.addphoto, "field 'mPhoto'", AddPhotoBiggerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131299643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
        target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
        target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
        target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_skip_weight, "field 'tvSkipWeight' and method 'onViewClicked'");
        target.tvSkipWeight = Utils.castView(view, R.id.tv_skip_weight, "field 'tvSkipWeight'", TextView.class);
        view2131299593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHerdsHint = Utils.findRequiredViewAsType(source, R.id.tv_herds_hint, "field 'tvHerdsHint'", TextView.class);
        target.etBreedingCount = Utils.findRequiredViewAsType(source, R.id.et_breeding_count, "field 'etBreedingCount'", ClearEditText.class);
        target.flBreedPiglet = Utils.findRequiredViewAsType(source, R.id.fl_breed_piglet, "field 'flBreedPiglet'", FrameLayout.class);
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
        target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
        target.rgNoYes = Utils.findRequiredViewAsType(source, R.id.rg_no_yes, "field 'rgNoYes'", RadioGroup.class);
        // Although these fields are named like text views, they are declared as EditText, and the
        // cast fails if the layout holds a plain TextView under these ids.
        target.tvSaleNum1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_num1, "field 'tvSaleNum1'", EditText.class);
        target.tvSaleNum2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_num2, "field 'tvSaleNum2'", EditText.class);
        target.tvSaleNum3 = Utils.findRequiredViewAsType(source, R.id.tv_sale_num3, "field 'tvSaleNum3'", EditText.class);
        target.llSaleMiddleDetail = Utils.findRequiredViewAsType(source, R.id.ll_sale_middle_detail, "field 'llSaleMiddleDetail'", LinearLayout.class);
        target.llSaleMiddle = Utils.findRequiredViewAsType(source, R.id.ll_sale_middle, "field 'llSaleMiddle'", LinearLayout.class);
        // A third-party counting edit text; its field name uses underscores, as does ll_saleNormal
        // below.
        target.et_other_reason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'et_other_reason'", FJEditTextCount.class);
        target.flFemaleCount = Utils.findRequiredViewAsType(source, R.id.fl_female_count, "field 'flFemaleCount'", FrameLayout.class);
        target.etFemaleCount = Utils.findRequiredViewAsType(source, R.id.et_female_count, "field 'etFemaleCount'", ClearEditText.class);
        target.ll_saleNormal = Utils.findRequiredViewAsType(source, R.id.ll_saleNormal, "field 'll_saleNormal'", LinearLayout.class);
        // No field is assigned for this view; it is looked up only to attach the listener, and the
        // binding's own field is its only reference.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // As with img_back, this view and the next two are bound for clicks alone, with no field
        // set on the activity.
        view = Utils.findRequiredView(source, R.id.rl_reason, "method 'onViewClicked'");
        view2131298167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_deal, "method 'onViewClicked'");
        view2131298147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_status, "method 'onViewClicked'");
        view2131299990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind must follow a completed constructor and run only once, because a second call would
     * dereference the listener views it already set to null.
     */
    @Override
    public void unbind() {
        // target is copied to a local before super.unbind() runs, so the nulling below does not
        // rely on the field once the base class has finished.
        T target = this.target;
        super.unbind();

        // Every view field the constructor set on the activity is nulled, so code that still reads
        // them after unbinding gets null rather than a detached view.
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvDate = null;
        target.tvHouseStr = null;
        target.flFarm = null;
        target.rgWeanBuru = null;
        target.rbBuru = null;
        target.rbWean = null;
        target.ivEarnockScanner = null;
        target.tvCodeStr = null;
        target.tvIsBatchEarnock = null;
        target.tvCodeResult = null;
        target.llBatch = null;
        target.flCode = null;
        target.etCount = null;
        target.flCount = null;
        target.tvHintTipsRed = null;
        target.tvBreedingCount = null;
        target.flBreed = null;
        target.llBreedContainer = null;
        target.etWeight = null;
        target.etAvgWeight = null;
        target.llWeight = null;
        target.tvFirstReason = null;
        target.tvDealMethod = null;
        target.mPhoto = null;
        target.tvSubmit = null;
        target.tvBottomTittle = null;
        target.lvBottomValues = null;
        target.llStatusContent = null;
        target.llStatusFilter = null;
        target.tvSkipWeight = null;
        target.tvHerdsHint = null;
        target.etBreedingCount = null;
        target.flBreedPiglet = null;
        target.rbNo = null;
        target.rbYes = null;
        target.rgNoYes = null;
        target.tvSaleNum1 = null;
        target.tvSaleNum2 = null;
        target.tvSaleNum3 = null;
        target.llSaleMiddleDetail = null;
        target.llSaleMiddle = null;
        target.et_other_reason = null;
        target.flFemaleCount = null;
        target.etFemaleCount = null;
        target.ll_saleNormal = null;

        // Each listener is removed before its reference is dropped; the reversed order would leave
        // the listener attached with no way left to reach it.
        view2131299707.setOnClickListener(null);
        view2131299707 = null;
        view2131298840.setOnClickListener(null);
        view2131298840 = null;
        view2131297052.setOnClickListener(null);
        view2131297052 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
        view2131297009.setOnClickListener(null);
        view2131297009 = null;
        view2131298735.setOnClickListener(null);
        view2131298735 = null;
        view2131296924.setOnClickListener(null);
        view2131296924 = null;
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131299643.setOnClickListener(null);
        view2131299643 = null;
        view2131299593.setOnClickListener(null);
        view2131299593 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131298167.setOnClickListener(null);
        view2131298167 = null;
        view2131298147.setOnClickListener(null);
        view2131298147 = null;
        view2131299990.setOnClickListener(null);
        view2131299990 = null;
    }
}
