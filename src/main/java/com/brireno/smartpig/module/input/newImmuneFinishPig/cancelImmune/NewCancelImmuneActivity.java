/*
 * Dialog where the user picks a reason for cancelling one batch's immunization. onCreate reads the
 * batch context from the intent, wires the reason list, then asks the presenter for the company's
 * reason dictionary. setImmuneCancleReason fills the list and preselects the first reason. Commit
 * builds an ImmuneCancleReq from these fields, the chosen reason, today's date and the farm, and
 * setCancelImmune closes the screen on success.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.cancelImmune;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DialogItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 免疫--取消免疫
 */
public class NewCancelImmuneActivity extends AppBaseActivity<ICancelImmunePresenter> implements ICancelImmuneView {
    private static final String TAG = "CancelImmuneActivity";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.lv_reason)
    ListView mLvReason;


    private DialogItemAdapter adapterReason;
    /**
     * Read once when the activity object is created; its uid becomes the request's farm id at
     * submit time.
     */
    private FarmInfo farmId = IAppState.Factory.build().getFarmInfo();

    /**
     * Backing list shared with adapterReason, so filling it and calling notifyDataSetChanged is
     * how reasons reach the ListView.
     */
    private List<DataDefineExResult> cancelData = new ArrayList<DataDefineExResult>();

    private String batchCode = "";
    private String batchId = "";
    private String houseId = "";
    private String immunePlanDetailId = "";
    private String immuneType = "";

    /**
     * Name of the selected reason; it defaults to the first loaded reason and changes on each list
     * tap.
     */
    private String immuneReason = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_cancel_immune2);
    }

    @Override
    protected ICancelImmunePresenter initPresenter() {
        return new CancelImmunePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (getIntent() != null) {
            // Each field is replaced by its extra, and getStringExtra returns null when that extra
            // is absent, which overrides the empty default.
            batchCode = getIntent().getStringExtra("batchCode");
            batchId = getIntent().getStringExtra("batchId");
            houseId = getIntent().getStringExtra("houseId");
            immunePlanDetailId = getIntent().getStringExtra("immunePlanDetailId");
            immuneType = getIntent().getStringExtra("immuneType");

            // The views must already be bound here, since the title is set right after
            // super.onCreate.
            mTvTitle.setText("取消" + batchCode + "批次号\n免疫的原因");
        }

        // initData must run before the reason query, because setImmuneCancleReason relies on
        // adapterReason existing.
        initData();


        //获取取消防疫原因
        CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
        if (companyInfo != null) {
            final DdSourceReqEntity entity = new DdSourceReqEntity();
            entity.setCompanyId(companyInfo.getUid());
            entity.setCodeList(new ArrayList<String>() {
                {
                    add("immune_cancle_reason");
                }
            });
            getPresenter().queryImmuneCancleReason(entity);
        }

    }

    private void initData() {
        adapterReason = new DialogItemAdapter(cancelData, this);

        mLvReason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row in the adapter and records that row's name1 as the reason
                // to send.
                adapterReason.setCheckPos(position);
                immuneReason = cancelData.get(position).getName1();
            }
        });
        mLvReason.setAdapter(adapterReason);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_commit:
                // The request is built and sent only when checkSubmit() passes; the cancel date is
                // the current time formatted by Tools.getDateString.
                if (checkSubmit()) {
                    ImmuneCancleReq immuneCancleReq = new ImmuneCancleReq();

                    immuneCancleReq.setBatchId(batchId);
                    immuneCancleReq.setCancelImmuneDate(Tools.getDateString(new Date()));
                    immuneCancleReq.setCancelImmuneReason(immuneReason);
                    immuneCancleReq.setFarmId(farmId.getUid());
                    immuneCancleReq.setHouseId(houseId);
                    immuneCancleReq.setImmunePlanDetailId(immunePlanDetailId);
                    immuneCancleReq.setImmuneType(immuneType);
                    immuneCancleReq.setPigBigType("2");

                    getPresenter().cancelImmune(immuneCancleReq);
                }
                break;
        }
    }

    @Override
    public void setImmuneCancleReason(DdSourceResultEntity entity) {
        if (entity != null && entity.getDdSourceList() != null && entity.getDdSourceList().size() > 0
                ) {
            // Only the first dictionary source is read, and its entries are appended to
            // cancelData: with entries A and B the list shows both, and immuneReason becomes A's
            // name1.
            if (entity.getDdSourceList().get(0).getDataDefineList() != null && entity.getDdSourceList().get(0).getDataDefineList().size() > 0) {
                cancelData.addAll(entity.getDdSourceList().get(0).getDataDefineList());

                immuneReason = cancelData.get(0).getName1();
            }

            adapterReason.notifyDataSetChanged();
        }
    }

    @Override
    public void setCancelImmune(String result) {
        // Sets the update flag before closed(), so the flag is already in place when the screen
        // closes.
        setUpdate(true);
        closed();
    }
}
