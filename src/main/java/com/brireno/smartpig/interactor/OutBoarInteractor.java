/*
 * Lists, adds, edits, deletes and searches out-boar records, and looks up the sex of a boar
 * waiting to go out, all through the remote API. Every interactor method builds its call from
 * ApiService.Factory.build() and runs it through the inherited execute. All of them return the
 * full ApiResult except deleteOutBoar, which returns only its string payload. The nested loaders
 * call through IOutBoarInteractor.Factory.build() and unwrap with getData(), except the delete
 * loader, which returns the already unwrapped string.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.entity.QueryBoarResult;
import com.brireno.smartpig.entity.QueryWaitBoarSexResult;
import com.brireno.smartpig.entity.request.OutBoarAddReq;
import com.brireno.smartpig.entity.request.OutBoarEditReq;
import com.brireno.smartpig.entity.request.OutBoarReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.QuerySexReq;

import java.io.IOException;

public class OutBoarInteractor extends AppBaseInteractor implements IOutBoarInteractor {

    @Override public ApiResult<OutBoarListResult> getOutBoarList(OutBoarReq req)
        throws IOException, BizException {
        // The ten request fields go in by position: cullsDate, houseId, farmId, companyId,
        // cullsDateEnd, earnock, cullReason, page, pageSize, dataPermissions. cullsDateEnd sits
        // fifth rather than next to cullsDate, so a reorder here would send values to the wrong
        // parameters without any compile error when their types match.
        return execute(
            ApiService.Factory.build().getOutBoarList(req.getCullsDate(), req.getHouseId(),
                req.getFarmId(), req.getCompanyId(), req.getCullsDateEnd(), req.getEarnock(),
                req.getCullReason(), req.getPage(), req.getPageSize(), req.getDataPermissions()));
    }

    @Override public ApiResult<Boolean> addOutBoar(OutBoarAddReq req)
        throws IOException, BizException {
        // Add and edit send their request objects whole and get back a wrapper around a Boolean,
        // which the loaders unwrap for their callers.
        return execute(ApiService.Factory.build().addOutBoar(req));
    }

    @Override public ApiResult<Boolean> editOutBoar(OutBoarEditReq req)
        throws IOException, BizException {
        return execute(ApiService.Factory.build().editOutBoar(req));
    }

    @Override public String deleteOutBoar(String req) throws IOException, BizException {
        // Unlike add and edit, this method unwraps the result itself, so callers get only the
        // string payload.
        return execute(ApiService.Factory.build().deleteOutBoar(req)).getData();
    }

    @Override public ApiResult<QueryBoarResult> fuzzyQuery(QueryBoarReq req)
        throws IOException, BizException {
        // A request with earnock, farmId and batchID is sent in that order to the queryOutBoar
        // endpoint, even though the interface method is named fuzzyQuery.
        return execute(
            ApiService.Factory.build().queryOutBoar(req.getEarnock(), req.getFarmId(), req.getBatchID()));
    }

    @Override public ApiResult<QueryWaitBoarSexResult> querySex(QuerySexReq req)
        throws IOException, BizException {
        // Sends earnock, farmId and animalId by position to queryWaitOutBoarSex and returns the
        // wrapper around QueryWaitBoarSexResult.
        return execute(ApiService.Factory.build()
            .queryWaitOutBoarSex(req.getEarnock(), req.getFarmId(), req.getAnimalId()));
    }


    public static class LoadOutBoarListLoader
        extends DataLoader<OutBoarReq, OutBoarListResult, ApiResult<OutBoarListResult>> {

        @Override public OutBoarListResult loadDataFromNetwork(OutBoarReq param)
            throws Throwable {
            return IOutBoarInteractor.Factory.build().getOutBoarList(param).getData();
        }
    }

    public static class AddOutBoarListLoader
        extends DataLoader<OutBoarAddReq, Boolean, ApiResult<Boolean>> {

        @Override public Boolean loadDataFromNetwork(OutBoarAddReq param) throws Throwable {
            return IOutBoarInteractor.Factory.build().addOutBoar(param).getData();
        }
    }

    public static class EditOutBoarListLoader
        extends DataLoader<OutBoarEditReq, Boolean, ApiResult<Boolean>> {

        @Override public Boolean loadDataFromNetwork(OutBoarEditReq param) throws Throwable {
            return IOutBoarInteractor.Factory.build().editOutBoar(param).getData();
        }
    }

    /**
     * This is the only loader in the file that does not call getData(), because deleteOutBoar
     * already returns the plain string.
     */
    public static class DeleteOutBoarListLoader
        extends DataLoader<String, String, ApiResult<String>> {

        @Override public String loadDataFromNetwork(String param) throws Throwable {
            return IOutBoarInteractor.Factory.build().deleteOutBoar(param);
        }
    }

    public static class QueryOutBoarLoader
        extends DataLoader<QueryBoarReq, QueryBoarResult, ApiResult<QueryBoarResult>> {

        @Override public QueryBoarResult loadDataFromNetwork(QueryBoarReq param)
            throws Throwable {
            return IOutBoarInteractor.Factory.build().fuzzyQuery(param).getData();
        }
    }

    public static class QuerySexLoader
        extends DataLoader<QuerySexReq, QueryWaitBoarSexResult, ApiResult<QueryWaitBoarSexResult>> {

        @Override public QueryWaitBoarSexResult loadDataFromNetwork(
            QuerySexReq param) throws Throwable {
            // The same factory-then-getData() flow as the other query loaders, which yields just
            // the QueryWaitBoarSexResult.
            return IOutBoarInteractor.Factory.build().querySex(param).getData();
        }
    }
}
