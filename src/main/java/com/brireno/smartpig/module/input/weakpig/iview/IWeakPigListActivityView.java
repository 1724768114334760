package com.brireno.smartpig.module.input.weakpig.iview;

import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 弱猪预警及转移 IWeakPigListActivityView
 */

public interface IWeakPigListActivityView extends IView {
    //设置弱猪转存-首页列表数据
    void setWeakBatchList(BasePageResult<RespWeakBatchBean> stringList);
}
