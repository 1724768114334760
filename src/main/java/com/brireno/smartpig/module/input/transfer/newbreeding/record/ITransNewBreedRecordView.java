/*
 * Callbacks that the record presenter drives: the record result, the farm result, and a
 * delete-finished signal that carries no data.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record;

import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.brireno.smartpig.entity.TransBreedRecordResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransNewBreedRecordView extends IView  {
    void updateRecord(TransBreedRecordResult record);

    void queryFarmView(TransBreedFarmResult result);

    void updateDelete();
}
