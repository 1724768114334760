/*
 * Presenter contract for the material receive history detail screen, bound to its detail view
 * type.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy.histroyDetail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMaterialReceiveHistroyDetailPresenter extends IPresenter<IMaterialReceiveHistroyDetailView> {
}
