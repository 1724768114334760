/*
 * Declares two line-list lookups and three paged pig queries. The three queries share the
 * NeedFarrPigsReq request and the PageInfoResultOfNeedFarrPigItem result. The nested Factory
 * returns a new MatingAndFarrInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.request.LineByBatchIDReq;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;

import java.io.IOException;
import java.util.List;

public interface IMatingAndFarrInteractor{

    class Factory {
        public static IMatingAndFarrInteractor build() {
            IMatingAndFarrInteractor interactor = new MatingAndFarrInteractor();
            return interactor;
        }
    }

    /**
     * Takes a single uid string, while lineByBatchIdList gets the same List<String> shape from a
     * LineByBatchIDReq.
     */
    List<String>  getLineByUnitUids(String uid) throws IOException, BizException;

    List<String> lineByBatchIdList(LineByBatchIDReq req) throws IOException, BizException;

    PageInfoResultOfNeedFarrPigItem getNeedFarrPigsList(NeedFarrPigsReq req) throws IOException, BizException;

    /**
     * Uses the same request and page type as getNeedFarrPigsList and getNeedMatPigsList, so one
     * request object can go to any of the three queries.
     */
    PageInfoResultOfNeedFarrPigItem getNeedGestationPigsList(NeedFarrPigsReq req) throws IOException, BizException;

    PageInfoResultOfNeedFarrPigItem getNeedMatPigsList(NeedFarrPigsReq req) throws IOException, BizException;
}
