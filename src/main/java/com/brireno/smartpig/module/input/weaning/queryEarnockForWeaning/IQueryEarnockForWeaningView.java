/*
 * View contract: the presenter hands each page of search results, or null on failure, back here.
 */
package com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning;

import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForWeaningView extends IView {

    void setSowListData(PigItemResultEntity pigItemResultEntity);
}
