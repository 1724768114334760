package com.brireno.smartpig.module.input.weakpig.ipresenter;

import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigListRecordActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.HashMap;

/**
 * 弱猪转存-转存记录 IWeakPigListRecordActivityPresenter
 */

public interface IWeakPigListRecordActivityPresenter extends IPresenter<IWeakPigListRecordActivityView> {
    //获取转存记录 耳号批次 出栏棚号批次
    void pigEventWeighGetBatchList(HashMap<String, String> map);

    //获取转存记录列表
    void getWeakListRecordData(HashMap<String, String> map, boolean startTask);

    //删除转存记录
    void deleteRecord(String recordId);
}
