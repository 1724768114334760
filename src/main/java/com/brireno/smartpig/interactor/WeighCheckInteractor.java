/*
 * Forwards the weighing requests of ApiService: batch lists, unbound weight data, adding and
 * deleting batch-weight bindings, a batch's binding history, and a farm list with weigh-device
 * names for an id. Each method gets a service from ApiService.Factory.build() and runs it through
 * the inherited execute. Every method returns only the data of the ApiResult, including the add
 * and delete calls. Each method has one nested DataLoader, which calls it by the same name through
 * Factory.build(). All six loaders override loadDataFromNetwork.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataRsp;
import com.brireno.smartpig.entity.request.PigEventWeighAddReq;
import com.brireno.smartpig.entity.request.PigEventWeighDelReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchBindWeightHistoryReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetUnBindWeightDataReq;

import java.io.IOException;

public class WeighCheckInteractor extends AppBaseInteractor implements IWeighCheckInteractor {

    /**
     * The request goes through unchanged; paging or filter values are whatever the caller set on
     * it.
     */
    @Override
    public PigEventWeighGetBatchListRsp pigEventWeighGetBatchList(PigEventWeighGetBatchListReq req) throws IOException, BizException {
        ApiResult<PigEventWeighGetBatchListRsp> body = execute(ApiService.Factory.build().pigEventWeighGetBatchList(req));
        return body.getData();
    }

    /**
     * Its result type is separate from the batch list's, so the two lists cannot be swapped
     * between screens without mapping.
     */
    @Override
    public PigEventWeighGetUnBindWeightDataRsp pigEventWeighGetUnBindWeightData(PigEventWeighGetUnBindWeightDataReq req) throws IOException, BizException {
        ApiResult<PigEventWeighGetUnBindWeightDataRsp> body = execute(ApiService.Factory.build().pigEventWeighGetUnBindWeightData(req));
        return body.getData();
    }

    /**
     * Unlike the weaning saves, this add returns only the data string, so the ApiResult envelope
     * is not seen by callers.
     */
    @Override
    public String pigEventWeighBatchBindWeightAdd(PigEventWeighAddReq req) throws IOException, BizException {
        ApiResult<String> body = execute(ApiService.Factory.build().pigEventWeighBatchBindWeightAdd(req));
        return body.getData();
    }

    @Override
    public PigEventWeighGetBatchBindWeightHistoryRsp pigEventWeighGetBatchBindWeightHistory(PigEventWeighGetBatchBindWeightHistoryReq req) throws IOException, BizException{
        ApiResult<PigEventWeighGetBatchBindWeightHistoryRsp> body = execute(ApiService.Factory.build().pigEventWeighGetBatchBindWeightHistory(req));
        return body.getData();
    }

    /**
     * The delete takes its own request type rather than a bare id, and, like the add, hands back
     * only the data string.
     */
    @Override
    public String pigEventWeighBatchBindWeightDel(PigEventWeighDelReq req) throws IOException, BizException{
        ApiResult<String> body = execute(ApiService.Factory.build().pigEventWeighBatchBindWeightDel(req));
        return body.getData();
    }

    /**
     * The id is passed unchanged with no check, so a null or empty value reaches the service as
     * is.
     */
    @Override
    public GetFarmListWithWeighDeviceNameRsp getFarmListWithWeighDeviceName(String eId) throws IOException, BizException{
        ApiResult<GetFarmListWithWeighDeviceNameRsp> body = execute(ApiService.Factory.build().getFarmListWithWeighDeviceName(eId));
        return body.getData();
    }

    /**
     * Request is the first type argument and the unwrapped data the second, matching
     * pigEventWeighGetBatchList.
     */
    public static class PigEventWeighGetBatchListDataLoader extends DataLoader<PigEventWeighGetBatchListReq, PigEventWeighGetBatchListRsp, ApiResult<PigEventWeighGetBatchListRsp>>{

        @Override
        public PigEventWeighGetBatchListRsp loadDataFromNetwork(PigEventWeighGetBatchListReq req) throws Throwable {
            return Factory.build().pigEventWeighGetBatchList(req);
        }
    }

    public static class PigEventWeighGetUnBindWeightDataDataLoader extends DataLoader<PigEventWeighGetUnBindWeightDataReq, PigEventWeighGetUnBindWeightDataRsp, ApiResult<PigEventWeighGetUnBindWeightDataRsp>>{

        @Override
        public PigEventWeighGetUnBindWeightDataRsp loadDataFromNetwork(PigEventWeighGetUnBindWeightDataReq req) throws Throwable {
            return Factory.build().pigEventWeighGetUnBindWeightData(req);
        }
    }

    /**
     * This add overrides loadDataFromNetwork, not saveDataToNetwork, so the request is the first
     * type argument and the string result the second.
     */
    public static class PigEventWeighBatchBindWeightAddDataLoader extends DataLoader<PigEventWeighAddReq, String, ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(PigEventWeighAddReq req) throws Throwable {
            return Factory.build().pigEventWeighBatchBindWeightAdd(req);
        }
    }

    /**
     * Reads the history through the same name on the object from Factory.build(), returning the
     * unwrapped history result.
     */
    public static class PigEventWeighGetBatchBindWeightHistoryDataLoader extends DataLoader<PigEventWeighGetBatchBindWeightHistoryReq, PigEventWeighGetBatchBindWeightHistoryRsp, ApiResult<PigEventWeighGetBatchBindWeightHistoryRsp>>{

        @Override
        public PigEventWeighGetBatchBindWeightHistoryRsp loadDataFromNetwork(PigEventWeighGetBatchBindWeightHistoryReq req) throws Throwable {
            return Factory.build().pigEventWeighGetBatchBindWeightHistory(req);
        }
    }

    /**
     * Like the add loader, this delete uses loadDataFromNetwork, with the delete request first and
     * the string result second.
     */
    public static class PigEventWeighBatchBindWeightDelDataLoader extends DataLoader<PigEventWeighDelReq, String, ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(PigEventWeighDelReq req) throws Throwable {
            return Factory.build().pigEventWeighBatchBindWeightDel(req);
        }
    }

    /**
     * The String parameter is the id handed to getFarmListWithWeighDeviceName.
     */
    public static class GetFarmListWithWeighDeviceNameDataLoader extends DataLoader<String, GetFarmListWithWeighDeviceNameRsp, ApiResult<GetFarmListWithWeighDeviceNameRsp>>{

        @Override
        public GetFarmListWithWeighDeviceNameRsp loadDataFromNetwork(String eId) throws Throwable {
            return Factory.build().getFarmListWithWeighDeviceName(eId);
        }
    }

}
