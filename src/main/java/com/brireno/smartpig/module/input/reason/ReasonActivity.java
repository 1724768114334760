/*
 * Shows a dialog-sized list of data-dictionary entries and returns the one the user taps. onCreate
 * reads a title, an index and a request parcel from the intent and asks the presenter to load
 * entries. The presenter answers through setDdSourceData, which fills the list, builds both
 * adapters and, for titles other than the two fixed ones, requests the normal-reason setting.
 * setNoramlReason then copies the entries whose uid appears in that setting into a horizontal
 * shortcut strip. A tap in either list finishes with RESULT_OK carrying uid, info and index, while
 * the close icon finishes with RESULT_CANCELED.
 */
package com.brireno.smartpig.module.input.reason;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.IndexableRecyclerViewAdapter;
import com.brireno.smartpig.adapter.NormalReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.IndexableRecyclerView;
import com.brireno.smartpig.view.WildPullLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ReasonActivity extends AppBaseActivity<IReasonPresenter> implements IReasonView {
    private static final String TAG = "ReasonActivity";

    TextView tvTitleReason;
    IndexableRecyclerView rvReason;
    RecyclerView rvNormal;
    LinearLayout llNormal;
    ImageView ivClose;

    private List<DataDefineExResult> mData;
    private List<DataDefineExResult> mNormal;
    private IndexableRecyclerViewAdapter adapter;
    private NormalReasonAdapter normalAdapter;
    private String normalReason;
    /**
     * True only when a title is given and it matches neither fixed title. It gates both the
     * normal-reason request and the filling of the shortcut strip.
     */
    private boolean isDeathCullreason;//死淘原因
    /**
     * Caller's index from the intent extra, or -1 if absent. It is handed to the main adapter, and
     * the result echoes back whatever adapter.getIndex() returns.
     */
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setIntentData starts the load, because setDdSourceData clears and refills
        // this list.
        mData = new ArrayList<>();
        setIntentData(getIntent());
    }

    private void setIntentData(Intent intent) {
        String title = intent.getStringExtra("title");
        mIndex = intent.getIntExtra("index",-1);
        // With no title none of the branches run, so isDeathCullreason keeps its default false, no
        // normal-reason request is sent and mNormal stays null.
        if (title != null) {
            tvTitleReason.setText(title);
            if (title.equals("处理方式")) {
                isDeathCullreason = false;
                llNormal.setVisibility(View.GONE);
            } else if (title.endsWith("寄养原因")) {
                tvTitleReason.setBackgroundColor(ContextCompat.getColor(this, R.color.main_blue));
                isDeathCullreason = false;
                llNormal.setVisibility(View.GONE);
            } else {
                isDeathCullreason = true;
                normalReason = intent.getStringExtra("normal");
                mNormal = new ArrayList<>();
            }
        }
        DdSourceReqEntity entity = intent.getParcelableExtra("param");
        getPresenter().loadDdSourceData(entity);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_reason);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // The window takes 80% of each display dimension and is centred; for example, a 1080x1920
        // display gives 864x1536. Touching outside the window finishes the activity.
        p.height = (int) (d.getHeight() * 0.8);
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);
        setFinishOnTouchOutside(true);
    }

    @Override
    protected IReasonPresenter initPresenter() {
        return new ReasonPresenter();
    }

    /**
     * Called from setDdSourceData after mData is filled, so each successful load builds fresh
     * adapters and listeners.
     */
    private void setAdatper() {
        adapter = new IndexableRecyclerViewAdapter(this, mData);
        rvReason.setAdapter(adapter);
        adapter.setIndex(mIndex);
        adapter.setListener(new IndexableRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, String uid) {
                Intent intent = new Intent();
                intent.putExtra("uid", uid);
                intent.putExtra("info", name);
                // The index is read back from the adapter rather than from mIndex, so the caller
                // gets whatever index the adapter holds at tap time.
                intent.putExtra("index",adapter.getIndex());
                ReasonActivity.this.setResult(Activity.RESULT_OK, intent);
                ReasonActivity.this.finish();
            }
        });

        normalAdapter = new NormalReasonAdapter(this, mNormal);
        WildPullLayoutManager manager = new WildPullLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvNormal.setLayoutManager(manager);
        rvNormal.setAdapter(normalAdapter);
        normalAdapter.setListener(new NormalReasonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, String uid) {
                Intent intent = new Intent();
                intent.putExtra("uid", uid);
                intent.putExtra("info", name);
                // This uses the main list adapter's index as well, so both lists report the same
                // index.
                intent.putExtra("index",adapter.getIndex());
                ReasonActivity.this.setResult(Activity.RESULT_OK, intent);
                ReasonActivity.this.finish();
            }
        });
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity result) {
        if (result == null) {
            showMsg("接口调用失败...");
            return;
        }
        // Only the first source's DataDefineList is shown; any further sources in the result are
        // not used.
        if (result.getDdSourceList() == null || result.getDdSourceList().size() <= 0) {
            showMsg("数据字典中没有找到妊检结果...");
            return;
        }

        mData.clear();
        mData.addAll(result.getDdSourceList().get(0).getDataDefineList());
        setAdatper();

        // The request is built on every load but sent only in the death/cull case. Its name is the
        // normal extra read in setIntentData.
        AppSettingsConfigReq req = new AppSettingsConfigReq();
        req.setName(normalReason);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        if (isDeathCullreason) {
            getPresenter().getNormalReason(req);
        }
    }

    @Override
    public void setNoramlReason(NormalReasonSingleResult result) {
        if (result == null || result.getValue() == null) {
            llNormal.setVisibility(View.GONE);
            llNormal.setVisibility(View.GONE);
            return;
        }
        // The value is a comma-separated list of uids; for example, "u1,u3" against mData
        // [u1,u2,u3] puts u1 and then u3 into mNormal.
        String str = result.getValue();
        String[] data = str.split(",");
        // Splitting an empty string yields one empty element, not zero, so the empty value has to
        // be checked directly.
        if ("".equals(str) || data == null || data.length == 0) {
            llNormal.setVisibility(View.GONE);
            return;
        }
        llNormal.setVisibility(View.VISIBLE);

        // The outer loop runs over mData, so the shortcuts follow dictionary order rather than the
        // order in the setting. A uid listed twice adds its entry twice.
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < data.length; j++) {
                if (data[j].equals(mData.get(i).getUid())) {
                    mNormal.add(mData.get(i));
                }
            }
        }
        normalAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
