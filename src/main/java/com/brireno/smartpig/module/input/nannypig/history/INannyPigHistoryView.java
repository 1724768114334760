/*
 * Callbacks through which the presenter hands each finished request back to the history screen,
 * one per presenter request: the history list, the delete result, nursing info and the pig archive
 * record. The presenter's inquireNannyPig1 arrives here as inquireNannyPig.
 */
package com.brireno.smartpig.module.input.nannypig.history;

import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyPigHistoryResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INannyPigHistoryView extends IView {

    /**
     * 哺乳历史返回
     *
     * @param result
     */
    void getNannyPigHistory(NannyPigHistoryResult result);

    /**
     * 删除哺乳历史返回
     *
     * @param result
     */
    void delNannyPigHistory(NannyPigResult result);

    /**
     * 哺乳信息
     *
     * @param result
     */
    void inquireNannyPig(InquireNannyPigResult result);

    /**
     * 获取猪档案信息
     *
     * @param result
     */
    void searchPigDocInfo(PigPenPigInfoRes result);

}
