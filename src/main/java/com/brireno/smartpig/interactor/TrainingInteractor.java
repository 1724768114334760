/*
 * Handles semen collection training records against ApiService: loading the boar list and the
 * training list, loading one training item, and saving, altering and deleting records. Each method
 * builds a Retrofit Call from ApiService.Factory and passes it to the inherited execute helper.
 * Save and alter return the whole ApiResult, while the other methods return only the data. The
 * nested DataLoader subclasses get an ITrainingInteractor from its Factory and call one method
 * each, and no state is shared across calls.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TrainingResultEntity;

import java.io.IOException;

import retrofit2.Call;

public class TrainingInteractor extends AppBaseInteractor implements ITrainingInteractor {
    /**
     * Takes a QueryPigsPageReq and returns a PigInfoPageResult, so the paging of the boar list is
     * set by that request, not here.
     */
    @Override
    public PigInfoPageResult loadTrainingBoarListData(QueryPigsPageReq req) throws IOException, BizException {
        Call<ResponseData<PigInfoPageResult>> call = ApiService.Factory.build().loadTrainingBoarListData(req);
        ApiResult<PigInfoPageResult> result = execute(call);
        PigInfoPageResult data = result.getData();
        return data;
    }

    /**
     * The same TrainingReqEntity type is used to save, alter and query the list. This method
     * returns the whole ApiResult rather than its data.
     */
    @Override
    public ApiResult<String> saveTrainingData(TrainingReqEntity entity) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().saveTrainingData(entity);
        ApiResult<String> result = execute(call);
        return result;
    }

    /**
     * Same as saveTrainingData but sent to alterTrainingData, so the entity itself has to identify
     * the record being changed.
     */
    @Override
    public ApiResult<String> alterTrainingData(TrainingReqEntity entity) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().alterTrainingData(entity);
        ApiResult<String> result = execute(call);
        return result;
    }

    /**
     * Queries with a TrainingReqEntity and returns a TrainingResultEntity, whose nested
     * TrainingListItem is the type loadTrainingData returns for a single record.
     */
    @Override
    public TrainingResultEntity loadTrainingDataList(TrainingReqEntity entity) throws IOException, BizException {
        Call<ResponseData<TrainingResultEntity>> call = ApiService.Factory.build().loadTrainingDataList(entity);
        ApiResult<TrainingResultEntity> result = execute(call);
        TrainingResultEntity data = result.getData();
        return data;
    }

    /**
     * Sends the given string to deleteTrainingData and returns the String data of the response.
     */
    @Override
    public String deleteTrainingData(String boarBarCode) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().deleteTrainingData(boarBarCode);
        ApiResult<String> result = execute(call);
        String data = result.getData();
        return data;
    }

    /**
     * Fetches one TrainingListItem by the given string. This lets a detail view use the same item
     * type as the rows of loadTrainingDataList.
     */
    @Override
    public TrainingResultEntity.TrainingListItem loadTrainingData(String item) throws IOException, BizException {
        Call<ResponseData<TrainingResultEntity.TrainingListItem>> call = ApiService.Factory.build().loadTrainingData(item);
        ApiResult<TrainingResultEntity.TrainingListItem> result = execute(call);
        TrainingResultEntity.TrainingListItem data = result.getData();
        return data;
    }

    //查询采精训练的公猪列表数据
    public static class LoadTrainingBoarListDataLoader extends DataLoader<QueryPigsPageReq, PigInfoPageResult, ApiResult<PigInfoPageResult>> {
        @Override
        public PigInfoPageResult loadDataFromNetwork(QueryPigsPageReq queryPigsPageReq) throws Throwable {
            // Gets an ITrainingInteractor from its Factory rather than using this class directly,
            // and returns the page data.
            return ITrainingInteractor.Factory.build().loadTrainingBoarListData(queryPigsPageReq);
        }
    }

    //保存采精训练数据
    public static class SaveTrainingDataLoader extends DataLoader<Void, TrainingReqEntity, ApiResult<String>> {
        /**
         * Save loaders take Void as the load type and return the ApiResult from saveTrainingData
         * unchanged.
         */
        @Override
        public ApiResult<String> saveDataToNetwork(TrainingReqEntity data) throws Throwable {
            return ITrainingInteractor.Factory.build().saveTrainingData(data);
        }
    }

    //修改采精训练数据
    public static class AlterTrainingDataLoader extends DataLoader<Void, TrainingReqEntity, ApiResult<String>> {
        /**
         * Same shape as SaveTrainingDataLoader, but routed to alterTrainingData.
         */
        @Override
        public ApiResult<String> saveDataToNetwork(TrainingReqEntity data) throws Throwable {
            return ITrainingInteractor.Factory.build().alterTrainingData(data);
        }
    }

    //查询采精训练列表
    public static class LoadTrainingDataListDataLoader extends DataLoader<TrainingReqEntity, TrainingResultEntity, ApiResult<TrainingResultEntity>> {
        @Override
        public TrainingResultEntity loadDataFromNetwork(TrainingReqEntity trainingReqEntity) throws Throwable {
            // Passes the list query through unchanged and yields the unwrapped
            // TrainingResultEntity.
            return ITrainingInteractor.Factory.build().loadTrainingDataList(trainingReqEntity);
        }
    }

    //删除采精训练列表项
    public static class DeleteTrainingDataDataLoader extends DataLoader<String, String, ApiResult<String>> {
        /**
         * Deletion goes through loadDataFromNetwork: the key string is the input and the delete
         * call's String data is the result.
         */
        @Override
        public String loadDataFromNetwork(String boarBarCode) throws Throwable {
            return ITrainingInteractor.Factory.build().deleteTrainingData(boarBarCode);
        }
    }

    //查询采精训练列表项详细信息
    public static class LoadTrainingDataDataLoader extends DataLoader<String, TrainingResultEntity.TrainingListItem, ApiResult<TrainingResultEntity.TrainingListItem>> {
        /**
         * Returns the single TrainingListItem for itemID, unwrapped from its ApiResult.
         */
        @Override
        public TrainingResultEntity.TrainingListItem loadDataFromNetwork(String itemID) throws Throwable {
            return ITrainingInteractor.Factory.build().loadTrainingData(itemID);
        }
    }

}
