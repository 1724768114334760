/*
 * Binds each tower entry of a selection list to one row. The selected flag drives both the name
 * color and the visibility of the check icon. The name text comes from the tower content.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;

import java.util.List;

public class PopSelectTowerInfoAdapter extends BaseQuickAdapter<RespTowerInfoMspBean, BaseViewHolder> {
    public PopSelectTowerInfoAdapter(List<RespTowerInfoMspBean> data) {
        super(R.layout.item_pop_select_tower, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespTowerInfoMspBean item) {
        // Both branches set a color because rows are recycled. Setting only the selected color
        // would leave it on a reused row whose new item is not selected.
        if(item.isSeleceted()){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_normal_tower_sel));
        }else{
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_normal_tower));
        }
        helper.setVisible(R.id.iv_check, item.isSeleceted());

        String towerName=item.getTowerContent();
        // The name is set only when the content is non-empty. Otherwise the view's text is
        // cleared.
        if (!TextUtils.isEmpty(towerName))
            helper.setText(R.id.tv_name,towerName);
        else
            helper.setText(R.id.tv_name,"");
    }
}
