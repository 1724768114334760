/*
 * Declares what the batch leader screen can ask of its presenter: loading the people available for
 * a batch or farm request.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser;

import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBatchUserPresenter extends IPresenter<IBatchUserView> {
    void loadUserData(BatchRelLeaderListForSelectionReq req);
}
