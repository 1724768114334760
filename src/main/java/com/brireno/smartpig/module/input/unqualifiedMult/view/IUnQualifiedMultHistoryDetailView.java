/*
 * UnQualifiedMultHistoryDetailPresenterImpl calls queryHistoryDetail with the loaded items, and it
 * calls deleteSuccess with the position it was given for deletion.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.view;

import com.brireno.smartpig.entity.PigletTestListItem;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface IUnQualifiedMultHistoryDetailView extends IView {

	/**
	 * 反馈查询结果
	 * @param list
	 */
	void queryHistoryDetail(ArrayList<PigletTestListItem> list);

	/**
	 * 反馈未达标记录删除成功
	 *
	 * @param pos
	 */
	void deleteSuccess(int pos);
}
