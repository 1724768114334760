/*
 * Requests the screen can make: a herd query for one batch and a fuzzy batch-code search.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.query;

import com.brireno.smartpig.entity.request.BoarHerdsQueryReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBoarHerdsQueryPresenter extends IPresenter<IBoarHerdsQueryView> {
     /**
      * 种猪存栏查询
      * @param req
      */
     void boarPigHerdsQuery(BoarHerdsQueryReq req);

     /**
      * 搜索种猪批次号
      * @param req
      */
     void searchSeedBatch(SearchSeedBatchReq req);

}
