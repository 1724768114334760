/*
 * Binds item_semen_scrap_history rows for a list of Strings; setUI reads nothing from the list and
 * sets no views, so each row shows only what the layout itself defines.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;

import java.util.List;

public class NewSemenScrapHistoryAdapter extends BaseCommAdapter<String > {
    public NewSemenScrapHistoryAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_semen_scrap_history;
    }

    @Override
    protected void setUI(ViewHolder holder, int position, Context mContext) {
    }
}
