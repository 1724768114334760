/*
 * Declares the callback that receives one page of weaning batch results from the presenter, or
 * null after a failed request.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryWeaningBatch;

import com.brireno.smartpig.entity.PageDataResultOfWeanBatchResponse;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryWeaningBatchView extends IView {
    void setData(PageDataResultOfWeanBatchResponse result);
}
