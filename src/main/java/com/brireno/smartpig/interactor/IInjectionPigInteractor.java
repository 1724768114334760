/*
 * Declares the pig-side free-inject interactor. It covers used-time update and lookup by device,
 * submitting a FreeInjectPigReq through pig, and paged, single and in-progress pig listings. A
 * Factory returns a new InjectionPigInteractor per call, and every method may throw IOException or
 * BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.FreeInjectPigPageResult;
import com.brireno.smartpig.entity.request.FreeInjectPigReq;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectingQueryReq;

import java.io.IOException;
import java.util.ArrayList;

public interface IInjectionPigInteractor {

    public static class Factory {
        public static IInjectionPigInteractor build() {
            return new InjectionPigInteractor();
        }
    }


    String pigUpdateUsedTimes(FreeInjectUpdateUsedTimesReq freeInjectUpdateUsedTimesReq) throws IOException, BizException;

    String pigUsedTimes(String deviceIdStr) throws IOException, BizException;

    /**
     * Returns the same FreeInjectIdResult type as IInjectionInteractor.inject. This interface also
     * reuses FreeInjectUpdateUsedTimesReq and FreeInjectQueryReq from that interface's device and
     * job calls.
     */
    FreeInjectIdResult pig(FreeInjectPigReq freeInjectPigReq) throws IOException, BizException;

    FreeInjectPigPageResult injectPigList(FreeInjectQueryReq freeInjectQueryReq) throws IOException, BizException;

    FreeInjectPigItem injectPig(String jobIdStr) throws IOException, BizException;

    ArrayList<FreeInjectPigItem> injectingPigList(FreeInjectingQueryReq freeInjectingQueryReq) throws IOException, BizException;
}
