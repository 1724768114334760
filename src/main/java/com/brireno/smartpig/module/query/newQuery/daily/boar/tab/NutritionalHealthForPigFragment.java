/*
 * Shows one tab of a daily boar query: an immune summary header, plus a list of cure, health-care
 * and feeding count rows that open a history screen when tapped. onCreateView binds the views and
 * hands the shared healthList to the adapter, and onStart attaches the click listeners. A caller
 * pushes data through updateView, which refills that same list in place and notifies the adapter.
 * updateView also stores the query time and self-or-all scope that every detail Intent later
 * carries as extras. When the app state reports hand-over, the immune detail link is hidden and
 * list taps show a toast instead of opening a screen.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DailyWithoutChartBoarAdapter;
import com.brireno.smartpig.entity.DailyBoarCommonEntity;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery.SowsQueryActivity;
import com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.input.pigHealthCare.history.PigHealthCareHistoryActivity;
import com.brireno.smartpig.module.input.treat.boar.TreatBoarActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NutritionalHealthForPigFragment extends Fragment {
    @BindView(R.id.rv_nutrition)
    MyRecyclerView rvNutrition;
    @BindView(R.id.tv_boar_immune_tittle)
    TextView tvBoarImmuneTittle;
    @BindView(R.id.tv_boarimmune_count1)
    TextView tvBoarimmuneCount1;
    @BindView(R.id.tv_boarimmune_count2)
    TextView tvBoarimmuneCount2;
    @BindView(R.id.ll_boarimmune)
    LinearLayout llBoarimmune;
    @BindView(R.id.tv_immun_detail)
    TextView tvImmunDetail;
    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView unbinds it, which sets the
     * bound view fields back to null.
     */
    Unbinder unbinder;
    private DailyWithoutChartBoarAdapter healthAdapter;
    /**
     * The adapter gets this same instance, so the list must be changed in place and never
     * replaced, or the adapter would go on showing the old rows.
     */
    private List<DailyBoarCommonEntity> healthList;
    /**
     * Query time and scope from the last updateView call; both are null until the first update, so
     * a tap before then sends null extras.
     */
    private String mTime;
    private String mSelfOrAll;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nutritional_health_for_pig, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The list is created before the adapter so that the adapter receives this exact instance.
        healthList = new ArrayList<>();
        healthAdapter = new DailyWithoutChartBoarAdapter(getContext(), healthList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNutrition.setLayoutManager(linearLayoutManager);
        rvNutrition.setAdapter(healthAdapter);

        //已交接时隐藏“免疫记录”详情
        if(IAppState.Factory.build().isHand_over()){
            // Hand-over state is read once, when the view is created; if it changes later, the
            // link's visibility stays as set here until the view is built again.
            tvImmunDetail.setVisibility(View.GONE);
        }else{
            tvImmunDetail.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each call replaces the earlier listeners; it depends on
        // onCreateView having bound tvImmunDetail and created healthAdapter.
        setListenter();


    }

    private void setListenter() {
        // The immune history screen gets the same time and scope extras as the list rows.
        tvImmunDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewImmuneHistoryActivity.class);
                intent.putExtra("dailyTime",mTime);
                intent.putExtra("dailySelfOrAll",mSelfOrAll);
                startActivity(intent);
            }
        });

        healthAdapter.setListener(new DailyWithoutChartBoarAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                //已交接时不支持查看列表详情
                if(IAppState.Factory.build().isHand_over()){
                    // Hand-over is checked at tap time, so each tap reads the current state.
                    Toast.makeText(getContext(),"猪场已开始生猪计划管理功能,不支持从查询页面查看历史记录及详情", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("dailyTime",mTime);
                intent.putExtra("dailySelfOrAll",mSelfOrAll);
                // The row's event type picks the target screen; for example, with cure and feeding
                // flagged the list is [cure, feeding], so tapping position 1 opens
                // SowsQueryActivity.
                switch (healthList.get(position).getEventType()){
                    case "event_feeding":
                        intent.setClass(getActivity(), SowsQueryActivity.class);
                        break;
                    case "event_cure":
                        intent.setClass(getActivity(), TreatBoarActivity.class);
                        break;
                    case "event_healthcare_pig":
                        intent.setClass(getActivity(), PigHealthCareHistoryActivity.class);
                        break;
                    default:
                        //do nothing
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Writes to bound views, so it must run between onCreateView and onDestroyView; the bean and
     * each of its four count objects are dereferenced without null checks.
     */
    public void updateView(DailyBoarResult.NutritionalHealthForPigBean nutritionalHealthForPigBean,
                           String dailyTime,String dailySelfOrAll){
        //init mTime,mSelfOrAll
        mTime = dailyTime;
        mSelfOrAll = dailySelfOrAll;


        //1、免疫登记顶部
        if(nutritionalHealthForPigBean.getImmuneCount().isNeedShow()){
            DailyBoarResult.NutritionalHealthForPigBean.ImmuneCountBean immuneCount
                    = nutritionalHealthForPigBean.getImmuneCount();
            llBoarimmune.setVisibility(View.VISIBLE);

            // A count line is shown only when both its batch count and its head count are
            // non-zero; 2 batches with 30 head fills in the text with 2 and 30, while 2 batches
            // with 0 head hides the line.
            if(immuneCount.getStandaredImmuneCount() == 0
                    || immuneCount.getStandaredImmunePigHeadCount() == 0) {
                tvBoarimmuneCount1.setVisibility(View.GONE);
            }else {
                tvBoarimmuneCount1.setVisibility(View.VISIBLE);
                tvBoarimmuneCount1.setText("标准免疫"+immuneCount.getStandaredImmuneCount()
                        +"批次，共"+immuneCount.getStandaredImmunePigHeadCount()+"头");
            }

            if(immuneCount.getAddImmunePigHeadCount() == 0
                    || immuneCount.getAddImmuneCount() == 0) {
                tvBoarimmuneCount2.setVisibility(View.GONE);
            }else {
                tvBoarimmuneCount2.setVisibility(View.VISIBLE);
                tvBoarimmuneCount2.setText("追加免疫"+immuneCount.getAddImmuneCount()
                        +"批次，共"+immuneCount.getAddImmunePigHeadCount()+"头");
            }
        }else {
            llBoarimmune.setVisibility(View.GONE);
        }

        //2、治疗，保健，饲喂
        healthList.clear();
        // Rows are added in the fixed order cure, health care, feeding, and any row not flagged
        // for display is skipped, so adapter positions follow that order.
        if(nutritionalHealthForPigBean.getCureCount().isNeedShow()){
            healthList.add(nutritionalHealthForPigBean.getCureCount());
        }
        if(nutritionalHealthForPigBean.getHealthCareCount().isNeedShow()){
            healthList.add(nutritionalHealthForPigBean.getHealthCareCount());
        }
        if(nutritionalHealthForPigBean.getFeedingCount().isNeedShow()){
            healthList.add(nutritionalHealthForPigBean.getFeedingCount());
        }
        // Needed after the rebuild because the adapter reads this same list.
        healthAdapter.notifyDataSetChanged();

        //3、列表无数据时隐藏列表
        if(healthList.size() > 0){
            // If none of the three flags is set, the list is empty and the RecyclerView is hidden.
            rvNutrition.setVisibility(View.VISIBLE);
        }else {
            rvNutrition.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; a second unbind would throw, so it is called only
        // here.
        unbinder.unbind();
    }
}
