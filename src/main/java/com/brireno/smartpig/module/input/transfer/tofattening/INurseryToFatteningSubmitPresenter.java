/*
 * Presenter contract for the nursery-to-fattening transfer: fetch batch leaders for a farm id and
 * save a transfer request.
 */
package com.brireno.smartpig.module.input.transfer.tofattening;

import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningSubmitPresenter extends IPresenter<INurseryToFatteningSubmitView> {

    void getBatchLeader(String farmId);

    /**
     * 保存数据
     */
    void submitTransferBoar(TransBoarSubmitReq transBoarSubmitReq);


}
