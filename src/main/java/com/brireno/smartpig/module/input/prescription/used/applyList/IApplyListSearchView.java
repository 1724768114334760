/*
 * Callback the search screen uses to receive the list result. The activity treats a null result
 * the same as an empty one.
 */
package com.brireno.smartpig.module.input.prescription.used.applyList;

import com.brireno.smartpig.entity.PrescriptionListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IApplyListSearchView extends IView {

    void prescriptionList(PrescriptionListResult result);

}
