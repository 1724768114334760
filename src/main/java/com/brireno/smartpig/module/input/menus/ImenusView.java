/*
 * Callbacks the menu presenter uses to hand results to the screen: the menu list, the pending-list
 * response, the plain string returned after a declaration is added, and one page of cough-alarm
 * results.
 */
package com.brireno.smartpig.module.input.menus;

import com.brireno.smartpig.entity.ReserveWeigh160PendingListRsp;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

/**
 * 文件描述：菜单 - View
 */
public interface ImenusView extends IView {
    void setMenus(ArrayList<SecEntityExModel> menuList);

    void pendingList(ReserveWeigh160PendingListRsp reserveWeigh160PendingListRsp);

    void declarationAdd(String rsp);

    void setCoughAlarmResult(CoughAlarmPageResult coughAlarmPageResult);
}
