/*
 * Declares lookups of one pig's records: basic info, three kinds of card, health data, an event
 * tree, a paged event history, and an ear tag search. Six of the nine methods take a uid string,
 * and the rest take a request entity. The nested Factory gives a new QueryInteractor on each build
 * call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.entity.PigDocBasicInfoResult;
import com.brireno.smartpig.entity.PigDocInfoWithElec;
import com.brireno.smartpig.entity.PigEventsHisPageResultEntity;
import com.brireno.smartpig.entity.PigEventsTreeResult;
import com.brireno.smartpig.entity.PigHealthImmuneCureResult;
import com.brireno.smartpig.entity.PigHisEventReqEntity;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;

import java.io.IOException;

public interface IQueryInteractor {

    class Factory {
        public static IQueryInteractor build() {
            IQueryInteractor interactor = new QueryInteractor();
            return interactor;
        }
    }

    PigDocBasicInfoResult loadPigDocBasicInfo(String uid) throws IOException, BizException;

    /**
     * Returns the same PigDocBasicInfoResult as loadPigDocBasicInfo, but is keyed by a
     * PigDocInfoWithElec request instead of a uid.
     */
    PigDocBasicInfoResult loadPigDocBasicInfoWithElec(PigDocInfoWithElec req) throws IOException, BizException;

    PigCardForReservedSowResult loadPigDocReservedSowInfo(String uid) throws IOException, BizException;

    PigCardForBoarResult loadPigDocCardBoarInfo(String uid) throws IOException, BizException;

    PigCardForProductSowResult loadPigDocCardInfo(String uid) throws IOException, BizException;

    PigHealthImmuneCureResult loadHealthimmunecure(String UID) throws IOException, BizException;

    PigEventsTreeResult loadPigEventsTree(String uid) throws IOException, BizException;

    PigItemResult queryEarnockList(SemenQueryBoarReq body) throws IOException, BizException;

    /**
     * Returns a PigEventsHisPageResultEntity built from a PigHisEventReqEntity. By contrast,
     * loadPigEventsTree takes only a uid and returns a PigEventsTreeResult.
     */
    PigEventsHisPageResultEntity getEventhisListData(PigHisEventReqEntity body) throws IOException, BizException;

}
