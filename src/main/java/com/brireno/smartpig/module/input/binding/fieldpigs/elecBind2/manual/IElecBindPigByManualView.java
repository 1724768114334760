/*
 * Callbacks through which the presenter delivers each request's result to the fragment, one per
 * request; failures are not reported through this interface.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.manual;

import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecBindPigByManualView extends IView {
    void loadPigPenList(PigPenListResult result);

    void searchForRfid(PageListResultOfPigPenWithRfidNoRes result);

    void queryByElectronicEarnock(PigDocInfoForPenRes result);
    void pigDocPenBingBinding(Boolean ret);

}
