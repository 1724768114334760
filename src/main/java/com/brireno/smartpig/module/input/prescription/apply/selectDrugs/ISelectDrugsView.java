/*
 * Declares the callback through which the presenter hands a list of drug stock items back to the
 * screen.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectDrugs;

import com.brireno.smartpig.entity.DrugStockSearchItem;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ISelectDrugsView extends IView {
    void showDrugList(List<DrugStockSearchItem> data);

}
