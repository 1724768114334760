/*
 * Declares loading of one heat record or a paged list, saving, altering and deleting records, and
 * loading a sow list through PigItemReqEntity. A Factory builds a new HeatInteractor per call, and
 * each method may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.HeatResultEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

/**
 * 发情登记
 */
public interface IHeatInteractor extends IInteractor {

    class Factory {
        public static IHeatInteractor build() {
            return new HeatInteractor();
        }
    }

    /**
     * Returns a single HeatResultEntity.HeatListItem, the nested item type of the result from
     * loadHeatDataListData, looked up from a String request.
     */
    HeatResultEntity.HeatListItem loadHeatDataData(String request) throws IOException, BizException;

    ApiResult<String> saveHeatData(HeatReqEntity request) throws IOException, BizException;

    ApiResult<String> alterHeatData(HeatReqEntity request) throws IOException, BizException;

    PigItemResultEntity loadHeatSowListData(PigItemReqEntity request) throws IOException, BizException;

    HeatResultEntity loadHeatDataListData(HeatReqEntity request) throws IOException, BizException;

    String deleteHeatData(String request) throws IOException, BizException;
}
