/*
 * Presenter contract used by ElecUnbindDetailActivity: order and keyword are set first, then
 * loadDetailList reloads with them, and deletes report back by position.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecUnBindDetailListPresenter extends IPresenter<IElecUnBindDetailListView> {
    void loadDetailList(String uid, int type);

    /**
     * The activity expects the same position back in delsuccess so that it can find its pending
     * row.
     */
    void delUnbindHistory(EarnockUbindHisItem.DetailItemListBean detailItemListBean, int positon);

    void setOrder(String order);

    /**
     * The activity compares the result with "asc" to decide the next order.
     */
    String getOrder();

    void setKeword(String keword);
}
