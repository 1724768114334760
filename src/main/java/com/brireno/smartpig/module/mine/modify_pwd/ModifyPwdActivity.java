/*
 * Password-change screen with old and new password fields. Focus, text and show-password listeners
 * keep each field's error label, delete icon, floating hint and a three-bar strength meter in line
 * with the input. Submit sends a request only when both error labels are empty. On success the
 * presenter calls modifyData, which opens the login screen and closes this one. On failure
 * showError clears both fields and shows the message under the old password.
 */
package com.brireno.smartpig.module.mine.modify_pwd;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.UserInfo;
import com.brireno.smartpig.entity.request.UpdatePwdReq;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.module.share.IAppState;

/**
 * 修改密码
 *
 */

public class ModifyPwdActivity extends AppBaseActivity<IModifyPwdPresenter> implements IModifyPwdView {

    TextView mTvTitle;
    TextView mTvOldPwdSmall;
    TextView mTvOldPwd;
    TextView mTvNewPwd;
    TextView mTvNewPwdSmall;
    EditText mEtOldPwd;
    ImageView mIvOldPwdDel;
    ImageView mIvNewPwdDel;
    EditText mEtNewPwd;
    LinearLayout mLlOldPwd;
    LinearLayout mLlNewPwd;
    TextView mTvResultLow;
    TextView mTvResultMiddle;
    TextView mTvResultHign;
    /**
     * The error labels. Empty text means the field passed every check, and submit tests exactly
     * that.
     */
    TextView mTvOldPwdResult;
    TextView mTvNewPwdResult;
    Button mBtSubmit;
    CheckBox mCbNewPwdShow;
    CheckBox mCbOldPwdShow;
    ImageView mIvInputOk;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_modify_pwd);
        mTvTitle.setText(R.string.txt_pwd_modify);
        setListeners();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.bt_submit:
                // Empty labels are the only condition for sending; the field text is not checked
                // again here.
                if (mTvOldPwdResult.getText().equals("") && mTvNewPwdResult.getText().toString().equals("")) {
                    String oldPwd = mEtOldPwd.getText().toString();
                    String newPwd = mEtNewPwd.getText().toString();
                    // Reads the login result with no null check, so a logged-in session must be
                    // present when submitting.
                    UserInfo userInfo = IAppState.Factory.build().getloginResult().getUserInfo();
                    // Arguments go in the order uid, new password, old password.
                    UpdatePwdReq req = new UpdatePwdReq(userInfo.getUid(), newPwd, oldPwd);
                    getPresenter().modifyPwd(req);
                }
                break;
            case R.id.iv_new_pwd_delete:
                // Clearing the text fires the new-password watcher, which also resets the strength
                // bars and sets the empty-password message.
                mEtNewPwd.setText("");
                mIvNewPwdDel.setVisibility(View.GONE);
                break;
            case R.id.iv_old_pwd_delete:
                mEtOldPwd.setText("");
                mIvOldPwdDel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected IModifyPwdPresenter initPresenter() {
        return new ModifyPwdPresenter();
    }

    /*
    设置监听
     */
    private void setListeners() {
        // 监听获取焦点的情况
        mEtOldPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the small floating label replaces the large hint; on blur they swap
                // back.
                if (hasFocus) {
                    mLlOldPwd.setVisibility(View.VISIBLE);
                    mTvOldPwdSmall.setVisibility(View.VISIBLE);
                    mTvOldPwd.setVisibility(View.INVISIBLE);
                } else {
                    mTvOldPwdSmall.setVisibility(View.INVISIBLE);
                    mTvOldPwd.setVisibility(View.VISIBLE);
                }
                // The label is cleared and then checked again, so an old message does not stay.
                // Focusing an empty field shows the empty message at once.
                mTvOldPwdResult.setText("");

                verfyPwdLength(mEtOldPwd, mTvOldPwdResult);
            }
        });
        mEtNewPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLlNewPwd.setVisibility(View.VISIBLE);
                    mTvNewPwdSmall.setVisibility(View.VISIBLE);
                    mTvNewPwd.setVisibility(View.INVISIBLE);

                } else {
                    mTvNewPwdSmall.setVisibility(View.INVISIBLE);
                    mTvNewPwd.setVisibility(View.VISIBLE);
                }
                mTvNewPwdResult.setText("");

                verifyPwdSame();

                // The length check runs after the same-as-old check, so its message wins. For
                // example, old "abc" and new "abc" first set the different-password message, which
                // the too-short message then replaces.
                verfyPwdLength(mEtNewPwd, mTvNewPwdResult);
            }
        });

        // 文本框内容改变监听
        mEtOldPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 根据输入框输入字符的多少决定是否显示删除小图标
                if (mEtOldPwd.getText().toString().length() > 0) {
                    mIvOldPwdDel.setVisibility(View.VISIBLE);
                    mCbOldPwdShow.setVisibility(View.VISIBLE);
                } else {
                    mIvOldPwdDel.setVisibility(View.GONE);
                    mCbOldPwdShow.setVisibility(View.GONE);
                }
                mTvOldPwdResult.setText("");

                // The same-as-old check after it writes to the new password's label, so editing
                // the old password can change the message under the new one.
                verfyPwdLength(mEtOldPwd, mTvOldPwdResult);

                verifyPwdSame();
            }
        });
        mEtNewPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon, show toggle and strength bars appear only while the new
                // password has text.
                if (mEtNewPwd.getText().toString().length() > 0) {

                    mIvNewPwdDel.setVisibility(View.VISIBLE);
                    mCbNewPwdShow.setVisibility(View.VISIBLE);
                    mTvResultLow.setVisibility(View.VISIBLE);
                    mTvResultMiddle.setVisibility(View.VISIBLE);
                    mTvResultHign.setVisibility(View.VISIBLE);
                } else {
                    mIvNewPwdDel.setVisibility(View.GONE);
                    mCbNewPwdShow.setVisibility(View.GONE);
                    mTvResultLow.setVisibility(View.GONE);
                    mTvResultMiddle.setVisibility(View.GONE);
                    mTvResultHign.setVisibility(View.GONE);
                }
                mTvNewPwdResult.setText("");

                // The strength meter is updated before the label checks and does not depend on
                // them.
                passwordStrong(mEtNewPwd.getText().toString());

                verfyPwdLength(mEtNewPwd, mTvNewPwdResult);

                verifyPwdSame();
            }
        });

        // 明文显示/隐藏密码监听
        mCbOldPwdShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    // Both modes combine the text class with the matching password variation.
                    mEtOldPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    mEtOldPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                mEtOldPwd.setSelection(mEtOldPwd.length());
            }

        });
        mCbNewPwdShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    mEtNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    mEtNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                mEtNewPwd.setSelection(mEtNewPwd.length());
            }

        });

    }

    /*
     * 当输入的密码长度小于6 或 为空时的提示
     */

    private void verfyPwdLength(EditText mEt, TextView mResult) {
        // 密码长度低于6位提示
        if (mEt.getText().length() < 6 && mEt.getText().length() > 0) {
            mResult.setText(R.string.txt_pwd_length_less);
        } else if (mEt.getText().length() == 0) {
            mResult.setText(R.string.txt_pwd_empty);
        }
    }

    /*
     * 当两次输入密码一致时的提示 (旧密码和新密码不同)
     */
    private void verifyPwdSame() {

        // Fires only when both fields are non-empty and equal, and it writes to the new password's
        // label.
        if (!mEtNewPwd.getText().toString().equals("") && !mEtOldPwd.getText().toString().equals("")
                && mEtNewPwd.getText().toString().equals(mEtOldPwd.getText().toString()))
            mTvNewPwdResult.setText(R.string.txt_pwd_different);
    }

    /*
     * 检查密码强度
     */
    private void passwordStrong(String password) {
        // Low covers only digits (including the empty string), only letters, or only non-word
        // characters: "123456" is low. Middle covers text with no digits ("abc!@#"), only digits
        // and symbols ("123!@#"), or only word characters ("abc123"). Any other text, such as
        // "abc123!", matches none of these. It reaches the last branch, which matches any string,
        // so it shows high.
        if (password.matches("\\d*") || password.matches("[a-zA-Z]+") || password.matches("\\W+$")) {
            mTvResultLow.setBackgroundResource(R.color.modify_result_bg_current);
            mTvResultMiddle.setBackgroundResource(R.color.modify_result_bg_normal);
            mTvResultHign.setBackgroundResource(R.color.modify_result_bg_normal);
        } else if (password.matches("\\D*") || password.matches("[\\d\\W]*") || password.matches("\\w*")) {
            mTvResultLow.setBackgroundResource(R.color.modify_result_bg_normal);
            mTvResultMiddle.setBackgroundResource(R.color.modify_result_bg_current);
            mTvResultHign.setBackgroundResource(R.color.modify_result_bg_normal);
        } else if (password.matches("[\\w\\W]*")) {
            mTvResultLow.setBackgroundResource(R.color.modify_result_bg_normal);
            mTvResultMiddle.setBackgroundResource(R.color.modify_result_bg_normal);
            mTvResultHign.setBackgroundResource(R.color.modify_result_bg_current);
        }

    }

    /**
     * 修改成功后提示并返回登录页
     */
    @Override
    public void modifyData(String msg) {
        showMsg(msg);
        // After a successful change the login screen is opened and this screen is closed.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        closed();
    }

    @Override
    public void showError(String msg) {
        // Focus moves to the old field first, and both fields are emptied, which fires their
        // watchers.
        mEtOldPwd.requestFocus();
        mEtOldPwd.setText("");
        mEtNewPwd.setText("");
        // Set last because the clears above write the empty-password message into both labels.
        // This replaces it on the old field, while the new field keeps its empty message.
        mTvOldPwdResult.setText(msg);
    }
}
