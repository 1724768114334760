/*
 * Callback the presenter uses to hand a loaded page of semen records back to the fragment.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.mult;

import com.brireno.smartpig.entity.SemenResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewSemenAgainMultFragmentView extends IView {
    void showSemenList(SemenResult result);
}
