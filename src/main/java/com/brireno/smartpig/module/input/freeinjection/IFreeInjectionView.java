/*
 * Callbacks through which FreeInjectionPresenter delivers results, failures and refresh requests
 * back to the screen after each request.
 */
package com.brireno.smartpig.module.input.freeinjection;

import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanRes;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;
import java.util.Map;

public interface IFreeInjectionView extends IView {
    void setQueryJobTotalPig(ImmuneInjectionPlanRes res);

    void jobStatus(ArrayList<FreeInjectStatusItem> list);

    /**
     * Receives the request that was sent together with the result, so both can be used without
     * being stored.
     */
    void inject(FreeInjectIdResult res, FreeInjectReq req);

    void injectError();

    void listInjectionJobDetail(ImmuneInjectionPlanRes res, ArrayList<Long> unRecordIds, Map<Long, String> map);

    void listInjecting(String res);

    /**
     * FreeInjectionPresenter always passes an empty string as res.
     */
    void check(String res, ImmuneInjectionPlanRes injectionPlanRes);

    void removeJobList(String res);

    void updateXfStatus(String res);

    /**
     * Called after a failed updateXfStatus request.
     */
    void updateJobList();
}
