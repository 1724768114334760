/*
 * A filter form for a pig query over many records. The user picks a house with units and,
 * optionally, a mating batch through two activities started for result, and types a start and end
 * mated-day range. The query button builds a GestationPostiveEarnockPageReq and opens the result
 * activity with it and the host activity's date text. onActivityResult writes the selection state
 * in mHouseId, unitList and mBatchId; checkQueryButtonColor reads it to enable or grey out the
 * button. The fragment must be attached to ToBornQuery3Activity, because onAttach casts its
 * context and the query reads that activity's tvDate.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult;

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
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.transfer.toborn3.query.ToBornQuery3Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.query.mult.result.ToBornMultResult3Activity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class MultToBorn3Fragment extends AppBaseFragment<IMultToBorn3Presenter> implements IMultToBorn3View {

    /**
     * Request codes that let onActivityResult tell the house picker's answer from the batch
     * picker's.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    private static final int QUERY_BATCH = 148;

    EditText etStartDay;
    EditText etEndDay;
    FrameLayout flHouse;
    FrameLayout flBatchCode;
    TextView tvQueryPig;
    Unbinder unbinder;
    TextView tvHouse;
    TextView tvBatchCodeStr;
    TextView tvBatchcodeResult;
    LinearLayout llBatch;

    private ToBornQuery3Activity activity;

    /**
     * An empty string, not null, means "no house chosen". checkQueryButtonColor calls equals on
     * it, so it must never be null; the house result handler keeps it that way by turning null
     * into "".
     */
    private String mHouseId = "";
    private ArrayList<String> unitList;
    private String mBatchId = "";
    private int eventStartDay;
    /**
     * Default upper bound, also used when the end field is empty at query time.
     */
    private int eventEndDay = 9999;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IMultToBorn3Presenter initPresenter() {
        return new MultToBorn3Presenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (ToBornQuery3Activity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Gives the unit selection a fresh empty list each time the view is built.
        unitList=new ArrayList<>();
        return inflater.inflate(R.layout.fragment_mult_to_born3, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here, before any view field is used below.
        unbinder = ButterKnife.bind(this, view);
        // The listeners are attached before the start day is set, so setText fires
        // checkQueryButtonColor. With no house, no batch, start "25" and an empty end field, that
        // check keeps the button disabled and grey.
        this.tvQueryPig.setEnabled(false);
        this.setListener();
        this.eventStartDay = 25;
        this.etStartDay.setText("" + this.eventStartDay);
        // Puts the cursor after the text, at position 2 for "25".
        this.etStartDay.setSelection(this.etStartDay.getText().toString().length());
        return view;
    }

    private void setListener() {
        this.etEndDay.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both callbacks run the same check, which gives the same outcome however often it
                // runs.
                checkQueryButtonColor();
            }

            public void afterTextChanged(Editable s) {
                checkQueryButtonColor();
            }
        });
        this.etStartDay.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkQueryButtonColor();
            }

            public void afterTextChanged(Editable s) {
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
            case R.id.fl_house:
                //选择猪舍
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                // The event type and a fixed list of house type ids go to the picker, along with
                // the current house and units so the present choice is passed back in.
                intent.putExtra("eventType", "event_cull_pig_transfer_obstetric");
                intent.putExtra("pigHouseId",mHouseId);
                intent.putExtra("pigHouseType", (ArrayList<String>) new ArrayList<String>() {
                    {
                        add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                        add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                    }
                });
                intent.putStringArrayListExtra("unitIds",unitList);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_batch_code:
                Intent intentBatch = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                intentBatch.putExtra("unqualifiedFlag", "1");
                //批次号,传本地
                if (llBatch.getVisibility() == View.VISIBLE) {
                    intentBatch.putExtra("batchCode", this.tvBatchcodeResult.getText().toString());
                }

                intentBatch.putExtra("batchType", "mating_batch");

                startActivityForResult(intentBatch, QUERY_BATCH);
                break;
            case R.id.tv_query_pig:
                // A house is required even though a batch or two filled day fields alone enable
                // the button. For example, with a batch chosen but no house, a tap shows the
                // message and stops.
                if (TextUtils.isEmpty(this.mHouseId)) {
                    this.showMsg("请选择舍/单元.");
                    return;
                }
                if (this.checkStartAndEndDay()) {
                    GestationPostiveEarnockPageReq req = new GestationPostiveEarnockPageReq();
                    if (!TextUtils.isEmpty(this.mBatchId)) {
                        req.setBatchId(this.mBatchId);
                    }
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    // An empty start becomes 0 and an empty end becomes 9999. Filled fields must
                    // parse as integers, or Integer.valueOf throws NumberFormatException.
                    if (!TextUtils.isEmpty(this.etStartDay.getText())) {
                        this.eventStartDay = Integer.valueOf(this.etStartDay.getText().toString());
                    } else {
                        this.eventStartDay = 0;
                    }
                    if (!TextUtils.isEmpty(this.etEndDay.getText())) {
                        this.eventEndDay = Integer.valueOf(this.etEndDay.getText().toString());
                    } else {
                        this.eventEndDay = 9999;
                    }
                    req.setMatedDaysBegin(this.eventStartDay);
                    req.setMatedDaysEnd(this.eventEndDay);
                    if (!TextUtils.isEmpty(this.mHouseId)) {
                        req.setHouseId(this.mHouseId);
                    }
                    // The unit list is sent even when it is empty.
                    req.setUnitIds(unitList);
                    Intent intent1 = new Intent(this.getActivity(), ToBornMultResult3Activity.class);
                    intent1.putExtra("req", req);
                    intent1.putExtra("date", this.activity.tvDate.getText().toString());
                    this.startActivity(intent1);
                    // Both branches leave the switch; the else branch only returns early.
                    break;
                } else {
                    return;
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PIG_HOUSE_REQUESTCODE:
                Activity activity = this.getActivity();
                if (resultCode == activity.RESULT_OK) {
                    if (data != null) {
                        // A missing house id becomes "" to keep the never-null rule of mHouseId.
                        mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                        String houseName = data.getStringExtra("houseName");
                        if(houseName == null || houseName.isEmpty()){
                            tvHouse.setText("舍/单元");;
                        }else{
                            tvHouse.setText(houseName);
                        }
                        // The new units replace the old selection rather than being added to it.
                        unitList.clear();
                        List<String> unitsIds = data.getStringArrayListExtra("unitIds");
                        if(unitsIds != null && unitsIds.size() > 0){
                            unitList.addAll(unitsIds);
                        }
                        List<String> unitsNames = data.getStringArrayListExtra("unitNames");
                        // The label shows the first unit name. House H with units [A, B] reads
                        // "H/A...", with [A] it reads "H/A", and with no names only the house name
                        // stays.
                        if(unitsNames != null && unitsNames.size() > 1){
                            tvHouse.setText(houseName+"/"+unitsNames.get(0) + "...");
                        }else if(unitsNames != null && unitsNames.size() == 1){
                            tvHouse.setText(houseName+"/"+unitsNames.get(0));
                        }
                    }
                } else {
                    // Any result other than OK from the picker, including cancel, clears the whole
                    // house and unit selection.
                    mHouseId = "";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                }
                checkQueryButtonColor();
                break;
            case QUERY_BATCH:
                Activity activity1 = this.getActivity();
                // Unlike the house result, a non-OK result leaves the batch unchanged. An OK
                // result with null data clears it, and an OK result without a "batch" extra leaves
                // it as it was.
                if (resultCode == activity1.RESULT_OK) {
                    if (data != null) {
                        SearchSeedBatchResult.LstBatchInfoBean batch = data.getParcelableExtra("batch");
                        if (batch != null) {
                            this.tvBatchcodeResult.setText(batch.getBatchCode());
                            mBatchId = batch.getUid();
                            this.llBatch.setVisibility(View.VISIBLE);
                            this.tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    } else {
                        this.mBatchId = "";
                        this.tvBatchCodeStr.setVisibility(View.VISIBLE);
                        this.llBatch.setVisibility(View.GONE);
                    }
                }
                this.checkQueryButtonColor();
                break;
            default:
                break;
        }

    }

    /**
     * If neither a house nor a batch is chosen, the button is enabled only when both day fields
     * are filled; otherwise it is enabled whatever the day fields hold. For example, no house, no
     * batch, start "25" and end empty gives a grey, disabled button; choosing a house enables it.
     */
    public void checkQueryButtonColor() {
        if (this.mHouseId.equals("") && this.mBatchId.equals("")) {
            if (!TextUtils.isEmpty(this.etStartDay.getText()) && !TextUtils.isEmpty(this.etEndDay.getText())) {
                this.tvQueryPig.setBackground(ContextCompat.getDrawable(this.getActivity(), R.drawable.shape_blue_linearlayout));
                this.tvQueryPig.setEnabled(true);
            } else {
                this.tvQueryPig.setBackground(ContextCompat.getDrawable(this.getActivity(), R.drawable.shape_deeper_gray_linearlayout));
                this.tvQueryPig.setEnabled(false);
            }
        } else {
            this.tvQueryPig.setBackground(ContextCompat.getDrawable(this.getActivity(), R.drawable.shape_blue_linearlayout));
            this.tvQueryPig.setEnabled(true);
        }
    }

    /**
     * Returns false only when both fields are filled and start exceeds end. For example, 30 and 20
     * shows the message and returns false, 20 and 20 returns true, and an empty field returns true
     * because defaults are applied later. Non-numeric text throws NumberFormatException.
     */
    private boolean checkStartAndEndDay() {
        if (this.etEndDay.getText() != null && this.etEndDay.getText().toString().length() > 0 && this.etStartDay.getText() != null && this.etStartDay.getText().toString().length() > 0 && Integer.valueOf(this.etStartDay.getText().toString()).intValue() > Integer.valueOf(this.etEndDay.getText().toString()).intValue()) {
            this.showMsg("结束天数不能小于开始天数");
            return false;
        } else {
            return true;
        }
    }
}
