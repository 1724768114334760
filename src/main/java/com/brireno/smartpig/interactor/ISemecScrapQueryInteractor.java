/*
 * Declares the operations the app uses to read, add, edit and delete semen scrap records and their
 * batches, and to look up batches, scrap history and exceed days. Every operation returns its
 * payload wrapped in ApiResult and declares both IOException and BizException, so callers must
 * handle an I/O failure apart from a business error. Callers get an implementation through the
 * nested Factory, which ties the interface to SemecScrapQueryInteractor. querySemecInfo and
 * querySemecBatchInfo take the same request type and return the same result type, so only the
 * method a caller picks tells the two apart.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.SemecScrapQueryRunnable;
import com.brireno.smartpig.entity.GetSemenExceedDaysResult;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.SemecBatchResult;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.entity.request.EditHistoryResult;
import com.brireno.smartpig.entity.request.SemecBatchReq;
import com.brireno.smartpig.entity.request.SemecScrapQueryResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.entity.request.SemenScrapEditReq;
import com.brireno.smartpig.entity.request.SemenScrapHistoryReq;

import java.io.IOException;

/**
 * 精液报废查询接口
 */
public interface ISemecScrapQueryInteractor {
    /**
     * Static holder that lets callers get an implementation without naming the concrete class, so
     * changing the implementation means changing only build.
     */
    class Factory {
        public static ISemecScrapQueryInteractor build() {
            // Constructs a new object on each call rather than caching one, so two callers never
            // share an instance through this factory.
            return new SemecScrapQueryInteractor();
        }
    }

    /**
     * 获取精液报废信息
     * @param resProject 请求参数
     */
    ApiResult<QuerySemecInfo> querySemecInfo(SemecScrapReq resProject)
            throws IOException, BizException;

    /**
     * 获取精液报废批次信息
     * @param resProject 请求参数
     */
    ApiResult<QuerySemecInfo> querySemecBatchInfo(SemecScrapReq resProject)
            throws IOException, BizException;

    //---------修改和删除----------

    /**
     * 修改精液信息
     * @param resProject 请求参数
     */
    ApiResult<QuerySemecInfo> editSemecInfo(EditHistoryResult resProject)
            throws IOException, BizException;

    /**
     * 修改精液报废批次信息
     * @param resProject 请求参数
     */
    ApiResult<String> editSemecScrapBatchInfo(SemenScrapEditReq resProject)
            throws IOException, BizException;

    /**
     * 根据精液报废id 删除精液报废批次信息
     * @param uid 精液报废id
     */
    ApiResult<String> delSemecScrapBatchInfo(String uid)
            throws IOException, BizException;

    /**
     * 添加精液报废
     * @param resProject 请求参数
     */
    ApiResult<String> addSemecScrap(AddSemecScrapResult resProject)
            throws IOException, BizException;

    /**
     * 查询报废计划列表
     * @param resProject 请求参数
     */
    ApiResult<SemecScrapQueryRunnable> queryPlansList(SemecScrapQueryResult resProject)
            throws IOException, BizException;

    /**
     * 获取精液批次
     * @param resProject 请求参数
     */
    ApiResult<SemecBatchResult> querySemecBatch(SemecBatchReq resProject)
            throws IOException, BizException;

    /**
     * 获取精液报废历史记录
     * @param resProject 请求参数
     */
    ApiResult<SemenScrapHistoryResult> querySemecHistory(SemenScrapHistoryReq resProject)
            throws IOException, BizException;

    /**
     * 获取精液超期天数
     * @param resProject 请求参数
     */
    ApiResult<GetSemenExceedDaysResult> getSemenExceedDays(String resProject)
            throws IOException, BizException;

}
