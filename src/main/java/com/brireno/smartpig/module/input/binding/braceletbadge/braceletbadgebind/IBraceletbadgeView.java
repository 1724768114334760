/*
 * The presenter calls this view callback with the save result only when binding succeeds.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgebind;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBraceletbadgeView extends IView {

    /**
     * 扫描完成，添加手环成功
     */
    void bUserSave(String data);
}
