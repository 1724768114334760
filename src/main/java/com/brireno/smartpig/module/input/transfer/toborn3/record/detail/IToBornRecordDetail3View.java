/*
 * View callbacks for the detail screen, which receive the loaded record result and the message
 * shown after a delete.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record.detail;

import com.brireno.smartpig.entity.GestationPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornRecordDetail3View extends IView {
    void queryDetailView(GestationPageResult result);

    void setGestationPositiveDelete(String response);
}
