/*
 * Declares boar treatment operations: adding, editing, searching, listing and deleting treatment
 * records, and fetching cure documents by uid. Add and edit both take TreatBoarAddReq, so one
 * request type serves a new record and a change to an existing one, and every call wraps its
 * payload in ApiResult.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.CurePigsResult;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatBoarListReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface ITreatBoarInteractor extends IInteractor {
    class Factory {
        public static ITreatBoarInteractor build() {
            return new TreatBoarInteractor();
        }
    }

    /**
     * 添加公猪治疗
     */
    ApiResult<String> addTreatBoar(TreatBoarAddReq req) throws IOException, BizException;

    /**
     * 修改公猪治疗
     */
    ApiResult<String> editTreatBoar(TreatBoarAddReq req) throws IOException, BizException;

    /**
     *  公猪治疗搜索
     */
    ApiResult<TreatBoarQueryResult> queryTreatBoar(TreatBoarQueryReq req) throws IOException, BizException;

    /**
     * 公猪治疗列表
     */
    ApiResult<TreatBoarListResult> getTreatBoarList(TreatBoarListReq req) throws IOException, BizException;

    /**
     * 公猪治疗删除
     */
    ApiResult<String> deleteTreatBoar(String uid) throws IOException, BizException;

    /**
     * Takes a bare uid string, as deleteTreatBoar does, and returns the documents as
     * CurePigsResult.
     */
    ApiResult<CurePigsResult> cureDocListByUid(String uid) throws IOException, BizException;

}
