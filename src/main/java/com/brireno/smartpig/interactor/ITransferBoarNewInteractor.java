/*
 * Declares boar transfer and transfer confirmation operations: submitting a transfer, reading,
 * detailing and deleting its history, counting pigs to move, adding, checking and deleting
 * confirmations, batch leader options, transfer record pages, a warning about sows that cannot be
 * moved to GP, and pigs soon moving from nursery to fattening. Results come in three shapes:
 * ApiResult wrappers, plain Strings and unwrapped entities, and upcomingNurseryToFattening is the
 * only call returning a List. submitTransferConfirmCheckPen and submitTransferConfirmAdd take the
 * same TransferConfirmAddReq, so a caller can build one request, run the pen check, then submit
 * it; the interface itself does not enforce that order. Deletion comes in three forms: by an array
 * of uids, by a single uid, and by request objects for one confirmation item or a whole
 * confirmation.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.Trans2RecordReq;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.entity.TransferDetailPageResult;
import com.brireno.smartpig.entity.TransferPageResult;
import com.brireno.smartpig.entity.UpcomingNurseryToFatteningResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.BornHistroyDeleteReq;
import com.brireno.smartpig.entity.request.DeleteConfirmTransferItemReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.util.List;

/**
 * Extends IInteractor, unlike ITransferBoarInteractor, so the two cannot stand in for each other
 * where that type is required.
 */
public interface ITransferBoarNewInteractor extends IInteractor {

    /**
     * Gives callers an instance without naming the implementing class.
     */
    class Factory {
        public static ITransferBoarNewInteractor build() {
            // Creates a new TransferBoarNewInteractor per call; nothing in the factory keeps or
            // reuses an instance.
            return new TransferBoarNewInteractor();
        }
    }

    //提交
    String submitTransferBoar(TransBoarSubmitReq req) throws IOException, BizException;

    //查询公猪历史记录
    ApiResult<TransBoarRecordResult> transferBoarRecord(TransBoarRecordReq req) throws IOException, BizException;

    //历史记录删除
    ApiResult<String> transferBoarDeleteDetail(String[] uids) throws IOException, BizException;

    //查询公猪历史记录详情
    ApiResult<TransBoarRecordDetailResult> transferBoarRecordDetail(TransBoarRecordDetailReq req) throws IOException, BizException;

    //查询数量数据
    DifOutBoarEarnockResult queryPigTransferPiginfos(TransferQueryPageReq req) throws IOException, BizException;

    //删除确认转群头件
    String deleteConfirmTransferItem(DeleteConfirmTransferItemReq req) throws IOException, BizException;

    //删除确认转群群件
    String deleteConfirmTransfer(BornHistroyDeleteReq req) throws IOException, BizException;

    //增加确认转群
    String submitTransferConfirm(TransferConfirmReq req) throws IOException, BizException;

    //确认转群校验栏位
    String submitTransferConfirmCheckPen(TransferConfirmAddReq req) throws IOException, BizException;

    //增加确认转群
    String submitTransferConfirmAdd(TransferConfirmAddReq req) throws IOException, BizException;

    //批次关联榜单下拉框
    BaseBatchRelLeaderListForSelectionRsp batchRelLeaderData(BatchRelLeaderListForSelectionReq req) throws IOException, BizException;

    //查询转群记录
    TransferPageResult queryTransRecord(Trans2RecordReq req) throws IOException, BizException;

    //查询调舍历史数据
    TransferDetailPageResult transfer2RecordDetail(TransBoarRecordDetailReq req) throws IOException, BizException;

    //查询公猪转群页面（基本数据）
    ApiResult<RecordEarnockResult> searchBoarRecordEarnock(RecordEarnockReq req) throws IOException, BizException;

    //删除公猪转群页面
    ApiResult<String> deleteTransferBoar(String uid) throws IOException, BizException;

    //发情母猪不能转GP(待转GP后备母猪)
    ApiResult<SowUnableToFarrWarnEntity> sowUnableToFarrWarn(DifOutBoarEarnockReq req) throws IOException, BizException;

    //即将保育转育肥
    List<UpcomingNurseryToFatteningResult> upcomingNurseryToFattening(UpcomingReq resProject) throws IOException, BizException;
}
