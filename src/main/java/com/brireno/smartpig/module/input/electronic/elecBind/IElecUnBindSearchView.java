/*
 * Refreshable search-result view; the presenter calls newListInfo for page 1 and addListInfo for
 * each later page.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.torradex.app.basic.androidboot.mvp.IRefreshView;

import java.util.List;

public interface IElecUnBindSearchView extends IRefreshView {
    void newListInfo(List<EarnocksItem> earnocksList);
    /**
     * Receives each page after the first, to be added after the rows already shown.
     */
    void addListInfo(List<EarnocksItem> earnocksList);
}
