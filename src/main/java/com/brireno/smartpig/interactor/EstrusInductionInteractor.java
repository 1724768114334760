/*
 * Wraps the estrus induction endpoints of ApiService: batch info, history, deletion, saving, a
 * summary and a to-do list. Unlike the culls interactor, every method here returns the whole
 * ApiResult from execute instead of unwrapping it, so callers get the envelope along with the
 * data. Each nested DataLoader overrides loadDataFromNetwork to get an IEstrusInductionInteractor
 * from its Factory and call the matching method. The loaders' second type argument is therefore an
 * ApiResult type as well.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.brireno.smartpig.entity.EstrusInductionBatchInfoReq;
import com.brireno.smartpig.entity.EstrusInductionPageReq;
import com.brireno.smartpig.entity.EstrusInductionPageResult;
import com.brireno.smartpig.entity.EstrusInductionReq;
import com.brireno.smartpig.entity.estrusInduction.RespEstrusInductionSum;
import com.brireno.smartpig.entity.estrusInduction.RespItemWaitEstrusInduction;
import com.brireno.smartpig.entity.estrusInduction.RespWaitListData;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class EstrusInductionInteractor extends AppBaseInteractor implements IEstrusInductionInteractor {
    @Override
    public ApiResult<EstrusInductionAnimalPageResult> queryEstrusInductionBatchInfoData(EstrusInductionBatchInfoReq estrusInductionBatchInfoReq) throws IOException, BizException {
        // Returns the envelope as-is, so the caller must call getData itself.
        return execute(ApiService.Factory.build().queryEstrusInductionBatchInfoData(estrusInductionBatchInfoReq));
    }

    @Override
    public ApiResult<EstrusInductionPageResult> queryEstrusInductionHistoryData(EstrusInductionPageReq estrusInductionPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryEstrusInductionHistoryData(estrusInductionPageReq));
    }

    /**
     * Deletion is by bare id, and the ApiResult<String> comes back unchanged.
     */
    @Override
    public ApiResult<String> deleteEstrusInductionData(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteEstrusInductionData(id));
    }

    @Override
    public ApiResult<EstrusInductionAnimalPageResult> queryEstrusInductionHistoryBatchPigsData(String id) throws IOException, BizException {
        // Looks up the pigs of one historical batch by id. It returns the same animal page type as
        // the batch info query above.
        return execute(ApiService.Factory.build().queryEstrusInductionHistoryBatchPigsData(id));
    }

    @Override
    public ApiResult<String> saveEstrusInductionData(EstrusInductionReq estrusInductionReq) throws IOException, BizException {
        // Posts the full EstrusInductionReq and passes back the response envelope without
        // inspecting it.
        return execute(ApiService.Factory.build().saveEstrusInductionData(estrusInductionReq));
    }

    /**
     * The third type argument, ApiResult<String>, is shared by most loaders in this class whatever
     * they return.
     */
    public static class QueryEstrusInductionBatchInfoDataLoader extends DataLoader<EstrusInductionBatchInfoReq,ApiResult<EstrusInductionAnimalPageResult>,ApiResult<String>>{

        @Override
        public ApiResult<EstrusInductionAnimalPageResult> loadDataFromNetwork(EstrusInductionBatchInfoReq request) throws Throwable {
            return IEstrusInductionInteractor.Factory.build().queryEstrusInductionBatchInfoData(request);
        }
    }

    public static class QueryEstrusInductionHistoryDataLoader extends DataLoader<EstrusInductionPageReq,ApiResult<EstrusInductionPageResult>,ApiResult<String>>{

        @Override
        public ApiResult<EstrusInductionPageResult> loadDataFromNetwork(EstrusInductionPageReq request) throws Throwable {
            return IEstrusInductionInteractor.Factory.build().queryEstrusInductionHistoryData(request);
        }
    }

    /**
     * Keyed by the record id; it returns the server's ApiResult<String> untouched.
     */
    public static class DeleteEstrusInductionDataLoader extends DataLoader<String,ApiResult<String>,ApiResult<String>>{

        @Override
        public ApiResult<String> loadDataFromNetwork(String id) throws Throwable {
            return IEstrusInductionInteractor.Factory.build().deleteEstrusInductionData(id);
        }
    }

    public static class QueryEstrusInductionHistoryBatchPigsDataLoader extends DataLoader<String,ApiResult<EstrusInductionAnimalPageResult>,ApiResult<String>>{

        @Override
        public ApiResult<EstrusInductionAnimalPageResult> loadDataFromNetwork(String id) throws Throwable {
            return IEstrusInductionInteractor.Factory.build().queryEstrusInductionHistoryBatchPigsData(id);
        }
    }

    public static class SaveEstrusInductionDataLoader extends DataLoader<EstrusInductionReq,ApiResult<String>,ApiResult<String>>{

        @Override
        public ApiResult<String> loadDataFromNetwork(EstrusInductionReq request) throws Throwable {
            return IEstrusInductionInteractor.Factory.build().saveEstrusInductionData(request);
        }
    }

    /**
     * The map goes straight through to the endpoint, so its keys and values are set entirely by
     * the caller.
     */
    @Override
    public ApiResult<RespEstrusInductionSum> estrusinductionSum(HashMap<String, String> map) throws IOException, BizException {
        return execute(ApiService.Factory.build().estrusinductionSum(map));
    }

    /**
     * Unlike the other loaders, its third type argument matches the ApiResult it returns.
     */
    public static class EstrusinductionSumDataLoader extends DataLoader<HashMap<String,String>,ApiResult<RespEstrusInductionSum>,ApiResult<RespEstrusInductionSum>>{

        @Override
        public ApiResult<RespEstrusInductionSum> loadDataFromNetwork(HashMap<String, String> request) throws Throwable {
            return IEstrusInductionInteractor.Factory.build().estrusinductionSum(request);
        }
    }

    /**
     * The to-do list is fetched by a single uid string, not by a request object.
     */
    @Override
    public ApiResult<RespWaitListData> estrusinductionTodoList(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().estrusinductionTodoList(uid));
    }

    /**
     * Its third type argument names a List of RespItemWaitEstrusInduction, while
     * loadDataFromNetwork returns ApiResult<RespWaitListData>. The two types differ.
     */
    public static class EstrusinductionTodoListDataLoader extends DataLoader<String,ApiResult<RespWaitListData>,ApiResult<List<RespItemWaitEstrusInduction>>>{

        @Override
        public ApiResult<RespWaitListData> loadDataFromNetwork(String request) throws Throwable {
            return IEstrusInductionInteractor.Factory.build().estrusinductionTodoList(request);
        }
    }
}
