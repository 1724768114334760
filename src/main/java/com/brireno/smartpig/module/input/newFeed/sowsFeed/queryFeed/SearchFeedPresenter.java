/*
 * Runs the feed stock query through the feed interactor's loader. On success, it copies each MSP
 * detail's amounts into that detail's copy fields before handing the result to the view. Errors
 * reach only the base handling, and the view is not called.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.MaterialStcokResult;
import com.brireno.smartpig.entity.MaterialStock;
import com.brireno.smartpig.entity.request.MaterialStockReq;
import com.brireno.smartpig.interactor.FeedInteractor;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

public class SearchFeedPresenter extends AppBasePresenter<ISearchFeedView> implements ISearchFeedPresenter {
    private static final String TAG = "SearchFeedPresenter";

    @Override
    public void queryFeeds(MaterialStockReq req) {
        FeedInteractor.QueryFeedsLoader loader = new FeedInteractor
                .QueryFeedsLoader();
        //查询饲料信息
        loadData(new LoadDataRunnable<MaterialStockReq, MaterialStcokResult>(this, loader, req) {

            @Override
            public void onSuccess(MaterialStcokResult materialStcokResult) {
                super.onSuccess(materialStcokResult);
                // Runs before setFeeds, so the view only receives details whose copy fields are
                // already set.
                updateTmpAdjustAmount(materialStcokResult);
                getView().setFeeds(materialStcokResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Walks every stock's MSP details and copies afterAdjustAmount and amount into the copy
     * fields, so each detail arrives holding its server values twice. A null result, a null stock
     * list, or a stock with null details is skipped. For example, a detail with amount 5 and
     * afterAdjustAmount 4 ends with a copy amount of 5 and a copy after-adjust amount of 4.
     */
    private void updateTmpAdjustAmount(MaterialStcokResult materialStcokResult) {
        if (materialStcokResult == null) {
            return;
        }
        if (materialStcokResult.getMaterialStocks() == null) {
            return;
        }
        for (MaterialStock materialStock : materialStcokResult.getMaterialStocks()) {
            if (materialStock.getMaterialMspDetails() == null) {
                continue;
            }
            for (FeedingMaterialMspDetail mspDetail : materialStock.getMaterialMspDetails()) {
                mspDetail.setCopyAfterAdjustAmount(mspDetail.getAfterAdjustAmount());
                mspDetail.setCopyAmount(mspDetail.getAmount());
            }
        }
    }
}
