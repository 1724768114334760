/*
 * View contract receiving a RespUnqualfiedPigBeans query result and a PigPenPigInfoRes document
 * lookup for ear-card entry.
 */
package com.brireno.smartpig.module.input.unqualified.view;

import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualifiedAddEarCardFragmentView extends IView{

    void queryResult(RespUnqualfiedPigBeans bean);

    void searchPigDocInfo(PigPenPigInfoRes bean);
}
