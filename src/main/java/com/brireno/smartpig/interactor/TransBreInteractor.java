/*
 * Drives breeding-transfer record operations against ApiService: listing, adding, editing and
 * deleting records, looking pigs up by earnock, and finding batches by filters or by keyword. The
 * interactor methods pass each Retrofit Call straight into BaseInteractor's execute helper and
 * return the ApiResult itself. Unwrapping happens in the nested DataLoader subclasses, which get
 * an ITransBreInteractor from its Factory and call getData() on the result. The two batch methods
 * are the only ones that take their request apart into separate ApiService arguments.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.TransBreEarnockResult;
import com.brireno.smartpig.entity.TransBreListResult;
import com.brireno.smartpig.entity.request.TransBreAddReq;
import com.brireno.smartpig.entity.request.TransBreBatchReq;
import com.brireno.smartpig.entity.request.TransBreEarnockReq;
import com.brireno.smartpig.entity.request.TransBreEditReq;
import com.brireno.smartpig.entity.request.TransBreFuzzyBatchReq;
import com.brireno.smartpig.entity.request.TransBreListReq;

import java.io.IOException;

/**
 * Extends BaseInteractor instead of the AppBaseInteractor used by the other interactors here. Each
 * method hands its Call to execute inline, without a local variable.
 */
public class TransBreInteractor extends BaseInteractor implements ITransBreInteractor {
    /**
     * Returns the ApiResult without unwrapping it; GetTransBreListLoader takes the data out.
     */
    @Override
    public ApiResult<TransBreListResult> getTransList(TransBreListReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().getTranferBreeding(request));
    }

    /**
     * Sends the add request and returns the full ApiResult; AddTransBreLoader keeps only its
     * String data.
     */
    @Override
    public ApiResult<String> addTransBre(TransBreAddReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().addTranferBreeding(request));
    }

    /**
     * Sends the edit request as given and returns the full ApiResult.
     */
    @Override
    public ApiResult<String> editTransBre(TransBreEditReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().editTranferBreeding(request));
    }

    /**
     * Deletes by recordTranID and returns the full ApiResult, not just the String data.
     */
    @Override
    public ApiResult<String> deleteTransBre(String recordTranID) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteTranferBreeding(recordTranID));
    }

    /**
     * Forwards the earnock search request unchanged and returns the wrapped TransBreEarnockResult.
     */
    @Override
    public ApiResult<TransBreEarnockResult> queryTransBreEarnock(TransBreEarnockReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryTransBreEarnock(request));
    }

    /**
     * Takes the request apart into keyword, farm id and company id, in that argument order for
     * fuzzyTransBreBatch. A field added to TransBreFuzzyBatchReq has no effect until it is passed
     * here too.
     */
    @Override
    public ApiResult<TransBreBatchResult> fuzzyTransBreBatch(TransBreFuzzyBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().fuzzyTransBreBatch(req.getKeyWord(), req.getFarmId(),req.getCompanyId()));
    }

    /**
     * Passes farm id, company id, sex, date and piglet document id as five separate arguments, in
     * an order that must match queryTransBreBatch's parameters. It returns the same
     * TransBreBatchResult type as the fuzzy search.
     */
    @Override
    public ApiResult<TransBreBatchResult> queryBatch(TransBreBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryTransBreBatch(req.getFarmId(),req.getCompanyId(),req.getSex(),req.getDate(),req.getPigletDocId()));
    }


    // 获取配种转空列表信息
    public static class GetTransBreListLoader extends DataLoader<TransBreListReq, TransBreListResult, ApiResult<TransBreListResult>> {
        /**
         * Each loader here gets an ITransBreInteractor from its Factory, calls one method and
         * returns getData() of the ApiResult, so the loader's caller sees only the payload.
         */
        @Override
        public TransBreListResult loadDataFromNetwork(TransBreListReq transBreListReq) throws Throwable {
            ITransBreInteractor iTransBreInteractor = ITransBreInteractor.Factory.build();
            return iTransBreInteractor.getTransList(transBreListReq).getData();
        }
    }

    // 添加配种转空
    public static class AddTransBreLoader extends DataLoader<TransBreAddReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(TransBreAddReq transBreAddReq) throws Throwable {
            ITransBreInteractor iTransBreInteractor = ITransBreInteractor.Factory.build();
            return iTransBreInteractor.addTransBre(transBreAddReq).getData();
        }
    }

    // 修改配种转空
    public static class EditTransBreLoader extends DataLoader<TransBreEditReq, String, ApiResult<String>> {
        /**
         * Unlike the save-style loaders of the other interactors, add and edit here run through
         * loadDataFromNetwork with the request as the load input.
         */
        @Override
        public String loadDataFromNetwork(TransBreEditReq transBreEditReq) throws Throwable {
            ITransBreInteractor iTransBreInteractor = ITransBreInteractor.Factory.build();
            return iTransBreInteractor.editTransBre(transBreEditReq).getData();
        }
    }

    // 删除转空转胎
    public static class DeleteTransBreLoader extends DataLoader<String, String, ApiResult<String>> {
        /**
         * The recordTranID string is the load input, and the String data of the delete response is
         * the loaded value.
         */
        @Override
        public String loadDataFromNetwork(String recordTranID) throws Throwable {
            ITransBreInteractor iTransBreInteractor = ITransBreInteractor.Factory.build();
            return iTransBreInteractor.deleteTransBre(recordTranID).getData();
        }
    }

    // 猪只耳号搜索
    public static class QueryTransBreEarnockLoader extends DataLoader<TransBreEarnockReq,TransBreEarnockResult,ApiResult<TransBreEarnockResult>>{
        @Override
        public TransBreEarnockResult loadDataFromNetwork(TransBreEarnockReq transBreEarnockReq) throws Throwable {
            ITransBreInteractor iTransBreInteractor = ITransBreInteractor.Factory.build();
            return iTransBreInteractor.queryTransBreEarnock(transBreEarnockReq).getData();
        }
    }

    // 批次查询
    public static class QueryTransBreBatchLoader extends DataLoader<TransBreBatchReq,TransBreBatchResult,ApiResult<TransBreBatchResult>>{
        /**
         * Delegates to queryBatch, where the request's fields are split into separate endpoint
         * arguments.
         */
        @Override
        public TransBreBatchResult loadDataFromNetwork(TransBreBatchReq req) throws Throwable {
            ITransBreInteractor iTransBreInteractor = ITransBreInteractor.Factory.build();
            return iTransBreInteractor.queryBatch(req).getData();
        }
    }

    // 模糊搜索批次
    public static class FuzzyTransBreBatchLoader extends DataLoader<TransBreFuzzyBatchReq,TransBreBatchResult,ApiResult<TransBreBatchResult>>{
        /**
         * Delegates to fuzzyTransBreBatch; only the keyword, farm id and company id of the request
         * reach the server.
         */
        @Override
        public TransBreBatchResult loadDataFromNetwork(TransBreFuzzyBatchReq req) throws Throwable {
            ITransBreInteractor iTransBreInteractor = ITransBreInteractor.Factory.build();
            return iTransBreInteractor.fuzzyTransBreBatch(req).getData();
        }
    }

}
