/*
 * Callbacks the presenter calls with each lookup or binding result; ElecBindPigByScanFragment
 * implements them.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.scan;

import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IELecBindPigByScanView extends IView {
    void queryByElectronicEarnock(PigDocInfoForPenRes res);
    void queryPenByRfid(PigPenWithDocRes res);
    void pigDocPenBingBinding(Boolean res);
}
