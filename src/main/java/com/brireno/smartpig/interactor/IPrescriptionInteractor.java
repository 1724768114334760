/*
 * Declares prescription operations: drug stock search, listing, detail, saving, adding feedback,
 * checking feedback, and a paged drug expend list. The nested Factory creates a new
 * PrescriptionInteractor on each build call, and no method wraps its result in ApiResult.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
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

public interface IPrescriptionInteractor{

    class Factory {
        public static IPrescriptionInteractor build() {
            IPrescriptionInteractor interactor = new PrescriptionInteractor();
            return interactor;
        }
    }

    /**
     * Returns a concrete ArrayList of stock items rather than a page or list result type like
     * prescriptionList and drugExpendList.
     */
    ArrayList<DrugStockSearchItem> searchDrugStock(DrugStockSearchReq body) throws IOException, BizException;

    PrescriptionListResult prescriptionList(GetPrescriptionListReq body) throws IOException, BizException;

    PrescriptionDetailResult prescriptionDetail(String uid) throws IOException, BizException;

    /**
     * prescriptionSave and feedbackAdd both return a plain String rather than an entity.
     */
    String prescriptionSave(AddPrescriptionReq body) throws IOException, BizException;

    String feedbackAdd(AddFeedbackReq body) throws IOException, BizException;

    /**
     * Takes a uid string, as prescriptionDetail does, and returns a PrescriptionIsFeedbackResult.
     */
    PrescriptionIsFeedbackResult isfeedback(String uid) throws IOException, BizException;

    DrugExpendPageResult drugExpendList(DrugExpendQueryReq req) throws IOException, BizException;
}
