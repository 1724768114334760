/*
 * Contract for a view that receives the loaded treatment detail as a CurePigsResult.
 */
package com.brireno.smartpig.module.input.treat.newBoar.detail;

import com.brireno.smartpig.entity.CurePigsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewTreatBoarDetailView extends IView {
    void setJobPigDetail(CurePigsResult data);
}
