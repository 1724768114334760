/*
 * Fetches four daily reports (breeding, piglet, boar and sale) from the server and offers each
 * through a DataLoader. Each interface method returns the whole ApiResult from execute, and the
 * loaders then take getData() from it. Every endpoint receives a date string, a farm id and the
 * only-show-create-man flag. These come from DailyReq's static accessors rather than from the req
 * argument, so that class-level state must be set before any of these calls.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleResult;
import com.brireno.smartpig.entity.request.DailyReq;

import java.io.IOException;

/**
 * All four methods pass the same three values in the same order: date, farm id, flag. A change to
 * that order on ApiService has to be made in each method.
 */
public class DailyInteractor extends BaseInteractor implements IDailyInteractor {

    @Override
    public ApiResult<DailyBreedingResult> getBreedingDaily(DailyReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().dailyBreeding(DailyReq.getEventDateString(), DailyReq.getFarmId(), DailyReq.isOnlyShowCreateManData()));
    }

    @Override
    public ApiResult<DailyPigletResult> getPigletDaily(DailyReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().dailyPiglet(DailyReq.getEventDateString(), DailyReq.getFarmId(), DailyReq.isOnlyShowCreateManData()));
    }

    @Override
    public ApiResult<DailyBoarResult> getBoarDaily(DailyReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().dailyBoar(DailyReq.getEventDateString(), DailyReq.getFarmId(), DailyReq.isOnlyShowCreateManData()));
    }

    @Override
    public ApiResult<DailySaleResult> getSaleDaily(DailyReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().dailySalePig(DailyReq.getEventDateString(), DailyReq.getFarmId(), DailyReq.isOnlyShowCreateManData()));
    }


    /**
     * These loaders unwrap with getData() themselves, because these interactor methods hand back
     * the ApiResult rather than the payload.
     */
    public static class BreedingDailyLoader extends DataLoader<DailyReq, DailyBreedingResult, ApiResult<DailyBreedingResult>> {

        @Override
        public DailyBreedingResult loadDataFromNetwork(DailyReq param) throws Throwable {
            return IDailyInteractor.Factory.build().getBreedingDaily(param).getData();
        }
    }

    public static class PigletDailyLoader extends DataLoader<DailyReq, DailyPigletResult, ApiResult<DailyPigletResult>> {

        @Override
        public DailyPigletResult loadDataFromNetwork(DailyReq param) throws Throwable {
            return IDailyInteractor.Factory.build().getPigletDaily(param).getData();
        }
    }

    public static class BoarDailyLoader extends DataLoader<DailyReq, DailyBoarResult, ApiResult<DailyBoarResult>> {

        @Override
        public DailyBoarResult loadDataFromNetwork(DailyReq param) throws Throwable {
            return IDailyInteractor.Factory.build().getBoarDaily(param).getData();
        }
    }

    public static class SaleDailyLoader extends DataLoader<DailyReq, DailySaleResult, ApiResult<DailySaleResult>> {

        @Override
        public DailySaleResult loadDataFromNetwork(DailyReq param) throws Throwable {
            // Any exception from the interactor or from execute propagates out unchanged.
            return IDailyInteractor.Factory.build().getSaleDaily(param).getData();
        }
    }

}
