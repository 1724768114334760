/*
 * Wraps the piglet testing endpoints: list, earnock lookup, save, edit, delete and detail by id.
 * Each interactor method asks ApiService.Factory for a client and runs the call through the
 * inherited execute. It returns the unwrapped data, except saveTesting and editTesting, which
 * return the whole ApiResult. The nested loaders plug these into DataLoader: reads and delete
 * override loadDataFromNetwork, while save and edit override saveDataToNetwork. Each loader
 * delegates to Factory.build() with the whole request object, nothing is stored between calls, and
 * the checked exceptions are not caught here.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PigPigletDetailResult;
import com.brireno.smartpig.entity.PigletEarnockResult;
import com.brireno.smartpig.entity.PigletTestResult;
import com.brireno.smartpig.entity.request.PigletTestListReq;
import com.brireno.smartpig.entity.request.PigletTestReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;

import java.io.IOException;

public class BreedingTestingInteractor extends AppBaseInteractor implements IBreedingTestingInteractor {

    @Override
    public PigletTestResult queryTestings(PigletTestListReq req) throws IOException, BizException {
        // Unlike queryRegisterList, permissions come before the paging values here. Page and page
        // size are turned into strings with String.valueOf, so a page of 2 is sent as "2".
        return execute(ApiService.Factory.build().queryTestings(
                req.getFarmId(),
                req.getPigletUid(),
                req.getPigletTestBeginDateString(),
                req.getPigletTestEndDateString(),
                req.getDataPermissions(),
                String.valueOf(req.getPage()),
                String.valueOf(req.getPageSize()))
        ).getData();
    }

    @Override
    public PigletEarnockResult queryEarlist(SemenQueryBoarReq req) throws IOException, BizException {
        // Besides farm id and earnock, this also sends the request's piglet status list; page and
        // page size are passed without conversion, unlike in queryTestings.
        return execute(ApiService.Factory.build().queryEarlist(
                req.getFarmId()
                , req.getEarnock()
                , req.getPigletStatusList()
                , req.getPage(),
                req.getPageSize())).getData();
    }

    @Override
    public ApiResult<String> saveTesting(PigletTestReq req) throws IOException, BizException {
        // Returns the full ApiResult so the caller sees the whole response; editTesting below does
        // the same with the same request type.
        return execute(ApiService.Factory.build().saveTesting(req));
    }

    @Override
    public ApiResult<String> editTesting(PigletTestReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().editTesting(req));
    }

    @Override
    public String deleteTesting(String req) throws IOException, BizException {
        // The String request goes through unchanged, and only the response's data is returned.
        return execute(ApiService.Factory.build().deleteTesting(req)).getData();
    }

    @Override
    public PigPigletDetailResult pigletDetailById(String req) throws IOException, BizException {
        return execute(ApiService.Factory.build().pigletDetailById(req)).getData();
    }

    /**
     * Read loaders take the request type as the first type parameter and the unwrapped result type
     * as the second.
     */
    public static class queryTestingsLoader extends DataLoader<PigletTestListReq, PigletTestResult, ApiResult<PigletTestResult>> {

        @Override
        public PigletTestResult loadDataFromNetwork(PigletTestListReq req) throws Throwable {
            return Factory.build().queryTestings(req);
        }

    }

    public static class queryEarlistLoader extends DataLoader<SemenQueryBoarReq, PigletEarnockResult, ApiResult<PigletEarnockResult>> {

        @Override
        public PigletEarnockResult loadDataFromNetwork(SemenQueryBoarReq req) throws Throwable {
            return Factory.build().queryEarlist(req);
        }


    }

    /**
     * For save and edit, the first type parameter is String and the request type is second.
     * saveDataToNetwork returns the full ApiResult, just as saveTesting does.
     */
    public static class saveTestingLoader extends DataLoader<String, PigletTestReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(PigletTestReq req) throws Throwable {
            return Factory.build().saveTesting(req);
        }
    }

    public static class editTestingLoader extends DataLoader<String, PigletTestReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(PigletTestReq req) throws Throwable {
            return Factory.build().editTesting(req);
        }
    }

    /**
     * Delete reuses the load hook, with String as both the request and the result.
     */
    public static class deleteTestingLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String req) throws Throwable {
            return Factory.build().deleteTesting(req);
        }
    }

    public static class PigletDetailByIdLoader extends DataLoader<String, PigPigletDetailResult, ApiResult<PigPigletDetailResult>> {

        @Override
        public PigPigletDetailResult loadDataFromNetwork(String req) throws Throwable {
            return Factory.build().pigletDetailById(req);
        }
    }
}
