/*
 * Presenter calls made by the ear-tag replacement screen: a stock query by ear tag, two submit
 * variants chosen by the screen's mode, and a request for a generated new tag.
 */
package com.brireno.smartpig.module.input.replaceeartag;

import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.brireno.smartpig.entity.request.ReplaceEartagSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IReplaceEartagPresenter extends IPresenter<IReplaceEartagView> {

    void ReplaceEartagSelect(ReplaceEartagReq req);

    void Submit(ReplaceEartagSubmitReq req);

    void SubmitBreeding(ReplaceEartagSubmitReq req);

    void GenerateEartagReq(ReplaceDartagHistoryReq req);
}
