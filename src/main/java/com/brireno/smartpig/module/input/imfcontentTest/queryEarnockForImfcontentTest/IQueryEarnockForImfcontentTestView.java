/*
 * Declares the callback a presenter uses to hand a pig selection page to the search screen; a null
 * argument marks a failed request.
 */
package com.brireno.smartpig.module.input.imfcontentTest.queryEarnockForImfcontentTest;

import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForImfcontentTestView extends IView {


    /**
     * 选择猪返回
     * @param rsp
     */
    void setPigSelection(HugeIMFContentTestPigSelectionPageRsp rsp);
}
