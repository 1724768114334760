/*
 * Callback the archive presenter uses to hand a result, or null on failure, to the screen.
 */
package com.brireno.smartpig.module.query.Archives;

import com.brireno.smartpig.entity.PigFarsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * archives mvp view
 *
 */
public interface IArchivesView extends IView {

    void initPigFarsResult(PigFarsResult pigFarsResult);
}
