/*
 * View callback that receives the first-mating list, or null when the load fails.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst;

import com.brireno.smartpig.entity.MatListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMatingFirstView extends IView {
    void setWaitData(MatListResult matListResult);
}
