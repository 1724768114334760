/*
 * Refreshable view for the unbind-history list, with separate callbacks to replace or extend the
 * list.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.torradex.app.basic.androidboot.mvp.IRefreshView;

import java.util.List;

public interface IElecUnBindHistoryView extends IRefreshView {
    /**
     * Replaces the shown list; addDatas appends a following page.
     */
    void newDatas(List<EarnockUbindHisItem> earnockUbindHisItems);

    void addDatas(List<EarnockUbindHisItem> earnockUbindHisItems);

    /**
     * Reports the position of the row whose delete succeeded.
     */
    void delsuccess(int position);
}
