/*
 * View contract for the detail screen: the presenter calls deleteSemen once a delete has
 * succeeded.
 */
package com.brireno.smartpig.module.input.Semen.record.detail;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISemenRecordDetailView extends IView {
    void deleteSemen();
}
