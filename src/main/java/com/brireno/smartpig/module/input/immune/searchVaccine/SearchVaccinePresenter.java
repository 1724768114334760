/*
 * Runs the vaccine screen's material searches through LoadDataRunnable and delivers the results to
 * the view's setMaterials. The two public methods differ only in which ImmuneInteractor loader
 * fetches the data, and both pass the caller's request through unchanged.
 */
package com.brireno.smartpig.module.input.immune.searchVaccine;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.MaterialResult;
import com.brireno.smartpig.entity.request.QueryMaterialsReq;
import com.brireno.smartpig.interactor.ImmuneInteractor;

public class SearchVaccinePresenter extends AppBasePresenter<ISearchVaccineView> implements ISearchVaccinePresenter {
    private static final String TAG = "SearchVaccinePresenter";


    @Override
    public void queryMaterials(QueryMaterialsReq queryMaterialsReq) {
        // A new loader is made per call, so two searches never share a loader instance.
        ImmuneInteractor.QueryMaterialsDataLoader queryMaterialsDataLoader = new ImmuneInteractor.QueryMaterialsDataLoader();
        loadData(new LoadDataRunnable<QueryMaterialsReq, MaterialResult>(this, queryMaterialsDataLoader, queryMaterialsReq) {
            @Override
            public void onSuccess(MaterialResult rlt) {
                super.onSuccess(rlt);
                // super.onSuccess runs before the view is updated; a null result is passed on and
                // handled by setMaterials.
                getView().setMaterials(rlt);
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach only the base class handling, so the view's list is left as it was.
                super.onError(e);
            }
        });
    }

    @Override
    public void queryTameMaterials(QueryMaterialsReq queryMaterialsReq) {
        // Same flow as queryMaterials, only with the tame-material loader.
        ImmuneInteractor.QueryTameMaterialsDataLoader queryMaterialsDataLoader = new ImmuneInteractor.QueryTameMaterialsDataLoader();
        loadData(new LoadDataRunnable<QueryMaterialsReq, MaterialResult>(this, queryMaterialsDataLoader, queryMaterialsReq) {
            @Override
            public void onSuccess(MaterialResult rlt) {
                super.onSuccess(rlt);
                getView().setMaterials(rlt);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
