/*
 * Declares two queries, one for house data and one for units. Each takes its own request type,
 * returns its result wrapped in ApiResult, and declares IOException and BizException. The nested
 * Factory returns a new NannyPigHouseUNiteInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.NannyPigHouseResult;
import com.brireno.smartpig.entity.NannyPigHouseUniteResult;
import com.brireno.smartpig.entity.request.NannyPigHouseReq;
import com.brireno.smartpig.entity.request.NannyPigHouseUniteRed;

import java.io.IOException;

public interface INannyPigHouseUNiteInteractor {

    class Factory {
        public static INannyPigHouseUNiteInteractor build() {
            INannyPigHouseUNiteInteractor interactor = new NannyPigHouseUNiteInteractor();
            return interactor;
        }
    }

    ApiResult<NannyPigHouseResult> getNannyPigHouseData(NannyPigHouseReq body) throws IOException,
        BizException;

    ApiResult<NannyPigHouseUniteResult> inquireNannyPigUnit(NannyPigHouseUniteRed body) throws IOException,
        BizException;
}
