/*
 * View callback that the presenter calls once the update has succeeded.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.edit;

import com.torradex.app.basic.androidboot.mvp.IView;

interface IEditDeathReasonActivityView extends IView {
    void updateSuccess();
}
