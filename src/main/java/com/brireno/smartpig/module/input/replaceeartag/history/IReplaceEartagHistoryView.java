/*
 * Callbacks for the ear tag history screen: one receives loaded history results, the other a
 * string after a deletion.
 */
package com.brireno.smartpig.module.input.replaceeartag.history;

import com.brireno.smartpig.entity.ReplaceEartagHistoryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IReplaceEartagHistoryView extends IView {
    void setHistoryData(ReplaceEartagHistoryResult result);

    void delHistoryData(String data);
}
