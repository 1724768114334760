/*
 * Callback that the pending-transfers screen implements to receive the loaded list of
 * nursery-to-fattening items.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.upcoming;

import com.brireno.smartpig.entity.UpcomingNurseryToFatteningResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IUpcomingView extends IView {
    void upcomingView(List<UpcomingNurseryToFatteningResult> data);

}
