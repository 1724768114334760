/*
 * Handles dead-boar records against the server: listing, adding, editing, deleting and a boar
 * query, plus a count of unqualified reserved sow herds. Each method builds ApiService through its
 * Factory and passes the call to execute, which here is inherited from AppBaseInteractor. Most
 * methods return the ApiResult wrapper, and their loaders call getData(). deleteDieBoar unwraps
 * the result itself, so its loader returns the value directly.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.RespReservedSowCountBean;
import com.brireno.smartpig.entity.request.DieBoarAddReq;
import com.brireno.smartpig.entity.request.DieBoarEditReq;
import com.brireno.smartpig.entity.request.DieBoarReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;

import java.io.IOException;
import java.util.HashMap;

public class DieBoarInteractor extends AppBaseInteractor implements IDieBoarInteractor {

    @Override
    public ApiResult<DieBoarListEntity> getDieBoarList(DieBoarReq req) throws IOException, BizException {
        // Ten request fields are spread positionally into the service call: death date, house id,
        // farm id, company id, end death date, earnock, cull reason, page, page size and data
        // permissions. The order must match the ApiService parameter list exactly.
        return execute(ApiService.Factory.build().getDieBoarList(req.getDeathDate(),req.getHouseId(),req.getFarmId(),req.getCompanyId(),req.getDeathDateEnd(),req.getEarnock(),req.getCullReason(),req.getPage(),req.getPageSize(),req.getDataPermissions()));
    }

    @Override
    public ApiResult<Boolean> addDieBoar(DieBoarAddReq req) throws IOException, BizException {
        // Add and edit send the whole request object and return a Boolean payload inside the
        // wrapper.
        return execute(ApiService.Factory.build().addDieBoarList(req));
    }

    @Override
    public ApiResult<Boolean> editDieBoar(DieBoarEditReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().editDieBoarList(req));
    }

    @Override
    public ApiResult<RespReservedSowCountBean> getUnqualifiedReservedSowHerds(HashMap<String, Object> params) throws IOException, BizException {
        // The map is forwarded as given, with no key checks here.
        return execute(ApiService.Factory.build().getUnqualifiedReservedSowHerds(params));
    }

    @Override
    public String deleteDieBoar(String id) throws IOException, BizException {
        // Returns the String payload rather than the wrapper; it is the only method in this class
        // that does so.
        return execute(ApiService.Factory.build().deleteDieBoar(id)).getData();
    }

    @Override
    public ApiResult<PigInfoPageResult> queryDieBoar(QueryBoarReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryDieBoar(req));
    }


    /**
     * Each loader for a wrapper-returning method calls getData() itself.
     */
    public static class DieBoarListLoader extends DataLoader<DieBoarReq, DieBoarListEntity, ApiResult<DieBoarListEntity>> {

        @Override
        public DieBoarListEntity loadDataFromNetwork(DieBoarReq param) throws Throwable {
            return IDieBoarInteractor.Factory.build().getDieBoarList(param).getData();
        }


    }

    public static class GetUnqualifiedReservedSowHerdsLoader extends DataLoader<HashMap<String, Object>, RespReservedSowCountBean, ApiResult<RespReservedSowCountBean>> {

        @Override
        public RespReservedSowCountBean loadDataFromNetwork(HashMap<String, Object> param) throws Throwable {
            return IDieBoarInteractor.Factory.build().getUnqualifiedReservedSowHerds(param).getData();
        }


    }

    public static class AddBoarLoader extends DataLoader<DieBoarAddReq, Boolean, ApiResult<Boolean>> {

        @Override
        public Boolean loadDataFromNetwork(DieBoarAddReq param) throws Throwable {
            return IDieBoarInteractor.Factory.build().addDieBoar(param).getData();
        }


    }

    public static class EditBoarLoader extends DataLoader<DieBoarEditReq, Boolean, ApiResult<Boolean>> {

        @Override
        public Boolean loadDataFromNetwork(DieBoarEditReq param) throws Throwable {
            return IDieBoarInteractor.Factory.build().editDieBoar(param).getData();
        }


    }

    /**
     * There is no getData() here, because deleteDieBoar already returns the String payload.
     */
    public static class DeleteDieBoarLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String param) throws Throwable {
            return IDieBoarInteractor.Factory.build().deleteDieBoar(param);
        }


    }

    public static class QueryDieBoarLoader extends DataLoader<QueryBoarReq, PigInfoPageResult, ApiResult<PigInfoPageResult>> {

        @Override
        public PigInfoPageResult loadDataFromNetwork(QueryBoarReq param) throws Throwable {
            // Returns the paged pig info payload taken out of the query's wrapper.
            return IDieBoarInteractor.Factory.build().queryDieBoar(param).getData();
        }


    }

}
