/*
 * Shows the device maintenance guide as a local HTML page in a WebView, and lets that page open
 * the phone dialer through a JavaScript bridge. onCreate loads the asset page once base setup is
 * done. initAgentWeb configures the WebView and registers the bridge. The lifecycle overrides
 * resume and destroy the WebView along with the activity, and the back image closes the screen.
 */
package com.brireno.smartpig.module.input.cough.maintenanceGuide;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;

/**
 * 设备维保教程
 */
public class MaintenanceGuideActivity extends AppBaseActivity<IMaintenanceGuidePresenter> implements IMaintenanceGuideView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.web_chart)
    WebView webChart;

    private class JsInterface {
        //定义JS需要调用的方法
        @JavascriptInterface
        public void callPhone(String phone) {
            // Null or empty numbers are ignored. Otherwise ACTION_DIAL only opens the dialer with
            // the number filled in, so "123" becomes tel:123 and no call is placed until the user
            // confirms.
            if (phone != null && !phone.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_maintenance_guide);
        txtTitle.setText("设备维保教程");
    }

    @Override
    protected IMaintenanceGuidePresenter initPresenter() {
        return new MaintenanceGuidePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAgentWeb uses webChart, so the page is loaded only after super.onCreate has
        // returned.
        initAgentWeb("file:///android_asset/indexCoughWarning.html");
    }

    private void initAgentWeb(String url) {
        WebSettings webSettings = webChart.getSettings();
        //允许javascript与本地关联
        webChart.getSettings().setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // setSafeBrowsingEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        //设置js调用Android接口关联
        webChart.addJavascriptInterface(new JsInterface(), "AndroidInterface");
        //自定义调整
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        // A WebViewClient keeps link navigation inside this WebView rather than handing it to an
        // external browser; neither override adds anything beyond the default.
        webChart.setWebViewClient(webViewClient);
        webChart.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webChart.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the base teardown, and nothing may touch it after this.
        webChart.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
