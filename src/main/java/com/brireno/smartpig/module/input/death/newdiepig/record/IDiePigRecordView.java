/*
 * Callbacks the record screen implements: it renders a loaded die-pig list and reacts to a
 * completed deletion.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record;

import com.brireno.smartpig.entity.DiePigListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDiePigRecordView extends IView {
    void showDiePigList(DiePigListResult data);
    void deleteDiePig();
}
