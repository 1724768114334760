/*
 * Presenter contract for the task list screen: one call that loads pending transfer-in tasks for
 * the given request.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.backup;

import com.brireno.smartpig.entity.request.DifInBoarBackupReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifInBoarBackupPresenter extends IPresenter<IDifInBoarBackupView>{
    void getBackup(DifInBoarBackupReq difInBoarBackupReq);
}
