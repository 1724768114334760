/*
 * Wraps ApiService's plan count, plan list, mat list, gestation abnormal, and unbound ear tag and
 * pen endpoints behind IQueryPlansInteractor, with a DataLoader for each. Most methods return the
 * whole ApiResult and leave the unwrapping to their loader, but gestationAbnormalMore returns the
 * payload itself, so its loader skips getData(). The three count calls and queryListMat send only
 * the farm id. The two plan list calls and the two unbound list calls pass their request object
 * whole. Loaders get an IQueryPlansInteractor from its Factory on each load and let exceptions
 * escape through their Throwable clause.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.CountOfToDoResult;
import com.brireno.smartpig.entity.GestationAbnormalReq;
import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.ToDoCountResult;
import com.brireno.smartpig.entity.ToDoTotalCountResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.brireno.smartpig.entity.request.UnboundEarTagPageReq;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenListResult;
import com.brireno.smartpig.entity.response.UnboundEarTagListResult;

import java.io.IOException;

public class QueryPlansInteractor extends AppBaseInteractor implements IQueryPlansInteractor {

    @Override
    public ApiResult<ToDoCountResult> queryPlans(QueryPlansRequest data) throws IOException, BizException {
        // A new service is built per call, and no state is kept on the interactor.
        ApiService service = ApiService.Factory.build();
        // Only the farm id is read from the request; queryMatPlans and queryTotalCount do the same
        // against other endpoints with other result types.
        return execute(service.queryPlans(data.getFarmId()));
    }

    @Override
    public ApiResult<CountOfToDoResult> queryMatPlans(QueryPlansRequest data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.queryMatPlans(data.getFarmId()));
    }

    @Override
    public ApiResult<WaitListResultEntity> queryPlansListnew(WaitListReqEntity data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // The whole WaitListReqEntity is sent here, as in queryPlansList below; the two differ
        // only in the service method they call.
        return execute(service.queryPlansListnew(data));
    }

    @Override
    public ApiResult<MatListResult> queryListMat(WaitListReqEntity data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // Takes a WaitListReqEntity but reads only its farm id, so no other field set on it
        // reaches this call.
        return execute(service.queryListMat(data.getFarmId()));
    }

    @Override
    public ApiResult<ToDoTotalCountResult> queryTotalCount(QueryPlansRequest data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.queryTotalCount(data.getFarmId()));
    }

    @Override
    public ApiResult<WaitListResultEntity> queryPlansList(WaitListReqEntity data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.queryPlansList(data));
    }

    @Override
    public GestationAbnormalResult gestationAbnormalMore(GestationAbnormalReq data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // Four fields go out in the order farm id, sow id, mat date, boar id, which must match
        // ApiService.gestationAbnormalMore. Unlike the other methods here, it returns the payload
        // rather than the ApiResult.
        return execute(service.gestationAbnormalMore(data.getFarmId(),data.getSowId(),data.getMatDate(),data.getBoarId())).getData();
    }

    @Override
    public ApiResult<UnboundEarTagListResult> queryUnboundEarTagList(UnboundEarTagPageReq data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // The same UnboundEarTagPageReq type feeds both this call and
        // queryPregnancyUnboundPenList, and each sends the whole object.
        return execute(service.queryUnboundEarTagList(data));
    }

    @Override
    public ApiResult<PregnancyUnboundPenListResult> queryPregnancyUnboundPenList(UnboundEarTagPageReq data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.queryPregnancyUnboundPenList(data));
    }

    /**
     * Every loader here except GestationAbnormaMorelLoader calls getData(), because its interactor
     * method returns the full ApiResult.
     */
    public static class QueryPlansDataLoader extends DataLoader<QueryPlansRequest, ToDoCountResult, ApiResult<ToDoCountResult>> {

        @Override
        public ToDoCountResult loadDataFromNetwork(QueryPlansRequest req) throws Throwable {
            IQueryPlansInteractor matInteractor = IQueryPlansInteractor.Factory.build();
            return matInteractor.queryPlans(req).getData();
        }
    }
    public static class QueryCountOfToDoResultDataLoader extends DataLoader<QueryPlansRequest, CountOfToDoResult, ApiResult<CountOfToDoResult>> {

        @Override
        public CountOfToDoResult loadDataFromNetwork(QueryPlansRequest req) throws Throwable {
            IQueryPlansInteractor matInteractor = IQueryPlansInteractor.Factory.build();
            return matInteractor.queryMatPlans(req).getData();
        }
    }
    public static class QueryPlansListNewDataLoader extends DataLoader<WaitListReqEntity, WaitListResultEntity, ApiResult<WaitListResultEntity>> {

        @Override
        public WaitListResultEntity loadDataFromNetwork(WaitListReqEntity req) throws Throwable {
            IQueryPlansInteractor matInteractor = IQueryPlansInteractor.Factory.build();
            return matInteractor.queryPlansListnew(req).getData();
        }
    }
    public static class QueryPlansListDataLoader extends DataLoader<WaitListReqEntity, WaitListResultEntity, ApiResult<WaitListResultEntity>> {

        @Override
        public WaitListResultEntity loadDataFromNetwork(WaitListReqEntity req) throws Throwable {
            IQueryPlansInteractor matInteractor = IQueryPlansInteractor.Factory.build();
            return matInteractor.queryPlansList(req).getData();
        }
    }
    public static class QueryTotalCountDataLoader extends DataLoader<QueryPlansRequest, ToDoTotalCountResult, ApiResult<ToDoTotalCountResult>> {

        @Override
        public ToDoTotalCountResult loadDataFromNetwork(QueryPlansRequest req) throws Throwable {
            IQueryPlansInteractor matInteractor = IQueryPlansInteractor.Factory.build();
            return matInteractor.queryTotalCount(req).getData();
        }
    }
    public static class QueryListMatDataLoader extends DataLoader<WaitListReqEntity, MatListResult, ApiResult<MatListResult>> {

        @Override
        public MatListResult loadDataFromNetwork(WaitListReqEntity req) throws Throwable {
            IQueryPlansInteractor matInteractor = IQueryPlansInteractor.Factory.build();
            return matInteractor.queryListMat(req).getData();
        }
    }
    /**
     * No getData() here, because gestationAbnormalMore already returns GestationAbnormalResult and
     * the value is passed through as it is.
     */
    public static class GestationAbnormaMorelLoader extends DataLoader<GestationAbnormalReq, GestationAbnormalResult, ApiResult<GestationAbnormalResult>> {

        @Override
        public GestationAbnormalResult loadDataFromNetwork(GestationAbnormalReq req) throws Throwable {
            IQueryPlansInteractor plansInteractor = IQueryPlansInteractor.Factory.build();
            return plansInteractor.gestationAbnormalMore(req);
        }
    }
    /**
     * Sends the page request whole and unwraps the UnboundEarTagListResult from the returned
     * ApiResult.
     */
    public static class UnboundEarTagListDataLoader extends DataLoader<UnboundEarTagPageReq, UnboundEarTagListResult, ApiResult<UnboundEarTagListResult>> {

        @Override
        public UnboundEarTagListResult loadDataFromNetwork(UnboundEarTagPageReq req) throws Throwable {
            IQueryPlansInteractor plansInteractor = IQueryPlansInteractor.Factory.build();
            return plansInteractor.queryUnboundEarTagList(req).getData();
        }
    }
    /**
     * Uses the same request type as UnboundEarTagListDataLoader but calls a different endpoint
     * with a different result type.
     */
    public static class PregnancyUnboundPenListDataLoader extends DataLoader<UnboundEarTagPageReq, PregnancyUnboundPenListResult, ApiResult<PregnancyUnboundPenListResult>> {

        @Override
        public PregnancyUnboundPenListResult loadDataFromNetwork(UnboundEarTagPageReq req) throws Throwable {
            IQueryPlansInteractor plansInteractor = IQueryPlansInteractor.Factory.build();
            return plansInteractor.queryPregnancyUnboundPenList(req).getData();
        }
    }
}
