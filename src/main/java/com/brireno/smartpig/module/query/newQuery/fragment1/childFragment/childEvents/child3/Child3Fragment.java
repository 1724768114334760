/*
 * Shows one pig's health care, immunization and treatment records as a vertical list. The pig type
 * and animal id arrive in the arguments. Each view creation asks the presenter to load the records
 * for the animal id, and the presenter calls setHealthimmunecure with the result, which builds the
 * adapter. The pig type is only passed on to that adapter.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child3;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigProductionEvents2Adapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.PigHealthImmuneCureResult;

/**
 * 历史记录 - 保健免疫治疗: the pig's health care, immunization and treatment records.
 */
public class Child3Fragment extends AppBaseFragment<IChild3Presenter> implements IChild3View {

    /**
     * The keys are static but not final; newInstance and onCreateView must read the same values.
     */
    private static String ARG_PARAM1 = "param1";
    private static String ARG_PARAM2 = "param2";
    RecyclerView mRvData;
    private String pigType;
    private String animalId;

    public static Child3Fragment newInstance(String pigType, String animalId) {
        Child3Fragment fragment = new Child3Fragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, pigType);
        bundle.putString(ARG_PARAM2, animalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Child3Fragment() {
        // Required empty public constructor
    }

    @Override
    protected IChild3Presenter initPresenter() {
        return new Child3Presenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as Child2Fragment, so that layout's RecyclerView must carry the
        // rv_data id the binding looks up.
        return inflater.inflate(R.layout.fragment_child2, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            pigType = getArguments().getString(ARG_PARAM1);
            animalId = getArguments().getString(ARG_PARAM2);
        }
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        loadData(pigType, animalId);
        return view;
    }

    /**
     * Only pigType is stored here; animalId goes straight to the presenter.
     */
    public void loadData(String pigType, String animalId) {
        this.pigType = pigType;
        getPresenter().loadHealthimmunecure(animalId);
    }

    @Override
    public void setHealthimmunecure(PigHealthImmuneCureResult body) {
        // A null result or a null item list shows a message asking the user to reselect the ear
        // tag number, and leaves any earlier adapter in place.
        if (body != null && body.getItemSimpleList() != null) {
            mRvData.setAdapter(new PigProductionEvents2Adapter(mContext, body.getItemSimpleList(), pigType));
        } else {
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }
}
