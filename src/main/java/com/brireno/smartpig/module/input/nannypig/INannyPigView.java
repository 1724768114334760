/*
 * Result callbacks for the nanny-pig screen, one per presenter request; inquireNannyPig receives
 * the answer to the presenter's inquireNannyPig1, and searchPigDocInfo receives pen pig info.
 */
package com.brireno.smartpig.module.input.nannypig;

import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyBatchNumberResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INannyPigView extends IView{

    void inputNannyPig(NannyPigResult result);
    void inquireNannyPig(InquireNannyPigResult data);
    void inquireNannyPigBatchNumber(NannyBatchNumberResult nannyBatchNumberResult);
    void searchPigDocInfo(PigPenPigInfoRes data);

}
