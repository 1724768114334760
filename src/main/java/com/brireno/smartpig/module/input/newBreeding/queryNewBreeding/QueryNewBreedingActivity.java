/*
 * Shows the new-breeding layout and pairs it with QueryNewBreedingPresenter. It has no behaviour
 * of its own beyond the base activity.
 */
package com.brireno.smartpig.module.input.newBreeding.queryNewBreeding;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;

/**
 * 新建配种记录
 */
public class QueryNewBreedingActivity extends AppBaseActivity<IQueryNewBreedingPresenter>
        implements IQueryNewBreedingView {
    private static final String TAG = "QueryNewBreedingActivity";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_new_breeding);

    }

    @Override
    protected IQueryNewBreedingPresenter initPresenter() {
        return new QueryNewBreedingPresenter();
    }


}
