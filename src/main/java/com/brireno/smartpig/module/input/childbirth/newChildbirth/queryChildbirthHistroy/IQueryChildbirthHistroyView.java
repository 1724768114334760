/*
 * Callbacks the farrowing history screen receives from its presenter: the record list, a delete
 * confirmation message, the current date and pig file lookup results.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy;

import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryChildbirthHistroyView extends IView{
    void setFarrListData(FarrResultEntity farrResultEntity);

    void deleteFarrData(String s);

    void setCurrentDate(NowDate nowDate);

    void searchPigDocInfo(PigPenPigInfoRes pigPenPigInfoRes);
}
