/*
 * View callbacks for this query: one takes a FarmCheckResult for a farm check, the other a
 * TransBreedEarnockResult for an ear-notch lookup.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.single;

import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Extends IView so it can be the type argument of ItransnewbreedsinglePresenter.
 */
public interface ItransnewbreedsingleView extends IView {

    /**
     * 返回猪场结果
     *
     * @param result
     */
    void farmCheck(final FarmCheckResult result);


    /**
     * 查询耳缺结果
     *
     * @param result
     */
    void queryResult(TransBreedEarnockResult result);
}
