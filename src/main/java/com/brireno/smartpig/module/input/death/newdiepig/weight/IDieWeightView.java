/*
 * Defines the callbacks the weight presenter uses to return results: queried batches, calculated
 * weights, attachment beans from an image upload, the submit response, and an error hook.
 */
package com.brireno.smartpig.module.input.death.newdiepig.weight;

import com.brireno.smartpig.entity.DeathCalculateBatchWeightResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.request.SubmitScalageDeathReq;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IDieWeightView extends IView{

    void queryBatchWeight(QueryDeathBatchWeightResult result);

    /**
     * Receives one bean per uploaded file, in the order of the upload result, carrying each file's
     * save address and pHash.
     */
    void uploadImage(List<SubmitScalageDeathReq.BatchScalageInfosBean.PigAttachmentsReqsBean> mPigAttachments);

    void setError();

    void calculate(DeathCalculateBatchWeightResult result);

    void updateScalageAdd(String s);
}
