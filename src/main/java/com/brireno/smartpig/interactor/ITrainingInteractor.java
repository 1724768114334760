/*
 * Declares boar training operations: a paged boar list, and listing, saving, altering, deleting
 * and loading single training entries. The list load, save and alter all take TrainingReqEntity,
 * and the single-entry load returns one nested TrainingListItem found by id.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TrainingResultEntity;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface ITrainingInteractor extends IInteractor {
    class Factory {
        public static ITrainingInteractor build() {
            return new TrainingInteractor();
        }
    }

    PigInfoPageResult loadTrainingBoarListData(QueryPigsPageReq resProject) throws IOException, BizException;

    TrainingResultEntity loadTrainingDataList(TrainingReqEntity resProject) throws IOException, BizException;

    ApiResult<String> saveTrainingData(TrainingReqEntity resProject) throws IOException, BizException;

    ApiResult<String> alterTrainingData(TrainingReqEntity resProject) throws IOException, BizException;

    /**
     * Returns a plain String, not ApiResult as save and alter do, so callers read the outcome
     * differently.
     */
    String deleteTrainingData(String item) throws IOException, BizException;

    TrainingResultEntity.TrainingListItem loadTrainingData(String trainingId) throws IOException, BizException;

}
