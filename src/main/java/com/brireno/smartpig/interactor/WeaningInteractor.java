/*
 * Forwards the weaning requests of ApiService: saving and altering weaning records, saving
 * computed piglet weight, loading weaning lists and single records, sow lists, earnock quantities,
 * deletion by id, and a farm's daily weaning totals. Each method fetches a service from
 * ApiService.Factory.build() and runs the call through the inherited execute. The two save methods
 * return the full ApiResult; the other methods return only its data. Each of the nine methods has
 * one nested DataLoader, which calls it by name through Factory.build(). Save loaders override
 * saveDataToNetwork; the rest override loadDataFromNetwork.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.WeanPigletResult;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.entity.WeaningTodaySumResult;
import com.brireno.smartpig.entity.request.WeanReq;

import java.io.IOException;

public class WeaningInteractor extends AppBaseInteractor implements IWeaningInteractor {

    /**
     * The interactor name differs from the service call saveWeanData, and SaveWeanDataLoader
     * reaches this method through the interactor name.
     */
    @Override
    public ApiResult<String> saveWeaningData(WeanReqEntity weanReqEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().saveWeanData(weanReqEntity));
    }

    @Override
    public ApiResult<String> saveComputepigletweight(WeanReq weanReq) throws IOException, BizException{
        return execute(ApiService.Factory.build().saveComputepigletweight(weanReq));
    }

    /**
     * Uses the same WeanReqEntity type as the save and alter calls, so one request object can fill
     * the list query and a record change.
     */
    @Override
    public WeanResultEntity loadWeanListData(WeanReqEntity wearReqEntiry) throws IOException, BizException {
        ApiResult<WeanResultEntity> body = execute(ApiService.Factory.build().loadWeanListData(wearReqEntiry));
        return body.getData();
    }

    @Override
    public WeanResultEntity.WeanEntity loadWeanData(String orderNo) throws IOException, BizException {
        ApiResult<WeanResultEntity.WeanEntity> body = execute(ApiService.Factory.build().loadWeanData(orderNo));
        return body.getData();
    }

    /**
     * The service call is loadWeanSowListData while this method and its loader use
     * loadPigSowListData, so both names must be followed when tracing a change.
     */
    @Override
    public PigItemResultEntity loadPigSowListData(PigItemReqEntity pigItemReqEntity) throws IOException, BizException {
        ApiResult<PigItemResultEntity> body = execute(ApiService.Factory.build().loadWeanSowListData(pigItemReqEntity));
        return body.getData();
    }

    /**
     * Despite the parameter name, the request is a PigItemReqEntity, the same type the sow list
     * takes; the service call is loadEarnockQuantity.
     */
    @Override
    public WeanPigletResult loadEarnockQuantityData(PigItemReqEntity weanReqEntity) throws IOException, BizException {
        ApiResult<WeanPigletResult> body = execute(ApiService.Factory.build().loadEarnockQuantity(weanReqEntity));
        return body.getData();
    }

    /**
     * Takes the same request type as saveWeaningData but returns only the data string, not the
     * ApiResult envelope.
     */
    @Override
    public String AlterWeanData(WeanReqEntity weanReqEntity) throws IOException, BizException {
        ApiResult<String> body = execute(ApiService.Factory.build().alterWeanData(weanReqEntity));
        return body.getData();
    }

    @Override
    public String DeleteWeanData(String weanId) throws IOException, BizException {
        ApiResult<String> body = execute(ApiService.Factory.build().deleteWeanData(weanId));
        return body.getData();
    }

    @Override
    public WeaningTodaySumResult queryWeaningTodaySumData(ToDaySumRequest entity) throws IOException, BizException {
        // The request is split into farm id and wean date here, so a null entity throws
        // NullPointerException before any service call is made.
        ApiResult<WeaningTodaySumResult> body = execute(ApiService.Factory.build().queryWeaningTodaySumData(entity.getFarmId(),entity.getWeanDate()));
        return body.getData();
    }

    /**
     * Passes the whole ToDaySumRequest on; the split into farm id and date happens only in
     * queryWeaningTodaySumData.
     */
    public static class QueryWeaningTodaySumDataLoader extends DataLoader<ToDaySumRequest, WeaningTodaySumResult, ApiResult<String>>{

        @Override
        public WeaningTodaySumResult loadDataFromNetwork(ToDaySumRequest weanReqEntity) throws Throwable {
            return Factory.build().queryWeaningTodaySumData(weanReqEntity);
        }
    }

    /**
     * The wean id is the load parameter, and the result is the unwrapped string from
     * DeleteWeanData.
     */
    public static class DeleteWeanDataLoader extends DataLoader<String, String, ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(String weanId) throws Throwable {
            return Factory.build().DeleteWeanData(weanId);
        }
    }

    public static class AlterWeanDataLoader extends DataLoader<WeanReqEntity, String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(WeanReqEntity weanReqEntity) throws Throwable {
            return Factory.build().AlterWeanData(weanReqEntity);
        }
    }

    /**
     * Calls loadPigSowListData, which in turn uses the service call loadWeanSowListData.
     */
    public static class LoadWeanPigSowListDataLoader extends DataLoader<PigItemReqEntity, PigItemResultEntity, ApiResult<PigItemResultEntity>> {
        @Override
        public PigItemResultEntity loadDataFromNetwork(PigItemReqEntity pigItemReqEntity) throws Throwable {
            return Factory.build().loadPigSowListData(pigItemReqEntity);
        }
    }

    public static class LoadEarnockQuantityDataLoader extends DataLoader<PigItemReqEntity, WeanPigletResult, ApiResult<WeanPigletResult>>{

        @Override
        public WeanPigletResult loadDataFromNetwork(PigItemReqEntity pigItemReqEntity) throws Throwable {
            return Factory.build().loadEarnockQuantityData(pigItemReqEntity);
        }
    }

    /**
     * The String parameter is the order number given to loadWeanData, not a pig item.
     */
    public static class LoadWeanDataLoader extends DataLoader<String, WeanResultEntity.WeanEntity, ApiResult<WeanResultEntity.WeanEntity>>{

        @Override
        public WeanResultEntity.WeanEntity loadDataFromNetwork(String pigItemEntity) throws Throwable {
            return Factory.build().loadWeanData(pigItemEntity);
        }
    }

    public static class LoadWeanListDataLoader extends DataLoader<WeanReqEntity, WeanResultEntity, ApiResult<WeanResultEntity>>{

        @Override
        public WeanResultEntity loadDataFromNetwork(WeanReqEntity weanReqEntity) throws Throwable {
            return Factory.build().loadWeanListData(weanReqEntity);
        }
    }

    /**
     * Void first, the request second and the full ApiResult third, matching the save method's
     * return of the whole envelope.
     */
    public static class SaveComputepigletweightDataLoader extends DataLoader<Void, WeanReq, ApiResult<String>> {
        @Override
        public ApiResult<String> saveDataToNetwork(WeanReq weanReq) throws Throwable {
            return Factory.build().saveComputepigletweight(weanReq);
        }
    }

    /**
     * Calls saveWeaningData, which maps to the service call saveWeanData.
     */
    public static class SaveWeanDataLoader extends DataLoader<Void, WeanReqEntity, ApiResult<String>>{

        @Override
        public ApiResult<String> saveDataToNetwork(WeanReqEntity weanReqEntity) throws Throwable {
            return Factory.build().saveWeaningData(weanReqEntity);
        }
    }
}
