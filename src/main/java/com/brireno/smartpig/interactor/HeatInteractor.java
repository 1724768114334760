/*
 * Covers the heat-record endpoints of ApiService: loading a sow list, and listing, reading,
 * saving, altering and deleting heat records, each paired with a DataLoader. The read and delete
 * methods unwrap the response inside the interactor and return the payload, while saveHeatData and
 * alterHeatData return the whole ApiResult<String>. The loaders follow that split. The four
 * load-style loaders pass the unwrapped value straight through loadDataFromNetwork, and the save
 * and alter loaders override saveDataToNetwork with a HeatReqEntity body. Each loader gets an
 * implementation through IHeatInteractor.Factory.build() per call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.HeatResultEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;

import java.io.IOException;

public class HeatInteractor extends AppBaseInteractor implements IHeatInteractor {
    @Override
    public PigItemResultEntity loadHeatSowListData(PigItemReqEntity requestEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadHeatSowListData(requestEntity)).getData();
    }

    @Override
    public ApiResult<String> saveHeatData(HeatReqEntity requestEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().saveHeatData(requestEntity));
    }

    /**
     * The list query takes the same HeatReqEntity type that saving and altering send as a body.
     */
    @Override
    public HeatResultEntity loadHeatDataListData(HeatReqEntity requestEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadHeatDataList(requestEntity)).getData();
    }

    /**
     * Fetches a single record by uid and returns it as the nested HeatResultEntity.HeatListItem
     * type, not as a HeatResultEntity.
     */
    @Override
    public HeatResultEntity.HeatListItem loadHeatDataData(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadHeatData(uid)).getData();
    }

    @Override
    public ApiResult<String> alterHeatData(HeatReqEntity requestEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().alterHeatData(requestEntity));
    }

    @Override
    public String deleteHeatData(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteHeatData(uid)).getData();
    }


    public static class LoadHeatSowListDataLoader extends DataLoader<PigItemReqEntity, PigItemResultEntity, ApiResult<PigItemResultEntity>> {

        @Override
        public PigItemResultEntity loadDataFromNetwork(PigItemReqEntity requestEntity) throws Throwable {
            return IHeatInteractor.Factory.build().loadHeatSowListData(requestEntity);
        }
    }

    /**
     * This class only overrides saveDataToNetwork, so its String first type argument is never used
     * here; the entity to send is the second type argument.
     */
    public static class SaveHeatDataLoader extends DataLoader<String, HeatReqEntity, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(HeatReqEntity requestEntity) throws Throwable {
            return IHeatInteractor.Factory.build().saveHeatData(requestEntity);
        }
    }

    public static class LoadHeatDataListDataLoader extends DataLoader<HeatReqEntity, HeatResultEntity, ApiResult<HeatResultEntity>> {

        @Override
        public HeatResultEntity loadDataFromNetwork(HeatReqEntity requestEntity) throws Throwable {
            return IHeatInteractor.Factory.build().loadHeatDataListData(requestEntity);
        }
    }

    public static class LoadHeatDataDataLoader extends DataLoader<String, HeatResultEntity.HeatListItem, ApiResult<HeatResultEntity.HeatListItem>> {

        @Override
        public HeatResultEntity.HeatListItem loadDataFromNetwork(String uid) throws Throwable {
            return IHeatInteractor.Factory.build().loadHeatDataData(uid);
        }
    }

    /**
     * Same shape as SaveHeatDataLoader, but routed to alterHeatData.
     */
    public static class AlterHeatDataLoader extends DataLoader<String, HeatReqEntity, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(HeatReqEntity requestEntity) throws Throwable {
            return IHeatInteractor.Factory.build().alterHeatData(requestEntity);
        }
    }

    /**
     * Delete is driven through loadDataFromNetwork. The value returned is the String payload that
     * deleteHeatData has already unwrapped.
     */
    public static class DeleteHeatDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return IHeatInteractor.Factory.build().deleteHeatData(uid);
        }
    }
}
