/*
 * Compound password field inflated from view_pass_input: an EditText with a floating label, a
 * show/hide checkbox and a clear icon. Every text change toggles the operator row and pushes the
 * new text to publishSubject. Focus lifts and shrinks the label, and losing focus with empty text
 * restores it along with the format hint. isError and mPassWordMatch decide whether focusing wipes
 * the label text. isError is set by setError and cleared by setDefault. mPassWordMatch is set by
 * the owner. The clear icon resets the field and reports mPassWordMatch through the optional
 * IClearCallBack.
 */
package com.brireno.smartpig.module.mine.password_reset;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.utils.ScreenUtils;

import io.reactivex.subjects.PublishSubject;

public class PassInputView extends FrameLayout {
    View rootView;
    EditText editText;
    LinearLayout ll_label;
    LinearLayout ll_operator;
    TextView tv_label;
    TextView tv_title;
    CheckBox cbPassCheck;
    ImageView ivClear;

    /**
     * A PublishSubject replays nothing, so a subscriber sees only texts typed after it subscribes.
     */
    PublishSubject<String> publishSubject = PublishSubject.create();
    View viewline;

    /**
     * While true, focusing the field keeps the current label text, such as an error message,
     * instead of clearing it.
     */
    private boolean isError = false;
    /**
     * Starts true; the owner sets it to false to keep the label on focus, and the value is passed
     * to iClearCallBack on clear.
     */
    private boolean mPassWordMatch=true;

    public IClearCallBack getiClearCallBack() {
        return iClearCallBack;
    }

    public boolean ismPassWordMatch() {
        return mPassWordMatch;
    }

    public void setmPassWordMatch(boolean mPassWordMatch) {
        this.mPassWordMatch = mPassWordMatch;
    }

    public void setiClearCallBack(IClearCallBack iClearCallBack) {
        this.iClearCallBack = iClearCallBack;
    }

    /**
     * May stay null; the clear handler then skips the callback.
     */
    public IClearCallBack iClearCallBack;

    public PassInputView(Context context) {
        super(context);
        initView();
    }

    public PassInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PassInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PublishSubject getPublishSubject() {
        return publishSubject;
    }

    public String getContent() {
        return editText.getText().toString();
    }

    /**
     * Called from every constructor; the listeners below rely on the views found here, so
     * inflation must come first.
     */
    void initView() {
        // attachToRoot is true, so the layout's children are added under this FrameLayout.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_pass_input, this, true);
        editText = rootView.findViewById(R.id.et_pass);
        ll_label = rootView.findViewById(R.id.ll_label);
        ll_operator = rootView.findViewById(R.id.ll_operator);
        tv_label = rootView.findViewById(R.id.tv_label);
        tv_title = rootView.findViewById(R.id.tv_title);
        cbPassCheck = rootView.findViewById(R.id.cb_pass_check);
        ivClear = rootView.findViewById(R.id.iv_clear);
        viewline = rootView.findViewById(R.id.view_line2);


        initEditListener();
        initClickListener();


    }

    void initClickListener() {
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher, which hides ll_operator and emits "" on
                // publishSubject.
                editText.setText("");
                editText.requestFocus();
                // Error state is reset before the label is blanked, so a later focus change also
                // clears the label.
                setDefault();
                setLabel("");
                if(iClearCallBack!=null){
                    iClearCallBack.clearCallBack(mPassWordMatch);
                }
            }
        });

        cbPassCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the characters in plain text; unchecked masks them again.
                if (b) {
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Switching the transformation method can move the cursor, so it is put back
                    // at the end of the text.
                    requestFocusAndSetSection();
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    requestFocusAndSetSection();
                }
            }
        });
    }


    private void initEditListener() {

        // Filters run in order: Chinese insertions are dropped, then the text is capped at 20
        // characters.
        editText.setFilters(new InputFilter[]{new ChineseInputFilter(), new InputFilter.LengthFilter(20)});

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The operator row is shown only while the field holds text.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ll_operator.setVisibility(GONE);
                } else {
                    ll_operator.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Fires for typed and programmatic changes alike, including the setText("") from
                // the clear icon.
                publishSubject.onNext(editable.toString());
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Lift distance is 17 dp, converted to pixels for the current screen density.
                float offset = ScreenUtils.dp2px(view.getContext(), 17);
                if (b) {
                    ll_label.setTranslationY(-offset);
                    tv_title.setTextColor(Color.parseColor("#A2A7AE"));
                    tv_label.setTextColor(Color.parseColor("#FA4848"));
                    // A top-left pivot makes the 0.8 scale shrink the label toward its top-left
                    // corner, so it stays aligned with the field's start.
                    ll_label.setPivotX(0f);
                    ll_label.setPivotY(0f);
                    ll_label.setScaleX(0.8f);
                    ll_label.setScaleY(0.8f);

                    // For example, after setError() the label text survives focus; it is cleared
                    // only with no error and a password match.
                    if(!isError&&mPassWordMatch){
                        setLabel("");
                    }
                } else {
                    // With text present, the label stays raised and small after focus leaves.
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        return;
                    }
                    tv_label.setTextColor(Color.parseColor("#FFA2A7AE"));
                    tv_title.setTextColor(Color.parseColor("#535C6A"));
                    ll_label.setTranslationY(0f);
                    ll_label.setScaleX(1f);
                    ll_label.setScaleY(1f);
                    // The hint reads "6-20 English letters, digits or symbols".
                    setLabel("6-20位英文字母、数字或字符");
                }
            }
        });
    }


    public void setTitleText(String title) {

        tv_title.setText(title);

    }

    public void setLabel(String label) {

        tv_label.setText(label);
    }


    public void setDefault() {

        // Restores the grey underline and clears the error flag.
        viewline.setBackgroundResource(R.color.grey_line_e5);
        isError = false;
    }

    /**
     * Sets the flag and focuses the field; the underline and label are left as they are.
     */
    public void setError() {

        isError = true;
        editText.requestFocus();

    }

    public void shake() {


        // CycleInterpolator(2) swings the angle between -2 and +2 degrees twice in each 500 ms
        // run; repeatCount 1 plays it twice, 1000 ms in all. startAnimation starts it right away
        // and invalidates tv_label.
        RotateAnimation animation = new RotateAnimation(0, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new CycleInterpolator(2));
        animation.setRepeatCount(1);

        animation.setDuration(500);
        tv_label.startAnimation(animation);

    }

    /**
     * Only moves the cursor to the end of the text; focus is not requested.
     */
    private void requestFocusAndSetSection() {
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Receives the mPassWordMatch value as it stood when the clear icon was tapped.
     */
    public interface  IClearCallBack{

        void clearCallBack(boolean passWordMatch);
    }
}
