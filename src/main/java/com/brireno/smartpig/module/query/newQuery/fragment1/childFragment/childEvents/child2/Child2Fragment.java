/*
 * Shows one pig's production events as a vertical list. The pig type and animal id arrive in the
 * arguments. Each view creation asks the presenter to load the event tree for the animal id, and
 * the presenter calls setPigEventsTree with the result, which builds the adapter. The pig type is
 * only passed on to that adapter.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigProductionEventsAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.PigEventsTreeResult;

/**
 * 历史记录 - 生产事件: the pig's production events.
 */
public class Child2Fragment extends AppBaseFragment<IChild2Presenter> implements IChild2View {

    /**
     * The keys are static but not final; newInstance and onCreateView must read the same values.
     */
    private static String ARG_PARAM1 = "param1";
    private static String ARG_PARAM2 = "param2";
    RecyclerView mRvData;
    private String pigType;
    private String animalId;

    public static Child2Fragment newInstance(String pigType, String animalId) {
        Child2Fragment fragment = new Child2Fragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, pigType);
        bundle.putString(ARG_PARAM2, animalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Child2Fragment() {
        // Required empty public constructor
    }

    @Override
    protected IChild2Presenter initPresenter() {
        return new Child2Presenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_child2, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            pigType = getArguments().getString(ARG_PARAM1);
            animalId = getArguments().getString(ARG_PARAM2);
        }
        // The layout manager is set before the load starts, so the adapter set later can lay out
        // its rows.
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        loadData(pigType, animalId);
        return view;
    }

    /**
     * Only pigType is stored here. animalId goes straight to the presenter, and the field keeps
     * what onCreateView read.
     */
    public void loadData(String pigType, String animalId) {
        this.pigType = pigType;
        getPresenter().loadPigEventsTree(animalId);
    }

    @Override
    public void setPigEventsTree(PigEventsTreeResult body) {
        // A null result or a null event list shows a message asking the user to reselect the ear
        // tag number, and leaves any earlier adapter in place.
        if (body != null && body.getPigEventsList() != null) {
            mRvData.setAdapter(new PigProductionEventsAdapter(mContext, body.getPigEventsList(), pigType));
        } else {
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }
}
