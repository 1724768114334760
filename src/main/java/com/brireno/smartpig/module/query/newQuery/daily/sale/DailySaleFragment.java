/*
 * Shows one day's summary for sale pigs from a DailySaleResult, and lets the user open history
 * screens for each kind of record. onCreateView binds the layout, sets up two vertical lists fed
 * from transList and healthList, and shows or hides the detail links based on the app state's
 * hand-over flag. refreshView stores the query time and scope, refills both lists with entries
 * whose isNeedShow is true, and shows or hides each card and the section that holds it. The click
 * handlers set in onStart and onViewClicked pass the stored time and scope as intent extras, so
 * each opened screen queries the same day and scope.
 */
package com.brireno.smartpig.module.query.newQuery.daily.sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brireno.smartpig.entity.DailySaleAndPigletCommonEntity;
import com.brireno.smartpig.entity.DailySaleResult;
import com.brireno.smartpig.module.input.death.newdiepig.record.DiePigRecordActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.record.DifTransInRecordActivity;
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

public class DailySaleFragment extends AppBaseFragment<IDailySalePresenter> implements IDailySaleView {

    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView; the bound
     * view fields below are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_born)
    LinearLayout llBorn;
    @BindView(R.id.tv_inventory_count)
    TextView tvInventoryCount;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.tv_inventory_detail)
    TextView tvInventoryDetail;
    @BindView(R.id.tv_saledeath_tittle)
    TextView tvSaledeathTittle;
    @BindView(R.id.tv_saledeath_str)
    TextView tvSaledeathStr;
    @BindView(R.id.tv_saledeath_count)
    TextView tvSaledeathCount;
    @BindView(R.id.tv_saledeath_weight)
    TextView tvSaledeathWeight;
    @BindView(R.id.tv_saledeath_detail)
    TextView tvSaledeathDetail;
    @BindView(R.id.ll_saledeath)
    LinearLayout llSaledeath;


    @BindView(R.id.tv_saletrans_tittle)
    TextView tvSaletransTittle;
    @BindView(R.id.tv_saletrans_str)
    TextView tvSaletransStr;
    @BindView(R.id.tv_saletrans_count)
    TextView tvSaletransCount;
    @BindView(R.id.tv_saletrans_count1)
    TextView tvSaletransCount1;
    @BindView(R.id.tv_saletrans_count2)
    TextView tvSaletransCount2;
    @BindView(R.id.tv_saletrans_detail)
    TextView tvSaletransDetail;
    @BindView(R.id.ll_saletrans)
    LinearLayout llSaletrans;
    @BindView(R.id.ll_trans)
    LinearLayout llTrans;

    @BindView(R.id.tv_sale_immune_tittle)
    TextView tvSaleImmuneTittle;
    @BindView(R.id.tv_saleimmune_count1)
    TextView tvSaleimmuneCount1;
    @BindView(R.id.tv_saleimmune_count2)
    TextView tvSaleimmuneCount2;
    @BindView(R.id.tv_sale_immune_detail)
    TextView tvSaleImmuneDetail;
    @BindView(R.id.ll_saleimmune)
    LinearLayout llSaleimmune;


    @BindView(R.id.tv_salefeed_tittle)
    TextView tvSalefeedTittle;
    @BindView(R.id.tv_feed_count)
    TextView tvFeedCount;
    @BindView(R.id.tv_feed_weight)
    TextView tvFeedWeight;
    @BindView(R.id.tv_feed_str)
    TextView tvFeedStr;
    @BindView(R.id.tv_sale_feed_detail)
    TextView tvSaleFeedDetail;
    @BindView(R.id.ll_feed)
    LinearLayout llFeed;
    @BindView(R.id.rv_trans)
    MyRecyclerView rvTrans;
    @BindView(R.id.ll_heath)
    LinearLayout llHeath;
    @BindView(R.id.rv_health)
    MyRecyclerView rvHealth;

    /**
     * refreshView clears and refills each list, then calls notifyDataSetChanged on the matching
     * adapter. The click listeners in onStart look up rows in these same lists by adapter
     * position, so each list and its adapter must stay paired.
     */
    private DailyWithoutChartSaleAdapter transAdapter;
    private List<DailySaleAndPigletCommonEntity> transList;
    private DailyWithoutChartSaleAdapter healthAdapter;
    private List<DailySaleAndPigletCommonEntity> healthList;

    /**
     * Date and self/all scope from the last refreshView call, sent as the dailyTime and
     * dailySelfOrAll extras to every detail screen; both are null until refreshView has run.
     */
    private String mTime;
    private String mSelfOrAll;

    public DailySaleFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Supplies the presenter type that the AppBaseFragment generic parameter requires.
     */
    @Override
    protected IDailySalePresenter initPresenter() {
        return new DailySalePresenter();
    }


    /**
     * Inflates with attachToRoot false, because the fragment framework attaches the returned view
     * to the container itself.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_sale, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before the RecyclerView and TextView fields below are used, since
        // they stay null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);

        // The lists and adapters are created here rather than in onCreate, so refreshView must not
        // run before onCreateView. onStart, which sets the adapter listeners, always follows
        // onCreateView in the fragment lifecycle.
        transList = new ArrayList<>();
        transAdapter = new DailyWithoutChartSaleAdapter(getContext(), transList);
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews at once.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTrans.setLayoutManager(manager);
        rvTrans.setAdapter(transAdapter);

        healthList = new ArrayList<>();
        healthAdapter = new DailyWithoutChartSaleAdapter(getContext(), healthList);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvHealth.setLayoutManager(manager1);
        rvHealth.setAdapter(healthAdapter);

        // When the hand-over flag is true, all five detail links are hidden, so none of the
        // onViewClicked targets can be opened. The flag is read once per view creation, so a later
        // change only shows after the view is rebuilt.
        if(IAppState.Factory.build().isHand_over()){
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
     * Must be called while the view is bound. Both lists are cleared first, but each section's
     * views change only when its group in the result is non-null. A null group leaves those views
     * as the layout or an earlier call left them.
     */
    public void refreshView(DailySaleResult todaySaleResult, String time, String selfOrAll) {
        mTime = time;
        mSelfOrAll = selfOrAll;
        transList.clear();
        healthList.clear();

        if (todaySaleResult.getGrowthAssessmentForSalePig() != null) {
            DailySaleResult.GrowthAssessmentForSalePigBean.InventoryCountBean
                    inventoryCount = todaySaleResult.getGrowthAssessmentForSalePig().getInventoryCount();
            // The inventory row and the llBorn block are shown or hidden together, based on the
            // same isNeedShow check.
            if (inventoryCount != null && inventoryCount.isNeedShow()) {
                llBorn.setVisibility(View.VISIBLE);
                llInventory.setVisibility(View.VISIBLE);
                tvInventoryCount.setText(inventoryCount.getBatchCount() + "");
            } else {
                llInventory.setVisibility(View.GONE);
                llBorn.setVisibility(View.GONE);
            }
        }

        if (todaySaleResult.getNutritionalHealthForSalePig() != null) {
            // Cure is added before health care, so when both are shown, position 0 is cure and
            // position 1 is health care. The health click listener relies on each row's event
            // type, not its position, to pick a screen.
            if(todaySaleResult.getNutritionalHealthForSalePig().getCureCount().isNeedShow())
             healthList.add(todaySaleResult.getNutritionalHealthForSalePig().getCureCount());
            if(todaySaleResult.getNutritionalHealthForSalePig().getHealthCareCount().isNeedShow())
             healthList.add(todaySaleResult.getNutritionalHealthForSalePig().getHealthCareCount());
            healthAdapter.notifyDataSetChanged();

            // Only the list itself is hidden here. Whether the whole llHeath section stays visible
            // is decided at the end of this block, after the feed and immune cards are handled.
            if (healthList.size() > 0) {
                llHeath.setVisibility(View.VISIBLE);
                rvHealth.setVisibility(View.VISIBLE);
            } else {
                rvHealth.setVisibility(View.GONE);
            }

            DailySaleResult.NutritionalHealthForSalePigBean.FeedingCountBean feedingCount =
                    todaySaleResult.getNutritionalHealthForSalePig().getFeedingCount();
            if(feedingCount!=null&&feedingCount.isNeedShow()){
                llHeath.setVisibility(View.VISIBLE);
                llFeed.setVisibility(View.VISIBLE);
                // The feeding count goes into the unit label, so a count of 3 shows as "kg(3次)".
                // The weight, formatted with NumberUnits.toDecimalFormat2, goes into its own view
                // in front of that label.
                tvFeedCount.setText("kg(" + feedingCount.getFeedingCount() + "次)");
                String feedingWeight = NumberUnits.toDecimalFormat2(feedingCount.getUsedMaterialCount());
                tvFeedWeight.setText(feedingWeight);
            }else{
                llFeed.setVisibility(View.GONE);
            }

            DailySaleResult.NutritionalHealthForSalePigBean.ImmuneCountBean immuneCount =
                    todaySaleResult.getNutritionalHealthForSalePig().getImmuneCount();
            if (immuneCount != null && immuneCount.isNeedShow()) {
                llHeath.setVisibility(View.VISIBLE);
                llSaleimmune.setVisibility(View.VISIBLE);
                // Both the batch count and the head count must be non-zero for the standard-immune
                // line to show. For example, 2 batches with 0 head hides the line.
                if (immuneCount.getStandaredImmuneCount() != 0 && immuneCount.getStandaredImmunePigHeadCount() != 0) {
                    tvSaleimmuneCount1.setVisibility(View.VISIBLE);
                    tvSaleimmuneCount1.setText(
                            "标准免疫" + immuneCount.getStandaredImmuneCount() + "批次，共"
                                    + immuneCount.getStandaredImmunePigHeadCount() + "头");
                } else {
                    tvSaleimmuneCount1.setVisibility(View.GONE);
                }
                // The added-immune line follows the same rule: it is hidden unless both its head
                // count and batch count are non-zero.
                if (immuneCount.getAddImmunePigHeadCount() != 0 && immuneCount.getAddImmuneCount() != 0) {
                    tvSaleimmuneCount2.setVisibility(View.VISIBLE);
                    tvSaleimmuneCount2.setText(
                            "追加免疫" + immuneCount.getAddImmuneCount() + "批次，共"
                                    + immuneCount.getAddImmunePigHeadCount() + "头");
                } else {
                    tvSaleimmuneCount2.setVisibility(View.GONE);
                }
            } else {
                llSaleimmune.setVisibility(View.GONE);
            }
            // The branches above only ever set llHeath to VISIBLE. This final check hides the
            // whole section when the feed card, the immune card and the health list are all gone.
            if(llFeed.getVisibility()==View.GONE
                    &&llSaleimmune.getVisibility()==View.GONE
                    &&rvHealth.getVisibility()==View.GONE){
                llHeath.setVisibility(View.GONE);
            }else{
                llHeath.setVisibility(View.VISIBLE);
            }
        }


        // Rows are added in a fixed order: farm transfer in, farm transfer out, sale, stocking,
        // piglet receive. Only the rows whose isNeedShow is true are added.
        if (todaySaleResult.getPopulationChangeForSalePig() != null) {
            if(todaySaleResult.getPopulationChangeForSalePig().getFarmTransferInCount().isNeedShow())
             transList.add(todaySaleResult.getPopulationChangeForSalePig().getFarmTransferInCount());
            if(todaySaleResult.getPopulationChangeForSalePig().getFarmTransferOutCount().isNeedShow())
             transList.add(todaySaleResult.getPopulationChangeForSalePig().getFarmTransferOutCount());
            if(todaySaleResult.getPopulationChangeForSalePig().getSaleCount().isNeedShow())
             transList.add(todaySaleResult.getPopulationChangeForSalePig().getSaleCount());
            if(todaySaleResult.getPopulationChangeForSalePig().getStockingCount().isNeedShow())
             transList.add(todaySaleResult.getPopulationChangeForSalePig().getStockingCount());
            if(todaySaleResult.getPopulationChangeForSalePig().getPigletReceiveCount().isNeedShow())
             transList.add(todaySaleResult.getPopulationChangeForSalePig().getPigletReceiveCount());
            transAdapter.notifyDataSetChanged();

            // As with the health list, only the RecyclerView is hidden here. llTrans is settled
            // after the death and transfer cards are handled.
            if (transList.size() > 0) {
                llTrans.setVisibility(View.VISIBLE);
                rvTrans.setVisibility(View.VISIBLE);
            } else {
                rvTrans.setVisibility(View.GONE);
            }

            DailySaleResult.PopulationChangeForSalePigBean.DeathCountBean deathCount =
                    todaySaleResult.getPopulationChangeForSalePig().getDeathCount();
            if (deathCount != null && deathCount.isNeedShow()) {
                llTrans.setVisibility(View.VISIBLE);
                llSaledeath.setVisibility(View.VISIBLE);
                // The total weight is formatted with two-decimal formatting. The head-count text
                // puts the total on the first line, then a per-stage breakdown on two more lines.
                String allWeight = NumberUnits.toDecimalFormat2(deathCount.getPigWeightCount());
                tvSaledeathWeight.setText(allWeight);
                tvSaledeathCount.setText("共" + deathCount.getPigHeadCount() + "头" +
                        "\n哺乳仔猪" + deathCount.getSucklingPigletPigHeadCount() + "头, 断奶猪仔" + deathCount.getSuckedPigletPigHeadCount() + "头" +
                        "\n选育猪" + deathCount.getBreedingPigHeadCount() + "头, 保育仔猪" + deathCount.getNurseryPigPigHeadCount() + "头" +
                        ", 育肥猪" + deathCount.getFinishingPigPigHeadCount() + "头");
                // The card title is set in code on every refresh, not taken from the layout.
                tvSaledeathTittle.setText("商品猪死亡");
            } else {
                llSaledeath.setVisibility(View.GONE);
            }

            DailySaleResult.PopulationChangeForSalePigBean.TransferCountBean transferCount =
                    todaySaleResult.getPopulationChangeForSalePig().getTransferCount();
            if (transferCount != null && transferCount.isNeedShow()) {
                llTrans.setVisibility(View.VISIBLE);
                llSaletrans.setVisibility(View.VISIBLE);
                tvSaletransTittle.setText("商品猪转群");
                tvSaletransCount.setText(transferCount.getPigHeadCount() + "");
                // The line is hidden only when both the nursery and finishing counts are zero. If
                // either is non-zero, both numbers are shown; for example, nursery 5 and finishing
                // 0 shows both values, including the 0.
                if (transferCount.getTransferToFinishingBarnPigHeadCount() == 0 &&
                        transferCount.getTransferToNurseryBarnPigHeadCount() == 0) {
                    tvSaletransCount1.setVisibility(View.GONE);
                } else {
                    tvSaletransCount1.setText("转入保育舍" + transferCount.getTransferToNurseryBarnPigHeadCount() + "头，" +
                            "转入育肥舍" + transferCount.getTransferToFinishingBarnPigHeadCount() + "头");
                    tvSaletransCount1.setVisibility(View.VISIBLE);
                }
                // Same rule for the transfer-barn and farrowing-barn counts: hidden only when both
                // are zero.
                if (transferCount.getTransferToFarrowingBarnPigHeadCount() == 0 &&
                        transferCount.getTransferToTransferBarnPigHeadCount() == 0) {
                    tvSaletransCount2.setVisibility(View.GONE);
                } else {
                    tvSaletransCount2.setText("转入待转舍" + transferCount.getTransferToTransferBarnPigHeadCount() + "头，" +
                            "转入产房舍" + transferCount.getTransferToFarrowingBarnPigHeadCount() + "头");
                    tvSaletransCount2.setVisibility(View.VISIBLE);
                }
            } else {
                llSaletrans.setVisibility(View.GONE);
            }

            // Mirrors the health section: llTrans is hidden only when the transfer list, the
            // transfer card and the death card are all gone. Otherwise it is shown.
            if(rvTrans.getVisibility()==View.GONE&&
                    llSaletrans.getVisibility()==View.GONE&&
                    llSaledeath.getVisibility()==View.GONE){
                llTrans.setVisibility(View.GONE);
            }else{
                llTrans.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Listeners are set again on every start and replace the earlier ones. mTime and mSelfOrAll
     * are read when a row is clicked, so the extras match the most recent refreshView call.
     */
    @Override
    public void onStart() {
        super.onStart();
        healthAdapter.setListener(new DailyWithoutChartSaleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("dailyTime", mTime);
                intent.putExtra("dailySelfOrAll", mSelfOrAll);
                String eventType = healthList.get(position).getEventType();
                switch (eventType) {
                    // Only the health-care screen gets a title extra; the cure screen is opened
                    // with just the time and scope extras.
                    case "event_healthcare_sale_pig":  //保健
                        intent.putExtra("title", "商品猪保健");
                        intent.setClass(getActivity(), HealthySalePigHistoryActivity.class);
                        startActivity(intent);
                        break;
                    case "event_cure_sale_pig":  //治疗
                        intent.setClass(getActivity(), TreatPigActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Only the farm transfer-in and transfer-out rows open a screen. Clicking a sale, stocking
        // or piglet-receive row matches no case and does nothing.
        transAdapter.setListener(new DailyWithoutChartSaleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("dailyTime", mTime);
                intent.putExtra("dailySelfOrAll", mSelfOrAll);
                String eventType = transList.get(position).getEventType();
                switch (eventType) {
                    case "pigevent_farm_transfer_in": //转入
                        intent.setClass(getActivity(), DifTransInRecordActivity.class);
                        startActivity(intent);
                        break;
                    case "pigevent_farm_transfer_out": //转出
                        intent.putExtra("title", "商品猪跨场转出");
                        intent.setClass(getActivity(), DifTransSaleHistoryActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    /**
     * Unbinding after the superclass call clears the view references, so refreshView must not be
     * called after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The time and scope extras are added first, then the target screen and any screen-specific
     * extras are chosen by view id. Every id in the annotation has a case, so the intent always
     * has a target class before startActivity.
     */
    @OnClick({R.id.tv_inventory_detail, R.id.tv_saledeath_detail, R.id.tv_saletrans_detail, R.id.tv_sale_feed_detail, R.id.tv_sale_immune_detail})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("dailyTime", mTime);
        intent.putExtra("dailySelfOrAll", mSelfOrAll);
        switch (view.getId()) {
            case R.id.tv_inventory_detail:
                intent.setClass(getActivity(), EstWeightHistoryActivity.class);
                // typeCon is passed as true only for the estimated-weight history screen.
                intent.putExtra("typeCon", true);
                break;
            case R.id.tv_saledeath_detail:
                intent.putExtra("title", "商品猪死亡");
                intent.setClass(getActivity(), DiePigRecordActivity.class);
                break;
            case R.id.tv_saletrans_detail:
                intent.putExtra("title", "商品猪转群");
                intent.setClass(getActivity(), TransPigRecordActivity.class);
                break;
            case R.id.tv_sale_feed_detail:
                // The feed history screen is shared with other pig types; feedingType selects the
                // sale-pig data.
                intent.putExtra("feedingType", "sale_pig");
                intent.setClass(getActivity(), FinishPigQueryActivity.class);
                break;
            case R.id.tv_sale_immune_detail:
                intent.putExtra("title", "商品猪免疫");
                intent.setClass(getActivity(), NewImmuneHistoryActivity.class);
                break;
        }
        startActivity(intent);
    }
}
