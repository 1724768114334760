/*
 * Declares the menu screen's presenter contract over ImenusView: loading menus for a unit group
 * id, fetching the pending list, submitting a declaration built from the same request type, and
 * paging cough alarms.
 */
package com.brireno.smartpig.module.input.menus;

import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.ReserveWeigh160DeclarationAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 文件描述：菜单 - Presenter
 */
public interface ImenusPresenter extends IPresenter<ImenusView> {
    void loadMenus(String unitGroupId);
    void pendingList(ReserveWeigh160DeclarationAddReq reserveWeigh160DeclarationAddReq);
    void declarationAdd(ReserveWeigh160DeclarationAddReq reserveWeigh160DeclarationAddReq);
    void queryCoughAlarm(CoughAlarmPageReq coughAlarmPageReq);
}
