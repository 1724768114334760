/*
 * Receives the results the presenter produces. Every method returns void, so the screen updates
 * itself inside these callbacks as each reply arrives.
 */
package com.brireno.smartpig.module.input.estrusInduction;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.estrusInduction.RespEstrusInductionSum;
import com.brireno.smartpig.entity.estrusInduction.RespItemWaitEstrusInduction;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IEstrusInductionView extends IView {
    void setBatchInfo(EstrusInductionAnimalPageResult data);

    void saveSuccess(String s);

    void setDdSource(DdSourceResultEntity ddSourceResultEntity);

    void setEstrusInductionSumInfo(RespEstrusInductionSum data);

    void setEstrusInductionToDoList(List<RespItemWaitEstrusInduction> list);

    /**
     * Can be called with null when the search fails or returns no list. It can also be called
     * several times when several batches share the requested code.
     */
    void queryBatchResult(SearchSeedBatchResult.LstBatchInfoBean result);
}
