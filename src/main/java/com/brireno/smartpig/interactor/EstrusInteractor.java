/*
 * Wraps the estrus record endpoints of ApiService. Reads return unwrapped data, while save and
 * alter return the full ApiResult<String>. Read loaders take a request and override
 * loadDataFromNetwork. Write loaders put Void first and the EstrusReqEntity second, and override
 * saveDataToNetwork instead. Every loader gets an IEstrusInteractor from its Factory and calls the
 * matching method.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;

import java.io.IOException;

public class EstrusInteractor extends AppBaseInteractor implements IEstrusInteractor {
    @Override
    public PigItemResultEntity loadSowListData(PigItemReqEntity request) throws IOException, BizException {
        // The request is spread into six positional arguments: farm id, earnock, electronic
        // earnock, page, page size and search type. Reordering them would send values to the wrong
        // endpoint parameters.
        return execute(ApiService.Factory.build().loadEstrusSowListData(request.getFarmId(),
                request.getEarnock(), request.getElectronicEarnock(),
                request.getPage(), request.getPageSize(), request.getSearchType())).getData();
    }

    @Override
    public ApiResult<String> SaveEstrusData(EstrusReqEntity request) throws IOException, BizException {
        // Sends the whole entity and returns the envelope, so callers read the outcome from the
        // ApiResult.
        return execute(ApiService.Factory.build().saveEstrusData(request));
    }

    @Override
    public EstrusPageResultEntity loadEstrusListData(EstrusReqEntity request) throws IOException, BizException {
        // Only seven fields of the entity are sent, in this order: start date string, end date
        // string, data permissions, farm id, page, page size and animal id. Other fields are
        // ignored for listing.
        return execute(ApiService.Factory.build().loadEstrusListData(
                request.getEstrusStartDateStr(),
                request.getEstrusEndDateStr(),
                request.getDataPermissions(),
                request.getFarmId(), request.getPage(),
                request.getPageSize(), request.getAnimalId())).getData();
    }

    @Override
    public String deleteEstrusData(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteEstrusData(id)).getData();
    }

    @Override
    public ApiResult<String> AlterEstrusData(EstrusReqEntity request) throws IOException, BizException {
        // Uses the same entity type as SaveEstrusData but the alterEstrusData endpoint.
        return execute(ApiService.Factory.build().alterEstrusData(request));
    }

    @Override
    public EstrusPageResultEntity.EstrusResult LoadEstrusInfoData(String id) throws IOException, BizException {
        // Fetches one record by id as the nested EstrusResult type, the same type as the items of
        // the list page.
        return execute(ApiService.Factory.build().loadEstrusInfoData(id)).getData();
    }

    /**
     * Its second type argument is the single-record type, matching LoadEstrusInfoData.
     */
    public static class LoadEstrusInfoDataLoader extends DataLoader<String,EstrusPageResultEntity.EstrusResult,ApiResult<EstrusPageResultEntity.EstrusResult>>{

        @Override
        public EstrusPageResultEntity.EstrusResult loadDataFromNetwork(String request) throws Throwable {
            return IEstrusInteractor.Factory.build().LoadEstrusInfoData(request);
        }
    }

    public static class DeleteEstrusDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IEstrusInteractor.Factory.build().deleteEstrusData(id);
        }
    }


    /**
     * Pages of estrus records, filtered by the fields that loadEstrusListData picks from the
     * entity.
     */
    public static class LoadEstrusListDataLoader extends DataLoader<EstrusReqEntity,EstrusPageResultEntity,
            ApiResult<EstrusPageResultEntity>> {

        @Override
        public EstrusPageResultEntity loadDataFromNetwork(EstrusReqEntity request) throws Throwable {
            return IEstrusInteractor.Factory.build().loadEstrusListData(request);
        }
    }

    public static class LoadSowListDataLoader extends DataLoader<PigItemReqEntity,PigItemResultEntity,
            ApiResult<PigItemResultEntity>> {

        @Override
        public PigItemResultEntity loadDataFromNetwork(PigItemReqEntity request) throws Throwable {
            return IEstrusInteractor.Factory.build().loadSowListData(request);
        }
    }

    /**
     * Write loader: the entity moves to the second type argument and the work happens in
     * saveDataToNetwork, not loadDataFromNetwork.
     */
    public static class AlterEstrusDataLoader extends DataLoader<Void, EstrusReqEntity, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(EstrusReqEntity request) throws Throwable {
            return IEstrusInteractor.Factory.build().AlterEstrusData(request);
        }
    }

    /**
     * Same shape as AlterEstrusDataLoader, but it calls SaveEstrusData to create a record instead
     * of changing one.
     */
    public static class SaveEstrusDataLoader extends DataLoader<Void, EstrusReqEntity, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(EstrusReqEntity request) throws Throwable {
            return IEstrusInteractor.Factory.build().SaveEstrusData(request);
        }
    }
}
