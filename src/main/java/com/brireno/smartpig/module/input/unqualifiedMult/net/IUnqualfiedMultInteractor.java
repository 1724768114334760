/*
 * Declares the network operations for batch unqualified piglet testing: listing piglet batches,
 * paging ear tags and tested pigs, submitting a batch test, and fetching or deleting test records
 * and their detail rows. Each method takes a request object or an id string and returns the server
 * payload. Each method declares IOException and BizException, which callers must handle.
 * Factory.build is how the loaders get an implementation.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.net;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.PageListResultOfPigletBatchTestItem;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigletBatchInfoItem;
import com.brireno.smartpig.entity.PigletTestListItem;
import com.brireno.smartpig.entity.request.DelPigletTestDetailReq;
import com.brireno.smartpig.entity.request.PigletBatchQueryReqreq;
import com.brireno.smartpig.entity.request.PigletBatchTestQueryReq;
import com.brireno.smartpig.entity.request.PigletBatchTestReq;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.util.ArrayList;

public interface IUnqualfiedMultInteractor extends IInteractor {
    ArrayList<PigletBatchInfoItem> pigletBatchList(PigletBatchQueryReqreq req) throws IOException, BizException;

    PageListResultOfPigletEarnockItemList pigletTestEarlist(PigletEarnockQueryReq req) throws IOException, BizException;

    String pigletTest(PigletBatchTestReq pigletBatchTestReq) throws IOException, BizException;

    PageListResultOfPigletBatchTestItem pigletTestPigs(PigletBatchTestQueryReq pigletBatchTestQueryReq) throws IOException, BizException;

    /**
     * Takes a bare string key rather than a request object; PigletTestDetailLoader passes its
     * String input straight through to this method.
     */
    ArrayList<PigletTestListItem> pigletTestDetail(String i) throws IOException, BizException;

    String delPigletTest(String uid) throws IOException, BizException;

    String delPigletTestDetail(DelPigletTestDetailReq delPigletTestDetailReq) throws IOException, BizException;

    class Factory {

        /**
         * Returns a new UnqualfiedMultInteractorImpl on every call, so nothing is cached or shared
         * between callers.
         */
        public static IUnqualfiedMultInteractor build() {
            return new UnqualfiedMultInteractorImpl();
        }
    }

}
