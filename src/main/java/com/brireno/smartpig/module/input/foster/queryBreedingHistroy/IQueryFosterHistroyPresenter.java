/*
 * Declares the three requests the foster history screen makes: load a page of foster records,
 * delete one record by uid, and look up a pig's details.
 */
package com.brireno.smartpig.module.input.foster.queryBreedingHistroy;

import com.brireno.smartpig.entity.request.FosterListReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryFosterHistroyPresenter extends IPresenter<IQueryFosterHistroyView> {
    void queryPiglets(FosterListReq listReq);

    void deletePiglet(String uid);

    void searchPigDocInfo(SearchPigDocInfoReq searchPigDocInfoReq);
}
