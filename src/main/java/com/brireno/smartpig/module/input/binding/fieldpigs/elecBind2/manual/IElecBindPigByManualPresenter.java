/*
 * The four requests the manual binding fragment makes: pens for a house or unit, one row's pens, a
 * pig by ear tag, and submitting bindings, each with a matching view callback.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.manual;

import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecBindPigByManualPresenter extends IPresenter<IElecBindPigByManualView> {
    void loadPigPenList(String houseOrUnitId);

    void searchForRfid(SearchForRfidReq req);

    void queryByElectronicEarnock(QueryPenReq req);

    void pigDocPenBingBinding(PigDocPenBindingReq req);

}
