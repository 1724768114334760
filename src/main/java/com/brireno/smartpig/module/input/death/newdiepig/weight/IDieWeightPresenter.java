/*
 * Defines what the dead-pig weight screen's presenter must provide: batch-weight query,
 * calculation, submission and image upload, with results returned through IDieWeightView
 * callbacks.
 */
package com.brireno.smartpig.module.input.death.newdiepig.weight;

import com.brireno.smartpig.entity.request.QueryDeathBatchWeightReq;
import com.brireno.smartpig.entity.request.ScalageCalculateReq;
import com.brireno.smartpig.entity.request.SubmitScalageDeathReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.List;

public interface IDieWeightPresenter extends IPresenter<IDieWeightView> {


    void getBatchWeight(QueryDeathBatchWeightReq query);

    void calculate(ScalageCalculateReq req);

    void submitScalage(SubmitScalageDeathReq req);

    /**
     * Takes local image paths. The shown implementation does nothing for a null or empty list.
     */
    void upLoadImage(List<String> data);

}
