/*
 * Shows the weak-pig analysis chart full screen in a WebView that loads a local chart page from
 * the app assets. The chart data comes either from a result passed in the intent or, when a batch
 * id is present, from the salePigWeak request. After the page finishes loading, the web client
 * chooses the source and setData passes the data to the page's initChart JavaScript function.
 * initChart can only be called on a loaded page, so the fetch starts in onPageFinished and not in
 * onCreate.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.BizException;
import com.brireno.smartpig.R;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.entity.SalePigWeakAnalyzeResult;
import com.brireno.smartpig.entity.request.SalePigFeedingWeightGainReq;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class WeakPigDetailFullActivity extends RxAppCompatActivity {
    TextView txt_title;

    TextView tv_tittle_record;
    WebView web_chart;
    ImageView img_back;

    /**
     * Batch id from the intent. When it is empty or absent, no request is made and only
     * salePigWeakAnalyzeResult is used.
     */
    private String batchId;

    /**
     * Chart source data. It is set from the intent in onCreate and replaced by a successful
     * request, and setData does nothing while it is null.
     */
    private SalePigWeakAnalyzeResult salePigWeakAnalyzeResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weak_detail_full);
        txt_title = findViewById(R.id.txt_title);
        tv_tittle_record = findViewById(R.id.tv_tittle_record);
        web_chart = findViewById(R.id.web_chart);
        img_back = findViewById(R.id.img_back);
        // Read before initAgentWeb starts the page load, so the value is ready when onPageFinished
        // checks it.
        batchId = getIntent().getStringExtra("intent_extra_string");
        initAfterSetContent();
        // Also read before initAgentWeb, because onPageFinished may call setData with this value.
        salePigWeakAnalyzeResult = getIntent().getParcelableExtra("intent_extra_data");
        initAgentWeb("file:///android_asset/chart/echart_weak.html");
    }

    /**
     * Hides the record link and sets the title. The back arrow gets a plain listener here because
     * the views are found with findViewById.
     */
    private void initAfterSetContent() {
        tv_tittle_record.setVisibility(View.GONE);
        txt_title.setText("批次病弱猪记录曲线");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    void initAgentWeb(String url) {
        web_chart.getSettings().setJavaScriptEnabled(true);
        web_chart.getSettings().setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            web_chart.getSettings().setSafeBrowsingEnabled(false);
        }
        com.just.agentweb.WebViewClient webViewClient = new com.just.agentweb.WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // TextUtils.isEmpty treats both null and "" as empty, so a missing extra falls
                // back to the data passed in the intent.
                if (TextUtils.isEmpty(batchId)) {
                    setData();
                } else {
                    loadChartData(batchId);
                }
            }


        };
        web_chart.setWebViewClient(webViewClient);
        web_chart.loadUrl(url);
    }

    @SuppressLint("CheckResult")
    public void loadChartData(String batchId) {
        SalePigFeedingWeightGainReq salePigFeedingWeightGainReq = new SalePigFeedingWeightGainReq();
        salePigFeedingWeightGainReq.setBatchId(batchId);

        // The request runs on the io scheduler and its result is handled on the main thread,
        // because setData touches the WebView. bindToLifecycle ends the subscription at the
        // matching lifecycle end event.
        com.brireno.smartpig.api.ApiService.Factory.getInstance()
                .salePigWeak(salePigFeedingWeightGainReq)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        WaitDialog.show(WeakPigDetailFullActivity.this, "数据加载中...");
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on success, on error and on disposal, so the wait dialog
                        // is closed in all three cases.
                        WaitDialog.dismiss();
                    }
                })
                .map(new Function<ResponseData<SalePigWeakAnalyzeResult>, SalePigWeakAnalyzeResult>() {
                    @Override
                    public SalePigWeakAnalyzeResult apply(ResponseData<SalePigWeakAnalyzeResult> responseData) throws Exception {
                        // A failed response becomes a BizException built from the numeric code. A
                        // non-numeric code makes parseInt throw instead, and either way the error
                        // consumer shows the toast.
                        if (!responseData.isSuccess()) {
                            throw new BizException(Integer.parseInt(responseData.getCode()), responseData.getMsg());
                        }
                        // RxJava 2 rejects a null returned from map, so a successful response with
                        // no data also ends in the error toast.
                        return responseData.getData();
                    }
                })
                .subscribe(new Consumer<SalePigWeakAnalyzeResult>() {
                    @Override
                    public void accept(SalePigWeakAnalyzeResult salePigWeakAnalyzeResult) throws Exception {
                        // Stores the fetched result in the field that setData reads.
                        WeakPigDetailFullActivity.this.salePigWeakAnalyzeResult = salePigWeakAnalyzeResult;
                        setData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("加载图表数据失败，请稍后重试");
                    }
                });
    }

    private void setData() {
        if (null != salePigWeakAnalyzeResult) {
            // The chart detail is turned into JSON and inlined as the argument of initChart. Every
            // % becomes %25 because a javascript: URL is percent-decoded before it runs: for
            // example "35%" is sent as "35%25", which decodes back to "35%" instead of being
            // misread as an escape.
            web_chart.loadUrl(String.format("javascript:initChart(%s)", GsonUtils.toJson(salePigWeakAnalyzeResult.getEchartsDetail()).replace("%", "%25")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView's processing together with the activity.
        web_chart.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity's own teardown, which releases its resources.
        web_chart.destroy();
        super.onDestroy();
    }
}
