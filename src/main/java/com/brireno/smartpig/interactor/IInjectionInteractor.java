/*
 * Declares the free-inject interactor. It covers injection plan jobs, and inject devices: adding,
 * deleting, status and Xf status updates, and deviceSnCheck. It also covers inject jobs: listing,
 * inject, status, check, injectDone and removal. Vaccine options come from injectVaccineList, and
 * use counts are kept through updateUsedTimes, usedTimes, queryUsedTime and updateInjectedTimes.
 * Every method may throw IOException or BizException, and a Factory builds a new
 * InjectionInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.DataDefineCodeReq;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPageResult;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanRes;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectCheckReq;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.ImmuneInjectionPlanQueryReq;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface IInjectionInteractor {

    public static class Factory {
        public static IInjectionInteractor build() {
            return new InjectionInteractor();
        }
    }

    /**
     * listInjectionJob and listInjectionJobDetail share ImmuneInjectionPlanRes; the detail call is
     * driven by a list of Long ids instead of a query request.
     */
    ImmuneInjectionPlanRes listInjectionJob(ImmuneInjectionPlanQueryReq immuneInjectionPlanQueryReq) throws IOException, BizException;

    /**
     * The parameter is declared as ArrayList, not List, so callers holding another List
     * implementation must copy it into an ArrayList first.
     */
    ImmuneInjectionPlanRes listInjectionJobDetail(ArrayList<Long> ids) throws IOException, BizException;

    String updateFreeInjectDeviceStatus(FreeInjectDeviceStatusReq freeInjectDeviceStatusReq) throws IOException, BizException;

    String addFreeInjectDeviceInfo(FreeInjectDeviceInfoReq freeInjectDeviceInfoReq) throws IOException, BizException;

    ArrayList<DataDefineExResult> injectVaccineList(DataDefineCodeReq dataDefineCodeReq) throws IOException, BizException;

    FreeInjectPageResult injectList(FreeInjectQueryReq freeInjectQueryReq) throws IOException, BizException;

    String updateFreeInjectXfStatus(FreeInjectUpdateXfStatusReq freeInjectUpdateXfStatusReq) throws IOException, BizException;

    FreeInjectDetaiItem injectJobInfo(String jobIdStr) throws IOException, BizException;

    /**
     * jobStatus and removeJobList take the same FreeInjectStatusQueryReq, so one query object can
     * be passed to both.
     */
    ArrayList<FreeInjectStatusItem> jobStatus(FreeInjectStatusQueryReq freeInjectStatusQueryReq) throws IOException, BizException;

    String removeJobList(FreeInjectStatusQueryReq freeInjectStatusQueryReq) throws IOException, BizException;

    String updateUsedTimes(FreeInjectUpdateUsedTimesReq freeInjectUpdateUsedTimesReq) throws IOException, BizException;

    String usedTimes(String deviceIdStr) throws IOException, BizException;

    String queryUsedTime(String jobIdStr) throws IOException, BizException;

    String updateInjectedTimes(FreeInjectUpdateInjectedTimesReq freeInjectUpdateInjectedTimesReq) throws IOException, BizException;

    /**
     * The only method here that returns FreeInjectIdResult; the other job calls return Strings,
     * lists or page results.
     */
    FreeInjectIdResult inject(FreeInjectReq freeInjectReq) throws IOException, BizException;

    String injectDone(FreeInjectStatusReq freeInjectStatusReq) throws IOException, BizException;

    String check(FreeInjectCheckReq freeInjectCheckReq) throws IOException, BizException;

    /**
     * listInjecting and deviceSnCheck both take ManufacturerAndSnReq; the first returns a List of
     * Strings, the second a single String.
     */
    List<String> listInjecting(ManufacturerAndSnReq manufacturerAndSnReq) throws IOException, BizException;

    /**
     * Device deletion and usedTimes take a device identifier String, while queryUsedTime and
     * injectJobInfo take a job identifier String.
     */
    String deleteFreeInjectDevice(String deviceIdStr) throws IOException, BizException;

    String deviceSnCheck(ManufacturerAndSnReq manufacturerAndSnReq) throws IOException, BizException;
}
