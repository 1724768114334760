/*
 * Screen callbacks; the presenter sends null to both show methods on empty results or failed
 * loads.
 */
package com.brireno.smartpig.module.input.backFatTest;

import com.brireno.smartpig.entity.response.BackFatTestPigItem;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBackFatTestView extends IView {
    void showPigInfo(BackFatTestPigItem backFatTestPigItem);
    void showFeedAmount(Float feedAmount);
    void onSubmitSuccess();
}
