/*
 * Lets the presenter hand a pig lookup result back to the single-pig screen.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.single;

import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornSingle3View extends IView {

    void queryResult(PigDocDetailListResult earnock);

}
