/*
 * Shows a web page from the "url" intent extra in an AgentWeb view and gives the page a JavaScript
 * bridge named "appView". Through the bridge the page can dial a number, go back, close the
 * screen, load or open URLs and jump to native work-order screens. For showAppPage, the JSON
 * argument becomes a WorkOrderResult and is routed by its execution template id. Templates "1" and
 * "2" first fetch the plan through the presenter, and the order is kept in the item field so the
 * later getPlanList callback can choose a screen. Bridge calls arrive off the main thread, so most
 * bridge methods post their work with runOnUiThread.
 */
package com.brireno.smartpig.module.message.workorder.moreActivity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.WorkOrderResult;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.module.input.buyPig.bean.CheckReviewStatusValue;
import com.brireno.smartpig.module.input.buyPig.doWork.CheckStatuActivity;
import com.brireno.smartpig.module.input.buyPig.doWork.DoMeetingCheckActivity;
import com.brireno.smartpig.module.input.buyPig.doWork.DoWorkCheckActivity;
import com.brireno.smartpig.module.input.immuneAgain.immuneAdd.ImmuneAddActivity;
import com.brireno.smartpig.module.input.salepigweight.SalePigWeightMainActivity;
import com.brireno.smartpig.module.message.workorder.moreActivity2.InfoOutMore2Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;

/**
 * The activity is its own view, so the presenter made in initPresenter reports plan results back
 * through getPlanList here.
 */
public class InfoOutMoreActivity extends AppBaseActivity<IInfoOutMorePresenter> implements IInfoOutMoreView {
    /**
     * Set only in initWebView. Back handling, showInPage and onDestroy all use it afterwards.
     */
    AgentWeb agentWeb;
    private String url;
    private static final String TAG = "InfoOutMoreActivity";
    /**
     * Holds the last work order passed to getPlan, and each new request replaces it. getPlanList
     * reads it to tell template "1" from template "2", because the response alone does not carry
     * the template.
     */
    private WorkOrderResult item=null;

    @Override
    protected void initView() {
        // The layout must contain the fl_parent container that initWebView attaches the web view
        // to.
        setContentView(R.layout.activity_info_out_more);
    }

