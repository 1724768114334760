/*
 * View callbacks the presenter calls with a loaded page of records, or after a delete succeeds.
 */
package com.brireno.smartpig.module.input.Semen.record;

import com.brireno.smartpig.entity.SemenResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISemenRecordView extends IView {
    void showSemenList(SemenResult semenResult);

    void deleteSemen();
}
