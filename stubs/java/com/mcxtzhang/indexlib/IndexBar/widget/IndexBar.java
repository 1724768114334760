// Stand-in for mcxtzhang indexlib (com.mcxtzhang.indexlib): a vertical letter bar that scrolls a list to the touched letter.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {

    private static final List<String> ALL_INDEXES = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static Transliterator pinyin;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = new ArrayList<>(ALL_INDEXES);
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /** true: the bar shows only the letters the data has. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Gives every item its index letter; the list is expected in display (grouped) order already. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        List<String> realIndexes = new ArrayList<>();
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String py = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(py);
            String tag = py.isEmpty() ? "#" : py.substring(0, 1).toUpperCase(Locale.ROOT);
            if (!ALL_INDEXES.contains(tag)) {
                tag = "#";
            }
            bean.setBaseIndexTag(tag);
            if (!realIndexes.contains(tag)) {
                realIndexes.add(tag);
            }
        }
        indexes = needRealIndex ? realIndexes : new ArrayList<>(ALL_INDEXES);
        requestLayout();
        return this;
    }

    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            if (pinyin == null) {
                pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return pinyin.transliterate(text).trim();
        } catch (RuntimeException e) {
            return text.trim();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float baseline = getPaddingTop() + cellHeight * i + (cellHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                int i = (int) ((event.getY() - getPaddingTop()) / cellHeight);
                String index = indexes.get(Math.max(0, Math.min(indexes.size() - 1, i)));
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(index);
                }
                scrollTo(index);
                return true;
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    private void scrollTo(String index) {
        if (layoutManager == null || sourceDatas == null) {
            return;
        }
        // Positions count from the first data item, whereas the library can shift them by a header
        // view count, which this stub lacks.
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (index.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
