/*
 * Presenter contract for the breeding-pig append-immunization screen. The view hands it request
 * objects to save a normal or a domestication record, and to query the usage-method dictionary,
 * the illness dictionary and a chosen illness's usage plan.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.ImmuneIllnessReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewAddImmunePresenter extends IPresenter<INewAddImmuneView> {
    void  saveImmuneData(ImmuneRecodeReq immuneRecodeReq);
    void  queryUserTypes(DdSourceReqEntity ddSourceReqEntity);
    void queryBlights(DdSourceReqEntity ddSourceReqEntity);
    void queryUsageModel(ImmuneIllnessReq immuneIllnessReq);
    void  saveTameImmuneData(ImmuneRecodeReq immuneRecodeReq);
}
