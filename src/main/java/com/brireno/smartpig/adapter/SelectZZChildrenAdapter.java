/*
 * Multi-select list of child DataDefineExResult rows that shows each row's name1 and leaves
 * selection to BaseMultiSelectAdapter, using the caller's selection list and matching items by
 * uid.
 */
package com.brireno.smartpig.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseMultiSelectAdapter;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.List;

public class SelectZZChildrenAdapter extends BaseMultiSelectAdapter<DataDefineExResult, BaseViewHolder> {
    public SelectZZChildrenAdapter(List<DataDefineExResult> data, List<DataDefineExResult> selection) {
        super(data);
        setSelectionItems(selection);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDefineExResult item) {
        // The base binding runs first; a null name1 then shows as empty text.
        super.convert(helper, item);
        helper.setText(R.id.tv_info, item.getName1() == null ? "" : item.getName1());
    }

    @Override
    protected boolean itemEquals(DataDefineExResult t1, DataDefineExResult t2) {
        // t1's uid must be non-null or this throws.
        return t1.getUid().equals(t2.getUid());
    }
}
