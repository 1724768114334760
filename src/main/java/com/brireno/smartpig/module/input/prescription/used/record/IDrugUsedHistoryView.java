package com.brireno.smartpig.module.input.prescription.used.record;

import com.brireno.smartpig.entity.DrugExpendPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 药品耗用历史记录view
 */
public interface IDrugUsedHistoryView extends IView {

    void drugExpendList(DrugExpendPageResult result);

    /**
     * Called once the server confirms a delete, with the server's answer.
     */
    void delete(String deleteById);
}
