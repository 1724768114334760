/*
 * Runs the login screen, where the user signs in either with a username and password or with a
 * phone number and an SMS code. `loginMethod` decides which form is visible and which presenter
 * call the login button makes. The presenter answers through callbacks: area codes fill the
 * country-code list, send-code results start the countdown, and login results store the token and
 * open `MainActivity`. On newer Android versions, login first needs the three Bluetooth
 * permissions, and a denial leads the user to this app's settings page. The saved username and
 * password in `MyPrefsFile` are read on start and written or cleared after a successful password
 * login.
 */
package com.brireno.smartpig.module.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.entity.DataDefineAreaCodeResult;
import com.brireno.smartpig.entity.DeviceInfo;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DeviceUtil;
import com.brireno.smartpig.view.TimeButton;
import com.torradex.app.basic.androidboot.BasicApplication;
import com.torradex.app.basic.androidboot.BasicConfig;
import com.torradex.app.basic.androidboot.assign.NewBaseActivity;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends AppBaseActivity<ILoginPresenter> implements ILoginView, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "LoginActivity";
    /**
     * 验证码登录
     */
    private static final int CODE_MODE = 0x101;
    /**
     * 密码登录
     */
    private static final int PASSWORR_MODE = 0x100;
    @BindView(R.id.et_user)
    TextInputEditText etUser;
    @BindView(R.id.et_password_login)
    EditText etPassword;
    @BindView(R.id.tv_config_type)
    TextView tvConfigType;
    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.et_code_login)
    EditText etCode;
    @BindView(R.id.btn_send_code_login)
    TimeButton btnSendCode;
    @BindView(R.id.iv_delete_code_login)
    ImageView ivDeleteCode;
    @BindView(R.id.iv_delete_pass_login)
    ImageView ivDeletePassLogin;
    @BindView(R.id.ck_show_pass)
    CheckBox ckShowPass;
    @BindView(R.id.ck_remember_login)
    CheckBox ckRememberLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_methods)
    TextView tvLoginMethods;
    public static boolean userClosed;
    public static final String PREFS_NAME = "MyPrefsFile";
    //默认是密码登录
    private int loginMethod = PASSWORR_MODE;
    @BindView(R.id.ll_code_login)
    LinearLayout llCode;
    @BindView(R.id.ll_password_login)
    LinearLayout llPassword;
    @BindView(R.id.tv_countryCode)
    TextView mTvCountryCode;
    /**
     * These permissions are requested only when `SDK_INT` is above `R`, matching the Android level
     * that introduced them.
     */
    private String[] pressBluetooth =
            {
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
    /**
     * The request code ties `EasyPermissions` results back to this request; `onPermissionsDenied`
     * acts only on this value.
     */
    public static final int PERMISSIONCODE_BLUETOOTH = 91;
    /**
     * Remembers the last chosen index, so the country-code list reopens with that entry selected.
     */
    private int countryCodePosition = 0;

    /**
     * Each entry must contain a "+", because the text from the "+" onward becomes the country-code
     * label.
     */
    private String[] areaInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static flag is reset each time the screen is created.
        userClosed = false;
        initStatusBar();
        // Views are used here right after `super.onCreate`, so the layout must already be inflated
        // and bound at this point.
        etUser.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Refills the fields from the values `showResultByPass` saved; an empty string is used
        // when nothing was stored.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        etUser.setText(settings.getString("user",""));
        etPassword.setText(settings.getString("password",""));
        //没有区号接口默认为中国区号
        areaInfo = new String[]{"中国 +86"};
        //动态加载区号
        getPresenter().loadAreaInfo();
    }

    @Override
    protected void initView() {
        // Binding depends on this exact layout; each `@BindView` id must exist in it.
        setContentView(R.layout.activity_login2);
        tvLoginMethods.getPaint().setFlags(tvLoginMethods.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //实现文本下划线
        setListeners();

        //填加标识性信息
        BasicConfig config = BasicApplication.getInstance().getConfig();
        // Picks an environment label by comparing the configured API base address with known
        // values. The production address hides the label, and an unmatched address leaves its
        // visibility as the layout sets it.
        if("http://prod.api.example/".equals(config.configApiUrl())){
            tvConfigType.setVisibility(View.GONE);
        }else if("http://uat.api.example/".equals(config.configApiUrl())){
            tvConfigType.setVisibility(View.VISIBLE);
            tvConfigType.setText("UAT环境");
        }else if("http://dev4.api.example/".equals(config.configApiUrl())){
            tvConfigType.setVisibility(View.VISIBLE);
            tvConfigType.setText("开发环境4");
        }else if("http://test4.api.example/".equals(config.configApiUrl())){
            tvConfigType.setVisibility(View.VISIBLE);
            tvConfigType.setText("测试环境4");
        }
    }

    private void setListeners() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the code field has text.
                if (etCode.getText().toString().length() > 0) {
                    ivDeleteCode.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteCode.setVisibility(View.GONE);
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etCode.getText().toString().length() > 0) {
                    ivDeletePassLogin.setVisibility(View.VISIBLE);
                } else {
                    ivDeletePassLogin.setVisibility(View.GONE);
                }
            }
        });

        // 手机号按 3-4-4 格式自动插入空格
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text into 3-4-4 groups. For example, typing "1381" gives "138 1",
                // and 11 digits end as "138 1234 5678", which is 13 characters. That length is
                // what the send-code check requires.
                if (s == null || s.length() == 0)
                    return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // Spaces are dropped unless they sit at group positions 3 or 8, so stray or
                    // moved spaces get normalized.
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // When the builder reaches length 4 or 9 and its last character is a
                        // digit, a space goes in before that digit to start the next group.
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // Calling `setText` fires this watcher again, but the rebuilt text then equals the
                // input, so the comparison stops the loop.
                if (!sb.toString().equals(s.toString())) {
                    // Moves the cursor past any inserted space. Typing the 4th digit gives start=3
                    // and before=0; `sb` becomes "138 1", the character at 3 is a space, and the
                    // index goes 4→5, which is the end. A deletion moves the cursor back one.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    etPhone.setText(sb.toString());
                    etPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ckShowPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {    //选中,显示密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {    //否则，隐藏密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type resets the cursor, so it is moved back to the end of the
                // password.
                etPassword.setSelection(etPassword.getText().length());
            }
        });
        mTvCountryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any code without "86" opens the full-screen popup. The send-code button is then
                // re-evaluated, so code login stays tied to the "86" area.
                if (!mTvCountryCode.getText().toString().contains("86")) {
                    XPopup.get(LoginActivity.this).asCustom(new CustomFullScreenPopup(getContext()))
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .dismissOnTouchOutside(true)
                            .show();
                }
                checkSendCodeEnabled();
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPassword.getText().toString().length() > 0) {
                    ivDeletePassLogin.setVisibility(View.VISIBLE);
                } else {
                    ivDeletePassLogin.setVisibility(View.GONE);
                }
            }
        });
    }

    private void checkSendCodeEnabled() {
        // Uses a substring test, so any label containing the digits 86 enables the button.
        if (mTvCountryCode.getText().toString().contains("86")) {
            btnSendCode.setEnabled(true);
        } else {
            btnSendCode.setEnabled(false);
        }
    }

    @Override
    protected ILoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.btn_login, R.id.btn_send_code_login, R.id.iv_delete_code_login, R.id.iv_delete_pass_login, R.id.tv_login_methods, R.id.tv_countryCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Above API `R`, login goes ahead only with all three Bluetooth permissions.
                // Otherwise it requests them, and granting them does not retry the login, because
                // `onPermissionsGranted` does nothing; the user taps login again.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
                    if(EasyPermissions.hasPermissions(mContext, pressBluetooth)){
                        if (loginMethod == PASSWORR_MODE) {
                            loginByPass();
                        } else if (loginMethod == CODE_MODE) {
                            loginByCode();
                        }
                    }else{
                        EasyPermissions.requestPermissions(mContext,"使用app需要必要的蓝牙授权,请授权.", PERMISSIONCODE_BLUETOOTH, pressBluetooth);
                    }
                }else{
                    if (loginMethod == PASSWORR_MODE) {
                        loginByPass();
                    } else if (loginMethod == CODE_MODE) {
                        loginByCode();
                    }
                }
                break;
            //验证码登陆
            case R.id.btn_send_code_login:
                // A length of 13 means 11 digits plus the two spaces the phone watcher inserts.
                // `trim` removes only the outer whitespace, so the grouping spaces are sent on.
                if (TextUtils.isEmpty(etPhone.getText()) || etPhone.getText().toString().length() != 13) {
                    showMsg("请输入完整的手机号.");
                    return;
                }
                if (!mTvCountryCode.getText().toString().contains("86")) {
                    showMsg("当前版本不支持非中国区手机验证码登录,请使用密码登录.");
                    return;
                }
                getPresenter().getVerifyCode(etPhone.getText().toString().trim());
                break;
            case R.id.iv_delete_code_login:
                etCode.setText("");
                ivDeleteCode.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_pass_login:
                etPassword.setText("");
                ivDeletePassLogin.setVisibility(View.GONE);
                break;
            case R.id.tv_countryCode:
                XPopup.get(this)
                        .asBottomList("选择国家区号", areaInfo,
                                null,
                                countryCodePosition,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        countryCodePosition = position;
                                        // Keeps the text from the "+" onward, so "中国 +86" becomes
                                        // "+86". Setting the label fires the country-code watcher
                                        // above.
                                        String s = text.substring(text.indexOf("+"));
                                        mTvCountryCode.setText(s);
                                    }
                                })
                        .dismissOnTouchOutside(true)
                        .show();
                break;
            case R.id.tv_login_methods:
                // Swaps the visible form and mode together. The link text always names the other
                // method.
                if (loginMethod == PASSWORR_MODE) {
                    llCode.setVisibility(View.VISIBLE);
                    llPassword.setVisibility(View.GONE);
                    loginMethod = CODE_MODE;
                    tvLoginMethods.setText("密码登录");
                } else if (loginMethod == CODE_MODE) {
                    loginMethod = PASSWORR_MODE;
                    llCode.setVisibility(View.GONE);
                    llPassword.setVisibility(View.VISIBLE);
                    tvLoginMethods.setText("验证码登录");
                }
                break;
        }
    }

    private void loginByCode() {
        // Both fields must be non-empty. The phone is passed as formatted, with its spaces, and
        // the device JSON goes as the device ID.
        if (!TextUtils.isEmpty(etCode.getText()) && !TextUtils.isEmpty(etPhone.getText())) {
            String chk = etCode.getText().toString();
            String phone = etPhone.getText().toString();
            String deviceID = getDeviceInfo();
            getPresenter().loginByVerifyCode(phone, chk, deviceID);
        } else {
            showMsg("请输入完整的手机号和验证码");
        }
    }

    private void loginByPass() {
        // Sends the username and password as typed. Any missing field shows a message instead of
        // calling the presenter.
        if (!TextUtils.isEmpty(etPassword.getText()) && !TextUtils.isEmpty(etUser.getText())) {
            String password = etPassword.getText().toString();
            String user = etUser.getText().toString();
            String deviceID = getDeviceInfo();
            getPresenter().loginByPassword(user, password, deviceID);
        } else {
            showMsg("请输入完整的用户名和密码");
        }

    }

    /**
     * 获取设备信息(JSON)
     */
    private String getDeviceInfo() {
        // Builds the device ID argument for both login calls as a JSON object of screen size, SD
        // card state, app version, and phone brand, model and build.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceWidth(DeviceUtil.deviceWidth(mContext));
        deviceInfo.setDeviceHeight(DeviceUtil.deviceHeight(mContext));
        deviceInfo.setSDCardAvailable(DeviceUtil.isSDCardAvailable());
        deviceInfo.setVersionName(DeviceUtil.getVersionName(mContext));
        deviceInfo.setVersionCode(DeviceUtil.getVersionCode(mContext));
        deviceInfo.setPhoneBrand(DeviceUtil.getPhoneBrand());
        deviceInfo.setPhoneModel(DeviceUtil.getPhoneModel());
        deviceInfo.setBuildLevel(DeviceUtil.getBuildLevel());
        deviceInfo.setBuildVersion(DeviceUtil.getBuildVersion());
        return Helpers.jsonHelper().toJson(deviceInfo);
    }

    @Override
    public void showResultByPass(LoginResult result) {
        // Success requires the result and its entities, org-role info and user info to all be
        // non-null. Anything else shows an alert with only an OK button.
        if (result != null && result.getLstEntities() != null && result.getOrgRoleInfo() != null && result.getUserInfo() != null) {
            IAppState appState = IAppState.Factory.build();
            appState.setToken(result.getToken());
            //region[记住用户名和密码]
            SharedPreferences settings= getSharedPreferences(PREFS_NAME,0);
            SharedPreferences.Editor edit = settings.edit();
            // Writes or blanks the saved credentials according to the remember box. `commit`
            // writes synchronously, so the values are stored before the screen finishes.
            if(ckRememberLogin.isChecked()){
                edit.putString("user",etUser.getText().toString());
                edit.putString("password",etPassword.getText().toString());
                edit.commit();
            }else{
                edit.putString("user","");
                edit.putString("password","");
                edit.commit();
            }
            //endregion
            skiptToMainActivity();
        }else{
            AlertMsg alertMsg = new AlertMsg();
            alertMsg.setContent("身份信息异常,请确认后再登录.");
            alertMsg.setCancel("");
            alertMsg.setOk("确定");
            showAlertMsg(alertMsg);
        }
    }

    @Override
    public void showResultByCode(LoginResult result) {
        // Stores the token from the code-login result without the null checks or navigation that
        // the password path performs.
        IAppState appState = IAppState.Factory.build();
        appState.setToken(result.getToken());
    }

    @Override
    public void showVerifyCode(String data) {
        // The countdown starts only when the presenter returns exactly this success text; any
        // other reply leaves the button as it is.
        if ("发送成功".equals(data)) {
            btnSendCode.stratButton();
        }
    }

    @Override
    public void skiptToMainActivity() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the login screen, so Back from `MainActivity` does not return here.
        finish();
    }

    @Override
    public void initAreaInfo(DataDefineAreaCodeResult result) {
        // A null or empty list keeps the previous entries, such as the one-entry default set in
        // `onCreate`. Each entry joins remark and name with four spaces.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            areaInfo = new String[result.getList().size()];
            for (int i = 0; i < result.getList().size(); i++) {
                areaInfo[i] = result.getList().get(i).getRemark() + "    " + result.getList().get(i).getName();
            }
        }
    }

    /**
     * 用来对传入的String进行MD5加密操作
     * @param content 将要加密的字符串
     * @param secretKey 加密使用的秘钥
     * @return 加密之后的16进制表示
     */
    public static String md5(String content, String secretKey) {
        //如果要加密的内容为空,直接返回空字符串
        if (TextUtils.isEmpty(content)) {
            // Returns "" for null or empty content, and also when MD5 is unavailable. Otherwise it
            // hashes the content with the key appended, using the platform default charset.
            return "";
        }
        try {
            //创建MD5相关的对象
            MessageDigest digest = MessageDigest.getInstance("MD5");
            //这一步是核心,第一步就是通过你要加密的内容,将实体内容拼接上秘钥,调用String的getBytes方法返回相关的字节数组
            byte[] digestBytes = digest.digest((content + secretKey).getBytes());
            //创建一个可变的字符串,用来拼接转为16进制的字符串
            StringBuilder builder = new StringBuilder();
            // Each byte is masked to 0–255 and written as two hex digits, with a leading 0 added
            // for values under 16, such as 0x0a giving "0a". A 16-byte digest gives 32 characters.
            for (byte digestByte : digestBytes) {
                //首先通过&操作,转换为整形变量
                int i = digestByte & 0xff;
                //手动转换为16进制的字符串
                String hexString = Integer.toHexString(i);
                //不足两位,需要手动补上一个0
                if (hexString.length() == 1) {
                    hexString = 0 + hexString;
                }
                //拼接字符串
                builder.append(hexString);
            }
            //返回转换为16进制之后的字符串
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar() {
        // Sets full-screen mode. The window resizes for the soft keyboard so the input fields stay
        // visible.
        ImmersionBar.with(this)
                .reset()
                .fullScreen(true)
                // 解决键盘遮挡EditText的问题
                .keyboardEnable(true)
                //当软键盘打开状态下,界面页面向上移动
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden before the base teardown runs.
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    private void toInstallPermissionBluetooth() {
        // Checks permissions through the base class and then runs the same mode dispatch as the
        // login button. A denial lists the missing permissions in a toast.
        doRunAfterCheckPermission(pressBluetooth, new NewBaseActivity.OnPermissionCheckCallback() {
            @Override
            public void onPermissionGranted() {
                if (loginMethod == PASSWORR_MODE) {
                    loginByPass();
                } else if (loginMethod == CODE_MODE) {
                    loginByCode();
                }
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermission) {
                Toast.makeText(mContext, "请授予权限:" + deniedPermission,Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result so `EasyPermissions` calls `onPermissionsGranted` or
        // `onPermissionsDenied` on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions，由它完成回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //用户给予了相应权限，在这里去做想做的事情
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the Bluetooth request code is handled. The dialog has just a positive button, which
        // opens the settings page.
        switch (requestCode) {
            case PERMISSIONCODE_BLUETOOTH:
                AlertMsg alertMsg=new AlertMsg();
                alertMsg.setTitle("授权提示");
                alertMsg.setCancel("");
                alertMsg.setOk("去授权");
                alertMsg.setContent("使用app需手动授权‘附近设备’权限，请在‘应用信息-权限页面’中找到'附近的设备'权限并授权。");
                alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toBluetoothSettings();
                    }
                });
                showAlertMsg(alertMsg);
                break;
        }
    }

    /**
     * 打开本应用的权限设置页
     */
    private void toBluetoothSettings() {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The `package:` URI with this app's package name opens this app's details page, where the
        // user can grant the permission by hand.
        localIntent.setData(Uri.parse("package:" + this.getPackageName()));
        startActivity(localIntent);
    }
}
