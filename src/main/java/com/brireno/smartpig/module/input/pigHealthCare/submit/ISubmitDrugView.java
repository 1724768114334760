/*
 * Callbacks the submit screen's view receives: a message string, a DataDefineExResult list, a
 * MedicineQueryResult and a HealthCareListItem.
 */
package com.brireno.smartpig.module.input.pigHealthCare.submit;

import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ISubmitDrugView extends IView {

    void resultOfAddHealth(String msg);

    void setHealthcareType(List<DataDefineExResult> results);

    void queryMedicine(MedicineQueryResult result);

    void resultOfGetHealthList(HealthCareListItem result);
}
