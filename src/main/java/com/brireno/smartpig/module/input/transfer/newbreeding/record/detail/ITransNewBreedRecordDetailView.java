/*
 * Callbacks the presenter makes into the record-detail screen after a detail page, a delete or a
 * reference ear-tag lookup succeeds.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record.detail;

import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.TransBreedRecordDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransNewBreedRecordDetailView extends IView {

    void queryDetail(TransBreedRecordDetailResult result);

    void deleteSucess(String msg);

    /**
     * 新增选猪转后备查询参考耳号回调
     *
     * @param result 后备列表
     */
    void queryRecordEarnock(BreedRecordEarnockResult result);
}
