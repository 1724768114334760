/*
 * Declares weigh-record operations over batches: listing batches, reading bound weight history and
 * unbound weight data, adding and deleting weight bindings, and listing farms with their weigh
 * device names. It extends IInteractor, and its Factory supplies the WeighCheckInteractor
 * implementation. Every call blocks and may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataRsp;
import com.brireno.smartpig.entity.request.PigEventWeighAddReq;
import com.brireno.smartpig.entity.request.PigEventWeighDelReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchBindWeightHistoryReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetUnBindWeightDataReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IWeighCheckInteractor extends IInteractor {
    PigEventWeighGetBatchListRsp pigEventWeighGetBatchList(PigEventWeighGetBatchListReq req) throws IOException, BizException;

    PigEventWeighGetBatchBindWeightHistoryRsp pigEventWeighGetBatchBindWeightHistory(PigEventWeighGetBatchBindWeightHistoryReq req) throws IOException, BizException;

    /**
     * Delete and add take request objects but return a bare String rather than a response entity.
     */
    String pigEventWeighBatchBindWeightDel(PigEventWeighDelReq req) throws IOException, BizException;

    String pigEventWeighBatchBindWeightAdd(PigEventWeighAddReq req) throws IOException, BizException;

    PigEventWeighGetUnBindWeightDataRsp pigEventWeighGetUnBindWeightData(PigEventWeighGetUnBindWeightDataReq req) throws IOException, BizException;

    GetFarmListWithWeighDeviceNameRsp getFarmListWithWeighDeviceName(String farmId) throws IOException, BizException;

    /**
     * As a member class of an interface, this is implicitly public and static. build() returns a
     * new WeighCheckInteractor on each call.
     */
    class Factory {
        public static IWeighCheckInteractor build() {
            return new WeighCheckInteractor();
        }
    }
}
