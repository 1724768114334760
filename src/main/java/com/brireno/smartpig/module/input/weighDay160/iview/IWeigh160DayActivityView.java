/*
 * View callback told that a 160-day weight record was added.
 */
package com.brireno.smartpig.module.input.weighDay160.iview;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeigh160DayActivityView extends IView {
    void addWeightSuccess();
}
