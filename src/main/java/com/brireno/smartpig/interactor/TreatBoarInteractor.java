/*
 * Wraps the boar-treatment endpoints: add, edit, delete, list, earnock query and the cure record
 * lookup by uid. Each instance method obtains the service from ApiService.Factory.build(), runs
 * the call through execute inherited from AppBaseInteractor, and returns the whole ApiResult. The
 * nested loaders get an interactor from ITreatBoarInteractor.Factory.build() and unwrap each
 * result with getData(), so the payload reaches callers only through that second step.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.CurePigsResult;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatBoarListReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;

import java.io.IOException;

public class TreatBoarInteractor extends AppBaseInteractor implements ITreatBoarInteractor {

    @Override
    public ApiResult<String> addTreatBoar(TreatBoarAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().addTreatBoar(req));
    }

    /**
     * Takes the same TreatBoarAddReq as addTreatBoar, and only the service endpoint differs, so
     * one request type serves both creating and editing a record.
     */
    @Override
    public ApiResult<String> editTreatBoar(TreatBoarAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().editTreatBoar(req));
    }

    @Override
    public ApiResult<String> deleteTreatBoar(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteTreatBoar(uid));
    }

    /**
     * Spreads the request into nine positional service arguments in a fixed order: cure date,
     * farm, company, page, page size, data permissions, house, then the begin and end dates. This
     * order must match the service method's parameter list, since a swapped pair of the same type
     * would still compile.
     */
    @Override
    public ApiResult<TreatBoarListResult> getTreatBoarList(TreatBoarListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getTreatBoarList(req.getCureDate(), req.getFarmId(), req.getCompanyId(), req.getPage(),
                req.getPageSize(), req.getDataPermissions(), req.getHouseId(), req.getDateBegin(), req.getDateEnd()));
    }

    /**
     * Sends the earnock, farm id, house id and electronic earnock, in that order, to the service's
     * queryTreatBoarEarnock. The electronic value goes last, after the house id.
     */
    @Override
    public ApiResult<TreatBoarQueryResult> queryTreatBoar(TreatBoarQueryReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryTreatBoarEarnock(req.getEarnock(), req.getFarmId(), req.getHouseId(),req.getElectronicEarnock()));
    }

    @Override
    public ApiResult<CurePigsResult> cureDocListByUid(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().cureDocListByUid(uid));
    }

    public static class TreatBoarListLoader extends DataLoader<TreatBoarListReq, TreatBoarListResult, ApiResult<TreatBoarListResult>> {

        @Override
        public TreatBoarListResult loadDataFromNetwork(TreatBoarListReq req) throws Throwable {
            return ITreatBoarInteractor.Factory.build().getTreatBoarList(req).getData();
        }
    }

    public static class TreatBoarAddLoader extends DataLoader<TreatBoarAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(TreatBoarAddReq req) throws Throwable {
            return ITreatBoarInteractor.Factory.build().addTreatBoar(req).getData();
        }
    }

    public static class TreatBoarEditLoader extends DataLoader<TreatBoarAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(TreatBoarAddReq req) throws Throwable {
            return ITreatBoarInteractor.Factory.build().editTreatBoar(req).getData();
        }
    }

    /**
     * Takes the uid String itself as its request type and passes it to deleteTreatBoar unchanged.
     */
    public static class TreatBoarDeleteLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return ITreatBoarInteractor.Factory.build().deleteTreatBoar(uid).getData();
        }
    }


    public static class TreatBoarQueryLoader extends DataLoader<TreatBoarQueryReq, TreatBoarQueryResult, ApiResult<TreatBoarQueryResult>> {

        @Override
        public TreatBoarQueryResult loadDataFromNetwork(TreatBoarQueryReq req) throws Throwable {
            return ITreatBoarInteractor.Factory.build().queryTreatBoar(req).getData();
        }
    }

    /**
     * Also keyed by a bare uid, this loader returns the CurePigsResult payload of
     * cureDocListByUid.
     */
    public static class CureDocListByUidQueryLoader extends DataLoader<String, CurePigsResult, ApiResult<CurePigsResult>> {

        @Override
        public CurePigsResult loadDataFromNetwork(String uid) throws Throwable {
            return ITreatBoarInteractor.Factory.build().cureDocListByUid(uid).getData();
        }
    }
}
