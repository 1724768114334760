/*
 * View contract through which the loaded waiting list is handed to the screen.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore;

import com.brireno.smartpig.entity.MatListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMatingMoreView extends IView {

    void setWaitData(MatListResult result);
}
