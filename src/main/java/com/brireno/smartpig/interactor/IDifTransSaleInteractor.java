/*
 * Declares cross-farm pig transfer and sale operations in three groups. The first covers house and
 * batch lookups and new batch numbers. The second covers transfer-in backlog, records, submission,
 * detail and deletion. The third covers transfer-out records, detail, submission and deletion,
 * plus a farm tree for choosing farms and a sale batch query. Factory.build supplies a new
 * DifTransSaleInteractor on every call. Most methods wrap results in ApiResult, but
 * batchRelLeaderData returns its response unwrapped and editAB returns a bare String.
 * crossInDelete and crossOutDelete both take DifOutDeleteReq, so one delete request type serves
 * both directions, and every method declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.DifNewBatchResult;
import com.brireno.smartpig.entity.DifOutRecordDetailResult;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.InSubmitReq;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifCrossHouseReq;
import com.brireno.smartpig.entity.request.DifInBackupReq;
import com.brireno.smartpig.entity.request.DifInBatchReq;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifInRecordReq;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.entity.request.DifNewBatchReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.DifOutRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutRecordReq;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

/**
 * Extends IInteractor, so implementations can be used where that base type is required.
 */
public interface IDifTransSaleInteractor extends IInteractor {

    /**
     * Factory is the only place the concrete class is named, which keeps callers tied to the
     * interface.
     */
    public static class Factory {
        /**
         * A new object is created on each call, so two callers of build never share an instance.
         */
        public static IDifTransSaleInteractor build() {
            return new DifTransSaleInteractor();
        }
    }

    /****************猪舍****************/

    /**
     * 可用舍列表
     *
     * @param difHouse
     * @return
     */
    ApiResult<DifCrossHouseResult> crossPigHouse(DifCrossHouseReq difHouse) throws IOException, BizException;

    /**
     * 查批次
     *
     * @param batchList
     * @return
     */
    ApiResult<DifInBatchResult> crossBatchList(DifInBatchReq batchList) throws IOException, BizException;

    /**
     * 查询批次信息
     *
     * @param batNo
     * @return
     */
    ApiResult<DifBatchInfoResult> crossBatchInfo(DifBatchInfoReq batNo) throws IOException, BizException;

    /**
     * 查批次频繁的用到 这个用于UI左侧更新批次精简列表
     */
    public BaseBatchRelLeaderListForSelectionRsp batchRelLeaderData(BatchRelLeaderListForSelectionReq batchData) throws IOException, BizException;


    /**
     * 新批次
     *
     * @param diffNewBatch
     * @return
     */
    public ApiResult<DifNewBatchResult> crossCreateBatchNumber(DifNewBatchReq diffNewBatch)   throws IOException, BizException;

    /****************转入****************/

    /**
     * 转入积压猪
     *
     * @param earnock
     * @return
     */
    ApiResult<DifInBackupResult> crossInBacklog(DifInBackupReq earnock) throws IOException, BizException;


    /**
     * 转入调拨查询
     *
     * @param transfer
     * @return
     */
    ApiResult<DifInRecordResult> crossInRecord(DifInRecordReq transfer) throws IOException, BizException;


    /**
     * 提交
     *
     * @param difInSubmit
     * @return
     */

    ApiResult<String> crossInSubmit(DifInSubmitReq difInSubmit)
            throws IOException, BizException;

    /**
     * 转入积压猪提交（AB触）转舍提交
     */
    String editAB(InSubmitReq inSubmitReq)
            throws IOException, BizException;

    /**
     * 删除
     *
     * @param crossInDelete
     * @return
     */
    ApiResult<String> crossInDelete(DifOutDeleteReq crossInDelete) throws IOException, BizException;


    /**
     * 转入调拨计划详情
     */

    ApiResult<DifInRecordDetailResult> crossInRecordDetail(DifInRecordDetailReq detailReq) throws IOException, BizException;




    //////////////////转出调拨//////////////////

    /**
     * 调拨计划查询
     *
     * @param detailReq
     * @return
     */
    ApiResult<DifOutRecordResult> crossOutRecord(DifOutRecordReq detailReq) throws IOException, BizException;


    /**
     * 调拨计划查询详情
     */
    ApiResult<DifOutRecordDetailResult> crossOutRecordDetail(DifOutRecordDetailReq recordDetailReq) throws IOException, BizException;

    /**
     * 转出提交
     */
    public ApiResult<String> crossOutSubmit(DifOutSubmitReq outSubmitReq)   throws IOException, BizException;


    /**
     * 转出删除
     */
    public ApiResult<String> crossOutDelete(DifOutDeleteReq crossOutDeleteReq)   throws IOException, BizException;


    /**
     * 场户 互转 查询销售组场户Tree数据 用于tree选择猪场
     */
    ApiResult<FarmListResult> queryFarmList(FarmListReq farmListReq)   throws IOException, BizException;


    /**
     * 销售猪批次查询
     */
    public ApiResult<DifCrossHisBatQueryResult> salePigBatchInfoQuery(DifCrossHisBatQueryReq crossHisBatQueryReq) throws IOException, BizException;


}
