/*
 * The callback the presenter uses to hand a loaded page of injection records back to the screen.
 */
package com.brireno.smartpig.module.input.freeinjection.record;

import com.brireno.smartpig.entity.FreeInjectPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFreeInjectionHistoryView extends IView{
    void injectList(FreeInjectPageResult injectList);
}
