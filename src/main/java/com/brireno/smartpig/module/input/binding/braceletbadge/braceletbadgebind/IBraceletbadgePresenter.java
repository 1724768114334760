/*
 * Presenter contract for the binding screen: bUserSave takes the filled request and answers
 * through IBraceletbadgeView.bUserSave.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgebind;

import com.brireno.smartpig.entity.request.AddBraceletReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBraceletbadgePresenter extends IPresenter<IBraceletbadgeView> {


    void bUserSave(AddBraceletReq addBraceletReq);

}
