/*
 * Shows the user's work orders as a web page inside the fragment and links that page back to
 * native screens. onCreateView builds an address from a configurable base, the session token and
 * the current farm uid, then initWebView hosts it in an AgentWeb view with an appView object for
 * page scripts. Calls from the page run on the UI thread; showAppPage parses a JSON work order in
 * toAppPage and either starts an activity directly or, for template ids 1 and 2, asks the
 * presenter for the plan list. The presenter answers through getPlanList, which reads the work
 * order stored in item to choose the check screen.
 */
package com.brireno.smartpig.module.message.workorder;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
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
import com.brireno.smartpig.module.message.workorder.moreActivity.InfoOutMoreActivity;
import com.brireno.smartpig.module.message.workorder.moreActivity2.InfoOutMore2Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;

/**
 *  意     义：我的工单页面
 * */

public class WorkOrderFragment extends AppBaseFragment<IworkOrderPresenter> implements IworkOrderView {
    private String dev = "http://work-order.dev.example/";
    private String test = "http://work-order.test.example/";//测试环境
    private String uat = "http://work-order-uat.example/";
    /**
     * Default base address that loadUrl uses when the smartpig.workorder.url system property is
     * not set.
     */
    private String prod = "https://work-order.example/";//生产环境

//业务使用到的
    private View rootView;
    /**
     * Set only by initWebView, so it stays null when building the address in loadUrl throws;
     * showInPage and onDestroyView check for that.
     */
    AgentWeb agentWeb;
    /**
     * Work order last passed to getPlan; getPlanList reads its template id when the plan response
     * arrives, since the presenter callback receives only the response.
     */
    private WorkOrderResult item = null;

    public static WorkOrderFragment newInstance() {
        return new WorkOrderFragment();
    }

    public WorkOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected IworkOrderPresenter initPresenter() {
        return new workOrderPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_workorder,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before loadUrl runs, because initWebView looks up the
        // fl_parent container through it.
        rootView=super.onCreateView(inflater, container, savedInstanceState);
        loadUrl();
        return  rootView;
    }

