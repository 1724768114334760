package com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail;

import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Both results arrive as plain Strings.
 */
public interface INewBreedingDetailView extends IView {
    void savePigletRlt(String rlt);
    void setWeekCycles(String weekCycles);
}
