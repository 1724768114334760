/*
 * Callback that hands the clicked FanItem to whoever listens for fan selections.
 */
package com.brireno.smartpig.view;

import com.brireno.smartpig.entity.FanItem;

public interface OnFanItemClickListener {
    void onFanClick(FanItem fanItem);
}
