/*
 * Requests the query screen sends: the control boxes bound to a house/unit, one page of cough
 * recordings, and playable OSS URLs for chosen audio files, answered through IQueryVideoView.
 */
package com.brireno.smartpig.module.input.cough.queryVideo;

import com.brireno.smartpig.entity.request.CoughBoxBindInfoReq;
import com.brireno.smartpig.entity.request.IotCoughVideoOssReq;
import com.brireno.smartpig.entity.request.IotCoughVideoPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryVideoPresenter extends IPresenter<IQueryVideoView>{
    void queryBoxBindInfo(CoughBoxBindInfoReq  param);

    void queryVideoList(IotCoughVideoPageReq param);

    void getOssUrls(IotCoughVideoOssReq param);
}
