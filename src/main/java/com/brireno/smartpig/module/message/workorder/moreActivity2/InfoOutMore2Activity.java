/*
 * Hosts a web page in an AgentWeb view and exposes a JavaScript bridge named appView. Through it
 * the page can go back, close, load another URL, dial a number, open an external app link or open
 * a native work-order screen. For a native screen, the page sends a work order as JSON, and
 * toAppPage picks a target by its execution template id. Templates 1 and 2 first store the work
 * order in item and ask the presenter for plan details. The plan list that comes back to
 * getPlanList is then routed using that stored item, while the other templates start their
 * activity at once from the work order's fields.
 */
package com.brireno.smartpig.module.message.workorder.moreActivity2;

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
import android.webkit.WebSettings;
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
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;

public class InfoOutMore2Activity extends AppBaseActivity<IInfoOutMore2Presenter> implements IInfoOutMore2View {
    private static final String TAG = "InfoOutMoreActivity";

    /**
     * Built in initWebView; back handling and onDestroy use it directly and expect it to exist.
     */
    AgentWeb agentWeb;
    /**
     * Start URL read from the intent extra "url"; it is null when the extra is absent.
     */
    private String url;
    /**
     * Work order last passed to getPlan. getPlanList reads its template id to decide which screen
     * the plan opens, and only the latest request is remembered.
     */
    private WorkOrderResult item=null;

    /**
     * Page scripts call these methods as appView.<name> on a WebView background thread. That is
     * why the methods that touch the view or the activity post their work to the UI thread.
     */
    public class AndroidtoJs {

        @JavascriptInterface
        public void toTel(String json){
            // Passes the string as given, with no parsing, to toTelPage.
            toTelPage(json);
        }

