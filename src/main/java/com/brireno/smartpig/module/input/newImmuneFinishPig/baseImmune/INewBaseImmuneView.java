/*
 * Immune screen callbacks: one receives a ReadyNewImmuneResult to show, the other a message after
 * a successful save.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.baseImmune;

import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewBaseImmuneView extends IView {
    void setImmuneInfo(ReadyNewImmuneResult immuneResult);

    void saveImmuneSuccess(String msg);
}
