/*
 * Routes breeding-pig requests to the remote API. Each interface method asks ApiService.Factory
 * for a client and runs the call through the inherited execute. Every method except savePiglet
 * returns only getData(); savePiglet returns the whole ApiResult. The nested loaders adapt the
 * same operations to DataLoader: each overrides one network hook and delegates to Factory.build()
 * with the whole request object, so fields are split into separate arguments only in the
 * interactor methods. No state is kept between calls, and the declared IOException and
 * BizException pass straight to the caller because nothing here catches them.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.ComplexBreedStrainResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigletGenerateResult;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.brireno.smartpig.entity.PigletRegisterResult;
import com.brireno.smartpig.entity.PigletRegisteredEarnockQueryResult;
import com.brireno.smartpig.entity.request.GetWeekCyclesReq;
import com.brireno.smartpig.entity.request.ImmuneDateStatusReq;
import com.brireno.smartpig.entity.request.PigletListReq;
import com.brireno.smartpig.entity.request.PigletRegisterReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;

import java.io.IOException;

public class BreedingPigInteractor extends AppBaseInteractor implements IBreedingPigInteractor {

    @Override
    public ComplexBreedStrainResult queryComplexbreedstrain() throws IOException, BizException {
        // Needs no request fields, unlike every other query in this class.
        return execute(ApiService.Factory.build().queryComplexbreedstrain()).getData();
    }

    @Override
    public PigletRegisterResult queryRegisterList(PigletListReq req) throws IOException, BizException {
        // Arguments are positional, so this order must match the parameter list of
        // ApiService.queryRegisterList: farm, begin date, end date, page, page size, piglet uid,
        // sow animal id, permissions. Swapping two arguments of the same type would still compile
        // but send wrong values.
        return execute(ApiService.Factory.build().queryRegisterList(
                req.getFarmId(),
                req.getBeginDateString(),
                req.getEndDateString(),
                req.getPage(),
                req.getPageSize(),
                req.getPigletUid(),
                req.getSowAnimalId(),
                req.getDataPermissions())
        ).getData();
    }

    @Override
    public PigletParentInfoResult queryParentinfo(SemenQueryBoarReq req) throws IOException, BizException {
        // The parent lookup and the history earnock lookup below send the same four
        // SemenQueryBoarReq fields in the same order and differ only in the endpoint called.
        return execute(ApiService.Factory.build().queryParentinfo(req.getFarmId(), req.getEarnock(), req.getPage(), req.getPageSize())).getData();
    }

    @Override
    public PigletRegisteredEarnockQueryResult queryHistoryEarnock(SemenQueryBoarReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryHistoryEarnock(req.getFarmId(), req.getEarnock(), req.getPage(), req.getPageSize())).getData();
    }

    @Override
    public ApiResult<String> savePiglet(PigletRegisterReq req) throws IOException, BizException {
        // Returns the full ApiResult instead of getData(), leaving the caller to read the wrapper
        // itself.
        return execute(ApiService.Factory.build().savePiglet(req));
    }

    @Override
    public String deletePiglet(String id) throws IOException, BizException {
        // The id is passed through unchanged, and the String returned is the response's data.
        return execute(ApiService.Factory.build().deletePiglet(id)).getData();
    }

    @Override
    public PigEventsCalendarResult loadDatestatus(ImmuneDateStatusReq req) throws IOException, BizException {
        // The interactor name loadDatestatus maps to ApiService.queryDatestatus, and the request
        // object is sent whole rather than split into fields.
        return execute(ApiService.Factory.build().queryDatestatus(req)).getData();
    }

    @Override
    public String getWeekCycles(GetWeekCyclesReq req) throws IOException, BizException {
        // Only farm id and search date are forwarded from GetWeekCyclesReq, in that order.
        return execute(ApiService.Factory.build().getWeekCycles(req.getFarmId(),req.getSearchDate())).getData();
    }

    @Override
    public PigletGenerateResult queryPigletGeneration(String req) throws IOException, BizException {
        // The String parameter goes straight through to the API call.
        return execute(ApiService.Factory.build().queryPigletGeneration(req)).getData();
    }

    /**
     * Adapts the complex breed strain query to DataLoader; String is the request type, which this
     * loader never reads.
     */
    public static class QueryComplexbreedstrainLoader extends DataLoader<String, ComplexBreedStrainResult, ApiResult<ComplexBreedStrainResult>> {

        @Override
        public ComplexBreedStrainResult loadDataFromNetwork(String req) throws Throwable {
            // req is ignored because the call takes no arguments.
            return Factory.build().queryComplexbreedstrain();
        }

    }

    public static class QueryRegisterListLoader extends DataLoader<PigletListReq, PigletRegisterResult, ApiResult<PigletRegisterResult>> {

        @Override
        public PigletRegisterResult loadDataFromNetwork(PigletListReq req) throws Throwable {
            // The whole PigletListReq is passed on; the called method takes the request object, as
            // the interactor method above does, rather than eight separate fields.
            return Factory.build().queryRegisterList(req);
        }

    }

    public static class QueryParentinfoLoader extends DataLoader<SemenQueryBoarReq, PigletParentInfoResult, ApiResult<PigletParentInfoResult>> {

        @Override
        public PigletParentInfoResult loadDataFromNetwork(SemenQueryBoarReq req) throws Throwable {
            return Factory.build().queryParentinfo(req);
        }

    }

    public static class QueryHistoryEarnockLoader extends DataLoader<SemenQueryBoarReq, PigletRegisteredEarnockQueryResult, ApiResult<PigletRegisteredEarnockQueryResult>> {

        @Override
        public PigletRegisteredEarnockQueryResult loadDataFromNetwork(SemenQueryBoarReq req) throws Throwable {
            return Factory.build().queryHistoryEarnock(req);
        }

    }

    /**
     * Overrides saveDataToNetwork rather than loadDataFromNetwork and returns the whole ApiResult,
     * matching savePiglet above.
     */
    public static class SavePigletLoader extends DataLoader<String, PigletRegisterReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(PigletRegisterReq req) throws Throwable {
            return Factory.build().savePiglet(req);
        }

    }

    /**
     * Deletion goes through the load hook: the id is the String request and the String result is
     * the response data.
     */
    public static class DeletePigletLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String req) throws Throwable {
            return Factory.build().deletePiglet(req);
        }

    }

    //接种日期状态列表
    public static class LoadDatestatusLoader extends DataLoader<ImmuneDateStatusReq,PigEventsCalendarResult,ApiResult<PigEventsCalendarResult>>{

        @Override
        public PigEventsCalendarResult loadDataFromNetwork(ImmuneDateStatusReq req) throws Throwable {
            // Calls loadDatestatus, the interactor-side name, not ApiService's queryDatestatus.
            return Factory.build().loadDatestatus(req);
        }
    }

    public static class GetWeekCyclesLoader extends DataLoader<GetWeekCyclesReq,String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(GetWeekCyclesReq req) throws Throwable {
            // Hands over the whole GetWeekCyclesReq, of which the interactor method getWeekCycles
            // above reads only farm id and search date.
            return Factory.build().getWeekCycles(req);
        }
    }

    public static class QueryPigletGenerationLoader extends DataLoader<String,PigletGenerateResult, ApiResult<PigletGenerateResult>>{
        @Override
        public PigletGenerateResult loadDataFromNetwork(String req) throws Throwable {
            return Factory.build().queryPigletGeneration(req);
        }
    }
}
