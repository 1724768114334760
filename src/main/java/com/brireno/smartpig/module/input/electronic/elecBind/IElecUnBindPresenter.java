/*
 * Presenter contract for the unbind screen: it looks up ear-tag details by number and unbinds a
 * selected list.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.List;

public interface IElecUnBindPresenter extends IPresenter<IElecUnBindView> {

    /**
     * Each result is delivered to the view through IElecUnBindView.addEarnocksItem.
     */
    void addEarInfoDetailByNum(String key,int count);

    /**
     * The type is passed with the whole selection, so one call covers every selected item.
     */
    void unBindAllEarNum(List<EarnocksItem> selerctLists,int type);
}
