// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): a list grouped under letter titles, with a side bar of the letters that scrolls to the touched group.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    private static Transliterator pinyin;

    /** One row of the list: a group title, or an item with the adapter that draws it. */
    private static class Row {
        final String title;
        final IndexableEntity entity;

        Row(String title, IndexableEntity entity) {
            this.title = title;
            this.entity = entity;
        }
    }

    /**
     * No sticky group title is drawn over this list, while the library pins the current group's
     * title at the top by default.
     */
    private final RecyclerView recyclerView;
    private final SideBar sideBar;
    private final TextView overlay;
    private final List<Row> rows = new ArrayList<>();
    private final List<String> indexes = new ArrayList<>();
    private final List<Integer> indexRows = new ArrayList<>();
    private final List<SimpleHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private IndexableAdapter<?> adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sideBar = new SideBar(context);
        addView(sideBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setBackgroundColor(Color.GRAY);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        recyclerView.setAdapter(new RowAdapter<>(adapter));
        rebuild();
    }

    public void addHeaderAdapter(SimpleHeaderAdapter<?> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    /** Colour of the big letter shown while the side bar is touched. */
    public void setOverlayStyle_MaterialDesign(int color) {
        // Here the colour only fills the centred square overlay, while the library's Material
        // style shows a bubble beside the index bar.
        overlay.setBackgroundColor(color);
    }

    /**
     * This runs synchronously on the calling thread each time the data or headers change, while
     * the library sorts in a background thread and posts the result back.
     */
    void rebuild() {
        rows.clear();
        indexes.clear();
        indexRows.clear();
        for (SimpleHeaderAdapter<?> header : headerAdapters) {
            addGroup(header.index, header.indexTitle);
            for (IndexableEntity entity : header.datas) {
                rows.add(new Row(null, entity));
            }
        }
        if (adapter != null) {
            final List<IndexableEntity> items = new ArrayList<>(adapter.getItems());
            final List<String> keys = new ArrayList<>();
            for (IndexableEntity entity : items) {
                String py = toPinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(py);
                keys.add(letterOf(py) + py);
            }
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                order.add(i);
            }
            // "#" (not a letter) groups go last, after Z.
            Collections.sort(order, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    String ka = keys.get(a).startsWith("#") ? "\uffff" + keys.get(a) : keys.get(a);
                    String kb = keys.get(b).startsWith("#") ? "\uffff" + keys.get(b) : keys.get(b);
                    return ka.compareTo(kb);
                }
            });
            String group = null;
            for (int i : order) {
                String letter = keys.get(i).substring(0, 1);
                if (!letter.equals(group)) {
                    group = letter;
                    addGroup(letter, letter);
                }
                rows.add(new Row(null, items.get(i)));
            }
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        sideBar.invalidate();
    }

    private void addGroup(String index, String title) {
        indexes.add(index);
        indexRows.add(rows.size());
        rows.add(new Row(title, null));
    }

    private static String letterOf(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /**
     * Pinyin comes here from ICU's Han-Latin transform. If that throws, the lowercased raw text is
     * used, so Chinese names fall under "#" where the library would file them under their pinyin
     * letter.
     */
    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            if (pinyin == null) {
                pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return pinyin.transliterate(text).trim().toLowerCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return text.trim().toLowerCase(Locale.ROOT);
        }
    }

    private void scrollToIndex(int i) {
        int row = indexRows.get(i);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(row, 0);
        } else {
            recyclerView.scrollToPosition(row);
        }
    }

    private class RowAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final IndexableAdapter<T> adapter;

        RowAdapter(IndexableAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || adapter.getOnItemContentClickListener() == null) {
                        return;
                    }
                    T entity = (T) rows.get(position).entity;
                    adapter.getOnItemContentClickListener().onItemClick(v, adapter.getItems().indexOf(entity), position, entity);
                }
            });
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else {
                adapter.onBindContentViewHolder(holder, (T) row.entity);
            }
        }
    }

    private class SideBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SideBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        }

        private float cellHeight() {
            return Math.min(getHeight() / (float) Math.max(1, indexes.size()), paint.getTextSize() * 1.6f);
        }

        private float top() {
            return (getHeight() - cellHeight() * indexes.size()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < indexes.size(); i++) {
                canvas.drawText(indexes.get(i), getWidth() / 2f, top() + cellHeight() * (i + 1) - paint.descent(), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (indexes.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int i = Math.max(0, Math.min(indexes.size() - 1, (int) ((event.getY() - top()) / cellHeight())));
                    overlay.setText(indexes.get(i));
                    overlay.setVisibility(VISIBLE);
                    scrollToIndex(i);
                    return true;
                default:
                    overlay.setVisibility(GONE);
                    return true;
            }
        }
    }
}
