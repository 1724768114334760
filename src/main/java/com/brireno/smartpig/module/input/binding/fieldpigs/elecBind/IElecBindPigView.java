/*
 * Callbacks the presenter uses to hand each server reply back to the activity, one for each
 * request in the presenter interface.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind;

import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecBindPigView extends IView {
    void queryByElectronicEarnock(PigDocInfoForPenRes data);
    void queryPenByRfid(PigPenWithDocRes data);
    void pigDocPenBingBinding(Boolean data);
}
