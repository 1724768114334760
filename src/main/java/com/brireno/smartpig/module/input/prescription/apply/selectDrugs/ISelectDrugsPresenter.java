/*
 * Declares the presenter contract for the drug picker, which runs a drug stock search request for
 * the screen.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectDrugs;

import com.brireno.smartpig.entity.request.DrugStockSearchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectDrugsPresenter extends IPresenter<ISelectDrugsView> {
    void queryDrugs(DrugStockSearchReq req);
}
