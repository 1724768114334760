/*
 * Presenter contract for the edit-scrap dialog; alterSemenScrapData takes the record already
 * carrying the new quantity.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.brireno.smartpig.entity.SemenScrapEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAlterSemenScrapPresenter extends IPresenter<IAlterSemenScrapView> {
    void alterSemenScrapData(SemenScrapEntity.SemenScrapReqItem scrapListItem);
}
