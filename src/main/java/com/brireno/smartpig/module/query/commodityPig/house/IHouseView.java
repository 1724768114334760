/*
 * Callbacks for the house summary and the selected house's records; the record callback also
 * receives null after a failed load.
 */
package com.brireno.smartpig.module.query.commodityPig.house;

import com.brireno.smartpig.entity.CountSalePigHerdsListResult;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHouseView extends IView {

    void setCommodityListData(CountSalePigHerdsListResult listData);
    void setCommodityInfoData(SalePigHerdsPageListResult result);

}
