/*
 * Declares the callbacks through which search results reach the screen, one per result type.
 * InputDiePigCodeActivity implements each one by replacing or extending its list for the current
 * page and then refreshing that list's adapter.
 */
package com.brireno.smartpig.module.input.death.newdiepig.inputcode;

import com.brireno.smartpig.entity.BatchInfoResult2;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IInputDiePigCodeView extends IView{
    void queryBatch(QueryPigResult result);
    void queryEarnock(QuerySaleEarnockList result);
    void queryBreedingEarnock(QueryDeathBreedingEarnockResult result);
    void setFuzzySearchBatchByPage(BatchInfoResult2 result);
    void queryDieBoar(PigInfoPageResult result2);
    void setSemenEarnock(PigItemResult result);
}
