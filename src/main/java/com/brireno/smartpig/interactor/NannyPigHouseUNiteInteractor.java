/*
 * Fetches nanny pig house data and the data for a unit within a house from the remote API. Both
 * methods build the call from ApiService.Factory.build(), run it through the inherited execute and
 * return the full ApiResult. The two nested loaders reach those methods through
 * INannyPigHouseUNiteInteractor.Factory.build() and hand back only the payload via getData().
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.NannyPigHouseResult;
import com.brireno.smartpig.entity.NannyPigHouseUniteResult;
import com.brireno.smartpig.entity.request.NannyPigHouseReq;
import com.brireno.smartpig.entity.request.NannyPigHouseUniteRed;

import java.io.IOException;

public class NannyPigHouseUNiteInteractor extends AppBaseInteractor
    implements INannyPigHouseUNiteInteractor {

    @Override
    public ApiResult<NannyPigHouseResult> getNannyPigHouseData(NannyPigHouseReq req)
        throws IOException, BizException {
        // The method name says get, but the ApiService call it makes is inquireNannyPigHouse, with
        // the request object passed whole.
        return execute(ApiService.Factory.build().inquireNannyPigHouse(req));
    }

    @Override public ApiResult<NannyPigHouseUniteResult> inquireNannyPigUnit(
        NannyPigHouseUniteRed nannyPigHouseUniteRed) throws IOException, BizException {
        // Only the house id and unit id are taken from the request object, and they are passed in
        // that order as two separate arguments.
        return execute(
            ApiService.Factory.build().inquireNannyPigUnit(nannyPigHouseUniteRed.getHouseId(),
                nannyPigHouseUniteRed.getUnitId()));
    }

    public static class InquireNannyPigHouseLoader
        extends
        DataLoader<NannyPigHouseReq, NannyPigHouseResult, ApiResult<NannyPigHouseResult>> {

        @Override
        public NannyPigHouseResult loadDataFromNetwork(NannyPigHouseReq req)
            throws Throwable {
            return INannyPigHouseUNiteInteractor.Factory.build().getNannyPigHouseData(req).getData();
        }
    }

    /**
     * The parameter type NannyPigHouseUniteRed is the same object that inquireNannyPigUnit splits
     * into its house and unit ids.
     */
    public static class InquireNannyPigUnitLoader
        extends
        DataLoader<NannyPigHouseUniteRed, NannyPigHouseUniteResult, ApiResult<NannyPigHouseUniteResult>> {

        @Override public NannyPigHouseUniteResult loadDataFromNetwork(
            NannyPigHouseUniteRed nannyPigHouseUniteRed) throws Throwable {
            return INannyPigHouseUNiteInteractor.Factory.build().inquireNannyPigUnit(nannyPigHouseUniteRed).getData();
        }
    }
}
