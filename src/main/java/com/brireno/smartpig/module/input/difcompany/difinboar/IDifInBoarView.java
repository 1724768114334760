/*
 * View callbacks for the transfer-in screen: receive the loaded task detail, and confirm a
 * successful submit.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar;

import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifInBoarView extends IView {
    void boarAcrossInDetail(DifInBoarBackupDetailResult detailResult);

    void submitView(String str);
}
