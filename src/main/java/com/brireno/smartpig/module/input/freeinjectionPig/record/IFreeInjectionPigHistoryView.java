/*
 * Declares the view callback that receives a page of free-injection pig history records.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.record;

import com.brireno.smartpig.entity.FreeInjectPigPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFreeInjectionPigHistoryView extends IView {
    void injectList(FreeInjectPigPageResult result);
}
