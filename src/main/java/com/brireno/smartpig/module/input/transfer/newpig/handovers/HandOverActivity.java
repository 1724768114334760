/*
 * Lets the user pick a piglet move plan from a list that is requested when the activity is created
 * and then filtered locally as the user types. The chosen plan's fields are returned to the
 * calling activity through setResult. onCreate registers the listeners and sends the request
 * through the presenter. The presenter calls back movePlanList with the page, or with null on
 * failure. That callback fills in each item's farm id, name, date and quantities according to its
 * plan type, stores the items in mData, and reruns the filter into mDataSearch, the list the
 * adapter shows.
 */
package com.brireno.smartpig.module.input.transfer.newpig.handovers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletMovePlanItem;
import com.brireno.smartpig.entity.PigletMovePlanQueryPageResult;
import com.brireno.smartpig.entity.request.PigletMovePlanQueryPageReq;
import com.brireno.smartpig.module.input.transfer.newpig.locationbatch.TransNewPigLocationBatchActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;
import java.util.List;

public class HandOverActivity extends AppBaseActivity<IHandOverPresenter> implements IHandOverView {

    private static final String TAG = "TransPigInputBatchActivity";
    @BindView(R.id.et_batch_code)
    EditText etBatchCode;
    @BindView(R.id.lv_code)
    ListView lvCode;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Raw ArrayAdapter wrapped around mDataSearch itself, so clearing or refilling that list and
     * then calling notifyDataSetChanged updates the rows; each row shows the item's toString().
     */
    private ArrayAdapter batchAdapter;
    /**
     * mData holds every normalised item from the last response; mDataSearch holds the filtered
     * subset on screen, and its indexes match list row positions.
     */
    private List<PigletMovePlanItem> mData = new ArrayList<>();
    private List<PigletMovePlanItem> mDataSearch = new ArrayList<>();
    /**
     * Read once when the activity object is built and may be null, which movePlanList handles by
     * sending an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();


    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_hand_over);
        batchAdapter = new ArrayAdapter(mContext, R.layout.item_text_height68dp, mDataSearch);
        lvCode.setAdapter(batchAdapter);
    }

    @Override
    protected IHandOverPresenter initPresenter() {
        return new HandOverPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listeners and the request below use bound views and getPresenter(), so they run only
        // after super.onCreate.
        super.onCreate(savedInstanceState);

        setListener();

        movePlanList();

    }


    /**
     * Requests page 1 with a page size of 1000, so at most 1000 plans are loaded and no later page
     * is ever asked for; the type "zz" is passed as is.
     */
    private void movePlanList() {
        PigletMovePlanQueryPageReq pigletMovePlanQueryPageReq = new PigletMovePlanQueryPageReq();

        pigletMovePlanQueryPageReq.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
        pigletMovePlanQueryPageReq.setType("zz");
        pigletMovePlanQueryPageReq.setPage(1);
        pigletMovePlanQueryPageReq.setPageSize(1000);
        getPresenter().movePlanList(pigletMovePlanQueryPageReq);
    }



