/*
 * Callbacks through which the treatment query presenter delivers a data-dictionary result or a
 * medicine search result to the screen.
 */
package com.brireno.smartpig.module.input.treat.common.query;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITreatQueryView extends IView {

  void setDdSourceData(DdSourceResultEntity entity);

  void queryMedicine(MedicineQueryResult medicineQueryResults);
}
