/*
 * Declares the callback through which the piglet batch presenter hands the list of found batches
 * back to the search screen.
 */
package com.brireno.smartpig.module.input.difcompany.common.queryBatchPiglet;

import com.brireno.smartpig.entity.PigletBatchInfoItem;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface IQueryBatchForPigletView extends IView {
    /** 根据批次号查询仔猪批次 */
    void pigletBatchList(ArrayList<PigletBatchInfoItem> arrayList);
}
