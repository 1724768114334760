/*
 * Wraps the prescription, feedback, drug-use and drug-stock endpoints of ApiService behind
 * IPrescriptionInteractor, with a DataLoader for each. Every method builds a service, passes its
 * argument on, runs the call through the execute inherited from BaseInteractor and returns only
 * getData(). So the nested loaders return the interactor's value directly. They fetch an
 * interactor from IPrescriptionInteractor.Factory on each load and let IOException, BizException
 * or anything else escape through their Throwable clause.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.AddFeedbackReq;
import com.brireno.smartpig.entity.DrugExpendPageResult;
import com.brireno.smartpig.entity.DrugStockSearchItem;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.brireno.smartpig.entity.PrescriptionIsFeedbackResult;
import com.brireno.smartpig.entity.PrescriptionListResult;
import com.brireno.smartpig.entity.request.AddPrescriptionReq;
import com.brireno.smartpig.entity.request.DrugExpendQueryReq;
import com.brireno.smartpig.entity.request.DrugStockSearchReq;
import com.brireno.smartpig.entity.request.GetPrescriptionListReq;

import java.io.IOException;
import java.util.ArrayList;

public class PrescriptionInteractor extends BaseInteractor implements IPrescriptionInteractor {

    @Override
    public String prescriptionSave(AddPrescriptionReq data) throws IOException, BizException {
        // The ApiResult wrapper is dropped here, so callers get only the String payload; nothing
        // else from the wrapper is returned.
        return execute(ApiService.Factory.build().prescriptionSave(data)).getData();
    }

    @Override
    public PrescriptionIsFeedbackResult isfeedback(String data) throws IOException, BizException {
        // The single String is sent as it is. The interface calls it data, while
        // IsfeedbackDataLoader calls it a code.
        return execute(ApiService.Factory.build().isfeedback(data)).getData();
    }

    @Override
    public PrescriptionListResult prescriptionList(GetPrescriptionListReq data) throws IOException, BizException {
        // The request object is passed whole, as in save, feedback, drug-use and stock search;
        // only the detail and feedback-status calls take a bare String.
        return execute(ApiService.Factory.build().prescriptionList(data)).getData();
    }

    @Override
    public PrescriptionDetailResult prescriptionDetail(String data) throws IOException, BizException {
        return execute(ApiService.Factory.build().prescriptionDetail(data)).getData();
    }

    @Override
    public String feedbackAdd(AddFeedbackReq data) throws IOException, BizException {
        return execute(ApiService.Factory.build().feedbackAdd(data)).getData();
    }

    @Override
    public DrugExpendPageResult drugExpendList(DrugExpendQueryReq data) throws IOException, BizException {
        // Returns the page object for drug use, whereas searchDrugStock below returns a plain
        // ArrayList of items.
        return execute(ApiService.Factory.build().drugExpendList(data)).getData();
    }

    @Override
    public ArrayList<DrugStockSearchItem> searchDrugStock(DrugStockSearchReq data) throws IOException, BizException {
        return execute(ApiService.Factory.build().searchDrugStock(data)).getData();
    }

    /**
     * 新增处方
     */
    public static class PrescriptionSaveDataLoader extends DataLoader<AddPrescriptionReq, String, ApiResult<String>> {

        /**
         * Builds the interactor through the interface Factory on every load, so the implementation
         * used is whatever that Factory returns. The saved result String is returned with no
         * further unwrapping.
         */
        @Override
        public String loadDataFromNetwork(AddPrescriptionReq req) throws Throwable {
            IPrescriptionInteractor interactor = IPrescriptionInteractor.Factory.build();
            return interactor.prescriptionSave(req);
        }
    }

    /**
     * Feedback status loader, keyed by a code String that is passed straight to isfeedback.
     */
    public static class IsfeedbackDataLoader extends DataLoader<String, PrescriptionIsFeedbackResult, ApiResult<PrescriptionIsFeedbackResult>> {

        @Override
        public PrescriptionIsFeedbackResult loadDataFromNetwork(String code) throws Throwable {
            IPrescriptionInteractor interactor = IPrescriptionInteractor.Factory.build();
            return interactor.isfeedback(code);
        }
    }

    public static class PrescriptionListDataLoader extends DataLoader<GetPrescriptionListReq, PrescriptionListResult, ApiResult<PrescriptionListResult>> {

        @Override
        public PrescriptionListResult loadDataFromNetwork(GetPrescriptionListReq req) throws Throwable {
            IPrescriptionInteractor interactor = IPrescriptionInteractor.Factory.build();
            return interactor.prescriptionList(req);
        }
    }

    /**
     * Detail loader for one prescription, keyed by the String that prescriptionDetail sends to the
     * service.
     */
    public static class PrescriptionDetailDataLoader extends DataLoader<String, PrescriptionDetailResult, ApiResult<PrescriptionDetailResult>> {

        @Override
        public PrescriptionDetailResult loadDataFromNetwork(String s) throws Throwable {
            IPrescriptionInteractor interactor = IPrescriptionInteractor.Factory.build();
            return interactor.prescriptionDetail(s);
        }
    }

    public static class FeedbackAddDataLoader extends DataLoader<AddFeedbackReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(AddFeedbackReq req) throws Throwable {
            IPrescriptionInteractor interactor = IPrescriptionInteractor.Factory.build();
            return interactor.feedbackAdd(req);
        }
    }

    /**
     * Loader for a page of drug-use records, driven by DrugExpendQueryReq.
     */
    public static class DrugExpendListDataLoader extends DataLoader<DrugExpendQueryReq, DrugExpendPageResult, ApiResult<DrugExpendPageResult>> {

        @Override
        public DrugExpendPageResult loadDataFromNetwork(DrugExpendQueryReq req) throws Throwable {
            IPrescriptionInteractor interactor = IPrescriptionInteractor.Factory.build();
            return interactor.drugExpendList(req);
        }
    }

    /**
     * Its result type is the list itself, so the third type argument wraps that same ArrayList in
     * ApiResult.
     */
    public static class SearchDrugStockDataLoader extends DataLoader<DrugStockSearchReq, ArrayList<DrugStockSearchItem>, ApiResult<ArrayList<DrugStockSearchItem>>> {

        @Override
        public ArrayList<DrugStockSearchItem> loadDataFromNetwork(DrugStockSearchReq req) throws Throwable {
            IPrescriptionInteractor interactor = IPrescriptionInteractor.Factory.build();
            return interactor.searchDrugStock(req);
        }
    }
}
