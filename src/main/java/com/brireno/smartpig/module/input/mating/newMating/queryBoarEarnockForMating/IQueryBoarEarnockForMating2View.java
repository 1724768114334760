/*
 * View contract for that search: setBoarListData receives one page of boars, or null when the load
 * failed.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating;

import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * @desc 配种管理view层接口
 */

public interface IQueryBoarEarnockForMating2View extends IView {

    void setBoarListData(PigItemResultEntity ret);
}
