package com.brireno.smartpig.adapter;

import android.content.Context;

import com.brireno.smartpig.module.common.dateselect.DateSelectModel;

import java.util.List;

/**
 * The preset date ranges of the date filter: the same grid of checkable ranges as
 * PopWindowSelectDateAdapter, with setMIndex choosing the checked one (-1: none).
 */
public class DateSelectAdapter extends PopWindowSelectDateAdapter {

    public DateSelectAdapter(Context context, List<DateSelectModel.ListBean> data) {
        super(data);
    }

    public void setMIndex(int index) {
        setSelectIndex(index);
    }
}
