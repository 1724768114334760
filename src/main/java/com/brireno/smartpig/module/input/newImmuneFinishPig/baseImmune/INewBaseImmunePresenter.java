/*
 * Declares the two requests the immune presenter accepts, a query for immune info and a save of an
 * immune record, with INewBaseImmuneView as its view.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.baseImmune;

import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewBaseImmunePresenter extends IPresenter<INewBaseImmuneView> {
    void loadImmuneInfo(ImmuneQryReq immuneQryReq);

    void saveImmuneData(ImmuneRecodeReq immuneRecodeReq);
}
