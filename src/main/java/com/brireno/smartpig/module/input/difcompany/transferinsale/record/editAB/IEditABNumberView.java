/*
 * View callbacks for the A/B edit screen, receiving the loaded detail rows and the result of a
 * successful edit.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.editAB;

import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEditABNumberView extends IView {
    void crossInRecordDetailView(DifInRecordDetailResult result);

    void editAB(String aBoolean);
}
