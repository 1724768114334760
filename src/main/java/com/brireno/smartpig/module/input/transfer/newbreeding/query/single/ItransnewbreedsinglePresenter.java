/*
 * Contract for the presenter of a single new-breeding transfer query, with one call to check a
 * farm by number and one to look up ear notches from a request.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.single;

import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * Typed by IPresenter to ItransnewbreedsingleView, whose farmCheck and queryResult methods match
 * these two requests.
 */
public interface ItransnewbreedsinglePresenter extends IPresenter<ItransnewbreedsingleView> {
    /**
     * 猪场检测
     *
     * @param farmNo
     */
    void farmCheck(String farmNo);

    /**
     * 查询耳缺
     *
     * @param request
     */
    void queryEarnock(TransBreedEarnockReq request);
}
