/*
 * Callbacks for the history screen. bUserGetList receives null when the list load fails, and
 * bUserDelete receives the server's reply rather than the removed uid.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgehistroy;

import com.brireno.smartpig.entity.ListResultOfBraceletListItem;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBraceletbadgehistroyView extends IView {

    /**
     * 拿到手环列表
     */
    void bUserGetList(ListResultOfBraceletListItem listResultOfBraceletListItem);

    /**
     * 解除绑定
     */
    void bUserDelete(String data);
}
