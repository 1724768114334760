/*
 * Declares three ultrasound operations: a paged list query, a batch list query that returns a
 * mutable ArrayList, and an add call whose result is a plain String. Each method may throw
 * IOException or BizException, so callers must handle both. Callers obtain an implementation
 * through Factory.build.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.BUltrasoundMatBatchItem;
import com.brireno.smartpig.entity.BUltrasoundPageResult;
import com.brireno.smartpig.entity.request.BUltrasoundBatchQueryReq;
import com.brireno.smartpig.entity.request.BUltrasoundQueryReq;
import com.brireno.smartpig.entity.request.BUltrasoundReq;

import java.io.IOException;
import java.util.ArrayList;

public interface IBUltrasoundInteractor {

    BUltrasoundPageResult bultrasoundList(BUltrasoundQueryReq queryReq) throws IOException, BizException;

    ArrayList<BUltrasoundMatBatchItem> bultrasoundMatBatchList(BUltrasoundBatchQueryReq bultrasoundBatchQueryReq) throws IOException, BizException;

    String bultrasoundAdd(BUltrasoundReq bUltrasoundReq) throws IOException, BizException;

    class Factory {
        /**
         * Creates a new BUltrasoundInteractor on every call; nothing is cached, so separate
         * callers never share an instance.
         */
        public static IBUltrasoundInteractor build() {
            return new BUltrasoundInteractor();
        }
    }

}
