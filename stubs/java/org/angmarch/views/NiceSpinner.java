// Stand-in for NiceSpinner (org.angmarch.views): a TextView showing the selected item that opens a drop-down list when clicked.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * No arrow is drawn beside the text in this stub, while the library's spinner shows one and
 * rotates it when the list opens.
 */
public class NiceSpinner extends TextView {

    private ListAdapter adapter;
    private int selectedIndex;
    private final List<AdapterView.OnItemClickListener> onItemClickListeners = new ArrayList<>();
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popupWindow;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public <T> void attachDataSource(List<T> list) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, list));
    }

    /** Selects the first item, without telling the listeners. */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        selectedIndex = 0;
        showSelected();
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListeners.add(listener);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Shows the item at position as selected, without telling the listeners. */
    public void setSelectedIndex(int position) {
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            selectedIndex = position;
            showSelected();
        }
    }

    private void showSelected() {
        if (adapter != null && selectedIndex < adapter.getCount()) {
            Object item = adapter.getItem(selectedIndex);
            setText(item == null ? "" : item.toString());
        } else {
            setText("");
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (isEnabled() && adapter != null && adapter.getCount() > 0) {
            showDropDown();
        }
        return handled;
    }

    private void showDropDown() {
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(getContext());
            popupWindow.setModal(true);
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popupWindow.dismiss();
                    selectedIndex = position;
                    showSelected();
                    for (AdapterView.OnItemClickListener listener : onItemClickListeners) {
                        listener.onItemClick(parent, view, position, id);
                    }
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(parent, view, position, id);
                    }
                }
            });
        }
        popupWindow.setAnchorView(this);
        // The whole list is shown here, with the chosen item included, while the library leaves
        // the currently chosen item out of its drop-down.
        popupWindow.setAdapter(adapter);
        popupWindow.show();
    }
}
