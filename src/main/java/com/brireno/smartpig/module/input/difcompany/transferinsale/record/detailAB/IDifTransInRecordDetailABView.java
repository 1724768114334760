/*
 * Callbacks the presenter invokes with a loaded detail result or after a successful delete.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detailAB;

import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifTransInRecordDetailABView extends IView {
    void crossInRecordDetailView(DifInRecordDetailResult differentCompanyInHisResult);

    void crossInDeleteView(String  warnMsg);

}
