/*
 * Shows one saved weak-pig record, passed in as a RespWeakHisBean extra, together with a chart for
 * its batch drawn by a local ECharts page in a WebView. initView sets the layout, fills the text
 * fields from the bean and starts loading the page. Once the page finishes loading, the presenter
 * is asked for chart data by batch id. setChartData stores the result and hands its echartsDetail
 * as JSON to the page's initChart function. The full-screen chart button forwards that stored
 * result, so it works only after data has arrived.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.WebViewClient;
import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SalePigWeakAnalyzeResult;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;
import com.brireno.smartpig.module.input.weakpig.ipresenter.IWeakPigDetailActivityPresenter;
import com.brireno.smartpig.module.input.weakpig.ipresenter.WeakPigDetailActivityPresenterImpl;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigDetailActivityView;

import butterknife.BindView;
import butterknife.OnClick;

public class WeakPigDetailActivity extends AppBaseActivity<IWeakPigDetailActivityPresenter> implements IWeakPigDetailActivityView {

    private RespWeakHisBean respWeakHisBean;

    public static void startWeakPigDetailActivity(Context mContext, RespWeakHisBean respWeakHisBean) {
        Intent intent = new Intent(mContext, WeakPigDetailActivity.class);
        intent.putExtra("intent_extra_data", respWeakHisBean);
        mContext.startActivity(intent);
    }

    @BindView(R.id.tv_tittle_record)
    TextView tv_tittle_record;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.web_chart)
    WebView web_chart;
    @BindView(R.id.tv_batch_code)
    TextView tv_batch_code;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_weak_percent)
    TextView tv_weak_percent;
    @BindView(R.id.tv_batch_age)
    TextView tv_batch_age;
    @BindView(R.id.tv_weight_small)
    TextView tv_weight_small;
    @BindView(R.id.tv_op_man)
    TextView tv_op_man;
    @BindView(R.id.tv_count_num_all)
    TextView tv_count_num_all;
    @BindView(R.id.tv_count_num)
    TextView tv_count_num;
    @BindView(R.id.tv_op_time)
    TextView tv_op_time;
    private SalePigWeakAnalyzeResult salePigWeakAnalyzeResult;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weak_pig_detail);
        // The record link is hidden on this screen.
        tv_tittle_record.setVisibility(View.GONE);
        initAfterSetContent();
        initAgentWeb("file:///android_asset/chart/echart_weak.html");
    }

    @Override
    protected IWeakPigDetailActivityPresenter initPresenter() {
        return new WeakPigDetailActivityPresenterImpl();
    }

    private void initAfterSetContent() {
        txt_title.setText("病弱猪记录详情");
        initViewAftergetData();
    }

    private void initViewAftergetData() {
        // A missing extra finishes the screen and leaves respWeakHisBean null, which also stops
        // onPageFinished from requesting chart data.
        respWeakHisBean = getIntent().getParcelableExtra("intent_extra_data");
        if (null == respWeakHisBean) {
            finish();
            return;
        }
        tv_batch_code.setText(respWeakHisBean.getBatchCode());
        // weakDate and createDate arrive as epoch-millisecond strings and are parsed with
        // Long.parseLong before formatting.
        tv_date.setText("记录日期" + TimeUtils.millis2String(Long.parseLong(respWeakHisBean.getWeakDate()),
                TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        // An empty rate is shown as 0% and left unselected.
        if (TextUtils.isEmpty(respWeakHisBean.getWeakRate())) {
            tv_weak_percent.setText("0%");
            tv_weak_percent.setSelected(false);
        } else {
            // The rate text has its % removed before parsing, and a value above 5 marks the view
            // selected. For example, "6.5%" gives 6.5 and is selected, while "5%" is not.
            if (Float.parseFloat(respWeakHisBean.getWeakRate().replace("%", "")) > 5) {
                tv_weak_percent.setSelected(true);
            } else {
                tv_weak_percent.setSelected(false);
            }
            tv_weak_percent.setText(respWeakHisBean.getWeakRate());
        }
        tv_batch_age.setText(respWeakHisBean.getAgeDay() + "");
        tv_weight_small.setText(respWeakHisBean.getMinWeight() + "Kg");
        tv_op_man.setText(respWeakHisBean.getCreateMan());
        tv_count_num_all.setText(respWeakHisBean.getHerdQuantity() + "头");
        tv_count_num.setText(respWeakHisBean.getWeakQuantity() + "头");
        tv_op_time.setText(TimeUtils.millis2String(Long.parseLong(respWeakHisBean.getCreateDate()),
                TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
    }

    @OnClick({R.id.img_back, R.id.iv_full})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_full:
                goFullChartActivity();
                break;
        }
    }

    void goFullChartActivity() {
        // salePigWeakAnalyzeResult is set only by setChartData, so it stays null until chart data
        // arrives or when a null result came back.
        if (null == salePigWeakAnalyzeResult) {
            com.blankj.utilcode.util.ToastUtils.showShort("图表数据请求失败,请稍后重试");
            return;
        }
        Intent intent = new Intent(WeakPigDetailActivity.this, WeakPigDetailFullActivity.class);
        intent.putExtra("intent_extra_data", salePigWeakAnalyzeResult);
        startActivity(intent);
    }

    /**
     * echart 绘制图表
     */
    void initAgentWeb(String url) {
        // The chart page is a file asset that runs script, so both file access and JavaScript are
        // turned on.
        web_chart.getSettings().setJavaScriptEnabled(true);
        web_chart.getSettings().setAllowFileAccess(true);
        // setSafeBrowsingEnabled exists only from API 26, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            web_chart.getSettings().setSafeBrowsingEnabled(false);
        }
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Data is requested only after the page has loaded, since setChartData calls
                // initChart on that page and there is nothing to call before then.
                if (null != respWeakHisBean) {
                    getPresenter().loadChartData(respWeakHisBean.getBatchId());
                    WaitDialog.show(WeakPigDetailActivity.this, "正在请求数据，请稍后...");
                }
            }
        };
        web_chart.setWebViewClient(webViewClient);
        web_chart.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        web_chart.onResume();
    }

    @Override
    protected void onDestroy() {
        web_chart.destroy();
        super.onDestroy();
    }

    @Override
    public void setChartData(SalePigWeakAnalyzeResult result) {
        salePigWeakAnalyzeResult = result;
        if (result != null) {
            // Each % in the JSON is written as %25 because javascript: URLs are percent-decoded
            // before the script runs; otherwise a value such as "12%" would be misread. A null
            // result only clears the stored value.
            web_chart.loadUrl(String.format("javascript:initChart(%s)", GsonUtils.toJson(result.getEchartsDetail()).replace("%", "%25")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
