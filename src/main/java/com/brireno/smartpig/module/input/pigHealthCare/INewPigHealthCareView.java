/*
 * View callbacks for the health care screen. Each one receives a single loaded value, a page
 * result, feeding-range pig types or a list of data definitions, and returns nothing.
 */
package com.brireno.smartpig.module.input.pigHealthCare;

import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface INewPigHealthCareView extends IView {

    void resultNext(PigHealthDataBase pageResult);

    void setFeedingRangePigTypes(GetFeedingRangePigTypesResult pigTypes);

    void setHealthcarePigType(List<DataDefineExResult> dataDefineList);
}
