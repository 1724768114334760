/*
 * View callbacks for the record screen: a loaded page, a delete result message, and the server's
 * current date.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record;

import com.brireno.smartpig.entity.GestationPageResult;
import com.brireno.smartpig.entity.NowDate;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornRecord3View extends IView {

    void setGestationList(GestationPageResult gestationPageResult);

    void setGestationPositiveDelete(String message);

    void setCurrentDate(NowDate nowDate);
}
