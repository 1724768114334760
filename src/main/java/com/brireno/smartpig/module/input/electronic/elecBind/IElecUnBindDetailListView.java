/*
 * Callbacks for the detail list: a successful delete reported by the position the activity sent,
 * and a full list to display.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IElecUnBindDetailListView extends IView {
    void delsuccess(int positon);

    /**
     * The activity replaces its entire list with this result.
     */
    void showListData(List<EarnockUbindHisItem.DetailItemListBean> result);
}
