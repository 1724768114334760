/*
 * Callbacks for the two requests: the batch's pen lines as plain strings, and one page of pigs
 * with its paging totals.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.beforeBUltrasoundGestation;

import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IBUltrasoundGestationBeforeView extends IView {
    void lineByBatchIdList(List<String> result);

    void getNeedGestationPigsList(PageInfoResultOfNeedFarrPigItem needFarrPigItems);
}
