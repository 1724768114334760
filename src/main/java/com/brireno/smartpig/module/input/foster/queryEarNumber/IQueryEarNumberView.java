package com.brireno.smartpig.module.input.foster.queryEarNumber;

import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 哺乳批次挂牌列表view
 */

public interface IQueryEarNumberView extends IView {

    /**
     * Receives one page of results, or null when the load failed. Page 1 replaces the list and
     * later pages are appended, so the result must match the activity's current page.
     */
    void setEarlist(FosterQueryEarnockResult result);

    /**
     * 查询猪只档案信息
     */
    void searchPigDocInfo(PigPenPigInfoRes res);

}
