/*
 * Callback the list screen implements to receive the ready-to-immunize list, or null when loading
 * fails.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig;

import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewImmuneFinishingPigView extends IView {
    void setImmuneSaleReadylist(ReadyNewImmuneResult result);
}