    /**
     * Rebuilds mDataSearch from mData. Empty text copies everything. Otherwise an item is kept
     * when the text is a case-sensitive substring of fName, of planDate formatted by
     * DoDate.getTime2, or of planQty as a string; typing "12" keeps a plan whose quantity is 120.
     * notifyDataSetChanged runs even when mData is empty, so stale rows are cleared.
     */
    private void movePlanListLocal(String batchCode) {
        mDataSearch.clear();
        if (mData != null && mData.size() > 0) {
            if (TextUtils.isEmpty(batchCode)) {
                mDataSearch.addAll(mData);
            } else {
                for (PigletMovePlanItem datum : mData) {
                    if (datum.getfName().contains(batchCode) || DoDate.getTime2(datum.getPlanDate()).contains(batchCode) || (datum.getPlanQty() != null && datum.getPlanQty().toString().contains(batchCode))) {
                        mDataSearch.add(datum);
                    }
                }
            }
        }
        batchAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        etBatchCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Every edit reruns the filter over the full mData, not over the previous result,
                // so deleting characters widens the list again.
                movePlanListLocal(s.toString());
            }
        });

        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mDataSearch because that is the list the adapter displays;
                // indexing mData would pick the wrong plan whenever a filter is active.
                Intent data = new Intent(mContext, TransNewPigLocationBatchActivity.class);
                data.putExtra("uid", mDataSearch.get(position).getUid());
                data.putExtra("farmId", mDataSearch.get(position).getFarmId());
                data.putExtra("fName", mDataSearch.get(position).getfName());
                data.putExtra("planDate", mDataSearch.get(position).getPlanDate());
                data.putExtra("planQtyShow", mDataSearch.get(position).getPlanQtyShow());
                data.putExtra("planQty", mDataSearch.get(position).getPlanQty());
                data.putExtra("planType", mDataSearch.get(position).getPlanType());
                // The result is set before finish so that the caller receives RESULT_OK with these
                // extras.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancelling returns an empty Intent with RESULT_CANCELED, so the caller gets no
                // plan fields.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
        }
    }

    /**
     * Receives the loaded page, or null on error. A null page, a null list or an empty list shows
     * the no-data view and hides the list. Otherwise each item is changed in place so that fName,
     * planDate, planQtyShow and planQty have the same meaning for every plan type.
     */
    @Override
    public void movePlanList(PigletMovePlanQueryPageResult pigletMovePlanQueryPageResult) {
        mData.clear();

        if (pigletMovePlanQueryPageResult == null || pigletMovePlanQueryPageResult.getList() == null) {
            llNoData.setVisibility(View.VISIBLE);
            lvCode.setVisibility(View.GONE);
        } else {
            if (pigletMovePlanQueryPageResult.getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                lvCode.setVisibility(View.GONE);
            } else {
                for (PigletMovePlanItem datum : pigletMovePlanQueryPageResult.getList()) {

                    // When a positive detail quantity is present, it is used for both the shown
                    // and the selectable quantity, whatever the plan type.
                    if (datum.getPlanPigletReceiveQtyDetail() != null && datum.getPlanPigletReceiveQtyDetail() > 0) {
                        if ("fy".equals(datum.getPlanType())) {
                            datum.setFarmId(datum.getFarmId());
                            // For "fy" plans the name joins the pig farm name and the farmer name
                            // with "到", and the date is the planned receive date.
                            datum.setfName(datum.getPigFarmName() + "到" + datum.getFarmerName());
                            datum.setPlanDate(datum.getPlanPigletReceiveDate());
                            datum.setPlanQtyShow(datum.getPlanPigletReceiveQtyDetail());
                            datum.setPlanQty(datum.getPlanPigletReceiveQtyDetail());
                        } else if ("finishing".equals(datum.getPlanType())) {
                            datum.setFarmId(datum.getFarmId());
                            datum.setfName(datum.getPigFarmName() + "到" + datum.getFarmName());
                            datum.setPlanDate(datum.getPlanPigletReceiveDateAck());
                            datum.setPlanQtyShow(datum.getPlanPigletReceiveQtyDetail());
                            datum.setPlanQty(datum.getPlanPigletReceiveQtyDetail());
                        } else {
                            // For any other plan type, the farm id comes from the pig farm, and
                            // the wean date and pig farm name are used.
                            datum.setFarmId(datum.getPigFarmId());
                            datum.setfName(datum.getPigFarmName());
                            datum.setPlanDate(datum.getAckWeanDate());
                            datum.setPlanQtyShow(datum.getPlanPigletReceiveQtyDetail());
                            datum.setPlanQty(datum.getPlanPigletReceiveQtyDetail());
                        }
                    } else {
                        if ("fy".equals(datum.getPlanType())) {
                            datum.setFarmId(datum.getFarmId());
                            datum.setfName(datum.getPigFarmName() + "到" + datum.getFarmerName());
                            datum.setPlanDate(datum.getPlanPigletReceiveDate());
                            datum.setPlanQtyShow(datum.getPlanPigletReceiveQty());
                            // planQty is capped at the smaller of the weaned count and the planned
                            // receive count. With 50 weaned and 40 planned, planQty is 40; with 30
                            // weaned, it is 30. planQtyShow still shows the planned 40.
                            if (datum.getAckWeanNum() > datum.getPlanPigletReceiveQty()) {
                                datum.setPlanQty(datum.getPlanPigletReceiveQty());
                            } else {
                                datum.setPlanQty(datum.getAckWeanNum());
                            }
                        } else if ("finishing".equals(datum.getPlanType())) {
                            datum.setFarmId(datum.getFarmId());
                            datum.setfName(datum.getPigFarmName() + "到" + datum.getFarmName());
                            datum.setPlanDate(datum.getPlanPigletReceiveDateAck());
                            datum.setPlanQtyShow(datum.getPlanPigletReceiveQtyAck());
                            // The same cap applies to "finishing" plans, using the acknowledged
                            // planned count.
                            if (datum.getAckWeanNum() > datum.getPlanPigletReceiveQtyAck()) {
                                datum.setPlanQty(datum.getPlanPigletReceiveQtyAck());
                            } else {
                                datum.setPlanQty(datum.getAckWeanNum());
                            }

                        } else {
                            datum.setFarmId(datum.getPigFarmId());
                            datum.setfName(datum.getPigFarmName());
                            datum.setPlanDate(datum.getAckWeanDate());
                            // With no detail quantity, the other plan types use the weaned count
                            // for both values.
                            datum.setPlanQtyShow(datum.getAckWeanNum());
                            datum.setPlanQty(datum.getAckWeanNum());
                        }
                    }
                    mData.add(datum);
                }

                llNoData.setVisibility(View.GONE);
                lvCode.setVisibility(View.VISIBLE);
            }
        }
        // Reapplying the current search text means text typed before the response arrived still
        // filters the new data; on error this also empties the visible list.
        movePlanListLocal(etBatchCode.getText().toString());
    }
}
