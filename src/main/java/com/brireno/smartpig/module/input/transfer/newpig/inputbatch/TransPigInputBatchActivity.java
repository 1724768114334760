/*
 * Lets the user type a batch code, looks up matching pig batches and returns the chosen one to the
 * screen that started it. The launching Intent's inputType picks one of four lookup modes.
 * Together with gender, batchType and transType, it shapes the request that the text-change
 * callback builds and sends to the presenter. Results arrive through the view callbacks, which
 * refill mData, the same list the ArrayAdapter wraps, so a tapped position indexes straight into
 * it. A tap packs that batch's fields into an Intent, sets it as the RESULT_OK result and
 * finishes, while the cancel button returns RESULT_CANCELED instead.
 */
package com.brireno.smartpig.module.input.transfer.newpig.inputbatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.SalePigBatchQueryReq;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.TransPigRecordActivity;
import com.brireno.smartpig.module.input.transfer.newpig.young.TransYoungPigLocationBatchActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class TransPigInputBatchActivity extends AppBaseActivity<ITransPigInputBatchPresenter> implements ITransPigInputBatchView {

    private static final String TAG = "TransPigInputBatchActivity";

    AutoEndEditText2 etBatchCode;
    TextInputLayout tlCode;
    TextView tvCancel;
    ListView lvCode;

    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;

    /**
     * Built over mData itself, so changes to mData appear in the list once notifyDataSetChanged is
     * called; ArrayAdapter draws each batch by its toString().
     */
    private ArrayAdapter batchAdapter;

    /**
     * Current search results, cleared and refilled by every view callback and read by position in
     * the item-click handler.
     */
    private List<ChangePigBatchResult.SalePigBatchItemsBean> mData;

    /**
     * Launch extras read once in setIntentData; each is null when the caller omits it, and a null
     * inputType matches no mode, so typing sends nothing and taps do nothing.
     */
    private String mGender;
    private String mBatchType;
    private String mTransType;
    private String inputType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_pig_input_batch);

        // mData must exist before the adapter is built, because the adapter keeps this exact list
        // rather than its own copy.
        mData = new ArrayList<>();

        batchAdapter = new ArrayAdapter<ChangePigBatchResult.SalePigBatchItemsBean>(mContext, R.layout.item_text_height68dp, mData);
        lvCode.setAdapter(batchAdapter);
    }

    @Override
    protected ITransPigInputBatchPresenter initPresenter() {
        return new TransPigInputBatchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIntentData();
        // setListener uses etBatchCode and lvCode, so both must already be bound when it runs.
        setListener();
    }

    private void setIntentData() {
        Intent mIntent = getIntent();
        mGender = mIntent.getStringExtra("gender");
        inputType = mIntent.getStringExtra("inputType");
        mBatchType = mIntent.getStringExtra("batchType");
        mTransType = mIntent.getStringExtra("transType");
    }

    private void setListener() {
        // Each call builds a fresh request from the typed text and the current farm's uid; an
        // empty string sends nothing, so the previous results stay on screen.
        etBatchCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                if(str.length() > 0) {
                    ChangePigBatchQueryReq mQueryReq = new ChangePigBatchQueryReq();
                    mQueryReq.setBatchCode(str);
                    mQueryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    // For example, typing B01 with transType sale sends batchCode B01 and
                    // batchTypeList nursery_batch,finishing_batch to queryBatch; any transType
                    // other than child or sale sends an empty type list.
                    if("outBatch".equals(inputType)) {
                        if ("child".equals(mTransType)) {
                            mQueryReq.setBatchTypeList("weaning_batch");
                        } else if ("sale".equals(mTransType)) {
                            mQueryReq.setBatchTypeList("nursery_batch,finishing_batch");
                        } else {
                            mQueryReq.setBatchTypeList("");
                        }
                        getPresenter().queryBatch(mQueryReq);
                    } else if("inBatch".equals(inputType)) {
                        // Sex and batch type are set only when their extras are non-empty,
                        // otherwise those request fields keep whatever ChangePigBatchQueryReq
                        // starts with.
                        if (!TextUtils.isEmpty(mGender)) {
                            mQueryReq.setSex(mGender);
                        }
                        if (!TextUtils.isEmpty(mBatchType)) {
                            mQueryReq.setBatchType(mBatchType);
                        }

                        // finishing batches may be restricted to personally bred pigs
                        if ("finishing_batch".equals(mBatchType)) {
                            // Read from a static field of TransYoungPigLocationBatchActivity each
                            // time a query is built.
                            if (TransYoungPigLocationBatchActivity.salePig140dConfig) {
                                mQueryReq.setPersonalBredFlag(true);
                            }
                        }
                        getPresenter().queryBatchIn(mQueryReq);
                    } else if("recordBatch".equals(inputType)){
                        // Record lookups send only the batch code and farm uid.
                        getPresenter().queryRecordBatch(mQueryReq);
                    }else if("nurseryToFatteningBatch".equals(inputType)){
                        // This mode uses SalePigBatchQueryReq, which takes the type filter as a
                        // list rather than a comma-separated string, and also sets the
                        // NURSERY_SEGMENT reserve segment.
                        ArrayList<String> batchType = new ArrayList<String>() {{
                            add("finishing_batch");
                        }};
                        SalePigBatchQueryReq mPigBatchQueryReq = new SalePigBatchQueryReq();
                        mPigBatchQueryReq.setBatchCode(str);
                        mPigBatchQueryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        mPigBatchQueryReq.setBatchTypeList(batchType);
                        mPigBatchQueryReq.setReserveSegment("NURSERY_SEGMENT");
                        getPresenter().salepigBatchSegmentList(mPigBatchQueryReq);
                    }
                }
            }
        });

        // Position indexes mData, which matches the adapter because both hold the same list; an
        // inputType outside the four modes ignores the tap and the screen stays open.
        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                if("outBatch".equals(inputType)) {
                    // The Intent only carries the result extras; setResult hands it back to the
                    // activity that started this one for a result.
                    intent = new Intent(mContext, TransferNewPigActivity.class);
                    intent.putExtra("batchCode", mData.get(position).getBatchCode());
                    intent.putExtra("batchId", mData.get(position).getBatchId());
                    intent.putExtra("batchType", mData.get(position).getBatchType());
                    intent.putExtra("gender", mData.get(position).getSex());
                    intent.putExtra("pigletHerds", mData.get(position).getPigletHerds());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if("inBatch".equals(inputType)) {
                    intent = new Intent(mContext, TransferNewPigActivity.class);
                    intent.putExtra("batchCode", mData.get(position).getBatchCode());
                    intent.putExtra("batchId", mData.get(position).getBatchId());
                    intent.putExtra("pigletHerds", mData.get(position).getPigletHerds());
                    // Inbound selections carry stage and master fields, but not batchType or
                    // gender.
                    intent.putExtra("stage", mData.get(position).getStage());
                    intent.putExtra("stageName", mData.get(position).getStageName());
                    intent.putExtra("masterIds", mData.get(position).getMasterIds());
                    intent.putExtra("masterNames", mData.get(position).getMasterNames());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else if("recordBatch".equals(inputType)){
                    // Record selections return only the batch code and id.
                    intent = new Intent(mContext, TransPigRecordActivity.class);
                    intent.putExtra("batchCode", mData.get(position).getBatchCode());
                    intent.putExtra("batchId", mData.get(position).getBatchId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else if("nurseryToFatteningBatch".equals(inputType)){
                    // Unlike recordBatch, this also returns batch type, sex and piglet herds.
                    intent = new Intent(mContext, TransPigRecordActivity.class);
                    intent.putExtra("batchCode", mData.get(position).getBatchCode());
                    intent.putExtra("batchId", mData.get(position).getBatchId());
                    intent.putExtra("batchType", mData.get(position).getBatchType());
                    intent.putExtra("gender", mData.get(position).getSex());
                    intent.putExtra("pigletHerds", mData.get(position).getPigletHerds());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Wired to tv_cancel by the view binding; returns an Intent with no extras under
     * RESULT_CANCELED, so the caller gets no batch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                Intent intent = new Intent();
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;
        }
    }

    @Override
    public void queryBatch(ChangePigBatchResult batchResult) {
        mData.clear();
        if (batchResult != null && batchResult.getSalePigBatchItems() != null) {
            if (batchResult.getSalePigBatchItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                lvCode.setVisibility(View.GONE);
            } else {
                mData.addAll(batchResult.getSalePigBatchItems());
                llNoData.setVisibility(View.GONE);
                lvCode.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            lvCode.setVisibility(View.GONE);
        }
        batchAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryBatchIn(ChangePigBatchResult batchResult) {
        mData.clear();
        if (batchResult != null && batchResult.getSalePigBatchItems() != null) {
            if (batchResult.getSalePigBatchItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                lvCode.setVisibility(View.GONE);
            } else {
                mData.addAll(batchResult.getSalePigBatchItems());
                llNoData.setVisibility(View.GONE);
                lvCode.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            lvCode.setVisibility(View.GONE);
        }
        batchAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryRecordBatch(ChangePigBatchResult batchResult) {
        mData.clear();
        if (batchResult != null && batchResult.getSalePigBatchItems() != null) {
            if (batchResult.getSalePigBatchItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                lvCode.setVisibility(View.GONE);
            } else {
                mData.addAll(batchResult.getSalePigBatchItems());
                llNoData.setVisibility(View.GONE);
                lvCode.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            lvCode.setVisibility(View.GONE);
        }
        batchAdapter.notifyDataSetChanged();
    }

    @Override
    public void salepigBatchSegmentList(List<ChangePigBatchResult.SalePigBatchItemsBean> batchResultList) {
        mData.clear();
        if (batchResultList != null) {
            if (batchResultList.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                lvCode.setVisibility(View.GONE);
            } else {
                mData.addAll(batchResultList);
                llNoData.setVisibility(View.GONE);
                lvCode.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            lvCode.setVisibility(View.GONE);
        }
        batchAdapter.notifyDataSetChanged();
    }
}
