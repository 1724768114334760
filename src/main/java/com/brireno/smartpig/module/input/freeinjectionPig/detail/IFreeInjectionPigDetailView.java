/*
 * Callback the detail presenter uses to deliver a fetched record; the activity's implementation
 * accepts null.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.detail;

import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFreeInjectionPigDetailView extends IView{
    /**
     * 显示注射详情
     * @param item
     */
    void injectJobInfo(FreeInjectPigItem item);
}