    @Override
    protected IInfoOutMorePresenter initPresenter() {
        return new InfoOutMorePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web view is built only here, so its address comes from the "url" extra of the
        // launching intent.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            initWebView(url);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Exceptions thrown while handling the new configuration are printed rather than passed
        // on.
        try {
            super.onConfigurationChanged(newConfig);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化AgentWeb
     *
     * @param url
     */
    private void initWebView(String url) {
        FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.fl_parent);
        // The web view fills the whole parent frame in both directions.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(frameLayout, lp)
                .useDefaultIndicator()
                .setAgentWebUIController(new AgentWebUIControllerImplBase() {
                    @Override
                    public void onSelectItemsPrompt(WebView webView, String url, String[] menuItems, Handler.Callback callbackMenuItemId) {
                        // The menu callback gets a message with what set to 1 at once, as if that
                        // entry had been picked, so no chooser dialog appears.
                        Message message = Message.obtain();
                        message.what = 1;//不弹出选择框，直接回调
                        callbackMenuItemId.handleMessage(message);
                    }
                }).createAgentWeb().ready().get();
        //配置WebView
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        // The client is replaced on the AgentWeb-created WebView, so these SSL rules apply to
        // every page it loads.
        agentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of going on, so a page with a bad
                // certificate does not show.
                handler.cancel();
            }
        });
        //注入js的代理对象，后面是访问安卓端本地方法的别名
        agentWeb.getJsInterfaceHolder().addJavaObject("appView", new AndroidtoJs());
        agentWeb.getUrlLoader().loadUrl(url);
    }


    /**
     * 启动拨号打电话页面
     *
     * @param tel
     */
    public void toTelPage(String tel) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one gives the toast
        // instead of opening the dialer.
        if (TextUtils.isEmpty(tel)) {
            Toast.makeText(this, "电话号码为空,无法拨打电话.", Toast.LENGTH_SHORT).show();
        } else {
            callPhoneDial(tel);
        }
    }

    public void callPhoneDial(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, for example "123" becomes
        // "tel:123". The user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    public void callPhoneCall(String phone) {
        // ACTION_CALL starts the call directly. Android requires the CALL_PHONE permission for
        // this.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void toAppPage(String jsonStr) {
        WorkOrderResult item;
        // Parse errors from malformed JSON are caught and turned into null, which then leads to
        // the parameter error message below.
        try {
            item = GsonUtils.fromJson(jsonStr, WorkOrderResult.class);
        } catch (RuntimeException e) {
            item = null;
        }
        // Without a template id the switch cannot route the order, so it stops here with a
        // message.
        if (item == null || item.getExecutionTemplateId() == null) {
            showMsg("工单参数异常,请联系计划运营管理员.");
            return;
        }
        // Ids are compared as strings. Any id not listed here, such as "3", falls out of the
        // switch and does nothing.
        switch (item.getExecutionTemplateId()) {
            case "1":
            case "2":
                // For templates "1" and "2", bizId is the plan id. The target screen is chosen
                // only after the plan arrives in getPlanList.
                if (!TextUtils.isEmpty(item.getBizId())) {
                    getPlan(item);
                } else {
                    showMsg("参数异常,请联系计划运营管理员.");
                }
                break;
            case "6":
                // Template "6" opens only if the config entry "new_immune_farm_setting" exists and
                // contains the current farm's uid. Otherwise a message says the new immunization
                // feature is off.
                if (AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting") != null &&
                        AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting").contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                    if (!TextUtils.isEmpty(item.getBizId())) {
                        Intent intent = new Intent(mContext, ImmuneAddActivity.class);
                        // The order's bizId is passed to the immunization screen as "jobId".
                        intent.putExtra("jobId", item.getBizId());
                        startActivity(intent);
                    } else {
                        showMsg("参数异常,请联系计划运营管理员.");
                    }
                } else {
                    showMsg("当前场线没有开启新版本免疫功能,请联系系统管理员.");
                }
                break;
            case "8":
                // Template "8" needs a non-empty extInfo map. It forwards woBatchId and saleMonth,
                // and a missing key becomes a null extra.
                if (item.getExtInfo() != null && item.getExtInfo().size() > 0) {
                    Intent intent1 = new Intent();
                    intent1.setClass(mContext, SalePigWeightMainActivity.class);
                    intent1.putExtra("woBatchId", (String) item.getExtInfo().get("woBatchId"));
                    intent1.putExtra("saleMonth", (String) item.getExtInfo().get("saleMonth"));
                    startActivity(intent1);
                } else {
                    showMsg("工单参数异常,请联系计划运营管理员.");
                }
                break;
            case "10":
                // This is the same as template "8", but the second extra is saleWeek instead of
                // saleMonth.
                if (item.getExtInfo() != null && item.getExtInfo().size() > 0) {
                    Intent intent1 = new Intent();
                    intent1.setClass(mContext, SalePigWeightMainActivity.class);
                    intent1.putExtra("woBatchId", (String) item.getExtInfo().get("woBatchId"));
                    intent1.putExtra("saleWeek", (String) item.getExtInfo().get("saleWeek"));
                    startActivity(intent1);
                } else {
                    showMsg("工单参数异常,请联系计划运营管理员.");
                }
                break;
        }
    }

    /**
     * @param item
     * 根据计划id获取进苗计划信息
     */
    private void getPlan(WorkOrderResult item) {
        // The order is stored before the request goes out, because the result comes back
        // asynchronously and needs it to pick a screen.
        this.item=item;
        GetPigletReceivePreparePlanListReq req = new GetPigletReceivePreparePlanListReq();
        // The farm id comes from the shared app state, and the plan id comes from the order's
        // bizId.
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPlanId(item.getBizId());
        // The result comes back through getPlanList in this activity, from the presenter's success
        // or error path.
        this.getPresenter().getPlanList(req);
    }

    @Override
    public void getPlanList(GetPigletReceivePreparePlanListRsp rsp) {
        // A null response, which the presenter sends on error, and an empty list both end in the
        // same "plan fetch failed" message.
        if (rsp != null && rsp.getList() != null && rsp.getList().size() > 0) {
            // Only the first plan in the list is used.
            GetPigletReceivePreparePlanListItemRsp rsp1 = rsp.getList().get(0);
            // Template "1" is the piglet arrival check. If the check status is unexecuted or
            // empty, the check is started. Any other status opens the status page with false.
            if (this.item!=null&&"1".equals(this.item.getExecutionTemplateId())) {//进苗检查
                if (CheckReviewStatusValue.UNEXECUTE.getCode().equals(rsp1.getCheckReviewStatus()) || TextUtils.isEmpty(rsp1.getCheckReviewStatus())) {
                    DoWorkCheckActivity.startDoWorkCheckActivity(mContext, rsp1);
                } else {
                    CheckStatuActivity.startCheckStatuActivity(mContext, rsp1, false);
                }
            } else if (this.item!=null&&"2".equals(this.item.getExecutionTemplateId())) {//进苗备案
                // Template "2" is the filing step. For example, if the meeting status is empty and
                // the check status is not CHECK_PASS, the user is asked to finish the check first.
                // If the meeting status is set and is not unexecuted, the status page opens with
                // true.
                if (CheckReviewStatusValue.UNEXECUTE.getCode().equals(rsp1.getMeetingReviewStatus()) || TextUtils.isEmpty(rsp1.getMeetingReviewStatus())) {//备案状态
                    if (CheckReviewStatusValue.CHECK_PASS.getCode().equals(rsp1.getCheckReviewStatus())) {//检查审核通过可以进行验收
                        DoMeetingCheckActivity.startDoWorkCheckActivity(mContext, rsp1);
                    }else{
                        showMsg("请先完成'进苗检查'.");
                    }
                } else {
                    CheckStatuActivity.startCheckStatuActivity(mContext, rsp1, true);
                }
            } else {
                // This is reached when item is null or its template is neither "1" nor "2".
                showMsg("当前工单模板不支持,请联系计划运营管理员.");
            }
        } else {
            showMsg("获取进苗计划信息异常,请联系计划运营管理员.");
        }
    }

    public class AndroidtoJs {
        /**
         * 供js调用，暂无实现
         */
        @JavascriptInterface
        public void userLocation() {

        }

        /**
         * 拨打电话
         *
         * @param phone
         */
        @JavascriptInterface
        public void toTel(String phone) {
            // This runs on the bridge thread without posting to the UI thread, and calls toTelPage
            // directly.
            toTelPage(phone);
        }

        /**
         * 自己的返回按钮函数
         */
        @JavascriptInterface
        public void goBackByUser() {
            // The page history is tried first. The screen closes only when there is nothing left
            // to go back to.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //回退h5页面，如果没有回退则结束此页面
                    if (!agentWeb.back()) {
                        InfoOutMoreActivity.this.finish();
                    }
                }
            });
        }

        /**
         * 自己的返回按钮函数，通知上一个页面刷新并关闭本页面，返回的resultcode为-1
         */
        @JavascriptInterface
        public void goBackByUserWithRefresh() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A caller that started this screen for a result gets RESULT_OK and can
                    // refresh itself.
                    setResult(RESULT_OK);
                    InfoOutMoreActivity.this.finish();
                }
            });
        }

        /**
         * 关闭本页面
         */
        @JavascriptInterface
        public void close() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes without setting a result, so the caller gets the default result.
                    InfoOutMoreActivity.this.finish();
                }
            });
        }

        /**
         * 在当前页面中加载url
         *
         * @param url
         */
        @JavascriptInterface
        public void showInPage(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The load is skipped if the web view was never created.
                    if (agentWeb != null) {
                        agentWeb.getUrlLoader().loadUrl(url);
                    }

                }
            });
        }

        /**
         * 打开新的页面
         *
         * @param url
         */
        @JavascriptInterface
        public void openUrl(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each new URL opens in a separate InfoOutMore2Activity, and this page stays
                    // on the back stack.
                    Intent intent = new Intent(mContext, InfoOutMore2Activity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
        }

        /**
         * 检测是否安装飞书
         *
         * @param url
         */
        @JavascriptInterface
        public void openFeishu(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 检查飞书是否安装
                    if (AppUtils.isFeishuInstalled(InfoOutMoreActivity.this)) {
                        // 打开飞书
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        // 提醒用户安装飞书
                        AppUtils.centerToast("请先安装飞书");
                    }
                }
            });
        }

        /**
         * @param param
         * 跳转页面
         */
        @JavascriptInterface
        public void showAppPage(String param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // toAppPage starts activities and shows messages, so it runs on the main
                    // thread.
                    toAppPage(param);
                }
            });
        }
    }

    /**
     * AgentWeb的生命周期
     */
    @Override
    public void onBackPressed() {
        // The hardware back key works like goBackByUser: it goes back through web history first,
        // then closes the screen.
        if (!agentWeb.back()) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Teardown clears the disk cache, runs the web lifecycle's destroy, clears the web cache
        // and destroys AgentWeb, and only then calls super.onDestroy.
        AgentWebConfig.clearDiskCache(mContext);
        agentWeb.getWebLifeCycle().onDestroy();
        agentWeb.clearWebCache();
        agentWeb.destroy();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
