/*
 * Presenter for ChildDocFragment; it adds no methods to the base presenter and holds no state.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import com.brireno.smartpig.base.AppBasePresenter;

public class ChildDocPresenter extends AppBasePresenter<IChildDocView> implements IChildDocPresenter{
    private static final String TAG = "ChildDocPresenter";

}
