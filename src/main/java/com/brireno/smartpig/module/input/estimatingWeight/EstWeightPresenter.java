/*
 * Serves the estimating-weight screen. Each of its six methods builds an interactor loader, wraps
 * it with the caller's request in an anonymous runnable, and hands it to the inherited loadData,
 * or to saveData when saving. Every callback runs the base handler first and then reports to the
 * attached IEstWeightView. Only the inventory-item and batch queries tell the view about a
 * failure, by passing null; the others leave failures to the base handling.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.InventoryBatchCodeResult;
import com.brireno.smartpig.entity.InventoryResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.InventoryBatchsReq;
import com.brireno.smartpig.entity.request.InventoryQueryReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.InventoryInteractor;

public class EstWeightPresenter extends AppBasePresenter<IEstWeightView> implements IEstWeightPresenter {

    private static final String TAG = "EstWeightPresenter";

    /**
     * Loads inventory records for the given query. When setInventoryItems receives null, the
     * request failed, so the view must treat null as a failed load.
     */
    @Override
    public void queryInventoryItems(InventoryQueryReq entity) {
        InventoryInteractor.queryInventoryItemsDataLoader queryOperatorLoader = new InventoryInteractor.queryInventoryItemsDataLoader();
        loadData(new LoadDataRunnable<InventoryQueryReq, InventoryResult>(this, queryOperatorLoader, entity) {
            @Override
            public void onSuccess(InventoryResult entity) {
                super.onSuccess(entity);
                getView().setInventoryItems(entity);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                getView().setInventoryItems(null);
            }
        });
    }

    /**
     * Fetches the pig house list. On error the view gets no call, so nothing on it is refreshed.
     */
    @Override
    public void loadPigHouserListData(PigHouseReqEntity entity) {
        BaseInteractor.LoadPigHouserListDataLoader queryOperatorLoader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, queryOperatorLoader, entity) {
            @Override
            public void onSuccess(PigHouseListResultEntity entity) {
                super.onSuccess(entity);
                getView().setPigHouserListData(entity);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

    /**
     * Loads batch codes for the request. As with the inventory items, a failure is passed to the
     * view as null.
     */
    @Override
    public void queryBatchs(InventoryBatchsReq entity) {
        InventoryInteractor.queryBatchcodelistDataLoader queryOperatorLoader = new InventoryInteractor.queryBatchcodelistDataLoader();
        loadData(new LoadDataRunnable<InventoryBatchsReq, InventoryBatchCodeResult>(this, queryOperatorLoader, entity) {
            @Override
            public void onSuccess(InventoryBatchCodeResult entity) {
                super.onSuccess(entity);
                getView().setBatchs(entity);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                getView().setBatchs(null);
            }
        });
    }

    /**
     * Saving uses saveData and SaveDataRunnable instead of the load pair, and its success callback
     * receives the whole ApiResult<String>. That result is not inspected here; the view is given a
     * fixed Chinese success message instead.
     */
    @Override
    public void saveInventory(InventoryReq entity) {
        InventoryInteractor.saveInventoryDataLoader bindCardLoader = new InventoryInteractor.saveInventoryDataLoader();
        saveData(new SaveDataRunnable<InventoryReq, String>(this, bindCardLoader, entity) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                getView().saveInventoryResult("保存成功.");
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

    /**
     * Deletes by id through the load pair, with a plain String as the request. Success shows a
     * fixed Chinese message, and the String reply is ignored.
     */
    @Override
    public void deleteInventory(String id) {
        InventoryInteractor.deleteInventoryDataLoader bindCardLoader = new InventoryInteractor.deleteInventoryDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, bindCardLoader, id) {
            @Override
            public void onSuccess(String entity) {
                super.onSuccess(entity);
                getView().deleteInventoryResult("删除成功.");
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

    /**
     * The argument array is passed unchanged as the loader's request, so its expected length and
     * contents are set by BaseInteractor.LoadEventCalendarDataLoader, not here.
     */
    @Override
    public void loadEventsCalendar(String[] agr) {
        BaseInteractor.LoadEventCalendarDataLoader queryOperatorLoader = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, queryOperatorLoader, agr) {
            @Override
            public void onSuccess(PigEventsCalendarResult entity) {
                super.onSuccess(entity);
                getView().setEventsCalendar(entity);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

}
