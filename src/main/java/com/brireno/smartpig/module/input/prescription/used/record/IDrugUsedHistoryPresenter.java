package com.brireno.smartpig.module.input.prescription.used.record;

import com.brireno.smartpig.entity.request.DrugExpendQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 药品耗用历史记录presenter
 */
public interface IDrugUsedHistoryPresenter extends IPresenter<IDrugUsedHistoryView> {
    /**
     * 耗用记录分页列表
     */
    void drugExpendList(DrugExpendQueryReq req);

    /**
     * 删除保健类耗用记录
     */
    void deleteByCareId(String careId);

    /**
     * 删除治疗类耗用记录
     */
    void deleteCureId(String cureId);
}
