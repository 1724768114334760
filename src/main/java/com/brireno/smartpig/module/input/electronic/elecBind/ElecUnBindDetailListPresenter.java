/*
 * Presenter for the detail rows of one unbind history record: it loads the rows through an
 * interactor loader and deletes single rows, reporting to its IElecUnBindDetailListView. One
 * request object is kept for its lifetime, so keyword and order set through setKeword and setOrder
 * carry into every later loadDetailList call until changed. Both requests run through loadData
 * with a LoadDataRunnable whose callbacks update the view or show a toast.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.brireno.smartpig.entity.electronic.UnbindListDetailResult;
import com.brireno.smartpig.entity.request.ReqUnbindDetailList;
import com.brireno.smartpig.interactor.ElectronicInteractor;

import java.util.HashMap;
import java.util.List;

public class ElecUnBindDetailListPresenter extends AppBasePresenter<IElecUnBindDetailListView> implements IElecUnBindDetailListPresenter {

    /**
     * Shared mutable request state; loadDetailList overwrites only the main uid and pig type, and
     * keyword and order stay as last set.
     */
    ReqUnbindDetailList reqUnbindDetailList = new ReqUnbindDetailList();

    @Override
    public void delUnbindHistory(EarnockUbindHisItem.DetailItemListBean detailItemListBean, int position) {
        // The delete request is a map keyed "uid" and "mainuid", both taken from the row.
        HashMap<String,String> map = new HashMap<>();
        map.put("uid",detailItemListBean.getUid());
        map.put("mainuid",detailItemListBean.getMainId());
        ElectronicInteractor.DelUnbindHistorySingleItemLoader delUnbindHistorySingleItemLoader = new ElectronicInteractor.DelUnbindHistorySingleItemLoader();
        loadData(new LoadDataRunnable<HashMap<String,String >, String>(this, delUnbindHistorySingleItemLoader, map) {
            @Override
            public void onSuccess(String s) {
                // The view gets the position the caller passed, so that index must still point at
                // the deleted row in the view's list.
                ElecUnBindDetailListPresenter.this.getView().delsuccess(position);
                super.onSuccess(s);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Toast text means "delete failed".
                ToastUtils.showShort("删除失败");
            }
        });
    }

    @Override
    public void loadDetailList(String id, int pigType) {
        reqUnbindDetailList.setMainUid(id);
        // pigType 1 maps to "pig"; every other value, 2 or 0 alike, maps to "piglet_pig".
        if (pigType==1){
            reqUnbindDetailList.setPigType("pig");
        }else {
            reqUnbindDetailList.setPigType("piglet_pig");//    pig  /  piglet_pig
        }

        ElectronicInteractor.ElectronicUnbindListDetailLoader unbindListDetailLoader = new ElectronicInteractor.ElectronicUnbindListDetailLoader();
        loadData(new LoadDataRunnable<ReqUnbindDetailList, UnbindListDetailResult<EarnockUbindHisItem.DetailItemListBean>>(this,unbindListDetailLoader,reqUnbindDetailList) {
            @Override
            public void onSuccess(UnbindListDetailResult<EarnockUbindHisItem.DetailItemListBean> earnockUbindHisItemUnbindListDetailResult) {
                super.onSuccess(earnockUbindHisItemUnbindListDetailResult);
                List<EarnockUbindHisItem.DetailItemListBean> list = earnockUbindHisItemUnbindListDetailResult.getDetailItemList();
                // A null list leaves the view as it was instead of clearing it.
                if (list!=null){
                    ElecUnBindDetailListPresenter.this.getView().showListData(list);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showShort(throwable.getMessage());
            }
        });
    }

    @Override
    public void setKeword(String s) {
        reqUnbindDetailList.setMatchEarnock(s);
    }

    @Override
    public void setOrder(String s) {
        reqUnbindDetailList.setOrder(s);
    }

    @Override
    public String getOrder() {
        String s = reqUnbindDetailList.getOrder();
        // An unset or empty order reads as "asc", for example before setOrder is first called.
        return TextUtils.isEmpty(s)?"asc":s;
    }
}
