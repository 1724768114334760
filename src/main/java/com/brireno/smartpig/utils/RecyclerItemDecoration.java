/*
 * Spaces RecyclerView items: every item gets itemSpace below it. Each item also gets itemSpace on
 * its left, except those whose layout position is a multiple of itemNum.
 */
package com.brireno.smartpig.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private int itemSpace;
    private int itemNum;
    public RecyclerItemDecoration(int itemSpace, int itemNum){
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = itemSpace;//底部边距

        // 添加左边距规则
        int position = parent.getChildLayoutPosition(view);
        int spanCount = itemNum;

        // With itemNum 3, positions 0, 3 and 6 get no left gap; an itemNum of 0 throws
        // ArithmeticException.
        if (position % spanCount == 0) {
            // 第一列（最左边）
            outRect.left = 0;
        } else {
            // 其他列
            outRect.left = itemSpace;
        }


    }
}
