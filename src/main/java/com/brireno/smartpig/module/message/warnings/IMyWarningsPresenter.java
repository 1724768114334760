/*
 * Presenter contract for the warnings screen with five queries, each of which has a matching
 * result setter on IMyWarningsView. The unbound ear tag and unbound pen queries share one request
 * type.
 */
package com.brireno.smartpig.module.message.warnings;

import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.brireno.smartpig.entity.request.UnboundEarTagPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMyWarningsPresenter extends IPresenter<IMyWarningsView> {
    void queryWarnings(QueryWarningsRequest req);

    void queryNeedWeaningSow(QueryWarningsRequest req);

    void queryCoughAlarm(CoughAlarmPageReq req);

    void queryUnboundEarTag(UnboundEarTagPageReq req);

    void queryPregnancyUnboundPen(UnboundEarTagPageReq req);
}
