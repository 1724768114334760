/*
 * Presenter contract ElimNulkActivity uses to request calendar events.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElimNulkPresenter extends IPresenter<IElimNulkView> {
    void loadEventsCalendar(String[] params);
}
