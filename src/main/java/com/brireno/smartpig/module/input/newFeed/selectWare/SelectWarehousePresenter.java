/*
 * Loads warehouses for the picking screen by running the feed interactor's event-type loader
 * through the base class's loadData. On success the result is passed unchanged to the view's
 * setEventTypeList, which deals with null or empty results. Errors go only to the base handling.
 */
package com.brireno.smartpig.module.input.newFeed.selectWare;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.interactor.FeedInteractor;

/************************************************************************
 * @说明 : 选择料塔的 presenter
 */
public class SelectWarehousePresenter extends AppBasePresenter<ISelectWarehouseView> implements ISelectWarehousePresenter {
    private static final String TAG = "SelectWarehousePresenter";

    @Override
    public void queryEventTypeList(WarehouseEventReq warehouseEventReq) {
        FeedInteractor.EventTypeListLoader loader = new FeedInteractor.EventTypeListLoader();
        loadData(new LoadDataRunnable<WarehouseEventReq, WarehouseConmonResult>(this, loader, warehouseEventReq) {
            @Override
            public void onSuccess(WarehouseConmonResult result) {
                super.onSuccess(result);
                getView().setEventTypeList(result);
            }

            @Override
            public void onError(Throwable error) {
                // Nothing beyond the base handling runs on error, so the view is not told and its
                // list stays as it was.
                super.onError(error);
            }
        });
    }
}
