/*
 * View callbacks for the unbind screen: one looked-up ear-tag record to add, and details of a
 * failed unbind.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.entity.electronic.ResUnbindInfo;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecUnBindView extends IView {
    void addEarnocksItem(EarnocksItem itemInfo);
    /**
     * Called with the failure details in a ResUnbindInfo instead of a plain message.
     */
    void unBindFail(ResUnbindInfo info);
}
