/*
 * Declares the boar semen operations: looking up boars, saving, editing, listing and deleting
 * semen collections, choosing collectors or analysts, getting the latest batch code, and recording
 * and summarising sperm motility. Only saveSemen and editSemen return ApiResult-wrapped text; the
 * other calls return the unwrapped entity or a String. All calls can fail with IOException or
 * BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.GetSemenCollectorOrAnalystRsp;
import com.brireno.smartpig.entity.PageInfoResultOfSemenBoarItem;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.SemenResult;
import com.brireno.smartpig.entity.SpermMotilityCountRsp;
import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenBoarPageReq;
import com.brireno.smartpig.entity.request.SemenCollectorOrSemenAnalystReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.entity.request.SpermMotilityCountReq;
import com.brireno.smartpig.entity.request.SpermMotilityReq;

import java.io.IOException;

public interface ISemenInteractor {

    class Factory {
        public static ISemenInteractor build() {
            // Builds a new SemenInteractor on each call, so callers depend only on this interface.
            return new SemenInteractor();
        }
    }

    //查询公猪信息
    PigItemResult queryBoar(SemenQueryBoarReq resProject) throws IOException, BizException;

    /**
     * Takes the same SeMenCollectReq as editSemen, so the method called, not the request type,
     * tells save apart from edit.
     */
    ApiResult<String> saveSemen(SeMenCollectReq reqItem) throws IOException, BizException;

    ApiResult<String> editSemen(SeMenCollectReq reqItem) throws IOException, BizException;

    SemenResult querySemenItems(SeMenCollectQryReq reqItem) throws IOException, BizException;

    /**
     * Looks up one collection by its id string and returns it in the same SemenResult type that
     * the list query uses.
     */
    SemenResult querySemenItem(String collectId) throws IOException, BizException;

    String deleteSemen(String collectId) throws IOException, BizException;

    //获取采精员或精液分析员
    GetSemenCollectorOrAnalystRsp getSemenCollectorOrSemenAnalyst(SemenCollectorOrSemenAnalystReq vofarmcode) throws IOException, BizException;

    //获取最新的批次号
    String queryLatestBrandBatchCode(String farmcode) throws IOException, BizException;

    //供精液报废输入结果的列表
    PageInfoResultOfSemenBoarItem querySemecOutInfo(SemenBoarPageReq vofarmcode) throws IOException, BizException;

    //------添加公猪精子活力输入--------
    String spermMotilityAdd(SpermMotilityReq vofarmcode) throws IOException, BizException;

    //------删除公猪精子活力输入--------
    String spermMotilityDelete(String vofarmcode) throws IOException, BizException;

    //------统计公猪精子活力数据--------
    SpermMotilityCountRsp spermMotilityCount(SpermMotilityCountReq vofarmcode) throws IOException, BizException;

}
