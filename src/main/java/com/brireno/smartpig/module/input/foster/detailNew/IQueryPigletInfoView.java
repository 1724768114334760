/*
 * Callback through which the presenter hands a paged piglet-info query result to the screen.
 */
package com.brireno.smartpig.module.input.foster.detailNew;

import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryPigletInfoView extends IView {
    void queryDetailpagelist(CrossPigletsInfosPageResult pageResult);
}
