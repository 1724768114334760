package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew;

import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * View callback that both presenter queries use to deliver their paged piglet result.
 */
public interface IQueryPigletInfoView  extends IView {
    void queryPigletHistoryDetail(CrossPigletsInfosPageResult crossPigletsInfosPageResult);
}
