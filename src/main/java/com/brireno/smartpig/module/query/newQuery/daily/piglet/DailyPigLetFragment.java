/*
 * Shows a daily piglet summary. refreshView takes a DailyPigletResult plus a query time and a
 * self-or-all scope. It fills fixed cards for inventory, feeding, immunity, death and transfer,
 * and loads the cure, health-care and population-change items into two lists that back two
 * recycler adapters. A card or list row appears only when its bean reports isNeedShow, and a
 * section header is hidden once every card under it is hidden. Row clicks (wired in onStart) and
 * detail-link clicks (onViewClicked) open history screens, passing the time and scope stored by
 * the last refreshView call.
 */
package com.brireno.smartpig.module.query.newQuery.daily.piglet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brireno.smartpig.adapter.DailyWithoutChartSaleAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleAndPigletCommonEntity;
import com.brireno.smartpig.module.input.death.newdiepig.record.DiePigRecordActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.DifTransSaleHistoryActivity;
import com.brireno.smartpig.module.input.estimatingWeight.history.EstWeightHistoryActivity;
import com.brireno.smartpig.module.input.healthsale.history.HealthySalePigHistoryActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery.FinishPigQueryActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.TransPigRecordActivity;
import com.brireno.smartpig.module.input.treat.pig.TreatPigActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter comes from initPresenter, and the fragment serves as the IDailyPigletView for it.
 */
public class DailyPigLetFragment extends AppBaseFragment<IDailyPigletPresenter> implements IDailyPigletView {

