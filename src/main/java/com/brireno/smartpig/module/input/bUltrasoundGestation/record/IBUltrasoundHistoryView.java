/*
 * View contract for the ultrasound history screen; it receives a page result holding rows and
 * paging totals.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.record;

import com.brireno.smartpig.entity.BUltrasoundPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBUltrasoundHistoryView extends IView {
    void bultrasoundList(BUltrasoundPageResult pageResult);
}
