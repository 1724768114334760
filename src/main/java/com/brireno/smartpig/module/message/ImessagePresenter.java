/*
 * Declares the three requests the message screen makes: to-do counts for a farm, pulled push
 * messages, and a page of cough alarms. Each answer comes back through the matching ImessageView
 * method.
 */
package com.brireno.smartpig.module.message;

import com.brireno.smartpig.entity.ReqAppPullMessage;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ImessagePresenter extends IPresenter<ImessageView> {

    void queryTotalCount(QueryPlansRequest queryPlansRequest);

    void appPullMessage(ReqAppPullMessage reqAppPullMessage);

    void queryCoughAlarm(CoughAlarmPageReq coughAlarmPageReq);

}
