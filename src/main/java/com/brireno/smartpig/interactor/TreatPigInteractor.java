/*
 * Wraps the pig-treatment endpoints: add, edit, delete, a paged list, a batch query, and sale cure
 * details by uid. Instance methods get the service from ApiService.Factory.build() and pass the
 * call through execute inherited from BaseInteractor. Most return the full ApiResult, which the
 * nested loaders unwrap with getData(). salePigCureDetails unwraps its own result, so its loader
 * returns the value as it is.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.CureSalesPigListItem;
import com.brireno.smartpig.entity.TreatPigListResult;
import com.brireno.smartpig.entity.TreatPigQueryBatchResult;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.entity.request.TreatPigListReq;
import com.brireno.smartpig.entity.request.TreatPigQueryBatchReq;

import java.io.IOException;

public class TreatPigInteractor extends BaseInteractor implements ITreatPigInteractor {

    @Override
    public ApiResult<String> addTreatPig(TreatPigAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().addTreatPig(req));
    }

    /**
     * Reuses TreatPigAddReq, the same request type as addTreatPig, and only the target endpoint
     * changes.
     */
    @Override
    public ApiResult<String> editTreatPig(TreatPigAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().editTreatPig(req));
    }

    @Override
    public ApiResult<String> deleteTreatPig(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteTreatPig(uid));
    }

    /**
     * Passes six request fields positionally: cure date, farm, company, page, page size and data
     * permissions. Unlike the boar list, no house or date-range value is sent.
     */
    @Override
    public ApiResult<TreatPigListResult> getTreatPigList(TreatPigListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getTreatPigList(req.getCureDate(), req.getFarmId(), req.getCompanyId(), req.getPage(),
                req.getPageSize(), req.getDataPermissions()));
    }

    /**
     * Sends the batch code followed by the farm, house and unit ids to the service's
     * queryTreatPigBatch, in that positional order.
     */
    @Override
    public ApiResult<TreatPigQueryBatchResult> queryTreatPig(TreatPigQueryBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryTreatPigBatch(req.getBatchCode(), req.getFarmId(), req.getHouseId(), req.getUnitId()));
    }

    /**
     * Returns only the CureSalesPigListItem payload rather than the ApiResult, so
     * SalePigCureDetailsDataLoader hands it back directly.
     */
    @Override
    public CureSalesPigListItem salePigCureDetails(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().salePigCureDetails(uid)).getData();
    }

    public static class TreatPigListLoader extends DataLoader<TreatPigListReq, TreatPigListResult, ApiResult<TreatPigListResult>> {

        @Override
        public TreatPigListResult loadDataFromNetwork(TreatPigListReq req) throws Throwable {
            return ITreatPigInteractor.Factory.build().getTreatPigList(req).getData();
        }
    }

    public static class TreatPigAddLoader extends DataLoader<TreatPigAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(TreatPigAddReq req) throws Throwable {
            return ITreatPigInteractor.Factory.build().addTreatPig(req).getData();
        }
    }

    public static class TreatPigEditLoader extends DataLoader<TreatPigAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(TreatPigAddReq req) throws Throwable {
            return ITreatPigInteractor.Factory.build().editTreatPig(req).getData();
        }
    }

    /**
     * Keyed by the bare uid String, which is passed on unchanged to deleteTreatPig.
     */
    public static class TreatPigDeleteLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return ITreatPigInteractor.Factory.build().deleteTreatPig(uid).getData();
        }
    }

    public static class TreatPigQueryLoader extends DataLoader<TreatPigQueryBatchReq, TreatPigQueryBatchResult, ApiResult<TreatPigQueryBatchResult>> {

        @Override
        public TreatPigQueryBatchResult loadDataFromNetwork(TreatPigQueryBatchReq req) throws Throwable {
            return ITreatPigInteractor.Factory.build().queryTreatPig(req).getData();
        }
    }

    /**
     * Requested by uid, it returns the payload from salePigCureDetails without unwrapping, unlike
     * the other loaders in this class.
     */
    public static class SalePigCureDetailsDataLoader extends DataLoader<String, CureSalesPigListItem, ApiResult<CureSalesPigListItem>> {

        @Override
        public CureSalesPigListItem loadDataFromNetwork(String uid) throws Throwable {
            return ITreatPigInteractor.Factory.build().salePigCureDetails(uid);
        }
    }
}