        @JavascriptInterface
        public void goBackByUser() {
            runOnUiThread(new Runnable() { //执行在UI线程的异步函数
                @Override
                public void run() {
                    // 如果webview有历史记录, 返回上一页, 否则, 退出当前链接
                    if (!agentWeb.back()) {
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goBackByUserWithRefresh(){
            runOnUiThread(new Runnable() { //执行在UI线程的异步函数
                @Override
                public void run() {
                    // RESULT_OK tells a caller that started this screen for a result that it
                    // should refresh. Unlike goBackByUser, this skips the web history, and close()
                    // finishes without setting any result.
                    setResult(RESULT_OK);
                    // 直接关闭当前webview
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void close(){
            runOnUiThread(new Runnable() { //执行在UI线程的异步函数
                @Override
                public void run() {
                    // 直接关闭当前webview
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void showInPage(String url){
            runOnUiThread(new Runnable() { //执行在UI线程的异步函数
                @Override
                public void run() {
                    // The load goes into the same WebView, so the new page keeps the appView
                    // bridge and adds to the back history.
                    if (agentWeb != null) {
                        agentWeb.getUrlLoader().loadUrl(url);
                    }
                }
            });
        }

        @JavascriptInterface
        public void openFeishu(String url){
            runOnUiThread(new Runnable() { //执行在UI线程的异步函数
                @Override
                public void run() {
                    // If the app is not installed, only a toast is shown and the URL is dropped.
                    if (AppUtils.isFeishuInstalled(InfoOutMore2Activity.this)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }else {
                        AppUtils.centerToast("请先安装飞书");
                    }
                }
            });
        }

        @JavascriptInterface
        public void userLocation(){

        }

        @JavascriptInterface
        public void showAppPage(String item){
            runOnUiThread(new Runnable() { //执行在UI线程的异步函数
                @Override
                public void run() {
                    // item is the work order as a JSON string; toAppPage parses it and routes it.
                    toAppPage(item);
                }
            });
        }
    }

    @Override
    protected void initView() {
        // The layout must contain fl_parent, the container that initWebView attaches the web view
        // to.
        setContentView(R.layout.activity_info_out_more);
    }

    @Override
    protected IInfoOutMore2Presenter initPresenter() {
        return new InfoOutMore2Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            // initWebView looks up fl_parent, so the content view set through initView must
            // already be in place here.
            initWebView(url);
        }

    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView(String uUrl) {
        FrameLayout parentLayout = findViewById(R.id.fl_parent);
        // Passing -1 for both layout sizes means MATCH_PARENT, so the web view fills fl_parent;
        // useDefaultIndicator adds AgentWeb's loading progress bar.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(parentLayout, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebUIController(new AgentWebUIControllerImplBase() {
                    @Override
                    public void onSelectItemsPrompt(WebView view,String url,String[] titles,
                                                    final Handler.Callback callback){

                        // Instead of showing the titles for the user to choose from, the prompt is
                        // answered at once with a message whose what is 1.
                        Message msg=Message.obtain();
                        msg.what = 1;
                        callback.handleMessage(msg);//此行为执行callback的回调方法，方法参数即msg
                    }
                })
                .createAgentWeb()
                .ready()
                .get();

        // JavaScript must be on for the appView bridge to work. File URLs can be loaded, but they
        // get no access to other file or cross-origin content.
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        // Every load goes to the network instead of the cache, so each visit fetches the page
        // afresh.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        agentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of proceeding, and no prompt is
                // shown.
                handler.cancel();
            }
        });

        // Registered before the first loadUrl so that the start page can already call appView; the
        // name must match what page scripts use.
        agentWeb.getJsInterfaceHolder().addJavaObject("appView", new AndroidtoJs());
        agentWeb.getUrlLoader().loadUrl(uUrl);
    }

    public void toTelPage(String phone){

        // Covers both null and empty strings; for example, a page calling toTel with an empty
        // value only gets a toast.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "电话号码为空,无法拨打电话.", Toast.LENGTH_SHORT).show();
        }else {
            callPhoneDial(phone);
        }
    }

    public void callPhoneDial(String str) {
        /**
         * <p>Action: Dial
         * <p>Data: tel:
         */
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        dialIntent.setData(Uri.parse("tel:" + str));
        startActivity(dialIntent);
    }

    public void callPhoneCall(String phone) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phone));
        startActivity(callIntent);
    }

    private void toAppPage(String item){

        WorkOrderResult workOrderResult;
        // Malformed JSON is caught here. A failed parse, a null result and a missing template id
        // therefore all end in the same message.
        try {
            workOrderResult = GsonUtils.fromJson(item, WorkOrderResult.class);
        } catch (RuntimeException e) {
            workOrderResult = null;
        }
        if (workOrderResult == null || workOrderResult.getExecutionTemplateId() == null) {
            showMsg("工单参数异常,请联系计划运营管理员.");
            return;
        }
        // Template ids are compared as strings, and an id not listed below is ignored without any
        // message.
        switch (workOrderResult.getExecutionTemplateId()) {
            // Templates 1 and 2 both need bizId as the plan id. They continue asynchronously in
            // getPlanList, which tells them apart through the stored item.
            case "1":
                if (!TextUtils.isEmpty(workOrderResult.getBizId())) {
                    getPlan(workOrderResult);
                } else {
                    showMsg("参数异常,请联系计划运营管理员.");
                }
                break;
            case "2":
                if (!TextUtils.isEmpty(workOrderResult.getBizId())) {
                    getPlan(workOrderResult);
                } else {
                    showMsg("参数异常,请联系计划运营管理员.");
                }
                break;
            case "6":
                // Template 6 opens the new immune screen only when the new_immune_farm_setting
                // config is present and contains the current farm's uid. bizId is passed on as the
                // jobId extra.
                if (AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting")
                        != null
                        && AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting").contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                    if (!TextUtils.isEmpty(workOrderResult.getBizId())) {
                        Intent i = new Intent(mContext, ImmuneAddActivity.class);
                        i.putExtra("jobId", workOrderResult.getBizId());
                        startActivity(i);
                    } else {
                        showMsg("参数异常,请联系计划运营管理员.");
                    }
                } else {
                    showMsg("当前场线没有开启新版本免疫功能,请联系系统管理员.");
                }
                break;
            case "8":
                // Template 8 needs a non-empty extInfo. Only that non-emptiness is checked, not
                // whether woBatchId or saleMonth are present.
                if (workOrderResult.getExtInfo() != null && workOrderResult.getExtInfo().size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SalePigWeightMainActivity.class);
                    intent.putExtra("woBatchId", (String) workOrderResult.getExtInfo().get("woBatchId"));
                    intent.putExtra("saleMonth", (String) workOrderResult.getExtInfo().get("saleMonth"));
                    startActivity(intent);
                } else {
                    showMsg("工单参数异常,请联系计划运营管理员.");
                }
                break;
            case "10":
                // Same as template 8, except that saleWeek is passed instead of saleMonth.
                if (workOrderResult.getExtInfo() != null && workOrderResult.getExtInfo().size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SalePigWeightMainActivity.class);
                    intent.putExtra("woBatchId", (String) workOrderResult.getExtInfo().get("woBatchId"));
                    intent.putExtra("saleWeek", (String) workOrderResult.getExtInfo().get("saleWeek"));
                    startActivity(intent);
                } else {
                    showMsg("工单参数异常,请联系计划运营管理员.");
                }
                break;
        }
    }

