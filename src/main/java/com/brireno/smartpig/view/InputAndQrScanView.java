/*
 * Builds a tappable input row that shows a hint until a value is set, and then shows that value,
 * with an optional scan icon and a right-hand title. Construction inflates the layout, reads the
 * hint and the scan-icon flag from XML, and wires the click handlers. Each handler first moves
 * focus to a hidden focus field and then calls the registered InnerClickListener. That field's
 * focus state is mirrored into the root's selected state, which statusSelected can also set, so
 * the row's look follows focus. setContent and resetContent swap the before-input and after-input
 * groups.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;

public class InputAndQrScanView extends FrameLayout {
    private String hint;
    TextView tv_hint;
    TextView tv_hint_center;
    TextView tv_right_title;
    TextView tvcontent;
    /**
     * Holds focus for the row; its focus changes drive the root view's selected state.
     */
    EditText edit_focus_flag;
    Group groupBeforeInput, groupAfterInput;
    Group group_right_view;
    ImageView iv_scan;
    View rootView;

    /**
     * Receives the scan, content and right-title taps; while this is null, taps do nothing, not
     * even move focus.
     */
    private InnerClickListener innerClickListener;

    public TextView getTvcontent() {
        return tvcontent;
    }

    public void setInnerClickListener(InnerClickListener innerClickListener) {
        this.innerClickListener = innerClickListener;
    }

    public InputAndQrScanView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public InputAndQrScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);

    }

    public InputAndQrScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        // With attachToRoot true, rootView is this view itself, so selection and clicks set on
        // rootView apply to the whole row.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_layout_inputandscan, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.common_input_scan);
        // Index 0 of the styleable is the hint text and index 1 the scan-icon flag, which defaults
        // to shown when the attribute is absent.
        hint = typedArray.getString(0);
        boolean showScanView = typedArray.getBoolean(1, true);
        typedArray.recycle();

        groupBeforeInput = rootView.findViewById(R.id.group_before_input);
        groupAfterInput = rootView.findViewById(R.id.group_after_input);
        tv_hint_center = rootView.findViewById(R.id.tv_hint_center);
        group_right_view = rootView.findViewById(R.id.group_right_view);
        tv_hint = rootView.findViewById(R.id.tv_hint);
        tvcontent = rootView.findViewById(R.id.tv_content);
        iv_scan = rootView.findViewById(R.id.iv_scan);
        tv_right_title = rootView.findViewById(R.id.tv_right_title);
        edit_focus_flag = rootView.findViewById(R.id.edit_focus_flag);

        groupBeforeInput.setVisibility(VISIBLE);
        // The after group starts INVISIBLE, so it still takes its layout space.
        groupAfterInput.setVisibility(INVISIBLE);

        edit_focus_flag.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                rootView.setSelected(b);
            }
        });

        if(showScanView){
            group_right_view.setVisibility(VISIBLE);
        }else{
            group_right_view.setVisibility(GONE);
        }

        iv_scan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (innerClickListener != null) {
                    // Focus is requested before the callback so the row is already selected while
                    // the caller handles the tap.
                    edit_focus_flag.requestFocus();
                    innerClickListener.scanClick();
                }
            }
        });


        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (innerClickListener != null) {
                    edit_focus_flag.requestFocus();
                    innerClickListener.contentClick();
                }
            }
        });

        tv_hint_center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (innerClickListener != null) {
                    edit_focus_flag.requestFocus();
                    innerClickListener.contentClick();
                }
            }
        });

        tv_right_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (innerClickListener != null) {
                    edit_focus_flag.requestFocus();
                    innerClickListener.rightClick();
                }
            }
        });


        // With no hint attribute, both hint views keep the text from the layout.
        if (!TextUtils.isEmpty(hint)) {
            tv_hint.setText(hint);
            tv_hint_center.setText(hint);
        }

    }

    public void setRightTitle(String right){
        tv_right_title.setText(right);
    }

    public void setContent(String content) {
        // An empty content string still shows the after group; only resetContent brings the before
        // group back.
        groupAfterInput.setVisibility(VISIBLE);
        groupBeforeInput.setVisibility(GONE);
        tvcontent.setText(content);
    }


    public void statusSelected(boolean flag) {
        // With focusable off, later requestFocus calls from the tap handlers cannot select the
        // row, but the selected state is still set directly here.
        edit_focus_flag.setFocusable(flag);
        rootView.setSelected(flag);
    }

    public boolean viewStatusSelected() {
        return rootView.isSelected();
    }

    public void resetContent() {
        groupBeforeInput.setVisibility(VISIBLE);
        groupAfterInput.setVisibility(INVISIBLE);
        // Clearing the text also notifies any watchers added through addContentTextWatcher.
        tvcontent.setText("");
    }

    public String getContentString() {
        return tvcontent.getText().toString();
    }


    public void addContentTextWatcher(TextWatcher watcher) {
        tvcontent.addTextChangedListener(watcher);
    }


    public interface InnerClickListener {
        void scanClick();

        void contentClick();

        void rightClick();
    }


}
