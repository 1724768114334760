/*
 * View contract for the submitted-record detail screen. It is package-private, so only classes in
 * this package can implement it.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;
import com.torradex.app.basic.androidboot.mvp.IView;

interface IBuyPigRecordDetailActivityView extends IView {
    void setDetailData(RespGetSubmitedDetail respGetSubmitedDetail);
}
