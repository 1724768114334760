/*
 * Presenter contract for the base immune screen: it saves an immune record request and loads
 * pending immune info for a query.
 */
package com.brireno.smartpig.module.input.newImmune.baseImmune;

import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewBaseImmunePresenter extends IPresenter<INewBaseImmuneView> {
    void saveImmuneData(ImmuneRecodeReq req);

    void loadImmuneInfo(ImmuneQryReq req);
}
