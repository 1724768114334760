/*
 * Declares the two requests the ear tag history presenter handles: loading history entries, and
 * deleting one entry by id with a token.
 */
package com.brireno.smartpig.module.input.replaceeartag.history;

import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IReplaceEartagHistoryPresenter extends IPresenter<IReplaceEartagHistoryView> {
    void delHistoryData(String id, String token);

    void getHistoryData(ReplaceDartagHistoryReq req);
}
