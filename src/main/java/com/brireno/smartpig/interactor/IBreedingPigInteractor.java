/*
 * Declares piglet registration operations: history and parent lookups, a register list, save,
 * generation query, delete, breed-strain query, date status and week cycles. Only savePiglet wraps
 * its result in ApiResult; delete and getWeekCycles return plain Strings. The history earnock and
 * parent info queries share SemenQueryBoarReq. Every method declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.ComplexBreedStrainResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigletGenerateResult;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.brireno.smartpig.entity.PigletRegisterResult;
import com.brireno.smartpig.entity.PigletRegisteredEarnockQueryResult;
import com.brireno.smartpig.entity.request.GetWeekCyclesReq;
import com.brireno.smartpig.entity.request.ImmuneDateStatusReq;
import com.brireno.smartpig.entity.request.PigletListReq;
import com.brireno.smartpig.entity.request.PigletRegisterReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;

import java.io.IOException;

public interface IBreedingPigInteractor {

    PigletRegisteredEarnockQueryResult queryHistoryEarnock(SemenQueryBoarReq reqEntity) throws IOException, BizException;

    PigletRegisterResult queryRegisterList(PigletListReq reqEntity) throws IOException,BizException;

    /**
     * Save returns ApiResult<String>, while deletePiglet returns a bare String, so callers read
     * their outcomes differently.
     */
    ApiResult<String> savePiglet(PigletRegisterReq reqEntity) throws IOException, BizException;

    PigletGenerateResult queryPigletGeneration (String id)throws IOException, BizException;

    String deletePiglet(String id)throws IOException, BizException;

    PigletParentInfoResult queryParentinfo(SemenQueryBoarReq reqEntity) throws IOException, BizException;

    /**
     * Takes no arguments; the result depends on no caller input.
     */
    ComplexBreedStrainResult queryComplexbreedstrain() throws IOException, BizException;

    /**
     * Returns PigEventsCalendarResult, the same type IBaseInteractor.loadEventCalendar returns, so
     * callers can handle both calendar results the same way.
     */
    PigEventsCalendarResult loadDatestatus(ImmuneDateStatusReq reqEntity) throws IOException, BizException;

    String getWeekCycles(GetWeekCyclesReq reqEntity)throws IOException, BizException;


    class Factory {
        public static IBreedingPigInteractor build() {
            // Returns a new BreedingPigInteractor each time.
            return new BreedingPigInteractor();
        }
    }
}
