/*
 * Defines the presenter for the plans screen, bound to ImyPlansView: it queries plans, loads
 * estrus-induction to-dos for a disease type string, and pulls app messages.
 */
package com.brireno.smartpig.module.message.plans;

import com.brireno.smartpig.entity.ReqAppPullMessage;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ImyPlansPresenter extends IPresenter<ImyPlansView> {
    void queryPlans(QueryPlansRequest queryParams);

    void estrusinductionTodoList(String diseaseMainType);

    void appPullMessage(ReqAppPullMessage reqAppPullMessage);
}
