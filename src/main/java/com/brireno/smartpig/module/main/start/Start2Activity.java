/*
 * Runs the splash screen by walking the user through the system-settings write permission, then
 * the unknown-sources install permission, then a set of runtime permissions, before checking for
 * an app update. Callbacks drive the chain: each check either shows an alert that opens a settings
 * page, and the result of that page in onActivityResult repeats the check, or it moves on to the
 * next step. After the permissions, the configured API address selects the presenter's production
 * or UAT version check, or skips the check. The presenter answers through setVersionDataForJson
 * and setVersionData, which either lead to the download dialog or call init. init plays a zoom
 * animation and, after a delay, shows a countdown and then opens the login screen.
 */
package com.brireno.smartpig.module.main.start;

import android.Manifest;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.VersionData;
import com.brireno.smartpig.entity.VersionDataForJson;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.utils.UpdateManager;
import com.torradex.app.basic.androidboot.assign.NewBaseActivity;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.HashMap;
import java.util.List;

/**
 * 启动页
 */
public class Start2Activity extends AppBaseActivity<IStart2Presenter> implements IStart2View {
    private static final String TAG = "Start2Activity";

    /**
     * 启动动画时长
     */
    private long LOADING_TIME = 3000;
    /**
     * Request code for the write-settings screen; onActivityResult uses it to run setWriteSettings
     * again.
     */
    private static int WRITESETTING_PERMISS_CODE = 146;
    /**
     * Request code for the unknown-sources screen; only a RESULT_OK result with this code goes
     * straight to initStart.
     */
    private static int INSTALL_PERMISS_CODE = 145;

    /**
     * 跳过按钮
     */
    private TextView mCountDownTextView;

    /**
     * Held between the two presenter callbacks: setVersionDataForJson stores it, and
     * showNoticeDialog later reads the download URL and version from it.
     */
    private VersionDataForJson mVersionDataForJson;

    private MyCountDownTimer mCountDownTimer;

    private RelativeLayout start_open;

    /**
     * Runtime permissions requested in initStart; denying any of them closes the activity.
     */
    private String[] pressUnder30 = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    /**
     * One handler posts both the delayed reveal in showStartOpen and toGuideRunnable, so onDestroy
     * can drop both with a single call.
     */
    private Handler tmpHandler;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_start2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is not the root of its task, it finishes at once without running the
        // permission chain and leaves the existing task as it is.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_start2);
        initStatusBar();
        start_open = (RelativeLayout) findViewById(R.id.start_open);
        mCountDownTextView = (TextView) findViewById(R.id.start_skip_count_down);

        mCountDownTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //when click the skip text,this turn to the next activity.
                goToActivity();
            }
        });

        // Starts the permission chain; the runtime permissions, update check, animation and
        // navigation all follow from the callbacks it leads to.
        setWriteSettings();
    }

    private void initStart() {
        // Reached only after both settings permissions pass. On grant, the configured API address
        // is compared with two fixed addresses: one leads to the production check and the other to
        // the UAT check. Any other address skips the update check and calls init directly.
        doRunAfterCheckPermission(pressUnder30, new NewBaseActivity.OnPermissionCheckCallback() {
            @Override
            public void onPermissionGranted() {
                showLoadingView(false);
                if ("http://api-prod.example/".equals(MyApplication.getInstance().getConfig().configApiUrl())) {
                    getPresenter().checkUpdateProduction(String.valueOf(getVersionCode()));
                } else if ("http://api-test.example/".equals(MyApplication.getInstance().getConfig().configApiUrl())) {
                    getPresenter().checkUpdateUAT(String.valueOf(getVersionCode()));
                } else {
                    init();
                }
            }

            @Override
            public void onPermissionDenied(List<String> permissions) {
                // Shows the list of denied permissions and closes the splash, so the app cannot go
                // on without them.
                Toast.makeText(Start2Activity.this, "请授予权限:" + permissions, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * 设置修改系统设置权限
     **/
    private void setWriteSettings() {
        // Below Android 6.0 there is no write-settings permission to grant, so the chain moves
        // straight to the install permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getApplicationContext())) {
                // The dialog's only action opens the settings page; the chain resumes when that
                // page returns in onActivityResult.
                showAlert(
                        this,
                        "设置权限",
                        "需要打开允许设置系统参数，请去设置中开启此权限",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                toWriteSettingIntent();
                            }
                        });
            } else {
                setInstallPermission();
            }
        } else {
            setInstallPermission();
        }
    }

    /**
     * 设置安装权限
     **/
    public void setInstallPermission() {
        // Below Android 8.0 there is no per-app install permission, so initStart runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            // 是否有了安装权限
            if (!b) {
                showAlert(
                        this,
                        "安装权限",
                        "需要打开允许来自此来源的应用，请去设置中开启此权限.",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    toInstallPermissionSettingIntent();
                                }
                            }
                        });
            } else {
                initStart();
            }
        } else {
            initStart();
        }
    }


    /**
     * 跳转到修改系统设置权限页
     **/
    private void toWriteSettingIntent() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Started for a result so that onActivityResult can check the permission again when the
        // user comes back.
        startActivityForResult(intent, WRITESETTING_PERMISS_CODE);
    }

    /**
     * 安装应用程序权限的调用
     **/
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from write settings runs the check again, so the alert reappears until the
        // permission is granted. For any other request code, a RESULT_OK install result goes on to
        // initStart. Anything else runs setInstallPermission again, which either proceeds because
        // the permission is now granted or shows the alert again.
        if (requestCode == WRITESETTING_PERMISS_CODE) {
            setWriteSettings();
        } else {
            if (resultCode == RESULT_OK && requestCode == INSTALL_PERMISS_CODE) {
                initStart();
            } else {
                setInstallPermission();
            }
        }
    }

    /**
     * 获取版本号
     */
    public int getVersionCode() {
        // Reads the installed versionCode; setVersionDataForJson compares it with the server's
        // version.
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo.versionCode;
    }

    private void init() {
        // Shared continuation for every path with nothing to install: no check for this API
        // address, a failed check, no newer version, or no upgrade info.
        startAnimation();
        showStartOpen();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user on the splash until it navigates on its own or
        // through the skip text.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected IStart2Presenter initPresenter() {
        // Presenter used by every getPresenter() call in this activity.
        return new Start2Presenter();
    }

    @Override
    public void setVersionDataForJson(VersionDataForJson versionDataForJson) {
        mVersionDataForJson = versionDataForJson;
        if (versionDataForJson != null) {
            int versionCode = getVersionCode();
            // Asks for upgrade details only when the installed code is positive and lower than the
            // server's. For example, installed 12 with server 13 fetches the info, while 13 with
            // 13 calls init. A null result, which the presenter sends on error, also calls init.
            if (versionCode > 0 && versionCode < versionDataForJson.getVersion()) {
                // Fixed app identifier passed to the presenter's upgrade-info lookup.
                getPresenter().getVesionInfo("smart_pig_app");

            } else {
                init();
            }
        } else {
            init();
        }
    }

    @Override
    public void setVersionData(VersionData versionData) {
        // Without upgrade info the splash carries on as normal. With upgrade info, init is not
        // called on this path, so the splash does not move on to login from here.
        if (versionData != null && versionData.getUpgradeInfo() != null) {
            if (TextUtils.isEmpty(versionData.getUpgradeInfo().getContent())) {
                // With no release notes to show, the download dialog opens directly.
                showNoticeDialog(mVersionDataForJson);
            } else {
                AlertMsg msg = new AlertMsg();
                msg.setTitle("APP更新内容:");
                msg.setContent(versionData.getUpgradeInfo().getContent());
                // Empty cancel text, so the only labelled button is the update button, which opens
                // the download dialog.
                msg.setCancel("");
                msg.setOk("立即更新");
                msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showNoticeDialog(mVersionDataForJson);
                    }
                });
                showAlertMsg(msg);
            }
        } else {
            init();
        }
    }

    /**
     * Reached only after setVersionDataForJson has stored a non-null value, which the getUrl and
     * getVersion calls rely on. Hands UpdateManager the file name, download URL and server version
     * as strings under the keys name, url and version.
     */
    public void showNoticeDialog(VersionDataForJson versionDataForJson) {
        UpdateManager mUpdateManager = new UpdateManager(Start2Activity.this);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("name", "smartPig" + ".apk");
        stringStringHashMap.put("url", versionDataForJson.getUrl());
        stringStringHashMap.put("version", versionDataForJson.getVersion() + "");
        mUpdateManager.setHashMap(stringStringHashMap);
        mUpdateManager.showDownloadDialog();
    }

    /**
     * 开始启动动画
     */
    private void startAnimation() {
        final View splashIv = findViewById(R.id.iv_bg);
        // Zooms the background image from 1x to 1.2x over LOADING_TIME (3000 ms), running
        // alongside the delays in showStartOpen.
        ValueAnimator animator = ValueAnimator.ofObject(new FloatEvaluator(), 1f, 1.2f);
        animator.setDuration(LOADING_TIME);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                // A frame whose value equals exactly 1.2 leaves the scale as it was.
                if (value.floatValue() != 1.2f) {
                    splashIv.setScaleX(value);
                    splashIv.setScaleY(value);
                }
            }
        });
        animator.start();
    }

    /**
     * 跳转到登录页
     */
    private void goToActivity() {
        // Finishing takes the splash off the back stack, so pressing back on login does not return
        // here; both the skip text and toGuideRunnable call this.
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(0, android.R.anim.fade_out);
        finish();
    }

    private void showStartOpen() {
        tmpHandler = new Handler();
        // Timeline from init: at 1 s the open view appears and the 5 s countdown starts. About 4 s
        // later, roughly 5 s after init, toGuideRunnable opens login, before the timer reaches
        // onFinish.
        tmpHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //展示启动页图片并开始倒计时，4秒之后切换页面
                start_open.setVisibility(View.VISIBLE);
                mCountDownTextView.setText("5s 跳过");
                mCountDownTimer = new MyCountDownTimer(5000, 1000);
                mCountDownTimer.start();
                tmpHandler.postDelayed(toGuideRunnable, 4000);
            }
        }, 1000);
    }

    /**
     * Rewrites the skip label once per interval with the whole seconds left.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 3999 ms left shows as "3s 跳过".
            mCountDownTextView.setText(millisUntilFinished / 1000 + "s 跳过");
        }

        @Override
        public void onFinish() {
            // Final label once the countdown ends, if the activity is still showing.
            mCountDownTextView.setText("跳过");
        }
    }

    private Runnable toGuideRunnable = new Runnable() {
        @Override
        public void run() {
            goToActivity();
        }
    };

    @Override
    protected void onDestroy() {
        // Stops timer ticks from writing to the label after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (tmpHandler != null && toGuideRunnable != null) {
            // Passing null removes every pending callback on this handler, including the reveal
            // runnable and toGuideRunnable, so login is not opened after the splash is gone.
            tmpHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 初始化沉浸式
     */
    public void initStatusBar() {
        // Full-screen immersive bars; the soft keyboard resizes the layout instead of covering it.
        ImmersionBar.with(this)
                .reset()
                .fullScreen(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }
}
