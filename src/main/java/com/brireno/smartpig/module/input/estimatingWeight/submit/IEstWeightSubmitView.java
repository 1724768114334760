/*
 * Callbacks through which the estimated-weight submit screen receives its request data, the string
 * result of saving, and an attachment result; it extends IView, so it plugs into the same MVP base
 * as the other screens.
 */
package com.brireno.smartpig.module.input.estimatingWeight.submit;

import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEstWeightSubmitView extends IView {

    void setData(NewEstWeightReq newEstWeightReq);

    void saveInventoryResult(String result);

    void setAttachmentResult(AttachmentResult attachmentResult);

}
