/*
 * Pages through a farm's ear-tag unbind history and lets the user delete entries. The setters
 * write filters into one shared request object. Each loadUnbindHistory call then stamps page, page
 * size and farm id on that object before sending it. Replies either replace the view's list (page
 * 1) or append to it, and tell the refresh layout whether more pages remain. A sequence number
 * drops replies to requests sent before the latest refresh, and count mirrors the server total,
 * lowered locally after each delete.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.brireno.smartpig.entity.request.ReqUnbindHisList;
import com.brireno.smartpig.interactor.ElectronicInteractor;
import com.brireno.smartpig.module.share.IAppState;

import java.util.List;

public class ElecUnBindHistoryPresenter extends AppBasePresenter<IElecUnBindHistoryView> implements IElecUnBindHistoryPresenter {

    /**
     * Next page to request: reset to 1 on refresh and advanced only after an accepted success, so
     * a failed load retries the same page.
     */
    int page=1;
    int pageSize=10;
    /**
     * Filters written through the setters stay in place across loads until they are overwritten.
     */
    ReqUnbindHisList reqUnbindHisList=new ReqUnbindHisList();
    /**
     * Read once when the presenter is built, not at each load.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    int count=0;
    // Bumped on every refresh so replies to requests sent before it can be told apart.
    int refreshSeq=0;
    @Override
    public void loadUnbindHistory(int pigType,boolean isRefresh,boolean startTask) {
        if(isRefresh){
            page=1;
            refreshSeq++;
        }
        // Example: a refresh raises refreshSeq to 2 while a load-more sent under 1 is still
        // pending; that reply carries seq 1 and is dropped.
        final int seq=refreshSeq;
        reqUnbindHisList.setPage(page);
        reqUnbindHisList.setPageSize(pageSize);
        // A null farm uid is sent as an empty string.
        reqUnbindHisList.setFarmId(farmInfo.getUid()==null?"":farmInfo.getUid());
        ElectronicInteractor.UnbindHisListLoader loader=new ElectronicInteractor.UnbindHisListLoader();
        LoadDataRunnable<ReqUnbindHisList, BasePageResult<EarnockUbindHisItem>> loadDataRunnable = new LoadDataRunnable<ReqUnbindHisList, BasePageResult<EarnockUbindHisItem>>(this,loader,reqUnbindHisList) {
            @Override
            public void onSuccess(BasePageResult<EarnockUbindHisItem> unbindHisListBaseResult) {
                super.onSuccess(unbindHisListBaseResult);
                // The check comes after super.onSuccess, so the base handling still runs for
                // dropped replies.
                if(seq!=refreshSeq){
                    return;
                }
                count=unbindHisListBaseResult.getTotalCount();
                List<EarnockUbindHisItem> datas = unbindHisListBaseResult.getList();
                // Because page only moves after a success, page 1 here means the reply answers a
                // refresh, and any higher page means a load-more.
                if(page==1){
                    //刷新

                    if(datas.size()<pageSize){
                        getView().finishRefreshWithNoMoreData();
                    }else {
                        getView().finishRefresh();
                    }

                    getView().newDatas(datas);
                }else {
                    //加载更多
                    if(datas.size()<pageSize){
                        getView().finishLoadMoreWithNoMoreData();
                    }else {
                        getView().finishLoadMore();
                    }

                    getView().addDatas(datas);
                }
                page++;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(seq!=refreshSeq){
                    return;
                }
                // page was not advanced, so it still names the request that failed.
                if(page==1){
                    //刷新失败
                    getView().finishRefreshFail();
                }else {
                    //加载更多失败
                    getView().finishLoadMoreFail();
                }
            }
        };
        if(startTask){
            loadDataRunnable.setStartTask(true);
        }else {
            loadDataRunnable.setStartTask(false);
        }
        loadData(loadDataRunnable);
    }

    @Override
    public void setPigType(int pigType) {
        // Any value other than 1 selects piglets.
        if(pigType==1){
            reqUnbindHisList.setPigType("pig");//成猪
        }else {
            reqUnbindHisList.setPigType("piglet_pig");//仔猪
        }
    }

    @Override
    public void setAnimalId(String result) {
        // Depends on setPigType having run first; while the type is anything but "pig", the id
        // goes into the piglet field.
        if("pig".equals(reqUnbindHisList.getPigType())){
            reqUnbindHisList.setAnimalId(result);
        }else {
            reqUnbindHisList.setPigletId(result);
        }
    }

    @Override
    public void setStartTime(String date) {
        reqUnbindHisList.setUnlockDateStart(date);
    }

    @Override
    public void setEndTime(String date) {
        reqUnbindHisList.setUnlockDateEnd(date);
    }

    @Override
    public void delUnbindHistory(final String id,final int position) {
        ElectronicInteractor.DelUnbindHistoryItemLoader loader = new ElectronicInteractor.DelUnbindHistoryItemLoader();
        loadData(new LoadDataRunnable<String,String>(this, loader,id) {
            @Override
            public void onSuccess(String s) {
                getView().delsuccess(position);
                // Keeps getCount in step with the list after a deletion without refetching the
                // total.
                count--;
                super.onSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort("删除失败");
            }
        });
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setSelfOrAll(String dataPermissions) {
        reqUnbindHisList.setDataPermissions(dataPermissions);
    }


}
