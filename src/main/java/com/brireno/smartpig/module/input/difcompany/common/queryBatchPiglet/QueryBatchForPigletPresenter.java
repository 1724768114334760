/*
 * Runs the piglet batch lookup for the search screen. Each request is passed, together with a new
 * PigletBatchListLoader, to the base class's loadData. A successful list goes straight to the
 * view's pigletBatchList. Failures go only to the base onError handling, so the list on screen
 * keeps its previous rows.
 */
package com.brireno.smartpig.module.input.difcompany.common.queryBatchPiglet;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletBatchInfoItem;
import com.brireno.smartpig.entity.request.PigletBatchQueryReqreq;
import com.brireno.smartpig.module.input.unqualifiedMult.net.UnqualfiedMultInteractorImpl;

import java.util.ArrayList;

/** 通用-根据批次号查询仔猪批次 */
public class QueryBatchForPigletPresenter extends AppBasePresenter<IQueryBatchForPigletView> implements IQueryBatchForPigletPresenter{

    private static final String TAG = "QueryBatchForPigletPresenter";

    @Override
    public void pigletBatchList(PigletBatchQueryReqreq pigletBatchQueryReqreq) {
        // A new loader is created for every call; no loader state is kept between queries.
        UnqualfiedMultInteractorImpl.PigletBatchListLoader pigletBatchListLoader = new UnqualfiedMultInteractorImpl.PigletBatchListLoader();
        loadData(new LoadDataRunnable<PigletBatchQueryReqreq, ArrayList<PigletBatchInfoItem>>(QueryBatchForPigletPresenter.this, pigletBatchListLoader, pigletBatchQueryReqreq) {
            @Override
            public void onSuccess(ArrayList<PigletBatchInfoItem> pigletBatchInfoItemArrayList) {
                super.onSuccess(pigletBatchInfoItemArrayList);
                // The list is forwarded as received; if it is null, the view treats it as no data.
                getView().pigletBatchList(pigletBatchInfoItemArrayList);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
