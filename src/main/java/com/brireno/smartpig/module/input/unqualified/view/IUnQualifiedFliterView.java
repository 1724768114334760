/*
 * View contract for the filter screen, receiving a RespUnqualfiedPigBeans query result.
 */
package com.brireno.smartpig.module.input.unqualified.view;

import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualifiedFliterView extends IView {

    void queryResult(RespUnqualfiedPigBeans bean);
}
