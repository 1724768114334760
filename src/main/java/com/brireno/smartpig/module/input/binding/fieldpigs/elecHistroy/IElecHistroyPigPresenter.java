/*
 * Requests the screen can make: the paged binding list, unbinding a list of ids, and ear-tag or
 * pen-RFID lookups, each answered through IElecHistroyPigView.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy;

import com.brireno.smartpig.entity.request.PageBindingListReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.ArrayList;

public interface IElecHistroyPigPresenter extends IPresenter<IElecHistroyPigView> {
    void pageBindingList (PageBindingListReq pageBindingListReq);
    void pigDocPenBingUnbind (ArrayList<String> list);
    void queryByElectronicEarnock (QueryPenReq queryPenReq);
    void queryPenByRfid (QueryPenReq queryPenReq);
}