    @BindView(R.id.ll_born)
    LinearLayout llBorn;
    @BindView(R.id.tv_inventory_detail)
    TextView tvInventoryDetail;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.tv_inventory_count)
    TextView tvInventoryCount;
    @BindView(R.id.ll_trans)
    LinearLayout llTrans;
    @BindView(R.id.tv_saledeath_detail)
    TextView tvSaledeathDetail;
    @BindView(R.id.tv_saledeath_str)
    TextView tvSaledeathStr;
    @BindView(R.id.tv_saledeath_weight)
    TextView tvSaledeathWeight;
    @BindView(R.id.tv_saledeath_tittle)
    TextView tvSaledeathTittle;
    @BindView(R.id.tv_saledeath_count)
    TextView tvSaledeathCount;
    @BindView(R.id.ll_saledeath)
    LinearLayout llSaledeath;
    @BindView(R.id.tv_saletrans_detail)
    TextView tvSaletransDetail;
    @BindView(R.id.tv_saletrans_str)
    TextView tvSaletransStr;
    @BindView(R.id.tv_saletrans_tittle)
    TextView tvSaletransTittle;
    @BindView(R.id.tv_saletrans_count)
    TextView tvSaletransCount;
    @BindView(R.id.tv_saletrans_count1)
    TextView tvSaletransCount1;
    @BindView(R.id.tv_saletrans_count2)
    TextView tvSaletransCount2;
    @BindView(R.id.ll_saletrans)
    LinearLayout llSaletrans;
    Unbinder unbinder;
    @BindView(R.id.rv_trans)
    MyRecyclerView rvTrans;
    @BindView(R.id.ll_heath)
    LinearLayout llHeath;
    @BindView(R.id.tv_sale_feed_detail)
    TextView tvSaleFeedDetail;
    @BindView(R.id.tv_salefeed_tittle)
    TextView tvSalefeedTittle;
    @BindView(R.id.tv_feed_str)
    TextView tvFeedStr;
    @BindView(R.id.tv_feed_weight)
    TextView tvFeedWeight;
    @BindView(R.id.tv_feed_count)
    TextView tvFeedCount;
    @BindView(R.id.ll_sale_feed)
    LinearLayout llSaleFeed;
    @BindView(R.id.tv_sale_immune_detail)
    TextView tvSaleImmuneDetail;
    @BindView(R.id.tv_sale_immune_tittle)
    TextView tvSaleImmuneTittle;
    @BindView(R.id.tv_saleimmune_count1)
    TextView tvSaleimmuneCount1;
    @BindView(R.id.tv_saleimmune_count2)
    TextView tvSaleimmuneCount2;
    @BindView(R.id.ll_saleimmune)
    LinearLayout llSaleimmune;
    @BindView(R.id.rv_health)
    MyRecyclerView rvHealth;

    /**
     * Shared by reference with transAdapter: refreshView clears and refills this same list in
     * place, and the adapter sees the change after notifyDataSetChanged without being rebuilt.
     */
    private List<DailySaleAndPigletCommonEntity> transList;
    private DailyWithoutChartSaleAdapter transAdapter;
    /**
     * Same arrangement as transList, but for the nutrition-and-health rows shown by healthAdapter.
     */
    private List<DailySaleAndPigletCommonEntity> healthList;
    private DailyWithoutChartSaleAdapter healthAdapter;
    /**
     * The time and scope from the latest refreshView call, copied into every detail intent; both
     * are null until the first refresh.
     */
    private String mTime, mSelfOrAll;

    @Override
    protected IDailyPigletPresenter initPresenter() {
        // Each fragment instance gets its own new DailyPigletPresenter.
        return new DailyPigletPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching (attachToRoot false), leaving it to the fragment framework to
        // add the returned view to the container.
        return inflater.inflate(R.layout.fragment_daily_pig_let, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view comes from the base class, and the binding below depends on it, so super must
        // run first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before any @BindView field is touched in the rest of this method.
        unbinder = ButterKnife.bind(this, view);

        // The lists are created before their adapters because each adapter is built around the
        // list reference that refreshView later refills.
        transList = new ArrayList<>();
        transAdapter = new DailyWithoutChartSaleAdapter(getContext(), transList);

        // Each recycler gets its own vertical layout manager; a single manager instance is not
        // shared between the two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTrans.setLayoutManager(layoutManager);
        rvTrans.setAdapter(transAdapter);

        healthList = new ArrayList<>();
        healthAdapter = new DailyWithoutChartSaleAdapter(getContext(), healthList);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvHealth.setLayoutManager(layoutManager2);
        rvHealth.setAdapter(healthAdapter);
        // When the app state reports isHand_over, all five detail links are hidden, so none of the
        // onViewClicked targets can be reached; otherwise all five are shown.
        if (IAppState.Factory.build().isHand_over()) {
            tvInventoryDetail.setVisibility(View.GONE);
            tvSaledeathDetail.setVisibility(View.GONE);
            tvSaletransDetail.setVisibility(View.GONE);
            tvSaleFeedDetail.setVisibility(View.GONE);
            tvSaleImmuneDetail.setVisibility(View.GONE);
        }else {
            tvInventoryDetail.setVisibility(View.VISIBLE);
            tvSaledeathDetail.setVisibility(View.VISIBLE);
            tvSaletransDetail.setVisibility(View.VISIBLE);
            tvSaleFeedDetail.setVisibility(View.VISIBLE);
            tvSaleImmuneDetail.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Both lists are cleared first so rows from an earlier refresh never linger. A section whose
     * bean is null is skipped entirely, which leaves its views exactly as the previous call left
     * them.
     */
    public void refreshView(DailyPigletResult dailyPigletResult,String time, String selfOrAll){
        transList.clear();
        healthList.clear();
        mTime = time;
        mSelfOrAll =selfOrAll;
        if (dailyPigletResult.getGrowthAssessmentForPiglet()!=null){
            DailyPigletResult.GrowthAssessmentForPigletBean.InventoryCountBean inventoryCount = dailyPigletResult.getGrowthAssessmentForPiglet().getInventoryCount();
            if (inventoryCount != null && inventoryCount.isNeedShow()) {
                llBorn.setVisibility(View.VISIBLE);
                llInventory.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the batch count into text; a count of
                // 12 shows as "12".
                tvInventoryCount.setText(inventoryCount.getBatchCount()+ "");
            } else {
                llInventory.setVisibility(View.GONE);
                llBorn.setVisibility(View.GONE);
            }

        }
        // Nutrition and health section: the two list rows, then the feeding card and the immunity
        // card, then a final decision on the section header.
        if (dailyPigletResult.getNutritionalHealthForPiglet()!=null){
            /*营养与健康*/
            //仔猪诊疗
            if(dailyPigletResult.getNutritionalHealthForPiglet().getCureCount().isNeedShow()){
                // The order of the adds fixes the row order: the cure row comes first, then the
                // health-care row.
                healthList.add(dailyPigletResult.getNutritionalHealthForPiglet().getCureCount());
            }
            //仔猪保健
            if(dailyPigletResult.getNutritionalHealthForPiglet().getHealthCareCount().isNeedShow()){
                healthList.add(dailyPigletResult.getNutritionalHealthForPiglet().getHealthCareCount());
            }
            healthAdapter.notifyDataSetChanged();
            // A non-empty list forces the header visible. An empty list only hides the recycler,
            // and the header is decided later, once the feeding and immunity cards have been set.
            if(healthList.size()>0){
                llHeath.setVisibility(View.VISIBLE);
                rvHealth.setVisibility(View.VISIBLE);
            }else{
                rvHealth.setVisibility(View.GONE);
            }
            //仔猪喂料
            DailyPigletResult.NutritionalHealthForPigletBean.FeedingCountBean feedingCount = dailyPigletResult.getNutritionalHealthForPiglet().getFeedingCount();
            if(feedingCount != null&&feedingCount.isNeedShow()){
                llHeath.setVisibility(View.VISIBLE);
                llSaleFeed.setVisibility(View.VISIBLE);
                // The count suffix follows the weight. For example, a feeding count of 3 yields
                // "kg(3次)" next to the formatted material weight.
                String feedCountText = "kg(" + feedingCount.getFeedingCount()+"次" + ")";
                tvFeedCount.setText(feedCountText);
                // The used-material amount is formatted through NumberUnits before display.
                String feedWeightText = NumberUnits.toDecimalFormat2(feedingCount.getUsedMaterialCount());
                tvFeedWeight.setText(feedWeightText);
            }else{
                llSaleFeed.setVisibility(View.GONE);
            }
            //仔猪免疫
            DailyPigletResult.NutritionalHealthForPigletBean.ImmuneCountBean immuneCount = dailyPigletResult.getNutritionalHealthForPiglet().getImmuneCount();
            if(immuneCount!=null && immuneCount.isNeedShow()){
                llHeath.setVisibility(View.VISIBLE);
                llSaleimmune.setVisibility(View.VISIBLE);
                tvSaleImmuneTittle.setText("仔猪免疫");
                // Both standard values must be nonzero for the line to show. For example, 2
                // batches with 0 head hides the standard line.
                if (immuneCount.getStandaredImmuneCount() != 0 && immuneCount.getStandaredImmunePigHeadCount() != 0) {
                    tvSaleimmuneCount1.setVisibility(View.VISIBLE);
                    String standardText = "标准免疫" + immuneCount.getStandaredImmuneCount() + "批次，共" + immuneCount.getStandaredImmunePigHeadCount() + "头";
                    tvSaleimmuneCount1.setText(standardText);
                } else {
                    tvSaleimmuneCount1.setVisibility(View.GONE);
                }
                // The same rule applies to the added immunisation line: both the batch count and
                // the head count must be nonzero, or the line is hidden.
                if (immuneCount.getAddImmunePigHeadCount() != 0 && immuneCount.getAddImmuneCount() != 0) {
                    tvSaleimmuneCount2.setVisibility(View.VISIBLE);
                    String addText = "追加免疫" + immuneCount.getAddImmuneCount() + "批次，共" + immuneCount.getAddImmunePigHeadCount() + "头";
                    tvSaleimmuneCount2.setText(addText);
                } else {
                    tvSaleimmuneCount2.setVisibility(View.GONE);
                }
            }else{
                llSaleimmune.setVisibility(View.GONE);
            }
            // The header is recomputed from the three children after each has been decided. It is
            // hidden only when the feeding card, the immunity card and the recycler are all gone.
            if (llSaleFeed.getVisibility()==View.GONE&&llSaleimmune.getVisibility()==View.GONE&&rvHealth.getVisibility()==View.GONE){
                llHeath.setVisibility(View.GONE);
            }else{
                llHeath.setVisibility(View.VISIBLE);
            }

        }
        /*猪群变动*/
        if (dailyPigletResult.getPopulationChangeForPiglet()!=null){
            //仔猪跨场转出
            if(dailyPigletResult.getPopulationChangeForPiglet().getFarmTransferOutCount().isNeedShow()){
                // Row order is cross-farm transfer-out, then sale, then stocking. Each bean is
                // added only when isNeedShow is true.
                transList.add(dailyPigletResult.getPopulationChangeForPiglet().getFarmTransferOutCount());
            }
            //仔猪销售
            if(dailyPigletResult.getPopulationChangeForPiglet().getSaleCount().isNeedShow()){
                transList.add(dailyPigletResult.getPopulationChangeForPiglet().getSaleCount());
            }
            if(dailyPigletResult.getPopulationChangeForPiglet().getStockingCount().isNeedShow()){
                transList.add(dailyPigletResult.getPopulationChangeForPiglet().getStockingCount());
            }
            // The notify must follow all the adds so the adapter redraws against the refilled
            // list.
            transAdapter.notifyDataSetChanged();
            if(transList.size()>0){
                llTrans.setVisibility(View.VISIBLE);
                rvTrans.setVisibility(View.VISIBLE);
            }else{
                rvTrans.setVisibility(View.GONE);
            }

            // The death card shows the total weight and a head-count breakdown. A null or
            // not-to-show bean hides the card.
            DailyPigletResult.PopulationChangeForPigletBean.DeathCountBean deathCountBean = dailyPigletResult.getPopulationChangeForPiglet().getDeathCount();
            if (deathCountBean != null && deathCountBean.isNeedShow()) {
                llTrans.setVisibility(View.VISIBLE);
                llSaledeath.setVisibility(View.VISIBLE);
                String deathWeightText = NumberUnits.toDecimalFormat2(deathCountBean.getPigWeightCount());
                tvSaledeathWeight.setText(deathWeightText);
                // Newlines split the text into three lines: the total head count, the suckling and
                // weaned counts, and the breeding, nursery and finishing counts.
                String deathCountText = "共" + deathCountBean.getPigHeadCount() + "头" + "\n" +
                        "哺乳仔猪" + deathCountBean.getSucklingPigletPigHeadCount() + "头" + ", 断奶猪仔" + deathCountBean.getSuckedPigletPigHeadCount() + "头" + "\n" +
                        "选育猪" + deathCountBean.getBreedingPigHeadCount() + "头" + ", 保育仔猪" + deathCountBean.getNurseryPigPigHeadCount() + "头" + ", 育肥猪" + deathCountBean.getFinishingPigPigHeadCount() + "头";
                tvSaledeathCount.setText(deathCountText);
                String deathTitle = "仔猪死亡";
                tvSaledeathTittle.setText(deathTitle);
            } else {
                llSaledeath.setVisibility(View.GONE);
            }
            DailyPigletResult.PopulationChangeForPigletBean.TransferCountBean transferCountBean = dailyPigletResult.getPopulationChangeForPiglet().getTransferCount();
            if (transferCountBean != null && transferCountBean.isNeedShow()) {
                llTrans.setVisibility(View.VISIBLE);
                llSaletrans.setVisibility(View.VISIBLE);
                String transTitle = "仔猪转群";
                tvSaletransTittle.setText(transTitle);
                // The total transfer head count goes in the main count field, and the two lines
                // below break it down by barn.
                tvSaletransCount.setText(transferCountBean.getPigHeadCount() + "");
                // The nursery/finishing line hides only when both counts are zero. For example,
                // nursery 5 and finishing 0 still shows, with 0 for finishing.
                if (transferCountBean.getTransferToFinishingBarnPigHeadCount() == 0 &&
                        transferCountBean.getTransferToNurseryBarnPigHeadCount() == 0) {
                    tvSaletransCount1.setVisibility(View.GONE);
                } else {
                    tvSaletransCount1.setVisibility(View.VISIBLE);
                    String nurseryFinishingText = "转入保育舍" + transferCountBean.getTransferToNurseryBarnPigHeadCount() + "头，转入育肥舍" + transferCountBean.getTransferToFinishingBarnPigHeadCount() + "头";
                    tvSaletransCount1.setText(nurseryFinishingText);
                }
                // The holding-barn/farrowing line follows the same rule: it hides only when both
                // of its counts are zero.
                if (transferCountBean.getTransferToFarrowingBarnPigHeadCount() == 0 &&
                        transferCountBean.getTransferToTransferBarnPigHeadCount() == 0) {
                    tvSaletransCount2.setVisibility(View.GONE);
                } else {
                    tvSaletransCount2.setVisibility(View.VISIBLE);
                    String transferFarrowingText = "转入待转舍" + transferCountBean.getTransferToTransferBarnPigHeadCount() + "头，转入产房舍" + transferCountBean.getTransferToFarrowingBarnPigHeadCount() + "头";
                    tvSaletransCount2.setText(transferFarrowingText);
                }
            } else {
                llSaletrans.setVisibility(View.GONE);
            }
            // Every path that leaves a child visible has already set llTrans visible, so no else
            // branch is needed. The header is hidden only when the recycler, the transfer card and
            // the death card are all gone.
            if(rvTrans.getVisibility()==View.GONE&&llSaletrans.getVisibility()==View.GONE&&llSaledeath.getVisibility()==View.GONE){
                llTrans.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the view references; the bound fields must not be used
        // after this point.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listeners are assigned on every onStart, so a restarted fragment re-registers them
        // against the current lists.
        healthAdapter.setListener(new DailyWithoutChartSaleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("dailyTime", mTime);
                intent.putExtra("dailySelfOrAll", mSelfOrAll);
                // Position indexes healthList, the same list the adapter renders, so the row and
                // its event type stay in step.
                String eventType = healthList.get(position).getEventType();
                int eventIndex = -1;
                // The switch on hashCode picks a candidate, and equals confirms the exact string.
                // Any other event type leaves eventIndex at -1 and no screen opens.
                switch (eventType.hashCode()) {
                    case -1236274382:
                        if (eventType.equals("event_piglet_cure")) {
                            eventIndex = 0;
                            break;
                        }
                        break;
                    case 953837611:
                        if (eventType.equals("event_health_piglet")) {
                            eventIndex = 1;
                            break;
                        }
                        break;

                    default:
                        break;
                }
                // Cure rows open TreatPigActivity and health-care rows open
                // HealthySalePigHistoryActivity. Each carries its own title extra along with the
                // time and scope.
                switch (eventIndex) {
                    case 0:
                        String cureTitle = "仔猪诊疗";
                        intent.putExtra("title", cureTitle);
                        intent.setClass(getActivity(), TreatPigActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        String healthTitle = "仔猪保健";
                        intent.putExtra("title", healthTitle);
                        intent.setClass(getActivity(), HealthySalePigHistoryActivity.class);
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });

        transAdapter.setListener(new DailyWithoutChartSaleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("dailyTime", mTime);
                intent.putExtra("dailySelfOrAll", mSelfOrAll);
                // Only the cross-farm transfer-out type maps to an index, so tapping a sale or
                // stocking row does nothing.
                String eventType = transList.get(position).getEventType();
                int eventIndex = -1;
                switch (eventType.hashCode()) {
                    case 602725040:
                        if (eventType.equals("pigevent_farm_transfer_out")) {
                            eventIndex = 0;
                            break;
                        }
                        break;

                    default:
                        break;
                }
                switch (eventIndex) {
                    case 0:
                        String transferOutTitle = "仔猪跨场转出";
                        intent.putExtra("title", transferOutTitle);
                        // isWean true is passed only on this route into
                        // DifTransSaleHistoryActivity.
                        intent.putExtra("isWean",true);
                        intent.setClass(getActivity(), DifTransSaleHistoryActivity.class);
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Handles the five detail links that onCreateView shows or hides; each click opens the
     * matching history screen for the stored time and scope.
     */
    @OnClick({R.id.tv_inventory_detail, R.id.tv_sale_feed_detail, R.id.tv_sale_immune_detail, R.id.tv_saledeath_detail, R.id.tv_saletrans_detail})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("dailyTime", mTime);
        intent.putExtra("dailySelfOrAll", mSelfOrAll);
        // Each case sets the target activity along with the extras that screen reads. The
        // inventory case sends typeCon false instead of a title.
        switch (view.getId()) {
            case R.id.tv_inventory_detail:
                intent.setClass(getActivity(), EstWeightHistoryActivity.class);
                intent.putExtra("typeCon",false);
                break;
            case R.id.tv_sale_feed_detail:
                // Feeding details are queried with the suckling_piglet feeding type.
                intent.putExtra("feedingType", "suckling_piglet");
                intent.setClass(getActivity(), FinishPigQueryActivity.class);
                break;
            case R.id.tv_sale_immune_detail:
                String immuneTitle = "仔猪免疫";
                intent.putExtra("title", immuneTitle);
                intent.setClass(getActivity(), NewImmuneHistoryActivity.class);
                break;
            case R.id.tv_saledeath_detail:
                String deathTitle = "仔猪死亡";
                intent.putExtra("title", deathTitle);
                intent.setClass(getActivity(), DiePigRecordActivity.class);
                break;
            case R.id.tv_saletrans_detail:
                String transTitle = "仔猪转群";
                intent.putExtra("title", transTitle);
                intent.setClass(getActivity(), TransPigRecordActivity.class);
                break;
        }
        // The intent is started once, after the switch has chosen the target for the clicked view.
        startActivity(intent);
    }
}
