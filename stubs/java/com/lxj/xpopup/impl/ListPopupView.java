// Stand-in for XPopup's bottom/attach list popups (BottomListPopupView, AttachListPopupView), with the optional search box.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ListPopupView extends BasePopupView {
    private final String title;
    private final String[] data;
    private final int checkedPosition;
    private final boolean withSearch;
    private final boolean bottom;
    private final OnSelectListener selectListener;
    private final List<Integer> shown = new ArrayList<>();

    public ListPopupView(Context context, String title, String[] data, int checkedPosition, boolean withSearch,
                         boolean bottom, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.checkedPosition = checkedPosition;
        this.withSearch = withSearch;
        this.bottom = bottom;
        this.selectListener = selectListener;
    }

    @Override
    protected int getPopupGravity() {
        return bottom ? Gravity.BOTTOM : Gravity.CENTER;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            box.addView(titleView);
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice);
        final ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        if (withSearch) {
            EditText search = new EditText(context);
            search.setSingleLine(true);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fill(adapter, listView, s.toString());
                }
            });
            box.addView(search);
        }
        box.addView(listView);
        fill(adapter, listView, "");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = shown.get(position);
                if (selectListener != null) selectListener.onSelect(index, data[index]);
                dismiss();
            }
        });
        addView(box);
    }

    /** Lists the entries containing keyword; positions given to onSelect stay those of the full array. */
    private void fill(ArrayAdapter<String> adapter, ListView listView, String keyword) {
        shown.clear();
        adapter.clear();
        for (int i = 0; i < data.length; i++) {
            if (keyword.isEmpty() || (data[i] != null && data[i].contains(keyword))) {
                shown.add(i);
                adapter.add(data[i]);
            }
        }
        listView.clearChoices();
        int checked = shown.indexOf(checkedPosition);
        if (checked >= 0) listView.setItemChecked(checked, true);
    }
}
