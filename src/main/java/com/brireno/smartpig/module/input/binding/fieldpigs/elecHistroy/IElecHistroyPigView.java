package com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy;

import com.brireno.smartpig.entity.PageListResultOfPageBindingListRes;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Callbacks the presenter invokes on success, one for each IElecHistroyPigPresenter request.
 * A failed page load calls pageBindingList with null; other failures call none of them.
 */
public interface IElecHistroyPigView extends IView {
    void pageBindingList(PageListResultOfPageBindingListRes pageListResultOfPageBindingListRes);

    void pigDocPenBingUnbind(Boolean isSuccess);

    void queryByElectronicEarnock(PigDocInfoForPenRes pigDocInfoForPenRes);
    void queryPenByRfid(PigPenWithDocRes pigDocInfoForPenRes);


}
