/*
 * Wraps the farrowing-record calls. Each interactor method gets the service from
 * ApiService.Factory.build() and runs the request through execute. Delete, save and alter return
 * the whole ApiResult, while the list, sow list, single-record, daily-sum and average-weight
 * queries return only getData(). The nested loaders reach these methods through
 * IChildbirthInteractor.Factory.build(). The read loaders override loadDataFromNetwork. The save
 * and alter loaders override saveDataToNetwork and hand back the raw ApiResult<String>, and the
 * delete loader does the same through loadDataFromNetwork.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.FarrAvgWeightResult;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.entity.FarrTodaySumResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;

import java.io.IOException;

public class ChildbirthInteractor extends AppBaseInteractor implements IChildbirthInteractor {
    /**
     * Returns the envelope untouched, so a caller can inspect more than its String data.
     */
    @Override
    public ApiResult<String> deleteFarrData(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteFarrData(id));
    }

    /**
     * Save and alter send the same FarrReqEntity type to different endpoints, and which method the
     * caller uses decides between creating and updating.
     */
    @Override
    public ApiResult<String> saveFarrData(FarrReqEntity req) throws IOException, BizException {
        return execute(ApiService.Factory.build().saveFarrData(req));
    }

    @Override
    public ApiResult<String> alterFarrData(FarrReqEntity req) throws IOException, BizException {
        return execute(ApiService.Factory.build().alterFarrData(req));
    }

    @Override
    public FarrResultEntity loadFarrListData(FarrReqEntity req) throws IOException, BizException {
        // The whole request is passed as one object, and only the FarrResultEntity payload is
        // returned.
        return execute(ApiService.Factory.build().loadFarrListData(req)).getData();
    }

    @Override
    public PigItemResultEntity loadFarrSowListData(PigItemReqEntity req) throws IOException, BizException {
        // Seven request fields, including page and pageSize, go out as separate arguments in the
        // order the service method expects. req must be non-null because its getters are called
        // first.
        return execute(ApiService.Factory.build().loadFarrSowListData(req.getFarmId(),req.getCompanyId(), req.getEarnock(), req.getElectronicEarnock(), req.getSearchType(), req.getPage(), req.getPageSize())).getData();
    }

    @Override
    public FarrResultEntity.FarrInfoEntity loadFarrData(String batchId) throws IOException, BizException  {
        // The single-record result is the nested FarrInfoEntity type, not the FarrResultEntity
        // used for lists.
        return execute(ApiService.Factory.build().loadFarrData(batchId)).getData();
    }


    @Override
    public FarrTodaySumResult queryTodaySumData(ToDaySumRequest req) throws IOException, BizException {
        // Only farmId and farrDate are read from the request.
        return execute(ApiService.Factory.build().queryFarrTodaySumData(req.getFarmId(),req.getFarrDate())).getData();
    }

    @Override
    public FarrAvgWeightResult queryFarrAvgweight(ToDaySumRequest req) throws IOException, BizException {
        // Only farmId is sent, so a farrDate set on the same ToDaySumRequest has no effect here.
        return execute(ApiService.Factory.build().queryFarrAvgweight(req.getFarmId())).getData();
    }

    /**
     * loadFarrListData has already unwrapped its result, so the loader returns it as is.
     */
    public static class LoadFarrListDataLoader extends DataLoader<FarrReqEntity, FarrResultEntity, ApiResult<FarrResultEntity>> {

        @Override
        public FarrResultEntity loadDataFromNetwork(FarrReqEntity farrReqEntity) throws Throwable {
            return IChildbirthInteractor.Factory.build().loadFarrListData(farrReqEntity);
        }
    }

    public static class LoadFarrDataLoader extends DataLoader<String, FarrResultEntity.FarrInfoEntity, ApiResult<FarrResultEntity.FarrInfoEntity>>{

        @Override
        public FarrResultEntity.FarrInfoEntity loadDataFromNetwork(String farrId) throws Throwable {
            return IChildbirthInteractor.Factory.build().loadFarrData(farrId);
        }
    }
    /**
     * Pages through sows using the page and pageSize carried in the request.
     */
    public static class LoadFarrSowListDataLoader extends DataLoader<PigItemReqEntity, PigItemResultEntity, ApiResult<PigItemResultEntity>>{

        @Override
        public PigItemResultEntity loadDataFromNetwork(PigItemReqEntity pigItemReqEntity) throws Throwable {
            return IChildbirthInteractor.Factory.build().loadFarrSowListData(pigItemReqEntity);
        }
    }

    /**
     * Returns the FarrTodaySumResult that queryTodaySumData has already unwrapped.
     */
    public static class QueryFarrTodaySumDataLoader extends DataLoader<ToDaySumRequest, FarrTodaySumResult, ApiResult<String>>{

        @Override
        public FarrTodaySumResult loadDataFromNetwork(ToDaySumRequest toDaySumRequest) throws Throwable {
            return IChildbirthInteractor.Factory.build().queryTodaySumData(toDaySumRequest);
        }
    }

    public static class QueryFarrAvgweightDataLoader extends DataLoader<ToDaySumRequest, FarrAvgWeightResult, ApiResult<FarrAvgWeightResult>>{

        @Override
        public FarrAvgWeightResult loadDataFromNetwork(ToDaySumRequest toDaySumRequest) throws Throwable {
            return IChildbirthInteractor.Factory.build().queryFarrAvgweight(toDaySumRequest);
        }
    }

    /**
     * Its first type argument is Void, and it overrides saveDataToNetwork instead of
     * loadDataFromNetwork. It returns the whole ApiResult<String> from saveFarrData.
     */
    public static class SaveFarrDataLoader extends DataLoader<Void, FarrReqEntity, ApiResult<String>> {
        @Override
        public ApiResult<String> saveDataToNetwork(FarrReqEntity farrReqEntity) throws Throwable {
            return IChildbirthInteractor.Factory.build().saveFarrData(farrReqEntity);
        }
    }
    
    /**
     * Has the same shape as SaveFarrDataLoader but routes the request to alterFarrData.
     */
    public static class AlterFarrDataLoader extends DataLoader<Void, FarrReqEntity, ApiResult<String>>{

        @Override
        public ApiResult<String> saveDataToNetwork(FarrReqEntity farrReqEntity) throws Throwable {
            return IChildbirthInteractor.Factory.build().alterFarrData(farrReqEntity);
        }
    }

    /**
     * Its data type is ApiResult<String> itself, so whoever uses this loader gets the full
     * envelope rather than an unwrapped String.
     */
    public static class DeleteFarrDataLoader extends DataLoader<String, ApiResult<String>, ApiResult<String>>{

        @Override
        public ApiResult<String> loadDataFromNetwork(String id) throws Throwable {
            return IChildbirthInteractor.Factory.build().deleteFarrData(id);
        }
    }
}
