/*
 * Presenter contract for the record screen: it loads a list from a request and deletes a record by
 * its id.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record;

import com.brireno.smartpig.entity.request.DiePigReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDiePigRecordPresenter extends IPresenter<IDiePigRecordView> {
    void getDiePigList(DiePigReq req);

    void deleteDiePig(String id);
}
