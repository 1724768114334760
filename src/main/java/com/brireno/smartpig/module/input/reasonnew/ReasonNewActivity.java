/*
 * Shows an indexed list of reason entries and returns the one the user taps to the caller as an
 * activity result. Entries come from the "children" extra when it is non-empty; otherwise a
 * data-source request is sent through the presenter, and its result arrives in setDdSourceData.
 * After that load, if a "normal" setting name was passed, a second request fetches a
 * comma-separated list of uids, and the matching entries are shown as a header section above the
 * list. mData is the list instance held by mAdapter, so it is changed in place and the adapter
 * notified rather than replaced.
 */
package com.brireno.smartpig.module.input.reasonnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.NewReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

public class ReasonNewActivity extends AppBaseActivity<IReasonNewPresenter> implements IReasonNewView{

    /**
     * These three views are assigned by ReasonNewActivity_ViewBinding and set back to null by its
     * unbind.
     */
    IndexableLayout indexableLayout;
    ImageView ivClose;
    TextView tvTittle;

    /**
     * Same instance passed to mAdapter.setDatas, so any add or clear here must be followed by
     * notifyDataSetChanged to show up.
     */
    private List<DataDefineExResult> mData;
    /**
     * Entries of mData whose uid appears in the common-reason value, shown in the header section.
     */
    private List<DataDefineExResult> mNormal;
    private NewReasonAdapter mAdapter;
    private SimpleHeaderAdapter mNormalAdapter;
    // 是否需要备注
    private Boolean showRemark = false;
    // 常用原因
    private String normalReason;
    /**
     * Read from the extras with -1 as default; the value 149 filters out two named entries in
     * setDdSourceData.
     */
    private int requestCode;

    @Override
    protected void initView() {
        // mData and mNormal are created here and must exist before initAdapter hands mData to the
        // adapter.
        setContentView(R.layout.activity_reason_new);
        mData = new ArrayList<>();
        mNormal = new ArrayList<>();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected IReasonNewPresenter initPresenter() {
        return new ReasonNewPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initAdapter because the adapter constructor takes this flag.
        showRemark =  getIntent().getBooleanExtra("showRemark", false);
        initAdapter();
        // Runs after initAdapter because it notifies mAdapter and may start a load whose callback
        // uses it.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String tittle = intent.getStringExtra("title");
        tvTittle.setText(tittle);
        normalReason = intent.getStringExtra("normal");
        requestCode = intent.getIntExtra("requestCode", -1);
        // A non-empty children list is shown directly and no request is made; a null or empty one
        // falls through to the data-source load.
        ArrayList<DataDefineExResult> result = intent.getParcelableArrayListExtra("children");
        if(result != null && result.size()>0){
            mData.addAll(result);
            mAdapter.notifyDataSetChanged();
        }else {
            // With no "param" extra either, the list stays empty.
            DdSourceReqEntity param = intent.getParcelableExtra("param");
            if (param != null) {
                getPresenter().loadDdSourceData(param, true);
            }
        }
    }

    private void initAdapter() {
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewReasonAdapter(mContext, showRemark);
        indexableLayout.setAdapter(mAdapter);
        // 更新adapter数据源
        mAdapter.setDatas(mData);
        // 设置索引悬浮提示颜色
        indexableLayout.setOverlayStyle_MaterialDesign(0xFF2490E8);

        // Packs the tapped entry's uid, ddCode, name1 and children into the result intent, then
        // finishes with RESULT_OK.
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<DataDefineExResult>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, DataDefineExResult entity) {
                Intent intent = new Intent();
                intent.putExtra("uid", entity.getUid());
                intent.putExtra("ddCode", entity.getDdCode());
                intent.putExtra("name1", entity.getName1());
                intent.putParcelableArrayListExtra("children", (ArrayList) entity.getChildren());
                // 获取执行人
                DataDefineExResult result = getddCodeItemData("EXECUTE");
                if(result != null){
                    intent.putExtra("EXECUTE_UID", result.getUid());
                    intent.putExtra("EXECUTE_NAME", result.getName1());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Linear search returning the first entry whose ddCode equals code, or null when none match;
     * code must be non-null since equals is called on it.
     */
    private DataDefineExResult getddCodeItemData(String code){
        for(DataDefineExResult resultItem : mData){
            if(code.equals(resultItem.getDdCode())){
                return resultItem;
            }
        }
        return null;
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity result) {
        // Cleared first so a repeated load replaces the list instead of appending to it.
        mData.clear();
        if(result != null && result.getDdSourceList() != null){
            // Flattens every source's dataDefineList into mData in order. Example: sources with 3
            // and 2 entries, one named 专项淘汰1, and requestCode 149 give 4 entries; with any other
            // requestCode, all 5 are kept.
            for(int index = 0; index < result.getDdSourceList().size(); index++){
                for(int j = 0; j < result.getDdSourceList().get(index).getDataDefineList().size(); j++) {
                    if (149 == requestCode &&
                            ("专项淘汰1".equals(result.getDdSourceList().get(index).getDataDefineList().get(j).getName1())
                                    || "专项淘汰2".equals(result.getDdSourceList().get(index).getDataDefineList().get(j).getName1())))
                        continue;
                    else
                        mData.add(result.getDdSourceList().get(index).getDataDefineList().get(j));
                }
            }
        }
        // 配置了常用原因时查询常用原因
        if(!TextUtils.isEmpty(normalReason)) {
            // Requested only after mData is filled, because setNoramlReason matches the returned
            // uids against mData.
            AppSettingsConfigReq normalReq = new AppSettingsConfigReq();
            normalReq.setName(normalReason);
            normalReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
            getPresenter().getNormalReason(normalReq);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoramlReason(NormalReasonSingleResult result) {
        // A null result or value still adds an empty header section, while an empty value string
        // returns early and adds none.
        mNormal.clear();
        if(result != null && result.getValue()!=null){
            String normal = result.getValue();
            String[] normalArray = normal.split(",");
            if ("".equals(normal) || normalArray == null || normalArray.length==0) {
                return;
            }
            // 获取常用原因对象
            for(int i=0; i<mData.size(); i++){
                for (int y=0; y<normalArray.length; y++){
                    if(normalArray[y].equals(mData.get(i).getUid())){
                        mNormal.add(mData.get(i));
                    }
                }
            }
        }
        // Header shown under index label "常" with title "常用原因", backed by mNormal.
        mNormalAdapter = new SimpleHeaderAdapter<>(mAdapter, "常", "常用原因", mNormal);
        indexableLayout.addHeaderAdapter(mNormalAdapter);
        mAdapter.notifyDataSetChanged();
    }
}
