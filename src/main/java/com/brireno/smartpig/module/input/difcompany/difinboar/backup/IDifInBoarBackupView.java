/*
 * View callback that receives the loaded task list, which may be null.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.backup;

import com.brireno.smartpig.entity.DifInBoarBackupResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifInBoarBackupView extends IView{
    void getBackupView(DifInBoarBackupResult result);
}
