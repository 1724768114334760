/*
 * Presenter contract for the farrowing history screen. It loads the list for a FarrReqEntity
 * query, deletes one record by a string key, fetches the current date and looks up pig file info.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy;

import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryChildbirthHistroyPresenter extends IPresenter<IQueryChildbirthHistroyView> {

    /**
     * 分娩列表
     *
     * @param queryEntity*/

    void loadChildbirthListData(FarrReqEntity queryEntity);

    void deleteFarrData(String s);

    void getCurrentDate();

    void searchPigDocInfo(SearchPigDocInfoReq searchPigDocInfoReq);
}
