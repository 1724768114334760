/*
 * Declares the loading, saving, altering and deleting of semen scrap data, plus an event calendar
 * lookup keyed by a date status request. The two list loads share one request type and one result
 * type, and saving takes a whole SemenScrapEntity while altering takes only one nested
 * SemenScrapReqItem.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.DateStatusReqEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.SemenScrapQryReqEntity;

import java.io.IOException;

public interface ISemenScrapInteractor {

    class Factory {
        public static ISemenScrapInteractor build() {
            return new SemenScrapInteractor();
        }
    }

    SemenScrapEntity loadSemenBatchListData(SemenScrapQryReqEntity resProject) throws IOException, BizException;

    SemenScrapEntity loadSemenScrapListData(SemenScrapQryReqEntity resProject) throws IOException, BizException;

    PigEventsCalendarResult loadEventCalendar(DateStatusReqEntity resProject) throws IOException, BizException;

    ApiResult<String> saveSemenScrapData(SemenScrapEntity resProject) throws IOException, BizException;

    /**
     * Accepts a single nested row item rather than the full entity passed to saveSemenScrapData.
     */
    ApiResult<String> alterSemenScrapData(SemenScrapEntity.SemenScrapReqItem resProject) throws IOException, BizException;

    String deleteSemenScrapData(String id) throws IOException, BizException;

}
