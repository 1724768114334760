/*
 * Declares the callback through which the presenter delivers the leader list to the screen, with
 * null when loading failed.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser;

import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBatchUserView extends IView {
    void setUserData(BaseBatchRelLeaderListForSelectionRsp data);
}
