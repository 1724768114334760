package com.brireno.smartpig.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * ClearEditText that queries once typing has paused, like AutoEndEditText: every text change
 * restarts a timer, and when it ends OnEditChangeToQuery.doQuery gets the current text. Clearing
 * the field with its icon is a text change too. Callers cancel a pending query with
 * getHandler().removeCallbacks(getDelayRun()).
 */
public class AutoEndEditText2 extends ClearEditText {

    private OnEditChangeToQuery onEditChangeToQuery;

    private final Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (onEditChangeToQuery != null) {
                onEditChangeToQuery.doQuery(getText().toString());
            }
        }
    };

    public AutoEndEditText2(Context context) {
        super(context);
        init();
    }

    public AutoEndEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoEndEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                removeCallbacks(delayRun);
                postDelayed(delayRun, AutoEndEditText.DELAY);
            }
        });
    }

    public Runnable getDelayRun() {
        return delayRun;
    }

    public void setOnEditChangeToQuery(OnEditChangeToQuery onEditChangeToQuery) {
        this.onEditChangeToQuery = onEditChangeToQuery;
    }

    public interface OnEditChangeToQuery {
        void doQuery(String text);
    }
}
