/*
 * Draws a grid as a RecyclerView of horizontal LinearLayouts, one per inner list, with each cell a
 * TextView of fixed width. isHeader decides, cell by cell, between bold text on grey and normal
 * text on white. A subclass overrides isHeader to choose other heading cells. Rows may differ in
 * length, since each row lays out only its own cells.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.entity.Cell;

import java.util.List;

/**
 * A table drawn row by row: each inner list is one row of equally wide cells. Here every row
 * starts with its title cell (e.g. 胎次, 与配公猪), shown bold on grey.
 */
public class PigProductionDetailAdapter extends RecyclerView.Adapter<PigProductionDetailAdapter.ViewHolder> {

    /**
     * Same dp width for every cell so columns line up across rows: at density 2 a cell is 176 px
     * wide and a five-cell row 880 px.
     */
    private static final int CELL_WIDTH_DP = 88;

    private final Context context;
    private final List<List<Cell>> rows;

    public PigProductionDetailAdapter(Context context, List<List<Cell>> rows) {
        this.context = context;
        this.rows = rows;
    }

    /** Whether the cell at this row and column is a heading. */
    protected boolean isHeader(int row, int column) {
        return column == 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width makes a row ask for the summed width of its cells rather than the
        // list's width.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // A recycled row still holds the cells of the row it showed before, so they are removed
        // and new TextViews are built on every bind.
        row.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (6 * density);
        List<Cell> cells = rows.get(position);
        for (int column = 0; column < cells.size(); column++) {
            TextView tv = new TextView(context);
            tv.setText(cells.get(column).getValue());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            // Heading or not is asked per cell, using the row's position, so an override of
            // isHeader restyles cells without touching this loop.
            boolean header = isHeader(position, column);
            tv.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
            tv.setBackgroundColor(header ? Color.parseColor("#F2F2F2") : Color.WHITE);
            // MATCH_PARENT height inside a WRAP_CONTENT row makes every cell as tall as the row's
            // tallest cell.
            row.addView(tv, new LinearLayout.LayoutParams((int) (CELL_WIDTH_DP * density), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public int getItemCount() {
        // A null table is treated as having no rows.
        return rows == null ? 0 : rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
