/*
 * Declares ear tag replacement operations: querying, reading and deleting history, generating an
 * Earnock, and submitting. Both query and submit come in a plain form and a Breeding form. The
 * nested Factory builds a new ReplaceEartagInteractor on each call, and no method wraps its result
 * in ApiResult.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.CreateEarnockResult;
import com.brireno.smartpig.entity.ReplaceEartagHistoryResult;
import com.brireno.smartpig.entity.ReplaceEartagResult;
import com.brireno.smartpig.entity.ReplaceEartagSubmit;
import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.brireno.smartpig.entity.request.ReplaceEartagSubmitReq;

import java.io.IOException;

public interface IReplaceEartagInteractor {

    class Factory {
        public static IReplaceEartagInteractor build() {
            IReplaceEartagInteractor interactor = new ReplaceEartagInteractor();
            return interactor;
        }
    }

    ReplaceEartagResult queryEartagReq(ReplaceEartagReq body) throws IOException, BizException;

    /**
     * Uses the same request and result types as queryEartagReq, and submitBreedingEartagReq pairs
     * with submitEartagReq in the same way.
     */
    ReplaceEartagResult queryEartagReqBreeding(ReplaceEartagReq body) throws IOException, BizException;

    ReplaceEartagHistoryResult historyEartagReq(ReplaceDartagHistoryReq body) throws IOException, BizException;

    ReplaceEartagSubmit submitEartagReq(ReplaceEartagSubmitReq body) throws IOException, BizException;

    /**
     * The only method here that needs two strings, a uuid and an ear tag; it returns a plain
     * String.
     */
    String delHistoryEartagReq(String uuid,String earTag) throws IOException, BizException;

    CreateEarnockResult generateEartagReq(ReplaceDartagHistoryReq body) throws IOException, BizException;

    ReplaceEartagSubmit submitBreedingEartagReq(ReplaceEartagSubmitReq body) throws IOException, BizException;

}
