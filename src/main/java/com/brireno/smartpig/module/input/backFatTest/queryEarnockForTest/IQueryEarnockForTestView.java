/*
 * Receives each page of pig results, or null when the lookup failed.
 */
package com.brireno.smartpig.module.input.backFatTest.queryEarnockForTest;

import com.brireno.smartpig.entity.response.BackFatTestPigPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForTestView extends IView{
     void setBoarListData(BackFatTestPigPageResult backFatTestPigPageResult);
}
