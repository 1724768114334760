/*
 * Callback contract for the manual-input screen, delivering one RespUnqualfiedPigBeans query
 * result.
 */
package com.brireno.smartpig.module.input.unqualified.view;

import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualfiedInputManualView extends IView {

    void queryResult(RespUnqualfiedPigBeans bean);

}
