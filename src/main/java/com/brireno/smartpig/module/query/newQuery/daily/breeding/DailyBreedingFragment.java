/*
 * Shows a daily summary of breeding-pig figures in three sections: piglet registration,
 * selection-remain and transfer-reserve. Each section has a two-slice pie chart (sows and boars)
 * and count labels. refreshView fills the sections from a DailyBreedingResult and stores the query
 * time and self-or-all scope. onViewClicked later passes that time and scope to the detail screen
 * for the tapped section. Views are bound in onCreateView and released in onDestroyView, so
 * refreshView and the click handler only work between those two calls.
 */
package com.brireno.smartpig.module.query.newQuery.daily.breeding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy.QueryBreedingHistroyActivity;
import com.brireno.smartpig.module.input.newBreedingTesting.breedingTestingHistroy.BreedingTestHistroyActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.record.TransNewBreedRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.SimplePieChartView;

/**
 * 种猪生产
 */
public class DailyBreedingFragment extends AppBaseFragment<IDailyBreedingPresenter> implements IDailyBreedingView {

    /**
     * Pie chart, labels and row for the piglet-registration section; the chart and label groups
     * below follow the same pattern for the selection-remain and transfer-reserve sections.
     */
    SimplePieChartView chartRegister;
    TextView tvRegisterCount;
    TextView tvRegisterWoCount;
    TextView tvRegisterSowCount;
    TextView tvRegisterBoarCount;
    LinearLayout llRegister;
    SimplePieChartView chartSelectremain;
    TextView tvSelectremainCount;
    TextView tvSelectremainSowCount;
    TextView tvSelectremainBoarCount;
    LinearLayout llSelectremain;
    LinearLayout llProcess;
    SimplePieChartView chartTransferReserve;
    TextView tvTransferReserveCount;
    TextView tvTransferReserveSowCount;
    TextView tvTransferReserveBoarCount;
    LinearLayout llTransferReserve;
    LinearLayout llTrans;
    /**
     * Detail links whose clicks reach onViewClicked; all three are hidden in hand-over state.
     */
    TextView tvRegisterDetail;
    TextView tvSelectremainDetail;
    TextView tvTransferReserveDetail;

