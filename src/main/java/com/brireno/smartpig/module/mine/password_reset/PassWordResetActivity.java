/*
 * Drives a password change screen for the logged-in user: it shows the stored mobile number, lets
 * the user request an SMS code, and submits a new password with that code through the presenter.
 * Text from the code field and from the two PassInputView fields feeds one combined stream that
 * enables the submit button only while all three are non-empty. Pressing submit first runs check,
 * which validates the code and the passwords in a fixed order and marks the first field that
 * fails. The presenter calls back codeSuccess to start a 60-second resend countdown, and
 * updateSuccess to close the screen.
 */
package com.brireno.smartpig.module.mine.password_reset;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.UserInfo;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * The view half of the screen; PassWordResetActivityPresenterImpl does the network work and calls
 * back codeSuccess and updateSuccess.
 */
public class PassWordResetActivity extends AppBaseActivity<IPassWordResetActivityPresenter> implements IPassWordResetActivityView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.view_line_code)
    View view_line_code;
    @BindView(R.id.piv_pass_confirm)
    PassInputView piv_pass_confirm;
    @BindView(R.id.piv_pass)
    PassInputView piv_pass;
    @BindView(R.id.ll_label)
    LinearLayout ll_label;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_send_code)
    Button btnCode;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.iv_code_clear)
    ImageView ivCodeClear;

    /**
     * Set from the user info in initView; onClick asks for a code only while this is non-empty.
     */
    String phone;

    /**
     * Raw subject that emits the code text after every edit; it holds no starting value, so the
     * combined submit stream stays silent until the code field has been edited once.
     */
    PublishSubject publishCode = PublishSubject.create();

    @Override
    protected void initView() {
        // initAfterSetContentView touches views from this layout, so it runs only after
        // setContentView.
        setContentView(R.layout.activity_password_reset);
        initAfterSetContentView();
        UserInfo userInfo = IAppState.Factory.build().getloginResult() == null ? null : IAppState.Factory.build().getloginResult().getUserInfo();
        // A missing login result or user info closes the screen before phone is set.
        if (userInfo == null) {
            finish();
            return;
        }
        phone = userInfo.getMobile();
        tvPhoneNum.setText(userInfo.getMobile());

        // When the password field's callback reports false, the label on the confirmation field is
        // emptied.
        piv_pass.setiClearCallBack(new PassInputView.IClearCallBack() {
            @Override
            public void clearCallBack(boolean clear) {
                if (!clear) {
                    piv_pass_confirm.setLabel("");
                }
            }
        });
        // The confirmation field's callback empties the password field's label whatever flag it
        // gets.
        piv_pass_confirm.setiClearCallBack(new PassInputView.IClearCallBack() {
            @Override
            public void clearCallBack(boolean clear) {
                piv_pass.setLabel("");
            }
        });

    }

    private void initAfterSetContentView() {
        txtTitle.setText("修改密码");
        initEditListener();
        piv_pass_confirm.setTitleText("确认密码");
    }


    private void initEditListener() {

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the code field holds text.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    ivCodeClear.setVisibility(View.VISIBLE);
                } else {
                    ivCodeClear.setVisibility(View.GONE);
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including the empty text set by the clear icon, reaches the submit
                // stream, so clearing the code disables submit again.
                publishCode.onNext(editable.toString());
            }
        });

        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // 17dp converted to pixels is how far the label moves up when the field gains
                // focus.
                float margin = ScreenUtils.dp2px(view.getContext(), 17);
                if (b) {
                    ll_label.setTranslationY(-margin);
                    // Pivot at the top-left corner makes the 0.8 scale shrink the label toward its
                    // left edge, not its centre.
                    ll_label.setPivotX(0);
                    ll_label.setPivotY(0);
                    ll_label.setScaleX(0.8f);
                    ll_label.setScaleY(0.8f);
                    tv_title.setVisibility(View.VISIBLE);
                    // Compares with the text setCodeError writes, so an error message stays
                    // visible on focus while the plain placeholder is hidden.
                    if ("  验证码错误".equals(tv_label.getText().toString())) {
                        tv_label.setVisibility(View.VISIBLE);
                    } else {
                        tv_label.setVisibility(View.GONE);
                    }
                } else {
                    // Losing focus with text present leaves the label raised and small.
                    if (!TextUtils.isEmpty(etCode.getText().toString())) {
                        return;
                    }
                    ll_label.setTranslationY(0);
                    ll_label.setScaleX(1f);
                    // setCodeDefault resets the text and colour and hides the label; the later
                    // VISIBLE call then shows that placeholder in its resting place.
                    setCodeDefault();
                    ll_label.setScaleY(1f);
                    tv_title.setVisibility(View.GONE);
                    tv_label.setVisibility(View.VISIBLE);
                }
            }
        });

        // Submit is enabled only when code, password and confirmation are all non-empty
        Observable
                .combineLatest(
                        publishCode, piv_pass.getPublishSubject(), piv_pass_confirm.getPublishSubject(),
                        new Function3<String, String, String, Boolean>() {
                            // combineLatest calls this only after each of the three sources has
                            // emitted at least once, then on every later emission with the latest
                            // value of each.
                            @Override
                            public Boolean apply(@NonNull String s, @NonNull String s2, @NonNull String s3) throws Exception {
                                // Non-short-circuit & evaluates all three tests; for example code
                                // "1234", password "abc123" and confirmation "" give false and
                                // disable submit.
                                return (!TextUtils.isEmpty(s)) & (!TextUtils.isEmpty(s2)) & (!TextUtils.isEmpty(s3));
                            }
                        }
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            btn_submit.setEnabled(true);
                        } else {
                            btn_submit.setEnabled(false);
                        }
                    }
                });
    }

    @Override
    protected IPassWordResetActivityPresenter initPresenter() {
        return new PassWordResetActivityPresenterImpl();
    }


    @OnClick({R.id.btn_send_code, R.id.btn_submit, R.id.img_back, R.id.iv_code_clear})
    void onClick(View view) {
        // Every click routed by the view binding lands here and is split by view id.
        switch (view.getId()) {
            case R.id.btn_send_code:
                if (!TextUtils.isEmpty(phone)) {
                    getPresenter().getCode(phone);
                }
                break;
            case R.id.btn_submit:
                // Only the password field's text is sent, since check returns true only when both
                // passwords are equal.
                if (check()) {
                    String code = etCode.getText().toString();
                    String pasword = piv_pass.getContent();
                    getPresenter().updatePassWord(pasword, code);
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_code_clear:
                // Setting empty text runs the watcher, which hides the clear icon and emits "" so
                // submit is disabled.
                tv_label.setVisibility(View.GONE);
                etCode.setText("");
                view_line_code.setBackgroundResource(R.color.grey_line_e5);
                break;
        }
    }

    /**
     * Validates in order code, password, confirmation, match, and returns false at the first
     * failure after marking that field; returns true only when all four pass. For example a code
     * of "123" marks the code field and returns before either password is looked at.
     */
    private boolean check() {
        // Match flags are reset to true on every run so a mismatch from an earlier press does not
        // linger.
        piv_pass.setmPassWordMatch(true);
        piv_pass_confirm.setmPassWordMatch(true);
        String pass = piv_pass.getContent();
        String confirmPass = piv_pass_confirm.getContent();
        // The code must be exactly 4 characters; both "123" and "12345" fail.
        if (etCode.getText().toString().length() != 4) {
            setCodeError();
            etCode.requestFocus();
            return false;
        } else {
            setCodeDefault();
        }

        // resetPassStatus clears both password fields first, so only this field shows an error.
        if (pass.length() < 6) {
            resetPassStatus();
            piv_pass.setError();
            piv_pass.setLabel("密码需要为6-20位英文字母、数字或字符");
            return false;
        } else {
            piv_pass.setDefault();
            piv_pass.setLabel("");
        }

        if (confirmPass.length() < 6) {
            resetPassStatus();
            piv_pass_confirm.setError();
            piv_pass_confirm.setLabel("密码需要为6-20位英文字母、数字或字符");
            return false;
        } else {
            piv_pass_confirm.setDefault();
            piv_pass_confirm.setLabel("");
        }

        // Reached only when both passwords have at least 6 characters; on mismatch both fields get
        // the same label and a false match flag.
        if (!pass.equals(confirmPass)) {
            piv_pass.setLabel("两次密码不一致");
            piv_pass_confirm.setLabel("两次密码不一致");
            piv_pass.setmPassWordMatch(false);
            piv_pass_confirm.setmPassWordMatch(false);
            return false;
        }

        return true;
    }

    /**
     * Empties the labels of both password fields and returns them to their default look.
     */
    private void resetPassStatus() {
        piv_pass.setLabel("");
        piv_pass_confirm.setLabel("");
        piv_pass.setDefault();
        piv_pass_confirm.setDefault();
    }


    // 60-second countdown before the code can be sent again
    void startTimer() {
        // interval emits 0, 1, 2 and so on, the first one second after subscribing; tick 0 shows
        // 60, tick 59 shows 1, and tick 60 re-enables the button.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onNext can stop the interval itself once the countdown ends.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (aLong >= 60) {
                            btnCode.setEnabled(true);
                            btnCode.setText("重新发送验证码");
                            // Disposing here stops further ticks; without it the button would stay
                            // enabled but keep being reset on each tick.
                            disposable.dispose();
                            disposable = null;
                        } else {
                            long t = 60 - aLong;
                            btnCode.setEnabled(false);
                            btnCode.setText(t + "秒后重新发送");
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void codeSuccess() {
        // The countdown starts only after the presenter reports a sent code, so a failed request
        // leaves the send button usable.
        startTimer();
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    public void updateSuccess() {
        // Closes the screen once the presenter reports the password was changed.
        finish();
        ToastUtils.showShort("密码修改成功");
    }

    /**
     * Shows the error label in red and moves focus to the code field.
     */
    private void setCodeError() {
        tv_label.setVisibility(View.VISIBLE);
        tv_label.setTextColor(Color.parseColor("#FA4848"));
        tv_label.setText("  验证码错误");
        etCode.requestFocus();
    }

    /**
     * Restores the grey underline and placeholder and hides the label; callers that want it shown
     * set it VISIBLE afterwards.
     */
    private void setCodeDefault() {
        view_line_code.setBackgroundResource(R.color.grey_line_e5);
        tv_label.setTextColor(Color.parseColor("#BEC1C6"));
        tv_label.setText("请输入验证码");
        tv_label.setVisibility(View.GONE);
    }
}
