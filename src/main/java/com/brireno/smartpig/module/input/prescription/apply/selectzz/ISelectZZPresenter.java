/*
 * Contract for asking the data-dictionary loader for entries; the implementation replies through
 * ISelectZZView.setDdSourceData.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectzz;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectZZPresenter extends IPresenter<ISelectZZView> {
    //加载码表字段缓存信息
    void loadDdSourceData(DdSourceReqEntity entity);
}
