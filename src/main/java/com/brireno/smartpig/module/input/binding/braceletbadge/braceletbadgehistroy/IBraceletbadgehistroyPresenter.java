/*
 * Presenter contract for the history screen: bUserGetList loads one page for the given request,
 * and bUserDelete releases the binding with the given uid.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgehistroy;

import com.brireno.smartpig.entity.request.BraceletListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBraceletbadgehistroyPresenter extends IPresenter<IBraceletbadgehistroyView> {


    void bUserGetList(BraceletListReq braceletListReq);
    /**
     * 解除绑定
     */
   void bUserDelete(String uid);
}
