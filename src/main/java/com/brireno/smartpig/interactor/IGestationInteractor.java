/*
 * Declares the blocking gestation calls: pages and line lists, a positive-unconfirmed add, sow
 * lists, load, alter, save and delete of records, mat date queries, positive earnock pages and
 * positive deletes. Each call may throw IOException or BizException. Unlike most of its sibling
 * interactors, it does not extend IInteractor.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.GestationPageResult;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.UltrasoundMatDateResult;
import com.brireno.smartpig.entity.request.GestationConfirmMainReq;
import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.brireno.smartpig.entity.request.GestationPageReq;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.entity.request.UltrasoundQueryMatDateReq;

import java.io.IOException;

public interface IGestationInteractor {
    GestationPageResult gestationList(GestationPageReq req) throws IOException, BizException;
    String positiveUnconfirmedAdd(GestationConfirmMainReq gestationConfirmMainReq) throws IOException, BizException;
    /**
     * Takes only a houseCode and returns the same GestationPageResult as gestationList.
     */
    GestationPageResult gestationLineList(String houseCode) throws IOException, BizException;
    GestationResultEntity loadGestationListData(GestationReqEntity req) throws IOException, BizException;
    /**
     * Takes and returns the same PigItemReqEntity and PigItemResultEntity types as
     * IEstrusInteractor.loadSowListData.
     */
    PigItemResultEntity loadGestationSowListData(PigItemReqEntity req) throws IOException, BizException;
    String alterGestationData(GestationReqEntity req) throws IOException, BizException;
    /**
     * Returns the nested GestationEntity for one id.
     */
    GestationResultEntity.GestationEntity loadGestationData(String id) throws IOException, BizException;
    String deleteGestationData(String id) throws IOException, BizException;

    UltrasoundMatDateResult queryMatDate(UltrasoundQueryMatDateReq request) throws IOException, BizException;
    /**
     * The only method in this interface that wraps its result in an ApiResult; alterGestationData
     * takes the same request type but returns a bare String.
     */
    ApiResult<String> saveGestationData(GestationReqEntity req) throws IOException, BizException;
    PigDocDetailListResult queryGestationpostiveEar(GestationPostiveEarnockPageReq request) throws IOException, BizException;
    String gestationPositiveDelete(GestationDeleteReq delete) throws IOException, BizException;

    class Factory{
        public static IGestationInteractor build(){
            // Each call constructs a new GestationInteractor.
            return new GestationInteractor();
        }
    }

}
