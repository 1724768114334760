/*
 * Callbacks for the pig type summary and the selected type's records; the record callback also
 * receives null after a failed load.
 */
package com.brireno.smartpig.module.query.commodityPig.pigtype;

import com.brireno.smartpig.entity.CountSalePigHerdsListResult;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IPigTypeView extends IView {

    void setCommodityListData(CountSalePigHerdsListResult listData);
    void setCommodityInfoData(SalePigHerdsPageListResult result);

}
