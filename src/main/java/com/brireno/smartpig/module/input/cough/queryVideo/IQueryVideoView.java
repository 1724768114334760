/*
 * Callbacks that hand results back to the query screen: the bound control boxes, a page of
 * recordings, and the resolved OSS URLs, each answering one IQueryVideoPresenter request.
 */
package com.brireno.smartpig.module.input.cough.queryVideo;

import com.brireno.smartpig.entity.response.CoughBoxBindInfoDetail;
import com.brireno.smartpig.entity.response.IotCoughVideoOssUrlItem;
import com.brireno.smartpig.entity.response.IotCoughVideoPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IQueryVideoView extends IView{
    void showBoxBindInfo(List<CoughBoxBindInfoDetail> list);

    void showVideoList(IotCoughVideoPageResult  iotCoughVideoPageResult);

    void showOssUrls(List<IotCoughVideoOssUrlItem> iotCoughVideoOssUrlItems);
}
