/*
 * Shows a web help page inside an AgentWeb view and lets that page drive the activity through a
 * JavaScript bridge. onCreate runs in a fixed order: first it sets the base URL, then builds the
 * web view, then logs in. The login request posts the app code and the user token to the auth
 * endpoint. When a token comes back, it loads the chat page with that token in the query string.
 * The bridge object, exposed to JavaScript as "appView", can go back, close, load another page or
 * open an external link. onPause and onResume hide app-wide floating windows while this screen is
 * in front.
 */
package com.brireno.smartpig.module.mine.smartQA;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.window.EasyWindow;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.brireno.smartpig.R;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.entity.SmartQARlt;
import com.brireno.smartpig.entity.request.SmartQAReq;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SmartQAActivity extends AppCompatActivity {
    private static final String TAG = SmartQAActivity.class.getSimpleName();
    /**
     * This field is null until initWebView runs. Back handling, destroy and the login callback all
     * use it.
     */
    private AgentWeb agentWeb;

    private ApiService apiService;

    /**
     * The starting value is replaced by loadUrl before anything reads it.
     */
    private String url = "http://qa-dev.example";
    private String appCode = "HYZ_APP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.resetStatusBarAdjustResize(this);
        setContentView(R.layout.activity_info_out_more);

        apiService = ApiService.Factory.build();

        ((TextView) findViewById(R.id.txt_title)).setText("智能客服");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // loadUrl must come before smartQALogin, which builds the request path from url.
        // initWebView must also run first, so agentWeb exists when the login callback loads the
        // page.
        loadUrl();
        initWebView();
        smartQALogin();
    }

    private void loadUrl() {
        // The system property "smartpig.qa.url" wins if set; otherwise the fixed default is used.
        url = System.getProperty("smartpig.qa.url", "https://qa.example");
    }

    private void smartQALogin() {

        SmartQAReq req = new SmartQAReq();
        req.setApp(appCode);
        // The token from IAppState becomes the request's code field, and appCode identifies the
        // app to the server.
        req.setCode(IAppState.Factory.build().getToken());

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the WebView requires.
        apiService.smartQALogin(url + "/api/webapp/auth", req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData<SmartQARlt>>() {
                               @Override
                               public void accept(ResponseData<SmartQARlt> smartQARltResponseData) throws Exception {
                                   // An empty or null token means nothing is loaded and no message
                                   // is shown. If an exception is thrown here, for example from
                                   // null data, RxJava routes it to the error consumer below.
                                   if (!TextUtils.isEmpty(smartQARltResponseData.getData().getToken())) {
                                       // The page URL is the base url plus "/copilot2", with the
                                       // returned token, a fixed agent value and appCode as
                                       // comeFrom.
                                       agentWeb.getUrlLoader().loadUrl(url + "/copilot2?EQUINOX_TOKEN=" + smartQARltResponseData.getData().getToken() + "&agent=HYZ_KSA&comeFrom=" + appCode);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any network or server failure ends here with a single centered
                                // toast, and there is no retry.
                                AppUtils.centerToast("登录异常，请稍后重试或者联系管理员。");
                            }
                        });
    }

    /**
     * 横竖屏切换
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initWebView() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_parent);
        // The web view fills fl_parent, since -1 is MATCH_PARENT in both directions, and the
        // default progress indicator is used.
        agentWeb = AgentWeb.with(this)//传入AgentWeb的父控件。
                .setAgentWebParent(frameLayout, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebUIController(new AgentWebUIControllerImplBase() {
                    @Override
                    public void onSelectItemsPrompt(WebView webView, String s, String[] strings, Handler.Callback callback) {
                        // Selection prompts from the page are never shown to the user. The
                        // callback is answered at once with a message whose what is 1.
                        Message msg = Message.obtain();
                        msg.what = 1;
                        callback.handleMessage(msg);
                    }
                })
                .createAgentWeb().ready().get();
        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        // Pages loaded from file URLs may not read other files or cross-origin content, even
        // though file access itself is enabled.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        agentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // A page with a certificate error is not loaded, because cancel aborts that
                // request.
                sslErrorHandler.cancel();
            }
        });


        // Registers the AndroidtoJs instance, and its @JavascriptInterface methods are callable
        // from page scripts as window.appView.
        agentWeb.getJsInterfaceHolder().addJavaObject("appView", new AndroidtoJs());

    }


    @Override
    public void onBackPressed() {
        // agentWeb.back() goes back in the web history when it can. The activity finishes only
        // when there is no earlier page.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Caches are cleared and the AgentWeb lifecycle is ended before super.onDestroy, while the
        // activity is still valid.
        AgentWebConfig.clearDiskCache(this);
        agentWeb.getWebLifeCycle().onDestroy();
        agentWeb.clearWebCache();
        agentWeb.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Floating windows come back when this screen leaves the foreground, unless the user
        // closed them, as recorded in LoginActivity.userClosed.
        if (!LoginActivity.userClosed) {
            EasyWindow.showAllWindow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Floating windows are hidden for as long as this screen is in the foreground.
        EasyWindow.cancelAllWindow();
    }


    /**
     * Bridge methods are called on a JavaScript thread, not the main thread, so each one posts its
     * work with runOnUiThread before touching the web view or the activity.
     */
    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void goBackByUser() {
            // This does the same as the hardware back key: it goes back through the web history
            // first, then finishes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!agentWeb.back()) {
                        finish();
                    }
                }
            });
        }


        @JavascriptInterface
        public void goBackByUserWithRefresh() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // It sets RESULT_OK so a caller that started this screen for a result can
                    // refresh. Unlike goBackByUser, it skips the web history and finishes right
                    // away.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }


        @JavascriptInterface
        public void close() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // It finishes at once, whatever the web history holds.
                    finish();
                }
            });
        }


        /**
         * 打开新的网页再当前webView中打开
         *
         * @param urlStr
         */
        @JavascriptInterface
        public void showInPage(String urlStr) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The URL from the page is loaded in this same web view. The null check guards
                    // a call that arrives before initWebView has set agentWeb.
                    if (agentWeb != null) {
                        agentWeb.getUrlLoader().loadUrl(urlStr);
                    }
                }
            });
        }


        @JavascriptInterface
        public void openFeishu(String url) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    // The link is opened with ACTION_VIEW only when the AppUtils install check
                    // passes; otherwise the user gets a toast and nothing is launched.
                    if (AppUtils.isFeishuInstalled(SmartQAActivity.this)) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                        startActivity(intent);
                    } else {
                        AppUtils.centerToast("请先安装飞书");
                    }

                }
            });

        }

    }


}
