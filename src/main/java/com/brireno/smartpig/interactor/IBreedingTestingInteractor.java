/*
 * Declares piglet testing operations: list, detail by id, delete, save, edit and an earnock list
 * query. Save and edit take the same PigletTestReq and both return ApiResult<String>. Delete
 * returns a bare String. Every method declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.PigPigletDetailResult;
import com.brireno.smartpig.entity.PigletEarnockResult;
import com.brireno.smartpig.entity.PigletTestResult;
import com.brireno.smartpig.entity.request.PigletTestListReq;
import com.brireno.smartpig.entity.request.PigletTestReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;

import java.io.IOException;

public interface IBreedingTestingInteractor {

    PigletTestResult queryTestings(PigletTestListReq testingsReq) throws IOException, BizException;

    PigPigletDetailResult pigletDetailById(String testingId) throws IOException, BizException;

    String deleteTesting(String testingId) throws IOException, BizException;

    ApiResult<String> saveTesting(PigletTestReq testingsReq) throws IOException, BizException;

    /**
     * Shares PigletTestReq and the ApiResult<String> result with saveTesting; only the method
     * chosen separates an edit from a new save.
     */
    ApiResult<String> editTesting(PigletTestReq testingsReq) throws IOException, BizException;

    /**
     * Takes SemenQueryBoarReq, the request type IBreedingPigInteractor also uses for its earnock
     * and parent queries.
     */
    PigletEarnockResult queryEarlist(SemenQueryBoarReq pigEarnock) throws IOException, BizException;

    class Factory {
        public static IBreedingTestingInteractor build() {
            // Builds a new BreedingTestingInteractor per call.
            return new BreedingTestingInteractor();
        }
    }
}
