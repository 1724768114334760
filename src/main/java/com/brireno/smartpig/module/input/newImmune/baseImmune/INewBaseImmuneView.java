/*
 * Callbacks the presenter uses to report a save success message and refreshed pending immune data,
 * which may be null.
 */
package com.brireno.smartpig.module.input.newImmune.baseImmune;

import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewBaseImmuneView extends IView {

    void saveImmuneSuccess(String message);

    void setImmuneInfo(ReadyNewImmuneResult result);
}