    /**
     * Query time and self-or-all scope from the latest refreshView, forwarded as intent extras
     * when a detail link is tapped; null until refreshView has run.
     */
    private String mTime;
    private String mSelfOrAll;


    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IDailyBreedingPresenter initPresenter() {

        return new DailyBreedingPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_breeding, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the base class, so it comes after that call; the view
        // fields stay null until this line.
        unbinder = ButterKnife.bind(this, view);
        // In hand-over state the three detail links are hidden, so their click handler cannot be
        // reached through them.
        if (IAppState.Factory.build().isHand_over()) {
            tvRegisterDetail.setVisibility(View.GONE);
            tvSelectremainDetail.setVisibility(View.GONE);
            tvTransferReserveDetail.setVisibility(View.GONE);
        } else {
            tvRegisterDetail.setVisibility(View.VISIBLE);
            tvSelectremainDetail.setVisibility(View.VISIBLE);
            tvTransferReserveDetail.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * Fills the three sections from result, which must be non-null and is used only after the view
     * has been bound. Each section shows only when its bean is non-null and needShow is set;
     * otherwise its row is hidden.
     */
    public void refreshView(DailyBreedingResult result, String time, String selfOrAll) {
        mTime = time;
        mSelfOrAll = selfOrAll;
        // llProcess is hidden only when the whole process block is null; if both sub-sections are
        // hidden, it keeps whatever visibility it already had.
        if (result.getBreedingProcessForPiglet() != null) {

            if (result.getBreedingProcessForPiglet().getSelectRemainCount() != null && result.getBreedingProcessForPiglet().getSelectRemainCount().needShow) {
                llProcess.setVisibility(View.VISIBLE);
                llSelectremain.setVisibility(View.VISIBLE);
                DailyBreedingResult.BreedingProcessForPigletBean.SelectRemainCountBean remainCount = result.getBreedingProcessForPiglet().getSelectRemainCount();
                // Earlier chart items are cleared first, guarded by the null check. The sow slice
                // and then the boar slice are added with fixed colors, and the chart is redrawn.
                if (chartSelectremain.itemTypeList != null) {
                    chartSelectremain.clearItemType();
                }
                chartSelectremain.addItemType(new SimplePieChartView.ItemType("", remainCount.getSowPigHeadCount(), 0xFF5499F1));
                chartSelectremain.addItemType(new SimplePieChartView.ItemType("", remainCount.getBoarPigHeadCount(), 0xFFFFC344));
                chartSelectremain.refresh();
                // Example: 8 boars, 12 sows and a total of 20 give the labels 公猪8头, 母猪12头 and 20.
                // The total comes from getPigHeadCount, not from adding the two counts.
                tvSelectremainBoarCount.setText("公猪" + remainCount.getBoarPigHeadCount() + "头");
                tvSelectremainSowCount.setText("母猪" + remainCount.getSowPigHeadCount() + "头");
                tvSelectremainCount.setText(remainCount.getPigHeadCount() + "");
            } else {
                llSelectremain.setVisibility(View.GONE);
            }
            if (result.getBreedingProcessForPiglet().getPigletRegisterCount() != null && result.getBreedingProcessForPiglet().getPigletRegisterCount().needShow) {
                llProcess.setVisibility(View.VISIBLE);
                llRegister.setVisibility(View.VISIBLE);
                if (chartRegister.itemTypeList != null) {
                    chartRegister.clearItemType();
                }
                DailyBreedingResult.BreedingProcessForPigletBean.PigletRegisterCountBean registerCount = result.getBreedingProcessForPiglet().getPigletRegisterCount();
                chartRegister.addItemType(new SimplePieChartView.ItemType("", registerCount.getSowPigHeadCount(), 0xFF5499F1));
                chartRegister.addItemType(new SimplePieChartView.ItemType("", registerCount.getBoarPigHeadCount(), 0xFFFFC344));
                chartRegister.refresh();
                tvRegisterBoarCount.setText("公猪" + registerCount.getBoarPigHeadCount() + "头");
                tvRegisterSowCount.setText("母猪" + registerCount.getSowPigHeadCount() + "头");
                tvRegisterCount.setText(registerCount.getPigHeadCount() + "");
                // Only the registration section shows a litter count, e.g. a litterCount of 3
                // gives 头(3窝).
                tvRegisterWoCount.setText("头(" + registerCount.getLitterCount() + "窝)");
            } else {
                llRegister.setVisibility(View.GONE);
            }
        } else {
            llProcess.setVisibility(View.GONE);
        }

        if (result.getPopulationChangeForBreedingPig() != null) {
            if (result.getPopulationChangeForBreedingPig().getTransferReserveCount() != null && result.getPopulationChangeForBreedingPig().getTransferReserveCount().needShow) {
                llTrans.setVisibility(View.VISIBLE);
                llTransferReserve.setVisibility(View.VISIBLE);
                if (chartTransferReserve.itemTypeList != null) {
                    chartTransferReserve.clearItemType();
                }
                DailyBreedingResult.PopulationChangeForBreedingPigBean.TransferReserveCountBean countBean = result.getPopulationChangeForBreedingPig().getTransferReserveCount();
                chartTransferReserve.addItemType(new SimplePieChartView.ItemType("", countBean.getSowPigHeadCount(), 0xFF5499F1));
                chartTransferReserve.addItemType(new SimplePieChartView.ItemType("", countBean.getBoarPigHeadCount(), 0xFFFFC344));
                chartTransferReserve.refresh();
                tvTransferReserveBoarCount.setText("公猪" + countBean.getBoarPigHeadCount() + "头");
                tvTransferReserveSowCount.setText("母猪" + countBean.getSowPigHeadCount() + "头");
                tvTransferReserveCount.setText(countBean.getPigHeadCount() + "");
            } else {
                // Unlike the process block, a hidden transfer-reserve row also hides its container
                // llTrans here.
                llTransferReserve.setVisibility(View.GONE);
                llTrans.setVisibility(View.GONE);
            }
        } else {
            llTrans.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields, and a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Both extras are set before the target is chosen, so every detail screen gets the same
        // time and scope; they are null if refreshView has not yet run.
        Intent intent = new Intent();
        intent.putExtra("dailyTime", mTime);
        intent.putExtra("dailySelfOrAll", mSelfOrAll);
        // The view id picks the detail activity: registration history, selection testing history
        // or new-breeding transfer records.
        switch (view.getId()) {
            case R.id.tv_register_detail:
                intent.setClass(getActivity(), QueryBreedingHistroyActivity.class);
                break;
            case R.id.tv_selectremain_detail:
                intent.setClass(getActivity(), BreedingTestHistroyActivity.class);
                break;
            case R.id.tv_transfer_reserve_detail:
                intent.setClass(getActivity(), TransNewBreedRecordActivity.class);
                break;
        }
        startActivity(intent);
    }
}
