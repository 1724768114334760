/*
 * Wraps the cull and dead-pig endpoints of ApiService behind IOutPigInteractor and exposes each
 * call as a DataLoader. Each interactor method builds a service from ApiService.Factory, passes
 * the request on, and returns the ApiResult from the inherited execute, so IOException and
 * BizException reach the caller. Each nested loader gets an IOutPigInteractor from its Factory,
 * calls the matching method and unwraps the payload with getData(), so code using a loader sees
 * only the data or the exception leaving loadDataFromNetwork.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DieOutPigJudgeResult;
import com.brireno.smartpig.entity.OutPigListResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.request.OutPigAddReq;
import com.brireno.smartpig.entity.request.OutPigEditReq;
import com.brireno.smartpig.entity.request.OutPigReq;
import com.brireno.smartpig.entity.request.QueryPigReq;

import java.io.IOException;

public class OutPigInteractor extends AppBaseInteractor implements IOutPigInteractor {
    @Override
    public ApiResult<OutPigListResult> getOutPigList(OutPigReq data) throws IOException, BizException {
        // A new ApiService is built on every call and none is held in a field, so calls on this
        // interactor share no state.
        ApiService service = ApiService.Factory.build();
        // The request is flattened into positional arguments in the order cullsDate, houseId,
        // farmId, companyId, page, pageSize, isbatchquery, dataPermissions. That order must match
        // ApiService.getOutPigList, and same-typed values put in the wrong slot would still
        // compile.
        return execute(service.getOutPigList(data.getCullsDate(),data.getHouseId(),data.getFarmId(),data.getCompanyId(),data.getPage(),data.getPageSize(),data.isbatchquery(),data.getDataPermissions()));
    }
    /**
     * 新增死亡扩散猪只
     */
    @Override
    public ApiResult<Boolean> addOutPig(OutPigAddReq data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // The whole request object goes to the service as it is, unlike the list call, which
        // passes its fields one by one.
        return execute(service.addOutPig(data));
    }
    /**
     * 编辑扩散猪只
     */
    @Override
    public ApiResult<Boolean> editOutPig(OutPigEditReq data) throws IOException, BizException{
        ApiService service = ApiService.Factory.build();
        return execute(service.editOutPig(data));
    }
    /**
     * 删除扩散猪只
     */
    @Override
    public ApiResult<Boolean> deleteOutPig(String cullsId) throws IOException, BizException{
        ApiService service = ApiService.Factory.build();
        // Only the cull record id is sent, and the Boolean comes back still wrapped in the
        // ApiResult.
        return execute(service.deleteOutPig(cullsId));
    }
    /**
     * 死淘猪只查询
     */
    @Override
    public ApiResult<QueryPigResult> queryPig(QueryPigReq data) throws IOException, BizException{
        ApiService service = ApiService.Factory.build();
        // The batch type list and the pig type list go in with the batch code and the farm, house
        // and unit ids; as with the list call, the argument order must match the service
        // signature.
        return execute(service.queryPig(data.getBatchCode(),data.getFarmId(),data.getHouseId(),data.getUnitId(),
                data.getBatchTypeList(),data.getPage(),data.getPageSize(),data.getPigTypeList()));
    }
    /**
     * Looks up the judge result for one cull id and returns it still wrapped, like the other
     * methods here.
     */
    @Override
    public ApiResult<DieOutPigJudgeResult> judgePigType(String cullsId) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.judgePigType(cullsId));
    }

    /**
     * Every loader here follows one pattern: build the interactor through
     * IOutPigInteractor.Factory, call one method and return getData(). The interactor's exceptions
     * are not caught and leave through the Throwable clause.
     */
    public static class LoadOutPigListLoader extends DataLoader<OutPigReq, OutPigListResult, ApiResult<OutPigListResult>> {
        @Override
        public OutPigListResult loadDataFromNetwork(OutPigReq req) throws Throwable {
            IOutPigInteractor interactor = IOutPigInteractor.Factory.build();
            // getData() is needed because the interactor methods in this file return the whole
            // ApiResult rather than the payload.
            return interactor.getOutPigList(req).getData();
        }
    }
    public static class AddOutPigListLoader extends DataLoader<OutPigAddReq, Boolean, ApiResult<Boolean>> {
        @Override
        public Boolean loadDataFromNetwork(OutPigAddReq req) throws Throwable {
            IOutPigInteractor interactor = IOutPigInteractor.Factory.build();
            return interactor.addOutPig(req).getData();
        }
    }
    public static class EditOutPigListLoader extends DataLoader<OutPigEditReq, Boolean, ApiResult<Boolean>> {
        @Override
        public Boolean loadDataFromNetwork(OutPigEditReq req) throws Throwable {
            IOutPigInteractor interactor = IOutPigInteractor.Factory.build();
            return interactor.editOutPig(req).getData();
        }
    }
    public static class DeleteOutPigListLoader extends DataLoader<String, Boolean, ApiResult<Boolean>> {
        @Override
        public Boolean loadDataFromNetwork(String cullsId) throws Throwable {
            IOutPigInteractor interactor = IOutPigInteractor.Factory.build();
            return interactor.deleteOutPig(cullsId).getData();
        }
    }
    public static class QueryOutPigLoader extends DataLoader<QueryPigReq, QueryPigResult, ApiResult<QueryPigResult>> {
        @Override
        public QueryPigResult loadDataFromNetwork(QueryPigReq data) throws Throwable {
            IOutPigInteractor interactor = IOutPigInteractor.Factory.build();
            return interactor.queryPig(data).getData();
        }
    }
    public static class JudgePigTypeLoader extends DataLoader<String, DieOutPigJudgeResult, ApiResult<DieOutPigJudgeResult>> {
        @Override
        public DieOutPigJudgeResult loadDataFromNetwork(String cullsId) throws Throwable {
            IOutPigInteractor interactor = IOutPigInteractor.Factory.build();
            return interactor.judgePigType(cullsId).getData();
        }
    }
}
