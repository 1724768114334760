/*
 * Shows a daily summary of reproduction events for pigs, one section per event type, and links
 * each section to a matching record or entry screen. onCreateView inflates the layout, binds every
 * view with ButterKnife, and shows or hides all detail links from the app's hand-over flag. The
 * owner then calls updateView with a result bean, a time string and a self-or-all string.
 * updateView keeps those two strings and fills each section, hiding any section whose data is null
 * or not flagged for display. onViewClicked passes the kept strings as extras to the screen it
 * opens. Views are bound only between onCreateView and onDestroyView, so updateView must be called
 * inside that window.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.module.input.Semen.record.SemenRecordActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.foster.queryBreedingHistroy.QueryFosterHistroyActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy.QueryGestationHistroyActivity;
import com.brireno.smartpig.module.input.heat.newHeat.NewHeatActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.nannypig.history.NannyPigHistoryActivity;
import com.brireno.smartpig.module.input.training.newTraining.NewTrainingActivity;
import com.brireno.smartpig.module.input.weaning.record.WeaningRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SimplePieChartView;

public class ReproductionProcessForPigFragment extends Fragment {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_guide_count)
    TextView tvGuideCount;
    @BindView(R.id.chart_guide)
    SimplePieChartView chartGuide;
    @BindView(R.id.tv_guide_success_count)
    TextView tvGuideSuccessCount;
    @BindView(R.id.tv_guide_fail_count)
    TextView tvGuideFailCount;
    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    @BindView(R.id.tv_wean_count)
    TextView tvWeanCount;
    @BindView(R.id.tv_wean_wo_count)
    TextView tvWeanWoCount;
    @BindView(R.id.tv_wean_str)
    TextView tvWeanStr;
    @BindView(R.id.ll_wean)
    LinearLayout llWean;
    @BindView(R.id.tv_semen_count)
    TextView tvSemenCount;
    @BindView(R.id.tv_semen_success_count)
    TextView tvSemenSuccessCount;
    @BindView(R.id.tv_semen_fail_count)
    TextView tvSemenFailCount;
    @BindView(R.id.tv_semen_dispatch_count)
    TextView tvSemenDispatchCount;
    @BindView(R.id.chart_semen)
    SimplePieChartView chartSemen;
    @BindView(R.id.ll_semen)
    LinearLayout llSemen;
    @BindView(R.id.tv_rutting_count)
    TextView tvRuttingCount;
    @BindView(R.id.ll_rutting)
    LinearLayout llRutting;
    @BindView(R.id.tv_mat_count)
    TextView tvMatCount;
    @BindView(R.id.tv_mat_hb_count)
    TextView tvMatHbCount;
    @BindView(R.id.tv_mat_sc_count)
    TextView tvMatScCount;
    @BindView(R.id.tv_mat_total_count)
    TextView tvMatTotalCount;
    @BindView(R.id.tv_mat_first_count)
    TextView tvMatFirstCount;
    @BindView(R.id.tv_mat_first_str)
    TextView tvMatFirstStr;
    @BindView(R.id.tv_mat_second_count)
    TextView tvMatSecondCount;
    @BindView(R.id.tv_mat_third_count)
    TextView tvMatThirdCount;
    @BindView(R.id.tv_mat_fourth_count)
    TextView tvMatFourthCount;
    @BindView(R.id.tv_mat_hb_line)
    TextView tvMatHbLine;
    @BindView(R.id.tv_mat_sc_line)
    TextView tvMatScLine;
    @BindView(R.id.ll_mat)
    LinearLayout llMat;
    @BindView(R.id.tv_pregcheck_count)
    TextView tvPregcheckCount;
    @BindView(R.id.chart_pregcheck)
    SimplePieChartView chartPregcheck;
    @BindView(R.id.tv_returnedrstrus_count)
    TextView tvReturnedrstrusCount;
    @BindView(R.id.tv_negativepig_count)
    TextView tvNegativepigCount;
    @BindView(R.id.tv_indeterminacy_count)
    TextView tvIndeterminacyCount;
    @BindView(R.id.tv_empty_count)
    TextView tvEmptyCount;
    @BindView(R.id.tv_aborting_count)
    TextView tvAbortingCount;
    @BindView(R.id.ll_pregcheck)
    LinearLayout llPregcheck;
    @BindView(R.id.tv_farr_count)
    TextView tvFarrCount;
    @BindView(R.id.chart_farr)
    SimplePieChartView chartFarr;
    @BindView(R.id.tv_far_wo_count)
    TextView tvFarWoCount;
    @BindView(R.id.tv_farr_str)
    TextView tvFarrStr;
    @BindView(R.id.tv_farr_weight_alive_count)
    TextView tvFarrWeightAliveCount;
    @BindView(R.id.tv_farr_jz_count)
    TextView tvFarrJzCount;
    @BindView(R.id.tv_farr_rz_count)
    TextView tvFarrRzCount;
    @BindView(R.id.tv_farr_jx_count)
    TextView tvFarrJxCount;
    @BindView(R.id.tv_farr_st_count)
    TextView tvFarrStCount;
    @BindView(R.id.tv_farr_mny_count)
    TextView tvFarrMnyCount;
    @BindView(R.id.ll_farr)
    LinearLayout llFarr;
    @BindView(R.id.tv_nanny_count)
    TextView tvNannyCount;
    @BindView(R.id.tv_nanny_str)
    TextView tvNannyStr;
    @BindView(R.id.ll_nanny)
    LinearLayout llNanny;
    @BindView(R.id.tv_foster_count)
    TextView tvFosterCount;
    @BindView(R.id.tv_foster_out_count)
    TextView tvFosterOutCount;
    @BindView(R.id.tv_foster_str)
    TextView tvFosterStr;
    @BindView(R.id.tv_foster_weight)
    TextView tvFosterWeight;
    @BindView(R.id.ll_foster)
    LinearLayout llFoster;
    /**
     * Container shared by the nanny and foster sections. It stays visible while either section
     * shows, and the foster block in updateView decides when to hide it.
     */
    @BindView(R.id.ll_nanny_and_foster)
    LinearLayout llNannyAndFoster;
    /**
     * Divider between the nanny and foster sections. It is visible only when both sections are
     * visible in the same update.
     */
    @BindView(R.id.v_foster_nanny)
    View vFosterNanny;
    /**
     * The nine detail links, one per section. onCreateView sets their visibility together, and
     * onViewClicked handles their clicks.
     */
    @BindView(R.id.tv_guide_detail)
    TextView tvGuideDetail;
    @BindView(R.id.tv_semen_detail)
    TextView tvSemenDetail;
    @BindView(R.id.tv_rutting_detail)
    TextView tvRuttingDetail;
    @BindView(R.id.tv_mat_detail)
    TextView tvMatDetail;
    @BindView(R.id.tv_preg_detail)
    TextView tvPregDetail;
    @BindView(R.id.tv_farr_detail)
    TextView tvFarrDetail;
    @BindView(R.id.tv_foster_detail)
    TextView tvFosterDetail;
    @BindView(R.id.tv_nanny_detail)
    TextView tvNannyDetail;
    @BindView(R.id.tv_wean_detail)
    TextView tvWeanDetail;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView. onDestroyView releases it
     * through unbind.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view and binds the fields above. The detail links are shown or hidden here only,
     * so a later change to the hand-over flag takes effect only when the view is created again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reproduction_process_for_pig, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When hand-over is set, all nine detail links are hidden and no detail screen can be
        // opened from this fragment. Otherwise all nine are shown.
        if (IAppState.Factory.build().isHand_over()) {
            tvGuideDetail.setVisibility(View.GONE);
            tvSemenDetail.setVisibility(View.GONE);
            tvRuttingDetail.setVisibility(View.GONE);
            tvMatDetail.setVisibility(View.GONE);
            tvPregDetail.setVisibility(View.GONE);
            tvFarrDetail.setVisibility(View.GONE);
            tvFosterDetail.setVisibility(View.GONE);
            tvNannyDetail.setVisibility(View.GONE);
            tvWeanDetail.setVisibility(View.GONE);
        } else {
            tvGuideDetail.setVisibility(View.VISIBLE);
            tvSemenDetail.setVisibility(View.VISIBLE);
            tvRuttingDetail.setVisibility(View.VISIBLE);
            tvMatDetail.setVisibility(View.VISIBLE);
            tvPregDetail.setVisibility(View.VISIBLE);
            tvFarrDetail.setVisibility(View.VISIBLE);
            tvFosterDetail.setVisibility(View.VISIBLE);
            tvNannyDetail.setVisibility(View.VISIBLE);
            tvWeanDetail.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Time string from the last updateView call, sent as the "dailyTime" extra. It stays null if a
     * link is clicked before any update.
     */
    private String mTime;
    /**
     * Scope string from the last updateView call, sent as the "dailySelfOrAll" extra. Like mTime,
     * it stays null until the first update.
     */
    private String mSelfOrAll;

    /**
     * entity itself is dereferenced without a check, so it must be non-null. Each section is
     * decided on its own: it shows only when its sub-bean is non-null and isNeedShow() returns
     * true. A hidden section keeps the text from an earlier update, which reappears with new
     * values the next time it shows.
     */
    public void updateView(DailyBoarResult.ReproductionProcessForPigBean entity, String time, String selfOrAll) {
        this.mTime = time;
        this.mSelfOrAll = selfOrAll;
        //断奶
        if (entity.getWeanCount() != null && entity.getWeanCount().isNeedShow()) {
            llWean.setVisibility(View.VISIBLE);
            // Appending "" turns the number into a string. TextView.setText(int) would instead
            // treat the number as a string resource id.
            tvWeanCount.setText(entity.getWeanCount().getPigHeadCount() + "");
            tvWeanWoCount.setText("头" + "(" + entity.getWeanCount().getFrequency() + "窝)");
        } else {
            llWean.setVisibility(View.GONE);
        }

        //采精
        if (entity.getSemenCount() != null && entity.getSemenCount().isNeedShow()) {
            llSemen.setVisibility(View.VISIBLE);
            tvSemenCount.setText(entity.getSemenCount().getPigHeadCount() + "");
            tvSemenSuccessCount.setText("合格" + entity.getSemenCount().getQualifiedPigHeadCount() + "头");
            tvSemenFailCount.setText("不合格" + entity.getSemenCount().getUnqualifiedPigHeadCount() + "头");
            tvSemenDispatchCount.setText("分装" + entity.getSemenCount().getGenerateSemenCount() + "份");
            // The old slices are cleared before new ones are added, because each update calls
            // addItemType again and would otherwise pile slices onto the previous ones. The clear
            // is skipped while itemTypeList is still null.
            if (chartSemen.itemTypeList != null) chartSemen.clearItemType();
            // Two slices, qualified first and unqualified second, each with a fixed colour. The
            // dispatched count is shown as text only and is not part of the chart.
            chartSemen.addItemType(new SimplePieChartView.ItemType("", entity.getSemenCount().getQualifiedPigHeadCount(), 0XFF5499F1));
            chartSemen.addItemType(new SimplePieChartView.ItemType("", entity.getSemenCount().getUnqualifiedPigHeadCount(), 0XFFFFC344));
            chartSemen.refresh();
        } else {
            llSemen.setVisibility(View.GONE);
        }

        //发情
        if (entity.getRuttingCount() != null && entity.getRuttingCount().isNeedShow()) {
            llRutting.setVisibility(View.VISIBLE);
            tvRuttingCount.setText(entity.getRuttingCount().getPigHeadCount() + "");
        } else {
            llRutting.setVisibility(View.GONE);
        }

        //分娩
        if (entity.getFarrCount() != null && entity.getFarrCount().isNeedShow()) {
            llFarr.setVisibility(View.VISIBLE);
            // Five slices in a fixed order: healthy, weak, abnormal, stillborn, mummified. The big
            // number below comes from getTotalPigletCount(), not from summing these slices.
            if (chartFarr.itemTypeList != null) chartFarr.clearItemType();
            chartFarr.addItemType(new SimplePieChartView.ItemType("", entity.getFarrCount().getHealthyPigletCount(), 0XFF5499F1));
            chartFarr.addItemType(new SimplePieChartView.ItemType("", entity.getFarrCount().getWeakPigletCount(), 0XFFFFC344));
            chartFarr.addItemType(new SimplePieChartView.ItemType("", entity.getFarrCount().getAbnormalityPigletCount(), 0XFF149DD4));
            chartFarr.addItemType(new SimplePieChartView.ItemType("", entity.getFarrCount().getStillbornPigletCount(), 0XFFFF669A));
            chartFarr.addItemType(new SimplePieChartView.ItemType("", entity.getFarrCount().getMummifiedPigletCount(), 0XFF6C767A));
            chartFarr.refresh();
            tvFarrCount.setText(entity.getFarrCount().getTotalPigletCount() + "");
            tvFarWoCount.setText("头" + "(" + entity.getFarrCount().getLitterCount() + "窝)");
            // The live-piglet weight is formatted through NumberUnits.toDecimalFormat2 before "kg"
            // is added. The live count and the weight share one TextView on two lines.
            String weight = NumberUnits.toDecimalFormat2(entity.getFarrCount().getLivePigletWeightCount());
            tvFarrWeightAliveCount.setText("活仔数" + entity.getFarrCount().getLivePigletCount() + "头\n活仔总重" + weight + "kg");

            tvFarrJzCount.setText("健仔数" + entity.getFarrCount().getHealthyPigletCount() + "头");
            tvFarrRzCount.setText("弱仔数" + entity.getFarrCount().getWeakPigletCount() + "头");
            tvFarrJxCount.setText("畸形数" + entity.getFarrCount().getAbnormalityPigletCount() + "头");
            tvFarrStCount.setText("死胎数" + entity.getFarrCount().getStillbornPigletCount() + "头");
            tvFarrMnyCount.setText("木乃伊数" + entity.getFarrCount().getMummifiedPigletCount() + "头");
        } else {
            llFarr.setVisibility(View.GONE);
        }

        //妊检
        if (entity.getPregCheckCount() != null && entity.getPregCheckCount().isNeedShow()) {
            llPregcheck.setVisibility(View.VISIBLE);
            // Five slices in the order abortion, empty, indeterminate, negative, returned-to-heat,
            // each with its own colour. A zero count still adds a slice.
            if (chartPregcheck.itemTypeList != null) chartPregcheck.clearItemType();
            chartPregcheck.addItemType(new SimplePieChartView.ItemType("", entity.getPregCheckCount().getPregCheckAbortionPigHeadCount(), 0XFFFF669A));
            chartPregcheck.addItemType(new SimplePieChartView.ItemType("", entity.getPregCheckCount().getPregCheckEmptyPigHeadCount(), 0XFFFFC344));
            chartPregcheck.addItemType(new SimplePieChartView.ItemType("", entity.getPregCheckCount().getPregCheckIndeterminacyPigHeadCount(), 0XFF149DD4));
            chartPregcheck.addItemType(new SimplePieChartView.ItemType("", entity.getPregCheckCount().getPregCheckNegativePigHeadCount(), 0XFF14AFD4));
            chartPregcheck.addItemType(new SimplePieChartView.ItemType("", entity.getPregCheckCount().getPregCheckReturnedRstrusPigHeadCount(), 0XFF14C3D4));
            chartPregcheck.refresh();
            tvPregcheckCount.setText(entity.getPregCheckCount().getPigHeadCount() + "");
            // Each pregnancy-check label appears only when its count is above zero. For example,
            // with abortion 0 and empty 3, the abortion label is hidden and the empty label reads
            // the empty prefix followed by 3.
            if (entity.getPregCheckCount().getPregCheckAbortionPigHeadCount() > 0) {
                tvAbortingCount.setVisibility(View.VISIBLE);
                tvAbortingCount.setText("流产" + entity.getPregCheckCount().getPregCheckAbortionPigHeadCount() + "头");
            } else {
                tvAbortingCount.setVisibility(View.GONE);
            }
            if (entity.getPregCheckCount().getPregCheckEmptyPigHeadCount() > 0) {
                tvEmptyCount.setVisibility(View.VISIBLE);
                tvEmptyCount.setText("空怀" + entity.getPregCheckCount().getPregCheckEmptyPigHeadCount() + "头");
            } else {
                tvEmptyCount.setVisibility(View.GONE);
            }
            if (entity.getPregCheckCount().getPregCheckIndeterminacyPigHeadCount() > 0) {
                tvIndeterminacyCount.setVisibility(View.VISIBLE);
                tvIndeterminacyCount.setText("不确定头数" + entity.getPregCheckCount().getPregCheckIndeterminacyPigHeadCount() + "头");
            } else {
                tvIndeterminacyCount.setVisibility(View.GONE);
            }
            if (entity.getPregCheckCount().getPregCheckNegativePigHeadCount() > 0) {
                tvNegativepigCount.setVisibility(View.VISIBLE);
                tvNegativepigCount.setText("阴性头数" + entity.getPregCheckCount().getPregCheckNegativePigHeadCount() + "头");
            } else {
                tvNegativepigCount.setVisibility(View.GONE);
            }
            if (entity.getPregCheckCount().getPregCheckReturnedRstrusPigHeadCount() > 0) {
                tvReturnedrstrusCount.setVisibility(View.VISIBLE);
                tvReturnedrstrusCount.setText("返情" + entity.getPregCheckCount().getPregCheckReturnedRstrusPigHeadCount() + "头");
            } else {
                tvReturnedrstrusCount.setVisibility(View.GONE);
            }
        } else {
            llPregcheck.setVisibility(View.GONE);
        }

        //保姆猪
        if (entity.getEventNannyPigCount() != null && entity.getEventNannyPigCount().isNeedShow()) {
            llNanny.setVisibility(View.VISIBLE);
            llNannyAndFoster.setVisibility(View.VISIBLE);
            // The foster block below sets the divider from this update's nanny visibility, so
            // keep the nanny block before the foster block.
            // The nanny section shows the event frequency, not a head count.
            tvNannyCount.setText(entity.getEventNannyPigCount().getFrequency() + "");
        } else {
            // When the nanny section is hidden, the shared container is left as it is here. The
            // foster block that follows hides the container only if foster is hidden too.
            llNanny.setVisibility(View.GONE);
        }

        //仔猪寄养
        if (entity.getPigletFosterCount() != null && entity.getPigletFosterCount().isNeedShow()) {
            llFoster.setVisibility(View.VISIBLE);
            llNannyAndFoster.setVisibility(View.VISIBLE);
            // The divider follows the nanny visibility set just above. Nanny shown with foster
            // shown gives a visible divider, while nanny hidden with foster shown gives no
            // divider, so no separator sits alone beside one section.
            if (llNanny.getVisibility() == View.GONE) {
                vFosterNanny.setVisibility(View.GONE);
            } else {
                vFosterNanny.setVisibility(View.VISIBLE);
            }
            tvFosterCount.setText(entity.getPigletFosterCount().getPigHeadCount() + "");
            // getFrequency() of the foster bean is shown as a count of sows fostered out.
            // getPigHeadCount() is the large number above it.
            tvFosterOutCount.setText("寄出母猪" + entity.getPigletFosterCount().getFrequency() + "头");
            String weight = NumberUnits.toDecimalFormat2(entity.getPigletFosterCount().getPigWeightCount());
            tvFosterWeight.setText("仔猪总重" + weight);
        } else {
            // With foster hidden, the divider is always hidden. The shared container is hidden
            // only if nanny is also hidden; if nanny is shown, the container stays visible from
            // the nanny block.
            llFoster.setVisibility(View.GONE);
            vFosterNanny.setVisibility(View.GONE);
            if (llNanny.getVisibility() == View.GONE) {
                llNannyAndFoster.setVisibility(View.GONE);
            }
        }

        //配种
        if (entity.getMatCount() != null && entity.getMatCount().isNeedShow()) {
            llMat.setVisibility(View.VISIBLE);
            tvMatCount.setText(entity.getMatCount().getPigHeadCount() + "");
            tvMatHbCount.setText("后备母猪" + entity.getMatCount().getReservedPigHeadCount() + "头");
            tvMatScCount.setText("生产母猪" + entity.getMatCount().getProductedPigHeadCount() + "头");
            // The total insemination count and the semen-portion count share one TextView on two
            // lines.
            tvMatTotalCount.setText("总输精次数" + entity.getMatCount().getInseminationCount() + "\n精液份数" + entity.getMatCount().getUsedSemenCount());
            tvMatFirstCount.setText("第一次输精" + entity.getMatCount().getFirstInseminationPigHeadCount() + "头");
            tvMatSecondCount.setText("第二次输精" + entity.getMatCount().getSecondInseminationPigHeadCount() + "头");
            tvMatThirdCount.setText("第三次输精" + entity.getMatCount().getThirdInseminationPigHeadCount() + "头");
            tvMatFourthCount.setText("第四次输精" + entity.getMatCount().getFourthInseminationPigHeadCount() + "头");

            // The larger group gets the full 120 bar, the smaller one a proportional bar of at least 8
            int totalHead = entity.getMatCount().getReservedPigHeadCount() + entity.getMatCount().getProductedPigHeadCount();
            if (entity.getMatCount().getReservedPigHeadCount() > entity.getMatCount().getProductedPigHeadCount()) {
                // Worked example: reserved 30 and produced 10 gives total 40, so the produced bar
                // is 120 × 10 / 40 = 30 dp and the reserved bar is 120 dp. With reserved 100 and
                // produced 2, the bar works out to about 2.35 and is raised to the 8 floor so it
                // stays visible.
                float chartScWidth = 120 * ((float) entity.getMatCount().getProductedPigHeadCount() / totalHead);
                if (chartScWidth < 8) chartScWidth = 8;
                ViewGroup.LayoutParams parmas = tvMatScLine.getLayoutParams();
                // Both bars are 5 high. Heights and widths are given in dp and passed through
                // Tools.dip2px with getContext(), which requires the fragment to be attached when
                // updateView runs.
                parmas.height = Tools.dip2px(getContext(), 5);
                parmas.width = Tools.dip2px(getContext(), chartScWidth);
                tvMatScLine.setLayoutParams(parmas);

                ViewGroup.LayoutParams parmas1 = tvMatHbLine.getLayoutParams();
                parmas1.height = Tools.dip2px(getContext(), 5);
                parmas1.width = Tools.dip2px(getContext(), 120);
                tvMatHbLine.setLayoutParams(parmas1);
            } else if (entity.getMatCount().getReservedPigHeadCount() < entity.getMatCount().getProductedPigHeadCount()) {
                float chartHbWidth = 120 * ((float) entity.getMatCount().getReservedPigHeadCount() / totalHead);
                if (chartHbWidth < 8) chartHbWidth = 8;
                ViewGroup.LayoutParams parmas = tvMatScLine.getLayoutParams();
                parmas.height = Tools.dip2px(getContext(), 5);
                parmas.width = Tools.dip2px(getContext(), 120);
                tvMatScLine.setLayoutParams(parmas);

                ViewGroup.LayoutParams parmas1 = tvMatHbLine.getLayoutParams();
                parmas1.height = Tools.dip2px(getContext(), 5);
                parmas1.width = Tools.dip2px(getContext(), chartHbWidth);
                tvMatHbLine.setLayoutParams(parmas1);
            } else {
                ViewGroup.LayoutParams parmas = tvMatScLine.getLayoutParams();
                parmas.height = Tools.dip2px(getContext(), 5);
                parmas.width = Tools.dip2px(getContext(), 60);
                tvMatScLine.setLayoutParams(parmas);

                ViewGroup.LayoutParams parmas1 = tvMatHbLine.getLayoutParams();
                parmas1.height = Tools.dip2px(getContext(), 5);
                parmas1.width = Tools.dip2px(getContext(), 60);
                tvMatHbLine.setLayoutParams(parmas1);
            }
        } else {
            llMat.setVisibility(View.GONE);
        }

        //调教
        if (entity.getGuideCount() != null && entity.getGuideCount().isNeedShow()) {
            llGuide.setVisibility(View.VISIBLE);
            tvGuideCount.setText(entity.getGuideCount().getPigHeadCount() + "");
            tvGuideSuccessCount.setText("成功" + entity.getGuideCount().getSuccessPigHeadCount() + "头");
            tvGuideFailCount.setText("失败" + entity.getGuideCount().getFailedHeadCount() + "头");
            // Same clear-then-add pattern as the other charts. Success is the first slice and
            // failure the second, using the same two colours as the semen chart.
            if (chartGuide.itemTypeList != null) chartGuide.clearItemType();
            chartGuide.addItemType(new SimplePieChartView.ItemType("", entity.getGuideCount().getSuccessPigHeadCount(), 0XFF5499F1));
            chartGuide.addItemType(new SimplePieChartView.ItemType("", entity.getGuideCount().getFailedHeadCount(), 0XFFFFC344));
            chartGuide.refresh();
        } else {
            llGuide.setVisibility(View.GONE);
        }
    }

    /**
     * After unbind the bound view fields can no longer be used, so updateView must not be called
     * once the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves all nine detail links. Each id listed here has a case in the switch
     * below, so the intent always has a target class when it is started.
     */
    @OnClick({R.id.tv_farr_detail, R.id.tv_foster_detail, R.id.tv_guide_detail, R.id.tv_mat_detail, R.id.tv_nanny_detail, R.id.tv_preg_detail, R.id.tv_rutting_detail, R.id.tv_semen_detail, R.id.tv_wean_detail})
    public void onViewClicked(View view) {
        // Every target screen receives the time and scope from the last updateView call under the
        // keys "dailyTime" and "dailySelfOrAll".
        Intent intent = new Intent();
        intent.putExtra("dailyTime", mTime);
        intent.putExtra("dailySelfOrAll", mSelfOrAll);
        switch (view.getId()) {
            //断奶
            case R.id.tv_wean_detail:
                // For the wean, rutting, pregnancy-check, mating and farrowing links, a menu key
                // is registered with addCurrentMenu before the screen opens. The semen, nanny,
                // foster and training links skip this step.
                IAppState.Factory.build().addCurrentMenu("event_wean");
                intent.setClass(getActivity(), WeaningRecordActivity.class);
                break;
            //采精
            case R.id.tv_semen_detail:
                intent.setClass(getActivity(), SemenRecordActivity.class);
                break;
            //发情
            case R.id.tv_rutting_detail:
                IAppState.Factory.build().addCurrentMenu("event_rutting");
                intent.setClass(getActivity(), NewHeatActivity.class);
                break;
            //妊检
            case R.id.tv_preg_detail:
                IAppState.Factory.build().addCurrentMenu("event_gestation");
                intent.setClass(getActivity(), QueryGestationHistroyActivity.class);
                break;
            //配种
            case R.id.tv_mat_detail:
                IAppState.Factory.build().addCurrentMenu("event_mat");
                intent.setClass(getActivity(), NewMatingActivity.class);

                break;
            //分娩
            case R.id.tv_farr_detail:
                IAppState.Factory.build().addCurrentMenu("event_farr");
                intent.setClass(getActivity(), NewChildbirthActivity.class);

                break;
            // The nanny link opens the nanny-pig history screen and registers no menu key.
            case R.id.tv_nanny_detail:
                intent.setClass(getActivity(), NannyPigHistoryActivity.class);
                break;
            // The foster link opens the foster history screen and registers no menu key.
            case R.id.tv_foster_detail:
                intent.setClass(getActivity(), QueryFosterHistroyActivity.class);
                break;
            //调教
            case R.id.tv_guide_detail:
                intent.setClass(getActivity(), NewTrainingActivity.class);
                break;
        }
        // The intent was built with setClass, so it is explicit and starts the chosen activity
        // inside this app.
        startActivity(intent);
    }
}
