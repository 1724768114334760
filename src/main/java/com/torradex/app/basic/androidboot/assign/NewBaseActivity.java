package com.torradex.app.basic.androidboot.assign;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.torradex.app.basic.androidboot.base.BaseActivity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : MVP activity基类. onCreate creates the presenter through initPresenter, attaches
 *              this screen to it, then calls initView.
 * </pre>
 *
 * @param <T> 业务处理
 */
public abstract class NewBaseActivity<T extends IPresenter> extends BaseActivity {

    private static final int REQUEST_CODE_CHECK_PERMISSION = 1024;

    private T presenter;

    /**
     * The callback of the permission request in progress, null when none is.
     */
    private OnPermissionCheckCallback permissionCheckCallback;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
    }

    /**
     * 创建业务处理
     */
    protected abstract T initPresenter();

    /**
     * 初始化界面 (设置布局)
     */
    protected abstract void initView();

    public T getPresenter() {
        return presenter;
    }

    /**
     * 检查权限后执行: calls onPermissionGranted at once when every permission is held, else
     * requests the missing ones and reports the user's answer to the callback.
     */
    public void doRunAfterCheckPermission(String[] permissions, OnPermissionCheckCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            permissionCheckCallback = callback;
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), REQUEST_CODE_CHECK_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_CHECK_PERMISSION || permissionCheckCallback == null) {
            return;
        }
        OnPermissionCheckCallback callback = permissionCheckCallback;
        permissionCheckCallback = null;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied(denied);
        }
    }

    /**
     * 权限检查结果
     */
    public interface OnPermissionCheckCallback {
        void onPermissionGranted();

        void onPermissionDenied(List<String> deniedPermissions);
    }
}
