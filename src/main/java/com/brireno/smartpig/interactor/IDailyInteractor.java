/*
 * Declares four daily-report queries, for boars, breeding, piglets and sales. Each takes the same
 * DailyReq and returns its own result type inside an ApiResult. An implementation comes from
 * Factory.build, which creates a new DailyInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleResult;
import com.brireno.smartpig.entity.request.DailyReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IDailyInteractor extends IInteractor {

    public static class Factory {
        public static IDailyInteractor build() {
            return new DailyInteractor();
        }
    }

    /**
     * All four methods share the DailyReq parameter type, so one request object can be passed to
     * each of them in turn.
     */
    public ApiResult<DailyBoarResult> getBoarDaily(DailyReq req) throws IOException, BizException;

    public ApiResult<DailyBreedingResult> getBreedingDaily(DailyReq req) throws IOException, BizException;

    public ApiResult<DailyPigletResult> getPigletDaily(DailyReq req) throws IOException, BizException;

    public ApiResult<DailySaleResult> getSaleDaily(DailyReq req) throws IOException, BizException;
}
