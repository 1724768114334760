/*
 * Connects semen scrap operations to ApiService: loading semen batch and scrap lists, saving,
 * altering and deleting scrap records, and loading an event calendar. Every method builds a
 * Retrofit Call from ApiService.Factory and runs it through the inherited execute helper. Save and
 * alter return the whole ApiResult, while the other methods return only the data. The nested
 * DataLoader subclasses get an ISemenScrapInteractor from its Factory and delegate to one method
 * each. No fields are kept, so calls share no state.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DateStatusReqEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.SemenScrapQryReqEntity;

import java.io.IOException;

import retrofit2.Call;

public class SemenScrapInteractor extends AppBaseInteractor implements ISemenScrapInteractor {

    /**
     * Uses the same query type and result type as loadSemenScrapListData. Only the ApiService
     * endpoint called differs.
     */
    @Override
    public SemenScrapEntity loadSemenBatchListData(SemenScrapQryReqEntity entity) throws IOException, BizException {
        Call<ResponseData<SemenScrapEntity>> call = ApiService.Factory.build().loadSemenBatchListData(entity);
        ApiResult<SemenScrapEntity> result = execute(call);
        SemenScrapEntity data = result.getData();
        return data;
    }

    /**
     * Sends the full SemenScrapEntity, the same type the list queries return, and returns the
     * whole ApiResult rather than its data.
     */
    @Override
    public ApiResult<String> saveSemenScrapData(SemenScrapEntity entity) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().saveSemenScrapData(entity);
        ApiResult<String> result = execute(call);
        return result;
    }

    /**
     * Takes one SemenScrapReqItem rather than the whole entity, so an alteration sends a single
     * item.
     */
    @Override
    public ApiResult<String> alterSemenScrapData(SemenScrapEntity.SemenScrapReqItem item) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().alterSemenScrapData(item);
        ApiResult<String> result = execute(call);
        return result;
    }

    /**
     * Calls ApiService.loadEventsCalendar with the date request unchanged and returns only the
     * calendar data.
     */
    @Override
    public PigEventsCalendarResult loadEventCalendar(DateStatusReqEntity entity) throws IOException, BizException {
        Call<ResponseData<PigEventsCalendarResult>> call = ApiService.Factory.build().loadEventsCalendar(entity);
        ApiResult<PigEventsCalendarResult> result = execute(call);
        PigEventsCalendarResult data = result.getData();
        return data;
    }

    /**
     * Returns the scrap list payload for the query; an empty or null payload is passed back as
     * received.
     */
    @Override
    public SemenScrapEntity loadSemenScrapListData(SemenScrapQryReqEntity entity) throws IOException, BizException {
        Call<ResponseData<SemenScrapEntity>> call = ApiService.Factory.build().loadSemenScrapListData(entity);
        ApiResult<SemenScrapEntity> result = execute(call);
        SemenScrapEntity data = result.getData();
        return data;
    }

    /**
     * Sends the id string to the delete endpoint and returns the String data of the response.
     */
    @Override
    public String deleteSemenScrapData(String id) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().deleteSemenScrapData(id);
        ApiResult<String> result = execute(call);
        String data = result.getData();
        return data;
    }

    //保存精液报废数据
    public static class SaveSemenScrapDataLoader extends DataLoader<Void, SemenScrapEntity, ApiResult<String>> {
        /**
         * Returns saveSemenScrapData's ApiResult unchanged, through the saveDataToNetwork path
         * with Void as the load type.
         */
        @Override
        public ApiResult<String> saveDataToNetwork(SemenScrapEntity data) throws Throwable {
            return ISemenScrapInteractor.Factory.build().saveSemenScrapData(data);
        }
    }

    public static class DeleteSemenScrapDataLoader extends DataLoader<String, String, ApiResult<String>> {
        /**
         * Deletion goes through loadDataFromNetwork: the id string is the input and the String
         * data from the delete call is the result.
         */
        @Override
        public String loadDataFromNetwork(String content) throws Throwable {
            return ISemenScrapInteractor.Factory.build().deleteSemenScrapData(content);
        }
    }

    public static class AlterSemenScrapDataLoader extends DataLoader<Void, SemenScrapEntity.SemenScrapReqItem, ApiResult<String>> {
        /**
         * Same save path as SaveSemenScrapDataLoader, but it carries a single SemenScrapReqItem to
         * alterSemenScrapData.
         */
        @Override
        public ApiResult<String> saveDataToNetwork(SemenScrapEntity.SemenScrapReqItem data) throws Throwable {
            return ISemenScrapInteractor.Factory.build().alterSemenScrapData(data);
        }
    }

    public static class LoadSemenScrapListDataLoader extends DataLoader<SemenScrapQryReqEntity, SemenScrapEntity, ApiResult<SemenScrapEntity>> {
        /**
         * Feeds the query unchanged to loadSemenScrapListData and yields the unwrapped entity.
         */
        @Override
        public SemenScrapEntity loadDataFromNetwork(SemenScrapQryReqEntity content) throws Throwable {
            return ISemenScrapInteractor.Factory.build().loadSemenScrapListData(content);
        }
    }


    public static class LoadSemenBatchListDataLoader extends DataLoader<SemenScrapQryReqEntity, SemenScrapEntity, ApiResult<SemenScrapEntity>> {
        /**
         * Feeds the query to loadSemenBatchListData. It shares its query and result types with
         * LoadSemenScrapListDataLoader.
         */
        @Override
        public SemenScrapEntity loadDataFromNetwork(SemenScrapQryReqEntity dateString) throws Throwable {
            return ISemenScrapInteractor.Factory.build().loadSemenBatchListData(dateString);
        }
    }

    public static class LoadEventCalendarDataLoader extends DataLoader<DateStatusReqEntity, PigEventsCalendarResult, ApiResult<PigEventsCalendarResult>> {
        /**
         * Gets an ISemenScrapInteractor from its Factory and returns the calendar data for the
         * given date request.
         */
        @Override
        public PigEventsCalendarResult loadDataFromNetwork(DateStatusReqEntity dateString) throws Throwable {
            return ISemenScrapInteractor.Factory.build().loadEventCalendar(dateString);
        }
    }
}
