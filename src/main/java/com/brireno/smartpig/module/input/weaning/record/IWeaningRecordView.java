/*
 * Callbacks the weaning history screen receives: a page of weaning records, confirmation of a
 * delete, and the current date.
 */
package com.brireno.smartpig.module.input.weaning.record;

import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeaningRecordView extends IView {
    void setWeanListData(WeanResultEntity output);

    void deleteWeanData(String data);

    void setCurrentDate(NowDate output);
}
