/*
 * Declares cross-farm boar transfer-out operations: the organisation tree by parent id,
 * error-reason submission, ear-notch lookups, a same-farm check, submitting and deleting an
 * outgoing transfer, transfer plan records and detail, and optional outgoing plans. Factory.build
 * supplies a new DifTransBoarOutInteractor for each call. Query results come back wrapped in
 * ApiResult, while transferOutBoarSubmit and transferOutBoarDelete return a bare String. Delete is
 * keyed by an order-number String rather than a request object. Every method declares IOException
 * and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.DifOutBoarRecordDetailResult;
import com.brireno.smartpig.entity.DifOutBoarRecordResult;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.SubmitErrorReasonResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.DifOutBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutBoarRecordReq;
import com.brireno.smartpig.entity.request.DifOutBoarSubmitReq;
import com.brireno.smartpig.entity.request.GetOptionalOutPlansReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.SameFarmerReq;
import com.brireno.smartpig.entity.request.SubmitErrorReasonReq;
import com.brireno.smartpig.entity.resp.RespGetOptionalOutPlansBean;
import com.brireno.smartpig.entity.resp.RespSameFarmerResultBean;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

/**
 * Extending IInteractor lets an implementation be used wherever that base type is expected.
 */
public interface IDifTransBoarOutInteractor extends IInteractor {

    /**
     * Factory keeps the concrete DifTransBoarOutInteractor away from callers, which see only this
     * interface type.
     */
    public static class Factory {
        /**
         * Each call builds a new instance, so the returned objects share no state with one
         * another.
         */
        public static IDifTransBoarOutInteractor build() {
            return new DifTransBoarOutInteractor();
        }
    }

    /**
     * 查询组织树
     *
     * @param id
     * @return
     */
    ApiResult<DifOutBoarFarmListResult> qryOrgsByParentId(String id) throws IOException, BizException;

    /**
     * 更改错误信息
     */
    ApiResult<SubmitErrorReasonResult> errorInformation(SubmitErrorReasonReq req) throws IOException, BizException;

    /**
     * 异场转猪出场 获取耳缺列表
     *
     * @param afterEarnockQuery
     * @return
     */
    ApiResult<DifOutBoarEarnockResult> queryEarnock(DifOutBoarEarnockReq afterEarnockQuery) throws IOException, BizException;

    /**
     * 查询耳缺信息
     *
     * @return
     * @throws IOException
     * @throws BizException
     */
    ApiResult<RecordEarnockResult> searchRecordEarnock(RecordEarnockReq recordEarnockReq) throws IOException, BizException;

    /**
     * 判断养殖账户是否同场(Flag="SameFarmUserId")调拨
     */
    ApiResult<RespSameFarmerResultBean> isSameFarmUId(SameFarmerReq req) throws IOException, BizException;

    /**
     * 异场转猪出场 提交
     *
     * @param afterOutSubmit
     * @return
     */
    String transferOutBoarSubmit(DifOutBoarSubmitReq afterOutSubmit) throws IOException, BizException;

    /**
     * 异场转猪出场 删除
     *
     * @param orderNo
     * @return
     */
    String transferOutBoarDelete(String orderNo) throws IOException, BizException;

    /**
     * 异场转猪出场 调拨计划查询
     *
     * @param afterOutQuery
     * @return
     */
    ApiResult<DifOutBoarRecordResult> transferOutBoarRecord(DifOutBoarRecordReq afterOutQuery) throws IOException, BizException;



    /**
     * 异场转猪出场 详情
     *
     * @param afterOutDetails
     * @return
     */
    ApiResult<DifOutBoarRecordDetailResult> transferOutBoarRecordDetail(DifOutBoarRecordDetailReq afterOutDetails) throws IOException, BizException;

    /**
     * 获取可选的出场调拨计划
     * @param getOptionalOutPlansReq
     * @return
     * @throws IOException
     * @throws BizException
     */
    ApiResult<RespGetOptionalOutPlansBean> getOptionalOutPlans(GetOptionalOutPlansReq getOptionalOutPlansReq) throws IOException, BizException;

}
