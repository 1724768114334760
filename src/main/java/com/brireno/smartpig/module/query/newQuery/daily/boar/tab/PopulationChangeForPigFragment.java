/*
 * Shows the pig population-change section of a daily report: introduction and sale head counts,
 * each with a two-slice sow/boar pie chart, and up to eight event counts in a two-column grid. The
 * host calls updateView with a result bean, the query time and a self-or-all flag, after
 * onCreateView has bound the views. The time and flag are kept in fields and passed as intent
 * extras when a grid item or the more-detail link opens a record screen. transList is the list
 * given to the grid adapter, so it is refilled in place and the adapter is then notified. When the
 * app state reports hand-over, the more-detail link is hidden and grid clicks only show a toast.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DailyWithoutChartBoarAdapter;
import com.brireno.smartpig.entity.DailyBoarCommonEntity;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.module.input.cull.record.OutBoarRecordActivity;
import com.brireno.smartpig.module.input.death.newdieboar.record.DieBoarRecordActivity;
import com.brireno.smartpig.module.input.difcompany.difinboar.record.DifInBoarRecordActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.DifBoarRecordActivity;
import com.brireno.smartpig.module.input.estrus.newEstrus.NewEstrusActivity;
import com.brireno.smartpig.module.input.transfer.toborn.record.ToBornRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.MyRecyclerView;
import com.brireno.smartpig.view.SimplePieChartView;

import java.util.ArrayList;
import java.util.List;

public class PopulationChangeForPigFragment extends Fragment {
    MyRecyclerView rvTwoSpan;
    SimplePieChartView chartIntroduction;
    TextView tvIntroductionCount;
    TextView tvIntroductionSuccessCount;
    TextView tvIntroductionFailCount;
    LinearLayout llIntroduction;
    SimplePieChartView chartSale;
    TextView tvSaleCount;
    TextView tvSaleSuccessCount;
    TextView tvSaleFailCount;
    LinearLayout llSale;
    TextView tvEventName;
    TextView tvCenter;
    TextView tvBottom;
    LinearLayout llMoreItem;
    TextView tvMoreDetail;
    Unbinder unbinder;
    private DailyWithoutChartBoarAdapter transAdapter;
    /**
     * Backing list of the grid adapter; updateView clears and refills it, and grid click positions
     * index into it.
     */
    private List<DailyBoarCommonEntity> transList;
    /**
     * Time and self-or-all values from the latest updateView call, read later by click handlers;
     * they stay null until updateView has run.
     */
    private String mTime;
    private String mSelfOrAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_population_change_for_pig, container, false);
        // Fills every view field through the view binding; the unbinder is kept so onDestroyView
        // can release the views.
        unbinder = ButterKnife.bind(this, view);
        transList = new ArrayList<>();
        // The adapter receives transList itself, which is why updateView edits this list rather
        // than replacing it.
        transAdapter = new DailyWithoutChartBoarAdapter(getContext(), transList);
        // Two columns, so the grid shows event counts in pairs; updateView keeps its item count
        // even.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvTwoSpan.setLayoutManager(gridLayoutManager);
        rvTwoSpan.setAdapter(transAdapter);

        // In hand-over mode the link to record details is hidden, matching the toast shown for
        // grid clicks in onStart.
        if (IAppState.Factory.build().isHand_over()) {
            tvMoreDetail.setVisibility(View.GONE);
        } else {
            tvMoreDetail.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Fills all three parts of the section from one result bean; it needs the views bound by
     * onCreateView and can be called again to refresh.
     */
    public void updateView(DailyBoarResult.PopulationChangeForPigBean data, String time, String selfOrAll) {

        this.mTime = time;
        this.mSelfOrAll = selfOrAll;
        //引种
        if (data.getIntroductionStatisticForPig() != null && data.getIntroductionStatisticForPig().isNeedShow()) {
            // The introduction block shows only when its statistic exists and is flagged to show:
            // the total head count, then sow and boar counts as text labels.
            llIntroduction.setVisibility(View.VISIBLE);
            tvIntroductionCount.setText(data.getIntroductionStatisticForPig().getPigHeadCount() + "");
            tvIntroductionSuccessCount.setText("母猪" + data.getIntroductionStatisticForPig().getSowPigHeadCount() + "头");
            tvIntroductionFailCount.setText("公猪" + data.getIntroductionStatisticForPig().getBoarPigHeadCount() + "头");

            // Existing slices are cleared first so the chart holds only this call's two values.
            if (chartIntroduction.itemTypeList != null) {
                chartIntroduction.clearItemType();
            }
            // Two slices, sow count in blue and boar count in amber (opaque ARGB colours), the
            // same pair used by the sale chart.
            chartIntroduction.addItemType(new SimplePieChartView.ItemType("", data.getIntroductionStatisticForPig().getSowPigHeadCount(), 0xff5499f1));
            chartIntroduction.addItemType(new SimplePieChartView.ItemType("", data.getIntroductionStatisticForPig().getBoarPigHeadCount(), 0xffffc344));
            chartIntroduction.refresh();
        } else {
            // A missing or unflagged statistic hides the whole block instead of showing zeros.
            llIntroduction.setVisibility(View.GONE);
        }

        //销售
        if (data.getSaleStatisticForPigItem() != null && data.getSaleStatisticForPigItem().isNeedShow()) {
            // Same steps as the introduction block, fed from the sale statistic.
            llSale.setVisibility(View.VISIBLE);
            tvSaleCount.setText(data.getSaleStatisticForPigItem().getPigHeadCount() + "");
            tvSaleSuccessCount.setText("母猪" + data.getSaleStatisticForPigItem().getSowPigHeadCount() + "头");
            tvSaleFailCount.setText("公猪" + data.getSaleStatisticForPigItem().getBoarPigHeadCount() + "头");

            if (chartSale.itemTypeList != null) {
                chartSale.clearItemType();
            }
            chartSale.addItemType(new SimplePieChartView.ItemType("", data.getSaleStatisticForPigItem().getSowPigHeadCount(), 0xff5499f1));
            chartSale.addItemType(new SimplePieChartView.ItemType("", data.getSaleStatisticForPigItem().getBoarPigHeadCount(), 0xffffc344));
            chartSale.refresh();
        } else {
            llSale.setVisibility(View.GONE);
        }

        //8项事件
        transList.clear();
        // Event counts are added in this fixed order, skipping any not flagged to show; the order
        // decides which event ends up in the standalone row below.
        if (data.getOrdinaryTransferCount().isNeedShow())
            transList.add(data.getOrdinaryTransferCount());
        if (data.getObstetricTransferCount().isNeedShow())
            transList.add(data.getObstetricTransferCount());
        if (data.getMatHouseTransferCount().isNeedShow())
            transList.add(data.getMatHouseTransferCount());
        if (data.getFarmTransferOutCount().isNeedShow())
            transList.add(data.getFarmTransferOutCount());
        if (data.getFarmTransferInCount().isNeedShow())
            transList.add(data.getFarmTransferInCount());
        if (data.getCullCount().isNeedShow())
            transList.add(data.getCullCount());
        if (data.getEstrusCount().isNeedShow())
            transList.add(data.getEstrusCount());
        if (data.getDeathCount().isNeedShow())
            transList.add(data.getDeathCount());

        // With no events to show, both the grid and the standalone row are hidden.
        if (transList.size() > 0) {
            // An odd count would leave a half-empty grid row, so the last item is taken out of the
            // grid and shown in its own full-width row. With five events, the fifth moves to
            // llMoreItem and the remaining four fill two grid rows.
            if (transList.size() % 2 != 0) {

                // Captured as final so the click listener below uses this item even after it
                // leaves transList.
                final DailyBoarCommonEntity entity = transList.get(transList.size() - 1);
                transList.remove(transList.size() - 1);
                llMoreItem.setVisibility(View.VISIBLE);
                tvEventName.setText(entity.getEventDescString());
                tvCenter.setText(entity.getPigHeadCount() + "");
                // Only the cull and death events show a total weight line, formatted by
                // NumberUnits and suffixed with kg.
                if ("event_cull_pig".equals(entity.getEventType()) || "event_death_pig".equals(entity.getEventType())) {
                    tvBottom.setVisibility(View.VISIBLE);
                    String str = NumberUnits.toDecimalFormat2(entity.getPigWeightCount());
                    tvBottom.setText("总重" + str + "kg");
                } else {
                    tvBottom.setVisibility(View.GONE);
                }

                // The more-detail link opens the record screen for the standalone event, with the
                // same screens and extras as the grid clicks in onStart.
                tvMoreDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("dailyTime", mTime);
                        intent.putExtra("dailySelfOrAll", mSelfOrAll);

                        // Plain event types map straight to their record screens; the three
                        // transfer types share ToBornRecordActivity and tell it apart by the
                        // eventType, transferType and title extras.
                        switch (entity.getEventType()) {
                            case "event_estrus":   //发情
                                intent.setClass(getActivity(), NewEstrusActivity.class);
                                break;
                            case "event_death_pig":     //死亡
                                intent.setClass(getActivity(), DieBoarRecordActivity.class);
                                break;
                            case "event_cull_pig":      //淘汰
                                intent.setClass(getActivity(), OutBoarRecordActivity.class);
                                break;
                            case "cross_field_in":      //跨场转入
                                intent.setClass(getActivity(), DifInBoarRecordActivity.class);
                                break;
                            case "cross_field_out":     //跨场转出
                                intent.setClass(getActivity(), DifBoarRecordActivity.class);
                                break;
                            case "event_transfer_ordinary": //普通转群
                                intent.putExtra("eventType", "event_cull_pig_transfer");
                                intent.putExtra("transferType", "ordinary");
                                intent.putExtra("title", "种猪转群");
                                intent.setClass(getActivity(), ToBornRecordActivity.class);
                                break;
                            case "event_transfer_obstetric": //产床转群
                                intent.putExtra("eventType", "event_cull_pig_transfer_obstetric");
                                intent.putExtra("transferType", "obstetric");
                                intent.putExtra("title", "待产母猪上产床");
                                intent.setClass(getActivity(), ToBornRecordActivity.class);
                                break;
                            case "event_transfer_mathouse": //妈妈猪
                                intent.putExtra("eventType", "event_cull_pig_transfer_mathouse");
                                intent.putExtra("transferType", "mathouse");
                                intent.putExtra("title", "断奶母猪转配怀");
                                intent.setClass(getActivity(), ToBornRecordActivity.class);
                                break;
                        }
                        startActivity(intent);
                    }
                });
            } else {
                // With an even count every item fits in the grid, so the standalone row is hidden.
                llMoreItem.setVisibility(View.GONE);
            }

            rvTwoSpan.setVisibility(View.VISIBLE);
        } else {
            rvTwoSpan.setVisibility(View.GONE);
            llMoreItem.setVisibility(View.GONE);
        }

        // Called in every case so the grid redraws from the refilled transList.
        transAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, after onCreateView has created the adapter. Positions refer to transList
        // after the standalone item was removed, so they line up with the grid.
        transAdapter.setListener(new DailyWithoutChartBoarAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // In hand-over mode a long toast says history and details can't be viewed from the
                // query page, and nothing opens.
                if (IAppState.Factory.build().isHand_over()) {
                    Toast.makeText(getContext(), "猪场已开始生猪计划管理功能,不支持从查询页面查看历史记录及详情", Toast.LENGTH_LONG).show();
                } else {

                    Intent intent = new Intent();
                    intent.putExtra("dailyTime", mTime);
                    intent.putExtra("dailySelfOrAll", mSelfOrAll);
                    // Each event type opens the same screen as the standalone row's handler in
                    // updateView.
                    String eventType = transList.get(position).getEventType();
                    switch (eventType) {
                        case "event_estrus":   //发情
                            intent.setClass(getActivity(), NewEstrusActivity.class);

                            break;
                        case "event_death_pig":     //死亡
                            intent.setClass(getActivity(), DieBoarRecordActivity.class);

                            break;
                        case "event_cull_pig":      //淘汰
                            intent.setClass(getActivity(), OutBoarRecordActivity.class);

                            break;
                        case "cross_field_in":      //跨场转入
                            intent.setClass(getActivity(), DifInBoarRecordActivity.class);

                            break;
                        case "cross_field_out":     //跨场转出
                            intent.setClass(getActivity(), DifBoarRecordActivity.class);

                            break;
                        case "event_transfer_ordinary": //普通转群
                            intent.putExtra("eventType", "event_cull_pig_transfer");
                            intent.putExtra("transferType", "ordinary");
                            intent.putExtra("title", "种猪转群");
                            intent.setClass(getActivity(), ToBornRecordActivity.class);

                            break;
                        case "event_transfer_obstetric": //产床转群
                            intent.putExtra("eventType", "event_cull_pig_transfer_obstetric");
                            intent.putExtra("transferType", "obstetric");
                            intent.putExtra("title", "待产母猪上产床");
                            intent.setClass(getActivity(), ToBornRecordActivity.class);

                            break;
                        case "event_transfer_mathouse": //妈妈猪
                            intent.putExtra("eventType", "event_cull_pig_transfer_mathouse");
                            intent.putExtra("transferType", "mathouse");
                            intent.putExtra("title", "断奶母猪转配怀");
                            intent.setClass(getActivity(), ToBornRecordActivity.class);

                            break;
                    }
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; updateView must not run after this until the view is
        // created again.
        unbinder.unbind();
    }


    /**
     * Click handler that the view binding attaches to llMoreItem.
     */
    public void onViewClicked() {
    }
}
