package com.brireno.smartpig.module.input.difcompany.transferinsale;

import com.brireno.smartpig.entity.DifInBackupResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 生猪调度（待转入）
 */
public interface IDifTransSaleInView extends IView {

    /**
     * Receives one page of backlog, or null when the load failed; implementations must accept a
     * null result.
     */
    void crossInBacklogView(DifInBackupResult result);

}
