/*
 * Presenter contract for the add-immunization screen: three lookups built from request entities
 * (the illness dictionary, one illness's usage model, the use-method dictionary) and one call that
 * saves the assembled immunization request.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.ImmuneIllnessReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewAddImmunePresenter extends IPresenter<INewAddImmuneView> {

    void queryBlights(DdSourceReqEntity ddSourceReqEntity);

    void queryUsageModel(ImmuneIllnessReq req);

    void saveImmuneData(ImmuneRecodeReq immuneRecodeReq);

    void queryUserTypes(DdSourceReqEntity ddSourceReqEntity);

}
