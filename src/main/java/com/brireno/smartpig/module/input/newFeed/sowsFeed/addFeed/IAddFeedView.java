/*
 * View contract through which the presenter delivers the selectable pig types to the add-feed
 * screen.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.addFeed;

import com.brireno.smartpig.entity.GetFeedingRangePigTypesResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAddFeedView extends IView {
    //设置获取猪精饲料投喂改变的可选猪群
    void setFeedingRangePigTypes(GetFeedingRangePigTypesResult getFeedingRangePigTypesResult);


}