    /**
     *   拼接工单地址并加载
     * */
    private void loadUrl() {
        String url="";
       // The system property smartpig.workorder.url overrides the base address; when it is absent
       // prod is used.
       String to=System.getProperty("smartpig.workorder.url", prod);
        try {
            // Example: with base B, token T and farm uid 42 the address is
            // B?app=HYZ_APP&token=T&hideBar=1&farmId=42.
            url=to+"?app=HYZ_APP&token="+ IAppState.Factory.build().getToken()+"&hideBar=1&farmId=" +IAppState.Factory.build().getFarmInfo().getUid();
            initWebView(url);
        }catch (Exception e){
            // Any exception from reading the token or farm info, or from creating the web view,
            // ends here with agentWeb left unset and only a message on screen.
            Log.e("WorkOrderFragment", "load work order page failed", e);
            showMsg("获取场线信息异常,请先选择场线后重试.");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The disk cache is cleared even when no web view was created; an existing one is stopped,
        // has its cache cleared and is destroyed before the base class removes the view.
        AgentWebConfig.clearDiskCache(mContext);
        // 地址拼接失败时 webview 未创建
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb.clearWebCache();
            agentWeb.destroy();
        }
        super.onDestroyView();
    }
    /**
     *    初始化webview
     *  url
     * */
    private void initWebView(String url) {
        FrameLayout ll = rootView.findViewById(R.id.fl_parent);
        // AgentWeb attaches its WebView to fl_parent with both layout sizes set to -1, which is
        // MATCH_PARENT, so the page fills the container.
        agentWeb = AgentWeb.with(getActivity())//传入FragmentActivity
                .setAgentWebParent(ll, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()// 使用默认进度条
                       .setAgentWebUIController(new AgentWebUIControllerImplBase() {
                @Override
                public void onSelectItemsPrompt(WebView webView, String url, String[] acceptType, Handler.Callback callback) {
                    // Answers the select-items prompt at once by sending the callback a message
                    // whose what is 1, so no chooser is shown to the user.
                    Message handleMessage = Message.obtain();
                    handleMessage.what = 1;
                    callback.handleMessage(handleMessage);
                }
            })
            .createAgentWeb()//
            .ready()
            .get();
        // 开启JavaScript支持
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        // Zoom controls and file access stay on, while scripts in pages loaded from file URLs may
        // reach neither other files nor other origins.
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);

        // Replacing the client makes any certificate error cancel the request, so a page with a
        // failing certificate is not shown.
        agentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  //证书校验失败时不继续加载
            }
        });

        // 注入一个本地对象给网页js使用
        agentWeb.getJsInterfaceHolder().addJavaObject("appView",new AndroidtoJs());
        // The load starts only after appView is registered, so the page's scripts can call it from
        // the first load.
        agentWeb.getUrlLoader().loadUrl(url);
    }

    /**
     *    工单点击事件处理
     * */
    private void toAppPage(String json) {
        // Malformed JSON makes Gson throw; that is caught and treated like a missing result, and
        // both cases lead to the same parameter message.
        WorkOrderResult workOrderResult;
        try {
            workOrderResult = GsonUtils.fromJson(json, WorkOrderResult.class);
        } catch (RuntimeException e) {
            workOrderResult = null;
        }
        if (workOrderResult == null || workOrderResult.getExecutionTemplateId() == null) {
            showMsg("工单参数异常,请联系计划运营管理员.");
            return;
        }
        // Template ids other than 1, 2, 6, 8 and 10 fall through the switch with no screen and no
        // message. Example: id 8 with extInfo holding woBatchId and saleMonth opens the sale
        // weight screen for that batch and month.
        switch (workOrderResult.getExecutionTemplateId()){
            case "1"://进猪检查
            case "2"://精神状态检查
                if (!TextUtils.isEmpty(workOrderResult.getBizId())) {
                    // Ids 1 and 2 need a round trip: getPlan requests the plan named by bizId, and
                    // getPlanList chooses the screen when the response arrives.
                    getPlan(workOrderResult);
                } else {
                    showMsg("参数异常,请联系计划运营管理员.");
                }
                break;
            case "6"://新版免疫
          // The immune screen opens only when the config entry new_immune_farm_setting exists and
          // contains the current farm uid; the entry is looked up twice.
          if (AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting") != null && AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting").contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                    if (!TextUtils.isEmpty(workOrderResult.getBizId())) {
                        Intent intent = new Intent(getActivity(), ImmuneAddActivity.class);
                        intent.putExtra("jobId", workOrderResult.getBizId());
                        startActivity(intent);
                    } else {
                        showMsg("参数异常,请联系计划运营管理员.");
                    }
                } else {
                    showMsg("当前场线没有开启新版本免疫功能,请联系系统管理员.");
                }
                break;
            case "8"://重量
                if (workOrderResult.getExtInfo() != null && workOrderResult.getExtInfo().size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SalePigWeightMainActivity.class);
                    // Values are cast to String, so a non-string value in extInfo throws
                    // ClassCastException, while a missing key is passed on as null.
                    intent.putExtra("woBatchId", (String) workOrderResult.getExtInfo().get("woBatchId"));
                    intent.putExtra("saleMonth", (String) workOrderResult.getExtInfo().get("saleMonth"));
                    startActivity(intent);
                } else {
                    showMsg("工单参数异常,请联系计划运营管理员.");
                }
                break;
            // Works like template 8 and opens the same activity, but passes saleWeek instead of
            // saleMonth.
            case "10"://售周计划
                if (workOrderResult.getExtInfo() != null && workOrderResult.getExtInfo().size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SalePigWeightMainActivity.class);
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
     *  获取进苗计划 并判断节点
     * */
    private void getPlan(WorkOrderResult item) {
        // Stored before the request is sent so the response handler can tell template 1 from
        // template 2.
        this.item = item;
        GetPigletReceivePreparePlanListReq  req = new GetPigletReceivePreparePlanListReq ();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        // The work order's bizId serves as the plan id, and the farm uid comes from the current
        // app state.
        req.setPlanId(item.getBizId());
        getPresenter().getPlanList(req);
    }
    @Override
    public void getPlanList(GetPigletReceivePreparePlanListRsp rsp) {
        // The presenter sends null on error, so a failed load and an empty list get the same
        // message.
        if (rsp == null || rsp.getList() == null || rsp.getList().size()<= 0) {
            showMsg("获取进苗计划信息异常,请联系计划运营管理员.");
            return;
        }
        // Only the first plan in the list is used; any further entries are ignored.
        GetPigletReceivePreparePlanListItemRsp mdata=rsp.getList().get(0);
        if (item != null && "1".equals(item.getExecutionTemplateId())){//1-进猪检查
            //        进猪检查-审核状态为空、待检查时——打开进猪检查页面，否则打开检查状态页面
            if(CheckReviewStatusValue.UNEXECUTE.getCode().equals(mdata.getCheckReviewStatus())|| TextUtils.isEmpty(mdata.getCheckReviewStatus())){
                DoWorkCheckActivity.startDoWorkCheckActivity(getActivity(),mdata);
            }else{
                // The third argument is false here and true for template 2, which is the only
                // difference between the two status-screen launches.
                CheckStatuActivity.startCheckStatuActivity(getActivity(),mdata,false);
            }
        } else if (item != null && "2".equals(item.getExecutionTemplateId())){ //2精神状态检查
//       精神状态检查-审核状态为空、待检查时：进苗检查通过则打开精神状态页面，否则提示请先完成进苗检查
//       其他审核状态——打开检查状态页面
            if (CheckReviewStatusValue.UNEXECUTE.getCode().equals(mdata.getMeetingReviewStatus())|| TextUtils.isEmpty(mdata.getMeetingReviewStatus())){
                // Example: an empty meeting status with a check status equal to CHECK_PASS opens
                // the meeting check; if the check status is still unexecuted, the user gets the
                // reminder instead.
                if(CheckReviewStatusValue.CHECK_PASS.getCode().equals(mdata.getCheckReviewStatus())){ //进苗检查通过
                    DoMeetingCheckActivity.startDoWorkCheckActivity(getActivity(),mdata);
                }else{
                    showMsg("请先完成'进苗检查'.");
                }
            }else {
                CheckStatuActivity.startCheckStatuActivity(getActivity(),mdata,true);
            }

        }else{
            showMsg("当前工单模板不支持,请联系计划运营管理员.");
        }
    }


    /*网页js交互
 * */
    public class AndroidtoJs {

        //代替app返回
        @JavascriptInterface
        public void goBackByUser() {
            // Bridge methods are called off the UI thread, so each one posts its work to the UI
            // thread before it touches views or starts activities.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //网页无法后退时结束当前页面
                    if (!agentWeb.back()) {
                        // Finishes the whole hosting activity, not only this fragment.
                        getActivity().finish();
                    }
                }
            });
        }

        //关闭页面
        @JavascriptInterface
        public void close() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //结束当前页面
                   getActivity().finish();
                }
            });
        }


        //显示页面内的h5
        @JavascriptInterface
        public void showInPage(String str) {
            final String url=str;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Loads the address in the same web view, replacing the current page; it is
                    // skipped if the web view was never created.
                    if (agentWeb != null)
                        agentWeb.getUrlLoader().loadUrl(url);
                }
            });

        }


        //打开另一个页面
        @JavascriptInterface
        public void showOutPage(String str) {
            final String url=str;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // showOutPage and openUrl differ only in the activity they start; both pass
                    // the address as the url extra.
                    Intent intent=new Intent(getActivity(), InfoOutMoreActivity.class);
                    intent.putExtra("url",url);
                    getActivity().startActivity(intent);
                }
            });

        }

        //打开h5
        @JavascriptInterface
        public void openUrl(String str) {
            final String url=str;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent(getActivity(), InfoOutMore2Activity.class);
                    intent.putExtra("url",url);
                    getActivity().startActivity(intent);
                }
            });

        }

        //打开飞书
        @JavascriptInterface
        public void openFeishu(String str) {
            final String url=str;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If the app checked by isFeishuInstalled is missing, a toast is shown and
                    // nothing opens; otherwise the address goes out as a VIEW intent to whichever
                    // installed app handles it.
                    if (!AppUtils.isFeishuInstalled(getActivity())) {
                        AppUtils.centerToast("请先安装飞书");
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            });

        }

        //打开原生页面
        @JavascriptInterface
        public void showAppPage(String str) {
            final String param=str;
            // Logs the raw JSON at error level before toAppPage parses it on the UI thread.
            Log.e("------param--------",str);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toAppPage(param);
                }
            });

        }

        //用户地址
        @JavascriptInterface
        public void userLocation() {

        }

    }

}
