/*
 * Builds a DifOutBoarEarnockReq for pregnant producing sows from a chosen house and units, an
 * optional batch and a day range, then opens ToBornMultResult2Activity with it. The house/unit and
 * batch pickers are separate activities started for a result. onActivityResult stores their picks
 * in mHouseId, unitList and mBatchId and updates the labels. Every change to the day fields or the
 * picks reruns checkQueryButtonColor, which sets the query button's look and enabled state. The
 * enter date is read from the host ToBornQuery2Activity, so the fragment must be attached to that
 * activity.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brireno.smartpig.module.input.transfer.toborn2.query.ToBornQuery2Activity;
import com.brireno.smartpig.module.input.transfer.toborn2.query.mult.result.ToBornMultResult2Activity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class MultToBorn2Fragment extends AppBaseFragment<IToBornPresenter> implements IToBornView {

    /**
     * Request codes that onActivityResult switches on to tell the house/unit picker result from
     * the batch picker result.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    private static final int QUERY_BATCH = 148;
    /**
     * Fields without modifiers are filled and cleared by MultToBorn2Fragment_ViewBinding, so they
     * must stay non-private, and they are null after onDestroyView.
     */
    TextView tvHouse;
    FrameLayout flHouse;
    EditText etStartDay;
    EditText etEndDay;
    TextView tvQueryPig;
    Unbinder unbinder;
    TextView tvBatchCodeStr;
    TextView tvBatchcodeResult;
    LinearLayout llBatch;
    FrameLayout flBatchCode;
    /**
     * These start as empty strings rather than null because checkQueryButtonColor calls equals on
     * them; onActivityResult substitutes "" for a missing house id.
     */
    private String mHouseId = "";
    private String mBatchId = "";
    /**
     * Unit ids of the current pick. The same list object is cleared and refilled on each house
     * result, sent to the picker for preselection and set on the request.
     */
    private List<String> unitList;
    /**
     * Host activity, cast in onAttach; the query reads its tvDate for the enter date.
     */
    private ToBornQuery2Activity activity;
    /**
     * 开始天数
     */
    private int eventStartDay;
    /**
     * 结束天数
     */
    private int eventEndDay = 99999999;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is ToBornQuery2Activity.
        activity = (ToBornQuery2Activity) context;
    }

    @Override
    protected IToBornPresenter initPresenter() {
        return new ToBornPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh empty list is made each time the view is built, so a rebuilt view starts with no
        // units chosen.
        unitList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_to_born_mult, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before any view field is used below; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        // Stays disabled until checkQueryButtonColor decides otherwise.
        tvQueryPig.setEnabled(false);
        setListener();
        // The listeners are attached first, so setting the default start day already runs
        // checkQueryButtonColor. With nothing picked and the end field empty, the button stays
        // gray and disabled.
        eventStartDay = IAppState.Factory.build().getDeliveryDays();
        etStartDay.setText(eventStartDay + "");
        // Puts the cursor after the prefilled number.
        etStartDay.setSelection(etStartDay.getText().toString().length());
        return view;
    }

    private void setListener() {
        // Each edit of either day field recomputes the query button state.
        etEndDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkQueryButtonColor();
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQueryButtonColor();
            }
        });
        etStartDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkQueryButtonColor();
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQueryButtonColor();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the click listeners and nulls the bound view fields, so no view field may be
        // used after this.
        unbinder.unbind();
    }

    /**
     * Click handler for the three views wired in the binding class, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_house:
                //选择猪舍
                Intent houseIntent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                houseIntent.putExtra("eventType", "event_cull_pig_transfer_obstetric");
                // The current house and units are sent so the picker can show the existing choice.
                houseIntent.putExtra("pigHouseId", mHouseId);
                // A one-element list holding a single house-type id, passed to the picker as its
                // house-type filter.
                ArrayList<String> houseTypeList = new ArrayList<String>() {{
                    add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                }};
                houseIntent.putExtra("pigHouseType", houseTypeList);
                houseIntent.putStringArrayListExtra("unitIds", (ArrayList) unitList);
                // The answer arrives in the PIG_HOUSE_REQUESTCODE case of onActivityResult.
                startActivityForResult(houseIntent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.tv_query_pig:
                // The day fields alone can enable the button, but a query still stops here until a
                // house is chosen.
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择转出舍/单元.");
                    return;
                }
                // checkStartAndEndDay shows its own message when it fails.
                if (!checkStartAndEndDay()) return;
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                // The batch is optional and is only set when one was picked.
                if (!TextUtils.isEmpty(mBatchId)) {
                    req.setBatchID(mBatchId);
                }
                req.setEnterDate(activity.tvDate.getText().toString());
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setEventType("event_cull_pig_transfer_obstetric");
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                // Empty day fields fall back to 0 and 99999999, the fields' initial values, so a
                // cleared field never leaves an earlier click's number in place.
                if(!TextUtils.isEmpty(etStartDay.getText())){
                    eventStartDay = Integer.valueOf(etStartDay.getText().toString());
                }else{
                    eventStartDay = 0;
                }
                if(!TextUtils.isEmpty(etEndDay.getText())){
                    eventEndDay = Integer.valueOf(etEndDay.getText().toString());
                }else{
                    eventEndDay = 99999999;
                }
                req.setEventStartDay(eventStartDay);
                req.setEventEndDay(eventEndDay);
                // The house id list holds at most one entry.
                List<String> list = new ArrayList<>();
                if (mHouseId != null && !"".equals(mHouseId)) {
                    list.add(mHouseId);
                }
                req.setHouseIDs(list);
                req.setPigtype("producted_sow");
                req.setStatus("pregnant_sow");
                req.setUnitIDs(unitList);
                req.setShowLastEventType(true);
                req.setUnqualifiedFlag(1);
                // The request, the house id and the date travel as extras to the result screen.
                Intent resultIntent = new Intent(getActivity(), ToBornMultResult2Activity.class);
                resultIntent.putExtra("req", req);
                resultIntent.putExtra("outHouseId", mHouseId);
                resultIntent.putExtra("date",activity.tvDate.getText().toString());
                startActivity(resultIntent);
                break;
            case R.id.fl_batch_code://批次号
                Intent intent = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                intent.putExtra("unqualifiedFlag", "1");
                // The current code is sent only when llBatch is visible, which onActivityResult
                // sets once a batch has been picked.
                if (llBatch.getVisibility() == View.VISIBLE) {
                    intent.putExtra("batchCode", tvBatchcodeResult.getText().toString());
                }
                intent.putExtra("batchType", "mating_batch");
                // The answer arrives in the QUERY_BATCH case of onActivityResult.
                startActivityForResult(intent, QUERY_BATCH);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PIG_HOUSE_REQUESTCODE:
                // Any non-OK result, such as backing out of the picker, clears the whole house
                // selection. An OK result with no data leaves it unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        mHouseId = data.getStringExtra("pigHouseId") != null ?
                                data.getStringExtra("pigHouseId") : "";
                        String houseName = data.getStringExtra("houseName");
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouse.setText(houseName);
                        } else {
                            tvHouse.setText("舍/单元");
                        }
                        // New units replace the old ones rather than being merged with them.
                        unitList.clear();
                        List<String> chooseUnits = data.getStringArrayListExtra("unitIds");
                        if (chooseUnits != null && chooseUnits.size() > 0) {
                            unitList.addAll(chooseUnits);
                        }

                        // Unit names override the label. With houseName "A" and names ["U1","U2"]
                        // it reads "A/U1...", and with ["U1"] it reads "A/U1". With no names, the
                        // house name or placeholder stays.
                        List<String> chooseUnitNames = data.getStringArrayListExtra("unitNames");
                        if (chooseUnitNames != null && chooseUnitNames.size() > 1) {
                            tvHouse.setText(houseName + "/" + chooseUnitNames.get(0) + "...");
                        } else if (chooseUnitNames != null && chooseUnitNames.size() == 1) {
                            tvHouse.setText(houseName + "/" + chooseUnitNames.get(0));
                        }
                    }
                } else {
                    mHouseId = "";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                }
                // Recomputes the button state after every house result, OK or not.
                checkQueryButtonColor();
                break;
            case QUERY_BATCH:
                // Unlike the house case, a non-OK result keeps the previous batch; only an OK
                // result with no data clears it. An OK result without a "batch" parcel changes
                // nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        SearchSeedBatchResult.LstBatchInfoBean lstBatchInfoBean =
                                data.getParcelableExtra("batch");
                        if (lstBatchInfoBean != null) {
                            tvBatchcodeResult.setText(lstBatchInfoBean.getBatchCode());
                            mBatchId = lstBatchInfoBean.getUid();
                            // A visible llBatch marks that a batch is chosen; the batch click
                            // checks this before sending the current code.
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    } else {
                        mBatchId = "";
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.GONE);
                    }
                }
                checkQueryButtonColor();

                break;
        }
    }

    /**
     * Background and enabled state change together in every branch, so a blue button is clickable
     * and a gray one is not.
     */
    public void checkQueryButtonColor() {
        // Enabled once a house or batch is chosen; otherwise both day fields must be filled
        if (mHouseId.equals("") && mBatchId.equals("")) {
            if (!TextUtils.isEmpty(etStartDay.getText()) && !TextUtils.isEmpty(etEndDay.getText())) {
                tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.shape_blue_linearlayout));
                tvQueryPig.setEnabled(true);
            } else {
                tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.shape_deeper_gray_linearlayout));
                tvQueryPig.setEnabled(false);
            }

        } else {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }
    }

    /**
     * Returns false only when both fields are filled and start exceeds end; for example, start 30
     * and end 10 fail with a message. Equal values or an empty field pass.
     */
    private boolean checkStartAndEndDay() {
        if (etEndDay.getText() != null && etEndDay.getText().toString().length() > 0 && etStartDay.getText() != null && etStartDay.getText().toString().length() > 0) {
            if (Integer.valueOf(etStartDay.getText().toString()) > Integer.valueOf(etEndDay.getText().toString())) {
                showMsg("结束天数不能小于开始天数");
                return false;
            }
        }
        return true;
    }


}
