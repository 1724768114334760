package com.brireno.smartpig.adapter;

import android.content.Context;

import com.brireno.smartpig.entity.electronic.EarnocksItem;

import java.util.List;

/**
 * Ear-tag list for binding: the same rows as EarNumberToElecAdapter (ear number, house and unit,
 * status, day age), reporting a tapped row through OnItemClickListen.intoPage.
 */
public class EarNumberToBindingAdapter extends EarNumberToElecAdapter {

    public EarNumberToBindingAdapter(Context context, List<EarnocksItem> rowsEntities) {
        super(context, rowsEntities);
    }
}
