/*
 * Collects criteria for a bulk query of sows (a mating batch, a house with units, and a range of
 * days) and starts ToBornMultResultActivity with a DifOutBoarEarnockReq built from them. Batch and
 * house come from picker activities started for a result; onActivityResult stores their ids and
 * labels, and every picker result or day-field edit reruns checkQueryButtonColor to enable or grey
 * out the query button. The fragment must be attached to a ToBornQueryActivity, whose tvDate
 * supplies the request's enter date. The start day is prefilled from IAppState's delivery days.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.transfer.toborn.query.ToBornQueryActivity;
import com.brireno.smartpig.module.input.transfer.toborn.query.mult.result.ToBornMultResultActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class MultToBornFragment extends AppBaseFragment<IToBornPresenter> implements IToBornView {


    /**
     * Request codes that let onActivityResult tell the batch picker's result from the house
     * picker's.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 0x93;
    private static final int QUERY_BATCH = 0x94;
    TextView tvBatchcodeResult;
    TextView tvBatchCodeStr;
    LinearLayout llBatch;
    FrameLayout flBatchCode;
    TextView tvHouse;
    FrameLayout flHouse;
    EditText etStartDay;
    EditText etEndDay;
    TextView tvQueryPig;
    Unbinder unbinder;
    private  ToBornQueryActivity activity;
    /**
     * Empty string means nothing selected; checkQueryButtonColor calls equals on both ids, so they
     * are kept non-null.
     */
    private String mHouseId="";
    private String mBatchId="";
    /**
     * Unit ids chosen with the house; the same list object is sent to the house picker, put into
     * the request, and cleared or refilled in place.
     */
    private List<String> unitList;
    private int eventStartDay;
    /**
     * Upper bound used when the end-day field is empty, leaving the range open-ended.
     */
    private int eventEndDay=99999999;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // The cast fails with ClassCastException if the host is any other activity;
        // activity.tvDate is read when querying.
        this.activity = (ToBornQueryActivity) mContext;
    }

    @Override
    protected IToBornPresenter initPresenter() {
        return new ToBornPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before any picker result can arrive, since onActivityResult clears and fills it.
        unitList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_to_born_mult, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        tvQueryPig.setEnabled(false);
        // Listeners go on before the start day is filled, so the setText below triggers
        // checkQueryButtonColor; with a prefilled start such as 110, an empty end and no house or
        // batch, the button stays grey and disabled.
        setListener();
        eventStartDay = IAppState.Factory.build().getDeliveryDays();
        etStartDay.setText(eventStartDay+"");
        return root;
    }

    private void setListener() {
        // Both day fields recompute the button state on each edit, from onTextChanged and again
        // from afterTextChanged.
        etEndDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkQueryButtonColor();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQueryButtonColor();
            }
        });
        etStartDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkQueryButtonColor();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQueryButtonColor();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_batch_code:
                Intent intentBatch = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                intentBatch.putExtra("unqualifiedFlag", "1");
                // llBatch is made visible when a batch is picked and hidden when it is cleared, so
                // the current code goes back to the picker only while one is shown.
                if (llBatch.getVisibility()==View.VISIBLE){
                    intentBatch.putExtra("batchCode",tvBatchcodeResult.getText().toString());
                }
                intentBatch.putExtra("batchType", "mating_batch");
                startActivityForResult(intentBatch, QUERY_BATCH);
                break;
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                intent.putExtra("eventType", "event_cull_pig_transfer_obstetric");
                // The current house id and units are passed in; the cast holds because unitList is
                // created as an ArrayList.
                intent.putExtra("pigHouseId", mHouseId);
                intent.putStringArrayListExtra("unitIds", (ArrayList<String>) unitList);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
                case R.id.tv_query_pig:
                    // A start day greater than the end day stops here, after checkStartAndEndDay
                    // shows a message.
                    if (!checkStartAndEndDay()){
                        return;
                    }
                    DifOutBoarEarnockReq req=new DifOutBoarEarnockReq();
                    // The batch id is set only when a batch is chosen.
                    if (!TextUtils.isEmpty(mBatchId)){
                        req.setBatchID(mBatchId);
                    }
                    req.setEnterDate(activity.tvDate.getText().toString());
                    req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                    req.setEventType("event_cull_pig_transfer_obstetric");
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    // Empty fields fall back to an open range of start 0 and end 99999999; for
                    // example, start 110 with an empty end asks for 110 to 99999999.
                    if (!TextUtils.isEmpty(etStartDay.getText())){
                        eventStartDay=Integer.valueOf(etStartDay.getText().toString());
                    }else {
                        eventStartDay=0;
                    }
                    if (!TextUtils.isEmpty(etEndDay.getText())){
                        eventEndDay=Integer.valueOf(etEndDay.getText().toString());
                    }else {
                        eventEndDay=99999999;
                    }
                    req.setEventStartDay(eventStartDay);
                    req.setEventEndDay(eventEndDay);
                    List<String> houseids=new ArrayList<>();
                    // houseIDs holds the one chosen house, or is empty.
                    if (mHouseId!=null&&!"".equals(mHouseId)){
                        houseids.add(mHouseId);
                    }
                    req.setHouseIDs(houseids);
                    req.setPigtype("producted_sow");
                    req.setStatus("pregnant_sow");
                    req.setUnitIDs(unitList);
                    req.setUnqualifiedFlag(1);
                    Intent intent1=new Intent(getActivity(),ToBornMultResultActivity.class);
                    intent1.putExtra("req",req);
                    intent1.putExtra("date",activity.tvDate.getText().toString());
                    startActivity(intent1);
                    break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case QUERY_BATCH:
                    // Anything but RESULT_OK leaves the earlier batch choice in place.
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            SearchSeedBatchResult.LstBatchInfoBean batch = data.getParcelableExtra("batch");
                            if (batch != null) {
                                tvBatchcodeResult.setText(batch.getBatchCode());
                                mBatchId=batch.getUid();
                                llBatch.setVisibility(View.VISIBLE);
                                tvBatchCodeStr.setVisibility(View.GONE);
                            }
                        }else {
                            // RESULT_OK with no data clears the batch and shows the placeholder
                            // again.
                            mBatchId="";
                            tvBatchCodeStr.setVisibility(View.VISIBLE);
                            llBatch.setVisibility(View.GONE);
                        }
                    }
                    // Runs for every batch result, whatever its code.
                    checkQueryButtonColor();
                break;
            case PIG_HOUSE_REQUESTCODE:
                if (resultCode == Activity.RESULT_OK) {// 捕获返回值
                    if (data != null) {
                        // A missing id maps to "" to keep mHouseId non-null.
                        mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                        String mHouseName = data.getStringExtra("houseName");
                        if (mHouseName != null && !mHouseName.isEmpty()) {
                            tvHouse.setText(mHouseName);
                        }else {
                            tvHouse.setText("舍/单元");
                        }

                        // Units are replaced in place, so a house without units leaves the list
                        // empty.
                        unitList.clear();
                        List<String> unitId = data.getStringArrayListExtra("unitIds");
                        if (unitId != null && unitId.size() > 0) {
                            unitList.addAll(unitId);
                        }
                        List<String> unitName = data.getStringArrayListExtra("unitNames");
                        // The label shows the first unit, with "..." when there are more: house H
                        // with units [A, B] reads "H/A...", and with [A] it reads "H/A".
                        if (unitName != null && unitName.size() > 1) {
                            tvHouse.setText(mHouseName + "/" + unitName.get(0) + "...");
                        }else if (unitName != null && unitName.size()==1){
                            tvHouse.setText(mHouseName + "/" + unitName.get(0));
                        }
                    }
                }else{
                    // Unlike the batch picker, any non-OK result clears the house, its label and
                    // its units.
                    mHouseId="";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                }
                checkQueryButtonColor();

                break;

            default:
                break;
        }
    }
    public void checkQueryButtonColor(){
        // A house or batch alone enables the query, whatever the day fields hold.
        if (!mHouseId.equals("")||!mBatchId.equals("")){
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
            return;
        }
        // Without a selection, both day fields must be filled: start 110 and end 150 enable the
        // button, while start 110 and an empty end grey it out.
        if (!TextUtils.isEmpty(etStartDay.getText())&&!TextUtils.isEmpty(etEndDay.getText())){
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }else {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_deeper_gray_linearlayout));
            tvQueryPig.setEnabled(false);
        }
    }
    private boolean checkStartAndEndDay(){
        // The two days are compared only when both are filled; if either is empty the check passes
        // and the query later uses the default bound.
        if ((etEndDay.getText() != null && etEndDay.getText().toString().length()>0) && (etStartDay.getText() != null && etStartDay.getText().toString().length()>0)){
            int starDate = Integer.valueOf(etStartDay.getText().toString());
            int enderDate = Integer.valueOf(etEndDay.getText().toString());
            // For example, start 150 and end 110 shows the message and blocks the query.
            if (starDate > enderDate){
                showMsg("结束天数不能小于开始天数");
                return false;
            }
        }
        return true;
    }
}
