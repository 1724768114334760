/*
 * Receives the outcome of each backlog request: crossInBacklogView with the returned page, or
 * crossInBacklogFailed when the load fails.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale;

import com.brireno.smartpig.entity.DifInBackupResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 生猪调度（待转入）
 */
public interface IDifTransSaleInView extends IView {

    void crossInBacklogView(DifInBackupResult result);

    /**
     * Called when the backlog load failed.
     */
    void crossInBacklogFailed();

}
