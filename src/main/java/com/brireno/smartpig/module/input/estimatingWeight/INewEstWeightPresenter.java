/*
 * Presenter contract with one query, queryWaitinventoryList, which takes a NewEstWeightResult as
 * its argument.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import com.brireno.smartpig.entity.NewEstWeightResult;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewEstWeightPresenter extends IPresenter<INewEstWeightView> {
    void queryWaitinventoryList(NewEstWeightResult entity);
}
