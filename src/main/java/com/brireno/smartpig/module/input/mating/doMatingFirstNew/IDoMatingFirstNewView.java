/*
 * Callback through which the presenter delivers the wait list, or null on error.
 */
package com.brireno.smartpig.module.input.mating.doMatingFirstNew;

import com.brireno.smartpig.entity.MatListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDoMatingFirstNewView extends IView {
    void setWaitData(MatListResult message);
}
