/*
 * Contract through which the presenter hands the loaded injection job detail back to the activity.
 */
package com.brireno.smartpig.module.input.freeinjection.detail;

import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFreeInjectionDetailView extends IView{
    void injectJobInfo(FreeInjectDetaiItem injectJobRes);
}
