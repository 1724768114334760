/*
 * Presenter calls for the binding-history screen: page a binding list, look up a pig by electronic
 * tag, and delete a binding by its uid; each answer returns through IElecHistroy2View.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecHistroy;

import com.brireno.smartpig.entity.request.ElectronicEarnocksBothPageReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecHistroy2Presenter extends IPresenter<IElecHistroy2View> {

    //绑定关系的列表

    void bothList(ElectronicEarnocksBothPageReq req);
    //获取猪只的信息----param : electroncEarnock
    void queryByElectronicEarnock(QueryPenReq param);
    //删除电子耳标----耳牌号的的绑定关系
    void bothDelete(String uid);

}
