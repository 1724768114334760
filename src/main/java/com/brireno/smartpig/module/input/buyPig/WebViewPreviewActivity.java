/*
 * Shows a document inside an AgentWeb-hosted web view. Callers use startWebPreviewActivity, which
 * stores the URL, title and PDF flag as intent extras that onCreate reads back. A PDF is opened by
 * a bundled asset page that gets the encoded URL as its pdf parameter; any other document goes
 * through the Office Online embed viewer. The activity forwards its pause, resume and destroy
 * callbacks to the web view.
 */
package com.brireno.smartpig.module.input.buyPig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.brireno.smartpig.R;
import com.brireno.smartpig.utils.AppUtils;

public class WebViewPreviewActivity extends AppCompatActivity {
    private String docUrl;
    private String filename;
    private boolean isPdf;
    AgentWeb agentWeb;


    /**
     * These extra keys must match the ones read in onCreate. A null or empty filename leaves the
     * layout's own title text in place.
     */
    public static void startWebPreviewActivity(Context context, String docUrl, String filename, boolean isPdf) {
        Intent intent = new Intent(context, WebViewPreviewActivity.class);
        intent.putExtra("filename", filename);
        intent.putExtra("intent_extra_boolean", isPdf);
        intent.putExtra("intent_extra_string", docUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.resetStatusBarAdjustResize(this);
        setContentView(R.layout.activity_web_preview);
        docUrl = getIntent().getStringExtra("intent_extra_string");
        filename = getIntent().getStringExtra("filename");
        isPdf = getIntent().getBooleanExtra("intent_extra_boolean", false);
        // finish only schedules closing, so the setup below still runs and agentWeb is created
        // before the lifecycle callbacks use it.
        if (TextUtils.isEmpty(docUrl)) {
            finish();
        }
        initAfterSetContent();
        initWebView();
    }

    private void initAfterSetContent() {
        TextView txtTitle = findViewById(R.id.txt_title);
        ImageView imvBack = findViewById(R.id.img_back);
        TextView tvMore = findViewById(R.id.tv_tittle_record);
        if (!TextUtils.isEmpty(filename)) {
            txtTitle.setText(filename);
        }
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvMore.setVisibility(View.GONE);
    }

    private void initWebView() {
        String url;
        if (isPdf) {
            url = String.format("file:///android_asset/pdf-website/index.html?pdf=%s", Uri.encode(docUrl));
        } else {
            // The viewer receives the document address in its src parameter, encoded the same way
            // as in the PDF case.
            url = String.format("https://view.officeapps.live.com/op/embed.aspx?src=%s", Uri.encode(docUrl));
        }
        FrameLayout frameLayout = findViewById(R.id.fl_parent);
        // AgentWeb fills fl_parent; -1 for both dimensions is MATCH_PARENT.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(frameLayout, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()
                .createAgentWeb()
                .ready().get();
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(true);
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The web view's lifecycle is forwarded here before the activity itself is destroyed.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }
}
