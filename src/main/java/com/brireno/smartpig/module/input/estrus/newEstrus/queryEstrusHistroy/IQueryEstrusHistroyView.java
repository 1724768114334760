/*
 * Declares the callbacks the presenter uses to hand the estrus history screen a page of results or
 * a message after a delete.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEstrusHistroy;

import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEstrusHistroyView extends IView {

  //展示数据列表
  void setEstrusListData(EstrusPageResultEntity entity);

  //删除数据后的提示
  void deleteEstrusData(String result);
}
