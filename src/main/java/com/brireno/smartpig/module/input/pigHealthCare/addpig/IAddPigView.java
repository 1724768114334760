package com.brireno.smartpig.module.input.pigHealthCare.addpig;

import com.brireno.smartpig.entity.PigHealthDataBase;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Implementations must accept null data, because the presenter forwards success values unchecked
 * and sends null when the search failed.
 */
public interface IAddPigView extends IView {
    /**
     * 根据耳号搜索猪耳号列表 返回请求
     */
    void  resultOfQueryEars(PigHealthDataBase  data);

}
