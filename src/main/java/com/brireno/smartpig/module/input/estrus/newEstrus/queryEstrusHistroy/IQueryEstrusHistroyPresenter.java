/*
 * Declares the presenter side of the estrus history screen: a paged list query driven by an
 * EstrusReqEntity, and a delete by record uid.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEstrusHistroy;

import com.brireno.smartpig.entity.EstrusReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEstrusHistroyPresenter  extends IPresenter<IQueryEstrusHistroyView> {

  void loadEstrusListData(EstrusReqEntity reqEntity);

  void deleteEstrusData(String uid);//删除数据

}
