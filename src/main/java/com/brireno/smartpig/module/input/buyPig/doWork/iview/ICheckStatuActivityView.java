/*
 * Callbacks a presenter uses to deliver a submitted record's detail and to report an upload's
 * result.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.iview;

import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ICheckStatuActivityView extends IView {
    void setUploadData(RespGetSubmitedDetail data);

    void updateSuccess();

    void updateFail();
}
