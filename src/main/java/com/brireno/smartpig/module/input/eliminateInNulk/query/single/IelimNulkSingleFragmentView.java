/*
 * Callbacks for the single-pig screen: ear tag lookup results, which can be null on failure, and
 * pig record search results.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IelimNulkSingleFragmentView extends IView {
    void queryResult(DifOutBoarEarnockResult result);

    void searchPigDocInfo(PigPenPigInfoRes result);
}
