/*
 * Declares the callbacks through which the presenter sends results back to the cull record screen:
 * a list page, the server date, confirmation of each kind of delete, and a pig lookup result.
 */
package com.brireno.smartpig.module.input.cull.record;

import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IOutBoarRecordView extends IView{

    void showDieBoarList(OutBoarListResult result);

    void setCurrentDate(NowDate date);

    void deleteOutBoar();

    void deleteBatchSomeOne(String cullsAnimalId);

    void searchPigDocInfo(PigPenPigInfoRes result);
}
