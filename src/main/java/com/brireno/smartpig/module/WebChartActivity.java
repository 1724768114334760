/*
 * Shows two charts for one batch in a WebView page loaded from the app's assets. Once the page has
 * loaded, two requests run with the intent's batchId. Each response is serialized with Gson and
 * passed to a JavaScript function in the page: initChart for the feeding and weight-gain list, and
 * initChart1 for the weak-pig detail. Both requests share one progress dialog.
 */
package com.brireno.smartpig.module;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.just.agentweb.WebViewClient;
import com.brireno.smartpig.R;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.entity.SalePigFeedingWeightGainRsp;
import com.brireno.smartpig.entity.SalePigWeakAnalyzeResult;
import com.brireno.smartpig.entity.request.SalePigFeedingWeightGainReq;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * echarts 图表展示页面
 */
public class WebChartActivity extends RxFragmentActivity {

    WebView     webView;
    ImageView   imgBack;
    TextView    txtTitle;
    ProgressDialog dialog;

    private ApiService apiService;
    private String batchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initStatusBar(this);
        apiService = ApiService.Factory.build();
        setContentView(R.layout.activity_web_chart);
        // This is null if the intent has no "batchId" extra, and it is then set on both requests
        // as null.
        batchId = getIntent().getStringExtra("batchId");
        imgBack = (ImageView)findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtTitle = (TextView)findViewById(R.id.txt_title);
        txtTitle.setText(getIntent().getStringExtra("title"));

        initDialog();
        // initDialog runs first so the dialog already exists when the page-finished callback calls
        // loadData, which shows it.
        initAgentWeb("file:///android_asset/chart/echart.html");

    }

    private void initDialog(){
        dialog = new ProgressDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage("正在请求数据，请稍后...");
        dialog.setTitle("请稍候");

    }

    void initAgentWeb(String url){
        webView = (WebView)findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);//必须开启，否则交互的js代码不执行
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        // This WebViewClient comes from the AgentWeb library. Its onPageStarted is overridden with
        // an empty body, so the parent's handling is skipped.
        final WebViewClient webViewClient = new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Data is requested only after the page has loaded, so the javascript: calls in
                // setData and setData2 find their chart functions. Both requests start together,
                // and their responses may arrive in either order.
                loadData();
                loadData2();
            }
        };

        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
    private void loadData(){
        // The dialog is shown only if it is not already visible. loadData2 makes the same check,
        // so starting both requests shows it once.
        if(dialog!=null && !dialog.isShowing()){
            dialog.show();
        }
        SalePigFeedingWeightGainReq req = new SalePigFeedingWeightGainReq();
        req.setBatchId(batchId);
        // The request runs on the io scheduler and results come back on the main thread, where the
        // WebView may be touched. bindToLifecycle ties disposal of the subscription to the
        // activity lifecycle.
        apiService.salePigFeedingWeightGainAnalysis(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Observer<ResponseData<SalePigFeedingWeightGainRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<SalePigFeedingWeightGainRsp> getSaledPigRspResponseData) {
                        if(dialog!=null){
                            // Whichever of the two responses arrives first dismisses the shared
                            // dialog.
                            dialog.dismiss();
                        }
                        setData(getSaledPigRspResponseData);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is dismissed and nothing else happens: no chart call
                        // is made and no message is shown.
                        if(dialog!=null){
                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setData(ResponseData<SalePigFeedingWeightGainRsp> rspResponse){

        if(rspResponse.getData()!=null && rspResponse.getData().getList()!=null){
            String json = GsonUtils.toJson(rspResponse.getData().getList());
            // The JSON is inlined as the call argument. loadUrl decodes percent escapes in a
            // javascript: URL, so each % becomes %25 first. A value "50%" is sent as "50%25" and
            // reaches the script as "50%".
            webView.loadUrl(String.format("javascript:initChart(%s)",json.replace("%", "%25")));
        }else{
            // When the payload or its list is absent, a toast is shown and the script call is
            // skipped.
            ToastUtil.show(this,"查询正常猪只数据为空,无法显示正常猪只图表.");
        }
    }

    private void loadData2(){
        if(dialog!=null && !dialog.isShowing()){
            dialog.show();
        }
        SalePigFeedingWeightGainReq req = new SalePigFeedingWeightGainReq();
        req.setBatchId(batchId);
        apiService.salePigWeak(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Observer<ResponseData<SalePigWeakAnalyzeResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<SalePigWeakAnalyzeResult> getSaledPigRspResponseData) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }

                        setData2(getSaledPigRspResponseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setData2(ResponseData<SalePigWeakAnalyzeResult> rspResponse){

        // Unlike setData, this chart uses the getEchartsDetail part of the result and draws
        // through initChart1.
        if(rspResponse.getData()!=null && rspResponse.getData()!=null && rspResponse.getData().getEchartsDetail()!=null){
            String json = GsonUtils.toJson(rspResponse.getData().getEchartsDetail());
            webView.loadUrl(String.format("javascript:initChart1(%s)",json.replace("%", "%25")));

        }else{
            ToastUtil.show(this,"查询病弱猪数据为空,无法显示病弱猪图表.");
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy. The dialog is then dismissed so that a
        // showing dialog does not outlive the activity window.
        webView.destroy();
        super.onDestroy();
        if(dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

}
