/*
 * Contract for the transfer-record presenter: query records, query farms and delete a record by
 * id. Results are delivered through ITransNewBreedRecordView.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record;

import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedRecordReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransNewBreedRecordPresenter extends IPresenter<ITransNewBreedRecordView> {
    void queryRecord(TransBreedRecordReq req);

    void queryFarm(TransBreedFarmReq req);

    void deleteRecord(String id);
}
