/*
 * Lets the view ask for one page of the pending transfer-in backlog; the answer comes back through
 * the view's callbacks.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale;

import com.brireno.smartpig.entity.request.DifInBackupReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 生猪调度（待转入）
 */
public interface IDifTransSaleInPresenter extends IPresenter<IDifTransSaleInView> {

    void crossInBacklog(DifInBackupReq req);

}
