/*
 * Declares boar pen change operations: listing, single and batch adds, single delete, searching,
 * querying transfer batches, and finding the batch or pen a boar can go to. Single add and single
 * delete return plain Strings, while the batch add and the queries return ApiResult, so the two
 * kinds of result are read differently. getFarBatchResult takes a farm code and a flag, both as
 * Strings, and is the only call here with two parameters.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.ChangeBoarBatchAddReq;
import com.brireno.smartpig.entity.ChangeBoarListResult;
import com.brireno.smartpig.entity.ChangeBoarPigsBatchReq;
import com.brireno.smartpig.entity.ChangeBoarQueryResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.ChangeBoarAddReq;
import com.brireno.smartpig.entity.request.ChangeBoarListReq;
import com.brireno.smartpig.entity.request.ChangeBoarPigsBatchResult;
import com.brireno.smartpig.entity.request.ChangeBoarQueryReq;

import java.io.IOException;

/**
 * Does not extend IInteractor, unlike ITransferBoarNewInteractor.
 */
public interface ITransferBoarInteractor {

    class Factory {
        public static ITransferBoarInteractor build() {
            return new TransferBoarInteractor();
        }
    }

    //数据查-公猪调舍猪数
    ApiResult<ChangeBoarListResult> getChangeBoarList(ChangeBoarListReq listeq)
            throws IOException, BizException;

    //数据添加-公猪调舍单一添加
    String addChangeBoar(ChangeBoarAddReq addReq)
            throws IOException, BizException;

    //公猪调舍单一删除
    String deleteChangeBoar(String addid)
            throws IOException, BizException;

    //数据查-公猪调舍猪数检索
    ApiResult<ChangeBoarQueryResult> queryChange(ChangeBoarQueryReq req) throws IOException, BizException;

    //数据添加-公猪调舍批量添加
    ApiResult<String> addChangeBoarBatch(ChangeBoarBatchAddReq req) throws IOException, BizException;

    //查询调舍批次数据
    ApiResult<ChangeBoarPigsBatchResult> queryTransferBatchPigs(ChangeBoarPigsBatchReq req) throws IOException, BizException;

    //获取公猪调舍的去向批次或猪舍
    ApiResult<TransferFarBatchResult> getFarBatchResult(String Farmcode, String flag) throws IOException, BizException;

}
