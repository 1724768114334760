/*
 * Shows the semen-scrap count on another tab of the daily boar query and opens the scrap history
 * screen from its detail link. The caller pushes data through updateView, which stores the query
 * time and scope that onViewClicked later passes as Intent extras. The detail link reaches
 * onViewClicked through the ButterKnife binding, and under hand-over the link is hidden when the
 * view is created.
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
import com.brireno.smartpig.module.input.semenScrap.history.SemenScrapHistoryActivity;
import com.brireno.smartpig.module.share.IAppState;

public class OtherStatisticForPigFragment extends Fragment {


    @BindView(R.id.ll_semen_scrap)
    LinearLayout llSemenScrap;
    @BindView(R.id.tv_semenscrap_count)
    TextView tvSemenscrapCount;
    @BindView(R.id.tv_semenscrap_detail)
    TextView tvSemenscrapDetail;
    Unbinder unbinder;
    private String mTime;
    private String mSelfOrAll;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_statistic_for_pig, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Hand-over is read only here, when the view is created.
        if(IAppState.Factory.build().isHand_over()){
            tvSemenscrapDetail.setVisibility(View.GONE);
        }else{
            tvSemenscrapDetail.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Must be called while the views are bound. With a null bean it only stores the time and
     * scope, and when the count is not flagged for display the label keeps whatever text it had.
     */
    public void updateView(DailyBoarResult.OtherStatisticForPigBean otherStatisticForPig
            , String dailyTime, String dailySelfOrAll){
        //init mTime,mSelfOrAll
        mTime = dailyTime;
        mSelfOrAll = dailySelfOrAll;

        //布局刷新
        if(otherStatisticForPig != null){

            if(otherStatisticForPig.getSemenScrapCount().isNeedShow()){
                // Joining with an empty string turns the frequency into its text form, so 5
                // becomes "5".
                tvSemenscrapCount.setText(""+otherStatisticForPig.getSemenScrapCount().getFrequency());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding also removes the detail link's click listener.
        unbinder.unbind();
    }


    /**
     * ButterKnife binds this to the detail link; the extras are null if updateView has not run
     * yet.
     */
    @OnClick(R.id.tv_semenscrap_detail)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), SemenScrapHistoryActivity.class);
        intent.putExtra("dailyTime",mTime);
        intent.putExtra("dailySelfOrAll",mSelfOrAll);
        startActivity(intent);
    }
}
