/*
 * Sends dead-pig record requests to the backend: listing, adding, editing and deleting death
 * entries, looking up pigs, earnock entries and breeding counts, and computing or submitting batch
 * weights. Each interactor method builds a call from ApiService.Factory.build(), hands it to the
 * execute method inherited from AppBaseInteractor, and returns either the whole ApiResult or only
 * its data. The nested DataLoader subclasses are the loading entry points: each one gets an
 * interactor from IDiePigInteractor.Factory.build(), calls the matching method, and calls
 * getData() where that method still returns an ApiResult. No fields are kept, so calls share no
 * state in this class.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DeathCalculateBatchWeightResult;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.QueryBreedingCountResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.DiePigReq;
import com.brireno.smartpig.entity.request.QueryBreedingCountReq;
import com.brireno.smartpig.entity.request.QueryDeathBatchWeightReq;
import com.brireno.smartpig.entity.request.QueryDeathBreedingEarnockReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.entity.request.ScalageCalculateReq;
import com.brireno.smartpig.entity.request.SubmitScalageDeathReq;

import java.io.IOException;

/**
 * No request is checked here, so in methods that read getters a null request object fails with a
 * NullPointerException before any call is built, and any IOException or BizException from execute
 * reaches the caller unchanged.
 */
public class DiePigInteractor extends AppBaseInteractor implements IDiePigInteractor{
    /**
     * Unpacks fourteen request fields into positional arguments, two of them the booleans from
     * isbatchquery and isWeightZero. The order must match the ApiService.getDiePigList parameters
     * exactly, because swapping two arguments of the same type would still compile but send the
     * wrong filter.
     */
    @Override
    public ApiResult<DiePigListResult> getDiePigList(DiePigReq diePigReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().getDiePigList(diePigReq.getDeathDate(),diePigReq.getHouseId(),
                diePigReq.getFarmId(),diePigReq.getCompanyId(),diePigReq.getPage(),diePigReq.getPageSize(),
                diePigReq.isbatchquery(),diePigReq.getDataPermissions(),diePigReq.getUnitId(),
                diePigReq.getBatchId(),diePigReq.getBeginDeathDateString(),diePigReq.getEndDeathDateString(),diePigReq.isWeightZero(),diePigReq.getBatchTypeList()));
    }

    /**
     * Returns only the payload of the ApiResult, so callers get the String data but not the rest
     * of the wrapper. AddDiePigLoader relies on this and returns the value without unwrapping
     * again.
     */
    @Override
    public String addDiePig(DiePigAddReq diePigAddReq)throws IOException, BizException {
        return execute(ApiService.Factory.build().addDiePigList(diePigAddReq)).getData();
    }

    /**
     * Takes the same request type as addDiePig but sends it to the separate editDiePigList
     * endpoint, and unwraps the result the same way.
     */
    @Override
    public String editDiePig(DiePigAddReq diePigAddReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().editDiePigList(diePigAddReq)).getData();
    }

    /**
     * Takes the record id directly instead of a request object; the unwrapped String is what
     * DeleteDiePigLoader hands back.
     */
    @Override
    public String deleteDiePig(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteDiePigList(id)).getData();
    }

    /**
     * Calls the queryPig endpoint with eight request fields in positional order, paging and both
     * type lists included, and returns the whole ApiResult so QueryDiePigLoader can take getData()
     * from it.
     */
    @Override
    public ApiResult<QueryPigResult> queryDiePig(QueryPigReq queryPigReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPig(queryPigReq.getBatchCode(),queryPigReq.getFarmId()
                ,queryPigReq.getHouseId(),queryPigReq.getUnitId(),queryPigReq.getBatchTypeList()
                ,queryPigReq.getPage(),queryPigReq.getPageSize(),queryPigReq.getPigTypeList()));
    }

    /**
     * Sends house, farm, earnock, death-culls date, unit, page and page size to querySaleEarnock
     * in that order; reordering them would shift values onto the wrong parameters.
     */
    @Override
    public ApiResult<QuerySaleEarnockList> queryEarnock(QuerySaleEarnockReq querySaleEarnockReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().querySaleEarnock(querySaleEarnockReq.getHouseId(),querySaleEarnockReq.getFarmId()
                ,querySaleEarnockReq.getEarnock(),querySaleEarnockReq.getDeathCullsDate(),querySaleEarnockReq.getUnitId()
                ,querySaleEarnockReq.getPage(),querySaleEarnockReq.getPageSize()));
    }

    /**
     * Only earnock, farm id, batch id and paging are read from the request, in that order.
     */
    @Override
    public ApiResult<QueryDeathBreedingEarnockResult> queryBreedingEarnock(QueryDeathBreedingEarnockReq queryDeathBreedingEarnockReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryDeathBreedingEarnock(queryDeathBreedingEarnockReq.getEarnock()
                ,queryDeathBreedingEarnockReq.getFarmId(),queryDeathBreedingEarnockReq.getBatchId()
                ,queryDeathBreedingEarnockReq.getPage(),queryDeathBreedingEarnockReq.getPageSize()));
    }

    /**
     * Passes the ScalageCalculateReq whole instead of unpacking it, so this method needs no change
     * when that request gains fields.
     */
    @Override
    public ApiResult<DeathCalculateBatchWeightResult> calculateBatchWeightByTotalWeight (ScalageCalculateReq scalageCalculateReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().calculateBatchWeightByTotalWeight(scalageCalculateReq));
    }

    @Override
    public ApiResult<QueryDeathBatchWeightResult> getBatchWeightInfo(QueryDeathBatchWeightReq queryDeathBatchWeightReq) throws IOException, BizException {
        // Only death date, farm id and batch type list come from the request; the two middle
        // arguments are the fixed literals 1 and 9000, so every call sends that same pair whatever
        // the request holds.
        return execute(ApiService.Factory.build().getBatchWeightInfo(queryDeathBatchWeightReq.getDeathDate()
                ,queryDeathBatchWeightReq.getFarmId(), 1, 9000,queryDeathBatchWeightReq.getBatchTypeList()));
    }

    @Override
    public ApiResult<String> submitScalage(SubmitScalageDeathReq submitScalageDeathReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().submitScalage(submitScalageDeathReq));
    }

    @Override
    public ApiResult<QueryBreedingCountResult> queryBreedingCount(QueryBreedingCountReq queryBreedingCountReq) throws IOException, BizException {
        // Only farm id and batch id come from the request; the last two arguments are always empty
        // strings.
        return execute(ApiService.Factory.build().queryDeathBreedingCount(queryBreedingCountReq.getFarmId(),
                queryBreedingCountReq.getBatchId(),"",""));

    }

    /**
     * Returns the unwrapped data, so QuerySalePigTotalLoader returns it without calling getData().
     */
    @Override
    public GetSalePigTotalResult querySalePigTotal(QuerySalePigTotalReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().querySalePigTotal(req)).getData();
    }

    /**
     * The type arguments are the request, the data handed back, and the ApiResult wrapper. The
     * interactor is looked up through IDiePigInteractor.Factory on every load rather than held in
     * a field.
     */
    public static class DiePigListLoader extends DataLoader<DiePigReq, DiePigListResult, ApiResult<DiePigListResult>> {
        @Override
        public DiePigListResult loadDataFromNetwork(DiePigReq diePigReq) throws Throwable {
            return IDiePigInteractor.Factory.build().getDiePigList(diePigReq).getData();
        }
    }

    /**
     * addDiePig already unwraps its result, so no getData() call is needed; EditDiePigLoader and
     * DeleteDiePigLoader follow the same pattern.
     */
    public static class AddDiePigLoader extends DataLoader<DiePigAddReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(DiePigAddReq diePigAddReq) throws Throwable {
            return IDiePigInteractor.Factory.build().addDiePig(diePigAddReq);
        }
    }

    public static class EditDiePigLoader extends DataLoader<DiePigAddReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(DiePigAddReq diePigAddReq) throws Throwable {
            return IDiePigInteractor.Factory.build().editDiePig(diePigAddReq);
        }
    }

    public static class DeleteDiePigLoader extends DataLoader<String, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IDiePigInteractor.Factory.build().deleteDiePig(id);
        }
    }

    /**
     * queryDiePig returns the full ApiResult, so this loader must call getData() itself.
     */
    public static class QueryDiePigLoader extends DataLoader<QueryPigReq, QueryPigResult, ApiResult<QueryPigResult>> {
        @Override
        public QueryPigResult loadDataFromNetwork(QueryPigReq queryPigReq) throws Throwable {
            return IDiePigInteractor.Factory.build().queryDiePig(queryPigReq).getData();
        }
    }

    public static class QuerySaleEarnockLoader extends DataLoader<QuerySaleEarnockReq, QuerySaleEarnockList, ApiResult<QuerySaleEarnockList>> {
        @Override
        public QuerySaleEarnockList loadDataFromNetwork(QuerySaleEarnockReq querySaleEarnockReq) throws Throwable {
            return IDiePigInteractor.Factory.build().queryEarnock(querySaleEarnockReq).getData();
        }
    }

    public static class QueryBreedingEarnockLoader extends DataLoader<QueryDeathBreedingEarnockReq, QueryDeathBreedingEarnockResult, ApiResult<QueryDeathBreedingEarnockResult>> {
        @Override
        public QueryDeathBreedingEarnockResult loadDataFromNetwork(QueryDeathBreedingEarnockReq queryDeathBreedingEarnockReq) throws Throwable {
            return IDiePigInteractor.Factory.build().queryBreedingEarnock(queryDeathBreedingEarnockReq).getData();
        }
    }

    /**
     * Returns only the computed weight data; any other content of the ApiResult is dropped here.
     */
    public static class CalculateBatchWeightLoader extends DataLoader<ScalageCalculateReq, DeathCalculateBatchWeightResult, ApiResult<DeathCalculateBatchWeightResult>> {
        @Override
        public DeathCalculateBatchWeightResult loadDataFromNetwork(ScalageCalculateReq scalageCalculateReq) throws Throwable {
            return IDiePigInteractor.Factory.build().calculateBatchWeightByTotalWeight(scalageCalculateReq).getData();
        }
    }

    /**
     * submitScalage returns ApiResult<String>, so unlike AddDiePigLoader this one must unwrap with
     * getData().
     */
    public static class SubmitScalageLoader extends DataLoader<SubmitScalageDeathReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(SubmitScalageDeathReq submitScalageDeathReq) throws Throwable {
            return IDiePigInteractor.Factory.build().submitScalage(submitScalageDeathReq).getData();
        }
    }

    /**
     * Inherits the fixed 1 and 9000 arguments from getBatchWeightInfo, so no paging from the
     * request reaches the server.
     */
    public static class BatchWeightLoader extends DataLoader<QueryDeathBatchWeightReq, QueryDeathBatchWeightResult, ApiResult<QueryDeathBatchWeightResult>> {
        @Override
        public QueryDeathBatchWeightResult loadDataFromNetwork(QueryDeathBatchWeightReq queryDeathBatchWeightReq) throws Throwable {
            return IDiePigInteractor.Factory.build().getBatchWeightInfo(queryDeathBatchWeightReq).getData();
        }
    }


    /**
     * Inherits the two empty-string arguments from queryBreedingCount.
     */
    public static class QueryBreedingCountLoader extends DataLoader<QueryBreedingCountReq, QueryBreedingCountResult, ApiResult<QueryBreedingCountResult>> {
        @Override
        public QueryBreedingCountResult loadDataFromNetwork(QueryBreedingCountReq queryBreedingCountReq) throws Throwable {
            return IDiePigInteractor.Factory.build().queryBreedingCount(queryBreedingCountReq).getData();
        }
    }

    /**
     * querySalePigTotal already returns the data, so the value is passed through unchanged.
     */
    public static class QuerySalePigTotalLoader extends DataLoader<QuerySalePigTotalReq, GetSalePigTotalResult, ApiResult<GetSalePigTotalResult>> {
        @Override
        public GetSalePigTotalResult loadDataFromNetwork(QuerySalePigTotalReq req) throws Throwable {
            return IDiePigInteractor.Factory.build().querySalePigTotal(req);
        }

    }
}
