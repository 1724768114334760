/*
 * Requests the free-injection screen can start through its presenter; each one answers through a
 * matching IFreeInjectionView callback once loading succeeds, or at once in check and
 * removeJobList.
 */
package com.brireno.smartpig.module.input.freeinjection;

import com.brireno.smartpig.entity.ImmuneInjectionPlanRes;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectCheckReq;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.ImmuneInjectionPlanQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.ArrayList;
import java.util.Map;

public interface IFreeInjectionPresenter extends IPresenter<IFreeInjectionView> {
    void queryJobTotalPig(ImmuneInjectionPlanQueryReq req);

    void jobStatus(FreeInjectStatusQueryReq req);

    void inject( FreeInjectReq req);

    /**
     * The implementation sends only ids, and unRecordIds comes back unchanged to the view with the
     * result.
     */
    void listInjectionJobDetail(ArrayList<Long> ids, Map<Long, String> unRecordIds);

    void listInjecting(ManufacturerAndSnReq req);

    /**
     * In FreeInjectionPresenter, req goes unused and injectionPlanRes is returned to the view
     * unchanged.
     */
    void check(FreeInjectCheckReq req, ImmuneInjectionPlanRes injectionPlanRes);

    void removeJobList(FreeInjectStatusQueryReq req);

    /**
     * A failure here also triggers IFreeInjectionView.updateJobList.
     */
    void updateXfStatus(FreeInjectUpdateXfStatusReq req);
}
