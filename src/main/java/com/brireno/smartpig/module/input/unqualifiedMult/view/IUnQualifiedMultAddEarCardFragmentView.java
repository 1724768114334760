/*
 * Two result callbacks: a page of piglet ear-tag items from a pen, and the pen pig information
 * found by a search.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.view;

import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualifiedMultAddEarCardFragmentView extends IView {

	/**
	 * 反馈获取到的栏舍内耳号信息
	 *
	 * @param result
	 */
	void queryResult(PageListResultOfPigletEarnockItemList result);

	/**
	 * 反馈获取到的猪只信息
	 *
	 * @param result
	 */
	void searchPigDocInfo(PigPenPigInfoRes result);
}