    /**
     * Saves the work order before the request so the asynchronous reply can be matched to its
     * template. The plan is looked up by the current farm's uid, with bizId as the plan id.
     */
    private void getPlan(WorkOrderResult item){
        this.item=item;
        GetPigletReceivePreparePlanListReq req = new GetPigletReceivePreparePlanListReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPlanId(item.getBizId());
        getPresenter().getPlanList(req);
    }

    @Override
    public void getPlanList(GetPigletReceivePreparePlanListRsp rsp) {
        // Only the first plan in the list is used. A null response, which the presenter sends on
        // error, or an empty list gives the failure message.
        if (rsp != null && rsp.getList() != null && rsp.getList().size() > 0) {
            // This local item is the plan and shadows the work-order field, which is why the field
            // is read as this.item.
            GetPigletReceivePreparePlanListItemRsp item = rsp.getList().get(0);
            if (this.item!=null&&"1".equals(this.item.getExecutionTemplateId())) {
                // For template 1, an unexecuted or blank check status opens the check form. Any
                // other status opens the status view with false, the flag that template 2 sets to
                // true.
                if (CheckReviewStatusValue.UNEXECUTE.getCode().equals(item.getCheckReviewStatus())||TextUtils.isEmpty(item.getCheckReviewStatus())) {
                    DoWorkCheckActivity.startDoWorkCheckActivity(mContext, item);
                } else {
                    CheckStatuActivity.startCheckStatuActivity(mContext, item, false);
                }
            }else if (this.item!=null&&"2".equals(this.item.getExecutionTemplateId())) {
                // Template 2 checks two statuses. If the meeting review is unexecuted or blank,
                // the meeting form opens only when the check status is CHECK_PASS; otherwise the
                // user is told to finish the check first. Any other meeting status opens the
                // status view.
                if (CheckReviewStatusValue.UNEXECUTE.getCode().equals(item.getMeetingReviewStatus())||TextUtils.isEmpty(item.getMeetingReviewStatus())) {
                    if (CheckReviewStatusValue.CHECK_PASS.getCode().equals(item.getCheckReviewStatus())) {
                        DoMeetingCheckActivity.startDoWorkCheckActivity(mContext, item);
                    }else {
                        showMsg("请先完成'进苗检查'.");
                    }
                } else {
                    CheckStatuActivity.startCheckStatuActivity(mContext, item, true);
                }
            }else {
                // Reached when this.item is null or has a template other than 1 or 2.
                showMsg("当前工单模板不支持,请联系计划运营管理员.");
            }
        } else {
            showMsg("获取进苗计划信息异常,请联系计划运营管理员.");
        }
    }

    /*================Activity生命周期控制================*/
    @Override
    public void onBackPressed() {
        // Hardware back walks the web history first, the same as goBackByUser. It leaves only when
        // agentWeb.back() reports there is nothing to go back to.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The disk and web caches are cleared and the web view destroyed before super.onDestroy,
        // so cached page data from this screen is removed when it closes.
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
