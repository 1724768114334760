/*
 * Runs the archive query for ArchivesActivity. queryPigFars hands the animal id and an
 * ArchivesInteractor loader to loadData, and the callbacks pass the outcome to the view's
 * initPigFarsResult.
 */
package com.brireno.smartpig.module.query.Archives;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigFarsResult;
import com.brireno.smartpig.interactor.ArchivesInteractor;

/**
 * 档案
 */
public class ArchivesPresenter extends AppBasePresenter<IArchivesView> implements IArchivesPresenter {

    private static final String TAG =ArchivesPresenter.class.getSimpleName();

    @Override
    public void queryPigFars(String animalId) {

        ArchivesInteractor.queryPigFarsDataLoader queryPigFarsDataLoader =
                new ArchivesInteractor.queryPigFarsDataLoader();

        // The id is the loader's input. Each callback calls super first and then reports to the
        // view.
        loadData(new LoadDataRunnable<String, PigFarsResult>(this, queryPigFarsDataLoader, animalId) {
            @Override
            public void onSuccess(PigFarsResult responeVal) {
                super.onSuccess(responeVal);

                // A response without a pig doc is reported as null, so the view shows its failure
                // message even if a list came back.
                if(responeVal!=null && responeVal.getPigDoc()!=null){
                    getView().initPigFarsResult(responeVal);
                }else{
                    getView().initPigFarsResult(null);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors take the same null path as a response without a pig doc.
                getView().initPigFarsResult(null);
            }
        });
    }
}
