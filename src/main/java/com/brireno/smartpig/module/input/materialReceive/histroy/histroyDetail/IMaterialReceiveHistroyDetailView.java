/*
 * View contract for the history detail screen, adding nothing beyond IView.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy.histroyDetail;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMaterialReceiveHistroyDetailView extends IView {
}
