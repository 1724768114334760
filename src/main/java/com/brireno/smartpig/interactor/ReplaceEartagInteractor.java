/*
 * Queries, submits, lists, deletes and generates ear tag replacement records through ApiService,
 * with separate query and submit calls for breeding records. Every interactor method runs its call
 * through the inherited execute and returns only getData(), so callers never see the ApiResult
 * wrapper, and any IOException or BizException propagates unchanged. Each nested loader adapts one
 * of these methods to DataLoader: it takes that method's request type as input and returns the
 * already unwrapped result. The seven loaders and seven methods pair one to one.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.CreateEarnockResult;
import com.brireno.smartpig.entity.ReplaceEartagHistoryResult;
import com.brireno.smartpig.entity.ReplaceEartagResult;
import com.brireno.smartpig.entity.ReplaceEartagSubmit;
import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagDelHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.brireno.smartpig.entity.request.ReplaceEartagSubmitReq;

import java.io.IOException;

public class ReplaceEartagInteractor extends AppBaseInteractor implements IReplaceEartagInteractor {


    @Override
    public ReplaceEartagResult queryEartagReq(ReplaceEartagReq req) throws IOException, BizException {
        // This method and queryEartagReqBreeding take the same ReplaceEartagReq but call different
        // endpoints, so the choice of method, not the request shape, picks the endpoint.
        return execute(ApiService.Factory.build().queryEartagReq(req)).getData();
    }

    @Override
    public ReplaceEartagSubmit submitEartagReq(ReplaceEartagSubmitReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().submitEartagReq(req)).getData();
    }

    @Override
    public ReplaceEartagHistoryResult historyEartagReq(ReplaceDartagHistoryReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().historyEartagReq(req)).getData();
    }

    @Override
    public String delHistoryEartagReq(String type,String uid) throws IOException, BizException {
        // Takes the type and uid as separate strings, and DelHistoryEartagLoader splits a
        // ReplaceEartagDelHistoryReq into these two.
        return execute(ApiService.Factory.build().delHistoryEartagReq(type,uid)).getData();
    }

    @Override
    public ReplaceEartagResult queryEartagReqBreeding(ReplaceEartagReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryEartagReqBreeding(req)).getData();
    }

    @Override
    public CreateEarnockResult generateEartagReq(ReplaceDartagHistoryReq req) throws IOException, BizException {
        // Reuses the history request type as input, but the payload is a CreateEarnockResult
        // rather than a history result.
        return execute(ApiService.Factory.build().generateEartagReq(req)).getData();
    }

    @Override
    public ReplaceEartagSubmit submitBreedingEartagReq(ReplaceEartagSubmitReq req) throws IOException, BizException {
        // Same request and result types as submitEartagReq; only the endpoint differs.
        return execute(ApiService.Factory.build().submitBreedingEartagReq(req)).getData();
    }

    public static class queryEartagLoader extends DataLoader<ReplaceEartagReq, ReplaceEartagResult, ApiResult<ReplaceEartagResult>>{

        @Override
        public ReplaceEartagResult loadDataFromNetwork(ReplaceEartagReq replaceEartagReq) throws Throwable {
            // No getData() call because queryEartagReq already unwraps the ApiResult.
            return Factory.build().queryEartagReq(replaceEartagReq);
        }
    }

    public static class SubmitEartagLoader extends DataLoader<ReplaceEartagSubmitReq, ReplaceEartagSubmit, ApiResult<ReplaceEartagSubmit>>{

        @Override
        public ReplaceEartagSubmit loadDataFromNetwork(ReplaceEartagSubmitReq replaceEartagSubmitReq) throws Throwable {
            return Factory.build().submitEartagReq(replaceEartagSubmitReq);
        }
    }

    public static class HistoryEartagLoader extends DataLoader<ReplaceDartagHistoryReq, ReplaceEartagHistoryResult, ApiResult<ReplaceEartagHistoryResult>>{

        @Override
        public ReplaceEartagHistoryResult loadDataFromNetwork(ReplaceDartagHistoryReq replaceDartagHistoryReq) throws Throwable {
            return Factory.build().historyEartagReq(replaceDartagHistoryReq);
        }
    }

    public static class DelHistoryEartagLoader extends DataLoader<ReplaceEartagDelHistoryReq, String, ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(ReplaceEartagDelHistoryReq replaceEartagDelHistoryReq) throws Throwable {
            // Type comes first, then uid, matching the parameter order of delHistoryEartagReq.
            return Factory.build().delHistoryEartagReq(replaceEartagDelHistoryReq.getType(),replaceEartagDelHistoryReq.getUid());
        }
    }

    public static class queryEartagReqBreedingLoader extends DataLoader<ReplaceEartagReq, ReplaceEartagResult, ApiResult<ReplaceEartagResult>>{

        @Override
        public ReplaceEartagResult loadDataFromNetwork(ReplaceEartagReq replaceEartagReq) throws Throwable {
            return Factory.build().queryEartagReqBreeding(replaceEartagReq);
        }
    }

    public static class generateEartagReqLoader extends DataLoader<ReplaceDartagHistoryReq, CreateEarnockResult, ApiResult<CreateEarnockResult>>{

        @Override
        public CreateEarnockResult loadDataFromNetwork(ReplaceDartagHistoryReq replaceEartagReq) throws Throwable {
            // The parameter name aside, the input is a ReplaceDartagHistoryReq, the same type
            // HistoryEartagLoader takes.
            return Factory.build().generateEartagReq(replaceEartagReq);
        }
    }

    public static class SubmitBreedingEartagLoader extends DataLoader<ReplaceEartagSubmitReq, ReplaceEartagSubmit, ApiResult<ReplaceEartagSubmit>>{

        @Override
        public ReplaceEartagSubmit loadDataFromNetwork(ReplaceEartagSubmitReq replaceEartagSubmitReq) throws Throwable {
            // Mirrors SubmitEartagLoader in its types but goes to the breeding submit call.
            return Factory.build().submitBreedingEartagReq(replaceEartagSubmitReq);
        }
    }

}
