package com.brireno.smartpig.adapter;

import android.content.Context;

import com.brireno.smartpig.entity.Cell;

import java.util.List;

/**
 * The same table as PigProductionDetailAdapter, for tables whose first row holds the headings
 * (e.g. the dates of a cough-count table) rather than the first column.
 */
public class PigProductionDetail2Adapter extends PigProductionDetailAdapter {

    public PigProductionDetail2Adapter(Context context, List<List<Cell>> rows) {
        super(context, rows);
    }

    @Override
    protected boolean isHeader(int row, int column) {
        return row == 0;
    }
}
