/*
 * Puts a clear icon in the right compound-drawable slot of an EditText. updateClearIcon decides
 * whether it shows, and runs at init, on every text change and on every focus change. onTouchEvent
 * treats a finger lift over the icon's strip as a tap on it. The left, top and bottom drawables
 * are passed through unchanged.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear icon at its right end, shown while it has focus and text. Tapping the icon
 * empties the field and then calls the OnDeleteListener.
 */
public class ClearEditText extends EditText {

    private Drawable clearDrawable;
    private OnDeleteListener onDeleteListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Bounds are set by hand because setCompoundDrawables uses a drawable's bounds as given.
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is 1.2 times the text size. For example, 40 px text gives a 48 px square icon.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, so taps count only while the icon is showing. The hit
        // test uses x only. For example, with width 600, right padding 20 and a 48 px icon, any
        // lift at x >= 532 clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Clearing fires the text watcher, which hides the icon because the length is now 0.
            // The listener is called afterwards and sees an empty field.
            setText("");
            if (onDeleteListener != null) {
                onDeleteListener.onDeleteClick();
            }
            // The event is consumed, so the EditText does not also handle this touch.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        // The icon needs all three conditions: focus, enabled, and at least one character.
        boolean show = isFocused() && isEnabled() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    public interface OnDeleteListener {
        void onDeleteClick();
    }
}
