/*
 * Declares two material searches that share one request type; the search activity calls one or the
 * other depending on its hasDomestication flag.
 */
package com.brireno.smartpig.module.input.immune.searchVaccine;

import com.brireno.smartpig.entity.request.QueryMaterialsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISearchVaccinePresenter extends IPresenter<ISearchVaccineView> {
    void queryMaterials(QueryMaterialsReq queryMaterialsReq);

    void queryTameMaterials(QueryMaterialsReq queryMaterialsReq);
}
