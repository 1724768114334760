/*
 * Callbacks the presenter uses to give the weaning screen its loaded batch detail page, or a
 * message after a successful save.
 */
package com.brireno.smartpig.module.input.weaningBatch.weaningBatchs;

import com.brireno.smartpig.entity.PageDataResultOfWeanBatchDeatialResopnse;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeaningBatchsView extends IView {



    void setData(PageDataResultOfWeanBatchDeatialResopnse data);


    void saveResult(String data);
}
