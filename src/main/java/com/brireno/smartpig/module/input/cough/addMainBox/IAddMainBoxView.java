/*
 * Callbacks the add/edit cough box screen receives: lookup results by serial number or uid, a
 * lookup error, and the String replies to add and modify.
 */
package com.brireno.smartpig.module.input.cough.addMainBox;

import com.brireno.smartpig.entity.response.CoughBoxDetail;
import com.brireno.smartpig.entity.response.CoughItem;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAddMainBoxView extends IView {

    void coughBoxDetailBySn(CoughBoxDetail coughBoxDetail);

    void coughBoxDetailBySnError(Throwable exception);

    void coughAdd(String str);

    void getCoughBoxDetailByUid(CoughItem item);

    void coughModify(String str);
}
